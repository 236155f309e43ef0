/*
 * One extra location field; its value is untyped and may be null.
 */
package com.ms.engage.model

data class LocationExtraInfoModel(
    var key: String,
    var label: String,
    var isArray: Boolean = false,
    var value: Any?,
    var type: String,
    var visibilityInfo: String,
)
