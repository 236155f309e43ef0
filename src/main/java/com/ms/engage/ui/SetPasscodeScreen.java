package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ms.engage.R;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;

/**
 * Sets (or changes) the four digit app passcode with its own keypad. PasscodeKeyListener collects the
 * digits into enteredPin and RetryRunnable checks them once four are typed.
 * screenMode is the "extraInfo" extra: 0 from settings, 1 when the domain requires a passcode, 2 from
 * the touch ID screen. launchType 0 stays open to offer the system settings when touch ID is missing.
 */
public class SetPasscodeScreen extends EngageBaseActivity {
    public String enteredPin = "";
    /** The PIN typed first, waiting for its confirmation; null before that. */
    public String newPin;
    public boolean isChangePin;
    public int screenMode;
    public int launchType;
    public TextView titleText;
    public final EditText[] pinFields = new EditText[4];
    public WeakReference<SetPasscodeScreen> instanceRef;
    public WeakReference<Context> contextRef;
    public ActivityResultLauncher<Intent> settingsLauncher;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        instanceRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);
        // Back from the system settings: touch ID is checked again.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Utility.checkForTouchIDPermission(this)) {
                Utility.setTouchIDShown(true, getApplicationContext());
                setResult(RESULT_OK);
                finish();
            }
        });
        setContentView(R.layout.passcode_lock_layout);

        Intent intent = getIntent();
        screenMode = intent.getIntExtra("extraInfo", 0);
        launchType = intent.getIntExtra("launchType", 0);
        String savedPin = SettingPreferencesUtility.INSTANCE.get(this).getString("passcode_lock_string", "");
        isChangePin = intent.getBooleanExtra("isChangePin", false) && savedPin != null && !savedPin.isEmpty();

        titleText = findViewById(R.id.passcodelock_prompt);
        titleText.setText(isChangePin ? R.string.str_enter_old_pin : R.string.str_enter_pin);
        pinFields[0] = findViewById(R.id.pinBox0);
        pinFields[1] = findViewById(R.id.pinBox1);
        pinFields[2] = findViewById(R.id.pinBox2);
        pinFields[3] = findViewById(R.id.pinBox3);
        for (EditText field : pinFields) {
            // Digits come only from the keypad below.
            field.setShowSoftInputOnFocus(false);
        }
        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (int key : keys)
            findViewById(key).setOnClickListener(new PasscodeKeyListener(this, PasscodeKeyListener.MODE_DIGIT));
        findViewById(R.id.button_erase).setOnClickListener(new PasscodeKeyListener(this, PasscodeKeyListener.MODE_DELETE));
        pinFields[0].requestFocus();
    }

    /** Empties the PIN and its four fields, ready for the next entry. */
    public void clearPin() {
        enteredPin = "";
        for (EditText field : pinFields)
            field.setText("");
        pinFields[0].requestFocus();
    }

    /** The PIN is kept but touch ID cannot be used: the reason is shown on the screen. */
    public void onTouchIdUnavailable() {
        TextView error = findViewById(R.id.touchid_error);
        error.setText(R.string.str_touch_id_unavailable);
        error.setVisibility(View.VISIBLE);
        if (launchType != 0) {
            setResult(400);
            finish();
        }
    }

    /** Touch ID was wanted but the device does not allow it: the PIN alone is set. */
    public void onTouchIdPermissionMissing() {
        Utility.setTouchIDShown(false, getApplicationContext());
        TextView error = findViewById(R.id.touchid_error);
        error.setText(R.string.str_touch_id_unavailable);
        error.setVisibility(View.VISIBLE);
        setResult(RESULT_OK);
        finish();
    }
}
