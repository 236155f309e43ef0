/*
 * Shows a full-width outlined text field whose value lives in caller-owned state, so another
 * object, such as RecentPickerAction kind 0, can read the typed text later.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.ms.assistantcore.ui.compose.StateUpdateAction

class RecentTextFieldContent(
    val focusRequester: FocusRequester,
    val textState: MutableState<TextFieldValue>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each edit replaces the whole TextFieldValue, selection included; the focusRequester
        // modifier lets the caller move focus here.
        OutlinedTextField(value = textState.value, onValueChange = { textState.value = it }, modifier = Modifier.fillMaxWidth().wrapContentHeight().focusRequester(focusRequester))
    }
}
