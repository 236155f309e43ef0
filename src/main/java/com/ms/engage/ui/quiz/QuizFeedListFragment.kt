/*
 * Shows a vertical list in quizRecycler, backed by a SurveyListAdapter over Cache.allSurveyList.
 * initUI reads binding, so getLayoutView must have inflated and stored it first.
 */
package com.ms.engage.ui.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.LayoutQuizListBinding
import com.ms.engage.ui.survey.SurveyListAdapter
import com.ms.engage.widget.BaseFragmentBinding

class QuizFeedListFragment : BaseFragmentBinding() {

   private var _binding: LayoutQuizListBinding? = null
   /**
    * Throws if read while _binding is still null, that is, before getLayoutView sets it.
    */
   val binding: LayoutQuizListBinding get() = _binding!!
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutQuizListBinding.inflate(inflater,container,false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
          binding.quizRecycler.layoutManager = LinearLayoutManager(context)
          // With a null context the adapter is set to null and the list shows nothing.
          binding.quizRecycler.adapter = context?.let {
               SurveyListAdapter(it,
                    Cache.allSurveyList)
          }
    }
}
