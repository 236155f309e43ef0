/*
 * Collects Result values from a flow and reports them through the view model's context or alert
 * state, depending on kind. Failures become a toast of the exception message under either kind.
 * Successes must carry a String, which kind 0 toasts and any other kind stores in the alert
 * message. Empty or missing text shows nothing.
 */
package com.ms.assistantcore.ui.compose;

import com.ms.assistantcore.util.ExtentionKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultToastCollector implements FlowCollector<Result> {
    // 0: toast both outcomes; otherwise successes go to the alert message.
    public final int kind;
    public final MaGPTViewModel viewModel;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Result result, Continuation continuation) {
        String message;
        switch (kind) {
            case 0:
                if (ResultReader.isFailure(result)) {
                    Throwable error = ResultReader.exceptionOrNull(result);
                    // A failure with no exception or a null message yields an empty string, which
                    // the length check below turns into no toast.
                    if (error == null || (message = error.getMessage()) == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        ExtentionKt.toast(viewModel.getContext(), message);
                    }
                } else {
                    Object value = ResultReader.getOrNull(result);
                    if (ResultReader.isFailure(result)) {
                        value = null;
                    }
                    // The success value is cast to String, so a Result holding a non-null value of
                    // any other type throws ClassCastException here.
                    String text = (String) value;
                    if (text == null) {
                        text = "";
                    }
                    if (text.length() > 0) {
                        ExtentionKt.toast(viewModel.getContext(), text);
                    }
                }
                return Unit.INSTANCE;
            default:
                // For example, a success holding "Saved" is toasted under kind 0 but set as the
                // alert message here, while a failure with message "Timeout" is toasted under both
                // kinds.
                Object boxed = result;
                if (ResultReader.isFailure(boxed)) {
                    Throwable failure = ResultReader.exceptionOrNull(result);
                    if (failure == null || (message = failure.getMessage()) == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        ExtentionKt.toast(this.viewModel.getContext(), message);
                    }
                } else {
                    Object successValue = ResultReader.getOrNull(result);
                    if (ResultReader.isFailure(result)) {
                        successValue = null;
                    }
                    String alertText = (String) successValue;
                    if (alertText == null) {
                        alertText = "";
                    }
                    if (alertText.length() > 0) {
                        // Empty text is not written, so an earlier alert stays in place rather
                        // than being cleared.
                        this.viewModel.getAlertMessage().setValue(alertText);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ResultToastCollector(MaGPTViewModel maGPTViewModel, int kind) {
        this.kind = kind;
        this.viewModel = maGPTViewModel;
    }
}
