/*
 * States for an availability employee list: loading, possibly as a refresh, failure with a
 * message, empty with a button label or entirely empty, and a full or refreshed list.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AvailabilityEmployeeItem
import java.util.ArrayList

sealed class AvailabilityListState {
    class AllEmpty(): AvailabilityListState()
    class Empty(val buttonLabel: String): AvailabilityListState()
    class Failed(val msg: String): AvailabilityListState()
    class ShowList(val list: ArrayList<AvailabilityEmployeeItem>, val isRemoveFooter: Boolean): AvailabilityListState()
    class RefreshList(val list: ArrayList<AvailabilityEmployeeItem>): AvailabilityListState()
    class Process(val isRefresh: Boolean): AvailabilityListState()
}
