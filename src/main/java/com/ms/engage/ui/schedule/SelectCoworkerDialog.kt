/*
 * Bottom sheet dialog fragment that reads a user id, a single-choice flag and a default value from
 * its arguments in onCreate, then builds its view as a ComposeView that renders
 * RecentDialogContent. The sheet cannot be closed by touching outside it. When it is shown, a
 * SelectCoworkerBottomSheetCallback is attached to its behavior so any drag snaps it back to
 * expanded. The Compose content closes the fragment through a callback that calls dismiss.
 */
package com.ms.engage.ui.schedule

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.engage.AppResources
import com.ms.engage.ui.schedule.viewmodel.SelectCoworkerCallBack

class SelectCoworkerDialog : BottomSheetDialogFragment() {
    /**
     * These defaults, -1, false and an empty string, stay in place when there is no arguments
     * bundle or it lacks a key.
     */
    var userId = -1
    var isSingleChoice = false
    var defaultValue = ""

    var listener: SelectCoworkerCallBack? = null

    companion object {
        const val SINGLE_CHOICE = "SINGLE_CHOICE"
        const val USER_ID = "USER_ID"
        const val DEFAULT_VALUE = "DEFAULT_VALUE"
        const val TAG = "SelectTrackerDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it does not apply.
        setStyle(
            STYLE_NORMAL,
            AppResources.style.BottomSheetDialogThemeNoFloating,
        )
        arguments?.let {
            userId = it.getInt(USER_ID, -1)
            isSingleChoice = it.getBoolean(SINGLE_CHOICE, false)
            defaultValue = it.getString(DEFAULT_VALUE, "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.isCancelable = true
        // The dialog already exists here because a DialogFragment creates its dialog before it
        // asks for the view.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Keep the sheet expanded instead of letting the user drag it
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet container view is not found, no callback is added and the sheet can be
            // dragged normally.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(SelectCoworkerBottomSheetCallback(behavior))
            }
        }

        val onDismissCallback = {
            dismiss()
        }
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // The coworker list of this sheet (its user, choice mode, default and listener),
            // closing through onDismissCallback.
            RecentDialogContent(
                10,
                LoadMoreAction(onDismissCallback, 10),
                this
            ).invoke()
        }
        return composeView
    }
}
