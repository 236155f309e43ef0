/*
 * Fragment hosted by ChooseHashTagsActivity where a user writes and sends a course reminder.
 * initUI fills the subject and message with default text built from the course label. Text
 * watchers on both fields keep the character counters current and enable the header's Send button
 * only while both trimmed fields are non-empty. sendReminder sends the trimmed text, and
 * cacheModified turns the response into an error toast or a success toast that also closes the
 * activity. onAttach must set parentActivity before initUI runs, because the setText calls there
 * fire watchers that read it.
 */
package com.ms.engage.ui

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.LayoutCourseReminderSettingBinding
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToast
import java.util.Locale
import ms.imfusion.comm.MTransaction

class CourseReminderSettingFragment : BaseFragmentBinding() {

    /**
     * Set in getLayoutView; the binding getter throws NullPointerException if it is read before
     * then.
     */
    private var _binding: LayoutCourseReminderSettingBinding? = null
    private val binding: LayoutCourseReminderSettingBinding
        get() = _binding!!

    companion object {
        val TAG: String? = CourseReminderSettingFragment::class.java.canonicalName
    }
    /**
     * Assigned only in onAttach when the host is a ChooseHashTagsActivity; any other host leaves
     * it uninitialized, and enableLastBtn or sendReminder would then throw.
     */
    lateinit var parentActivity: ChooseHashTagsActivity

    private fun enableLastBtn() {
        // Finds the header action button through the send string resource used as its tag.
        val lastButton = parentActivity.headerBar.getActionBtnTextByTag(R.string.str_send)
        // Uses the trimmed length, matching the text that sendReminder sends.
        lastButton.isEnabled = binding.subject.text.toString().trim().length != 0 && binding.msgTxt.text.toString().trim().length != 0
    }

    fun cacheModified(transaction: MTransaction) {
        transaction.let {
            when {
                // Responses already marked as handled are ignored.
                it.mResponse.isHandled -> return

                it.mResponse.isError -> {
                    val errString = it.mResponse.errorString
                    // Only request type 728 with a non-empty error string shows a toast; every
                    // other error ends silently.
                    if (it.requestType == 728 &&
                        !TextUtils.isEmpty(errString)
                    ) {
                        MAToast.makeText(requireContext(), errString, Toast.LENGTH_SHORT)
                        return
                    }

                }

                else -> {
                    Utility.hideKeyboard(requireActivity())
                    // The performed flag is set before finish, so the host can still read it while
                    // it closes.
                    if (requireActivity() is ChooseHashTagsActivity) {
                        (requireActivity() as ChooseHashTagsActivity).isActivityPerformed = true
                        requireActivity().finish()
                        // finish only schedules destruction, so the activity is still a usable
                        // context for this toast.
                        MAToast.makeText(requireActivity(),getString(R.string.str_lms_reminder_sent_success), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutCourseReminderSettingBinding.inflate(
            inflater,
            container,
            false
        )
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {

        // The HTML adds a red asterisk to the hint to mark the field as required.
        binding.subjectTextInputLayout.hint = KUtility.fromHtml(getString(R.string.str_subject) + " <span style=\"color:red;\">*</span>")
        binding.msgTextInputLayout.hint = KUtility.fromHtml(getString(R.string.str_message) + " <span style=\"color:red;\">*</span>")

        // str_Enter is a format string; the subject label plus " here" fills its placeholder.
        binding.subjectTextInputLayout.placeholderText =
            String.format(getString(R.string.str_Enter), KUtility.fromHtml(getString(R.string.str_subject) + " here"))

        binding.msgTextInputLayout.placeholderText =
            String.format(getString(R.string.str_Enter), KUtility.fromHtml(getString(R.string.str_message) + " here"))

        binding.subject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the untrimmed length, so 42 typed characters show "42/100"; the
                // 100 is only displayed and is not enforced here.
                val strLength = binding.subject.text.toString().length
                binding.titleCount.text = strLength.toString() + "/" + 100
                enableLastBtn()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The watcher is already attached, so this setText also sets the counter and Send state.
        // Send stays disabled at this point because the message is still empty.
        binding.subject.setText(String.format(getString(R.string.str_lms_reminder_complete_course),ConfigurationCache.lmsCourseLabelSingular.lowercase(Locale.ROOT)))
        binding.subject.requestFocus()
        // Moves the cursor to the end of the default subject.
        binding.subject.setSelection(binding.subject.length())

        // textCursorDrawable exists only from API 29, so older devices keep the default cursor
        // colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.subject.textCursorDrawable!!.setTint(MAThemeUtil.getThemeColor(requireContext()));
            binding.msgTxt.textCursorDrawable!!.setTint(MAThemeUtil.getThemeColor(requireContext()));
        }

        binding.msgTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strLength = binding.msgTxt.text.toString().length
                // Shows "length/500" in the same way as the subject counter; this setText
                // re-checks Send once both fields hold text.
                binding.msgCount.text = strLength.toString() + "/" + 500
                enableLastBtn()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.msgTxt.setText(String.format(getString(R.string.str_lms_reminder_message),ConfigurationCache.lmsCourseLabelSingular.lowercase(Locale.ROOT)))
        // Locale.ROOT lowercases the label the same way whatever the device locale is.
        binding.reminderNote.text = String.format(getString(R.string.str_lms_reminder_note),ConfigurationCache.lmsCourseLabelSingular.lowercase(Locale.ROOT))

        // Both fields get the same white box background and theme-coloured input styling.
        binding.subjectTextInputLayout.boxBackgroundColor = ContextCompat.getColor(requireContext(),AppResources.color.cardWhite)
        binding.subjectTextInputLayout.setHintTextAppearance(android.R.style.TextAppearance_Medium)
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.subjectTextInputLayout)
        binding.msgTextInputLayout.boxBackgroundColor = ContextCompat.getColor(requireContext(),AppResources.color.cardWhite)
        binding.msgTextInputLayout.setHintTextAppearance(android.R.style.TextAppearance_Medium)
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.msgTextInputLayout)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ChooseHashTagsActivity) {
            parentActivity = context
        }
    }

    /**
     * courseId is sent as a string and both texts are trimmed; parentActivity must be set because
     * it goes to the request.
     */
    fun sendReminder(userId: String, courseId : Int) {
        val subject = binding.subject.text.toString().trim()
        val msg = binding.msgTxt.text.toString().trim()
        RequestUtility.sendCourseReminder(userId,courseId.toString(),subject,msg,parentActivity)
    }
}
