package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.LocationGroupModel
import com.ms.dorbero.ui.calendar.OptionViewCustomText
import com.ms.dorbero.ui.common.ColorModel

/** The text of one location-group entry of a dropdown menu: the group's name. */
class BaseItemView(
    private val model: LocationGroupModel,
    private val colorModel: ColorModel,
) {
    @Composable
    operator fun RowScope.invoke() {
        OptionViewCustomText(colorModel, model.name.orEmpty(), false, "", 0.dp, 10.dp)
    }
}
