/*
 * Shows an org chart: a horizontal strip of the colleague and their siblings, a manager card above
 * it, and a vertical list of reportees for whichever sibling is snapped into view. All people come
 * from OrgUserCache.master, keyed by user id. When an entry or page is missing, a RequestUtility
 * call goes through the host activity, which is either ColleagueProfileView or OrgChartActivity
 * depending on fromColleagueProfile. The public update methods re-read the cache and rebind the
 * views. The isReqSend flag is set while a request is pending and cleared by those update methods;
 * while it is set, paging and sibling swiping are blocked.
 */
package com.ms.engage.ui.orgchart

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.ms.engage.Cache.AppManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.OrgUser
import com.ms.engage.Cache.OrgUserCache
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.databinding.OrgChartFragmentBinding
import com.ms.engage.model.MAMenuItem
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.ShareScreen
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.px
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.BottomSheetMenu
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.SnapHelperOneByOne
import com.ms.engage.widget.recycler.OnLoadMoreListener

class OrgChartFragment : BaseFragmentBinding(), OnLoadMoreListener {

    companion object {
        const val TAG = "OrgChartFragment"

        /**
         * Cache key of the root entry; its reportees are the users at the top of the hierarchy.
         */
        const val ROOT_ID = "0"
        /**
         * Codes set on the bottom sheet menu items; menuItemClick matches them against the clicked
         * view's tag.
         */
        const val VIEW_PROFILE: Int = 1
        const val FOLLOW: Int = 2
        const val UN_FOLLOW: Int = 3
        const val SEND_IM: Int = 4
        const val SEND_MAIL: Int = 5
    }

    lateinit var binding: OrgChartFragmentBinding
    /**
     * Reportees of the person in focus. It is cleared and refilled from the cache on each rebind,
     * and the same list object is handed to the adapter.
     */
    var dataList = ArrayList<OrgUser>()
    var adapter: OrgUserAdapter? = null
    var sibLingAdapter: SibLingAdapter? = null
    /**
     * Holds the gotZero value from the last updateList call; the reportee footer is shown only
     * while this is false.
     */
    var isGotZero = false
    var fromColleagueProfile = false
    /**
     * Enables sibling swiping in the layout manager and controls whether initUI registers the
     * snap-to-load scroll listener.
     */
    var isHorizontalScrollEnable = true
    /**
     * True while a request is pending. onLoadMore, sibling swiping and the scroll-idle reload all
     * check it, so a second request cannot start before the update methods reset it.
     */
    var isReqSend = false
    private val useDomainIcon = true
    /**
     * Set by showUserMenu and read later by the menu click handler and followOrUnfollow, so the
     * menu must be shown before those run.
     */
    var selectedUser: OrgUser? = null

    /**
     * Sibling whose reportees are on screen; when set, onLoadMore and updateList use its id
     * instead of the target colleague's id.
     */
    var currentSibling: OrgUser? = null
    val dp30: Int by lazy { 30.px }
    /**
     * Read from the fragment arguments and used only when fromColleagueProfile is true.
     */
    var colleagueId: String? = ""
    var bottomSheetMenu = BottomSheetMenu()

