/*
 * Lists reservable resources, lets the user pick them as chips in a text field, and hands the
 * picked keys back to the hosting ChooseHashTagsActivity. initUI either asks the model for the
 * list and collects its uiState while the fragment is STARTED, or, when Cache already holds the
 * list, rebuilds chips from the intent's "resourceIds" and fills the adapter straight away.
 * buildResourceList creates or refreshes the adapter and keeps tempList, so that clearing the
 * filter text can restore the full list. Item clicks go to the text field, and
 * handleButtonClickAction returns the keys of Cache.selectedResources. getLayoutView must set
 * binding before any other method runs.
 */
package com.ms.engage.reactactivity

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.composeui.CallbackDispatcher
import app.focus.FocusChangeDispatcher
import app.hashtag.listeners.ViewTouchListener
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.callback.OnFilterTextChange
import com.ms.engage.databinding.FragmentLikeListMemberReactionBinding
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import kotlinx.coroutines.launch

class ResourceReservationFragment : BaseFragmentBinding(), OnFilterTextChange, ResourceItemClick {

    var binding: FragmentLikeListMemberReactionBinding? = null
    /**
     * Built lazily, so it is created only when initUI first reads it on the request path.
     */
    val model: ResourceReservationModel by lazy { CallbackDispatcher(this, 14)() as ResourceReservationModel }
    var adapter: ResourceReservationAdapter? = null
    /**
     * Stops initUI from sending a second request while the cached list is still empty.
     */
    var isReqSend = false
    /**
     * Holds the last non-empty list. onFilterTextChange uses it to undo filtering.
     */
    var tempList: ArrayList<ResourceModel> = ArrayList()
    var selectedResourcesList: ArrayList<ResourceModel>? = null
    var resourcesIds: ArrayList<String> = ArrayList()

    /**
     * The first call creates the adapter and attaches it. Later calls replace its data. An empty
     * list hides the filter and leaves tempList unchanged.
     */
    fun buildResourceList(data: ArrayList<ResourceModel>) {
        if (adapter == null) {
            adapter = ResourceReservationAdapter(requireContext(), this, data, this)
            binding!!.fragmentReactionList.adapter = adapter
        } else {
            adapter!!.setData(data)
            adapter!!.notifyData()
        }

        if (data.isEmpty()) {
            binding!!.filterLayout.hide()
        } else {
            // This stores the same list reference, not a copy.
            tempList = data
            binding!!.filterLayout.show()
            binding!!.toEditText.setData(adapter, data)
            binding!!.toEditText.requestFocus()
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentLikeListMemberReactionBinding.inflate(inflater, container, false)
        setBinding(binding!!)
        return binding!!.root
    }

    /**
     * Result extras are "data", the keys of Cache.selectedResources, and "action" 200. This
     * assumes the host activity is a ChooseHashTagsActivity, because the cast throws otherwise.
     */
    fun handleButtonClickAction() {
        val data = arrayListOf<String>()
        data.addAll(Cache.selectedResources.keys)
        val intent = Intent()
        intent.putStringArrayListExtra("data", data)
        intent.putExtra("action", 200)
        (activity as ChooseHashTagsActivity).setResult(Activity.RESULT_OK, intent)
        (activity as ChooseHashTagsActivity).isActivityPerformed = true
        (activity as ChooseHashTagsActivity).finish()
    }

    override fun initUI() {
        with(binding!!) {
            fragmentReactionList.show()
            fragmentReactionList.layoutManager = LinearLayoutManager(
                requireContext()
            )
            UiUtility.setRecyclerDecoration(
                fragmentReactionList,
                R.id.empty_list_text,
                activity,
                null
            )
            fragmentReactionList.setEmptyView(emptyListText)
            emptyListText.text = getString(R.string.str_format_no_available).format(
                getString(R.string.str_resources)
            )
            toEditText.setPadding(
                UiUtility.dpToPx(context, 15f),
                UiUtility.dpToPx(context, 5f),
                UiUtility.dpToPx(context, 15f),
                UiUtility.dpToPx(context, 5f)
            )
            toEditText.movementMethod = ScrollingMovementMethod()
            toEditText.setIsResource(true)
            toEditText.isAllowSpace = true
            toEditText.onFocusChangeListener = FocusChangeDispatcher(this@ResourceReservationFragment, 3)
            toEditText.setOnTouchListener(ViewTouchListener(this@ResourceReservationFragment, 4))
            toEditText.setOnEditorActionListener(
                ReservationEditorActionListener()
            )

            val bundle = requireActivity().intent.extras
            if (bundle != null) {
                // The !! throws if the extras exist but carry no "resourceIds" list.
                resourcesIds = bundle.getStringArrayList("resourceIds")!!
            }

            // Only the first empty-cache pass sends a request. Its results arrive through
            // ResourceStateCollector while the fragment is at least STARTED.
            if (Cache.severResourcesReservationList.isEmpty() && !isReqSend) {
                isReqSend = true
                model.getTeamList()
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        model.uiState.collect(ResourceStateCollector(this@ResourceReservationFragment))
                    }
                }
            } else {
                // Cached path: setChipUI reads Cache.severResourcesReservationList, so it is
                // called only here, where that list is already filled.
                loadingIndicator.root.hide()
                setChipUI()
                buildResourceList(Cache.severResourcesReservationList)
            }
        }
    }

    companion object {
        const val TAG: String = "ResourceReservationFragment"
    }

    override fun onFilterTextChange() {
        adapter?.let {
            // A non-blank filter leaves the adapter's filtered data as it is. Only a blank one
            // resets it.
            val filterString = it.filter.oldConstraint.toString()
            // An empty (or blank) filter restores the full list
            if (filterString.trim { ch -> ch <= ' ' }.length == 0) {
                adapter!!.setData(tempList)
                adapter!!.notifyData()
            }
        }
    }

    override fun onItemClick(model: ResourceModel) {
        binding!!.toEditText.handleItemResourceClick(model)
    }

    fun setChipUI() {
        // The selection is rebuilt from scratch on each call. Ids with no match in the cache are
        // skipped, and a repeated id adds its resource twice.
        selectedResourcesList = ArrayList()
        if (resourcesIds.isNotEmpty()) {
            // The text is cleared so names are not appended after old text.
            binding!!.toEditText.setText("")
            // For example, ids ["a","c"] with a cached list [a,b,c] give selected [a,c], and the
            // text ends up as "nameA nameC ".
            for (id in resourcesIds) {
                for (data in Cache.severResourcesReservationList) {
                    if (data.id == id) {
                        selectedResourcesList!!.add(data)
                    }
                }
            }
            for (data in selectedResourcesList!!) {
                val editable = binding!!.toEditText.text
                val sb = SpannableStringBuilder(editable)
                sb.append(data.name + " ")
                binding!!.toEditText.setText(sb, TextView.BufferType.SPANNABLE)

                binding!!.toEditText.setCursorVisible(true)
                binding!!.toEditText.resetFlags()
                // Moves the cursor to the end of the rebuilt text.
                binding!!.toEditText.setSelection(
                    binding!!.toEditText.text.toString().length
                )

                binding!!.toEditText.addChip("", data)
                // The map is keyed by id, so duplicates collapse here, and these keys are what
                // handleButtonClickAction returns.
                Cache.selectedResources[data.id] = data
            }
        }
    }
}
