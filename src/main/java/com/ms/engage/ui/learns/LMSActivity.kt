package com.ms.engage.ui.learns

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.databinding.LmsLayoutBinding
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.adapters.OnCourseCategoryListener
import com.ms.engage.ui.learns.fragments.BaseCourseCatalogFragment
import com.ms.engage.ui.learns.fragments.BaseSectionLearningFragment
import com.ms.engage.ui.learns.fragments.CourseCatalogFragment
import com.ms.engage.ui.learns.fragments.CourseCategoryFragment
import com.ms.engage.ui.learns.fragments.MyCertificatesFragment
import com.ms.engage.ui.learns.fragments.MyLearningFragment
import com.ms.engage.ui.learns.fragments.MyStaffLearningFragment
import com.ms.engage.ui.learns.fragments.MyTranscriptsFragment
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import ms.imfusion.model.MConversation
import java.lang.ref.WeakReference

/**
 * The courses screen: tabs for the user's learning, the course catalog, certificates, transcripts
 * and (when allowed) staff learning. The catalog's categories and course search show in the
 * fragment container over the pager. The selected tab is kept in preferences.
 */
class LMSActivity : EngageBaseActivity(), OnCourseCategoryListener, SearchBarListener {

    companion object {
        const val TAG = "LMSActivity"
    }

    lateinit var instance: WeakReference<LMSActivity>
    lateinit var binding: LmsLayoutBinding
    lateinit var headerBar: MAToolBar
    lateinit var viewPagerAdapter: LMSPagerAdapter

    var mPrefs: SharedPreferences? = null
    var project: MConversation? = null
    var projectId: String = ""

    /** The toolbar's filter icon (certificates tab) and add icon (transcripts tab). */
    var filterIcon: View? = null
    var addIcon: View? = null

    /** True until the first tab with data has been shown once. */
    var firstTimeLandingPage = true
    var isShowAll = true

    private var currentHeader = 0
    private lateinit var addTranscriptLauncher: ActivityResultLauncher<Intent>

    val isRestrictedUser: Boolean
        get() = Utility.isRestrictedUser()

    /** The fragment of the tab on screen, or null before the pager has pages. */
    val currentFragment: Fragment?
        get() = if (::viewPagerAdapter.isInitialized && ::binding.isInitialized)
            viewPagerAdapter.fragmentAt(binding.viewpager.currentItem)
        else null

    fun setCurrentHeader(position: Int) {
        currentHeader = position
    }

    fun getCurrentHeader(): Int = currentHeader

    fun markActivityAsPerformed() {
        isActivityPerformed = true
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = LmsLayoutBinding.inflate(layoutInflater)
        if (isBottomNavigationOn)
            super.setMenuDrawer(binding.root)
        else
            super.setContentView(binding.root)
        mPrefs = PulsePreferencesUtility.get(this)
        projectId = intent.getStringExtra("projectId") ?: ""
        if (projectId.isNotEmpty())
            project = MATeamsCache.getProject(projectId)

        headerBar = MAToolBar(this, binding.toolbar)
        headerBar.setActivityName(ConfigurationCache.LearnsPluralName, this, project != null)
        headerBar.setSearchBar(this)
        if (project != null) {
            // Inside a team the search opens the team search instead of the course search.
            headerBar.setTextAwesomeButtonAction(R.string.far_fa_search, R.string.far_fa_search, LMSActivityClickListener(this, 0))
        }
        addTranscriptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LMSActivityCallbacks(this))
        headerBar.setTextAwesomeButtonAction(R.string.fa_plus, R.string.fa_plus, View.OnClickListener { openAddTranscript() })
        addIcon = headerBar.getActionBtnTextByTag(R.string.fa_plus)
        headerBar.setTextAwesomeButtonAction(R.string.far_fa_filter, R.string.far_fa_filter, View.OnClickListener { showCertificateFilter() })
        filterIcon = headerBar.getActionBtnTextByTag(R.string.far_fa_filter)
        addIcon?.hide()
        filterIcon?.hide()

        viewPagerAdapter = LMSPagerAdapter(this)
        binding.viewpager.adapter = viewPagerAdapter
        TabLayoutMediator(binding.tabLayoutInner.tabs, binding.viewpager, LMSActivityCallbacks(this)).attach()
        binding.viewpager.registerOnPageChangeCallback(LMSTabPageChangeCallback(this))

