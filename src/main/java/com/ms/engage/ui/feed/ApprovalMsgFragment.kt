/*
 * Hosts the comment box shown when a tracker item is approved or declined inside
 * QuestionReviewActivity, and drives that activity's header Save button. onViewCreated reads the
 * mode flags and feed id from the arguments, sets the info text, and sets the Save button's
 * enabled state and tint. In decline mode a text watcher keeps Save enabled only while the comment
 * has visible text, and it marks the fragment dirty. onClick then hides the keyboard, shows a
 * progress dialog and sends the approval request with the trimmed comment.
 */
package com.ms.engage.ui.feed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ms.engage.R
import com.ms.engage.databinding.QuestionAnwserEditLayoutBinding
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.QuestionReviewActivity
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show

class ApprovalMsgFragment : Fragment(), View.OnClickListener {
    private var _binding: QuestionAnwserEditLayoutBinding? = null
    /**
     * The cast throws if the fragment is hosted by any other activity or read while detached.
     */
    val parentActivity: QuestionReviewActivity get() = activity as QuestionReviewActivity
    /**
     * Set to true on the first text change in decline mode and never cleared by this fragment.
     */
    private var dirty = false

    @JvmField
    var isDM = false

    @JvmField
    var isApproval = false

    @JvmField
    var feedId = ""

    companion object {
        const val TAG = "ApprovalMsgFragment"
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: QuestionAnwserEditLayoutBinding get() = _binding!!

    val isDirty: Boolean
        get() = dirty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = QuestionAnwserEditLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields keep their defaults until the view is created; a missing bundle yields
        // false, false and an empty id.
        isDM = arguments?.getBoolean("isDM", false) ?: false
        isApproval = arguments?.getBoolean("isApproval", false) ?: false
        feedId = arguments?.getString("feedId", "") ?: ""
        binding.editView.hint = getString(R.string.write_comment)
        binding.infoLayout.show()
        binding.infoMsg.text = if (isDM) getString(R.string.tracker_approval_msg_dm) else getString(R.string.tracker_approval_msg_feed)

        // Decline mode requires a comment, so Save starts gated on text; approval mode leaves the
        // comment optional.
        if (!isApproval) {
            binding.editView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only input such as "   " disables Save, because isNotBlank is
                    // false for it.
                    parentActivity.headerBar.getActionBtnTextByTag(R.string.save_txt).isEnabled = s!!.isNotBlank()
                    setDirty(true)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // The initial state uses isNotEmpty, so an empty box starts with Save disabled.
            parentActivity.headerBar.getActionBtnTextByTag(R.string.save_txt).isEnabled = binding.editView.text.isNotEmpty()
            // Pairs the decline colour with grey for the button's colour states.
            parentActivity.headerBar.getActionBtnTextByTag(R.string.save_txt)!!.backgroundTintList = MAThemeUtil.getLastBtnColorState(
                ContextCompat.getColor(requireContext(), R.color.approval_decline_btn), ContextCompat.getColor(requireContext(), R.color.grey))
        } else {
            // In approval mode Save is always enabled, even with an empty comment.
            parentActivity.headerBar.getActionBtnTextByTag(R.string.save_txt).isEnabled = true
            parentActivity.headerBar.getActionBtnTextByTag(R.string.save_txt)!!.backgroundTintList = MAThemeUtil.getLastBtnColorState(
                ContextCompat.getColor(requireContext(), R.color.approved_approval), ContextCompat.getColor(requireContext(), R.color.grey))
        }
    }

    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    /**
     * Acts only on the header action button whose tag is the Save string id; other clicks are
     * ignored.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.action_btn) {
            if (v.tag == R.string.save_txt) {
                Utility.hideKeyboard(activity)
                ProgressDialogHandler.show(parentActivity, getString(R.string.processing_str), true, false, "0")
                // Sends the trimmed comment, so surrounding spaces never reach the request; the
                // progress dialog shown above is not dismissed here.
                RequestUtility.sendTrackerApproval(parentActivity, isApproval, feedId, binding.editView.text.trim().toString())
            }
        }
    }
}
