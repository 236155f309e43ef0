/*
 * Holds a post's author, timestamps and flags; customLabelText has no default and must be
 * supplied.
 */
package com.ms.engage.ui.uac.viewmodel

data class UACPostModel(

    var createdBy : String,

    var createdAt : String,

    var updatedAt : String,

    var isMustRead : Boolean = false,

    var isAnnouncement : Boolean = false,

    var isCustomLabel : Boolean = false,

    var customLabelText : String
)
