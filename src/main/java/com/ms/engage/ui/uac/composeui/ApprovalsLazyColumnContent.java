/*
 * Supplies the content callback for an approvals screen. When Compose does not skip it, it emits a
 * LazyColumn whose item content comes from an ApprovalActionHandler built from the five values
 * captured at construction.
 */
package com.ms.engage.ui.uac.composeui;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ms.engage.ui.uac.UACApprovalActionActivity;
import com.ms.engage.ui.uac.viewmodel.UACApprovalModuleState;
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApprovalsLazyColumnContent implements Function2 {
    public final UACApprovalActionActivity activity;
    public final MutableState dataState;
    public final MutableState flagState;
    public final UACApprovalModuleState.ShowData showData;
    public final UacApprovalsViewModel viewModel;

    public ApprovalsLazyColumnContent(UACApprovalActionActivity activity, UACApprovalModuleState.ShowData showData, UacApprovalsViewModel viewModel, MutableState dataState, MutableState flagState) {
        this.activity = activity;
        this.showData = showData;
        this.viewModel = viewModel;
        this.dataState = dataState;
        this.flagState = flagState;
    }

    /**
     * p2 is the changed-flag int. Masking it with 11 and comparing to 2 skips the group only when
     * the composer also reports skipping. For example, p2 = 2 can skip, while p2 = 3 gives 3 and
     * always draws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The eight leading parameters are null or false, and the final mask 255 (eight low
            // bits set) marks each of them as defaulted, so only the content and composer are
            // really supplied; a new handler is built on every call that is not skipped.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new ApprovalActionHandler(this.activity, this.showData, this.viewModel, this.dataState, this.flagState), composer, 0, 255);
        }
        return Unit.INSTANCE;
    }
}
