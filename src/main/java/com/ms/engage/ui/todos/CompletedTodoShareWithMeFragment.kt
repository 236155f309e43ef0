package com.ms.engage.ui.todos

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility

@StabilityInferred(parameters = 1)
class CompletedTodoShareWithMeFragment : BaseTodoFragment() {
    override fun sendRequest() {
        isReqSend = true
        RequestUtility.getCompletedTodoListOther(this.parentActivity, ToDosCache.selectedUserId)
    }

    override fun onLoadMore() {}

    override fun setListData(showList: Boolean) {
        view?.let {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Once isReqSend is true, an empty result is shown as an empty list rather than fetched
        // again. This stops repeated requests for a user who has no completed items.
        if (ToDosCache.completedToDosOther.isEmpty() && (!isReqSend)) {
            binding.progressLarge.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding.progressLarge.visibility = View.GONE
            teamData.clear()
            teamData.addAll(ToDosCache.completedToDosOther)
            buildListView()
        }
    }

    override fun updateEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available),
            getString(R.string.completed) + " " + ConfigurationCache.ToDoSingularName)
    }

    companion object {
        const val TAG = "CompletedTodoShareWithMeFragment"
        var instanceObj: CompletedTodoShareWithMeFragment? = null
        fun getInstance(): CompletedTodoShareWithMeFragment {
            instanceObj = CompletedTodoShareWithMeFragment()
            return instanceObj as CompletedTodoShareWithMeFragment
        }
    }
}
