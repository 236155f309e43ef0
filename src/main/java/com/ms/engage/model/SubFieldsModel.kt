package com.ms.engage.model

/**
 * One field of a course information section: its id and label, and either a text value, a list of
 * values (each a map with at least "name", "color" for hashtags) when isArray is set, or the
 * training-material resources. A certificate field (id "mango_template_id") also carries the link of
 * the certificate's preview.
 */
data class SubFieldsModel(
    var id: String = "",
    var name: String = "",
    var value: String = "",
    var isArray: Boolean = false,
    var values: ArrayList<HashMap<String, Any?>> = arrayListOf(),
    var resourcesList: ArrayList<HashMap<String, Any?>> = arrayListOf(),
    var certificatePreviewUrl: String = ""
)
