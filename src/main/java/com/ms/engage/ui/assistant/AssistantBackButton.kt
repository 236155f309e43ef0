/*
 * Draws a tappable chevron in the top bar that ends the assistant activity through AssistantAction
 * case 0.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

@Composable
fun AssistantBackButton(showButtons: Boolean, activity: AssistantActivity) {
    // When showButtons is false nothing is drawn and the navigation slot stays empty.
    // AssistantScaffold passes hideBottomNav here, so the button appears only while the bottom
    // navigation is hidden.
    if (showButtons) {
        // Padding comes before clickable, so the 8dp by 6dp margin lies outside the touch area.
        Text(
            stringResource(R.string.far_fa_chevron_left),
            modifier =
                Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clickable(
                        onClick = AssistantAction(activity, 0),
                    ),
            fontFamily = FontFamily(Font(AppResources.font.fa_regular_400)),
            color =
                colorResource(
                    AppResources.color.header_bar_title_txt_color,
                ),
            fontSize = 20.sp,
        )
    }
}
