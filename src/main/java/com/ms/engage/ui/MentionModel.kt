/*
 * Holds display data for one mention row, including photo, guest and title-view flags.
 */
package com.ms.engage.ui

data class MentionModel(

    var name: String = "",
    var hasDefaultPhoto: Boolean = false,
    var isGuestUser: Boolean = false,
    var imageUrl: String?,
    var obj: Any?,
    var isTitleView: Boolean,
    var mentionName: String?
)
