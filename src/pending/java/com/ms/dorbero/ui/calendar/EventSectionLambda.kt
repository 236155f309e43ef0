/*
 * Draws one resource section of the add or edit event screen by handing the captured setting
 * model, item list, selection state, colors and size to one of four render functions, picked by
 * index. The object is a two-argument composable function that Compose calls with a Composer and
 * an Int. Every branch forwards the same captured values and differs only in the function it
 * calls. Index 0 renders location groups, 1 resource reservations, 2 space resources, and any
 * other value the other resources.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.ms.dorbero.model.AttendeesTeamModel
import com.ms.dorbero.model.CustomEventSettingItemModel
import com.ms.dorbero.ui.common.ColorModel

// Recomposes one resource section of the add/edit event screen, chosen by index.
class EventSectionLambda : Function2<Any?, Any?, Any?> {
    val index: Int
    val eventTabObject: CustomEventSettingItemModel
    val items: List<*>
    val selectedItemState: MutableState<*>
    val colorUtil: ColorModel
    /**
     * Size value passed unchanged to every render function.
     */
    val dpValue: Float
    /**
     * Change flags saved from the original call. Each invoke passes them on with the lowest bit
     * set through updateChangedFlags, instead of using the Int that Compose supplies.
     */
    val changed: Int
    constructor(eventTabObject: CustomEventSettingItemModel, items: List<*>, selectedItemState: MutableState<*>,
            colorUtil: ColorModel, dpValue: Float, changed: Int, index: Int) {
        this.index = index
        this.eventTabObject = eventTabObject
        this.items = items
        this.selectedItemState = selectedItemState
        this.colorUtil = colorUtil
        this.dpValue = dpValue
        this.changed = changed
    }
    /**
     * Casts p1 to Composer and checks that p2 is an Int, then discards p2; a wrong type throws
     * ClassCastException before any rendering.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val customEventSettingItemModel =
                        eventTabObject
                val mutableState = selectedItemState
                val colorModel = colorUtil
                // items and selectedItemState are held untyped and cast here to a list of setting
                // models and to a state holding an attendee list. These casts do not check element
                // types, so wrong contents fail only when they are read.
                ShowAddEditEventScreenKt.renderLocationGroupListSection_3xixttE(customEventSettingItemModel,
                        items as List<CustomEventSettingItemModel>,
                        mutableState as MutableState<List<AttendeesTeamModel>>,
                        colorModel,
                        dpValue,
                        composer,
                        updateChangedFlags(changed or 1)
                )
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val customEventSettingItemModel = eventTabObject
                val mutableState = selectedItemState
                val colorModel = colorUtil
                ShowAddEditEventScreenKt.renderResourceReservationSection_3xixttE(customEventSettingItemModel,
                        items as List<CustomEventSettingItemModel>,
                        mutableState as MutableState<List<AttendeesTeamModel>>,
                        colorModel,
                        dpValue,
                        composer,
                        updateChangedFlags(changed or 1)
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val customEventSettingItemModel =
                        eventTabObject
                val mutableState = selectedItemState
                val colorModel = colorUtil
                ShowAddEditEventScreenKt.renderSpaceResourceSection_3xixttE(customEventSettingItemModel,
                        items as List<CustomEventSettingItemModel>,
                        mutableState as MutableState<List<AttendeesTeamModel>>,
                        colorModel,
                        dpValue,
                        composer,
                        updateChangedFlags(changed or 1)
                )
                return Unit
            }
            else -> {
                // Every index other than 0, 1 and 2, negatives included, renders the other
                // resources section.
                val composer = p1 as Composer
                p2 as Int
                val customEventSettingItemModel =
                        eventTabObject
                val mutableState = selectedItemState
                val colorModel = colorUtil
                ShowAddEditEventScreenKt.renderOtherResourceSection_3xixttE(customEventSettingItemModel,
                        items as List<CustomEventSettingItemModel>,
                        mutableState as MutableState<List<AttendeesTeamModel>>,
                        colorModel,
                        dpValue,
                        composer,
                        updateChangedFlags(changed or 1)
                )
                return Unit
            }
        }
    }
}
