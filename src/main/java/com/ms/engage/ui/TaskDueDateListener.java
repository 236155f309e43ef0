/*
 * Updates the task details screen when the due-date picker closes. Clearing shows the
 * not-specified text and setting shows the formatted date, and both set isDueDateChanged;
 * cancelling leaves the label and the flag untouched.
 */
package com.ms.engage.ui;

import android.widget.TextView;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.datetimepicker.SlideDateTimeListener;
import com.ms.engage.utils.TimeUtility;

import java.util.Date;

public final class TaskDueDateListener extends SlideDateTimeListener {
    public final AdvancedTaskDetails details;

    public TaskDueDateListener(AdvancedTaskDetails advancedTaskDetails) {
        this.details = advancedTaskDetails;
    }

    @Override
    public final void onDateTimeCancel() {
    }

    @Override
    public final void onDateTimeClear() {
        ((TextView) this.details.findViewById(AppResources.ViewIds.mt_task_due_name)).setText(R$string.not_specified);
        this.details.isDueDateChanged = true;
    }

    @Override
    public final void onDateTimeSet(Date date) {
        // The picked Date is passed to the formatter as epoch milliseconds.
        String formatted = TimeUtility.formatTimeForTaskDue(date.getTime());
        ((TextView) this.details.findViewById(AppResources.ViewIds.mt_task_due_name)).setText(formatted);
        this.details.isDueDateChanged = true;
    }
}
