/*
 * Supplies the trailing action icons for the chat top bar. Each icon is drawn only when
 * caller-owned state allows it: a history glyph that navigates to RecentList, and an edit glyph
 * that switches the screen into editing. Because the inputs are MutableState values, the icons
 * appear and disappear as those values change, and zero, one or both can be shown at a time.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.engage.R

class TopBarActions(
    val isLoading: MutableState<Boolean>,
    val assistantState: MutableState<Assistant?>,
    val isEditMode: MutableState<Boolean>,
    val navController: NavHostController,
    val viewModel: MaGPTViewModel,
    val isEditing: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
            // Custom JS assistants have no chat history
            if (isLoading.value && assistantState.value?.chatbotType != "mango_js_custom") {
                Text(
                    text = stringResource(R.string.far_fa_history),
                    fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                    fontSize = 20.sp,
                    color = colorResource(R.color.header_bar_title_txt_color),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                        .clickable { navController.navigate(RecentList) },
                )
            }
            // The edit icon depends only on isEditMode and ignores the loading and assistant
            // state.
            if (isEditMode.value) {
                Text(
                    text = stringResource(R.string.far_fa_edit),
                    fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                    fontSize = 20.sp,
                    color = colorResource(R.color.header_bar_title_txt_color),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                        .clickable {
                            // The view model is reset and the keyboard hidden before the editing
                            // flag is raised, so observers of isEditing see the flag only after
                            // that reset has run.
                            viewModel.resetAndHideKeyboard()
                            isEditing.value = true
                        },
                )
            }
    }
}
