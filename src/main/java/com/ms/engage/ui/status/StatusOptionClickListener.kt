/*
 * Handles taps on the two status option controls, with the mode set when the listener is built.
 * One mode only opens the fragment's emoji popup. The other closes the popup and the keyboard,
 * then builds a single-choice dialog over Cache.clearAfters with the fragment's current
 * clear-after entry preselected, and lets DialogClickDispatcher handle the choice.
 */
package com.ms.engage.ui.status

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.click.DialogClickDispatcher
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

/**
 * Mode 0 toggles the emoji popup; any other mode shows the clear-after chooser.
 */
class StatusOptionClickListener(private val fragment: SetCustomStatusFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // toggle would close a popup that is already open, so it is called only when the
                // popup is hidden.
                if (!fragment.emojiPopup.isShowing)
                    fragment.emojiPopup.toggle()
            }
            else -> {
                fragment.emojiPopup.dismiss()
                Utility.hideKeyboard(fragment.activity)
                val after = Cache.clearAftersMaster[fragment.clearAfter]
                // If the fragment's clearAfter key has no entry in the master map, no dialog is
                // shown.
                if (after != null) {
                    // position counts from 1 while the list index counts from 0, so position 1
                    // checks the first item.
                    val index = after.position - 1
                    val dialogBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.AppCompatAlertDialogStyle)
                    dialogBuilder.setTitle(R.string.str_clear_after)
                    dialogBuilder.setIcon(0)
                    // A single array feeds both the adapter and the dispatcher, so the index of a
                    // chosen row points to the same entry in each.
                    val clearAfterArray = Cache.clearAfters.toTypedArray()
                    dialogBuilder.setSingleChoiceItems(ClearAfterAdapter(fragment.statusScreen, clearAfterArray), index, DialogClickDispatcher(7, fragment, clearAfterArray))

                    val dialog = dialogBuilder.create()
                    UiUtility.showThemeAlertDialog(dialog, fragment.requireContext(), fragment.getString(R.string.str_clear_after))
                }
            }
        }
    }
}
