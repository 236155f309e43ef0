/*
 * Acts on an item picked from the feed screen's more-options list, identified by the string
 * resource id stored in the row view's tag. Each recognised item dismisses
 * activity.moreOptionsPopup. It then refreshes feeds, marks items read, opens filter settings,
 * clears activities, or switches between unread-only and all feeds. Mark actions depend on the
 * current fragment: a BaseFeedsListFragment handles them itself, while for an ActivitiesFragment
 * the activity receives the chosen item id.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.ActivitiesFragment
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.ICacheModifiedListener

class MoreOptionClickListener(private val activity: BaseFeedListActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Clicks coming from any other list are ignored.
        if(parent.id == R.id.more_option_list) {
            // The tag must be an Int; a missing tag or a tag of another type makes this cast
            // throw.
            val selectedItem = view.tag as Int
            if(selectedItem == R.string.refresh_feed_menu) {
                // moreOptionsPopup and headerBar are force-unwrapped, so both must be set while
                // the popup is showing.
                activity.moreOptionsPopup!!.dismiss()
                activity.headerBar!!.showProgressLoaderInUI()
                activity.refreshFeeds(true)
            } else if(selectedItem == (R.string.str_mark_all_as_read)) {
                activity.moreOptionsPopup!!.dismiss()
                activity.openTeamFilter()
                activity.headerBar!!.showProgressLoaderInUI()
                activity.supportFragmentManager
                val fragment = activity.getCurrentFragment()
                if(fragment != null) {
                    // A fragment of neither type receives no mark request, although the team
                    // filter and loader calls above have already run.
                    if(fragment is BaseFeedsListFragment) {
                        (fragment as BaseFeedsListFragment?)!!.handleMarkAsReadRequest()
                    } else if(fragment is ActivitiesFragment) {
                        activity.handleActivitiesMarkAsRead(selectedItem)
                    }
                }
            } else if(selectedItem == (R.string.str_mark_everything_as_read)) {
                activity.moreOptionsPopup!!.dismiss()
                activity.openTeamFilter()
                activity.supportFragmentManager
                val fragment = activity.getCurrentFragment()
                if(fragment != null) {
                    if(fragment is BaseFeedsListFragment) {
                        // This follows the same rule as the header's mark-everything icon. A
                        // nonzero unread count asks for confirmation, and zero sends the request
                        // at once behind a processing dialog.
                        if(Cache.feedUnreadCount != 0) {
                            activity.confirmMarkEverythingAsRead()
                        } else {
                            ProgressDialogHandler.show(
                                activity.activityReference!!.get() as FragmentActivity?,
                                activity.getString(R.string.processing_str),
                                true, false, "3"
                            )
                            RequestUtility.sendMarkEverythingAsReadRequest(
                                activity.activityReference!!.get() as ICacheModifiedListener?,
                                activity.activityReference!!.get() as Context?
                            )
                        }
                    } else if(fragment is ActivitiesFragment) {
                        activity.handleActivitiesMarkAsRead(selectedItem)
                    }
                }
            }
            else if((selectedItem == R.string.str_news_setting_title_format) || (selectedItem == R.string.settings_str)) {
                // Two menu titles, the news setting title and settings, lead to the same filter
                // settings screen.
                activity.moreOptionsPopup!!.dismiss()
                activity.showFeedFilterSettings()
            } else if(selectedItem == R.string.str_clear_activities) {
                activity.moreOptionsPopup!!.dismiss()
                activity.showClearAllActivityDialogs()
            } else if(((selectedItem == (R.string.str_show_unread_only)) || (selectedItem == (R.string.str_show_all))) &&
                activity.currentFeedType != "PINNED_FEEDS"
            ) {
                //save selected filter position in SharedPref object
                activity.selectedFilterPosition = (if(selectedItem == R.string.str_show_unread_only) 0 else 1)
                // Unread-only maps to 0 and show-all maps to 1. The value is saved as SELECTED_POS
                // before applySelectedFilter runs. In PINNED_FEEDS these two items match no
                // branch, so nothing happens, and the popup is not even dismissed.
                val editor = PulsePreferencesUtility.get(
                    activity.activityReference!!.get()!! as Context
                ).edit()
                editor.putInt("SELECTED_POS", activity.selectedFilterPosition)
                editor.apply()
                activity.applySelectedFilter()
                // Unlike the other branches, this one dismisses the popup last, after the filter
                // is applied.
                activity.moreOptionsPopup!!.dismiss()
            }
        }
    }
}
