/*
 * Requires implementers to hold a mutable list of selected tracker choices.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.model.TrackerChoiceModel

interface SelectedDropDownCallBack {
    var selectedDropDownList: ArrayList<TrackerChoiceModel>
}
