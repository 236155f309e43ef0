/*
 * Mutable holder for a prerequisite's id, name and mlink, all non-null.
 */
package com.ms.engage.model

data class PreRequisiteModel(var id:String,var name:String,var mlink:String)
