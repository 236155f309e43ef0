/*
 * Base fragment for the team list screens (projects, groups or departments, chosen by the host
 * activity type), showing a shared Vector of Project items through a ProjectRecyclerViewAdapter.
 * Subclasses load data in sendRequest and setListData, then call buildListView, which creates the
 * adapter once and on later calls refreshes it and recomputes the footer and server-search
 * settings. Item clicks open ProjectDetailsView, and returning results either reload the list or
 * finish the host activity with result 102. onCreateView must run before buildListView, because it
 * sets the binding and the weak self reference the adapter needs.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.TeamListBinding
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.lang.ref.WeakReference
import java.util.Vector

@SuppressLint("LogConditional")
abstract class BaseTeamFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnClickListener {
    /**
     * Set in onCreateView; buildListView casts it to OnLoadMoreListener and OnClickListener, so
     * reading it earlier throws for an uninitialized lateinit.
     */
    lateinit var instance: WeakReference<BaseTeamFragment?>
    private var _binding: TeamListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding: TeamListBinding get() = _binding!!
    /**
     * When true the adapter is created with load-more off (it receives !isGotEmpty) and rebuilds
     * hide the footer; onRefresh and an empty search reset it.
     */
    var isGotEmpty = false
    var isReqSend = false
    var isNewServer = false
    /**
     * The same Vector is handed to the adapter at creation and again through setData on every
     * rebuild.
     */
    var teamData: Vector<Project> = Vector()
    var projectAdapter: ProjectRecyclerViewAdapter? = null
    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getParentActivity() below.
     */
    @get:JvmName("parentActivityRef")
    lateinit var parentActivity: TeamBaseView

    fun getParentActivity(): TeamBaseView = parentActivity
    /**
     * Registered as a property initializer so registration happens during construction, as the
     * Activity Result API requires before the fragment starts; result 102 is passed on to the
     * host, which then finishes.
     */
    private val importResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 102) {
            parentActivity.setResult(102)
            parentActivity.isActivityPerformed = true
            parentActivity.finish()
        }
        else {
            setListData()
        }
    }
    /**
     * Reloads the list whatever result the details screen returns.
     */
    private val detailResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { setListData() }



    @SuppressLint("NotifyDataSetChanged")
    fun buildListView(isAllDataFlow: Boolean = false) {
        if (projectAdapter == null) {
            projectAdapter = ProjectRecyclerViewAdapter(
                context,
                teamData,
                binding.teamList,
                instance.get() as OnLoadMoreListener,
                parentActivity,
                !isGotEmpty
            )
            if (isAllDataFlow) projectAdapter!!.addHeaders() else projectAdapter!!.groupPinnedProjects()
            // On first creation the footer appears only for 1000 or more items outside the search
            // fragment, so 999 items give no footer.
            projectAdapter!!.setFooter(
                teamData.size >= 1000 && this !is SearchTeamFragment
            )
            projectAdapter!!.setItemClick(instance.get() as OnClickListener)
            updateServerSearch()
            binding.teamList.adapter = projectAdapter
        }
        else {
            projectAdapter!!.setData(teamData)
            if (isAllDataFlow) projectAdapter!!.addHeaders() else projectAdapter!!.groupPinnedProjects()
            // Rebuild footer rule: hidden in the search fragment, while the host has search text,
            // after an empty result or for an empty list; shown otherwise.
            if (this is SearchTeamFragment) {
                projectAdapter!!.setFooter(false)
            }
            else {
                if (parentActivity.isSearchTextEmpty) {
                    if (isGotEmpty || teamData.isEmpty()) {
                        projectAdapter!!.setFooter(false)
                    }
                    else {
                        projectAdapter!!.setFooter(true)
                    }
                }
                else {
                    projectAdapter!!.setFooter(false)
                }
            }
            updateServerSearch()
            projectAdapter!!.notifyDataSetChanged()
        }
        // An empty list expands the host's tab layout.
        if (teamData.isEmpty()) {
            parentActivity.expandTabLayout()
        }
    }

    /**
     * Needs a non-null projectAdapter. The search fragment always passes true, true and an empty
     * list; the others enable the first flag at 1000 or more items, the second only for the All*
     * fragments, and pass a merged cache list.
     */
    fun updateServerSearch() {
        if (this is SearchTeamFragment) {
            projectAdapter!!.setServerSearch(true, true, ArrayList())
        }
        else {
            projectAdapter!!.setServerSearch(
                teamData.size >= 1000,
                this is AllGroupFragment || this is AllProjectFragment || this is AllDepartmentFragment,
                if (parentActivity is ProjectListViewKt) {
                    if (MATeamsCache.allProjects.isEmpty()) {
                        ArrayList()
                    } else{
                        subtractProjects(MATeamsCache.getAllProjectsWithPinned(), MATeamsCache.getMySortedProject())
                    }
                } else if (parentActivity is GroupListViewKt) {
                    if (MATeamsCache.allGroup.isEmpty()) {
                        ArrayList()
                    } else {
                        subtractProjects(MATeamsCache.getAllGroupsWithPinned(), MATeamsCache.getMySortedGroup())
                    }
                } else {
                    if (MATeamsCache.allDepartment.isEmpty()) {
                        ArrayList()
                    } else {
                        subtractProjects(MATeamsCache.getAllDepartments(), MATeamsCache.getMySortedDepartment())
                    }
                }
            )
        }
    }

    abstract fun sendRequest()

    /**
     * Runs only when no team request is flagged as sent and the network is up; the flag is set
     * here but never cleared.
     */
    fun forceRefresh() {
        if (!Cache.isMyTeamReqSent) {
            if (Utility.isNetworkAvailable(requireContext())) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
                Cache.isMyTeamReqSent = true
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes 40 and 433 reload, 101 passes result 102 to the host, and 8 applies a category
        // filter.
        when (requestCode) {
            40 -> setListData()

            101 -> {
                if (resultCode == 102) {
                    parentActivity.setResult(102)
                    parentActivity.isActivityPerformed = true
                    parentActivity.finish()
                }
            }
            8 -> {
                if (resultCode != Activity.RESULT_CANCELED) {
                    val extras = data?.extras
                    // Missing extras default to "0", meaning no category filter.
                    val likeFilterID = if (extras != null) extras.getString("SELECTED_PROJECT_CATEGORY_ID") else "0"
                    try {
                        val previousID = parentActivity.filterCatID
                        parentActivity.setFilterCatId(likeFilterID)

                        // Trace: previous "5", new "5" refreshes from the server only if the list
                        // is empty, else reloads locally; new "7" clears the filtered cache, shows
                        // the spinner and refreshes.
                        if (likeFilterID.equals("0") || previousID == likeFilterID) {
                            if (teamData.size == 0) {
                                onRefresh()
                            }
                            else {
                                setListData()
                            }
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = true
                            MATeamsCache.allFilteredProjects.clear()
                            if (likeFilterID != "0") {
                                onRefresh()
                            } else {
                                setListData()
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions while applying the filter are printed and swallowed, leaving
                        // the list as it was.
                        e.printStackTrace()
                    }
                }
            }
            433 -> setListData()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // Only the row's main layout is handled; its tag holds the adapter position as an Int.
        if (v!!.id == AppResources.ViewIds.project_main_layout) {
            onItemClick(v.tag as Int)
        }
    }

    fun onItemClick(position: Int) {
        // Cached teams open through a launcher, the import one when the host holds an imported
        // document path. Uncached teams show a toast to guests, otherwise open directly, and
        // non-members get a "join" extra set to isPrivate.
        var item = projectAdapter!!.getItem(position)
        if (item != null) {
            if (MATeamsCache.getProject(item.id) != null) {
                val intent = Intent(parentActivity, ProjectDetailsView::class.java)
                intent.putExtra("projectId", item.id)
                parentActivity.isActivityPerformed = true
                if (parentActivity.tempImportedDocPath != null) {
                    importResultLauncher.launch(intent)
                } else {
                    detailResultLauncher.launch(intent)
                }
            } else {
                val isGuestUser = Engage.isGuestUser
                if (isGuestUser) {
                    MAToast.makeText(context, getString(R.string.not_authorized), Toast.LENGTH_SHORT)
                } else if (isGuestUser) {
                    MAToast.makeText(context, getString(R.string.not_authorized), Toast.LENGTH_SHORT)
                } else {
                    // Prefer the copy of the team held in the search results
                    if (MATeamsCache.searchProjectsList.getElement(item.id) != null) {
                        item = MATeamsCache.searchProjectsList.getElement(item.id) as Project
                    }
                    val intent = Intent(context, ProjectDetailsView::class.java)
                    intent.putExtra("projectId", item.id)
                    parentActivity.isActivityPerformed = true
                    if (!item.isMyGroup) {
                        intent.putExtra("join", item.isPrivate)
                    }
                    // Plain startActivity, so no result returns here and the list is not reloaded.
                    startActivity(intent)
                }
            }
            // Publishes the search results to Cache.searchTeams only when the clicked team is
            // among them.
            if (MATeamsCache.searchProjectsList.getElement(item.id) != null
                && !MATeamsCache.searchProjectsList.isEmpty()
            ) {
                Cache.searchTeams = MATeamsCache.searchProjectsList
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is not a TeamBaseView.
        parentActivity = activity as TeamBaseView
        isNewServer = Utility.isServerVersion13_1(context)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        instance = WeakReference(this)
        // Reassigned here and in onResume so the field follows the current host activity.
        parentActivity = activity as TeamBaseView
        _binding = TeamListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onRefresh() {
        // Clears the empty flag so the next response can turn load-more back on.
        isGotEmpty = false
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
        parentActivity = activity as TeamBaseView
        if (view != null) {
            // With the search view open, only expands the app bar and scrolls to the top;
            // otherwise an empty query reloads, and a non-empty one reloads with showList true
            // when no team request is flagged as sent.
            if (parentActivity.headerBar!=null && parentActivity.headerBar!!.isSearchViewVisible) {
                parentActivity.binding.appBar.setExpanded(true)
                binding.teamList.scrollToPosition(0)
            }
           else if (parentActivity.headerBar!!.searchQuery().isEmpty()) {
                setListData()
            }
            else if (!Cache.isMyTeamReqSent) {
                setListData(true)
            }
        }
    }

    abstract fun setListData(showList: Boolean = false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        UiUtility.setRecyclerDecoration(binding.teamList, AppResources.ViewIds.emptyView, activity, null)
        binding.teamList.setEmptyView(binding.emptyView)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.progressLarge.visibility = View.VISIBLE
        updateEmptyViewText()
    }

    /**
     * Does nothing before the adapter exists. A non-empty key filters the adapter locally, trimmed
     * of spaces and control characters, and turns off pull-to-refresh until the key is cleared.
     */
    fun search(searchKey: String) {
        if (projectAdapter != null) {
            if (searchKey.isNotEmpty()) {
                projectAdapter!!.filter.filter(searchKey.trim { it <= ' ' })
                binding.swipeRefreshLayout.isEnabled = false
            }
            else {
                isGotEmpty = false
                setListData()
                binding.swipeRefreshLayout.isEnabled = true
            }
        }
    }

    open fun setSearchData(obj: String) {
        val query = parentActivity.headerBar!!.searchQuery().toString()
        // Results whose query no longer matches the search box, ignoring case, are dropped.
        if (query.equals(
                obj,
                ignoreCase = true
            )
        ) {
            teamData.clear()
            teamData.addAll(MATeamsCache.searchProjectsList)
            // Skips only empty results while the adapter is null or has rows: empty results over 5
            // rows are skipped, over 0 rows are built, and non-empty results are always built.
            if (!(teamData.isEmpty() && projectAdapter?.itemCount != 0)) {
                buildListView()
            }
        }
    }

    abstract override fun onLoadMore()

    abstract fun updateEmptyViewText()

    companion object {
        // Returns list1 followed by the items of list2 whose id is not already in list1
        fun subtractProjects(list1: Vector<Project>, list2: Vector<Project>?): ArrayList<Project> {
            val result = ArrayList(list1)
            for (item in list2!!) {
                var found = false
                for (item1 in list1) {
                    if (item.id == item1.id) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    result.add(item)
                }
            }
            return result
        }
    }
}
