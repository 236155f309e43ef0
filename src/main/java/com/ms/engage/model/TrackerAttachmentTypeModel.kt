/*
 * Form-field model for attachment columns that forwards its constructor values to
 * BaseTrackerFormModel with false and -1 fixed.
 */
package com.ms.engage.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TrackerAttachmentTypeModel(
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
    var folderId = ""
    /**
     * Null until a list is assigned; this class never creates an empty list.
     */
    var attachmentList: ArrayList<TrackerAttachmentFileModel>? = null
    var imageOnly = false
}
