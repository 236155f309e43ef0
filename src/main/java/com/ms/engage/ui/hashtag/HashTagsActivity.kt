/*
 * Shows a hashtag feed screen that hosts one feed fragment, a chip for the selected hashtag with
 * follow and more-option controls, a compose button and a header toolbar. Cache responses come in
 * through cacheModified. Follow results for 612 and 613 change hashtagModel there, and for 609,
 * 610, 612 and 613 a what=2 message is posted to mHandler with the request type in arg1 and 3
 * (success) or 4 (error) in arg2. handleUI then redraws the chip or passes the message on to the
 * fragment. loadHashtagModel turns fromTagId into hashtagModel and must run before
 * updateFollowedHashtagView for the chip to show current data.
 */
package com.ms.engage.ui.hashtag

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.databinding.HashTagActivityLayoutBinding
import com.ms.engage.databinding.HashTagFollowedByMeItemBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.feed.FeedListenerForBaseFragment
import com.ms.engage.ui.hashtag.fragment.BaseHashTagFeedFragment
import com.ms.engage.ui.hashtag.fragment.HashTagFeedFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import com.ms.engage.utils.hide
import com.ms.engage.utils.showAnimation
import com.ms.engage.utils.setButtonAlpha
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer
import java.lang.ref.WeakReference
import java.util.ArrayList
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Declared open. Many branches below test whether the running object is a SelectedHashTagActivity,
 * which changes where the tag id comes from, what the back arrow does and which header icons are
 * built.
 */
