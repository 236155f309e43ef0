/*
 * Reaction entry; count defaults to zero and reacted to false.
 */
package com.ms.engage.model

data class ReactionsModel (
    var id:String,
    var label:String,
    var count: Int = 0,
    var reacted: Boolean = false
)
