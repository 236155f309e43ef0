/*
 * Models the states of the recent-sessions screen. Success and Update carry sessions grouped under
 * string keys, and Error carries a message.
 */
package com.ms.assistantcore.ui.recent

import com.ms.assistantcore.nw.model.Session

sealed class RecentListState {
    class Error(val error: String) : RecentListState()
    class Success(val sessions: Map<String, List<Session>>) : RecentListState()
    class Update(val sessions: Map<String, List<Session>>) : RecentListState()
    data object Empty : RecentListState()
    data object UnAuthorised : RecentListState()
    data object Process : RecentListState()
}
