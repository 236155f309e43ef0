/*
 * Routes the result of a cache-modified network response to the feed list fragment's UI. The
 * extension first splits on whether the response is an error, then on the integer request type.
 * For most types it obtains a Message from the parent activity's handler with what=1, arg1=request
 * type and arg2=4 on error or 3 on success, and hands it to handleUI. Some branches also reset
 * fragment or Cache flags, mark the response handled, dismiss a progress dialog, update FeedsCache
 * or TaskCache, or open task details. Most branches dereference parentActivity with !!, so it must
 * be set when a response arrives.
 */
package com.ms.engage.ui.feed

import android.content.Intent
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.TaskCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.utils.Utility
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.util.HashMap
import java.util.Hashtable

internal fun BaseFeedsListFragment.handleCacheModifiedResult(
    response: MResponse,
    requestType: Int,
    transaction: MTransaction,
    hashtable: HashMap<String, Any?>?
) {
    if (response.isError) {
        // errorMessage is assigned before the code check so that code 1003 can clear it. For 1003
        // it ends up null either way: it is set to null here, or it was already null because
        // errorString was null. Branches that forward errorMessage then carry no text.
        errorMessage = response.errorString
        // Error code 1003 is not shown to the user
        if (response.code != null && response.code.trim().isNotEmpty() && response.code.equals(
                "1003",
                ignoreCase = true
            )
        ) {
            if (response.errorString != null) {
                errorMessage = null
            }
        }

        when (requestType) {
            // Every type in this group clears isOlderFeedsRequested and both Cache flags before
            // notifying the UI. Only types 46 and 2 are marked handled here.
            2, 43, 45, 46, 47, 48, 49, 50, 61, 62, 84, 118, 119, 174, 302, 309, 310, 311, 312, 313, 380, 699, 700 -> {
                isOlderFeedsRequested = false
                if (requestType == 46 || requestType == 2) {
                    response.isHandled = true
                }
                Cache.isWhatsNewRequestSent = false
                Cache.refreshFeedsRequestNotSent = true
                val mMessage1 = parentActivity!!.mHandler.obtainMessage(
                    1,
                    requestType,
                    4,
                    errorMessage
                )
                handleUI(mMessage1)
            }
            // Unlike the neighbouring branches, types 41 and 301 send the error notification
            // without any error text.
            41, 301 -> {
                val mMessage1 =
                    parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        4
                    )
                handleUI(mMessage1)
            }
            6, 88, 342 -> {
                val mMessage1 =
                    parentActivity!!.mHandler.obtainMessage(1, requestType, 4, errorMessage)
                handleUI(mMessage1)
            }
            7 -> {
                response.isHandled = true
                // No UI message is sent for type 7; only the updating flag is cleared. The key is
                // the string form of feedIdToUpdate, so 42 becomes "42".
                FeedsCache.getInstance().updateIsUpdatingFlag("" + feedIdToUpdate, false)
            }
            44 -> {
                // No UI update for this request
            }
            63 -> {
                val map = HashMap<String, Any>()
                val extraInfo = transaction.extraInfo
                if (extraInfo != null) {
                    // extraInfo is cast without a check. pos is copied only when it is an Int, and
                    // the feed is flagged unseen again before it is passed on.
                    val extras = extraInfo as Hashtable<String, Any?>
                    if (extras["pos"] != null && extras["pos"] is Int) {
                        map["pos"] = (extras["pos"] as Int?)!!
                    }
                    if (extras["feed"] != null) {
                        val feed = (extras["feed"] as Feed?)!!
                        feed.isUnseen = true
                        map["feed"] = feed
                    }
                }
                val mMessage1 =
                    parentActivity!!.mHandler.obtainMessage(1, requestType, 4, map)
                handleUI(mMessage1)
            }
            107 -> {
                // Type 107 sends two messages: a what=-1 message carrying the error text, then the
                // usual what=1 error notification.
                val mMessage =
                    parentActivity!!.mHandler.obtainMessage(-1, 0, 0, errorMessage)
                handleUI(mMessage)
                val mMessage1 =
                    parentActivity!!.mHandler.obtainMessage(1, requestType, 4)
                handleUI(mMessage1)
            }
            124 -> {
                val mMessage =
                    parentActivity!!.mHandler.obtainMessage(-1, 0, 0, errorMessage)
                handleUI(mMessage)
            }
            129 -> buildFeedsList()

            130 -> {
                val requestParams = transaction.requestParam
                // The feed id is taken from index 3 of requestParam. The list is rebuilt only when
                // that feed's fromUserId differs from Engage.felixId, ignoring case.
                val feed = FeedsCache.getInstance().getFeed(requestParams[3])
                if (!Engage.felixId.equals(feed.fromUserId, ignoreCase = true)) {
                    buildFeedsList()
                }
            }
            343 -> {
                val mMessage1 =
                    parentActivity!!.mHandler.obtainMessage(1, requestType, 4, hashtable!!["error"])
                handleUI(mMessage1)
            }
            367 -> {
                ProgressDialogHandler.dismiss(parentActivity, "3")
                // A null or empty errorMessage falls back to the feed_details_unavailable string,
                // so the what=-1 message always carries text.
                if (errorMessage != null) {
                    if (errorMessage!!.isEmpty()) {
                        errorMessage = getString(R.string.feed_details_unavailable)
                    }
                } else {
                    errorMessage = getString(R.string.feed_details_unavailable)
                }
                val mMessage2 =
                    parentActivity!!.mHandler.obtainMessage(
                        -1,
                        1,
                        1,
                        errorMessage
                    )
                handleUI(mMessage2)
                // When the server status is FEED_FLAGGED, a second message follows with arg2=3,
                // the code the success path uses, even though this is the error path.
                if (response.response["status"] != null) {
                    if (response.response["status"] == "FEED_FLAGGED") {
                        val mMessage3 =
                            parentActivity!!.mHandler.obtainMessage(
                                1,
                                requestType,
                                3
                            )
                        handleUI(mMessage3)
                    }
                }
            }
            else -> {
                // Request types not listed above send what=2 with arg1=-134 instead of echoing the
                // request type.
                val message = parentActivity!!.mHandler.obtainMessage(
                    2,
                    -134,
                    3
                )
                handleUI(message)
            }
        }
    } else {
        when (requestType) {
            2, 47, 48, 61, 309, 310, 311, 312, 313, 699, 700 -> {
                // The success timestamp is stored per request type, before the UI is notified.
                Utility.setLastUpdatedTimeForFeedRequest(requestType, System.currentTimeMillis())
                isOlderFeedsRequested = false
                response.isHandled = true
                // hashtable must be non-null for these types. The same map is passed to
                // setFooterText and sent as the message object.
                setFooterText(hashtable!!)
                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3, hashtable)
                handleUI(mMessage)
            }
            43, 304, 305, 306, 307 -> {
                isOlderFeedsRequested = false
                response.isHandled = true
                ProgressDialogHandler.dismiss(parentActivity, "IMPLICIT_LOGGING")
                setFooterText(hashtable!!)
                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3, hashtable)
                handleUI(mMessage)
            }
            45, 308 -> {
                isOlderFeedsRequested = false
                setFooterText(hashtable!!)
                // For types 45 and 308 the message carries no object, and the response is marked
                // handled only after handleUI runs.
                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3)
                handleUI(mMessage)
                response.isHandled = true
            }
            6, 342 -> {
                // On success, types 6 and 342 forward whatever errorMessage the fragment still
                // holds from earlier.
                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3, errorMessage)
                handleUI(mMessage)
            }
            7 -> {
                response.isHandled = true
                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3)
                handleUI(mMessage)
            }
            343 -> {
                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3)
                handleUI(mMessage)
            }
            367 -> {
                ProgressDialogHandler.dismiss(parentActivity, "3")
                parentActivity!!.setResult(101)
                // The text comes from data.success.message and is empty when data or the "success"
                // key is missing. If the key is present with a null value, the !! throws.
                val data = hashtable!!["data"] as HashMap<String, Any?>?
                val message: String = if (data != null && data.containsKey("success")) {
                    ComposeModifierHelpers.valueToString((data["success"] as HashMap<String, Any?>?)!!["message"])
                } else {
                    ""
                }
                val mMessage1 = parentActivity!!.mHandler.obtainMessage(1, requestType, 3, message)
                handleUI(mMessage1)
            }
            152 -> {
                // The delegated task list is reset before caching, so the cache holds only this
                // response's tasks. No UI message is sent; delegatedDataParsed is set to 2 only
                // after caching finishes.
                TaskCache.initVector(TaskCache.delegatedTaskList)
                val data = transaction.mResponse.response["data"] as HashMap<String, Any?>?
                TaskCache.cacheAdvancedTasks(data?.get("task") as ArrayList<HashMap<String, Any?>>?, requestType, true)
                TaskCache.delegatedDataParsed = 2
            }
            107 -> {
                val intent = Intent(parentActivity, NewAdvancedTaskDetails::class.java)
                // selectedFeed must be non-null, as must the parent activity the intent is built
                // from.
                intent.putExtra("feed_id", selectedFeed!!.id)
                // The task id is the last path segment of the additional info URL, before the query
                val taskId = selectedFeed!!.feedAdditionalInfoUrl.substring(
                    selectedFeed!!.feedAdditionalInfoUrl.lastIndexOf("/") + 1,
                    selectedFeed!!.feedAdditionalInfoUrl.indexOf("?").let { if (it < 0) selectedFeed!!.feedAdditionalInfoUrl.length else it }
                )
                // For a URL ending in /tasks/987?a=1 the id is "987". With no '?' the substring
                // runs to the end of the URL.
                intent.putExtra("task_id", "" + taskId)
                startActivity(intent)
            }
            88, 99 -> {
                response.isHandled = true
                val message = parentActivity!!.mHandler.obtainMessage(1, requestType, 3, transaction.mResponse.response)
                handleUI(message)
            }
            63 -> {
                response.isHandled = true
                // extraInfo must be a Hashtable. When its "from" entry equals 1, readFeedIDList is
                // cleared, and then extraInfo itself is sent as the message object.
                if ((transaction.extraInfo as Hashtable<*, *>)["from"] != null) {
                    if ((transaction.extraInfo as Hashtable<*, *>)["from"] as Int == 1) {
                        readFeedIDList!!.clear()
                    }
                }

                val mMessage = parentActivity!!.mHandler.obtainMessage(1, requestType, 3, transaction.extraInfo)
                handleUI(mMessage)
            }
        }
    }
}
