/*
 * Shows one course's curriculum steps, read from Cache.learnMasterMap, in a RecyclerView, and asks
 * for them through RequestUtility when none are cached. The course id and list setup are applied
 * once the view lifecycle is created, and onResume then calls setListData. setListData refills
 * listdata and binds or refreshes the one adapter. The isRequestSend flag keeps a single fetch in
 * flight: sendRequest sets it and setListData(fromReq = true) clears it.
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
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentCourseContentBinding
import com.ms.engage.model.CurriculumStepsModel
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.ui.learns.adapters.CurriculumAdapter
import com.ms.engage.ui.learns.adapters.OnCurricullumCourseListener
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class CurriculumContentFragment : Fragment() {
    private var courseId: String? = null
    private lateinit var adapter: CurriculumAdapter
    /**
     * Shared by reference with the adapter and refilled in place, so notifyDataSetChanged sees new
     * rows.
     */
    var listdata = ArrayList<CurriculumStepsModel>()
    private var _binding: FragmentCourseContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentCourseContentBinding
        get() = _binding!!
    /**
     * A property named isRequestSend gets the JVM setter name setRequestSend, which would clash
     * with the explicit function below, so both accessors are renamed.
     */
    @get:JvmName("getIsRequestSend")
    @set:JvmName("setIsRequestSend")
    var isRequestSend = false

    fun setRequestSend(send: Boolean) {
        isRequestSend = send
    }

    companion object {
        val TAG: String? = CurriculumContentFragment::class.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseContentBinding.inflate(inflater, container, false)
        // Runs against the fragment's view lifecycle, so it ends when this view is destroyed
        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle reaches CREATED before onResume runs, so courseId and the layout
            // manager are ready when setListData first reads them.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.Main.immediate) {
                    onCreated()
                }
            }
        }
        return binding.root
    }

    private fun onCreated() {
        courseId = arguments?.getString("courseId")
        binding.emptyText.text = getString(R.string.str_format_no_available).format(
            ConfigurationCache.lmsCourseLabelPlural)
        binding.chapterList.layoutManager = LinearLayoutManager(context)
        binding.chapterList.setEmptyView(binding.emptyLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    fun sendRequest(act: CourseDetailsActivity, isLite: Boolean = false) {
    if (!isRequestSend) {
        isRequestSend = true
        RequestUtility.getCurriculumContent(act, courseId, isLite)
        }
    }


    /**
     * With fromReq true an empty cache falls through to the else branch and shows the empty view
     * instead of requesting again. For example, first resume with no steps sends one request, and
     * setListData(true) then either lists the steps or shows the empty view.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq) isRequestSend = false
        val model = Cache.learnMasterMap[courseId]
        // Returns silently when the view is gone or the course has no cached entry.
        if (view != null && model != null) {
            listdata.apply {
                clear()
                addAll(model.curriculumStepsList)
            }
            if (listdata.isEmpty() && !fromReq) {
                binding.progressBar.show()
                sendRequest(activity as CourseDetailsActivity)
            } else {
                binding.progressBar.hide()
                if (!model.isSequential) binding.llContentSequence.hide() else {
                    binding.llContentSequence.show()
                    binding.hintStepsSequence.text = requireContext().getString(R.string.str_complete_steps_in_sequence).format(ConfigurationCache.lmsStepLabel.lowercase())
                }

                // The adapter field outlives onDestroyView, so it is created once and reattached
                // to a recreated RecyclerView.
                if (!this@CurriculumContentFragment::adapter.isInitialized) {
                    adapter = CurriculumAdapter(courseId, listdata, requireContext(),
                        if (activity is CourseDetailsActivity) activity as OnCurricullumCourseListener else null)
                    binding.chapterList.adapter = adapter
                } else {
                    if (binding.chapterList.adapter !== adapter) binding.chapterList.adapter = adapter
                    adapter.notifyDataSetChanged()
                }

                // Requires the host to be CourseDetailsActivity; the cast throws otherwise.
                val activity = activity as CourseDetailsActivity
                // The flag is cleared even when sendRequest skips the call because a request is
                // already in flight.
                if (activity.isCurriculumRefreshLite){
                    sendRequest(activity,true)
                    activity.isCurriculumRefreshLite = false
                }
            }
        }
    }
}
