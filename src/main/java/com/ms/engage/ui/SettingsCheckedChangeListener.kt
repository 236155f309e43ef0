/*
 * Tracks changes to notification settings: the button and its new checked state are ignored, and
 * only the fragment's isDirty flag is raised, whatever type was given.
 */
package com.ms.engage.ui

import android.widget.CompoundButton

// Any toggle marks the notification settings as changed
class SettingsCheckedChangeListener(val fragment: NotificationSettingsFragment, val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> fragment.isDirty = true
            1 -> fragment.isDirty = true
            2 -> fragment.isDirty = true
            else -> fragment.isDirty = true
        }
    }
}
