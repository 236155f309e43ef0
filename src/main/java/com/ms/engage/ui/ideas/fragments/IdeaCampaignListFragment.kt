/*
 * Shows a pull-to-refresh, paged list of idea campaigns: the global list, or one team's list when
 * the host IdeaListView has a non-empty projectId. Requests go out through RequestUtility on the
 * activity's behalf. Results come back as Messages that reach handleUI, which reads the campaigns
 * from the shared Cache or Project lists and hands them to updateCampaignList. updateCampaignList
 * copies them into the fragment's own vector, and updateAdapter then binds or refreshes the
 * recycler and the activity's filter text. onResume either starts the first page load or redraws
 * from the cached list, and row clicks open a campaign's detail screen or a creator's profile.
 */
package com.ms.engage.ui.ideas.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.ms.engage.model.IdeaCampaign
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.ui.ideas.adapters.IdeaCampaignRecyclerAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.lang.ref.WeakReference
import ms.imfusion.collection.MModelVector

class IdeaCampaignListFragment : BaseFragmentBinding(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    var _binding: IdeaFragmentBinding? = null
    /**
     * Throws if read before getLayoutView has inflated the layout; initUI and every list update go
     * through it.
     */
    val binding: IdeaFragmentBinding get() = _binding!!

    /**
     * Weak reference to this fragment, used as the refresh listener and to reach the host activity
     * in initUI.
     */
    private val fragmentReference by lazy { WeakReference(this) }
    private lateinit var ideaCampAdapter: IdeaCampaignRecyclerAdapter
    /**
     * The vector the adapter is built over; updateCampaignList fills it in place with clear and
     * addAll, and onAttach swaps in a new empty one.
     */
    private var ideaCampaigns = MModelVector<IdeaCampaign>()
    /**
     * Set only by a handleUI message with arg1 3, and applied to the adapter on every
     * updateAdapter call.
     */
    private var noFooter = false
    /**
     * Assigned in onAttach only when the context is an IdeaListView; otherwise any use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: IdeaListView

    companion object {
        /**
         * Lazily created shared instance; every access returns the same fragment object.
         */
        val instance: IdeaCampaignListFragment by lazy { IdeaCampaignListFragment() }
    }

    /**
     * Only a non-empty incoming list replaces the contents; null or empty input keeps the current
     * campaigns and just redraws, so an empty refresh never clears the list shown.
     */
    private fun updateCampaignList(campaignList: MModelVector<IdeaCampaign>?) {
        hide(binding.progressLarge)
        // Read before the copy, so it is true only when this call fills a list that was empty.
        val rebuilt = ideaCampaigns.isEmpty()
        if (ideaCampaigns.isEmpty() && campaignList == null) {
            updateAdapter()
        } else if (campaignList != null && campaignList.isNotEmpty()) {
            ideaCampaigns.clear()
            ideaCampaigns.addAll(campaignList)
            updateAdapter()
        } else {
            updateAdapter()
        }
        // When the activity stack is maintained, the campaign stored by onClick is opened again
        // after the list is rebuilt (filled from empty), not on a refresh of the list shown.
        if (rebuilt && Cache.activityStackMaintainedOrNot && IdeaListView.storedIdeaCampaignModel != null) {
            openCampaignDetail(IdeaListView.storedIdeaCampaignModel)
        }
    }

    /**
     * offSet is forwarded unchanged, as 0 from onResume and as a page-style number from
     * onLoadMore; the large spinner is hidden again by updateCampaignList.
     */
    private fun loadPage(offSet: Int, showProgressBar: Boolean) {
        if (showProgressBar)
            show(binding.progressLarge)
        // 20 campaigns per page
        RequestUtility.sendGetIdeaCampaignRequest(activity, offSet, 20, false, activity.projectId)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, ): View {
        _binding = IdeaFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    /**
     * A null campaign does nothing. The activity is flagged as having performed an action before
     * the detail screen starts with a slide-in animation.
     */
    private fun openCampaignDetail(campaign: IdeaCampaign?) {
        campaign?.let {
            val intent = Intent(activity, IdeaCampaignDetailActivity::class.java)
            intent.putExtra("id", campaign.id)
            intent.putExtra("title", campaign.title)
            intent.putExtra("showHeaderBar", true)
            activity.makeActivityPerformed()
            startActivity(intent)
            showAnimation(activity, R.anim.slide_in_to_top_fast, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun handleUI(message: Message) {
        binding.swipeRefreshLayout.isRefreshing = false
        when (message.what) {
            1 -> {
                when (message.arg2) {
                    363, 405 -> {
                        when (message.arg1) {
                            // obj carries a server message to show
                            4 -> {
                                val msg = message.obj as String
                                // The predicate trims spaces and control characters, so a blank or
                                // whitespace-only message shows no toast.
                                val txtLength = msg.trim { it <= ' ' }.length
                                if (txtLength > 0) {
                                    MAToast.makeText(BaseActivity.baseIntsance.get(), msg, Toast.LENGTH_SHORT)
                                }

                                // A non-empty projectId selects the team list; otherwise the
                                // global cache list is used.
                                if (activity.projectId.isNotEmpty()) {
                                    updateCampaignList(Project.teamIdeaCampaignList)
                                } else {
                                    updateCampaignList(Cache.ideaCampaignList)
                                }
                            }

                            // obj carries the no-footer flag
                            3 -> {
                                if (message.obj != null) {
                                    noFooter = message.obj as Boolean
                                }
                                if (activity.projectId.isNotEmpty()) {
                                    updateCampaignList(Project.teamIdeaCampaignList)
                                } else {
                                    updateCampaignList(Cache.ideaCampaignList)
                                }
                            }
                        }
                    }
                }
                activity.superHandleUI(message)
            }

            2 -> {
                when (message.arg1) {
                    // empty page response
                    -131 -> {
                        // A null obj is treated the same as an empty list.
                        val campsList = message.obj as ArrayList<*>?
                        if (campsList == null || campsList.size == 0) {
                            // The toast appears only while the empty text is hidden. The
                            // isInitialized checks are needed because this message can arrive
                            // before updateAdapter has created the adapter.
                            if (binding.emptyText.visibility != View.VISIBLE) {
                                val msg = getString(R.string.str_no_idea_camp_available)
                                MAToast.makeText(BaseActivity.baseIntsance.get(), msg, Toast.LENGTH_SHORT)
                                if (this::ideaCampAdapter.isInitialized) {
                                    ideaCampAdapter.setNoFooter(false)
                                    ideaCampAdapter.notifyDataSetChanged()
                                }
                            }
                            if (this::ideaCampAdapter.isInitialized)
                                ideaCampAdapter.setLoading(false)
                        }
                    }

                    -130 -> {
                        if (activity.projectId.isNotEmpty()) {
                            updateCampaignList(Project.teamIdeaCampaignList)
                        } else {
                            updateCampaignList(Cache.ideaCampaignList)
                        }
                    }

                    else -> activity.superHandleUI(message)
                }
            }
        }
    }

    private fun updateAdapter() {
        val totalCamps = Cache.totalIdeaCampaignCount
        // The count label appears only for the global list with a non-zero total, e.g. a total of
        // 12 gives "<all> <campaigns> (12)"; team lists and a zero total get no label text.
        if (activity.projectId.isNotEmpty() || totalCamps == 0) {
            activity.updateFilterText(false)
        } else {
            val filterTxt = "${getString(R.string.all)} ${activity.resources.getString(R.string.str_idea_campaigns)} ($totalCamps)"
            activity.updateFilterText(true, filterTxt)
        }
        // The adapter is created once per list view and bound to it. Later calls hand it the same
        // vector and notify it instead of rebinding.
        if (!this::ideaCampAdapter.isInitialized || binding.postsList.adapter !== ideaCampAdapter) {
            ideaCampAdapter = IdeaCampaignRecyclerAdapter(activity, ideaCampaigns, this, binding.postsList, this)
            ideaCampAdapter.setNoFooter(noFooter)
            binding.postsList.adapter = ideaCampAdapter
        } else {
            ideaCampAdapter.setNoFooter(noFooter)
            ideaCampAdapter.setData(ideaCampaigns)
            ideaCampAdapter.notifyDataSetChanged()
        }

        if (activity.projectId.isNotEmpty()) {
            // Only ever set to true here, never reset.
            ideaCampAdapter.setIsFromProject(true)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // An empty team list for a group the user is not a member of hands control to the
        // activity's join fragment; the !! throws if isMyGroup is null.
        if (ideaCampaigns.isEmpty()) {
            if (activity.project != null) {
                if (!activity.project?.isMyGroup!!) {
                    activity.setJointFragment()
                }
            }
        }
    }

    /**
     * Uses the binding, so it must run after getLayoutView; the empty text is shown by the list
     * whenever it has no rows.
     */
    override fun initUI() {
        MAThemeUtil.setProgressBarColor(binding.progressLarge)
        binding.swipeRefreshLayout.setOnRefreshListener(fragmentReference.get())
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, activity)
        UiUtility.setRecyclerDecoration(binding.postsList, binding.emptyText.id, fragmentReference.get()?.activity, binding.swipeRefreshLayout)
        binding.emptyText.setText(R.string.empty_idea_camp_msg)
        binding.postsList.setEmptyView(binding.emptyText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fresh vector on each attach means the reused singleton starts empty, so its next
        // update counts as a rebuild.
        ideaCampaigns = MModelVector()
        if (context is IdeaListView) {
            activity = context
        }
    }

    /**
     * Views carry different tags: rows and comment counts hold an IdeaCampaign, the profile image
     * holds a user id string, and the creator name holds an IdeaCampaign.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.idea_container) {
            val campaign = v.getTag() as IdeaCampaign
            // Stored so updateCampaignList can reopen this campaign after the list is rebuilt.
            if (Cache.activityStackMaintainedOrNot) {
                IdeaListView.storedIdeaCampaignModel = campaign
            }
            openCampaignDetail(campaign)
        } else if (viewId == R.id.creator_profile_img) {
            val userId = v.getTag() as String
            val profileIntent: Intent
            // An exact match with the current user's id opens the self profile. A guest user gets
            // an empty Intent that is filled in but never started.
            if (userId == Engage.felixId) {
                if (!Engage.isGuestUser) {
                    profileIntent = Intent(activity, SelfProfileView::class.java)
                } else {
                    profileIntent = Intent()
                }
            } else {
                if (!Engage.isGuestUser) {
                    profileIntent = Intent(activity, ColleagueProfileView::class.java)
                } else {
                    profileIntent = Intent()
                }
            }
            profileIntent.putExtra("felixId", userId)
            profileIntent.putExtra("FROM_LINK", true)
            profileIntent.putExtra("following", "")
            profileIntent.putExtra("currentTabNumber", 1)
            if (!Engage.isGuestUser) {
                activity.isActivityPerformed = true
                activity.startActivity(profileIntent)
            }
        } else if (viewId == R.id.commentCountLayout) {
            val campaign = v.getTag() as IdeaCampaign
            if (Cache.activityStackMaintainedOrNot) {
                IdeaListView.storedIdeaCampaignModel = campaign
            }
            openCampaignDetail(campaign)
        } else if (viewId == R.id.post_created_by) {
            val campaign = v.tag as IdeaCampaign
            val userId = campaign.creatorId
            // Unlike the profile image branch, the id comparison here ignores case, and the
            // fragment's context rather than the activity starts the screen.
            val profileIntent = if (userId.equals(Engage.felixId, ignoreCase = true)) {
                Intent(context, SelfProfileView::class.java)
            } else {
                Intent(context, ColleagueProfileView::class.java)
            }
            profileIntent.putExtra("felixId", userId)
            profileIntent.putExtra("FROM_LINK", false)
            if (context is BaseActivity) {
                (context as BaseActivity).isActivityPerformed = true
            }
            context?.startActivity(profileIntent)
        }
    }

    override fun onLoadMore() {
        // The page number is derived from the rows held, e.g. 40 rows give 40/20 = 2 with no
        // remainder, so 3 is sent; 45 rows give 2 with remainder 5, so 4 is sent.
        val page = ideaCampaigns.size / 20
        val offSet = if (ideaCampaigns.size % 20 != 0) page + 2 else page + 1
        loadPage(offSet, false)
    }

    override fun onRefresh() {
        // A refresh re-fetches from 0 with the refresh flag set, asking for as many items as are
        // cached but at least 20, e.g. 35 cached requests 35 and 7 cached requests 20.
        if (activity.projectId.isNotEmpty()) {
            val projCamps = Project.teamIdeaCampaignList
            // A null team list sends no request, so the spinner is stopped here.
            if (projCamps != null) {
                var campsCount = projCamps.size
                if (campsCount < 20)
                    campsCount = 20

                RequestUtility.sendGetIdeaCampaignRequest(activity, 0, campsCount, true, activity.projectId)
            } else
                binding.swipeRefreshLayout.isRefreshing = false
        } else {
            val camps = Cache.ideaCampaignList
            if (camps != null) {
                var campsCount = camps.size
                if (campsCount < 20)
                    campsCount = 20

                RequestUtility.sendGetIdeaCampaignRequest(activity, 0, campsCount, true, activity.projectId)
            } else
                binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // A null or empty source list for the current scope triggers a first-page load with the
        // large spinner; otherwise the cached list is redrawn without a request.
        val noRes = if (activity.projectId.isNotEmpty()) {
            val projCamps = Project.teamIdeaCampaignList
            projCamps == null || projCamps.size <= 0
        } else {
            val camps = Cache.ideaCampaignList
            camps == null || camps.size <= 0
        }
        if (noRes) {
            activity.updateFilterText(false)
            loadPage(0, true)
        } else
            if (activity.projectId.isNotEmpty())
                updateCampaignList(Project.teamIdeaCampaignList)
            else
                updateCampaignList(Cache.ideaCampaignList)
    }
}
