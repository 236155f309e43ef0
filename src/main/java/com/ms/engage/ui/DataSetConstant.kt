package com.ms.engage.ui

/** Constants for files the app writes from captured data. */
object DataSetConstant {
    /** Extension of a saved image; the signature pad writes its bitmap as JPEG. */
    const val IMAGE_FORMAT = ".jpg"
}
