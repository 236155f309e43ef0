/*
 * Renders the action center's approval screens for a single request and the parts they show, all
 * driven by the shared UacApprovalsViewModel and its state flows. DocumentRequestApprovals waits
 * for the OpenDocument state, then opens the document held in DocsCache.
 * UpdateQuestionCommentLearnPost fetches the moderation details once per request id and draws a
 * placeholder, the details with two action buttons, or a message, depending on the state. When a
 * ShowData with a message or an Error arrives, it dismisses the activity's progress; a successful
 * result closes the screen with RESULT_OK. LinkTextView and PostTitleLayout wrap classic Android
 * views through AndroidView.
 */
package com.ms.engage.ui.uac.composeui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ms.engage.AppResources
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.reward.LinkTextViewFactory
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetailsState
import com.ms.engage.ui.uac.viewmodel.UACApprovalModuleState
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.MAToolBar
import com.skydoves.landscapist.fresco.FrescoImage

/*
 * The approval screens of single requests: a document waiting for approval, and a question,
 * comment, learning rating or post waiting for moderation, with the parts they show.
 */

/**
 * A document approval request: who asked and when, the document (opened from the cache, or
 * fetched first), and the approve / request-changes buttons whose screens report to [launcher].
 */
@Composable
fun DocumentRequestApprovals(
    model: UACModuleModel,
    activity: UACApprovalActionActivity?,
    launcher: ActivityResultLauncher<Intent>
) {
    val context = LocalContext.current
    // The view model is referenced by name, with no instance created here, so any screen
    // collecting it shares its state, and a state left over from an earlier screen is what this
    // screen first sees.
    val viewModel = UacApprovalsViewModel
    val state by viewModel.stateExpose.collectAsState()
    // The document details arrived: the fetched document opens.
    LaunchedEffect(state) {
        if (state == UACApprovalModuleState.OpenDocument) {
            activity?.dismissProgress()
            // The document is looked up by model.id. If the entry is missing or is not an MFile,
            // nothing opens, though the progress has already been dismissed.
            val file = DocsCache.masterDocsList[model.id] as? MFile
            if (file != null) activity?.openDocument(file)
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        // RequestInfoContent returns a composable block, which is invoked at once inside this
        // column.
        RequestInfoContent(context, model).invoke()
        // Opening the document needs the activity, so without one the document link is left out
        // entirely.
        if (activity != null) {
            TextButton(
                onClick = ApprovalDocumentAction(model, activity, viewModel, context),
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                // The link label falls back to the title when the description is empty.
                Text(text = model.description.ifEmpty { model.title }, color = colorResource(AppResources.color.theme_color), fontSize = 15.sp)
            }
        }
        ApprovalButtons(launcher, context, model, viewModel).invoke()
    }
}

/**
 * A question, comment, answer, learning rating or post waiting for moderation: its details and
 * the approve and edit/remove actions. A finished approval closes the screen with OK.
 */
@Composable
fun UpdateQuestionCommentLearnPost(
    model: UACModuleModel,
    toolbar: MAToolBar,
    launcher: ActivityResultLauncher<Intent>
) {
    val context = LocalContext.current
    // The screen must be hosted by UACApprovalActionActivity, because the cast throws for any
    // other context.
    val activity = context as UACApprovalActionActivity
    val viewModel = UacApprovalsViewModel
    val state by viewModel.stateApprovalFeedDetailsExpose.collectAsState()
    // Keyed on model.id, so the toolbar title and the details fetch run once per request and are
    // not repeated on recomposition.
    LaunchedEffect(model.id) {
        toolbar.setActivityName(model.title, activity, true)
        viewModel.fetchApprovalFeedDetails(model.id, model.objectType)
    }
    LaunchedEffect(state) {
        val current = state
        // A ShowData with an empty message is only drawn; one that carries a message is treated as
        // the outcome of an action and is toasted.
        if (current is UACApprovalFeedDetailsState.ShowData && current.message.isNotEmpty()) {
            activity.dismissProgress()
            Toast.makeText(context, current.message, Toast.LENGTH_LONG).show()
            if (current.success) {
                activity.isActivityPerformed = true
                // RESULT_OK is what lets the module list that launched this screen load again.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } else if (current is UACApprovalFeedDetailsState.Error) {
            activity.dismissProgress()
        }
    }
    when (val current = state) {
        is UACApprovalFeedDetailsState.Loading -> UACApprovalFeedDetailShimmer()
        is UACApprovalFeedDetailsState.ShowData -> Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())) {
            val feed = current.feed
            // The flagged banner needs both who flagged the content and when; either one alone
            // shows nothing.
            if (feed.flaggedBy.isNotEmpty() && feed.flaggedTime.isNotEmpty()) {
                FlaggedByContent(feed).invoke(this)
            }
            ApprovalFeedDetails(model, feed)
            // Both buttons share one handler: true means approve and false means edit or remove.
            val onAction = ApprovalActionHandler(activity, viewModel, current, model, launcher)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Button(
                    modifier = Modifier.weight(.5f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(AppResources.color.gov_verified_color)),
                    onClick = { onAction(true) }
                ) { Text(text = stringResource(R.string.approve), color = colorResource(AppResources.color.white)) }
                OutlinedButton(
                    modifier = Modifier.weight(.5f),
                    shape = RoundedCornerShape(8.dp),
                    onClick = { onAction(false) }
                ) { Text(text = "Edit / Remove", color = colorResource(AppResources.color.theme_color)) }
            }
        }
        is UACApprovalFeedDetailsState.Empty -> NoDataAvailableScreen(current.msg)
        is UACApprovalFeedDetailsState.Error -> NoDataAvailableScreen(current.msg)
    }
}

