/*
 * Groups location extra fields under one section label in a mutable list.
 */
package com.ms.engage.model

import java.util.ArrayList

data class LocationWithSection(
    var label: String,
    var subFileds: ArrayList<LocationExtraInfoModel>
)
