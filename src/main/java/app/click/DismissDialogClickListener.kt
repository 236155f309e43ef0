package app.click

import android.view.View
import androidx.appcompat.app.AppCompatDialog

class DismissDialogClickListener(
    val dialog: AppCompatDialog?,
    val type: Int
): View.OnClickListener {
    override fun onClick(p0: View?) {
        // Types 0 to 10 other than 8 require a dialog and throw if it is null; 8 and out-of-range
        // types skip a null dialog.
        when (type) {
            // Only variant 8 and the fallback accept a missing dialog
            8 -> dialog?.dismiss()
            in 0..10 -> dialog!!.dismiss()
            else -> dialog?.dismiss()
        }
    }
}
