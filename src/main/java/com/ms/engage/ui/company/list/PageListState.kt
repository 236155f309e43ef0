/*
 * Sealed states for a paged list of CompanyInfoModel items: search results, a success list with
 * banner settings, cached data, a failure message, and empty and loading states.
 */
package com.ms.engage.ui.company.list

import com.ms.engage.model.CompanyInfoModel

sealed class PageListState {

    data class SearchList(val list: ArrayList<CompanyInfoModel>):PageListState()
    /**
     * fromCache defaults to false, and requestType is the only mutable field here.
     */
    data class SuccessList(val list: ArrayList<CompanyInfoModel>, val bannerImage:String,
                           val showBannerFlag: Boolean,val fromCache: Boolean = false,val bannerType:String,var requestType:Int):PageListState()
    data class CachedList(val list: ArrayList<CompanyInfoModel>):PageListState()
    data class Failure(val msg: String):PageListState()
    data object Empty:PageListState()
    data object Progress:PageListState()

}
