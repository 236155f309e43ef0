package com.ms.engage.callback;

/**
 * Result of a biometric prompt.
 */
public interface BiometricsAuthentication {

    void onAuthenticationError(int errorCode, CharSequence errString);

    void onAuthenticationFailed();

    void onAuthenticationSucceeded();
}
