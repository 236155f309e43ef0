/*
 * Builds the screen body around one remembered text state, whose first value is chosen from the
 * activity's flow flags and feed details. That same state is passed to the outline text field, to
 * the dialog's approve action and to the header button listeners. The flow flags are checked in a
 * fixed order in three places: initial text, field layout and header button. The object type
 * separately picks the header title. In the remove flow, two more remembered states, an operation
 * name and a visibility flag, are handed to the remove listener and decide whether and with what
 * label the approve/decline dialog is composed.
 */
package com.ms.engage.ui.uac

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.assistantcore.ui.compose.StateUpdateAction
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.feed.holder.DialogButtonListener
import com.ms.engage.ui.uac.composeui.ApproveDeclineDialog
import com.ms.engage.ui.uac.composeui.OutLineTextFieldAutoSelected
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

/**
 * Compose body for the UAC edit / remove / approve screen.
 *
 * Depending on the activity's flow flags it shows the matching prompt texts and
 * an outline text field, wires the header bar's primary action and sets the
 * header title from the object type. In the remove flow the primary action
 * opens an approve/decline confirm dialog.
 */
class UacEditRemoveComposable(
    private val activity: UACEditRemoveActivity,
) {
    @Composable
    operator fun invoke() {
        // Resolved here, outside remember, because stringResource is composable and cannot be
        // called inside remember's non-composable lambda.
        val youRequestedDefault = stringResource(R.string.str_you_requested_default)
        // Computed only on first composition and kept across recompositions, so later typing is
        // not reset. In the edit flow, "coursequestionanswer" starts from feedDetails.answer,
        // "learnrating" from feedDetails.comment, and any other type from feedDetails.question.
        // The edit branches are tested first, so if both the edit and request-changes flags are
        // set, the edit text wins. With no flag set, the field starts empty.
        val initialText = remember {
            mutableStateOf(
                TextFieldValue(
                    when {
                        activity.isEditFlow && activity.model.objectType != "learnrating" ->
                            if (activity.model.objectType == "coursequestionanswer") activity.feedDetails.answer else activity.feedDetails.question
                        activity.isEditFlow && activity.model.objectType == "learnrating" ->
                            activity.feedDetails.comment
                        // Request-changes flow starts with a default message.
                        activity.isRequestChangesDocumentFlow -> youRequestedDefault
                        else -> ""
                    },
                ),
            )
        }

        // The approvals view model is one object for the whole app (the approval screens and its
        // answers share it), so it is used as it is rather than made per screen.
        val uacApprovalsViewModel: UacApprovalsViewModel = UacApprovalsViewModel
        // The visibility flag and the operation name are shared by the remove listener below and
        // by the dialog listeners, so they must stay the same state objects across recompositions.
        val apprDialogVisible = remember { mutableStateOf(false) }
        val approvalOperation = remember { mutableStateOf("") }

        // Used for the dialog's button label and passed on to the approve action.
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The dialog exists only while the flag is true. State remembered inside this block is
            // dropped when the dialog leaves composition, so showMessageBoxState starts again at
            // false each time the dialog reopens.
            if (apprDialogVisible.value) {
                val showMessageBoxState = remember { mutableStateOf(false) }
                // The decline and approve listeners are not remembered, so they are rebuilt on
                // each recomposition of this block while reading the same shared states.
                val declineListener = ApproveDialogToggle(apprDialogVisible, approvalOperation, uacApprovalsViewModel)
                // Remembered so the same action object survives recomposition. The cast lets the
                // Boolean state fit the generic Any? parameter.
                val cancelListener: (Any?) -> Any? = remember { StateUpdateAction(showMessageBoxState as MutableState<Any?>, 16) }
                val approveListener = ApproveProgressAction(
                    context, apprDialogVisible, approvalOperation, uacApprovalsViewModel, activity, initialText,
                )
                // Confirm-button label: empty for the approve operation.
                val sendButtonTxt = if (approvalOperation.value != "approve") {
                    context.getString(R.string.yes_txt)
                } else {
                    ""
                }
                ApproveDeclineDialog(
                    message = "",
                    showMessageBoxDialog = showMessageBoxState,
                    declineListener = declineListener,
                    cancelListener = cancelListener,
                    approveListener = approveListener,
                    sendButtonTxt = sendButtonTxt,
                    postType = activity.model.objectType,
                )
            }
            when {
                // Request-changes flow: prompt, comment label and response field.
                activity.isRequestChangesDocumentFlow -> {
                    // Only the first matching branch is shown, in the order request-changes,
                    // document, edit and then remove. A screen with both the document and edit
                    // flags therefore gets the document layout.
                    Text(
                        text = stringResource(R.string.str_you_requested_changes),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        color = colorResource(AppResources.color.black_dark),
                        fontSize = 17.sp,
                    )
                    Text(
                        text = stringResource(R.string.one_comment_str),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        color = colorResource(AppResources.color.subtitle).copy(alpha = 0.6f),
                        fontSize = 13.sp,
                    )
                    // Unlike the other branches, this text callback is also given the default
                    // request message. Auto-select here follows the edit flag, so it is on only
                    // when that flag is set as well.
                    OutLineTextFieldAutoSelected(
                        text = initialText,
                        autoSelectAll = activity.isEditFlow,
                        onTextChange = SearchTextChangeListener(activity, initialText, youRequestedDefault),
                    )
                }
                // Document flow: comment label and comment field.
                activity.isDocumentFlow -> {
                    Text(
                        text = stringResource(R.string.one_comment_str),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        color = colorResource(AppResources.color.subtitle).copy(alpha = 0.6f),
                        fontSize = 13.sp,
                    )
                    OutLineTextFieldAutoSelected(
                        text = initialText,
                        autoSelectAll = activity.isEditFlow,
                        onTextChange = UACEditRemoveTextCallback(activity, 0),
                    )
                }
                // Edit flow: text field is pre-populated with existing content.
                activity.isEditFlow -> {
                    // Selects all of the pre-filled content so the user can replace it at once.
                    OutLineTextFieldAutoSelected(
                        text = initialText,
                        autoSelectAll = true,
                        onTextChange = UACEditRemoveTextCallback(activity, 1),
                    )
                }
                // Remove flow: description, comment label and comment field.
                else -> {
                    // The remove layout is used whenever none of the three flags is set.
                    Text(
                        text = stringResource(R.string.str_uac_remmove_desc),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        color = colorResource(AppResources.color.black_dark),
                        fontSize = 17.sp,
                    )
                    Text(
                        text = stringResource(R.string.one_comment_str),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        color = colorResource(AppResources.color.subtitle).copy(alpha = 0.6f),
                        fontSize = 13.sp,
                    )
                    OutLineTextFieldAutoSelected(
                        text = initialText,
                        autoSelectAll = activity.isEditFlow,
                        onTextChange = UACEditRemoveTextCallback(activity, 2),
                    )
                }
            }

            // Primary header-bar action for the current flow.
            when {
                // This runs in the composable body, so it repeats on every recomposition. Clearing
                // the action views before adding the button is done each time.
                activity.isRequestChangesDocumentFlow -> {
                    activity.headerBar.removeAllActionViews()
                    // The listener gets the view model, the activity and the text state itself,
                    // not its current value, so it can read the text as it stands when the button
                    // is clicked.
                    activity.headerBar.setLastActionTextBtn(
                        R.string.str_post_response,
                        activity.getString(R.string.str_post_response),
                        ApprovalEditClickListener(uacApprovalsViewModel, activity, initialText, 1),
                    )
                }
                activity.isDocumentFlow -> {
                    activity.headerBar.removeAllActionViews()
                    activity.headerBar.setLastActionTextBtn(
                        R.string.approve,
                        activity.getString(R.string.approve),
                        ApprovalEditClickListener(uacApprovalsViewModel, activity, initialText, 2),
                    )
                }
                activity.isEditFlow -> {
                    activity.headerBar.removeAllActionViews()
                    // This uses the other constructor, with the activity first and no trailing
                    // number.
                    activity.headerBar.setLastActionTextBtn(
                        R.string.save_txt,
                        activity.getString(R.string.save_txt),
                        ApprovalEditClickListener(activity, uacApprovalsViewModel, initialText),
                    )
                }
                else -> {
                    activity.headerBar.removeAllActionViews()
                    // Remembered so the header keeps one listener instance. It holds the same
                    // operation and visibility states that gate the dialog at the top of the
                    // column.
                    val removeListener: View.OnClickListener = remember { DialogButtonListener(12, approvalOperation, apprDialogVisible) }
                    // This overload also takes a colour, so the remove button alone is drawn in
                    // the alert red.
                    activity.headerBar.setLastActionTextBtn(
                        R.string.str_remove,
                        activity.getString(R.string.str_remove),
                        AppResources.color.alert_red,
                        removeListener,
                    )
                }
            }

            // Header title from the object type, set only in the edit flow.
            when (activity.model.objectType) {
                "learnrating" -> {
                    // A course review outside the edit flow gets no title from this code.
                    if (activity.isEditFlow) {
                        activity.setHeaderTitle("${activity.getString(R.string.str_edit)} ${activity.getString(R.string.str_course_review)}")
                    }
                }
                "feed" -> {
                    when {
                        // The question check comes first. An edit of a question feed gets the
                        // edit-question title, and a question feed outside the edit flow matches
                        // this branch and sets nothing. A non-question feed gets the edit-feed
                        // title only in the edit flow.
                        activity.feedDetails.isQuestion -> {
                            if (activity.isEditFlow) activity.setHeaderTitle(activity.getString(R.string.str_edit_question))
                        }
                        activity.isEditFlow -> activity.setHeaderTitle(activity.getString(R.string.edit_feed))
                    }
                }
                "feedcomment" -> {
                    // Object types other than the three listed leave the header title untouched.
                    if (activity.isEditFlow) activity.setHeaderTitle(activity.getString(R.string.edit_comment))
                }
            }
        }
    }
}
