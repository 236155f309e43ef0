/*
 * One callback class covering five reward-screen actions: sheet-aware back press, history refresh,
 * opening a user, refilling address fields from Cache, and resending a gift card message. Each
 * mode casts first, second and third to the types it expects, so a runner built with a mismatched
 * mode fails with a ClassCastException when clicked.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.reward.viewmodel.RecognitionEntry
import com.ms.dorbero.model.GiftCardHistory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions of the reward screens. [mode] selects the action; the three
 * captured values are read according to it.
 */
class RewardActionRunner(
    val first: Any?,
    val mode: Int,
    val second: Any?,
    val third: Any?,
) : (() -> Unit) {

    /**
     * Reorders the arguments into the viewModel, scope and list state order that mode 1 reads.
     */
    constructor(
        coroutineScope: CoroutineScope,
        viewModel: GiftCardHistoryViewModel,
        historyListState: LazyListState,
    ) : this(viewModel, 1, coroutineScope, historyListState)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        when (mode) {
            0 -> {
                // Back press: hide the bottom sheet if shown, otherwise leave the screen
                val sheetState = first as SheetState
                val coroutineScope = second as CoroutineScope
                val navController = third as NavHostController
                if (sheetState.isVisible) {
                    // hide() suspends while it animates, so it runs in the captured scope, and
                    // this press does not pop the back stack.
                    coroutineScope.launch { sheetState.hide() }
                } else {
                    navController.popBackStack()
                }
            }
            1 -> {
                // Pull to refresh: scroll back to the top and reload the history
                val viewModel = first as GiftCardHistoryViewModel
                val coroutineScope = second as CoroutineScope
                val historyListState = third as LazyListState
                coroutineScope.launch {
                    historyListState.requestScrollToItem(0)
                }
                // Runs right after launch returns, without waiting for the scroll, and requires
                // ConfigurationCache.selectedAwardHistoryOrder to be set.
                viewModel.getGiftCardHistory(true, ConfigurationCache.selectedAwardHistoryOrder!!)
            }
            2 -> {
                // The id is read from the mutable box at click time, so a value assigned after
                // this runner was built is used; an empty id does nothing.
                val userId = first as Ref.ObjectRef<String>
                val context = second as Context
                val item = third as RecognitionEntry
                if (userId.element.isNotEmpty()) openUser(userId.element, context, item.dataType)
            }
            3 -> {
                val line1 = first as MutableState<String>
                val city = second as MutableState<String>
                val zipCode = third as MutableState<String>
                // Each field is trimmed, and a null cached value becomes an empty string.
                line1.value = Cache.shippingAddress.line1?.trim() ?: ""
                city.value = Cache.shippingAddress.city?.trim() ?: ""
                zipCode.value = Cache.shippingAddress.zip?.trim() ?: ""
            }
            else -> {
                // Resend the gift card message, then close the dialog
                val viewModel = first as GiftCardHistoryViewModel?
                val item = second as GiftCardHistory
                val closeDialog = third as () -> Unit
                // With a null view model nothing is resent, but the dialog still closes.
                viewModel?.resendGiftCardMsg(item.id.toString())
                closeDialog()
            }
        }
    }
}
