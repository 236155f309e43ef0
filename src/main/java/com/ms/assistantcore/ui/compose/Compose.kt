/*
 * Draws the chat's message rows: a question bubble, a reply bubble with images, a failure note and
 * a per-reply menu, plus the menu's items, the waiting dots and the list that lays them all out.
 * ChatListUI walks the messages in order. For each one it emits a question row and, when a reply
 * exists, a reply row, and it adds the dots while processing. It scrolls through
 * chatListUiScrollEffect whenever the list size or that flag changes. Menu items hand their clicks
 * to action objects built from the message, the view model and the menu's expanded state.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.MessageModel
import com.ms.assistantcore.ui.assistant.AssistantImage
import com.ms.assistantcore.ui.theme.seed
import com.ms.assistantcore.util.ThreeBounceAnimation

/** The user's question of [message], on the right in the seed colour; nothing without one. */
@Composable
fun MessageBubble(message: Message, assistant: Assistant?, viewModel: MaGPTViewModel) {
    // A message without a question draws nothing, because the early return leaves before any
    // layout.
    val question = message.user_msg ?: return
    // The 50 dp start padding keeps questions away from the left edge, and End puts the bubble on
    // the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 50.dp, end = 10.dp, top = 5.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.End
    ) {
        // Corners are 14 dp except 4 dp at the top end, so the bubble points toward the right.
        Box(
            modifier = Modifier
                .background(seed, RoundedCornerShape(topStart = 14.dp, topEnd = 4.dp, bottomStart = 14.dp, bottomEnd = 14.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The question is drawn as plain white text, not as Markdown.
            Text(text = question.dataGetAnswer.text, color = Color.White, fontSize = 14.sp)
        }
    }
}

/**
 * A reply: the assistant's icon, the answer as Markdown, its generated images, and once the reply
 * is completed a menu (tap on the ellipsis) for feedback and copy or download. A failed reply says
 * so. [isMine] draws it on the right without icon or menu; [onShowImage] marks the newest reply,
 * whose images are shown while it still streams.
 */
@Composable
fun MessageBubble(
    answerResponse: MessageModel,
    message: Message,
    assistant: Assistant?,
    isMine: Boolean,
    viewModel: MaGPTViewModel,
    onShowImage: Boolean
) {
    // Remembered per bubble, so each reply's menu opens and closes on its own.
    val menuExpanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is left out for mine rows and whenever no assistant is known.
        if (!isMine && assistant != null) {
            AssistantImage(assistant.icon, assistant.iconProperties, 32.dp, 14.sp, 6.dp)
        }
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .widthIn(max = 600.dp)
        ) {
            // AnswerTextContent returns a composable function, which is called at once with this
            // answer.
            AnswerTextContent(answerResponse)()
            // Status is matched against exact lowercase texts. Any other value counts as neither
            // completed nor failed, so neither the menu nor the failure note appears.
            val completed = message.status == "completed"
            // Images show once the reply is completed, or earlier only for the newest reply. A
            // null image list draws none. For example, in a three-message list only index 2 passes
            // true, so older unfinished replies hide their images.
            if (completed || onShowImage) {
                message.imageList?.forEach { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                    )
                }
            }
            if (message.status == "failed") {
                Text(
                    text = stringResource(R.string.str_reply_failed),
                    color = colorResource(R.color.textColorSecondary),
                    fontSize = 12.sp
                )
            }
            // The menu is offered only for completed replies from the assistant.
            if (completed && !isMine) {
                // The Box holds the ellipsis and the menu together, so the DropdownMenu is placed
                // relative to the ellipsis.
                Box {
                    Text(
                        text = stringResource(R.string.far_fa_ellipsis),
                        modifier = Modifier
                            .clickable { menuExpanded.value = true }
                            .padding(vertical = 4.dp),
                        style = TextStyle(
                            color = colorResource(R.color.textColorSecondary),
                            fontSize = 18.sp,
                            fontWeight = FontWeight(300),
                            fontFamily = FontFamily(Font(R.font.fa_regular_400))
                        )
                    )
                    // Always composed but shown only while menuExpanded is true; the ellipsis tap
                    // sets it.
                    ShowPopMenu(message, menuExpanded, viewModel)
                }
            }
        }
    }
}

/** The menu of a reply: thumbs up, thumbs down, and copy (or download for a generated image). */
@Composable
fun ShowPopMenu(message: Message, expanded: MutableState<Boolean>, viewModel: MaGPTViewModel) {
    val context = LocalContext.current
    // One font serves all three menu rows and is built on each composition.
    val fontFamily = FontFamily(Font(R.font.fa_regular_400))
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(colorResource(R.color.whiteCard))
    ) {
        // The first two items use the same action type and differ only in the last argument, 0 and
        // 1. Each action also gets the expanded state.
        DropdownMenuItem(
            text = { FeedbackRow(message, fontFamily)() },
            onClick = FeedbackToggleAction(message, viewModel, expanded, 0)
        )
        DropdownMenuItem(
            text = { ThumbsDownRow(message, fontFamily) },
            onClick = FeedbackToggleAction(message, viewModel, expanded, 1)
        )
        // The context is read at composition and handed to the action that copies or downloads.
        DropdownMenuItem(
            text = { ShareOrCopyRow(viewModel, message, fontFamily) },
            onClick = CopyOrDownloadAction(viewModel, message, context, expanded)
        )
    }
}

/** The bouncing dots shown while the assistant prepares a reply. */
@Composable
fun ShowMessageProgress() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Caps the dots at 60 dp wide so the animation does not stretch across the row.
        Box(modifier = Modifier.widthIn(max = 60.dp)) {
            ThreeBounceAnimation()
        }
    }
}

/**
 * The conversation: each message's question and reply in order, the dots while [isProcessing],
 * scrolled to the newest row whenever the list grows.
 */
@Composable
fun ChatListUI(
    model: MaGPTViewModel,
    modifier: Modifier,
    list: SnapshotStateList<Message>,
    assistant: Assistant?,
    isProcessing: Boolean
) {
    val listState = rememberLazyListState()
    // Reruns when the message count changes or processing starts or stops. The scroll target is
    // the list's item count less one, which counts the dots row too. With three answered messages
    // and the dots there are 7 rows, so the target is index 6.
    LaunchedEffect(list.size, isProcessing) {
        chatListUiScrollEffect(list, listState)
    }
    LazyColumn(modifier = modifier, state = listState) {
        // Keys are built from the index with separate prefixes, so question, reply and dots rows
        // never collide. A key stays with its position, not with its message.
        list.forEachIndexed { index, message ->
            item(key = "user_msg$index") {
                MessageBubble(message, assistant, model)
            }
            val reply = message.bot_msg
            // A message without a reply gets only its question row.
            if (reply != null) {
                item(key = "bot_msg$index") {
                    // Only the last message passes true for onShowImage, and isMine is always
                    // false here.
                    MessageBubble(reply, message, assistant, false, model, index == list.size - 1)
                }
            }
        }
        // The dots row comes after every message under its own key.
        if (isProcessing) {
            item(key = "progress") { ShowMessageProgress() }
        }
    }
}
