/*
 * Receives the team completion date picker's result. Setting a date stores it on the fragment,
 * shows it formatted by TimeUtility and marks the form dirty. Clearing stores null, shows the "not
 * specified" text and also marks the form dirty. Cancelling changes nothing.
 */
package com.ms.engage.ui;

import com.ms.engage.R$string;
import com.ms.engage.datetimepicker.SlideDateTimeListener;
import com.ms.engage.utils.TimeUtility;

import java.util.Date;

public final class TeamDateTimeListener extends SlideDateTimeListener {
    public final CreateTeamFragment fragment;
    public TeamDateTimeListener(CreateTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateTimeSet(Date date) {
        CreateTeamFragment fragment = this.fragment;
        String formattedDate=TimeUtility.getFormatForEventDate(date.getTime());
        fragment.completionDate = date;
        fragment.completionDateView.setText(formattedDate);
        fragment.isDirty= true;
    }

    @Override
    public final void onDateTimeCancel() {
    }

    @Override
    public final void onDateTimeClear() {
        CreateTeamFragment fragment = this.fragment;
        fragment.completionDate = null;
        fragment.completionDateView.setText(fragment.getString(R$string.not_specified));
        fragment.isDirty= true;
    }
}
