/*
 * Shows a bold red delete label in a row. The text is looked up through StringUtil for the user
 * locale held in the color model.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.utility.StringUtil

import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_delete

class DeleteTextButtonContent(
    private val colorModel: ColorModel?
){
    @Composable
    operator fun RowScope.invoke() {
        // colorModel is nullable, but it is force-unwrapped here, so composing with a null
        // colorModel throws NullPointerException.
        Text(
            text = StringUtil.getMAString(Res.string.str_delete, colorModel!!.userLocale),
            color = Color.Red,
            fontWeight = FontWeight.Bold
        )
    }
}
