/*
 * Lists transcript templates held in Cache and records which one the user picks. setListData
 * copies Cache.transcriptTemplateModelArrayList into listData. If that list is empty and the call
 * is not a response, it shows the progress bar and sendRequest asks RequestUtility for templates.
 * A later call with fromReq true clears isReqSend and shows whatever arrived, even nothing.
 * Tapping a row stores its id in both selectedTemplate and Cache.selectedTranscriptTemplate, so a
 * recreated view restores the choice, and then asks the activity to toggleButton. Pull-to-refresh
 * also goes through sendRequest.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.TranscriptTemplateFragmentBinding
import com.ms.engage.model.TranscriptTemplateModel
import com.ms.engage.ui.learns.AddTranscriptActivity
import com.ms.engage.ui.learns.adapters.TranscriptTemplateAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class TranscriptTemplatesFragment : Fragment() {
    companion object {
        public const val TAG = "TranscriptTemplatesFragment"
    }

    private var _binding : TranscriptTemplateFragmentBinding? = null
    val binding : TranscriptTemplateFragmentBinding
        get() = _binding!!
    var listData = ArrayList<TranscriptTemplateModel>()

    private var adapter: TranscriptTemplateAdapter? = null
    /**
     * Set true once a fetch is sent and cleared only by setListData(true), so duplicate fetches
     * are blocked.
     */
    var isReqSend = false

    var selectedTemplate = ""

    fun buildList(){
        if (adapter == null){
            // The header is decided only when the adapter is first built; later refreshes don't
            // show or hide it.
            if (listData.isNotEmpty())
                binding.headerTitle.show()
            adapter = TranscriptTemplateAdapter(
                this,
                listData,
                View.OnClickListener { v ->
                    selectedTemplate = (v.tag as TranscriptTemplateModel).id
                    Cache.selectedTranscriptTemplate = selectedTemplate
                    (activity as AddTranscriptActivity).toggleButton()
                    // Refreshes every row so the previous selection is redrawn as well as the new
                    // one.
                    adapter?.notifyDataSetChanged()
                },
                activity as AddTranscriptActivity
            )
            binding.templateList.adapter = adapter
        }else if (binding.templateList.adapter !== adapter)
            binding.templateList.adapter = adapter
        else
            adapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TranscriptTemplateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedTemplate = Cache.selectedTranscriptTemplate
        binding.templateList.layoutManager = (LinearLayoutManager(context))
        binding.templateList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.templateList.setEmptyView(binding.emptyLayout)
        binding.emptyText.text = getString(R.string.str_no_transcripts_type_found)

        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())
        // While a fetch is pending, sendRequest returns at once and the spinner keeps turning
        // until setListData(true) stops it.
        binding.mSwipeView.setOnRefreshListener { sendRequest() }
    }

    fun sendRequest() {
        // Ignores the call when there is no view or a fetch is already outstanding.
        if (view == null || isReqSend) return
        RequestUtility.getTranscriptTemplates(activity as AddTranscriptActivity)
        isReqSend = true
    }

    fun setListData(fromReq: Boolean = false) {
        // Runs before the view check, so this line throws if _binding was never assigned.
        binding.progress.let { MAThemeUtil.setProgressBarColor(it) }

        if (fromReq) isReqSend = false
        if (view == null) return
        listData.clear()
        listData.addAll(Cache.transcriptTemplateModelArrayList)

        // The !fromReq test stops an empty response from starting another fetch in a loop.
        if (listData.isEmpty() && !fromReq){
            binding.progressBar.show()
            sendRequest()
        }else{
            binding.progressBar.hide()
            // Stops the pull-to-refresh spinner once data is shown.
            binding.mSwipeView.isRefreshing = (false)
            buildList()
        }
    }

}
