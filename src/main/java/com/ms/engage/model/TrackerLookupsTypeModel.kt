/*
 * Models a lookup field that passes its base values up with false and -1 fixed, and adds choice
 * settings and signature attachment references.
 */
package com.ms.engage.model

class TrackerLookupsTypeModel(
        id: String,
        label: String,
        description: String,
        columnType: String,
        defaultValue: String,
        readOnly: Boolean,
        isMandatory: Boolean
) : BaseTrackerFormModel(
        id, label, description, columnType, defaultValue, readOnly, isMandatory, false, -1
){
    var isMultiChoice = true
    var lookupUrl = ""
    var folderID = ""
    /**
     * Stays null until assigned, unlike the string fields, which default to empty.
     */
    var choiceArraylist: ArrayList<TrackerChoiceModel>? = null

    var signAttachmentId = ""
    var signAttachmentUrl = ""
    var signAttachmentPreviewUrl = ""
}
