/*
 * Shows one idea campaign, found by the "id" intent extra, with a two-page pager: page 0 is the
 * campaign detail fragment and page 1 the idea list. The campaign comes from
 * Cache.masterIdeaCampaignList, or from a details request whose result (request type 364) fills in
 * the header, tabs and comment bar later. Server results reach cacheModified and UIStale, which
 * post mHandler messages, and handleUI then routes them by what, arg1 and arg2 to the right page.
 * Comments are kept in step across the detail fragment's commentsList, the campaign's comments and
 * Cache.tempCommentList. onMAMCreate must build viewPagerAdapter before any message arrives,
 * because handleUI reaches both pages through it.
 */
package com.ms.engage.ui.ideas.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Message
import android.provider.Browser
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ms.engage.Cache.AppManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.FeedCommentCreator
import com.ms.engage.databinding.IdeaCampaignDetailsLayoutBinding
import com.ms.engage.model.IdeaCampaign
import com.ms.engage.model.ReactionsModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ListMemberReactionListView
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.fragments.IdeaCampaignDetailFragment
import com.ms.engage.ui.ideas.fragments.IdeaListFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference
import android.view.WindowManager
import app.ideas.campaign.CampaignDetailClickListener

/**
 * Acts as the View.OnClickListener for the header-bar action buttons (setupHeaderBar passes this
 * activity) and for the comment reaction views, so onClick tells them apart by view id.
 */
