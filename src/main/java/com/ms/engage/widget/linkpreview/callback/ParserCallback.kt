package com.ms.engage.widget.linkpreview.callback

import com.ms.engage.widget.linkpreview.LinkData

/** The result of LinkParser: the page's data or the failure. */
interface ParserCallback {
    fun onData(linkData: LinkData)
    fun onError(e: Exception)
}
