/*
 * Shows the course category list, built from the cached category lists. onResume calls
 * setListData, which flattens the cached "recommended_categories" and "all_categories" lists into
 * listData, adding header rows and an optional Uncategorized row. When neither key is cached, it
 * shows a spinner and calls sendRequest. Otherwise buildList binds listData to the list, and a
 * background refresh may also start. The requestSent flag stops duplicate requests until a
 * response (setListData(fromReq = true)) or a swipe-to-refresh clears it.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.CourseCategoryFragmentBinding
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.LMSActivity
import com.ms.engage.ui.learns.adapters.CourseCategoryAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ms.imfusion.comm.ICacheModifiedListener
import java.util.ArrayList

class CourseCategoryFragment : Fragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding: CourseCategoryFragmentBinding get() = _binding!!
    private var adapter: CourseCategoryAdapter? = null
    private var requestSent = false
    private var _binding: CourseCategoryFragmentBinding? = null
    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never replaced.
     */
    var listData: ArrayList<CourseCategoryModel> = ArrayList<CourseCategoryModel>()
    private var serverVersion14_4 = false

    @SuppressLint("NotifyDataSetChanged")
    fun buildList() {
        // The adapter keeps a reference to listData, so later rebuilds change that list in place,
        // attach it to a recreated list view and notify.
        if (adapter == null) {
            // The host activity must be an LMSActivity, or this line throws.
            adapter = CourseCategoryAdapter(requireContext(), listData, (activity as LMSActivity?)!!)
            binding.categoryList.adapter = adapter
        } else {
            // The adapter outlives the view, so a list view recreated after onDestroyView must be
            // given it again.
            if (binding.categoryList.adapter !== adapter) binding.categoryList.adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CourseCategoryFragmentBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the view setup each time the view lifecycle reaches CREATED, tied to this view
            // rather than to the fragment.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.Main.immediate) {
                    UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())
                    binding.mSwipeView.setOnRefreshListener {
                        // Clears the guard so the pull-to-refresh always issues a new request.
                        requestSent = false
                        sendRequest()
                    }
                    UiUtility.setRecyclerDecoration(binding.categoryList, -1, activity, binding.mSwipeView)
                    binding.categoryList.setEmptyView(binding.emptyView)
                    MAThemeUtil.setProgressBarColor(binding.progress)
                    // Chooses between the two header and Uncategorized layouts used in
                    // setListData.
                    serverVersion14_4 = Utility.isServerVersion14_4(context)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    /**
     * Sends at most one category request until requestSent is reset; the host activity must
     * implement ICacheModifiedListener to receive the result.
     */
    fun sendRequest() {
        if (!requestSent) {
            RequestUtility.getCourseCategories(activity as ICacheModifiedListener)
            requestSent = true
        }
    }

    /**
     * Pass fromReq = true when a response has arrived: it allows the next request and stops an
     * empty cache from starting another fetch.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq)
            requestSent = false

        // Does nothing while there is no view, such as when a response arrives after
        // onDestroyView.
        if (view != null) {
            listData.clear()
            val recommendedList: ArrayList<CourseCategoryModel>? = Cache.courseCategoriesHashMap["recommended_categories"]
            if (!recommendedList.isNullOrEmpty()) {
                //Add category header for recommended categories
                listData.add(CourseCategoryModel("-2", getString(R.string.str_recommended_categories).format(recommendedList.size.toString()), "", "", ArrayList<LearnModel?>()))

                //Add recommended list
                listData.addAll(recommendedList)
            }

            if (!Cache.courseCategoriesHashMap["all_categories"].isNullOrEmpty()) {
                //Add category header for all categories
                if(!serverVersion14_4) {
                    // On older servers the count includes the Uncategorized row added below: with
                    // 5 cached categories the header shows 6, followed by 6 rows.
                    listData.add(
                        CourseCategoryModel(
                            "-2",
                            getString(R.string.str_all_categories).format(
                                (Cache.courseCategoriesHashMap["all_categories"]!!.size + 1).toString()
                            ), "", "",
                            ArrayList<LearnModel?>()
                        )
                    )
                }else{
                    listData.add(
                        CourseCategoryModel(
                            "-2",
                            getString(R.string.str_all_categories).format(
                                (Cache.courseCategoriesHashMap["all_categories"]!!.size).toString()
                            ), "", "",
                            ArrayList<LearnModel?>()
                        )
                    )
                }

                //Add all Category List
                listData.addAll(Cache.courseCategoriesHashMap["all_categories"]!!)

                // Rows with id "-1" mark Uncategorized, and "-2" marks section headers.
                if(!serverVersion14_4) {
                    //Add Uncategorized option
                    listData.add(
                        CourseCategoryModel(
                            "-1",
                            getString(R.string.str_uncategorized), "", "",
                            ArrayList<LearnModel?>()
                        )
                    )
                }
            }

            // Only missing keys start a fetch; a key holding an empty list counts as loaded and
            // falls through to an empty list.
            if (recommendedList == null && Cache.courseCategoriesHashMap["all_categories"] == null && !fromReq) {
                binding.progressBar.show()
                sendRequest()
            } else {
                binding.mSwipeView.isRefreshing = false
                binding.progressBar.hide()
                buildList()

                // Data is already shown from the cache, so this refreshes it in the background
                // while the swipe indicator spins.
                if (!Cache.isCatlogParse && !Cache.isFromPostNotification && Utility.isNetworkAvailable(context)) {
                    binding.mSwipeView.isRefreshing = true
                    sendRequest()
                }
            }
        }
    }

    companion object {
        const val TAG: String = "CourseCategoryFragment"
    }
}
