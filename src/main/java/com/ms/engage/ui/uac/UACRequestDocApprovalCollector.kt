/*
 * Drives the edit/remove screen from a flow of request-changes states for document approval. A
 * processing state shows progress. A request-changes response hides it and then, depending on
 * success, either returns a success result and closes the screen, or shows an error and stays
 * open.
 */
package com.ms.engage.ui.uac

import android.app.Activity
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACRequestDocApproval
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

internal class UACRequestDocApprovalCollector(private val activity: UACEditRemoveActivity) : FlowCollector<UACRequestDocApproval> {
    override suspend fun emit(value: UACRequestDocApproval) {
                when (value) {
                    is UACRequestDocApproval.Processing -> activity.showProgress()
                    is UACRequestDocApproval.RequestChanges -> {
                        activity.dismissProgress()
                        if (value.success) {
                            MAToast.makeText(activity, value.message, Toast.LENGTH_LONG)
                            // RESULT_OK goes back with the activity's intent data before finish,
                            // so the caller sees the request was recorded.
                            activity.setResult(Activity.RESULT_OK, activity.getIntentData())
                            activity.finish()
                        } else {
                            // The response message is ignored here in favour of a fixed string
                            // resource.
                            MAToast.makeText(activity, activity.getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT)
                        }
                    }
                }
    }
}
