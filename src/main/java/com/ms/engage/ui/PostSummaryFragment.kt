package com.ms.engage.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.databinding.ReviewPostFragmentBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * The review page of a new post, over the share screen ([parentActivity]): an AI-based summary
 * switch with its text, a switch to notify the team with a message, and the publish button, which
 * validates the message and hands the post request and [postSummaryData] to the share screen.
 */
class PostSummaryFragment : Fragment() {

    private var _binding: ReviewPostFragmentBinding? = null
    /** Valid between onCreateView and onDestroyView. */
    val binding: ReviewPostFragmentBinding get() = _binding!!

    lateinit var parentActivity: ShareScreen

    /** The review page's choices, read when the post is published. */
    val postSummaryData: HashMap<String, Any?>
        get() = hashMapOf(
            "isAiBasedPost" to parentActivity.isAiBasedPost,
            "aiBasedPostSummary" to parentActivity.isAiBasedPostSummary,
            "isNotifyMembersEnabled" to parentActivity.isNotifyMembersEnabled,
            "comment" to parentActivity.comment,
            "isAlertPostNotify" to parentActivity.isAlertPostNotify
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as ShareScreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewPostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding

        // The switches start from the share screen's choices; their listeners keep it up to date.
        b.aiBasedPostSwitch.setOnCheckedChangeListener(null)
        b.aiBasedPostSwitch.isChecked = parentActivity.isAiBasedPost
        if (parentActivity.isAiBasedPost) {
            b.aiBasedDesc.show()
            b.aiBasedDesc.text = parentActivity.isAiBasedPostSummary
            b.aiBasedDesc.addTextChangedListener(PostSummaryTextWatcher(this))
        } else {
            b.aiBasedDesc.hide()
        }
        b.aiBasedPostSwitch.setOnCheckedChangeListener(PostSummaryToggleListener(this, 0))

        b.notifyTeamBasedSwitch.setOnCheckedChangeListener(null)
        b.notifyTeamBasedSwitch.isChecked = parentActivity.isNotifyMembersEnabled
        if (parentActivity.isNotifyMembersEnabled) {
            b.notifyCard.show()
            b.notifyDesc.show()
            b.notifyDesc.setText(parentActivity.comment)
        } else {
            b.notifyCard.hide()
            b.notifyDesc.hide()
        }
        b.notifyTeamBasedSwitch.setOnCheckedChangeListener(PostSummaryToggleListener(this, 1))
        b.layoutNotifyTeam.setOnClickListener(PostSummaryClickListener(this, 0))
        b.publishPostBtn.setOnClickListener(PostSummaryClickListener(this, 1))

        // Opened to finish a post, the page starts at its end, where the publish button is.
        b.scrollView.post(PostSummaryRunnable(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "PostSummaryFragment"
    }
}
