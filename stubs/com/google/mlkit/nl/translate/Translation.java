// Stand-in for Google ML Kit translation (com.google.mlkit:translate), which no reachable registry serves.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

/**
 * Hands out translators. This build ships no language models and cannot download any, so a
 * translator only translates a language into itself; otherwise its tasks fail and callers keep
 * the original text.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        final boolean sameLanguage = options.getSourceLanguage().equals(options.getTargetLanguage());
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                if (sameLanguage) {
                    return Tasks.forResult(null);
                }
                return Tasks.forException(new IllegalStateException("no translation model for "
                        + options.getSourceLanguage() + " -> " + options.getTargetLanguage()));
            }

            @Override
            public Task<String> translate(String text) {
                if (sameLanguage) {
                    return Tasks.forResult(text);
                }
                return Tasks.forException(new IllegalStateException("translation model not downloaded"));
            }

            @Override
            public void close() {
                // No model is ever loaded, so there is nothing to release.
            }
        };
    }
}
