/*
 * Pairs a location id with its name; data class equality and hashing compare both mutable fields.
 */
package com.ms.engage.model

data class SessionLocationFilterModel(var locationId: String, var locationName:String)
