package com.ms.engage.utils

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.widget.linkpreview.LinkPreview
import com.ms.engage.widget.linkpreview.LinkData
import com.ms.engage.widget.linkpreview.callback.LinkViewCallback
import kotlin.jvm.internal.Ref

/**
 * A link preview finished loading: its data is kept for the link, and a link that gave nothing to
 * show hides its preview.
 */
class LinkPreviewLoadCallback(
    private val urlLink: Ref.ObjectRef<String>,
    private val linkPreview: LinkPreview,
) : LinkViewCallback {

    override fun onSuccess(linkData: LinkData) {
        Cache.masterLinkPreview[urlLink.element] = linkData
        if (!linkData.isSuccess) {
            linkPreview.visibility = View.GONE
        }
    }
}
