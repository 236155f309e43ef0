/*
 * Shows the resend acknowledgement modes as a checkbox list, along with the count of members who
 * have not acknowledged. The binding is inflated in onCreateView, and then onViewCreated runs
 * init. init fills the list from the resend_ack_mode string array and reads the count from the
 * arguments. Every row tap or checkbox change goes through the nested adapter back to this
 * fragment, which asks the host AlertAcknowledgedActivity to update its action button state.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentAcknowledgeResendBinding
import com.ms.engage.databinding.ResendModeItemBinding

/**
 * @Description This class is used to display the Resend Events on Alert Screen
 *
 */

class ResendAcknowledgedFragment : Fragment(), OnItemClick {

    private lateinit var acknowledgeModeAdapter: AcknowledgeModeAdapter
    /**
     * Count read from the NonAckCount argument; getInt gives 0 when the key is absent.
     */
    var nonAckCount = 0
    private var _binding: FragmentAcknowledgeResendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: FragmentAcknowledgeResendBinding
        get() = _binding!!

    @SuppressLint("SetTextI18n")
    fun init() {
        binding.rvModeList.layoutManager = LinearLayoutManager(context)
        val data = resources.getStringArray(R.array.resend_ack_mode)
        acknowledgeModeAdapter = AcknowledgeModeAdapter(context, data, this)
        binding.rvModeList.adapter = acknowledgeModeAdapter

        // arguments!! throws if the fragment was created without an argument bundle.
        nonAckCount = arguments!!.getInt("NonAckCount")
        binding.tvNonAckCount.text = String.format(
            getString(R.string.str_not_ack_members),
            *arrayOf<Any>(nonAckCount.toString())
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAcknowledgeResendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    class AcknowledgeModeAdapter(
        val context: Context?,
        private val ackModeList: Array<String>,
        private val onClick: OnItemClick
    ) : RecyclerView.Adapter<AcknowledgeModeAdapter.CustomViewHolder>() {


        inner class CustomViewHolder(val binding: ResendModeItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        /** Where row taps and checkbox changes are reported. */
        val itemClickListener: OnItemClick get() = onClick

        override fun getItemCount(): Int {
            return ackModeList.size
        }

        override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
            holder.binding.tvModeTitle.text = ackModeList[position]
            // A mode counts as checked when the cache holds the row index followed by "1"; for
            // example, row 2 looks for "21".
            holder.binding.cbResendMode.isChecked = Cache.acknowledgedModeList.contains("" + position + "1")
            holder.itemView.setOnClickListener {
                onClick.onItemClick(it, position)
            }
            // Checkbox changes are reported exactly like row taps, with the checkbox passed as the
            // view.
            holder.binding.cbResendMode.setOnCheckedChangeListener { buttonView, _ ->
                onClick.onItemClick(buttonView, position)
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
            val binding = ResendModeItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return CustomViewHolder(binding)
        }
    }

    /**
     * Ignores which view and position changed and only refreshes the host's button state; the cast
     * throws if the host is not AlertAcknowledgedActivity.
     */
    override fun onItemClick(view: View?, position: Int) {
        (activity as AlertAcknowledgedActivity).setActionBtnState()
    }
}
