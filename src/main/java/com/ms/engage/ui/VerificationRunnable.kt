/*
 * Runs one verification step on an OKTAVerification, chosen by kind. Kind 0 requests verification
 * again with false, kind 1 shows the push-rejected alert, and any other kind hides the progress
 * bar and re-enables the send-push button with the resend-push label.
 */
package com.ms.engage.ui

import android.content.DialogInterface

import com.ms.engage.R
import com.ms.engage.utils.UiUtility

class VerificationRunnable(
    val verification: OKTAVerification,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> verification.requestVerification(false)
            1 -> {
                val dialog = UiUtility.showAlertDialog(
                    verification.activity,
                    verification.getString(R.string.reject_push_msg),
                    ""
                )
                // errorReceived is raised right after the alert is shown; its OK button goes to
                // DialogClickListener5 mode 7, and outside taps cannot close it.
                verification.errorReceived = true
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, verification.getString(R.string.ok),
                    DialogClickListener5(verification, 7)
                )
                dialog.setCanceledOnTouchOutside(false)
            }
            else -> {
                // Skipped when _binding is null, since binding is read right after.
                if (verification._binding != null) {
                    verification.parentActivity.hideProgressBar()
                    verification.binding.sendPush.isEnabled = true
                    verification.binding.sendPush.text =
                        verification.getString(R.string.str_resend_push)
                }
            }
        }
    }
}
