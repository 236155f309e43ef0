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
import com.ms.engage.ui.company.list.DialogShowListener
import com.ms.engage.ui.task.OnBoardingItemStage

/**
 * Bottom sheet that hosts the attendance details Compose content; its settings come from the
 * fragment arguments read in onCreate.
 */
class AttendanceDetailsDialog : BottomSheetDialogFragment {
    private var teamFlag = 0
    private var itemId = -1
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

    companion object {
        const val TAG: String = "AttendanceDetailsDialog"
    }
}
