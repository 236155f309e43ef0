/*
 * Shows a bottom-sheet picker whose body is the Compose SelectDropDownScreen. onCreate applies the
 * non-floating sheet theme and reads the action code from the arguments. onCreateView then
 * configures the dialog and returns a ComposeView that gives the screen a dismiss callback and
 * this fragment itself, through which the screen can read action and projectID.
 */
package com.ms.engage.ui.picker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources

class SelectDropDownDialog : BottomSheetDialogFragment() {

    var action: Int = 10
    var projectID: String = ""

    companion object {
        const val TAG = "SelectDropDownDialog"
        const val ACTION_KEY = "action"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)
        // If there is no bundle or no action key, action keeps the value 10.
        arguments?.let { args ->
            action = args.getInt(ACTION_KEY, 10)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setCancelable(true)
        dialog?.apply {
            // The sheet can still be cancelled with Back, but tapping outside it does not close
            // it.
            setCanceledOnTouchOutside(false)
            window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        }

        dialog?.setOnShowListener { it as BottomSheetDialog }

        // Lets the compose content close the sheet.
        val closeDialog: () -> Unit = { dismiss() }
        return ComposeView(requireContext()).apply {
            setContent { SelectDropDownScreen(closeDialog, this@SelectDropDownDialog) }
        }
    }
}
