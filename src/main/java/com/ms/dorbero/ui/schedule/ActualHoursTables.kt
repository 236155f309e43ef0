package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ms.dorbero.model.AHNonProductiveItemToShow
import com.ms.dorbero.model.AHProductiveItemToShow
import com.ms.dorbero.ui.common.ColorModel

/** The actual-hours tables drawn side by side in a row (TableRecomposeLambda). */

/** The productive days of [tableList], one row each, taking [width] of the row's width. */
@Composable
fun RowScope.DrawActualHoursProductiveTable(tableList: ArrayList<*>, width: Float, colorModel: ColorModel) {
    Column(modifier = Modifier.weight(width)) {
        tableList.forEach { ProductiveTableItem(it as AHProductiveItemToShow, colorModel, 0.5f, 0.5f) }
    }
}

/** The non-productive entries of [tableList], one row each, taking [width] of the row's width. */
@Composable
fun RowScope.DrawActualHoursNonProductiveTable(tableList: ArrayList<*>, width: Float, colorModel: ColorModel) {
    Column(modifier = Modifier.weight(width)) {
        tableList.forEach { NonProductiveTableItem(it as AHNonProductiveItemToShow, colorModel, 0.5f, 0.5f) }
    }
}
