/*
 * Renders a sort-by menu as a column-scope content function: a bold title, then two tappable rows
 * that each run a remembered SelectOptionAction built from sortState and onSortSelected. The class
 * is itself the content lambda, so an instance can be passed wherever a @Composable (ColumnScope)
 * -> Unit is expected. Reading sortState.value inside invoke makes the check icons follow that
 * state, so a change to it recomposes the menu and moves the tick.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.widget.FontAwesomeText

/**
 * sortState is typed Any, so the tick tests below compare by equals against Int literals, and a
 * value of another numeric type such as 0L never matches.
 */
class SortByOptionsContent(
    val sortState: MutableState<Any>,
    val onSortSelected: (Boolean) -> Unit,
    val modifier: Modifier
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Lays out its own Column with 5 dp padding inside the caller's column, with the title
        // first and the options stacked from the top.
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.str_sort_by),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 15.dp),
                color = colorResource(AppResources.color.theme_color),
                fontSize = TITLE_DIALOG,
                fontWeight = FontWeight.Bold
            )

            Box(
                modifier = Modifier.clickable(
                    onClick = remember(sortState, onSortSelected) { SelectOptionAction(4, sortState, onSortSelected) }
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "Delayed on Top",
                    modifier = modifier
                        .padding(horizontal = 10.dp, vertical = 15.dp)
                        .align(Alignment.CenterStart),
                    color = colorResource(AppResources.color.dark_gray)
                )

                // The check icon shows only while sortState holds exactly the Int 0; it is aligned
                // to the row's end, opposite the left-aligned label.
                if (sortState.value == 0) {
                    FontAwesomeText(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(10.dp)
                            .align(Alignment.CenterEnd),
                        textResId = R.string.far_fa_check,
                        fontSize = 14.sp,
                        color = colorResource(AppResources.color.theme_color),
                        iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
                    )
                }
            }

            Box(
                modifier = Modifier
                    .clickable(
                        onClick = remember(sortState, onSortSelected) { SelectOptionAction(5, sortState, onSortSelected) }
                    )
                    .padding(bottom = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "Alphabetically (A to Z)",
                    modifier = modifier
                        .padding(10.dp)
                        .align(Alignment.CenterStart),
                    color = colorResource(AppResources.color.dark_gray)
                )

                // Same tick rule as the first row, but keyed on the Int 2.
                if (sortState.value == 2) {
                    FontAwesomeText(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(10.dp)
                            .align(Alignment.CenterEnd),
                        textResId = R.string.far_fa_check,
                        fontSize = 14.sp,
                        color = colorResource(AppResources.color.theme_color),
                        iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
                    )
                }
            }
        }
    }
}
