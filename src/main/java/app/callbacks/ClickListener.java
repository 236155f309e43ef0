package app.callbacks;

import android.content.DialogInterface;


import com.ms.engage.reminderwidget.ReminderRowActivity;


/**
 * Dialog click listener whose behaviour is selected by {@code type}. For the
 * view model variant the target is held through a WeakReference.
 */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target's class must match type (0: ReminderRowActivity, 1: ListPreferenceDialogFragment,
     * 2: Reference, other: FingerprintDialogFragment), or onClick throws ClassCastException.
     */
    public ClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                dialogInterface.dismiss();
                ((ReminderRowActivity) target).finish();
                return;
        }
    }
}
