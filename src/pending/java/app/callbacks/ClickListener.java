package app.callbacks;

import android.content.DialogInterface;

import androidx.biometric.BiometricViewModel;
import androidx.biometric.FingerprintDialogFragment;
import androidx.preference.ListPreferenceDialogFragment;

import com.ms.engage.reminderwidget.ReminderRowActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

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
            case 1:
                ListPreferenceDialogFragment fragment = (ListPreferenceDialogFragment) target;
                // Stores the chosen index before reporting the positive button (-1), so the
                // fragment reads the selection on close.
                fragment.n = which;
                fragment.onClick(dialogInterface, -1);
                dialogInterface.dismiss();
                return;
            case 2:
                Reference<BiometricViewModel> weakReference = (Reference<BiometricViewModel>) target;
                // The view model may already be collected; then the click is ignored.
                if (weakReference.get() != null) {
                    (weakReference.get()).e(true);
                }
                return;
            default:
                ((FingerprintDialogFragment) target).d.e(true);
                return;
        }
    }

    /**
     * The weak reference keeps the listener from holding the view model alive.
     */
    public ClickListener(BiometricViewModel viewModel) {
        this(new WeakReference(viewModel), 2);
    }
}
