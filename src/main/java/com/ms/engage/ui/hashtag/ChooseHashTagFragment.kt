/*
 * Lets the user choose hashtags, showing tags already chosen as chips above a search field and a
 * list of available tags. initUI seeds selectedTags from Cache.selectedPostHashtags and draws one
 * chip per tag. It then collects the view model's uiState while the fragment is at least STARTED,
 * through a HashTagListStateCollector that is handed this fragment. onStart and every createChip
 * call ask the model for hashtags again, and buildList creates the list adapter on its first call
 * and refreshes it afterwards. onDestroyView drops both the binding and the adapter, so a
 * recreated view gets a fresh adapter.
 */
package com.ms.engage.ui.hashtag

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.ChooseHashTagFragmentBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.hashtag.adapters.HashTagListAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.clickWithDebounce
import com.ms.engage.utils.hide
import com.ms.engage.widget.BaseFragmentBinding

import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class ChooseHashTagFragment : BaseFragmentBinding() {

    private var _binding: ChooseHashTagFragmentBinding? = null
    /**
     * Throws between onDestroyView and the next getLayoutView, while _binding is null.
     */
    val binding: ChooseHashTagFragmentBinding get() = _binding!!
    /**
     * Created lazily on the first read of model and scoped to this fragment, so it outlives any
     * single view of the fragment.
     */
    private val viewModel: ChooserHashtagViewModel by lazy {
        ViewModelProvider(this)[ChooserHashtagViewModel::class.java]
    }
    /**
     * The running selection. createChip appends only tags it does not already contain, so the
     * preselected tags copied in initUI are not doubled when their chips are drawn.
     */
    var selectedTags: ArrayList<HashtagModel> = arrayListOf()
    var adapter: HashTagListAdapter? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ChooseHashTagFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {

        MAThemeUtil.setProgressBarColor(binding.progress)
        //if preselected list then add chip
        selectedTags.addAll(Cache.selectedPostHashtags)

        if (selectedTags.size > 0) {
            // Each preselected chip also clears the search text and calls model.getHashTags, so
            // three preselected tags cause three fetches on top of the one in onStart.
            selectedTags.forEach {
                createChip(it)
            }
        }

        //update hint label
        updateHint()

        binding.popularHash.hide()

        UiUtility.setRecyclerDecoration(binding.listView, R.id.empty_list_label, activity, null)
        binding.listView.setEmptyView(binding.emptyText)

        // bind model with ui
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while STARTED, is cancelled when the fragment stops and
                // restarts each time it returns to STARTED.
                model.uiState.collect(HashTagListStateCollector(this@ChooseHashTagFragment))
            }
        }
        // HashTagSearchListener with index 0 is attached here with debounce; buildList gives index
        // 1 to the adapter.
        binding.filterEditText.clickWithDebounce(action = HashTagSearchListener(this, 0))

        binding.filterEditText.setOnKeyListener(BackspaceKeyListener(this))

    }

    val model : ChooserHashtagViewModel
        get() = viewModel

    // Creates the adapter on first load, otherwise refreshes its data
    fun buildList(list: ArrayList<HashtagModel>) {
        // The adapter is null on the first load and again after onDestroyView.
        if (adapter == null) {
            val listAdapter = HashTagListAdapter(
                requireContext(), this, true, list,
                ChipClickListener(this, 1), NoOpLoadMoreListener()
            )
            adapter = listAdapter
            listAdapter.searchOnServer(HashTagSearchListener(this, 1))
            binding.listView.adapter = adapter
        } else {
            // The no-hashtag message is set only on refreshes; the first load keeps the layout's
            // own text.
            binding.emptyText.text = getString(R.string.no_hashtag_available)
            adapter?.setData(list)
        }
    }

    fun createChip(model: HashtagModel) {
        val chip: Chip = LayoutInflater.from(requireContext())
            .inflate(R.layout.input_chip, binding.chipGrp, false) as Chip
        chip.tag = model
        chip.text = model.name
        chip.isEnabled = false

        val params = ChipGroup.LayoutParams(
            ChipGroup.LayoutParams.WRAP_CONTENT,
            ChipGroup.LayoutParams.WRAP_CONTENT
        )
        chip.gravity = Gravity.CENTER_VERTICAL
        chip.layoutParams = params

        chip.setOnCloseIconClickListener(ChipClickListener(this, 0))
        // Inserts before the current last child: with three children the chip goes to index 2.
        // With an empty group the index is -1, which ViewGroup.addView treats as an append.
        binding.chipGrp.addView(chip, binding.chipGrp.childCount-1)

        if (!selectedTags.contains(model)) {
            selectedTags.add(model)
        }

        // Clears the query, then requests hashtags again after the selection changes.
        binding.filterEditText.setText("")
        this.model.getHashTags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // With the adapter cleared, the next buildList call builds a new adapter and attaches it
        // to the new list view.
        adapter = null
    }

    override fun onStart() {
        super.onStart()
        model.getHashTags()
    }

    fun updateHint(){
        // The hint shows the search prefix plus ConfigurationCache.HashTagLabel only while nothing
        // is selected; with two chips it is empty.
        binding.filterEditText.hint = if(selectedTags.isEmpty()){
           getString(R.string.str_search) + " "+ ConfigurationCache.HashTagLabel
        }else {
            ""
        }
    }
}
