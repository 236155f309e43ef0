/*
 * Lists one staff member's courses in one state inside a Scaffold. StaffDetailsView gets a view
 * model keyed by that state, starts the first load, and collects the view model's state. It then
 * hands that state, the refresh flag and a remembered list state to StaffCoursePullRefreshContent.
 * CourseListContent turns a Success state into lazy-list rows: ShowCourseItem cards, plus a
 * shimmer footer that asks the same view model for the next page. The remaining composables are
 * small building blocks that share the black text styling and the 8 dp rounded, 4 dp elevated card
 * look.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ms.engage.AppResources
import com.ms.engage.R
import com.valentinilk.shimmer.shimmer

/**
 * The courses of one staff member (userId) in one state (the tab's key, e.g. completed): loaded
 * on entry, pulled to refresh, one card per course.
 */
@Composable
fun StaffDetailsView(courseState: String, userId: String) {
    // The cast needs the composition's context to be a ViewModelStoreOwner, such as an activity;
    // any other context throws ClassCastException here.
    val owner = LocalContext.current as ViewModelStoreOwner
    // Keyed by courseState, so each state tab gets its own StaffCourseListViewModel from the same
    // store, and asking again with the same key returns the same instance.
    val viewModel = remember(courseState) {
        ViewModelProvider(owner)[courseState, StaffCourseListViewModel::class.java]
    }
    // Runs once per (courseState, userId) pair, not on every recomposition, and runs again only
    // when either value changes.
    LaunchedEffect(courseState, userId) {
        viewModel.getUserCourseList(courseState, userId)
    }
    // Reading the collected value makes this composable recompose each time the view model emits a
    // new state.
    val state = viewModel.stateExpose.collectAsState().value
    // Remembered so the scroll position survives recomposition and state updates.
    val listState = rememberLazyListState()
    Scaffold(backgroundColor = colorResource(id = AppResources.color.feed_list_bg)) { padding ->
        StaffCoursePullRefreshContent(
            viewModel.isRefreshing,
            viewModel,
            courseState,
            userId,
            state,
            listState
        ).invoke(padding)
    }
}

/**
 * The rows of a loaded staff course list (kind 0): one card per course, and while more pages may
 * exist (isRemoveFooter false) a last row that asks for the next page when it shows.
 */
class CourseListContent(
    private val kind: Int,
    private val state: StaffCourseListState.Success,
    private val viewModel: StaffCourseListViewModel,
    private val staffId: String,
    private val courseState: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = state.list
        scope.items(list.size) { index ->
            ShowCourseItem(list[index], staffId, courseState)
        }
        // The footer row exists only for kind 0 and only while isRemoveFooter is false, so a
        // finished list ends at its last card.
        if (kind == 0 && !state.isRemoveFooter) {
            scope.item {
                // Keyed on list.size, so the footer asks for a page once per list length. With 20
                // rows it asks once; when the page grows the list to 40, the key changes and it
                // asks again. A page that adds nothing leaves the size at 20 and makes no new
                // request.
                LaunchedEffect(list.size) {
                    viewModel.getUserCourseList(courseState, staffId, isLoadMore = true)
                }
                // The footer looks like a loading card while the next page is fetched.
                ShimmerCourseItem()
            }
        }
    }
}

/** One staff course as a card: its name and time, then its progress and dates. */
@Composable
fun ShowCourseItem(model: StaffCourseModel, userId: String, courseState: String) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 6.dp),
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        // The model's own name and training time are passed as the explicit values, so
        // CourseNameAndTimeRow's fallbacks apply only when those are empty.
        StaffCourseDetailsContent(model, model.courseName, model.trainingTime).Content()
    }
}

/** The course's name with its training time beside it ("-" when none). */
@Composable
fun CourseNameAndTimeRow(model: StaffCourseModel, courseName: String, courseDate: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all width left over by the time, so a long name wraps instead
        // of pushing the time off the row.
        Text(
            text = courseName.ifEmpty { model.courseName },
            modifier = Modifier.weight(1f),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(600), color = colorResource(id = AppResources.color.black))
        )
        Text(
            text = courseDate.ifEmpty { "-" },
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(fontSize = 14.sp, color = colorResource(id = AppResources.color.black))
        )
    }
}

/** A label and its value on one line, label on the left. */
@Composable
fun OtherLabelValueRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = TextStyle(fontSize = 14.sp, color = colorResource(id = AppResources.color.black))
        )
        Text(
            text = value,
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(600), color = colorResource(id = AppResources.color.black))
        )
    }
}

/**
 * A centred "no data found" message that fills all the space it is given.
 */
@Composable
fun StaffCourseEmptyView() {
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

/** A shimmering placeholder the size of a course card. */
@Composable
fun ShimmerCourseItem() {
    // The shimmer sits on the outer Box, so the whole padded card area shimmers; the fixed 200 dp
    // height only approximates a real card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer()
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .height(200.dp),
            elevation = 4.dp,
            shape = RoundedCornerShape(8.dp)
        ) {}
    }
}
