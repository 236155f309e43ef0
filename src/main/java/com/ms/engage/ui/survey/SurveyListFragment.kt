/*
 * Shows the surveys of Cache.allSurveyList as a vertical list through SurveyListAdapter. The
 * binding is made in getLayoutView and handed to the base class; initUI then reads that binding.
 */
package com.ms.engage.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.LayoutSurveyListBinding
import com.ms.engage.widget.BaseFragmentBinding

/** The surveys of the quiz and survey list screen, from Cache.allSurveyList. */
class SurveyListFragment : BaseFragmentBinding() {

    private var _binding: LayoutSurveyListBinding? = null
    val binding: LayoutSurveyListBinding get() = _binding!!

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutSurveyListBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        binding.surveyRecycler.layoutManager = LinearLayoutManager(context)
        // With no context attached, no adapter is set and the list stays empty. The adapter is
        // given the cached list itself.
        binding.surveyRecycler.adapter = context?.let { SurveyListAdapter(it, Cache.allSurveyList) }
    }
}
