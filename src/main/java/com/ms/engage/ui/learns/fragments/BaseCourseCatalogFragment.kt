/*
 * Provides the shared course-list screen: it inflates the binding and, each time its view
 * lifecycle reaches CREATED, runs onCreate to wire swipe refresh, layout, empty text and the first
 * load. Subclasses supply setListData, sendRequest and loadMoreData; they fill listData and call
 * buildList, which creates the adapter once and afterwards reattaches it and pushes new data.
 * isRequestSend gates both new requests and the resume reload, and isGotZero decides whether later
 * builds show the footer. onRefresh clears isGotZero before asking the subclass for a request.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.databinding.BaseCourseCatalogFragmentBinding
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.ui.learns.LMSActivity
import com.ms.engage.ui.learns.SearchCourseFragment
import com.ms.engage.ui.learns.adapters.CourseCatalogAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
abstract class BaseCourseCatalogFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    var parentActivity: LMSActivity? = null

    var courseCatalogAdapter: CourseCatalogAdapter? = null

    /**
     * The JVM names keep the accessors from clashing with the explicit isRequestSend() and
     * setRequestSend() functions below.
     */
    @get:JvmName("getIsRequestSend")
    @set:JvmName("setIsRequestSend")
    var isRequestSend: Boolean = false

    fun setRequestSend(send: Boolean) {
        isRequestSend = send
    }

    fun isRequestSend(): Boolean = isRequestSend

    var categoryId: String? = null

    var courseCategoryModel: CourseCategoryModel? = null

    /**
     * When true, later buildList calls hide the footer for a non-empty list; onRefresh resets it
     * to false.
     */
    var isGotZero: Boolean = false
    
    private var _binding: BaseCourseCatalogFragmentBinding? = null

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding: BaseCourseCatalogFragmentBinding
        get() = _binding!!

    var listData: ArrayList<LearnModel> = arrayListOf()

    fun buildList(sectionKey: String) {

        // The adapter is built once. Later calls attach it to a recreated list, update its footer
        // and push the same listData.
        if (courseCatalogAdapter == null) {
            courseCatalogAdapter = CourseCatalogAdapter(
                sectionKey,
                listData,
                requireContext(),
                this,
                activity as? LMSActivity,
                (activity as? CourseDetailsActivity)?.getOtherLearning()
            )
            courseCatalogAdapter!!.apply {
                fromCategory = categoryId.isNullOrEmpty().not()
                // On the first build the footer is turned off only when there are fewer than 500
                // items, for example 120; with 500 or more it keeps the adapter's own setting.
                if (this@BaseCourseCatalogFragment.listData.size < 500) setFooter(false)
                isShareFragment = this@BaseCourseCatalogFragment is SearchCourseFragment
            }
            binding.learnList.adapter = courseCatalogAdapter

        } else {
            // A recreated view brings a new RecyclerView, so the existing adapter is attached
            // again.
            if (binding.learnList.adapter !== courseCatalogAdapter)
                binding.learnList.adapter = courseCatalogAdapter
            // An empty list never shows the footer; otherwise the footer is shown unless isGotZero
            // is set.
            if (listData.isEmpty()) {
                courseCatalogAdapter!!.setFooter(false)
            } else {
                courseCatalogAdapter!!.setFooter(!isGotZero)
            }
            courseCatalogAdapter?.setListData(listData)
        }
    }

    abstract fun setListData(fromReq: Boolean = false)

    abstract fun sendRequest()

    abstract fun loadMoreData()

    open fun callOnResume() {
        binding.searchBoxLayout.filterEditText.text.clear()
        // The filter text is cleared first, and the list is reloaded only while no request is
        // pending.
        if (!isRequestSend)
            setListData()
    }

    open fun onCreate() {
        categoryId = arguments?.getString("categoryId")
        courseCategoryModel = Cache.courseCategoriesMaster[categoryId]

        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())

        binding.mSwipeView.setOnRefreshListener(this)
        binding.learnList.layoutManager = LinearLayoutManager(context)
        binding.learnList.setEmptyView(binding.emptyView)
        // Search screens prompt the user to type, while other screens report that no items are
        // available.
        binding.emptyText.text = if (this is SearchCourseFragment) {
            String.format(getString(R.string.type_to_search), ConfigurationCache.lmsCourseLabelSingular.lowercase())
        } else {
            String.format(getString(R.string.str_format_no_available), ConfigurationCache.lmsCourseLabelPlural)
        }
        setListData()
        // Reads as (category view disabled and a CourseCatalogFragment) or any
        // SearchCourseFragment.
        if (ConfigurationCache.canShowLMSCategoryView.not() && this is CourseCatalogFragment || this is SearchCourseFragment)
            hide(binding.searchBoxLayout.getRoot())

        // This casts the host to LMSActivity, so this branch requires that activity.
        if(ConfigurationCache.isBottomBarEnabledForInnerViews && this is CourseCatalogFragment){
            hide((activity as LMSActivity).binding.searchBar)
            show((activity as LMSActivity).binding.bottomNavigation)
            show((activity as LMSActivity).binding.bottomNavigation.findViewById(R.id.bottom_navigation))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BaseCourseCatalogFragmentBinding.inflate(inflater, container, false)
        // Set up the list on the main thread whenever this fragment's view reaches CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the block while the view is at least CREATED, keyed to this fragment's view
            // lifecycle, so it ends when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.Main) {
                    onCreate()
                }
            }
        }

        return binding.root
    }

    override fun onLoadMore() {
        loadMoreData()
    }

    /**
     * Resetting isGotZero lets the next build show the footer again.
     */
    override fun onRefresh() {
        binding.mSwipeView.isRefreshing = true
        isGotZero = false
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
        callOnResume()
    }
}