class IdeaCampaignDetailActivity :
    EngageBaseActivity(),
    View.OnClickListener {
    /**
     * Built in onMAMCreate around binding.headerBar; setupHeaderBar clears and re-adds its action
     * buttons.
     */
    lateinit var headerBar: MAToolBar
    /**
     * Stays null until the campaign is found in the cache or a 364 result is read. cacheModified,
     * UIStale and sendComment reach its comments with !!, so they need it loaded first.
     */
    var ideaCamp: IdeaCampaign? = null
    /**
     * Set only when the extras hold "id". An empty value makes onMAMCreate finish the screen.
     */
    lateinit var ideaCampId: String
    /**
     * Taken from the "FROM_LINK" extra; false when the extra is absent.
     */
    var isFromLink = false
    /**
     * Replaced each time the more-actions button is tapped; its item listener dismisses it before
     * acting.
     */
    lateinit var moreOptionsPopup: PopupWindow
    /**
     * Picks what getCommentReactionMemberList sends: the reaction keys when true, six fixed counts
     * when false.
     */
    var isServerVersion16_2 = false
    /**
     * When true, the more-actions popup offers only the link, and updatedCommentBar hides the
     * composer.
     */
    var isRestrictedUser = false
    /**
     * Holds the two page instances. createFragment hands back the stored instance, so handleUI and
     * getDetailFragment use it to reach live pages.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Set first in onMAMCreate; nearly every later call gets its Context or listener through
     * instanceRef.get().
     */
    private lateinit var instanceRef: WeakReference<IdeaCampaignDetailActivity>

    /** The names the screen's click listeners read: this screen, its campaign, the restricted flag. */
    val _instance: WeakReference<IdeaCampaignDetailActivity>
        get() = instanceRef
    val ideaCampaign: IdeaCampaign?
        get() = ideaCamp
    val restrictedUser: Boolean
        get() = isRestrictedUser
    lateinit var binding: IdeaCampaignDetailsLayoutBinding

    /**
     * Runs when the full-screen composer from postComment closes, whatever its result code. It
     * only acts when the campaign is loaded and the detail page has a view and a feed. If follow
     * state differs from the feed, it adopts the feed's state and moves the count by one: not
     * following with 4 followers, feed says following, gives true and 5, shown as "Following (5)".
     */
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ideaCamp?.let {
                val fragment = getDetailFragment()
                if (fragment?.view != null) {
                    fragment.feed?.let { feed ->
                        val tempFromServer = feed.isFollowing
                        if (it.isFollowing != tempFromServer) {
                            it.isFollowing = tempFromServer
                            it.followersCount =
                                if (tempFromServer) it.followersCount +
                                    1 else it.followersCount - 1
                            fragment.binding.followBtn.updateFollowBtnStatus(
                                instanceRef.get()!!,
                                TimeUtility.formatFeedCount(it.followersCount),
                                it.isFollowing,
                            )
                        } else if (it.followersCount != feed.followerCount) {
                            it.followersCount = feed.followerCount
                            fragment.binding.followBtn.updateFollowBtnStatus(
                                instanceRef.get()!!,
                                TimeUtility.formatFeedCount(it.followersCount),
                                it.isFollowing,
                            )
                        }
                    }
                }
            }
        }

    /**
     * Order matters: the weak reference first, then the binding and content view, then extras,
     * adapter, tabs, campaign data and comment bar.
     */
    @SuppressLint("SetTextI18n")
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)

        // Must come before every instanceRef.get() below, or those calls would see an
        // uninitialised property.
        instanceRef = WeakReference(this)
        isServerVersion16_2 =
            Utility.isServerVersion16_2(instanceRef.get())
        isRestrictedUser = Utility.isRestrictedUser()
        // Centres the tab strip with 20 at each side and 10 above and below, each passed through
        // Utility.convertPixelToDP.
        binding =
            IdeaCampaignDetailsLayoutBinding.inflate(layoutInflater).apply {
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                layoutParams.marginStart =
                    Utility.convertPixelToDP(
                        instanceRef.get(),
                        20,
                    )
                layoutParams.marginEnd =
                    Utility.convertPixelToDP(
                        instanceRef.get(),
                        20,
                    )
                layoutParams.topMargin =
                    Utility.convertPixelToDP(
                        instanceRef.get(),
                        10,
                    )
                layoutParams.bottomMargin =
                    Utility.convertPixelToDP(
                        instanceRef.get(),
                        10,
                    )
                tabs.customTabLayout.layoutParams = layoutParams
                tabs.customTabLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
            }
        // Clears the shared comment slot that getCommentReactionMemberList fills before it opens
        // the reaction list.
        Cache.tempComment = null
        // With bottom navigation on, the layout goes into the menu drawer instead of being the
        // whole content view.
        if (BaseActivity.isBottomNavigationOn || ConfigurationCache.isBottomBarEnabledForInnerViews) {
            setMenuDrawer(binding.root)
        } else {
            setContentView(binding.root)
        }
        if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
            binding.bottomNavigation.show()
        } else {
            binding.bottomNavigation.hide()
        }
        // Both keys are optional. Without "id", ideaCampId is never assigned, and the TextUtils
        // check below reads it.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("id")) {
                ideaCampId = bundle.getString("id", "") ?: ""
            }
            if (bundle.containsKey("FROM_LINK")) {
                isFromLink = bundle.getBoolean("FROM_LINK", false)
            }
        }
        // Page order is a contract: index 0 must be IdeaCampaignDetailFragment and index 1
        // IdeaListFragment, because getDetailFragment and handleUI fetch pages by these indices.
        val fragmentViewPagerAdapterTemp = ViewPagerAdapter(instanceRef.get()!!)
        viewPagerAdapter = fragmentViewPagerAdapterTemp
        fragmentViewPagerAdapterTemp.addFragment(IdeaCampaignDetailFragment(), this@IdeaCampaignDetailActivity.getString(R.string.str_ideas))
        viewPagerAdapter.addFragment(IdeaListFragment(), this@IdeaCampaignDetailActivity.getString(R.string.feed_details_title))

        binding.viewpager.adapter = viewPagerAdapter
        // The adapter must already hold both pages here, as getItemCount is the size of its list.
        binding.viewpager.setupViewPager()
        headerBar = MAToolBar(instanceRef.get(), binding.headerBar)
        binding.tabs.root.setBackgroundColor(
            ContextCompat.getColor(
                instanceRef.get()!!, R.color.whiteDark,
            ),
        )
        // These labels are set before the campaign loads. refreshTabsAndComposer later adds the
        // idea count to the people button.
        binding.tabs.selectPeopleBtn.text = getString(R.string.str_ideas)
        binding.tabs.selectTeamBtn.text = getString(R.string.feed_details_title)

        // Paints the team button as selected and the people button as unselected.
        updateTabColors()
        // An empty id cannot be looked up, so the else branch closes the screen at once.
        if (!TextUtils.isEmpty(ideaCampId)) {
            ideaCamp = Cache.masterIdeaCampaignList[ideaCampId]
            setupHeaderBar()
            // Not cached yet: the tabs stay hidden behind the loader until the 364 result reaches
            // handleUI, which shows them and fills in the header.
            if (ideaCamp == null) {
                binding.tabs.root.hide()
                binding.loaderLayout.show()
                RequestUtility.sendRequestToGetIdeaCampaignDetails(instanceRef.get(), ideaCampId, true)
            } else {
                refreshTabsAndComposer()

                // createdAt is a numeric string. The line reads like "By <creator> on <time>",
                // built from the str_by and str_format_on formats.
                if (ideaCamp?.createdAt != null) {
                    val simpleDateFormat =
                        TimeUtility.formatTimeOfFeedToString(ideaCamp?.createdAt!!.toLong())
                    val time =
                        getString(
                            R.string.str_format_on,
                            simpleDateFormat,
                        )
                    binding.postCreatedBy.text =
                        String.format(
                            getString(R.string.str_by),
                            ideaCamp?.creatorName,
                        ) +
                        " " + String.format(time)
                    binding.postCreatedBy.show()
                }
                // End date is optional: "<open from> <start> <to> <end>", or just "<open from>
                // <start>" when endDate is null.
                if (ideaCamp?.startDate != null) {
                    val startDate = TimeUtility.formatTimeOfByUserDate(ideaCamp?.startDate!!.toLong())
                    val endDate =
                        if (ideaCamp?.endDate != null) {
                            TimeUtility.formatTimeOfByUserDate(
                                ideaCamp?.endDate!!.toLong(),
                            )
                        } else {
                            ""
                        }
                    binding.postOpenFrom.text =
                        getString(R.string.str_open_from_campaign) +
                        " " + startDate + (if (endDate.isNotEmpty()) " " + getString(R.string.to) + " " + endDate else "")
                    binding.postOpenFrom.show()
                } else {
                    binding.postOpenFrom.hide()
                }
                // Both null and empty team names hide the whole team row.
                if (ideaCamp?.teamName != null &&
                    ideaCamp?.teamName!!.isNotEmpty()
                ) {
                    binding.ideaTeamNameView.text = getString(R.string.team_txt) + ":"
                    binding.teamNameTxt.text = ideaCamp?.teamName
                    binding.teamNameTxt.setTextColor(
                        ContextCompat.getColor(
                            instanceRef.get()!!,
                            R.color.theme_color,
                        ),
                    )
                    binding.teamNameTxt.show()
                    binding.teamNameLayout.show()
                    // Opens the team the campaign belongs to
                    binding.teamNameTxt.setOnClickListener {
                        ideaCamp?.teamId?.let { teamId ->
                            UiUtility.openProjectDetails(instanceRef.get(), teamId)
                        }
                    }
                } else {
                    binding.teamNameLayout.hide()
                }
                // With a null status, statusTxt keeps whatever visibility the layout gives it.
                if (ideaCamp?.status != null) {
                    binding.statusTxt.text =
                        getString(R.string.str_status) + " " + ideaCamp?.status
                    binding.statusTxt.show()
                }

                // Only reached with a cached campaign, so the loader is dropped here and not in
                // handleUI.
                binding.tabs.root.show()
                binding.loaderLayout.hide()
                TranslationUtility.setTranslationText(
                    ideaCamp!!.title,
                    binding.ideaCampaignTitle,
                    instanceRef.get(),
                )
            }
        } else {
            // With no id the screen closes; the code after this block still runs in this call
            // before finish takes effect.
            isActivityPerformed = true
            finish()
        }
        // The team button selects page 0 and the people button selects page 1. Their labels were
        // set above to Ideas and the feed title, so each click follows the page order, not the
        // button name. CampaignDetailClickListener 1 and 2 also recolour the tabs.
        binding.tabs.selectTeamBtn.setOnClickListener(CampaignDetailClickListener(this, 1))
        binding.tabs.selectPeopleBtn.setOnClickListener(CampaignDetailClickListener(this, 2))

        // The full-screen button opens the same composer as the popup's write-comment item.
        binding.commentBottomLayout.fullScreen.show()
        binding.commentBottomLayout.fullScreen.setTextColor(MAThemeUtil.getThemeColor(instanceRef.get()!!))
        binding.commentBottomLayout.fullScreen.setOnClickListener { postComment() }

        MAThemeUtil.setChatBtnThemeColor(instanceRef.get()!!, binding.commentBottomLayout.sendBtnLyt)
        (findViewById<View>(R.id.send_txt) as TextView).setTextColor(
            MAThemeUtil.getButtonTextColor(
                instanceRef.get()!!,
            ),
        )

        // Swaps the plain message field for the compose field: no mentions, at most 8 lines,
        // themed cursor and rounded grey background.
        binding.commentBottomLayout.messageEditText.hide()
        binding.commentBottomLayout.composeMessageEditText.show()
        binding.commentBottomLayout.composeMessageEditText.isMentionEnable = false
        binding.commentBottomLayout.composeMessageEditText.maxLines = 8
        binding.commentBottomLayout.composeMessageEditText.background =
            ContextCompat.getDrawable(
                instanceRef.get()!!,
                R.drawable.chat_msg_grey_rounded_bg,
            )
        MAThemeUtil.setEdittextCursorDrawable(binding.commentBottomLayout.composeMessageEditText)

        // setComposeView(false) sets the field's mode; the send button stays inactive until
        // updatedCommentBar's watcher sees text.
        binding.commentBottomLayout.composeMessageEditText.setText("")
        binding.commentBottomLayout.composeMessageEditText.setHint(R.string.leave_a_comment)
        binding.commentBottomLayout.composeMessageEditText
            .setComposeView(false)
        // Adds the watchers only if the campaign is already loaded; otherwise handleUI calls it
        // after the 364 result.
        updatedCommentBar()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Always gives the team button the selected look and the people button the unselected look,
     * whatever page is shown. The background drawables must be LayerDrawables with layer1 and
     * layer2 ids, or the cast and colour-filter calls fail.
     */
    fun updateTabColors() {
        binding.tabs.selectTeamBtn.background =
            ContextCompat.getDrawable(
                binding.tabs.selectTeamBtn.context,
                R.drawable.team_selector_bg_selected,
            )
        binding.tabs.selectTeamBtn.setTextColor(
            ContextCompat.getColor(
                binding.tabs.selectTeamBtn.context, R.color.compose_tab_selected,
            ),
        )
        val teamLayerDrawable = binding.tabs.selectTeamBtn.background as LayerDrawable
        // Get the drawables from the LayerDrawable
        val teamDrawable =
            teamLayerDrawable.findDrawableByLayerId(R.id.layer1)
        teamDrawable.colorFilter =
            KUtility.geColorFilter(
                ContextCompat.getColor(
                    binding.tabs.selectTeamBtn.context,
                    R.color.compose_tab_selected,
                ),
                BlendModeCompat.SRC_IN,
            )
        val unselectedSelectTeamDrawable = teamLayerDrawable.findDrawableByLayerId(R.id.layer2)
        unselectedSelectTeamDrawable.colorFilter =
            KUtility.geColorFilter(
                ContextCompat.getColor(
                    binding.tabs.selectTeamBtn.context,
                    R.color.compose_tab_selected,
                ),
                BlendModeCompat.SRC_IN,
            )
        // Replaces the selected colour set a few lines above, so the team button's text ends up
        // white.
        binding.tabs.selectTeamBtn.setTextColor(
            Color.WHITE,
        )

        // **************** People tab ************************* //
        binding.tabs.selectPeopleBtn.background =
            ContextCompat.getDrawable(
                binding.tabs.selectPeopleBtn.context,
                R.drawable.people_selector_bg_unselected,
            )
        binding.tabs.selectPeopleBtn.setTextColor(
            ContextCompat.getColor(
                binding.tabs.selectPeopleBtn.context, R.color.compose_tab_selected,
            ),
        )
        // The people button's layer1 takes the selected colour and layer2 the unselected colour,
        // the reverse of how the team button's layer2 is set.
        val peopleLayerDrawable = binding.tabs.selectPeopleBtn.background as LayerDrawable
        val peopleDrawable =
            peopleLayerDrawable.findDrawableByLayerId(R.id.layer1)
        peopleDrawable.colorFilter =
            KUtility.geColorFilter(
                ContextCompat.getColor(
                    binding.tabs.selectTeamBtn.context,
                    R.color.compose_tab_selected,
                ),
                BlendModeCompat.SRC_IN,
            )

        val unselectedSelectPeopleDrawable =
            peopleLayerDrawable.findDrawableByLayerId(R.id.layer2)
        unselectedSelectPeopleDrawable.colorFilter =
            KUtility.geColorFilter(
                ContextCompat.getColor(
                    binding.tabs.selectTeamBtn.context,
                    R.color.compose_tab_unselected,
                ),
                BlendModeCompat.SRC_IN,
            )
        // App flavour flags override the people text colour; when none is set,
        // compose_tab_selected stays.
        if (resources.getBoolean(R.bool.isLeapApp) ||
            resources.getBoolean(
                R.bool.showComposeTabSelectionWhite,
            )
        ) {
            binding.tabs.selectPeopleBtn.setTextColor(
                ContextCompat.getColor(
                    baseContext, R.color.ack_done_color,
                ),
            )
        } else if (resources.getBoolean(R.bool.isAlteon)) {
            binding.tabs.selectPeopleBtn.setTextColor(
                ContextCompat.getColor(baseContext, R.color.home_text_color),
            )
        }
    }

    /**
     * Puts the idea count on the people button: 12 ideas gives "Ideas (12)", while 0 gives "Ideas
     * " with a trailing space. The comment bar shows only when the campaign has an associated feed
     * id.
     */
    private fun refreshTabsAndComposer() {
        ideaCamp?.let {
            val ideaCount = if (it.ideasCount > 0) "(${it.ideasCount}" + ")" else ""
            binding.tabs.selectPeopleBtn.text =
                getString(R.string.str_ideas) + " " + ideaCount
        }
        if (ideaCamp != null && ideaCamp!!.assocFeedID.isNotEmpty()) {
            binding.commentBottomLayout.root.show()
        } else {
            binding.commentBottomLayout.root.hide()
        }
    }

    /**
     * Clears the actions first so that calling it again, as handleUI does for 364, does not
     * duplicate buttons. The add action appears only for campaigns whose status is not "closed"
     * (any case) when AppManager.isMangoIdeas holds; more-actions appears for any loaded campaign.
     */
    private fun setupHeaderBar() {
        headerBar.removeAllActionViews()
        headerBar.setActivityName("", instanceRef.get() as AppCompatActivity?, true)
        if (ideaCamp != null) {
            if (!ideaCamp!!.status.equals("closed", true) && AppManager.isMangoIdeas) {
                headerBar.setTextAwesomeButtonAction(
                    R.drawable.action_add,
                    R.string.far_fa_plus_circle,
                    instanceRef.get() as View.OnClickListener?,
                )
            }
            headerBar.setTextAwesomeButtonAction(
                R.drawable.more_action,
                R.string.far_fa_ellipsis_v,
                instanceRef.get() as View.OnClickListener?,
            )
        }
    }

    /**
     * Lets other code run the base class's message handling without going through this class's
     * dispatch.
     */
    fun superHandleUI(message: Message?) {
        super.handleUI(message)
    }

    /**
     * what 1 carries results: arg1 3 means success with the request type in arg2, while other arg1
     * values carry errors or stale notices. what 2 carries stale-data notices from UIStale.
     */
    override fun handleUI(message: Message) {
        when (message.what) {
            1 -> {
                when {
                    message.arg1 == 3 -> {
                        when (message.arg2) {
                            // New or older comments arrived, so the loader stops and the detail
                            // page rebuilds its list.
                            8, 131 -> {
                                headerBar.hideProgressLoaderInUI()
                                getDetailFragment()?.buildCommentList(true)
                            }
                            // Closes the progress dialog with key "3" and refreshes the comment
                            // count.
                            9, 667 -> {
                                ProgressDialogHandler.dismiss(instanceRef.get(), "3")
                                getDetailFragment()?.setCommentListCount()
                            }
                            // Campaign details loaded: the cache is read again, title, header and
                            // tabs are set, and the detail page gets the message if its view
                            // exists. updatedCommentBar runs only when onMAMCreate had no
                            // campaign, because onMAMCreate already added the text and layout
                            // listeners for a cached one and a second call would add them twice.
                            364 -> {
                                val hadCampaign = ideaCamp != null
                                val campaign = Cache.masterIdeaCampaignList[ideaCampId]
                                ideaCamp = campaign
                                if (campaign != null) {
                                    TranslationUtility.setTranslationText(
                                        campaign.title,
                                        binding.ideaCampaignTitle,
                                        instanceRef.get(),
                                    )
                                }
                                setupHeaderBar()
                                binding.tabs.root.show()
                                binding.loaderLayout.hide()
                                val fragment2 = viewPagerAdapter.createFragment(0)
                                if (fragment2 is IdeaCampaignDetailFragment) {
                                    if (fragment2.view != null) {
                                        fragment2.handleUI(message)
                                    }
                                }
                                refreshTabsAndComposer()
                                if (!hadCampaign) updatedCommentBar()
                            }
                            // Idea list loaded: only page 1 gets the message, and the tab label
                            // picks up the new idea count.
                            365 -> {
                                ideaCamp = Cache.masterIdeaCampaignList[ideaCampId]
                                val fragment = viewPagerAdapter.createFragment(1)
                                if (fragment is IdeaListFragment) {
                                    if (fragment.view != null) {
                                        fragment.handleUI(message)
                                    }
                                }
                                refreshTabsAndComposer()
                            }
                            else -> super.handleUI(message)
                        }
                    }
                    message.arg1 == 131 -> getDetailFragment()?.buildCommentList(true)
                    message.arg1 == 9 && message.arg1 == 667 -> {
                        ProgressDialogHandler.dismiss(instanceRef.get(), "3")
                        getDetailFragment()?.setCommentListCount()
                    }
                    // Reached from a failed request 8 (arg2 4, obj the error text, which is shown)
                    // and from UIStale 8 or 323 (no text, so only the loader and count change).
                    message.arg1 == 8 -> {
                        headerBar.hideProgressLoaderInUI()
                        if (message.obj is String) MAToast.makeText(instanceRef.get(), message.obj as String, Toast.LENGTH_SHORT)
                        getDetailFragment()?.setCommentListCount()
                    }
                    else -> {
                        if (::viewPagerAdapter.isInitialized) {
                            val fragment = viewPagerAdapter.createFragment(0)
                            if (fragment is IdeaCampaignDetailFragment) {
                                if (fragment.view != null) {
                                    fragment.handleUI(message)
                                }
                            }
                            val fragment1 = viewPagerAdapter.createFragment(1)
                            if (fragment1 is IdeaListFragment) {
                                fragment1.onResume()
                            }
                        } else {
                            if (message.obj is String) {
                                MAToast.makeText(instanceRef.get(), message.obj as String, Toast.LENGTH_SHORT)
                            }
                            super.handleUI(message)
                        }
                    }
                }
            }

            2 -> {
                when (message.arg1) {
                    // Stale comments: the list is rebuilt with false, where a fresh result uses
                    // true.
                    219 -> getDetailFragment()?.buildCommentList(false)
                    -129 ->
                        if (message.obj != null && message.obj as Int == 60) {
                            val fragment1 = viewPagerAdapter.createFragment(1)
                            if (fragment1 is IdeaListFragment) {
                                if (fragment1.view != null) {
                                    fragment1.handleUI(message)
                                }
                            }
                            refreshTabsAndComposer()
                        } else {
                            super.handleUI(message)
                        }
                    // Sent on to the detail page, and only when it has a view.
                    403 -> {
                        val fragment = viewPagerAdapter.createFragment(0)
                        if (fragment is IdeaCampaignDetailFragment) {
                            if (fragment.view != null) {
                                fragment.handleUI(message)
                            }
                        }
                    }
                    else -> super.handleUI(message)
                }
            }
        }
    }

    /**
     * Runs the base handler first and acts only on what it left unhandled. Whatever the outcome,
     * it posts a (2, -149) message, which handleUI's what-2 branch passes to the base class.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val result: HashMap<String, Any> =
            transaction.mResponse.response
        val `object` = super.cacheModified(transaction)
        val requestType = transaction.requestType
        mHandler.sendMessage(mHandler.obtainMessage(2, -149, -149))
        if (!`object`.isHandled) {
            if (`object`.isError) {
                val strError = `object`.errorString
                when (requestType) {
                    // The error text rides along as obj so handleUI's arg1 8 branch can show it.
                    8 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                1,
                                requestType,
                                4,
                                strError,
                            ),
                        )
                    }
                    // A failed comment page load hides the detail page's comment area.
                    131 -> {
                        if (transaction.mResponse.errorString != null) MAToast.makeText(instanceRef.get(), transaction.mResponse.errorString, Toast.LENGTH_SHORT)
                        val fragment = getDetailFragment()
                        if (fragment != null) {
                            fragment.binding.commentLayout.hide()
                        }
                    }
                    // Details failed: the error is shown through handleUI, and the screen closes
                    // unless it was opened from a custom landing page.
                    364 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, 4, 4, strError))
                        if (!fromCustomLanding) {
                            isActivityPerformed = true
                            finish()
                        }
                    }
                    365 -> if (transaction.mResponse.errorString != null) MAToast.makeText(instanceRef.get(), transaction.mResponse.errorString, Toast.LENGTH_SHORT)
                    else -> {}
                }
            } else {
                when (requestType) {
                    8 -> mHandler.sendMessage(mHandler.obtainMessage(1, 3, requestType))
                    // extraInfo holds the id of the removed comment. The cast lets remove take
                    // that String.
                    9 -> {
                        val commentId = transaction.extraInfo as String?
                        if (commentId != null) {
                            @Suppress("UNCHECKED_CAST")
                            (Cache.tempCommentList as MutableCollection<Any>).remove(commentId)
                        }
                        // The fragment's feed, when present, is the source of comments; otherwise
                        // the fragment's list is copied into the campaign and the temp list.
                        // oldReqSend is reset either way.
                        val fragment = getDetailFragment()
                        if (fragment != null) {
                            val comments = fragment.feed
                            if (comments != null) {
                                fragment.commentsList = comments.comments
                                ideaCamp!!.comments.clear()
                                ideaCamp!!.comments.addAll(
                                    fragment.commentsList,
                                )
                            } else if (fragment.commentsList.isNotEmpty()) {
                                ideaCamp!!.comments.clear()
                                ideaCamp!!.comments.addAll(
                                    fragment.commentsList,
                                )
                                Cache.tempCommentList.clear()
                                Cache.tempCommentList.addAll(fragment.commentsList)
                            }
                            fragment.oldReqSend = false
                        }
                        mHandler.sendMessage(mHandler.obtainMessage(1, 3, requestType))
                    }
                    // Comment pages seem to hold 20: a page of 12 sets footerRemove so no "load
                    // more" footer stays, while a full 20 keeps it. Anything that is not an
                    // ArrayList counts as 0 and also removes the footer.
                    131 -> {
                        val commentResultMap = transaction.extraInfo as HashMap<*, *>
                        val comments = commentResultMap["comments"]
                        val fragment = getDetailFragment()
                        if (fragment != null) {
                            val count = if (comments is ArrayList<*>) comments.size else 0
                            if (count < 20) {
                                fragment.footerRemove = true
                            }
                            val feed = fragment.feed
                            if (feed != null) {
                                fragment.commentsList = feed.comments
                                ideaCamp!!.comments.clear()
                                ideaCamp!!.comments.addAll(
                                    fragment.commentsList,
                                )
                            } else if (comments != null) {
                                ideaCamp!!.comments.clear()
                                ideaCamp!!.comments.addAll(
                                    fragment.commentsList,
                                )
                                Cache.tempCommentList.clear()
                                Cache.tempCommentList.addAll(fragment.commentsList)
                            }
                            fragment.oldReqSend = false
                        }
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                1,
                                3,
                                requestType,
                            ),
                        )
                    }
                    667 -> mHandler.sendMessage(mHandler.obtainMessage(1, 3, requestType))
                    // The raw response map goes along as obj for the pages that read it.
                    714, 364, 365 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(1, 3, requestType, result))
                    }
                }
            }
        }
        // Returns the base handler's response unchanged.
        return `object`
    }

    /**
     * Turns stale notices into mHandler messages so the work runs through handleUI.
     */
    override fun UIStale(requestType: Int) {
        when (requestType) {
            60 -> {
                // obj 60 is what the -129 branch of handleUI checks before it updates the idea
                // list.
                val msg = mHandler.obtainMessage(2, -129, -129, requestType)
                mHandler.sendMessage(msg)
                return
            }

            219 -> {
                val message = mHandler.obtainMessage(2, 219, 219)
                mHandler.sendMessage(message)
                return
            }

            // Syncs comments the same way as cacheModified's success branches, then posts (1, 8,
            // 8). With no String obj, handleUI only stops the loader and refreshes the count.
            8, 323 -> {
                val fragmentexist = getDetailFragment()
                if (fragmentexist != null) {
                    fragmentexist.feed?.let { feed ->
                        fragmentexist.commentsList = feed.comments
                        ideaCamp!!.comments.clear()
                        ideaCamp!!.comments.addAll(
                            fragmentexist.commentsList,
                        )
                    } ?: run {
                        if (fragmentexist.commentsList.isNotEmpty()) {
                            ideaCamp!!.comments.clear()
                            ideaCamp!!.comments.addAll(
                                fragmentexist.commentsList,
                            )
                            Cache.tempCommentList.clear()
                            Cache.tempCommentList.addAll(fragmentexist.commentsList)
                        }
                    }
                    fragmentexist.oldReqSend = false
                }
                val message =
                    mHandler.obtainMessage(
                        1,
                        8,
                        8,
                    )
                mHandler.sendMessage(message)
            }
        }
    }

    /**
     * Relies on page 0 being the detail fragment. The nullable cast yields null only when the
     * stored value is null, and a page of another type would throw.
     */
    private fun getDetailFragment(): IdeaCampaignDetailFragment? = viewPagerAdapter.createFragment(0) as IdeaCampaignDetailFragment?

    override fun onClick(v: View) {
        // Header actions share one id and carry their drawable id as a tag; Utility.getViewTag
        // reads it to choose the action.
        if (v.id == R.id.image_action_btn) {
            val viewId = Utility.getViewTag(v)
            if (viewId == R.drawable.more_action) {
                // Popup positions match this array: 0 copies the link, 1 opens the composer.
                // Restricted users and the Alorica build get only the link, so position 1 never
                // occurs for them.
                val popList =
                    if (isRestrictedUser ||
                        resources.getBoolean(
                            R.bool.isAloricaApp,
                        )
                    ) {
                        intArrayOf(R.string.str_get_link)
                    } else {
                        intArrayOf(
                            R.string.str_get_link,
                            R.string.write_comment,
                        )
                    }

                moreOptionsPopup =
                    UiUtility.showMoreOptionsAsPopup(
                        popList,
                        instanceRef.get(),
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            moreOptionsPopup.dismiss()
                            when (position) {
                                0 -> copyIdeaLink()
                                1 -> postComment()
                            }
                        },
                        getString(R.string.str_mark_all_as_read),
                    )
                // Anchors the popup at the top end under the header's action button, offset down
                // by half the header height plus arrow_padding.
                moreOptionsPopup.showAtLocation(
                    binding.headerBar.findViewById<View>(R.id.image_action_btn),
                    Gravity.TOP or Gravity.END,
                    resources.getDimension(R.dimen.arrow_padding).toInt(),
                    (resources.getDimension(R.dimen.headerbar_height) / 2).toInt() +
                        resources.getDimension(
                            R.dimen.arrow_padding,
                        ).toInt(),
                )
            } else if (viewId == R.drawable.ic_link) {
                copyIdeaLink()
            } else if (viewId == R.drawable.action_add) {
                val intent =
                    Intent(
                        instanceRef.get(),
                        ShareScreen::class.java,
                    )
                intent.putExtra(
                    "FILTER_STRING",
                    getString(R.string.post_an_idea),
                )
                ideaCamp?.let {
                    intent.putExtra("ideaCampId", it.id)
                    val teamId = it.teamId
                    if (teamId != null && teamId.isNotEmpty()) {
                        intent.putExtra("projectId", it.teamId)
                        if (MATeamsCache.getProject(it.teamId) == null) {
                            val project = Project(it.teamId, it.teamName)
                            project.isIdeaEnabled = true
                            MATeamsCache.addProject(project)
                        } else {
                            MATeamsCache.getProject(it.teamId).isIdeaEnabled = true
                        }
                    } else {
                        // Without a team the share screen gets only the isIdeaCamp flag, not a
                        // project id.
                        intent.putExtra("isIdeaCamp", true)
                    }
                }
                isActivityPerformed = true
                startActivity(intent)
            } else {
                super.onClick(v)
            }
        } else {
            // All other clicks come from comment reaction views, whose tag must be a Comment or
            // this cast throws.
            val comment = v.tag as Comment
            if (v.id == R.id.reaction_like_img ||
                v.id == R.id.reaction_count_total ||
                v.id == R.id.reaction_count
            ) {
                // The count view opens the list on the first key of reactionModelHashmap; an empty
                // map opens nothing.
                if (v.id == R.id.reaction_count) {
                    var reactionModel: ReactionsModel? = null
                    for (str in comment.reactionModelHashmap.keys) {
                        reactionModel = comment.reactionModelHashmap[str]
                        break
                    }
                    reactionModel?.let { getCommentReactionMemberList(comment, it.id) }
                } else {
                    getCommentReactionMemberList(comment, "Like")
                }
            } else if (v.id == R.drawable.like_high_res_on) {
                getCommentReactionMemberList(comment, "Like")
            } else if (v.id == R.id.reaction_superlike_img || v.id == R.drawable.superlike_high_res_on) {
                getCommentReactionMemberList(comment, "SuperLike")
            } else if (v.id == R.id.reaction_wow_img || v.id == R.drawable.wow_high_res_on) {
                getCommentReactionMemberList(comment, "Wow")
            } else if (v.id == R.id.reaction_yay_img || v.id == R.drawable.yay_high_res_on) {
                getCommentReactionMemberList(comment, "Yay")
            } else if (v.id == R.id.reaction_sad_img || v.id == R.drawable.sad_high_res_on) {
                getCommentReactionMemberList(comment, "Sad")
            } else if (v.id == R.id.reaction_haha_img || v.id == R.drawable.haha_high_res_on) {
                getCommentReactionMemberList(comment, "Haha")
            } else if (v.id == R.drawable.heart_high_res_on) {
                getCommentReactionMemberList(comment, "Heart")
            } else if (v.id == R.drawable.support_high_res_on) {
                getCommentReactionMemberList(comment, "Support")
            } else if (v.id == R.drawable.taking_a_look_high_res_on) {
                getCommentReactionMemberList(comment, "TakingALook")
            } else if (v.id == R.drawable.insightful_high_res_on) {
                getCommentReactionMemberList(comment, "Insightful")
            } else if (v.id == R.drawable.thumbs_down_high_res_on) {
                getCommentReactionMemberList(comment, "ThumbsDown")
            } else if (v.id == R.drawable.done_high_res_on) {
                getCommentReactionMemberList(comment, "Done")
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // The Back key clears the stored model and the loaded ideas.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            IdeaListView.storedIdeaCampaignModel = null
            ideaCamp?.ideas?.clear()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The Up button clears the stored campaign model and closes the screen, but unlike Back it
     * leaves the loaded ideas in place.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            IdeaListView.storedIdeaCampaignModel = null
            isActivityPerformed = true
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * For VIEW intents aimed at this app's own package, it copies this screen's "title" extra and
     * lets LinkifyWithMangoApps try to handle the link in-app. Any intent it does not handle goes
     * to the normal startActivity.
     */
    override fun startActivity(intent: Intent) {
        var ok = false
        if (Intent.ACTION_VIEW == intent.action) {
            val applicationId = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID)
            if (getIntent() != null) {
                val extras = getIntent().extras
                if (extras!!.getString("title") != null) {
                    intent.putExtra(
                        "title",
                        getIntent().extras!!.getString("title"),
                    )
                }
            }
            if (TextUtils.equals(applicationContext.packageName, applicationId)) {
                val linkifyWithMangoApps = LinkifyWithMangoApps(instanceRef.get(), intent)
                ok = linkifyWithMangoApps.handleLinkifyText()
            }
        }
        if (!ok) super.startActivity(intent)
    }

    /**
     * Keeps each page as one stored instance, so createFragment returns the same object every time
     * rather than a new one; the activity depends on this to reach live pages. Pages must be added
     * before the adapter is attached.
     */
    class ViewPagerAdapter(
        manager: FragmentActivity,
    ) : FragmentStateAdapter(manager) {
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        fun addFragment(
            fragment: Fragment,
            title: String,
        ) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Titles share indices with fragments, so both lists need an entry for each page added.
         */
        fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    /**
     * Opens the members who reacted to a comment, starting on likeType. The comment travels in
     * Cache.tempComment and the like caches are cleared first.
     */
    fun getCommentReactionMemberList(
        comment: Comment,
        likeType: String,
    ) {
        Cache.likeList.clear()
        Cache.allLikeList.clear()
        val intent =
            Intent(
                instanceRef.get(),
                ListMemberReactionListView::class.java,
            )
        Cache.tempComment = comment
        intent.putExtra("feedId", ideaCamp?.assocFeedID)
        intent.putExtra("commentId", comment.id)
        intent.putExtra("type", likeType)
        intent.putExtra("from", 1)
        val initialTypeList = ArrayList<String>()

        // Newer servers get the reaction keys. Older ones get six counts in fixed order like,
        // superlike, haha, yay, wow, sad, e.g. ["3","0","1","0","0","2"].
        if (isServerVersion16_2) {
            val reactionKeyArrayList: ArrayList<String> = ArrayList(comment.reactionModelHashmap.keys)
            intent.putStringArrayListExtra("reactionKeyArrayList", reactionKeyArrayList)
        } else {
            initialTypeList.add(comment.likeCount.toString())
            initialTypeList.add(comment.superlikeCount.toString())
            initialTypeList.add(comment.hahaCount.toString())
            initialTypeList.add(comment.yayCount.toString())
            initialTypeList.add(comment.wowCount.toString())
            initialTypeList.add(comment.sadCount.toString())
            intent.putExtra("reactionCount", initialTypeList)
        }

        intent.putExtra(
            "inital_reaction_type",
            likeType,
        )
        isActivityPerformed = true
        startActivity(intent)
    }

    // Opens the full screen composer for a comment on the campaign's feed
    fun postComment() {
        // Goes through the launcher so the follow-state sync runs when the composer returns.
        // shareValue 207 and fromReader set the composer's mode.
        if (ideaCamp != null) {
            val intent = Intent(instanceRef.get(), ShareScreen::class.java)
            intent.putExtra("shareValue", 207)
            intent.putExtra(
                "feedId",
                if (ideaCamp!!.assocFeedID != null) ideaCamp!!.assocFeedID else "",
            )
            intent.putExtra("fromReader", true)
            isActivityPerformed = true
            launcher.launch(intent)
        }
    }

    // Adds the typed comment to the list right away and sends it to the server
    fun sendComment() {
        // Shows the comment at once under a temporary id: for "NTO" order it goes on top,
        // otherwise at the bottom. It is also added to the temp list before the request is sent.
        headerBar.showProgressLoaderInUI()
        val textFromSpan = UiUtility.getTextFromSpan(binding.commentBottomLayout.composeMessageEditText.text)
        val comment =
            FeedCommentCreator().createComment(
                Constants.tempId.toString(),
                textFromSpan,
                Engage.myFullName,
                "Android",
                System.currentTimeMillis().toString(),
                Engage.felixId,
                Engage.myUser.imageUrl,
                false,
                0,
                false,
            )
        val fragment = getDetailFragment()
        if (fragment != null) {
            if (Engage.commentsOrder.equals("NTO", true)) {
                fragment.commentsList.insertElementAt(comment, 0)
            } else {
                fragment.commentsList.add(comment)
            }
            Cache.tempCommentList.add(comment)
            fragment.buildCommentList(true)
        }
        val assocFeedID = ideaCamp!!.assocFeedID
        // The content type is sent only to 13.00 servers; "[]" and -1 are passed as they stand.
        RequestUtility.sendFeedCommentRequest(
            "[]",
            textFromSpan,
            assocFeedID,
            comment,
            instanceRef.get(),
            if (Utility.isServerVersion13_00(instanceRef.get())) comment.msgContentType else "",
            -1,
        )
        // Clearing the field fires the watcher, which turns the send button off again.
        binding.commentBottomLayout.composeMessageEditText.setText("")
    }

    fun copyIdeaLink() {
        val domainPrefix = Engage.domain
        ideaCamp?.let {
            // Base64.NO_WRAP keeps the encoded id free of line breaks inside the copied link.
            val base64Encode = Base64.encodeToString(it.id.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val str =
                "https://" +
                domainPrefix + "." +
                Engage.url +
                "/mlink/idea_session/" +
                base64Encode
            Utility.copytext(str, instanceRef.get())
            MAToast.makeText(instanceRef.get(), this.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Each call adds a new TextWatcher and layout listener, which is why handleUI calls it only
     * once. Without a feed id, or for restricted users, the composer is hidden.
     */
    fun updatedCommentBar() {
        val campaign = ideaCamp
        if (campaign != null) {
            if (campaign.assocFeedID.isNotEmpty() && !isRestrictedUser) {
                binding.commentBottomLayout.composeMessageEditText.addTextChangedListener(
                    object :
                        TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // trim { it <= ' ' } drops spaces and control characters, so text made
                            // only of blanks leaves send off and without a click listener.
                            if (binding.commentBottomLayout.composeMessageEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                                binding.commentBottomLayout.sendBtnLyt.isSelected = false
                                binding.commentBottomLayout.sendBtnLyt.setOnClickListener(null)
                            } else {
                                binding.commentBottomLayout.sendBtnLyt.isSelected = true
                                binding.commentBottomLayout.sendBtnLyt.setOnClickListener { sendComment() }
                            }
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Same check as onTextChanged, so the button state is right however
                            // the edit ends.
                            if (binding.commentBottomLayout.composeMessageEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                                binding.commentBottomLayout.sendBtnLyt.isSelected = false
                                binding.commentBottomLayout.sendBtnLyt.setOnClickListener(null)
                            } else {
                                binding.commentBottomLayout.sendBtnLyt.isSelected = true
                                binding.commentBottomLayout.sendBtnLyt.setOnClickListener { sendComment() }
                            }
                        }
                    },
                )
                // Hides the bottom navigation while the keyboard takes up the screen
                binding.commentBottomLayout.composeMessageEditText.viewTreeObserver.addOnGlobalLayoutListener {
                    // Keyboard check: root 2000 with visible bottom 1200 gives 800, over 15%
                    // (300), so navigation hides; bottom 1900 gives 100, so it shows again if
                    // inner views allow it.
                    val visibleFrame = Rect()
                    binding.root.getWindowVisibleDisplayFrame(visibleFrame)
                    val rootHeight = binding.root.rootView.height
                    val keyboardHeight = rootHeight - visibleFrame.bottom
                    if (keyboardHeight > rootHeight * 0.15) {
                        binding.bottomNavigation.hide()
                    } else if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
                        binding.bottomNavigation.show()
                    }
                }
            } else {
                // Restricted users also lose bottomNav, a different view from bottomNavigation.
                if (isRestrictedUser) binding.bottomNav.hide()

                binding.commentBottomLayout.root.hide()
            }
        }
    }
}

/** The campaign's follow button: "Follow" or "Following", with the followers count when there are any. */
private fun TextView.updateFollowBtnStatus(context: Context, followersCount: String, isFollowing: Boolean) {
    val label = context.getString(if (isFollowing) R.string.str_following_tab else R.string.follow_txt)
    // A count of "5" while following reads "Following (5)"; an empty or "0" count shows just the
    // label.
    text = if (followersCount.isEmpty() || followersCount == "0") label else "$label ($followersCount)"
    isSelected = isFollowing
}
