/*
 * Writes a picked start date into the team form. Set stores the date and shows it in the event
 * date format, clear stores null and shows the not-specified text, and both mark the form dirty.
 * Cancel leaves the form as it was.
 */
package com.ms.engage.ui;

import com.ms.engage.R$string;
import com.ms.engage.datetimepicker.SlideDateTimeListener;
import com.ms.engage.utils.TimeUtility;

import java.util.Date;

/** The start date picker of the team form; TeamDateTimeListener is its completion date twin. */
public final class StartDateTimeListener extends SlideDateTimeListener {
    public final CreateTeamFragment fragment;

    public StartDateTimeListener(CreateTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateTimeSet(Date date) {
        CreateTeamFragment fragment = this.fragment;
        fragment.startDate = date;
        fragment.startDateView.setText(TimeUtility.getFormatForEventDate(date.getTime()));
        fragment.isDirty = true;
    }

    @Override
    public final void onDateTimeCancel() {
    }

    @Override
    public final void onDateTimeClear() {
        CreateTeamFragment fragment = this.fragment;
        fragment.startDate = null;
        fragment.startDateView.setText(fragment.getString(R$string.not_specified));
        fragment.isDirty = true;
    }
}
