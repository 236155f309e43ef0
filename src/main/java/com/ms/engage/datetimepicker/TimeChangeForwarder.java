/*
 * Relays each TimePicker hour and minute change to the fragment's timeChangedListener, which is
 * read at every change and so must be set first.
 */
package com.ms.engage.datetimepicker;

import android.widget.TimePicker;

public final class TimeChangeForwarder implements TimePicker.OnTimeChangedListener {
    public final TimeFragment fragment;

    public TimeChangeForwarder(TimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute) {
        fragment.timeChangedListener.onTimeChanged(hour, minute);
    }

}
