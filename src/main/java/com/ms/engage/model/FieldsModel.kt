/*
 * Plain holder pairing an id and a name with a mutable list of SubFieldsModel children.
 */
package com.ms.engage.model

data class FieldsModel(
        var id: String,
        var name: String,
        var subFields: ArrayList<SubFieldsModel>)
