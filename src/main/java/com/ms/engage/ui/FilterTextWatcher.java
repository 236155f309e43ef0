package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.Cache.AdvancedTask;

import java.util.Locale;
import java.util.Vector;

/**
 * The task list's quick-find box: the tasks of the current bucket are narrowed to those whose
 * title holds the text (any case); an empty box shows the whole bucket again.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final AdvanceTaskView activity;

    public FilterTextWatcher(AdvanceTaskView activity) {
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
        // A new filter asks for older pages from the start again.
        activity.lastRequestedPage = 0;
        String query = s.toString().trim().toLowerCase(Locale.getDefault());
        if (query.isEmpty()) {
            activity.createViews();
            return;
        }
        Vector<AdvancedTask> matches = new Vector<>();
        if (activity.displayedTasks != null) {
            for (Object item : activity.displayedTasks) {
                if (item instanceof AdvancedTask) {
                    String title = ((AdvancedTask) item).title;
                    if (title != null && title.toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add((AdvancedTask) item);
                    }
                }
            }
        }
        activity.renderListView(matches);
    }
}
