/*
 * Shows the office locations associated with the location id passed in the launching intent,
 * loading them page by page through RequestUtility and displaying them in a LocationAdapter. Each
 * response reaches cacheModified, which records whether a full page came back and posts a message
 * to the handler. handleUI then copies Cache.associateOfficeLocationLists into the local list and
 * creates or refreshes the adapter and its load-more footer. Pull-to-refresh requests page 1 again
 * and onLoadMore requests the next page; search text only filters the adapter locally. Tapping a
 * row opens a nested AssociateLocationView, a profile screen or location details.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListenerV2
import com.ms.engage.databinding.AssociatedLocationScreenBinding
import com.ms.engage.model.OfficeLocationModel
import com.ms.engage.ui.company.location.LocationAdapter
import com.ms.engage.ui.company.location.LocationDetailsScreen
import com.ms.engage.utils.Constants
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.OnLoadMoreListener

import java.lang.ref.WeakReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The activity is itself the click, refresh, load-more and search listener, and it passes itself
 * to the adapter and to each request through instance.
 */
@StabilityInferred(parameters = 0)
class AssociateLocationView : EngageBaseActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, SearchBarListenerV2 {
    private lateinit var binding: AssociatedLocationScreenBinding
    var locationAdapter: LocationAdapter? = null
    private var locationId: String? = null
    /**
     * Weak reference to this activity, used as the context and callback wherever requests and
     * helpers take one.
     */
    var instance: WeakReference<AssociateLocationView> = WeakReference(this)
    /**
     * Local copy rebuilt from the cache in handleUI; the adapter is built on it, and filterQuery
     * resets the adapter to it before each filter.
     */
    private val locations = ArrayList<OfficeLocationModel>()
    var toolBar: MAToolBar? = null
    private var filterEditText: TextView? = null
    /**
     * Set on each successful response: true when that page returned at least
     * LOCATION_ASSOCIATE_SIZE items, so a short page marks the end.
     */
    private var hasMore = true
    /**
     * Read from the intent extras with an empty default and sent with every associated-location
     * request.
     */
    private var dimensionName: String? = ""

