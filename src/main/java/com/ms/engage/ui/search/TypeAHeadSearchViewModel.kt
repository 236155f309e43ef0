/*
 * Drives a type-ahead search screen. searchTypeAhead stores the current query, shows progress and
 * sends a type-ahead request, plus a delayed federated request when no key is given, with this
 * view model as the listener. Replies come back through cacheModified, which routes request type
 * 703 to type-ahead results and 717 to federated results. Replies whose query no longer matches
 * the stored searchText are dropped. The rest are published as SearchListState values on uiState.
 */
package com.ms.engage.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.model.FederatedResponse
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.util.ArrayList
import java.util.HashMap

class TypeAHeadSearchViewModel : ViewModel(), ICacheModifiedListener {

    private val uiStateFlow = MutableStateFlow<SearchListState>(SearchListState.EMPTY)
    val uiState: StateFlow<SearchListState> = uiStateFlow
    /**
     * Holds the latest type-ahead list. It is not cleared when a new query starts, and it is
     * passed along with every federated Success state.
     */
    private var typeAheadResults: ArrayList<TypeAhead> = ArrayList()
    private var federatedResults: ArrayList<FederatedResponse>? = null
    private var searchText: String = ""
    var isModuleSearch: Boolean = false

    /**
     * Stays true unless a base activity instance exists to check the server version against; it
     * decides how searchTypeAhead builds the request URL.
     */
    private var serverSupportsNewSearch: Boolean = true
    init {
        BaseActivity.baseIntsance?.let {
            serverSupportsNewSearch = Utility.isServerVersion17_1(it.get())
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        val transactionType = transaction.requestType
        // A response already marked handled is returned unchanged and does not touch the UI state.
        if (response.isHandled) {
            return response
        }

        if (response.isError) {
            when (transactionType) {
                // Only errors from the two search request types reach the UI as an Error state;
                // errors from any other type are ignored here.
                703,
                717 -> viewModelScope.launch { uiStateFlow.value = SearchListState.Error(response.errorString.orEmpty()) }
            }
            return response
        }

        when (transactionType) {
            703 -> {
                // extraInfo carries the query the request was sent with, so it can be compared
                // against the query that is current now.
                val searchText = transaction.extraInfo.toString()
                transaction.mResponse.response?.run {
                    if (this["searchList"] != null) {
                        // Results for a query that is no longer current are dropped
                        if (this@TypeAHeadSearchViewModel.searchText == searchText) {
                            viewModelScope.launch {
                                typeAheadResults = (transaction.mResponse.response!!["searchList"] as ArrayList<*>).filterIsInstanceTo(ArrayList<TypeAhead>())
                                // Default icon colours are applied only outside module search when
                                // the cache flag is on; header rows are skipped, "people" rows
                                // keep their own icon, and an empty default icon leaves the
                                // existing one.
                                if (!isModuleSearch && Cache.useNewDefaultSetIconWithColor && typeAheadResults.isNotEmpty()) {
                                    typeAheadResults.forEach {
                                        if (!it.isHeader) {
                                            it.color = MAThemeUtil.getTypeHeadSearchDefaultIconColor(it)
                                            if (it.moduleName != "people") {
                                                val icon = MAThemeUtil.getTypeHeadSearchDefaultIcon(it)
                                                if (icon.isNotEmpty()) it.icon = icon
                                            }
                                        }
                                    }
                                }
                                uiStateFlow.value = SearchListState.Success(typeAheadResults, searchText)
                            }
                        }
                    }
                }
            }
            717 -> {
                val searchText = transaction.extraInfo.toString()
                transaction.mResponse.response?.run {
                    if (this["data"] != null) {
                        val data = this["data"] as HashMap<*, *>
                        // A federated reply is used only if its "data" map contains "searchData"
                        // and its query still matches.
                        if (data.containsKey("searchData") && this@TypeAHeadSearchViewModel.searchText == searchText) {
                            viewModelScope.launch {
                                federatedResults = ((transaction.mResponse.response!!["data"] as HashMap<*, *>)["searchData"] as ArrayList<*>).filterIsInstanceTo(ArrayList<FederatedResponse>())
                                uiStateFlow.value = SearchListState.SuccessFederated(typeAheadResults, federatedResults,searchText)

                            }
                        }
                    }
                }
            }
        }
        return response
    }

    fun federatedSearch(it: String) {
        viewModelScope.launch {
            // ProgressSwipe is set before the federated check, so when federated search is off no
            // request is sent after it.
            uiStateFlow.value = SearchListState.ProgressSwipe
            val isFederatedOn = KUtility.isFederatedSearchOn()
            if (isFederatedOn) {
                delay(500)
                RequestUtility.searchFederated(ConfigurationCache.federatedSearchUrl, this@TypeAHeadSearchViewModel, it)
            }
        }
    }

    fun searchTypeAhead(it: String, key: String) {
        uiStateFlow.value = SearchListState.Progress
        searchText = it
        // Example: with key "x?q=1" on an older server, the URL becomes "x?q=1&limit=50", a key
        // containing "team_id=" becomes an empty URL, and a newer server uses the key unchanged.
        var newUrl = if (key.isNotEmpty()) {
            if (serverSupportsNewSearch) {
                key
            } else if (!key.contains("team_id=")) {
                "$key&limit=50"
            } else {
                ""
            }
        } else ""
        // An empty query sends no request. Because searchText is now empty, late replies for
        // earlier queries no longer match and are dropped.
        if (it.isEmpty()) {
            uiStateFlow.value = SearchListState.Success(ArrayList(), "")
        } else {
            RequestUtility.searchTypeAHead(it, this@TypeAHeadSearchViewModel,newUrl)
            // Federated search runs only for a plain query, never when a key is given.
            if (key.isEmpty()) {
                federatedSearch(it)
            }
        }

    }
}
