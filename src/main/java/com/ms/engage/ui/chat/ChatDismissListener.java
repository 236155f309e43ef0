/*
 * Dismiss callback whose behavior is chosen by the integer kind fixed at construction. Kind 0
 * makes the chat list fragment refresh its adapter, and any other kind relays the dismissal to a
 * MaterialDialog's own dismiss listeners. A kind that does not match the target's real type fails
 * with ClassCastException on dismiss.
 */
package com.ms.engage.ui.chat;

import android.content.DialogInterface;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import java.util.List;

public final class ChatDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ChatDismissListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // kind 0: target is the chat list fragment; otherwise: a MaterialDialog
        switch (kind) {
            case 0: {
                MAChatListBaseFragment fragment = (MAChatListBaseFragment) target;
                fragment.notifyAdapterChanged();
                return;
            }
            default: {
                MaterialDialog dialog = (MaterialDialog) target;
                // Each listener registered on the dialog is called with the dialog itself.
                List listeners = dialog.getDismissListeners$core();
                DialogCallbackExtKt.invokeAll(listeners, dialog);
                return;
            }
        }
    }
}
