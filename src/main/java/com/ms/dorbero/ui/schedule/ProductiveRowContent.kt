/*
 * Lays out one table row for a productive entry in the same divider, cell, divider, cell, divider
 * pattern as the non-productive row. The first cell shows a day label with the date and the second
 * shows the hours. All inputs come through the constructor, and invoke holds no state.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ms.dorbero.model.AHProductiveItemToShow
import com.ms.dorbero.ui.common.ColorModel

internal class ProductiveRowContent(
    private val colorModel: ColorModel,
    private val item: AHProductiveItemToShow,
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

            // The first cell's text is the result of getDayNameInUserLanguage, then a space, then
            // item.date. Both cells pass false and empty strings for the remaining arguments.
            TableCell(
                "${getDayNameInUserLanguage(item.dayName, colorModel)} ${item.date}",
                firstColumnWidth,
                false,
                "",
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
