/*
 * Abstract base for task-list fragments that shows tasks in a recycler view with pull-to-refresh,
 * paged loading and search filtering. Subclasses supply the bucket, the request, sorting and
 * updateUI, while sendTaskRequest sends to either the general or the project task endpoint
 * depending on projectID. Cache callbacks post a message to mHandler that carries the request type
 * and a success or error code. buildTaskList sorts the results, fills the adapter and decides
 * whether the load-more footer shows. sendTaskRequest depends on instance, which onCreateView
 * sets, and mHandler exists only after onCreate.
 */
package com.ms.engage.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.TasklistNewLayoutBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.utils.Constants
import com.ms.engage.utils.Constants.TASK_PAGE_LIMIT
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import java.lang.ref.WeakReference
import java.util.Vector
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

abstract class BaseTaskFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, OnLoadMoreListener, ICacheModifiedListener, IUIHandlerListener {
    /**
     * Registered when the fragment is constructed; when task details return RESULT_OK, the first
     * page reloads with the default page limit.
     */
    private val taskDetailsLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if(!isDetached && result.resultCode == RESULT_OK){
            sendRequest(1, false, Constants.TASK_PAGE_LIMIT)
        }
    }

    private var taskAdapter: TaskNewAdapter? = null
    var parentActivity: TaskListNewScreen? = null
    var instance: WeakReference<BaseTaskFragment>? = null
    private var _binding: TasklistNewLayoutBinding? = null
    val binding: TasklistNewLayoutBinding
        get() = _binding!!
    private var footerFlag = true
    /**
     * Once true, onLoadMore stops asking for further pages; only onRefresh sets it back to false.
     */
    internal var gotZeroTasks = false
    /**
     * Set true by onLoadMore before a paging request; nothing in this class resets it.
     */
    internal var isRequestSent = false
    lateinit var mHandler: MangoUIHandler
    private var isServerVersion18 = false

    var projectID = ""
    override fun onRefresh() {
        gotZeroTasks = false
        taskAdapter?.setFooterFlag(true)

        // Reloads at least as many items as are already shown, so the list does not shrink. With a
        // page limit of 20, 45 models give a limit of 45 and 5 models give 20.
        sendRequest(1, true , (taskAdapter?.models?.size ?: 0).coerceAtLeast(Constants.TASK_PAGE_LIMIT))

    }

    abstract fun sortList()

    internal abstract fun sendRequest(
        pageNo: Int,
        isFromRefresh: Boolean,
        limit: Int
    )

    fun setProjectDetailsParameters(projID: String, fromProject: Boolean) {
        TaskCache.initProjectTaskMap()
        projectID = projID
    }

     fun buildTaskList(taskList: Vector<AdvancedTask>?, isFromSearch: Boolean = false) {
        // Local sorting uses the activity's sort option and applies only when the server-version
        // flag read in onViewCreated is false.
        if (!isServerVersion18) {
            TaskCache.sortTasksByAction(
                taskList,
                parentActivity!!.sortOption,
                projectID.isNotEmpty()
            )
        }
        // The adapter is reused and given a fresh copy of the list; it is created only on the
        // first build, and that is when bucket and projectID are passed to it.
        if(taskAdapter != null){
            taskAdapter!!.setData(ArrayList(taskList!!))
        }else {
            taskAdapter = TaskNewAdapter(ArrayList(taskList!!), this, this, parentActivity!!, taskDetailsLauncher)
            taskAdapter!!.setBucket(bucket)
            taskAdapter!!.setProjectID(projectID)
            binding.taskListView.adapter = taskAdapter
        }
        parentActivity!!.updateHeaderBarUI(taskList.size)

        if (!gotZeroTasks) {
            // Marks the end of paging when the list holds more than one page but not a whole
            // number of pages. With a limit of 20, 45 tasks give 45 % 20 = 5, which is true; 40
            // tasks give false.
            gotZeroTasks = taskList.size > TASK_PAGE_LIMIT  && taskList.size % TASK_PAGE_LIMIT != 0
        }

        // The footer shows only when at least one full page is present, paging has not ended, and
        // the list does not come from a search.
        footerFlag = !(taskList.isEmpty() || taskList.size < TASK_PAGE_LIMIT || gotZeroTasks || isFromSearch)
        binding.progressloader.hide()

        taskAdapter!!.setFooterFlag(footerFlag)

        // When the list is empty and the project exists but is not the user's group, the activity
        // switches to its join fragment.
        if (taskList.isEmpty()) {
            val taskProject = MATeamsCache.getProject(parentActivity!!.projID)
            if (taskProject != null) {
                if (!taskProject.isMyGroup) {
                    parentActivity!!.setJointFragment()
                }
            }
        } else {
            // When there are results and no search is active, a visible container view is hidden.
            if (!parentActivity!!.isSearchActive() && parentActivity!!.findViewById<View>(R.id.container).visibility == View.VISIBLE) {
                parentActivity!!.findViewById<View>(R.id.container).visibility = View.GONE
            }
        }

    }

     fun buildSearchList() {
        buildTaskList(TaskCache.searchTaskList, true)
    }

     fun searchText(s: CharSequence) {
        if (taskAdapter != null) {
            // A non-empty query filters the adapter and hides the footer; an empty query rebuilds
            // the list through updateUI.
            if (s.isNotEmpty()) {
                taskAdapter!!.setFooterFlag(false)
                taskAdapter!!.filter.filter(s)
            } else {
                updateUI()
            }
        }
    }

    internal abstract fun updateUI()

     fun sendTaskRequest(requestType: Int, bucket: String, pageNo: Int, limit:Int) {
        Utility.setURLs()
        // An empty projectID means general tasks; otherwise the project variant is sent. Calling
        // this before onCreateView fails on instance.
        if (projectID.isEmpty()) {
            RequestUtility.sendAdvancedTaskRequest(
                instance!!.get(), requestType, bucket, pageNo, limit
            )
        } else {
            RequestUtility.sendAdvancedProjectTaskRequest(
                instance!!.get(),
                requestType,
                bucket,
                pageNo,
                projectID, limit
            )
        }
    }

    abstract val bucket: String

    override fun cacheModified(transaction: MTransaction): MResponse {
        val mResponse: MResponse = transaction.mResponse
        // Only unhandled responses post a message: what is 1, arg1 is the request type, and arg2
        // is 4 on error or 3 on success.
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                val message = mHandler.obtainMessage(
                    1,
                    transaction.requestType,
                    4
                )
                mHandler.sendMessage(message)
            } else {
                val message = mHandler.obtainMessage(
                    1,
                    transaction.requestType,
                    3
                )
                mHandler.sendMessage(message)
            }
        }
        return mResponse
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentActivity is set only for TaskListNewScreen, but onViewCreated casts the activity
        // to that type anyway.
        if (context is TaskListNewScreen) {
            parentActivity = context
        }
    }

    override fun onClick(v: View) {
        parentActivity!!.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler sends its messages back to this fragment as IUIHandlerListener, whose
        // handleUI does nothing here.
        mHandler = MangoUIHandler(context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This weak reference serves as the request owner in sendTaskRequest and as the
        // swipe-refresh listener.
        instance = WeakReference(this)
        _binding = TasklistNewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadMore() {
        if(!isRequestSent && !gotZeroTasks) {
            isRequestSent = true
            // The next page number comes from the loaded count. With a limit of 20, 40 models
            // request page 3.
            sendRequest(
                taskAdapter!!.models.size / TASK_PAGE_LIMIT + 1,
                true,TASK_PAGE_LIMIT)

        }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, and the activity registers its feed count listener
        // only while PushService runs.
        updateUI()
        if (PushService.isRunning) parentActivity!!.registerFeedCountListener(
            parentActivity
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.taskListView.visibility = View.VISIBLE

        binding.taskListView.layoutManager = LinearLayoutManager(activity)
        binding.taskListView.setEmptyView(binding.tasksEmptyLabel)
        binding.taskListView.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        parentActivity = (activity as TaskListNewScreen)
        binding.mSwipeRefreshLayout.setOnRefreshListener(instance!!.get())
        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeRefreshLayout, activity)
        MAThemeUtil.setProgressBarColor(binding.progressloader)
        // Read once the view exists, so lists built before this point are sorted with the flag
        // still false.
        isServerVersion18 = Utility.isServerVersion18_0(parentActivity!!)
    }

    override fun handleUI(message: Message) {
        // not implemented
    }

    companion object{
        const val TASK_DETAILS_REQUEST = 1
    }
}
