/*
 * A heading row among custom statuses, with only its name set.
 */
package com.ms.engage.model

data class   CustomStatusHeaderModel (
    val name1: String
) : CustomStatusModel(name1) {
    var isHeader: Boolean = true
}
