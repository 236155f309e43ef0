/*
 * Draws one entitlement line of the schedule table as a row of two TableCell calls. The first
 * holds the non-productive code in a cell nonProductiveWidth wide, the second the hours in a cell
 * hoursWidth wide, and both use the supplied ColorModel.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ms.dorbero.model.EntitlementItemToShow
import com.ms.dorbero.ui.common.ColorModel

class ScheduleEntitlementRow(
    private val entitlementItem: EntitlementItemToShow,
    private val nonProductiveWidth: Float,
    private val colorModel: ColorModel,
    private val hoursWidth: Float
) {

    @Composable
    fun Content() {
        // IntrinsicSize.Min sizes the row to the largest minimum intrinsic height among its
        // children, so both cells can share one height when one of them wraps.
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            TableCell(
                entitlementItem.nonProductiveCode, nonProductiveWidth, true,
                entitlementItem.nonProductiveCode, "", colorModel, false
            )
            TableCell(
                entitlementItem.hours, hoursWidth, false, "", "", colorModel,
                false
            )
        }
    }
}
