package com.ms.engage.datetimepicker;

import java.util.Date;

/**
 * Told what the user did in a SlideDateTimePicker: picked a date (and time), cancelled, or
 * cleared the value. Cancel and clear do nothing unless overridden.
 */
public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }

    public void onDateTimeClear() {
    }
}
