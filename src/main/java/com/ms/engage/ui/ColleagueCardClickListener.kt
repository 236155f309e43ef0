/*
 * Maps a numeric action id to what a tap on a colleague card does. Most ids only call
 * showVisibilityAlert with true or false, 4 sends an IM, and 5 and 6 open ShareScreen with this
 * colleague preselected for an award or a direct message. Id 11 opens reward redemption either in
 * the app or in a browser. The listener keeps the card and id it was built with and reads the
 * colleague and parent activity from that card on each click. Ids not listed, such as 29, reach
 * the else branch and act like the false group.
 */
package com.ms.engage.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.reward.RewardActivity
import com.ms.engage.utils.Utility
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToast

class ColleagueCardClickListener(val card: ColleagueInfoRecyclerAdapterCard, val actionId: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (actionId) {
                // Ids in this list pass true; for example actionId 16 shows the alert with true,
                // while 17 in the next branch shows it with false.
                0, 1, 2, 7, 9, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                    card.showVisibilityAlert(true)
                }
                3, 8, 10, 13, 15, 17, 19, 21, 23, 25, 27 -> {
                    card.showVisibilityAlert(false)
                }
                4 -> card.sendIM()
                5 -> {
                    val awardIntent = Intent(card.parentActivity, ShareScreen::class.java)
                    // Guest users see a toast and the ShareScreen is not started.
                    if (Engage.isGuestUser){
                        MAToast.makeText(card.parentActivity,card.parentActivity.getString(R.string.not_authorized), Toast.LENGTH_SHORT)
                        return
                    }else{
                        awardIntent.putExtra("FILTER_STRING", card.parentActivity.getString(R.string.str_give_an_award))
                        awardIntent.putExtra("felixId", card.colleague.id)
                        // A new map replaces the old one, so ShareScreen sees exactly one selected
                        // entry, keyed by this colleague's id.
                        Cache.selectionMap = HashMap()
                        Cache.selectionMap[card.colleague.id] = card.colleague
                    }
                    card.parentActivity.isShareScreenOpened =true
                    card.parentActivity.markActivityAsPerformed()
                    // The award and direct message launches both use request code 13.
                    card.parentActivity.startActivityForResult(awardIntent, 13)
                }
                6 -> {
                    val dmIntent = Intent(card.parentActivity, ShareScreen::class.java)
                    // Guest users return before any flags are set, so isShareScreenOpened and
                    // markActivityAsPerformed run only for other users.
                    if (Engage.isGuestUser){
                        MAToast.makeText(card.parentActivity,card.parentActivity.getString(R.string.not_authorized), Toast.LENGTH_SHORT)
                        return
                    }else{
                        dmIntent.putExtra("FILTER_STRING", card.parentActivity.getString(R.string.send_direct_messages))
                        dmIntent.putExtra("felixId", card.colleague.id)
                        // Apart from FILTER_STRING, this extra is the only one that sets the
                        // direct message launch apart from the award launch.
                        dmIntent.putExtra("isDirectMessage", true)
                        Cache.selectionMap = HashMap()
                        Cache.selectionMap[card.colleague.id] = card.colleague
                    }
                    card.parentActivity.isShareScreenOpened =true
                    card.parentActivity.markActivityAsPerformed()
                    card.parentActivity.startActivityForResult(dmIntent, 13)
                }
               //reward redeem
                11 ->{
                    // The in-app RewardActivity is used only when the server version check passes
                    // and RedeemCatalogType equals M ignoring case, so "m" also qualifies;
                    // otherwise the configured redeem URL is used.
                    if (Utility.isServerVersion16_2(card.parentActivity) && !ConfigurationCache.RedeemCatalogType.isNullOrEmpty() && ConfigurationCache.RedeemCatalogType.equals("M", true)) {
                        val intent = Intent(card.parentActivity, RewardActivity::class.java)
                        card.parentActivity.isActivityPerformed = true
                        card.parentActivity.startActivityForResult(intent, 1515)
                        // The flag is set before showAnimation applies the slide-left-in
                        // transition.
                        card.parentActivity.isOverridePendingTransition = true
                        card.parentActivity.showAnimation(R.anim.activity_slide_left_in, R.anim.stay)
                    } else {
                        // With no redeem URL configured, the tap does nothing in this branch.
                        if (!ConfigurationCache.rewardRedeemUrl.isNullOrEmpty()) {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ConfigurationCache.rewardRedeemUrl))
                            card.parentActivity.isActivityPerformed = true
                            card.parentActivity.startActivity(browserIntent)
                        }
                    }

                }
                else -> {
                    card.showVisibilityAlert(false)
                }

            }
        }

    }
