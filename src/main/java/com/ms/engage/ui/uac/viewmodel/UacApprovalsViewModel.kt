/*
 * Keeps the state behind the approvals screens as one shared object that sends requests through
 * RequestUtility and receives every reply in cacheModified, because it passes itself as the
 * listener. cacheModified picks a branch by the transaction's request type and publishes the
 * result to one of five MutableStateFlows. Three of them also have read-only StateFlow views. The
 * requests list, feedDetails, objectType and modelSelected are shared between the fetch calls and
 * the replies. That means objectType and modelSelected must already hold the right values when a
 * reply arrives. A post's 802 reply starts a second request, and the screen is filled only when
 * that 681 reply returns.
 */
package com.ms.engage.ui.uac.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Because this is a Kotlin object, there is a single instance per process, so its flows and fields
 * keep their values across screens and across every caller.
 */
object UacApprovalsViewModel : ViewModel(), ICacheModifiedListener {

  /**
   * Carries team-join list results and document-open results, and starts as Loading(false).
   */
  var _state = MutableStateFlow<UACApprovalModuleState>(UACApprovalModuleState.Loading(false))
  var _approvalFeedDetailsState = MutableStateFlow<UACApprovalFeedDetailsState>(UACApprovalFeedDetailsState.Loading(false))

  var _approvalEditState = MutableStateFlow<UACEditApproval>(UACEditApproval.Processing)
  var _approvalDocState = MutableStateFlow<UACDocApproval>(UACDocApproval.Processing)
  var _approvalRequestChangesDocState = MutableStateFlow<UACRequestDocApproval>(UACRequestDocApproval.Processing)

  var stateExpose: StateFlow<UACApprovalModuleState> = _state.asStateFlow()
  var stateApprovalFeedDetailsExpose: StateFlow<UACApprovalFeedDetailsState> = _approvalFeedDetailsState.asStateFlow()
  var stateApprovalEditFeedExpose: StateFlow<UACEditApproval> = _approvalEditState.asStateFlow()
  /**
   * Holds the last details received from an 802 reply; 803, 804 and 681 replies publish this same
   * instance again, and 804 changes its fields in place.
   */
  var feedDetails = UACApprovalFeedDetails()

  var projectId: String = ""
  /**
   * Mirrors the last 797 list; a successful 798 or 799 reply removes the handled entry from it.
   */
  var requests = arrayListOf<UACTeamJoinModel>()
  /**
   * The entry to drop when a 798 or 799 reply succeeds, found by its queId; every handled response
   * resets it to a fresh model, so it must be set before each such request.
   */
  var modelSelected = UACTeamJoinModel()
  /**
   * Read by the 802 and 804 replies, so it must match the details request that is still in flight.
   */
  var objectType = ""
  var editedMessage = ""

  fun fetchTeamJoinList(projectId: String) {
    this.projectId = projectId
    _state.value = UACApprovalModuleState.Loading(false)
    RequestUtility.fetchTeamJoinRequest(this, projectId)
  }

  /**
   * Clears the previous edit text and stores objectType before sending the request, because the
   * 802 reply uses objectType to decide between showing the details and fetching post settings.
   */
  fun fetchApprovalFeedDetails(reviewId: String, objectType: String) {
    editedMessage = ""
    this.objectType = objectType
    _approvalFeedDetailsState.value = UACApprovalFeedDetailsState.Loading(false)
    RequestUtility.fetchApprovalFeedDetails(this, reviewId, objectType)
  }

  /**
   * Its reply comes back to cacheModified as request type 681, which publishes the stored
   * feedDetails.
   */
  fun fetchPostDetails(postId: String, reviewId: String, context: Context) {
    RequestUtility.getPostReviewSettingsRequest(this, context, 681, postId, reviewId, true)
  }

  /**
   * Records the new text before sending, so it stays readable while the reply is pending.
   */
  fun editFeed(objectType: String, feedId: String, message: String) {
    editedMessage = message
    RequestUtility.editUACApprovalFeed(this, feedId, objectType, message)
  }

  fun getDocumentDetails(documentID: String) {
    RequestUtility.sendDocDetailsRequest(documentID, "Y", this)
  }


