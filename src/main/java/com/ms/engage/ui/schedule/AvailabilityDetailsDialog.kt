/*
 * Shows an availability's details in a bottom sheet with a transparent window, drawn by
 * AvailabilityDetailsDialogUI. The sheet can be cancelled with back but not by a touch outside,
 * and the content's cross dismisses it.
 */
package com.ms.engage.ui.schedule

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources

class AvailabilityDetailsDialog : BottomSheetDialogFragment() {
    var showTranslatedText: Boolean = false


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle only affects a dialog that has not yet
        // been built.
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)
        arguments?.let {
            val availabilityDate = it.getString("availabilityDate")
            val availabilityMessage = it.getString("availabilityMessage")
            val isSelfUser = it.getBoolean("isSelfUser")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // The transparent window lets the Card's rounded top corners show instead of a square
            // background behind them.
            window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)) }
        }
        dialog?.setOnShowListener(ScheduleDialogShowListener(0))

        // Initialize ComposeView
        return ComposeView(requireContext()).apply {
            setContent {
                // The lambda only dismisses the sheet, so no result or refresh goes back to
                // whatever opened it.
                AvailabilityDetailsDialogUI(onlyCloseDialog = { dismiss() })

            }
        }
    }

    companion object {
        const val TAG: String = "AttendanceDetailsDialog"
    }
}
