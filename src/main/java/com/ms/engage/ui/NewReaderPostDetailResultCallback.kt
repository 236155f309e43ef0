/*
 * Receives the results of activities launched from NewReaderPostDetailActivity, with one mode per
 * launcher, and writes what comes back into the activity. Modes 0, 2, 3 and 5 read a count from
 * the result intent, and only when the result is RESULT_OK and has data. Mode 1 completes the
 * pending WebView-style file chooser callback. Mode 4 either finishes the activity or reloads the
 * post. Any other mode finishes the activity.
 */
package com.ms.engage.ui

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.ms.engage.widget.MAToast

class NewReaderPostDetailResultCallback(
    private val activity: NewReaderPostDetailActivity,
    private val mode: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        val activity = activity
        val mode = mode
        val result = o as ActivityResult
        when (mode) {
            0 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                // A missing extra or missing data gives 0. A count of 0 is treated as no change,
                // so the stored like count is kept, but updateLikeCount still runs.
                val likeCount = data?.getIntExtra("like_count", 0) ?: 0
                if (likeCount != 0) {
                    activity.mPost!!.likeCount = likeCount
                }
                activity.updateLikeCount()
            }
            // Mode 1 does nothing at all when no file chooser callback is pending.
            1 -> if (activity.filePathCallback != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    var results: Array<Uri>? = null
                    val mUploadMessageArr: Array<Uri>
                    try {
                        run delivery@{
                            // If the result has neither a single URI nor clip data, the camera
                            // photo path is used instead. If that path is also null, the callback
                            // receives null.
                            if (result.data?.dataString == null) {
                                if (result.data?.clipData == null) {
                                    if (activity.cameraPhotoPath == null) {
                                        activity.filePathCallback!!.onReceiveValue(results)
                                        return@delivery
                                    }
                                    val uri = Uri.parse(activity.cameraPhotoPath)
                                    results = arrayOf(uri)
                                    activity.filePathCallback!!.onReceiveValue(results)
                                    return@delivery
                                }
                            }
                            // A single URI takes precedence over clip data. For example, clip data
                            // with three items and no data string produces an array of three URIs.
                            if (result.data!!.dataString != null) {
                                val dataString: String = result.data!!.dataString!!
                                val uri = Uri.parse(dataString)
                                results = arrayOf(uri)
                            } else if (result.data!!.clipData != null) {
                                val count = result.data!!.clipData!!.itemCount
                                // The array is filled with Uri.EMPTY first, and each slot is then
                                // overwritten with the URI of its clip item.
                                mUploadMessageArr = Array(count) { Uri.EMPTY }
                                for (i in 0 until count) {
                                    mUploadMessageArr[i] = result.data!!.clipData!!.getItemAt(i).uri
                                }
                                results = mUploadMessageArr
                            }
                            // To get here, the result has either a data string or clip data, so
                            // results holds those URIs. An empty clip gives an empty array.
                            activity.filePathCallback!!.onReceiveValue(results)
                        }
                    } catch (e: Exception) {
                        // Errors while delivering the chosen files are ignored
                    }
                    // The callback is cleared whether or not the delivery above threw, so a later
                    // chooser does not reuse it.
                    try {
                        activity.filePathCallback = null
                    } catch (e: Exception) {
                        MAToast.makeText(activity.applicationContext, "$e", Toast.LENGTH_LONG)
                    }
                } else {
                    // On cancel or any result other than OK, the callback receives null and is
                    // cleared.
                    if (activity.filePathCallback != null) {
                        activity.filePathCallback!!.onReceiveValue(null)
                        activity.filePathCallback = null
                    }
                }
            }
            2 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // reloadRequired is set to false only when the result actually carries
                // comment_count, even if mPost is null.
                if (result.data!!.extras != null && result.data!!.extras!!.containsKey("comment_count")) {
                    val commentCount = result.data!!.extras!!.getInt("comment_count", 0)
                    if (activity.mPost != null) {
                        activity.mPost!!.commentCount = commentCount
                        activity.updateCommentCount()
                    }
                    activity.reloadRequired = false
                }
            }
            3 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val viewCount = result.data!!.getIntExtra("view_count", 0)
                // The returned count itself is not passed on; any nonzero value just triggers
                // updateViewCount.
                if (viewCount != 0) activity.updateViewCount()
            }
            // Result code 2020 marks the activity as performed and finishes it. Every other code,
            // including OK and cancel, requests a reload of the post.
            4 -> if (result.resultCode == 2020) {
                activity.isActivityPerformed = true
                activity.finish()
            } else {
                activity.reloadRequired = true
                activity.reloadPost()
            }
            5 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val ackCount = result.data!!.getIntExtra("ack_count", 0)
                // A nonzero acknowledgement count is passed to updateAckCount; 0 is treated as no
                // change.
                if (ackCount != 0) activity.updateAckCount(ackCount)
            }
            else -> {
                activity.isActivityPerformed = true
                activity.finish()
            }
        }
    }
}
