/*
 * Holds a transcript attachment's id together with its short and streaming URLs, with value
 * equality over all three.
 */
package com.ms.engage.model

/**
 * Model for transcript attachments.
 */
data class TranscriptAttachmentModel(
    var id: String,
    var shortUrl: String,
    var streamingUrl: String
) {

    /**
     * Equal only when the id and both URLs match, so the same id with a changed streaming URL
     * counts as a different attachment.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptAttachmentModel) return false

        if (id != other.id) return false
        if (shortUrl != other.shortUrl) return false
        if (streamingUrl != other.streamingUrl) return false

        return true
    }

    /**
     * Combines the same three fields as equals, using the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shortUrl.hashCode()
        result = 31 * result + streamingUrl.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order.
     */
    override fun toString(): String {
        return "TranscriptAttachmentModel(id=$id, shortUrl=$shortUrl, streamingUrl=$streamingUrl)"
    }
}
