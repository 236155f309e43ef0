/*
 * Routes clicks on feed header icons to an action chosen by the type given at construction. The
 * actions are the more menu, the action bottom sheet, mark everything as read, and the recommended
 * feed filter, and any other type opens search. Mark everything as read asks for confirmation when
 * Cache.feedUnreadCount is nonzero. Otherwise it shows a progress dialog and sends the request at
 * once, with the activity as cache listener.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ms.assistantcore.ui.compose.ReferenceWeakRefUtils
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.search.MASearchView
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.ICacheModifiedListener

class HeaderClickListener(private val activity: BaseFeedListActivity, private val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0-> {
                BaseFeedListActivity.openMoreMenu(activity, v)
            }
            1-> {
                // The referent of activityReference is cast to BaseFeedListActivity to reach its
                // fragment manager. If the referent is null, the non-null cast throws.
                HeaderIconUtility.openActionMenuBottomSheet((ReferenceWeakRefUtils.referentOf(activity.activityReference) as BaseFeedListActivity).supportFragmentManager)
            }
            2-> {
                val fragment = activity.getCurrentFragment()
                // Only a BaseFeedsListFragment reacts to this click; any other fragment ignores
                // it.
                if((fragment != null) && (fragment is BaseFeedsListFragment)) {

                    // Any nonzero count goes to the confirmation path, and only zero sends the
                    // request directly.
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
                }
            }
            3-> {
                val fragment = activity.getCurrentFragment()
                // The is check also excludes a null fragment.
                if((fragment is RecommendedFeedListFragment)) {
                    fragment.showFeedFilter()
                }
            }
            else-> {
                // Solr search support decides between launching MASearchView and activating inline
                // search in the header bar. isActivityPerformed is set before the activity starts.
                if(KUtility.canDoSolrSearch(ReferenceWeakRefUtils.referentOf(activity.activityReference) as Context)) {
                    val intent = Intent(activity.activityReference!!.get() as Context?, MASearchView::class.java)
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)
                } else {
                    // With no headerBar the click has no effect.
                    if(activity.headerBar != null) {
                        activity.headerBar!!.activateSearch()
                    }
                }
            }
        }
    }
}
