/*
 * Shows a tree of company pages in one activity and swaps the matching fragment into a single
 * container as the user moves between pages, the page list and search. onMAMCreate reads the
 * intent extras, inflates either a project drawer layout or a plain one, builds the toolbar,
 * search box and compose button, and then either reuses the cached root page tree or asks the view
 * model to load the pages. setPageTitle is the central router: it fills the title row and, by page
 * kind, shows a location, news, external or details page. Shared state such as binding,
 * currentModel, selectedCompanyInfoModel, the static lastSelectedId and isSearchTypeHeadActive
 * links these steps. binding must be assigned before the toolbar and search setup run. Lifecycle
 * callbacks register and unregister this activity with the push service, and handleUI acts on
 * handler messages posted from UIStale, cacheModified and updateCounts.
 */
package com.ms.engage.ui.company

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.facebook.drawee.generic.RoundingParams
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.callback.IGotIMPushCallback
import com.ms.engage.callback.IPushNotifier
import com.ms.engage.callback.IUpdateFeedCountListener
import com.ms.engage.callback.SearchBarListenerV2
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.CompanyInfoLayoutBinding
import com.ms.engage.databinding.CompanyInfoLayoutNavigationListBinding
import com.ms.engage.databinding.ReactionLayoutBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.model.TextFormatter
import com.ms.engage.service.AudioExoService
import com.ms.engage.tour.MaterialShowcaseSequence
import com.ms.engage.tour.ShowcaseConfig
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.CompanyNewScreenFragment
import com.ms.engage.ui.IPageDetailHandler
import com.ms.engage.ui.PageDetailsFragment
import com.ms.engage.ui.PageViewHolder
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.company.list.PageListFragment
import com.ms.engage.ui.company.list.PageListViewmodel
import com.ms.engage.ui.company.location.LocationFragment
import com.ms.engage.ui.search.SearchTypeHeadListFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.isCompanyListAsLanding
import com.ms.engage.utils.isHide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.CustomClearEditText
import com.ms.engage.widget.HeaderActionMenuBottomSheet
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer
import app.ideas.campaign.CampaignLayoutListener
import java.lang.ref.WeakReference
import java.util.Objects
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import kotlinx.coroutines.launch

/**
 * Implements several callback interfaces so that the one instance, reached through activityRef and
 * cast as needed, can be handed to the push service, the toolbar search bar, the compose button
 * touch handler and the page detail fragments.
 */
@SuppressLint("CommitTransaction")
open class CompanyInfoActivity : ProjectBaseActivity(), View.OnClickListener, IUpdateFeedCountListener, IPushNotifier, OnComposeActionTouch, SearchBarListenerV2, IPageDetailHandler {
    /**
     * Assigned once in onMAMCreate, either from the nested container of the navigation layout
     * (inside a project) or from a plain inflate. Both expose the same views, so later code does
     * not care which layout was used.
     */
    lateinit var binding: CompanyInfoLayoutBinding
    /**
     * Page now on screen. It starts as the cached root node, and setPageTitle replaces it only
     * outside a project. It is compared against incoming pages so that a fragment of the same kind
     * or id is not recreated.
     */
    var currentModel: CompanyInfoModel? = null
    var headerBar: MAToolBar? = null
    /**
     * Weak reference that nearly every listener registration and cast goes through with a non-null
     * assertion. It is set at the very start of onMAMCreate, before super, and
     * onServiceStartCompleted recreates it if it has been cleared.
     */
    private var activityRef: WeakReference<CompanyInfoActivity>? = null
    var headerName: String? = null
    /**
     * Copied from the "isTemp" extra and passed on unchanged to each PageDetailsFragment.
     */
    private var isTemp =false
    /**
     * When false, handleUI skips refreshing the what's-new icon and bottom menu counts.
     */
    private var showHeader = true
    /**
     * Read from preferences with default "D". A case-insensitive "I" enables the notification
     * flags request, the compose showcase, the passcode path in UIStale, the drawer close in
     * restoreListeners and a toolbar rebuild on message 135.
     */
    private var domainLandingPage: String? = ""
    /**
     * Share actions for the compose button. When empty, the button is hidden at creation and not
     * restored after search. The list is fetched again on each compose tap.
     */
    var composeList: ArrayList<String>? = null
    var prefs: SharedPreferences? = null
    private var fromSideNavigation = false
    var showCompanyListAsLanding = false
    /**
     * Declared as a constant true, so only isExternalPage decides whether setPageTitle shows the
     * title row.
     */
    private val isPageTitleEnabled =true
    /**
     * Set when the type-ahead fragment is first placed and cleared when the query becomes empty or
     * the search UI is turned off. filterQuery and searchOnServer use it to choose between
     * starting a new type-ahead, updating one or running a full search.
     */
    private var isSearchTypeHeadActive = false
    var projectID: String? = ""
    var isSubPageRequest = false

    /**
     * Loads the page tree. Its currentParent holds the root node that isSearchUIEnable uses to
     * decide whether to go back to the list.
     */
    val viewModel: PageListViewmodel by viewModels()
    /**
     * Page whose content is shown. It stays unset until showPageDetails runs, so isSearchUIEnable
     * checks isInitialized before reading it.
     */
    lateinit var selectedCompanyInfoModel: CompanyInfoModel
    /**
     * Taken from the "projectId" extra. A non-empty value means the screen runs inside a project:
     * drawer layout, taller bottom bar, no cached tree, and currentModel is not updated.
     */
    var projId: String = ""
    var iconList :ArrayList<String> = ArrayList()
    /**
     * Popup handle kept on the activity. It is not assigned in this class.
     */
    var moreOptionsPopup: PopupWindow? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Set before super so that any callback fired during base creation can already resolve the
        // activity through the weak reference.
        activityRef = WeakReference<CompanyInfoActivity>(this)
        super.onMAMCreate(savedInstanceState)
        // When hosted inside a parent activity, a no-title theme is applied because the parent
        // supplies the header.
        if (parent != null) {
            setTheme(R.style.AppThemeNoTitle)
        }

