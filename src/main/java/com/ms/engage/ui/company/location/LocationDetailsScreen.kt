/*
 * Reads the location id and name from the launching intent, then builds the toolbar, the swipe
 * refresh and the details rows. Every refresh redraws the details from the in-memory location
 * cache; no server request is made here. The overflow button's click goes through onClick to the
 * more-options popup, and the public open methods start the holidays, people and group screens
 * with the same id and name. Each navigation away sets isActivityPerformed before it starts or
 * finishes a screen.
 */
package com.ms.engage.ui.company.location

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.LocationAddtionalItemBinding
import com.ms.engage.databinding.LocationDetailsScreenBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.GroupLocationList
import com.ms.engage.ui.calendar.CalendarActivity
import com.ms.engage.ui.people.ColleaguesListView
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference

/**
 * Details of the office location passed in the "locationID" extra, titled with the "name" extra.
 * The more-options popup opens the location's holidays, its people and its group. The screen
 * closes itself when the id is missing or empty.
 */
class LocationDetailsScreen : EngageBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: LocationDetailsScreenBinding
    private var toolBar: MAToolBar? = null
    /**
     * The toolbar and the swipe colour helper get the activity through this reference, not through
     * this directly.
     */
    var instance: WeakReference<LocationDetailsScreen> = WeakReference(this)
    /**
     * Stays empty until init reads the extra, so an empty value means no id was passed.
     */
    private var locationId: String = ""
    private var locationName: String = ""

    /** The more-options popup while it is shown; LocationMoreOptionListener dismisses it. */
    var popupWindow: PopupWindow? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = LocationDetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        val extras = intent?.extras
        locationId = extras?.getString("locationID") ?: ""
        // A missing extras bundle, a missing key and an empty string all lead here; the return
        // keeps the rest of setup from running on a finishing screen.
        if (locationId.isEmpty()) {
            isActivityPerformed = true
            finish()
            return
        }
        // The title comes from the "name" extra first, then from the cached location's name, then
        // falls back to empty. For example, with no "name" extra and a cached entry named "HQ",
        // the title is "HQ".
        locationName = extras?.getString("name") ?: Cache.officeLocationMaster?.get(locationId)?.name ?: ""
        toolBar = MAToolBar(instance.get(), binding.toolbar)
        toolBar!!.setActivityName(locationName, instance.get(), true)
        toolBar!!.showMoreMenuIcon(this)

        UiUtility.setSwipeRefreshLayoutColor(binding.mRefresh, instance.get())
        binding.mRefresh.setOnRefreshListener(this)
        binding.pplAtLocation.setOnClickListener { showPeopleAtLocation() }
        showDetails()
    }

    /** The rows of the details section, from the location the cache holds under this id. */
    private fun showDetails() {
        binding.progressBar.visibility = View.GONE
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        binding.additional.removeAllViews()
        val model = Cache.officeLocationMaster?.get(locationId)
        val name = model?.name ?: locationName
        // With no cached name and no title, the section is left empty rather than showing a blank
        // row.
        if (name.isNotEmpty()) {
            val row = LocationAddtionalItemBinding.inflate(LayoutInflater.from(this), binding.additional, false)
            row.label.text = getString(R.string.str_name)
            row.value.text = name
            binding.additional.addView(row.root)
        }
        // The redraw is synchronous, so the spinner can stop as soon as the rows are rebuilt.
        binding.mRefresh.isRefreshing = false
    }

    override fun onRefresh() {
        showDetails()
    }

    override fun onClick(view: View?) {
        // The overflow button carries the more_action drawable id as its tag.
        if (view != null && view.tag == R.drawable.more_action) {
            showMoreOptions(view)
        } else {
            super.onClick(view)
        }
    }

    private fun showMoreOptions(anchor: View) {
        val options = intArrayOf(
            R.string.str_view_holidays,
            R.string.str_view_ppl_at_location,
            R.string.str_go_to_location_grp
        )
        val popup = UiUtility.showMoreOptionsAsPopup(options, this, LocationMoreOptionListener(this), locationName)
        popupWindow = popup
        // The popup is anchored to the top end of the window and pushed down by the anchor's
        // height, so it appears below the overflow button.
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.END, 0, anchor.height)
    }

    /** The holiday calendar of this location. */
    fun openHolidaysOfLocation() {
        val intent = Intent(this, CalendarActivity::class.java)
        intent.putExtra("screenType", "locationholidays")
        intent.putExtra("locationID", locationId)
        intent.putExtra("name", locationName)
        isActivityPerformed = true
        startActivity(intent)
    }

    /** The colleagues list filtered to this location. */
    fun showPeopleAtLocation() {
        val intent = Intent(this, ColleaguesListView::class.java)
        // The colleagues list takes a list of locations, so this single id is wrapped in a
        // one-element list.
        intent.putStringArrayListExtra(Constants.SELECTED_LOCATION, arrayListOf(locationId))
        isActivityPerformed = true
        startActivity(intent)
    }

    /** The groups of this location. */
    fun openGroupOfLocation() {
        val intent = Intent(this, GroupLocationList::class.java)
        intent.putExtra("locationID", locationId)
        intent.putExtra("name", locationName)
        isActivityPerformed = true
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
