/*
 * Passes each biometric prompt callback straight through to the authentication listener held by
 * the given FingerprintHandler, so that listener receives the error, failure, help and success
 * events of a BiometricPrompt.
 */
package com.ms.engage.widget;

import android.hardware.biometrics.BiometricPrompt;

public final class FingerprintAuthCallback extends BiometricPrompt.AuthenticationCallback {
  public final FingerprintHandler handler;

  public FingerprintAuthCallback(FingerprintHandler fingerprintHandler) {
    handler = fingerprintHandler;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    handler.authenticationListener.onAuthenticationError(errorCode, errString);
  }

  @Override
  public final void onAuthenticationFailed() {
    handler.authenticationListener.onAuthenticationFailed();
  }

  @Override
  public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    handler.authenticationListener.onAuthenticationHelp(helpCode, helpString);
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    // The AuthenticationResult is dropped, so the listener only learns that authentication
    // succeeded and never sees the result's crypto object.
    handler.authenticationListener.onAuthenticationSucceeded();
  }
}
