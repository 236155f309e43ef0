/*
 * Shows the people picker as a bottom sheet whose body is the Compose SelectPeopleScreen. onCreate
 * applies the non-floating theme and copies each option from the arguments into public fields.
 * onCreateView then sets up the dialog and hands the screen a dismiss callback plus this fragment,
 * and the screen reads those fields from the fragment.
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

class SelectPeopleDialog : BottomSheetDialogFragment() {

    var singleChoice: Boolean = false
    var removeSelfUser: Boolean = false
    var removeGuestUser: Boolean = false
    var inviteFlow: Boolean = false
    var chatInviteFlow: Boolean = false
    var projectID: String = ""
    var count: String = ""
    var tagValue: Int = -1

    companion object {
        const val TAG = "SelectPeopleDialog"
        /**
         * Bundle keys are case-sensitive, and this value differs in case from
         * SelectMilestoneDialog.PROJECT_ID, so each caller must use the constant of the dialog it
         * opens.
         */
        const val PROJECT_ID = "projectID"
        const val COUNT = "COUNT"
        const val SINGLE_CHOICE = "singleChoice"
        const val REMOVE_SELF_USER = "removeSelfUser"
        const val REMOVE_GUEST_USER = "removeGuestUser"
        const val INVITE_FLOW = "INVITE_FLOW"
        const val CHAT_INVITE_FLOW = "CHAT_INVITE_FLOW"
        const val INT_TAG = "intTAG"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)
        // Every key is optional. With no bundle or a missing key, each field keeps its default;
        // for example, tagValue stays -1 and count stays empty.
        arguments?.let { args ->
            projectID = args.getString(PROJECT_ID, "")
            count = args.getString(COUNT, "")
            singleChoice = args.getBoolean(SINGLE_CHOICE, false)
            removeSelfUser = args.getBoolean(REMOVE_SELF_USER, false)
            removeGuestUser = args.getBoolean(REMOVE_GUEST_USER, false)
            inviteFlow = args.getBoolean(INVITE_FLOW, false)
            chatInviteFlow = args.getBoolean(CHAT_INVITE_FLOW, false)
            tagValue = args.getInt(INT_TAG, -1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setCancelable(true)
        dialog?.apply {
            // Back can still close the sheet, but taps outside it cannot.
            setCanceledOnTouchOutside(false)
            // The transparent window background lets the composed content draw its own shape.
            window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        }

        dialog?.setOnShowListener { it as BottomSheetDialog }

        // Lets the compose content close the sheet.
        val closeDialog: () -> Unit = { dismiss() }
        return ComposeView(requireContext()).apply {
            setContent { SelectPeopleScreen(closeDialog, this@SelectPeopleDialog) }
        }

    }
}
