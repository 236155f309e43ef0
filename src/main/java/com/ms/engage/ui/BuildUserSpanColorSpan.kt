/*
 * Makes a rounded-background span clickable. A tap opens ColleagueProfileView for the colleague
 * whose id is keyValue.key, passed as felixId with FROM_LINK set.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View

import com.ms.engage.Cache.KeyValue

class BuildUserSpanColorSpan(
    private val card: ColleagueInfoRecyclerAdapterCard,
    private val keyValue: KeyValue,
    i: Int
) : ColleagueInfoRecyclerAdapterCard.ClickableRoundedBackgroundSpan(i) {
    override fun onClick(view: View) {
        super.onClick(view)
        view.invalidate()
        val intent = Intent(card.parentActivity, ColleagueProfileView::class.java)
        // With a null or empty key, only the base span's onClick and the redraw happen.
        if (keyValue.key != null && keyValue.key.isNotEmpty()) {
            intent.putExtra("felixId", keyValue.key)
            intent.putExtra("FROM_LINK", true)
            card.parentActivity.isActivityPerformed = true
            card.parentActivity.startActivity(intent)
        }
    }
}
