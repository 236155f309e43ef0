/*
 * Shows the placeholder text for the approval input field. With isApprove true it shows the "enter
 * text" string, and with false it shows the "write comment" string. The text fills the width at
 * 17sp, in the subtitle colour at 60% opacity.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

internal class ApprovalInputHint(private val isApprove: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The string is looked up again on each recomposition, so a change in language or
        // configuration shows up without rebuilding the object.
        val inputRequestTitle = if (isApprove) stringResource(R.string.str_uac_enter_text) else stringResource(R.string.str_write_comment)

        Text(
            text = inputRequestTitle,
            modifier = Modifier.fillMaxWidth(),

            style = TextStyle(
                color = colorResource(AppResources.color.subtitle).copy(alpha = 0.6f),
                fontSize = 17.sp
            )
        )
    }
}
