/*
 * Handles a dialog button in QuestionReviewActivity according to kind. Both paths dismiss the
 * dialog, flag the activity and finish it.
 */
package com.ms.engage.ui.learns

import android.app.Activity
import android.content.DialogInterface
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.Utility

/**
 * Click handler for QuestionReviewActivity dialogs.
 */
class QuestionReviewDialogClickListener(
    private val activity: QuestionReviewActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * The which argument is ignored; only kind decides the action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            KIND_CLOSE -> {
                dialog.dismiss()
                // Hides the keyboard before finishing, only on the close path.
                Utility.hideKeyboard(activity.instance.get() as Activity)
                activity.isActivityPerformed = true
                activity.finish()
            }
            else -> {
                dialog.dismiss()
                activity.isActivityPerformed = true
                // Any kind other than KIND_CLOSE marks both approval caches dirty before
                // finishing.
                Cache.isApprovalFlowDirty = true
                Cache.isApprovalTrackerFlowDirty = true
                activity.finish()
            }
        }
    }

    companion object {
        const val KIND_CLOSE = 0
    }
}
