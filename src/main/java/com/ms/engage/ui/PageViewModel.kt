package com.ms.engage.ui

import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.PostPageBaseModel
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.utils.RequestUtility
import java.util.Objects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class PageViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts in a showing-progress state so the first collector sees a spinner before any response
     * arrives.
     */
    private val mutableUiState: MutableStateFlow<PageViewState> =
        MutableStateFlow(PageViewState.Progress(true))
    val uiState: StateFlow<PageViewState> = mutableUiState

    lateinit var currentParent: CompanyInfoModel

    private val mutablePageLoaded = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)

    /**
     * true when the page's details arrived (the page is loaded again), false when only its feed
     * changed (a like, the feed's details), so just the bottom bar is updated.
     */
    val pageLoaded: SharedFlow<Boolean> = mutablePageLoaded

    override fun cacheModified(transaction: MTransaction): MResponse {
        val data = transaction.mResponse
        val requestType = transaction.requestType

        // Each response is acted on once; isHandled is set after a successful response so later
        // listeners skip it.
        if (data != null && !data.isHandled) {
            if (data.isError) {
                // The message is captured before it may be cleared, so ERROR still carries the
                // original text.
                val eMsg = data.errorString
                // Clear the error string when the response code is "Not Specified"
                if (data.code?.trim { it <= ' ' }?.isNotEmpty() == true && data.code.equals(
                        "Not Specified",
                        ignoreCase = true
                    )
                ) {
                    data.errorString = null
                }
                when (requestType) {
                    // Only request types 327 and 328 surface errors to the UI; other failures
                    // leave the state unchanged.
                    327, 328 -> mutableUiState.value =
                        PageViewState.ERROR(eMsg)
                }
            } else {
                when (requestType) {
                    6 -> {
                        if (data.response["feed"] != null) {
                            mutableUiState.value = PageViewState.LikeFeedSuccess(true)
                        } else {
                            mutableUiState.value = PageViewState.LikeFeedSuccess(true)
                        }
                        mutablePageLoaded.tryEmit(false)
                    }

                    136 -> {
                        mutableUiState.value = PageViewState.FeedDetailsFetchSuccess(true)
                        mutablePageLoaded.tryEmit(false)
                    }

                    // the page's like given or taken back, its feed's details (after its comments): the page's answer
                    // carries its feed's counts, so it is asked for again and its bar drawn from it
                    347, 348, 667 -> if (isCurrentParentInitialized()) RequestUtility.sendCompanyInfoRequest(
                        currentParent.id, null, this, currentParent, false, false)

                    69, 316, 327, 328 -> {
                        val map = transaction.extraInfo as HashMap<*, *>
                        val parent = map["parent"] as CompanyInfoModel
                        Objects.toString(parent)
                        // Responses for a different parent are ignored, and nothing is emitted
                        // until currentParent has been set.
                        if (isCurrentParentInitialized() && currentParent.id == parent.id) {
                            currentParent = map["parent"] as CompanyInfoModel
                            // Progress(false) is emitted first so the spinner is hidden before the
                            // details state replaces it.
                            mutableUiState.value = PageViewState.Progress(false)
                            mutableUiState.value =
                                PageViewState.PageDetailsInfoSuccess(pageDetails = currentParent)
                            mutablePageLoaded.tryEmit(true)
                        }
                    }
                }
                data.isHandled = true
            }
        }
        // Throws if the transaction carried no response.
        return data!!
    }

    sealed class PageViewState {
        data class Progress(var shouldShow: Boolean) : PageViewState()
        data class ERROR(val error: String) : PageViewState()
        data class PageDetailsInfoSuccess(val pageDetails: PostPageBaseModel) : PageViewState()
        data class FeedDetailsFetchSuccess(var isSuccess: Boolean) : PageViewState()
        data class LikeFeedSuccess(var isSuccess: Boolean) : PageViewState()

        data object EMPTY : PageViewState()
    }

    fun isCurrentParentInitialized(): Boolean {
        return ::currentParent.isInitialized
    }

    /** The same check read as a property, the form the page fragment uses. */
    val isCurrentParentInitialized: Boolean
        @JvmName("currentParentInitialized") get() = ::currentParent.isInitialized
}
