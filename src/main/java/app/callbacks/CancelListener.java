/*
 * Picks the cancel action by type: 0 finishes a ReminderRowActivity, and any other value treats
 * target as a MaterialDialog and runs every cancel listener registered on it.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.ms.engage.reminderwidget.ReminderRowActivity;

/**
 * Dialog cancel listener whose behaviour is selected by {@code type}.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    public CancelListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((ReminderRowActivity) target).finish();
                return;
            default:
                // Target must match type or the cast throws ClassCastException; the
                // dialogInterface argument is never read.
                MaterialDialog dialog = (MaterialDialog) target;
                DialogCallbackExtKt.invokeAll(dialog.getCancelListeners$core(), dialog);
                return;
        }
    }
}
