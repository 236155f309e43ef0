package com.ms.engage.ui.todos

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.ui.ToDoModel
import com.ms.engage.utils.RequestUtility

@StabilityInferred(parameters = 1)
class CompletedTodoFragment : BaseTodoFragment() {
    override fun sendRequest() {
        isReqSend = true
        RequestUtility.getCompletedTodoList(this.isHardRefresh, this.parentActivity)
    }

    override fun onLoadMore() {

    }

    override fun setListData(showList: Boolean) {
        view?.let {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        teamData.clear()
        val tempPold : ArrayList<ToDoModel> = ToDosCache.getCompletedTodoList()
        // The condition reduces to !isReqSend. The first call therefore always fetches, even when
        // the cache already has items, and every later call shows whatever the cache holds, empty
        // or not.
        if (tempPold.isEmpty() && (!isReqSend)
            || (!isReqSend)) {
            binding.progressLarge.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding.progressLarge.visibility = View.GONE
            teamData.clear()
            teamData.addAll(tempPold)
            buildListView()
        }
    }

    override fun updateEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available),
            getString(R.string.completed) + " " + ConfigurationCache.ToDoSingularName)
    }

    companion object {
        const val TAG = "AllPostFragment"
        var instanceObj: CompletedTodoFragment? = null
        /**
         * Each call makes a new fragment and overwrites instanceObj with it.
         */
        fun getInstance(): CompletedTodoFragment {
            instanceObj = CompletedTodoFragment()
            return instanceObj as CompletedTodoFragment
        }
    }

}
