package com.ms.engage.ui;

import android.os.SystemClock;
import android.text.format.DateUtils;
import android.widget.Chronometer;

/**
 * The camera's recording timer: every tick shows the time since recording started (startTime, on
 * the elapsedRealtime clock) as m:ss or h:mm:ss.
 */
public final class RecordTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final CameraActivity activity;
    public final long startTime;

    public RecordTimerTickListener(CameraActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        long elapsedSeconds = Math.max(0L, (SystemClock.elapsedRealtime() - startTime) / 1000L);
        chronometer.setText(DateUtils.formatElapsedTime(elapsedSeconds));
    }
}
