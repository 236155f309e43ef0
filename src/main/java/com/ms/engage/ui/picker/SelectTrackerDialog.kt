/*
 * Shows a tracker picker as a Material bottom sheet whose content is a Compose tree. onCreate runs
 * first, applying the sheet style and copying the launch arguments into the public fields.
 * onCreateView then sets up the dialog window and hosts SelectTrackerDialogUI, passing it this
 * fragment and a dismiss callback. A show listener attaches BottomSheetStateCallback to the
 * sheet's behavior.
 */
package com.ms.engage.ui.picker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog for selecting trackers. The kind of tracker is passed
 * in the [TYPE] argument ([USER_TRACKER], [TEAM_TRACKER] or [TRACKER]).
 */
class SelectTrackerDialog : BottomSheetDialogFragment() {

    /**
     * Keeps 10 when no arguments are supplied; onCreate reads ACTION_KEY with the same fallback.
     */
    var action: Int = 10
    var url: String = ""
    /**
     * onCreate overwrites this with getInt(TYPE), which gives 0, the same as USER_TRACKER, when
     * arguments exist but lack the key.
     */
    var type: Int = USER_TRACKER
    var columnId: String = ""
    var defaultValue: String = ""
    var isSingleChoice: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press can still cancel the sheet, while the next lines stop touches outside it from
        // doing so.
        isCancelable = true
        dialog?.run {
            setCanceledOnTouchOutside(false)
            window?.let {
                 it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
        }

        // Keeps the sheet expanded once the user starts dragging it
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the dialog has no standard bottom sheet container, no drag callback is added and
            // the sheet drags normally.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(BottomSheetStateCallback(behavior))
            }
        }

        // Passed into the Compose UI so that it closes the sheet through the fragment's own
        // dismiss.
        val closeDialog: () -> Unit = { dismiss() }

        val view = ComposeView(requireContext())
        view.setContent {
            SelectTrackerDialogUI(
                closeDialog = closeDialog,
                trackerDialog = this@SelectTrackerDialog
            )
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(STYLE_NORMAL, com.ms.engage.R.style.BottomSheetDialogThemeNoFloating)
        
        // Without arguments every field keeps its initializer; absent string keys fall back to
        // empty strings.
        arguments?.let {
            action = it.getInt(ACTION_KEY, 10)
            url = it.getString(URL, "")
            type = it.getInt(TYPE)
            columnId = it.getString(COLUMN_ID, "")
            isSingleChoice = it.getBoolean(SINGLE_CHOICE, false)
            defaultValue = it.getString(DEFAULT_VALUE, "")
        }
    }

    /**
     * Argument keys used in onCreate to fill the public fields.
     */
    companion object {
        const val TAG = "SelectTrackerDialog"
        const val ACTION_KEY = "action"
        const val URL = "URL"
        const val TYPE = "TYPE"
        const val COLUMN_ID = "COLUMN_ID"
        const val SINGLE_CHOICE = "SINGLE_CHOICE"
        const val DEFAULT_VALUE = "DEFAULT_VALUE"

        // Values for the TYPE argument
        const val USER_TRACKER = 0
        const val TEAM_TRACKER = 1
        const val TRACKER = 2

    }
}
