package com.ms.engage.mentions;

/**
 * Something that can be mentioned in a post or message (a user, a team, a hashtag): its id, the
 * text a mention inserts, the text shown for each display mode and how deleting it behaves.
 */
public interface Mentionable {

    /** How much of a mention's text is shown: all of it, part of it (first name), or none. */
    enum MentionDisplayMode {
        FULL,
        PARTIAL,
        NONE
    }

    /** What a backspace into a mention removes: the whole mention, or its name part by part. */
    enum MentionDeleteStyle {
        FULL_DELETE,
        PARTIAL_NAME_DELETE
    }

    String getId();

    String getPrimaryText();

    String getTextForDisplayMode(MentionDisplayMode mode);

    MentionDeleteStyle getDeleteStyle();
}
