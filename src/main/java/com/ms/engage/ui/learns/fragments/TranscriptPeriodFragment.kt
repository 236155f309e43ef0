/*
 * Shows a fixed list of four reporting periods and passes the chosen one to the hosting
 * AddTranscriptActivity. On each resume, setListData refills listData with the same four entries,
 * hides the progress bar and calls buildList, which creates the adapter once and afterwards only
 * reattaches or notifies it. Tapping a non-custom period reports its id to the activity with empty
 * dates. Tapping custom clears the stored dates so they can be picked through showDateDialog,
 * whose picker writes back through setFromDate or setToDate. The fragment must be hosted by
 * AddTranscriptActivity, since several methods cast the activity to it.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.TranscriptPeriodFragmentBinding
import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.ui.learns.AddTranscriptActivity
import com.ms.engage.ui.learns.adapters.TranscriptPeriodAdapter
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.hide
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TranscriptPeriodFragment : Fragment() {
    companion object {
        public const val TAG = "TranscriptPeriodFragment"
    }

    private var _binding : TranscriptPeriodFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding : TranscriptPeriodFragmentBinding
        get() = _binding!!
    /**
     * The adapter holds this same list, so setListData refills it in place instead of replacing
     * it.
     */
    var listData = ArrayList<PeriodModel>()

    private var adapter: TranscriptPeriodAdapter? = null
    /**
     * Only cleared here, by setListData(true); nothing in this fragment sets it.
     */
    var isReqSend = false

    /**
     * Id of the current period, compared with PeriodModel.id; tapping the row with this id does
     * nothing.
     */
    var selectedPeriod = "domain_all_time"
    private var fromDateText = ""
    private var toDateText = ""
    /**
     * Server-side dates in yyyy/MM/dd form, kept apart from the display text in fromDateText and
     * toDateText; both are emptied when custom is picked.
     */
    var fromServerDateSelected = ""
    var toServerDateSelected = ""

    fun buildList(){
        if (adapter == null){
            adapter = TranscriptPeriodAdapter(this, listData, PeriodSelectListener { position, item, view ->
                if (selectedPeriod == item.id)
                    return@PeriodSelectListener
                // Custom does not notify the activity, because no dates have been chosen yet.
                if (item.id == "custom"){
                    fromDateText = ""
                    toDateText = ""
                    fromServerDateSelected = ""
                    toServerDateSelected = ""
                    binding.fromDate.text = ""
                    binding.toDate.text = ""
                }else{
                    (requireActivity() as AddTranscriptActivity).onPeriodSelected(item.id, "", "")
                }
            })
            // The adapter holds listData by reference, so later refreshes only clear and refill
            // that list and call notifyDataSetChanged, or reattach it to a recreated list view.
            binding.periodList.adapter = adapter
        }else if (binding.periodList.adapter !== adapter)
            binding.periodList.adapter = adapter
        else
            adapter!!.notifyDataSetChanged()
    }

    fun setFromDate(date: Date?){
        // The date must be non-null, or the !! throws; MM and dd are zero-padded, so month 3, day
        // 5 gives "/03/05".
        fromDateText = TimeUtility.formatDateOnlyToString(date!!.time)
        fromServerDateSelected = SimpleDateFormat("yyyy/MM/dd").format(date.time)
        binding.fromDate.text = fromDateText
    }

    fun setToDate(date: Date?){
        toDateText = TimeUtility.formatDateOnlyToString(date!!.time)
        toServerDateSelected = SimpleDateFormat("yyyy/MM/dd").format(date.time)
        binding.toDate.text = toDateText
    }

    /**
     * The initial date is parsed from the stored display text, so the side being edited must
     * already hold text that parses under Engage.dateFormat with an English locale.
     */
    fun showDateDialog(isFromDate: Boolean){
        SlideDateTimePicker.Builder((activity as AddTranscriptActivity).supportFragmentManager)
            .setListener(object : SlideDateTimeListener() {

                override fun onDateTimeSet(date: Date?) {
                    if (isFromDate)
                        setFromDate(date)
                    else
                        setToDate(date)
                }
            })
            .setInitialDate(SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH).parse(if (isFromDate) fromDateText else toDateText)!!)
            .setShowClear(false)
            .setShowDateOnly(true)
            .setIs24HourTime(!Engage.timeFormat.contains(" a"))
            .setLandOnTime(false)
            .build()
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToParent false, because the fragment manager adds the root view
        // itself.
        _binding = TranscriptPeriodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the fixed period list on every resume; the adapter is created once and then
        // only notified, or reattached when the view was recreated.
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // List setup happens here, before onResume fills the data.
        binding.periodList.layoutManager = (LinearLayoutManager(context))
        binding.periodList.addItemDecoration(SimpleDividerItemDecoration(context))
        // The empty layout shows whenever the adapter has no rows.
        binding.periodList.setEmptyView(binding.emptyLayout)
        binding.emptyText.text = getString(R.string.str_no_data_available)
    }

    data class PeriodModel(
        var id: String,
        var name: String
    )

    /**
     * fromReq only clears isReqSend; the method returns before touching the list if no view exists
     * yet.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq) isReqSend = false
        if (view == null) return
        listData.clear()

        /**
         * Insertion order is display order, and these ids are what onPeriodSelected receives.
         */
        listData.add(PeriodModel("domain_all_time", getString(R.string.str_all_time)))
        listData.add(PeriodModel("this_year", getString(R.string.str_this_year)))
        listData.add(PeriodModel("this_month", getString(R.string.str_this_month)))
        listData.add(PeriodModel("custom", getString(R.string.str_poll_choice_custom)))

        binding.progressBar.hide()
        buildList()
    }
}
