/*
 * Shows a pager of post templates, with a content tab and, for allowed users, an alert tab, and
 * hands the chosen template on to ShareScreen. onMAMCreate reads the intent extras, sets up the
 * toolbar and tab buttons, and starts two collectors on AlertPostTemplateViewModel before asking
 * it for templates. Every templateList emission rebuilds the whole pager. isLoading drives the
 * progress bar. Callers that need audio or GIF media first store the template through
 * openAudioMediaMethod or selectGIFMethod and get a launcher back; a successful result then goes
 * through openShareScreen, which starts ShareScreen and finishes this screen.
 */
package com.ms.engage.ui.post

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.FeedTabConfiScreenBinding
import com.ms.engage.model.AlertPostTemplate
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.feed.setting.BaseFeedConfigFragment
import com.ms.engage.ui.feed.setting.UpdateCount
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show
import com.ms.engage.utils.toKotlinArrayList
import com.ms.engage.widget.MAToolBar
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Implements UpdateCount, so pager fragments can ask it to refresh the tab labels and empty state
 * through updatedHeaderCount.
 */
class CreatePostConfigurationScreen : EngageBaseActivity(), UpdateCount {
    private var _binding: FeedTabConfiScreenBinding? = null
    /**
     * Throws if read before onMAMCreate has inflated the layout.
     */
    val binding: FeedTabConfiScreenBinding
        get() = _binding!!
    lateinit var headerBar: MAToolBar
    var isProject: Boolean = false
    var projectId: String = ""
    var isFromRefresh: Boolean = false
    var currentPage: Int = 0
    var forAssistant: Boolean = false
    /**
     * Set at the very start of onMAMCreate. The toolbar setup and setViewPager dereference it, so
     * it must be assigned before either runs.
     */
    lateinit var instance: WeakReference<CreatePostConfigurationScreen>

    override var isDirty: Boolean = false

    private lateinit var adapterPager: ViewPagerAdapter

    /**
     * Back marks the activity as performed, finishes and consumes the event; every other key goes
     * to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            true
        } else {

            super.onKeyDown(keyCode, event)
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = FeedTabConfiScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null && intent.extras != null) {
            projectId = intent.extras!!.getString("projectId", "")
            isProject = intent.extras!!.getBoolean("isProject", false)
            forAssistant = intent.extras!!.getBoolean("forAssistant", false)
        }
        // The weak reference is read back at once, while the activity is still alive, so get()
        // here returns this activity.
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)
        headerBar.setActivityName(getString(R.string.str_select_a_template), instance.get() as AppCompatActivity, true, true)

        // adapterPager is not initialized yet at this point, so this call only sets the two button
        // labels.
        updatedHeaderCount()

        // Button order matches tab order: content is page 0 and alert is page 1. When only the
        // content tab exists, setViewPager hides the selector.
        binding.teamPeopleSelectorLayout.selectTeamBtn.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.teamPeopleSelectorLayout.selectPeopleBtn.setOnClickListener { binding.viewpager.currentItem = 1 }

        MAThemeUtil.setProgressBarColor(binding.progress)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, this)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        // Runs while the activity is at least CREATED. Each emission clears the refresh flag,
        // stops the swipe spinner and replaces the adapter, so a refresh rebuilds both tabs.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                model.templateList.collect {
                    isFromRefresh = false
                    binding.swipeRefreshLayout.isRefreshing = false
                    setViewPager()
                }
            }
        }
        // Only observed while STARTED, so progress changes made while the screen is stopped are
        // applied once it starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.isLoading.collect { loading ->
                    if (loading) binding.progress.show() else binding.progress.hide()
                }
            }
        }

        model.getAlertTemplate()
    }

    /**
     * The home arrow finishes the screen just as back does, but still returns the base class
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                isActivityPerformed = true
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the swipe layout. The flag is passed to the view model and reset when the next
     * template list arrives.
     */
    fun onRefresh() {
        isFromRefresh = true
        model.getAlertTemplate(isFromRefresh)
    }

    /**
     * Lazily created on first access and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes.
     */
    val model: AlertPostTemplateViewModel by lazy {
        ViewModelProvider(this)[AlertPostTemplateViewModel::class.java]
    }

    /**
     * Holds the template picked before a media launcher starts, so the launcher's result callback
     * knows which template to send on.
     */
    var selectedTemplate: AlertPostTemplate? = null

