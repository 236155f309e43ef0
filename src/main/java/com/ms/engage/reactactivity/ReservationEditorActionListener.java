/*
 * Consumes every editor action by returning true, so the text field's default action handling does
 * not run.
 */
package com.ms.engage.reactactivity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ReservationEditorActionListener
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return true;
    }
}