    // Handles the actions picked in the user bottom sheet menu
    var menuItemClick: View.OnClickListener = View.OnClickListener { v ->
        bottomSheetMenu.dismiss()
        // Without a selected user the sheet is only dismissed and nothing else happens.
        val user = selectedUser ?: return@OnClickListener
        when (v.tag) {
            FOLLOW -> followOrUnfollow(true)
            UN_FOLLOW -> followOrUnfollow(false)
            SEND_MAIL -> sendDirectMessage(user)
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = OrgChartFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    /**
     * The first call creates the adapter and attaches it to userList; later calls reuse it,
     * swapping in the list and footer flag before a full redraw. Both click callbacks open the
     * same user menu.
     */
    fun refreshUserAdapter(shouldAddFooter: Boolean) {
        adapter?.apply {
            isFooter = shouldAddFooter
            this.dataList = this@OrgChartFragment.dataList
            notifyDataSetChanged()
        } ?: run {
            adapter = OrgUserAdapter(
                requireContext(),
                dataList,
                shouldAddFooter,
                { user: OrgUser -> showUserMenu(user) },
                { user: OrgUser -> showUserMenu(user) }
            ).apply {
                // Registers this fragment so the adapter's load-more event reaches onLoadMore.
                setLoadMore(this@OrgChartFragment)
            }
            binding.userList.adapter = adapter
        }
    }

    /**
     * The colleague shown in a profile comes from the arguments; otherwise the id is taken from
     * the OrgChartActivity host.
     */
    fun getTargetColleagueId(): String {
        return if (this.fromColleagueProfile) this.colleagueId!! else orgChartActivity.colleagueId
    }


    /**
     * Each getter casts the host activity and throws ClassCastException if the host is of the
     * other type, so callers pick one by checking fromColleagueProfile first.
     */
    val colleagueProfileActivity: ColleagueProfileView get() = activity as ColleagueProfileView
    val orgChartActivity: OrgChartActivity get() = activity as OrgChartActivity

    override fun initUI() {
        MAThemeUtil.apply {
            setProgressBarColor(binding.orgProgressBar)
            setProgressBarColor(binding.reporteeProgressBar)
        }
        binding.userList.layoutManager = LinearLayoutManager(requireContext())
        binding.userList.setHasFixedSize(true)
        // Horizontal only, and swiping is refused while a request is pending, so the strip cannot
        // move to another sibling mid-load.
        binding.siblingsList.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return isHorizontalScrollEnable && !isReqSend
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.siblingsList.setHasFixedSize(true)
        // The arguments are read before the load branch below, because fromColleagueProfile
        // decides which host and which colleague id are used.
        arguments?.takeIf { it.containsKey("fromColleagueProfile") }?.run {
            fromColleagueProfile = getBoolean("fromColleagueProfile")
            if (this.containsKey("colleagueId")) {
                colleagueId = getString("colleagueId")
            }
        }
        if (isHorizontalScrollEnable) {
            val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // On idle, the first completely visible item is the sibling the snap helper
                    // settled on. If no item is fully visible, the position is NO_POSITION (-1),
                    // the list lookup throws, and the empty catch ignores it.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val llm = recyclerView.layoutManager!! as LinearLayoutManager
                        val firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition()
                        if (!isReqSend && sibLingAdapter != null) {
                            try {
                                val userData = sibLingAdapter!!.currentList[firstVisibleItem] as OrgUser?
                                if (userData != null) {
                                    loadReportees(userData)
                                    sibLingAdapter?.notifyDataSetChanged()
                                }
                            } catch (_: Exception) {

                            }
                        }
                    }
                }
            }
            binding.siblingsList.addOnScrollListener(mScrollListener)
        }
        binding.userList.setEmptyView(binding.emptyView)
        binding.emptyText.text = ""
        // Snapping one item at a time leaves a single sibling fully visible when scrolling stops.
        val snapHelperOneByOne = SnapHelperOneByOne()
        snapHelperOneByOne.attachToRecyclerView(binding.siblingsList)
        // A colleague profile or a non-top view loads the target's cache entry. The top view
        // either requests the root, when no root is cached, or binds the cached root.
        if (fromColleagueProfile || !orgChartActivity.forTop) {
            setDataList()
        } else if (OrgUserCache.master[ROOT_ID] == null) {
            sendNavigateTop()
        } else {
            setOrgTop()
        }

    }

    fun loadReportees(data: OrgUser) {
        currentSibling = data
        // reporteesCount is a string from the cache. A request is sent only when it is not "0" but
        // no reportees are cached. For example, "3" with an empty list fetches from offset 0;
        // otherwise cached reportees are bound at once.
        if (data.reporteesCount != "0" && data.reportees.isEmpty()) {
            // The reportee spinner replaces the list until updateSiblingReportee hides it again.
            binding.reporteeProgress.show()
            binding.userList.hide()
            binding.emptyView.hide()
            isReqSend = true
            RequestUtility.getUserSiblingOrgChart(
                if (fromColleagueProfile) colleagueProfileActivity else orgChartActivity, data.id, 0
            )
        } else {
            updateSiblingReportee()
        }
    }

    fun followOrUnfollow(follow: Boolean) {

        // The follow state is changed locally right after the request is sent and the list is
        // redrawn; the header loader shows that the request is in progress.
        RequestUtility.userFollowingUnfollow(
            selectedUser!!.id,
            if (fromColleagueProfile) colleagueProfileActivity else orgChartActivity, follow
        )
        selectedUser!!.isFollowing = follow
        binding.userList.adapter?.notifyDataSetChanged()
        if (fromColleagueProfile) {
            colleagueProfileActivity.headerBar.showProgressLoaderInUI()
        } else {
            orgChartActivity.headerBar.showProgressLoaderInUI()
        }
    }

    /**
     * SEND ORG CHART REQUEST FOR TARGET COLLEAGUE
     */
    private fun loadOrgChart() {
        // The spinner covers the whole scroll view until the chart is bound.
        this.isReqSend = true
        binding.progressBar.show()
        binding.scrollView.hide()
        RequestUtility.getUserOrgChart(
            if (fromColleagueProfile) colleagueProfileActivity else orgChartActivity, getTargetColleagueId(), 0
        )
    }

    private fun bindManagerProfile(data: OrgUser) {

        // The manager card's current width and left margin are passed to the sibling adapter.
        val managerProfileWidth: Int = binding.managerProfile.root.width
        val lp: ViewGroup.LayoutParams = binding.managerProfile.root.layoutParams
        val marginLayoutParams = if (lp is ViewGroup.MarginLayoutParams) {
            lp
        } else {
            null
        }
        val managerProfileLeftMargin = if (marginLayoutParams != null) marginLayoutParams.leftMargin else 0
        sibLingAdapter = SibLingAdapter(
            requireContext(),
            this,
            managerProfileWidth,
            managerProfileLeftMargin,
            {
                // Sibling paging callback: the offset is the number of siblings already cached,
                // e.g. 50 cached siblings ask for the page starting at 50.
                RequestUtility.getUserSiblingOrgChart(
                    if (fromColleagueProfile) colleagueProfileActivity else orgChartActivity, data.id, data.siblings.size
                )
            },
            { clicked: OrgUser, _: Int -> if (clicked != data) loadReportees(clicked) else showUserMenu(clicked) }
        )
        // The colleague comes first, followed by the siblings, so position 0 is always the person
        // whose chart is open.
        val sibLingDataList = ArrayList<OrgUser>()
        sibLingDataList.add(data)
        sibLingDataList.addAll(data.siblings)
        // The sibling footer appears once 50 or more siblings are cached.
        sibLingAdapter!!.isFooter = data.siblings.size >= 50
        sibLingAdapter!!.submitList(sibLingDataList)
        binding.siblingsList.adapter = sibLingAdapter
        val defaultValue = ConfigurationCache.defaultHintMessage
        // An empty manager list means this person is at the top. The card then shows the domain
        // icon if one is configured as an https URI; otherwise the name section is hidden.
        if (data.manager.isEmpty()) {
            if (useDomainIcon && ConfigurationCache.domainIconProperties.isNotEmpty() && ConfigurationCache.domainIconProperties.startsWith("https")) {
                binding.managerProfile.container.hide()
                binding.managerProfile.companyIconLayout.show()
                binding.managerProfile.companyIcon.isDrawingCacheEnabled = true
                // The property is split on "::". Exactly two parts give an image URI and a colour
                // string for Color.parseColor; any other count hides the name section.
                val split = ConfigurationCache.domainIconProperties.split("::").toTypedArray()
                if (split.size == 2) {
                    binding.managerProfile.companyIconLayout.setBackgroundColor(Color.parseColor(split[1]))
                    binding.managerProfile.companyIcon.setImageURI(split[0])
                } else {
                    binding.nameLayout.hide()
                    binding.topPadding.hide()
                }
            } else {
                binding.nameLayout.hide()
                binding.topPadding.hide()
            }
            // Clears any click listener left from an earlier bind with a manager.
            binding.nameLayout.setOnClickListener(null)
        } else {
            binding.nameLayout.show()
            binding.nameLayout.setOnLongClickListener {
                showUserMenu(data.manager[0])
                true
            }
            binding.managerProfile.container.show()
            binding.managerProfile.companyIconLayout.hide()
            // A name is shown only when there is exactly one manager; with several managers the
            // text is empty.
            binding.managerProfile.name.text =
                if (data.manager.size == 1) {
                    data.manager[0].name
                } else {
                    for (b in data.manager) {
                        b.name
                    }
                    ""
                }
            // Uses the singular string for a count of "1", the plural for any other non-zero
            // count, and hides the line for "0".
            if (data.manager[0].reporteesCount != "0") {
                binding.managerProfile.reportee.show()
                binding.managerProfile.reportee.text =
                    if (data.manager[0].reporteesCount == "1") {
                        String.format(getString(R.string.reportee), data.manager[0].reporteesCount)
                    } else {
                        String.format(getString(R.string.reportees), data.manager[0].reporteesCount)
                    }
            } else {
                binding.managerProfile.reportee.hide()
            }
            if (data.manager[0].title.isNullOrEmpty()) {
                binding.managerProfile.designation.hide()
            } else {
                binding.managerProfile.designation.show()
                binding.managerProfile.designation.text = data.manager[0].title
            }
            // Photo, title and menu actions all use the first manager.
            val usr: OrgUser = data.manager[0]
            binding.managerProfile.profilePic.apply {
                KUtility.updateImageScaleType(false, this)
                // Photo shape 2 turns on circular rounding, but only when the hierarchy already
                // has rounding params.
                if (Utility.getPhotoShape(requireContext()) == 2) {
                    (hierarchy as GenericDraweeHierarchy).roundingParams?.apply {
                        setRoundAsCircle(true)
                        hierarchy.roundingParams = this
                    }
                }
                hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromSenderName(requireContext(), usr.name, 50.px))
                // Spaces in the photo URI are encoded as %20. A default picture sets an empty URI,
                // so the name-based placeholder shows.
                setImageURI(if (!usr.hasDefaultPic) usr.photo?.replace(" ".toRegex(), "%20") ?: "" else "")
            }
            binding.nameLayout.setOnClickListener { showUserMenu(data.manager[0]) }
        }
    }

    fun showUserMenu(user: OrgUser) {
        // View profile is always added. IM is added unless the app type is 7 without chat.
        // Messages depend on AppManager, and follow or unfollow is offered for anyone except the
        // signed-in user.
        val items = ArrayList<MAMenuItem>()
        items.add(MAMenuItem().setTittle(getString(R.string.str_show_profile)).setCode(VIEW_PROFILE))
        if (EngageApp.getAppType() != 7 || AppManager.isMangoChat) {
            items.add(MAMenuItem().setTittle(getString(R.string.str_send_im)).setCode(SEND_IM))
        }
        if (AppManager.isMangoMessages) {
            items.add(MAMenuItem().setTittle(getString(R.string.msg_btn)).setCode(SEND_MAIL))
        }
        if (user.id != Engage.felixId) {
            if (user.isFollowing) {
                items.add(MAMenuItem().setTittle(getString(R.string.un_follow_txt)).setCode(UN_FOLLOW))
            } else {
                items.add(MAMenuItem().setTittle(getString(R.string.follow_txt)).setCode(FOLLOW))
            }
        }
        selectedUser = user
        if (items.isNotEmpty()) {
            bottomSheetMenu.setMenuItems(items)
            bottomSheetMenu.setListener(menuItemClick)
            bottomSheetMenu.setStateExpanded(true)
            bottomSheetMenu.tittle = user.name
            // The shared sheet is removed in the same transaction it is shown in, so reopening it
            // does not add the fragment twice.
            val trans = childFragmentManager.beginTransaction()
            trans.remove(bottomSheetMenu)
            bottomSheetMenu.show(trans, "bottom")
        }
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // Offset is the number of reportees already loaded; e.g. 50 shown asks for the next
            // page starting at 50, for the current sibling if one is set.
            val id = if (currentSibling != null) currentSibling!!.id else getTargetColleagueId()
            RequestUtility.getUserOrgChart(
                if (fromColleagueProfile) colleagueProfileActivity else orgChartActivity, id, dataList.size
            )
            isReqSend = true
        }
    }

    fun sendDirectMessage(selectedUser: OrgUser) {
        val shareScreenActivity = Intent(requireContext(), ShareScreen::class.java)
        // Guests get a not-authorized message and the share intent gets no direct-message extras.
        if (Engage.isGuestUser) {
            MAToast.makeText(requireContext(), getString(R.string.not_authorized), Toast.LENGTH_SHORT)
        } else {
            shareScreenActivity.putExtra("FILTER_STRING", getString(R.string.send_direct_messages))
            shareScreenActivity.putExtra("felixId", selectedUser.id)
            shareScreenActivity.putExtra("isDirectMessage", true)
        }
        // The host is flagged before the share screen starts.
        if (fromColleagueProfile) {
            colleagueProfileActivity.isActivityPerformed = true
        } else {
            orgChartActivity.isActivityPerformed = true
        }
        startActivity(shareScreenActivity)
    }

    fun sendNavigateTop() {
        isReqSend = true
        binding.progressBar.show()
        binding.scrollView.hide()
        // Adds an empty placeholder entry under ROOT_ID if none exists, so the root key is in the
        // cache before the top request is sent.
        if (OrgUserCache.master[ROOT_ID] == null) {
            OrgUserCache.master[ROOT_ID] =
                    OrgUser(ROOT_ID, "", "", "", "", "", false, false, false)
        }
        RequestUtility.getNavigateTopOrgChart(if (fromColleagueProfile) colleagueProfileActivity else orgChartActivity)

    }

    /**
     * BIND ORG TOP FROM THE CACHED ROOT ENTRY
     */
    fun setOrgTop() {
        // A single top user is shown like a normal chart, with their reportees under a manager
        // card. Several top users are shown as a flat list with no card or sibling strip.
        dataList.clear()
        val data = OrgUserCache.master[ROOT_ID]
        data?.run {
            dataList.addAll(reportees)
            if (dataList.size == 1) {
                binding.progressBar.hide()
                binding.scrollView.show()
                binding.siblingsList.show()
                dataList.clear()
                val user = data.reportees[0]
                dataList.addAll(user.reportees)
                binding.userList.show()
                binding.hLine.show()
                bindManagerProfile(user)
                refreshUserAdapter(false)
            } else {
                // The flat top list gets 15dp of top padding, since no header sits above it;
                // setDataList resets this padding to zero.
                binding.userList.setPadding(0, 15.px, 0, 0)
                binding.userList.show()
                binding.hLine.hide()
                binding.siblingsList.hide()
                binding.nameLayout.hide()
                binding.progressBar.hide()
                binding.scrollView.show()
                refreshUserAdapter(false)
            }
        }
    }

    /**
     * REFRESH REPORTEE LIST FROM CACHE
     *
     * @param gotZero true when no more reportees are left to load
     */
    fun updateList(gotZero: Boolean) {
        // Clears the pending flag and rebinds reportees for the current sibling, or for the target
        // colleague when none is set. The footer is kept while gotZero is false.
        this.isReqSend = false
        this.isGotZero = gotZero
        dataList.clear()
        val user =
            if (currentSibling != null) OrgUserCache.master[currentSibling!!.id]!! else OrgUserCache.master[getTargetColleagueId()]
        if (user != null) {
            dataList.addAll(user.reportees)
            refreshUserAdapter(!this.isGotZero)
        }
    }

    /**
     * REFRESH SIBLING LIST FROM CACHE
     *
     * @param isLast true when all siblings are loaded
     */
    fun updateSiblingFooter(isLast: Boolean) {
        this.isReqSend = false
        // Always rebuilds the strip from the target colleague's entry, keeping the colleague
        // first, then their cached siblings.
        val user: OrgUser? = OrgUserCache.master[getTargetColleagueId()]
        if (user != null) {
            val sibLingList = ArrayList<OrgUser>()
            sibLingList.add(user)
            sibLingList.addAll(user.siblings)
            sibLingAdapter!!.isFooter = !isLast
            sibLingAdapter!!.submitList(sibLingList)
            sibLingAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Binds the cached reportees of currentSibling, showing the footer when 50 or more are cached.
     * The divider is hidden when the list is empty.
     */
    fun updateSiblingReportee() {
        this.isReqSend = false
        if (currentSibling != null) {
            dataList.clear()
            dataList.addAll(OrgUserCache.master[currentSibling!!.id]!!.reportees)
            binding.reporteeProgress.hide()
            binding.userList.show()
            binding.hLine.show()
            if (dataList.size >= 50) {
                refreshUserAdapter(true)
            } else {
                refreshUserAdapter(false)
            }
            if (dataList.isEmpty()) {
                binding.hLine.hide()
            } else {
                binding.hLine.show()
            }
        }
    }

    /**
     * LOAD DATA FROM CACHE AND BIND TO UI | IF DATA NOT PRESENT IT WILL SEND REQUEST
     */
    fun setDataList(fromServer: Boolean = false) {
        // A call with fromServer true clears the pending flag. It then binds empty siblings or
        // reportees as they are instead of calling loadOrgChart again.
        if (fromServer) {
            isReqSend = false
        }
        dataList.clear()
        val data = OrgUserCache.master[getTargetColleagueId()]
        // && binds tighter than ||, so a request is sent when there is no entry, or when siblings
        // are empty and the call is not from the server.
        if (data == null || data.siblings.isEmpty() && !fromServer) {
            loadOrgChart()
            return
        }
        dataList.addAll(data.reportees)
        if (dataList.isEmpty() && !fromServer) {
            loadOrgChart()
        } else {
            binding.progressBar.hide()
            binding.scrollView.show()
            binding.siblingsList.show()
            binding.nameLayout.show()
            bindManagerProfile(data)
            binding.userList.setPadding(0, 0, 0, 0)
            // 50 or more reportees show the load-more footer, matching the paging offset used in
            // onLoadMore.
            if (dataList.size >= 50) {
                refreshUserAdapter(true)
            } else {
                refreshUserAdapter(false)
            }
            if (dataList.isNotEmpty()) {
                binding.hLine.show()
            } else {
                binding.hLine.hide()
            }
        }
    }

}
