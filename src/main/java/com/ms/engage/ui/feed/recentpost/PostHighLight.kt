package com.ms.engage.ui.feed.recentpost

/**
 * One highlighted post; the flags choose which badges the list shows.
 */
data class PostHighLight(
    val postID: String,
    val title: String,
    val img: String,
    val iconProperties: String,
    val isMustRead: Boolean,
    val isAnnouncement: Boolean,
    val isCustomLabelSet: Boolean,
    val customLabelTxt: String,
    val mLink: String,
    val isPostContainsVideo: Boolean,
    /** The author's name and photo, shown under the title. */
    val userName: String = "",
    val userPic: String = ""
)
