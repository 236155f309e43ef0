/*
 * Renders the entries of a company-location dropdown as a composable function object taking a
 * ColumnScope. Each entry, or a single placeholder when the list is empty, becomes a padded,
 * full-width menu item. Clicking it stores that entry as the company-location selection and clears
 * the other-category and resource-reservation selections, so the three choices stay mutually
 * exclusive.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.ui.common.ColorModel

import kotlin.Unit

private class CompanyLocationDropdownContent(
    private val items: List<CompanyResourceModel>?,
    private val emptyLabel: String,
    private val selectedCompanyLocation: MutableState<Any?>,
    private val selectedOtherCategory: MutableState<Any?>,
    private val selectedResourceReservation: MutableState<Any?>,
    private val colorModel: ColorModel
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A null list renders no items at all, unlike an empty one.
        var options = items ?: return
        // An empty list still shows a single placeholder entry carrying the label
        if (options.isEmpty()) {
            options = listOf(CompanyResourceModel(-1, "", emptyLabel, ""))
        }

        options.forEach { item ->
            val itemModifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp)

            // The click handler is remembered per item and state holder, so recompositions reuse
            // the same lambda; choosing the placeholder also stores it as the selection.
            DropdownMenuItem(
                onClick = remember(item, selectedCompanyLocation) {
                    {
                        selectedCompanyLocation.value = item
                        selectedOtherCategory.value = null
                        selectedResourceReservation.value = null
                    }
                },
                modifier = itemModifier,
                content = {
                    OptionViewCustomText(
                        colorModel,
                        getResourceName(item),
                        false,
                        "",
                        0.dp,
                        10.dp
                    )
                }
            )
        }
    }
}
