/*
 * Hosts the site task rollup screen. It reads filter, widget, site and date extras from the
 * launching intent, turns the date strings into the fromDate and toDate fields, then hands itself
 * to the RollupSummaryContent composable. URL-encoded dates in "MMM dd, yyyy" form are first
 * converted through TimeUtility and then passed to the public updateStartDate or updateEndDate.
 * Back navigation from the key, the dispatcher or the toolbar home item finishes the activity only
 * while canBack is true.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.ms.engage.R
import com.ms.engage.databinding.ActivityTaskRollupSummaryBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.TimeUtility
import com.ms.engage.widget.MAToolBar

import java.lang.ref.SoftReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TaskRollupSummaryActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityTaskRollupSummaryBinding
    lateinit var instance: SoftReference<TaskRollupSummaryActivity>
    var maToolBar: MAToolBar? = null
    /**
     * Starts false. While it is false, the registered back callback consumes presses without
     * finishing.
     */
    var canBack: Boolean = false
    var startDate = ""
    var endDate = ""
    var filter = ""
    var widgetId = ""
    var userSiteId = ""
    var siteType = ""
    /**
     * These hold the parsed yyyy/MM/dd range and default to the moment the activity was created.
     */
    var fromDate: Date = Date()
    var toDate: Date = Date()

    override fun handleBackGesture() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The callback is enabled from the start, so once it is added it intercepts back presses. It
     * finishes only when canBack is true and otherwise swallows the press.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (canBack) {
                isActivityPerformed = true
                finish()
            }
        }
    }

    /**
     * The Back key is routed to the back dispatcher and reported as handled; other keys reach the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)

        binding = ActivityTaskRollupSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        instance = SoftReference(this@TaskRollupSummaryActivity)

        maToolBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)
        maToolBar?.setActivityName(
            getString(R.string.str_site_tasks_rollup),
            instance.get() as AppCompatActivity,
            true
        )


        // A missing bundle, or any missing extra, leaves that field as an empty string.
        intent.let {
            if (null != it) {
                val extras = it.extras
                if (extras != null) {
                    filter = extras.getString("filter", "")
                    widgetId = extras.getString("widgetId", "")
                    userSiteId = extras.getString("userSiteId", "")
                    startDate = extras.getString("startDate", "")
                    endDate = extras.getString("endDate", "")
                    siteType = extras.getString("siteType", "")
                }
            }
        }

        // URL-encoded dates ("MMM dd, yyyy") are converted to the task filter format
        try {
        // Both dates share one try, so a start date that fails to parse also skips converting the
        // end date. If TimeUtility returns null, startDate keeps the space-separated text, which
        // then fails the "/" checks below.
        if (startDate.contains("%20")) {
            startDate = startDate.replace("%20", " ")
            SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(startDate)?.let {
                val startDateUtc = TimeUtility.formatTimeForTaskDateFilter(it.time)
                startDateUtc?.let { start -> updateStartDate(start) }
            }
        }

        if (endDate.contains("%20")) {
            endDate = endDate.replace("%20", " ")
            SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(endDate)?.let {
                val endDateUtc = TimeUtility.formatTimeForTaskDateFilter(it.time)
                endDateUtc?.let { end ->
                    updateEndDate(end)
                }
            }
        }
        } catch (_: Exception) {
        }

        // By default the range runs from one month before now to now. A date string containing "/"
        // replaces its end of the range, and a parse failure keeps the default.
        val dt: Calendar = Calendar.getInstance()
        var fromCal: Calendar = dt.clone() as Calendar
        fromCal.add(Calendar.MONTH, -1)

        var toCal: Calendar = dt
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd")

        if (startDate.isNotEmpty() && startDate.contains("/")) {
            try {
                val date = sdf.parse(startDate)
                fromCal = Calendar.getInstance()
                fromCal.time = date!!
            } catch (_: Exception) {

            }
        }
        // fromDate is assigned unconditionally, so an empty or slash-free startDate yields one
        // month back. toDate is set only inside its check and otherwise keeps its creation-time
        // value.
        fromDate = Date(fromCal.timeInMillis)

        if (endDate.isNotEmpty() && endDate.contains("/")) {
            try {
                val date = sdf.parse(endDate)
                toCal = Calendar.getInstance()
                toCal.time = date!!

            } catch (_: Exception) {

            }
            toDate = Date(toCal.timeInMillis)
        }

        binding.composeView.setContent {
            // The result of RollupSummaryContent is invoked directly as the screen content.
            RollupSummaryContent(
                activity = this,
                type = 1
            )()
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * The call returns true either way. With canBack true the callback runs directly; otherwise
     * the press goes through the dispatcher, where the enabled callback, if registered, absorbs
     * it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (canBack) {
                onBackPressedCallback.handleOnBackPressed()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun updateEndDate(updateEndDate: String) {
        try {
            var toCal = Calendar.getInstance()
            endDate = updateEndDate
            val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd")
            if (endDate.isNotEmpty() && endDate.contains("/")) {
                try {
                    val date = sdf.parse(endDate)
                    toCal = Calendar.getInstance()
                    toCal.time = date!!

                } catch (_: Exception) {
                }
                toDate = Date(toCal.timeInMillis)
            }
        } catch (_: Exception) {
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun updateStartDate(updateStartDate: String) {
        try {
            startDate = updateStartDate
            var fromCal = Calendar.getInstance()
            val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd")
            if (startDate.isNotEmpty() && startDate.contains("/")) {
                try {
                    val date = sdf.parse(startDate)
                    fromCal = Calendar.getInstance()
                    fromCal.time = date!!
                } catch (_: Exception) {
                }
                fromDate = Date(fromCal.timeInMillis)
            }
        } catch (_: Exception) {

        }
    }

}