    /**
     * Builds a fresh adapter on each call. The content fragment gets isContent=true and the alert
     * fragment gets no arguments. Example: alerts enabled, forAssistant true, a behalf-of user of
     * type "IA" and a non-empty alert template list gives two tabs; otherwise only one tab is
     * built and the selector stays hidden.
     */
    private fun setViewPager() {
        binding.teamPeopleSelectorLayout.root.show()
        adapterPager = ViewPagerAdapter(instance.get()!!)
        val contentFragment: Fragment = PostTemplateFragment()
        val bundle = Bundle()
        bundle.putBoolean("isContent", true)
        contentFragment.arguments = bundle
        adapterPager.addFragment(contentFragment, getString(R.string.str_content))

        // The alert tab is offered only to admins, or when posting on behalf of a super or intranet admin
        if (ConfigurationCache.isAlertPostEnabled) {
            // When posting as an assistant with a behalf-of user chosen, that user's type decides.
            // Otherwise the signed-in user's admin flags decide.
            val canPostAlert = if (forAssistant && Cache.selectedBehalfOf != null) {
                Cache.selectedBehalfOf.userType == "S" || Cache.selectedBehalfOf.userType == "IA"
            } else {
                Engage.isAdmin || Engage.isIntranetAdmin
            }
            if (canPostAlert && Cache.alertPostTemplateList.isNotEmpty()) {
                adapterPager.addFragment(PostTemplateFragment(), getString(R.string.str_alert_label))
            }
        }

        MAThemeUtil.setViewThemeDarkBackground(binding.teamPeopleSelectorLayout.root)
        binding.viewpager.adapter = adapterPager
        // Keeps currentPage in step with swipes, so the next rebuild can return to the same tab.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })
        if (adapterPager.itemCount == 1) {
            binding.teamPeopleSelectorLayout.root.hide()
        }
        // A limit of 2 covers both tabs, so neither fragment is dropped while off screen.
        binding.viewpager.offscreenPageLimit = 2
        // Restores the tab shown before a rebuild. For example, refreshing while on the alert tab
        // leaves currentPage at 1, and the new adapter opens on page 1.
        if (currentPage != 0) {
            binding.viewpager.currentItem = currentPage
            binding.teamPeopleSelectorLayout.root.callOnClick()
        }
        binding.viewpager.setupViewPager()
    }

    /**
     * Sends the template to ShareScreen as gson JSON with isAlert always false. Project extras are
     * added only when set. Then marks the activity as performed, starts ShareScreen and finishes
     * this screen.
     */
    fun openShareScreen(selectedTemplate: AlertPostTemplate, res: Intent?, isImageSelected: Boolean) {
        val openShareScreen = Intent(this, ShareScreen::class.java).apply {
            putExtra("FILTER_STRING", getString(R.string.str_write_a_post))
            putExtra("templateContent", Utility.gson.toJson(selectedTemplate))
            putExtra("forAssistant", forAssistant)
            putExtra("isAlert", false)
            if (isProject) {
                putExtra("isProject", true)
            }
            if (projectId.isNotEmpty()) {
                putExtra("projectId", projectId)
            }
        }
        // With a result present, the chosen attachments are forwarded: "captured_list" when
        // isImageSelected is true, otherwise "updated_list", plus the result's mimetype.
        if (res != null) {
            openShareScreen.apply {
                putExtra("fromTemplateAttachment", true)
                putExtra("templatename", selectedTemplate.name)
                if (isImageSelected) {
                    putExtra("captured_list", KUtility.getSerializable(res, "captured_list", CustomGalleryItem::class.java).toKotlinArrayList())
                } else {
                    putExtra("updated_list", KUtility.getSerializable(res, "updated_list", CustomGalleryItem::class.java).toKotlinArrayList())
                }
                putExtra("mimetype", res.getStringExtra("mimetype"))
            }
        }

        isActivityPerformed = true
        startActivity(openShareScreen)
        finish()
    }

