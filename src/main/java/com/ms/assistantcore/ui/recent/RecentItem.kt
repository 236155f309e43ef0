/*
 * Building blocks of the recent-sessions list. RecentItem draws one session as a Card and
 * remembers four flags (item expanded, menu expanded, edit dialog, delete dialog), which it hands
 * to SessionCardContent. While a dialog flag is true, the matching dialog is composed, and its
 * confirm callback calls the view model's editSession or deleteSession. The dialogs, chips and
 * menu rows keep no state beyond the rename text field and report everything through callbacks.
 * The four shapes share one 12 dp radius and differ only in which corners are rounded.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R
import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.ui.assistant.AssistantImage
import com.ms.assistantcore.ui.theme.seed

/** Corners of the rows of one date section, so the section reads as one card. */
val allRound = RoundedCornerShape(12.dp)
/**
 * Only the two top corners are rounded.
 */
val shapeTop = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
/**
 * Only the two bottom corners are rounded.
 */
val shapeBottom = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
/**
 * A zero radius gives square corners on all sides.
 */
val noRound = RoundedCornerShape(0.dp)

/**
 * One recent session: a tap opens it, the overflow menu offers rename and delete, each asking
 * in a dialog before the view model sends the change.
 */
@Composable
fun RecentItem(
    modifier: Modifier,
    session: Session,
    shape: RoundedCornerShape,
    viewModel: RecentSessionViewModel,
    onItemClick: (Session) -> Unit
) {
    // These flags belong to this item's slot; because RecentSessionList keys rows by session id,
    // they stay with the same session when the list changes order.
    val itemExpandedState = remember { mutableStateOf(false) }
    val menuExpandedState = remember { mutableStateOf(false) }
    val editDialogShow = remember { mutableStateOf(false) }
    val deleteDialogShow = remember { mutableStateOf(false) }

    // The caller's modifier comes first, and full width and the 16 dp side padding are added after
    // it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = colorResource(ResourceIds.color.whiteCard))
    ) {
        SessionCardContent(
            itemExpandedState, session, onItemClick, menuExpandedState, editDialogShow, deleteDialogShow
        )
    }

    // The dialog exists only while its flag is true; both dismiss and a finished Save set the flag
    // back to false.
    if (editDialogShow.value) {
        // The trailing lambda receives the name already trimmed by the dialog, and passes it on
        // together with the session.
        ShowEditDialog(session, { editDialogShow.value = false }) { newName ->
            viewModel.editSession(session, newName)
        }
    }
    // Delete has no undo step here: confirming calls deleteSession straight away.
    if (deleteDialogShow.value) {
        ShowDeleteDialog({ deleteDialogShow.value = false }) {
            viewModel.deleteSession(session)
        }
    }
}

/** Asks for a new name for [session]; Save hands a non-blank name to [onSave] and closes. */
@Composable
fun ShowEditDialog(session: Session, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    // Remembered without a key, the field starts from the session's current name. The dialog
    // leaves composition when it closes, so each opening starts fresh instead of keeping earlier
    // typing.
    val name = remember { mutableStateOf(session.conversationName) }
    // Save is disabled for an empty or all-space name. Otherwise the value is trimmed, for example
    // "  Trip " becomes "Trip", then onSave runs and only afterwards onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(session.conversationName, maxLines = 1) },
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        },
        confirmButton = {
            TextButton(
                enabled = name.value.isNotBlank(),
                onClick = {
                    onSave(name.value.trim())
                    onDismiss()
                }
            ) { SaveTextButtonContent() }
        },
        dismissButton = { TextButton(onClick = onDismiss) { CancelTextButtonContent() } }
    )
}

/** Asks before a session is deleted; Delete runs [onDelete] and closes. */
@Composable
fun ShowDeleteDialog(onDismiss: () -> Unit, onDelete: () -> Unit) {
    // The confirm button calls onDelete before onDismiss, so the delete request is made before the
    // dialog's flag is cleared.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DeleteSessionTitleText() },
        text = { DeleteSessionText() },
        confirmButton = {
            TextButton(onClick = {
                onDelete()
                onDismiss()
            }) { DeleteTextButtonContent() }
        },
        dismissButton = { TextButton(onClick = onDismiss) { CancelTextButtonContent() } }
    )
}

/** An assistant in the filter sheet: filled in the seed colour while selected; a tap toggles it. */
@Composable
fun AssistantChip(
    assistant: Assistant,
    selected: Boolean,
    showClear: Boolean,
    onToggle: () -> Unit,
    onClearClick: () -> Unit
) {
    // Selected chips are seed-filled with white text; unselected ones are transparent with seed
    // text, which keeps the text readable either way.
    val background = if (selected) seed else Color.Transparent
    val textColor = if (selected) Color.White else seed
    // The order of modifiers matters. The first 4 dp padding sits outside the rounded fill, so it
    // acts as a gap. The click area matches the fill. The inner padding lies inside both.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .background(background, RoundedCornerShape(16.dp))
            .clickable(onClick = onToggle)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AssistantImage(assistant.icon, assistant.iconProperties, 20.dp, 10.sp, 2.dp)
        Text(
            text = assistant.name,
            modifier = Modifier.padding(start = 6.dp),
            color = textColor,
            fontSize = 14.sp,
            maxLines = 1
        )
        // The clear control is the word "xmark" set in the fa_light_300 font. It has its own
        // clickable, so a tap on it runs onClearClick rather than onToggle.
        if (showClear) {
            Text(
                text = "xmark",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clickable(onClick = onClearClick),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.fa_light_300)),
                    fontWeight = FontWeight(300),
                    color = textColor
                )
            )
        }
    }
}

/** A row of the session menu: an icon and a title; a tap runs [onClick]. */
@Composable
fun MenuActionItem(title: String, drawableId: Int, onClick: () -> Unit) {
    // Because padding comes after clickable, the 4 dp vertical padding is part of the tap area
    // across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title also serves as the icon's content description, and the icon and the text share
        // textColor.
        Icon(
            painter = painterResource(drawableId),
            contentDescription = title,
            modifier = Modifier.size(18.dp),
            tint = colorResource(R.color.textColor)
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            color = colorResource(R.color.textColor),
            fontSize = 15.sp
        )
    }
}

/** A session's name and when its last message came. */
@Composable
fun ShowSessionDialog(session: Session, onDismiss: () -> Unit) {
    // Values below 100_000_000_000 are read as seconds and scaled to milliseconds. For example,
    // 1_700_000_000 becomes 1_700_000_000_000, while a value already at 1_700_000_000_000 is above
    // the threshold and stays as it is.
    val millis = if (session.lastMsgAt < 100_000_000_000L) session.lastMsgAt * 1000 else session.lastMsgAt
    // The time is formatted with the default date-time style of the device's locale.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(session.conversationName) },
        text = { Text(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(millis))) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } }
    )
}
