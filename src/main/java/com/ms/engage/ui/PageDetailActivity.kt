package com.ms.engage.ui

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModelProvider
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.databinding.ActivityPageDetailsBinding
import com.ms.engage.databinding.ActivityPageViewNavigationBinding
import com.ms.engage.databinding.ReactionLayoutBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar

/**
 * Shows one page (of the company or of a team) in a [PageDetailsFragment]; the extras ("id",
 * "projectID", "post_type", "headertitle", "showHeaderBar" ...) are the fragment's arguments. The
 * page's web view reaches the app through [WebViewJavaScriptInterface]. The fragment fills the page's bar (its
 * likes, comments, views and attachments) at the bottom, [bottomBinding].
 */
open class PageDetailActivity : ProjectBaseActivity(), IPageDetailHandler {

    lateinit var navigationBinding: ActivityPageViewNavigationBinding
    lateinit var binding: ActivityPageDetailsBinding
    var headerBar: MAToolBar? = null

    /** The page's information dialog, when shown. */
    var detailDialog: Dialog? = null

    /** The dialog of a comment's actions, when shown. */
    var commentDialog: Dialog? = null

    /** The file chooser of the page's web view waiting for its result, and the camera photo path. */
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    var mCameraMsg: String? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        navigationBinding = ActivityPageViewNavigationBinding.inflate(layoutInflater)
        binding = navigationBinding.mainLayout
        setProjectMenuDrawer(navigationBinding.root, true)
        readIntent()
        val extras = intent.extras ?: Bundle()
        if (projectId == null) projectId = ""
        headerBar = MAToolBar(this, binding.toolBar)
        headerBar!!.setActivityName(extras.getString("headertitle", ""), this, true)
        binding.bottomNav.hide()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PageDetailsFragment.newInstance(extras), PageDetailsFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    /** The page's bar, which the page fragment fills once the page's details come. */
    override val bottomBinding: ReactionLayoutBinding
        get() = binding.reactionLayout

    /** The page's bar shows once the fragment has filled it. */
    override fun updateBottomBar() {
        binding.reactionLayout.root.show()
    }

    /** A video shown full screen hides the header and the page's bar (false); they show again after it (true). */
    override fun hideBottomBarAndHeaderBar(isShown: Boolean) {
        if (isShown) {
            supportActionBar?.show()
            binding.reactionLayout.root.show()
        } else {
            supportActionBar?.hide()
            binding.reactionLayout.root.hide()
        }
    }

    /** The header's actions are the same for every page here (its back arrow), so nothing changes with the page. */
    override fun updateActionsForHeaderMenu() {
    }

    /** The page fragment shown. */
    private val pageFragment: PageDetailsFragment?
        get() = supportFragmentManager.findFragmentByTag(PageDetailsFragment.TAG) as? PageDetailsFragment

    /** Deletes a comment of the page's feed. */
    fun sendDeleteFeedComment(comment: Comment) {
        val model = ViewModelProvider(this)[PageViewModel::class.java]
        if (!model.isCurrentParentInitialized()) return
        val feedId = model.currentParent.assocFeedID ?: return
        headerBar?.showProgressLoaderInUI()
        RequestUtility.sendDeleteCommentRequest(comment, this, feedId)
    }

    /** The header's What's New icon with the unread updates and chats. */
    fun setWhatNewIcon() {
        headerBar?.setWhatsNewIcon(this, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.image_action_btn && view.tag == R.drawable.main_menu_logo) {
            toggleDrawerLayoutNew()
        } else {
            pageFragment?.onClick(view) ?: super.onClick(view)
        }
    }

    /** What the page's script may ask of the app ("Android" in the page). */
    class WebViewJavaScriptInterface(val context: Context) {

        /** A governance link of the page opens the governance items list (on the UI thread). */
        @JavascriptInterface
        fun mobileRedirectGovernanceUrl(url: String) {
            Handler(Looper.getMainLooper()).post(SendMessageRunnable(13, this, url))
        }
    }
}
