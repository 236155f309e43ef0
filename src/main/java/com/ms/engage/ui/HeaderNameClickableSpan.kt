/*
 * Makes text clickable so that a tap redraws the view and opens ColleagueProfileView, with
 * keyValue.man_id as felixId and FROM_LINK true.
 */
package com.ms.engage.ui

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import com.ms.engage.Cache.KeyValue

class HeaderNameClickableSpan(
    private val card: ColleagueInfoRecyclerAdapterCard,
    private val keyValue: KeyValue
) : ClickableSpan() {
    override fun onClick(view: View) {
        view.invalidate()
        val intent = Intent(card.parentActivity, ColleagueProfileView::class.java)
        // man_id is passed as it stands, with no null or empty check.
        intent.putExtra("felixId", keyValue.man_id)
        intent.putExtra("FROM_LINK", true)
        card.parentActivity.isActivityPerformed = true
        card.parentActivity.startActivity(intent)
    }
}
