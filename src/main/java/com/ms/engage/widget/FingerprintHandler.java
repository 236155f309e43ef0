package com.ms.engage.widget;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Asks for the user's fingerprint through the system's biometric prompt. Its results go to the
 * authentication listener (FingerprintAuthCallback), a tap on the prompt's cancel button to the
 * dialog listener (FingerprintCancelListener).
 */
public class FingerprintHandler {

    public interface AuthenticationListener {
        void onAuthenticationError(int errorCode, CharSequence errString);

        void onAuthenticationFailed();

        void onAuthenticationHelp(int helpCode, CharSequence helpString);

        void onAuthenticationSucceeded();
    }

    public interface DialogListener {
        void onDialogCancelled();
    }

    public final Context context;
    public AuthenticationListener authenticationListener;
    public DialogListener dialogListener;
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context, AuthenticationListener authenticationListener, DialogListener dialogListener) {
        this.context = context;
        this.authenticationListener = authenticationListener;
        this.dialogListener = dialogListener;
    }

    /** Shows the prompt with the given title, subtitle and cancel button text. */
    public void startAuthentication(CharSequence title, CharSequence subtitle, CharSequence cancelText) {
        stopAuthentication();
        Executor executor = context.getMainExecutor();
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setNegativeButton(cancelText, executor, new FingerprintCancelListener(this));
        if (subtitle != null) {
            builder.setSubtitle(subtitle);
        }
        cancellationSignal = new CancellationSignal();
        builder.build().authenticate(cancellationSignal, executor, new FingerprintAuthCallback(this));
    }

    /** Closes a prompt still showing. */
    public void stopAuthentication() {
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
            cancellationSignal = null;
        }
    }
}
