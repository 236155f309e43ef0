/*
 * Collects PageViewModel states and updates a PageDetailsFragment and its host activity to match
 * each one. Empty and error states stop the progress bar and the refresh indicator. A feed details
 * success marks the page read, and a progress state posts a refresh runnable to the UI thread. A
 * page details success stops the indicators and may send post type 4 pages to a news, location or
 * external page path. It then sets the title, shows and loads the web view, refreshes the bottom
 * bar when the activity implements IPageDetailHandler, and opens the cached post if one exists.
 */
package com.ms.engage.ui

import android.content.Intent
import android.widget.Toast

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.company.CompanyInfoActivity
import com.ms.engage.ui.company.location.LocationScreen
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class PageStateCollector(private val fragment: PageDetailsFragment) : FlowCollector<PageViewModel.PageViewState> {
    override suspend fun emit(state: PageViewModel.PageViewState) {
        when (state) {
            PageViewModel.PageViewState.EMPTY -> {
                hide(fragment.binding.progressBar)
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            is PageViewModel.PageViewState.ERROR -> {
                hide(fragment.binding.progressBar)
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                MAToast.makeText(fragment.requireContext(), state.error, Toast.LENGTH_LONG)
            }

            is PageViewModel.PageViewState.FeedDetailsFetchSuccess -> {
                // Only marks the page read. The progress bar and refresh state are left unchanged
                // here.
                fragment.handleMarkAsRead()
            }

            is PageViewModel.PageViewState.LikeFeedSuccess -> {}

            is PageViewModel.PageViewState.PageDetailsInfoSuccess -> {
                hide(fragment.binding.progressBar)
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                // Only post type 4 takes its title, feed id, URL and page kind from the model's
                // current parent. Other types go straight to the shared steps below.
                if (fragment.postType == 4) {
                    fragment.title = fragment.model.currentParent.shortName
                    if (fragment.requireActivity() is PageDetailActivity) {
                        (fragment.requireActivity() as PageDetailActivity).headerBar!!.setActivityName(fragment.title, fragment.requireActivity() as PageDetailActivity, true)
                    }
                    if (fragment.model.currentParent.assocFeedID != null) fragment.feedId = fragment.model.currentParent.assocFeedID
                    if (fragment.model.currentParent.mobileUrl != null) {
                        fragment.url = fragment.model.currentParent.mobileUrl
                        // The language is added as a query string. For example, a mobileUrl of
                        // /page/7 with lang en becomes /page/7?lang=en.
                        fragment.url += "?lang=" + fragment.model.currentParent.lang
                    }
                    // News is checked first, then location, then external, so only the first
                    // matching flag takes effect.
                    if (fragment.model.currentParent.isNewsPage) {
                        fragment.binding.pageWebView.stopLoading()
                        fragment.binding.pageWebView.destroy()
                        val companyNewsIntent = Intent(fragment.requireActivity(), CompanyNewsScreen::class.java)
                        ConfigurationCache.CompanyNewsLabelName = fragment.model.currentParent.name
                        companyNewsIntent.putExtra("id", fragment.model.currentParent.id)
                        fragment.startActivity(companyNewsIntent)
                        // onClick keeps running after finishActivity. The title, web view and
                        // bottom bar steps below still run.
                        fragment.finishActivity()
                    } else if (fragment.model.currentParent.isLocationPage) { // Location Page
                        fragment.binding.pageWebView.stopLoading()
                        fragment.binding.pageWebView.destroy()
                        val locationsIntent = Intent(fragment.requireActivity(), LocationScreen::class.java)
                        locationsIntent.putExtra("id", fragment.model.currentParent.id)
                        locationsIntent.putExtra("name", fragment.model.currentParent.name)
                        fragment.startActivity(locationsIntent)
                        fragment.finishActivity()
                    } else if (fragment.model.currentParent.isExternalPage) { // External Page
                        fragment.handleExternalPage()
                    }
                }
                // The full name title is set only when it is not empty, and only when the host is
                // a CompanyInfoActivity or a PageDetailActivity.
                if (!fragment.model.currentParent.fullName.isNullOrEmpty()) {
                    if (fragment.requireActivity() is CompanyInfoActivity) {
                        (fragment.requireActivity() as CompanyInfoActivity).binding.title.text = fragment.model.currentParent.fullName
                        show((fragment.requireActivity() as CompanyInfoActivity).binding.title)
                    } else if (fragment.requireActivity() is PageDetailActivity) {
                        (fragment.requireActivity() as PageDetailActivity).binding.title.text = fragment.model.currentParent.fullName
                        show((fragment.requireActivity() as PageDetailActivity).binding.title)
                    }
                }
                show(fragment.binding.pageWebView)
                // The web view is shown before loadUrl so the loaded page is visible.
                fragment.loadUrl()
                // Update bottom bar
                if (fragment.requireActivity() is IPageDetailHandler) {
                    (fragment.requireActivity() as IPageDetailHandler).bottomBinding.let {
                        // The bottom bar goes through each section helper in turn. Its fixed parts
                        // are then shown, the share icon is set to PageDetailsClickListener mode
                        // 8, and the activity refreshes its bar last.
                        fragment.updateBottomUI(it)
                        fragment.updateReactionLayout(it)
                        fragment.updateAttachmentLayout(fragment, it)
                        fragment.updateCommentLayout(fragment, it)
                        fragment.updateAckLayoutLayout(fragment, it)
                        fragment.updateGovernanceArchivedLayout(fragment, it)
                        show(it.likeCommentPodcastLayout)
                        show(it.divider1)
                        show(it.divider2)
                        show(it.root)
                        show(it.shareIcon)
                        it.shareIcon.setOnClickListener(PageDetailsClickListener(fragment, 8))
                        (fragment.requireActivity() as IPageDetailHandler).updateBottomBar()
                    }
                }
                // This runs after all the UI updates. It looks up the post in the cache by page
                // id, post type and project id, and opens it only if found.
                val page = Cache.getPost(fragment.pageId, fragment.postType, fragment.projectId)
                page?.let { fragment.openPageFromModel(it) }
            }

            is PageViewModel.PageViewState.Progress -> {
                // Progress does not change views directly. It posts RefreshRunnable mode 23 to the
                // UI thread.
                fragment.requireActivity().runOnUiThread(RefreshRunnable(fragment, 23))
            }
        }
    }

}
