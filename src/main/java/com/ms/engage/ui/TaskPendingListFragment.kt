/*
 * Loads the "Pending_Tasks" bucket page by page, either for all tasks or for the project in
 * projectID, and shows it through the base task fragment. sendRequest picks the request code,
 * clears the cache on page 1 and records that a request was sent. cacheModified turns the server
 * reply into a handler message and sets gotZeroTasks when a page comes back short. handleUI then
 * rebuilds the list from TaskCache. updateUI reads the sent flags to decide whether to fetch page
 * 1 or redraw from the cache.
 */
package com.ms.engage.ui

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.LinkifyWithMangoApps

import java.util.ArrayList
import java.util.HashMap

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 1)
open class TaskPendingListFragment : BaseTaskFragment() {
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)
        val request = transaction.requestType
        if (!response.isHandled) {
            if (!response.isError) {
                // arg2 is 3 on success and 4 on error. arg1 carries the request code that handleUI
                // matches on.
                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3))
                var size = 0
                // The count stays 0 unless data.task is a list, so a reply with a missing or
                // malformed task field also ends paging.
                if ((transaction.mResponse.response["data"] != null) &&
                    ((transaction.mResponse.response["data"] as HashMap<*, *>)["task"] != null) &&
                    ((transaction.mResponse.response["data"] as HashMap<*,*>)["task"] is ArrayList<*>)) {
                        size = ((transaction.mResponse.response["data"] as HashMap<*, *>)["task"] as ArrayList<*>).size
                }
                // A short page means there are no more tasks to fetch
                gotZeroTasks = size < 10
                response.isHandled = true
                isRequestSent = false
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4))
                // Errors are consumed here only for the four pending-task codes sent by
                // sendRequest. Any other code is left unhandled.
                if (request == 142 || request == 148 || request == 154
                    || request == 158
                ) {
                    response.isHandled = true
                }
            }
        }
        return response
    }

    override val bucket: String get() {
        return "Pending_Tasks"
    }

    override fun handleUI(message: Message) {
        // The refresh spinner stops for every message, including errors and unrelated codes.
        binding.mSwipeRefreshLayout.isRefreshing = false
        if (message.what == 1) when (message.arg1) {
            // The view null check skips rebuilding once the fragment's view has been destroyed.
            142, 148, 154, 158 -> if (view != null) {
                if (projectID.isEmpty())
                    buildTaskList(TaskCache.currentTaskList)
                else buildTaskList(TaskCache.projectTempTaskList[7])
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.task_container) {
            // The tag is expected to hold a link string set on the task row.
            val link: String = v.tag as String
            if (link.isNotEmpty()) {
                val uri: Uri = Uri.parse(link.trim { it <= ' ' })
                val intent = Intent(Intent.ACTION_VIEW, uri)
                LinkifyWithMangoApps(parentActivity, intent)
                    .handleLinkifyText()
            }
        }
    }

    override fun sendRequest(pageNo: Int, isFromRefresh: Boolean, limit: Int) {
        var request: Int
        // Page 1 empties the matching cache before fetching, so later pages append to a fresh
        // list. The codes are 142 or 154 for the first page and 148 or 158 for later pages,
        // without or with a project.
        if (pageNo == 1) {
            if (!isFromRefresh) binding.progressloader.visibility = View.VISIBLE
            if (projectID.isNotEmpty()) {
                TaskCache.clearProjectTaskBucket(7)
                request = 154
            } else {
                TaskCache.initVector(TaskCache.currentTaskList)
                request = 142
            }
        } else {
            request =
                if (projectID.isNotEmpty()) 158 else
                    148
        }

        if (projectID.isNotEmpty()) {
            RequestUtility.sendAdvancedProjectTaskRequest(
                instance!!.get() as ICacheModifiedListener?,
                request,
                "Pending_Tasks",
                pageNo,
                projectID,
                limit
            )
            // Each scope has its own sent flag, and updateUI uses it to choose between fetching
            // and redrawing from the cache.
            TaskCache.isPendingProjectTaskRequestSent = true
        } else {
            sendTaskRequest(request, "Pending_Tasks", pageNo, limit)
            TaskCache.isPendingTaskRequestSent = true
        }
    }

    override fun sortList() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        // updateUI redraws from the cache, or sends page 1 if nothing has been requested yet, and
        // then onRefresh reloads.
        updateUI()
        onRefresh()
    }

    override fun updateUI() {
        // Without a sent request the first page is fetched with the progress loader. Otherwise the
        // list is rebuilt from whatever the cache already holds.
        if (!if (projectID.isEmpty()) TaskCache.isPendingTaskRequestSent
            else TaskCache.isPendingProjectTaskRequestSent
        ) sendRequest(1, false, Constants.TASK_PAGE_LIMIT)
        else {
            if (projectID.isEmpty()) buildTaskList(TaskCache.currentTaskList)
            else buildTaskList(TaskCache.projectTempTaskList[7])
        }
    }
    companion object {
        private const val TAG: String = "TaskPendingListFragment"
    }
}
