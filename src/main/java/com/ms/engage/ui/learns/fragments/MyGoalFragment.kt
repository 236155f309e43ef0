/*
 * Shows recommended learning sections from Cache.recommandedCourse in a RecyclerView backed by
 * LMSAdapter. A request runs on swipe refresh, when the skill picker returns RESULT_OK, or when
 * setListData finds an empty cache outside a response. requestSent blocks duplicate requests until
 * a response-driven setListData(true) or a swipe clears it. Each list build creates a new adapter
 * and passes it whichever OnViewAllCourse handler it can find.
 */
package com.ms.engage.ui.learns.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.GoalFragmentBinding
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.learns.SelectLearnSkillActivity
import com.ms.engage.ui.learns.adapters.LMSAdapter
import com.ms.engage.ui.learns.adapters.OnViewAllCourse
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import ms.imfusion.comm.ICacheModifiedListener

@StabilityInferred(parameters = 0)
class MyGoalFragment : Fragment() {

    val binding: GoalFragmentBinding get() = _binding!!
    /**
     * Cleared in onDestroyView; reading binding after that throws.
     */
    private var _binding: GoalFragmentBinding? = null
    var listData = ArrayList<LearnSectionModel>()
    /**
     * Set when a request is sent, cleared by swipe refresh or setListData(true).
     */
    private var requestSent : Boolean = false

    private var adapter : LMSAdapter? = null
    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
         _binding = GoalFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens skill selection; resultLauncher reloads the recommendations when it returns
        // RESULT_OK.
        binding.selectSkillList.setOnClickListener {
            val intent = Intent(requireContext(), SelectLearnSkillActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.mSwipeView.setOnRefreshListener {
            requestSent = false
            sendRequest()
        }
        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView,context)
    }

     /**
      * Registered as a property initializer, so registration happens while the fragment is
      * constructed, before it is started, as registerForActivityResult requires.
      */
     val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                sendRequest()
            }
        }

    fun sendRequest() {
        if (!requestSent){
            // Shows the swipe spinner as the loading indicator; the host activity must implement
            // ICacheModifiedListener.
            binding.mSwipeView.isRefreshing = true
            RequestUtility.getRecommendedLearning(
                (activity as ICacheModifiedListener)
            )
            requestSent = true
        }
    }
    fun setListData(fromReq: Boolean) {
        if (fromReq) {
            requestSent = false
        }
        if (view != null) {
            listData.clear()
            if (view != null) {
                binding.mSwipeView.isRefreshing = false
            }

            // An empty cache after a response goes to the else branch and gives an empty adapter
            // instead of another request.
            if(Cache.recommandedCourse.isEmpty() && !fromReq) {
                sendRequest()
            } else {
                listData.addAll(Cache.recommandedCourse)
                var onViewAllCourse : OnViewAllCourse? = null
                // The handler is the activity itself if it implements OnViewAllCourse; otherwise,
                // inside ColleagueProfileView, it is the fragment tagged "ColleagueLearnFragment";
                // otherwise it is null.
                if (activity is OnViewAllCourse) {
                    onViewAllCourse = activity as OnViewAllCourse
                }  else if (activity is ColleagueProfileView) {
                    val colleagueProfileView = activity as ColleagueProfileView
                    val fragment = colleagueProfileView.supportFragmentManager.findFragmentByTag(
                        "ColleagueLearnFragment")
                    if (fragment != null && fragment is OnViewAllCourse) {
                        onViewAllCourse = fragment
                    }
                }
                // A new adapter is built each time, and the host activity must be a BaseActivity.
                adapter = LMSAdapter(listData, activity as BaseActivity, onViewAllCourse)
                binding.listView.adapter = adapter
            }
        }
    }

    companion object {
        const val SKILL_REQ:Int = 8585
        private var instance: MyLearningFragment? = null

        fun getInstance(): MyLearningFragment {
            if (instance == null)
                instance = MyLearningFragment()
            return instance as MyLearningFragment
        }
    }

}
