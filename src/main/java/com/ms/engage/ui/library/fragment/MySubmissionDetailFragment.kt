/*
 * Shows one tracker submission from Cache.allMySubmission in a web view and lets the user step to
 * the previous or next entry. setList starts a first-page fetch when the cache is empty. A later
 * call with isFromReq true selects the first entry if none is selected, or shows the empty view
 * when the list is still empty. Both arrow listeners find the current position with indexOf, move
 * one step, and then call loadWebPage and updateNavigation. The submission field and the shared
 * cache list are the state those methods share.
 */
package com.ms.engage.ui.library.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.MySubmissionDetailsBinding
import com.ms.engage.model.TrackerSubmission
import com.ms.engage.ui.library.TrackerSubmissionScreen
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

open class MySubmissionDetailFragment : Fragment() {


    /**
     * Set in onCreateView; reading binding before that throws, because the getter force-unwraps
     * this field.
     */
    private var _binding : MySubmissionDetailsBinding? = null
    val binding: MySubmissionDetailsBinding
        get() = _binding!!
    var submission: TrackerSubmission? = null
    var baseURL = ""

    // Tracker links are rewritten to their mobile endpoints before loading
    fun loadWebPage() {
        var url = submission!!.mLink
        // baseURL keeps the link as received, before the rewrite below.
        baseURL = url
        // Only the first matching pattern is rewritten, e.g. ".../tracker/share/abc" becomes
        // ".../mobile/v2/trackers/share/abc"; a link matching neither is loaded unchanged.
        if (url.contains("/tracker/share/"))
            url = url.replace("/tracker/share/", "/mobile/v2/trackers/share/")
        else if (url.contains("/user/v2/tracker/data"))
            url = url.replace("/user/v2/tracker/data", "/mobile/v2/tracker/data")
        binding.webView.loadUrl(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MySubmissionDetailsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selection, so a later setList(true) on this instance falls back to the first
        // cached entry.
        submission = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.setProgressView(binding.webProgress)
        setList()
        binding.leftIcon.setOnClickListener {
            // Relies on updateNavigation having disabled this button at index 0, so index - 1
            // stays in range; the right button likewise depends on the last-index check.
            val index = Cache.allMySubmission.indexOf(submission)
            submission = Cache.allMySubmission[index - 1]
            loadWebPage()
            updateNavigation()
        }
        binding.rightIcon.setOnClickListener {
            val index = Cache.allMySubmission.indexOf(submission)
            submission = Cache.allMySubmission[index + 1]
            loadWebPage()
            updateNavigation()
        }
    }

    fun setList(isFromReq : Boolean = false) {
        // Empty cache and not a response: show progress and request the list from offset 0.
        if (Cache.allMySubmission.isEmpty() && !isFromReq) {
            show(binding.webProgress)
            RequestUtility.getAllMySubmissionsList(activity as TrackerSubmissionScreen, (activity as TrackerSubmissionScreen).linkID, 0)
        } else {
            // A submission is auto-selected only on the response path; an existing selection is
            // kept.
            if (submission == null && isFromReq && Cache.allMySubmission.isNotEmpty()) {
                submission = Cache.allMySubmission[0]
            }
            // A response that leaves the cache empty shows the empty view and removes the header's
            // action views.
            if (Cache.allMySubmission.isEmpty()) {
                show(binding.emptyView)
                hide(binding.webProgress)
                (activity as TrackerSubmissionScreen).headerBar.removeAllActionViews()
            } else {
                loadWebPage()
                updateNavigation()
            }
        }
    }

    fun updateNavigation() {
        // indexOf gives -1 when the submission is not in the list; the label then reads "0". For a
        // list of 3 with index 2, left is enabled, right is disabled and the label is "3". A
        // single entry disables both.
        val index = Cache.allMySubmission.indexOf(submission)
        if (index == 0) {
            binding.leftIcon.isEnabled = false
            binding.leftIcon.alpha = 0.5f
        } else {
            binding.leftIcon.isEnabled = true
            binding.leftIcon.alpha = 1.0f
        }
        if (index == Cache.allMySubmission.size - 1) {
            binding.rightIcon.isEnabled = false
            binding.rightIcon.alpha = 0.5f
        } else {
            binding.rightIcon.isEnabled = true
            binding.rightIcon.alpha = 1.0f
        }
        binding.index.text = (index + 1).toString()
    }


    companion object {
        const val TAG = "MySubmissionDetailFragment"
        var obj: MySubmissionDetailFragment? = null
        /**
         * Lazily creates one shared instance and returns it on every later call.
         */
        fun getInstance(): MySubmissionDetailFragment {
            if (obj == null) obj = MySubmissionDetailFragment()
            return obj!!
        }

    }
}