    /**
     * Clears the in-progress flag before the base class runs, then handles only the responses the
     * base class did not mark as handled.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        Cache.requestInProgress = false
        val mResponse = super.cacheModified(transaction)
        val requestType = transaction.requestType
        if (!mResponse.isHandled) {
            // Request 471 loads the associated locations; arg2 4 reports an error, 3 a loaded page
            if (mResponse.isError) {
                // Errors from any other request type are not posted here.
                if (requestType == 471)
                    mHandler.sendMessage(
                        mHandler.obtainMessage(
                            1,
                            requestType,
                            4,
                            mResponse.errorString
                        )
                    )
            } else if (requestType == 471) {
                // The raw response is parsed only to count this page's entries; the rows shown
                // come from the cache in handleUI. These casts throw if the map lacks this shape.
                val response = transaction.mResponse.response as HashMap<*, *>
                val mappedData = response["data"] as HashMap<*, *>
                val locationList = mappedData["locationList"] as ArrayList<*>
                hasMore = locationList.size >= Constants.LOCATION_ASSOCIATE_SIZE

                // UI work is handed to the handler so that handleUI, not this callback, touches
                // the views.
                mHandler.sendMessage(
                    mHandler.obtainMessage(
                        1,
                        requestType,
                        3,
                        transaction.extraInfo
                    )
                )
            }
        }
        return mResponse
    }

    /**
     * Only messages with what 1 and arg1 471 are handled here; every other what value goes to the
     * base class.
     */
    public override fun handleUI(message: Message) {
        val messageType = message.what
        if (messageType == 1) {
            val handlerMsgId = message.arg1
            val handlerStatus = message.arg2
            if (handlerMsgId == 471) {
                if (handlerStatus == 4) {
                    MAToast.makeText(instance.get(), message.obj as String, Toast.LENGTH_LONG)
                    // An error with nothing on screen closes the activity; with rows already shown
                    // it keeps them and hides the footer so no further page is requested.
                    if (locations.isEmpty()) {
                        isActivityPerformed = true
                        finish()
                    } else {
                        locationAdapter!!.setFooter(false)
                        locationAdapter?.notifyDataSetChanged()
                    }
                } else {
                    binding.progressBar.visibility = View.GONE
                    // The list is replaced with the full cache contents rather than having the
                    // page appended, so it always mirrors the cache.
                    locations.clear()
                    locations.addAll(Cache.associateOfficeLocationLists)
                    if (locationAdapter == null) {
                        // On the first load the adapter is created with this activity as each of
                        // its listener arguments.
                        locationAdapter = LocationAdapter(
                            this,
                            locations,
                            this,
                            this,
                            this,
                            this
                        )
                        // On the first load the footer depends only on the cache reaching one page
                        // size; hasMore is checked only on later loads.
                        locationAdapter!!.setFooter(Cache.associateOfficeLocationLists.size >= Constants.LOCATION_ASSOCIATE_SIZE)
                        binding.locationList.adapter = locationAdapter
                    } else {
                        locationAdapter!!.setData(locations)
                        locationAdapter?.notifyDataSetChanged()
                        locationAdapter?.setFooter(Cache.associateOfficeLocationLists.size >= Constants.LOCATION_ASSOCIATE_SIZE && hasMore)
                    }
                }

                // Runs after both the error and the success branch, so the refresh spinner stops
                // either way.
                binding.mRefresh.isRefreshing = false
            }
        } else
            super.handleUI(message)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Must run after the binding is inflated. It wires refresh and decoration, reads the extras,
     * starts the first request and sets up a read-only search box.
     */
    private fun init() {
        UiUtility.setSwipeRefreshLayoutColor(binding.mRefresh, instance.get())
        binding.mRefresh.setOnRefreshListener(instance.get())
        UiUtility.setRecyclerDecoration(
            binding.locationList,
            R.id.emptyView,
            instance.get(),
            binding.mRefresh
        )
        // With no extras the toolbar is not created and no request is sent.
        if (intent != null && intent.extras != null) {
            toolBar = MAToolBar(instance.get(), binding.toolbar)
            toolBar!!.setSearchBar(instance.get())
            if (intent.extras!!.containsKey("locationID")) {
                locationId = intent.extras!!.getString("locationID")
                val name = intent.extras!!.getString("name")
                dimensionName = intent.extras!!.getString("dimension_name", "")
                // A missing or empty location id closes the screen instead of requesting.
                if (locationId == null || locationId!!.isEmpty()) {
                    isActivityPerformed = true
                    finish()
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    // The first request always asks for page 1.
                    RequestUtility.getAssociatedLocation(
                        locationId,
                        instance.get(),
                        instance.get(),
                        1,
                        dimensionName
                    )
                }
                toolBar!!.setActivityName(name, instance.get(), true)
            } else {
                isActivityPerformed = true
                finish()
            }
        }
        MAThemeUtil.setViewThemeDarkBackground(binding.searchBoxLayout.root)
        MAThemeUtil.setSearchBtnTheme(findViewById(R.id.searchContainer))
        binding.searchBoxLayout.root.setOnClickListener { onSearchRequested() }

        if (filterEditText == null) {
            findViewById<View>(R.id.search_box_layout).visibility = View.VISIBLE

            if (filterEditText == null)
                filterEditText = findViewById<View>(R.id.filter_edit_text) as TextView

            filterEditText!!.hint = getString(R.string.quick_find)
        }

        // The box is cleared and made unfocusable, so it acts only as a button that opens the
        // search.
        filterEditText!!.setText("")

        if (filterEditText != null) {
            filterEditText!!.isCursorVisible = false
            filterEditText!!.isFocusable = false
            filterEditText!!.isFocusableInTouchMode = false
        }

        // Every touch is consumed; only ACTION_UP is forwarded, as a click on the search box
        // layout, which calls onSearchRequested.
        filterEditText!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP)
                binding.searchBoxLayout.root.performClick()
            true
        }

