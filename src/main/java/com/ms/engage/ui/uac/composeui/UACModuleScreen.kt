package com.ms.engage.ui.uac.composeui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.QuizActivity
import com.ms.engage.ui.SurveyActivity
import com.ms.engage.ui.ToDoDetailsActivity
import com.ms.engage.ui.reward.FooterWithText
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleState
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel
import kotlinx.coroutines.delay

/*
 * What the action-center module screens share: the paged list of one module (approvals, courses,
 * events, polls, posts, quizzes, surveys, tasks, to-dos) with its header, pull to refresh, the
 * older-items footer and the empty and failed views, plus the item card and the shimmer rows.
 */

/** The card shape of the module lists. */
internal val moduleCardShape = RoundedCornerShape(8.dp)

/**
 * The list of module [screen]: [moduleIndex] is the module's number for the refresh and
 * older-items actions (0 approvals, 1 courses, 2 events, 3 polls, 4 posts, 5 quizzes, 6 surveys,
 * 7 tasks, 8 to-dos); [loader] is drawn while the first page loads and [item] draws one entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UACModuleScreen(
    screen: String,
    onClose: () -> Unit,
    moduleIndex: Int,
    loader: @Composable () -> Unit,
    item: @Composable (UACModuleModel, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit
) {
    val viewModel = viewModel<UACModuleViewModel>()
    val state by viewModel.stateExpose.collectAsState()
    val refreshing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // An item screen that changed something reports OK: the list is loaded again.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getModuleList(isRefresh = true, actionType = screen)
        }
    }
    LaunchedEffect(screen) { viewModel.getModuleList(actionType = screen) }
    LaunchedEffect(state) {
        if (state !is UACModuleState.Loading) clearRefreshing(refreshing)
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing.value,
        PullRefreshAction(scope, refreshing, viewModel, screen, moduleIndex)
    )

    Column(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(AppResources.color.feed_list_bg))) {
        val current = state
        val (title, count) = when (current) {
            is UACModuleState.ShowData -> current.title to current.count
            is UACModuleState.Empty -> current.title to current.count
            else -> UACRepoProvider.title to ""
        }
        ModuleHeader(title, count, onClose)
        Box(modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)) {
            when (current) {
                is UACModuleState.Loading -> if (!current.isRefresh) loader()
                is UACModuleState.ShowData -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(current.dataList) { model -> item(model, launcher) }
                    if (current.isFooter) {
                        item {
                            FooterWithText(
                                stringResource(R.string.fetching_older),
                                false,
                                ModuleRefreshAction(viewModel, screen, moduleIndex)
                            )
                        }
                    }
                }
                is UACModuleState.Empty -> NoDataAvailableScreen(current.infoDetails)
                is UACModuleState.Failed -> NoDataAvailableScreen(current.msg)
            }
            PullRefreshIndicator(refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

@Composable
private fun ModuleHeader(title: String, count: String, onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.color.white))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (count.isEmpty()) title else "$title ($count)",
            modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        TextButton(onClick = onClose) {
            Text(text = "\u2715", fontSize = 18.sp, color = colorResource(AppResources.color.black))
        }
    }
}

/** A centred message where a list has nothing to show. */
@Composable
fun NoDataAvailableScreen(message: String) {
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = message,
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = colorResource(AppResources.color.black).copy(alpha = 0.6f)
        )
    }
}

/** One entry of a module list: title, up to two detail lines, tapped with [onClick]. */
@Composable
internal fun UACItemCard(
    shape: RoundedCornerShape,
    title: String,
    detail: String,
    meta: String,
    onClick: () -> Unit,
    extra: @Composable () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .clickable(onClick = onClick),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = colorResource(AppResources.color.white))
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (detail.isNotEmpty()) {
                Text(text = detail, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
                    color = colorResource(AppResources.color.black).copy(alpha = 0.7f))
            }
            if (meta.isNotEmpty()) {
                Text(text = meta, fontSize = 13.sp, color = colorResource(AppResources.color.theme_color))
            }
            extra()
        }
    }
}

/** A grey placeholder card in the shape of a module entry. */
@Composable
internal fun UACShimmerCard(lines: Int) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        shape = moduleCardShape,
        colors = CardDefaults.cardColors(containerColor = colorResource(AppResources.color.white))
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(lines) { line ->
                Box(modifier = Modifier
                    .fillMaxWidth(if (line == 0) 0.8f else 0.5f)
                    .height(12.dp)
                    .background(Color.LightGray))
            }
        }
    }
}

/** A column of [count] placeholder cards drawn by [shimmer]. */
@Composable
internal fun UACShimmerLoader(count: Int = 6, shimmer: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(4.dp))
        repeat(count) { shimmer() }
    }
}

/** Starts a full reload of module [actionType] with the refresh indicator shown. */
internal fun startModuleRefresh(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    refreshing.value = true
    viewModel.getModuleList(isRefresh = true, actionType = actionType)
}

/** Hides the refresh indicator after the 300 ms it is kept visible at least. */
internal suspend fun clearRefreshing(refreshing: MutableState<Boolean>) {
    delay(300)
    refreshing.value = false
}

/**
 * Opens a quiz of the action center to play it, by its id as a link does (its feed need not be cached); the result
 * comes back through [launcher].
 */
fun openQuizDetails(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, model: UACModuleModel) {
    val intent = Intent(context, QuizActivity::class.java)
    intent.putExtra("quizID", model.id)
    intent.putExtra("quizFeedID", model.feedId)
    intent.putExtra("FROM_LINK", true)
    intent.putExtra("fromUACScreen", true)
    UACRepoProvider.uacModelID = model.id
    (context as? BaseActivity)?.isActivityPerformed = true
    launcher.launch(intent)
}

/** Opens a survey of the action center in the survey screen to answer it; the result comes back through [launcher]. */
fun openSurveyDetails(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, model: UACModuleModel) {
    val intent = Intent(context, SurveyActivity::class.java)
    intent.putExtra("quizID", model.id)
    intent.putExtra("quizFeedID", model.feedId)
    UACRepoProvider.uacModelID = model.id
    (context as? BaseActivity)?.isActivityPerformed = true
    launcher.launch(intent)
}

/** Opens to-do [todoId] of list [listId]; the result comes back through [launcher]. */
fun Context.openTodoDetails(listId: String, todoId: String, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val intent = Intent(this, ToDoDetailsActivity::class.java)
    intent.putExtra("todo_id", todoId)
    UACRepoProvider.uacModelID = listId
    (this as? BaseActivity)?.isActivityPerformed = true
    launcher.launch(intent)
}
