/*
 * Puts a single tappable row on screen that opens the touch ID dialog. The dialog shows one of two
 * button sets, chosen by Utility.checkForTouchIDPermission. Each button gets a
 * TouchIdDialogClickListener with a mode number. onActivityResult tells the passcode result and
 * the settings return apart by request code. It shows a toast after a passcode is set, and opens
 * the dialog again after settings, so the fingerprint check runs afresh.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ms.engage.R;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

/**
 * Offers unlocking with the fingerprint. Tapping its row opens the touch ID dialog: on a device
 * with an enrolled fingerprint it asks to set a passcode that touch ID unlocks (request 200);
 * without one it offers the system settings to enrol (request 500), after which it asks again.
 */
public class TouchIDFragment extends Fragment {
    /**
     * onActivityResult matches incoming results against these two codes.
     */
    private static final int REQUEST_SET_PASSCODE = 200;
    private static final int REQUEST_SETTINGS = 500;

    /**
     * Set again on each onCreateView; getParentActivity fills it only if it is still null.
     */
    public BaseActivity activity;

    /**
     * Returns null while the fragment has no activity; showTouchIdDialog checks for that.
     */
    public BaseActivity getParentActivity() {
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }
        return activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        TextView row = new TextView(requireContext());
        // 16 dp turned into pixels; for example, density 2.0 gives 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(R.string.txt_authenticate_touchid);
        row.setOnClickListener(v -> showTouchIdDialog());
        return row;
    }

    /** The confirmation when a fingerprint is enrolled, else the error part with the settings button. */
    public void showTouchIdDialog() {
        BaseActivity parent = getParentActivity();
        // Nothing is shown once the activity is gone or finishing, since a dialog cannot be
        // attached to a closing window.
        if (parent == null || parent.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(parent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.touch_id_dialog);
        TextView titleView = dialog.findViewById(R.id.txt1);
        TextView messageView = dialog.findViewById(R.id.txt2);
        titleView.setText(String.format(getString(R.string.touch_id_alert_title), Utility.getApplicationName(parent)));
        // Both button sets live in the one layout, and only one is made visible.
        if (Utility.checkForTouchIDPermission(parent)) {
            messageView.setText(R.string.touch_id_alert_msg);
            dialog.findViewById(R.id.lyt_confirmation).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.lyt_error).setVisibility(View.GONE);
            TextView yes = dialog.findViewById(R.id.txt_yes);
            TextView no = dialog.findViewById(R.id.txt_no);
            yes.setText(R.string.yes_txt);
            no.setText(R.string.no_txt);
            // The mode tells the listener which button was pressed: yes here and set-PIN below
            // share 0, and no and cancel share 2.
            yes.setOnClickListener(new TouchIdDialogClickListener(this, dialog, 0));
            no.setOnClickListener(new TouchIdDialogClickListener(this, dialog, 2));
        } else {
            messageView.setText(R.string.str_touch_id_unavailable);
            dialog.findViewById(R.id.lyt_confirmation).setVisibility(View.GONE);
            dialog.findViewById(R.id.lyt_error).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.txt_setpin).setOnClickListener(new TouchIdDialogClickListener(this, dialog, 0));
            dialog.findViewById(R.id.txt_ok).setOnClickListener(new TouchIdDialogClickListener(this, dialog, 1));
            dialog.findViewById(R.id.txt_cancel).setOnClickListener(new TouchIdDialogClickListener(this, dialog, 2));
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_PASSCODE) {
            // The passcode screen answers RESULT_OK, or 100 when touch ID was turned on with it.
            if (resultCode == Activity.RESULT_OK || resultCode == 100) {
                MAToast.makeText(getParentActivity(), getString(resultCode == 100 ? R.string.str_touch_id_pin_set : R.string.str_pin_set), Toast.LENGTH_LONG);
            }
        } else if (requestCode == REQUEST_SETTINGS) {
            // The result code is ignored; the dialog is simply shown again, so a fingerprint
            // enrolled in settings now leads to the confirmation buttons.
            showTouchIdDialog();
        }
    }
}
