/*
 * Hosts a learning screen inside a profile: a ViewPager2 with either the viewer's own learning
 * list or a colleague's, plus a certificates page when the server check passes, with tabs linked
 * by TabLayoutMediator. A "view all" click from a page hides the tabs and pager and adds an
 * AllCourseFragment into the container view. It is tagged so that showViewPager can later find and
 * remove it, and updateAllCourse can refresh it. The isViewAllShown flag records which of the two
 * modes is visible. The binding exists only between onCreateView and onDestroyView, so every
 * method that touches it must run while the view is alive.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ColleaugeLearnBinding
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.learns.adapters.OnViewAllCourse
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show

class ColleagueLearnFragment : Fragment(), OnViewAllCourse {

    /**
     * Created in onViewCreated; refreshLearn and the page callbacks read it, so they need
     * onViewCreated to have run first.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter

    private var _binding: ColleaugeLearnBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    val binding: ColleaugeLearnBinding get() = checkNotNull(_binding)

    /**
     * Colleague id taken from the "colleagueId" argument and passed on to child pages and to
     * AllCourseFragment; it is null when that argument is missing.
     */
    var userID: String? = ""

    var isViewAllShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ColleaugeLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment itself lives on.
        _binding = null
    }

    override fun onViewAllClick(model: LearnSectionModel) {
        // Swaps modes: pager and tabs hide, the container shows, and the section's list opens
        // there; showViewPager undoes each of these steps.
        binding.tabLayout.tabs.hide()
        binding.viewPager.hide()
        binding.container.show()
        val fragment: Fragment = AllCourseFragment()
        val bundle = Bundle()
        // The section key tells AllCourseFragment which course section to list.
        bundle.putString("sectionKey", model.keyName)
        bundle.putBoolean(
            "showSearch",
            true,
        )
        bundle.putString("userID", userID)
        fragment.arguments = bundle
        // The tag must match the one looked up in showViewPager and updateAllCourse, and the
        // header then shows the section name in place of the actions.
        parentFragmentManager.beginTransaction()
            .add(R.id.container, fragment, "AllCourseFragment").commit()
        (activity as ColleagueProfileView).headerBar.removeAllActionViews()
        (activity as ColleagueProfileView).headerBar.setActivityName(
            model.name,
            activity as ColleagueProfileView,
            true,
        )
        // Read by updateAllCourse and cleared again in showViewPager.
        isViewAllShown = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userID = arguments?.getString("colleagueId")
        userID.equals(Engage.felixId, ignoreCase = false)
        // Local copy of the nullable property, so the bundles below get the value just read from
        // the arguments.
        val userID = userID
        binding.viewPager.visibility = View.VISIBLE
        // A limit of 3 keeps every page of this pager, which has at most two, alive off screen.
        binding.viewPager.offscreenPageLimit = 3
        val fragmentsList = ArrayList<Fragment>()

        // The first page is the signed-in user's list in the self profile screen, otherwise the
        // colleague's list for userID.
        if (activity is SelfProfileView) {
            fragmentsList.add(MyLearningFragment())
        } else {
            val fragment: Fragment = OtherLearningFragment()
            val bundle = Bundle()
            bundle.putString("userID", userID)
            bundle.putBoolean("fromProfileView", true)
            fragment.arguments = bundle
            fragmentsList.add(fragment)
        }

        // Certificates become a second page only when this check passes; with a single page the
        // tabs are hidden since there is nothing to switch to.
        if (Utility.isServerVersion14_4(context)) {
            val fragment: Fragment = MyCertificatesFragment()
            val bundle = Bundle()
            bundle.putString("userID", userID)
            bundle.putBoolean("fromProfileView", true)
            fragment.arguments = bundle
            fragmentsList.add(fragment)
            binding.tabLayout.tabs.show()
            MAThemeUtil.setTabLayoutColor(
                activity as ColleagueProfileView,
                binding.tabLayout.tabs,
            )
        } else {
            binding.tabLayout.tabs.hide()
        }

        // The order of fragmentsList fixes the page order, and the titles in ViewPagerAdapter
        // follow the same order: courses first, certificates second.
        viewPagerAdapter = ViewPagerAdapter(requireActivity(), fragmentsList)
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            @SuppressLint("SyntheticAccessor")
            override fun onPageSelected(position: Int) {
                // createFragment returns the stored instance, so this reruns onResume on the page
                // now selected rather than building a new one.
                viewPagerAdapter.createFragment(position).onResume()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.viewPager.currentItem = 0
        // Each tab takes its label from getPageTitle at the same position.
        TabLayoutMediator(binding.tabLayout.tabs,
            binding.viewPager
        ) { tab, position -> tab.text = viewPagerAdapter.getPageTitle(position) }.attach()
        binding.viewPager.setupViewPager(true)
    }

    fun refreshLearn() {
        // Gets the live fragment of the visible page, because createFragment hands back the list
        // entry, then asks it to reload its list; pages of any other type are left alone.
        val fragment: Fragment =
            viewPagerAdapter.createFragment(binding.viewPager.currentItem)
        when (fragment) {
            is BaseSectionLearningFragment -> {
                fragment.setListData(true)
            }

            is MyGoalFragment -> {
                fragment.setListData(true)
            }

            is MyCertificatesFragment -> {
                fragment.setListData(true)
            }
        }
    }

    fun showViewPager() {
        binding.tabLayout.tabs.show()
        binding.viewPager.show()
        binding.container.hide()

        // The lookup gives null if the view-all fragment was never added or was already removed,
        // in which case no transaction runs.
        val allCourseFragment = parentFragmentManager.findFragmentByTag("AllCourseFragment")
        if (allCourseFragment != null) {
            parentFragmentManager.beginTransaction().remove(allCourseFragment).commit()
        }
        isViewAllShown = false
    }

    fun updateAllCourse() {
        // Refreshes only while the view-all list is on screen; otherwise nothing happens.
        if (isViewAllShown) {
            val allCourseFragment =
                parentFragmentManager.findFragmentByTag("AllCourseFragment") as? AllCourseFragment
            allCourseFragment?.setListData(true)
        }
    }

    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(
        fm: FragmentActivity,
        private val fragment: ArrayList<Fragment>,
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * Two titles for the at most two pages: the course label, then certificates.
         */
        private val pageTitles: ArrayList<String> = arrayListOf(
            ConfigurationCache.lmsCourseLabelPlural,
            getString(R.string.str_certificates),
        )

        fun getFragment(): ArrayList<Fragment> = fragment

        fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position]
        }

        /**
         * Returns the prebuilt instance instead of a new one, which refreshLearn and
         * onPageSelected rely on.
         */
        override fun createFragment(position: Int) = fragment[position]

        override fun getItemCount(): Int {
            return fragment.size
        }
    }

    companion object {
        const val TAG = "ColleagueLearnFragment"
    }
}
