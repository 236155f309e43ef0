/*
 * Mutable record of one Int and three Strings, compared and hashed on all four.
 */
package com.ms.dorbero.ui.calendar

data class EventOnlineModel(
    var id: Int,
    var label: String,
    var sequence: String,
    var source: String,
)
