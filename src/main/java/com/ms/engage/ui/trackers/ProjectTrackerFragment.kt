/*
 * Shows the trackers of the project chosen in the parent activity, taken from
 * Cache.projectTrackerList. A refresh or page load calls RequestUtility.getTeamTracker and sets
 * isReqSend. The reply comes to handleUI as a message with what 1 and arg1 577; handling it clears
 * isReqSend and then either shows an error toast or reloads the list through setListData.
 * setListData rebuilds trackerList from the cache and starts a request itself when nothing is
 * loaded yet. Other messages go to the base class.
 */
package com.ms.engage.ui.trackers

import android.os.Message
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast

class ProjectTrackerFragment : BaseTrackerFragment() {

    /**
     * Always asks for page 1, so the list is fetched again from the start.
     */
    override fun onRefresh() {
        RequestUtility.getTeamTracker(parentActivity, 1, parentActivity.getProjectIDLocal(), parentActivity.getSortInt())
        isReqSend = true
    }

    override fun sendRequest() {
        // Trackers arrive in pages of 200; ask for the page after the loaded ones
        val pageNumber = trackerList.size / 200 + 1
        RequestUtility.getTeamTracker(parentActivity, pageNumber, parentActivity.getProjectIDLocal(), parentActivity.getSortInt())
        isReqSend = true
    }

    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                577 -> {
                    // An arg2 of 4 is handled as a failure, with obj shown as the error text.
                    if (message.arg2 == 4) {
                        val errorMessage = message.obj.toString()
                        MAToast.makeText(parentActivity, errorMessage, Toast.LENGTH_SHORT)
                        // Views are touched only while the fragment still has one, since the reply
                        // can arrive after the view is gone.
                        if (view != null) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.progressBar.root.hide()
                        }
                    } else {
                        if (message.obj != null) {
                            // When present, obj is stored as isGotEmpty, which setListData checks
                            // before it starts another request.
                            isGotEmpty = message.obj as Boolean
                        }
                        // Passing true keeps setListData from sending a request even if the list
                        // comes back empty.
                        setListData(true)
                    }
                    // Cleared on both branches so that a later request can be sent.
                    isReqSend = false
                }
                else -> super.handleUI(message)
            }
        } else {
            super.handleUI(message)
        }
    }

    override fun setListData(showList: Boolean) {
        trackerList.clear()

        val projectList = Cache.projectTrackerList
        if (projectList != null && projectList.size > 0)
            trackerList.addAll(Cache.projectTrackerList)

        binding.swipeRefreshLayout.isRefreshing = false

        // A request is sent only when the list is empty, the caller did not ask to show the list
        // and isGotEmpty is false, so an empty reply does not trigger requests again and again.
        if (trackerList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            //  Show spinner then start the request
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // No trackers in a project the user is not a member of: switch to the join view
            if (trackerList.isEmpty()) {
                // The join view opens only when the project is in MATeamsCache and isMyGroup is
                // false.
                if (MATeamsCache.getProject(parentActivity.getProjectIDLocal()) != null)
                    if (!MATeamsCache.getProject(parentActivity.getProjectIDLocal()).isMyGroup)
                        parentActivity.setJointFragment()
            }
        }
    }

    override fun updateEmptyView() {
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_format_no_available), ConfigurationCache.TrackersLabel)
        binding.offlineEmptyImgView.setImageResource(R.drawable.empty_tracker)
    }

    override fun setEmptyViewText() {}

    companion object {
        const val TAG = "ProjectTrackerFragment"

        fun getInstance(): ProjectTrackerFragment {
            // Each call creates a new fragment and overwrites instanceObject, so instanceObject
            // refers to the latest one.
            instanceObject = ProjectTrackerFragment()
            return instanceObject as ProjectTrackerFragment
        }

        var instanceObject: ProjectTrackerFragment? = null
    }
}
