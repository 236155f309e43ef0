/*
 * Drives the edit/remove screen from a flow of edit-approval states, acting only on processing and
 * approve outcomes. The sibling collector for removals handles the same state type the other way
 * round.
 */
package com.ms.engage.ui.uac

import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACEditApproval
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

internal class UACEditApprovalCollector(private val activity: UACEditRemoveActivity) : FlowCollector<UACEditApproval> {
    override suspend fun emit(value: UACEditApproval) {
                when (value) {
                    is UACEditApproval.Processing -> activity.showProgress()
                    is UACEditApproval.RemoveResponse -> {}
                    is UACEditApproval.ApproveResponse -> {
                        activity.dismissProgress()
                        if (value.success) {
                            MAToast.makeText(activity, activity.getString(R.string.str_approval_edit_sucess), Toast.LENGTH_LONG)
                            // Unlike the other collectors, a successful approval closes the screen
                            // without calling setResult here.
                            activity.finish()
                        } else {
                            MAToast.makeText(activity, activity.getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT)
                        }
                    }
                }
    }
}
