/*
 * Lets the user pick a location and a time window for one course's sessions, and stores the choice
 * inside that course's cached credits string. On creation it reads the course id from the intent
 * and builds the time options. It then restores the previous selection from the part after "::" in
 * the credits, or falls back to the first entry of each list. Done writes selectedLocationString
 * and selectedTimeString back as "base::location|time" and finishes with RESULT_OK.
 */
package com.ms.engage.ui.learns

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.ActivityIltSessionFilterBinding
import com.ms.engage.model.SessionLocationFilterModel
import com.ms.engage.model.SessionTimeFilterModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.FilterCategoryModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ILTSessionFilterActivity : EngageBaseActivity(), View.OnClickListener {

    /**
     * Backing field for binding; the getter throws until onMAMCreate has inflated the layout.
     */
    private var _binding: ActivityIltSessionFilterBinding? = null
    val binding: ActivityIltSessionFilterBinding
        get() = _binding!!
    lateinit var headerBar: MAToolBar
    lateinit var instance: WeakReference<ILTSessionFilterActivity>
    var courseId: String? = null
    var listData = ArrayList<FilterCategoryModel>()
    var isReqSend: Boolean = false

    /**
     * Holds a location id, not a display name; it is the value written into the credits string on
     * Done.
     */
    var selectedLocationString: String? = ""
    var selectedTimeString: String? = ""
    var timeFilterList: ArrayList<SessionTimeFilterModel>? = null

    companion object {
        const val TAG = "ILTSessionFilterActivity"
    }
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        _binding = ActivityIltSessionFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolbar)

        // Without extras courseId stays null and is still used as the lookup key below.
        if (intent?.extras != null) {
            courseId = intent.extras!!.getString("courseId")
        }

        val model = Cache.learnMasterMap[courseId]

        // Built before the selection is restored, because the saved time id is matched against
        // this list to find its label.
        timeFilterList = buildTimeOptions()

        // Logic to determine current or default selection
        if (model != null && model.credits.contains("::")) {
            // For credits "base::A|upcoming_sessions" this yields "A|upcoming_sessions", which
            // splits into location id A and time id upcoming_sessions.
            val filtersPart = model.credits.split("::")[1] // "Location|Time"
            val values = filtersPart.split("|").toTypedArray()

            // Location (Index 0) is a location ID
            selectedLocationString = values[0]
            selectedTimeString = values[1]

            // Update Labels based on IDs stored in model.credits
            justifyStarted@ for (loc in Cache.sessionOfficeLocationModelArrayList) {
                if (loc.locationId == selectedLocationString) {
                    binding.selectedLocation.text = loc.locationName
                    break@justifyStarted
                }
            }
            // Month ids hold the first day of a month, so a saved month only matches while it is
            // still within the months built here.
            for (time in timeFilterList!!) {
                if (time.timeId == selectedTimeString) {
                    binding.selectedTime.text = time.timeTitle
                    break
                }
            }
        } else {
            // Defaults (first entry of each list)
            if (Cache.sessionOfficeLocationModelArrayList.isNotEmpty()) {
                // The first cached location is also the one Done treats as the default when
                // deciding whether to strip the filters.
                selectedLocationString = Cache.sessionOfficeLocationModelArrayList[0].locationId
                binding.selectedLocation.text = Cache.sessionOfficeLocationModelArrayList[0].locationName
            }
            // buildTimeOptions always returns at least the upcoming row, so this picks
            // upcoming_sessions.
            timeFilterList?.takeIf { it.isNotEmpty() }?.let {
                selectedTimeString = it[0].timeId
                binding.selectedTime.text = it[0].timeTitle
            }
        }

        headerBar.removeAllActionViews()
        headerBar.setActivityName(getString(R.string.str_filters), instance.get() as AppCompatActivity, true)
        // onClick saves the selection only for an action_btn view whose tag equals R.string.done,
        // the id passed here.
        headerBar.setTextButtonAction(R.string.done, getString(R.string.done), instance.get() as View.OnClickListener)
        binding.rlLocation.setOnClickListener(
            SessionFilterClickListener(
                this,
                0
            )
        )
        binding.rlTime.setOnClickListener(
            SessionFilterClickListener(
                this,
                1
            )
        )
    }
    /**
     * Builds a single-choice dialog over either the cached locations or a freshly built time list,
     * with display names as the options.
     */
    fun showSelectionDialog(title: String, currentSelection: String, isLocation: Boolean) {
        val builder = AlertDialog.Builder(instance.get()!!, AppResources.style.AppCompatAlertDialogStyle)
        builder.setTitle(title)
        builder.setIcon(0)
        builder.setCancelable(true)

        val options: Array<String>
        val selectedIndex: Int
        var locationList: ArrayList<SessionLocationFilterModel>? = null
        var timeList: ArrayList<SessionTimeFilterModel>? = null

        if (isLocation) {
            val locations = Cache.sessionOfficeLocationModelArrayList
            locationList = locations
            options = Array(locations.size) { locations[it].locationName }
            // currentSelection is compared with display names; a value not in the list gives -1,
            // which leaves no item checked, and an empty value checks the first item.
            selectedIndex = if (currentSelection.isNotEmpty()) options.indexOf(currentSelection) else 0
        } else {
            val times = buildTimeOptions()
            timeList = times
            options = Array(times.size) { times[it].timeTitle }
            selectedIndex = if (currentSelection.isNotEmpty()) options.indexOf(currentSelection) else 0
        }

        // Only the list for the chosen kind is set; the other ObjectRef holds null.
        builder.setSingleChoiceItems(options, selectedIndex, SessionFilterDialogListener(
            isLocation,
            this,
            kotlin.jvm.internal.Ref.ObjectRef<ArrayList<SessionLocationFilterModel>>().apply { element = locationList },
            kotlin.jvm.internal.Ref.ObjectRef<ArrayList<SessionTimeFilterModel>>().apply { element = timeList }
        ))
        val dialog = builder.create()
        UiUtility.showThemeAlertDialog(dialog, instance.get(), title)
    }
    /**
     * Returns seven entries: the upcoming row, then the current month and the five after it.
     */
    private fun buildTimeOptions(): ArrayList<SessionTimeFilterModel> {
        val list = ArrayList<SessionTimeFilterModel>()

        // 1. Upcoming Sessions row
        val upcomingString = getString(R.string.str_upcoming)
        val sessionUpcoming = upcomingString.format(ConfigurationCache.lmsSessionLabelPlural)
        list.add(0, SessionTimeFilterModel("upcoming_sessions", sessionUpcoming))

        // 2. Months (Format: "MMM yyyy", e.g., "Jan 2024")
        for (i in 0..5) {
            val calendar = Calendar.getInstance()
            // Months are counted from the first day of the current month, so each id stays the
            // same on every day of that month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // For i = 0 this is the current month, for i = 5 the fifth month after it; add rolls
            // the year over as needed.
            calendar.add(Calendar.MONTH, i)

            val monthTitle = SimpleDateFormat(
                "MMM yyyy",
                Locale.ENGLISH
            ).format(calendar.time) // e.g., "Jan 2024"
            val monthId = SimpleDateFormat(
                "yyyy-MM-dd"
            ).format(calendar.time) // Unique YYYY-MM-DD value

            list.add(SessionTimeFilterModel(monthId, monthTitle))
        }
        return list
    }
    /**
     * Back finishes without setting a result, so the caller does not get RESULT_OK and credits
     * stay unchanged; other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onOptionsItemSelected(item)
                isActivityPerformed = true
                finish()
                return true
            }

            else -> return false
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // view is asserted non-null, and only the toolbar action button with the Done tag is
        // handled.
        when (view!!.id) {
            AppResources.ViewIds.action_btn -> {
                when (view.tag) {
                    R.string.done -> {
                        // Credits is rewritten in place on the cached model. An existing filter
                        // part is replaced, or removed when the first location and
                        // upcoming_sessions are both chosen: "base::B|x" becomes "base" if B is
                        // the first location id and the time is upcoming_sessions. Credits without
                        // "::" always get the filter part appended, even at defaults.
                        val model = Cache.learnMasterMap[courseId]!!

                        // Ensure model matches ID
                        if (model.id == courseId) {

                            // Handle Existing Credit String
                            if (model.credits.contains("::")) {
                                // Extract the base data
                                val baseData = model.credits.split("::")[0]

                                // Rebuild the entire string with the new Location and Time
                                model.credits = "$baseData::$selectedLocationString|$selectedTimeString"

                                // Both filters at their defaults: drop them entirely
                                if(selectedLocationString == Cache.sessionOfficeLocationModelArrayList.firstOrNull()?.locationId && selectedTimeString == "upcoming_sessions") model.credits =
                                    baseData
                            } else {
                                // No filters stored yet: append them
                                // Format: [base] :: [Location] | [Time]
                                model.credits =
                                    "${model.credits}::$selectedLocationString|$selectedTimeString"
                            }

                        }
                        // RESULT_OK is returned even when the model id differs from courseId and
                        // nothing was written.
                        setResult(Activity.RESULT_OK)
                        isActivityPerformed = true
                        finish()
                    }
                }
            }
        }
    }

}
