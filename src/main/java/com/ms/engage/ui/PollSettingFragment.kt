/*
 * Provides the settings screen for a poll being created or edited inside ShareScreen: the close
 * time, the choice and result formats, comment and multiple-vote switches, and vote notification.
 * Views come from PollSetttingBinding, which exists only between onCreateView and onDestroyView.
 * onViewCreated sets the default layout and then, when the host holds a pollFeed, loads that
 * poll's values. onResume works out admin rights again from the selected teams and shows or hides
 * the notify row. Click handlers change switches or open pickers and dialogs. The host then reads
 * the choices back through the public getters, which read the live views.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.databinding.PollSetttingBinding
import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Vector

class PollSettingFragment : Fragment(), View.OnClickListener {

    /**
     * Keeps one shared fragment: instanceObj builds it on first use and stores it through obj,
     * which reads and writes sharedInstance.
     */
    companion object {
        const val TAG = "PollSettingFragment"
        private var sharedInstance: PollSettingFragment? = null
        val instanceObj: PollSettingFragment
            get() {
                if (obj == null) {
                    obj = PollSettingFragment()
                }
                return obj!!
            }
        var obj: PollSettingFragment?
            get() = sharedInstance
            set(pollSettingFragment) {
                sharedInstance = pollSettingFragment
            }
    }


    /**
     * A weak reference to this fragment, set in onCreate and passed as the click listener for each
     * tappable row in onViewCreated, so onCreate must run first.
     */
    lateinit var instance: WeakReference<PollSettingFragment>
    /**
     * Index into the notify dialog's two choices. 0 is the notify text and 1 is "none".
     * getPollNotifyValue maps 1 to "1" and any other value to "0".
     */
    var pollNotifyChoice = 1
    /**
     * Close time in epoch milliseconds. 0 means no close time is set, and onClick uses that to
     * pick the picker's start date and whether it shows a clear button.
     */
    var pollCloseTime: Long = 0
    lateinit var parentActivity: ShareScreen
    var selectedChoice = -1
    private var _binding: PollSetttingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: PollSetttingBinding
        get() = _binding!!

    /**
     * Picker callbacks keep pollCloseTime and its label in step. Cancel leaves both unchanged, and
     * clear resets them to 0 and empty text.
     */
    private val listener = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            pollCloseTime = date.time
            binding.dateTimeView.text = TimeUtility.formatPollDate(pollCloseTime)
        }

        override fun onDateTimeCancel() {}
        override fun onDateTimeClear() {
            pollCloseTime = 0
            binding.dateTimeView.text = ""
        }
    }

    /**
     * Exposed as a plain field to Java callers. onViewCreated sets it in edit mode, and onResume
     * sets it again.
     */
    @JvmField
    var isAdminUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a ShareScreen, or this cast throws ClassCastException.
        parentActivity = activity as ShareScreen
        instance = WeakReference(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PollSetttingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun isCustomPollChoice(): Boolean {
        // Any label other than the default choice string counts as custom, compared without regard
        // to case.
        return !binding.pollChoiceType.text.toString().equals(getString(R.string.str_poll_choice_default), ignoreCase = true)
    }

    fun isPollCommentAllowed(): Boolean {
        return binding.allowCommentCheckbtn.isChecked
    }

    fun isPollMultiplVoteAllowed(): Boolean {
        return binding.allowMultipleVoteCheckbtn.isChecked
    }

    /**
     * Returns "YES" or "NO" when the older switch row is shown. Otherwise it returns "1", "0" or
     * "" from getPollNotifyValue, depending on which notify layout onViewCreated made visible.
     */
    fun isPollNotifyVoteAllowed(): String {
        return if (binding.pollNotifyVoteLayout.visibility == View.VISIBLE) {
            if (binding.pollNotifyVoteBtn.isChecked) "YES" else "NO"
        } else {
            getPollNotifyValue()
        }
    }

    fun getPollNotifyValue(): String {
        var pollNotifyValue = ""
        // When the newer notify row is hidden, the value stays an empty string.
        if (binding.newPollNotifyVoteLayout.visibility == View.VISIBLE) {
            when (pollNotifyChoice) {
                1 -> pollNotifyValue = "1"
                else -> pollNotifyValue = "0"
            }
        }
        return pollNotifyValue
    }

    val resultFormatChoice: String
        get() = binding.resultChoiceType.text.toString()
    val customeTxt: String
        get() = binding.customChoiceEditText.text.toString().trim()
    val customeOpt: Vector<String>
        get() = Utility.decodeString(Utility.decodeTags(binding.customChoiceEditText.text.toString().trim()), ",")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults for a new poll come first. The notify section and the edit-mode block below may
        // override them.
        binding.pollChoiceView.visibility = View.VISIBLE
        binding.pollCustomChoiceLayout.visibility = View.GONE
        binding.pollMoreOptionsLayout.visibility = View.VISIBLE
        binding.pollMultipleVoteLayout.visibility = View.GONE
        // The result-format row appears only when Utility.isServerVersion15_2 returns true.
        if (Utility.isServerVersion15_2(requireContext())) {
            binding.resultFormatLayout.show()
        }
        MAThemeUtil.setSwitchColor(binding.pollAllowCommentLayout.findViewById<SwitchCompat>(R.id.allow_comment_checkbtn))
        binding.pollAllowCommentLayout.setOnClickListener(instance.get())
        binding.pollMultipleVoteLayout.setOnClickListener(instance.get())
        binding.pollChoiceItemView.setOnClickListener(instance.get())
        binding.resultFormatChoiceLayout.setOnClickListener(instance.get())
        binding.pollDateLayout.setOnClickListener(instance.get())
        val preferences = PulsePreferencesUtility.get(requireContext())
        val currentVersion = preferences.getString("mangoapps_current_version", "0.0")
        // Three ways the notify section can be shown. The newer dialog-based row is used when
        // isCurrentSever is true. The older switch row is used when the stored version string
        // equals "11.3.5". In every other case the whole section is hidden.
        if (Utility.isCurrentSever(context)) {
            binding.pollNotifyVoteMasterLayout.visibility = View.VISIBLE
            binding.newPollNotifyVoteLayout.visibility = View.VISIBLE
            binding.pollNotifyVoteLayout.visibility = View.GONE
            binding.newPollNotifyVoteLayout.setOnClickListener(instance.get())
            binding.pollNotifyStatusView.setText(R.string.poll_notify_none)
        } else if (currentVersion.equals("11.3.5", ignoreCase = true)) {
            binding.pollNotifyVoteMasterLayout.visibility = View.VISIBLE
            binding.newPollNotifyVoteLayout.visibility = View.GONE
            binding.pollNotifyVoteLayout.visibility = View.VISIBLE
            binding.pollNotifyVoteLayout.setOnClickListener(instance.get())
        } else {
            binding.pollNotifyVoteMasterLayout.visibility = View.GONE
        }
        // A non-null pollFeed means an existing poll is being edited, so the choice-type row is
        // hidden and the poll's stored values fill the views.
        if (parentActivity.pollFeed != null) {
            binding.pollChoiceView.visibility = View.GONE
            if (parentActivity.pollFeed!!.pollCloseTime != null && parentActivity.pollFeed!!.pollCloseTime!!.isNotEmpty()) {
                // A 10-digit value is in seconds
                if (parentActivity.pollFeed!!.pollCloseTime!!.length == 10) {
                    // For example, "1234567890" becomes 1234567890000 ms. A non-empty value of any
                    // other length leaves pollCloseTime unchanged before it is formatted.
                    pollCloseTime = parentActivity.pollFeed!!.pollCloseTime!!.toLong() * 1000
                }
                binding.pollDateLayout.findViewById<TextView>(R.id.date_time_view).text = TimeUtility.formatPollDate(pollCloseTime)
            } else {
                pollCloseTime = 0
                binding.pollDateLayout.findViewById<TextView>(R.id.date_time_view).text = ""
            }
            // Only the exact value "pie" gives the pie chart label. Any other value, null
            // included, shows the bar chart.
            binding.resultChoiceType.text = if (parentActivity.pollFeed!!.chartResultFormat == "pie") getString(R.string.str_pie_chart) else getString(R.string.str_bar_chart)
            binding.pollMoreOptionsLayout.visibility = View.VISIBLE
            binding.pollDateLayout.visibility = View.VISIBLE
            binding.pollDateLayout.setOnClickListener(instance.get())
            binding.pollNotifyVoteLayout.visibility = View.GONE
            // Polls that allow multiple votes hide the comment row. Otherwise the comment switch
            // takes the poll's stored setting.
            if (parentActivity.pollFeed!!.pollMultiplVoteAllowed) {
                binding.pollAllowCommentLayout.visibility = View.GONE
            } else {
                binding.pollAllowCommentLayout.visibility = View.VISIBLE
                binding.pollAllowCommentLayout.setOnClickListener(instance.get())
                binding.pollAllowCommentLayout.findViewById<SwitchCompat>(R.id.allow_comment_checkbtn).isChecked = parentActivity.pollFeed!!.pollCommentAllowed
            }
            // In edit mode the user is an admin if they are a domain admin. Otherwise they are an
            // admin if the poll's conversation is found in the team cache or the search list and
            // they are that team's admin. A null convId or an unknown team leaves the value false.
            if (parentActivity.isEditMode) {
                isAdminUser = false
                if (Utility.isDomainAdmin(context)) {
                    isAdminUser = true
                } else {
                    if (parentActivity.pollFeed!!.convId != null) {
                        var project = MATeamsCache.getProject(parentActivity.pollFeed!!.convId!!)
                        if (project == null) {
                            project = MATeamsCache.getProjectFromSearchList(parentActivity.pollFeed!!.convId!!)
                        }
                        if (project != null) {
                            isAdminUser = project.isTeamAdmin
                        }
                    }
                }
                if (isAdminUser) {
                    binding.pollNotifyVoteMasterLayout.visibility = View.VISIBLE
                    binding.newPollNotifyVoteLayout.visibility = View.VISIBLE
                    binding.newPollNotifyVoteLayout.setOnClickListener(instance.get())
                    // A stored "1" shows the "none" label, which matches index 1 in the notify
                    // dialog.
                    binding.pollNotifyStatusView.setText(if (parentActivity.pollFeed!!.pollNotifyVoteAllowed == "1") R.string.poll_notify_none else R.string.str_poll_notify_text)
                }
                // The literal text "null" is skipped along with null and empty values. Any other
                // non-numeric text makes toInt throw NumberFormatException.
                if (parentActivity.pollFeed!!.pollNotifyVoteAllowed != null && parentActivity.pollFeed!!.pollNotifyVoteAllowed!!.isNotEmpty() && parentActivity.pollFeed!!.pollNotifyVoteAllowed != "null") {
                    pollNotifyChoice = parentActivity.pollFeed!!.pollNotifyVoteAllowed!!.toInt()
                }
            }
        }
    }

    /**
     * This runs after onViewCreated, so its result replaces the edit-mode admin check and sets the
     * visibility of the newer notify row again.
     */
    override fun onResume() {
        super.onResume()
        isAdminUser = false
        isAdminUser = if (Utility.isDomainAdmin(requireContext())) {
            true
        } else {
            // Admin only if the user administers every selected team
            for (projectId in parentActivity.selectedProjectIds) {
                var project = MATeamsCache.getProject(projectId)
                if (project == null) {
                    project = MATeamsCache.getProjectFromSearchList(projectId)
                }
                if (project == null || !project.isTeamAdmin) {
                    isAdminUser = false
                    break
                }
                isAdminUser = true
            }
            isAdminUser
        }
        if (isAdminUser) {
            binding.newPollNotifyVoteLayout.visibility = View.VISIBLE
        } else {
            binding.newPollNotifyVoteLayout.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // The comment and multiple-vote switches exclude each other. Turning one on turns the
        // other off, while turning one off leaves the other alone.
        if (view!!.id == R.id.pollAllowCommentLayout) {
            val isChecked = binding.allowCommentCheckbtn.isChecked
            binding.allowCommentCheckbtn.isChecked = !isChecked
            if (!isChecked) {
                binding.allowMultipleVoteCheckbtn.isChecked = false
            }
        } else if (view.id == R.id.pollMultipleVoteLayout) {
            val isChecked = binding.allowMultipleVoteCheckbtn.isChecked
            binding.allowMultipleVoteCheckbtn.isChecked = !isChecked
            if (!isChecked) {
                binding.allowCommentCheckbtn.isChecked = false
            }
        } else if (view.id == R.id.new_poll_notify_vote_layout && view.visibility == View.VISIBLE) {
            val pollNotifyStatusView = binding.pollNotifyStatusView
            val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
            builder.setTitle(getString(R.string.notification_op))
            builder.setIcon(0)
            val pollNotifyChoices = arrayOf(getString(R.string.str_poll_notify_text), getString(R.string.poll_notify_none))
            builder.setSingleChoiceItems(pollNotifyChoices, pollNotifyChoice, DialogClickListener4(pollNotifyStatusView, pollNotifyChoices, this, 1))
            builder.create().show()
        } else if (view.id == R.id.pollNotifyVoteLayout && view.visibility == View.VISIBLE) {
            val isChecked = binding.pollNotifyVoteBtn.isChecked
            binding.pollNotifyVoteBtn.isChecked = !isChecked
        } else if (view.id == R.id.pollDateLayout) {
            // With no close time yet, the picker opens at the default date and hides its clear
            // button. Otherwise it opens at the current close time and offers clear.
            val noClear = pollCloseTime == 0L
            // The earliest date allowed is the creation time of the parent feed, or else of the
            // poll feed, or else now. A null createdAt from a feed would throw at the length
            // check.
            var createdAt: String? = System.currentTimeMillis().toString()
            if (parentActivity.parentFeed != null) {
                createdAt = parentActivity.parentFeed!!.createdAt
            } else if (parentActivity.pollFeed != null) {
                createdAt = parentActivity.pollFeed!!.createdAt
            }
            // A 10-digit value is in seconds
            if (createdAt!!.length == 10) {
                // For example, "1234567890" becomes "1234567890000", so toLong below yields
                // milliseconds.
                createdAt += "000"
            }
            // Default date is three days from now, truncated to the hour
            var minDate: Long = 0
            try {
                // 259200000 ms is 3 × 86400000 ms. The format keeps only the day and the hour, so
                // parsing it back drops the minutes and seconds. For example, 14:37:12 becomes
                // 14:00:00.
                minDate = System.currentTimeMillis() + 259200000
                val finaldate = Date(minDate)
                val date2: DateFormat = SimpleDateFormat("dd MMMM yyyy hh a", Locale.ENGLISH)
                val minDateDifferentFormat = date2.parse(date2.format(finaldate).toString())
                if (minDateDifferentFormat != null) {
                    minDate = minDateDifferentFormat.time
                }
            } catch (e: Exception) {
                // If formatting or parsing fails, the untruncated three-day value is used.
                minDate = System.currentTimeMillis() + 259200000
            }
            SlideDateTimePicker.Builder(parentActivity.supportFragmentManager)
                    .setListener(listener).setInitialDate(Date(if (noClear) minDate else pollCloseTime))
                    .setMinDate(createdAt.toLong()).setShowClear(!noClear).setShowToast(true)
                    .build()
                    .show()
        } else if (view.id == R.id.pollChoiceItemView) {
            val choiceItems = resources.getStringArray(R.array.poll_choices)
            val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            builder.setIcon(0)
            builder.setTitle("Poll choices")
            val textView = binding.pollChoiceItemView.findViewById<TextView>(R.id.poll_choice_type)
            // The dialog opens with index 1 selected when the label equals the custom string, and
            // with index 0 in every other case.
            val selectedChoice = if (textView.text.toString()
                            .equals(getString(R.string.str_poll_choice_custom), ignoreCase = true)) 1 else 0
            // Mode 0 tells the shared choice and dismiss listeners that this dialog is for poll
            // choices. The result-format dialog below uses mode 1 with the same listener classes.
            builder.setSingleChoiceItems(choiceItems, selectedChoice, PollSettingChoiceClickListener(this, choiceItems, 0))
            val dialog = builder.show()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener(PollSettingDismissListener(this, 0))
        } else if (view.id == R.id.resultFormatChoiceLayout) {
            val title = getString(R.string.str_result_format)
            val choiceItems = resources.getStringArray(R.array.result_format_choices)
            val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            builder.setIcon(0)
            builder.setTitle(title)
            val textView = binding.resultFormatChoiceLayout.findViewById<TextView>(R.id.result_choice_type)
            // Index 1 is preselected when the label equals the bar chart string, and index 0 in
            // every other case.
            val selectedChoice = if (textView.text.toString()
                            .equals(getString(R.string.str_bar_chart), ignoreCase = true)) 1 else 0
            builder.setSingleChoiceItems(choiceItems, selectedChoice, PollSettingChoiceClickListener(this, choiceItems, 1))
            val dialog = builder.show()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener(PollSettingDismissListener(this, 1))
        }
    }
}
