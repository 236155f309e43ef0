/*
 * Runnable that reads the localized opening-file string from the held context and shows it as a
 * short MAToast when run.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.widget.Toast;

import com.ms.engage.R$string;
import com.ms.engage.widget.MAToast;

public final class OpeningFileToastRunnable implements Runnable {

    public final Context context;

    public OpeningFileToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String message = context.getString(R$string.str_opening_file);
        MAToast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
