// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no reachable registry serves.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named, timed span of work with attributes; on stop its duration and attributes go to the log. */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void putAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        synchronized (attributes) {
            Log.d("FirebasePerformance", "trace " + name + " took " + duration + " ms " + attributes);
        }
    }
}
