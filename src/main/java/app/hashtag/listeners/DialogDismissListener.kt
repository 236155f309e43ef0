/*
 * Closes the captured dialog when the attached view is clicked, with the same dismiss call for
 * every value of kind.
 */
package app.hashtag.listeners

import android.app.Dialog
import android.view.View

/** Dismisses the given dialog on click. */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
