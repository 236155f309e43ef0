package com.ms.engage.ui.recognition

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.ms.engage.ui.schedule.CustomScrollableTabRow
import com.ms.engage.ui.schedule.ScheduleTabModel
import java.io.Serializable
import java.util.ArrayList

/**
 * One class serves two composables; delta picks the target and the casts assume listState and
 * state hold that target's types, otherwise a ClassCastException is thrown.
 */
class RecognitionComposeLambda(
    val listState: Serializable,
    val felixId: Int,
    val state: Any,
    val flags: Int,
    val delta: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (delta) {
            0 -> ShowRecognitionReceived(
                listState as String,
                felixId,
                state as LazyListState
            )

            // delta 1 needs an ArrayList of tabs and a Function1<Int, Unit>; the cast is
            // unchecked, so element types are not verified here.
            1 -> CustomScrollableTabRow(
                listState as ArrayList<ScheduleTabModel>,
                felixId,
                state as Function1<Int, Unit>
            )
        }
    }
}
