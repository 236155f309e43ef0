/*
 * Shows the localized edit label as a row's Text, looking up the string resource in the user's
 * locale taken from the color model.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.utility.StringUtil

import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_edit

class EditButtonText(val colorModel: ColorModel?) {
    @Composable
    operator fun RowScope.invoke() {
        // colorModel is nullable, but it must be set before this composes, because the !! throws a
        // NullPointerException when it is null.
        Text(
            text = StringUtil.getMAString(Res.string.str_edit, colorModel!!.userLocale)
        )
    }
}
