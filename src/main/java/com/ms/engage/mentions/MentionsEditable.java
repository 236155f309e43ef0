package com.ms.engage.mentions;

import android.text.SpannableStringBuilder;

/** The mention editor's text (made by its Editable factory), holding the MentionSpans. */
public class MentionsEditable extends SpannableStringBuilder {

    public MentionsEditable(CharSequence text) {
        super(text);
    }
}
