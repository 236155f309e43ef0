/*
 * Packs several small reward-screen actions into one no-argument function object. The
 * constructor's case index picks the action, and the two captured values are cast to the types
 * that case expects. A wrong pairing of index and captures is not caught when the object is built;
 * it fails with a ClassCastException on invoke. Depending on the case, it launches a coroutine,
 * changes Compose state, opens a link, or shows a message dialog.
 */
package com.ms.engage.ui.reward

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.dorbero.model.GiftCardHistory
import com.ms.dorbero.model.RewardPointHistoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RewardActionLambda(
    private val caseIndex: Int, private val captured1: Any, private val captured2: Any
) : Function0<Any> {
    override fun invoke(): Any {
        // Any index other than 0 to 6 falls to the else branch, which treats the captures as a
        // reward point history model and a context.
        when (caseIndex) {
            0 -> {
                val refreshScope = this.captured1 as CoroutineScope
                val refreshing = this.captured2 as MutableState<Boolean>
                // Unlike case 1, this returns the launched Job, so the caller gets a handle to the
                // refresh coroutine.
                return refreshScope.launch(
                    block = GiftCardListUpdatedRefreshUi(
                        refreshing
                    )
                )
            }

            1 -> {
                val scope = this.captured1 as CoroutineScope
                val showBottomSheet = this.captured2 as () -> Unit
                scope.launch(
                    block = DetailsUiBottomSheetBlock(
                        showBottomSheet
                    )
                ); return Unit
            }

            2 -> {
                val feed = this.captured1 as Feed
                val mContext = this.captured2 as Context
                val linkifyWithMangoApps =
                    LinkifyWithMangoApps(mContext, Intent("android.intent.action.VIEW", Uri.parse(feed.feedAdditionalInfoUrl)))
                linkifyWithMangoApps.handleLinkifyText()
                return Unit
            }

            3 -> {
                val rewardAddressActivity = this.captured1 as RewardAddressActivity
                val isAddressFiled = this.captured2 as MutableState<Boolean>
                var activity = rewardAddressActivity
                isAddressFiled.value = activity.isAddressFilled()
                return Unit
            }

            4 -> {
                val utiItems = this.captured1 as List<*>
                val showCustomDialogWithResult = this.captured2 as MutableState<Boolean>
                // The dialog opens only for two or more items. With zero or one item the state is
                // left as it was, not reset to false.
                if (utiItems.size > 1) {
                    showCustomDialogWithResult.value = true
                }
                return Unit
            }

            5 -> {
                val model = this.captured1 as GiftCardHistory
                val current = this.captured2 as Context
                // Newlines become <br> so the line breaks survive as markup. A null message stays
                // null and is passed on unchanged.
                val message = model.message?.replace("\n", "<br>")
                // The context must be a RewardActivity here; any other Context makes the cast
                // throw.
                UiUtility.showAlertDialog(current as RewardActivity, message, current.getString(
                    R.string.str_message
                ))
                return Unit
            }

            6 -> {
                val current = this.captured1 as Context
                val showAlertDialog = this.captured2 as MutableState<Boolean>
                // This toggles the value rather than setting it, so two calls in a row restore the
                // original dialog state.
                showAlertDialog.value = !(showAlertDialog.value)
                // For a context that is not a RewardActivity, only the dialog state changes and no
                // back navigation happens.
                if (current is RewardActivity) {
                    val rewardActivity = current
                    // The flag is set before the back callback is triggered by hand, so it is
                    // already true while that callback runs.
                    rewardActivity.isActivityPerformed = true
                    rewardActivity.onBackPressedCallback.handleOnBackPressed()

                }
                return Unit
            }

            else -> {
                val modelObj = this.captured1 as RewardPointHistoryModel
                val current = this.captured2 as Context
                // The message is handled the same way as in case 5, only taken from a reward point
                // history entry instead of a gift card.
                val message = modelObj.message?.replace("\n", "<br>")
                UiUtility.showAlertDialog(current as RewardActivity, message, current.getString(
                    R.string.str_message
                ))
                return Unit
            }
        }
    }
}
