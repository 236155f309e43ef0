package com.ms.engage.widget.linkpreview

/**
 * What a link preview shows: the page address, its picture, title and description, the site
 * name, media type and icon; isSuccess is false when nothing could be read. isPost, isWiki,
 * isTracker and isNote mark links to the app's own content.
 */
class LinkData(
    var url: String? = null,
    var imageUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var siteName: String? = null,
    var mediaType: String? = null,
    var favicon: String? = null,
    var isSuccess: Boolean = true
) {
    var isPost: Boolean = false
    var isWiki: Boolean = false
    var isTracker: Boolean = false
    var isNote: Boolean = false
}
