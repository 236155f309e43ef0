package com.ms.assistantcore.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.ms.assistantcore.nw.model.Message

/** The thumbs-up entry of a reply's menu. */
@Composable
fun MessageMenuPrimaryText(message: Message, fontFamily: FontFamily) {
    FeedbackRow(message, fontFamily)()
}

/** The thumbs-down entry of a reply's menu. */
@Composable
fun MessageMenuSecondaryText(message: Message, fontFamily: FontFamily) {
    ThumbsDownRow(message, fontFamily)
}

/** The copy (or, for a generated image, download) entry of a reply's menu. */
@Composable
fun MessageMenuStateText(viewModel: MaGPTViewModel, message: Message, fontFamily: FontFamily) {
    ShareOrCopyRow(viewModel, message, fontFamily)
}

/** Thumbs up ([kind] 0) or thumbs down (any other) for a reply, then the menu closes. */
class MessageMenuAction(
    message: Message,
    viewModel: MaGPTViewModel,
    menuExpanded: MutableState<Boolean>,
    kind: Int
) : () -> Unit {
    private val action = FeedbackToggleAction(message, viewModel, menuExpanded, kind)
    override fun invoke() = action()
}

/** Copies the reply, or downloads its generated image, then the menu closes. */
class MessageMenuContextAction(
    viewModel: MaGPTViewModel,
    message: Message,
    context: Context,
    menuExpanded: MutableState<Boolean>
) : () -> Unit {
    private val action = CopyOrDownloadAction(viewModel, message, context, menuExpanded)
    override fun invoke() = action()
}