/** The content under moderation: author, time, question or comment, answer, rating, attachments. */
@Composable
fun ApprovalFeedDetails(model: UACModuleModel, feed: UACApprovalFeedDetails) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.color.white))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // A null image URL counts as empty, so neither the avatar nor its spacer is drawn and
            // the name starts at the left edge.
            val imageUrl = feed.reviewUser.imageUrl ?: ""
            if (imageUrl.isNotEmpty()) {
                FrescoImage(imageUrl = imageUrl, modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape))
                Spacer(modifier = Modifier.size(12.dp))
            }
            Column {
                Text(text = feed.reviewUser.name ?: "", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // The request's own date is used when the details carry no creation time.
                val time = feed.createdAt.ifEmpty { model.requestedOnDate }
                if (time.isNotEmpty()) {
                    Text(text = time, fontSize = 13.sp, color = colorResource(AppResources.color.black).copy(alpha = 0.5f))
                }
            }
        }
        // The text is the question when the content is flagged as a question or has one, otherwise
        // the comment, otherwise the request description.
        val text = when {
            feed.isQuestion || feed.question.isNotEmpty() -> feed.question
            feed.comment.isNotEmpty() -> feed.comment
            else -> model.description
        }
        // remember(text) makes a new state whenever the text changes, so the wrapped TextView's
        // update sees the new value.
        if (text.isNotEmpty()) LinkTextView(remember(text) { mutableStateOf(text) })
        if (feed.answer.isNotEmpty()) {
            Text(text = "A:", fontWeight = FontWeight.Medium, fontSize = 15.sp)
            LinkTextView(remember(feed.answer) { mutableStateOf(feed.answer) })
        }
        // The rating is drawn as five stars, filled then empty. For example, rating 3 gives ★★★☆☆
        // and rating 7 gives ★★★★★ because of the coercions. A rating of 0 or below draws no row.
        if (feed.rating > 0) {
            Text(
                text = "\u2605".repeat(feed.rating.coerceAtMost(5)) + "\u2606".repeat((5 - feed.rating).coerceAtLeast(0)),
                fontSize = 20.sp,
                color = colorResource(AppResources.color.theme_color)
            )
        }
        AttachmentsUI(feed)
    }
}

/** The title block of a post under moderation, as the feed shows it. */
@Composable
fun PostTitleLayout(post: Post) {
    val activity = LocalContext.current as BaseActivity
    // An AndroidView factory runs only once, so the title view is built from the first post and
    // does not follow later changes to post.
    AndroidView(
        factory = { ApprovalFeedComposeLambda(0, activity, post).invoke(it) as View },
        modifier = Modifier.fillMaxWidth()
    )
}

/** Text whose links open when tapped; it follows [text]. */
@Composable
fun LinkTextView(text: MutableState<String>) {
    // The factory builds the TextView once; update runs again whenever text.value changes and
    // converts the HTML each time.
    AndroidView(
        factory = LinkTextViewFactory(15f, AppResources.color.black_dark),
        modifier = Modifier.fillMaxWidth(),
        update = { view: TextView -> view.text = KUtility.fromHtml(text.value) }
    )
}

/** The files attached to the content under moderation; a tap opens one. */
@Composable
fun AttachmentsUI(feed: UACApprovalFeedDetails) {
    val context = LocalContext.current
    // The four attachment lists are concatenated, so with all four empty the function returns
    // before drawing even the spacer.
    val attachments: List<Attachment> =
        feed.attachments + feed.docAttachments + feed.imageAttachments + feed.referenceAttachments
    if (attachments.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Spacer(modifier = Modifier.height(4.dp))
        // Entries are deduplicated by URL, or by name when the URL is null. The same URL in both
        // attachments and docAttachments is listed once, and entries with neither a URL nor a name
        // collapse into one.
        attachments.distinctBy { it.url ?: it.name }.forEach { attachment ->
            Text(
                text = "\uD83D\uDCCE ${attachment.name ?: ""}",
                fontSize = 14.sp,
                color = colorResource(AppResources.color.theme_color),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !attachment.url.isNullOrEmpty()) {
                        (context as? BaseActivity)?.isActivityPerformed = true
                        // Clicking is disabled for a null or empty URL, so only a non-empty URL
                        // reaches Uri.parse.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)))
                    }
                    .padding(vertical = 4.dp)
            )
        }
    }
}

/** Pull to refresh of a team's join requests: they load again with the indicator shown. */
suspend fun approvalsCommonTeamJoinState(refreshing: MutableState<Boolean>, viewModel: UacApprovalsViewModel, model: UACModuleModel) {
    // The indicator is switched on before the reload starts. It stays on until something clears
    // it, as teamJoinRequestApprovalsUpdateRefreshUI does.
    refreshing.value = true
    viewModel.fetchTeamJoinList(model.id)
}
