/*
 * Inflates the time page, sets its picker's mode, hour and minute from the arguments, and makes a
 * TimeChangeForwarder built with this fragment the picker's change listener.
 */
package com.ms.engage.datetimepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ms.engage.R;

/** The time page of the picker; arguments "hour", "minute" and "is24HourTime"; changes go to timeChangedListener. */
public class TimeFragment extends Fragment {

    public interface TimeChangedListener {
        void onTimeChanged(int hour, int minute);
    }

    /**
     * Public and set directly by the owner; may be null.
     */
    public TimeChangedListener timeChangedListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time, container, false);
        TimePicker timePicker = view.findViewById(R.id.timePicker);
        // Without arguments an empty bundle is used, so the picker starts at 0:00 in 12-hour mode,
        // the defaults of getBoolean and getInt.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        timePicker.setIs24HourView(args.getBoolean("is24HourTime", false));
        timePicker.setHour(args.getInt("hour"));
        timePicker.setMinute(args.getInt("minute"));
        timePicker.setOnTimeChangedListener(new TimeChangeForwarder(this));
        return view;
    }
}
