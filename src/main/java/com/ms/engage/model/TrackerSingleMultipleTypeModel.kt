/*
 * Describes a choice-type tracker form field and passes its common fields on to
 * BaseTrackerFormModel with fixed trailing arguments.
 */
package com.ms.engage.model

/**
 * Tracker field model for Single/Multiple choice.
 */
class TrackerSingleMultipleTypeModel(
    id: String,
    label: String,
    description: String,
    columnType: String,
    defaultValue: String,
    readOnly: Boolean,
    isMandatory: Boolean
) : BaseTrackerFormModel(
    id = id,
    label = label,
    description = description,
    columnType = columnType,
    defaultValue = defaultValue,
    readOnly = readOnly,
    isMandatory = isMandatory,
    false,
    -1
) {
    /**
     * Both start unset. choiceArraylist stays null until something assigns it, so readers must
     * handle null.
     */
    var isMultiChoice = false
    var choiceArraylist: ArrayList<TrackerChoiceModel>? = null
}
