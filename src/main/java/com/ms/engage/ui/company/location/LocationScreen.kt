/*
 * Hosts the location list screen. It reads an optional display name and location filter from the
 * launching intent, sets up the toolbar and its search bar, and places LocationFragment in the
 * container under the tag "LocationFragment". Later callbacks find the fragment by that tag to
 * pass it search text and footer changes. The back key closes an open search before leaving the
 * screen. View intents for in-app links are routed through LinkifyWithMangoApps, and a web view or
 * a toast serves as the fallback when no app can open them.
 */
package com.ms.engage.ui.company.location

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.callback.SearchBarListenerV2
import com.ms.engage.databinding.ActivityLocationScreenBinding
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.OnLoadMoreListener

import java.lang.ref.WeakReference
import java.util.ArrayList

import ms.imfusion.comm.ICacheModifiedListener

open class LocationScreen : EngageBaseActivity(), View.OnClickListener,OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, SearchBarListenerV2 {

    private var _binding: ActivityLocationScreenBinding? = null
    /**
     * Non-null only after onMAMCreate inflates it; reading it earlier throws.
     */
    val binding: ActivityLocationScreenBinding
        get() = _binding!!
    lateinit var headerBar: MAToolBar
    var moreOptionsPopup: PopupWindow? = null
    /**
     * Self reference used wherever the activity is passed on as a context, a listener or the
     * toolbar host.
     */
    var instance: WeakReference<LocationScreen> = WeakReference(this)
    /**
     * Filter taken from the "filter_locations" extra; it is passed to the fragment and to refresh
     * requests.
     */
    private var filterLocations: String? = ""
    var iconList: ArrayList<String> = ArrayList()
    var name: String = ""
    /**
     * Registered as a field so it exists before the activity starts. The screen closes when the
     * result code matches FinishReceiver.RESULT_CODE or when manageBackError accepts the returned
     * data.
     */
    val loginReq: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // There are no request codes
        val data: Intent? = result.data
        if (result.resultCode == FinishReceiver.RESULT_CODE || (data != null && FinishReceiver.manageBackError(data))) {
            finish()
        }
    }

    companion object {
        const val TAG: String = "LocationScreen"
    }

    /**
     * The title starts as the locations label and is replaced by a non-empty "name" extra. A
     * "filter_locations" extra overrides both: with name "Offices" and a filter present, the
     * filter lists label wins.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _binding = ActivityLocationScreenBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)
        name = getString(R.string.str_locations)
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("name") && bundle.getString("name", "").isNotEmpty()) {
                    name = bundle.getString("name", getString(R.string.str_locations))
                }
                if (bundle.containsKey("filter_locations")) {
                    filterLocations = bundle.getString("filter_locations", "")
                    name = getString(R.string.filter_lists)
                }
            }
        }
        headerBar = MAToolBar(instance.get() as AppCompatActivity?,binding.toolbar)
        headerBar.setSearchBar(instance.get() as SearchBarListener?)
        headerBar.setActivityName(name, instance.get() as AppCompatActivity?,true)
        MAThemeUtil.setViewThemeDarkBackground(binding.searchBoxLayout.root)
        MAThemeUtil.setSearchBtnTheme(findViewById(R.id.searchContainer))
        // Tapping the collapsed search box opens the toolbar search and gives it focus.
        binding.searchBoxLayout.root.setOnClickListener {
            headerBar.setSearchView()
            headerBar.setSearchFocused()
        }
        val  mFilterTextView = binding.searchBoxLayout.root.findViewById<TextView>(R.id.filter_edit_text)
        // A fragment already registered under the tag, for example after recreation, is reused.
        // Either way, its arguments are replaced with the current filter and name.
        var locationFragment = supportFragmentManager.findFragmentByTag("LocationFragment")
        if (locationFragment==null) {
            locationFragment = LocationFragment()
        }
        val args = Bundle()
        args.putString("filter_locations", filterLocations)
        args.putString("name", name)
        locationFragment.arguments = args
        // The tag must stay "LocationFragment", because filterQuery and isSearchUIEnable look the
        // fragment up by it.
        supportFragmentManager.beginTransaction().
        replace(binding.container.id, locationFragment,"LocationFragment").commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button always finishes the screen, even while search is open.
            android.R.id.home -> {
                handleBackPress(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key first closes an open search; only a later press finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleBackPress(isBackNavigation: Boolean){
        // Stored stack parameters are cleared on every back action, including one that only closes
        // the search.
        if (Cache.activityStackMaintainedOrNot) ProjectBaseActivity.clearStoredStackParams()
        if (!isBackNavigation && headerBar.isSearchViewVisible()) {
            headerBar.cancelSearchView()
        }  else {
            isActivityPerformed = true
            finish()
        }
    }

    open fun addMoreMenu(forceAdd: Boolean): Boolean {
        // The menu is built only when exactly two icons are listed or forceAdd is set; otherwise
        // nothing is shown and false is returned.
        if (iconList.size == 2 || forceAdd) {
            val dataList = ArrayList<HeaderIconModel>()
            HeaderIconUtility.addUniversalMenuItems(iconList, dataList, ConfigurationCache.CompanyInfoLabelName, "page", instance.get()!!)
            return HeaderIconUtility.showMoreDialog(dataList, headerBar,
                instance.get()!!
            )
        }
        return false
    }

    override fun filterQuery(searchQuery: String) {
        // Search text is forwarded only while the toolbar search view is visible; otherwise it is
        // dropped.
        if (headerBar.isSearchViewVisible()) {
            val locationFragment = supportFragmentManager.findFragmentByTag("LocationFragment")
            if (locationFragment != null) {
                (locationFragment as LocationFragment).searchText(searchQuery)
            }
        }
    }

    override fun isSearchUIEnable(isVisible: Boolean) {
        // While the toolbar search is open, the search box and bottom navigation are hidden and
        // the fragment's footer is turned off. Closing the search shows both again.
        if (isVisible) {
            binding.searchBoxLayout.root.visibility = View.GONE
            findViewById<View>(R.id.bottomNav).visibility = View.GONE
            val locationFragment: Fragment? = supportFragmentManager.findFragmentByTag("LocationFragment")
            if (locationFragment != null) {
                if (headerBar.isSearchViewVisible()) {
                    (locationFragment as LocationFragment).setFooter(false)
                }
            }
        } else {
            binding.searchBoxLayout.root.visibility = View.VISIBLE
            findViewById<View>(R.id.bottomNav).visibility = View.VISIBLE
        }
    }

    /**
     * Paging is left to the fragment; this callback does nothing.
     */
    override fun onLoadMore() {
        // Dummy Interface for LoadMoreListener
    }

    override fun cancelHandle() {
        headerBar.cancelSearchView()
    }

    override fun clearSearchQuery() {
        headerBar.clearSearch()
    }

    override fun searchOnServer(query: String) {
        //Dummy Interface
    }

    override val searchQuery: String get() {
        // Throws if the toolbar returns no query.
        return headerBar.searchQuery()!!
    }

    override fun onRefresh() {
        // Reloads page 1 with the current filter. The activity itself, not the view model, is the
        // listener for the reply.
        RequestUtility.getOfficeLocation(instance.get() as ICacheModifiedListener?, 1, filterLocations)
    }

    override fun getHintText(): String {
        // Besides returning the hint, this also writes it as the text of the collapsed search box.
        val quickFind = getString(R.string.quick_find)
        binding.searchBoxLayout.filterEditText.setText(quickFind)
        return quickFind
    }

    override fun startActivity(intent: Intent) {
        var handled = false
        // Only ACTION_VIEW intents tagged with this app's package as Browser.EXTRA_APPLICATION_ID
        // go to LinkifyWithMangoApps; URLSpan adds that tag for links clicked in the app's own
        // text. Map search URLs are left for an outside app.
        if (intent.action == Intent.ACTION_VIEW) {
            val extraResourceId = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID)
            // trim { it <= ' ' } drops leading and trailing spaces and control characters. A null
            // data URI counts as empty, so it is not treated as a map search.
            if (TextUtils.equals(applicationContext.packageName, extraResourceId) && !(intent.data?.toString()?.trim { it <= ' ' } ?: "").contains("/maps/search/")) {
                handled = LinkifyWithMangoApps(instance.get() as Context?, intent).handleLinkifyText()
            }
        }
        // Intents not handled in the app are started normally and marked as performed.
        if (!handled) {
            try {
                isActivityPerformed = true
                super.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val mailTo = intent.data?.toString()?.trim { it <= ' ' }
                if (!mailTo.isNullOrEmpty()) {
                    val urlScheme = Intent(instance.get() as Context?, BaseWebView::class.java)
                    urlScheme.putExtra(
                        "url",
                        mailTo
                    )
                    urlScheme.putExtra("headertitle", "")
                    urlScheme.putExtra("showHeaderBar", true)
                    urlScheme.putExtra("fromFallBack", true)
                    isActivityPerformed = true
                    instance.get()!!.startActivity(urlScheme)
                } else {
                    MAToast.makeText(instance.get() as Context?, getString(R.string.url_app_not_available), Toast.LENGTH_SHORT)
                }
            }
        }
    }
}
