/*
 * Hosts one page at a time in the container, either the filter list or, for the two category
 * filter ids, a category picker. A tapped filter row comes back through filterTitleItemClick,
 * which swaps in that filter's choices on the back stack, so back (gesture or header arrow)
 * returns to the list. For a team gallery the choices are held in tempTeamFilterSelectedHashmap,
 * seeded from Cache.teamSelectedFilterHashMap and copied back only by onApplyButton. Without a
 * project, clearFilters and onApplyButton work on Cache.selectedFilterHashMap, which apply saves
 * as JSON. cacheModified posts to the main thread and refreshes whichever page is current.
 */
package com.ms.engage.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ActivityMediaFilterBinding
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The media gallery filters (opened with "projectId" for a team's gallery): the list of filters
 * ([MediaFilterFragment]) and, for the filter tapped, its choices (category tree, flat options or
 * hashtags). Apply keeps the choices and returns RESULT_OK. Opened with "filterId"
 * post_categories or idea_categories, it is the category picker of a new post or idea instead.
 */
class MediaFilterActivity : BaseActivity(), MediaFilterListener {

    lateinit var binding: ActivityMediaFilterBinding
    lateinit var headerBar: MAToolBar

    /** A team gallery's choices while they are edited; applied to Cache.teamSelectedFilterHashMap. */
    val tempTeamFilterSelectedHashmap: HashMap<String, ArrayList<String>> = HashMap()

    /** The filters saved for the gallery (preference "MediaFilter"). */
    val filtersPreference: HashMap<String, ArrayList<String>>
        get() {
            // A missing or empty preference gives an empty map. The JSON is parsed again on every
            // read, so each call returns a new map, and changing it saves nothing.
            val json = SettingPreferencesUtility.get(this).getString("MediaFilter", "") ?: ""
            if (json.isEmpty()) return HashMap()
            // The TypeToken carries the full generic type, so Gson builds HashMap<String,
            // ArrayList<String>> rather than its default map and list types.
            val type = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
            // A stored JSON null makes fromJson return null, and the elvis turns that into an
            // empty map.
            return Gson().fromJson<HashMap<String, ArrayList<String>>>(json, type) ?: HashMap()
        }

    private var projectId: String? = null
    private var categoryFilterId: String? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ActivityMediaFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolbar)
        val extras = intent?.extras ?: Bundle()
        // projectId stays null when the key is absent. Whether it is null is what selects team
        // mode in toggleClearButton, clearFilters and onApplyButton.
        projectId = if (extras.containsKey("projectId")) extras.getString("projectId") else null
        categoryFilterId = extras.getString("filterId")
        // Seeding the working copy makes the team's current filters show as chosen. Without a
        // project id the working copy starts empty.
        if (Cache.teamSelectedFilterHashMap != null && !projectId.isNullOrEmpty()) {
            tempTeamFilterSelectedHashmap.putAll(Cache.teamSelectedFilterHashMap)
        }

        val fragment: Fragment
        val tag: String
        // Only these two filter ids open the category picker; any other value, or none, opens the
        // filter list.
        if (categoryFilterId == "post_categories" || categoryFilterId == "idea_categories") {
            val name = extras.getString("filterName") ?: getString(R.string.str_categories)
            headerBar.setActivityName(name, this, true)
            headerBar.setLastActionTextBtn(R.string.str_done, getString(R.string.str_done)) { onCategoriesDone() }
            fragment = PostCategoriesFragment()
            val args = Bundle()
            args.putString("filterId", categoryFilterId)
            args.putString("filterName", name)
            args.putBoolean("isFromCreateIdea", categoryFilterId == "idea_categories")
            args.putBoolean("fromPostDetail", extras.getBoolean("fromPostDetail", false))
            fragment.arguments = args
            tag = "PostCategoriesFragment"
        } else {
            headerBar.setActivityName(getString(R.string.str_filter), this, true)
            headerBar.setLastActionTextBtn(R.string.str_clear, getString(R.string.str_clear)) { clearFilters() }
            fragment = MediaFilterFragment()
            val args = Bundle()
            if (projectId != null) args.putString("projectId", projectId)
            fragment.arguments = args
            tag = MediaFilterFragment.TAG
        }
        // Not added to the back stack, so this first page is the root and backStackEntryCount is 0
        // while it shows.
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, tag).commit()
        // back from a filter's choices, by the header's arrow or the system's back, names the filters again
        supportFragmentManager.addOnBackStackChangedListener {
            // Fires after every pop as well as every push. At count 0 the filter list is showing
            // again, so its title replaces the filter name set in filterTitleItemClick.
            if (supportFragmentManager.backStackEntryCount == 0) headerBar.setActivityName(getString(R.string.str_filter), this, true)
        }
    }

    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(binding.container.id)

    /** The choices of the tapped filter: hashtags, a category tree, or plain options. */
    override fun filterTitleItemClick(model: FilterCategoryModel) {
        val args = Bundle()
        args.putString("projectId", projectId)
        val fragment: Fragment
        // Any filter id that contains "hashtag", case ignored, opens the hashtag page. That page
        // gets the id under both keys.
        if (model.filterId.contains("hashtag", ignoreCase = true)) {
            fragment = MediaHashtagsFragment()
            args.putString("hashtagID", model.filterId)
            args.putString("filterID", model.filterId)
        } else {
            // A filter counts as a tree when at least one option has a non-empty option list of
            // its own. For example, options [A with children B and C, D] open
            // MediaCategoryFragment, while [A, D] open MediaOtherCategoriesFragment. A null
            // optionList makes any() yield null, and == true turns that into false.
            val isTree = model.optionList?.any { !it?.optionList.isNullOrEmpty() } == true
            fragment = if (isTree) MediaCategoryFragment() else MediaOtherCategoriesFragment()
            args.putString("filterId", model.filterId)
            args.putString("filterName", model.filterName)
        }
        fragment.arguments = args
        headerBar.setActivityName(model.filterName, this, true)
        // Put on the back stack so that back pops to the filter list instead of closing the
        // screen.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Clear shows while any filter is chosen. */
    fun toggleClearButton() {
        // Team mode looks only at the working copy. The global gallery counts as chosen when
        // either the in-memory selection or the saved preference has entries.
        val chosen = if (projectId != null) tempTeamFilterSelectedHashmap.isNotEmpty()
        else !Cache.selectedFilterHashMap.isNullOrEmpty() || filtersPreference.isNotEmpty()
        headerBar.getActionBtnTextByTag(R.string.str_clear)?.isEnabled = chosen
    }

    private fun clearFilters() {
        // Only the in-memory choices are cleared here. The saved preference and the team cache
        // change only on apply.
        if (projectId != null) tempTeamFilterSelectedHashmap.clear() else Cache.selectedFilterHashMap?.clear()
        (currentFragment() as? MediaFilterFragment)?.let {
            it.mediaFilterAdapter?.notifyDataSetChanged()
            it.toggleApplyButtonState()
        }
        toggleClearButton()
    }

    /** Apply: the choices become the gallery's filters (a team's, or the saved global ones). */
    fun onApplyButton() {
        if (projectId != null) {
            // The team cache may still be null before the first apply. It is cleared and refilled
            // in place rather than replaced by a new map.
            if (Cache.teamSelectedFilterHashMap == null) Cache.teamSelectedFilterHashMap = HashMap()
            Cache.teamSelectedFilterHashMap.clear()
            Cache.teamSelectedFilterHashMap.putAll(tempTeamFilterSelectedHashmap)
        } else {
            // A null global selection is saved as an empty JSON object, which filtersPreference
            // reads back as an empty map.
            SettingPreferencesUtility.get(this).edit()
                .putString("MediaFilter", Gson().toJson(Cache.selectedFilterHashMap ?: HashMap<String, ArrayList<String>>()))
                .apply()
        }
        setResult(Activity.RESULT_OK)
        isActivityPerformed = true
        finish()
    }

    private fun onCategoriesDone() {
        (currentFragment() as? PostCategoriesFragment)?.setSelectedCategoryCache()
        setResult(Activity.RESULT_OK)
        isActivityPerformed = true
        finish()
    }

    override fun handleBackGesture() {
        // A choices page pops back to the filter list instead of closing the screen.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        super.handleBackGesture()
    }

    /** Filters (565), post and idea categories (713, 712), hashtags (614) and a hashtag search (611) refresh the page shown. */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        // A transaction without a response is left unhandled and null is returned.
        val response = transaction.mResponse ?: return null
        mHandler.post {
            // The posted block runs later, by which time the screen may be finishing; its pages
            // are then left alone.
            if (isFinishing) return@post
            // Only the page currently in the container is refreshed, and only for the request
            // types it shows. Other types change nothing here, but their response is still
            // returned.
            when (val fragment = currentFragment()) {
                is MediaFilterFragment -> if (transaction.requestType == 565) fragment.setListData(true)
                is PostCategoriesFragment -> if (transaction.requestType == 712 || transaction.requestType == 713) fragment.setListData(true)
                is MediaHashtagsFragment -> if (transaction.requestType == 614) fragment.setListData(true)
                    else if (transaction.requestType == 611) fragment.setSelectedFilteredList()
            }
        }
        return response
    }
}
