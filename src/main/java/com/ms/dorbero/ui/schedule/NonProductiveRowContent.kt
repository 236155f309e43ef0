/*
 * Lays out one table row for a non-productive entry as divider, code cell, divider, hours cell,
 * divider, left-aligned across the full width. The constructor captures the colour model, the item
 * and both column widths. invoke only passes them on to TableCell and RowDivider and keeps no
 * state of its own.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ms.dorbero.model.AHNonProductiveItemToShow
import com.ms.dorbero.ui.common.ColorModel

internal class NonProductiveRowContent(
    private val colorModel: ColorModel,
    private val item: AHNonProductiveItemToShow,
    private val firstColumnWidth: Float,
    private val secondColumnWidth: Float
) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RowDivider(
                colorModel
            )

            // Unlike the hours cell, this cell passes nonProductiveCode a second time and true as
            // its third argument.
            TableCell(
                item.nonProductiveCode,
                firstColumnWidth,
                true,
                item.nonProductiveCode,
                "",
                colorModel,
                false
            )

            RowDivider(
                colorModel
            )

            TableCell(
                item.hours,
                secondColumnWidth,
                false,
                "",
                "",
                colorModel,
                false
            )

            RowDivider(
                colorModel
            )
        }
    }
}
