/*
 * Holds one grid model with its enabled, expanded and selected flags and a click handler, and
 * invoking the instance renders them through MenuCard.
 */
package com.ms.engage.widget

import androidx.compose.runtime.Composable
import ms.imfusion.model.BaseGridModel

internal class MenuCardContent(
    private val model: BaseGridModel,
    private val isEnabled: Boolean,
    private val isExpanded: Boolean,
    private val isSelected: Boolean,
    private val clickHandler: (BaseGridModel) -> Unit
) {

    @Composable
    operator fun invoke() {
        MenuCard(model, isEnabled, isExpanded, isSelected, clickHandler)
    }
}
