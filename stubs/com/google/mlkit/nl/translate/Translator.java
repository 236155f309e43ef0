// Stand-in for Google ML Kit translation (com.google.mlkit:translate), which no reachable registry serves.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

/** Translates text from one language to another on the device. */
public interface Translator {
    /** Completes once the language model is on the device. */
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<String> translate(String text);

    /** Releases the translator's model; it translates no more after this. */
    void close();
}