        binding.emptyTxt.text = String.format(
            getString(R.string.str_format_no_available),
            getString(R.string.str_locations)
        )
        findViewById<View>(R.id.bottomNav).visibility = View.GONE
    }

    /**
     * Clears any active search first, so the page-1 result is shown unfiltered once handleUI
     * replaces the list from the cache.
     */
    override fun onRefresh() {
        toolBar?.clearSearch()
        toolBar?.cancelSearchView()
        RequestUtility.getAssociatedLocation(
            locationId,
            instance.get(),
            instance.get(),
            1,
            dimensionName
        )
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // The adapter tags the value view with the location id, and the sendIm key with the name.
        // The name becomes both the title and the dimension name of the nested screen.
        if (id == R.id.value && v?.tag != null) {
            val associatedLocationIntent =
                Intent(instance.get(), AssociateLocationView::class.java)
            val value = v.tag.toString()
            val locName = v.getTag(R.id.sendIm).toString()
            associatedLocationIntent.putExtra("locationID", value)
            associatedLocationIntent.putExtra("name", locName)
            associatedLocationIntent.putExtra("dimension_name", locName)
            isActivityPerformed = true
            startActivity(associatedLocationIntent)
        } else if (id == R.id.userItem) {
            if (v?.tag != null) {
                val memberID = v.tag as String
                // The user's own id opens the self profile; any other id opens a colleague
                // profile. Both reuse the activity's intent property.
                if (memberID == Engage.felixId) {
                    intent = Intent(instance.get(), SelfProfileView::class.java)
                } else {
                    intent = Intent(instance.get(), ColleagueProfileView::class.java)
                }
                intent.putExtra("felixId", memberID)
                intent.putExtra("following", "")
                intent.putExtra("currentTabNumber", 1)
                isActivityPerformed = true
                startActivity(intent)
            }
        } else if (id == R.id.locationItem) {
            // The tag holds the location model and the locationItem key holds its name; these
            // casts throw if either is missing.
            val location = v!!.tag as OfficeLocationModel
            val locationName = v.getTag(R.id.locationItem) as String
            val locationDetailIntent = Intent(instance.get(), LocationDetailsScreen::class.java)
            locationDetailIntent.putExtra("locationID", location.id)
            locationDetailIntent.putExtra("name", locationName)
            isActivityPerformed = true
            startActivity(locationDetailIntent)
        }
    }

    /**
     * The search box is hidden while the toolbar search UI is visible; the bottom navigation stays
     * hidden in both cases.
     */
    override fun isSearchUIEnable(isVisible: Boolean) {
        if (isVisible) {
            binding.searchBoxLayout.root.visibility = View.GONE
            findViewById<View>(R.id.bottomNav).visibility = View.GONE
        } else {
            binding.searchBoxLayout.root.visibility = View.VISIBLE
            findViewById<View>(R.id.bottomNav).visibility = View.GONE
        }
    }

    override fun searchOnServer(query: String) {

    }

    /**
     * Throws if the toolbar exists but its searchQuery returns null.
     */
    override val searchQuery: String
        get() = if (toolBar != null) toolBar!!.searchQuery()!! else ""

    override fun clearSearchQuery() {
    }

    override fun cancelHandle() {
    }

    /**
     * The adapter is reset to the full list before each filter, so a shorter query widens the
     * results again. The key is trimmed of characters up to and including space.
     */
    override fun filterQuery(searchKey: String) {
        locationAdapter?.let {
            it.setData(locations)
            it.filter.filter(searchKey.trim { ch -> ch <= ' ' })
            // The footer shows only for an empty query with a full page and more to load. For
            // example, typing any letter hides it, so load-more cannot fire on filtered rows.
            val showMore =
                locations.size >= Constants.LOCATION_ASSOCIATE_SIZE && hasMore && searchKey.isEmpty()
            if (showMore) {
                runOnUiThread { it.setFooter(true) }
            } else {
                it.setFooter(showMore)
            }
        }
    }

    /**
     * Writes the hint into the search box as its text as well as returning it.
     */
    override fun getHintText(): String {
        val txt = getString(R.string.quick_find)
        binding.searchBoxLayout.filterEditText.setText(txt)
        return txt
    }

    /**
     * The next page is derived from the cache size by integer division. For example, 40 cached
     * items at a page size of 20 request page 3, and 45 items also give page 3.
     */
    override fun onLoadMore() {
        val newPageNumber: Int =
            (Cache.associateOfficeLocationLists.size / Constants.LOCATION_ASSOCIATE_SIZE) + 1
        RequestUtility.getAssociatedLocation(
            locationId,
            instance.get(),
            instance.get(),
            newPageNumber,
            dimensionName
        )
    }

    /**
     * The binding is inflated and set before init, because init reads it.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = AssociatedLocationScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
