/*
 * Runs a search screen that swaps one fragment container between a recent-searches list, a
 * type-ahead list and a web results view, and tracks which one is showing in `mode`. Intent extras
 * set the module or team scope, and `buildSearchKey` turns that scope into the key passed to each
 * fragment. Debounced typing feeds `handleSearch`, while clearing the text is handled separately
 * by the edit field's listener. When opened with the "from_side_navigation" extra, the screen
 * first shows a toolbar, a tappable search container, bottom navigation and a compose button, and
 * `activateSearch` swaps in the real search bar. `onMAMCreate` must set `instance`, `_binding` and
 * the scope fields before `init` reads them.
 */
package com.ms.engage.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.databinding.ActivityMaSearchBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.textChanges
import com.ms.engage.widget.CustomClearEditText
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MASearchView : EngageBaseActivity() {

    /** Nullable backing property, set in [onMAMCreate]. */
    private var _binding: ActivityMaSearchBinding? = null

    /** Throws if accessed before [onMAMCreate] has inflated the layout. */
    val binding: ActivityMaSearchBinding
        get() = _binding!!

    /**
     * Set first in `onMAMCreate`; `init` and the toolbar setup read it and cast it to Context,
     * View.OnClickListener, BaseActivity and Activity, so it must be assigned before any of them
     * run.
     */
    lateinit var instance: WeakReference<MASearchView>

    /**
     * Starts as Recent and changes only in `attachRecentSearchList`, `handleSearch` and
     * `attachWebSearchList`; the guards in `handleSearch` and the clear-text listener depend on it
     * matching the fragment actually shown.
     */
    var mode: SearchViewType = SearchViewType.Recent
    var forModuleSearch: Boolean = false
    var forTeamSearch: Boolean = false
    var moduleName: String = ""
    /**
     * Preset query from the extras; when non-empty, clearing the field closes the screen instead
     * of showing recents, and `buildSearchKey` returns `moduleKey` unchanged.
     */
    var query: String = ""
    var moduleKey = ""

    /**
     * Filled from the "search_data" extra; when non-empty it makes `attachWebSearchList` proceed
     * even with an empty field.
     */
    var searchData = ""

    /**
     * Rebuilt on every compose tap by `updateUniversalComposeOptions` before the dialog reads it.
     */
    private var composeOptions: ArrayList<String>? = null

    companion object {
        var isRecentReqSend: Boolean = false
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = ActivityMaSearchBinding.inflate(layoutInflater)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        setMenuDrawer(binding.root)

        intent?.extras?.let { extras ->
            when {
                // The "key" branch wins, so "search_data" is ignored when both extras are present;
                // only a non-empty key turns on module search, while "forTeam" is read on its own.
                extras.containsKey("key") -> {
                    query = extras.getString("query", "")
                    moduleKey = extras.getString("key", "")
                    if (moduleKey.isNotEmpty()) forModuleSearch = true
                    moduleName = extras.getString("moduleName", "")
                    forTeamSearch = extras.getBoolean("forTeam", false)
                }
                extras.containsKey("search_data") -> {
                    searchData = extras.getString("search_data", "")
                }
            }
        }

        // Runs after the extras are parsed because it picks the hint text and the first fragment
        // from those fields.
        init()

        if (intent.hasExtra("from_side_navigation")) {
            binding.searchLayout.root.hide()
            binding.bottomNavigation.show()
            val baseToolBar = MAToolBar(this, binding.toolbar)
            baseToolBar.setActivityName(getString(R.string.str_search), this, false, false, true)
            
            binding.searchContainer.show()
            binding.searchContainer.setOnClickListener(
                MASearchViewClickListener(this, 1)
            )

            // Fills the toolbar icon with the cached unread notification and conversation counts
            // as they stand at creation.
            baseToolBar.setWhatsNewIcon(
                instance.get() as View.OnClickListener, Cache.allUnreadNotifyCount,
                MAConversationCache.convUnreadCount
            )
            baseToolBar.showNotificationIcon(
                instance.get() as BaseActivity
            )

            Utility.setComposeBtnColor(
                this,
                binding.composeLayout.composeBtn
            )
            binding.composeLayout.composeBtn.show()
            // Touches on the compose button go to `onTouch`, which gives press feedback and opens
            // the compose dialog.
            binding.composeLayout.composeBtn.setOnTouchListener(this)
        } else {
            // Without the side-navigation extra, the search bar is visible from the start and the
            // compose button and bottom bar stay hidden.
            binding.searchLayout.root.show()
            binding.toolbar.hide()
            binding.searchContainer.hide()
            binding.bottomNavigation.hide()
            binding.composeLayout.composeBtn.hide()
        }
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
    }

    override fun onMAMResume() {
        super.onMAMResume()
        // Every resume, including a return from a full search, puts focus back on the query field.
        focusEditView()
    }

    fun init() {


        MAThemeUtil.setEdittextCursorDrawable(binding.searchLayout.editQuery)
        binding.searchLayout.editQuery.setHint(
            if (forModuleSearch && moduleName.isNotBlank())
                String.format(TextFormatter.toFormatPattern(getString(R.string.str_search_in)), moduleName)
            else
                getString(R.string.str_search_in_full_nw)
        )
        // Blank text is dropped before the debounce, so only non-blank text waits 1500 ms after
        // the last keystroke; typing "a", "ab", "abc" quickly emits just "abc". Collection is tied
        // to `lifecycleScope` and stops when the activity is destroyed.
        binding.searchLayout.editQuery.textChanges()
            .filterNot { it.isNullOrBlank() }
            .debounce(1500)
            .onEach {
                it.toString().let { queryString ->
                    handleSearch(queryString)
                }
            }
            .launchIn(lifecycleScope)

        binding.searchLayout.editQuery.setListener(object : CustomClearEditText.CustomTouchListener {
            override fun didClearText(v: View) {
                // A screen opened with a preset query is closed with RESULT_CANCELED rather than
                // falling back to recents.
                if( query.isNotEmpty() ){
                    isActivityPerformed = true
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            override fun onEditTextChanged(query: String?) {
                query?.let {
                    // In Recent mode an empty field changes nothing; otherwise the screen either
                    // closes (preset query) or returns to the recent list.
                    if (it.isEmpty() && mode != SearchViewType.Recent) {
                        if( this@MASearchView.query.isNotEmpty() ){
                            isActivityPerformed = true
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                        else
                            attachRecentSearchList()

                    }
                }
            }
        })


        binding.searchLayout.editQuery.setOnEditorActionListener(EditorActionHandler(this, 1))

        binding.searchLayout.btnCancel.setTextColor(
            ContextCompat.getColor(
                instance.get() as Context,
                AppResources.color.header_bar_title_txt_color
            )
        )
        binding.searchLayout.btnCancel.setOnClickListener(
            MASearchViewClickListener(this, 0)
        )
        binding.searchLayout.editQuery
            .viewTreeObserver.addOnGlobalLayoutListener(
                SearchKeyboardLayoutListener(
                    this
                )
            )

        MAThemeUtil.setViewThemeDarkBackground(binding.collapseToolbar)

         MAThemeUtil.setTextViewColor(
            binding.searchLayout.searchIcon,
            ContextCompat.getColor(instance.get() as Context, AppResources.color.search_hint_color)
        )
        binding.searchLayout.editQuery.setHintTextColor(
            ContextCompat.getColor(instance.get() as Context,AppResources.color.search_hint_color)
        )
        binding.searchLayout.editQuery.setTextColor(
            ContextCompat.getColor(instance.get() as Context,AppResources.color.search_header_text_color)
        )
        binding.searchTextLabel.setTextColor(
            ContextCompat.getColor(instance.get() as Context,AppResources.color.search_hint_color)
        )
        binding.searchTextLabel.text = if (forModuleSearch && moduleName.isNotBlank())
            String.format(TextFormatter.toFormatPattern(getString(R.string.str_search_in)), moduleName)
        else
            getString(R.string.str_search_in_full_nw)
        
        // SRC_ATOP keeps the drawable's shape and alpha but replaces its colour with the search
        // background colour.
        binding.searchLayout.searchContainerBar.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(instance.get() as Context,AppResources.color.search_bg_color),
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.searchContainer.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(instance.get() as Context,AppResources.color.search_bg_color),
                PorterDuff.Mode.SRC_ATOP
            )
        )

        // Setting the text also fires `textChanges`, but `attachWebSearchList` below has already
        // set `mode` to WebSearch by the time the debounce fires, so `handleSearch` ignores that
        // text.
        if (query.isNotEmpty()) {
            binding.searchLayout.editQuery.setText(query)
        }
        // Feed search, passed search data or a preset query open the web results straight away;
        // otherwise the recent list is shown first.
        if (isFeedSearch() || searchData.isNotEmpty() || query.isNotEmpty()) {
            attachWebSearchList()
        } else {
            attachRecentSearchList()
        }
    }

    fun isForTeamOrModuleSearch(): Boolean {
        return forModuleSearch || forTeamSearch
    }

    fun isFeedSearch(): Boolean {
        return forModuleSearch && moduleKey == "feed"
    }

    /**
     * From Recent, non-empty text creates the type-ahead fragment and switches `mode`; in
     * TypeAhead, it reuses the tagged fragment; in WebSearch, typing is ignored. For example, "ab"
     * then "abc" builds one fragment and then updates it.
     */
    private fun handleSearch(text: String) {
        if (text.isEmpty() && mode != SearchViewType.Recent) {
            attachRecentSearchList()
        }
        if (text.isNotEmpty() && mode != SearchViewType.TypeAhead && mode != SearchViewType.WebSearch) {
            mode = SearchViewType.TypeAhead
            val fragment = SearchTypeHeadListFragment()
            val bundle = Bundle()
            bundle.putString("key", buildSearchKey())
            bundle.putString("query", text)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(AppResources.ViewIds.container, fragment, "SearchTypeHeadList")
                .commitAllowingStateLoss()
            activateSearch()
            fragment.updateSearch(text)
        } else if (text.isNotEmpty() && mode == SearchViewType.TypeAhead) {
            val fragment =
                supportFragmentManager.findFragmentByTag("SearchTypeHeadList") as SearchTypeHeadListFragment?
            fragment?.updateSearch(text)
        }
    }

    /**
     * Team scope is checked before module scope, so a team search with key "42" gives
     * "&team_id=42", a module search with key "feed" gives "&module_name=feed", and no scope gives
     * an empty key.
     */
    fun buildSearchKey() = when {
        query.isNotEmpty() -> moduleKey
        forTeamSearch && moduleKey.isNotEmpty() -> "&team_id=$moduleKey"
        forModuleSearch && moduleKey.isNotEmpty() -> "&module_name=$moduleKey"
        else -> ""
    }

    /**
     * Moves the cursor to the end after replacing the text.
     */
    fun setTextToEdit(query: String) {
        binding.searchLayout.editQuery.setText(query)
        binding.searchLayout.editQuery.setSelection(binding.searchLayout.editQuery.length())
    }

    /**
     * Only the side-navigation layout has a separate container and toolbar to hide before the
     * search bar appears.
     */
    fun activateSearch() {
        if (intent.hasExtra("from_side_navigation")) {
            binding.searchContainer.hide()
            binding.toolbar.hide()
            binding.searchLayout.root.show()
        }
    }

    /**
     * Feed search never shows recents, and in that case `mode` is left unchanged.
     */
    fun attachRecentSearchList() {
        if (!isFeedSearch()) {
            mode = SearchViewType.Recent
            supportFragmentManager.beginTransaction()
                .replace(
                    AppResources.ViewIds.container,
                    SearchRecentListFragment(),
                    "SearchRecentListFragment"
                )
                .commit()
        }

    }

    /**
     * Sets `mode` to WebSearch through `attachWebSearchList` before the debounced text change
     * fires, so that change does not reopen the type-ahead list.
     */
    fun attachSearchDetails(it: String) {
        binding.searchLayout.editQuery.setText(it)
        binding.searchLayout.editQuery.setSelection(it.length)
        attachWebSearchList()
    }

    /**
     * Does nothing when the trimmed text is empty and there is neither a feed search nor search
     * data; the query is trimmed, so " news " is sent as "news".
     */
    fun attachWebSearchList() {
        if (binding.searchLayout.editQuery.text.toString()
                .trim().isNotEmpty() || isFeedSearch() || searchData.isNotEmpty()
        ) {
            mode = SearchViewType.WebSearch
            val fragment = SearchWebViewFragment()
            val bundle = Bundle()
            bundle.putString("query", binding.searchLayout.editQuery.text.toString().trim())
            bundle.putString("key", buildSearchKey())
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(AppResources.ViewIds.container, fragment, "SearchWebViewFragment")
                .commit()
        }
    }

    /**
     * Result of a full search opened from the type-ahead list: a completed one closes this screen
     * too, passing the module on; otherwise the user is back at this screen's query.
     */
    fun resultBack(resultCode: Int, module: String) {
        if (resultCode == Activity.RESULT_OK) {
            isActivityPerformed = true
            // The module name goes back to the caller under the "moduleName" extra.
            setResult(resultCode, Intent().putExtra("moduleName", module))
            finish()
        } else {
            focusEditView()
        }
    }

    fun focusEditView() {
        binding.searchLayout.editQuery.requestFocus()
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        // A successful sign-in result for request 2325 reruns the type-ahead list with the text
        // currently in the field, if that fragment is attached.
        if (resultCode == Activity.RESULT_OK && requestCode == 2325 && data != null) {
            if (data.getBooleanExtra("signInSuccess", false)) {
                val fragment : Fragment? = supportFragmentManager.findFragmentByTag("SearchTypeHeadList")
                if(fragment != null && fragment is SearchTypeHeadListFragment){
                    fragment.updateSearch(binding.searchLayout.editQuery.text.toString())
                }
            }
        }
    }

    /**
     * Consumes every touch it receives: compose button events get press feedback here, and touches
     * on other views go to the parent handler, but true is returned either way.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> com.ms.engage.model.TextFormatter.applyPressFeedback(0.5f, 1F, v)
                MotionEvent.ACTION_UP -> {
                    // The dialog opens only when the release feedback reports the compose button's
                    // id, but `performClick` runs on every release.
                    if(com.ms.engage.model.TextFormatter.applyPressFeedbackForId(1F, 0.5f, v) == binding.composeLayout.composeBtn.id) {
                        updateUniversalComposeOptions()
                        Utility.openComposeDialog(instance.get() as Activity, composeOptions).show()
                    }
                        v.performClick()
                        return true
                }
                MotionEvent.ACTION_CANCEL -> com.ms.engage.model.TextFormatter.applyPressFeedback(1f, 0.5f, v)
            }
            return true
        } else {
            super.onTouch(v, event)
            return true
        }
    }

    /**
     * Spreads the returned array into a fresh list; when it is empty the compose button is hidden,
     * even though this runs after the button was tapped.
     */
    fun updateUniversalComposeOptions() {
        composeOptions = ArrayList(
            listOf(
                *Utility.getAppsRelatedShareActions(
                    instance.get() as Context,
                    "DashBoard",
                    false
                )
            )
        )

        if (composeOptions!!.isNotEmpty()) {
            binding.composeLayout.composeBtn.show()
        } else {
            binding.composeLayout.composeBtn.hide()
        }
    }
}
