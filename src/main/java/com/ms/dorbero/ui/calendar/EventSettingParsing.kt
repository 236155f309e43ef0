package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.EventAdditionalInfoModel
import com.ms.dorbero.model.EventDetailsHashModel
import kotlinx.serialization.json.Json

/**
 * The calendar screens name a custom event setting's additional info by this name.
 */
typealias EventAdditionalInfoDataModel = EventAdditionalInfoModel

private val eventSettingJson = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

/**
 * A custom event setting's additional info (its JSON text).
 */
fun parseEventAdditionalInfoData(additionalInfo: String): EventAdditionalInfoModel =
    eventSettingJson.decodeFromString(EventAdditionalInfoModel.serializer(), additionalInfo)

/**
 * A custom event setting's event details (its JSON text).
 */
fun parseEventDetailsHash(eventDetailHash: String): EventDetailsHashModel =
    eventSettingJson.decodeFromString(EventDetailsHashModel.serializer(), eventDetailHash)
