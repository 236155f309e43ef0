/*
 * Holds one mention entry; imageUrl, obj, isTitleView and mentionName have no defaults, so callers
 * must pass them.
 */
package com.ms.engage.mentions

data class MentionModel(
    var name: String = "",
    var hasDefaultPhoto: Boolean = false,
    var isGuestUser: Boolean = false,
    var imageUrl: String?,
    var obj: Any?,
    var isTitleView: Boolean,
    var mentionName: String?
)
