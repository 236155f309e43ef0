package com.ms.engage.utils

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size

/** How pictures are compressed before upload: JPEG at quality 80, at most 2 MB. */
object CompressFileSettings {

    private const val MAX_SIZE_BYTES = 2L * 1024 * 1024

    fun configure(compression: Compression) {
        compression.format(Bitmap.CompressFormat.JPEG)
        compression.quality(80)
        compression.size(MAX_SIZE_BYTES)
    }
}
