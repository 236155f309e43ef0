package com.ms.engage.ui

import com.ms.engage.model.TrackerFormModel

/** A mood feedback being sent: the id the tracker form's data went out under, and the filled form. */
class MoodsModel {
    var id: String = ""
    var mTrackerFormModel: TrackerFormModel? = null
}
