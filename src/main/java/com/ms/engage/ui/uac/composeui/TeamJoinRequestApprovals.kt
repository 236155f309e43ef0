/*
 * Shows the pending join requests of one team and lets the viewer approve or decline each after a
 * confirmation. TeamJoinRequestApprovals fetches the list through the shared UacApprovalsViewModel
 * and draws a shimmer, the request list, or a message, depending on the state that model exposes.
 * The list rows come from ApprovalActionHandler, which is handed the two dialog states; once
 * isDialogShow turns true, the confirmation dialog reads the selected request from the view model
 * and sends the answer through teamJoinApproval. TeamJoinRequestCard draws one request and reports
 * Approve as true and Decline as false to its listener.
 */
package com.ms.engage.ui.uac.composeui

import android.text.format.DateUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalModuleState
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.skydoves.landscapist.fresco.FrescoImage
import kotlinx.coroutines.launch

/**
 * The join requests of team [model] (its id is the team's): each request can be approved or
 * declined after a confirmation; pull to refresh loads the requests again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TeamJoinRequestApprovals(model: UACModuleModel, objectType: String) {
    // The cast throws if this is composed in any other activity, so the screen must be hosted by
    // UACApprovalActionActivity.
    val activity = LocalContext.current as UACApprovalActionActivity
    // The view model is used as one shared object rather than created per screen, so objectType
    // and modelSelected set on it stay there after this screen leaves.
    val viewModel = UacApprovalsViewModel
    val state by viewModel.stateExpose.collectAsState()
    val refreshing = remember { mutableStateOf(false) }
    // "approve" or "decline" once a request's button is tapped; reset when the request is sent.
    val isApproveDialogShow = remember { mutableStateOf("isApprove") }
    val isDialogShow = remember { mutableStateOf(false) }
    // Stays true here and is handed to teamJoinApproval on every confirmed answer.
    val shouldGenerateFeed = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // Keyed on both the team id and objectType, so the list is fetched again when either changes;
    // objectType is set first so the fetch already sees it.
    LaunchedEffect(model.id, objectType) {
        viewModel.objectType = objectType
        viewModel.fetchTeamJoinList(model.id)
    }
    // Any state other than Loading ends a pull to refresh, including Empty and Error, so the
    // indicator never stays on after a failed reload.
    LaunchedEffect(state) {
        if (state !is UACApprovalModuleState.Loading) teamJoinRequestApprovalsUpdateRefreshUI(refreshing)
    }
    // The reload runs in the composition's scope, so it is cancelled if the screen leaves the
    // composition.
    val pullRefreshState = rememberPullRefreshState(refreshing.value, {
        scope.launch { refreshTeamJoinList(refreshing, viewModel, model) }
    })

    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        // A Loading state with isRefresh set draws no shimmer: only the pull indicator shows until
        // the new state arrives.
        when (val current = state) {
            is UACApprovalModuleState.Loading -> if (!current.isRefresh) UACTeamsRequestJoinShimmer()
            is UACApprovalModuleState.ShowData -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = { ApprovalActionHandler(activity, current, viewModel, isApproveDialogShow, isDialogShow).invoke(this) }
            )
            is UACApprovalModuleState.Empty -> NoDataAvailableScreen(current.msg)
            is UACApprovalModuleState.Error -> NoDataAvailableScreen(current.msg)
            // OpenDocument draws nothing in the content area.
            UACApprovalModuleState.OpenDocument -> Unit
        }
        // Drawn after the content so the indicator sits on top of the list.
        PullRefreshIndicator(refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }

    if (isDialogShow.value) {
        // Only the exact value "approve" counts as approving; the initial "isApprove" and
        // "decline" both give the decline wording.
        val approving = isApproveDialogShow.value == "approve"
        // The name is taken from viewModel.modelSelected, so the dialog names whichever request
        // was last selected there, and a missing name leaves it blank.
        val name = viewModel.modelSelected.user.name ?: ""
        // Decline and Cancel here only close the dialog; only the approve listener sends the
        // answer, closing the dialog before the request starts.
        ApproveDeclineDialog(
            message = if (approving) "Add $name to the team?" else "Decline the request of $name?",
            showMessageBoxDialog = isDialogShow,
            declineListener = { isDialogShow.value = false },
            cancelListener = { isDialogShow.value = false },
            approveListener = {
                isDialogShow.value = false
                scope.launch { teamJoinApproval(isApproveDialogShow, viewModel, shouldGenerateFeed) }
            },
            sendButtonTxt = if (approving) stringResource(R.string.approve) else "Decline",
            postType = objectType
        )
    }
}

/** One join request: who asked and when, with approve and decline buttons for [listener]. */
@Composable
fun TeamJoinRequestCard(model: UACTeamJoinModel, listener: (Boolean, UACTeamJoinModel) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.color.white))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val imageUrl = model.user.imageUrl ?: ""
        // A null or empty image URL falls back to a theme-coloured circle with the first letter of
        // the name.
        if (imageUrl.isNotEmpty()) {
            FrescoImage(imageUrl = imageUrl, modifier = Modifier.size(44.dp).clip(CircleShape))
        } else {
            Box(
                modifier = Modifier.size(44.dp).clip(CircleShape).background(colorResource(AppResources.color.theme_color)),
                contentAlignment = Alignment.Center
            ) {
                // With no name, take(1) yields an empty string and the circle shows no letter.
                Text(text = (model.user.name ?: "").take(1).uppercase(), color = colorResource(AppResources.color.white), fontSize = 18.sp)
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = model.user.name ?: "", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (model.title.isNotEmpty()) {
                Text(text = model.title, fontSize = 14.sp, color = colorResource(AppResources.color.black).copy(alpha = 0.7f))
            }
            // A createdAt of zero or below hides the time line.
            if (model.createdAt > 0) {
                // epochMillis treats values under 100,000,000,000 as seconds: 1,500,000,000
                // becomes 1,500,000,000,000 ms, while 1,500,000,000,000 is kept as it is.
                Text(
                    text = DateUtils.getRelativeTimeSpanString(epochMillis(model.createdAt)).toString(),
                    fontSize = 12.sp,
                    color = colorResource(AppResources.color.black).copy(alpha = 0.5f)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Approve reports true with this request to the listener.
                Button(
                    onClick = { listener(true, model) },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(AppResources.color.theme_color))
                ) { Text(text = stringResource(R.string.approve), color = colorResource(AppResources.color.white)) }
                // Decline reports false with this request to the listener.
                OutlinedButton(
                    onClick = { listener(false, model) },
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, colorResource(AppResources.color.theme_color))
                ) { Text(text = "Decline", color = colorResource(AppResources.color.theme_color)) }
            }
        }
    }
}

/** A request time in milliseconds, whether the server gave seconds or milliseconds. */
private fun epochMillis(time: Long): Long = if (time < 100_000_000_000L) time * 1000 else time
