package com.ms.engage.ui.todos

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.ui.ToDoModel
import com.ms.engage.utils.RequestUtility

@StabilityInferred(parameters = 1)
class PendingTodoFragment : BaseTodoFragment() {
    override fun sendRequest() {
        isReqSend = true
        // isReqSend is set even when the parent activity is not initialized. In that case no
        // request goes out, and later setListData calls go straight to showing the cache.
        if (isParentActivityInitialized) {
            RequestUtility.getPendingTodoList(this.isHardRefresh, this.parentActivity)
        }
    }

    override fun onLoadMore() {

    }

    override fun setListData(showList: Boolean) {
        view?.let {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        teamData.clear()
        val tempHashtagTeamData : ArrayList<ToDoModel> = ToDosCache.getPendingToDosList()
        // An empty cache triggers a fetch only the first time; after that it shows as the empty
        // view.
        if (tempHashtagTeamData.isEmpty() && (!isReqSend)
        ) {
            binding.progressLarge.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding.progressLarge.visibility = View.GONE
            teamData.addAll(tempHashtagTeamData)
            buildListView()
        }
    }

    override fun updateEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available),
            getString(R.string.pending) + " " + ConfigurationCache.ToDoSingularName)
    }

    companion object {
        const val TAG = "AllPostFragment"
        var instanceObj: PendingTodoFragment? = null
        fun getInstance(): PendingTodoFragment {
            instanceObj = PendingTodoFragment()
            return instanceObj as PendingTodoFragment
        }
    }

}
