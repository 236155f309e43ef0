package com.ms.engage.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the mention editor's typing: text from the last '@' or '#' before the cursor filters
 * the suggestion list (which follows the cursor line); a query of three or more words closes it.
 */
public class MentionTextWatcher implements TextWatcher {

    private final MentionMultiAutoCompleteTextView view;

    public MentionTextWatcher(MentionMultiAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int cursor = view.getSelectionStart();
        if (cursor < 0 || cursor > s.length()) {
            cursor = s.length();
        }
        String upToCursor = s.subSequence(0, cursor).toString();
        int trigger = Math.max(upToCursor.lastIndexOf('@'), upToCursor.lastIndexOf('#'));
        if (trigger < 0) {
            return;
        }
        if (MentionMultiAutoCompleteTextView.hasMultipleWords(view, upToCursor)) {
            view.dismissDropDown();
            return;
        }
        MentionMultiAutoCompleteTextView.filterMentions(view, upToCursor.substring(trigger));
        MentionMultiAutoCompleteTextView.updateDropDownOffset(view);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
