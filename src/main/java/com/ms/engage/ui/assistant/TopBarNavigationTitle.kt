/*
 * Draws the leading part of the chat top bar in one row: a back control whose behaviour depends on
 * state, then the current assistant's icon when one is set. When isLoading is false, back clears
 * edit mode and pops the nav stack, and it finishes the activity if nothing was popped. When
 * isLoading is true, a back control that finishes the activity directly appears only if isEditing
 * is true, and composing that branch raises the activity's finishOnBack flag. Unlike the other
 * inputs, isEditing is a plain Boolean fixed at construction.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.assistant.AssistantImage
import com.ms.engage.R

class TopBarNavigationTitle(
    val isLoading: MutableState<Boolean>,
    val isEditing: Boolean,
    val activity: AssistantActivity,
    val assistantState: MutableState<Assistant?>,
    val isEditMode: MutableState<Boolean>,
    val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!isLoading.value) {
                    Text(
                        text = stringResource(R.string.far_fa_chevron_left),
                        fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                        fontSize = 20.sp,
                        color = colorResource(R.color.header_bar_title_txt_color),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 6.dp)
                            .clickable {
                                // Edit mode is cleared first, so the shared state is already false
                                // even when this tap ends up finishing the activity.
                                isEditMode.value = false
                                // popBackStack returns false when there is no entry to pop, for
                                // example when the chat is the start destination. In that case the
                                // activity is closed instead of the tap doing nothing.
                                if (!navController.popBackStack()) activity.finish()
                            },
                    )
                } else {
                    // Back closes the activity itself
                    if (isEditing) {
                        // This is written during composition, so it is set again on each
                        // recomposition of this branch. RecentScreenContent sets it back to false.
                        activity.finishOnBack.value = true
                        Text(
                            text = stringResource(R.string.far_fa_chevron_left),
                            fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                            fontSize = 20.sp,
                            color = colorResource(R.color.header_bar_title_txt_color),
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 6.dp)
                                .clickable { activity.finish() },
                        )
                    }
                    // The spacer is added whether or not the back glyph is drawn, which keeps a
                    // 5dp gap before the assistant icon in the loading case.
                    Spacer(Modifier.width(5.dp))
                }
                // With a null assistant nothing follows the back control. Otherwise the icon is
                // drawn at 30dp with 4dp padding.
                assistantState.value?.let { assistant ->
                    AssistantImage(
                        iconImage = assistant.icon,
                        property = assistant.iconProperties,
                        size = 30.dp,
                        fontSize = 14.sp,
                        padding = 4.dp,
                    )
                    // The trailing spacer separates the icon from whatever the top bar places
                    // after this title slot.
                    Spacer(Modifier.width(5.dp))
                }
            }
    }
}
