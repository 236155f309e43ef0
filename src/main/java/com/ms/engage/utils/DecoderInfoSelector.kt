/*
 * Supplies ExoPlayer with decoders. It takes the default selector's list for the requested MIME
 * type and secure or tunneling needs, reverses that list for H.264 video, and returns only the
 * MediaCodecInfo entries.
 */
package com.ms.engage.utils

import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

class DecoderInfoSelector : MediaCodecSelector {
    override fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> {
        var decoderInfos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)

        // Here we can filter decoders list
        ExoPlayerUtil.apply {
            if (MimeTypes.VIDEO_H264 == mimeType) {
                // The player takes this list as priority order, so reversing puts the default's
                // last H.264 decoder first. toMutableList works on a copy, so the list returned by
                // DEFAULT is not changed.
                decoderInfos = (decoderInfos as List<MediaCodecInfo>).toMutableList().apply { reverse() }
            }
        }

        return decoderInfos.filterIsInstance<MediaCodecInfo>()
    }
}
