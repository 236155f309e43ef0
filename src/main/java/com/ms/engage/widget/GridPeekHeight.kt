/*
 * Sizes the shared menu sheet's peek height from an item count, four per row.
 */
package com.ms.engage.widget

import android.content.Context
import com.ms.engage.utils.Utility

internal fun setGridPeekHeight(rowCount: Int, context: Context) {
    val columnCount = 4
    val calculatedRows = (rowCount / columnCount) + 1


    // For example, 9 items give 3 rows and a height of 335.
    val sheetHeight = (calculatedRows * 100) + 35

    MenuBottomSheet.behaviour.peekHeight = Utility.convertPixelToDP(context, sheetHeight)
}
