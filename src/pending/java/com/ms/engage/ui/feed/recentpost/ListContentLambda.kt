package com.ms.engage.ui.feed.recentpost

import androidx.compose.runtime.Composable
import com.ms.engage.ui.task.MyStaffTaskList
import java.util.ArrayList

/**
 * Composable content lambda that picks one of several list composables by recognizeAndTaskCase;
 * every branch gets the same list, flag, footer callback and scroll state.
 */
class ListContentLambda(
    val list: ArrayList<Any>,
    val flag: Boolean,
    val footerCall: () -> Unit,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val recognizeAndTaskCase: Int
) : @Composable (() -> Unit) {

    // Selects which list composable this content renders
    @Composable
    override fun invoke() {
        // Codes 0 to 4 select feed highlights or recognition lists; any other value, including
        // negatives, falls through to the staff task list.
        when (recognizeAndTaskCase) {
            0 -> PostHighlightList(list, flag, footerCall, listState)
            1 -> com.ms.engage.ui.recognition.GivenList(flag, list, listState, footerCall)
            2 -> com.ms.engage.ui.recognition.ReceivedList(flag, list, listState, footerCall)
            3 -> com.ms.engage.ui.recognition.RecognitionGivenList(flag, footerCall, listState, list)
            4 -> com.ms.engage.ui.recognition.RecognitionReceivedList(
                flag,
                footerCall,
                listState,
                list
            )

            else -> MyStaffTaskList(list, flag, footerCall, listState)
        }
    }
}
