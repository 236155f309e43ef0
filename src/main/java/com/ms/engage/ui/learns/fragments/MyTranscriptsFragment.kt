/*
 * Lists the user's transcripts from Cache.transcriptsModelArrayList, with paging through
 * RequestUtility.getMyTranscripts and a quick-find box that filters the adapter. onResume calls
 * setListData, which copies the cache into dataList and either fetches page 1 or builds the list,
 * then resets the filter; a forced refresh can follow when Cache.forceRefreshTranscript is set.
 * isReqSend keeps one request in flight: sendRequest, onLoadMore and the forced refresh set it,
 * and only setListData(true) clears it. updateFilterUI rebuilds the search box, and its debounced
 * callback filters the adapter and decides the paging footer.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.hashtag.listeners.ViewTouchListener
import app.hashtag.listeners.FragmentRefreshListener
import com.ms.engage.Cache.Cache
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.MyTranscriptsListBinding
import com.ms.engage.model.TranscriptsModel
import com.ms.engage.ui.CallBack
import com.ms.engage.ui.EditTextDebounce
import com.ms.engage.ui.learns.adapters.TranscriptsAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener

@StabilityInferred(parameters = 0)
class MyTranscriptsFragment : Fragment(), OnLoadMoreListener {

    private var _binding: MyTranscriptsListBinding? = null
    val binding: MyTranscriptsListBinding get() = _binding!!
    var dataList = ArrayList<TranscriptsModel>()
    var transcriptsAdapter: TranscriptsAdapter? = null
    var isGotZero = false
    var isReqSend = false

    @SuppressLint("NotifyDataSetChanged")
    fun buildList() {
        // The first build creates the adapter over dataList and turns the footer off when under 50
        // items arrived, as a short first page has nothing after it.
        if (transcriptsAdapter == null) {
            transcriptsAdapter = TranscriptsAdapter(dataList, requireContext(), this)

            if (dataList.size < 50 || dataList.isEmpty())
                transcriptsAdapter!!.setFooter(false)

            binding.learnList.adapter = transcriptsAdapter
        } else {
            // Later builds show the footer unless isGotZero is set, push the new list, and
            // reattach the adapter only when the RecyclerView holds a different one.
            transcriptsAdapter?.setFooter(!isGotZero)
            transcriptsAdapter?.setListData(dataList)
            if (binding.learnList.adapter !== transcriptsAdapter)
                binding.learnList.adapter = transcriptsAdapter
        }
        // The quick-find box is hidden while there is nothing to search.
        if (dataList.isEmpty())
            binding.searchBoxLayout.root.hide()
        else
            binding.searchBoxLayout.root.show()
    }

    fun doRefresh() {
        // The coroutine is only queued here, so sendRequest below runs first, and it sends nothing
        // if a request is already pending.
        lifecycleScope.launch(Dispatchers.Main) {
            if (view != null)
                binding.mSwipeView.isRefreshing = true
            updateFilterUI("")
        }
        sendRequest()
    }

    fun setFilterInputEnabled(enable: Boolean) {
        // Turning these off blocks typing, and updateFilterUI calls this with false every time it
        // resets the field.
        binding.searchBoxLayout.filterEditText.isCursorVisible = enable
        binding.searchBoxLayout.filterEditText.isFocusable = enable
        binding.searchBoxLayout.filterEditText.isFocusableInTouchMode = enable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MyTranscriptsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadMore() {
        if (view != null && !isReqSend) {
            // Next page number is derived from the number of loaded items (page size 50)
            val pageNo: Int = if (dataList.size > 50 && dataList.size % 50 > 0)
                // Reached only past 50 items with a partial last page, so 120 items gives 120/50+2
                // = 4, while 100 items gives 100/50+1 = 3 and 30 items gives 1.
                dataList.size / 50 + 2
            else
                dataList.size / 50 + 1

            RequestUtility.getMyTranscripts(activity as ICacheModifiedListener, pageNo)
            isReqSend = true
        }
    }

    override fun onResume() {
        super.onResume()
        setListData()
        // The filter is reset after the list is rebuilt, so the box comes back empty on each
        // resume.
        if (view != null)
            updateFilterUI("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())

        binding.mSwipeView.setOnRefreshListener(FragmentRefreshListener(11, this@MyTranscriptsFragment))
        UiUtility.setRecyclerDecoration(binding.learnList, -1, activity, binding.mSwipeView)

        binding.learnList.setEmptyView(binding.emptyView)
        binding.searchBoxLayout.filterEditText.hint = getString(R.string.quick_find)

        // Three leading spaces leave room for the icon: the span below replaces the first one with
        // a square icon 1.25 times the text size, so 40px text gives a 50px icon.
        val searchHint = SpannableString(StringBuilder().append("   ").append(binding.searchBoxLayout.filterEditText.hint).toString())
        val searchIcon: Drawable? = ContextCompat.getDrawable(requireContext(), AppResources.drawable.search_icon)
        val drawableSize = (binding.searchBoxLayout.filterEditText.textSize * 1.25).toInt()
        searchIcon!!.setBounds(0, 0, drawableSize, drawableSize)
        searchHint.setSpan(ImageSpan(searchIcon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.searchBoxLayout.filterEditText.hint = searchHint

        updateFilterUI("")
    }

    fun sendRequest() {
        if (!isReqSend) {
            RequestUtility.getMyTranscripts(activity as ICacheModifiedListener, 1)
            isReqSend = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(fromReqResponse: Boolean = false) {
        // Any response, even an empty one, releases the request lock.
        if (fromReqResponse)
            isReqSend = false

        if (view != null) {
            dataList.clear()
            dataList.addAll(Cache.transcriptsModelArrayList)

            // An empty cache triggers a fetch only when the call does not come from a response, so
            // an empty reply shows the empty view instead of requesting again.
            if (dataList.isEmpty() && !fromReqResponse) {
                binding.progressBar.root.show()
                sendRequest()
            } else {
                binding.progressBar.root.hide()
                binding.mSwipeView.isRefreshing = false
                buildList()

                // Forced refresh keeps the cached items on screen while page 1 is requested
                // directly, skipping sendRequest's pending check, and clears the flag so it runs
                // once.
                if (Cache.forceRefreshTranscript && Utility.isNetworkAvailable(context)) {
                    binding.mSwipeView.isRefreshing = true
                    isReqSend = true
                    RequestUtility.getMyTranscripts(activity as ICacheModifiedListener, 1)
                    Cache.forceRefreshTranscript = false
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateFilterUI(text: String)
    {
        // Each call writes the text, disables input, sets a new touch listener and wraps the field
        // in a new EditTextDebounce.
        binding.searchBoxLayout.filterEditText.setText(text)
        setFilterInputEnabled(false)
        binding.searchBoxLayout.filterEditText.setOnTouchListener(ViewTouchListener(this@MyTranscriptsFragment, 8))

        EditTextDebounce(binding.searchBoxLayout.filterEditText, object : CallBack {
            override fun search(searchKey: String) {
                try {
                    if (transcriptsAdapter != null) {
                        // The adapter's data is reset to dataList before every filter, and the key
                        // is trimmed of characters up to ' ' at both ends.
                        transcriptsAdapter!!.dataList = dataList
                        transcriptsAdapter!!.getFilter()!!.filter(searchKey.trim { it <= ' ' })

                        // More pages are possible only with an empty key and at least 50 loaded
                        // items; then the footer work is posted to the UI thread, otherwise the
                        // footer is turned off.
                        val hasMoreData = dataList.size >= 50 && searchKey.isEmpty()

                        if (hasMoreData) {
                            activity!!.runOnUiThread(FragmentTaskRunnable(this@MyTranscriptsFragment, 1))
                        } else {
                            transcriptsAdapter!!.setFooter(hasMoreData)
                        }
                    }
                } catch (e: Exception) {
                     // Failures here, including a detached activity or a null filter, are printed
                     // and swallowed.
                     e.printStackTrace()
                }
            }
        }).init()
    }

    companion object {
        const val TAG = "MyTranscriptsFragment"
    }
}
