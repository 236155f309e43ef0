/*
 * Handles the confirm click on UACEditRemoveActivity by sending the typed text through the view
 * model and then following the matching result. The text is read from the shared MutableState at
 * click time, so each click sends whatever the field holds at that moment. Each branch starts its
 * request first and then launches a coroutine on the activity's lifecycle scope to follow the
 * result. That coroutine is cancelled if the activity is destroyed.
 */
package com.ms.engage.ui.uac

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.lifecycleScope

import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.launch

// action 0 edits the feed item, 1 sends a document request response, anything else publishes the document.
class ApprovalEditClickListener(
    private val viewModel: UacApprovalsViewModel,
    private val activity: UACEditRemoveActivity,
    private val searchTextFieldValue: MutableState<TextFieldValue>,
    private val action: Int
) : android.view.View.OnClickListener {

    /**
     * This secondary constructor serves the edit case: it takes the activity before the view model
     * and fixes the action to 0.
     */
    constructor(
        activity: UACEditRemoveActivity,
        viewModel: UacApprovalsViewModel,
        searchTextFieldValue: MutableState<TextFieldValue>
    ) : this(viewModel, activity, searchTextFieldValue, 0)

    override fun onClick(v: android.view.View) {
        when (action) {
            0 -> {
                // Each type sends a different id from feedDetails: the answer, comment, feed or
                // rating id. Other types, including post, send no edit request but still launch
                // the result follower below.
                when (activity.model.objectType) {
                    "coursequestionanswer" -> {
                        viewModel.editFeed(
                            activity.model.objectType, activity.feedDetails.answerId,
                            searchTextFieldValue.value.text
                        )
                    }

                    "feedcomment" -> {
                        viewModel.editFeed(
                            activity.model.objectType,
                            activity.feedDetails.feedCommentId,
                            searchTextFieldValue.value.text
                        )
                    }

                    "feed" -> {
                        viewModel.editFeed(
                            activity.model.objectType, activity.feedDetails.feedId,
                            searchTextFieldValue.value.text
                        )
                    }

                    "learnrating" -> {
                        viewModel.editFeed(
                            activity.model.objectType, activity.feedDetails.ratingId,
                            searchTextFieldValue.value.text
                        )
                    }
                }
                activity.lifecycleScope.launch {
                    followApprovalEditResult(
                        viewModel,
                        activity
                    )
                }
            }

            1 -> {
                // The item id goes second in this call, while the publish branch below passes it
                // last.
                RequestUtility.requestDocumentApprovalFeed(
                    viewModel,
                    activity.model.workflowId,
                    activity.model.id,
                    activity.model.objectType,
                    searchTextFieldValue.value.text
                )
                activity.lifecycleScope.launch {
                    followDocRequestChangesResult(
                        viewModel,
                        activity
                    )
                }
            }

            else -> {
                RequestUtility.publishDocumentApprovalFeed(
                    viewModel,
                    activity.model.workflowId,
                    activity.model.objectType,
                    searchTextFieldValue.value.text,
                    activity.model.id
                )
                activity.lifecycleScope.launch {
                    followDocPublishResult(
                        viewModel,
                        activity
                    )
                }
            }
        }
    }
}
