/*
 * Handles a tap on one option of the recording filter dialog. The kind given at construction picks
 * a filter string. That string goes to the activity's filterResults only when it differs, ignoring
 * case, from the activity's filterApplied. The dialog is dismissed every time, even when the
 * filter is unchanged.
 */
package com.ms.engage.ui.myrecordings

import android.view.View
import androidx.appcompat.app.AlertDialog

class FilterDialogClickListener(
    private val activity: MyRecordingsActivity,
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 picks "4,6" and kind 1 picks "6"; any other kind falls to the else branch and
        // picks "4".
        when (kind) {
            0 -> {
                if (!activity.filterApplied.equals("4,6", ignoreCase = true)) {
                    activity.filterResults("4,6")
                }
                dialog.dismiss()
            }
            1 -> {
                if (!activity.filterApplied.equals("6", ignoreCase = true)) {
                    activity.filterResults("6")
                }
                dialog.dismiss()
            }
            else -> {
                if (!activity.filterApplied.equals("4", ignoreCase = true)) {
                    activity.filterResults("4")
                }
                dialog.dismiss()
            }
        }
    }
}