        if (ConfigurationCache.canShowLMSCategoryView) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CourseCategoryFragment(), CourseCategoryFragment.TAG)
                .commit()
        }
        binding.fragmentContainer.hide()

        val saved = mPrefs!!.getInt("LMS_SELECTED_POS", 0)
        if (saved in 0 until viewPagerAdapter.itemCount) {
            currentHeader = saved
            binding.viewpager.setCurrentItem(saved, false)
        }
    }

    private fun openAddTranscript() {
        isActivityPerformed = true
        addTranscriptLauncher.launch(Intent(this, AddTranscriptActivity::class.java))
    }

    private fun showCertificateFilter() {
        val fragment = currentFragment
        if (fragment is MyCertificatesFragment && fragment.view != null) {
            fragment.binding.searchBoxLayout.root.show()
            fragment.binding.searchBoxLayout.filterEditText.requestFocus()
        }
    }

    /** On the first landing the "show all" lists of the learning tab collapse (isShowAll false). */
    fun showHideAll() {
        firstTimeLandingPage = false
        val fragment = currentFragment
        if (fragment is BaseSectionLearningFragment && fragment.view != null)
            fragment.hideShowAll(isShowAll)
    }

    /** A category opens its courses in the container, above the categories, with back to return. */
    override fun onClick(model: CourseCategoryModel) {
        val fragment = CourseCatalogFragment()
        fragment.arguments = Bundle().apply { putString("categoryId", model.id) }
        binding.fragmentContainer.show()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, CourseCatalogFragment.TAG)
            .addToBackStack(CourseCatalogFragment.TAG)
            .commit()
    }

    override fun filterQuery(query: String) {
        // Typing alone does not search; the query goes to the server on submit.
    }

    override fun getHintText(): String =
        String.format(getString(R.string.type_to_search), ConfigurationCache.lmsCourseLabelSingular.lowercase())

    override fun isSearchUIEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.fragmentContainer.show()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SearchCourseFragment(), SearchCourseFragment.TAG)
                .addToBackStack(SearchCourseFragment.TAG)
                .commit()
        } else {
            supportFragmentManager.popBackStack(SearchCourseFragment.TAG, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (currentFragment !is BaseCourseCatalogFragment)
                binding.fragmentContainer.hide()
        }
    }

    override fun searchOnServer(query: String) {
        if (query.isBlank())
            return
        (supportFragmentManager.findFragmentByTag(SearchCourseFragment.TAG) as? SearchCourseFragment)?.setServerSearchingHint()
        RequestUtility.searchCourses(this, query, 1)
    }

    /**
     * A course search answer is shown at once (a later page's rows are added to those shown);
     * every other answer reaches the tab on screen through refreshView, which the base posts on
     * success.
     */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = super.cacheModified(transaction)
        if (response != null && !response.isError) {
            val courses = response.response.values.firstOrNull { value ->
                // the search's own answer (608) counts when it found no course
                value is ArrayList<*> && (value.isNotEmpty() || transaction.requestType == 608) && value.all { it is LearnModel }
            }
            val search = supportFragmentManager.findFragmentByTag(SearchCourseFragment.TAG) as? SearchCourseFragment
            if (courses != null && search != null && headerBar.isSearchViewVisible) {
                @Suppress("UNCHECKED_CAST")
                val list = ArrayList(courses as ArrayList<LearnModel>)
                runOnUiThread { search.setSearchResult(headerBar.searchQuery(), list, if (transaction.url?.contains("?start=1&") == false) "0" else "1") }
            }
        }
        return response
    }

    override fun refreshView() {
        super.refreshView()
        if (!::binding.isInitialized)
            return
        when (val fragment = currentFragment) {
            is BaseSectionLearningFragment -> fragment.setListData(true)
            is MyCertificatesFragment -> fragment.setListData(true)
            is MyTranscriptsFragment -> fragment.setListData(true)
            is MyStaffLearningFragment -> fragment.setListData(true)
            is BaseCourseCatalogFragment -> fragment.setListData(true)
        }
        val inContainer = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (inContainer is CourseCategoryFragment) inContainer.setListData(true)
        else if (inContainer is CourseCatalogFragment) inContainer.setListData(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (headerBar.isSearchViewVisible) {
                headerBar.cancelSearchView()
                return true
            }
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The tabs: my learning and the catalog always; certificates; transcripts when the user may
     * see them; staff learning when the user manages staff.
     */
    inner class LMSPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val pages = ArrayList<Fragment>()
        private val titles = ArrayList<CharSequence>()

        init {
            pages.add(MyLearningFragment())
            titles.add(getString(R.string.str_my_learning))
            pages.add(CourseCatalogFragment())
            titles.add(getString(R.string.str_course_catalog))
            pages.add(MyCertificatesFragment())
            titles.add(getString(R.string.str_certificates))
            if (ConfigurationCache.isLMSMyTranscriptsShown) {
                pages.add(MyTranscriptsFragment())
                titles.add(getString(R.string.str_transcript))
            }
            if (ConfigurationCache.canShowMyStaffLearning) {
                pages.add(MyStaffLearningFragment())
                titles.add(getString(R.string.str_my_staff_learning))
            }
        }

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment = pages[position]

        /** The tab's page the pager holds (tagged "f" and its id; a screen made again restores its own), else the one made here. */
        fun fragmentAt(position: Int): Fragment? =
            supportFragmentManager.findFragmentByTag("f" + getItemId(position)) ?: pages.getOrNull(position)

        fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
