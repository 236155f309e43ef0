/*
 * Provides two lazy-list item renderers as composable function objects. One draws a bot message
 * bubble for a chat entry. The other draws a selectable executive-user row whose corner shape
 * depends on its position in the list.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message
import com.ms.engage.ui.post.ExecutiveUser
import com.ms.engage.ui.post.ExecutiveUserItem
import com.ms.engage.ui.schedule.roundedCornerShape

internal class ChatItemContent(
    private val msg: Message, private val bot: Assistant?, private val viewModel: MaGPTViewModel,
    private val index: Int,
    private val size: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        LazyColumn: LazyItemScope
    ) {
        val bMsg = msg.bot_msg
        // An entry with no bot_msg emits nothing, so its list slot stays empty.
        if (bMsg != null)
            // The final flag is true only for the last item: with size 4, only index 3 passes
            // true.
            MessageBubble(
                bMsg,
                msg,
                bot,
                false,
                viewModel,
                index == size - 1
            )


    }
}

internal class ChatItemContent2(
    private val options: List<ExecutiveUser>,
    private val index: Int,
    private val size: Int, private val gptSel: ExecutiveUser, private val onExptSelected: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        LazyColumn: LazyItemScope
    ) {
        // The shape comes from the option count and from this item's index and the list size, so
        // rows can round differently at each end of the group.
        val shape = roundedCornerShape(options.size, index, size)
        ExecutiveUserItem(
            gptSel, shape, onExptSelected
        )


    }
}
