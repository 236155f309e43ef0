package com.ms.engage.ui.todos

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hashtag.listeners.ViewTouchListener
import com.google.firebase.sessions.CallbackRouter
import com.ms.engage.AppResources
import com.ms.engage.Cache.ToDoItem
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.ui.ToDoDetailsActivity
import com.ms.engage.ui.ToDoModel
import com.ms.engage.ui.ToDoRecyclerAdapterNew
import com.ms.engage.ui.hashtag.EditorActionListener
import com.ms.engage.databinding.TeamListBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Base for the to-do tabs (pending, completed and the shared-with-me pages of another user): it owns
 * the list, its adapter, the filter box and the details launcher, while subclasses supply the
 * request, the list data and the empty-view text.
 */
abstract class BaseTodoFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private var _binding: TeamListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding: TeamListBinding get() = _binding!!
    var isReqSend = false

    /** Set by the activity for one refresh call; the requests then skip the server's cached copy. */
    @set:JvmName("setHardRefreshFlag")
    var isHardRefresh = false

    /** Set by the details result for one refresh call, so the refresh shows its indicator. */
    var isRefresh = false

    @get:JvmName("teamDataList")
    val teamData: ArrayList<ToDoModel> = ArrayList()
    private var toDoAdapter: ToDoRecyclerAdapterNew? = null
    lateinit var parentActivity: ToDoListActivity
    val isParentActivityInitialized: Boolean get() = this::parentActivity.isInitialized

    /** Details of a to-do; on return CallbackRouter (kind 24) refreshes this tab. */
    private val detailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CallbackRouter(this, 24).onActivityResult(result)
        }

    fun setHardRefresh(hardRefresh: Boolean) {
        isHardRefresh = hardRefresh
    }

    fun getTeamData(): ArrayList<ToDoModel> = teamData

    fun getToDoAdapter(): ToDoRecyclerAdapterNew? = toDoAdapter

    abstract fun sendRequest()

    abstract override fun onLoadMore()

    abstract fun setListData(showList: Boolean = false)

    abstract fun updateEmptyViewText()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as ToDoListActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        parentActivity = activity as ToDoListActivity
        _binding = TeamListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        UiUtility.setRecyclerDecoration(binding.teamList, AppResources.ViewIds.emptyView, activity, null)
        binding.teamList.setEmptyView(binding.emptyView)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.progressLarge.visibility = View.VISIBLE
        val filter = binding.searchBoxLayoutTodo.filterEditText
        // the list's filter box (the team and people lists, which share the layout, have none)
        binding.searchBoxLayoutTodo.root.visibility = View.VISIBLE
        // The box takes focus only once touched (ViewTouchListener kind 9 enables it).
        setFilterEnabled(false)
        filter.setOnTouchListener(ViewTouchListener(this, 9))
        filter.setOnEditorActionListener(EditorActionListener(this, 1))
        filter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterList(s?.toString() ?: "")
            }
        })
        updateEmptyViewText()
    }

    override fun onResume() {
        super.onResume()
        parentActivity = activity as ToDoListActivity
        if (view != null) {
            setListData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toDoAdapter = null
        _binding = null
    }

    override fun onRefresh() {
        if (isRefresh && view != null) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        sendRequest()
    }

    fun setFilterEnabled(enable: Boolean) {
        val filter = binding.searchBoxLayoutTodo.filterEditText
        filter.isCursorVisible = enable
        filter.isFocusable = enable
        filter.isFocusableInTouchMode = enable
    }

    /**
     * Builds the adapter on first use and afterwards only swaps its data; a typed filter stays
     * applied.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun buildListView() {
        val query = _binding?.searchBoxLayoutTodo?.filterEditText?.text?.toString() ?: ""
        val rows = filtered(query)
        if (toDoAdapter == null) {
            toDoAdapter = ToDoRecyclerAdapterNew(rows, WeakReference(context), this, parentActivity)
            toDoAdapter!!.setListener(this)
            binding.teamList.adapter = toDoAdapter
        } else {
            toDoAdapter!!.setData(rows)
            toDoAdapter!!.notifyDataSetChanged()
        }
    }

    private fun filtered(query: String): ArrayList<ToDoModel> {
        if (query.isBlank()) return ArrayList(teamData)
        val key = query.trim().lowercase(Locale.getDefault())
        val rows = ArrayList<ToDoModel>()
        for (item in teamData) {
            if (item is ToDoItem && item.title.lowercase(Locale.getDefault()).contains(key)) {
                rows.add(item)
            }
        }
        return rows
    }

    private fun filterList(query: String) {
        if (_binding == null) return
        // Pull-to-refresh is off while filtering, so a reload cannot replace the filtered rows.
        binding.swipeRefreshLayout.isEnabled = query.isBlank()
        buildListView()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The checkbox's tag holds the title view, whose tag is the to-do id.
        val titleView = (buttonView as CheckBox).tag as TextView
        val toDo = ToDosCache.masterToDos[titleView.tag] ?: return
        if (!Utility.isNetworkAvailable(parentActivity)) return
        if (isChecked) {
            toDo.isCompleted = true
            RequestUtility.markAsCompleteTodo(toDo, parentActivity)
        } else {
            toDo.isCompleted = false
            ToDosCache.addToPending(toDo)
            RequestUtility.unmarkAsCompleteTodo(toDo, parentActivity)
        }
    }

    override fun onClick(view: View?) {
        val id: String = when (view!!.id) {
            AppResources.id.todo_list_item_id -> (view.tag as TextView).tag as String
            AppResources.id.todo_txt_item -> view.tag as String
            else -> return
        }
        val toDoItem = ToDosCache.masterToDos[id] ?: ToDosCache.masterToDosOther[id] ?: return
        if (toDoItem.underProcessing) return
        parentActivity.isActivityPerformed = true
        val intent = Intent(parentActivity, ToDoDetailsActivity::class.java)
        intent.putExtra("todo_id", toDoItem.id)
        detailsLauncher.launch(intent)
    }
}
