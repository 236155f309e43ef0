package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Search box of the documents list: each change filters the listed files by the typed text. */
public final class FilterTextWatcher2 implements TextWatcher {
    public final DocsListActivity activity;

    public FilterTextWatcher2(DocsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(s.toString().trim());
        }
    }
}
