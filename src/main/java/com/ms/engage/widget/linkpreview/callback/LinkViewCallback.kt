package com.ms.engage.widget.linkpreview.callback

import com.ms.engage.widget.linkpreview.LinkData

/** Told when a preview has its data (LinkData.isSuccess says whether any was found). */
interface LinkViewCallback {
    fun onSuccess(linkData: LinkData)
}
