/*
 * Draws a two-row team filter menu as an object whose class implements a composable function type,
 * so an instance can be passed wherever composable content is expected. Both rows write the shared
 * selectedTabState, and that one value drives each row's check mark and whether the member picker
 * below is shown. The first row resets the view model's task list and chosen user, then fetches
 * team tasks. The second row only asks the view model for team members, and the activity and
 * dialogState are handed on unchanged to the picker content.
 */
package com.ms.engage.ui.task

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import com.ms.engage.utils.Constants
import com.ms.engage.widget.FontAwesomeText

/**
 * Team filter menu. Tab 0 shows every team, tab 1 shows a chosen team, whose member picker opens
 * below when that tab is selected.
 */
internal class TaskFilterContent(
    private val selectedTabState: MutableIntState,
    private val viewModel: TaskFilterViewModel,
    private val dialogState: MutableState<Boolean>,
    private val activity: TaskFilterActivity,
) : @Composable () -> Unit {

    /**
     * Reading selectedTabState.intValue in several places here means any change to it recomposes
     * the menu, so the check marks and the picker always update together.
     */
    @Composable
    override fun invoke() {
            // The Column stacks the two rows, the divider and the picker from the top, each
            // aligned to the start edge.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // fillMaxWidth makes the whole row width clickable, not just the label, and lets
                // the label and the check mark sit at opposite edges of the same Box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable{
                            // Going back to all teams clears the loaded tasks and the chosen user
                            // before fetching, so no tasks filtered by a user are left over.
                            selectedTabState.intValue = 0
                            // Nothing checks the current tab first, so clicking this row while tab
                            // 0 is already selected still clears the list and fetches again.
                            viewModel.taskList.clear()
                            viewModel.selectedUser=null
                            viewModel.fetchTeamTaskList()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label's padding sets the row's height, because the Box wraps its content
                    // vertically.
                    Text(
                        text = stringResource(R.string.str_all_teams),
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 12.dp)
                            .align(Alignment.CenterStart),
                        color = colorResource(R.color.black_dark),
                        fontSize = 17.sp
                    )
                    // The check mark follows selectedTabState, so only one row shows it.
                    if(selectedTabState.intValue == 0) {
                        // The check mark shares the Box with the label and is aligned to
                        // CenterEnd, so it appears at the right edge in theme_color with the light
                        // icon style.
                        FontAwesomeText(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding( all = 10.dp)
                                .align(Alignment.CenterEnd),
                            textResId = R.string.far_fa_check,
                            fontSize = 17.sp,
                            color = colorResource(R.color.theme_color),
                            iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
                        )
                    }
                }

                // The divider separates the all-teams row from the specific-team row.
                HorizontalDivider(
                    color = colorResource(R.color.dialog_separator_color)
                )

                // Built the same way as the first row, so both rows have the same size and layout.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // This only loads team members. The task list and chosen user are kept
                            // until a member is picked in the dialog content.
                            selectedTabState.intValue = 1
                            // Clicking this row while tab 1 is already selected calls
                            // getTeamMemberList again, since nothing checks the current tab first.
                            viewModel.getTeamMemberList()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.str_specific_team),
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 12.dp)
                            .align(Alignment.CenterStart),
                        color = colorResource(R.color.black_dark),
                        fontSize = 17.sp
                    )
                    // If selectedTabState holds any value other than 0 or 1, neither check mark is
                    // drawn and the picker stays hidden.
                    if(selectedTabState.intValue == 1) {
                        FontAwesomeText(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding( all = 10.dp)
                                .align(Alignment.CenterEnd),
                            textResId = R.string.far_fa_check,
                            fontSize = 17.sp,
                            color = colorResource(R.color.theme_color),
                            iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
                        )
                    }
                }

                // The member picker is composed only while tab 1 is selected and slides in or out
                // with the tab.
                AnimatedVisibility(
                    visible = selectedTabState.intValue == 1,
                    content = TaskFilterDialogContent(
                        activity,
                        dialogState
                    )
                )

            }
    }
}
