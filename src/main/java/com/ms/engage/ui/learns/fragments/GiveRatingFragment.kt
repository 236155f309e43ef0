package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialogs.ClickDispatcher
import com.google.firebase.sessions.CallbackRouter
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.FragmentGiveRatingBinding
import com.ms.engage.ui.learns.RatingActivity
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * The rating form of RatingActivity: the course's name, a star bar, a comment and the anonymous
 * choice. When an existing review is edited the form starts from its stars and comment. A course
 * just finished (isCourseDone) shows the congratulations line above the form.
 */
class GiveRatingFragment : Fragment() {

    private var _binding: FragmentGiveRatingBinding? = null
    val binding: FragmentGiveRatingBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiveRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val courseId = arguments?.getString("courseId", "") ?: ""
        val courseDone = arguments?.getBoolean("isCourseDone", false) ?: false
        val model = Cache.learnMasterMap[courseId]
        binding.tvCourseName.text = model?.name ?: ""
        if (courseDone) binding.llCongratsView.show() else binding.llCongratsView.hide()

        // set first, so stars filled in from a rating given before enable Submit as the user's do
        binding.ratingBar.setOnRatingChangeListener(CallbackRouter(this, 0))
        val host = activity as? RatingActivity
        if (host != null) {
            // a course the user rated starts from their rating and its review
            (host.reviewStar ?: model?.myRating)?.let { binding.ratingBar.rating = it.toFloat() }
            (host.reviewComment ?: model?.reviews?.firstOrNull { it.canEditReview }?.comment)?.let { binding.reviewTxt.setText(it) }
            binding.cbAnonymous.isChecked = host.isAnonymous
        }
        binding.ratingAnonymousLayout.setOnClickListener(ClickDispatcher(this, 28))
        binding.cbAnonymous.isClickable = false
    }
}
