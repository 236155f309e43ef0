/*
 * Shows a company resource's name as a dropdown row in the color model's black_dark color. The
 * same text and color are used whatever branch is given.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

class DropdownItemContent(
    private val resource: CompanyResourceModel,
    private val colorModel: ColorModel,
    private val branch: Int
){
    @Composable
    operator fun RowScope.invoke() {
        // All three arms build the same Text. The resource name must be non-null, or the
        // force-unwrap throws.
        when(branch) {
            0 -> Text(text = resource.name!!, color = colorModel.black_dark.toComposeColor())
            1 -> Text(text = resource.name!!, color = colorModel.black_dark.toComposeColor())
            else -> Text(text = resource.name!!, color = colorModel.black_dark.toComposeColor())
        }
    }
}
