package com.ms.engage.utils;

/** Picture settings shared by the image screens. */
public final class ImageUtility {

    /** Highest JPEG quality (0-100), used when a cropped picture is saved. */
    public static final int JPEG_MAX_INTEGER = 100;

    private ImageUtility() {
    }
}
