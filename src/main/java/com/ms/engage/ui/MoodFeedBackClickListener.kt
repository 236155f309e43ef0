/*
 * Handles the two buttons of the mood feedback dialog: one skips the feedback, the other validates
 * the tracker form through TrackerFormUtility, serializes its answerHashmap into a comma-separated
 * list of JSON members and sends it. Which request runs depends on dialog.fromWidget: a
 * moodId-based send or skip when false, an add request keyed by the tracker ids when true. Both
 * paths clear the parent activity's isShown flag.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.RequestUtility
import org.json.JSONObject

/**
 * Click actions of [MoodFeedBackDialogFragmentDialog]: case 0 skips the mood feedback,
 * any other case submits the answered form.
 */
class MoodFeedBackClickListener(
    private val dialog: MoodFeedBackDialogFragmentDialog,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // Skips the mood feedback
                dialog.dismiss()
                // Outside the widget a skip request is sent for moodId; from the widget the cached
                // mood feedback details and id are cleared, and the parent activity is marked
                // performed and finished.
                if (!dialog.fromWidget) RequestUtility.skipMoodFeedBackOption(dialog, dialog.moodId)
                else {
                    Cache.moodFeedBackDetails.clear()
                    Cache.moodFeedBackId = ""
                    dialog.parentActivity.isActivityPerformed = true
                    dialog.parentActivity.finish()
                }
                dialog.parentActivity.isShown = false
            }
            else -> {
                // Builds the answers as "key":value pairs and submits the mood feedback
                val trackerFormUtility = TrackerFormUtility
                // Nothing happens on this click when a mandatory question is unanswered.
                if (trackerFormUtility.checkMandatoryQuestionAnswered(dialog.requireContext(), dialog.trackerFormModel!!, dialog.binding.moodParentLayout, dialog.binding.scrollView, dialog.parentActivity)) {
                    // An empty answer map sends the skip request instead, without dismissing the
                    // dialog here.
                    if (trackerFormUtility.answerHashmap.entries.isNotEmpty()) {
                        var columnData = ""
                        for (map in trackerFormUtility.answerHashmap.entries) {
                            // Hidden answers and DF columns add nothing; empty answers become
                            // "key":"". C and R answers are written unquoted, so answer 3 for key
                            // q1 gives "q1":3, while other types go through JSONObject.quote,
                            // giving "q2":"hi".
                            val tempStr = when {
                                (map.value.columnType == "C" || map.value.columnType == "R") -> {
                                    if (map.value.isVisible && map.value.columnType != "DF") {
                                        if (map.value.answerType.isNotEmpty())
                                            "\"" + (map.key) + "\":" + map.value.answerType + ","
                                        else "\"" + (map.key) + "\":\"\","
                                    } else ""
                                }
                                else -> {
                                    if (map.value.isVisible && map.value.columnType != "DF") {
                                        if (map.value.answerType.isNotEmpty()) {
                                            if (map.value.columnType == "SIG") {
                                                var fileName = ""
                                                val strArr = map.value.answerType.split(":")
                                                // The file name is the part after the colon only
                                                // when the answer splits into exactly two parts;
                                                // "a:b.png" with sign attachment id 7 becomes
                                                // "a:b.png___b.png___7", otherwise the middle part
                                                // stays empty.
                                                if (strArr.isNotEmpty() && strArr.size == 2) fileName = strArr[1]
                                                fileName = "\"" + (map.key) + "\":" + JSONObject.quote(map.value.answerType + "___" + fileName + "___" + (map.value as TrackerLookupsTypeModel).signAttachmentId) + ","
                                                fileName
                                            } else "\"" + (map.key) + "\":" + JSONObject.quote(map.value.answerType) + ","
                                        } else "\"" + (map.key) + "\":\"\","
                                    } else ""
                                }
                            }
                            columnData += tempStr
                        }
                        // Drops the trailing comma, so "q1":3,"q2":"hi", becomes "q1":3,"q2":"hi";
                        // when every answer is hidden the string stays empty and is still sent.
                        if (columnData.isNotEmpty()) columnData = columnData.substring(0, columnData.length - 1)
                        if (!dialog.fromWidget) {
                            RequestUtility.sendMoodFeedBackOption(dialog, dialog.moodId, dialog.trackerFormModel!!.trackerId.toInt(), dialog.trackerFormModel!!.trackerViewId.toInt(), columnData)
                        } else {
                            RequestUtility.addMoodFeedBackOption(dialog, dialog.trackerFormModel!!.trackerId.toInt(), dialog.trackerFormModel!!.trackerViewId.toInt(), columnData, null, null, null, null)
                        }
                        dialog.dismiss()
                        dialog.parentActivity.isShown = false
                    } else RequestUtility.skipMoodFeedBackOption(dialog, dialog.moodId)
                }
            }
        }
    }
}
