/*
 * Models the stages of a task list screen: loading, empty, failed, or loaded with district, store
 * or region summaries. DistrictTaskViewModel below publishes Progress, EMPTY, Failed and
 * SuccessDistrict through a StateFlow.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.model.DistrictTaskSummary
import com.ms.engage.model.RegionTaskSummary
import com.ms.engage.model.StoreTaskSummary

/**
 * Sealed class representing the state of the task list.
 */
sealed class BaseTaskListState {
    object Progress : BaseTaskListState()

    object EMPTY : BaseTaskListState()

    /**
     * Failed carries the text to show the user.
     */
    class Failed(val msg: String) : BaseTaskListState()

    class Success(val msg: String, val list: ArrayList<DistrictTaskSummary>) :
        BaseTaskListState()

    class SuccessDistrict(val districtList: ArrayList<DistrictTaskSummary>) :
        BaseTaskListState()

    class SuccessStore(val storeList: ArrayList<StoreTaskSummary>) :
        BaseTaskListState()

    class SuccessRegion(val regionList: ArrayList<RegionTaskSummary>) :
        BaseTaskListState()
}
