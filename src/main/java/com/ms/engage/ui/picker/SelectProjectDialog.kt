/*
 * Shows the project or team picker as a bottom sheet whose body is the Compose
 * SelectProjectScreen. onCreate applies the non-floating theme and copies the caller's options
 * from the arguments into public fields. onCreateView then sets up the dialog and gives the screen
 * a dismiss callback and this fragment, through which the screen reads those fields.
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

class SelectProjectDialog : BottomSheetDialogFragment() {

    var action : Int = 10
    var team : String = "TEAM"
    var ccTeam = false
    var myTeam = false
    var shareInIdea = false
    var serverSearchOn = false
    var projectID: String = ""
    var fromPost = false
    /**
     * Integer.MAX_VALUE is kept only when no arguments bundle is set. If a bundle is set but has
     * no MaxSelectionCount key, onCreate stores 500 instead.
     */
    var maxSelectionCount: Int = Integer.MAX_VALUE
    var originalTeamIds = ""

    companion object {
        const val TAG = "SelectPeopleDialog"
        const val ACTION_KEY = "action"
        const val WHICH_TEAM_KEY = "whichTeam"
        const val CC_TEAM_VALUE = "CC_TEAM"
        const val MY_TEAM = "MY_TEAM"
        const val EXCLUDE_PROJECT_ID = "excludeProjectID"
        const val IS_FROM_POST= "isFromPost"
        const val IS_SHARE_IN_IDEA= "isShareInIdea"
        const val MAX_SELECTION_COUNT= "MaxSelectionCount"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)
        arguments?.let { args ->
            action = args.getInt(ACTION_KEY, 10)
            team = args.getString(WHICH_TEAM_KEY, "TEAM")
            // Here CC_TEAM_VALUE is used as the key of a boolean, not as a team value.
            ccTeam = args.getBoolean(CC_TEAM_VALUE, false)
            // The excludeProjectID argument is stored in projectID.
            projectID = args.getString(EXCLUDE_PROJECT_ID, "")
            myTeam = args.getBoolean(MY_TEAM, false)
            shareInIdea = args.getBoolean(IS_SHARE_IN_IDEA, false)
            // isServerSearchOn and originalTeamIds are read by literal keys with no companion
            // constant, so callers must spell them exactly.
            serverSearchOn = args.getBoolean("isServerSearchOn", false)
            maxSelectionCount = args.getInt(MAX_SELECTION_COUNT, 500)
            originalTeamIds = args.getString("originalTeamIds", "")
            fromPost = args.getBoolean(IS_FROM_POST, false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setCancelable(true)
        dialog?.apply {
            // Back can cancel the sheet, but taps outside it cannot.
            setCanceledOnTouchOutside(false)
            window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        }

        dialog?.setOnShowListener { it as BottomSheetDialog }

        // Lets the compose content close the sheet.
        val closeDialog: () -> Unit = { dismiss() }
        return ComposeView(requireContext()).apply {
            setContent { SelectProjectScreen(closeDialog, this@SelectProjectDialog) }
        }
    }
}
