/*
 * Builds the pieces of the assistant chat screen; each reads its state from MaGPTViewModel and
 * hands user actions back to it. MaGPTContent chooses among them from the view model's exposed
 * state: the progress dots, the message list, or, before any message, the greeting, the image
 * pickers and the attached file. The dialogs and the feedback sheet report their outcome through
 * callbacks instead of changing the screen themselves. The acknowledgement dialog is the
 * exception: it also sets isUserAck. Glyph draws the name it is given in an icon font.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Attachment
import com.ms.assistantcore.nw.model.Prompt
import com.ms.assistantcore.ui.theme.seed

/**
 * Loaded once at file level and shared by every Glyph.
 */
private val iconFont = FontFamily(Font(R.font.fa_regular_400))

@Composable
private fun Glyph(name: String, modifier: Modifier = Modifier) {
    // Icon colour, size and weight are fixed here; callers add only padding and clicks through the
    // modifier.
    Text(
        text = name,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.textColorSecondary),
            fontSize = 16.sp,
            fontWeight = FontWeight(300),
            fontFamily = iconFont
        )
    )
}

/** The assistant's greeting, when it has one. */
@Composable
fun ShowGreetingMessage(viewModel: MaGPTViewModel) {
    // Reading .value during composition subscribes this composable, so it redraws when the
    // greeting changes; an empty greeting draws nothing.
    val greeting = viewModel.greetingMessage.value
    if (greeting.isNotEmpty()) {
        Text(
            text = greeting,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            color = colorResource(R.color.textColor),
            fontSize = 15.sp
        )
    }
}

/**
 * The file being uploaded or attached: its name, the upload progress while it runs, and a cross
 * that drops it (cancelling a running upload).
 */
@Composable
fun ShowFileUploadUI(viewModel: MaGPTViewModel) {
    val name = viewModel.uploadFileName.value
    // The row shows while an upload runs, even before a name is known, and afterwards while a file
    // name is still set.
    if (name.isEmpty() && !viewModel.isFileUploading.value) return
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Glyph("file", Modifier.padding(end = 8.dp))
            // weight(1f) gives the name the remaining width so the cross stays on screen; a long
            // name is cut with an ellipsis.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.textColor),
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // clickable wraps the padding, so the padded gap also takes the tap.
            Glyph("xmark", Modifier.clickable { viewModel.resetFile() }.padding(start = 8.dp))
        }
        if (viewModel.isFileUploading.value) {
            // The percentage runs from 0 to 100 and is scaled to the indicator's 0 to 1 range, for
            // example 45 becomes 0.45; the lambda form reads it at draw time.
            LinearProgressIndicator(
                progress = { viewModel.fileUploadPercentage.floatValue / 100f },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = seed
            )
        }
    }
}

/** For an image-generating assistant, the art style and aspect ratio pickers side by side. */
@Composable
fun ShowImageFilter(viewModel: MaGPTViewModel) {
    // A non-image assistant gets no row at all.
    if (!viewModel.isImageGenerator.value) return
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        ArtStyleSelector(viewModel)
        AspectRatioSelector(viewModel)
    }
}

/** The art style and aspect ratio the next image request is sent with, as one line. */
@Composable
fun ShowImageFilterAsPrompt(viewModel: MaGPTViewModel, modifier: Modifier) {
    // The two names are joined with a comma and a space and cut to one line.
    Text(
        text = viewModel.selectedArtStyle.value.name + ", " + viewModel.selectedAspectRatio.value.name,
        modifier = modifier,
        color = colorResource(R.color.textColorSecondary),
        fontSize = 13.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Asks the user to acknowledge the uploaded file's terms ([MaGPTViewModel.uploadFileAckMsg]).
 * Accept records the acknowledgement and answers 1, Cancel answers 0.
 */
@Composable
fun ShowAckDialog(viewModel: MaGPTViewModel, onResult: (Int) -> Unit) {
    // Tapping outside counts as Cancel and calls onResult(0) without touching isUserAck; nothing
    // here sets it back to false.
    AlertDialog(
        onDismissRequest = { onResult(0) },
        text = { Text(viewModel.uploadFileAckMsg.value) },
        confirmButton = {
            TextButton(onClick = {
                viewModel.isUserAck.value = true
                onResult(1)
            }) { Text(stringResource(R.string.str_accept)) }
        },
        dismissButton = {
            TextButton(onClick = { onResult(0) }) { Text(stringResource(R.string.str_cancel)) }
        }
    )
}

/** A prompt's title and description. */
@Composable
fun ShopPromptDialog(prompt: Prompt, onDismiss: () -> Unit) {
    // Both OK and a tap outside call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(prompt.prompt_title) },
        text = { Text(prompt.prompt_description) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } }
    )
}

/** The name of an attached file, with a file glyph. */
@Composable
fun ShowAttachmentUI(attachment: Attachment) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Glyph("paperclip", Modifier.padding(end = 6.dp))
        Text(
            text = attachment.filename,
            color = colorResource(R.color.textColor),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** A sheet asking for free-text feedback on the session; Submit hands a non-blank text on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowFeedBackBottomSheet(sheetState: SheetState, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    // remember keeps the typed text across recompositions but not after the sheet leaves
    // composition, so a sheet shown again starts empty.
    val text = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3
            )
            // Disabled for empty or whitespace-only text; the text is trimmed before it is handed
            // on, and the sheet asks to close right after.
            TextButton(
                enabled = text.value.isNotBlank(),
                onClick = {
                    onSubmit(text.value.trim())
                    onDismiss()
                },
                modifier = Modifier.align(Alignment.End)
            ) {
                with(SubmitFeedbackLabel) { invoke() }
            }
        }
    }
}

/** A spinner centred in [modifier]'s space. */
@Composable
fun ComposeProgressUI(modifier: Modifier) {
    androidx.compose.foundation.layout.Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Uses the theme's seed colour, the same colour as the upload bar.
        androidx.compose.material3.CircularProgressIndicator(color = seed)
    }
}

/** Suggested questions; a tap asks the tapped one. */
@Composable
fun ChatListPrompt(modifier: Modifier, prompts: List<String?>, viewModel: MaGPTViewModel) {
    androidx.compose.foundation.lazy.LazyColumn(modifier = modifier) {
        // Null prompts are dropped, and each remaining prompt becomes its own lazy item.
        prompts.filterNotNull().forEach { prompt ->
            item {
                // A tap sends the prompt text through the view model's askQuestion, as if the user
                // had typed it.
                Text(
                    text = prompt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.askQuestion(prompt) }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    color = colorResource(R.color.textColor),
                    fontSize = 15.sp
                )
            }
        }
    }
}

/**
 * The assistant's conversation area as the view model's state says: the dots while loading, the
 * messages once there are any, otherwise the greeting, image filters and the attached file.
 */
@Composable
fun MaGPTContent(viewModel: MaGPTViewModel) {
    // collectAsState runs this function again for each new state the view model exposes.
    val state = viewModel.stateExpose.collectAsState().value
    when (state) {
        // Process shows only the dots.
        ComposeState.Process -> ShowMessageProgress()
        is ComposeState.SuccessMessage ->
            ChatListUI(viewModel, Modifier.fillMaxWidth(), state.list, null, viewModel.isProcessing.value)
        else -> Column(modifier = Modifier.fillMaxWidth()) {
            // Every other state falls back to the empty-chat view.
            ShowGreetingMessage(viewModel)
            ShowImageFilter(viewModel)
            ShowFileUploadUI(viewModel)
        }
    }
}
