/*
 * Opens a date-only picker for a to-do item's due date when its view is clicked. The picker starts
 * at the saved due date or at the current date, and the choice is handled by DueDateSetListener in
 * mode 1.
 */
package com.ms.engage.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.datetimepicker.SlideDateTimePicker;

import java.util.Date;

public final class DueDateClickListener implements View.OnClickListener {
    public final ToDoDetailsActivity activity;
    public final TextInputLayout dueDateLayout;

    public DueDateClickListener(ToDoDetailsActivity activity, TextInputLayout dueDateLayout) {
        this.activity = activity;
        this.dueDateLayout = dueDateLayout;
    }
    @Override
    public final void onClick(View view) {
        Date date;
        final ToDoDetailsActivity activity = DueDateClickListener.this.activity;
        // A dueDate of 0 counts as no due date: the picker starts now and hides its clear option.
        // Any other value is read as epoch milliseconds and enables clearing.
        if (activity.originalItem.dueDate != 0) {
            date = new Date(activity.originalItem.dueDate);
        } else {
            date = new Date();
        }

        new SlideDateTimePicker.Builder(activity.getSupportFragmentManager())
                .setListener(new DueDateSetListener(this, 1))
                .setInitialDate(date)
                .setShowClear(activity.originalItem.dueDate != 0)
                .setShowDateOnly(true)
                .build()
                .show();
    }
}
