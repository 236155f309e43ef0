package com.ms.engage.ui.schedule

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.company.list.DialogShowListener
import com.ms.engage.ui.task.OnBoardingItemStage
import com.ms.engage.ui.task.ShowFilterUi
import com.ms.engage.ui.task.viewmodel.MyStaffJourneyViewModel

/**
 * Bottom sheet that hosts the attendance details Compose content; its settings come from the
 * fragment arguments read in onCreate.
 */
class AttendanceDetailsDialog : BottomSheetDialogFragment {
    internal var teamFlag = 0
    internal var itemId = -1
    var onboardFlow: Boolean = false
    var showTranslatedText: Boolean = false
    /**
     * Only assigned by the single-lambda constructor; reading it after the no-argument constructor
     * throws UninitializedPropertyAccessException.
     */
    lateinit var refreshList : () -> Unit
    lateinit var stageSelected: OnBoardingItemStage
    lateinit var statusSelected: OnBoardingItemStage
    lateinit var filterValuesSelected: (List<OnBoardingItemStage>,List<OnBoardingItemStage>) -> Unit
    constructor() : super()

    constructor(refreshList: () -> Unit):this(){
        this.refreshList = refreshList
    }

    /**
     * Sets the stage, status and filter callback together; the other constructors leave all three
     * uninitialized.
     */
    constructor(
        selectedStage: OnBoardingItemStage,
        statusSelected: OnBoardingItemStage,
        filterValuesSelected: (List<OnBoardingItemStage>, List<OnBoardingItemStage>) -> Unit
    ): this(){
        this.stageSelected = selectedStage
        this.statusSelected = statusSelected
        this.filterValuesSelected = filterValuesSelected
    }




    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)

        arguments?.apply {
            // getInt returns 0 when the key is absent, so a missing "id" replaces the default of
            // -1 with 0.
            teamFlag = getInt("isTeam")
            itemId = getInt("id")
            // The flag is set by the key's presence alone, so a stored false still counts as the
            // onboarding flow.
            onboardFlow = containsKey("isOnboardFlow")
            showTranslatedText = getBoolean("showTranslatedText")
        }
        // A filter sheet the system makes again has lost its picks and callback, so it closes.
        if (onboardFlow && !::filterValuesSelected.isInitialized) dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        dialog?.apply {
            //Check the flow
            if (!onboardFlow) setCanceledOnTouchOutside(false)
            window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)) }
        }

        // Replaces any show listener already set on the dialog.
        dialog?.setOnShowListener(DialogShowListener(this, 1))

        // Initialize ComposeView
        return ComposeView(requireContext()).apply {
            setContent {
                AttendanceDetailsContent(this@AttendanceDetailsDialog)
            }
        }
    }

    /** Runs the list refresh the opener gave, if it gave one. */
    fun refreshIfAsked() {
        if (::refreshList.isInitialized) refreshList()
    }

    companion object {
        const val TAG: String = "AttendanceDetailsDialog"
    }
}

/**
 * The sheet's content. In the staff journey it is the stage and status filter: "All" and the
 * stages (and statuses) of the staff tasks on the screen, the dialog's current pick selected.
 * Otherwise it shows an attendance entry ([AttendanceDetailsDialog.itemId]): a team member's when
 * the sheet was opened for the team ("isTeam" 1), whose actions close it and refresh the list, or
 * the user's own.
 */
@Composable
fun AttendanceDetailsContent(dialog: AttendanceDetailsDialog) {
    if (dialog.onboardFlow) {
        val staffViewModel: MyStaffJourneyViewModel = viewModel(viewModelStoreOwner = dialog.requireActivity())
        val tasks = staffViewModel.myStaffList()
        val all = stringResource(R.string.all)
        val options = { selected: OnBoardingItemStage, values: List<String> ->
            val list = ArrayList<OnBoardingItemStage>()
            list.add(OnBoardingItemStage("all", all, selected.id == "all"))
            values.filter { it.isNotEmpty() }.distinct().forEach { list.add(OnBoardingItemStage(it, it, it == selected.id)) }
            list
        }
        ShowFilterUi(
            options(dialog.stageSelected, tasks.map { it.stage }),
            options(dialog.statusSelected, tasks.map { it.status }),
            dialog.filterValuesSelected,
        ) { dialog.dismiss() }
    } else if (dialog.teamFlag == 1) {
        TeamAttendanceDetailsDialogUi(
            dialog.itemId,
            dialog.requireContext(),
            { dialog.dismiss() },
            {
                dialog.dismiss()
                dialog.refreshIfAsked()
            },
            dialog.showTranslatedText,
        )
    } else {
        AttendanceDetailsDialogUi(dialog.itemId, { dialog.dismiss() }, dialog.showTranslatedText)
    }
}

