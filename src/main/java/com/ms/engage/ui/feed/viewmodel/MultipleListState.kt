/*
 * Defines the closed set of states a list can report: empty, loading, error, a cache change
 * carrying an MTransaction, and several success variants that each hold a list with a more-data
 * flag and a category defaulting to "Updates". Being sealed, every subtype is known, so a `when`
 * over it can be exhaustive.
 */
package com.ms.engage.ui.feed.viewmodel

import com.ms.engage.model.LearnUserModel
import ms.imfusion.comm.MTransaction

sealed class MultipleListState {
    data object EMPTY : MultipleListState()
    data class Success(val list: ArrayList<LearnUserModel>,val isMoreDataAvailable: Boolean,val feedCategory: String = "Updates") : MultipleListState()
    data class Error(val e: String) : MultipleListState()
    data object Progress : MultipleListState()
    data class CacheModifier(val transaction: MTransaction) : MultipleListState()

    /**
     * Unlike Progress, this loading state still carries a list.
     */
    data class HeaderProgress(val list: ArrayList<LearnUserModel>) : MultipleListState()
    data class AllTeamFetchHolderSuccess(val list: ArrayList<LearnUserModel>,val isMoreDataAvailable: Boolean,val feedCategory: String = "Updates") : MultipleListState()

    data class AllSiteFetchHolderSuccess(val list: ArrayList<LearnUserModel>,val isMoreDataAvailable: Boolean,val feedCategory: String = "Updates") : MultipleListState()
    data class AllTeamSuccess(val list: ArrayList<LearnUserModel>,val isMoreDataAvailable: Boolean,val feedCategory: String = "Updates") : MultipleListState()
}
