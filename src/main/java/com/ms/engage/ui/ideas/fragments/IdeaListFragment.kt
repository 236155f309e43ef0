/*
 * Shows a paged, pull-to-refresh list of ideas inside one of two hosts, and routes taps on its
 * rows to other screens. onAttach decides the mode: an IdeaListView host gives the full or team
 * list filtered by saved settings, and an IdeaCampaignDetailActivity host gives one campaign's
 * ideas. Requests go out through RequestUtility, and the host passes the results back to handleUI.
 * handleUI then reads the cached list for the current mode and hands it to setIdeas, which copies
 * it into the local vector and rebuilds or updates the adapter. onAttach must run before any other
 * method, because the host fields are lateinit and are only set there.
 */
package com.ms.engage.ui.ideas.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.IdeaFragmentBinding
import com.ms.engage.model.Idea
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.LikeMembersListView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.WikiUserViewList
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.ideas.adapters.IdeaAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.lang.ref.WeakReference
import ms.imfusion.collection.MModelVector

class IdeaListFragment : BaseFragmentBinding(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Set only when the host is an IdeaListView; each use is behind a !campaignMode branch or an
     * isInitialized check.
     */
    private lateinit var activity: IdeaListView
    /**
     * Passed to the adapter on each refresh; only the all-ideas branch of handleUI changes it,
     * from a Boolean in message.obj.
     */
    private var noFooter = false
    var _binding: IdeaFragmentBinding? = null
    /**
     * The weak reference is built once, on first access, and every later read of `instance`
     * returns that same object.
     */
    private val instanceRef = lazy { WeakReference(this) }
    private var campaignMode = false
    private lateinit var parentActivity: IdeaCampaignDetailActivity
    /**
     * The adapter is built over this vector, so setIdeas changes its contents in place rather than
     * replacing the object.
     */
    private val ideas= MModelVector<Idea>()
    /**
     * Set by loadIdeas and cleared when handleUI handles an arg1 3 or 4 result; while true,
     * onResume shows the cache instead of sending a second request.
     */
    private var ideasRequested = false
    private lateinit var ideaAdapter:IdeaAdapter

    // Idea filters, read from the settings preferences
    var categoryId = "0"
    /**
     * These defaults match the fallback string in loadFilterSettings, so an unset preference gives
     * the same values.
     */
    var stage = "any"
    var filter = "all_ideas"

    /**
     * Inside this class, a plain `instance` resolves to the member weak reference below, not to
     * this lazily created fragment.
     */
    companion object {
        val instance : IdeaListFragment by lazy {
            IdeaListFragment()
        }
    }

    /**
     * Throws if read before getLayoutView has set _binding.
     */
    val binding: IdeaFragmentBinding
        get() = _binding!!

    val instance:WeakReference<IdeaListFragment>
        get() = instanceRef.value

    fun setIdeas(newIdeas: MModelVector<Idea>?) {
        kotlin.run {
            binding.progressLarge.hide()
            // Recorded before the copy, so it is true only when the list goes from empty to
            // filled.
            val rebuilt = ideas.isEmpty()
            // Both empty still refreshes, so the adapter, filter text and empty view get set up. A
            // non-empty list with null or empty input is left untouched: 10 shown ideas and an
            // empty result keep all 10.
            if (ideas.isEmpty() && (newIdeas == null || newIdeas.isEmpty())) {
                refreshAdapter()
            } else if (newIdeas != null) {
                ideas.clear()
                ideas.addAll(newIdeas)
                refreshAdapter()
            }

            // When the activity stack is maintained, the idea stored on the last tap is reopened
            // after the list is rebuilt (filled from empty), not on a refresh of the list shown.
            if(rebuilt && Cache.activityStackMaintainedOrNot) {
                if(IdeaListView.storedIdeaModel != null) {
                    openIdeaDetail(IdeaListView.storedIdeaModel, false)
                }
            }
        }
    }

    /**
     * Asks for one page of 20 ideas; includeLoadingFooter only controls the large progress bar.
     * Campaign mode sends the campaign id and ignores the category, stage and filter values.
     */
    fun loadIdeas(offset: Int, includeLoadingFooter: Boolean) {
        if(includeLoadingFooter) {
            binding.progressLarge.show()
        }
        ideasRequested = true
        if(!campaignMode)
            RequestUtility.sendRequestToGetIdeas(activity, offset, 20, false, activity.projectId,
                categoryId, stage, filter, Utility.isServerVersion16_1(requireContext()))
        else
            RequestUtility.sendRequestToGetIdeasUnderIdeaCampaign(parentActivity, offset, 20, false, parentActivity.ideaCamp?.id)
    }

    /**
     * The binding is also handed to the base class through setBinding before the root view is
     * returned.
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = IdeaFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.getRoot()
    }

    /**
     * Null ideas are ignored. The host is marked as having performed an activity and starts the
     * slide animation before the detail screen opens.
     */
    fun openIdeaDetail(idea: Idea?, focusComments: Boolean) {
        if (idea != null) {
            val intent = Intent(instance.get()?.context, IdeaDetailView::class.java)
            intent.putExtra("id", idea.id)
            intent.putExtra("showHeaderBar", true)
            intent.putExtra("isFromCommentsFlow", focusComments)
            if(!campaignMode) {
                activity.makeActivityPerformed()
                activity.showAnimation(R.anim.slide_in_to_top_fast, 0)
            } else {
                parentActivity.isActivityPerformed = true
                parentActivity.showAnimation(R.anim.slide_in_to_top_fast, 0)
            }
            startActivity(intent)
        }
    }

    /**
     * Every message first stops the swipe spinner. Only the `what` values 1 and 2 are handled; any
     * other value does nothing further.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun handleUI(message: Message) {
        binding.swipeRefreshLayout.isRefreshing = false
        when (message.what) {
            1 ->{
                // The list is reloaded from cache only for these arg2 codes with arg1 4 or 3;
                // every `what` 1 message is then still passed on to the host below.
                if ((message.arg2 == 357 || message.arg2 == 404 || message.arg2 == 365)) {
                    if (message.arg1 == 4) {
                        // For arg1 4, obj carries text that is shown as a toast only if something
                        // is left after trimming characters up to space.
                        val responseText = message.obj as String
                        if (responseText.trim { it <= ' ' }.length > 0) {
                            MAToast.makeText(BaseActivity.baseIntsance.get(), responseText, Toast.LENGTH_SHORT)
                        }
                        if(!campaignMode) {
                            if (activity.projectId.isNotEmpty())
                                // A non-empty projectId means the team list is shown; otherwise
                                // the global all-ideas cache is used.
                                setIdeas(Project.teamIdeaList)
                            else
                                setIdeas(Cache.allIdeasList)
                        } else {
                            setIdeas(parentActivity.ideaCamp?.ideas)
                        }
                        ideasRequested = false
                    } else if (message.arg1 == 3) {
                        if (!campaignMode) {
                            if (activity.projectId.isNotEmpty())
                                setIdeas(Project.teamIdeaList)
                            else {
                                // obj is read as the footer flag only in the all-ideas case; in
                                // the team and campaign cases noFooter keeps its value.
                                if (message.obj != null)
                                    noFooter = message.obj as Boolean
                                setIdeas(Cache.allIdeasList)
                            }
                        } else {
                            setIdeas(parentActivity.ideaCamp?.ideas)
                        }
                        ideasRequested = false
                    }
                }

                // Runs for every `what` 1 message, whether or not the list was reloaded above.
                if(!campaignMode) {
                    activity.superHandleUI(message)
                } else {
                    parentActivity.superHandleUI(message)
                }
            }
            2->{
                // An empty list in obj shows a toast unless the empty view is already visible;
                // either way the adapter's loading state is switched off.
                if (message.arg1 == -131) {
                    if ((message.obj as ArrayList<*>).size == 0) {
                        if(binding.emptyText.visibility != View.VISIBLE) {
                            MAToast.makeText(BaseActivity.baseIntsance.get(), R.string.str_no_idea_available, Toast.LENGTH_SHORT)
                            ideaAdapter.setNoFooter(false)
                            ideaAdapter.notifyDataSetChanged()
                        }
                        ideaAdapter.setLoading(false)
                    }

                } else if (message.arg1 == -130) {
                    // Shows the spinner and reloads from the first page.
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                } else {

                    // A message whose obj is 60 is handled here and never passed to the host. It
                    // reloads only in campaign mode when the stored refresh id matches this
                    // campaign, and the id is cleared so the reload happens once.
                    if(message.obj != null && message.obj as Int == 60) {
                        if (campaignMode && Cache.ideaCampaignRefreshId.equals(parentActivity.ideaCamp?.id,ignoreCase = true)) {
                            binding.swipeRefreshLayout.isRefreshing = true
                            Cache.ideaCampaignRefreshId = ""
                            onRefresh()
                        }
                        return
                    }

                    if(!campaignMode) {
                        activity.superHandleUI(message)
                    } else {
                        parentActivity.superHandleUI(message)
                    }
                }
            }
        }
    }

    /**
     * The first call creates the adapter over the shared ideas vector and attaches it. Later calls
     * reuse the adapter, pass it the vector again and redraw.
     */
    fun refreshAdapter() {
        updateFilterText()
        if(!::ideaAdapter.isInitialized) {
            updateFilterText()
            if(!campaignMode)
                // The last argument is true for the list host and false for the campaign host.
                ideaAdapter = IdeaAdapter(activity, ideas, this, binding.postsList,instance.get() ?: this, true)
            else
                ideaAdapter = IdeaAdapter(parentActivity, ideas, this, binding.postsList,instance.get() ?: this, false)

            ideaAdapter.setNoFooter(noFooter)
            binding.postsList.adapter = ideaAdapter
        } else {
            ideaAdapter.setNoFooter(noFooter)
            ideaAdapter.setData(ideas)
            ideaAdapter.notifyDataSetChanged()
        }

        if(!campaignMode) {
            if (activity.projectId.isNotEmpty())
                // Team lists mark the adapter as project-scoped; this is never reset to false on
                // later calls.
                ideaAdapter.setIsFromProject(true)
        }

        // An empty list in a project that isn't marked as the user's group makes the host switch
        // to its join fragment.
        if(!campaignMode && ideas.isEmpty()) {
            if(activity.project != null && !activity.project!!.isMyGroup) {
                activity.setJointFragment()
            }
        }

        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun initUI() {
        loadFilterSettings()
        MAThemeUtil.setProgressBarColor(binding.progressLarge)
        // The weak reference points at this same fragment, so the fragment itself receives
        // pull-to-refresh events.
        binding.swipeRefreshLayout.setOnRefreshListener(this@IdeaListFragment.instance.get())

        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, getActivity())
        binding.postsList.apply {
            UiUtility.setRecyclerDecoration(this, R.id.empty_text, instance.get()!!.getActivity(), binding.swipeRefreshLayout)
        }

        val emptyTextView = binding.emptyText
        if(!campaignMode)
            // The empty-view text depends on the mode; setEmptyView below makes the list show it
            // when there are no rows.
            emptyTextView?.setText(R.string.empty_idea_msg)
        else
            emptyTextView?.setText(R.string.empty_idea_msg_campaign)

        binding.postsList.setEmptyView(emptyTextView)
    }

    /**
     * Only the list host has filters. The preference holds "category,stage,filter"; for example
     * "5,any,all_ideas" gives categoryId "5", stage "any" and filter "all_ideas". At least three
     * comma-separated parts are needed.
     */
    fun loadFilterSettings() {
        if (!campaignMode) {
            lateinit var sharedSettingsPrefs: SharedPreferences
            sharedSettingsPrefs = SettingPreferencesUtility.get(activity)
            (sharedSettingsPrefs.getString("ideas_filter_by", "0,any,all_ideas") ?: "0,any,all_ideas")
                .split(",").let {
                    categoryId = it[0]
                    stage      = it[1]
                    filter     = it[2]
                }
        }
    }

    /** Update the filter text with the total idea count */
    fun updateFilterText() {
        // The count is shown only on the global list of the list host and only when
        // Cache.totalIdeaCount is non-empty; in all other cases the host is told to show no count.
        if(::activity.isInitialized) {
            if (campaignMode || activity.projectId.isNotEmpty() || Cache.totalIdeaCount.isEmpty()) {
                activity.updateFilterText(false)
            } else {
                activity.updateFilterText(true, Cache.totalIdeaCount)
            }
        }
    }

    fun manualRefresh() {
        // Posting to the layout's queue runs the refresh on the main thread after work already
        // queued there.
        binding.swipeRefreshLayout.post { onRefresh() }
    }

    /**
     * Any other host leaves campaignMode false and both host fields unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is IdeaListView) {
            campaignMode = false
            activity = context
        } else if(context is IdeaCampaignDetailActivity) {
            campaignMode = true
            this.parentActivity = context
        }
    }

    override fun onClick(v: View) {

        // An Idea tag means an upvote: the request is sent, and the count and flag are raised
        // locally, only when the network is available. A String tag is an idea id and opens the
        // upvoter list instead.
        if (v.id == R.id.upvote_btn || v.id == R.id.upvoteIconLayout) {
            if(v.tag is Idea) {
                val id =  (v.tag as Idea)
                if(!campaignMode) {
                    if (Utility.isNetworkAvailable(activity)) {
                        RequestUtility.sendIdeaLikeRequest((v.tag as Idea).id ?: "", activity, true)
                        id.upvoteCount += 1
                        id.iUpvoted = true
                        ideaAdapter.notifyDataSetChanged()
                    }
                } else {
                    if(Utility.isNetworkAvailable(parentActivity)) {
                        RequestUtility.sendIdeaLikeRequest((v.tag as Idea).id ?: "", parentActivity, true)
                        id.upvoteCount += 1
                        id.iUpvoted = true
                        ideaAdapter.notifyDataSetChanged()
                    }
                }

            } else if (v.tag is String) {
                val id =  (v.tag as String)
                // The shared like list is cleared first, so the new screen does not show upvoters
                // of an earlier item.
                Cache.allLikeList.clear()
                val intent = Intent(instance.get()?.getActivity(), LikeMembersListView::class.java)
                intent.putExtra("feedId", id)
                intent.putExtra("isPost", true)
                intent.putExtra("isIdea", true)
                intent.putExtra("type", "yes_vote")
                if(!campaignMode) {
                    activity.isActivityPerformed = true
                } else {
                    parentActivity.isActivityPerformed = true
                }
                startActivity(intent)
            }
        }else if(v.id == R.id.idea_container){

                val idea = v.tag as Idea
                if (Cache.activityStackMaintainedOrNot) {
                    // Stored so setIdeas can reopen this idea once the list is filled again.
                    IdeaListView.storedIdeaModel = idea
                }
                openIdeaDetail(idea, false)

        } else if(v.id == R.id.idea_campaign_title) {
            val campId = v.tag as String
            // An empty campaign id tag does nothing.
            if(campId.isNotEmpty()) {
                val context: Context = if(!campaignMode) {
                    activity.makeActivityPerformed()
                    activity
                } else {
                    parentActivity.isActivityPerformed = true
                    parentActivity
                }

                val intent = Intent(context, IdeaCampaignDetailActivity::class.java)
                intent.putExtra("id", campId)
                startActivity(intent)
            }
        } else if(v.id == R.id.creator_profile_img) {
            val context: EngageBaseActivity
            if(!campaignMode) {
                activity.isActivityPerformed = true
                context = activity
            } else {
                parentActivity.isActivityPerformed = true
                context = parentActivity
            }
            var intent: Intent? = null
            val felixId = v.tag as String
            // The viewer's own id opens SelfProfileView and any other id opens
            // ColleagueProfileView; guest users get no intent, so nothing opens.
            if(felixId == Engage.felixId) {
                if(!Engage.isGuestUser)
                    intent = Intent(context , SelfProfileView::class.java)
            } else {
                if(!Engage.isGuestUser)
                    intent = Intent(context , ColleagueProfileView::class.java)
            }

            if (intent != null) {
                intent.putExtra("felixId", felixId)
                intent.putExtra("FROM_LINK", true)
                intent.putExtra("following", "")
                intent.putExtra("currentTabNumber", 1)
                context.isActivityPerformed = true
                context.startActivity(intent)
            }
        } else if(v.id == R.id.commentCountLayout) {

            val idea = v.tag as Idea
            if (Cache.activityStackMaintainedOrNot) {
                IdeaListView.storedIdeaModel = idea
            }
            // Same as tapping the row, except the detail screen opens with the comments flag set.
            openIdeaDetail(idea, true)

        } else if(v.id == R.id.viewCountLayout) {
            val idea = v.tag as Idea
            val i = Intent(requireActivity(), WikiUserViewList::class.java)
            i.putExtra("ideaID", idea.id)
            // The unique view count is sent as a String extra.
            i.putExtra("totalCount", "" + idea.uniqueViewCount)
            if(!campaignMode) {
                activity.isActivityPerformed = true
            } else if (::parentActivity.isInitialized) {
                parentActivity.isActivityPerformed = true
            }
            startActivity(i)
        }
    }

    override fun onLoadMore() {
        // The page count is rounded up, then one is added: 40 ideas gives 40/20 = 2 with no
        // remainder, so loadIdeas gets 3.
        var pageIndexCount = ideas.size / 20
        if(ideas.size % 20 != 0){
            pageIndexCount++
        }
        loadIdeas(pageIndexCount + 1, false)
    }

    /**
     * The filters are reloaded first, so changed settings apply. The request always starts at
     * offset 0 and passes true where loadIdeas passes false.
     */
    override fun onRefresh() {
        loadFilterSettings()
        if(!campaignMode)
            RequestUtility.sendRequestToGetIdeas(activity, 0, 20, true, activity.projectId,
                categoryId, stage, filter, Utility.isServerVersion16_1(requireContext()))
        else
            RequestUtility.sendRequestToGetIdeasUnderIdeaCampaign(parentActivity, 0, 20, true, parentActivity.ideaCamp?.id)
    }

    /**
     * Shows cached ideas when there are any or a request is still pending; otherwise it loads the
     * first page. In campaign mode a matching refresh id forces a reload and is then cleared.
     * Nothing happens if the campaign is null.
     */
    override fun onResume() {
        super.onResume()
        if(!campaignMode) {
            activity.updateFilterText(false)
            val hasCachedIdeas = if (activity.projectId.isNotEmpty()) {
                // Elvis binds tighter than the comparison, so a null list counts as size 0 and
                // gives false.
                Project.teamIdeaList?.size ?: 0 > 0
            } else {
                Cache.allIdeasList?.size ?: 0 > 0
            }
            if (hasCachedIdeas || ideasRequested) {
                if (activity.projectId.isNotEmpty())
                    setIdeas(Project.teamIdeaList)
                else
                    setIdeas(Cache.allIdeasList)
            } else {
                loadIdeas(0, true)
            }
        } else {
            parentActivity.ideaCamp?.let { ideaCamp ->
                val hasCachedIdeas = (ideaCamp.ideas?.size ?: 0) > 0
                when {
                    Cache.ideaCampaignRefreshId
                        .equals(ideaCamp.id, ignoreCase = true) -> {
                        loadIdeas(0, true)
                        Cache.ideaCampaignRefreshId = ""
                    }
                    hasCachedIdeas || ideasRequested -> setIdeas(ideaCamp.ideas)
                    else -> loadIdeas(0, true)
                }
            }
        }
    }
}
