/*
 * Collects UACNetworkState values from a flow and writes a matching UACModuleState into the view
 * model's state holder, one state per emission. Empty, Failed and Success copy their payload
 * fields across. Loading carries the showLoading flag fixed at construction. Any other subtype
 * throws NoWhenBranchMatchedException.
 */
package com.ms.engage.ui.uac.viewmodel;

import com.ms.engage.ui.uac.UACNetworkState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkStateCollector implements FlowCollector {
    public final boolean showLoading;
    public final UACModuleViewModel viewModel;

    /**
     * showLoading is fixed per collector, so every Loading emission seen by this instance produces
     * the same Loading(showLoading) state.
     */
    public NetworkStateCollector(UACModuleViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    /**
     * Casts without a check, so a value that is not a UACNetworkState throws ClassCastException
     * before any state is written. Each branch sets a whole new state object, so the latest
     * emission decides what the view model holds.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        UACNetworkState networkState = (UACNetworkState) value;
        boolean isEmpty = networkState instanceof UACNetworkState.Empty;
        UACModuleViewModel viewModel = this.viewModel;
        if (isEmpty) {
            UACNetworkState.Empty empty = (UACNetworkState.Empty) networkState;
            viewModel.get_state().setValue(new UACModuleState.Empty(empty.getTitle(), empty.getCount(), empty.getInfoDetails()));
        } else if (networkState instanceof UACNetworkState.Failed) {
            viewModel.get_state().setValue(new UACModuleState.Failed(((UACNetworkState.Failed) networkState).getError()));
        } else if (networkState instanceof UACNetworkState.Loading) {
            viewModel.get_state().setValue(new UACModuleState.Loading(this.showLoading));
        } else if (networkState instanceof UACNetworkState.Success) {
            UACNetworkState.Success success = (UACNetworkState.Success) networkState;
            // Success keeps the data list and footer flag alongside the title, count and info
            // details that Empty also carries.
            viewModel.get_state().setValue(new UACModuleState.ShowData(success.getDataList(), success.isFooter(), success.getTitle(), success.getCount(), success.getInfoDetails()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
