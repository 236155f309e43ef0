/*
 * Shows an alert built from an error JSON object. It takes the errorSummary of the first entry in
 * the "errorCauses" array and falls back to the top-level "errorSummary". In mode 0 the cause is
 * used only when the array has more than one entry; in other modes one entry is enough. For
 * example, a single cause in mode 0 yields "" and so falls back to the top-level summary.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import com.ms.engage.R
import com.ms.engage.utils.UiUtility
import org.json.JSONArray
import org.json.JSONObject

class ErrorCauseRunnable(
    val jsonObject: JSONObject,
    val verification: OKTAVerification,
    val mode: Int
) : Runnable {

    override fun run() {
        // Treats a missing "errorCauses" array as empty.
        val errorCauses = jsonObject.optJSONArray("errorCauses") ?: JSONArray()
        run(
            when (mode) {
                0 -> if (errorCauses.length() > 1) getErrorSummary(errorCauses.get(0) as JSONObject) else ""
                else -> if (errorCauses.length() > 0) getErrorSummary(errorCauses.get(0) as JSONObject) else ""
            }
        )
    }

    /**
     * Returns "" when the cause has no errorSummary, so the top-level fallback in run applies.
     */
    private fun getErrorSummary(errorCause: JSONObject): String =
        if (errorCause.has("errorSummary")) errorCause.getString("errorSummary") else ""

    private fun run(errorMsg: String) {
        var errorMsg = errorMsg
        if (errorMsg.isEmpty() && jsonObject.has("errorSummary")) {
            errorMsg = jsonObject.getString("errorSummary")
        }
        // No dialog is shown when neither source produced text.
        if (errorMsg.length > 0) {
            val materialDialog = UiUtility.showAlertDialog(
                verification.activity, errorMsg, "")
            materialDialog.setButton(DialogInterface.BUTTON_POSITIVE, verification.getString(R.string.ok), DialogDismissClickListener2(15))
            // Touching outside the dialog does not dismiss it, so only the OK button closes it.
            materialDialog.setCanceledOnTouchOutside(false)
        }
    }

}
