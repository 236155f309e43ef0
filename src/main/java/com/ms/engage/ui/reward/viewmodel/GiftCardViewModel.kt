/*
 * Loads a gift card catalog and reports progress through one private state flow that the other
 * public flows are derived from. When the server passes the version check, it pages through all
 * cards, appending each page to a shared cache and flagging whether the last page came back full.
 * Otherwise it fetches a brand list once and reuses the cached copy afterwards. The derived flows
 * turn the state into a loading flag, a brand-keyed grouping and per-brand counts, and they start
 * eagerly so they hold values before anything collects them.
 */
package com.ms.engage.ui.reward.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.Utility
import com.ms.dorbero.GiftCardsRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.AllCatalogModel
import com.ms.engage.ui.reward.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GiftCardViewModel() : ViewModel() {
    /**
     * Starts as Progress, so the loading flag reads Loading until the first result or failure is
     * set.
     */
    private val state = MutableStateFlow<GiftCardState>(GiftCardState.Progress)
    val stateExpose: StateFlow<GiftCardState> = state.asStateFlow()

    /** Loading while the catalog is fetched, Done once a result (list, empty or failure) is in. */
    val getAllGiftCardLoading: StateFlow<Result> = state
        .map { if (it == GiftCardState.Progress) Result.Loading else Result.Done }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    /** The loaded catalog grouped by brand key; null until a list has loaded. */
    val getAllGiftCard: StateFlow<Map<String, List<AllCatalogModel>>?> = state
        .map { st -> (st as? GiftCardState.AllCardsSuccess)?.list?.groupBy { it.brand_key ?: "" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** How many catalog items each brand (by key) offers. */
    val quantities: StateFlow<Map<String, Int>> = getAllGiftCard
        .map { brands -> brands?.mapValues { it.value.size } ?: emptyMap() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    var points = ""
    /**
     * Filled from the terms of the brand list, or an empty string when the server sends none.
     */
    var terms = ""
    val repo: GiftCardsRepo = RepoProvider.giftRepo

    // Page size used when loading gift cards page by page
    val SIZE = 50

    init {
        // If the weak base activity reference is already cleared, nothing is requested and the
        // state stays Progress.
        BaseActivity.baseIntsance.get()?.let { context ->
            if (Utility.isServerVersion17_4(context)) {
                getAllGiftCard(isViaFooterCall = false, isViaRefresh = true)
            } else {
                // A brand list cached by an earlier instance skips the network, and only its terms
                // are copied.
                if (ShareCache.tangoCards == null) {
                    viewModelScope.launch {
                        state.value = GiftCardState.Progress
                        val res = repo.getGiftCards()
                        // An error object takes precedence over any response that comes with it.
                        if (res.ms_errors?.error != null) {
                            state.value = GiftCardState.Failed(res.ms_errors!!.error!!.message)
                        } else if (res.ms_response != null) {
                            ShareCache.tangoCards = res.ms_response!!.tango_cards
                            res.ms_response!!.tango_cards!!.apply {
                                this@GiftCardViewModel.terms = if (this.terms != null) this.terms!! else ""
                                // When brand_info is null, no state is set and the state stays
                                // Progress.
                                if (this.brand_info != null) {
                                    if (this.brand_info!!.isEmpty())
                                        state.value = GiftCardState.EMPTY
                                    else
                                        state.value = GiftCardState.TangoCardsSuccess
                                }

                            }
                        } else {
                            state.value = GiftCardState.Failed(
                                "Internal server error"
                            )
                        }
                    }
                } else {
                    terms = if (ShareCache.tangoCards!!.terms != null) ShareCache.tangoCards!!.terms!! else ""
                    state.value = GiftCardState.TangoCardsSuccess
                }
            }
        }
    }

    /**
     * A footer or refresh call fetches a page from the network, while a call with both flags false
     * republishes the cached cards without a request.
     */
    fun getAllGiftCard(isViaFooterCall: Boolean, isViaRefresh: Boolean = false) {
        if (isViaFooterCall || isViaRefresh) {
            viewModelScope.launch {
                // The next page number is the cached count divided by SIZE, plus 1. For example,
                // 100 cached cards give page 3, and 120 also give page 3.
                var index = if (ShareCache.allCards?.cards == null) 1
                else (ShareCache.allCards!!.cards!!.size / SIZE) + 1
                // A refresh always restarts at page 1, and a footer call leaves the current state
                // showing while the page loads.
                if (isViaRefresh)
                    index = 1
                else if (!isViaFooterCall)
                    state.value = GiftCardState.Progress
                val res = repo.getAllGiftCards(index)
                // The cache is cleared only after the response arrives, so the old cards stay in
                // place during the request.
                if (isViaRefresh) ShareCache.allCards = null
                if (res.ms_errors?.error != null) {
                    state.value = GiftCardState.Failed(res.ms_errors!!.error!!.message)
                } else if (res.ms_response != null) {
                    var dontCall = false
                    if (ShareCache.allCards == null) {
                        ShareCache.allCards = res.ms_response!!
                        // The flag is true only when the first page holds exactly SIZE cards.
                        dontCall = ShareCache.allCards?.cards?.size == SIZE
                    } else {
                        ShareCache.allCards?.cards?.let {
                            if (res.ms_response?.cards != null) {
                                if (res.ms_response?.cards!!.size == SIZE) {
                                    dontCall = true
                                } else {
                                    if (res.ms_response?.cards!!.size < SIZE) {
                                        dontCall = false
                                    }
                                }
                                // Pages are appended in request order to the cached list, which
                                // then holds every card loaded so far.
                                it.addAll(res.ms_response?.cards ?: arrayListOf())
                            }
                        }
                    }

                    // If the cached card list is null, no state is published.
                    ShareCache.allCards?.cards?.let {
                        if (it.isEmpty())
                            state.value = GiftCardState.EMPTY
                        else
                            state.value = GiftCardState.AllCardsSuccess(it, dontCall)
                    }
                } else {
                    state.value = GiftCardState.Failed("No Data Found")

                }
            }
        } else {
            val cards = ShareCache.allCards?.cards ?: arrayListOf()
            // The flag is true for a nonzero multiple of SIZE. For example, 100 cards give true,
            // while 120 or 0 give false.
            val call = (ShareCache.allCards?.cards?.size ?: 0).let { it > 0 && it % SIZE == 0 }
            state.value = GiftCardState.AllCardsSuccess(cards, call)
        }

    }
}
