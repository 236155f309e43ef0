/*
 * Draws an icon-font glyph in the header colour that pops the navigation controller's back stack
 * when tapped. The class implements the composable function type, so an instance can be passed
 * wherever a no-argument composable slot is expected.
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
import androidx.navigation.NavHostController
import com.ms.engage.R

class BackNavigationButton(
    val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // The glyph is a string resource drawn in the regular icon font. The Boolean from
            // popBackStack is ignored, so when nothing can be popped the tap does nothing further.
            Text(
                text = stringResource(R.string.far_fa_chevron_left),
                fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                fontSize = 20.sp,
                color = colorResource(R.color.header_bar_title_txt_color),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clickable { navController.popBackStack() },

                )
    }
}
