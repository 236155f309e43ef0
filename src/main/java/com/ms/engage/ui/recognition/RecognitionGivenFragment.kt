/*
 * Hosts a Compose list of given recognitions inside a view-binding layout. onCreateView inflates
 * the binding, makes the ComposeView visible, and, on the view lifecycle, reads the userId
 * argument and sets ShowRecognitionGiven as content. onResume asks RecognitionGivenViewModel for
 * the list only when Cache.recognitionGivenList is empty, and isApiCalled keeps that request to
 * once per fragment instance.
 */
package com.ms.engage.ui.recognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.databinding.RecognitionGivenFragmentBinding
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.launch

class RecognitionGivenFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    var _binding: RecognitionGivenFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    val binding get() = _binding!!
    /**
     * Holds the "userId" argument, or "" when there are no arguments or the key is absent.
     */
    var userId = ""
    /**
     * Once set true it is never reset, so later resumes never request again, even if the cache is
     * still empty.
     */
    var isApiCalled = false

    companion object {
        const val TAG = "RecognitionGivenFragment"
        /**
         * getInstance returns a new fragment on every call.
         */
        fun getInstance(): RecognitionGivenFragment {
            return RecognitionGivenFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = RecognitionGivenFragmentBinding.inflate(inflater, container, false)

        binding.recognitionGivenListContainer.let { composeView ->
            composeView.visibility = View.VISIBLE
            // The block runs on the fragment's view lifecycle scope.
            // It re-runs each time the view lifecycle comes back to CREATED.
            viewLifecycleOwner.apply {
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // Reading arguments inside the repeating block means each return to
                        // CREATED picks up the current value.
                        this@RecognitionGivenFragment.userId = arguments?.getString("userId") ?: ""
                        composeView.setContent {
                           ShowRecognitionGiven()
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

    override fun onResume() {
        super.onResume()
        if (!isApiCalled && Cache.recognitionGivenList.isEmpty()) {
            isApiCalled = true
            // ViewModelProvider(this) scopes the view model to this fragment; the call passes
            // false and Engage.felixId, falling back to "" when it is null.
            ViewModelProvider(this)[RecognitionGivenViewModel::class.java].getRecognitionGivenList(false, Engage.felixId  ?: "")
        }
    }

}
