/*
 * Lets the user pick an idea filter made of a category, a stage and an ownership option, and hands
 * it back to the host activity as one "categoryId,stage,ideas" string. initUI reads the stored
 * filter from settings, marks the matching options, fills the category list from Cache and
 * requests fresh categories. Replies to that request arrive in cacheModified, which posts a
 * message to mHandler; handleUI then refreshes the list and resets the filters if the selected
 * category has vanished. Each user selection goes through setupHeaderAction, which puts an Apply
 * button on the host's header bar and sends the combined filter when it is tapped.
 */
package com.ms.engage.ui.ideas.fragments

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.IdeaCategoryListLayoutBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.ui.MediaCategoryModel
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class IdeaCategoryFilterFragment : BaseFragmentBinding(), ICacheModifiedListener, IUIHandlerListener {

    lateinit var binding: IdeaCategoryListLayoutBinding
    lateinit var parentActivity: ChooseHashTagsActivity
    lateinit var sharedSettingsPrefs: SharedPreferences
    lateinit var ideaCategoryAdapter: IdeaCategoryAdapter
    lateinit var mHandler: MangoUIHandler

    /**
     * The three current selections start at their defaults and are replaced in initUI by the
     * stored filter; Apply and the saved string join them in the order category, stage, ideas.
     */
    var categoryId = "0"
    var stage = "any"
    var ideas = "all_ideas"

    val DIALOG_CHOICE_PROCESSING = "1"

    /**
     * The filter string as loaded from settings; Apply compares the current selections against it,
     * so it is not updated when the user only changes options.
     */
    var categoryFilterApplied = "$categoryId,$stage,$ideas"
    var filterList = ArrayList<MediaCategoryModel>()

    /**
     * Set by every selection through setupHeaderAction, including the ones made in code during
     * initUI, and cleared only when Apply is tapped.
     */
    var isDirty = false
    var isNonDefaultFilter: Boolean = false

    companion object {
        const val IDEAS = "IDEAS"
        const val STAGE = "STAGE"
        const val CATEGORY = "CATEGORY"
        const val TAG = "IdeaCategoryFilterFragment"
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = IdeaCategoryListLayoutBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        sharedSettingsPrefs = SettingPreferencesUtility.get(parentActivity)
        // The stored value must have at least three comma-separated parts, because the split
        // indexes below read positions 0 to 2 directly.
        categoryFilterApplied = sharedSettingsPrefs.getString(
            "ideas_filter_by",
            "0,any,all_ideas"
        )?:"0,any,all_ideas"
        categoryId = categoryFilterApplied.split(",")[0]
        stage = categoryFilterApplied.split(",")[1]
        ideas = categoryFilterApplied.split(",")[2]
        mHandler = MangoUIHandler(parentActivity, this)
        binding.categoryList.layoutManager = LinearLayoutManager(requireContext())
        // The click callback reads the category from the adapter's current list, so the position
        // must index the list most recently submitted.
        ideaCategoryAdapter = IdeaCategoryAdapter(
            categoryId
        ) { position: Int ->
            categoryId = ideaCategoryAdapter.currentList[position].categoryId
            ideaCategoryAdapter.selectedCategoryId = categoryId
            ideaCategoryAdapter.notifyDataSetChanged()
            setupHeaderAction()
        }
        binding.categoryList.adapter = ideaCategoryAdapter
        binding.categoryList.addItemDecoration(SimpleDividerItemDecoration(activity))

        MAThemeUtil.setTextViewColor(binding.clearAllFilters,ContextCompat.getColor(requireContext(),R.color.home_text_color))
        val tintList: ColorStateList = ColorStateList.valueOf(MAThemeUtil.getThemeColor(requireContext()))
        TextViewCompat.setCompoundDrawableTintList(binding.allIdea, tintList)
        TextViewCompat.setCompoundDrawableTintList(binding.ideaUnderAnyState, tintList)

        binding.allIdea.setOnClickListener {
            ideas = "all_ideas"
            selectIdeasOption(binding.allIdea)
        }
        binding.myIdea.setOnClickListener {
            ideas = "my_ideas"
            selectIdeasOption(binding.myIdea)
        }
        binding.myVotes.setOnClickListener {
            ideas = "my_votes"
            selectIdeasOption(binding.myVotes)
        }
        binding.ideaUnderAnyState.setOnClickListener {
            stage = "any"
            selectStageOption(binding.ideaUnderAnyState)
        }
        binding.underConsideration.setOnClickListener {
            stage = "IUC"
            selectStageOption(binding.underConsideration)
        }
        binding.underImplemented.setOnClickListener {
            stage = "IIM"
            selectStageOption(binding.underImplemented)
        }
        binding.deferred.setOnClickListener {
            stage = "IDE"
            selectStageOption(binding.deferred)
        }



        // Marking the stored options runs setupHeaderAction, which shows clearAllFilters and
        // registers its click listener; the check below hides the button again when the stored
        // filter is the default.
        updateFilterPreviousSelectedValues()
        refreshCategories()
        sendRequest()

        if (categoryFilterApplied == "0,any,all_ideas") {
            binding.clearAllFilters.hide()
        } else {
            isNonDefaultFilter = true
            binding.clearAllFilters.show()
        }

    }

    /**
     * Removes the checkmark from all three ownership options and draws one tinted checkmark at the
     * end of the chosen view, so only one option looks selected at a time.
     */
    fun selectIdeasOption(view: TextView) {
        binding.allIdea.setCompoundDrawables(null, null, null, null)
        binding.myIdea.setCompoundDrawables(null, null, null, null)
        binding.myVotes.setCompoundDrawables(null, null, null, null)

        val checkmark = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.checkmark
        )

        checkmark?.setTint(ContextCompat.getColor(requireContext(),R.color.theme_color))

        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            checkmark,
            null
        )

        setupHeaderAction()
    }

    /**
     * Works like selectIdeasOption, but over the four stage options.
     */
    fun selectStageOption(view: TextView) {
        binding.ideaUnderAnyState.setCompoundDrawables(null, null, null, null)
        binding.underConsideration.setCompoundDrawables(null, null, null, null)
        binding.underImplemented.setCompoundDrawables(null, null, null, null)
        binding.deferred.setCompoundDrawables(null, null, null, null)

        val checkmark = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.checkmark
        )

        checkmark?.setTint(ContextCompat.getColor(requireContext(),R.color.theme_color))

        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            checkmark,
            null
        )

        setupHeaderAction()

    }

    /**
     * Builds a new filterList from Cache, leaving out categories whose count is 0; the whole
     * category section is hidden only when the cache holds no categories at all.
     */
    fun refreshCategories() {

        filterList = ArrayList()
        if (Cache.IdeaCategoryModelArraylist.isNotEmpty()) {
            for (cat in Cache.IdeaCategoryModelArraylist) {
                // only categories that contain ideas are listed
                if (cat.count != 0) filterList.add(cat)
            }
            binding.categoryLayout.show()
        } else {
            binding.categoryLayout.hide()
        }

        if (::ideaCategoryAdapter.isInitialized) {
            ideaCategoryAdapter.selectedCategoryId = categoryId
            // Submitting null before the real list makes the adapter drop its old list and take
            // the new one in full, so a changed selectedCategoryId is redrawn even when the items
            // themselves are equal.
            ideaCategoryAdapter.submitList(null)
            ideaCategoryAdapter.submitList(filterList)
        }

    }

    /**
     * Does no view work here and only posts a message to mHandler: what 1 and arg1 712, with arg2
     * 4 and the error text as obj on failure, or arg2 3 on success. Responses already marked
     * handled, like the 712 replies, pass to the parent activity, and the response is returned as
     * it came in.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {

        val responseObj = transaction.mResponse

        val requestType = transaction.requestType

        when (requestType) {

            // idea categories request
            712 -> if (!responseObj.isHandled) {
                if (responseObj.isError) {
                    val msg = mHandler.obtainMessage(
                        1,
                        requestType,
                        4,
                        responseObj.errorString
                    )
                    mHandler.sendMessage(msg)
                } else {
                    val msg = mHandler.obtainMessage(
                        1,
                        requestType,
                        3
                    )
                    mHandler.sendMessage(msg)
                }
            } else {
                parentActivity.cacheModified(transaction)
            }
        }
        return responseObj
    }

    /**
     * Handles only messages with what 1 whose arg1 is 712; messages with what 1 and any other
     * request type go to the parent activity, and all other what values are dropped.
     */
    override fun handleUI(message: Message) {
        if (message.what != 1) {
            return
        }
        val requestType = message.arg1
        when (requestType) {
            712 -> {
                if (this.requireActivity() is ChooseHashTagsActivity) {
                    (requireActivity() as ChooseHashTagsActivity).headerBar.hideProgressLoaderInUI()
                }
                val type = message.arg2
                when (type) {
                    // error event
                    4 -> {
                        val errorString = message.obj
                        if (errorString is String) {
                            MAToast.makeText(
                                requireContext(),
                                errorString,
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                    else -> {
                        binding.stageLayout.show()
                        binding.ideasLayout.show()
                        refreshCategories()
                        // Searches the full cache rather than filterList, so a selected category
                        // with count 0 still counts as found. Any id missing from the cache
                        // triggers the reset, the default "0" included. For example, a saved
                        // category "5" that is no longer in the cache resets everything to
                        // "0,any,all_ideas".
                        var foundCurrent = false
                        for (cat in Cache.IdeaCategoryModelArraylist) {
                            if (categoryId == cat.categoryId) {
                                foundCurrent = true
                                break
                            }
                        }
                        if (!foundCurrent) {
                            // the selected category is no longer available, so clear all filters
                            binding.clearAllFilters.performClick()
                        }
                    }
                }
            }
            else -> parentActivity.handleUIinParent(message)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a ChooseHashTagsActivity or this cast throws; initUI and the message
        // handlers depend on parentActivity having been set here first.
        parentActivity = context as ChooseHashTagsActivity
    }


    fun sendRequest() {
        RequestUtility.getIdeaCategories(parentActivity)
    }

    /**
     * Maps the current stage and ideas values back onto the option views, falling back to "any"
     * and "all_ideas" for unknown values. It is used both when the screen opens and when all
     * filters are cleared.
     */
    fun updateFilterPreviousSelectedValues() {
        when (stage) {
            "IUC" -> selectStageOption(binding.underConsideration)
            "IIM" -> selectStageOption(binding.underImplemented)
            "IDE" -> selectStageOption(binding.deferred)
            "any" -> selectStageOption(binding.ideaUnderAnyState)
            else -> selectStageOption(binding.ideaUnderAnyState)
        }
        when (ideas) {
            "all_ideas" -> selectIdeasOption(binding.allIdea)
            "my_ideas" -> selectIdeasOption(binding.myIdea)
            "my_votes" -> selectIdeasOption(binding.myVotes)
            else -> selectIdeasOption(binding.allIdea)
        }

        if (::ideaCategoryAdapter.isInitialized) {
            ideaCategoryAdapter.selectedCategoryId = categoryId
            ideaCategoryAdapter.submitList(null)
            ideaCategoryAdapter.submitList(filterList)
        }
        (activity as HeaderBarInterface).getMAHeaderBar()?.removeAllActionTextViews()
    }

    /**
     * Runs on every selection, whether made by the user or in code. It replaces any earlier header
     * action with a single Apply button and re-registers the clear-all listener.
     */
    fun setupHeaderAction() {
        isDirty = true
        if (activity is HeaderBarInterface) {
            val headerBar: MAToolBar? = (activity as HeaderBarInterface?)!!.getMAHeaderBar()
            if (headerBar != null){
                headerBar.removeAllActionTextViews()
                headerBar.setTextButtonAction(R.string.str_apply,getString(R.string.str_apply),View.OnClickListener{
                    // For example, if the loaded filter was "0,any,all_ideas" and the user picked
                    // "my_votes", the flag becomes true and "0,any,my_votes" is sent; picking the
                    // loaded options again gives false.
                    isNonDefaultFilter = categoryFilterApplied != "$categoryId,$stage,$ideas"
                    isDirty = false
                    parentActivity.changeFilter(
                        "$categoryId,$stage,$ideas",
                        "initial",
                        -99
                    )
                })
            }
        }

        binding.clearAllFilters.show()

        // Resets the three selections to their defaults and redraws the checkmarks and the
        // category highlight. It does not call changeFilter, so the host learns of the reset only
        // when Apply is tapped after a later selection.
        binding.clearAllFilters.setOnClickListener {
            categoryId = "0"
            stage = "any"
            ideas = "all_ideas"
            if (::ideaCategoryAdapter.isInitialized) ideaCategoryAdapter.selectedCategoryId = categoryId
            updateFilterPreviousSelectedValues()
            binding.clearAllFilters.hide()
            isNonDefaultFilter = false
        }
    }
}
