/*
 * Listens for cache updates and, for request type 403 results tied to the attachment a video
 * holder currently shows, starts playback on the UI thread or waits and asks again when no
 * streaming URL is ready yet.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Attachment
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class StreamUrlCallback(val holder: VideoAttachmentHolder, val attachment: Attachment) : ICacheModifiedListener {

    override fun cacheModified(transaction: MTransaction): MResponse {

        val response = transaction.mResponse
        val requestType = transaction.requestType
        // Handled or error responses and other request types pass through untouched.
        if (!response.isHandled && !response.isError && requestType == 403) {
            val objreq = transaction.extraInfo
            if(objreq != null && objreq is Attachment) {
            // A result for any attachment other than holder.lastAttachment is ignored.
            if (objreq.id == holder.lastAttachment.id) {
                if (objreq.mobileStreamingUrl != null)
                    // initPlayer receives the constructor's attachment, not the object carried in
                    // the transaction.
                    holder.host.get()?.runOnUiThread { holder.initPlayer(attachment) } /* Streaming url delivered, played on the player's thread */
            else {
                /* If streaming url is null wait for 4 seconds and request it again */
                Thread.sleep(4000)
                holder.requestStreamingUrl(objreq)
            }
        }}
        }
        // The same response is returned on every path.
        return response
    }
}
