/*
 * A ViewModel that sends comment requests through RequestUtility with itself as the listener, then
 * turns each reply into a CommentListState on uiState. UI calls such as getFeedComment or
 * sendDeleteComment may set a progress state first. The reply later comes back through
 * cacheModified, which picks a branch by the numeric request type. A response already marked
 * handled is returned at once with no state change.
 */
package com.ms.engage.ui.trackers

import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class CommentViewModel:ViewModel(), ICacheModifiedListener {

    // Backing state, exposed read-only as uiState
    private val mutableState = MutableStateFlow<CommentListState>(CommentListState.Progress)

    val uiState: StateFlow<CommentListState> = mutableState

    /**
     * Every path returns the same response object it was given, and unmatched request types change
     * nothing.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        val reqType = transaction.requestType
        if (response.isHandled) {
            return response
        }

        when (reqType) {

            131 -> {
                    val responseCommentList: ArrayList<Comment>
                    if (response.isError) {
                        mutableState.value =CommentListState.Error(response.errorString)

                    } else {
                        // An empty successful response sets no state, so the list stays on its
                        // last state, such as Progress or DUMMY.
                        if (response.response.isNotEmpty()) {
                            val responseObj =
                                response.response["data"] as HashMap<*, *>
                            val commentData =
                                (responseObj["comments"] as ArrayList<*>)
                            responseCommentList = ArrayList()
                            // Entries that are not Comment objects are dropped without error.
                            for (obj in commentData) {
                                if (obj is Comment) responseCommentList.add(obj)
                            }

                            val sendReqOption = transaction.requestParam
                            // A first request parameter of "1" gives Success, which stands for a
                            // full list; any other value gives SuccessPagination, which stands for
                            // a page to append.
                            if (sendReqOption[0] == "1") {

                                mutableState.value = CommentListState.Success(responseCommentList)
                            } else {

                                // End of list means fewer than 20 arrived: 12 gives true, while 20
                                // gives false, so a final page of exactly 20 needs one more fetch
                                // that returns fewer.
                                mutableState.value =CommentListState.SuccessPagination( responseCommentList,
                                        responseCommentList.size < 20)
                            }
                        }

                    }
                }

            9 -> {
                    if (response.isError) {

                        mutableState.value = CommentListState.FailedFlag
                    } else {
                        // A null comment ID skips the cache removal, but DeleteComment is still
                        // emitted.
                        val commentId = transaction.extraInfo as String?
                        if (commentId != null)
                            Cache.tempCommentList
                                .remove(commentId)

                        mutableState.value = CommentListState.DeleteComment
                    }
                }

            667 -> {
                if (response.isError) {

                    mutableState.value = CommentListState.FailedFlag
                } else {
                    // A successful but empty response emits nothing.
                    if (!response.response.isEmpty()) {
                        val feed = transaction.extraInfo as Comment
                        mutableState.value =CommentListState.SuccessFlag( feed)
                    }
                }
            }
            // Only errors are acted on here; success responses for these types leave the state
            // unchanged.
            123, 351 -> {
                if (response.isError) {

                    mutableState.value = CommentListState.DUMMY
                    mutableState.value = CommentListState.NotifyList
                }
            }

            290, 730 -> {
                // A missing searchString key leads to an empty search string below.
                val extraInfo: HashMap<String, String> = transaction.extraInfo as HashMap<String, String>
                val toBeSearched = extraInfo["searchString"]

                mutableState.value = CommentListState.DUMMY

                mutableState.value = CommentListState.UpdatedMentionSearch( toBeSearched?:"" )

            }
        }
        return response
    }

    /**
     * A refresh shows ProgressSwipe and other calls show Progress. With a non-empty tracker entry
     * ID, that progress state is replaced by DUMMY before the request goes out.
     */
    fun getFeedComment(feedID: String, trackerEntryID:String,page: Int, fromRefresh:Boolean) {
        if (fromRefresh)
            mutableState.value =CommentListState.ProgressSwipe
        else
            mutableState.value = CommentListState.Progress
        if(trackerEntryID.length>0){
            mutableState.value =CommentListState.DUMMY
            RequestUtility.sendOlderTrackerEntryCommentsRequest(this, trackerEntryID, 131,page)

        }else {
            RequestUtility.sendOlderCommentsRequest(
                this,
                feedID,
                131,
                page
            )
        }

    }

    /**
     * Uses the same routing as getFeedComment but sets no progress state, so the current list
     * stays visible while the next page loads.
     */
    fun getFeedCommentMore(feedID: String, trackerEntryID:String,page: Int) {
        if(trackerEntryID.isNotEmpty()){
            RequestUtility.sendOlderTrackerEntryCommentsRequest(this, trackerEntryID, 131,page)

        }else {
            RequestUtility.sendOlderCommentsRequest(
                this,
                feedID,
                131,
                page
            )
        }

    }

    /**
     * Sets no state before sending; the other arguments are fixed as "[]", an empty string and -1.
     */
    fun sendComment(msg: String, feedID: String, tempComment: Comment) {
        RequestUtility.sendFeedCommentRequest("[]", msg, feedID, tempComment, this, "", -1)
    }

    fun sendDeleteComment(selComment: Comment, feedID: String) {
        // The dialog state is set before the request, and the reply arrives later through
        // cacheModified.
        mutableState.value = CommentListState.ShowProgressDialog
        RequestUtility.sendDeleteCommentRequest(selComment, this, feedID)
    }

    /**
     * Reaction and undo-reaction requests pass the nullable comment straight through and set no
     * state here.
     */
    fun sendReactionComment(comment: Comment?, constantType: String) {
        RequestUtility.sendReactionCommentRequest(comment, this, constantType)
    }

    fun sendUndoReactionComment(comment: Comment?, constantType: String) {
        RequestUtility.sendUndoReactionCommentRequest(comment, this, constantType)
    }
}
