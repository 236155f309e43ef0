/*
 * Shows the vault browser, first deciding whether a two-factor check must come before the folder
 * list. showVaultContent makes that decision from configuration and from the time of the last OTP
 * success. It then places either TwoFactorAuthFragment or VaultFolderFragment in the container.
 * Opening a folder pushes a tab onto tabStack and adds a BaseVaultFragment tagged with the tab
 * name; back navigation pops that stack. Server results reach cacheModified, which turns each one
 * into an mHandler message: what is 1, arg1 is the request type, and arg2 is 3 for success or 4
 * for error. handleUI then routes those messages to the matching fragment by tag.
 */
package com.ms.engage.ui.vault

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.databinding.VaultLayoutBinding
import com.ms.engage.model.VaultModel
import com.ms.engage.model.VaultTabModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.fragments.FragmentTaskRunnable
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.ui.vault.search.SearchVaultFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Also acts as the compose-button touch listener, the view click listener and the toolbar's search
 * bar listener, so the fragments and the header call back into this activity.
 */
class VaultActivity : EngageBaseActivity(), OnComposeActionTouch, View.OnClickListener,
    SearchBarListener {
    companion object {
        const val TAG = "VaultActivity"
    }

    /**
     * Share actions for "Libraries", filled in onMAMCreate; they decide whether the compose layout
     * is visible and feed the compose dialog. Reads use !!, so nothing may touch this before
     * onMAMCreate runs.
     */
    private var composeItems: ArrayList<String>? = null

    /**
     * Pulse preferences, read for the domain landing page and for the stored landing page index
     * used on back.
     */
    var mPrefs: SharedPreferences? = null
    /**
     * Taken from the FROM_LINK extra; resetHeader passes it when it titles the toolbar.
     */
    var isFromLink = false
    /**
     * Domain landing page, defaulting to "D"; when it is not "VAULT" (case-insensitive), leaving
     * the screen points the menu drawer back at the stored landing index.
     */
    var landingPage: String? = null
    /**
     * Copy of ConfigurationCache.vault2FaType, refreshed each time the two-factor screen may be
     * shown.
     */
    var selectedType = ""


    /**
     * Top of tabStack. An empty name marks the root folder list; any other name is the fragment
     * tag of the open BaseVaultFragment.
     */
    private var currentTab = VaultTabModel("", "")
    /**
     * Starts with the empty root tab added in onMAMCreate. openFolderActivity pushes and
     * navigateBack pops, so with root, A, B, one back removes B and makes A current. The root is
     * never popped, because navigateBack finishes instead when the name is empty.
     */
    private val tabStack = ArrayList<VaultTabModel>()

    private var _binding: VaultLayoutBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onMAMCreate inflates the layout.
     */
    val binding: VaultLayoutBinding
        get() = _binding!!
    var moreOptionsPopup: PopupWindow? = null

    /**
     * Built in onMAMCreate before showVaultContent, whose resetHeader call needs it; reading it
     * earlier throws.
     */
    lateinit var headerBar: MAToolBar
    /**
     * Names of the header icons shown by resetHeader; its size decides whether universal menu
     * items still fit.
     */
    val iconList = ArrayList<String>()
    /**
     * Set as the very first step of onMAMCreate; most helpers in this class receive instance.get()
     * rather than this.
     */
    lateinit var instance:WeakReference<VaultActivity>
    /**
     * One callback shared by onKeyDown and by the dispatcher registration in handleBackGesture, so
     * the key and the gesture behave the same.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Drawer open (8) or opening (4)
            if (mMenuDrawer?.drawerState == 8 ||
                mMenuDrawer?.drawerState == 4) {
                mMenuDrawer.closeMenu()
            } else {
                // Only when the landing page is something other than the vault: the drawer
                // selection and active screen position are reset to the stored landing index
                // before navigating back.
                if (!landingPage.equals("VAULT", ignoreCase = true)) {
                    val pageIndex =
                        mPrefs!!.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                    MenuDrawer.setSelectedIndex(pageIndex)
                    Utility.setActiveScreenPosition(
                        instance.get(),
                        pageIndex
                    )
                    isActivityPerformed = true
                }
                // Runs in every case where the drawer is neither open nor opening.
                navigateBack()
            }
        }
    }

    /**
     * Finishes the activity when just one fragment exists or the root tab is current. Otherwise it
     * removes the fragment tagged with the current tab name, pops the stack and restores the
     * header for the new top. If no fragment has that tag, nothing changes.
     */
    fun navigateBack() {
        if (supportFragmentManager.fragments.size == 1 || TextUtils.isEmpty(currentTab.name)) {
            Utility.hideKeyboard(instance.get())
            // Set to true only when the landing page is not the vault.
            isActivityPerformed = !landingPage.equals("VAULT", true)
            finish()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = supportFragmentManager.findFragmentByTag(currentTab.name)
            if (fragment != null) {
                transaction.remove(fragment)
                // commitNow applies the removal at once, so the fragment is gone before the header
                // and stack are updated.
                transaction.commitNow()
                // removeAt drops the top tab, and the also block then makes the new last element
                // current.
                tabStack.removeAt(tabStack.size - 1).also {
                    currentTab = tabStack[tabStack.size - 1]
                }
                // Back at the root: the full header and both bottom bars return. Deeper folders
                // only get their name as the title.
                if (TextUtils.isEmpty(currentTab.name)) {
                    resetHeader()
                    binding.bottomNav.show()
                    binding.bottomNavigation.show()
                } else {
                    headerBar.setActivityName(currentTab.name, instance.get(), true)
                }
            }
        }
    }


    /**
     * Order matters here. The binding is inflated before setMenuDrawer uses its root, the root tab
     * is pushed before any folder opens, and headerBar exists before showVaultContent rebuilds the
     * header.
     */
    override fun onMAMCreate(bundle: Bundle?) {
        instance = WeakReference(this@VaultActivity)
        super.onMAMCreate(bundle)

        _binding = VaultLayoutBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)

        selectedType = ConfigurationCache.vault2FaType
        // The VAULT_RESET_COUNT setting is set back to 0 on every create.
        SettingPreferencesUtility.get(instance.get()!!).edit()
            .putInt("VAULT_RESET_COUNT", 0).apply()
        // The single root entry that navigateBack relies on to detect the top level.
        tabStack.add(currentTab)

        if (intent != null && intent.extras != null) {
            // Read only when extras exist; a missing key counts as false.
            isFromLink = intent?.extras?.getBoolean("FROM_LINK", false)!!
        }

        mPrefs = PulsePreferencesUtility.get(this)
        landingPage = mPrefs!!.getString("domain_landing_page", "D")
        mPrefs!!.getInt("VAULT_SELECTED_POS", 0)
        openScreenFromPendingIntent(intent)

        // Spreads the array of share actions into a mutable list.
        composeItems = ArrayList(listOf(*Utility.getAppsRelatedShareActions(instance.get(), "Libraries", false)))
        if (composeItems!!.isNotEmpty()) {
            binding.composeLayout.root.show()
        } else {
            binding.composeLayout.root.hide()
        }
        Utility.setComposeBtnColor(instance.get(), binding.composeLayout.composeBtn)
        binding.composeLayout.composeBtn.setOnTouchListener(instance.get())
        headerBar = MAToolBar(instance.get(), binding.toolbar)

        // Either gates the screen behind two-factor auth or adds the folder list.
        showVaultContent()
        KUtility.setPostPromotionView(binding.searchLayout.postPromotionView, instance.get()!!)
    }

    /**
     * TwoFactorAuthFragment.isReqSent lives in a companion, so it outlives this activity; it is
     * cleared here on destroy.
     */
    override fun onMAMDestroy() {
        super.onMAMDestroy()
        TwoFactorAuthFragment.isReqSent = false
    }


    /**
     * Hides the compose and search layouts and the bottom nav, then replaces the container with
     * the two-factor fragment. Its tag is the class simple name, which handleUI uses for the 676
     * and 677 replies. commitAllowingStateLoss lets this run from handler callbacks even after
     * state is saved.
     */
    private fun showTwoFactorAuth(isResend: Boolean) {
        binding.composeLayout.root.hide()
        binding.searchLayout.root.hide()
        binding.bottomNav.hide()
        binding.bottomNavigation.show()
        resetHeader()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                TwoFactorAuthFragment.getInstance(isResend),
                TwoFactorAuthFragment::class.java.simpleName
            )
            .commitAllowingStateLoss()
    }

    /**
     * Rebuilds the toolbar from scratch by removing all action views and clearing iconList. The
     * chat and notification icons are recorded only when the toolbar actually shows them.
     */
    private fun resetHeader() {
        headerBar.removeAllActionViews()
        iconList.clear()
        if (isFromLink)
            headerBar.setActivityName(
                ConfigurationCache.VaultLabel,
                instance.get(),
                isFromLink
            )
        else
            headerBar.setActivityName(
                ConfigurationCache.VaultLabel,
                instance.get(),
                false,
                false,
                true
            )

        // conversations
        if (headerBar.setWhatsNewIcon(instance.get(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount))
            iconList.add("Chat")

        // notifications
        if (headerBar.showNotificationIcon(instance.get()))
            iconList.add("NOTIFICATION")

        // Universal menu items are added only with Solr-based search and fewer than three icons.
        // For example, chat plus notification gives a size of 2, so the items are added and placed
        // in the more dialog.
        if(iconList.size < 3 && ConfigurationCache.isSolrBaseSearch){
            val id = iconList.size
            val menuModelList = ArrayList<HeaderIconModel>()
            HeaderIconUtility.addUniversalMenuItems(iconList, menuModelList, "", "", instance.get()!!)
            HeaderIconUtility.showMoreDialog(menuModelList, headerBar, instance.get()!!)
        }

    }

    /**
     * Both the timeout and the elapsed time are in seconds, and lastSaved defaults to now. Without
     * a saved OTP time the difference is 0, so a positive timeout does not trigger. With a
     * validity of "300" and a success 400 s ago, 400 >= 300 and the gate fires. A blank validity
     * gives 0, which never fires.
     */
    private fun showVaultContent() {
        binding.activityProgressBar.hide()
        //if server is of 15.7 or above & 2FA is enabled then check timeout from server and check with last time saved
        //in preference, if timeout is greater then continue with 2FA else show content
        val timeOutString = ConfigurationCache.vaultAuthValidity
        val timeOutValue: Long =
            if (timeOutString != null && timeOutString.isNotEmpty())
                timeOutString.toLong()
            else 0


        val lastSaved: Long = SettingPreferencesUtility.get(instance.get()!!).getLong(
            "VAULT_TIME_OUT_LAST",
            System.currentTimeMillis()
        )
        val timeOutDiff =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastSaved)
        val showTwoFA = timeOutValue != 0L && timeOutDiff >= timeOutValue


        // Two-factor auth is required when the config flag is set, or when a 15.7+ server's
        // validity window has run out, unless the type is "NO". In the timeout case showTwoFA is
        // passed as isResend. The early return keeps the folder list from being added.
        if ((ConfigurationCache.isTwoFa || (Utility.isServerVersion15_7(instance.get()) && showTwoFA)) && ConfigurationCache.vault2FaType != "NO") {
            selectedType = ConfigurationCache.vault2FaType
            showTwoFactorAuth(showTwoFA)
            return
        }

        // UI updates
        if (composeItems!!.isNotEmpty()) {
            binding.composeLayout.root.show()
        } else {
            binding.composeLayout.root.hide()
        }
        // The search layout below the toolbar is hidden on 18.1+ servers.
        if (Utility.isServerVersion18_1(this)) {
            binding.searchLayout.root.hide()
        } else {
            binding.searchLayout.root.show()
        }
        binding.bottomNav.show()
        binding.bottomNavigation.show()

        // Only when module search is allowed does the toolbar get this activity as its search
        // listener and the search container get a click handler.
        if (KUtility.canDoModuleSearch(binding.searchLayout.root,instance.get()!!)) {
            headerBar.setSearchBar(this@VaultActivity)
            MAThemeUtil.setViewThemeDarkBackground(binding.appBar)
            MAThemeUtil.setSearchBtnTheme(binding.searchLayout.searchContainer)
            binding.searchLayout.searchContainer.setOnClickListener(MenuItemClickListener(this@VaultActivity, 18))
        }

        // Called after the search bar is set, so the header icons are laid out on the final
        // toolbar.
        resetHeader()

        // The folder list is tagged with its simple name; onStart and UIStale look for that tag to
        // avoid adding it again.
        if (UiUtility.isActivityAlive(instance.get())) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    VaultFolderFragment.getInstance(),
                    VaultFolderFragment::class.java.simpleName
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Builds the localized "search in" text plus a space and the vault label, shows it in the
     * filter field and returns it.
     */
    override fun getHintText(): String {
        val hint = String.format(getString(R.string.str_search_in) + " %s", ConfigurationCache.VaultLabel)
        binding.searchLayout.filterEditText.setText(hint)
        return hint
    }

    /**
     * Only the compose button is handled here; other views go to the base handler. Returning true
     * consumes every event either way.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    v.scaleX = 1f
                    // Down squeezes the X scale and up or cancel restore both scales; the press
                    // state is only visual. Returning true consumes every event for the compose
                    // button.
                    v.scaleY = 1f
                    if (v.id == binding.composeLayout.composeBtn.id) {
                        // The dialog lists the composeItems gathered in onMAMCreate.
                        Utility.openComposeDialog(instance.get(), composeItems).show()
                    }
                    v.performClick()
                }

                MotionEvent.ACTION_CANCEL -> {
                    v.scaleX = 1f
                    v.scaleY = 1f
                }

                MotionEvent.ACTION_DOWN -> {
                    v.scaleX = 0.5f
                    v.scaleY = 1f
                }
            }
        } else {
            super.onTouch(v, event)
        }
        return true
    }

    /**
     * Re-queries the share actions with the last argument true and shows them in a compose dialog,
     * apart from composeItems.
     */
    override fun onMoreClick() {
        val compDialog = Utility.openComposeDialog(instance.get(), ArrayList(Utility.getAppsRelatedShareActions(instance.get(), "Libraries", true)
            ?.toList()!!))
        compDialog!!.show()
    }

    /**
     * Reads messages built by cacheModified: what 1 with arg1 as the request type and arg2 as 3
     * for success or 4 for error. Every other message goes to the base class.
     */
    override fun handleUI(message: Message?) {
        message?.let {
            if (message.what == 1) {
                if (it.arg1 == 674) { // Contents of the open folder
                    // An error with a non-null text shows a toast and stops. An error with a null
                    // obj falls through to the normal path below.
                    if (it.arg2 == 4) {
                        it.obj?.let { errorString ->
                            MAToast.makeText(this, errorString.toString(), Toast.LENGTH_SHORT)
                            return
                        }
                    }
                    selectedType = ConfigurationCache.vault2FaType
                    // The two-factor flag is checked again on every folder-contents reply, and
                    // when it is set the two-factor screen replaces the update.
                    if (ConfigurationCache.isTwoFa && ConfigurationCache.vault2FaType != "NO") {
                        showTwoFactorAuth(false)
                    } else {
                        // The target is the fragment of the current tab. It is updated only if it
                        // is a BaseVaultFragment with a view, and the reply carries a folderId.
                        val fragment =
                            supportFragmentManager.findFragmentByTag(currentTab.name)
                        if (fragment != null && it.obj != null && fragment is BaseVaultFragment) {
                            // isGotZero comes from the transaction's extraInfo and becomes false
                            // when missing or not a Boolean.
                            val isEmpty: Boolean = (it.obj as HashMap<*, *>)["isGotZero"] as? Boolean
                                ?: false
                            val folderId = (it.obj as HashMap<*, *>)["folderId"] as String?

                            if(fragment.view!=null && folderId!=null) {
                                fragment.setGotZero(isEmpty,folderId)
                                fragment.setDataList(true)
                            }
                        }

                    }
                } else if (it.arg1 == 769) { // Vault folder list
                    if (it.arg2 == 4) {
                        it.obj?.let { errorString ->
                            MAToast.makeText(this, errorString.toString(), Toast.LENGTH_SHORT)
                            return
                        }
                    }
                    // On success the folder list fragment rebuilds its list, with isGotZero passed
                    // in the same way.
                    if (it.arg2 == 3) {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(VaultFolderFragment::class.java.simpleName)
                        VaultFolderFragment.Companion?.let {
                            if (fragment is VaultFolderFragment)
                                fragment.buildList(true, (message.obj as HashMap<*, *>)["isGotZero"] as? Boolean ?: false)
                        }
                    }
                } else if (it.arg1 == 675) { // Search results from server
                    // When the two-factor flag is set, showVaultContent runs first and applies its
                    // gate again before the results are delivered.
                    if (it.arg2 == 3 && it.obj != null) {
                        if (ConfigurationCache.isTwoFa) {
                            showVaultContent()
                        }

                        val obj = it.obj as HashMap<*, *>
                        val fragment = supportFragmentManager.findFragmentByTag(SearchVaultFragment::class.java.simpleName)
                        if (fragment != null) {
                            (fragment as SearchVaultFragment).setServerData(
                                obj["data"] as ArrayList<VaultModel>, headerBar.searchQuery(), obj["page"] as Int
                            )
                        }
                    }
                } else if (it.arg1 == 676) { // Two-factor setup response
                    // The QR setup reply reaches the two-factor fragment only while its view
                    // exists. Success passes the data map; anything else stops the progress and
                    // shows the text.
                    val fragment = supportFragmentManager.findFragmentByTag(TwoFactorAuthFragment::class.java.simpleName)
                    if (fragment?.view != null && it.obj != null) {
                        if (it.arg2 == 3) {
                            (fragment as TwoFactorAuthFragment).updatedQRImage(it.obj as HashMap<String, Any>)
                        } else {
                            (fragment as TwoFactorAuthFragment).hideProgress()
                            fragment.setError(it.obj.toString())
                        }
                    }
                } else if (it.arg1 == 677) { // Check OTP
                    // Records the OTP success time that showVaultContent compares against, so the
                    // validity window restarts now. All fragments are then removed, and
                    // showVaultContent queues the folder list. Commits run in order, so the
                    // removal applies first.
                    if (it.arg2 == 3) {
                        // Update Vault time out preference
                        SettingPreferencesUtility.get(instance.get()!!).edit()
                            .putLong("VAULT_TIME_OUT_LAST", System.currentTimeMillis()).apply()

                        // Clear all fragments
                        val transaction = supportFragmentManager.beginTransaction()
                        val fragments = supportFragmentManager.fragments
                        for (frag in fragments) {
                            transaction.remove(frag)
                        }
                        transaction.commitAllowingStateLoss()
                        showVaultContent()
                        binding.appBar.setExpanded(true, true)
                    } else if (it.obj != null) {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(TwoFactorAuthFragment::class.java.simpleName)
                        if (fragment?.view != null) {
                            (fragment as TwoFactorAuthFragment).setError(it.obj.toString())
                        }
                    }
                } else {
                    super.handleUI(it)
                }
            } else {
                super.handleUI(it)
            }
        }
    }

    /**
     * Rebuilds the content on start when neither tag is present and the toolbar search is not
     * open. This also re-runs the two-factor gate while the two-factor screen is showing.
     */
    override fun onStart() {
        super.onStart()
        if (supportFragmentManager.findFragmentByTag("VaultFolderFragment") == null
            && supportFragmentManager.findFragmentByTag("BaseVaultFragment") == null
            && !headerBar.isSearchViewVisible()
        ) {
            showVaultContent()
        }
    }


    /**
     * When the two-factor flag is set, the two-factor screen is shown instead. Otherwise the
     * folder's fragment is added on top of the existing ones, which is why navigateBack counts
     * fragments. Whether the inner bottom navigation shows depends on
     * isBottomBarEnabledForInnerViews.
     */
    fun openFolderActivity(it: VaultTabModel) {
        if (!ConfigurationCache.isTwoFa) {
            currentTab = it
            tabStack.add(it)
            headerBar.setActivityName(it.name, instance.get(), true)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, BaseVaultFragment.getInstance(it.id), it.name)
                .commit()
            binding.appBar.setExpanded(true)
            binding.bottomNav.hide()
            if(ConfigurationCache.isBottomBarEnabledForInnerViews)
                binding.bottomNavigation.show()
            else
                binding.bottomNavigation.hide()
            headerBar.hideWhatsNewIcon()
            binding.searchLayout.root.post(FragmentTaskRunnable(this, 8))
        } else {
            showTwoFactorAuth(false)
        }
    }

    /**
     * The toolbar home arrow pops one folder level without the landing-page handling that the back
     * callback does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For request type 135 only, the content is rebuilt when the folder list fragment is missing.
     */
    override fun UIStale(requestType: Int) {
        super.UIStale(requestType)
        if (requestType == 135) {
            if (supportFragmentManager.findFragmentByTag("VaultFolderFragment") == null) {
                showVaultContent()
            }
        }
    }

    /**
     * Animates the app bar back to its expanded state.
     */
    fun expandTabLayout() {
        binding.appBar.setExpanded(true, true)
    }

    /**
     * Local filtering is delegated to the search fragment, and is ignored when that fragment is
     * not present.
     */
    override fun filterQuery(searchQuery: String) {
        val fragment =
            supportFragmentManager.findFragmentByTag(SearchVaultFragment::class.java.simpleName)
        fragment?.let {
            (it as SearchVaultFragment).doFilter(searchQuery)
        }
    }


    /**
     * Always requests page 1. The 675 reply is delivered only if the toolbar query still equals
     * the request's query, as checked in cacheModified.
     */
    override fun searchOnServer(query: String) {
        val fragment =
            supportFragmentManager.findFragmentByTag(SearchVaultFragment::class.java.simpleName)
        fragment?.let {
            (it as SearchVaultFragment).changerSearchHint()
        }
        RequestUtility.searchVault(instance.get(), query, 1)
    }


    /**
     * On open, any old search fragment is removed and a new one replaces the container. commitNow
     * makes its view exist before the check below. On close, showVaultContent rebuilds the normal
     * screen.
     */
    override fun isSearchUIEnable(isVisible: Boolean) {
        if (isVisible) {
            binding.searchLayout.root.hide()
            binding.bottomNavigation.hide()
            binding.composeLayout.root.hide()
            var fragment = supportFragmentManager.findFragmentByTag(SearchVaultFragment::class.java.simpleName)
            fragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(it).commitNow()
            }
            fragment = SearchVaultFragment()
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                fragment,
                SearchVaultFragment::class.java.simpleName
            ).commitNow()
            if (fragment.view != null)
                fragment.setDataList()
        } else {
            showVaultContent()
        }
    }

    override fun hideComposeBtn() {
        // Only the alpha changes; the button keeps its space and its touch listener.
        binding.composeLayout.composeBtn.alpha = 0f
    }

    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1f
    }

    /**
     * Runs on the main dispatcher inside the activity's lifecycle scope, and does nothing if the
     * file is gone. The FileProvider URI is put last under EXTRA_STREAM, so it is the one the
     * chooser carries. The read-grant flag lets the receiving app open that content URI.
     */
    fun shareFile(newFile: File) {
        lifecycleScope.launch(Dispatchers.Main) {
            val absolutePath = newFile.absolutePath
            val intent = Intent(Intent.ACTION_SEND)
            if (newFile.exists()) {
                intent.type = FileUtility.getMimeType(absolutePath)
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://$absolutePath"))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                isActivityPerformed = true
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(instance.get()!!, getString(R.string.str_file_provider_name), newFile)
                )
                startActivity(Intent.createChooser(intent, "Share File"))
            }
        }
    }

    /**
     * The hardware back key goes through the same callback and is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun handleBackGesture() {
        // Registered against this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this@VaultActivity, onBackPressedCallback)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * For request 1000, the first permission that is not granted and has no rationale to show
     * opens the settings dialog. The loop then stops, so at most one dialog appears.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1000) {
            if (permissions.isNotEmpty()) {
                for (permission in permissions) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,permission) &&
                        ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED ) {
                        PermissionUtil.showPermissionDialogSetting((instance.get() as BaseActivity), permission, false)
                        break
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Works on the response from the base class and acts only when that response is not yet
     * handled. Each case becomes an mHandler message with arg2 set to 3 or 4 for handleUI.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse = super.cacheModified(transaction).apply {
        if (!isHandled) {
            if (isError) {
                when (transaction?.requestType) {
                    674, 769 -> {
                        // Folder errors send errorString with arg2 4; handleUI shows it as a
                        // toast.
                        mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4, errorString))
                    }
                    // Two-factor errors are sent only when the response has an "error" entry. The
                    // text is errorString, then "||", then is_attempt, for example "Invalid
                    // code||2".
                    676, 677 -> {
                        if (response != null && response["error"] != null) {
                            mHandler.sendMessage(
                                mHandler.obtainMessage(
                                    1, transaction.requestType, 4, if (response.containsKey("error")) {
                                        errorString + "||" + ((response["error"]) as HashMap<*, *>)["is_attempt"]
                                    } else {
                                        ((response["error"]) as HashMap<*, *>)["is_attempt"]
                                    }
                                )
                            )
                        }
                    }
                    else -> super.cacheModified(transaction)
                }
            } else {
                when (transaction?.requestType) {
                    // A QR setup reply is a success only when data.success is true; a false or
                    // missing flag sends errorString as an error.
                    676 -> {
                        if (transaction.mResponse.response != null && transaction.mResponse.response["data"] != null) {
                            val `object` = transaction.mResponse.response["data"] as HashMap<*, *>
                            if (`object`["success"] != null) {
                                if (`object`["success"] as Boolean) {
                                    mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3, `object`))
                                } else {
                                    mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4, errorString))
                                }
                            } else {
                                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4, errorString))
                            }
                        }
                    }
                    769 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                1, transaction.requestType, 3, HashMap<String, Any>().apply {
                                    // extraInfo is passed on as isGotZero, which handleUI turns
                                    // into a Boolean, defaulting to false.
                                    put("isGotZero", transaction.extraInfo)
                                })
                        )
                    }
                    // The OTP result carries data.message in both outcomes; arg2 tells handleUI
                    // which one happened.
                    677 -> {
                        if (transaction.mResponse.response != null && transaction.mResponse.response["data"] != null) {
                            val `object` = transaction.mResponse.response["data"] as HashMap<*, *>
                            if (`object`["success"] != null) {
                                if (`object`["success"] as Boolean) {
                                    mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3, `object`["message"]))
                                } else {
                                    mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4, `object`["message"]))
                                }
                            } else {
                                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4, `object`["message"]))
                            }
                        }
                    }
                    674 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                1, transaction.requestType, 3, HashMap<String, Any>().apply {
                                    put("isGotZero", transaction.extraInfo)
                                    // The first request parameter is the folder id, which handleUI
                                    // needs before it updates the open folder's fragment.
                                    put("folderId", transaction.requestParam[0])
                                })
                        )
                    }
                    675 -> {
                        // Results for a query other than the one now in the toolbar are dropped,
                        // so late replies cannot overwrite newer searches. The page number travels
                        // in extraInfo.
                        if (headerBar != null && headerBar.searchQuery() == transaction.requestParam[0]) {
                            transaction.mResponse.response?.let { response ->
                                val obj = response["data"] as HashMap<*, *>
                                val map = HashMap<String, Any>()
                                if (obj["vaults"] != null) {
                                    map["data"] = obj["vaults"] as Any
                                    map["page"] = transaction.extraInfo
                                    mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3, map))
                                }
                            }
                        }
                    }
                    else -> super.cacheModified(transaction)
                }
            }
        }
    }


}
