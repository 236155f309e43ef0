/*
 * Draws the body of a period-picking dialog as a composable lambda object: a title, then one
 * clickable row per period. Each row is wired to a SelectOptionAction made from the row's
 * position, periodState and onPeriodSelected. periodState is read during composition, so when it
 * changes to another period text, the check mark moves to that row.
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
 * Column content for the last-updated dialog: the periods "30", "60", "90" days and "all"
 * (SelectOptionAction's options 0 to 3); periodState.value decides which row shows the check mark.
 */
class TaskWidthCardContent(
    val periodState: MutableState<Any>,
    val onPeriodSelected: (Boolean) -> Unit,
    val modifier: Modifier
) : @Composable (ColumnScope) -> Unit {

    /**
     * Invoked by the dialog as its content, and lays out its own padded Column.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.str_last_updated),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 15.dp),
                color = colorResource(AppResources.color.theme_color),
                fontSize = TITLE_DIALOG,
                fontWeight = FontWeight.Bold
            )

            // forEachIndexed gives option 0 for "30" up to 3 for "all"; this index is what
            // SelectOptionAction receives. Each action is remembered per row position and rebuilt
            // only when periodState or onPeriodSelected changes, so recomposition does not create
            // new click handlers.
            listOf("30", "60", "90", "all").forEachIndexed { option, period ->
                Box(
                    modifier = Modifier.clickable(
                        onClick = remember(periodState, onPeriodSelected) { SelectOptionAction(option, periodState, onPeriodSelected) }
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // "all" has its own label; the other periods fill the day count into
                    // str_last_x_days. Only this text receives the caller's modifier.
                    Text(
                        text = if (period == "all") stringResource(R.string.all) else stringResource(R.string.str_last_x_days, period),
                        modifier = modifier
                            .padding(horizontal = 10.dp, vertical = 15.dp)
                            .align(Alignment.CenterStart),
                        color = colorResource(AppResources.color.dark_gray)
                    )

                    // Compares the state's value with the period text, so a row is marked only
                    // when periodState holds a String such as "60"; the Int 60 matches no row.
                    if (periodState.value == period) {
                        // A check icon aligned to the row's end, over the label.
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
}
