/*
 * Applies each PageListState from a flow to a PageListFragment, following the same banner rules as
 * the bottom-sheet collector plus extra view handling. Failure always hides the banner and, with a
 * message, toasts and shows the empty list. Progress shows the swipe-refresh layout, and list
 * states go to showPages. SuccessList also asks a hosting CompanyInfoActivity to update its bottom
 * bar. It then either restores the company banner from settings preferences for cached company
 * lists or saves and displays the state's banner, using the same preference keys as the
 * bottom-sheet collector.
 */
package com.ms.engage.ui.company.list

import com.ms.engage.ui.company.CompanyInfoActivity
import com.ms.engage.ui.reward.toast
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setBannerImage
import com.ms.engage.utils.show
import kotlinx.coroutines.flow.FlowCollector

internal class PageListFragmentStateCollector(
    private val fragment: PageListFragment
) : FlowCollector<PageListState> {

    override suspend fun emit(value: PageListState) {
        when (value) {
            is PageListState.Failure -> {
                // The banner is hidden even for a failure without a message, while the list is
                // replaced only when there is a message.
                fragment.binding.bannerImg.hide()
                if (value.msg.isNotEmpty()) {
                    fragment.requireContext().toast(value.msg)
                    fragment.showEmptyList()
                }
            }

            // Nothing in this collector hides the layout again once it is shown here.
            PageListState.Progress -> fragment.binding.swipeRefreshLayout.show()

            is PageListState.SearchList -> fragment.showPages(value.list)

            is PageListState.SuccessList -> {
                // The bottom-bar update runs only when the host activity is a CompanyInfoActivity;
                // other hosts skip it.
                if (fragment.requireActivity() is CompanyInfoActivity) {
                    (fragment.requireActivity() as CompanyInfoActivity).also {
                        it.updateBottomBar()
                    }
                }
                fragment.showPages(value.list)

                val sharedPreferences =
                    SettingPreferencesUtility.get(fragment.requireContext())
                if (value.fromCache && fragment.projectID.isNullOrEmpty()) {
                    // Cached company list: show the banner stored in preferences
                    val companyBannerFlag =
                        sharedPreferences.getBoolean("companyBannerFlag", false)
                    val companyBannerUrl =
                        sharedPreferences.getString("companyBannerUrl", "")
                    // Unlike the bottom sheet, the default here is "hero", so a type that was
                    // never stored counts as non-empty and forces the banner visible; only a null
                    // result becomes empty and defers to the stored flag.
                    val bannerType =
                        sharedPreferences.getString("bannerType", "hero") ?: ""
                    val showBannerFlag = if (bannerType.isEmpty()) companyBannerFlag else true
                    fragment.binding.bannerImg.setBannerImage(
                        companyBannerUrl ?: "",
                        showBannerFlag,
                        bannerType,
                        isListFragment = true
                    )
                } else {
                    // Banner values are written only for the company list (no project ID), so
                    // cached company emissions can restore them later.
                    if (fragment.projectID.isNullOrEmpty()) {
                        val editor = sharedPreferences.edit()
                        editor.putString("companyBannerUrl", value.bannerImage)
                        editor.putString("bannerType", value.bannerType)
                        editor.putBoolean("companyBannerFlag", value.showBannerFlag)
                        editor.commit()
                        editor.apply()
                    }
                    // Same rule as the cached branch: an empty type with showBannerFlag false
                    // passes false, while any non-empty type passes true.
                    val showBannerFlag = if (value.bannerType.isEmpty()) value.showBannerFlag else true
                    // The banner is left unchanged for request type 327
                    if (value.requestType != 327) {
                        fragment.binding.bannerImg.setBannerImage(
                            value.bannerImage,
                            showBannerFlag,
                            value.bannerType.ifEmpty { "hero" },
                            isListFragment = true,
                            isProject = !fragment.projectID.isNullOrEmpty()
                        )
                    }
                }
            }

            is PageListState.CachedList -> fragment.showPages(value.list)

            PageListState.Empty -> Unit
        }
    }
}
