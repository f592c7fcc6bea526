@file:JvmName("ApiInterfaceKt")

package com.selvifen.hindicalendar

// The system property hindicalendar.base_url points the app at another server, such as the stand-in in stubs/server.
val BASE_URL=System.getProperty("hindicalendar.base_url","http://calendar-data.example/")
