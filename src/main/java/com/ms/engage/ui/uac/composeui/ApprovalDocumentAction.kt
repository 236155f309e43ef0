/*
 * Bundles a no-argument callback that either launches a team join state refresh in a coroutine or
 * opens an approval's document. Each public constructor fixes kind and stores its arguments in the
 * untyped host and context fields. invoke casts those fields back to the types that constructor
 * took, so they must only be set through those constructors.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 refreshes the team join request state, kind 1 opens the approval's document
class ApprovalDocumentAction : () -> Unit {
    val kind: Int
    val model: UACModuleModel
    val viewModel: UacApprovalsViewModel
    /**
     * Holds the CoroutineScope for kind 0 or the UACApprovalActionActivity for kind 1.
     */
    val host: Any
    /**
     * Holds the MutableState<Boolean> refresh flag for kind 0 or the Context for kind 1.
     */
    val context: Any

    private constructor(
        kind: Int,
        model: UACModuleModel,
        viewModel: UacApprovalsViewModel,
        host: Any,
        context: Any,
    ) {
        this.kind = kind
        this.model = model
        this.viewModel = viewModel
        this.host = host
        this.context = context
    }

    constructor(
        scope: CoroutineScope,
        refreshing: MutableState<Boolean>,
        viewModel: UacApprovalsViewModel,
        model: UACModuleModel,
    ) : this(0, model, viewModel, scope, refreshing)

    constructor(
        model: UACModuleModel,
        activity: UACApprovalActionActivity,
        viewModel: UacApprovalsViewModel,
        context: Context,
    ) : this(1, model, viewModel, activity, context)

    override fun invoke() {
        if (kind == 0) {
            val scope = host as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val refreshing = context as MutableState<Boolean>
            scope.launch { approvalsCommonTeamJoinState(refreshing, viewModel, model) }
        } else if (model.id.isNotEmpty()) {
            // If DocsCache.masterDocsList already holds a document under the model id, it opens at
            // once. Otherwise a progress dialog is shown and the details are fetched by that id.
            val mFileObj = DocsCache.masterDocsList[model.id] as MFile?
            val activity = host as UACApprovalActionActivity
            if (mFileObj != null) {
                activity.openDocument(mFileObj)
            } else {
                ProgressDialogHandler.show(activity, "", true, false, "3")
                viewModel.getDocumentDetails(model.id)
            }
        } else {
            // Reached only for kind 1 with an empty id, so context is the Context passed to the
            // second constructor.
            MAToast.makeText(context as Context, (context).getString(R.string.reminder_str_error), Toast.LENGTH_SHORT)
        }
    }
}
