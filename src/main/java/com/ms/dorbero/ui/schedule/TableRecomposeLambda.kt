/*
 * Holds a composable choice so it can be stored and run later. The branch picks a productive or
 * non-productive actual-hours table drawn in a row scope, or else the RSVP section. Both data
 * fields are untyped and are cast inside Content, so each branch must get matching objects; a
 * mismatch throws ClassCastException at composition.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.ms.dorbero.ui.calendar.renderRSVPSection
import com.ms.dorbero.ui.common.ColorModel

class TableRecomposeLambda(
    private val dataRecord: Any?,
    private val notifyHistory: Any?,
    private val widthNorm: Float,
    private val colorModel: ColorModel,
    private val changedFlags: Int,
    private val branch: Int
) {

    /**
     * Convenience form for the RSVP section: it fixes branch at 2 and takes both data fields as
     * MutableState.
     */
    constructor(
        dataRecord: MutableState<Any?>,
        notifyHistory: MutableState<Any?>,
        colorModel: ColorModel,
        widthNorm: Float,
        changedFlags: Int
    ) : this(dataRecord, notifyHistory, widthNorm, colorModel, changedFlags, branch = 2)

    // branch 0 and 1 redraw the actual hours tables, any other branch the RSVP section
    @Composable
    fun Content() {
        when (branch) {
            // Here dataRecord must be the RowScope receiver, and notifyHistory must be the list of
            // table rows.
            0 -> with(dataRecord as RowScope) {
                DrawActualHoursProductiveTable(
                    notifyHistory as ArrayList<*>,
                    widthNorm,
                    colorModel
                )
            }
            1 -> with(dataRecord as RowScope) {
                DrawActualHoursNonProductiveTable(
                    notifyHistory as ArrayList<*>,
                    widthNorm,
                    colorModel
                )
            }
            else -> {
                // The float is used directly as a Dp value, so a widthNorm of 120f becomes 120.dp.
                @Suppress("UNCHECKED_CAST")
                renderRSVPSection(
                    dataRecord as MutableState<Any?>,
                    notifyHistory as MutableState<Any?>,
                    colorModel,
                    Dp(widthNorm)
                )
            }
        }
    }
}
