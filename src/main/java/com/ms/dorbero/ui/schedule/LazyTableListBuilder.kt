/*
 * Fills a lazy list with one table row per element, choosing the row composable from the branch
 * number. Because the class is a function of LazyListScope, an instance can be passed directly as
 * a lazy column's content.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ms.dorbero.model.AHNonProductiveItemToShow
import com.ms.dorbero.model.AHProductiveItemToShow
import com.ms.dorbero.model.EmployeeDataToShow
import com.ms.dorbero.model.EntitlementItemToShow
import com.ms.dorbero.ui.common.ColorModel

class LazyTableListBuilder(
    private val tableList: ArrayList<*>,
    private val colorModel: ColorModel,
    private val branch: Int
) : (LazyListScope) -> Unit {
    // branch: 0 productive hours, 1 non-productive hours, 2 entitlement, otherwise my schedule
    override fun invoke(lazyListScope: LazyListScope) {
        // Each element is cast to the row type of the chosen branch, so the list must hold only
        // that type. An element of any other type throws ClassCastException when its row is
        // composed.
        when (branch) {
            0 -> lazyListScope.items(tableList) { item ->
                com.ms.dorbero.ui.schedule.ProductiveTableItem(item as AHProductiveItemToShow, colorModel, 0.5f, 0.5f)
            }
            1 -> lazyListScope.items(tableList) { item ->
                com.ms.dorbero.ui.schedule.NonProductiveTableItem(item as AHNonProductiveItemToShow, colorModel, 0.5f, 0.5f)
            }
            2 -> lazyListScope.items(tableList) { item ->
                com.ms.dorbero.ui.schedule.EntitlementTableItem(item as EntitlementItemToShow, colorModel, 0.5f, 0.5f)
            }
            else -> lazyListScope.items(tableList) { item ->
                com.ms.dorbero.ui.schedule.MyScheduleTableItem(item as EmployeeDataToShow, colorModel, 0.5f, 0.5f)
            }
        }
    }
}
