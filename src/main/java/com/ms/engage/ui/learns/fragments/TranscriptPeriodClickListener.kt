/*
 * Handles clicks on the transcript period screen. Case 0 records the period taken from the clicked
 * view's tag, and case 1 or 2 opens the date dialog from a date card. Picking the last period in
 * listData shows both date cards, fills them with defaults and attaches their listeners. Any other
 * period hides the cards.
 */
package com.ms.engage.ui.learns.fragments

import android.view.View

import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import java.util.Calendar

class TranscriptPeriodClickListener(val fragment: TranscriptPeriodFragment, val caseId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                // The clicked view's tag must be a PeriodModel. listData must not be empty, since
                // its last index is read below.
                fragment.selectedPeriod =
                    (v.tag as TranscriptPeriodFragment.PeriodModel).id
                // Only the last period in listData shows the custom from and to
                // date cards; choosing any other period hides them and clears both server dates.
                if (fragment.selectedPeriod ==
                    (fragment.listData[fragment.listData.size - 1] as TranscriptPeriodFragment.PeriodModel).id
                ) {
                    val calFrom = Calendar.getInstance()
                    calFrom.time = calFrom.time
                    // The default range runs from three months before now up to the current time
                    // set on the to card.
                    calFrom.add(Calendar.MONTH, -3)
                    fragment.setFromDate(calFrom.time)
                    // Listeners are attached only when the custom period is chosen, with caseId 1
                    // for the from card and 2 for the to card.
                    fragment.binding.cardLayoutFrom.setOnClickListener(TranscriptPeriodClickListener(fragment, 1))

                    fragment.setToDate(Calendar.getInstance().time)
                    fragment.binding.cardLayoutTo.setOnClickListener(TranscriptPeriodClickListener(fragment, 2))

                    fragment.binding.cardLayoutFrom.show()
                    fragment.binding.cardLayoutTo.show()
                } else {
                    fragment.fromServerDateSelected = ("")
                    fragment.toServerDateSelected = ("")
                    fragment.binding.cardLayoutFrom.hide()
                    fragment.binding.cardLayoutTo.hide()
                }
            }

            1 -> {
                // This case is attached to the from card, so true goes with the from date and
                // false with the to date.
                fragment.showDateDialog(true)
            }
            else -> {
                fragment.showDateDialog(false)
            }
        }
    }

}
