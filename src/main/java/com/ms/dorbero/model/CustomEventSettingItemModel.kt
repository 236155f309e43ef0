/*
 * Holds one event setting's fields and exposes each again under an eventSetting-prefixed,
 * read-only alias that is computed on every read.
 */
package com.ms.dorbero.model

/**
 * Only name is var. Equality, hashCode and copy still use all eight constructor fields.
 */
data class CustomEventSettingItemModel (
    val id: String,
    var name: String,
    val eventCategory: String,
    val privacy: String,
    val dayBasedFlag: Boolean,
    val additionalInfo: String,
    val eventDetailHash: String,
    val eventDefaultColor: String,
) {
    val eventSettingID: String
        get() = id

    /**
     * Because it is read on each access, this alias reflects any later change to name.
     */
    val eventSettingName: String
        get() = name
    val eventSettingAdditionalInfo: String
        get() = additionalInfo
    val eventSettingCategory: String
        get() = eventCategory
    val eventSettingDayBasedFlag: Boolean
        get() = dayBasedFlag
    val eventSettingDefaultColor: String
        get() = eventDefaultColor
    val eventSettingDetailsHash: String
        get() = eventDetailHash
    val eventSettingPrivacy: String
        get() = privacy
}
