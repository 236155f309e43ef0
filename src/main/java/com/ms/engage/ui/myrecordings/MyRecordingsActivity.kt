/*
 * Hosts the recordings screen: it shows a list fragment of recording items or a search fragment in
 * the same container, and lets the user filter, search, open and upload items. The filter string
 * in filterApplied is loaded from settings on create, shown as checked options in a dialog, saved
 * again when changed, and pushed to the list fragment. Tapping an item opens a viewer chosen by
 * its docType, or downloads the file when the type is neither 4 nor 6. Cache responses and count
 * refreshes reach the UI as messages on the inherited mHandler. Push and feed-count listeners are
 * registered in onStart and released in onStop.
 */
package com.ms.engage.ui.myrecordings

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.R
import com.ms.engage.callback.IGotIMPushCallback
import com.ms.engage.callback.IPushNotifier
import com.ms.engage.callback.IUpdateFeedCountListener
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.RecordingGalleryViewBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.learns.fragments.FragmentTaskRunnable
import com.ms.engage.utils.Constants
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.FontDrawable
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.exoplyer2.StreamingView
import com.ms.engage.widget.menudrawer.MenuDrawer

import java.io.File

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Open so that subclasses can override makeActivityPerformed and handleUI, and reach the base
 * handleUI through superHandleUI.
 */
