/*
 * Represents a custom status; displayStatus joins emoji and name with a space, and a status counts
 * as valid only when it has an emoji.
 */
package com.ms.engage.model

open class CustomStatusModel(
    var id: String,
    var name: String,
    val emoji: String,
    val isDND: Boolean,
    val clearAfter: Int,
    val autoResponseMsg: String,
    var isSuggestion: Boolean
) {

    constructor(name1: String) : this("", name1, "", false, 0, "", false)

    var statusExpireTime: Long = 0L

    val displayStatus: String
        get() = "$emoji $name"

    val isValidStatus: Boolean
        get() = emoji.isNotEmpty()

}
