/*
 * Accepts each UserState a flow emits and completes the emission at once with Unit, so a flow can
 * be collected for its side effects while its values are dropped.
 */
package com.ms.assistantcore.ui.assistant;

import com.ms.assistantcore.nw.repository.UserState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserStateCollector implements FlowCollector<UserState> {
    public static final UserStateCollector instance = new UserStateCollector();

    public UserStateCollector() {
    }

    // Collected user states are ignored.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(UserState userState, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
