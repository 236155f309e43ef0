/*
 * Open base for a form field model. It holds id, text, column type, a mutable default value and
 * read-only, mandatory and dirty flags.
 */
package com.ms.engage.model

import androidx.collection.ArraySet

/**
 * @required:
 * id
 * label
 * description
 * columnType
 * defaultValue
 * formTypeIndex
 **/

open class BaseTrackerFormModel(
    val id: String,
    val label: String,
    val description: String,
    val columnType: String,
    var defaultValue: String,
    val readOnly: Boolean = false,
    var isMandatory: Boolean = false,
    var isFormDirty: Boolean = false,
    var formTypeIndex: Int,
    var answerType: String = ""
) {
    var isRuleApply: Boolean = false
    var isVisible: Boolean = true
    /**
     * ArraySet stores each rule id once, so adding a duplicate id has no effect.
     */
    var fieldRuleIDs:ArraySet<String> = ArraySet()
}
