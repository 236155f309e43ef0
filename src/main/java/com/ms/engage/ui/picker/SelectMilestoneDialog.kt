/*
 * Shows a bottom-sheet picker whose body is the Compose SelectMilestoneScreen. onCreate sets the
 * non-floating sheet theme and takes the project id from the arguments. onCreateView then
 * configures the dialog and returns a ComposeView that passes the screen a dismiss callback and
 * this fragment, so the screen can read projectId.
 */
package com.ms.engage.ui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources

class SelectMilestoneDialog : BottomSheetDialogFragment() {

    var projectId: String = ""

    companion object {
        const val PROJECT_ID = "projectId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)
        arguments?.let { args ->
            projectId = args.getString(PROJECT_ID, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setCancelable(true)
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        }

        dialog?.setOnShowListener { it as BottomSheetDialog }

        // Lets the compose content close the sheet.
        val closeDialog: () -> Unit = { dismiss() }
        return ComposeView(requireContext()).apply {
            setContent { SelectMilestoneScreen(closeDialog, this@SelectMilestoneDialog) }
        }
    }
}
