/*
 * Takes the moment picked in a date-time picker and stores it, as epoch milliseconds, in one of
 * two fields of a ColleagueProfileView, chosen by the mode given at construction. It then shows
 * that moment, formatted, in the target view.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.datetimepicker.SlideDateTimeListener;
import com.ms.engage.utils.TimeUtility;

import java.util.Date;

public final class ProfileDateTimeListener extends SlideDateTimeListener {
public final int mode;
public final ColleagueProfileView profileView;
public final View targetView;

/**
 * targetView must be a TextView, because onDateTimeSet casts it to one before setting the text.
 */
public ProfileDateTimeListener(ColleagueProfileView view, View targetView, int mode) {
    this.mode = mode;
    this.profileView = view;
    this.targetView = targetView;
}

@Override
public final void onDateTimeCancel() {

}


@Override
public final void onDateTimeClear() {

}

@Override
public final void onDateTimeSet(Date date) {
    // Mode 0 fills firstDateTime. Any other value, not only 1, fills secondDateTime.
    switch (mode) {

        case 0:
            profileView.firstDateTime = date.getTime();
            ((TextView) targetView).setText(TimeUtility.formatTimeOfByUserDate(profileView.firstDateTime));
            break;
        default:
            profileView.secondDateTime = date.getTime();
            ((TextView) targetView).setText(TimeUtility.formatTimeOfByUserDate(profileView.secondDateTime));
            break;
    }
}

private final void noopActionOne() {

}

private final void noopActionTwo() {

}

private final void noopActionThree() {

}

private final void noopActionFour() {

}

}
