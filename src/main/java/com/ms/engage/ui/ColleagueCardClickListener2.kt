/*
 * Calls showVisibilityAlert on the card on click, passing true for kinds 0, 2 and 4 and false for
 * 1, 3 and any other kind.
 */
package com.ms.engage.ui

import android.view.View

class ColleagueCardClickListener2(val card: ColleagueInfoRecyclerAdapterCard, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val card = card
        // Any kind above 4 falls to else, so kind 6 passes false.
        when (kind) {
            0 -> {
                card.showVisibilityAlert(true)
            }
            1 -> {
                card.showVisibilityAlert(false)
            }
            2 -> {
                card.showVisibilityAlert(true)
            }
            3 -> {
                card.showVisibilityAlert(false)
            }
            4 -> {
                card.showVisibilityAlert(true)
            }
            else -> {
                card.showVisibilityAlert(false)
            }
        }
    }
}
