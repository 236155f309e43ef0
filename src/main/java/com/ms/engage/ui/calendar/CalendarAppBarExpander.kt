/*
 * Runnable that finds the calendar screen's app bar and expands it with animation.
 */
package com.ms.engage.ui.calendar

import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.ms.engage.R

class CalendarAppBarExpander(private val activity: CalendarActivity) : Runnable {

    override fun run() {
        val view = activity.findViewById<View>(R.id.appBar)
        (view as AppBarLayout).setExpanded(true, true)
    }
}
