// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no reachable registry serves.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Hands out traces; without a Firebase server they are timed and written to the log. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
