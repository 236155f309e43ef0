/*
 * Shows one dropdown menu item for each entry in events, at full width with 10dp of start and end
 * padding. Each item's text is built by constructing RecentDialogContent with 15, the event and
 * the shared color, and then invoking it. Each item's click handler is an
 * EventOnlineOptionSelection built from that event plus the same states, link string and view
 * model. The states are held as MutableState<Any> and are cast to the exact types
 * EventOnlineOptionSelection takes only when the handlers are built, so build the object first and
 * then call it from inside a column.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.dorbero.model.MeetingLinkModel
import com.ms.dorbero.model.MeetingResponseJson
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel

class EventOnlineMenuContent {

    /**
     * Iterated in list order on every invoke; an empty list yields a menu with no items at all.
     */
    val events: ArrayList<EventOnlineModel>;

    val color : ColorModel;

    val titleState: MutableState<Any>;

    val dateState: MutableState<Any>;

    val repeatState: MutableState<Any>;


    val locationState: MutableState<Any>;
    val timeState: MutableState<Any>;
    /**
     * Unlike the fields around it, this is a plain String fixed at construction, so every handler
     * receives that same link text rather than a state holder.
     */
    val linkState : String;
    val colorState: MutableState<Any>;
    val reminderState: MutableState<Any>;
    val attendeeState: MutableState<Any>;
    val visibilityState: MutableState<Any>;
    val optionState: MutableState<Any>;
    val selectedOptionState: MutableState<Any>;
    val viewModel: CalenderViewModel;

    /**
     * Stores each argument unchanged, so the states stay shared with whoever created them, and
     * writes made by any handler are seen by that caller too.
     */
    constructor(
        events: ArrayList<EventOnlineModel>,
        color: ColorModel,
        titleState: MutableState<Any>,
        dateState: MutableState<Any>,
        repeatState: MutableState<Any>,
        locationState: MutableState<Any>,
        timeState: MutableState<Any>,
        linkState: String,
        colorState: MutableState<Any>,
        reminderState: MutableState<Any>,
        attendeeState: MutableState<Any>,
        visibilityState: MutableState<Any>,
        optionState: MutableState<Any>,
        selectedOptionState: MutableState<Any>,
        viewModel: CalenderViewModel
    ) {
        this.events = events;
        this.color = color;
        this.titleState = titleState;
        this.dateState = dateState;
        this.repeatState = repeatState;

        this.locationState = locationState;
        this.timeState = timeState;
        this.linkState = linkState;
        this.colorState = colorState;
        this.reminderState = reminderState;
        this.attendeeState = attendeeState;
        this.visibilityState = visibilityState;
        this.optionState = optionState;
        this.selectedOptionState = selectedOptionState;
        this.viewModel= viewModel;


    }


    /**
     * Runs inside composition each time the caller's menu recomposes, so a new handler object is
     * built for every event on every run.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope): Unit {
        run {
            for (event in events) {
                DropdownMenuItem(

                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                    text = { RecentDialogContent(15, event, color)() },


                    onClick = EventOnlineOptionSelection(
                        titleState as MutableState<Boolean>, dateState as MutableState<Boolean>, repeatState as MutableState<String?>,
                        event, locationState as MutableState<String?>, timeState as MutableState<String?>, linkState, colorState as MutableState<String?>,
                        reminderState as MutableState<Boolean>, attendeeState as MutableState<Boolean>, visibilityState as MutableState<MeetingResponseJson?>,
                        optionState as MutableState<String>, selectedOptionState as MutableState<MeetingLinkModel?>, viewModel
                    )
                )

            }
        }
    }


}
