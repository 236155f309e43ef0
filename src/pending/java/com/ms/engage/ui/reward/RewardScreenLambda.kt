/*
 * Packs several unrelated screen callbacks into one Function1, where `mode` picks the body and
 * decides how the five untyped slots are cast. Mode 0 adds catalog cards and an optional footer to
 * a grid. Mode 1 registers a lifecycle observer for the lifetime of a DisposableEffect. Mode 2
 * lists dropdown options in a bottom sheet. Any other mode handles a date picker snap and keeps
 * the result within a min/max range. The constructor that builds an instance must place each value
 * in the slot its mode reads, because a mismatch only fails as a ClassCastException when the
 * lambda is invoked.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.reward.viewmodel.GiftCardState
import com.ms.engage.utils.Utility
import com.ms.engage.utils.header
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.NavigationBrandingColors
import com.ms.engage.widget.StatusLifecycleObserver
import com.ms.engage.widget.navigationBrandingColors
import com.ms.dorbero.model.AllCatalogModel
import com.ms.dorbero.ui.common.BottomSheetDropdownSelectorItems1
import com.ms.dorbero.ui.common.BottomSheetDropdownSelectorItems3
import com.ms.dorbero.ui.common.BottomSheetDropdownSelectorItems4
import com.ms.dorbero.ui.common.ColorModel
import network.chaintech.kmp_date_time_picker.utils.withDayOfMonth
import network.chaintech.kmp_date_time_picker.utils.withMonth
import network.chaintech.kmp_date_time_picker.utils.withYear
import network.chaintech.ui.datetimepicker.SnappedDate
import network.chaintech.ui.datetimepicker.SnappedDateTime
import kotlinx.datetime.LocalDateTime

class RewardScreenLambda : Function1<Any?, Any?> {
    // Selects which of the captured bodies runs; the other fields change meaning with it.
    @JvmField val mode: Int
    /**
     * Untyped slots whose meaning is set per mode. For example, `context` holds the maximum date
     * in the date mode but a Context in modes 0 and 1.
     */
    @JvmField val context: Any?
    @JvmField val state: Any?
    @JvmField val callback: Any?
    @JvmField val holder: Any?
    @JvmField val extra: Any?

    constructor(context: Context, presenceState: MutableIntState, statusState: MutableState<*>, nameState: MutableState<*>, sheet: MenuBottomSheet) {
        // This constructor always selects mode 1. It stores the status state in `state`, the name
        // state in `callback` and the presence state in `holder`, which is the layout mode 1 casts
        // back.
        this.mode = 1
        this.context = context
        this.state = statusState
        this.callback = nameState
        this.holder = presenceState
        this.extra = sheet
    }

    /**
     * The general constructor: the caller picks the mode and must fill the slots in the layout
     * that mode reads.
     */
    constructor(state: Any?, context: Any?, callback: Function<*>, holder: Any?, extra: Any?, mode: Int) {
        this.mode = mode
        this.state = state
        this.context = context
        this.callback = callback
        this.holder = holder
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val lazyReward = p1 as LazyGridScope
                val stateCards = this.state as GiftCardState.AllCardsSuccess
                val ctx = this.context as Context
                // `callback` is invoked once after the items are added, each time this grid
                // content runs.
                val isRefresh = this.callback as AssistantListCollector
                val navController = this.holder as NavHostController
                val footerCallBack = this.extra as RewardClickAction

                val cards: List<AllCatalogModel> = stateCards.list
                val itemContent = CatalogGridItemLambda(cards, navController, 1)
                lazyReward.items(cards.size) { index -> itemContent(this, index) }

                // The footer header is added only when the state asks for it and
                // Utility.isServerVersion17_4 also passes for this context.
                if (stateCards.isFooterCall && Utility.isServerVersion17_4(ctx)) {
                    lazyReward.header(
                        composableLambdaInstance(449893677, true, CatalogFooterLambda(footerCallBack))
                            as (@Composable LazyGridItemScope.() -> Unit)
                    )
                }
                isRefresh()
                return Unit
            }
            1 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                val brandingColors: NavigationBrandingColors = navigationBrandingColors
                val statusState = this.state as MutableState<String>
                val nameState = this.callback as MutableState<String>
                val presenceState = this.holder as MutableIntState
                val sheet = this.extra as MenuBottomSheet
                val ctx = this.context as Context

                val observer = StatusLifecycleObserver(ctx, presenceState, statusState, nameState, sheet)
                // The context must be a BaseActivity; the observer is tied to the activity's
                // lifecycle, not to the composition.
                val lifecycle: Lifecycle = (ctx as BaseActivity).lifecycle
                lifecycle.addObserver(observer)

                // The returned DisposeResult removes the observer when the effect leaves
                // composition, so it stops getting lifecycle events.
                return disposableEffectScope.onDispose { lifecycle.removeObserver(observer) }
            }
            2 -> {
                val optionsList = p1 as LazyListScope
                val options = this.state as List<*>
                val colorUtil = this.context as ColorModel
                val onSelectionChange = this.callback as Function1<Any?, Any?>
                val showSheet = this.holder as MutableState<Boolean>
                val selectedText = this.extra as String

                // With a null key, rows are keyed by position, so a reordered option list is
                // treated as changed rows.
                optionsList.items(
                    count = options.size,
                    key = null,
                    contentType = BottomSheetDropdownSelectorItems3(BottomSheetDropdownSelectorItems1, options),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        BottomSheetDropdownSelectorItems4(options, colorUtil, onSelectionChange, showSheet, selectedText)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                return Unit
            }
            else -> {
                val selectedDate = p1 as SnappedDate
                val selectedState = this.extra as MutableState<LocalDateTime>
                val minD = this.state as LocalDateTime
                val maxD = this.context as LocalDateTime

                // Only the snapped component changes; the other parts of the current selection are
                // kept.
                val newDate = when (selectedDate) {
                    is SnappedDate.DayOfMonth -> {
                        val newDay = selectedDate.snappedLocalDate.dayOfMonth
                        selectedState.value.withDayOfMonth(newDay)
                    }
                    is SnappedDate.Month -> {
                        val newMonth = selectedDate.snappedLocalDate.monthNumber
                        selectedState.value.withMonth(newMonth)
                    }
                    is SnappedDate.Year -> {
                        val newYear = selectedDate.snappedLocalDate.year
                        selectedState.value.withYear(newYear)
                    }
                }

                // The new value is stored only if it lies within minD..maxD, both ends included.
                // If the maximum day is 20 and day 25 is snapped, the old value stays.
                if (newDate >= minD && newDate <= maxD) {
                    selectedState.value = newDate
                }

                val onDateSelected = this.callback as Function1<Any?, Any?>
                return when (selectedDate) {
                    is SnappedDate.DayOfMonth -> {
                        // Indices are zero-based and come from the stored value, not the snapped
                        // one. A kept day of 12 reports index 11, so after a rejected snap the
                        // picker is told the previous position.
                        onDateSelected(SnappedDateTime.DayOfMonth(selectedState.value, selectedState.value.dayOfMonth - 1))
                        selectedState.value.dayOfMonth - 1
                    }
                    is SnappedDate.Month -> {
                        onDateSelected(SnappedDateTime.Month(selectedState.value, selectedState.value.monthNumber - 1))
                        selectedState.value.monthNumber - 1
                    }
                    is SnappedDate.Year -> {
                        // `holder` must list years as strings; a year missing from it gives index
                        // -1.
                        val years = this.holder as List<*>
                        onDateSelected(SnappedDateTime.Year(selectedState.value, years.indexOf(selectedState.value.year.toString())))
                        years.indexOf(selectedState.value.year.toString())
                    }
                }
            }
        }
    }
}
