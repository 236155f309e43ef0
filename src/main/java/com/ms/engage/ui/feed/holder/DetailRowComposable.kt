/*
 * Renders one of four label-and-value rows, chosen by an integer id, as a no-argument composable
 * that holds the header text and value.
 */
package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.Composable
import com.ms.engage.ui.learns.StaffDetailsView
import com.ms.engage.ui.learns.OtherLabelValueRow
import com.ms.engage.ui.reward.RedemptionNameAndDateRow

internal class DetailRowComposable(
    private val id: Int,
    private val headerText: String,
    private val headerValue: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
       // Ids 0 to 2 pick fixed rows; any other id, negatives included, falls through to the
       // redemption name-and-date row.
       when(id){
           0 -> TrackerSignUI(headerText,headerValue)
           1 -> StaffDetailsView(headerText, headerValue)
           2 -> OtherLabelValueRow(headerText, headerValue)
           else -> RedemptionNameAndDateRow(headerText,headerValue)
       }
    }
}
