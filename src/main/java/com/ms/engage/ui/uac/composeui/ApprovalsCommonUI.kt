package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * The comment field of the approval screens: the typed text lives in [text]; each change is stored
 * there first and then handed to [onTextChange]. With [autoSelectAll] the field takes the focus
 * with its whole text selected, so typing replaces the text it was opened with.
 */
@Composable
fun OutLineTextFieldAutoSelected(
    text: MutableState<TextFieldValue>,
    autoSelectAll: Boolean,
    onTextChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onTextChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .focusRequester(focusRequester),
    )
    LaunchedEffect(Unit) {
        if (autoSelectAll) {
            text.value = text.value.copy(selection = TextRange(0, text.value.text.length))
            focusRequester.requestFocus()
        }
    }
}

/**
 * The confirmation of an approval action on [postType]: [message] (or the removal description when
 * it is empty), a confirm button labelled [sendButtonTxt] (Approve when empty) that runs
 * [approveListener], and a cancel button that runs [declineListener]. Closing the dialog also
 * closes its message box through [cancelListener] with false.
 */
@Composable
fun ApproveDeclineDialog(
    message: String,
    showMessageBoxDialog: MutableState<Boolean>,
    declineListener: () -> Unit,
    cancelListener: (Any?) -> Any?,
    approveListener: () -> Unit,
    sendButtonTxt: String,
    postType: String,
) {
    val close = {
        if (showMessageBoxDialog.value) cancelListener(false)
        declineListener()
    }
    AlertDialog(
        onDismissRequest = close,
        title = {
            Text(
                text = stringResource(R.string.str_confirm),
                color = colorResource(AppResources.color.black_dark),
                fontSize = 17.sp,
            )
        },
        text = {
            Text(
                text = message.ifEmpty { stringResource(R.string.str_uac_remmove_desc) },
                color = colorResource(AppResources.color.black_dark),
                fontSize = 15.sp,
            )
        },
        confirmButton = {
            TextButton(onClick = approveListener) {
                Text(text = sendButtonTxt.ifEmpty { stringResource(R.string.approve) })
            }
        },
        dismissButton = {
            TextButton(onClick = close) {
                Text(text = stringResource(R.string.cancel_txt))
            }
        },
    )
}

/** A grey bar of a placeholder row, [fraction] of the width wide. */
@Composable
private fun ShimmerBar(fraction: Float, height: Int = 12) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth(fraction)
            .height(height.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.LightGray)
    )
}

/** A placeholder team join request: avatar, name and the approve/decline buttons. */
@Composable
fun TeamRequestJoinShimmer() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Spacer(modifier = Modifier.size(44.dp).clip(CircleShape).background(Color.LightGray))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ShimmerBar(0.7f)
            ShimmerBar(0.4f)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Spacer(modifier = Modifier.width(80.dp).height(28.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray))
                Spacer(modifier = Modifier.width(80.dp).height(28.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray))
            }
        }
    }
}

/** The placeholder list shown while the team join requests load. */
@Composable
fun UACTeamsRequestJoinShimmer() {
    Column(modifier = Modifier.fillMaxSize()) {
        repeat(6) { TeamRequestJoinShimmer() }
    }
}

/** The placeholder of an approval's details: author row, text lines and an attachment block. */
@Composable
fun UACApprovalFeedDetailShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Spacer(modifier = Modifier.size(40.dp).clip(CircleShape).background(Color.LightGray))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ShimmerBar(0.5f)
                ShimmerBar(0.3f)
            }
        }
        ShimmerBar(1f)
        ShimmerBar(0.9f)
        ShimmerBar(0.6f)
        Spacer(modifier = Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray))
    }
}
