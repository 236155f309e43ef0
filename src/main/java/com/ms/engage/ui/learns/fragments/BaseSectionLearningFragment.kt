/*
 * Shows learning courses in a swipe-to-refresh list that holds either a sectioned LMSAdapter built
 * from listData or, during a search, a flat CourseCatalogAdapter over searchData. Subclasses
 * supply sendRequest and setListData. onResume resets the search box and then calls setListData.
 * buildList creates the sectioned adapter or refreshes it, and for MyLearningFragment inside
 * LMSActivity it also fills the summary header from Cache and ConfigurationCache. Text typed in
 * the search box reaches handleSearch through the EditTextDebounce wired in updateFilterUI, and
 * handleSearch swaps the list's adapter between the two.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.MyLeaningListBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.CallBack
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.EditTextDebounce
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.ui.learns.LMSActivity
import com.ms.engage.ui.learns.adapters.CourseCatalogAdapter
import com.ms.engage.ui.learns.adapters.LMSAdapter
import com.ms.engage.ui.learns.adapters.OnViewAllCourse
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isHide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
abstract class BaseSectionLearningFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    var isRequestSend=false
    /**
     * Assigned in onCreateView from _binding, so any use before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: com.ms.engage.databinding.MyLeaningListBinding
    var courseAdapter: com.ms.engage.ui.learns.adapters.CourseCatalogAdapter? = null
    open fun onCreated() {}
    /**
     * Sections for the sectioned adapter; handleSearch also flattens their courses into
     * searchData.
     */
    var listData : ArrayList<LearnSectionModel> = ArrayList()
    var lmsAdapter: LMSAdapter? = null
    /**
     * Each course appears here once; the list is filled on the first search and emptied when a
     * search ends or updateFilterUI gets empty text.
     */
    var searchData=ArrayList<LearnModel>()
    abstract  fun sendRequest()
    /**
     * Paging is not handled at this level.
     */
    override fun onLoadMore() {
    }
    /**
     * On the first call this creates the sectioned adapter, and on later calls it hands over the
     * current listData. It then either fills the summary header or sets the search box's
     * visibility.
     */
    fun buildList() {
        if (lmsAdapter == null) {
            // The view-all callback is the host activity itself when it implements
            // OnViewAllCourse. In ColleagueProfileView it is the fragment tagged
            // "ColleagueLearnFragment", and the safe cast gives null when that fragment is missing
            // or of another type. Any other host gets null.
            val onview =
                if (activity is OnViewAllCourse) {
                    activity as OnViewAllCourse
                } else if(activity is ColleagueProfileView){
                    (activity as ColleagueProfileView).getSupportFragmentManager().findFragmentByTag(
                        "ColleagueLearnFragment"
                    ) as? OnViewAllCourse
                }
                else{
                    null
                }
            // The cast throws ClassCastException when the host is not a BaseActivity.
            lmsAdapter = LMSAdapter(listData, activity as BaseActivity,onview)
            binding.learnList.setAdapter(lmsAdapter)
        
        } else {
            // The adapter keeps its own copy, so the new list is handed to it, posted to the list's queue so it runs after the current layout pass
            // instead of while the RecyclerView may be computing layout.
            binding.learnList.post { // enqueue the action to run
                lmsAdapter!!.setListData(listData)
            }
        }
        // The header is only filled for MyLearningFragment with the summary flag on and an
        // LMSActivity host; every other fragment just shows the search box when there is at least
        // one section.
        if (this is MyLearningFragment) {
            if (ConfigurationCache.isMyLMSSummaryShown) {
                if (((this as MyLearningFragment).activity) is LMSActivity) {
                    if (ConfigurationCache.isTrainingTimeShown) {
                        binding.myLearnHeader.tvTrainingTimeCount.text = Cache.totalTrainingTime
                        show(binding.myLearnHeader.trainingTimeLayout)
                    }
                    else
                        hide(binding.myLearnHeader.trainingTimeLayout)
                    // A compliance count of 0 hides the compliance row.
                    if (Cache.complianceCourseCount != 0) {
                        binding.myLearnHeader.complianceCoursesLabel.text = Cache.complianceText
                        binding.myLearnHeader.tvComplianceCourses.text = Cache.complianceCourseCount.toString()
                        show(binding.myLearnHeader.complianceLayout)
                    }
                    else
                        hide(binding.myLearnHeader.complianceLayout)
                    // When the server gives no label, the label comes from resource formats; for
                    // example, with a plural label "Courses" the pending text and "Courses" are
                    // formatted into str_assigned_courses. The count is set either way.
                    if (Cache.assignedText==null || Cache.assignedText.isEmpty()){
                        binding.myLearnHeader.assignedCoursesLabel.text = String.format(getString(R.string.str_assigned_courses), getString(R.string.str_pending)+" ${ConfigurationCache.lmsCourseLabelPlural}")
                        binding.myLearnHeader.tvAssignedCourses.text = Cache.assignedCourseCount.toString()
                    }
                    else{
                        binding.myLearnHeader.assignedCoursesLabel.text = Cache.assignedText
                        binding.myLearnHeader.tvAssignedCourses.text = Cache.assignedCourseCount.toString()
                    }
                    if (Cache.ongoingText==null || Cache.ongoingText.isEmpty()) {
                        binding.myLearnHeader.ongoingCoursesLabel.text = String.format(getString(R.string.str_ongoing_courses), ConfigurationCache.lmsCourseLabelPlural)
                        binding.myLearnHeader.tvOngoingCourses.text = Cache.ongoingCourseCount.toString()
                    }
                    else {
                        binding.myLearnHeader.ongoingCoursesLabel.text = Cache.ongoingText
                        binding.myLearnHeader.tvOngoingCourses.text = Cache.ongoingCourseCount.toString()
                    }

                    if (Cache.completedText==null || Cache.completedText.isEmpty()) {
                        binding.myLearnHeader.completedCoursesLabel.text = String.format(getString(R.string.str_completed_courses), ConfigurationCache.lmsCourseLabelPlural)
                        binding.myLearnHeader.tvCompletedCourses.text = Cache.completedCourseCount.toString()
                    }
                    else {
                        binding.myLearnHeader.completedCoursesLabel.text = Cache.completedText
                        binding.myLearnHeader.tvCompletedCourses.text = Cache.completedCourseCount.toString()
                    }
                    if (Cache.creditsEarnedCount!=0) {
                        binding.myLearnHeader.tvCreditsEarned.text = Cache.creditsEarnedCount.toString()

                        show(binding.myLearnHeader.creditEarnedLayout)
                    }
                    else
                        hide(binding.myLearnHeader.creditEarnedLayout)

                    // The header root is hidden only when the training time, ongoing, completed
                    // and credit layouts are all hidden. This method never changes the ongoing or
                    // completed layouts.
                    if (binding.myLearnHeader.trainingTimeLayout.isHide && binding.myLearnHeader.ongoingLayout.isHide && binding.myLearnHeader.completedLayout.isHide && binding.myLearnHeader.creditEarnedLayout.isHide)
                        hide(binding.myLearnHeader.root)
                    else
                        show(binding.myLearnHeader.root)
                    val lmsActivity = activity as LMSActivity
                    // On the first landing with data, show-all is switched off inside a post on
                    // the header. That runs it after the current layout rather than during this
                    // call.
                    if (lmsActivity.firstTimeLandingPage && isListDataAvailable) {
                        binding.myLearnHeader.myLearnHeaderLayout.post {
                            lmsActivity.isShowAll=false
                            lmsActivity.showHideAll()
                        }
                    }
                    show(binding.myLearnHeader.myLearnHeaderLayout)
                }
            }
        }
        else {
            // Non-MyLearning fragments: an empty section list hides the search box.
            val show = listData.isNotEmpty()
            if (!show) hide(binding.searchBoxLayout.root)
            else show(binding.searchBoxLayout.root)
        }
    }
    /**
     * Cursor and both focus flags move together, so a disabled box can neither show a caret nor
     * take focus.
     */
    fun setFilterEditEnabled(enable:Boolean) {
        binding.searchBoxLayout.filterEditText.isCursorVisible = enable
        binding.searchBoxLayout.filterEditText.isFocusable = enable
        binding.searchBoxLayout.filterEditText.isFocusableInTouchMode = enable
    }
    /**
     * The flag always reaches the adapter, but the full redraw only happens while the header
     * search is visible. The cast throws in hosts other than LMSActivity.
     */
    fun hideShowAll(isShowAll:Boolean){
        if(lmsAdapter!=null) {
            lmsAdapter!!.setIsShowAll(isShowAll)
            if ((activity as LMSActivity).headerBar.isSearchViewVisible)
                lmsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * A new CourseCatalogAdapter is built over the shared searchData list with this fragment as a
     * callback. otherLearning is passed only when the host is a CourseDetailsActivity and is null
     * otherwise.
     */
    fun setupSearchAdapter(){
        courseAdapter = CourseCatalogAdapter(
            "", searchData, requireContext(), this, activity as? LMSActivity,
            (activity as? CourseDetailsActivity)?.otherLearning
        )
        // The search adapter is attached while the header search is visible, or always in a host
        // without that header search; otherwise it is just kept ready for the filter call.
        if ((activity as? LMSActivity)?.headerBar?.isSearchViewVisible != false)
            binding.learnList.setAdapter(courseAdapter)
    }
    fun handleSearch(searchKey:String){
        try {
            // Courses are flattened only when searchData is empty, and contains() drops duplicates
            // by equals. For example, sections [A, B] and [B, C] give [A, B, C].
            if (searchData.isEmpty()) {
                for (model in listData)
                    for (m in model.courses)
                        if (!searchData.contains(m))
                            searchData.add(m)
            }
            // An empty key while the header search is visible, or in another host, ends the
            // search: the sectioned adapter goes back on the list and the search state is dropped,
            // so the next key builds a fresh CourseCatalogAdapter.
            if ((activity as? LMSActivity)?.headerBar?.isSearchViewVisible != false && searchKey.isEmpty()) {
                binding.learnList.setAdapter(lmsAdapter)
                courseAdapter = null
                searchData.clear()
            }else if (courseAdapter == null) {
                setupSearchAdapter()
            }
            // trim with it <= ' ' strips spaces and control characters at both ends, so "  java "
            // filters as "java".
            if (courseAdapter != null) {
                courseAdapter!!.filter.filter(searchKey.trim { it <= ' ' })
                // A footer appears only for an empty key when listData has at least
                // Constants.LOCATION_LIMIT_SIZE sections. That update is launched on the main
                // dispatcher, so it runs after this call returns instead of inside the filter
                // call.
                if (listData.size >= Constants.LOCATION_LIMIT_SIZE && searchKey.isEmpty()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        courseAdapter!!.setFooter(true)
                        courseAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    courseAdapter!!.setFooter(false)
                }
            }
        }catch (exception:Exception){
            // Any failure is only printed, and the list keeps whatever adapter and search state it
            // had.
            exception.printStackTrace()
        }
    }
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The pin action only shows a toast with the selected item's name; the item is still
        // passed on to the superclass.
        if (item.itemId==R.id.pin_btn){
            MAToast.makeText(context,lmsAdapter?.selectedModel?.name, Toast.LENGTH_SHORT)
        }
       return super.onContextItemSelected(item)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // _binding is nulled in onDestroyView, but binding keeps the last inflated instance.
        _binding= com.ms.engage.databinding.MyLeaningListBinding.inflate(inflater,container,false)
        binding=_binding!!

        val fragmentActivity = requireActivity()
        fragmentActivity.lifecycleScope.launch {
            fragmentActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            }
        }
        return  binding.root
    }
    var _binding: MyLeaningListBinding?=null
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onRefresh() {
        // Clearing the filter text empties the search box; the swipe indicator is then forced on.
        binding.searchBoxLayout.filterEditText.text.clear()
        this.binding.mSwipeView.setRefreshing(true)
    }
    /**
     * onResume calls this with the default false.
     */
    abstract  fun setListData(fromReq: Boolean = false)
    override fun onResume() {
        super.onResume()
        // The search box is reset before the data reload so it starts disabled and empty.
        updateFilterUI("")

        if(this is MyLearningFragment){
            // For MyLearningFragment in LMSActivity, the header search's text is cleared when that
            // search view is hidden.
            if((activity is LMSActivity) && !(activity as LMSActivity).headerBar.isSearchViewVisible)
                (activity as LMSActivity).headerBar.clearSearch()
        }

        setListData()
    }

    /**
     * Sets up refresh colours and listener, list decoration, the empty view with its course-label
     * text, the context menu, and a hint that starts with a search icon.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())
        binding.mSwipeView.setOnRefreshListener(this)
        UiUtility.setRecyclerDecoration(binding.learnList, -1, activity, binding.mSwipeView)
        binding.learnList.setEmptyView(binding.emptyView)
        binding.emptyText.text = String.format(getString(R.string.str_format_no_available), ConfigurationCache.lmsCourseLabelPlural)
        registerForContextMenu(binding.learnList)
        binding.searchBoxLayout.filterEditText.setHint(getString(R.string.quick_find))
        // The three leading spaces give the ImageSpan room: it replaces the first character with
        // the icon. The icon is sized 1.25 times the text size, so 16px text gets a 20px icon.
        val searchHint = SpannableString("   " + binding.searchBoxLayout.filterEditText.hint)
        val searchIcon = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.search_icon
        )
        val iconSize = (1.25 * binding.searchBoxLayout.filterEditText.textSize).toInt()
        searchIcon!!.setBounds(0, 0, iconSize, iconSize)
        searchHint.setSpan(ImageSpan(searchIcon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.searchBoxLayout.filterEditText.setHint(searchHint)
        updateFilterUI("")
    }
    /**
     * The header root is shown only when showheader is true, the fragment is MyLearningFragment,
     * the summary flag is set and the host is LMSActivity; every other case hides it.
     */
    fun showHeaderDetails(showheader:Boolean){
        if(showheader){
            if(this is MyLearningFragment){
                if (ConfigurationCache.isMyLMSSummaryShown) {
                    if ((this.activity) is LMSActivity) {
                        show(binding.myLearnHeader.root)
                    }
                    else{
                        hide(binding.myLearnHeader.root)
                    }
                }
                else{
                    hide(binding.myLearnHeader.root)
                }
            }
            else{
                hide(binding.myLearnHeader.root)
            }

        }
        else{
            hide(binding.myLearnHeader.root)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    fun updateFilterUI(text:String){
        // The text is set before the debounce is attached, and the box stays disabled until
        // touched.
        binding.searchBoxLayout.filterEditText.setText(text)
        setFilterEditEnabled(false)
        // the search box becomes editable once it is touched
        binding.searchBoxLayout.filterEditText.setOnTouchListener { _, _ ->
            setFilterEditEnabled(true)
            // Returning false lets the touch reach the EditText, so the same tap also places the
            // cursor.
            false
        }
        // A new debounce is attached on each call and sends the typed key to handleSearch.
        EditTextDebounce(binding.searchBoxLayout.filterEditText,object : CallBack{
            override fun search(searchKey: String) {
                handleSearch(searchKey)
            }

        }).init()
        // With empty text, the flattened list is dropped so the next search rebuilds it from
        // listData.
        if (text.isEmpty()) searchData.clear()
    }

    /**
     * buildList reads this to decide whether to switch show-all off on the first landing.
     */
    var isListDataAvailable: Boolean =false
}
