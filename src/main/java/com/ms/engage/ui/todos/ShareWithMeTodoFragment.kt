package com.ms.engage.ui.todos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.databinding.ShareWithMeTodoFragmentBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.people.ColleaguesRecyclerAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import ms.imfusion.comm.ICacheModifiedListener
import java.util.Vector

@StabilityInferred(parameters = 0)
class ShareWithMeTodoFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private var _binding: ShareWithMeTodoFragmentBinding? = null
    var isReqSend: Boolean = false
    private val userList = ArrayList<EngageUser>()
    var adapter: ColleaguesRecyclerAdapter? = null

    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding: ShareWithMeTodoFragmentBinding
        get() = _binding!!

    override fun onClick(v: View?) {
        if (v!!.id == R.id.colleague_container) {
            // The row's tag holds its position in userList, so tags must stay in step with the
            // list the adapter was given.
            val index = v.tag as Int
            val intent = Intent(context, ToDoListActivity::class.java)
            intent.putExtra("userID", userList[index].id)
            // Set before startActivity so that the share-with-me to-do fragments in the new
            // activity request this user's items.
            ToDosCache.selectedUserId = userList[index].id
            (activity as BaseActivity).isActivityPerformed = true
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ShareWithMeTodoFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onRefresh() {
        // Both flags are set so that setListData starts no further automatic fetch while this one
        // is outstanding. Because one flag lives in the cache, this holds even for a fresh
        // instance of this fragment.
        ToDosCache.isShareUserReqSend = true
        isReqSend = true
        RequestUtility.getToDoShareUserRequest(activity as ICacheModifiedListener)
    }

    override fun onResume() {
        super.onResume()
        // Guards setListData, which reads the binding, against a missing view.
        view?.let {
            setListData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)

        UiUtility.setRecyclerDecoration(
            binding.userlist, R.id.emptyView,
            activity, null
        )
        binding.userlist.setEmptyView(binding.emptyView)
        binding.emptyTxt.setText(R.string.share_todo_empty_txt)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        MAThemeUtil.setProgressBarColor(binding.progress)
    }

    fun setListData() {
        userList.clear()
        userList.addAll(ToDosCache.shareUser)
        binding.swipeRefreshLayout.isRefreshing = false
        // With no users yet and neither flag set, one fetch starts behind the large progress bar.
        // Otherwise the current list is shown, so an empty result after a fetch leaves the empty
        // view instead of fetching again in a loop.
        if (userList.isEmpty() && (!ToDosCache.isShareUserReqSend) && (!isReqSend)) {
            binding.progressLarge.visibility = View.VISIBLE
            onRefresh()
        } else {
            binding.progressLarge.visibility = View.GONE
            // The adapter is configured once; later calls only swap in a fresh Vector copy of
            // userList, attach it to a recreated list view, and redraw.
            if (adapter == null) {
                adapter = ColleaguesRecyclerAdapter(
                    activity, context,
                    R.layout.colleague_item_basic, Vector(userList), false
                )
                adapter!!.populateViewTypes()
                adapter!!.setSimpleList(true)
                adapter!!.setFooter(false)
                adapter!!.setItemClick(this)
                adapter!!.isShowRightArrow(true)
                binding.userlist.adapter = adapter
            } else {
                if (binding.userlist.adapter !== adapter) binding.userlist.adapter = adapter
                adapter!!.setData(Vector(userList))
                adapter!!.setFooter(false)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val TAG = "ShareWithMeTodoFragment"
        var instanceObj: ShareWithMeTodoFragment? = null
        fun getInstance(): ShareWithMeTodoFragment {
            instanceObj = ShareWithMeTodoFragment()
            return instanceObj as ShareWithMeTodoFragment
        }
    }
}
