/*
 * Keeps the state of a page list screen and turns cache transaction responses into `PageListState`
 * values on a `StateFlow`. `getCompanyPages` picks a parent model from `Cache`, shows its cached
 * subpages at once when there are any, and sends a company info request with this view model as
 * the listener. Responses come back through `cacheModified`. That method first reads banner fields
 * by request type, then builds the list while updating `currentParent` and the shared `Cache`
 * models. On failure it falls back to the subpages in `Cache.freshCompanyInfo`. The `projectID`
 * set by `getCompanyPages` decides whether a result replaces the root cache or stays only in
 * `currentParent`.
 */
package com.ms.engage.ui.company.list

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.utils.Constants
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class PageListViewmodel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts as `Progress`; `stateExpo` is the read-only view that observers collect.
     */
    val state = MutableStateFlow<PageListState>(PageListState.Progress)
    val stateExpo = state.asStateFlow()
    /**
     * Its `subpages` are the list being shown; it is replaced by `getCompanyPages` and by each
     * list response.
     */
    var currentParent: CompanyInfoModel? = null
    var bannerUrl: String? = null
    /**
     * Comes from responses that carry `show_banner_flag`, or from preferences when a root list
     * starts without a cached parent.
     */
    private var showBanner: Boolean = false
    /**
     * Empty means the root page list; any other value marks a project's page list and keeps
     * results out of the root cache.
     */
    var projectID: String = ""
    /**
     * Returns null for a null transaction, and otherwise returns the transaction's own response.
     * `errorString` stays empty when the response has none, and that is what a `Failure` state
     * then carries.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (transaction == null) return null

        val transactionType = transaction.requestType
        var errorString = ""

        if (transaction.mResponse?.errorString != null) errorString =
            transaction.mResponse.errorString

        // A response that is already handled is returned before any field or state changes.
        if (transaction.mResponse.isHandled) return transaction.mResponse

        if (!transaction.mResponse.isError) {
            when (transactionType) {

                328 -> {

                    if (transaction.mResponse.response.containsKey("show_banner_flag")) {
                        // `String?.toBoolean()` is true only for "true" in any letter case. For
                        // example, "TRUE" gives true, while "1", "yes" or null give false. If the
                        // key is absent, the previous value stays.
                        showBanner = (transaction.mResponse.response["show_banner_flag"] as String?).toBoolean()
                    }
                    // A missing URL stays null, as in 327 and 330.
                    bannerUrl = transaction.mResponse.response[Constants.COVER_IMAGE_URL] as String?
                }

                327,
                330 -> {
                    if (transaction.mResponse.response.containsKey("show_banner_flag")) {
                        showBanner = (transaction.mResponse.response["show_banner_flag"] as String?).toBoolean()
                    }
                    bannerUrl = transaction.mResponse.response[Constants.COVER_IMAGE_URL] as String?

                    if(transaction.mResponse.response["banner_type"]!=null)
                    // Without a `banner_type` key, `bannerType` keeps its previous value, which
                    // starts as "hero". On success the performance trace is stopped only for these
                    // two request types.
                    bannerType = transaction.mResponse.response["banner_type"] as String
                    PerformanceUtil.stopTrace("COMPANY_PAGE_LIST")
                }

                666 -> {

                    // If `data` is missing, the method returns here and the list-building pass
                    // below is skipped. If `site_pages` is absent, the state is left unchanged.
                    val response: Any = transaction.mResponse.response["data"]?:return transaction.mResponse
                    val modelMap = response as HashMap<*, *>
                    if (modelMap["site_pages"] != null) {
                        val list = (modelMap["site_pages"] as ArrayList<CompanyInfoModel>?) ?: arrayListOf()
                        state.value = PageListState.SearchList(list)
                    }

                }
            }

            // Second pass: request types 324, 327, 328 and 330 build the visible list, using the
            // banner values set by the first pass.
            when (transaction.requestType) {
                324, 330, 327, 328 -> {

                    // `Empty` is set first, so it stays the state when no branch below emits a
                    // list, for example a 327 response without a `model` entry.
                    state.value = PageListState.Empty

                    if (transaction.mResponse.response["data"] != null) {

                        var list: ArrayList<CompanyInfoModel>?
                        when (transactionType) {

                            328 -> {
                                // `data` was checked as non-null just above, so `!!` holds here.
                                val response: Any = transaction.mResponse.response["data"]!!
                                val modelMap = response as HashMap<*, *>
                                list = modelMap["site_pages"] as ArrayList<CompanyInfoModel>?
                                if (projectID.isEmpty()) {
                                    // For the root list, a new placeholder parent gets a copy of
                                    // the pages. `rootCompanyInfo` is then pointed at that same
                                    // subpage list, so the two caches share one list object.
                                    Cache.freshCompanyInfo = CompanyInfoModel("-1").apply {
                                        if (list != null) {
                                            subpages = ArrayList(list)
                                        }
                                    }
                                    Cache.rootCompanyInfo.subpages = Cache.freshCompanyInfo.subpages
                                    currentParent = Cache.freshCompanyInfo
                                } else {
                                    // For a project, the new parent keeps the list and the banner
                                    // values, so `getCompanyPages` can show them again from the
                                    // cached parent.
                                    val model = CompanyInfoModel("-1").apply {
                                        subpages = list
                                    }
                                    // Keep the previous parent so project pages can go back to it
                                    Cache.tempRootCompanyInfo = currentParent
                                    currentParent = model
                                    currentParent!!.coverImage = bannerUrl ?: ""
                                    currentParent!!.isShowBanner = showBanner
                                }
                                val data = currentParent?.subpages ?: ArrayList()
                                state.value = PageListState.SuccessList(
                                        data,
                                        bannerUrl ?: "",
                                        showBanner,
                                        requestType = transaction.requestType,
                                        bannerType =bannerType
                                )
                            }

                            324 -> {

                                // Request type 324 is not handled in the first pass, so it reuses
                                // whatever banner URL and flag earlier responses or preferences
                                // left.
                                val response: Any = transaction.mResponse.response["data"]!!
                                val modelMap = response as HashMap<*, *>
                                val list = modelMap["site_pages"] as ArrayList<CompanyInfoModel>?

                                if (projectID.isEmpty()) {
                                    Cache.freshCompanyInfo = CompanyInfoModel("-1").apply {
                                        if (list != null) {
                                            subpages = list
                                        }
                                    }

                                    currentParent = Cache.freshCompanyInfo
                                    Cache.rootCompanyInfo.subpages = Cache.freshCompanyInfo.subpages
                                } else {
                                    currentParent = CompanyInfoModel("-1").apply {
                                        subpages = list
                                    }
                                }

                                state.value = PageListState.SuccessList(
                                        currentParent?.subpages ?: ArrayList(),
                                        bannerUrl ?: "",
                                        showBanner,
                                        requestType = transaction.requestType,
                                        bannerType =bannerType
                                )
                            }

                            330 -> {

                                val response: Any = transaction.mResponse.response["data"]!!
                                val modelMap = response as HashMap<*, *>
                                // This type reads `intranet_pages` instead of `site_pages`, and it
                                // emits `list` itself, so a null list is shown as an empty one.
                                list = modelMap["intranet_pages"] as ArrayList<CompanyInfoModel>?

                                if (projectID.isEmpty()) {
                                    Cache.freshCompanyInfo = CompanyInfoModel("-1").apply {
                                        if (list != null) {
                                            subpages = list
                                        }
                                    }

                                    currentParent = Cache.freshCompanyInfo
                                    Cache.rootCompanyInfo.subpages = Cache.freshCompanyInfo.subpages
                                } else {
                                    currentParent = CompanyInfoModel("-1").apply {
                                        subpages = list
                                    }
                                }

                                state.value = PageListState.SuccessList(
                                        list ?: ArrayList(),
                                        bannerUrl ?: "",
                                        showBanner,
                                        requestType = transaction.requestType,
                                        bannerType =bannerType
                                )
                            }

                            327 -> {
                                val response: Any = transaction.mResponse.response["data"]!!
                                val modelMap = response as HashMap<*, *>
                                // The matching child of `currentParent`, found by id, has its
                                // subpages replaced in place. If no id matches, nothing changes,
                                // but the list is still shown again.
                                val selectedModel: CompanyInfoModel? = modelMap["model"] as CompanyInfoModel?

                                if (selectedModel != null) {
                                    currentParent?.subpages?.forEach {
                                        if (it.id == selectedModel.id) {
                                            it.subpages.clear()
                                            it.subpages.addAll(selectedModel.subpages)
                                        }
                                    }
                                    // Only the root list writes the merged parent back as the
                                    // fresh cache; a project's parent stays local.
                                    if (projectID.isEmpty()) {
                                        Cache.freshCompanyInfo = currentParent
                                    }

                                    // `StateFlow` drops a value that equals its current one.
                                    // Passing through `Progress` makes sure the next `SuccessList`
                                    // reaches collectors even if it compares equal to the last
                                    // one.
                                    state.value = PageListState.Progress
                                    val data = currentParent?.subpages ?: ArrayList()
                                    state.value = PageListState.SuccessList(
                                            data,
                                            bannerUrl ?: "",
                                            showBanner,
                                            requestType = transaction.requestType,
                                            bannerType =bannerType
                                    )
                                }
                            }
                        }
                    } else {
                        state.value = PageListState.Empty
                    }
                }
            }
        } else {
            // On error, 69 gives a `Failure`. Types 327, 328 and 330 show the cached root pages if
            // a fresh cache exists, and they stop the trace either way. Other types, including
            // 324, leave the state unchanged.
            when (transactionType) {

                69 -> {
                    state.value = PageListState.Failure(errorString)
                }

                330, 327, 328 -> {
                    if (Cache.freshCompanyInfo != null) {
                        state.value =
                            PageListState.CachedList(Cache.freshCompanyInfo?.subpages ?: arrayListOf())
                    }
                    PerformanceUtil.stopTrace("COMPANY_PAGE_LIST")
                }

            }
        }

        return transaction.mResponse
    }

    /**
     * A root list starts from `Cache.freshCompanyInfo` and a project list from
     * `Cache.tempRootCompanyInfo`. With `isRefresh` set, no `Progress` is shown, the cached path
     * is skipped, and a request is always sent.
     */
    fun getCompanyPages(pageId: String, projectID: String?, isRefresh: Boolean = false) {
        currentParent = if (TextUtils.isEmpty(projectID)) Cache.freshCompanyInfo else Cache.tempRootCompanyInfo
        this.projectID = projectID ?: ""
        viewModelScope.launch {

            if (!isRefresh)  state.value = PageListState.Progress

            // For example, a root parent with 5 cached pages and `isRefresh` false shows those 5
            // pages at once with `requestType` -1. It asks the server again only when
            // `Cache.isPageCacheData` is set.
            if (currentParent != null && currentParent?.subpages!!.isNotEmpty() && !isRefresh) {

                val data = currentParent?.subpages ?: ArrayList()
                val bannerUrl = currentParent?.coverImage ?: ""
                val showBanner = currentParent?.isShowBanner == true
                state.value =
                    PageListState.SuccessList(
                        data,
                        bannerUrl,
                        showBanner,
                        true,
                        bannerType = bannerType,
                        requestType = -1
                    )

                if (Cache.isPageCacheData) {
                    RequestUtility.sendCompanyInfoRequest(
                        pageId,
                        projectID.takeIf { !it.isNullOrEmpty() },
                        this@PageListViewmodel,
                        currentParent,
                        false,
                        false
                    )
                }

            } else {

                val projectId: String ? = projectID.takeIf { !it.isNullOrEmpty() }
                // A placeholder root with id "-1" is created, and for the root list stored as
                // freshCompanyInfo, before the request, so the response handlers find a parent to fill.
                if (currentParent == null) {
                    currentParent = CompanyInfoModel("-1")
                    if (TextUtils.isEmpty(projectId)) {
                        // Banner settings come from preferences. Any non-empty stored `bannerType`
                        // turns the banner on. A missing key yields "hero", so the banner also
                        // shows then, and the `companyBannerFlag` setting decides only when the
                        // stored type is empty.
                        val sharedPref = SettingPreferencesUtility.get(ComposeModifierHelpers.getAppContext() as Context)
                        var showBanner = sharedPref?.getBoolean("companyBannerFlag", false)  ?: false
                        val bannerUrl = sharedPref?.getString("companyBannerUrl", "")
                        val bannerType = sharedPref?.getString("bannerType", "hero")
                        this@PageListViewmodel.bannerType = bannerType ?: "hero"
                        showBanner = if((bannerType ?: "").isEmpty()) showBanner else true
                        currentParent!!.coverImage = bannerUrl
                        this@PageListViewmodel.showBanner = showBanner
                    }
                    // Only the root placeholder is stored as the fresh cache; a project
                    // placeholder lives only in `currentParent`.
                    if (TextUtils.isEmpty(projectId)) Cache.freshCompanyInfo = currentParent
                }
                RequestUtility.sendCompanyInfoRequest(
                    pageId,
                    projectId,
                    this@PageListViewmodel,
                    currentParent,
                    false,
                    false
                )
            }
        }
    }

    /**
     * Requests the children of one page by its id, with no project id and `currentParent` as the
     * parent model. It sets the last flag to true, where `getCompanyPages` passes false, and the
     * response comes back through `cacheModified`.
     */
    fun sendSubPageRequest(companyInfo: CompanyInfoModel) {
        RequestUtility.sendCompanyInfoRequest(
            companyInfo.id,
            null,
            this@PageListViewmodel,
            currentParent,
            false,
            true
        )
    }

    /**
     * Starts as "hero" and is overwritten by 327 and 330 responses that carry `banner_type`, and
     * by preferences when a root list starts without a cached parent.
     */
    var bannerType: String = "hero"
}
