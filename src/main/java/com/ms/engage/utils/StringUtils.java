package com.ms.engage.utils;

import java.util.Locale;

/**
 * Small string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text repeated count times ("f", 2 -> "ff"). */
    public static String repeat(String text, int count) {
        if (text == null || count <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            sb.append(text);
        }
        return sb.toString();
    }

    /** Whether the text contains the part, ignoring case. */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence part) {
        if (text == null || part == null) {
            return false;
        }
        return text.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT));
    }
}
