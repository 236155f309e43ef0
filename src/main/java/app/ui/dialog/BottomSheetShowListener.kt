package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Opens a shown bottom sheet fully expanded instead of at its peek height; [kind] names the sheet
 * it is set on (0 the avatar sheet, 2 the session info sheet), which both open the same way.
 */
class BottomSheetShowListener(@JvmField val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // A dialog without the standard sheet container is left as it is.
        val sheet = (dialog as? Dialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
