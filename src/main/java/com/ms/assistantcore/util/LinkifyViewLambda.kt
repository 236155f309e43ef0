/*
 * Invoke returns the stored TextView unchanged and does not use the given Context; the vararg
 * selector only decides whether DISPLAYACTIVITYCOUNT is read first.
 */
package com.ms.assistantcore.util

import android.content.Context
import android.widget.TextView
import com.ms.engage.ui.schedule.DISPLAYACTIVITYCOUNT

class LinkifyViewLambda(private val view: TextView, private val vararg: Int) {
    operator fun invoke(context: Context): TextView {
        when (vararg) {
            0 -> {}
            else -> {
                val i = DISPLAYACTIVITYCOUNT
            }
        }
        return view
    }
}
