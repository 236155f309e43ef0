/*
 * Turns each CommentListState that a flow emits into changes on a CommentListView: the
 * swipe-refresh indicator, the progress bar, the empty-view text, the contents of commentsList and
 * a progress dialog tagged "3". A full load (Success) replaces the list, pagination appends to it
 * and records endOfList, and EMPTY and Error clear it. A change to commentsList is followed by
 * refreshList, while NotifyList only notifies the adapter. ShowProgressDialog opens the "3"
 * dialog, and SuccessFlag, FailedFlag and DeleteComment dismiss it with the same tag. Mention
 * search results are applied only if they still match the mention adapter's current filter text.
 */
package com.ms.engage.ui.trackers

import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MentionMultiAutoCompleteTextView
import kotlinx.coroutines.flow.FlowCollector
import java.util.Vector

/**
 * Holds the list view and changes its binding and lists directly from emit, so it must be
 * collected while that view's binding and activity exist.
 */
class CommentListStateCollector(private val commentListView: CommentListView) :
    FlowCollector<CommentListState> {
    override suspend fun emit(value: CommentListState) {
        when (value) {
            // EMPTY clears the list but leaves the empty view's text as it was.
            CommentListState.EMPTY -> {
                commentListView.binding.swipeRefreshLayout.isRefreshing = false
                commentListView.binding.progressBar.hide()
                commentListView.commentsList.clear()
                commentListView.refreshList()
            }

            is CommentListState.Error -> {
                commentListView.binding.swipeRefreshLayout.isRefreshing = false
                commentListView.binding.progressBar.hide()
                // For Error, the message from value.e is shown in the empty view before the list
                // is cleared.
                commentListView.binding.emptyView.text = value.e
                commentListView.commentsList.clear()
                commentListView.refreshList()
            }

            is CommentListState.ProgressSwipe -> {
                // The indicator is set only when it is not already refreshing, so repeated
                // ProgressSwipe values do not set it again.
                if (!commentListView.binding.swipeRefreshLayout.isRefreshing) {
                    commentListView.binding.swipeRefreshLayout.isRefreshing = true
                }
            }

            // Progress shows the centre bar and hides the empty view; it leaves the swipe
            // indicator alone.
            CommentListState.Progress -> {
                commentListView.binding.progressBar.show()
                commentListView.binding.emptyView.hide()
            }

            is CommentListState.Success -> {
                // Success replaces the whole list with value.list.
                commentListView.binding.swipeRefreshLayout.isRefreshing = false
                commentListView.binding.progressBar.hide()
                commentListView.commentsList.clear()
                commentListView.commentsList.addAll(value.list)
                commentListView.refreshList()
            }

            is CommentListState.SuccessPagination -> {
                commentListView.binding.swipeRefreshLayout.isRefreshing = false
                commentListView.binding.progressBar.hide()
                // Pagination appends without clearing and records whether the last page has been
                // reached.
                commentListView.endOfList = value.isEndOFList
                commentListView.commentsList.addAll(value.list)
                commentListView.refreshList()
            }

            is CommentListState.SuccessFlag -> {
                // The flagged item is removed with removeElement, which matches by equality; if it
                // is not in the list, nothing is removed.
                commentListView.commentsList.removeElement(value.feed)
                commentListView.refreshList()
                // The dialog tag "3" matches the tag used by ShowProgressDialog below.
                ProgressDialogHandler.dismiss(
                    commentListView.requireActivity(),
                    "3"
                )
            }

            is CommentListState.FailedFlag -> {
                ProgressDialogHandler.dismiss(
                    commentListView.requireActivity(),
                    "3"
                )
            }

            is CommentListState.NotifyList -> {
                // NotifyList only tells the adapter to redraw; commentsList is not touched.
                commentListView.adapter.notifyDataSetChanged()
            }

            is CommentListState.DUMMY -> {}

            is CommentListState.DeleteComment -> {
                // DeleteComment hands the list update to updatedList and then closes the dialog.
                commentListView.updatedList()
                ProgressDialogHandler.dismiss(
                    commentListView.requireActivity(),
                    "3"
                )
            }

            is CommentListState.ShowProgressDialog -> {
                ProgressDialogHandler.show(
                    commentListView.requireActivity(),
                    commentListView.getString(R.string.processing_str),
                    true,
                    false,
                    "3"
                )
            }

            is CommentListState.UpdatedMentionSearch -> {
                // Results are used only when toBeSearched equals the adapter's current filter
                // constraint, so a result for older typed text is dropped. For example, a reply
                // for "jo" that arrives after the user has typed "joh" is ignored.
                if (commentListView.mentionAdapter != null && value.toBeSearched == commentListView.mentionAdapter!!.filter.currentConstraint.toString() && commentListView.mentionAdapter != null) {
                    if (commentListView.mentionAdapter!!.contactFilter != null)
                        // Filtering is switched off on the contact filter, if there is one, before
                        // the list is replaced.
                        commentListView.mentionAdapter!!.contactFilter.isFilteringON = false
                    // The contact list is built from the colleague and project search caches; the
                    // project list is copied into a new Vector first.
                    commentListView.mentionAdapter!!.setContactList(
                        (MentionMultiAutoCompleteTextView.getAllMentionModel(
                            MAColleaguesCache.searchColleaguesList,
                            Vector(MATeamsCache.searchProjectsList),
                            commentListView.requireContext()
                        )))
                }
            }
        }
    }

}
