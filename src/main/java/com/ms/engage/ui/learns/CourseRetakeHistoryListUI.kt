/*
 * Composables for one course's retake history screen. CourseRetakeHistoryListUI sends the request,
 * reads the view model's exposed state and passes that state, a lazy list state and a remembered
 * flag to CourseRetakeListContent inside a Scaffold. ShowHistory puts RetakeHistoryDetails in a
 * card, while HistoryRow and CreateDivider lay out its rows. The shimmer placeholder uses the same
 * card padding, elevation and corners as a real retake card, so the loading and loaded lists line
 * up.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.valentinilk.shimmer.shimmer

/**
 * The retake history of one course for one user (userId): loaded once on entry through the view
 * model, then shown as placeholders, the empty view or one card per retake.
 */
@Composable
fun CourseRetakeHistoryListUI(viewModel: CourseRetakeHistoryViewModel, userId: String, courseId: String) {
    // LaunchedEffect is keyed on courseId and userId, so the request goes out again only when one
    // of them changes, not on every recomposition.
    LaunchedEffect(courseId, userId) {
        RequestUtility.getCourseRetakeHistoryList(courseId, userId, viewModel)
    }
    // collectAsState recomposes this screen each time stateExpose emits, and .value is the latest
    // state at that moment.
    val historyState = viewModel.stateExpose.collectAsState().value
    val listState = rememberLazyListState()
    // This flag starts true. It is kept across recompositions with remember, but not with
    // rememberSaveable, so a recreated screen starts it at true again.
    val sizeState = remember { mutableStateOf(true) }
    // The Scaffold's inner padding goes on to the content, so the list is placed inside the area
    // the Scaffold leaves free.
    Scaffold(
        backgroundColor = colorResource(id = AppResources.color.feed_list_bg),
    ) { padding ->
        CourseRetakeListContent(historyState, listState, sizeState).invoke(padding)
    }
}

/** One retake: its rows inside a card. */
@Composable
fun ShowHistory(model: CourseRetakeHistoryModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 6.dp),
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Box(Modifier.padding(12.dp)) {
            // RetakeHistoryDetails returns a composable function, which is invoked here inside the
            // card's 12 dp inset.
            RetakeHistoryDetails(model).invoke()
        }
    }
}

/** A label on the left and its value on the right; color is the value's color resource. */
@Composable
fun HistoryRow(title: String, value: String, color: Int = AppResources.color.black) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is always black; only the value takes the caller's color.
        Text(
            text = title,
            style = TextStyle(fontSize = 14.sp, color = colorResource(id = AppResources.color.black))
        )
        // The start padding keeps an 8 dp gap from a long label, and weight 600 sets the value
        // apart from its label.
        Text(
            text = value,
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(600), color = colorResource(id = color))
        )
    }
}

/**
 * A 1 dp light gray line placed between the rows of a retake card.
 */
@Composable
fun CreateDivider() {
    Divider(color = colorResource(id = AppResources.color.gray_holo_light), thickness = 1.dp)
}

@Composable
fun CourseRetakeHistoryListEmptyView() {
    // The column fills the whole area and centers the "no data" text both ways.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.str_no_data_found),
            style = TextStyle(fontSize = 16.sp, color = colorResource(id = AppResources.color.black))
        )
    }
}

/** A placeholder card the size of a retake card, shimmering while the history loads. */
@Composable
fun ShimmerCourseRetakeHistoryItem() {
    // The shimmer is applied to the outer Box, so the whole placeholder shimmers, its padding
    // included.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer()
    ) {
        // The fixed 180 dp height stands in for a retake card's unknown height while the history
        // loads.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .height(180.dp),
            elevation = 4.dp,
            shape = RoundedCornerShape(8.dp)
        ) {
            Box(Modifier.background(colorResource(id = AppResources.color.gray_holo_light)))
        }
    }
}
