/*
 * Drives the edit/remove screen from the same edit-approval states, but acts on remove outcomes
 * rather than approvals. Processing shows progress. A remove response hides it, then either
 * returns a success result and closes the screen or keeps it open with an error.
 */
package com.ms.engage.ui.uac

import android.app.Activity
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACEditApproval
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

internal class UACEditRemoveResponseCollector(private val activity: UACEditRemoveActivity) : FlowCollector<UACEditApproval> {
    override suspend fun emit(value: UACEditApproval) {
                when (value) {
                    is UACEditApproval.Processing -> activity.showProgress()
                    is UACEditApproval.RemoveResponse -> {
                        activity.dismissProgress()
                        if (value.success) {
                            MAToast.makeText(activity, value.message, Toast.LENGTH_LONG)
                            // The caller receives RESULT_OK along with the activity's intent data,
                            // so it can react to the removal.
                            activity.setResult(Activity.RESULT_OK, activity.getIntentData())
                            activity.finish()
                        } else {
                            // Failure keeps the screen open, and the server's message is replaced
                            // by a fixed string.
                            MAToast.makeText(activity, activity.getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT)
                        }
                    }
                    is UACEditApproval.ApproveResponse -> {}
                }
    }
}
