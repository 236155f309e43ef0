/*
 * Gathers a few of the app's resource ids as constants, grouped into nested color, font and string
 * classes that follow R's layout. The values come straight from com.ms.engage.R, so removing or
 * renaming one of those resources stops this class compiling, and the ids here always match the
 * app's R.
 */
package com.ms.assistantcore;

import com.ms.engage.R;

/**
 * The assistant's resource ids under another name: each field holds the id of R's field of the same
 * type and name.
 */
public final class ResourceIds {

    /**
     * These hold color resource ids, not color values, so each must be resolved through a Context
     * or Resources before it can be drawn.
     */
    public static final class color {
        public static final int hintColor = R.color.hintColor;
        public static final int textColor = R.color.textColor;
        public static final int textColorSecondary = R.color.textColorSecondary;
        public static final int whiteCard = R.color.whiteCard;
    }

    public static final class font {
        public static final int fa_solid_900 = R.font.fa_solid_900;
    }

    /**
     * String resource ids, not text; a caller turns each into text with getString on a Context.
     */
    public static final class string {
        public static final int ask_me_anything = R.string.ask_me_anything;
        public static final int hint_image_generation = R.string.hint_image_generation;
        public static final int str_cancel = R.string.str_cancel;
        public static final int str_delete = R.string.str_delete;
        public static final int str_delete_session = R.string.str_delete_session;
        public static final int str_delete_session_title = R.string.str_delete_session_title;
        public static final int str_feedback_text_hint = R.string.str_feedback_text_hint;
        public static final int str_recent = R.string.str_recent;
        public static final int str_save = R.string.str_save;
        public static final int wait_for_file_upload = R.string.wait_for_file_upload;
    }
}
