package com.ms.engage.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * ViewModel for the Company News screen.
 *
 * Owns the company news request and exposes a state stream that the Compose UI renders.
 */
class CompanyNewsScreenViewModel : ViewModel(), ICacheModifiedListener {

    sealed class CompanyNewsState {
        data class Progress(var shouldShow: Boolean) : CompanyNewsState()
        data class CompanyNewsListSuccess(val list: ArrayList<Feed>) : CompanyNewsState()
        data class ERROR(val error: String) : CompanyNewsState()
        data object EMPTY : CompanyNewsState()
    }

    /**
     * Mutable UI state, updated to drive the screen.
     * Default is a progress state so the screen shows a loader until the server responds.
     */
    private val mutableUiState = MutableStateFlow<CompanyNewsState>(CompanyNewsState.Progress(true))

    /**
     * Immutable flow exposed to the UI for observing state changes.
     */
    val uiState: StateFlow<CompanyNewsState> = mutableUiState

    /**
     * Every request, refresh or footer, asks for two items per page.
     */
    private val pageSize = 2

    /**
     * Never advanced in this class, so footer loads repeat the same offset until it is set from
     * outside.
     */
    var feedOffset = 0
    var totalCount = ""
    /**
     * Cache modification callback.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {

        val requestId = transaction?.requestType
        val response = transaction?.mResponse

        if (response != null && !response.isHandled) {

            if (response.isError) {
                val error = response.errorString
                val code = response.code
                // Only clears errorString on the transaction; ERROR below is still built from the
                // value read before this check.
                if (code != null && code.trim { it <= ' ' }.isNotEmpty() && response.code.equals("Not Specified", true)) {
                    response.errorString = null
                }
                // 324: company news request
                if (requestId == 324) {
                    mutableUiState.value =
                        CompanyNewsState.ERROR(error)
                }

            } else {
                if (requestId == 324) {
                    // The success list is always empty here; nothing from the response is added to
                    // it.
                    val list = ArrayList<Feed>()

                    mutableUiState.value =
                        CompanyNewsState.Progress(false)
                    mutableUiState.value =
                        CompanyNewsState.CompanyNewsListSuccess(
                            list = list
                        )
                    // Holds the text of whatever total_entries maps to, so a missing key yields
                    // the string "null".
                    totalCount = response.response["total_entries"].toString()
                }
                // Only success responses are marked handled; errors stay unhandled and can be
                // processed again.
                response.isHandled = true
            }
        }

        // Throws NullPointerException when the transaction or its response is null, even though
        // both are read with safe calls above.
        return response!!
    }

    /**
     * Fetches news either from cache or server based on available data.
     */
    fun fetchCompanyNews(context: Context, isRefreshCall: Boolean = false, isFooter: Boolean = false) {
        if (isRefreshCall) {
            // User pulled refresh → request the first page from the server
            RequestUtility.sendCompanyNewsServerRequest(
                this,
                context,
                0,
                true,
                pageSize,
                ""
            )
        } else {
            // Use cache when available; only hit server on footer scroll.
            if (FeedsCache.companyNewsFeedsList.isNotEmpty() && isFooter.not()) {
                // Returns the shared cache list itself, so later changes to FeedsCache show up in
                // this state.
                mutableUiState.value =
                    CompanyNewsState.CompanyNewsListSuccess(
                        list = FeedsCache.companyNewsFeedsList
                    )
            } else {
                // Empty cache or footer load → request from the current offset
                RequestUtility.sendCompanyNewsServerRequest(
                    this,
                    context,
                    feedOffset,
                    true,
                    pageSize,
                    ""
                )
            }
        }
    }
}
