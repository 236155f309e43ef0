/*
 * Hosts the mood feedback dialog in a screen of its own. On create it clears the shared tracker
 * form fields, registers the activity launcher and shows MoodFeedBackDialogFragmentDialog under
 * the tag "MoodFeedBackDialog"; a new intent tries to show it again. The picker callbacks find
 * that dialog by its tag and turn its current lookup answer string into choice or option models.
 * New selections go back into the dialog as chips and answers, and its question rules run again.
 * Sending the feedback posts it with Cache.moodFeedBackId and closes the screen, and isShown stops
 * a second dialog opening while one is up.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.ui.picker.viewmodel.SelectTrackerCallBack
import com.ms.engage.ui.picker.viewmodel.SelectedDropDownCallBack
import com.ms.engage.ui.trackers.TrackerFormUtility

import java.util.ArrayList

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MoodFormActivity : EngageBaseActivity() , IFileUploadListener,SelectTrackerCallBack,
    SelectedDropDownCallBack,ICacheModifiedListener,IFileDownloadListener {
    /** Whether the mood feedback dialog is on screen; its buttons clear it when they close it. */
    var isShown: Boolean = false

    /** The tracker of the mood feedback being sent. */
    var moodsId: String = ""

    /** Sends the filled mood form (its answers in [MoodsModel.id]) for the pending mood feedback. */
    fun createTransactionToSendFeedback(mood: MoodsModel) {
        // A mood with no form model returns here, so nothing is sent and the screen stays open.
        val form = mood.mTrackerFormModel ?: return
        // trackerId and trackerViewId are strings parsed with toInt, so a value that is not
        // numeric throws NumberFormatException before the request is made.
        RequestUtility.sendMoodFeedBackOption(this, Cache.moodFeedBackId, form.trackerId.toInt(), form.trackerViewId.toInt(), mood.id)
        isShown = false
        // The form is answered: the screen that only hosts it closes.
        isActivityPerformed = true
        finish()
    }

    fun showMoodFeedBackDialog() {
        val fragmentManager = supportFragmentManager
        // Both onMAMCreate and onMAMNewIntent reach here, so isShown keeps one dialog on screen,
        // and a destroyed fragment manager could not show one at all.
        if (fragmentManager.isDestroyed || isShown) {
            return
        }
        val moodFeedBackDialogFragmentDialog = MoodFeedBackDialogFragmentDialog()
        val args = Bundle()
        args.putString("moodId", Cache.moodFeedBackId)
        moodFeedBackDialogFragmentDialog.setArguments(args)
        moodFeedBackDialogFragmentDialog.show(fragmentManager, "MoodFeedBackDialog")
        // The flag is set only after show, so a later call within the same lifetime returns early.
        isShown = true
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        return super.cacheModified(transaction)
    }

    override fun onFileHandled(sender: Any?, status: String?) {
        // A null or empty status becomes -1, and any other text is parsed as an integer.
        val iStatus = if (!status.isNullOrEmpty()) status.toInt() else -1
        if (sender != null) {
            // The sender must be an MFile; any other type throws ClassCastException.
            val mFile = sender as MFile
            mFile.fileDownloadStatus = iStatus
        }
    }

    /** The picker's selection is the mood dialog's current lookup answer, and goes back into it. */
    override var selectedDropDownList: ArrayList<TrackerChoiceModel>
        get() = moodSelectedDropDownList()
        set(value) = applySelectedDropDownList(value)

    /** The mood feedback dialog on screen, if any. */
    fun getMoodFragment(): androidx.fragment.app.Fragment? =
        supportFragmentManager.findFragmentByTag("MoodFeedBackDialog")

    private fun moodSelectedDropDownList(): ArrayList<TrackerChoiceModel> {
        val chipSelectList = java.util.ArrayList<TrackerChoiceModel>()
        val fragment = getMoodFragment()
        if (fragment != null) {
            val moodFragment = fragment as MoodFeedBackDialogFragmentDialog

            // The dialog must hold a current lookup model when the picker asks, because a null
            // value throws here.
            val lookupModel = moodFragment.currentLoookupModel!!

            val answer = lookupModel.answerType
            if (answer.isNotEmpty()) {
                val answerArray: ArrayList<String> = ArrayList()
                if (answer.contains(","))
                    // The answer is a comma list of id:label pairs. For example "12:Red,15:Blue,"
                    // splits into "12:Red" and "15:Blue" once the trailing empty piece is dropped.
                    answerArray.addAll(answer.split(",").dropLastWhile { it.isEmpty() })
                else
                    answerArray.add(answer)
                for (i in answerArray) {
                    // the choice id is the part before ':'
                    val id =
                        i.split(
                            ":"
                        ).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Each id is matched without regard to case against the cached choices, and
                    // only the first match is added. Ids with no match are skipped, and the result
                    // keeps the order of the answer.
                    for (data in Cache.trackerChoiceModelArrayList) {
                        if (data.id.equals(id[0], ignoreCase = true)) {
                            chipSelectList.add(data)
                            break
                        }
                    }
                }
            }
        }
        return chipSelectList
    }

    /**
     * Parses the answer as getter does, but each entry is a raw option id that must equal an
     * option's optionId exactly. The options are taken from the cache map picked by type and
     * looked up by columnId.
     */
    override fun getSelectedTrackerList(type: Int, columnId: String): ArrayList<TrackerFormOptionsModel>  {
        val chipSelectList = java.util.ArrayList<TrackerFormOptionsModel>()
        val fragment = getMoodFragment()
        if (fragment != null) {
            val moodFragment = fragment as MoodFeedBackDialogFragmentDialog

            val lookupModel = moodFragment.currentLoookupModel!!

            val answer = lookupModel.answerType
            if (answer.isNotEmpty()) {
                val answerArray: ArrayList<String> = ArrayList()
                if (answer.contains(","))
                    answerArray.addAll(answer.split(",").dropLastWhile { it.isEmpty() })
                else
                    answerArray.add(answer)


                val arrayList: ArrayList<TrackerFormOptionsModel> = ArrayList()
                //0 = User drop down
                //1 = Team drop down
                //2 = Configuration drop down
                when (type) {
                    0 -> {
                        //retrieve user options from cache
                        if (Cache.trackerUserOptions.isNotEmpty())
                            // When the map has entries but none for columnId, the !! throws.
                            arrayList.addAll(Cache.trackerUserOptions[columnId]!!)
                    }
                    1 -> {
                        //retrieve team options from cache
                        if (Cache.trackerTeamOptions.isNotEmpty())
                            arrayList.addAll(Cache.trackerTeamOptions[columnId]!!)
                    }
                    2 -> {
                        //retrieve configuration options from cache
                        if (Cache.trackerOptions.isNotEmpty())
                            arrayList.addAll(Cache.trackerOptions[columnId]!!)
                    }
                    else -> {
                        // Any type other than 0, 1 or 2 falls back to the user options.
                        if (Cache.trackerUserOptions.isNotEmpty())
                            arrayList.addAll(Cache.trackerUserOptions[columnId]!!)
                    }
                }

                for (i in answerArray) {
                    // Empty entries, as between doubled commas, are skipped.
                    if (i.isNotEmpty()) {
                        for (data in arrayList) {
                            if (data.optionId == i) {
                                chipSelectList.add(data)
                                break
                            }
                        }

                    }
                }
            }
        }
        return chipSelectList
    }

    /**
     * Stores the choice names as the answer. The tracker-option setter stores option ids instead.
     */
    private fun applySelectedDropDownList(list: ArrayList<TrackerChoiceModel>) {
        val fragment = getMoodFragment()
        if (fragment != null) {
            val moodFragment = fragment as MoodFeedBackDialogFragmentDialog
            if (list.isNotEmpty()) {
                val userIdList = java.util.ArrayList<String>()
                list.forEach {
                    // The second argument marks the first chip, so a list [A, B] creates A with
                    // true and B with false.
                    moodFragment.createChip(it.name, list.indexOf(it) == 0)
                    userIdList.add(it.name)
                }
                moodFragment.addAnswerFromHashmap(userIdList)
            } else {
                // An empty selection removes the chips and the stored answer instead.
                moodFragment.removeChip()
                moodFragment.removeAnswerFromHashmap()
            }
            // This runs after either branch, so dependent questions and error outlines follow
            // every change to the selection.
            moodFragment.checkQuesRule()
            moodFragment.removeAllErrorOutline()
        }
    }

    override fun setSelectedTrackerList(
        list: ArrayList<TrackerFormOptionsModel>,
        type: Int,
        columnId: String
    ) {
        val fragment = getMoodFragment()
        if (fragment != null) {
            val moodFragment = fragment as MoodFeedBackDialogFragmentDialog
            if (list.isNotEmpty()) {
                val arrayList = java.util.ArrayList<String>()
                list.forEach {
                    moodFragment.createChip(it.optionName, list.indexOf(it) == 0)
                    arrayList.add(it.optionId)
                }
                moodFragment.addAnswerFromHashmap(arrayList)
            } else {
                moodFragment.removeChip()
                moodFragment.removeAnswerFromHashmap()
            }
            moodFragment.checkQuesRule()
            moodFragment.removeAllErrorOutline()
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_mood_form)
        // The shared form fields and the launcher are set up before the dialog is shown.
        TrackerFormUtility.clearAllCacheFields()
        TrackerFormUtility.mLauncher = TrackerFormUtility.getRegisterActivityIntent(this)
        showMoodFeedBackDialog()
    }

    override fun OnUploadCancel() {
    }

    override fun OnUploadStarted(response: Any?, callbackObject: Any?) {
    }

    override fun OnUploadFailure(response: String?) {
    }

    override fun OnUploadSuccess(response: Any?) {
    }

    override fun onUploadFileHandled(response: Any?, callbackObject: Any?) {
        // This is the only upload callback that acts, and it hands the response to
        // TrackerFormUtility.
        TrackerFormUtility.onUploadFileHandled(response)
    }

    override fun onDownloadStarted(response: Any?, callbackObject: Any?) {

    }

    override fun OnDownloadFailure(response: String?) {

    }

    override fun onFileOpened() {

    }

    override fun OnDownloadSuccess() {

    }

    override fun OnDownloadCancel() {

    }

    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        // Relaunching the screen shows the dialog only if isShown is false.
        showMoodFeedBackDialog()
    }

}
