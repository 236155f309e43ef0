/*
 * Bundles a click callback for the approvals screen that either starts a team join approval or
 * runs a task's action button. The two public constructors fix kind and pack their differently
 * typed arguments into the untyped fields stateOrTask, actionState and viewModelOrModel. invoke
 * casts them back according to kind, and both branches may toggle the shared expanded dropdown
 * flag.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.TaskCache
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACTaskModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.Utility
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// kind 0 approves a team join request, kind 1 handles a task action button click
class TaskActionClick : () -> Unit {
    val kind: Int
    val context: Context
    val expanded: MutableState<Boolean>
    /**
     * Holds the MutableState<String> dialog state for kind 0 or the UACTaskModel for kind 1.
     */
    val stateOrTask: Any
    /**
     * Holds the MutableState<Boolean> feed flag for kind 0 or the action name String for kind 1.
     */
    val actionState: Any
    /**
     * Holds the UacApprovalsViewModel for kind 0 or the UACModuleModel for kind 1.
     */
    val viewModelOrModel: Any

    private constructor(
        kind: Int,
        context: Context,
        expanded: MutableState<Boolean>,
        stateOrTask: Any,
        actionState: Any,
        viewModelOrModel: Any,
    ) {
        this.kind = kind
        this.context = context
        this.expanded = expanded
        this.stateOrTask = stateOrTask
        this.actionState = actionState
        this.viewModelOrModel = viewModelOrModel
    }

    constructor(
        context: Context,
        expanded: MutableState<Boolean>,
        approveDialogShow: MutableState<String>,
        viewModel: UacApprovalsViewModel,
        shouldGenerateFeed: MutableState<Boolean>,
    ) : this(0, context, expanded, approveDialogShow, shouldGenerateFeed, viewModel)

    constructor(
        task: UACTaskModel,
        taskAction: String,
        context: Context,
        model: UACModuleModel,
        expanded: MutableState<Boolean>,
    ) : this(1, context, expanded, task, taskAction, model)

    override fun invoke() {
        val context = this.context
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val approveDialogShow = stateOrTask as MutableState<String>
            val viewModel = viewModelOrModel as UacApprovalsViewModel
            @Suppress("UNCHECKED_CAST")
            val shouldGenerateFeed = actionState as MutableState<Boolean>
            // The approval only runs when the context is the approvals activity; with any other
            // context the click does nothing.
            if (context is UACApprovalActionActivity) {
                expanded.value = !expanded.value
                context.showProgress()
                GlobalScope.launch {
                    teamJoinApproval(approveDialogShow, viewModel, shouldGenerateFeed)
                }
            }
        } else {
            val taskAction = actionState as String
            val model = viewModelOrModel as UACModuleModel
            val task = stateOrTask as UACTaskModel
            // With more than one action the click only toggles the dropdown, where
            // TaskActionSelect picks an action. With exactly one action it runs directly, unless
            // the task is a project whose status is "Not yet assigned", in which case nothing
            // happens.
            if (task.actions!!.size > 1) {
                expanded.value = !expanded.value
            } else if (!(task.status == "Not yet assigned" && task.isProject)) {
                // Finish opens the finish screen instead of acting at once when the user is not
                // restricted and either a comment box on finish is configured or completion proof
                // is required.
                if (taskAction == "Finish" && !Utility.isRestrictedUser() &&
                    (TaskCache.showCommentBoxOnFinish || task.isCompletionProofReq)
                ) {
                    openFinishTaskScreen(context, model.id, task.isCompletionProofReq)
                } else {
                    performTaskAction(
                        taskAction,
                        model.id,
                        false,
                        context,
                        task.isCompletionProofReq,
                        task.whenToStartTheTask,
                        task.startedDate,
                    )
                }
            }
        }
    }
}