open class MyRecordingsActivity : EngageBaseActivity(), SearchBarListener, View.OnClickListener,
    IPushNotifier, IUpdateFeedCountListener, OnComposeActionTouch, IGotIMPushCallback {
    val tag: String = MyRecordingsActivity::class.java.name
    /**
     * Set to true only by makeActivityPerformed, when an item is opened.
     */
    var isKeyPressed: Boolean = false
    lateinit var binding: RecordingGalleryViewBinding
    lateinit var headerBar: MAToolBar
    var iconList: ArrayList<String> = ArrayList()
    private var universalComposeOptions = ArrayList<String>()
    var landingPage = ""
    var mediaGalleryFilters = ""


    /**
     * Comma-separated docType codes shown in the list: "4,6" shows both, while "4" or "6" shows
     * one. The dialog treats 4 as screenshots and 6 as videos. Any value other than "4,6" colours
     * the filter icon as active.
     */
    var filterApplied = "4,6"
    private lateinit var sharedSettingsPrefs: SharedPreferences
    /**
     * Assigned in updateUniversalComposeOptions, which onMAMCreate calls, so
     * showRecordingFilterDialog is only safe to call after onMAMCreate has run.
     */
    private lateinit var checkDrawable: FontDrawable
    var isFromLink = false

    /**
     * Tells filterQuery whether the search fragment is already in the container. The search button
     * and filterQuery reset it to false.
     */
    var isTypeSearchAttached = false

    private val myRecordingsPluralName: String = ConfigurationCache.MyRecordingsPluralName
    /**
     * Created on first access and scoped to this activity, so fragments that ask for the same
     * ViewModel through the activity get this instance.
     */
    val model: MyRecordingsViewModel by lazy { ViewModelProvider(this)[MyRecordingsViewModel::class.java] }
    var tempFilePath: String? = null

    /**
     * Reuses the list fragment already registered under its class-name tag, so its state survives
     * the swap back from search. commitAllowingStateLoss lets the swap go through even after the
     * activity state has been saved.
     */
    fun showMyRecordingsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                supportFragmentManager.findFragmentByTag(MyRecordingsFragment::class.java.name)
                    ?: MyRecordingsFragment(),
                MyRecordingsFragment::class.java.name
            )
            .commitAllowingStateLoss()
    }

     /**
      * Looks up the filter action's text view by its drawable tag, and does nothing if that action
      * has not been added to the header bar yet.
      */
     fun updateFilterColor() {
        val textView = headerBar.getActionBtnTextByTag(AppResources.drawable.feed_filter)
        if (textView != null) {
            if (!filterApplied.equals(
                    "4,6",
                    ignoreCase = true
                )
            ) {
                textView.setTextColor(ContextCompat.getColor(this, Utility.getHeaderBarFilterColor(this)))
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        Utility.getHeaderBarDefaultFilterColor(this)
                    )
                )
            }
        }
    }

    /**
     * Runs the base handling first, and forwards a result to the UI thread only when the base did
     * not mark it handled. Errors go as what 1, arg1 4 with the error string. Successful responses
     * go as what 1, arg1 3 with the raw response, and only for the listed request types. In both
     * cases arg2 carries the request type.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val response = transaction!!.mResponse.response
        val mResponse = super.cacheModified(transaction)
        val requestType = transaction.requestType
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                val message = mHandler.obtainMessage(1, 4, requestType, mResponse.errorString)
                mHandler.sendMessage(message)
            } else {
                // Only these request types are forwarded to the UI handler
                when (requestType) {
                    368, 649, 562, 563, 564, 565 -> {
                        val message = mHandler.obtainMessage(1, 3, requestType, response)
                        mHandler.sendMessage(message)
                    }
                }
            }
        }
        return mResponse
    }

    override fun getHintText(): String {
        return resources.getString(R.string.str_search_recordings)
    }

    /**
     * Records the item as recently accessed before opening it. A null item is ignored. For docType
     * 4 or 6, the item is converted through KUtility.recordingItemToMFile before the viewer
     * activity starts. The viewer gets the id and, for 6, the streaming URLs and metadata as
     * extras.
     */
    fun onItemClick(currMediaGalleryItem: RecordingMediaItem?) {
        if (currMediaGalleryItem != null) {
            RecentCache.recentlyAccessedRecordings.add(currMediaGalleryItem)
            when (currMediaGalleryItem.docType) {
                4 -> {
                    val intent = Intent(this@MyRecordingsActivity, ImagePageViewerActivity::class.java)
                    intent.putExtra("fromMyRecordings", true)
                    intent.putExtra("mediaItemID", currMediaGalleryItem.id.toString())
                    KUtility.recordingItemToMFile(currMediaGalleryItem)
                    makeActivityPerformed()
                    startActivity(intent)
                }

                6 -> {
                    val intent = Intent(this@MyRecordingsActivity, StreamingView::class.java)
                    intent.putExtra("fromMyRecordings", true)
                    intent.putExtra("mediaItemID", currMediaGalleryItem.id)
                    intent.putExtra("url", currMediaGalleryItem.shortUrl)
                    intent.putExtra("content_type", "Video")
                    intent.putExtra("file_name", currMediaGalleryItem.fileName)
                    intent.putExtra("docID", currMediaGalleryItem.id.toString())
                    intent.putExtra("previewUrl", currMediaGalleryItem.previewUrl)
                    intent.putExtra("largePreviewUrl", currMediaGalleryItem.previewUrl2)
                    intent.putExtra("tags", currMediaGalleryItem.tags)
                    KUtility.recordingItemToMFile(currMediaGalleryItem)
                    makeActivityPerformed()
                    startActivity(intent)
                }

                else -> {
                    try {
                        // Adds an extension only when the name has no dot. In this branch docType
                        // is never 4, so "clip" becomes "clip.mp4" while "clip.mov" stays as it
                        // is.
                        val fileName =
                            currMediaGalleryItem.fileName + (if (currMediaGalleryItem.fileName.contains(
                                    "."
                                )
                            ) "" else "." + (if (currMediaGalleryItem.docType == 4) "jpeg" else "mp4"))
                        val videoUrlMobile = currMediaGalleryItem.videoUrlMobile
                        val attachmentId = currMediaGalleryItem.id

                        // A blank or whitespace-only mobile URL shows a toast instead of starting
                        // a download.
                        if (videoUrlMobile.trim { it <= ' ' }.isNotEmpty()) {
                            //Clean Temp Folder
                            FileUtility.deleteTempFolderRecursive(
                                File(
                                    filesDir,
                                    getResourceText(R.string.sdcard_docs_temp_path) + "/temp"
                                )
                            )
                            // Posts a task with code 3 to the handler before the download is
                            // requested from FileUtility.openAttachmentFromStore.
                            mHandler.post(
                                FragmentTaskRunnable(
                                    this@MyRecordingsActivity,
                                    3
                                )
                            )
                            FileUtility.openAttachmentFromStore(
                                attachmentId.toString(),
                                fileName,
                                videoUrlMobile,
                                this@MyRecordingsActivity,
                                mHandler,
                                if (currMediaGalleryItem.docType == 4) "Image" else "Video"
                            )
                        } else {
                            MAToast.makeText(
                                this@MyRecordingsActivity,
                                "Attachment URL is not valid",
                                Toast.LENGTH_SHORT
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun getResourceText(stringResourceId: Int): String {
        return resources.getString(stringResourceId)
    }

    /**
     * Marks the activity as having launched something. When it runs inside a parent activity, it
     * also marks that parent, which must be a ProjectDetailsView or the cast throws.
     */
    open fun makeActivityPerformed() {
        isKeyPressed = true
        isActivityPerformed = true
        if (parent != null) {
            (parent as ProjectDetailsView).isActivityPerformed = true
        }
    }

    /**
     * Back is handled in priority order: first close the drawer if it is open or opening, then
     * close the search view, and otherwise leave the screen. Each of these consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           val menuDrawerState = mMenuDrawer?.drawerState ?: -1


            // If drawer is open or opening
            if (menuDrawerState == MenuDrawer.STATE_OPEN || menuDrawerState == MenuDrawer.STATE_OPENING) {
                mMenuDrawer.closeMenu()
                return true
            } else if (headerBar.isSearchViewVisible) {
                headerBar.cancelSearchView()
                return true
            } else {
                // Unless the domain landing page is "POST", the stored landing index is selected
                // again in the menu before finishing, so the drawer highlights the landing screen
                // rather than this one.
                if (!landingPage.equals("POST", ignoreCase = true)) {
                    val defaultActiveIndex = PulsePreferencesUtility.get(this).getInt(
                        "landing_page_index",
                        Constants.DEFAULT_MODEL_POSITION
                    )
                    MenuDrawer.setSelectedIndex(defaultActiveIndex)
                    Utility.setActiveScreenPosition(this, defaultActiveIndex)
                }
                isActivityPerformed = true
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * After a successful upload started from the add button, the list fragment reloads its items
     * if it is attached.
     */
    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == Constants.UPLOAD_UPDATE_CACHE_FILES) {
            supportFragmentManager.findFragmentByTag(MyRecordingsFragment::class.java.name)
                ?.let { if (it is MyRecordingsFragment) it.updateAndPopulateList() }

        }
    }

    /**
     * The binding must be inflated before setMenuDrawer receives its root. The list fragment is
     * requested before the header bar exists, because the transaction only runs later.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = RecordingGalleryViewBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        landingPage = PulsePreferencesUtility.get(this).getString("domain_landing_page",
            "D")!!
        showMyRecordingsFragment()

        sharedSettingsPrefs = SettingPreferencesUtility.get(this)
        // Falls back to "4,6", meaning both types, when nothing is stored or the stored value is
        // null.
        filterApplied = sharedSettingsPrefs.getString("my_recording_filter_by", "4,6") ?: "4,6"

        headerBar = MAToolBar(this, binding.mediaHeaderBar).apply {
            removeAllActionViews()
            setActivityName(myRecordingsPluralName, this@MyRecordingsActivity, false, false, true)
        }
        MAThemeUtil.setViewThemeDarkBackground(binding.appBar)
        MAThemeUtil.setSearchBtnTheme(binding.searchBtn.searchContainer)

        // The search button turns on search mode. It opens the header search view, focuses it and
        // sets isSearchEnable on the ViewModel.
        binding.searchBtn.root.run {
            show(this)
            setOnClickListener {
                isTypeSearchAttached = false
                headerBar.setSearchView()
                show(binding.composeLayout.composeBtn)
                headerBar.setSearchFocused()
                model.isSearchEnable.value = true
            }
        }

        headerBar.setSearchBar(this)
        headerBar.hideSearchIcon()

        // Restricted users get no add button, so they cannot reach the upload screen.
        if (!Utility.isRestrictedUser()) {
            headerBar.setTextAwesomeButtonAction(AppResources.drawable.action_add, R.string.far_fa_plus_circle, View.OnClickListener {
                startActivityForResult(Intent(this@MyRecordingsActivity, UploadRecordingActivity::class.java), Constants.UPLOAD_UPDATE_CACHE_FILES)
            })
        }

        headerBar.setTextAwesomeButtonAction(AppResources.drawable.feed_filter, R.string.far_fa_filter) {
            showRecordingFilterDialog()
        }
        iconList.run {
            add("FILTER")
            add("ADD_CO_WORKER")
        }
        // iconList always holds two entries here, so this block runs whenever Solr-based search is
        // configured, adding the universal menu items to an overflow dialog.
        if (iconList.size < 3 && ConfigurationCache.isSolrBaseSearch) {
            var sortedMenuItemList = ArrayList<HeaderIconModel>()
            HeaderIconUtility.addUniversalMenuItems(iconList, sortedMenuItemList, "", "", this)
            HeaderIconUtility.showMoreDialog(sortedMenuItemList, headerBar, this)
        }
        updateFilterColor()

        KUtility.setPostPromotionView(binding.searchBtn.postPromotionView, this)

        updateUniversalComposeOptions()

        // Overwrites any text in the search placeholder field with a label built from the
        // configured plural name.
        binding.searchBtn.filterEditText.setText("Search in " + ConfigurationCache.MyRecordingsPluralName)
    }

    /**
     * The getAppsRelatedShareActions result is forced non-null with !!, so a null return throws
     * here.
     */
    override fun onMoreClick() {
        val composeOptions =
            Utility.getAppsRelatedShareActions(this, "DashBoard", true)!!.toList()
        val dialog = Utility.openComposeDialog(this, ArrayList<String>(composeOptions))
        dialog?.show()
    }

    /**
     * Listeners are registered only while PushService is running. The media gallery cache is
     * refreshed when its force flag is set, the screen was not opened from a link, and either the
     * screen was not reached from a post notification or the gallery cache is empty. When coming
     * from a post notification with items already cached, the flag is cleared without a refresh.
     */
    override fun onStart() {
        super.onStart()
        if (PushService.isRunning) {
            val csPushService = PushService.getPushService()
            csPushService?.registerPushNotifier(this)
            if (csPushService != null) {
                csPushService.setGotIMListener(this)
            }
            registerFeedCountListener(this)
            if (Cache.mediaGalleryForceRefresh && !isFromLink
                    && (!Cache.isFromPostNotification || Cache.mainMediaGalleryItems.isEmpty())
            ) {
                forceRefresh()
                Cache.mediaGalleryForceRefresh = false
            } else if (Cache.isFromPostNotification && !Cache.mainMediaGalleryItems.isEmpty()) {
                Cache.mediaGalleryForceRefresh = false
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val csPushService = PushService.getPushService()
        if (csPushService != null) {
            csPushService.unRegisterPushNotifier(this)
            unRegisterFeedCountListener()
            // Clears the IM listener only if it still points to this activity, so a listener set
            // by another screen is kept.
            if (csPushService.gotIMListener === this) csPushService.setGotIMListener(null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            binding.composeLayout.composeBtn.id -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Utility.setTransparencyToView(v, 0.5F)
                    }

                    MotionEvent.ACTION_UP -> {
                        Utility.setTransparencyToView(v, 1.0F)
                        if (binding.composeLayout.composeBtn.id == v.id) {
                            val dialog = Utility.openComposeDialog(this, universalComposeOptions)
                            dialog.show()
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> Utility.setTransparencyToView(v, 1.0f)
                }
            }

            else -> super.onTouch(v, event)
        }
        return true
    }

    /**
     * A non-empty query while search is not marked as attached swaps in the search fragment and
     * runs the search. An empty query puts the list fragment back.
     */
    override fun filterQuery(constraint: String) {
        if (!isTypeSearchAttached && constraint.isNotEmpty()) {
            attachSearchFragment(constraint)
        } else if (constraint.isNotEmpty()) {
            if (TextUtils.isEmpty(constraint)) {
                val myRecordingsSearchFragment =
                    supportFragmentManager.findFragmentByTag(MyRecordingsSearchFragment.TAG)
                        ?.let { it as MyRecordingsSearchFragment }
                myRecordingsSearchFragment?.searchOnServer("")
            }
        } else {
            showMyRecordingsFragment()
            isTypeSearchAttached = false
        }
    }

    /**
     * Reuses an existing search fragment by tag, or creates one, then calls searchOnServer on it
     * straight after the commit request. The commit itself runs later, so the fragment receives
     * the query before it is attached.
     */
    fun attachSearchFragment(searchString: String) {
        val dashBoardSearchFragment = supportFragmentManager.findFragmentByTag(
            MyRecordingsSearchFragment.TAG
        )
            ?: MyRecordingsSearchFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                dashBoardSearchFragment,
                MyRecordingsSearchFragment.TAG
            )
            .commitAllowingStateLoss()
        (dashBoardSearchFragment as MyRecordingsSearchFragment).searchOnServer(searchString)
    }

    /**
     * Empty text is ignored. If no search fragment is registered under its tag, the call does
     * nothing.
     */
    override fun searchOnServer(searchText: String) {
        if (searchText.isNotEmpty()) {
            val dashBoardSearchFragment = supportFragmentManager.findFragmentByTag(
                MyRecordingsSearchFragment.TAG
            )
            dashBoardSearchFragment?.let { (it as MyRecordingsSearchFragment).searchOnServer(searchText) }
        }
    }

    /**
     * The current filterApplied value decides which option is checked and gets the theme-coloured
     * check mark. An unrecognised value leaves every option in its layout default. Picking an
     * option applies that filter and closes the dialog.
     */
    @SuppressLint("ApplySharedPref")
    fun showRecordingFilterDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(AppResources.layout.filter_dialog_recording, null)
        MAThemeUtil.setTextViewThemeColor(dialogLayout.findViewById<TextView>(AppResources.ViewIds.dialog_title))
        builder.setView(dialogLayout)
        val all = dialogLayout.findViewById<CheckedTextView>(AppResources.ViewIds.all)
        val videos = dialogLayout.findViewById<CheckedTextView>(AppResources.ViewIds.videos)
        val screenshots =
            dialogLayout.findViewById<CheckedTextView>(AppResources.ViewIds.screenShots)
        when (filterApplied) {
            "4,6" -> {
                all.isChecked = true
                all.checkMarkDrawable = checkDrawable
                videos.isChecked = false
                screenshots.isChecked = false
            }

            "4" -> {
                screenshots.isChecked = true
                screenshots.checkMarkDrawable = checkDrawable
                all.isChecked = false
                videos.isChecked = false
            }

            "6" -> {
                videos.isChecked = true
                videos.checkMarkDrawable = checkDrawable
                all.isChecked = false
                screenshots.isChecked = false
            }
        }
        val alertDialog = builder.create()
        all.setOnClickListener {
            filterResults("4,6")
            alertDialog.dismiss()
        }
        videos.setOnClickListener {
            filterResults("6")
            alertDialog.dismiss()
        }
        screenshots.setOnClickListener {
            filterResults("4")
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Saves the filter asynchronously with apply, then asks the list fragment to refilter. The
     * list fragment must be attached under its class-name tag, because a missing fragment makes
     * the cast throw.
     */
    fun filterResults(filterQuery: String) {
        filterApplied = filterQuery
        sharedSettingsPrefs.edit().putString("my_recording_filter_by", filterApplied)
            .apply()
        val myRecordingsFragment =
            supportFragmentManager.findFragmentByTag(MyRecordingsFragment::class.java.name)
        (myRecordingsFragment as MyRecordingsFragment).filterList()
        updateFilterColor()
    }

    override fun handleUI(message: Message?) {
        super.handleUI(message)
    }

    /**
     * Lets subclasses that override handleUI still call the base implementation.
     */
    open fun superHandleUI(message: Message?) {
        super.handleUI(message)
    }

    override fun updateWhatsNewChats() {
    }


    /**
     * pushType is cast to Int, so any other value type throws. Only push types 1, 3 and 5 refresh
     * the notification list.
     */
    override fun gotPush(data: HashMap<*, *>?) {
        data.toString()
        if (data != null && data.isNotEmpty() && data.containsKey("pushType")) {
            val type = data["pushType"] as Int
            if (type == 1 || type == 3 || type == 5) updateNotificationList(type)
        }
    }


    /**
     * Alpha is changed together with visibility, so a later show restores a fully opaque button.
     */
    override fun hideComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 0f
        hide(binding.composeLayout.composeBtn)
    }

    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1f
        show(binding.composeLayout.composeBtn)
    }

    /**
     * In search mode the toolbar, compose button, bottom navigation and search button are hidden,
     * and the app bar is expanded. Leaving search mode puts the list fragment back and shows the
     * compose button only when compose options exist.
     */
    override fun isSearchUIEnable(isEnable: Boolean) {
        if (isEnable) {
            hide(binding.toolBarContainer)
            hide(binding.composeLayout.composeBtn)
            hide(binding.bottomNavigation)
            hide(binding.searchBtn.root)
            binding.appBar.setExpanded(true)
        } else {
            showMyRecordingsFragment()
            show(binding.toolBarContainer)
            if (!universalComposeOptions.isEmpty()) show(binding.composeLayout.composeBtn) else hide(
                binding.composeLayout.composeBtn
            )
            show(binding.bottomNavigation)
            show(binding.searchBtn.root)
        }
    }

    /**
     * Asks the handler to refresh counts with what 2 and both args set to -133.
     */
    override fun updateCounts() {
        val msg2 = mHandler.obtainMessage(
            2,
            -133, -133
        )
        mHandler.sendMessage(msg2)
    }

    /**
     * Loads the compose actions and shows the compose button only when there is at least one. The
     * touch listener that opens the compose dialog is attached only when the intent has the
     * from_side_navigation extra. This method also builds the check-mark drawable that the filter
     * dialog needs.
     */
    fun updateUniversalComposeOptions() {
        val composeOptions =
            Utility.getAppsRelatedShareActions(this, "Learns", false).toList()
        universalComposeOptions = ArrayList<String>(composeOptions)
        if (universalComposeOptions.isEmpty()) hide(
            binding.composeLayout.composeBtn
        )

        Utility.setComposeBtnColor(
            this@MyRecordingsActivity,
            binding.composeLayout.composeBtn
        )

        if (intent.hasExtra("from_side_navigation") && !universalComposeOptions
                .isEmpty()
        ) {
            show(binding.composeLayout.composeBtn)
            binding.composeLayout.composeBtn.setOnTouchListener(this)
        } else if (!universalComposeOptions.isEmpty()) show(
            binding.composeLayout.composeBtn
        ) else hide(binding.composeLayout.composeBtn)
        checkDrawable = FontDrawable.Builder(
            this,
            '\uf00c',
            ResourcesCompat.getFont(this, AppResources.font.fa_regular_400)
        )
            .setColor(
                ContextCompat.getColor(
                    this@MyRecordingsActivity,
                    AppResources.color.theme_color
                )
            )
            .setSizeDp(18)
            .build()
    }





    /**
     * Sends what 2 with arg1 -130 and arg2 3 to the handler. onStart calls this to reload the
     * gallery when the force-refresh flag is set.
     */
    fun forceRefresh() {
        mHandler.sendMessage(
            mHandler.obtainMessage(
                2,
                -130,
                3
            )
        )
    }
}
