/*
 * Loads gift card redemption history in pages and publishes it as GiftCardHistoryState through a
 * StateFlow, with a separate flow for resending a card's message. Loaded rows live in
 * Cache.giftCardHistoryList, which gives the next page's offset and is the list every Success
 * carries. Construction starts a load at once: a refresh from offset 0 if the cache already holds
 * rows, otherwise a first load. RedemptionAction feeds resendGiftCardMsg, and reset clears the
 * resend result.
 */
package com.ms.engage.ui.reward

import com.ms.dorbero.model.GiftCardHistory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.communication.RepoProvider
import com.ms.dorbero.GiftCardsRepo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GiftCardHistoryViewModel : ViewModel() {

    /**
     * Backing list state; the load started in init replaces EMPTY right away when it publishes
     * Progress or UpdateFooter.
     */
    private val state = MutableStateFlow<GiftCardHistoryState>(GiftCardHistoryState.EMPTY)
    val stateExpose = state.asStateFlow()

    /** The list state itself, for screens that put it back to a state (e.g. Progress on a pull). */
    val updates: MutableStateFlow<GiftCardHistoryState>
        get() = state

    val repo: GiftCardsRepo = RepoProvider.giftRepo
    /**
     * True from the start of getGiftCardHistory until its coroutine publishes a result or a
     * failure.
     */
    var isRefreshing = false

    companion object {
        /**
         * Page size sent to the repo and compared with each page's length.
         */
        const val LIMIT = 50
    }

    init {
        getGiftCardHistory(Cache.giftCardHistoryList.isNotEmpty(), ConfigurationCache.selectedAwardHistoryOrder)
    }

    fun getGiftCardHistory(isFromRefresh: Boolean, sortBy: String){
        isRefreshing = isFromRefresh
        // A refresh shows the cached rows at once, while a later-page load shows Progress only
        // when nothing is cached, so an existing list stays on screen.
        if(isFromRefresh) {
            state.value = GiftCardHistoryState.UpdateFooter(Cache.giftCardHistoryList)
        }
        else{
            if(Cache.giftCardHistoryList.isEmpty()) {
                state.value = GiftCardHistoryState.Progress
            }
        }

        viewModelScope.launch {
            // A refresh starts again from the first page
            val cardHistory = repo.getGiftCardHistory(LIMIT, if(isFromRefresh) 0 else Cache.giftCardHistoryList.size, sortBy)
            // Server errors take precedence over any response body and end the load with their
            // message, or an empty string when there is none.
            if(cardHistory.ms_errors != null && cardHistory.ms_errors?.error !=null){
                state.value = GiftCardHistoryState.Failed(cardHistory.ms_errors?.error?.message ?: "")
                isRefreshing = false
                return@launch
            }
            // A missing body with no error reported still ends the load, with a fixed message.
            val resp = cardHistory.ms_response ?: run {
                state.value = GiftCardHistoryState.Failed("Server Error")
                isRefreshing = false
                return@launch
            }
            delay(500)

            // Size of this page alone, not of the cached total; for example, 30 rows with LIMIT 50
            // gives a true end flag.
            val successSize =  resp.redemption_history.size

            // Old rows are dropped only after the new page has arrived, so a failed refresh leaves
            // the cache intact.
            if(isFromRefresh){
                Cache.giftCardHistoryList.clear()
            }
            Cache.giftCardHistoryList.addAll(resp.redemption_history)
            if(Cache.giftCardHistoryList.isEmpty()) {
                state.value = GiftCardHistoryState.EMPTY
            }
            else {
                // StateFlow skips values equal to the current one, so passing through EMPTY makes
                // the Success emit even when it equals the previous Success.
                state.value = GiftCardHistoryState.EMPTY
                // A page shorter than LIMIT means there is nothing more to load
                state.value = GiftCardHistoryState.Success(Cache.giftCardHistoryList, successSize < LIMIT)
            }
            isRefreshing = false
        }
    }

    /**
     * Kept apart from the list state so a resend never replaces the shown history.
     */
    private val resendState = MutableStateFlow<GiftCardHistoryState>(GiftCardHistoryState.EMPTY)
    val stateExposeResendMessage = resendState.asStateFlow()
    fun resendGiftCardMsg(id: String){
        viewModelScope.launch {
            resendState.value = GiftCardHistoryState.ProgressResendMessage
            val msData = repo.resendGiftCardMsg(id)
            // With a body, the success flag chooses between the server message and a fixed failure
            // text; without one, the error message or an empty string is used.
            if(msData.ms_response != null){
                val response = msData.ms_response
                if(response!!.success!!){
                    resendState.value = GiftCardHistoryState.SuccessResendMessage(response.message!!)
                }
                else{
                    resendState.value = GiftCardHistoryState.FailedResendMessage("failed ")
                }
            }
            else {
                resendState.value = GiftCardHistoryState.FailedResendMessage(msData.ms_errors?.error?.message ?: "")
            }
        }
    }

    /** The details sheet's actions: a resend closes the sheet and sends the card's message again. */
    fun RedemptionAction(event: RewardEvent, card: GiftCardHistory?, closeDialog: () -> Unit) {
        // Other events, a null card or a card without an id do nothing; the sheet is closed before
        // the resend starts.
        if (event == RewardEvent.RedemptionResendMessageNew && card?.id != null) {
            closeDialog()
            resendGiftCardMsg(card.id.toString())
        }
    }

    /**
     * Puts the resend flow back to EMPTY so its last result is no longer the current value.
     */
    fun reset(){
        resendState.value = GiftCardHistoryState.EMPTY
    }

}
