/*
 * Opens with a working copy of the compose screen's chosen hashtags. It loads the popular tags
 * through ChooserHashtagViewModel and draws one inflated row per tag, highlighting the ones
 * already chosen. Row taps go to ViewClickListener kind 1, with the row, the tag and the sheet's
 * binding. Done goes to ClickDispatcher kind 4, and updateSelectionUi keeps the count and the Done
 * button in step with the map.
 */
package com.ms.engage.ui.hashtag.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.hashtag.listeners.ViewClickListener
import app.sheet.listeners.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.HashTagChooserLayoutBinding
import com.ms.engage.databinding.HashTagItemBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.hashtag.ChooserHashtagViewModel
import com.ms.engage.ui.hashtag.HashTagListState
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.launch

/**
 * Bottom sheet that lists the popular hashtags to tag a post with. Tapping a tag toggles it; Done
 * copies the choice into Cache.selectedHashTagsForCompose (see ClickDispatcher kind 4).
 */
class HashTagChooserFragment : BottomSheetDialogFragment() {

    /** The tags chosen in this sheet, by id; starts from the compose screen's current choice. */
    val selectedHashTags: HashMap<String, HashtagModel> = HashMap(Cache.selectedHashTagsForCompose ?: HashMap())

    /**
     * This returns the same map as selectedHashTags, not a copy, so changes made through either
     * name are seen by both.
     */
    val selectedHashTagsForCompose: HashMap<String, HashtagModel>
        get() = selectedHashTags

    private lateinit var binding: HashTagChooserLayoutBinding

    /**
     * The view model is created lazily on first use and scoped to this fragment.
     */
    private val viewModel: ChooserHashtagViewModel by lazy {
        ViewModelProvider(this)[ChooserHashtagViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HashTagChooserLayoutBinding.inflate(inflater, container, false)
        // Closing only dismisses the sheet. The working copy is not written back, so the compose
        // screen keeps its earlier choice.
        binding.cross.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener { v ->
            val sheet = dialog
            // Without a dialog there is nothing for ClickDispatcher to act on, so Done just
            // dismisses.
            if (sheet != null) ClickDispatcher(4, this, sheet).onClick(v) else dismiss()
        }
        // This runs before the tags load, so the count and the Done button reflect the choice
        // carried over from compose.
        updateSelectionUi(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.visibility = View.VISIBLE
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is HashTagListState.Success -> {
                        binding.progressBar.visibility = View.GONE
                        showTags(state.list)
                    }
                    is HashTagListState.Error -> {
                        binding.progressBar.visibility = View.GONE
                        // An error with an empty message hides the progress bar without showing a
                        // toast.
                        if (state.e.isNotEmpty()) MAToast.makeText(requireContext(), state.e, Toast.LENGTH_SHORT)
                    }
                    else -> Unit
                }
            }
        }
        // The request is made after the collector starts. The progress bar stays visible until a
        // Success or Error state arrives; any other state leaves it as it is.
        viewModel.getHashTags()
    }

    private fun showTags(list: ArrayList<HashtagModel>) {
        val group = binding.mostPopularList
        // Clearing the old rows first keeps a repeated Success from adding every tag twice.
        group.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        for (hashtag in list) {
            val item = HashTagItemBinding.inflate(inflater, group, false)
            item.tagText.text = "#" + hashtag.name
            item.ivSuperTag.visibility = if (hashtag.isSuper) View.VISIBLE else View.GONE
            // Tags are matched by id, so a tag chosen earlier on the compose screen shows as
            // selected here.
            if (selectedHashTags.containsKey(hashtag.id)) {
                item.root.setBackgroundResource(R.drawable.hashtag_selected_bg)
            }
            item.root.setOnClickListener(ViewClickListener(1, item, this, hashtag, binding))
            group.addView(item.root)
        }
    }

    /** Shows how many tags are chosen; Done is usable once one is. */
    fun updateSelectionUi(binding: HashTagChooserLayoutBinding) {
        val count = selectedHashTags.size
        // With 3 tags chosen the badge shows "3" and Done is enabled. With 0 chosen the badge is
        // blank and hidden and Done is disabled.
        binding.selectHashCount.text = if (count > 0) count.toString() else ""
        binding.selectHashCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.btnDone.isEnabled = count > 0
    }

    companion object {
        @JvmStatic
        fun newInstance(): HashTagChooserFragment = HashTagChooserFragment()
    }
}
