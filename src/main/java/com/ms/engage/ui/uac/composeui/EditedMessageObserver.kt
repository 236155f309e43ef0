/*
 * Copies the view model's editedMessage into a Compose text state each time the observed owner
 * resumes, so the shown text is refreshed on every return to the foreground; other events are
 * ignored.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

internal class EditedMessageObserver(
    private val text: MutableState<String?>,
    private val vModel: UacApprovalsViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(p0: LifecycleOwner, p1: Lifecycle.Event) {
        when(p1) {
            Lifecycle.Event.ON_RESUME -> text.value=vModel.editedMessage
            else -> {}
        }
    }
}
