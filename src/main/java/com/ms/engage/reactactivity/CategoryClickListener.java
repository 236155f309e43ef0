/*
 * Forwards a click on a filter category row to the adapter, passing along the category and row
 * view stored when the listener was built; the action code picks which adapter handler runs.
 */
package com.ms.engage.reactactivity;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final int action;
    public final EventChooserViewItemCheckboxBaseAdapter adapter;
    public final EventFilterCategory category;
    public final View view;

    public CategoryClickListener(EventChooserViewItemCheckboxBaseAdapter adapter, EventFilterCategory category, View view, int action) {
        this.action = action;
        this.adapter = adapter;
        this.category = category;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is ignored; the row view captured at construction is passed on
        // instead.
        View v = this.view;
        EventFilterCategory category = this.category;
        EventChooserViewItemCheckboxBaseAdapter adapter = this.adapter;
        // Action 0 goes to handleCategoryClick; any other value goes to handleCategorySelection.
        switch (this.action) {
            case 0:
                adapter.handleCategoryClick(category, v);
                return;
            default:
                adapter.handleCategorySelection(category, v);
                return;
        }
    }
}
