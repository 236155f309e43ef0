/*
 * Fills a dropdown column with one menu item per string in items, each drawn by
 * ScheduleItemContent with the shared color, label and color model. Choosing an item writes it to
 * the shared selection state first and then asks the view model to load schedule data from the
 * repo with argument 0.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

internal class ScheduleDropdownItems(
    private val items: List<String>,
    private val selection: MutableState<String>,
    private val viewModel: CustomScheduleViewModel,
    private val repo: CustomScheduleRepo,
    private val color: Long,
    private val label: String,
    private val colorModel: ColorModel,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        items.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    selection.value = item
                    viewModel.getScheduleData(repo, 0)
                },
            ) {
                // The content receives the item itself as its selection, so each entry shows its
                // own value rather than the current choice.
                ScheduleItemContent(
                    selection = item,
                    color = color,
                    label = label,
                    colorModel = colorModel,
                )
            }
        }
    }
}
