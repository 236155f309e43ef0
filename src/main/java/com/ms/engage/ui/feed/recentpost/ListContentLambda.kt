/*
 * Picks which list composable renders a shared list, based on recognizeAndTaskCase, and passes
 * along the loading flag, the footer callback and the scroll state.
 */
package com.ms.engage.ui.feed.recentpost

import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.task.MyStaffTaskList
import com.ms.engage.ui.task.StageTask
import kotlinx.coroutines.CompletableDeferred
import java.util.ArrayList

class ListContentLambda(
    val list: ArrayList<Any>,
    val flag: Boolean,
    val footerCall: () -> Unit,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val recognizeAndTaskCase: Int
) : @Composable (() -> Unit) {

    // Selects which list composable this content renders
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Cases 0 to 4 select the highlights, given, received, recognition given and recognition
        // received lists; any other value shows staff tasks. The casts are unchecked, so the
        // list's elements must match the chosen case.
        when (recognizeAndTaskCase) {
            // PostHighlightList takes a footer that returns a Deferred, so footerCall runs when
            // that lambda is invoked and its Unit result is wrapped in an already completed
            // CompletableDeferred.
            0 -> PostHighlightList(list as ArrayList<PostHighLight>, flag, { CompletableDeferred(footerCall()) }, listState)
            1 -> com.ms.engage.ui.recognition.GivenList(flag, list as ArrayList<Feed>, listState, footerCall)
            2 -> com.ms.engage.ui.recognition.ReceivedList(flag, list as ArrayList<Feed>, listState, footerCall)
            3 -> com.ms.engage.ui.recognition.RecognitionGivenList(flag, footerCall, listState, list as ArrayList<Feed>)
            4 -> com.ms.engage.ui.recognition.RecognitionReceivedList(
                flag,
                footerCall,
                listState,
                list as ArrayList<Feed>
            )

            else -> MyStaffTaskList(list as ArrayList<StageTask>, flag, footerCall, listState)
        }
    }
}
