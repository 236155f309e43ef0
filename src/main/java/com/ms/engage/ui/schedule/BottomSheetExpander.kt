/*
 * Forces a BottomSheetDialog's sheet fully open when the dialog is shown. onShow looks up the
 * Material sheet container, gets its BottomSheetBehavior and sets it to expanded. dialogType 0
 * stops there; 1 also attaches a SelectCoworkerSheetCallback, and any other value attaches a
 * TeamSummarySheetCallback, each built with the same behavior.
 */
package com.ms.engage.ui.schedule

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the bottom sheet of a shown dialog; [dialogType] picks which dialog it belongs to
 * and so which sheet callback is attached.
 */
class BottomSheetExpander(@JvmField val dialogType: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (dialogType) {
            0 -> {
                // The cast fails unless this listener is set on a BottomSheetDialog, and the
                // not-null assertion on sheet throws if the dialog holds no view with the
                // design_bottom_sheet id.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from<FrameLayout>(sheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from<FrameLayout>(sheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.addBottomSheetCallback(SelectCoworkerSheetCallback(behavior))
            }
            else -> {
                val d1 = dialog as BottomSheetDialog
                val sheet: FrameLayout? = d1.findViewById(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from<FrameLayout>(sheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.addBottomSheetCallback(TeamSummarySheetCallback(behavior))
            }
        }
    }
}
