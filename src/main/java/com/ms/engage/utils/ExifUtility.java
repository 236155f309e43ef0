/*
 * Copies a fixed list of EXIF tags from a source picture into its rewritten copy and saves them,
 * optionally forcing the copy upright; any read or write failure returns false instead of
 * throwing.
 */
package com.ms.engage.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/** Camera data (EXIF) of pictures the app rewrites. */
public final class ExifUtility {

    /**
     * Orientation is in this list, so without resetOrientation the copy keeps the source's
     * rotation flag.
     */
    private static final String[] TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL, ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP, ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_ORIENTATION};

    private ExifUtility() {
    }

    /**
     * Copies the camera data of the source picture to the rewritten one. With resetOrientation
     * the copy is marked upright (its pixels were already turned).
     */
    public static boolean transferExifInfo(String sourcePath, String targetPath, boolean resetOrientation) {
        try {
            ExifInterface source = new ExifInterface(sourcePath);
            ExifInterface target = new ExifInterface(targetPath);
            for (String tag : TAGS) {
                String value = source.getAttribute(tag);
                // Tags the source lacks are skipped, so the target keeps whatever value it already
                // had for them.
                if (value != null) {
                    target.setAttribute(tag, value);
                }
            }
            // This runs after the loop, so it overrides the orientation copied from the source.
            if (resetOrientation) {
                target.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            }
            // Nothing reaches the target file until this call; a failure here also returns false.
            target.saveAttributes();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
