package com.ms.engage.ui.reward

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ms.engage.AppResources
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.ui.feed.ApprovalMsgFragment
import com.ms.engage.ui.learns.QuestionReviewActivity

/**
 * The last row of a paged list. While loading (isError false) it shows a spinner with text and
 * asks for the next page (onRetry) once when it comes into view; after a failed load (isError
 * true) it shows the text with a retry button that asks again.
 */
@Composable
fun FooterWithText(text: String, isError: Boolean = false, onRetry: () -> Unit) {
    if (!isError) {
        LaunchedEffect(Unit) { onRetry() }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!isError) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp,
                color = colorResource(id = AppResources.color.pull_to_refresh)
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(fontSize = 14.sp, color = colorResource(id = AppResources.color.black))
        )
        if (isError) {
            TextButton(onClick = onRetry) {
                Text(stringResource(R.string.str_retry))
            }
        }
    }
}

@Preview
@Composable
fun FooterPreview() {
    FooterWithText(stringResource(R.string.fetching_older), false) {}
}

/** A modal spinner shown over the screen while a request runs. */
@Composable
fun ShowProgressDialog() {
    Dialog(onDismissRequest = {}) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(id = AppResources.color.pull_to_refresh))
        }
    }
}

/** A short toast with msg. */
fun toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/** A short toast with msg, from any context. */
@JvmName("toastFrom")
fun Context.toast(msg: String) {
    toast(this, msg)
}

/**
 * The approve and decline buttons of a pending tracker form request: each opens the approval
 * comment page (ApprovalMsgFragment) for the feed, which sends the answer.
 * [shouldHideProjectInfo] is taken in the callers' form; the row has no project line of its own.
 */
@Composable
fun ShowTrackerButtons(feed: Feed, context: Context, shouldHideProjectInfo: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedButton(onClick = { openTrackerApproval(context, feed, false) }) {
            Text(text = stringResource(id = R.string.decline))
        }
        Button(onClick = { openTrackerApproval(context, feed, true) }) {
            Text(text = stringResource(id = R.string.approve))
        }
    }
}

private fun openTrackerApproval(context: Context, feed: Feed, isApproval: Boolean) {
    val intent = Intent(context, QuestionReviewActivity::class.java)
    intent.putExtra("tag", ApprovalMsgFragment.TAG)
    intent.putExtra("feedId", feed.feedId)
    intent.putExtra("isApproval", isApproval)
    intent.putExtra("isDM", false)
    if (context !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
