/*
 * Renders one of four mention or chip composables, chosen by id, from the item text, a translated
 * flag and a text size. The two public constructors fill the untyped target field so that each
 * branch can cast it back: the Context constructor takes the caller's id, and the state
 * constructor always fixes id 3.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * [target] holds a [Context] for ids 0..2 and the translated-text state for id 3.
 */
internal class MentionChipComposable private constructor(
    private val id: Int,
    private val itemText: String,
    private val target: Any,
    private val isTranslated: Boolean,
    private val textSize: Dp
) : @Composable () -> Unit {

    constructor(
        itemText: String,
        context: Context,
        isTranslated: Boolean,
        textSize: Dp,
        id: Int
    ) : this(id, itemText, context, isTranslated, textSize)

    constructor(
        itemText: String,
        isTranslated: Boolean,
        showTranslatedText: MutableState<Boolean>,
        textSize: Dp
    ) : this(3, itemText, showTranslatedText, isTranslated, textSize)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
       // Ids 0 to 2 cast target to Context; any other id takes the chip branch, which expects
       // target to be the translated-text state.
       when(id){
           0 -> TrackerMultipleTeamUI(itemText,target as Context,isTranslated,textSize)
           1 -> TrackerUserMention(itemText,target as Context,isTranslated,textSize)
           2 -> TrackerTeamMentionUI(itemText,target as Context,isTranslated,textSize)
           else -> TrackerChipUI(itemText,isTranslated,target as MutableState<Boolean>,textSize)
       }
    }
}
