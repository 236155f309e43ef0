/*
 * Reads and writes selected tracker form options keyed by an integer type and a column id, so one
 * implementer can hold separate selections.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.model.TrackerFormOptionsModel

import java.util.ArrayList

interface SelectTrackerCallBack {
    fun getSelectedTrackerList(type: Int, columnId: String): ArrayList<TrackerFormOptionsModel>
    fun setSelectedTrackerList(
        list: ArrayList<TrackerFormOptionsModel>,
        type: Int,
        columnId: String
    )
}