  /**
   * Sorts each reply by whether it is an error, has a payload, or has neither, and inside each
   * group by request type, publishing to the matching flow.
   */
  override fun cacheModified(transaction: MTransaction?): MResponse {
    // May be null; the error toast checks for that, but several success branches force-unwrap it
    // and throw when no activity is current.
    val context: Context? = BaseActivity.getBaseInstance().get()
    if (transaction != null) {
      val response: MResponse? = transaction.mResponse
      if (response != null) {
        if (response.isError) {
          // A failed approve or decline republishes the unchanged list with the flag set to true
          // and shows the server's error text.
          if (transaction.requestType == 798
            || transaction.requestType == 799) {
            _state.value = UACApprovalModuleState.ShowData(requests, true)
            if (context != null) {
              MAToast
                .makeText(
                  context, response.errorString,
                  Toast.LENGTH_SHORT
                )
            }
          } else {
            when (transaction.requestType) {
              // Errors for the details and post-settings requests both show an empty state with
              // the error text; errors for other unlisted types go to the module-level Error state
              // with their type.
              802, 681 -> _approvalFeedDetailsState.value =
                UACApprovalFeedDetailsState.Empty(response.errorString)
              // A failed 803 keeps the previously loaded details on screen and adds the error
              // message.
              803 -> _approvalFeedDetailsState.value = UACApprovalFeedDetailsState.ShowData(
                feedDetails, false, response.errorString, true
              )
              804 -> _approvalEditState.value = UACEditApproval.ApproveResponse(false)
              805 -> _approvalEditState.value =
                UACEditApproval.RemoveResponse(false, response.errorString)
              806 -> _approvalDocState.value =
                UACDocApproval.ApproveResponse(false, response.errorString)
              807 -> _approvalRequestChangesDocState.value =
                UACRequestDocApproval.RequestChanges(false, response.errorString)
              else -> _state.value =
                UACApprovalModuleState.Error(response.errorString, transaction.requestType)
            }
          }
        } else if (response.response != null) {
          if (transaction.requestType == 798
            || transaction.requestType == 799) {
            // A missing or false "success" falls through to republishing the list unchanged.
            if (response.response["success"] != null && (response.response["success"] as Boolean)) {
              Cache.isApprovalFlowDirty = true
              // Drop the handled join request from the list
              var index = -1
              // Scans the whole list and keeps the last matching index, so if no entry matches,
              // the list stays as it is.
              requests.forEachIndexed { i, item ->
                if (item.queId == modelSelected.queId) {
                  index = i
                }
              }
              if (index != -1) {
                requests.removeAt(index)
              }

              // If the list had three entries and one is removed, the two left are shown; if the
              // last one is removed, the "no data" message is shown instead.
              if (requests.isNotEmpty()) {
                _state.value = UACApprovalModuleState.ShowData(requests, false)
              } else {
                _state.value =
                  UACApprovalModuleState.Empty(context!!.getString(R.string.str_no_data_available))
              }

              // Both toasts fill the same format string, with "approved" for 798 and "declined"
              // for the other type.
              if (transaction.requestType == 798) {
                MAToast
                  .makeText(
                    context, String.format(
                      context!!.getString(R.string.str_team_join_request_successfully),
                      context.getString(R.string.approved)
                    ),
                    Toast.LENGTH_LONG
                  )
              } else {
                MAToast
                  .makeText(
                    context, String.format(
                      context!!.getString(R.string.str_team_join_request_successfully),
                      context.getString(R.string.str_declined)
                    ),
                    Toast.LENGTH_LONG
                  )
              }
            } else {
              _state.value = UACApprovalModuleState.ShowData(requests, false)
            }
          } else if (transaction.requestType == 797) {
            // Clearing first makes each 797 reply replace the cached list rather than add to it.
            requests.clear()
            if (response.response["data"] != null) {
              val list = response.response["data"] as ArrayList<UACTeamJoinModel>
              requests.addAll(list)
              // ShowData receives the reply's own list object, not requests.
              if (list.isNotEmpty()) {
                _state.value = UACApprovalModuleState.ShowData(list, false)
              } else {
                _state.value =
                  UACApprovalModuleState.Empty(context!!.getString(R.string.str_no_data_available))
              }
            } else {
              _state.value =
                UACApprovalModuleState.Empty(context!!.getString(R.string.str_no_data_available))
            }
          } else if (transaction.requestType == 802) {
            if (response.response["data"] != null) {
              val model: UACApprovalFeedDetails =
                response.response["data"] as UACApprovalFeedDetails
              feedDetails = model
              // Posts need one more round trip, so the state stays at Loading until the 681 reply
              // arrives.
              if (objectType == "post") {
                fetchPostDetails(model.postId, model.reviewId, context!!)
              } else {
                _approvalFeedDetailsState.value = UACApprovalFeedDetailsState.ShowData(model, false, "", true)
              }

            } else {
              // If no activity is current, nothing is published and the details flow stays at
              // Loading.
              BaseActivity.getBaseInstance().get()?.let {
                _approvalFeedDetailsState.value =
                  UACApprovalFeedDetailsState.Empty(it.getString(R.string.str_no_data_available))
              }
            }
          } else if (transaction.requestType == 803) {
            if (response.response["success"] != null && (response.response["success"] as Boolean)) {
              Cache.isApprovalFlowDirty = true
              _approvalFeedDetailsState.value = UACApprovalFeedDetailsState.ShowData(
                feedDetails,
                response.response["success"] as Boolean,
                response.response["message"].toString(),
                true
              )
            } else {
              _approvalFeedDetailsState.value = UACApprovalFeedDetailsState.ShowData(
                feedDetails, false, response.response["message"].toString(), true
              )
            }
          } else if (transaction.requestType == 804) {
            // Success counts only when a message is also present, because that message becomes the
            // new text.
            if (response.response["success"] != null && (response.response["success"] as Boolean)
              && response.response["message"] != null
            ) {
              Cache.isApprovalFlowDirty = true


              // The returned text goes to a field picked by objectType: "learnrating" goes to
              // comment, "coursequestionanswer" goes to answer, and any other value goes to
              // question.
              if (objectType == "learnrating") {
                feedDetails.comment = response.response["message"].toString()
              } else if (objectType == "coursequestionanswer") {
                feedDetails.answer = response.response["message"].toString()
              } else {
                feedDetails.question = response.response["message"].toString()
              }

              _approvalEditState.value =
                UACEditApproval.ApproveResponse(response.response["success"] as Boolean)
            } else {
              _approvalEditState.value = UACEditApproval.ApproveResponse(false)
            }
          } else if (transaction.requestType == 805) {
            if (response.response["success"] != null && (response.response["success"] as Boolean)
              && response.response["message"] != null
            ) {
              Cache.isApprovalFlowDirty = true
              // A success reply must carry a String message, otherwise the cast throws; a failure
              // publishes an empty message.
              _approvalEditState.value = UACEditApproval.RemoveResponse(
                response.response["success"] as Boolean,
                response.response["message"] as String
              )
            } else {
              _approvalEditState.value = UACEditApproval.RemoveResponse(false, "")
            }
          } else if (transaction.requestType == 806) {
            if (response.response["success"] != null && (response.response["success"] as Boolean)
              && response.response["message"] != null
            ) {
              Cache.isApprovalFlowDirty = true
              _approvalDocState.value = UACDocApproval.ApproveResponse(
                response.response["success"] as Boolean,
                response.response["message"] as String
              )
            } else {
              _approvalDocState.value = UACDocApproval.ApproveResponse(false, "")
            }
          } else if (transaction.requestType == 807) {
            if (response.response["success"] != null && (response.response["success"] as Boolean)
              && response.response["message"] != null
            ) {
              Cache.isApprovalFlowDirty = true
              _approvalRequestChangesDocState.value = UACRequestDocApproval.RequestChanges(
                response.response["success"] as Boolean,
                response.response["message"] as String
              )
            } else {
              _approvalRequestChangesDocState.value = UACRequestDocApproval.RequestChanges(false, "")
            }
          } else if (transaction.requestType == 124) {
            // Checks only that the key exists, so a "data" entry mapped to null still opens the
            // document.
            if (response.response.containsKey("data")) {
              _state.value = UACApprovalModuleState.OpenDocument
            } else {
              _state.value =
                UACApprovalModuleState.Error("", transaction.requestType)
            }
          } else if (transaction.requestType == 681) {
            // Publishes the details stored by the earlier 802 reply; when "data" is missing, no
            // state is published.
            if (response.response["data"] != null) {
              _approvalFeedDetailsState.value =
                UACApprovalFeedDetailsState.ShowData(feedDetails, false, "", true)
            }
          }
        } else if (transaction.requestType == 797) {
          // A team-list reply with no payload is treated as an empty list: cached requests are
          // dropped and the empty message is shown.
          requests.clear()
          // Like the other branches, this force-unwraps context.
          _state.value =
            UACApprovalModuleState.Empty(context!!.getString(R.string.str_no_data_available))
        }
        // Reset the selection once a response has been handled
        modelSelected = UACTeamJoinModel()
      }
    }
    // Returns the same response it was handed; a null transaction throws here after the checks
    // above are skipped.
    return transaction!!.mResponse
  }

}
