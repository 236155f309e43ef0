/*
 * Shows tasks the user delegated, either all of them or one project's when projectID is non-empty.
 * updateUI requests page 1 only when TaskCache's sent flag for that scope is false; otherwise it
 * builds from the cached list. sendRequest picks type 152 or 156 for page 1, after clearing the
 * cache, and 153 or 160 for later pages. cacheModified posts the request type to mHandler.
 * handleUI rebuilds the list for what 1 and those four types.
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

class TaskDelegatedListFragment : BaseTaskFragment() {

    override fun cacheModified(transaction: MTransaction): MResponse {
        // The superclass handles the response first; anything it marks handled is returned
        // untouched.
        val response = super.cacheModified(transaction)
        val requestType = transaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                // arg1 carries the request type, which handleUI switches on; arg2 is 4 on error
                // and 3 on success.
                val message = mHandler.obtainMessage(1, transaction.requestType, 4)
                mHandler.sendMessage(message)
                when (requestType) {
                    // Errors are marked handled only for this fragment's four request types.
                    152, 153, 156, 160 -> response.isHandled = true
                }
            } else {
                val message = mHandler.obtainMessage(1, transaction.requestType, 3)
                mHandler.sendMessage(message)
                // The item count is taken from data.task. It is 0 when data or task is absent, or
                // when task is not an ArrayList.
                val listCount = if (transaction.mResponse.response["data"] != null && (transaction.mResponse.response["data"] as HashMap<*, *>)["task"] != null) {
                    if ((transaction.mResponse.response["data"] as HashMap<*, *>)["task"] is ArrayList<*>) {
                        ((transaction.mResponse.response["data"] as HashMap<*, *>)["task"] as ArrayList<*>?)!!.size
                    } else {
                        0
                    }
                } else {
                    0
                }
                // For example, 9 returned tasks set gotZeroTasks and 12 clear it. isRequestSent is
                // only reset on this success path.
                gotZeroTasks = listCount < 10
                response.isHandled = true
                isRequestSent = false
            }
        }
        return response
    }

    override val bucket: String get() {
        return "Tasks_as_creator"
    }

    override fun handleUI(message: Message) {
        // The spinner stops on every message, including those for other request types.
        binding.mSwipeRefreshLayout.isRefreshing = false
        if (message.what == 1) {
            when (message.arg1) {
                152, 153,
                156,
                160 -> if (view != null) {
                    if (projectID.isEmpty()) {
                        buildTaskList(TaskCache.delegatedTaskList)
                    } else {
                        // Slot 8 of projectTempTaskList holds this fragment's project tasks and is
                        // cleared by sendRequest for page 1.
                        buildTaskList(TaskCache.projectTempTaskList[8])
                    }
                }
            }
        }
    }

    override fun updateUI() {
        // Separate flags track the global and the project scope.
        val mIsTaskRequestSent: Boolean = if (projectID.isEmpty()) {
            TaskCache.isDelegatedTaskRequestSent
        } else {
            TaskCache.isDelegatedProjectTaskRequestSent
        }
        if (!mIsTaskRequestSent) {
            sendRequest(1, false, Constants.TASK_PAGE_LIMIT)
        } else {
            if (projectID.isEmpty()) {
                buildTaskList(TaskCache.delegatedTaskList)
            } else {
                buildTaskList(TaskCache.projectTempTaskList[8])
            }
        }
    }

    override fun sendRequest(pageNo: Int, isFromRefresh: Boolean, limit: Int) {
        // Page 1 empties the cached list first; pages after 1 keep what is cached.
        val requestType: Int = if (pageNo == 1) {
            if (!isFromRefresh) {
                // A pull-to-refresh has its own indicator, so the loader shows only when the load
                // did not come from a refresh.
                binding.progressloader.visibility = View.VISIBLE
            }
            if (projectID.isEmpty()) {
                TaskCache.initVector(TaskCache.delegatedTaskList)
                152
            } else {
                TaskCache.clearProjectTaskBucket(8)
                156
            }
        } else {
            if (projectID.isEmpty())
                153
            else
                160
        }
        // Marking the scope as sent right after the request stops updateUI from sending page 1
        // again.
        if (projectID.isEmpty()) {
            sendTaskRequest(requestType, bucket, pageNo, limit)
            TaskCache.isDelegatedTaskRequestSent = true
        } else {
            // Throws if instance is null; its referent, cast to ICacheModifiedListener, receives
            // the project response.
            RequestUtility.sendAdvancedProjectTaskRequest(instance!!.get() as ICacheModifiedListener?, requestType, bucket, pageNo, projectID, limit)
            TaskCache.isDelegatedProjectTaskRequestSent = true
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
                // A missing or non-String tag makes this cast throw. A blank tag is ignored;
                // otherwise the trimmed text is opened as a URI via LinkifyWithMangoApps.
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
        const val TAG = "TaskDelegatedListFragment"
    }
}
