/*
 * Shows the received-recognitions list as Compose content inside a view-binding layout.
 * onCreateView inflates the binding. It then starts a coroutine on the view's lifecycle that, once
 * the view is CREATED, copies the "userId" argument into userId and sets the container's Compose
 * content. onDestroyView clears the binding. The companion object keeps one lazily built shared
 * instance.
 */
package com.ms.engage.ui.recognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.databinding.RecognitionReceivedFragmentBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.launch

class RecognitionReceivedFragment :
    Fragment(),
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {
    var _binding: RecognitionReceivedFragmentBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout or after onDestroyView has set
     * the field back to null.
     */
    val binding: RecognitionReceivedFragmentBinding get() = _binding!!
    /**
     * Empty until the coroutine in onCreateView copies the "userId" argument into it. It stays
     * empty when there are no arguments or the key is missing.
     */
    var userId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RecognitionReceivedFragmentBinding.inflate(inflater, container, false)
        // Runs on the fragment view's lifecycle, not the host activity's
        requireActivity().apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Tied to the fragment view's lifecycle, so this block ends when the view is
                // destroyed.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Runs again on each entry into CREATED. Each run makes the container visible
                    // and sets its Compose content again.
                    binding.recognitionReceivedListContainer.apply {
                        visibility = View.VISIBLE
                        // The label is needed because inside apply "this" is the Compose container
                        // view, not the fragment.
                        this@RecognitionReceivedFragment.userId = arguments?.getString("userId") ?: ""
                        setContent {
                            RecognitionReceivedListComposable()
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onRefresh() {
        TODO("Not yet implemented")
    }

    override fun onLoadMore() {
        TODO("Not yet implemented")
    }

    companion object {
        const val TAG = "RecognitionReceivedFragment"
        private var fragment: RecognitionReceivedFragment? = null

        /**
         * Builds one fragment on the first read and returns that same object on every later read.
         * RecognitionViewFragment builds its own instances and does not use this property.
         */
        val instance: RecognitionReceivedFragment
            get() {
                if (fragment == null) {
                    fragment = RecognitionReceivedFragment()
                }
                return fragment!!
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
