/*
 * A Runnable that, when run, hands the stored context and its application-not-available string to
 * MAToast.makeText with the short toast duration.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.widget.Toast;

import com.ms.engage.R;
import com.ms.engage.widget.MAToast;

public final class ApplicationUnavailableToast implements Runnable {
    public final Context context;

    public ApplicationUnavailableToast(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void run() {
        MAToast.makeText(this.context, this.context.getString(R.string.application_not_available), Toast.LENGTH_SHORT);
    }
}
