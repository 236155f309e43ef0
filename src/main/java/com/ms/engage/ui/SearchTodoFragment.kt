package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.ToDoItem
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.ui.todos.ToDoListActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.coroutines.launch

import ms.imfusion.model.MModel

class SearchTodoFragment : Fragment(), OnLoadMoreListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private var _binding: MediaGalleryFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    /**
     * Holds the unfiltered rows; filteredList below holds only the matches of the latest non-empty
     * query and is rebuilt on every such query.
     */
    var dataList : ArrayList<ToDoModel> = ArrayList()
    val filteredList =ArrayList<ToDoModel>()
    var adapter: ToDoRecyclerAdapterNew? = null

    /**
     * Empties the rows and shows the searching text in the empty view; buildList then binds or
     * pushes the now-empty dataList.
     */
    fun setServerSearchingHint() {
        dataList.clear()
        binding.offlineEmptyTextView.text = getString(R.string.str_searching)
        buildList()
    }

    override fun onLoadMore() {

    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so dataList and filteredList survive
        // while the view is recreated.
        retainInstance = true
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater,container,false)
        val actvi= requireActivity()
        actvi.lifecycleScope.launch {
            requireActivity().lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.swipeRefreshLayout.isEnabled=false
                UiUtility.setRecyclerDecoration(
                    binding.mediaGalleryList,
                    AppResources.id.offline_empty_list_layout,
                    requireActivity(),
                    null
                )
                binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
                binding.mediaGalleryList.addItemDecoration(SimpleDividerItemDecoration(activity))
                binding.offlineEmptyTextView.text = getString(R.string.str_format_no_available).format(ConfigurationCache.ToDoPluralName)

            }
        }
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With no adapter, the next non-empty doFilter reloads dataList from the cache before
        // filtering.
        adapter = null
    }



    @SuppressLint("NotifyDataSetChanged")
    fun buildList(){

        // The first call binds an adapter over dataList itself; later calls pass dataList through
        // setData and redraw every row.
        if(adapter==null) {
            adapter = ToDoRecyclerAdapterNew(dataList, WeakReference(context), this,getToDoActivity())
            adapter!!.setListener(this)
            binding.mediaGalleryList.adapter=adapter
        } else {
            adapter!!.setData(dataList)
            adapter?.notifyDataSetChanged()
        }
    }

    fun getToDoActivity() :ToDoListActivity{
        return activity as ToDoListActivity
    }

    fun handleUI(msg: Message) {
        when (msg.what) {
            // Code 1 dismisses the progress dialog keyed "-1"; every other code goes to the host
            // activity.
            1 -> ProgressDialogHandler.dismiss(activity, "-1")
            else -> getToDoActivity().handleUI(msg)
        }
    }

    override fun onResume() {
        super.onResume()
        // The recent list appears only for a non-null empty query; a null query leaves the current
        // list as it is.
        if(getToDoActivity().getSearchQuery()!=null&&getToDoActivity().getSearchQuery()!!.isEmpty()) {
            attacheRecent()
        }
    }

    fun attacheRecent() {
        adapter = null
        binding.mediaGalleryList.adapter =
            RecentSearchAdapter(requireContext(), activity as RecentItemClick)
    }

    @SuppressLint("DefaultLocale")
    fun doFilter(searchQuery: String) {
        binding.emptyLabel.hide()
        if (searchQuery.isNotEmpty()) {
            // A reload happens only without an adapter: dataList is refilled from
            // getPendingToDosList, bound by buildList, and the recent view hidden.
            if (adapter == null) {
                dataList.clear()
                dataList.addAll(ToDosCache.getPendingToDosList())
                buildList()
                binding.recentView.hide()
            }
            filteredList.clear()
            for (i in 0 until dataList.size) {
                if (dataList[i] is ToDoItem) {
                    if ((dataList[i] as ToDoItem).title.lowercase(Locale.getDefault()).contains(
                            searchQuery.lowercase(Locale.getDefault())
                        )
                    ) {
                        filteredList.add(dataList[i])
                    }
                }
            }
            // Replaces the adapter built over dataList, so later queries skip the reload and
            // filter the same dataList again.
            adapter = ToDoRecyclerAdapterNew(filteredList, WeakReference(context), this, getToDoActivity())
            adapter!!.setListener(this)
            binding.mediaGalleryList.adapter = adapter

        }else{
            attacheRecent()
        }

    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // The checkbox's tag is the row's TextView, whose own tag is the to-do id used as the key
        // into masterToDos; without a match or a network connection nothing is sent.
        val msgText = (buttonView as CheckBox).tag as TextView
        if (isChecked) {
            val toDo = ToDosCache.masterToDos[msgText.tag]
            if (toDo != null && Utility.isNetworkAvailable(getToDoActivity())) {
                toDo.isCompleted = true
                RequestUtility.markAsCompleteTodo(toDo, getToDoActivity())
                // Each repeat extends the strike-through by one character
                val anim: Animation = TranslateAnimation(0f, 0f, 0f, 0f)
                anim.duration = 0
                // With zero duration, each repeat fires onAnimationRepeat at once; for the text
                // "Call" (length 4) the span grows to cover 1, 2, 3 and then 4 characters.
                anim.repeatCount = msgText.text.length
                anim.setAnimationListener(object : Animation.AnimationListener {
                    val start: Int get() = 0
                    var STRIKE_THROUGH_SPAN: StrikethroughSpan? = null
                    var counter = start
                    var spannable: Spannable? = null
                    override fun onAnimationStart(animation: Animation?) {
                        STRIKE_THROUGH_SPAN = StrikethroughSpan()
                        val text = msgText.text
                        // The cast throws ClassCastException unless the TextView stores its text
                        // as a Spannable.
                        spannable = text as Spannable
                        spannable!!.setSpan(STRIKE_THROUGH_SPAN, 0, counter, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        msgText.setTextColor(ContextCompat.getColor(context!!, AppResources.color.grey_about))
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        counter++
                        if (spannable != null) {
                            // Keeps the span end within the text, so setSpan is never given an end
                            // beyond its length.
                            if (counter <= spannable!!.length) {
                                spannable!!.setSpan(STRIKE_THROUGH_SPAN, 0, counter, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                })
                msgText.startAnimation(anim)
            }
        } else {
            // Unchecking reads only masterToDos, puts the to-do back among pending ones and asks
            // the server to unmark it.
            val toDo = ToDosCache.masterToDos[msgText.tag]
            if (toDo != null && Utility.isNetworkAvailable(getToDoActivity())) {
                toDo.isCompleted = false
                ToDosCache.addToPending(toDo)
                RequestUtility.unmarkAsCompleteTodo(toDo, getToDoActivity())
                // Setting the text again from its plain string drops the strike-through span, and
                // clearAnimation stops any repeats still pending.
                val txt = msgText.text.toString()
                msgText.clearAnimation()
                msgText.text = txt
                msgText.setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.black))
            }
        }
    }

    override fun onClick(view: View?) {
        // The row's tag is a TextView carrying the id, while the text item's tag is the id string
        // itself; both look in masterToDos first, then masterToDosOther.
        if (view!!.id == AppResources.id.todo_list_item_id) {
            val id = view.tag
            getToDoActivity().isActivityPerformed = true
            val id1 = (id as TextView).tag as String
            var todo: MModel? = ToDosCache.masterToDos[id1]
            if (todo == null)
                todo = ToDosCache.masterToDosOther[id1]
            if (todo != null) {
                val intenttodo = Intent(getToDoActivity(), ToDoDetailsActivity::class.java)
                intenttodo.putExtra("todo_id", todo.id)
                startActivity(intenttodo)
            }
        } else if (view.id == AppResources.id.todo_txt_item) {
            getToDoActivity().isActivityPerformed = true
            val toDoId = view.tag as String
            var toDoItem = ToDosCache.masterToDos[toDoId]
            if (toDoItem == null) {
                toDoItem = ToDosCache.masterToDosOther[toDoId]
            }
            if (toDoItem != null) {
                // Clickable to-dos open their launch_todo.json page, built from Engage.domain and
                // Engage.url, in BaseWebView; other to-dos open details only when not
                // underProcessing, otherwise the tap does nothing.
                if (toDoItem.isClickable) {
                    val mintent = Intent(getToDoActivity(), BaseWebView::class.java)
                    mintent.putExtra(
                        "url",
                        "https://" + Engage.domain + "." + Engage.url + "/user/todos/" + toDoItem.id + "/launch_todo.json?is_device=true"
                    )
                    mintent.putExtra("headertitle", "")
                    mintent.putExtra("showHeaderBar", true)
                    mintent.putExtra("from_menu_drawer", true)
                    getToDoActivity().isActivityPerformed = true
                    startActivity(mintent)
                } else if (!toDoItem.underProcessing) {
                    val intentTodo = Intent(getToDoActivity(), ToDoDetailsActivity::class.java)
                    intentTodo.putExtra("todo_id", toDoItem.id)
                    startActivity(intentTodo)
                }
            }
        }
    }

    companion object {
        const val TAG = "SearchTodoFragment"
        /**
         * The single SearchTaskFragment is created with the companion, and getInstance returns
         * that same object on every call.
         */
        private val searchTaskInstance: SearchTaskFragment = SearchTaskFragment()
        @JvmStatic
        fun getInstance(): SearchTaskFragment {
            return searchTaskInstance
        }
    }
}
