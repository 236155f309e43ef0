/*
 * Builds a hashtag picker screen with two lists and three entry rows, and wires each row to a
 * HashTagListClickListener with its own integer code. onViewCreated reads the current choice from
 * Cache.selectedHashTag and looks up its model in Cache.masterOfHashTags. It then uses that
 * model's parentId and the host's notShowSelection flag to show or hide the selection markers. The
 * host activity must implement HashTagFilter, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ms.engage.ui.hashtag.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.hashtag.listeners.HashTagListClickListener
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.HashtahListBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.hashtag.HashTagFilter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class HashTagsListFragment : Fragment() {
    private var _binding: HashtahListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding: HashtahListBinding get() = _binding!!

    /**
     * Null when nothing is selected or when the selected key is missing from
     * Cache.masterOfHashTags.
     */
    private var selectedModel : HashtagModel?=null

    fun getHashTagFilter():HashTagFilter{
        // Throws ClassCastException if the host activity does not implement HashTagFilter.
        return activity as HashTagFilter
    }

    /** The hosting hashtag picker, as its click listener reads it. */
    fun hostActivity(): HashTagFilter = getHashTagFilter()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View{
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = HashtahListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views after its view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        binding.mostPopularList.layoutManager = LinearLayoutManager(context)

        binding.categoryList.addItemDecoration(SimpleDividerItemDecoration(activity))
        binding.mostPopularList.addItemDecoration(SimpleDividerItemDecoration(activity));


        selectedModel = null
        // Only the next line depends on this if; the theming and icon visibility below run every
        // time.
        if (Cache.selectedHashTag != null && Cache.selectedHashTag.length > 0)
            selectedModel = Cache.masterOfHashTags.get(Cache.selectedHashTag)

            MAThemeUtil.setTextViewThemeColor(binding.allHashTagFollowedByMeIcon);

            // The icon shows only when nothing is selected and notShowSelection is false.
            if (Cache.selectedHashTag != null && Cache.selectedHashTag.length != 0)
                hide(binding.allHashTagFollowedByMeIcon)
            else
                if (!getHashTagFilter().notShowSelection)
                    show(binding.allHashTagFollowedByMeIcon)
                else
                    hide(binding.allHashTagFollowedByMeIcon)

        binding.allHashTagFollowedByMe.setOnClickListener(HashTagListClickListener(this, 2));
        binding.followByMe.setOnClickListener(HashTagListClickListener(this, 1));


        // The tag shows only when selection display is on and parentId is exactly "" or "FOLLOW";
        // a null parentId or any other value hides it.
        if (getHashTagFilter().notShowSelection || selectedModel == null || selectedModel?.parentId == null ||
            (!selectedModel?.parentId.isNullOrEmpty() && selectedModel?.parentId!="FOLLOW"))
            hide(binding.followByMeTag)
        else {
            binding.followByMeTag.text = "#" + selectedModel?.name
            show(binding.followByMeTag)
        }
        binding.superHashTag.setOnClickListener(HashTagListClickListener(this, 0));
        // A "SUPER" parent shows the tag's name; otherwise the "ALL_SUPER_TAG" key shows the
        // all-hashtags label.
        if(!getHashTagFilter().notShowSelection && selectedModel?.parentId=="SUPER"){
            binding.superHashTagSelectedTag.text = "#"+selectedModel?.name
            show(binding.superHashTagSelectedTag);
        }else
            if(!getHashTagFilter().notShowSelection && Cache.selectedHashTag == "ALL_SUPER_TAG"){
                binding.superHashTagSelectedTag.text = getString(R.string.str_all_hashtags);
                show(binding.superHashTagSelectedTag);
            }else
                hide(binding.superHashTagSelectedTag)

    }
    companion object
    {
         const val TAG = "HashTagsListFragment"
    }
}