        val mIntent = intent
        val bundle = mIntent.extras
        showCompanyListAsLanding = isCompanyListAsLanding()

        if (bundle != null) {
            // An absent or null extra leaves projId empty, which selects the non-project layout
            // and cache path below.
            projId = bundle.getString("projectId", "") ?: "";

            // An explicit "headerName" extra wins, even if it is null or empty. Otherwise the
            // configured label name is used.
            headerName = if (bundle.containsKey("headerName")) {
                bundle.getString("headerName")
            }else{
                ConfigurationCache.CompanyInfoLabelName
            }

            if (bundle.containsKey("isTemp")) {
                isTemp = bundle.getBoolean("isTemp")
            }
            if (bundle.containsKey("showHeader")) {
                showHeader = bundle.getBoolean("showHeader")
            }
            if (bundle.containsKey("showList")) {
                bundle.getBoolean("showList")
            }
            if (bundle.containsKey("fromTeamShortcut")) {
                bundle.getBoolean("fromTeamShortcut")
            }
            readIntent()
            prefs = PulsePreferencesUtility.get(activityRef!!.get() as Context)
            domainLandingPage = prefs!!.getString("domain_landing_page", "D")
            // Inside a project, the drawer root is handed to the project drawer, while binding
            // points at the nested container so the rest of the class can use the same view names.
            if (projId.isNotEmpty()) {
                val bindingNavigation = CompanyInfoLayoutNavigationListBinding.inflate(layoutInflater)
                binding = bindingNavigation.navContainer
                setProjectMenuDrawer(bindingNavigation.root, true)
            } else {
                binding = CompanyInfoLayoutBinding.inflate(layoutInflater)
                super.setMenuDrawer(binding.root)
            }
            // A parent ProjectDetailsView has its own compose button, which is hidden while this
            // screen is embedded.
            if (parent != null && parent is ProjectDetailsView) {
                (parent as ProjectDetailsView).hideComposeBtn()
            }
            fromSideNavigation = getIntent().getBooleanExtra("from_side_navigation", false)
            binding.apply {
                root.viewTreeObserver.addOnGlobalLayoutListener(CampaignLayoutListener(this@CompanyInfoActivity, 2))
                // A project-specific module label for "Pages" replaces the header name when it is
                // not empty.
                if (this@CompanyInfoActivity.project != null) {
                    val pageLabel = KUtility.getProjectModuleName(project, "Pages", this@CompanyInfoActivity.project!!.pageLable, "")
                    if (pageLabel.isNotEmpty()) {
                        this@CompanyInfoActivity.headerName = pageLabel
                    }
                }
                Utility.setComposeBtnColor(activityRef!!.get() as Context, composeLayout.composeBtn)
                // Touches on the compose button go to this activity's onTouch, which opens the
                // compose dialog on release.
                composeLayout.composeBtn.setOnTouchListener(activityRef!!.get() as View.OnTouchListener)
                // Title choice. A null projectID from the side navigation or the list-landing mode
                // uses the configured label. A non-empty projectID uses headerName as is.
                // Otherwise headerName is used unless it is null or empty, so an empty extra falls
                // back to the configured label.
                when {
                    projectID == null && (fromSideNavigation || showCompanyListAsLanding) -> {
                        setupToolbar(ConfigurationCache.CompanyInfoLabelName);
                    }

                    projectID?.isNotEmpty() == true -> {
                        setupToolbar(headerName);
                    }

                    else -> {
                        setupToolbar(if (headerName != null) if (headerName.isNullOrEmpty()) ConfigurationCache.CompanyInfoLabelName else headerName else ConfigurationCache.CompanyInfoLabelName);
                    }
                }
                setupSearchBox()

                // bottom bar height outside of a project
                if (projId.isEmpty()) {
                    bottomNav.layoutParams.height = getPx(64)
                }

                // Outside a project with the "I" landing page, a notification flags request is
                // sent with this activity as the cache listener.
                if (domainLandingPage.equals("I", true) && projId.isEmpty()) {
                    RequestUtility.sendNotificationsFlagsRequest(activityRef!!.get() as ICacheModifiedListener, activityRef!!.get() as Context)
                }

                composeList = getShareActions()
                if (composeList!!.isEmpty()) {
                    composeLayout.composeBtn.hide()
                } else {
                    // The compose showcase runs only outside a project, when there is at least one
                    // share action and either the app type is 7 or the landing page is "I".
                    if ((EngageApp.getAppType() == 7 || domainLandingPage.equals("I", true)) && projId.isEmpty()) {
                        val config = ShowcaseConfig(activityRef!!.get() as Context)
                        config.delay = 100
                        val sequence = MaterialShowcaseSequence(activityRef!!.get() as Activity, "feeds")
                        sequence.setConfig(config)
                        sequence.addSequenceItem(composeLayout.composeBtn, getString(R.string.feed_showcase_text_two), getString(R.string.showcase_dismiss_text), Gravity.BOTTOM or Gravity.END, 10)
                        sequence.start()
                    }
                }
                openScreenFromPendingIntent(intent)

                // Tapping the page title row replaces the container content with the page list.
                pageTitleLayout.pageTitleLayoutMain.setOnClickListener {
                    showPageListFragment()
                }
            }
            // The page-list states drive the progress, the empty view and the selected page.
            lifecycleScope.launch {
                collectStateWhenCreated()
            }

        } else {
            // With no extras at all the activity marks itself performed and closes before any
            // layout or data work.
            isActivityPerformed = true
            finish()
            return
        }

