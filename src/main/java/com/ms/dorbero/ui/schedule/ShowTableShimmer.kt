package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.calendar.ShimmerBox
import com.ms.dorbero.ui.common.ColorModel

/** Placeholder of a schedule table while it loads: a title bar and rows of two cells. */
@Composable
fun ShowTableShimmer(colorModel: ColorModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        ShimmerBox(Modifier.fillMaxWidth().height(40.dp))
        TitleDivider(colorModel)
        repeat(6) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                ShimmerBox(Modifier.weight(0.5f).height(24.dp).padding(end = 8.dp))
                ShimmerBox(Modifier.weight(0.5f).height(24.dp))
            }
            HorizontalDivider(colorModel)
        }
    }
}

/** The entitlement table of the cached entitlement page (empty values until it is loaded). */
@Composable
fun ShowTableEntitlement(colorModel: ColorModel) {
    ShowEmployeeEntitlementDetails(ShareCache.customEntitlementDataCached, colorModel)
}
