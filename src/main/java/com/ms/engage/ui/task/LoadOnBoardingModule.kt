/*
 * Loads an onboarding module's stages through the view model and draws whatever state its
 * stateExpose flow holds. Success and SuccessRefresh draw the stage list, Error and Empty draw a
 * centred message, and any other state draws a spinner. The toolbar title and the request run in
 * an effect keyed on widgetId and projectId, so recompositions do not repeat them. The open stage
 * lives in local state, and OnBoardingStages reports header taps back through a callback that
 * toggles it. An open stage's tasks are drawn as StaffItemsUI rows in the same LazyColumn as the
 * stage headers.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.ui.task.viewmodel.OnBoardingTaskListState
import com.ms.engage.widget.MAToolBar

/**
 * The manager's onboarding module of the widget [widgetId]: its banner, then each stage with its
 * progress and task count; a tap on a stage shows or hides its tasks, and a task opens its page.
 * The stage [stageId] starts open. [isFromPageDetails] tells the request where the module was
 * opened; [projectId] ("00" for none) names the project the screen was opened for.
 */
@Composable
fun LoadOnBoardingModule(
    headerBar: MAToolBar,
    projectId: String,
    showBack: Boolean,
    widgetId: String,
    stageId: String,
    viewModel: OnBoardingJourneyViewModel,
    isFromPageDetails: Boolean,
) {
    // The context is cast to AppCompatActivity for the toolbar, so this composable must be hosted
    // by one or the cast throws.
    val context = LocalContext.current
    val title = stringResource(R.string.str_my_staff_onboarding)
    // This runs once per widgetId and projectId pair. isFromPageDetails is assigned on the view
    // model before getOnBoardingTaskList starts.
    LaunchedEffect(widgetId, projectId) {
        headerBar.setActivityName(title, context as androidx.appcompat.app.AppCompatActivity, showBack)
        viewModel.isFromPageDetails = isFromPageDetails
        viewModel.getOnBoardingTaskList(widgetId)
    }
    // The state is keyed on stageId, so a new stageId from the caller resets the open stage, while
    // taps in between survive recomposition. "" means no stage is open.
    val openStage = remember(stageId) { mutableStateOf(stageId) }
    // Both success states toggle the same way. Tapping the open stage sets "", so all stages
    // close; tapping another stage opens it and closes the previous one. For example, with "12"
    // open, a tap on "12" gives "" and a tap on "7" gives "7".
    when (val state = viewModel.stateExpose.collectAsState().value) {
        is OnBoardingTaskListState.Success -> OnBoardingStages(state.data, openStage.value) { openStage.value = if (openStage.value == it) "" else it }
        is OnBoardingTaskListState.SuccessRefresh -> OnBoardingStages(state.data, openStage.value) { openStage.value = if (openStage.value == it) "" else it }
        is OnBoardingTaskListState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(state.msg) }
        // Empty is matched as an object, without is.
        OnBoardingTaskListState.Empty -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.str_no_data_available))
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Every state not matched above, such as loading, falls through to this spinner.
            CircularProgressIndicator(color = colorResource(AppResources.color.theme_color))
        }
    }
}

@Composable
private fun OnBoardingStages(data: OnBoarding, openStage: String, onStageClick: (String) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(10.dp)) {
        // The banner item is added only when a URL exists, so an empty banner_url leaves no gap
        // above the stages.
        if (data.banner_url.isNotEmpty()) {
            item {
                AsyncImage(
                    model = data.banner_url,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(150.dp).clip(RoundedCornerShape(8.dp)),
                )
            }
        }
        // Each stage adds a header item and, if it is open, its task items. The id is turned into
        // a string so it can be compared with openStage.
        data.stages.forEach { stage ->
            val id = stage.id.toString()
            // Keys must be unique within a LazyColumn, so two stages with the same id would throw.
            item(key = "stage$id") {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onStageClick(id) }
                        .padding(vertical = 12.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the label the remaining width and pushes the task count
                        // to the right edge.
                        Text(stage.label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                        Text("${stage.taskCount}", fontSize = 14.sp, color = colorResource(R.color.gray_txt))
                    }
                    // percent is on a 0–100 scale and the indicator takes a 0–1 fraction, so 45
                    // becomes 0.45.
                    LinearProgressIndicator(
                        progress = stage.percent / 100f,
                        color = colorResource(AppResources.color.theme_color),
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                    )
                }
            }
            // openStage holds a single id, so only stages with that id list their tasks right
            // below their header.
            if (openStage == id) {
                items(stage.task) { task -> StaffItemsUI(task) }
            }
        }
    }
}
