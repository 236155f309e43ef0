/*
 * Describes one rule that ties a field to an execution point, action and condition values.
 */
package com.ms.engage.model

/**
 * surveyPageId is the only mutable property.
 */
data class RuleModel(
    val id: String,
    val ruleID: String,
    val fieldId: String,
    val execPoint: String,
    val actionType: String,
    val isOneOf: Boolean,
    val conditionValue :ArrayList<String>,
    val message: String,
    var surveyPageId:String
)
