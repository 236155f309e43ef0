package com.ms.engage.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

/**
 * Closes a dialog's "no" button or follows a dialog's dismissal; [mode] picks what [target] is.
 * As a click listener: 0 and 5 dismiss [target], the dialog the button belongs to.
 * As a dismiss listener: 0 leaves [target], the screen the alert was shown over; 1 hides the
 * keyboard the dismissed dialog ([target], a dialog fragment or the dialog itself) may have left
 * open; 2 forgets the task screen's dialog fragment; 4 shows the group's real mute state again,
 * since the mute switch may have been flipped to open the options.
 */
class DialogDismissListener(private val target: Any?, private val mode: Int) :
    View.OnClickListener, DialogInterface.OnDismissListener {

    /** Follows the dismissal of the dialog itself (no other object needed). */
    constructor(mode: Int) : this(null, mode)

    override fun onClick(v: View?) {
        (target as Dialog).dismiss()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                val activity = target as Activity
                if (activity is BaseActivity) activity.isActivityPerformed = true
                activity.finish()
            }
            1 -> {
                val window = when (target) {
                    is DialogFragment -> target.dialog?.window
                    is Dialog -> target.window
                    else -> (dialog as? Dialog)?.window
                } ?: return
                val imm = window.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((window.currentFocus ?: window.decorView).windowToken, 0)
            }
            2 -> (target as AdvancedTaskDetails).dialogFragment = null
            4 -> {
                // the switch is set back without its listener, which would open the options again
                val screen = target as MAGroupSettingsScreen
                screen.muteSwitch.setOnCheckedChangeListener(null)
                screen.updateMuteState()
                screen.muteSwitch.setOnCheckedChangeListener(screen.muteSwitchListener)
            }
            else -> {}
        }
    }
}
