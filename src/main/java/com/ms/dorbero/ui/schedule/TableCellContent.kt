/*
 * Stores the arguments of a RowScope.TableCell call, together with the RowScope it belongs to, so
 * the cell can be emitted later by invoking the object. Every field is forwarded unchanged.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.ms.dorbero.ui.common.ColorModel

class TableCellContent(
    val rowScope: RowScope,
    val text: String,
    val width: Float,
    val showToolTip: Boolean,
    val infoText: String,
    val userID: String,
    val colorModel: ColorModel,
    val hasStoreNumber: Boolean,
    val showNewIndicator: Boolean,
)  {
    @Composable
    operator fun invoke(
    ) {
        // The stored rowScope is needed because TableCell is a RowScope extension and this call
        // sits outside any Row lambda.
        rowScope.TableCell(
            text = text,
            width = width,
            userID = userID,
            showToolTip = showToolTip,
            infoText = infoText,
            colorModel = colorModel,
            hasStoreNumber = hasStoreNumber,
            showNewIndicator = showNewIndicator
        )
    }
}
