/*
 * Shows a bottom sheet dialog whose whole content is a Compose tree. onCreate reads the date from
 * the fragment arguments before onCreateView builds the view, so the date must be put in the
 * arguments before the dialog is shown. The Compose content receives the dialog and that date.
 */
package com.ms.engage.ui.schedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.R.style

class TeamSummaryDialog : BottomSheetDialogFragment() {
    var date: String = ""
    var tagValue: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, style.BottomSheetDialogThemeNoFloating)
        arguments?.let {
            date = it.getString(DATE, "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back dismisses the sheet, but touches outside it do not.
        isCancelable = true
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // ColorDrawable(0) is fully transparent, so only the Compose content's own background
            // shows.
            this.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
        }
        dialog?.setOnShowListener(BottomSheetExpander(2))

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                TeamStatusLoggedInLogout(dialog, date)
            }
        }
        return composeView
    }

    companion object {
        const val DATE = "date"
    }
}
