/*
 * Draws two full-width sort rows, ascending then descending, with a divider between them. Tapping
 * a row passes the shared selectedSort state, the view model and a row number to a
 * SortClickHandler. Each row shows a check icon based on selectedSort.intValue. Because that value
 * is read during composition, changing it recomposes the column and moves the check.
 */
package com.ms.engage.ui.task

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import com.ms.engage.utils.Constants
import com.ms.engage.widget.FontAwesomeText

/**
 * The caller owns selectedSort and passes it in, so the chosen sort outlives recomposition of this
 * content and can be read by others.
 */
@Composable
fun SortOptionsContent(
    selectedSort: MutableIntState,
    viewModel: TaskFilterViewModel
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ascending
        Box(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = SortClickHandler(selectedSort, viewModel, 3))) {
            // The label is aligned to the start and the check to the end of the same full-width
            // Box. Both share one row, and the whole row is the tap target.
            Text(
                text = stringResource(R.string.sort_by_asc),
                fontSize = 17.sp,
                color = colorResource(AppResources.color.black_dark),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 12.dp)
                    .align(Alignment.CenterStart)
            )
            // The check appears only while selectedSort.intValue equals 0. Reading intValue here
            // subscribes this composable to that state.
            if (selectedSort.intValue == 0) {
                FontAwesomeText(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(10.dp)
                        .align(Alignment.CenterEnd),
                    textResId = R.string.far_fa_check,
                    fontSize = 17.sp,
                    color = colorResource(AppResources.color.theme_color),
                    iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
                )
            }
        }
        // The only divider sits between the two rows. There is none after the last row.
        HorizontalDivider(color = colorResource(AppResources.color.dialog_separator_color))

        // Descending
        Box(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = SortClickHandler(selectedSort, viewModel, 4))) {
            Text(
                text = stringResource(R.string.sort_by_desc),
                fontSize = 17.sp,
                color = colorResource(AppResources.color.black_dark),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 12.dp)
                    .align(Alignment.CenterStart)
            )
            // This works like the ascending row but tests for 1. For example, a value of 1 checks
            // only this row, and a value of 2 checks neither row.
            if (selectedSort.intValue == 1) {
                // Uses the same icon, size, colour and style as the ascending check, so the two
                // rows look alike when selected.
                FontAwesomeText(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(10.dp)
                        .align(Alignment.CenterEnd),
                    textResId = R.string.far_fa_check,
                    fontSize = 17.sp,
                    color = colorResource(AppResources.color.theme_color),
                    iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
                )
            }
        }
    }
}