        // Outside a project, the cached root tree is reused when a fresh copy exists and the root
        // has subpages. Inside a project, or with no usable cache, the top level ("-1") is
        // requested and the state collector started above takes over.
        if (projId.isEmpty()) {
            showAnimation(this@CompanyInfoActivity, R.anim.slide_left_in, R.anim.slide_left_out)
            if (Cache.freshCompanyInfo != null && Cache.rootCompanyInfo.subpages.isNotEmpty()) {
                binding.apply {
                    emptyView.hide()
                    mainProgress.hide()
                }

                currentModel = Cache.rootCompanyInfo
                viewModel.currentParent = Cache.rootCompanyInfo
                // In list-landing mode with more than one subpage, the list is shown and the
                // method returns early. With exactly one subpage, that page opens directly.
                if (isCompanyListAsLanding()) {
                    val subpages = currentModel?.subpages
                    if(subpages!!.size>1){
                        showPageListFragment()
                        setupSearchBox()
                        return
                    } else {
                        showPageDetails()
                    }
                } else {
                    showPageDetails()
                }
            } else {
                viewModel.getCompanyPages("-1", projId, true)
            }
        } else {
            viewModel.getCompanyPages("-1", projId, true)
        }

        setupSearchBox()
    }

    /**
     * Picks the page to show and routes it through setPageTitle. With no remembered id the first
     * subpage is used. Otherwise the top-level pages and their direct children are searched for
     * lastSelectedId. A top-level match stops further child searches because status is already
     * true. Example: lastSelectedId "42" found among the children of the second top-level page
     * selects that child. With no match, the first subpage is selected and its id is stored.
     * Callers reach this only after checking that subpages is not empty, so index 0 exists.
     */
    private fun showPageDetails() {
        var status = false
        if (lastSelectedId.isEmpty()) {
            selectedCompanyInfoModel = currentModel?.subpages!![0]
            setPageTitle(selectedCompanyInfoModel)
            status = true
        } else {
            currentModel?.subpages?.forEach{
                if(it.id == lastSelectedId){
                    selectedCompanyInfoModel = it
                    setPageTitle(selectedCompanyInfoModel)
                    status = true
                }
                if(!status){
                    it.subpages.forEach {
                        if(it.id == lastSelectedId){
                            selectedCompanyInfoModel = it
                            setPageTitle(selectedCompanyInfoModel)
                            status = true
                        }
                    }
                }
            }
        }
        if(!status){
            selectedCompanyInfoModel = currentModel?.subpages!![0]
            // Storing the fallback id in the static field keeps later instances of this activity
            // on the same page.
            lastSelectedId = selectedCompanyInfoModel.id
            setPageTitle(selectedCompanyInfoModel)
        }
    }
    /**
     * A new details fragment is made for each page; the transaction replaces the container
     * content with it, under the "PageDetailsFragment" tag.
     */
    fun showPageDetailsFragment(model: CompanyInfoModel) {
        try {
            // Skips the transaction once the activity is finishing or destroyed, so nothing is
            // committed to a dead fragment manager.
            if (!UiUtility.isActivityAlive(this))
                return
            val fragmentTag = "PageDetailsFragment"
            val fragment = PageDetailsFragment()
            val bundle = Bundle()
            bundle.putString("projectID", this@CompanyInfoActivity.project?.id)
            bundle.putString("id", model.id)
            bundle.putBoolean("isTemp", isTemp)
            bundle.putBoolean("isFromLink", isFromLink)
            // The post type "C" and the project id travel to the details fragment as arguments.
            // Any exception from the commit is printed and ignored.
            bundle.putString("post_type", "C")
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, fragmentTag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses an already attached list fragment with its original arguments, or creates one bound
     * to the current project id. The commit is allowed to lose state, so it can run after the
     * activity's state is saved.
     */
    fun showPageListFragment() {
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag("PageListFragment")
        if (fragment == null) {
            fragment = PageListFragment()
            val bundle = Bundle()
            bundle.putString("projectID", this@CompanyInfoActivity.project?.id)
            fragment.arguments = bundle
        }
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, "PageListFragment").commitAllowingStateLoss()
    }

    /**
     * Shows the search bar with an empty query, then places the location fragment with empty
     * filter and name arguments, whether the fragment is new or reused.
     */
    fun showLocationFragment() {
        binding.apply {
            searchContainerBar.show()
            editQuery.setText("")
            var fragment: Fragment? = supportFragmentManager.findFragmentByTag("LocationFragment")
            if (fragment == null) {
                fragment = LocationFragment()
            }
            val bundle = Bundle()
            bundle.putString("filter_locations", "")
            bundle.putString("name", "")
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, "LocationFragment").commit()

        }
    }

    /**
     * Shows the news screen for the current project id. Any exception, including from the commit,
     * is swallowed without a trace.
     */
    private fun showCompanyNewScreenFragment() {
        try {
            if (!UiUtility.isActivityAlive(this))
                return
            var fragment = supportFragmentManager.findFragmentByTag(CompanyNewScreenFragment.TAG)
            if (fragment == null) {
                fragment = CompanyNewScreenFragment()
            }
            val bundle = Bundle()
            bundle.putString("projectID", this@CompanyInfoActivity.project?.id)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, CompanyNewScreenFragment.TAG).commit()
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Registers this activity as feed-count listener, push notifier and IM listener only when the
     * push service exists. It is called from both onStart and onServiceStartCompleted, so
     * registration also happens once the service comes up after the activity has started. With the
     * "I" landing page, a drawer in state 4 or 8 is closed.
     */
    private fun restoreListeners() {
        if (activityRef != null && activityRef!!.get() != null) {
            val pushService = PushService.getPushService()
            if (pushService != null) {
                registerFeedCountListener(activityRef!!.get() as IUpdateFeedCountListener)
                pushService.registerPushNotifier(activityRef!!.get() as IPushNotifier)
                pushService.setGotIMListener(activityRef!!.get() as IGotIMPushCallback)
            }
        }
        if (domainLandingPage.equals("I", true)) {
            if (activityRef != null && activityRef!!.get() != null) {
                if (mMenuDrawer != null) {
                    val drawer = mMenuDrawer?.drawerState ?: -1
                    if (drawer == 4 || drawer == 8) {
                        mMenuDrawer.closeMenu()
                    }
                }
            }
        }
    }

    /**
     * Inside a project it marks the activity performed and, when embedded, cleans the project
     * data. Outside a project with a non-"I" landing page, it restores the saved landing index as
     * the drawer selection and active screen. An open search view is only cancelled, and the
     * activity finishes only when no search view is showing.
     */
    private fun finishActivity() {
        if (projId.isNotEmpty()) {
            makeActivityPerformed()
            if (parent != null) {
                Utility.cleanProjectData(this.project)
            }
        } else {
            val prefs = PulsePreferencesUtility.get(activityRef!!.get() as Context)
            if (!prefs.getString("domain_landing_page", "D").equals("I", true)) {
                val mSavedPosition = prefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                MenuDrawer.setSelectedIndex(mSavedPosition)
                Utility.setActiveScreenPosition(activityRef!!.get() as Context, mSavedPosition)
                makeActivityPerformed()
            } else {
                isActivityPerformed = false
            }
        }
        if (headerBar?.isSearchViewVisible == true) {
            headerBar?.cancelSearchView()
        } else {
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * Creates the toolbar wrapper once and reuses it afterwards. When embedded in a parent, it
     * hides its own action bar, puts the title on the parent's header and returns. Otherwise it
     * clears the action views and sets the title. Without a project the title is headerName. With
     * a project it starts from the pages string, and headerName replaces it when team module
     * labels exist, or pageLable does when it is not empty. An empty headerName gives an empty
     * title.
     */
    private fun setupToolbar(headerName: String?) {
        val toolBarLayout = binding.headerBar
        if (headerBar == null) {
            headerBar = MAToolBar(activityRef!!.get() as AppCompatActivity, toolBarLayout)
        }
        if (parent != null && supportActionBar != null) {
            supportActionBar!!.hide()
            (binding.toolBarContainer.layoutParams as CollapsingToolbarLayout.LayoutParams).bottomMargin = 0
            (parent as ProjectDetailsView).headerBar.setActivityName(headerName, this@CompanyInfoActivity, true)
            (parent as ProjectDetailsView).headerBar.setActivityTitleToCentre(true)
            setupSearchBox()
            return
        }
        headerBar!!.removeAllActionViews()
        iconList.clear()
        if (project == null) {
            headerBar!!.setActivityName(headerName, this@CompanyInfoActivity)
        } else {
            var setTitle: String? = getString(R.string.str_pages)
            if(this@CompanyInfoActivity.project?.teamModuleLabelsList?.isNotEmpty()==true) {
                setTitle = this@CompanyInfoActivity.headerName
            }else if (project!!.pageLable.isNotEmpty()) {
                setTitle = project!!.pageLable
            }
            headerBar!!.setActivityName(if (headerName!!.isEmpty()) "" else setTitle, this@CompanyInfoActivity, true)
        }
        if (project != null) {
            (binding.toolBarContainer.layoutParams as CollapsingToolbarLayout.LayoutParams).bottomMargin = 0
            // A project shows its own menu icon. Outside a project the app bar is themed and gets
            // the search bar, navigation icons and notification icon, plus a more-menu that opens
            // a bottom sheet when there are more than one top-bar entries.
            headerBar!!.setTextAwesomeButtonAction(R.drawable.main_menu_logo, KUtility.fetchProjectMenuIcon(), activityRef!!.get() as View.OnClickListener)
        } else {
            MAThemeUtil.setViewThemeDarkBackground(binding.appBar)
            headerBar!!.setSearchBar(this@CompanyInfoActivity)
            headerBar!!.hideSearchIcon()
            HeaderIconUtility.addTopBarNavigationMenuIcons(headerBar!!, activityRef!!.get() as BaseActivity)
            headerBar!!.showNotificationIcon(activityRef!!.get() as BaseActivity)
            if(ConfigurationCache.getTopBarNavigationList().size > 1) {
                headerBar!!.showMoreMenuIcon(View.OnClickListener {

                    val bottomSheetMenuFragment = HeaderActionMenuBottomSheet()
                    bottomSheetMenuFragment.show(activityRef?.get()!!.supportFragmentManager, "HeaderActionMenuBottomSheet")
                })
            }

        }
        setupSearchBox()
    }

    /**
     * Fills the title row for a page and then opens the content that matches the page kind. A
     * missing icon class defaults to "far fa-scroll". A zero icon color gets the next palette
     * color, which is stored on the model so it stays the same on later calls. The icon font is
     * chosen by prefix: "fa " gives "", "fab" gives "fab", and any other prefix uses the default
     * init. A tile image URL replaces the font icon and is drawn as a circle when the photo shape
     * is 2.
     */
    fun setPageTitle(model: CompanyInfoModel){
        binding.apply {
            searchContainerBar.hide()
            if(isPageTitleEnabled && !model.isExternalPage){
                pageTitleLayout.root.show()

                pageTitleLayout.pageName.text = model.shortName

                if (model.iconClass.isEmpty())
                    model.iconClass = "far fa-scroll"
                Utility.getStringResourceByName(activityRef!!.get() as Context, model.iconClass, pageTitleLayout.pageIcon)
                if (model.iconColor == 0) {
                    model.iconColor = ContextCompat.getColor(activityRef!!.get() as Context, UiUtility.getNextColor())
                }
                pageTitleLayout.pageIcon.setTextColor(model.iconColor)

                pageTitleLayout.iconCard.hide()
                pageTitleLayout.pageIcon.show()
                if (model.iconClass.startsWith("fa ")) {
                    pageTitleLayout.pageIcon.setFont("")
                }else if (model.iconClass.startsWith("fab")) {
                    pageTitleLayout.pageIcon.setFont("fab")
                } else {
                    pageTitleLayout.pageIcon.init()
                }

                if (!TextUtils.isEmpty(model.tileImgUrl)) {
                    pageTitleLayout.iconCard.show()
                    pageTitleLayout.pageIcon.hide()
                    if (Utility.getPhotoShape(this@CompanyInfoActivity) == 2) {
                        var roundingParams = pageTitleLayout.iconImg.hierarchy.roundingParams
                        if (roundingParams == null) roundingParams = RoundingParams()
                        roundingParams.roundAsCircle = true
                        pageTitleLayout.iconImg.hierarchy.roundingParams = roundingParams
                    }
                    pageTitleLayout.iconImg.setImageURI(model.tileImgUrl)
                }
            }
            // Location pages get a quick-find search bar whose edits are forwarded to the attached
            // LocationFragment. If the current page is already a location page, the method returns
            // before the fragment is replaced and before currentModel changes.
            if (model.isLocationPage) {
                reactionLayout.root.hide()
                editQuery.hint = getString(R.string.quick_find)
                this@CompanyInfoActivity.headerBar?.showMoreIcon()
                searchContainerBar.show()
                editQuery.addTextChangedListener(afterTextChanged = { text ->
                    val fragment = supportFragmentManager.findFragmentByTag("LocationFragment")
                    if (fragment is LocationFragment) {
                        fragment.searchText(text.toString())
                    }
                })
                if ((currentModel != null) && currentModel!!.isLocationPage) {
                    return
                }
                showLocationFragment()
            }else if (model.isNewsPage) {
                reactionLayout.root.hide()
                if ((currentModel != null) && currentModel!!.isNewsPage) {
                    return
                }
                showCompanyNewScreenFragment()
            }else if (model.isExternalPage) {
                openExternalPage(model)
            } else {
                if ((currentModel != null) && currentModel!!.id == model.id) {
                    return
                }
                showPageDetailsFragment(model)
                bottomNav.show()
            }
            // currentModel is updated only outside a project. Margins are recalculated both before
            // and after the swap, so the second pass uses the new page state.
            if (projId.isEmpty()) {
                updateBottomMargins()
                this@CompanyInfoActivity.currentModel = model
                updateBottomMargins()
            }
        }
    }

    /**
     * Acts only when the page is external and has a non-empty URL. It marks the activity performed
     * and hands a VIEW intent for that URL to the link handler.
     */
    private fun openExternalPage(model: CompanyInfoModel) {
        if (model.isExternalPage && model.externalPageURL?.isNotEmpty() == true) {
            isActivityPerformed = true
            val externalPageURL = Uri.parse(model.externalPageURL)
            val externalAppIntent = Intent(Intent.ACTION_VIEW, externalPageURL)
            val userTypedString = LinkifyWithMangoApps(activityRef!!.get() as Context,externalAppIntent )
            userTypedString.handleLinkifyText()
        }
    }

    /**
     * Request type 135 with the "I" landing page posts message (1, 135), which rebuilds the
     * toolbar and drawer in handleUI, and then opens the set-passcode screen. Type 69 posts arg1
     * 3, which handleUI passes to the base handler. All other cases go to the base implementation.
     */
    override fun UIStale(requestType: Int) {
        when (requestType) {
            135 -> {
                if (domainLandingPage.equals("I", true)) {
                    val msg = mHandler.obtainMessage(1, 135, 3)
                    mHandler.sendMessage(msg)
                    Utility.showSetPasscodeScreen(activityRef!!.get() as Context)
                } else {
                    super.UIStale(requestType)
                }
            }
            69 -> {
                val msg: Message = mHandler.obtainMessage(1, 3, requestType)
                mHandler.sendMessage(msg)
            }

            else -> {
                super.UIStale(requestType)
            }
        }
    }

    /**
     * Computes the bottom bar height and the compose button's bottom margin. It does nothing in
     * list-landing mode inside a project. Example: outside a project, with the bar visible, no
     * audio player, and the reaction layout showing both the edit box and the like row, the height
     * is 64+40+40 = 144dp and the margin is 80+40+40 = 160dp. A live audio player adds 80dp to
     * each while the bar is visible.
     */
    private fun updateBottomMargins() {
        if(!isCompanyListAsLanding() || projId.isEmpty()) {
            var bottomAppBarHeight = if (binding.bottomNavigation.visibility == View.VISIBLE) getPx(if (projId.isEmpty()) 64 else 82) else getPx(0)
            var feedBtnMargin = if (projId.isEmpty()) getPx(80) else getPx(88)

            val commentEditBoxHeight = if (binding.reactionLayout.viewLayout.visibility == View.VISIBLE) true else false
            val minEditBoxHeight = getPx(40)

            val likeCommentLayoutHeight = binding.reactionLayout.likeCommentPodcastLayout.visibility == View.VISIBLE
            val podcastLayoutHeight = getPx(40)

            val isLoadingAudio = (AudioExoService.player != null)
            val reactionBarHeight = getPx(80)
            // leave room for the audio player above the bottom bar
            if(isLoadingAudio && binding.bottomNavigation.visibility == View.VISIBLE) {
                bottomAppBarHeight += reactionBarHeight
                feedBtnMargin += getPx(80)
            }

            // Inside a project with the comment edit box hidden, 40dp is taken off both values.
            if (projId.isNotEmpty() && !commentEditBoxHeight) {
                bottomAppBarHeight -= podcastLayoutHeight
                feedBtnMargin -= getPx(40)
            }
            if (!binding.reactionLayout.root.isHide && projId.isEmpty()) {
                if (commentEditBoxHeight) {
                    bottomAppBarHeight += minEditBoxHeight
                    feedBtnMargin += getPx(40)
                }
                if (likeCommentLayoutHeight) {
                    bottomAppBarHeight += podcastLayoutHeight
                    feedBtnMargin += getPx(40)
                }
            }
            binding.bottomNav.layoutParams.height = bottomAppBarHeight
            // The margin is applied only when the compose button sits in a CoordinatorLayout.
            // Otherwise only the bar height changes.
            if (binding.composeLayout.composeBtn.layoutParams is CoordinatorLayout.LayoutParams) {
                val pr: CoordinatorLayout.LayoutParams = binding.composeLayout.composeBtn.layoutParams as CoordinatorLayout.LayoutParams
                pr.bottomMargin = feedBtnMargin
            }
        }
    }

    /**
     * Does nothing until binding is assigned, because setupToolbar can reach it during creation.
     * When the project comes from the project cache, it sets the toolbar image, hides the bottom
     * bar unless inner views allow it, and sets the hint to search within the project. The search
     * box is always shown and themed, and outside a project tapping it opens the search UI.
     */
    private fun setupSearchBox(){
        if (::binding.isInitialized) {
            if (project != null && Cache.isFromProject && project != null) {
                headerBar!!.updateToolBarImage(this.project!!.name, this.project!!.profileImageUrl, this.project)
                if (!ConfigurationCache.isBottomBarEnabledForInnerViews) {
                    binding.bottomNav.hide()
                }
                findViewById<TextView>(R.id.filter_edit_text).text = String.format(getString(R.string.str_search_in_project), project!!.name)
                findViewById<View>(R.id.search_box_layout).setOnClickListener {
                    isSearchUIEnable(true)
                }
            }
            binding.searchBoxLayout.root.show()
            MAThemeUtil.setViewThemeDarkBackground(binding.searchBoxLayout.root)
            MAThemeUtil.setSearchBtnTheme(findViewById(R.id.searchContainer))

            if (project == null) {
                binding.searchBoxLayout.root.setOnClickListener {
                    isSearchUIEnable(true)
                }
            }
        }
    }

    /**
     * Copies the share actions for "Company" into a mutable list. The false flag here differs from
     * the true flag used by onMoreClick.
     */
    private fun getShareActions(): ArrayList<String> {
        val shareActions = Utility.getAppsRelatedShareActions(activityRef!!.get() as Context, "Company", false)
        return ArrayList(listOf(*shareActions))
    }

    /**
     * Runs after the base class has processed the response. Unhandled errors with non-blank text
     * are posted as message -1 carrying that text, and request types 327, 328 and 330 stop the
     * "COMPANY_PAGE_LIST" trace on error. Errors the base already handled post message 2 with
     * -149.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)
        val requestType = transaction.requestType
        val errorMessage = response.errorString

        if (!response.isHandled) {
            if (response.isError && errorMessage != null) {
                if (errorMessage.trim { it <= ' ' }.isNotEmpty()) {
                    val msg: Message = mHandler.obtainMessage(-1, 0, 0, errorMessage)
                    mHandler.sendMessage(msg)
                }
            }
            if (response.isError) {
                if (requestType == 327 || requestType == 328 ||
                    requestType == 330 ) {

                    PerformanceUtil.stopTrace("COMPANY_PAGE_LIST")
                }
            }
        }else {
            if (response.isError) {
                val msg: Message = mHandler.obtainMessage(2, -149,-149)
                mHandler.sendMessage(msg)
            }
        }
        return response
    }

    /**
     * Hides the toolbar's search layout, clears the stored query and the edit field when they
     * exist, and then closes the search view.
     */
    override fun cancelHandle() {
        if (headerBar != null) {
            if (headerBar!!.toolbar.findViewById<View?>(R.id.searchLayout) != null) {
                headerBar!!.toolbar.findViewById<View>(R.id.searchLayout).hide()
                clearSearchQuery()

                if (headerBar!!.toolbar.findViewById<View>(R.id.editQuery) != null) {
                    (headerBar!!.toolbar.findViewById<View>(R.id.editQuery) as CustomClearEditText).setText("")
                }
            }
            headerBar!!.cancelSearchView()
        }
    }

    override fun clearSearchQuery() {
        headerBar!!.clearSearch()

    }

    /**
     * When server-side search is allowed, the first non-empty query places a type-ahead fragment
     * limited to pages. Later non-empty queries update that fragment, and an empty query only
     * clears the flag. Example: typing "a", "ab" and then clearing gives place, update, reset.
     * Otherwise the query filters the local page search fragment, if one is attached.
     */
    override fun filterQuery(searchQuery: String) {
        if(KUtility.canDoSolrSearch(activityRef!!.get() as Context)) {
            if (!isSearchTypeHeadActive && searchQuery.isNotEmpty()) {
                binding.container.show()
                val fragmentTag = "SearchTypeHeadList"
                var fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                isSearchTypeHeadActive = true
                if (fragment == null) {
                    fragment = SearchTypeHeadListFragment()
                }
                val bundle = Bundle()
                bundle.putString("key", "&module_name=page")
                bundle.putString("module", "page")
                bundle.putString("query", searchQuery)
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, "SearchTypeHeadList").commitAllowingStateLoss()
            } else {
                if (searchQuery.isNotEmpty()) {
                    val fragmentTag = "SearchTypeHeadList"
                    val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                    if (fragment is SearchTypeHeadListFragment) {
                        fragment.updateSearch(searchQuery)
                    }
                }else{
                    isSearchTypeHeadActive = false
                }
            }
        }else {
            val fragmentTag = "CompanyPageSearchFragment"
            val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            if(fragment!=null){
                (fragment as CompanyPageSearchFragment).doFilter(searchQuery)
            }
        }
    }

    override val bottomBinding: ReactionLayoutBinding get() {
        return binding.reactionLayout
    }

    override fun getHintText(): String {
        return String.format(getString(R.string.str_search_in), ConfigurationCache.CompanyInfoLabelName)
    }

    /**
     * Reads the toolbar edit field when it exists, then falls back to the header bar's own query,
     * then to "".
     */
    override val searchQuery: String get() {
        return if (headerBar!!.toolbar.findViewById<View?>(R.id.editQuery) != null) {
            (headerBar!!.toolbar.findViewById<View>(R.id.editQuery) as CustomClearEditText).text.toString()
        } else if (headerBar!!.searchQuery().isNotEmpty()) {
            headerBar!!.searchQuery()
        } else {
            ""
        }
    }

    /**
     * Only push types 1, 3 and 5 refresh the notification list. Empty maps and other types return
     * without any effect.
     */
    override fun gotPush(hm: HashMap<*, *>?) {
        Objects.toString(hm)
        if (hm.isNullOrEmpty()) {
            return
        }
        val pushType:Int? = hm["pushType"] as Int?
        if (pushType != null) {
            when (pushType) {
                1, 3, 5 -> {
                    updateNotificationList(pushType)
                }
            }
        }
    }

    /**
     * For message what 1, arg1 4 shows the error text as a toast when it is not blank and then
     * also reaches the base handler. arg1 135 rebuilds the toolbar and drawer, or only updates the
     * drawer off the "I" landing page.
     */
    override fun handleUI(msg: Message) {
        when (msg.what) {
            1 -> {
                when (msg.arg1) {
                    4 -> {
                        val errorMsg = msg.obj as String
                        val trimmedErrorMsg = errorMsg.trim { it <= ' ' }
                        if (trimmedErrorMsg.isNotEmpty()) {
                            MAToast.makeText(this, errorMsg, Toast.LENGTH_SHORT)
                        }
                    }

                    3 -> {
                        @Suppress("deprecation")
                        super.handleUI(msg)
                    }
                }
                // For arg1 of 3, the base handler already ran in the branch above, so it is
                // skipped here along with 135.
                if (msg.arg1 == 135) {
                    if (domainLandingPage.equals("I", true)) {
                        setupToolbar(headerName)
                        updateMenuDrawer(true)
                    } else {
                        updateMenuDrawer(false)
                    }
                } else if (msg.arg1 != 3) {
                    @Suppress("deprecation")
                    super.handleUI(msg)
                }
            }

            // For message what 2, arg1 -133 (posted by updateCounts) refreshes the what's-new icon
            // and bottom menu only with a header, showHeader set and no project. -193 reaches the
            // base handler only when not coming from a post notification.
            2 -> {
                when (msg.arg1) {
                    -133 -> {
                        if (headerBar != null && showHeader && projId.isEmpty()) {
                            headerBar!!.setWhatsNewIcon(activityRef!!.get() as View.OnClickListener, Cache.feedUnreadCount, MAConversationCache.convUnreadCount)
                            notifyBottomMenuAdapter()
                        }
                    }
                    -193 -> {
                        if (!Cache.isFromPostNotification) {
                            @Suppress("deprecation")
                            super.handleUI(msg)
                        }
                    }

                    else -> {
                        @Suppress("deprecation")
                        super.handleUI(msg)
                    }
                }
            }
        }
    }

    /**
     * A true argument shows the bottom bar and action bar, and false hides both.
     */
    override fun hideBottomBarAndHeaderBar(isSearchEnable: Boolean) {
        if (isSearchEnable) {
            binding.bottomNav.visibility = View.VISIBLE
            supportActionBar!!.show()
        } else {
            binding.bottomNav.visibility = View.GONE
            supportActionBar!!.hide()
        }
    }

    /**
     * Sets alpha to zero as well as hiding the button, so showComposeBtn must restore alpha to 1
     * before the button can be seen again.
     */
    override fun hideComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 0f
        binding.composeLayout.composeBtn.hide()
    }

    /**
     * Enabling hides the title, compose button, bottom bar and search box, and places a fresh page
     * search fragment each time. A location page's search bar is hidden as well.
     */
    override fun isSearchUIEnable(enable: Boolean) {
        binding.container.show()
        if (enable) {
            hideComposeBtn()
            binding.title.hide()
            binding.pageTitleLayout.root.hide()
            binding.composeLayout.composeBtn.hide()
            binding.bottomNav.hide()
            binding.searchBoxLayout.root.hide()

            binding.container.show()
            val fragment = CompanyPageSearchFragment()
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment, "CompanyPageSearchFragment")
                .commitAllowingStateLoss()
            if((currentModel != null) && currentModel!!.isLocationPage){
                binding.searchContainerBar.hide()
            }
        } else {
            if (::selectedCompanyInfoModel.isInitialized) {
                if(TextUtils.isEmpty((selectedCompanyInfoModel.fullName)).not()) {
                    binding.title.show()
                }
            }
            isSearchTypeHeadActive = false
            binding.searchBoxLayout.root.show()
            if (composeList != null && !composeList!!.isEmpty()) {
                binding.composeLayout.composeBtn.show()
                showComposeBtn()
            }
            viewModel.currentParent?.let {
                if (isCompanyListAsLanding() && it.subpages.size>1){
                    showPageListFragment()
                } else {
                    if(!isCompanyListAsLanding()) {
                        binding.pageTitleLayout.root.show()
                    }
                    currentModel?.let { model ->
                        when {
                            model.isLocationPage -> showLocationFragment()
                            model.isNewsPage -> showCompanyNewScreenFragment()
                            model.isExternalPage -> openExternalPage(model)
                            else -> showPageDetailsFragment(model)
                        }
                    }
                }
            }
            binding.bottomNav.show()
        }
    }

    /**
     * Marks both this activity and an enclosing ProjectDetailsView as performed.
     */
    fun makeActivityPerformed() {
        isActivityPerformed = true
        if (parent != null) {
            (parent as ProjectDetailsView).isActivityPerformed = true
        }
    }

    /**
     * Header logos toggle the drawer. The action button is dispatched on the drawable stored in
     * its tag: chat, direct message, AI assistant, or the drawer layout for any other drawable.
     * All other views go to the base handler.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val viewId = view.id
        when {
            viewId == R.id.activity_title_logo || viewId == R.id.app_header_logo -> {
                mMenuDrawer?.toggleMenu()
            }
            viewId == R.id.image_action_btn -> {
                val icon = Utility.getViewTag(view)
                if (icon == R.drawable.ic_commnet) {
                    HeaderIconUtility.openChatScreenFromTopBarNavigation(activityRef!!.get() as BaseActivity)
                } else if (icon == R.drawable.ic_special_message_attachment) {
                    HeaderIconUtility.openDirectMessageScreenFromTopBarNavigation(activityRef!!.get() as BaseActivity)
                } else if (icon == R.drawable.ic_special_message_attachment_selected) {
                    HeaderIconUtility.openAIAssistantScreen(activityRef!!.get() as BaseActivity, "", true)
                } else {
                    toggleDrawerLayoutNew()
                }
            }
            else -> view.let { super.onClick(it) }
        }
    }

    /**
     * Back first closes a drawer in state 4 or 8 and consumes the key. Otherwise the base handler
     * runs only when a header exists and its search view is hidden, and its result is ignored.
     * finishActivity then either closes the search or finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mMenuDrawer != null) {
                val drawerState = mMenuDrawer.drawerState
                if (drawerState == 4 || drawerState == 8) {
                    mMenuDrawer.closeMenu()
                    return true
                }
            }
            if (headerBar?.isSearchViewVisible == false) {
                super.onKeyDown(keyCode, event)
            }
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With a menu drawer, home follows the same exit path as back. Without one, it marks the
     * activity performed and finishes directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (mMenuDrawer != null) {
                    finishActivity()
                } else {
                    makeActivityPerformed()
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        if (activityRef == null || activityRef?.get() == null) {
            activityRef = WeakReference<CompanyInfoActivity>(this)
        }
        restoreListeners()
    }

    override fun onStart() {
        super.onStart()
        restoreListeners()
    }

    /**
     * Only the IM listener is cleared while paused. The feed-count listener and push notifier stay
     * registered until onStop.
     */
    override fun onMAMPause() {
        super.onMAMPause()
        val pushService = PushService.getPushService()
        if (pushService != null) {
            pushService.setGotIMListener(null)
        }
    }

    /**
     * Unregisters from the push service and empties the child list of every top-level page in the
     * cached fresh tree, keeping the top level. It also resets the refresh count and the last page
     * id to "-1".
     */
    override fun onStop() {
        super.onStop()
        val pushService = PushService.getPushService()
        if (pushService != null) {
            unRegisterFeedCountListener()
            pushService.unRegisterPushNotifier(activityRef!!.get() as IPushNotifier)
        }
        if (Cache.freshCompanyInfo != null) {
            Cache.freshCompanyInfo?.subpages?.forEach {
                it?.subpages?.clear()
            }
        }
        Cache.pageRefreshCount = 0
        PageViewHolder.lastPageId = "-1"
    }

    /**
     * For the compose button, alpha is animated on down and cancel. On up, the share actions are
     * fetched again and the compose dialog opens when the animation reports the button's id. Other
     * views go to the base handler. true is returned for every event, so all of them are consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val viewId = v.id
        if (viewId == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    TextFormatter.animateAlpha(0.5f, 1.0f, v)
                }
                MotionEvent.ACTION_UP -> {
                    if (TextFormatter.animateAlphaAndGetId(1.0f, 0.5f, v) == binding.composeLayout.composeBtn.id) {
                        composeList = getShareActions()
                        Utility.openComposeDialog(activityRef!!.get() as Activity, composeList).show()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    TextFormatter.animateAlpha(1.0f, 0.5f, v)
                }
            }
        } else{
            super.onTouch(v, event)
        }
        return true
    }

    /**
     * Expands the app bar when a search view is open and the type-ahead is active, and does so
     * before the base resume runs.
     */
    override fun onMAMResume() {
        showPlayerBottom()
        Cache.notifier?.updateCounts()
        if (headerBar != null && headerBar!!.isSearchViewVisible) {
            if(isSearchTypeHeadActive) {
                binding.appBar.setExpanded(true, true)
            }
        }
        super.onMAMResume()
    }

    override fun onMoreClick() {
        val shareActions = Utility.getAppsRelatedShareActions(activityRef!!.get() as Context, "Company", true)
        Utility.openComposeDialog(activityRef!!.get() as Activity, ArrayList(listOf(*shareActions))).show()

    }

    /**
     * An active type-ahead runs its full search. Otherwise a company page search request is sent
     * with this activity as listener, and the local search fragment's hint is updated.
     */
    override fun searchOnServer(query: String) {
        if(isSearchTypeHeadActive){
            val fragmentTag = "SearchTypeHeadList"
            val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            if(fragment is SearchTypeHeadListFragment){
                fragment.fullSearch()
            }
        }else {
            RequestUtility.searchCompanyPages(activityRef!!.get() as ICacheModifiedListener, 1, query)
            val fragmentTag = "CompanyPageSearchFragment"
            val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            if(fragment!=null){
                (fragment as CompanyPageSearchFragment).changerSearchHint()
            }
        }
    }

    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1f
        binding.composeLayout.composeBtn.show()
    }

    /**
     * Gives other code a way to reach the base message handling directly, bypassing the routing in
     * this class's handleUI.
     */
    fun superHandleUI(message: Message?) {
        super.handleUI(message)
    }

    override fun updateBottomBar() {
        updateBottomMargins()
        binding.bottomNav.show()
    }

    /**
     * Without an audio player, the BELOW rule is removed from the bottom navigation card so it is
     * no longer placed under another view. Margins are then recomputed.
     */
    @OptIn(UnstableApi::class)
    override fun updateBottomBarLayout() {
        super.updateBottomBarLayout()
        if(AudioExoService.player==null) {
            val cardView = findViewById<View>(R.id.bottom_navigation) as CardView
            val layoutParams = cardView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.BELOW)
            cardView.layoutParams = layoutParams
        }
        updateBottomMargins()
    }

    /**
     * Posts message 2 with -133 so handleUI refreshes the header counts. It also re-adds the
     * more-menu when there are more than one top-bar entries and pushes the new counts into a
     * visible bottom sheet.
     */
    override fun updateCounts() {
        mHandler?.let {
            val msg = it.obtainMessage(2, -133, -133)
            mHandler?.sendMessage(msg)
        }

        activityRef?.get()?.let { activity ->
            if(ConfigurationCache.getTopBarNavigationList().size > 1) {
                headerBar?.showMoreMenuIcon(View.OnClickListener {

                    val bottomSheetMenuFragment = HeaderActionMenuBottomSheet()
                    bottomSheetMenuFragment.show(activity.supportFragmentManager, "HeaderActionMenuBottomSheet")
                })
            }

            val existingBottomSheet = activity.supportFragmentManager
                    .findFragmentByTag("HeaderActionMenuBottomSheet")
            if (existingBottomSheet != null && existingBottomSheet.isVisible) {
                (existingBottomSheet as HeaderActionMenuBottomSheet).updateCounts()
            }
        }
    }

    override fun updateWhatsNewChats() {
    }

    override fun updateActionsForHeaderMenu() {

    }

    companion object {
        /**
         * Static, so the selected page id outlives this activity and is shared by every instance
         * in the process. An empty value means no page has been remembered, and showPageDetails
         * then opens the first subpage.
         */
        var lastSelectedId : String = ""
    }


}
