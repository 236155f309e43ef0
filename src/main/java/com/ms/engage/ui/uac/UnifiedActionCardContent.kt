/*
 * Renders one action model as a card, first binding the shared click callback to that model so the
 * card's tap handler takes no argument.
 */
package com.ms.engage.ui.uac

import androidx.compose.runtime.Composable
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

/**
 * Card item rendered in the grid.
 */
@Composable
internal fun UnifiedActionCardItem(
    unifiedActionModel: UnifiedActionModel,
    click: (UnifiedActionModel) -> Unit,
) {
    val onClick = UnifiedActionClickAction(click, unifiedActionModel)
    UnifiedActionCardContent(
        model = unifiedActionModel,
        onClick = onClick,
    )
}
