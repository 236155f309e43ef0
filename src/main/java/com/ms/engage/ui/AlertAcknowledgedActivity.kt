/*
 * Shows who has and has not acknowledged a post, on a two-tab pager, and offers a resend mode that
 * swaps the tabs for a single fragment. onMAMCreate resolves the post from the cache, fills the
 * title, time and icon, then calls init to build the toolbar, pager and tab labels. Network
 * results for request types 618 and 619 arrive through cacheModified and are handed to handleUI
 * through mHandler, which refreshes the visible list fragment and the tab counts. resendMode and
 * actionClicked are shared by handleBack, updateHeaderBar and updateLayoutVisibility to decide
 * which layout and toolbar show and whether the selection in Cache.acknowledgedModeList survives
 * leaving resend mode.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.ActivityAcknowledgedAlertBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.TextDrawable
import java.lang.ref.WeakReference
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AlertAcknowledgedActivity : EngageBaseActivity(), OnReactionListLoadedListener,
    ICacheModifiedListener, IUIHandlerListener {
    /**
     * Assigned in init, so currentFragment checks isInitialized before using it.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    lateinit var headerBar: MAToolBar
    /**
     * Starts from the post's ackCount and is overwritten by users_count when a 618 result
     * succeeds; the first tab label shows it.
     */
    var ackcount = 0
    var postId: String? = null
    var tileUrl: String? = null
    var acktitle: String? = null
    var updatedAt: String? = null
    var iconProperties: String? = null
    var fragmentList = ArrayList<Fragment>()
    /**
     * Index of the last selected pager page, kept current by the page change callback in init.
     */
    var currentHeader = 0
    /**
     * True while the resend fragment replaces the tabs; the toolbar, the layout visibility and the
     * meaning of back all depend on it.
     */
    private var resendMode = false
    /**
     * Set by the toolbar action button so that handleBack keeps Cache.acknowledgedModeList instead
     * of clearing it.
     */
    private var actionClicked = false
    var actionBtn: TextView? = null
    var post: Post? = null
    lateinit var instance: WeakReference<AlertAcknowledgedActivity>
    /**
     * When false, only the acknowledged tab is built and the non-acknowledged fragment is never
     * added.
     */
    var isAlertPost = true
    private var binding: ActivityAcknowledgedAlertBinding? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = ActivityAcknowledgedAlertBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("postID")) {
            postId = bundle.getString("postID")
            // A post already in masterPostList is used directly; otherwise it is looked up by id,
            // type and project id from the extras.
            post = if (Cache.masterPostList[postId] != null) {
                Cache.masterPostList[postId] as Post
            } else {
                val projectId = bundle.getString("projectID")
                val type = bundle.getInt("postType")
                Cache.getPost(postId, type, projectId) as Post?
            }
            isAlertPost = bundle.getBoolean("isAlertPost", true)
            if (post != null) {
                acktitle = post!!.name
                updatedAt = post!!.updatedAt
                tileUrl = post!!.tile_image
                ackcount = post!!.ackCount
                iconProperties = post!!.iconProperties
                binding!!.alertTitle.text = acktitle
                binding!!.updateAt.text = String.format(
                    getString(R.string.str_modified_post),
                    TimeUtility.formatTime(updatedAt!!.toLong())
                )
                // A remote tile is used only when the URL is non-empty, starts with "http" and is
                // not the default post URL; otherwise the icon falls back to the text icon or a
                // generated drawable.
                if (tileUrl != null && tileUrl!!.isNotEmpty() && !Utility.isDefaultPostUrl(tileUrl) && tileUrl!!.startsWith("http")) {
                    // Photo shape 2 shows the tile image as a circle
                    if (Utility.getPhotoShape(instance.get()) == 2) {
                        val roundingParams = binding!!.alertIcon.hierarchy.roundingParams
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true)
                            binding!!.alertIcon.hierarchy.roundingParams = roundingParams
                        }
                    }
                    // The bundled placeholder is set as the low-resolution request, so it shows
                    // until the tile URL loads, and setRetainImageOnFailure keeps the last image
                    // if that load fails.
                    val imageRequest =
                        ImageRequest.fromUri(UiUtility.resourceToUri(instance.get(), R.drawable.placeholder_1))
                    var controller: AbstractDraweeController<*, *>? = null
                    if (imageRequest != null) {
                        controller = (Fresco.newDraweeControllerBuilder()
                            .setLowResImageRequest(imageRequest) as PipelineDraweeControllerBuilder)
                            .setImageRequest(ImageRequest.fromUri(tileUrl))
                            .setOldController(binding!!.alertIcon.controller)
                            .setAutoPlayAnimations(true)
                            .setRetainImageOnFailure(true).build()
                    }
                    if (controller != null) binding!!.alertIcon.controller = controller
                    binding!!.textIcon.hide()
                    binding!!.alertIcon.show()
                } else if (iconProperties != null && iconProperties!!.isNotEmpty()) {
                    // Icon properties have the form "font:backgroundColor:textColor"
                    try {
                        // For example "far_fa_bell:#FF0000:#FFFFFF" gives font far_fa_bell, a red
                        // background and white text; fewer than three parts throws before any
                        // styling is applied.
                        val imagePropArray =
                            iconProperties!!.split(":").toTypedArray()
                        val fontName = imagePropArray[0]
                        val bgColor = imagePropArray[1]
                        val textColor = imagePropArray[2]
                        // Each step runs in order inside the try, so with "x:#FF0000:bad" the red
                        // background is set and parseColor then throws, leaving typeface and text
                        // unset.
                        binding!!.textIcon.setBackgroundColor(Color.parseColor(bgColor))
                        binding!!.textIcon.setTextColor(Color.parseColor(textColor))
                        val typeface = TextDrawable.getFont(instance.get(), fontName)
                        binding!!.textIcon.typeface = typeface
                        binding!!.textIcon.text = Utility.getStringResourceByName(
                            instance.get(), fontName
                        )
                    } catch (e: Exception) {
                        // Malformed icon properties leave the text icon unstyled
                    }
                    binding!!.textIcon.show()
                    binding!!.alertIcon.hide()
                } else {
                    // Without a tile or icon properties, a newspaper glyph on the next rotating
                    // colour, 50dp across, becomes the placeholder image.
                    val bgSize: Int = UiUtility.dpToPx(this, 50f)
                    val drawable = TextDrawable.createDrawableWithoutBold(
                        this,
                        "far_fa_newspaper",
                        bgSize / 2.0,
                        ContextCompat.getColor(this, UiUtility.getNextColor()), bgSize,
                        ContextCompat.getColor(this, R.color.white), Utility.getPhotoShape(
                            this
                        ),
                        true
                    )
                    binding!!.alertIcon.hierarchy.setPlaceholderImage(drawable)
                }
            }
        }
        // Runs even when the extras lack a post id, in which case postId is null and ackcount
        // stays 0.
        init()
    }

    /**
     * Builds a tab label: position 0 is the acknowledged tab and 1 the non-acknowledged tab; "5"
     * gives the label followed by "(5)", and "0" shows the label alone. Any other position leaves
     * the inflated label text unchanged.
     */
    private fun createTabView(pos: Int, tabdata: String): View {
        val customLayout =
            LayoutInflater.from(this).inflate(R.layout.main_tabs_layout_single_tab, null)
        val tview = customLayout.findViewById<TextView>(R.id.tabLabel)
        customLayout.findViewById<View>(R.id.updateCountIcon_layout).hide()
        tview.setTextColor(ContextCompat.getColor(instance.get()!!, R.color.black))
        tview.setTypeface(null, Typeface.BOLD)
        when (pos) {
            0 -> if (tabdata != "0") {
                tview.text =
                    getString(R.string.str_user_Acknowledge) + "" + "(" + tabdata + ")"
            } else {
                tview.text = getString(R.string.str_user_Acknowledge)
            }
            1 -> if (tabdata != "0") {
                tview.text =
                    getString(R.string.str_user_NonAcknowledge) + "" + "(" + tabdata + ")"
            } else {
                tview.text = getString(R.string.str_user_NonAcknowledge)
            }
            else -> {}
        }
        return customLayout
    }

    /**
     * In resend mode, back returns to the tabs rather than closing; outside it, back finishes the
     * activity.
     */
    private fun handleBack() {
        if (resendMode) {
            resendMode = false
            updateHeaderBar()
            updateLayoutVisibility()
            // Leaving resend mode by back or home discards the selection; leaving through the
            // action button keeps it.
            if (!actionClicked) {
                Cache.acknowledgedModeList.clear()
                actionClicked = false
            }
        } else {
            // The caller receives the post's latest ackCount, and the shared acknowledgement lists
            // and nonAckCount are reset so the next screen starts empty. With no post, no result
            // is set.
            if (post != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("ack_count", post!!.ackCount)
                setResult(RESULT_OK, returnIntent)
                Cache.alertAcknowledgedList.clear()
                Cache.alertNonAcknowledgedList.clear()
                Cache.nonAckCount = 0
            }
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * The resend container and the tab section are mutually exclusive: exactly one set is shown
     * for the current resendMode.
     */
    private fun updateLayoutVisibility() {
        if (!resendMode) {
            binding!!.ctlResend.hide()
            binding!!.ctlHeader.show()
            binding!!.ctlTabLayout.show()
            binding!!.viewPager.show()
            binding!!.container.show()
        } else {
            binding!!.ctlResend.show()
            binding!!.ctlHeader.hide()
            binding!!.ctlTabLayout.hide()
            binding!!.viewPager.hide()
            binding!!.container.hide()
        }
    }

    private fun updateHeaderBar() {
        // Clearing first means switching back from resend mode also removes the resend button,
        // since the normal mode adds no action.
        headerBar.removeAllActionViews()
        if (resendMode) {
            headerBar.setActivityName(getString(R.string.str_resend_title), instance.get(), true)
            headerBar.setTextButtonAction(
                R.string.str_resend_btn,
                getString(R.string.str_resend_btn),
                instance.get()
            )
            // The button is looked up after it is added, then enabled or dimmed according to
            // whether anything is selected.
            actionBtn = headerBar.getActionBtnTextByTag(R.string.str_resend_btn)
            setActionBtnState()
        } else {
            headerBar.setActivityName(
                getString(R.string.str_user_Acknowledge), instance.get(), true
            )
        }
    }

    /**
     * resendMode is set before updateHeaderBar and updateLayoutVisibility so both pick the resend
     * variant. Each call replaces whatever fragment was in fragmentContainer with a new one given
     * the current Cache.nonAckCount.
     */
    fun attachResendAcknowledgedFragment() {
        resendMode = true
        updateHeaderBar()
        val fragment: Fragment = ResendAcknowledgedFragment()
        val bundle = Bundle()
        bundle.putInt("NonAckCount", Cache.nonAckCount)
        fragment.arguments = bundle
        updateLayoutVisibility()
        try {
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved, instead of throwing.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, "teamLearningFragment")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only transactions the base class leaves unhandled are processed, and only types 618 and 619;
     * others pass through untouched. No views are touched here: the outcome goes to handleUI as a
     * message with what 1 and the request type in arg1.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val res = super.cacheModified(transaction)
        val reqType = transaction.requestType
        // Results are posted to handleUI with arg2 3 on success and 4 on error
        if (!res.isHandled) {
            if (res.isError) {
                when (reqType) {
                    618, 619 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                1,
                                reqType,
                                4,
                                res.errorString
                            )
                        )
                    }
                }
            } else {
                when (reqType) {
                    618 -> {
                        // ackcount and post.ackCount are updated before the message is sent, so
                        // handleUI and handleBack read the new count.
                        val dataHash =
                            transaction.mResponse.response["data"] as HashMap<*, *>?
                        if (dataHash != null) {
                            ackcount = dataHash["users_count"] as Int
                            if (post != null) {
                                post!!.ackCount = ackcount
                            }
                        }
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                1,
                                reqType,
                                3,
                                transaction.extraInfo
                            )
                        )
                    }
                    619 -> mHandler.sendMessage(
                        mHandler.obtainMessage(
                            1,
                            reqType,
                            3,
                            transaction.extraInfo
                        )
                    )
                }
            }
        }
        return res
    }

    /**
     * createFragment returns the existing entry of fragmentList, so this is the very fragment on
     * the current page, not a new one; it is null until init has built the adapter.
     */
    val currentFragment: Fragment?
        get() = if (::viewPagerAdapter.isInitialized) {
            viewPagerAdapter.createFragment(binding!!.viewPager.currentItem)
        } else {
            null
        }

    /**
     * A result only refreshes a list when its fragment is the current, attached page; a result for
     * the other page just shows any error toast.
     */
    override fun handleUI(message: Message?) {
        if (message != null && message.what == 1) {
            val reqType = message.arg1
            when (reqType) {
                618 -> {
                    if (message.arg2 == 4 && message.obj != null) {
                        MAToast.makeText(instance.get(), message.obj.toString(), Toast.LENGTH_SHORT)
                    }
                    // The list refresh and the tab count update run on both success and error;
                    // isGotZero is changed only when a success carried a Boolean in extraInfo.
                    val curFrag = currentFragment
                    if (curFrag != null && curFrag.isAdded && curFrag is AcknowledgedFragment) {
                        onReactionListloaded(0, ackcount)
                        if (message.arg2 == 3 && message.obj is Boolean) {
                            curFrag.isGotZero = message.obj as Boolean
                        }
                        curFrag.setListData(true)
                    }
                }
                619 -> {
                    if (message.arg2 == 4 && message.obj != null) {
                        MAToast.makeText(instance.get(), message.obj.toString(), Toast.LENGTH_SHORT)
                    }
                    val curFrag = currentFragment
                    if (curFrag != null && curFrag.isAdded && curFrag is NonAcknowledgedFragment) {
                        if (message.arg2 == 3 && message.obj is Boolean) {
                            curFrag.isGotZero = message.obj as Boolean
                        }
                        curFrag.setListData(true)
                    }
                }
            }
        }
    }

    /**
     * One bundle carrying postId is shared by both fragments, and the tab custom views can only be
     * set after the mediator is attached, because attach creates the tabs.
     */
    fun init() {
        val mActivity = instance.get()
        headerBar = MAToolBar(mActivity, binding!!.toolbar)
        updateHeaderBar()
        val bundle = Bundle()
        bundle.putString("postId", postId)
        val fragment = AcknowledgedFragment()
        val pollFragment = NonAcknowledgedFragment()
        fragment.arguments = bundle
        pollFragment.arguments = bundle
        // A limit of 2 keeps both pages alive while swiping between them.
        binding!!.viewPager.offscreenPageLimit = 2
        fragmentList.add(fragment)
        if (isAlertPost) {
            fragmentList.add(pollFragment)
        }
        MAThemeUtil.setProgressBarColor(binding!!.progress)
        viewPagerAdapter = ViewPagerAdapter(instance.get()!!, fragmentList)
        binding!!.viewPager.adapter = viewPagerAdapter
        binding!!.viewPager.currentItem = 0
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentHeader = position
            }
        })
        binding!!.viewPager.setupViewPager()
        binding!!.tabLayout.let {
            // The mediator sets every tab text to pageTitle, which is empty; the custom views set
            // below supply the real labels.
            TabLayoutMediator(
                it,
                binding!!.viewPager
            ) { tab, _ -> tab.text = viewPagerAdapter.pageTitle }.attach()
        }
        binding!!.tabLayout.setSelectedTabIndicatorColor(
            MAThemeUtil.getThemeColor(
                binding!!.tabLayout.context
            )
        )

        binding!!.tabLayout.getTabAt(0)!!
            .setCustomView(createTabView(0, ackcount.toString()))
        // The second tab exists only for alert posts, so it is labelled only then; it starts with
        // "0" so no count shows until its list reports one.
        if (isAlertPost) binding!!.tabLayout.getTabAt(1)!!
            .setCustomView(
                createTabView(1, "0")
            )
    }

    /**
     * Only the toolbar action button is handled, and it marks the exit as deliberate before
     * leaving resend mode.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.action_btn) {
            actionClicked = true
            handleBack()
        }
    }

    /**
     * The back key is always consumed here so that handleBack alone decides between leaving resend
     * mode and finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            (handleBack())
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The home press is still passed on to the superclass after handleBack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * listType doubles as the tab index, so 1 may only be passed when the second tab exists; the
     * tab's custom view from init must already be set. A count of 0 shows the bare label.
     */
    @SuppressLint("SetTextI18n")
    override fun onReactionListloaded(listType: Int, count: Int) {
        val tab = binding!!.tabLayout.getTabAt(listType)
        val view = tab!!.customView
        val textView = view!!.findViewById<TextView>(R.id.tabLabel)
        when (listType) {
            0 -> {
                if (count != 0) {
                    textView.text =
                        getString(R.string.str_user_Acknowledge) + "" + "(" + count + ")"
                } else {
                    textView.text = getString(R.string.str_user_Acknowledge)
                }
            }
            1 -> {
                if (count != 0) {
                    textView.text =
                        getString(R.string.str_user_NonAcknowledge) + "" + "(" + count + ")"
                } else textView.text = getString(R.string.str_user_NonAcknowledge)
            }
        }
    }

    /**
     * Called whenever the selection changes, as well as when the resend button is created; with
     * nothing selected the button is dimmed to half alpha and its click listener removed so it
     * cannot act.
     */
    fun setActionBtnState() {
        if (actionBtn != null) {
            if (Cache.acknowledgedModeList.size > 0) {
                actionBtn!!.alpha = 1f
                actionBtn!!.setOnClickListener(instance.get())
            } else {
                actionBtn!!.alpha = 0.5f
                actionBtn!!.setOnClickListener(null)
            }
        }
    }

    /**
     * Pages come from the activity's fragmentList, so the pager has one page, or two for alert
     * posts, and createFragment hands back those same instances.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity, fragment: ArrayList<Fragment>) :
        FragmentStateAdapter(fm) {
        val fragment = fragment
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        val pageTitle: CharSequence
            get() = ""

    }
}
