/*
 * Serves pull-to-refresh for several screens with one OnRefreshListener. It casts the untyped
 * target to the screen type that actionId names, then starts that screen's reload. The actionId
 * and target must match, or the cast throws ClassCastException when the user pulls. Any id not
 * listed is treated as a ReviewPostHistoryFragment.
 */
package com.ms.engage.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.ui.AdvanceTaskLoadTask

class SwipeRefreshDispatcher(
    val target: Any,
    val actionId: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (actionId) {
            0 -> {
                val taskView = target as AdvanceTaskView
                // The task list reloads only when a network is available. Otherwise the spinner is
                // stopped at once, because no load would end it.
                if (Utility.isNetworkAvailable(taskView.applicationContext)) {
                    taskView.isPullToRefresh = true
                    // The watcher is detached while the filter is cleared, so clearing starts no
                    // filter pass, and is then attached again.
                    taskView.filterEditText?.let { editText ->
                        editText.removeTextChangedListener(taskView.filterTextWatcher)
                        editText.setText("")
                        editText.addTextChangedListener(taskView.filterTextWatcher)
                    }
                    AdvanceTaskLoadTask(taskView, 3).execute()
                } else {
                    taskView.tasklistView.isRefreshing = false
                }
            }
            1 -> {
                val fragment = target as BasePost1Fragment
                fragment.onRefresh()
                // When the parent is a PostListView showing the landing page, the refresh also
                // requests notification flags.
                if (fragment.parentActivity is PostListView && (fragment.parentActivity as PostListView).postIsLandingPage()) {
                    RequestUtility.sendNotificationsFlagsRequest(fragment.parentActivity, fragment.parentActivity)
                }
            }
            2 -> {
                val fragment = target as BasePostFragment
                fragment.onRefresh()
                if (fragment.parentActivity is PostListView && (fragment.parentActivity as PostListView).postIsLandingPage()) {
                    RequestUtility.sendNotificationsFlagsRequest(fragment.parentActivity, fragment.parentActivity)
                }
            }
            3 -> {
                val fragment = target as MAChatNotificationsListFragment
                // This screen turns its own spinner on before reloading. The hashtag branch below
                // does the same.
                fragment.binding.mSwipeView.isRefreshing = true
                fragment.onRefresh()
            }
            4 -> {
                val fragment = target as MediaHashtagsFragment
                fragment.binding.swipeRefreshLayout.isRefreshing = true
                // The hashtag filter is cleared before the categories are requested again.
                fragment.binding.searchBoxLayout.filterEditText.setText("")
                RequestUtility.getHashTagCategories(fragment.activity as BaseActivity, fragment.hashtagId, 0)
            }
            5 -> {
                val fragment = target as MentionMessagesFragment
                fragment.isRefresh = true
                fragment.onRefresh()
            }
            6 -> {
                val fragment = target as PageDetailsFragment
                // Runs the page's setMobileVideoAnalytics script before the page reloads.
                fragment.binding.pageWebView.evaluateJavascript("javascript: setMobileVideoAnalytics()", null)
                fragment.onRefresh()
            }
            7 -> {
                val fragment = target as PostCategoriesFragment
                fragment.sendRequest()
            }
            else -> {
                val fragment = target as ReviewPostHistoryFragment
                fragment.fetchPostReviewHistory()
            }
        }
    }
}
