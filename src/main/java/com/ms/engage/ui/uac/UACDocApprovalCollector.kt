/*
 * Drives the edit/remove screen from a flow of document-approval states. A processing state shows
 * progress. An approve response hides progress and then either closes the screen with a success
 * result or leaves it open and shows an error.
 */
package com.ms.engage.ui.uac

import android.app.Activity
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACDocApproval
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

internal class UACDocApprovalCollector(private val activity: UACEditRemoveActivity) : FlowCollector<UACDocApproval> {
    override suspend fun emit(value: UACDocApproval) {
                when (value) {
                    is UACDocApproval.Processing -> activity.showProgress()
                    is UACDocApproval.ApproveResponse -> {
                        activity.dismissProgress()
                        if (value.success) {
                            MAToast.makeText(activity, value.message, Toast.LENGTH_LONG)
                            // On success the server's message is shown, then RESULT_OK and the
                            // activity's intent data are returned to the caller before the screen
                            // closes.
                            activity.setResult(Activity.RESULT_OK, activity.getIntentData())
                            activity.finish()
                        } else {
                            // On failure the screen stays open, and the response message is
                            // replaced by a fixed string resource.
                            MAToast.makeText(activity, activity.getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT)
                        }
                    }
                }
    }
}
