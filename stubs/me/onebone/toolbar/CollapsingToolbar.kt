// Stand-in for compose-collapsing-toolbar (me.onebone:toolbar-compose), which no reachable registry serves.
package me.onebone.toolbar

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Height of a collapsing toolbar, between the smallest child's height (collapsed) and the largest
 * child's height (expanded). It starts expanded.
 */
@Stable
class CollapsingToolbarState internal constructor() {
    internal var height by mutableIntStateOf(Int.MAX_VALUE)
    internal var minHeight = 0
    internal var maxHeight = Int.MAX_VALUE
    private var remainder = 0f

    /** 0 when collapsed, 1 when expanded. */
    internal val progress: Float
        get() = if (maxHeight <= minHeight) 1f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Grows (positive delta) or shrinks the toolbar; returns the part of delta used. */
    internal fun dispatchRawDelta(delta: Float): Float {
        val current = height + remainder
        val target = (current + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        height = target.roundToInt()
        remainder = target - height
        return target - current
    }

    internal fun updateBounds(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        val clamped = height.coerceIn(min, max)
        if (clamped != height) height = clamped
    }

    /** Animates the toolbar to its full height over [duration] ms. */
    suspend fun expand(duration: Int = 200) = animateTo(maxHeight, duration)

    /** Animates the toolbar to its smallest height over [duration] ms. */
    suspend fun collapse(duration: Int = 200) = animateTo(minHeight, duration)

    private suspend fun animateTo(target: Int, duration: Int) {
        remainder = 0f
        animate(height.toFloat(), target.toFloat(), animationSpec = tween(duration)) { value, _ ->
            height = value.roundToInt()
        }
    }
}

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

/** Scope of a collapsing toolbar's children. */
interface CollapsingToolbarScope {
    /** Moves the child from [whenExpanded] to [whenCollapsed] inside the toolbar as it collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier
}

private class RoadData(val whenCollapsed: Alignment, val whenExpanded: Alignment) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@RoadData
}

/**
 * This scope offers only road; the library's toolbar scope also has pin and parallax modifiers.
 */
private object CollapsingToolbarScopeInstance : CollapsingToolbarScope {
    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        this.then(RoadData(whenCollapsed, whenExpanded))
}

/** A box whose height follows [collapsingToolbarState]; children with a road move as it collapses. */
@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(
        content = { CollapsingToolbarScopeInstance.content() },
        modifier = modifier.clipToBounds(),
    ) { measurables, constraints ->
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)
        val placeables = measurables.map { it.measure(childConstraints) }
        val minHeight = placeables.minOfOrNull { it.height } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        collapsingToolbarState.updateBounds(minHeight, maxHeight)
        val height = collapsingToolbarState.height.coerceIn(minHeight, maxHeight)
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val progress = collapsingToolbarState.progress
        layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                val road = measurables[i].parentData as? RoadData
                if (road == null) {
                    placeable.place(0, 0)
                } else {
                    val size = IntSize(placeable.width, placeable.height)
                    val space = IntSize(width, height)
                    val collapsed = road.whenCollapsed.align(size, space, layoutDirection)
                    val expanded = road.whenExpanded.align(size, space, layoutDirection)
                    placeable.place(
                        IntOffset(
                            (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                            (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt(),
                        )
                    )
                }
            }
        }
    }
}

/** How scrolling the body moves the toolbar. */
enum class ScrollStrategy {
    /** The toolbar collapses first when the body scrolls up and expands first when it scrolls down. */
    EnterAlways,
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/** Scope of the scaffold's body. */
interface CollapsingToolbarScaffoldScope

private object CollapsingToolbarScaffoldScopeInstance : CollapsingToolbarScaffoldScope

private class EnterAlwaysConnection(private val state: CollapsingToolbarState) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(0f, state.dispatchRawDelta(available.y))
}

/** A collapsing toolbar above a body; scrolling in the body collapses and expands the toolbar. */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    // Every scroll strategy gets the same enter-always connection because this stub's
    // ScrollStrategy has only EnterAlways. The library also offers EnterAlwaysCollapsed and
    // ExitUntilCollapsed, which move the toolbar differently.
    val connection = remember(state, scrollStrategy) { EnterAlwaysConnection(state.toolbarState) }
    Layout(
        content = {
            CollapsingToolbar(Modifier, state.toolbarState, toolbar)
            Box { CollapsingToolbarScaffoldScopeInstance.body() }
        },
        modifier = modifier.nestedScroll(connection),
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val bodyMax = if (constraints.hasBoundedHeight) {
            (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0)
        } else Constraints.Infinity
        val bodyPlaceable = measurables[1].measure(loose.copy(maxHeight = bodyMax))
        val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (toolbarPlaceable.height + bodyPlaceable.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            bodyPlaceable.place(0, toolbarPlaceable.height)
            toolbarPlaceable.place(0, 0)
        }
    }
}