    /**
     * Gives the content button the selected look and the alert button the unselected look. Each
     * background is a LayerDrawable whose two layers are tinted separately.
     */
    @Suppress("DEPRECATION")
    fun styleTabButtons() {
        binding.teamPeopleSelectorLayout.selectTeamBtn.background =
            ContextCompat.getDrawable(binding.teamPeopleSelectorLayout.selectTeamBtn.context, R.drawable.team_selector_bg_selected)
        binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(ContextCompat.getColor(binding.teamPeopleSelectorLayout.selectTeamBtn.context, R.color.compose_tab_selected))
        (binding.teamPeopleSelectorLayout.selectTeamBtn.background as LayerDrawable).findDrawableByLayerId(R.id.layer1).setColorFilter(
            KUtility.geColorFilter(ContextCompat.getColor(binding.teamPeopleSelectorLayout.selectTeamBtn.context, R.color.compose_tab_selected), BlendModeCompat.SRC_IN)
        )
        (binding.teamPeopleSelectorLayout.selectTeamBtn.background as LayerDrawable).findDrawableByLayerId(R.id.layer2).setColorFilter(
            KUtility.geColorFilter(ContextCompat.getColor(binding.teamPeopleSelectorLayout.selectTeamBtn.context, R.color.compose_tab_selected), BlendModeCompat.SRC_IN)
        )
        // Overrides the text color set a few lines above, so the selected button ends up with
        // white text.
        binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(Color.WHITE)

        binding.teamPeopleSelectorLayout.selectPeopleBtn.background =
            ContextCompat.getDrawable(binding.teamPeopleSelectorLayout.selectPeopleBtn.context, R.drawable.people_selector_bg_unselected)
        binding.teamPeopleSelectorLayout.selectPeopleBtn.setTextColor(ContextCompat.getColor(binding.teamPeopleSelectorLayout.selectPeopleBtn.context, R.color.compose_tab_selected))
        (binding.teamPeopleSelectorLayout.selectPeopleBtn.background as LayerDrawable).findDrawableByLayerId(R.id.layer1).setColorFilter(
            KUtility.geColorFilter(ContextCompat.getColor(binding.teamPeopleSelectorLayout.selectTeamBtn.context, R.color.compose_tab_selected), BlendModeCompat.SRC_IN)
        )
        (binding.teamPeopleSelectorLayout.selectPeopleBtn.background as LayerDrawable).findDrawableByLayerId(R.id.layer2).setColorFilter(
            KUtility.geColorFilter(ContextCompat.getColor(binding.teamPeopleSelectorLayout.selectTeamBtn.context, R.color.compose_tab_unselected), BlendModeCompat.SRC_IN)
        )

        // App flavour resources can replace the unselected button's text color; the leap flag is
        // checked before the alteon flag.
        if (resources.getBoolean(R.bool.isLeapApp)) {
            binding.teamPeopleSelectorLayout.selectPeopleBtn.setTextColor(ContextCompat.getColor(baseContext, R.color.ack_done_color))
        } else if (resources.getBoolean(R.bool.isAlteon)) {
            binding.teamPeopleSelectorLayout.selectPeopleBtn.setTextColor(ContextCompat.getColor(baseContext, R.color.home_text_color))
        }
    }

    /**
     * Stores the template and returns the launcher; the caller must launch it. The audio and GIF
     * launchers both pass isImageSelected=false, so their attachments are read from
     * "updated_list".
     */
    fun openAudioMediaMethod(selectedTemplate: AlertPostTemplate?): ActivityResultLauncher<Intent> {
        this.selectedTemplate = selectedTemplate
        return openAudioLauncher
    }

    /**
     * Registered in a property initializer, during construction, which registerForActivityResult
     * requires before the activity starts. Nothing happens unless the result is RESULT_OK and a
     * template was stored.
     */
    private val openAudioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            selectedTemplate?.let { openShareScreen(it, result.data, false) }
        }
    }

    private val selectGifLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            selectedTemplate?.let { openShareScreen(it, result.data, false) }
        }
    }

    fun selectGIFMethod(selectedTemplate: AlertPostTemplate?): ActivityResultLauncher<Intent> {
        this.selectedTemplate = selectedTemplate
        return selectGifLauncher
    }

    /**
     * Once a pager exists, the fragment at the current position is cast to BaseFeedConfigFragment
     * and told to update its empty state.
     */
    override fun updatedHeaderCount() {
        binding.teamPeopleSelectorLayout.selectTeamBtn.text = getString(R.string.str_content)
        binding.teamPeopleSelectorLayout.selectPeopleBtn.text = getString(R.string.str_alert_label)
        if (::adapterPager.isInitialized) {
            val frag = adapterPager.createFragment(binding.viewpager.currentItem) as BaseFeedConfigFragment
            frag.updateEmpty()
        }
    }

    /**
     * Keeps two parallel lists indexed by tab position. createFragment returns the stored instance
     * instead of building a new one, so addFragment order fixes the tab order.
     */
    internal inner class ViewPagerAdapter(manager: FragmentActivity) : FragmentStateAdapter(manager) {
        private val fragments: ArrayList<Fragment> = ArrayList()
        private val titles: ArrayList<String> = ArrayList()

        internal fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
