/*
 * Wraps one of two composable calls in a single @Composable function object, choosing between them
 * by an action type that is fixed by whichever constructor was used. The fields are stored as
 * loosely typed values and cast back to concrete types when invoked, so each field holds a
 * different argument depending on the mode.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ms.engage.widget.MAToolBar
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.dorbero.ui.calendar.Example9PageSharedComponents
import com.ms.dorbero.ui.common.ColorModel
import java.time.LocalDate

// Recomposes LoadOnBoardingModule (0) or a calendar Day (1)
class TaskComposableLambda private constructor(
    private val actionType: Int,
    private val headerBar: Any,
    private val projectId: Comparable<*>,
    private val selected: Boolean,
    private val calendarHeaderList: Any,
    private val isToday: Boolean,
    private val color: Any?,
    private val onClick: Any,
    private val changed: Int
) : @Composable () -> Unit {

    /**
     * In mode 0 the fields are reused: widgetId goes into calendarHeaderList, stageId into color
     * and the view model into onClick, which matches the casts in invoke.
     */
    constructor(
        headerBar: MAToolBar,
        projID: String,
        selected: Boolean,
        widgetId: String,
        stageId: String,
        vModel: OnBoardingJourneyViewModel,
        isToday: Boolean,
        changed: Int
    ) : this(0, headerBar, projID, selected, widgetId, isToday, stageId, vModel, changed)

    /**
     * In mode 1 the shared components are stored in headerBar and the day in projectId, so invoke
     * can call Day on those components.
     */
    internal constructor(
        components: Example9PageSharedComponents,
        day: LocalDate,
        calendarHeaderList: SnapshotStateList<String>,
        selected: Boolean,
        isToday: Boolean,
        color: ColorModel?,
        onClick: (LocalDate) -> Unit,
        changed: Int
    ) : this(1, components, day, selected, calendarHeaderList, isToday, color, onClick, changed)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (actionType) {
            0 -> LoadOnBoardingModule(headerBar as MAToolBar,
                projectId as String, selected, calendarHeaderList as String, color as String,
                onClick as OnBoardingJourneyViewModel, isToday)

            else -> (headerBar as Example9PageSharedComponents).Day(projectId as LocalDate,
                calendarHeaderList as SnapshotStateList<String>, selected, isToday, color as ColorModel?,
                onClick as (LocalDate) -> Unit)
        }
    }
}
