package com.ms.engage.ui.todos

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility

@StabilityInferred(parameters = 1)
class PendingTodoShareWithMeFragment : BaseTodoFragment() {
    override fun sendRequest() {
        isReqSend = true
        RequestUtility.getPendingToDoListOther(this.parentActivity, ToDosCache.selectedUserId)
    }

    override fun onLoadMore() {}

    override fun setListData(showList: Boolean) {
        view?.let {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // teamData is emptied before either branch, so on the fetch branch it stays empty until
        // the next setListData call.
        teamData.clear()
        if (ToDosCache.pendingToDosOther.isEmpty() && (!isReqSend)) {
            binding.progressLarge.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding.progressLarge.visibility = View.GONE
            teamData.addAll(ToDosCache.pendingToDosOther)
            buildListView()
        }
    }

    override fun updateEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available),
            getString(R.string.pending) + " " + ConfigurationCache.ToDoSingularName)
    }

    companion object {
        const val TAG = "PendingTodoShareWithMeFragment"
        var instanceObj: PendingTodoShareWithMeFragment? = null
        fun getInstance(): PendingTodoShareWithMeFragment {
            instanceObj = PendingTodoShareWithMeFragment()
            return instanceObj as PendingTodoShareWithMeFragment
        }
    }
}
