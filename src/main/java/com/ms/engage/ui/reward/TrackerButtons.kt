package com.ms.engage.ui.reward

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.ui.feed.ApprovalMsgFragment
import com.ms.engage.ui.learns.QuestionReviewActivity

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
