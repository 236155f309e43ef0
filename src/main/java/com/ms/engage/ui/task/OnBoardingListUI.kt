package com.ms.engage.ui.task

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.widget.MAToolBar

/**
 * The progress of the onboarding journey [journeyId]: its stages with their progress and tasks,
 * as the onboarding module shows them, under the journey's name [journeyName] in [toolBar]. Where
 * the journey was opened from is the view model's isFromPageDetails.
 */
@Composable
fun OnboardJourneyProgress(toolBar: MAToolBar, journeyId: String, journeyName: String, viewModel: OnBoardingJourneyViewModel) {
    val context = LocalContext.current
    LoadOnBoardingModule(toolBar, "00", true, journeyId, "", viewModel, viewModel.isFromPageDetails)
    // After the module's own title: the header names the journey.
    LaunchedEffect(journeyId, journeyName) {
        if (journeyName.isNotEmpty()) toolBar.setActivityName(journeyName, context as AppCompatActivity, true)
    }
}
