@file:JvmName("ApiInterfaceKt")

package com.selvifen.hindicalendar

val BASE_URL="http://calendar-data.example/"
