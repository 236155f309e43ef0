/*
 * Shows type-ahead search suggestions in a list and can hand off to a full search screen. initUI
 * reads the fragment arguments, starts collecting the view model's UI state, and runs the first
 * search when a query was passed in. Each state emission replaces dataList and calls buildList,
 * which creates the adapter on the first call and only refilters it on later calls. updateSearch
 * feeds new text to the view model, and the adapter's full-search entry calls fullSearch, whose
 * result goes back to the host activity.
 */
package com.ms.engage.ui.search

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListenerV2
import com.ms.engage.databinding.MaSearchTypeHeadListBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import kotlinx.coroutines.launch

class SearchTypeHeadListFragment : BaseFragmentBinding() {
    val viewModel: TypeAHeadSearchViewModel by lazy {
        ViewModelProvider(this)[TypeAHeadSearchViewModel::class.java]
    }
    private var adapter: TypeHeadSearchAdapter? = null
    /**
     * Set from the MODULE argument in initUI; fullSearch and the result callback read it, so
     * before initUI they see "".
     */
    var module: String = ""
    private var moduleSearch: Boolean = false
    var dataList: ArrayList<TypeAhead> = ArrayList()
    var padding: Int = 0
    var padding2: Int = 0

    companion object {
        const val MODULE = "module"
        const val QUERY = "query"
        const val TAG = "SearchTypeHeadList"
    }

    private var bindingInternal: MaSearchTypeHeadListBinding? = null
    /**
     * Throws NullPointerException if read before getLayoutView assigns bindingInternal.
     */
    val binding: MaSearchTypeHeadListBinding get() = bindingInternal!!

    /**
     * Falls back to "" when no "key" argument was supplied.
     */
    fun getSearchKey(): String = requireArguments().getString("key", "")

    fun fullSearch() {
        val intent =
            Intent(requireContext(), MASearchView::class.java)
        intent.putExtra("key", getSearchKey())
        intent.putExtra("moduleName", module)
        if (requireActivity() is SearchBarListenerV2) {
            intent.putExtra(QUERY, (requireActivity() as SearchBarListenerV2).searchQuery)
        }
        (requireActivity() as BaseActivity).isActivityPerformed = true
        openSearch.launch(intent)
    }

    /**
     * Registered in the property initializer because an activity-result launcher must be
     * registered before the fragment reaches STARTED. The callback expects the host to be
     * MASearchView.
     */
    var openSearch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (requireActivity() as MASearchView).resultBack(it.resultCode, module)
        }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        bindingInternal = MaSearchTypeHeadListBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        MAThemeUtil.setProgressBarColor(binding.searchProgressBar)
        module = requireArguments().getString(MODULE, "")
        // True only when a module name was passed; the view model and the adapter both receive
        // this flag.
        moduleSearch = module.isNotEmpty()
        viewModel.isModuleSearch = moduleSearch
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts when it
            // returns to that state.
            this@SearchTypeHeadListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressBar.hide()
                    // A null data field keeps the previous list, but the list is still rebuilt and
                    // the progress bar hidden.
                    state.data?.let {
                        dataList = ArrayList(it)
                    }
                    buildList()
                }
            }
        }
        // Shown after the collector is launched; the next state emission hides it.
        binding.progressBar.show()
        (activity as? MASearchView)?.focusEditView()
        val query = requireArguments().getString(QUERY,"")
        // With an empty query, no search is started here.
        if(query.isNotEmpty()){
            updateSearch(query)
        }
    }

    fun buildList() {
        val currentAdapter = adapter
        // The first call builds the adapter; later calls only refilter the existing one.
        if (currentAdapter == null) {
            padding = UiUtility.dpToPx(context, 10.0f)
            padding2 = UiUtility.dpToPx(context, 5.0f)
            val searchActivity = activity
            // Example: a module search that is not a team search formats the module string with
            // the activity's moduleName, while a non-MASearchView host gets the generic text.
            val fullSearchText: String = if (searchActivity is MASearchView) {
                if (searchActivity.forModuleSearch) {
                    if (searchActivity.forTeamSearch) {
                        getString(R.string.str_full_content_search_team)
                    } else {
                        String.format(
                            getString(R.string.str_full_module_search),
                            searchActivity.moduleName
                        )
                    }
                } else {
                    getString(R.string.str_do_full_search)
                }
            } else {
                getString(R.string.str_do_full_search)
            }
            adapter = TypeHeadSearchAdapter(
                dataList,
                moduleSearch,
                fullSearchText,
                Utility.getPhotoShape(requireContext()),
                TypeHeadItemClickHandler(this, 0),
                TypeHeadItemClickHandler(this, 1),
                { fullSearch() },
                padding
            )
            val key = getSearchKey()
            // The search key carries the module name after "="
            val moduleName = if (key.contains("=") && module.isNotEmpty()) key.split("=")[1] else ""
            adapter?.let {
                it.filterDataList(dataList)
                it.notifyDataSetChanged()
            }
            adapter!!.moduleName = moduleName
            binding.listView.adapter = adapter
        } else {
            currentAdapter.filterDataList(dataList)
            currentAdapter.notifyDataSetChanged()
        }
        // View.setOnScrollChangeListener exists only from API 23, and each call replaces the
        // earlier listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.listView.setOnScrollChangeListener { _, _, _, _, _ ->
                Utility.hideKeyboard(activity)
            }
        }
        (activity as? MASearchView)?.focusEditView()
    }

    fun updateSearch(text: String){
        // Without a view, before creation or after teardown, the text is dropped and no search is
        // started.
        if(view != null) {
            viewModel.searchTypeAhead(
                text,
                getSearchKey()
            )
        }
    }
}
