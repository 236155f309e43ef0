/*
 * Closes the dialog it holds when the view is clicked.
 */
package engage.listeners.view

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Click listener that dismisses the given dialog.
 */
class DialogDismissListener(
    private val dialog: AlertDialog,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every kind, including unknown ones, dismisses the same dialog.
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
