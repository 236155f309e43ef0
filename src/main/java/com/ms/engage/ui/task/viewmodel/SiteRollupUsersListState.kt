/*
 * Models what the site rollup user list can show: loading, no users, a list of EngageUser, or an
 * error message.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.Cache.EngageUser

sealed class SiteRollupUsersListState {
    data object Progress : SiteRollupUsersListState()

    data object EMPTY : SiteRollupUsersListState()

    class Success(val list: ArrayList<EngageUser>) : SiteRollupUsersListState()

    class Failed(val msg: String) : SiteRollupUsersListState()
}
