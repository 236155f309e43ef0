/*
 * Draws the staff side of onboarding. StaffStageList lays out the stages and writes the tapped
 * index into the shared selectedIndex state, which StageProgressItemUI reads to tint the selected
 * row. StageTaskItemUi draws one task card and hands taps to onTaskAction, which returns without
 * doing anything for a task with an empty link. CompletionBox turns a count and a title into one
 * label and passes it to TaskCompletionBox with its width fraction kept within 0–1.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

/** One onboarding stage: its label, task count and progress; the selected stage is tinted. */
@Composable
fun StageProgressItemUI(stage: OnBoardingStage, isSelected: Boolean) {
    // The theme colour at 8% alpha gives a faint tint for the selected row; other rows keep the
    // plain card colour.
    val background = if (isSelected) colorResource(AppResources.color.theme_color).copy(alpha = 0.08f)
    else colorResource(AppResources.color.cardWhite)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 10.dp, vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the label fill the row so the task count sits at the right edge.
            Text(stage.label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            Text("${stage.taskCount}", fontSize = 14.sp, color = colorResource(R.color.gray_txt))
        }
        // percent is on a 0–100 scale, so 80 becomes a progress of 0.8.
        LinearProgressIndicator(
            progress = stage.percent / 100f,
            color = colorResource(AppResources.color.theme_color),
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
        )
    }
}

/** One task of a stage: title, status and dates (the end date red when overdue); a tap opens it. */
@Composable
fun StageTaskItemUi(model: StageTask) {
    // The context is read during composition because the clickable lambda below is not composable
    // and cannot read LocalContext.
    val context = LocalContext.current
    // The bottom padding comes before clickable, so the 10dp gap under the card is not part of the
    // tappable area.
    Card(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .clickable { onTaskAction(context, model) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = AppResources.color.cardWhite)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(model.title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
            // An empty status adds no row, so the dates move up under the title.
            if (model.status.isNotEmpty()) {
                Text(model.status, fontSize = 13.sp, color = colorResource(R.color.gray_txt), modifier = Modifier.padding(top = 4.dp))
            }
            // The start date takes the remaining width and the end date sits at the right.
            Row(modifier = Modifier.padding(top = 4.dp)) {
                Text(model.startDate, fontSize = 13.sp, color = colorResource(R.color.gray_txt), modifier = Modifier.weight(1f))
                // isOverDue only switches the end date's colour; the start date stays gray.
                Text(
                    model.endDate, fontSize = 13.sp,
                    color = colorResource(if (model.isOverDue) R.color.red else R.color.gray_txt)
                )
            }
        }
    }
}

/**
 * The onboarding's stages in [listState], each with its progress; the stage at [selectedIndex]
 * is tinted and a tap selects another.
 */
@Composable
fun StaffStageList(selectedIndex: MutableState<Int>, onBoarding: OnBoarding, listState: LazyListState) {
    // The caller owns listState, so it can read or set the scroll position of this list.
    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
        // Items are built by index so the tap handler can store the index itself in selectedIndex.
        items(onBoarding.stages.size) { index ->
            Box(modifier = Modifier.clickable { selectedIndex.value = index }) {
                // selectedIndex is read here during composition, so changing it recomposes the
                // rows and moves the tint.
                StageProgressItemUI(onBoarding.stages[index], index == selectedIndex.value)
            }
        }
    }
}

/**
 * A completion count on its colour ([count] [title], e.g. "3 Completed"), [widthFraction] of the
 * width wide; [isMainText] draws it larger and bold.
 */
@Composable
fun CompletionBox(count: Int, title: String, color: Color, isMainText: Boolean, widthFraction: Float) {
    // The fraction is clamped, so 1.4 becomes 1 and -0.2 becomes 0 before it reaches fillMaxWidth.
    TaskCompletionBox(Modifier.fillMaxWidth(widthFraction.coerceIn(0f, 1f)), 8, "$count $title", color, isMainText)
}
