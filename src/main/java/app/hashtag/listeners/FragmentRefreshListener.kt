/*
 * Turns a swipe-to-refresh gesture into the refresh routine of one fragment type, chosen by an
 * integer kind. Each branch casts the captured fragment to the type it expects and then resets
 * that fragment's paging, flags, filter or spinner state before issuing its request. Kinds 0 to 13
 * have their own branches, and any other value is treated as a task details refresh. The caller
 * must pair each kind with the matching fragment class, because a mismatch fails at the cast.
 */
package app.hashtag.listeners

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.PageViewHolder
import com.ms.engage.ui.chat.MAChatListBaseFragment
import com.ms.engage.ui.company.list.PageListFragment
import com.ms.engage.ui.company.location.LocationFragment
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.ui.learns.fragments.CourseCategoryFragment
import com.ms.engage.ui.learns.fragments.MyCertificatesFragment
import com.ms.engage.ui.learns.fragments.MyGoalFragment
import com.ms.engage.ui.learns.fragments.MyStaffLearningFragment
import com.ms.engage.ui.learns.fragments.MyTranscriptsFragment
import com.ms.engage.ui.learns.fragments.TranscriptTemplatesFragment
import com.ms.engage.ui.library.fragment.LibraryCategoryListFragment
import com.ms.engage.ui.library.fragment.LibraryListFragment
import com.ms.engage.ui.library.fragment.MySubmissionFragment
import com.ms.engage.ui.task.TaskDetailCommentsFragment
import com.ms.engage.ui.task.TaskDetailsFragment
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import ms.imfusion.comm.ICacheModifiedListener

/** Routes a SwipeRefreshLayout refresh to the owning fragment's module-specific logic. */
class FragmentRefreshListener(private val kind: Int, private val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Kinds outside 0..13, including negative ones, all reach the final branch, which casts to
        // TaskDetailsFragment.
        when (kind) {
            0 -> {
                val detailsFragment = fragment as HashTagsDetailsFragment
                // The refresh flag is raised before the request is issued, so it is already set
                // whenever the fragment handles the outcome.
                detailsFragment.isRefresh = true
                RequestUtility.getHashTagCategories(
                    detailsFragment.activity as BaseActivity,
                    detailsFragment.selectedCategory,
                    0
                )
            }
            1 -> (fragment as LibraryCategoryListFragment).sendRequest()
            2 -> {
                val listFragment = fragment as LibraryListFragment
                // The page counter goes back to 0 before sendRequest runs, so the request works
                // from the reset position rather than from where paging had reached.
                listFragment.currentPage = 0
                listFragment.sendRequest()
            }
            3 -> {
                val submissionFragment = fragment as MySubmissionFragment
                RequestUtility.getAllMySubmissionsList(
                    submissionFragment.screen,
                    submissionFragment.screen.linkID,
                    0
                )
            }
            4 -> {
                val chatFragment = fragment as MAChatListBaseFragment
                // Header 0 refreshes the unread list and any other header refreshes the read list.
                // The size of the matching sorted temporary list is passed, so 12 unread items
                // give requestUnreadConversations(12, "0").
                if (chatFragment.currentHeader == 0) {
                    chatFragment.requestUnreadConversations(chatFragment.getSortedUnreadTempList().size, "0")
                } else {
                    chatFragment.requestConversations(chatFragment.getSortedReadTempList().size, "0")
                }
            }
            5 -> {
                val pageListFragment = fragment as PageListFragment
                // The shared last page id and every cached subpage's child list are cleared before
                // the refetch, so old children are not mixed with the new result.
                PageViewHolder.lastPageId = "-1"
                val freshCompanyInfo: CompanyInfoModel? = Cache.freshCompanyInfo
                // With no cached company info there is nothing to clear, and the refresh still
                // goes ahead.
                if (freshCompanyInfo != null) {
                    for (model in freshCompanyInfo.subpages) {
                        model.subpages.clear()
                    }
                }
                // When offline, no request or trace starts and the spinner is stopped here,
                // because no response will arrive to stop it.
                if (Utility.isNetworkAvailable(pageListFragment.context)) {
                    PerformanceUtil.startTrace("COMPANY_PAGE_LIST")
                    pageListFragment.viewModel.getCompanyPages("-1", pageListFragment.projectID, true)
                } else {
                    pageListFragment.binding.swipeRefreshLayout.isRefreshing = false
                }
            }
            6 -> {
                val locationFragment = fragment as LocationFragment
                // The location list restarts at page 1 and keeps the current filter text.
                locationFragment.viewModel.getLocationList(1, locationFragment.filterText, true)
            }
            7 -> {
                val courseFragment = fragment as CourseCategoryFragment
                // The spinner is switched on explicitly before the request in this branch and in
                // the other learning branches that do the same.
                courseFragment.binding.mSwipeView.isRefreshing = true
                courseFragment.sendRequest()
            }
            8 -> {
                val certificatesFragment = fragment as MyCertificatesFragment
                certificatesFragment.binding.mSwipeView.isRefreshing = true
                // The filter UI is cleared to an empty value before the request.
                certificatesFragment.updateFilterUI("")
                certificatesFragment.sendRequest()
            }
            9 -> (fragment as MyGoalFragment).sendRequest()
            10 -> {
                val staffFragment = fragment as MyStaffLearningFragment
                staffFragment.binding.mSwipeView.isRefreshing = true
                // The request is marked as sent, so a second swipe or load waits for its answer.
                staffFragment.isReqSend = true
                // Staff learning is fetched from page 1, with the host activity acting as the
                // cache listener.
                RequestUtility.getMyStaffLearning(staffFragment.activity as ICacheModifiedListener, 1)
            }
            // This fragment's own doRefresh handles the whole refresh.
            11 -> (fragment as MyTranscriptsFragment).doRefresh()
            12 -> {
                val templatesFragment = fragment as TranscriptTemplatesFragment
                templatesFragment.binding.mSwipeView.isRefreshing = true
                templatesFragment.sendRequest()
            }
            13 -> {
                val commentsFragment = fragment as TaskDetailCommentsFragment
                // The refresh flag is set before loadComments, so the load can tell a refresh from
                // a first load.
                commentsFragment.isRefresh = true
                commentsFragment.loadComments()
            }
            else -> (fragment as TaskDetailsFragment).refreshTask()
        }
    }
}
