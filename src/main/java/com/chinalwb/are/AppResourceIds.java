package com.chinalwb.are;

import com.ms.engage.R;

/**
 * The editor's resource ids under another name: each field holds the id of R's field of the same
 * type and name.
 */
public final class AppResourceIds {

    public static final class array {
        public static final int default_color_choice_values = R.array.default_color_choice_values;
    }

    public static final class color {
        public static final int modified_black = R.color.modified_black;
        public static final int whiteDark = R.color.whiteDark;
        public static final int white_semi = R.color.white_semi;
    }
}
