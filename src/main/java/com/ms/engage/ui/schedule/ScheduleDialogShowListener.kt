package com.ms.engage.ui.schedule

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Run when a schedule sheet is shown; kind 0 (the availability details sheet) opens fully expanded
 * and stays expanded while dragged.
 */
class ScheduleDialogShowListener(private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        if (kind == 0) {
            val sheet: FrameLayout = (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(TeamSummarySheetCallback(behavior))
        }
    }
}
