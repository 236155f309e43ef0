/*
 * Handles results returned to LearnDetailsWebView, with the requestType given at construction
 * choosing the branch. Type 0 passes a returned quiz status into the page's JavaScript, type 1
 * sets the activity result and finishes, and any other type completes the pending WebView
 * file-chooser callback with picked or camera URIs. After answering, the callback is cleared so it
 * is answered only once.
 */
package com.ms.engage.ui.learns

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.widget.MAToast

class LearnDetailsResultCallback(private val webView: LearnDetailsWebView, private val requestType: Int): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val result1 = result
        when(requestType) {
            0 -> {
                // Nothing happens for a canceled result or one without extras.
                if (result1.resultCode != Activity.RESULT_CANCELED && result1.data != null && result1.data?.extras != null) {
                    if (result1.data!!.extras!!.containsKey("status")) {
                        // The status is read from the returned data.
                        val statusSC = result1.data!!.extras!!.getString("status")
                        if (statusSC != null) {
                            // The status is placed inside single quotes in the script;
                            // evaluateJavascript gets a null callback, so the script's return
                            // value is ignored.
                            val javaToJavascriptCommunication = "ES6MangoSpring.courseReading().mobileQuizStatusChange('$statusSC');"
                            webView.binding.mainContent.noteLayout.learnCourseWebView.evaluateJavascript("javascript: $javaToJavascriptCommunication", null)
                        }
                    }
                }
            }
            1 -> {
                // RESULT_OK is set when UAC state is dirty, otherwise the custom code 1, before
                // finishing.
                if (UACRepoProvider.uacActionIsDirty) {
                    webView.setResult(Activity.RESULT_OK)
                } else {
                    webView.setResult(1)
                }
                webView.isActivityPerformed = true
                webView.finish()
            }
            else -> {
                if (webView.mUploadMessageArray != null) {
                    if (result1.resultCode == Activity.RESULT_OK) {
                        try {
                            var results: Array<Uri>? = arrayOf()
                            // checking for if data is null
                            try {
                                // No data, or data with neither dataString nor clipData, is taken
                                // as a camera capture: the mCameraMsg URI if set, else an empty
                                // array.
                                if (
                                    result1.data == null || (result1.data!!.dataString == null
                                            && result1.data!!.clipData == null)
                                ) {
                                    if (webView.mCameraMsg != null) {
                                        results =
                                            arrayOf(Uri.parse(webView.mCameraMsg))
                                    }
                                    webView.mUploadMessageArray!!.onReceiveValue(results)
                                } else {
                                    // A single dataString is preferred; clipData is used only
                                    // without it, e.g. three selected items give a three-element
                                    // array in selection order.
                                    if (result1.data!!.dataString != null) {
                                        results =
                                            arrayOf(Uri.parse(result1.data!!.dataString))
                                    } else if (result1.data!!.clipData != null) {
                                        val count = result1.data!!.clipData!!.itemCount
                                        // Filled with Uri.EMPTY only so the array exists; the loop
                                        // overwrites each slot.
                                        results = Array(count) { Uri.EMPTY }
                                        var currentItem = 0
                                        while (currentItem < count) {
                                            val item =
                                                result1.data!!.clipData!!.getItemAt(currentItem)
                                            results!![currentItem] = item.uri
                                            currentItem++
                                        }
                                    }
                                    webView.mUploadMessageArray!!.onReceiveValue(results)
                                }
                            } catch (e: Exception) {
                            }

                            // Runs even when the inner block threw, in which case the callback was
                            // cleared without receiving a value.
                            webView.mUploadMessageArray = null
                        } catch (e: Exception) {
                            MAToast.makeText(
                                webView.applicationContext,
                                "$e", Toast.LENGTH_LONG
                            )
                        }
                    } else {
                        // A non-OK result answers the callback with null and clears it, so the
                        // pending chooser request is completed.
                        if (webView.mUploadMessageArray != null) {
                            webView.mUploadMessageArray!!.onReceiveValue(null)
                            webView.mUploadMessageArray = null
                        }
                    }
                }
            }
        }
    }
}
