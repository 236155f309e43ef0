package com.ms.dorbero.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.ui.actions.SiblingLoadMoreAction

/**
 * A menu-like popup shown while [popupState] is visible: [content] in a rounded white card, placed
 * below its anchor (moved by [offset]) when it fits, else above it, and start-aligned with the
 * anchor when it fits, else end-aligned. The placement is written back to [popupState] (its
 * horizontal alignment, and isTop when it opens above). Tapping outside runs [onDismissRequest].
 */
@Composable
internal fun CustomPopup(
    popupState: PopupState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!popupState.isVisible) return
    val density = LocalDensity.current
    val onPlaced = remember(popupState) { SiblingLoadMoreAction(popupState, 3) }
    val positionProvider = remember(offset, density, onPlaced) {
        AnchoredPopupPositionProvider(offset, density) { alignment, isBottom -> onPlaced(alignment, isBottom) }
    }
    Popup(popupPositionProvider = positionProvider, onDismissRequest = onDismissRequest, properties = properties) {
        Column(
            modifier = modifier
                .shadow(4.dp, RoundedCornerShape(8.dp))
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(vertical = 8.dp),
            content = content,
        )
    }
}

/** Places a popup next to its anchor and reports where it went (alignment, whether below). */
private class AnchoredPopupPositionProvider(
    val offset: DpOffset,
    val density: Density,
    val onPlaced: (Alignment.Horizontal, Boolean) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val dx = with(density) { offset.x.roundToPx() }
        val dy = with(density) { offset.y.roundToPx() }
        val startX = anchorBounds.left + dx
        val alignStart = startX + popupContentSize.width <= windowSize.width
        val x = if (alignStart) startX else anchorBounds.right - popupContentSize.width - dx
        val belowY = anchorBounds.bottom + dy
        val isBottom = belowY + popupContentSize.height <= windowSize.height
        val y = if (isBottom) belowY else anchorBounds.top - popupContentSize.height - dy
        onPlaced(if (alignStart) Alignment.Start else Alignment.End, isBottom)
        return IntOffset(x.coerceAtLeast(0), y.coerceAtLeast(0))
    }
}
