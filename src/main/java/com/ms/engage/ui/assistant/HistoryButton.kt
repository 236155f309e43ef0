/*
 * Draws a history icon in the top bar's actions row. On tap it hands the nav controller to
 * HistoryClickAction with case index 1.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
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
import androidx.navigation.NavHostController
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * The RowScope receiver limits calls to a row, such as the actions slot that AssistantScaffold
 * passes to AssistantTopAppBar.
 */
@Composable
fun RowScope.HistoryButton(navController: NavHostController) {
    // Padding comes before clickable, so the 8dp by 6dp margin is not part of the touch target.
    Text(stringResource(R.string.far_fa_history),
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .clickable(onClick = HistoryClickAction(navController,1)),
        fontFamily = FontFamily(Font(AppResources.font.fa_regular_400)),
        color = colorResource(AppResources.color.header_bar_title_txt_color),
        fontSize = 20.sp)
}
