package com.ms.engage.utils;

import android.webkit.MimeTypeMap;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decoding of url parts and the mime type a url's file name stands for.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** Percent-encoded text ("a%20b", "a+b") as plain text; the text itself when it is malformed. */
    public static String urlDecode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** Mime type of the file a url or path names (from its extension), or null. */
    public static String getUrlMimeType(String url) {
        if (url == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url.replace(" ", "%20"));
        if (extension == null || extension.isEmpty()) {
            extension = FileUtility.getExtentionOfFile(url).replace(".", "");
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.US));
    }
}
