package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.fillMaxWidth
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
