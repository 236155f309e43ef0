/*
 * Hosts a two-tab pager of received and given recognitions for the user id passed under "felixId".
 * onViewCreated builds both child fragments and hands each the id under "userId". It also clears
 * the cached given list, styles the tabs and attaches the adapter. TabLayoutMediator then links
 * the tabs to the pager, taking each tab's title from the adapter. The binding exists only between
 * onCreateView and onDestroyView, so all setup happens in onViewCreated.
 */
package com.ms.engage.ui.recognition

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.RecognitionViewLayoutBinding
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show

class RecognitionViewFragment : Fragment() {
    private var _binding: RecognitionViewLayoutBinding? = null
    val binding: RecognitionViewLayoutBinding get() = _binding!!
    /**
     * Becomes null when there are no arguments or the "felixId" key is missing. The ?: "" at each
     * putString turns that null into an empty id.
     */
    var userID: String? = ""
    lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RecognitionViewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        userID = arguments?.getString("felixId")
        // The comparison result is not used
        userID.equals(Engage.felixId)
        binding.viewPager.visibility = View.VISIBLE
        // With only two pages, a limit of 3 keeps both child fragments alive while the other page
        // is shown.
        binding.viewPager.offscreenPageLimit = 3
        val fragments = ArrayList<Fragment>()
        val recognitionReceivedFragment = RecognitionReceivedFragment()
        val args = Bundle()
        args.putString("userId", userID ?: "")
        recognitionReceivedFragment.arguments = args
        fragments.add(recognitionReceivedFragment)
        // Emptied each time the view is set up, before the given-recognitions fragment is created,
        // so that page starts from an empty shared list.
        Cache.recognitionGivenList.clear()
        val recognitionGivenFragment = RecognitionGivenFragment()
        val recognitionGivenArgs = Bundle()
        recognitionGivenArgs.putString("userId", userID ?: "")
        recognitionGivenFragment.arguments = recognitionGivenArgs
        fragments.add(recognitionGivenFragment)
        binding.tabLayout.tabs.show()
        // The cast throws a ClassCastException unless the host activity is a ColleagueProfileView.
        MAThemeUtil.setTabLayoutColor(activity as ColleagueProfileView, binding.tabLayout.tabs)
        // Built from requireActivity(), so the pages belong to the activity's fragment manager and
        // lifecycle rather than this fragment's child manager.
        viewPagerAdapter =
            ViewPagerAdapter(
                requireActivity(),
                fragments,
            )
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                @SuppressLint("SyntheticAccessor")
                override fun onPageSelected(pos: Int) {
                    // createFragment only returns the stored list entry, so this calls onResume
                    // directly on the existing page fragment instead of creating a new one.
                    viewPagerAdapter.createFragment(pos).onResume()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            },
        )
        binding.viewPager.currentItem = 0
        // Tab 0 is titled received and tab 1 given, matching the order in which the fragments were
        // added to the list.
        TabLayoutMediator(binding.tabLayout.tabs, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()
        binding.viewPager.setupViewPager(true)
    }

    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(
        fm: FragmentActivity,
        private val fragment: ArrayList<Fragment>,
    ) : FragmentStateAdapter(fm) {
        /**
         * Read through the outer fragment's getString when the adapter is built, which needs that
         * fragment to be attached to a context.
         */
        private val titles: ArrayList<String> =
            arrayListOf(
                getString(R.string.str_recognition_received),
                getString(R.string.str_recognition_given),
            )

        override fun getItemCount(): Int = fragment.size

        override fun createFragment(i: Int): Fragment = fragment[i]

        fun getPageTitle(position: Int): CharSequence = titles[position]

        fun getFragment(): ArrayList<Fragment> = fragment
    }

    companion object {
        const val TAG = "RecognitionViewFragment"
    }
}
