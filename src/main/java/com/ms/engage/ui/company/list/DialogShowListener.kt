/*
 * Adjusts a dialog at the moment it is shown, choosing what to do from `kind`. Kinds 0 and 1 fully
 * expand a Material bottom sheet dialog. Kind 0 also stretches the sheet to the parent's height,
 * and kind 1 adds a sheet callback unless the dialog is in its onboarding flow. Any other kind
 * makes the list of an `AlertDialog` taller when the list is short.
 */
package com.ms.engage.ui.company.list

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ms.engage.ui.schedule.AttendanceDetailsBottomSheetCallback
import com.ms.engage.ui.schedule.AttendanceDetailsDialog

/**
 * `target` must have the type its `kind` expects: `PageListBottomSheet` for 0,
 * `AttendanceDetailsDialog` for 1, `AlertDialog` otherwise. A mismatch makes the cast in `onShow`
 * throw `ClassCastException`.
 */
class DialogShowListener(private val target: Any, private val kind:Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            0 ->{

                val mBtmDlg: PageListBottomSheet = target as PageListBottomSheet
                val d = dialog as BottomSheetDialog

                // `design_bottom_sheet` is the Material library's container for the sheet content;
                // if `findViewById` returns null, the `let` block is skipped and nothing changes.
                val bottomSheet: View? =
                    d.findViewById(R.id.design_bottom_sheet)

                bottomSheet?.let {

                    val bottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(it)

                    val bottomSheetLayoutParams = it.layoutParams
                    // The height is set to `MATCH_PARENT` before expanding so that the expanded
                    // sheet fills the parent instead of wrapping its content.
                    bottomSheetLayoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = bottomSheetLayoutParams

                    /**
                     * Lastly, we have the option to tell the [BottomSheetBehavior] to define the sheet
                     * in any state we need: `STATE_COLLAPSED`, `STATE_EXPANDED`, or `STATE_HIDDEN`.
                     */
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 ->{
                val mBtmDlg =  target as AttendanceDetailsDialog
                val d = dialog as BottomSheetDialog
                // Unlike kind 0, this cast expects the container to exist, so a null result throws
                // here.
                val bottomSheet: FrameLayout = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The attendance sheet callback is attached only outside the onboarding flow;
                // during onboarding the sheet is expanded without it.
                if (!mBtmDlg.onboardFlow) {
                    bottomSheetBehavior.addBottomSheetCallback(AttendanceDetailsBottomSheetCallback(bottomSheetBehavior))
                }
            }
            else -> {
                val alertDialog = target as AlertDialog
                val listView = alertDialog.listView
                // Only lists with ten or fewer items grow, by 100 pixels over their current
                // height. For example, 8 rows measuring 400 px become 500 px, while 12 rows keep
                // their height.
                if(listView != null && listView.count <= 10) {
                    val params = listView.layoutParams
                    params.height = listView.height + 100
                    listView.layoutParams = params
                }
            }
        }
    }
}
