/*
 * Draws a feed card body in a column: an optional post title followed by a WebView hosted through
 * AndroidView. Title visibility comes from a shared MutableState that the WebView factory also
 * receives. Because the state is read during composition, any write to it, including one from that
 * factory, recomposes the card. The factory and update callbacks come from
 * ApprovalFeedComposeLambda in modes 3 and 4, and only the update callback is given the feed.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ms.engage.Cache.Post
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails

internal class FeedCardContent(
    private val titleVisible: MutableState<Boolean>,
    private val post: Post,
    private val activity: UACApprovalActionActivity,
    private val feed: UACApprovalFeedDetails,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        p1.apply {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reading value here subscribes this composition to the state, so toggling it adds
                // or removes the title.
                val currentTitleVisible = titleVisible.value
                if (currentTitleVisible) {
                    PostTitleLayout(post = post)
                }

                // The factory builds the WebView once, and update applies the feed afterwards and
                // may run again on recomposition; the casts rely on modes 3 and 4 producing these
                // function types.
                AndroidView(
                    factory = ApprovalFeedComposeLambda(3, activity, titleVisible) as (Context) -> WebView,
                    modifier = Modifier,
                    update = ApprovalFeedComposeLambda(4, activity, feed) as (WebView) -> Unit
                )
            }
        }
    }
}
