/*
 * Turns each authorization state that a flow emits into UI changes on the bottom sheet. Progress
 * creates and shows a progress dialog stored on the fragment. Failed closes it and shows the error
 * layout. Success shows the message, closes the sheet and runs its onRefresh callback.
 */
package com.ms.engage.ui.search

import com.ms.engage.AppResources
import com.ms.engage.ui.reward.toast
import com.ms.engage.widget.CustomProgressDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consolidates simple anonymous FlowCollector implementations.
 */
class AuthorizeStateCollector(private val fragment: AuthorizeBottomSheetFragment) : FlowCollector<Any?> {
    /**
     * A value that is not an AuthorizeState makes the cast throw. Failed needs a dialog from an
     * earlier Progress because of the non-null assertion, while Success allows none.
     */
    override suspend fun emit(value: Any?) { when (val state = value as AuthorizeState) {
        is AuthorizeState.Progress -> { val f = fragment; f.progressDialog = CustomProgressDialog(f.requireContext(), AppResources.layout.progress_component_layout); f.progressDialog!!.show() }
        is AuthorizeState.Failed -> { fragment.progressDialog!!.dismiss(); fragment.showHideApiErrorLayout(true) }
        is AuthorizeState.Success -> { toast(fragment.requireContext(), state.msg); fragment.progressDialog?.dismiss(); fragment.dismissAllowingStateLoss(); fragment.onRefresh.invoke() }
        else -> {}
    } }
}
