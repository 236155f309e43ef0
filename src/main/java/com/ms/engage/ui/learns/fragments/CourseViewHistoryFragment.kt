/*
 * Hosts a Compose screen listing the retake history of one course inside a view-binding layout;
 * onViewCreated reads the course id from the arguments and sets the content of the inflated
 * compose view.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.ms.engage.Engage
import com.ms.engage.databinding.FragmentCourseRetakeHistoryListBinding
import com.ms.engage.ui.learns.CourseRetakeHistoryListUI
import com.ms.engage.ui.learns.CourseRetakeHistoryViewModel

@StabilityInferred(parameters = 0)
class CourseViewHistoryFragment : Fragment() {

    companion object {
        const val TAG = "CourseRetakeHistoryListFragment"
    }

    /**
     * Set only in onCreateView, so any access before the view is inflated throws.
     */
    lateinit var binding: FragmentCourseRetakeHistoryListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourseRetakeHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default only covers a missing key; with no arguments bundle the result is still
        // null, hence the empty-string fallback below.
        val courseId: String? = arguments?.getString("courseId", "")
        // A new view model is built each time the view is created, so its state lasts only as long
        // as this view.
        val viewModel: CourseRetakeHistoryViewModel = CourseRetakeHistoryViewModel()
        binding.composeView.setContent {
            // The signed-in user's own attempts at the course.
            CourseRetakeHistoryListUI(viewModel, Engage.felixId ?: "", courseId ?: "")
        }
    }
}
