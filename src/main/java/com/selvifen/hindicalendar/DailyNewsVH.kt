/*
 * Holds the image, title and description views found in one news row layout.
 */
package com.selvifen.hindicalendar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class DailyNewsVH(view: View) {
    val iviewnews: ImageView = view.findViewById(R.id.iviewnews)
    val title: TextView = view.findViewById(R.id.title)
    val desc: TextView = view.findViewById(R.id.desc)
}
