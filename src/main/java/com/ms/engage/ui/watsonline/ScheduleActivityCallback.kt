/*
 * Carries out one of four actions on the activity, chosen by the action code and fed the untyped
 * callback argument: show a toast, switch the add option on, wrap a new toolbar, or refresh the
 * header bar from the existing wrapper.
 */
package com.ms.engage.ui.watsonline

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

// Callbacks handed out by CustomScheduleActivity; action selects which one this instance performs.
class ScheduleActivityCallback(
    private val activity: CustomScheduleActivity,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // p1 must be a String here; any other type throws ClassCastException.
                MAToast.makeText(activity.instance.get() as Context, p1 as String, Toast.LENGTH_SHORT)
            }
            1 -> {
                val b = p1 as Boolean
                // Only a change from false to true is applied, so once the option is shown, later
                // false values are ignored.
                if (!activity.showAddOption.value) {
                    activity.showAddOption.value = b
                }
            }
            2 -> {
                val tb = p1 as Toolbar
                // This assignment is what lets the else branch find a toolbar, so action 2 has to
                // run before any refresh has an effect.
                activity.maToolBar = MAToolBar(activity.instance.get() as AppCompatActivity, tb)
                activity.setHeaderBar(activity.maToolBar)
            }
            else -> {
                // the header bar is only refreshed once the toolbar has been created
                val toolBar = try {
                    activity.maToolBar
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (toolBar != null) {
                    activity.setHeaderBar(toolBar)
                }
            }
        }
    }
}
