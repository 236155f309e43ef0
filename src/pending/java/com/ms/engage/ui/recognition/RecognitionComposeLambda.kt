package com.ms.engage.ui.recognition

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.ui.test.DebugRichTextEditorKt
import com.ms.engage.ui.schedule.CustomScrollableTabRow
import java.io.Serializable
import java.util.ArrayList

/**
 * One class serves three composables; delta picks the target and the casts assume listState and
 * state hold that target's types, otherwise a ClassCastException is thrown.
 */
class RecognitionComposeLambda(
    val listState: Serializable,
    val felixId: Int,
    val state: Any,
    val flags: Int,
    val delta: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor fixes delta at 2, so it always takes the else branch with a RichSpan.
     */
    constructor(felixId: Int, state: RichSpan, listState: String, flags: Int) : this(listState, felixId, state, flags, 2)

    /**
     * The incoming changed value is ignored; updateChangedFlags(flags or 1) rebuilds it from the
     * stored flags with bit 0 set to force recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (delta) {
            0 -> ShowRecognitionReceived(
                listState as String,
                felixId,
                state as LazyListState,
                composer,
                updateChangedFlags(flags or 1)
            )

            // delta 1 needs an ArrayList<String> and a Function1<Int, Unit>; the cast is
            // unchecked, so element types are not verified here.
            1 -> CustomScrollableTabRow(
                listState as ArrayList<String>,
                felixId,
                state as Function1<Int, Unit>,
                composer,
                updateChangedFlags(flags or 1)
            )

            else -> DebugRichTextEditorKt.a(
                felixId,
                state as RichSpan,
                listState as String,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
