/*
 * Shows completed tasks, either all of them or only those of one project when projectID is
 * non-empty. updateUI sends a first-page request only if TaskCache's sent flag for that scope is
 * false; otherwise it rebuilds the list from cache. sendRequest uses request type 141 or 155 for
 * page 1, after clearing the cached list, and 147 or 159 for later pages. cacheModified posts a
 * message to mHandler carrying the request type. handleUI rebuilds the list from TaskCache for
 * messages with what 1 and one of those four types.
 */
package com.ms.engage.ui

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View

import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.LinkifyWithMangoApps

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class TaskCompletedListFragment : BaseTaskFragment() {
    override fun cacheModified(transaction: MTransaction): MResponse {
        // The base class gets the first look; this fragment only acts on responses that the base
        // class left unhandled.
        val response = super.cacheModified(transaction)
        val requestType = transaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                // Both paths post what 1 with the request type in arg1; only arg2 differs, 4 here
                // and 3 on success.
                val message = mHandler.obtainMessage(1, transaction.requestType, 4)
                mHandler.sendMessage(message)
                when (requestType) {
                    // Only these four request types are marked handled on error; any other type is
                    // returned unhandled.
                    141, 147, 155, 159 -> response.isHandled = true
                }
            } else {
                val message = mHandler.obtainMessage(1, transaction.requestType, 3)
                mHandler.sendMessage(message)
                // Counts the items in data.task of the response; a missing data map, a missing
                // task entry, or a task value that is not a list all count as 0.
                val listCount = if (transaction.mResponse.response["data"] != null && (transaction.mResponse.response["data"] as HashMap<*, *>)["task"] != null) {
                    if ((transaction.mResponse.response["data"] as HashMap<*, *>)["task"] is ArrayList<*>) {
                        ((transaction.mResponse.response["data"] as HashMap<*, *>)["task"] as ArrayList<*>?)!!.size
                    } else {
                        0
                    }
                } else {
                    0
                }
                // For example, a page of 7 tasks sets gotZeroTasks and a page of 10 clears it.
                // isRequestSent is reset only on success, so the error path leaves it set.
                gotZeroTasks = listCount < 10
                response.isHandled = true
                isRequestSent = false
            }
        }
        return response
    }

    override val bucket: String get() {
        return "Completed_Tasks"
    }

    override fun handleUI(message: Message) {
        // The refresh spinner is stopped for every message, whatever its type or outcome.
        binding.mSwipeRefreshLayout.isRefreshing = false
        if (message.what == 1) {
            when (message.arg1) {
                141, 147, 155, 159 -> {
                    // The fragment's view can be gone by the time the message arrives; in that
                    // case the list is not rebuilt.
                    if (view != null) {
                        if (projectID.isEmpty()) {
                            buildTaskList(TaskCache.completedTaskList)
                        } else {
                            // Project scope reads slot 9 of projectTempTaskList, the same slot
                            // sendRequest clears for page 1.
                            buildTaskList(TaskCache.projectTempTaskList[9])
                        }
                    }
                }
            }
        }
    }

    override fun updateUI() {
        // Global and project scopes keep separate sent flags, so switching projectID can trigger a
        // fresh request.
        var mIsTaskRequestSent: Boolean = if (projectID.isEmpty()) {
            TaskCache.isCompletedTaskRequestSent
        } else {
            TaskCache.isCompletedProjectTaskRequestSent
        }
        if (!mIsTaskRequestSent) {
            sendRequest(1, false, Constants.TASK_PAGE_LIMIT)
        } else {
            if (projectID.isEmpty()) {
                buildTaskList(TaskCache.completedTaskList)
            } else {
                buildTaskList(TaskCache.projectTempTaskList[9])
            }
        }
    }

    public override fun sendRequest(pageNo: Int, isFromRefresh: Boolean, limit: Int) {
        var requestType: Int
        // Page 1 clears the cached list before requesting; later pages leave the cache untouched.
        if (pageNo == 1) {
            if (!isFromRefresh) {
                // A pull-to-refresh already shows its own spinner, so the progress loader appears
                // only for non-refresh loads.
                binding.progressloader.visibility = View.VISIBLE
            }
            if (projectID.isEmpty()) {
                TaskCache.initVector(TaskCache.completedTaskList)
                requestType = 141
            } else {
                TaskCache.clearProjectTaskBucket(9)
                requestType = 155
            }
        } else {
            requestType = if (projectID.isEmpty())
                147
            else
                159
        }
        // The sent flag is set as soon as the request goes out, so a later updateUI builds from
        // cache instead of resending.
        if (projectID.isEmpty()) {
            sendTaskRequest(requestType, bucket, pageNo, limit)
            TaskCache.isCompletedTaskRequestSent = true
        } else {
            // instance!! throws if instance is null; its referent is cast to the listener that
            // receives the response.
            RequestUtility.sendAdvancedProjectTaskRequest(instance!!.get() as ICacheModifiedListener?, requestType, bucket, pageNo, projectID, limit)
            TaskCache.isCompletedProjectTaskRequestSent = true
        }
    }

    override fun sortList() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        updateUI()
        onRefresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.task_container -> {
                // The tag must be a String, because a null or non-String tag makes this cast
                // throw. Its trimmed text is parsed as a URI and opened through
                // LinkifyWithMangoApps.
                val text = v.tag as String
                if (text.isEmpty()) {
                    return
                }
                val uri = Uri.parse(text.trim { it <= ' ' })
                val mLaunchIntent = Intent(Intent.ACTION_VIEW, uri)
                LinkifyWithMangoApps(parentActivity,
                        mLaunchIntent).handleLinkifyText()
                return
            }
        }
    }

    companion object {
        const val TAG = "TaskCompletedListFragment"
    }
}