open class HashTagsActivity : ProjectBaseActivity(), OnComposeActionTouch,
    FeedListenerForBaseFragment {

    /**
     * Set first in onMAMCreate and read by almost every method as context, listener or cast
     * target, so nothing may touch it before onMAMCreate runs.
     */
    lateinit var instance: WeakReference<HashTagsActivity>
    private var sharedPreferences: SharedPreferences? = null
    lateinit var headerBar: MAToolBar
    /**
     * Compose actions shown by the compose button's dialog; replaced in onMAMCreate only when the
     * "Learns" share actions list is non-empty.
     */
    var composeList = arrayListOf<String>()
    /**
     * CustomItemClickListener dismisses this with !!, so it must be assigned before an item of the
     * more-options list can be clicked.
     */
    var popupWindow: PopupWindow? = null

    /** The domain's landing page as the settings hold it ("D" by default, "HASHTAG" when it is this screen). */
    private var landingPageId = "D"

    /**
     * Filled from the "domain_landing_page" preference in onMAMCreate; onKeyDown compares it with
     * "HASHTAG" to decide how back navigation finishes the screen.
     */
    fun setLandingPage(page: String) {
        landingPageId = page
    }

    fun getLandingPage(): String = landingPageId
    private var _binding: HashTagActivityLayoutBinding? = null
    /**
     * Throws until _binding is inflated in onMAMCreate, so views can only be touched from that
     * point on.
     */
    val binding: HashTagActivityLayoutBinding
        get() = _binding!!
    /**
     * Entry of Cache.masterOfHashTags for fromTagId, or null when the id is empty or not cached;
     * successful follow and unfollow responses change this same object in place.
     */
    var hashtagModel:HashtagModel? = null
    /**
     * Id of the hashtag on screen. A null intent extra is turned into "", and an empty id makes
     * loadHashtagModel a no-op.
     */
    var fromTagId: String? = ""
    /**
     * Only read in onClick: while true, the filter screen always gets notShowSelection=false.
     */
    var selectionDisabled = false
    /**
     * Names of header icons added by updateHeaderBar ("FILTER", "Chat", "NOTIFICATION"); its size
     * decides whether showMoreMenu builds the overflow menu.
     */
    val iconList : ArrayList<String> = ArrayList()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Only RESULT_OK from the filter screen reloads the
     * feed fragment; any other result is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val i = findHashTagFeedFragment();
            i?.refreshView()
        }
    }

    /**
     * The base class gets the transaction first, and only unhandled ones are routed here. Errors
     * for 609, 610, 612 and 613 post what=2 with arg2=4 and the error text. Successes for 609 and
     * 610 post arg2=3 with no text; 612 and 613 update hashtagModel first; any other success goes
     * straight to the fragment instead of through the handler.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)
        if (!response.isHandled) {
            if (response.isError) {
                when (transaction.requestType) {
                    609, 610 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 4,
                            response.errorString))
                    }
                    612 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 4,
                            response.errorString))
                    }
                    613 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 4,
                            response.errorString))
                    }
                    else -> {
                        super.cacheModified(transaction)
                    }
                }
            } else {
                when (transaction.requestType) {
                    609, 610 ->
                        mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 3))
                    // follow hashtag
                    612 -> {
                        // The response map is expected to carry a Boolean "success" and a
                        // "message". If "success" is absent, no message is posted at all.
                        if (transaction.mResponse.response != null) {
                            if(transaction.mResponse.response != null && transaction.mResponse.response["success"]!= null){
                                val message = transaction.mResponse.response["message"]
                                val isSuccess = transaction.mResponse.response["success"] as Boolean
                                if (isSuccess) {
                                    hashtagModel!!.isFollowed = true;
                                    try {
                                        // followers is a numeric string, so "12" becomes "13". A
                                        // non-numeric value is left as it is, while isFollowed is
                                        // still set to true.
                                        val c = hashtagModel!!.followers.toInt()
                                        hashtagModel!!.followers = (c + 1).toString() + "";
                                    }
                                    catch (e: Exception) {

                                    }
                                    // The server message rides in obj, and handleUI shows it as a
                                    // toast after redrawing the chip.
                                    mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 3,message))
                                } else {
                                    mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 4,message))
                                }
                            }
                        }
                    }
                    // unfollow hashtag
                    613 -> {
                        if (transaction.mResponse.response != null) {
                            if(transaction.mResponse.response != null && transaction.mResponse.response["success"]!= null){
                                val message = transaction.mResponse.response["message"]
                                val isSuccess = transaction.mResponse.response["success"] as Boolean
                                if (isSuccess) {
                                    hashtagModel!!.isFollowed = false;
                                    try {
                                        // Decrements the same way, for example "1" to "0", which
                                        // makes updateFollowedHashtagView hide the follower line.
                                        val c = hashtagModel!!.followers.toInt()
                                        hashtagModel!!.followers = (c - 1).toString() + "";
                                    }
                                    catch (e: Exception) {
                                    }
                                    mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 3,message))
                                } else {
                                    mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 4,message))
                                }
                            }
                        }
                    }

                    else -> {
                        // Assumes the feed fragment is attached; findHashTagFeedFragment returns
                        // null before the fragment transaction from onMAMCreate has run.
                        val fragment = findHashTagFeedFragment()
                        fragment!!.cacheModified(transaction)
                    }
                }
            }
        }
        return response
    }

    /**
     * Gives callers the base-class handleUI, skipping the routing done by this class's override.
     */
    override fun callSuperHandleUI(message: Message?) {
        super.handleUI(message)
    }

    /**
     * Only what=2 messages for 609, 610, 612 and 613 are handled here; every other message is
     * passed to the feed fragment if one is attached.
     */
    override fun handleUI(message: Message?) {
        if (message == null)
            return

        if(message.what == 2){
            when (message.arg1) {
                609 -> {
                    val fragment = findHashTagFeedFragment()
                    if (fragment != null) fragment.handleUI(message)
                    // The feed result is passed to the fragment first, and then the model is read
                    // again from the cache so the chip matches the refreshed data.
                    loadHashtagModel()
                    updateFollowedHashtagView()
                }
                610 ->  {
                    val fragment = findHashTagFeedFragment()
                    if (fragment != null) fragment.handleUI(message)
                    loadHashtagModel()
                    updateFollowedHashtagView()
                }
                612, 613 -> {
                    // Hides the loader shown before a follow or unfollow request is sent, for
                    // example by the unfollow item in CustomItemClickListener.
                    headerBar.hideProgressLoaderInUI()
                    loadHashtagModel()
                    updateFollowedHashtagView()
                    // Without a server message the chip is still refreshed, but no toast is shown.
                    val message1 = message.obj ?: return
                    message1.let {
                        MAToast.makeText(this, it.toString(), Toast.LENGTH_SHORT)
                    }
                }
                else -> {
                    val fragment = findHashTagFeedFragment()
                    if (fragment != null) fragment.handleUI(message)
                }
            }
        }else{

            val fragment = findHashTagFeedFragment()
            if (fragment != null) fragment.handleUI(message)
        }
    }

    /**
     * These getters hand out this activity's own handler, cache listener and toolbar, so work
     * routed through them ends up in cacheModified and handleUI above.
     */
    override fun getHandler(): Handler {
        return mHandler
    }

    override fun getICacheListener(): ICacheModifiedListener {
        return this
    }

    override fun getMAToolBar(): MAToolBar {
        return this.headerBar
    }

    /**
     * Changes only alpha; the button keeps its place in the layout and its touch listener.
     */
    override fun hideComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 0f
    }

    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1f
    }

    /**
     * The steps run in order: the binding and preferences are set up, a stale feed cache is
     * cleared, the compose button is configured, the tag id is resolved, and then the toolbar, the
     * feed fragment and the chip are created. The toolbar must exist before updateHeaderBar, and
     * the model must be loaded before the chip is drawn.
     */
    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        _binding = HashTagActivityLayoutBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)

        sharedPreferences = PulsePreferencesUtility.get(this)
        SettingPreferencesUtility.get(this)
        val landingPage = sharedPreferences!!.getString(
            "domain_landing_page",
            "D"
        )!!
        // The default "D" applies when the preference is missing, so back navigation then takes
        // the landing-index branch.
        setLandingPage(landingPage)

        // Drops cached feed items when a SelectedHashTagActivity opens, or when the selected tag
        // differs from the last one requested. For example, with selectedHashTag "a" and
        // lastReqForHashTag "b" the list is cleared, so posts for "b" are not shown under "a".
        if (this is SelectedHashTagActivity || Cache.selectedHashTag != Cache.lastReqForHashTag) {
            FeedsCache.hashTagsFeeds.clear()
        }

        val allImages = Utility.getAppsRelatedShareActions(instance.get(), "Learns", false)!!
        if (allImages.isNotEmpty()) {
            binding.composeLayout.composeBtn.show()
            composeList = ArrayList<String>(allImages.toList())
        }else{
            binding.composeLayout.composeBtn.hide()
        }

        val intent = intent
        // The pending intent is handled before readIntent and before the tag id is taken from the
        // intent or the preferences.
        openScreenFromPendingIntent(intent!!)

        readIntent()

        // A SelectedHashTagActivity with extras takes its tag from the "tagId" extra. Otherwise
        // the id stored under "HASH_TAG_SELECTED_ID" becomes both Cache.selectedHashTag and
        // fromTagId. In the first branch the model is loaded before a null id is normalised, and a
        // null id leaves hashtagModel unchanged.
        if (intent != null && intent.extras != null && this is SelectedHashTagActivity) {
            fromTagId = (this as SelectedHashTagActivity).intent.getStringExtra("tagId")
            loadHashtagModel()
            if (fromTagId == null)
                fromTagId = ""
        } else {
            val selctrdId = sharedPreferences!!.getString("HASH_TAG_SELECTED_ID", "")
            Cache.selectedHashTag = selctrdId
            fromTagId = selctrdId

            loadHashtagModel()
        }

        // headerBar is lateinit, so updateHeaderBar, getMAToolBar and the loader calls would throw
        // before this line.
        headerBar = MAToolBar(
            instance.get() as AppCompatActivity, binding.toolbar
        )
        updateHeaderBar()
        Utility.setComposeBtnColor(instance.get(), binding.composeLayout.composeBtn)
        // The activity is its own touch listener, so compose button touches arrive in onTouch
        // below.
        binding.composeLayout.composeBtn.setOnTouchListener(instance.get() as View.OnTouchListener?)

        // The tag string must match the one findHashTagFeedFragment looks up. commit() is
        // asynchronous, so the lookup can return null until the transaction has run.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            HashTagFeedFragment(),
            "HashTagFeedFragment"
        ).commit()

        updateFollowedHashtagView()

        // When opened from a project and the configuration disables the bottom bar for inner
        // views, the bar is collapsed to zero height instead of being hidden.
        if(Cache.isFromProject){
            if(!ConfigurationCache.isBottomBarEnabledForInnerViews){
                binding.bottomNavigation.layoutParams.height = 0
            }
        }
    }

    /**
     * Returns null when no fragment with that tag is attached; a fragment of another type under
     * the tag makes the cast throw.
     */
    fun findHashTagFeedFragment(): BaseHashTagFeedFragment? {
        return supportFragmentManager.findFragmentByTag("HashTagFeedFragment") as BaseHashTagFeedFragment?
    }

    /**
     * An empty or null id keeps the current hashtagModel, while an id missing from the cache sets
     * it to null.
     */
    fun loadHashtagModel(){
        val fromTagId = fromTagId;
        if(fromTagId != null && fromTagId.isNotEmpty()){
            hashtagModel = Cache.masterOfHashTags[fromTagId];
        }
    }

    /**
     * Each list row's tag holds a string resource id. Edit does nothing here, and unfollow shows
     * the loader and sends the request with this activity as listener, so the reply comes back
     * through cacheModified as type 613.
     */
    inner class CustomItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            if (parent.id == R.id.more_option_list) {
                when (view.tag as Int) {
                    R.string.str_edit -> {
                    }
                    R.string.un_follow_txt -> {
                        headerBar.showProgressLoaderInUI()
                        RequestUtility.sendUnFollowHashTag(instance.get() as ICacheModifiedListener,fromTagId)
                    }
                }
                popupWindow!!.dismiss()
            }
        }
    }

    /**
     * Header action buttons share one view id and are told apart by the drawable id stored in
     * their tag.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.image_action_btn -> {
                when (v.tag as Int) {
                    R.drawable.main_menu_logo -> toggleDrawerLayoutNew()
                    R.drawable.feed_filter -> {
                        val intent = Intent(instance.get(), HashTagFilter::class.java)
                        // Example: a SelectedHashTagActivity with selectionDisabled=false sends
                        // true; the base screen, or any screen with selectionDisabled=true, sends
                        // false.
                        intent.putExtra("notShowSelection", !selectionDisabled && this is SelectedHashTagActivity)
                        isActivityPerformed = true
                        activityResultLauncher.launch(intent)
                        isOverridePendingTransition = true
                        showAnimation(this, R.anim.slide_in_up, R.anim.stay)
                    }
                    R.drawable.action_add -> {
                        val act = Intent(
                            instance.get(),
                            AddHashTagActivity::class.java
                        )
                        isActivityPerformed = true
                        startActivity(act)
                    }
                }
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * The filter icon uses the highlighted header colour whenever a tag is selected (non-empty
     * Cache.selectedHashTag) and the default colour otherwise.
     */
    fun updateFilterButtonColor() {
        val filterBtn = headerBar.getActionBtnTextByTag(R.drawable.feed_filter)
        if (filterBtn != null) {
            if (Cache.selectedHashTag.isNotEmpty()) {
                filterBtn.setTextColor(ContextCompat.getColor(instance.get()!!,Utility.getHeaderBarFilterColor(instance.get())))
            } else {
                filterBtn.setTextColor(ContextCompat.getColor(instance.get()!!,Utility.getHeaderBarDefaultFilterColor(instance.get())))
            }
        }
    }

    /**
     * Removes all action views and builds them again. The title call differs only by two extra
     * arguments for the base screen, and the base screen also adds the chat, notification or
     * overflow icons.
     */
    fun updateHeaderBar() {

        headerBar.removeAllActionViews()

        val tag = ConfigurationCache.HashTagPluralName

        if (instance.get() is SelectedHashTagActivity) {
            headerBar.setActivityName(
                tag,
                instance.get() as AppCompatActivity,
                instance.get() is SelectedHashTagActivity
            )
        } else {
            headerBar.setActivityName(
                tag,
                instance.get() as AppCompatActivity,
                instance.get() is SelectedHashTagActivity,
                false,
                true
            )
        }

        headerBar.setTextAwesomeButtonAction(
            R.drawable.feed_filter,
            R.string.far_fa_filter,
            instance.get() as View.OnClickListener?
        )

        // The filter icon always counts toward the icon total used by showMoreMenu.
        iconList.add( "FILTER");
        if(this !is SelectedHashTagActivity) {
            if(headerBar.setWhatsNewIcon(
                instance.get() as View.OnClickListener?, Cache.allUnreadNotifyCount,
                MAConversationCache.convUnreadCount
            )){
                iconList.add("Chat")
            }
        }

        if(this !is SelectedHashTagActivity) {
            // showMoreMenu(false) only acts when exactly two icons are counted, for example FILTER
            // plus Chat. If it shows the overflow menu, the notification icon is left out.
            if (!showMoreMenu(false)) {
                if (headerBar.showNotificationIcon(instance.get() as BaseActivity)) {
                    iconList.add("NOTIFICATION")
                }
            }
        }

        // With fewer than three icons and Solr-based search enabled, the overflow menu is forced
        // on.
        if(this !is SelectedHashTagActivity && iconList.size<3 && ConfigurationCache.isSolrBaseSearch) {
            showMoreMenu( true)
        }


        if(this !is SelectedHashTagActivity) {
            updateFilterButtonColor()
        }

        // The search container is always hidden here; only the post-promotion view in that layout
        // is set up.
        binding.searchBtn.searchContainer.visibility = View.GONE

        KUtility.setPostPromotionView(binding.searchBtn.postPromotionView, instance.get()!!);
    }

    /**
     * Returns false without building anything unless force is true or exactly two icons are
     * counted; otherwise the result of showMoreDialog tells the caller whether the menu was shown.
     */
    fun showMoreMenu(force:Boolean): Boolean {
        if(iconList.size != 2 && !force){
            return false
        }
        var moreItems : ArrayList<HeaderIconModel> = ArrayList()
        HeaderIconUtility.addUniversalMenuItems(iconList, moreItems,"", "",instance.get() as BaseActivity)

        return HeaderIconUtility.showMoreDialog(moreItems, headerBar, (instance.get() as BaseActivity))
    }


    /**
     * Back closes an open or opening drawer first. Otherwise the screen finishes; when the landing
     * page is not this screen, the drawer selection and active screen are first reset to the
     * stored landing index. Every back press is consumed, and other keys return false without
     * calling the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val drawerState = if (mMenuDrawer != null) mMenuDrawer.drawerState else -1
            if (drawerState == MenuDrawer.STATE_OPEN || drawerState == MenuDrawer.STATE_OPENING) {
                mMenuDrawer.closeMenu()
            } else {
                if (getLandingPage().equals("HASHTAG", ignoreCase = true)) {
                    finish();
                }else {
                    val index = sharedPreferences!!.getInt(
                        "landing_page_index",
                        Constants.DEFAULT_MODEL_POSITION
                    )
                    MenuDrawer.setSelectedIndex(index)
                    Utility.setActiveScreenPosition(instance.get(), index)
                    isActivityPerformed = true
                    finish()
                }
            }
            return true
        }
        return false
    }

    /**
     * The home arrow finishes a SelectedHashTagActivity; on the base screen it toggles the side
     * drawer.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (instance.get() is SelectedHashTagActivity) {
                    isActivityPerformed = true
                    finish()
                } else {
                    if (mMenuDrawer != null) mMenuDrawer.toggleMenu()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The compose button dims to half alpha while pressed and opens the compose dialog on release.
     * Other views go to the base handler, but true is returned for every touch, so the event is
     * always consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val id = v.id
        if (id == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.setButtonAlpha(1f, 0.5f)
                MotionEvent.ACTION_UP -> {
                    v.setButtonAlpha(0.5f, 1f)
                    if (v.id == binding.composeLayout.composeBtn.id) {
                        Utility.openComposeDialog(instance.get() as Activity,composeList).show()
                    }
                    v.performClick()
                }
                MotionEvent.ACTION_CANCEL -> v.setButtonAlpha(0.5f, 1f)
            }
        } else {
            super.onTouch(v, event)
        }
        return true
    }

    /**
     * Unlike the compose button, which uses the "Learns" list, this opens the dialog with the
     * "HashTag" share actions.
     */
    override fun onMoreClick() {
        val dialog = Utility.openComposeDialog(instance.get() as Activity, ArrayList(Utility.getAppsRelatedShareActions(instance.get(), "HashTag",true)?.toList()!!))
        dialog!!.show()
    }

    /**
     * The container is cleared first, so repeated calls after each response never stack several
     * chips.
     */
    fun updateFollowedHashtagView(){
        binding.followedHashtag.removeAllViews()
        val bindingHashTag = HashTagFollowedByMeItemBinding.inflate(layoutInflater, binding.followedHashtag, false)

        val hashtagModel = hashtagModel;
        if(hashtagModel!= null) {
            bindingHashTag.hashTagChip.tagText.text = hashtagModel.name
            var backgroundColor = resources.getColor(R.color.grey)
            // The stored colour has no leading '#', so "FF8800" is parsed as "#FF8800"; a null
            // colour keeps the grey default.
            if(hashtagModel.color != null){
                backgroundColor = Color.parseColor("#" + hashtagModel.color)
            }
            // The text colour is chosen to contrast with whatever background was resolved.
            bindingHashTag.hashTagChip.tagText.setTextColor(UiUtility.getContrastColor(backgroundColor))
            bindingHashTag.hashTagChip.cardView.setCardBackgroundColor(backgroundColor)

            binding.followedHashtag.show()

            // Without details only the name and colour are shown; the follow button, the more icon
            // and the follower text are cleared.
            if(hashtagModel.isDetailsAvailable) {
                // A count of "0" or "" hides the line, "1" uses the singular string, and any other
                // value such as "5" uses the plural string.
                if (hashtagModel.followers != "0" && hashtagModel.followers.isNotEmpty()) {
                    if (hashtagModel.followers == "1") {
                        bindingHashTag.tvHashTagFollowers.setText(
                            String.format(
                                getString(R.string.hash_tag_follower),
                                hashtagModel.followers
                            )
                        )
                    } else {
                        bindingHashTag.tvHashTagFollowers.setText(
                            String.format(
                                getString(R.string.hash_tag_followers),
                                hashtagModel.followers
                            )
                        )

                    }
                } else {
                    bindingHashTag.tvHashTagFollowers.hide()
                }

                bindingHashTag.ivMoreOption.show()

                if (hashtagModel.isSuper) {
                    bindingHashTag.hashTagChip.ivSuperTag.show()
                } else {
                    bindingHashTag.hashTagChip.ivSuperTag.hide()
                }

                 // The follow button and the more icon are mutually exclusive. An unfollowed tag
                 // gets a theme-coloured outline on the follow button, which requires its
                 // background to be a GradientDrawable, and HashTagsClickListener mode 0. A
                 // followed tag shows the more icon with mode 1.
                 if (!hashtagModel.isFollowed) {
                     bindingHashTag.btnFollow.setTextColor(MAThemeUtil.getThemeColor(instance.get()!!))
                     val bgFollowd = bindingHashTag.btnFollow.background as GradientDrawable
                     bgFollowd.setStroke(1, MAThemeUtil.getThemeColor(instance.get()!!))

                     bindingHashTag.btnFollow.show()
                     bindingHashTag.ivMoreOption.hide()

                     bindingHashTag.btnFollow.setOnClickListener(HashTagsClickListener(this, 0))
                 } else {
                     bindingHashTag.ivMoreOption.show()
                     bindingHashTag.btnFollow.hide()

                     bindingHashTag.ivMoreOption.setOnClickListener(HashTagsClickListener(this, 1))
                 }
            }else{
                bindingHashTag.ivMoreOption.hide()
                bindingHashTag.btnFollow.hide()
                bindingHashTag.tvHashTagFollowers.text = ""
            }

            binding.followedHashtag.addView(bindingHashTag.root)
            binding.followedHashtag.show()
        }else{
            // With no model, only the "ALL_SUPER_TAG" selection gets a generic grey chip without
            // controls; any other selection hides the container.
            if(Cache.selectedHashTag.equals("ALL_SUPER_TAG", true)){
                bindingHashTag.hashTagChip.tagText.text = getString(R.string.str_all_hashtags)
                val color = Color.parseColor("#D4D4D4")
                bindingHashTag.hashTagChip.tagText.setTextColor(UiUtility.getContrastColor(color))
                bindingHashTag.hashTagChip.cardView.setCardBackgroundColor(color)
                bindingHashTag.tvHashTagFollowers.text = ""
                bindingHashTag.ivMoreOption.hide()
                bindingHashTag.btnFollow.hide()
                binding.followedHashtag.addView(bindingHashTag.root)
                binding.followedHashtag.show()
            }else {
                binding.followedHashtag.hide()
            }
        }
    }

    companion object {
        const val TAG = "HashTagsActivity"
    }


}
