/*
 * Form-field model for editable columns that forwards its constructor values to
 * BaseTrackerFormModel with false and -1 fixed, then holds mutable display and format settings.
 */
package com.ms.engage.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TrackerEditableTypeModel(
    id: String,
    label: String,
    description: String,
    columnType: String,
    defaultValue: String,
    readOnly: Boolean,
    isMandatory: Boolean
) : BaseTrackerFormModel(
    id,
    label,
    description,
    columnType,
    defaultValue,
    readOnly,
    isMandatory,
    false,
    -1
) {
    var isRichTextWithContent = false
    var showLabel = false
    var isMaskField = false
    var multiRows = 0
    /**
     * Bounds and precision are kept as strings, empty by default, and this class does no numeric
     * parsing.
     */
    var maxValue = ""
    var minValue = ""
    var currencyType = ""
    var precision = ""
    var allowInteger = false
    var dateFormat = ""
    var fieldFormat = ""
    var borderColor: String = ""
    var backgroundColor: String = ""
}
