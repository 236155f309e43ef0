/*
 * A closed set of UI states for a comment list; only Success, SuccessPagination, SuccessFlag,
 * Error and UpdatedMentionSearch carry data, and the rest are singletons.
 */
package com.ms.engage.ui.trackers

import com.ms.engage.Cache.Comment

sealed class CommentListState {
    object Progress:CommentListState()
    object ProgressSwipe:CommentListState()
    /**
     * CommentViewModel sets DUMMY just before NotifyList or UpdatedMentionSearch, because a
     * StateFlow ignores a new value equal to its current one.
     */
    object DUMMY:CommentListState()
    object ShowProgressDialog:CommentListState()
    data class Success(val list:ArrayList<Comment>):CommentListState()
    data class SuccessPagination(val list:ArrayList<Comment>,val isEndOFList:Boolean):CommentListState()
    object DeleteComment:CommentListState()
    object NotifyList:CommentListState()
    object FailedFlag:CommentListState()
    class SuccessFlag(val feed: Comment):CommentListState()
    object EMPTY:CommentListState()
    data class Error(val e:String):CommentListState()
    class UpdatedMentionSearch(val toBeSearched:String):CommentListState()

}
