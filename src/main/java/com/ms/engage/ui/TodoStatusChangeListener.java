/*
 * Flips a to-do's completion flag when the completed or pending radio button is chosen, and in
 * that case switches the activity into editing mode and rebuilds its toolbar.
 */
package com.ms.engage.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ms.engage.AppResources.ViewIds;

public final class TodoStatusChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ToDoDetailsActivity activity;

    public TodoStatusChangeListener(ToDoDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup rg, int checkedId) {
        RadioButton rbListItem = rg.findViewById(checkedId);
        if (rbListItem.isChecked()) {
            // Only a change away from the item's current state acts, so reselecting the state it
            // already has does nothing. The flag on originalItem is updated after setupToolbar
            // runs.
            if (checkedId == ViewIds.completed_todo && !activity.originalItem.isCompleted) {
                activity.editing = true;
                activity.setupToolbar();
                activity.originalItem.isCompleted = true;
            } else if (checkedId == ViewIds.pending_todo && activity.originalItem.isCompleted) {
                activity.editing = true;
                activity.setupToolbar();
                activity.originalItem.isCompleted = false;
            }
        }
    }
}
