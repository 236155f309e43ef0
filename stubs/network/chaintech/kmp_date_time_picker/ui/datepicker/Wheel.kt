// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties

typealias SnappedDate = network.chaintech.ui.datetimepicker.SnappedDate

/** A wheel's visible span, in the list's pixel coordinates, and the rows inside it. */
class SnapperLayoutInfo(
    val startScrollOffset: Int,
    val endScrollOffset: Int,
    val visibleItems: List<SnapperLayoutItemInfo>,
) {
    /** The row whose centre lies nearest the middle of the span: the one the wheel has selected. */
    val centeredItem: SnapperLayoutItemInfo?
        get() = visibleItems.minByOrNull { abs(it.offset - (startScrollOffset + (endScrollOffset - startScrollOffset - it.size) / 2)) }
}

/** One row of a wheel: its index, where it starts and its height, in pixels. */
class SnapperLayoutItemInfo(val index: Int, val offset: Int, val size: Int)

internal fun LazyListState.snapperLayoutInfo(): SnapperLayoutInfo = layoutInfo.let { info ->
    SnapperLayoutInfo(info.viewportStartOffset, info.viewportEndOffset, info.visibleItemsInfo.map { SnapperLayoutItemInfo(it.index, it.offset, it.size) })
}

// Rows of a cyclic wheel: the labels repeated this many times, starting in the middle.
private const val CYCLES = 1000

/**
 * A wheel of [labels] that snaps a row into its middle. When a scroll comes to rest, [onSnap] gets
 * the selected label's index and answers the index the wheel should show (null keeps it), so a value
 * out of range can be turned back. A change of [selectedIndex] from outside moves the wheel.
 */
@Composable
internal fun Wheel(
    labels: List<String>,
    selectedIndex: Int,
    rowHeight: Dp,
    rowCount: Int,
    textStyle: TextStyle,
    selectorProperties: SelectorProperties,
    modifier: Modifier = Modifier,
    cyclic: Boolean = false,
    onSnap: (Int) -> Int?,
) {
    val size = labels.size
    val count = if (cyclic) size * CYCLES else size
    val base = if (cyclic) size * (CYCLES / 2) else 0
    val rows = rowCount.coerceAtLeast(1) or 1
    val state = rememberLazyListState(base + selectedIndex.coerceIn(0, (size - 1).coerceAtLeast(0)))
    val currentOnSnap by rememberUpdatedState(onSnap)
    LaunchedEffect(state, size) {
        snapshotFlow { state.isScrollInProgress }.drop(1).filter { !it }.collect {
            val row = state.snapperLayoutInfo().centeredItem?.index ?: return@collect
            val wanted = currentOnSnap(row % size)
            if (wanted != null && wanted != row % size) state.animateScrollToItem(row - row % size + wanted)
        }
    }
    LaunchedEffect(selectedIndex, size) {
        val row = state.snapperLayoutInfo().centeredItem?.index
        if (size > 0 && !state.isScrollInProgress && row != null && row % size != selectedIndex) {
            state.scrollToItem((if (cyclic) row - row % size else 0) + selectedIndex.coerceIn(0, size - 1))
        }
    }
    Box(modifier.height(rowHeight * rows), contentAlignment = Alignment.Center) {
        if (selectorProperties.enabled) {
            val band = Modifier.fillMaxWidth().height(rowHeight).background(selectorProperties.color, selectorProperties.shape)
            Box(selectorProperties.border?.let { band.border(it, selectorProperties.shape) } ?: band)
        }
        val fade = Brush.verticalGradient(0f to Color.Transparent, 0.5f to Color.Black, 1f to Color.Transparent)
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent { drawContent(); drawRect(fade, blendMode = BlendMode.DstIn) },
            state = state,
            contentPadding = PaddingValues(vertical = rowHeight * (rows / 2)),
            flingBehavior = rememberSnapFlingBehavior(state),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(count) { row ->
                Box(Modifier.fillMaxWidth().height(rowHeight), contentAlignment = Alignment.Center) {
                    Text(labels[row % size], style = textStyle, maxLines = 1, textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/** A wheel over [items], shown by their text, starting at [startIndex]; [onItemSelected] gets the item a scroll stops on. */
@Composable
private fun WheelPicker(modifier: Modifier, startIndex: Int, items: List<Any?>, onItemSelected: (Any?) -> Unit) {
    var selected by remember { mutableIntStateOf(startIndex) }
    Wheel(items.map { it.toString() }, selected, 40.dp, 5, TextStyle(fontSize = 16.sp), SelectorProperties(), modifier) {
        selected = it
        onItemSelected(items[it])
        it
    }
}

/**
 * [WheelPicker] run in [composer] by code that restarts it by hand: bit 0 of [default] leaves
 * [modifier] at Modifier, bit 0 of [changed] forces it to run.
 */
fun WheelPicker1(
    modifier: Modifier,
    startIndex: Int,
    items: List<Any?>,
    onItemSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val picker: @Composable () -> Unit = {
        WheelPicker(if (default and 1 != 0) Modifier else modifier, startIndex, items, onItemSelected)
    }
    composableLambdaInstance(0x57a1e1, true, picker).invoke(composer, changed and 1)
}
