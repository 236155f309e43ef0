/*
 * Wraps the androidx BiometricPrompt for a PasscodeScreen and forwards each of its results to the
 * given BiometricsAuthentication listener. createBiometricPrompt has to run first, because it
 * builds both the prompt and its PromptInfo that authenticateUser and cancelAuthentication rely
 * on.
 */
package com.ms.engage.widget

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.callback.BiometricsAuthentication
import com.ms.engage.ui.PasscodeScreen
import com.ms.engage.utils.KUtility
import java.util.concurrent.Executor

class BiometricHandler(
    var mContext: PasscodeScreen,
    var mAuthentication: BiometricsAuthentication
) {

    var biometricPrompt: BiometricPrompt? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * Returns true only when it actually started authentication. It returns false, and shows
     * nothing, if no prompt has been created yet or no CryptoObject is given.
     */
    fun authenticateUser(cryptoObject: BiometricPrompt.CryptoObject?): Boolean {
        return if (biometricPrompt == null || cryptoObject == null) {
            false
        }
        else {
            biometricPrompt!!.authenticate(promptInfo!!, cryptoObject)
            true
        }

    }

    fun cancelAuthentication() {
        biometricPrompt!!.cancelAuthentication()
    }

    fun createBiometricPrompt() {
        // The main executor makes the callbacks below run on the UI thread.
        val executor: Executor = ContextCompat.getMainExecutor(mContext)
        val callback: BiometricPrompt.AuthenticationCallback = object :
            BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                mAuthentication.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationFailed() {
                mAuthentication.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                mAuthentication.onAuthenticationSucceeded()
            }
        }
        // The prompt is assigned before createPromptInfo runs, because that method's catch block
        // calls cancelAuthentication, which needs biometricPrompt to be set.
        biometricPrompt = BiometricPrompt(mContext, executor, callback)
        createPromptInfo()

    }

    fun createPromptInfo() {
        try {
            // The title is the touch_id_alert_title format filled with the app name. The cancel
            // text is the negative button, which BiometricPrompt requires when no device
            // credential is allowed.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(
                    String.format(
                        mContext.getString(R.string.touch_id_alert_title),
                        KUtility.getAppName(mContext)
                    )
                )
                .setSubtitle(mContext.getString(R.string.txt_authenticate_touchid))
                .setNegativeButtonText(mContext.getString(R.string.cancel_txt)).build()
        } catch (e: Exception) {
            cancelAuthentication()
        }
    }

}
