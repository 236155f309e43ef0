/*
 * Renders each PageListState emitted into a flow onto a PageListBottomSheet. List-bearing states
 * go to showList, and a failure with a message shows a toast and then the empty list. Progress and
 * Empty do nothing. For SuccessList it also picks the banner source: when the list came from cache
 * and no project ID is set, it uses banner values saved in the settings preferences. Otherwise it
 * shows the state's own banner values and, in the company case, saves them so a later cached
 * emission can restore them.
 */
package com.ms.engage.ui.company.list

import com.ms.engage.ui.reward.toast
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.setBannerImage
import kotlinx.coroutines.flow.FlowCollector

internal class PageListBottomSheetStateCollector(
    private val bottomSheet: PageListBottomSheet
) : FlowCollector<PageListState> {
    override suspend fun emit(value: PageListState) {
        when (value) {
            is PageListState.Failure -> {
                // A Failure with an empty message is ignored entirely, so whatever list is already
                // shown stays on screen.
                if (value.msg.isNotEmpty()) {
                    bottomSheet.requireContext().toast(value.msg)
                    bottomSheet.showEmptyList()
                }
            }

            PageListState.Progress -> Unit
            is PageListState.SearchList -> bottomSheet.showList(value.list)
            is PageListState.SuccessList -> {
                bottomSheet.showList(value.list)
                val sharedPreferences =
                    SettingPreferencesUtility.get(bottomSheet.requireContext())
                // Only the company list (null or empty project ID) reads the stored banner; a
                // cached project list falls through to the else branch and uses the state's
                // values.
                if (value.fromCache && bottomSheet.projectID.isNullOrEmpty()) {
                    // Cached company list: show the banner stored in preferences
                    val companyBannerFlag =
                        sharedPreferences.getBoolean("companyBannerFlag", false)
                    val companyBannerUrl =
                        sharedPreferences.getString("companyBannerUrl", "")
                    val bannerType = sharedPreferences.getString("bannerType", "")
                    // A null stored URL becomes empty and a null type becomes "hero", but an empty
                    // stored type is passed through as empty here.
                    bottomSheet.binding.bannerImg.setBannerImage(
                        companyBannerUrl ?: "",
                        companyBannerFlag,
                        bannerType ?: "hero"
                    )
                } else {
                    // Only company banners are saved, so a project banner never overwrites the
                    // stored company banner.
                    if (bottomSheet.projectID.isNullOrEmpty()) {
                        val editor = sharedPreferences.edit()
                        editor.putString("companyBannerUrl", value.bannerImage)
                        editor.putBoolean("companyBannerFlag", value.showBannerFlag)
                        editor.putString("bannerType", value.bannerType)
                        editor.apply()
                        editor.apply()
                    }
                    // Any non-empty banner type forces the banner visible, e.g. type "hero" with
                    // showBannerFlag false still shows it; only an empty type defers to
                    // showBannerFlag.
                    val showBannerFlag = if (value.bannerType.isEmpty()) value.showBannerFlag else true
                    bottomSheet.binding.bannerImg.setBannerImage(
                        value.bannerImage,
                        showBannerFlag,
                        value.bannerType.ifEmpty { "hero" },
                        isProject = !bottomSheet.projectID.isNullOrEmpty()
                    )
                }
            }

            is PageListState.CachedList -> bottomSheet.showList(value.list)
            PageListState.Empty -> Unit
        }
    }
}
