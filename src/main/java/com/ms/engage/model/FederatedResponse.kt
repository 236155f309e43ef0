/*
 * Gson-mapped response holding a numeric code, status and message, a group label and value, an
 * optional list of ResultValue entries, an optional test connection URL and a nullable user-found
 * flag.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * The group label, group value and result list are read from underscore-prefixed JSON keys, so
 * only the SerializedName annotations bind them to these properties.
 */
data class FederatedResponse (
    @SerializedName("code")
    val code: Int ,
    @SerializedName("_groupLabelName")
    val groupLabelName: String,
    @SerializedName("_groupValue")
    val groupValue: String ,
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("_resultValue")
    var resultValue: List<ResultValue>? = null,
    @SerializedName("status")
    val status: String,
    @SerializedName("test_connection_url")
    var testConnectionUrl: String?= "",
    @SerializedName("user_record_found")
    val userRecordFound: Boolean? =  false
)
