/*
 * Hosts the task summary screen. It reads the filter, sort, date range and widget options from the
 * launching intent, sets the toolbar title, and turns the date strings into fromDate and toDate.
 * It then sets TaskSummaryComposable as the compose view's content, passing the activity itself so
 * the composable can read these public fields. Back presses, the toolbar home item and the
 * action_btn view all go through one callback that sets isActivityPerformed and finishes the
 * activity.
 */
package com.ms.engage.ui.task

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ms.engage.R
import com.ms.engage.databinding.CreateAttendanceActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TaskSummaryActivity : EngageBaseActivity() {
    private lateinit var maToolBar: MAToolBar
    private var _binding: CreateAttendanceActivityBinding? = null
    /**
     * Throws if read before onMAMCreate has inflated _binding.
     */
    val binding: CreateAttendanceActivityBinding
        get() = _binding!!
    var viewModel: MyTaskSummaryViewModel? = null
    private var projectOrderBy = 0
    var isMobileWidget = false
    /**
     * Assigned in onMAMCreate; reading it earlier throws an UninitializedPropertyAccessException.
     */
    lateinit var instance: SoftReference<TaskSummaryActivity>
    val TAG: String = TaskSummaryActivity::class.java.simpleName

    var dueDateFilter: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var subFilter: String = ""
    var fromDate: Date = Date()
    var toDate: Date = Date()
    var widgetId: String = ""

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isActivityPerformed = true
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.action_btn) {
            onBackPressedCallback.handleOnBackPressed()
        } else
            super.onClick(v)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        instance = SoftReference(this)
        _binding = CreateAttendanceActivityBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        // Relies on instance having been set two lines earlier.
        maToolBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)

        val extras = intent?.extras
        if (extras != null) {
            dueDateFilter = extras.getString("dueDateFilter", "")
            projectOrderBy = extras.getInt("projectOrderBy", 0)
            startDate = extras.getString("startDate", "")
            endDate = extras.getString("endDate", "")
            subFilter = extras.getString("taskSubFilter", "")
            widgetId = extras.getString("widgetId", "")
            isMobileWidget = extras.getBoolean("isMobileWidget", false)
        }

        // An empty subFilter selects the team summary title, and any non-empty subFilter selects
        // the personal one.
        setHeaderBar(resources.getString(if (subFilter.isEmpty()) R.string.str_my_team_task_summary else R.string.str_my_task_summary))

        val cToday = Calendar.getInstance()
        var cFrom = cToday.clone() as Calendar
        // Default start is one month before today, used when no parsable start date arrives.
        cFrom.add(Calendar.MONTH, -1)

        // Expects slash-separated year/month/day; on a parse failure the exception is swallowed
        // and the default is kept.
        val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd")
        // Strings without a slash are skipped up front, since they cannot match the pattern.
        if (startDate.isNotEmpty() && startDate.contains("/")) {
            try {
                val date = formatter.parse(startDate)
                val calendar = Calendar.getInstance()
                calendar.time = date!!
                cFrom = calendar
            } catch (_: Exception) {
            }

        }

        // fromDate always takes cFrom, which keeps the one-month default when no usable start
        // date was supplied.
        fromDate = Date(cFrom.timeInMillis)

        // toDate is assigned only inside the branch below; with no end date it keeps the Date()
        // set when the activity object was created.
        var cTo = cToday
        if (endDate.isNotEmpty() && endDate.contains("/")) {
            try {
                val date = formatter.parse(endDate)
                val calendar = Calendar.getInstance()
                calendar.time = date!!
                cTo = calendar
            } catch (_: Exception) {
            }

            toDate = Date(cTo.timeInMillis)
        }
        // Content is set last, after every date and filter field has been filled, so the
        // composable sees the parsed values.
        binding.composeView.setContent {
            TaskSummaryComposable(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item takes the same exit path as a back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun setHeaderBar(title: String) {
        maToolBar.removeAllActionViews()
        maToolBar.setActivityName(title, instance.get() as AppCompatActivity, true)
        maToolBar.setTextAwesomeButtonAction(R.drawable.feed_filter, R.string.far_fa_arrow_up_arrow_down, MenuItemClickListener(this, 11))
    }
}
