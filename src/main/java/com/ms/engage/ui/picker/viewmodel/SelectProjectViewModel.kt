/*
 * Backs a project or team picker: it keeps the chosen projects and the projects still on offer,
 * and publishes each change as a PickerStateProject through uiState. updatedProject rebuilds the
 * offered list from MATeamsCache, using the mode flags, action and whichTeam. searchUser filters
 * that list locally. When server search is allowed and fewer than two local names match, it sends
 * a search request with this object as the listener. cacheModified then takes the returned teams
 * into responseTeams, drops the chosen ones and calls updatedProject, which merges them in through
 * getProjectsForTab. addProject and removeProject move one project between the two lists and
 * re-emit the state, keeping any active search filter.
 */
package com.ms.engage.ui.picker.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.toArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SelectProjectViewModel : ViewModel(),
    ICacheModifiedListener {

    /**
     * isMyTeam is checked before action in updatedProject, so when it is true the list is the
     * cached "my teams" whatever action or whichTeam hold.
     */
    var isMyTeam: Boolean = false
    var shareInIdea: Boolean = false
    var forCCTeam: Boolean = false
    var isFromPost: Boolean = false
    /**
     * Set only by searchUser: it goes false on every call and true only when a server request is
     * sent. getProjectsForTab returns results only while it is true, and updatedProject emits
     * SearchedProject instead of ShowProject.
     */
    private var serverSearch = false
    /**
     * 0 means no groups or search reply has been handled yet; updatedProject asks for groups only
     * while it is 0.
     */
    var responseLengthReceived = 0

    var selectedProject: ArrayList<Project> = ArrayList()
    private var availableProjects: ArrayList<Project> = ArrayList()

    private val _uiState = MutableStateFlow<PickerStateProject>(PickerStateProject.EMPTY)
    val uiState: StateFlow<PickerStateProject> = _uiState
    var projectID: String = ""
    var whichTeam: String = ""
    /**
     * Selects the updatedProject branch. The values 2, 10, 15, 25 and 100 have branches; any other
     * value leaves availableProjects as it was before filtering.
     */
    var action = 10
    /**
     * Public and shared: getProjectsForTab clears and refills this same instance and returns it,
     * so any earlier search results are lost on each rebuild.
     */
    var searchList = ArrayList<Project>()
    private val responseTeams = ArrayList<Project>()
    /**
     * A snapshot of the cached projects, taken again at the start of every updatedProject.
     */
    private var allProjects: ArrayList<Project> = ArrayList(MATeamsCache.projects)
    private var searchString = ""

    /**
     * With serverSearch off, the result is the cleared, empty searchList, so nothing from an old
     * server reply is merged. With it on, the tab name picks which cache filter is applied to
     * responseTeams; other names, including the four listed below, take responseTeams unfiltered.
     */
    private fun getProjectsForTab(tab: String): ArrayList<Project> {
        searchList.clear()

        if (serverSearch) {
            when (tab) {
                "TEAM" ->
                    searchList.apply {
                        addAll(
                            MATeamsCache.getAllTeams(responseTeams)
                                .toArrayList()
                        )
                    }

                "calendar" ->
                    searchList.apply {
                        addAll(
                            MATeamsCache.getAllCalendarTeams(responseTeams)
                                .toArrayList()
                        )
                    }

                "LST" ->
                    searchList.apply {
                        addAll(
                            MATeamsCache.getAllTaskProjects(responseTeams)
                                .toArrayList()
                        )
                    }

                "wiki" ->
                    searchList.apply {
                        addAll(
                            MATeamsCache.getAllWikiTeams(responseTeams)
                                .toArrayList()
                        )
                    }


                "DEP",
                "OPP",
                "GRP",
                "PRJ" -> searchList.addAll(responseTeams)

                else -> searchList.addAll(responseTeams)
            }
        }
        return searchList
    }

    /**
     * contains and remove use Project equality and remove one matching entry for each selected
     * project.
     */
    private fun removeSelectedProjects(list: ArrayList<Project>) {
        for (project in selectedProject) if (list.contains(project)) list.remove(project)
    }


    /**
     * If no server results are held (searchList is empty), the moved project leaves
     * availableProjects. Otherwise it leaves searchList, and that list is shown. Either list is
     * narrowed by a case-insensitive substring match when searchString is set.
     */
    fun addProject(it: Project) = viewModelScope.launch {
        selectedProject.add(it)
        availableProjects.remove(it)

        if (searchList.isEmpty()) {
            _uiState.value = if (searchString.isEmpty()) {
                PickerStateProject.ShowProject(selectedProject, availableProjects)
            } else {
                val filteredList = availableProjects.filter { it.name.contains(searchString, ignoreCase = true) }
                PickerStateProject.ShowProject(selectedProject, ArrayList(filteredList))
            }
        } else {
            searchList.remove(it)
            _uiState.value = if (searchString.isNotEmpty()) {
                val filteredList = searchList.filter { it.name.contains(searchString, ignoreCase = true) }
                PickerStateProject.ShowProject(selectedProject, ArrayList(filteredList))
            } else {
                PickerStateProject.ShowProject(selectedProject, searchList)
            }
        }
    }

    /**
     * If the transaction or its response is null, nothing changes and null is returned. Otherwise
     * the same response object is returned after the state is updated.
     */
    override fun cacheModified(transation: MTransaction?): MResponse? {
        transation?.mResponse?.let { response ->
            if (response.isError) {
                _uiState.value = PickerStateProject.EMPTY
            } else {
                responseTeams.clear()
                if (serverSearch) {
                    (transation.extraInfo as? HashMap<*, *>)?.let {
                        // searchUser does not set searchString when it goes to the server, so the
                        // key sent with the request is taken back here from the transaction's
                        // extra info map.
                        searchString = it["searchString"].toString()
                    }
                }
                transation.mResponse.response["data"]?.let { it ->
                    (it as? HashMap<*, *>)?.let {
                        val receivedTeamsArray = (it["teams"] as ArrayList<Project>?) ?: arrayListOf()
                        // A non-empty "data" map with no teams stores -1 here, and an empty list
                        // does too; any non-zero value stops updatedProject re-requesting groups.
                        responseLengthReceived = if(receivedTeamsArray.size != 0 )receivedTeamsArray.size else -1
                        responseTeams.addAll(receivedTeamsArray)
                    }
                    // Selected projects are removed from the reply so they are not offered again.
                    for (project in selectedProject) {
                        if (responseTeams.contains(project)) {
                            responseTeams.remove(project)
                        }
                    }
                }

                updatedProject()

            }
        }
        return transation?.mResponse
    }

    /**
     * The project goes back into availableProjects once, whatever the search state, and the list
     * is sorted by name. It is then shown through the current searchString filter. searchList is
     * not changed.
     */
    fun removeProject(it: Project) = viewModelScope.launch {
        selectedProject.remove(it)
        if (!availableProjects.contains(it)) {
            availableProjects.add(it)
        }
        availableProjects.run { if (size > 1) sortBy { it.name } }
        _uiState.value = if (searchString.isEmpty()) {
            PickerStateProject.ShowProject(selectedProject, availableProjects)
        } else {
            val filteredList = availableProjects.filter { it.name.contains(searchString, ignoreCase = true) }
            PickerStateProject.ShowProject(selectedProject, ArrayList(filteredList))
        }
    }

    /**
     * Example: key "ab" with server search enabled and only one local name containing "ab". That
     * is fewer than 2 matches, so a request is sent and SearchingProjectOnServer is shown. With 2
     * or more matches, or with server search off, the local matches are shown straight away.
     */
    fun searchUser(key: String, isServerSearchEnable: Boolean = false) = viewModelScope.launch {
        serverSearch = false
            if (key.isNotEmpty()) {
                // Matching here lowercases both sides; the other filters use ignoreCase.
                val filteredList = availableProjects.filter { it.name.lowercase().contains(key.lowercase()) }
                if (!isServerSearchEnable || filteredList.size >= 2) {
                    searchString = key
                    _uiState.value = PickerStateProject.ShowProject(selectedProject, ArrayList(filteredList))
                    return@launch
                } else {
                    serverSearch = true
                    RequestUtility.sendSearchProjectRequestForCompose(key,
                    this@SelectProjectViewModel, BaseActivity.getBaseInstance().get() as Context?,"", forCCTeam, false, isFromPost)
                    _uiState.value = PickerStateProject.SearchingProjectOnServer
                }
            } else {
                // An empty key clears the filter. Because serverSearch was just set to false,
                // updatedProject rebuilds the list from the cache alone.
                searchString = ""
                updatedProject()
        }
    }

    /**
     * The steps run in order: choose the base list from the cache, merge server results and
     * selected projects for some actions, remove the projectID project and every selected project,
     * and then emit a state.
     */
    fun updatedProject() {
        allProjects = ArrayList(MATeamsCache.projects)
       when {
            isMyTeam -> {
                availableProjects = MATeamsCache.getMyTeams().toArrayList()
            }
            // The action branches below are tried only when isMyTeam is false.
            action == 2 -> {
                availableProjects = MATeamsCache.getAllTaskProjects(allProjects).toArrayList()
            }
            action == 10 -> {
                    availableProjects = if(shareInIdea){
                        MATeamsCache.getAllIdeaProjects(allProjects).toArrayList()
                    }else when {
                        "LST".equals(whichTeam, ignoreCase = true)  ->    MATeamsCache.getAllTaskProjects(allProjects).toArrayList()
                        "calendar".equals(whichTeam, ignoreCase = true)  ->  MATeamsCache.getAllCalendarTeams(allProjects).toArrayList()
                     "wiki".equals(whichTeam, ignoreCase = true)  ->  MATeamsCache.getAllWikiTeams(allProjects).toArrayList()
                        else ->  MATeamsCache.getAllPostTeams(allProjects).toArrayList()
                    }

                    // Server results for the current tab are added only when they are not already
                    // present.
                    val tabProject = getProjectsForTab(whichTeam)
                    for (p in tabProject) if (!availableProjects.contains(p)) availableProjects.add(p)
                // Selected projects are added here but are removed again further down.
                if (selectedProject.isNotEmpty()) {
                    for (p in selectedProject)
                        if (!availableProjects.contains(p))
                        availableProjects.add(p)
                    }

            }
            action == 15 -> {
                availableProjects = MATeamsCache.getAllWikiTeams(allProjects).toArrayList()
            }
            action == 100 -> {
                availableProjects = when {
                    "TEAM".equals(whichTeam, ignoreCase = true) && forCCTeam -> MATeamsCache.getAllPostCCTeams().toArrayList()
                    "PRJ".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllProjects().toArrayList()
                    "TEAM".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllTeams(allProjects).toArrayList()
                    "OPP".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllOpportunities().toArrayList()
                    "GRP".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllGroups().toArrayList()
                    "DEP".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllDepartments().toArrayList()
                    "LST".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllTaskProjects(allProjects).toArrayList()
                    "calendar".equals(whichTeam, ignoreCase = true) -> MATeamsCache.getAllCalendarTeams(allProjects).toArrayList()
                    else -> availableProjects
                }
                // Merge projects from getProjectsForTab(whichTeam)
                val tabProjects = getProjectsForTab(whichTeam)
                for (user in tabProjects) {
                    if (!availableProjects.contains(user)) {
                        availableProjects.add(user)
                    }
                }
            }
            action == 25 -> {
                availableProjects = MATeamsCache.getAllCalendarTeams(allProjects).toArrayList()
                 val tabProject = getProjectsForTab(whichTeam)
                for (user in tabProject) if (!availableProjects.contains(user)) availableProjects.add(user)
            }
            else -> {}
        }

        // The project named by projectID is never offered.
        if (projectID.isNotEmpty()) {
            availableProjects.remove(MATeamsCache.getProject(projectID))
        }
        // removeAll with the set drops every copy of each selected project.
        availableProjects.removeAll(selectedProject.toSet())
        // During a server search, the state shows searchList, filtered by the returned
        // searchString, and availableProjects is not shown.
        if (serverSearch) {
            removeSelectedProjects(searchList)
            val filteredList = if (searchString.isNotEmpty()) {
                 ArrayList(searchList.filter { it.name.contains(searchString, ignoreCase = true) })
            } else {
                searchList
            }
            _uiState.value = PickerStateProject.SearchedProject(selectedProject, filteredList)
        } else if (isFromPost) {
            availableProjects.clear()
            availableProjects.addAll(MATeamsCache.projects)
            removeSelectedProjects(availableProjects)
            _uiState.value = PickerStateProject.ShowProject(selectedProject, availableProjects)
        } else {
            when {
                availableProjects.isNotEmpty() -> {
                    for (p in selectedProject) if (availableProjects.contains(p)) availableProjects.remove(p)
                    removeSelectedProjects(availableProjects)
                    _uiState.value = PickerStateProject.ShowProject(selectedProject, availableProjects)
                }
                // Only while no server reply has been seen: with nothing available, fetch
                // groups once and show Loading; any reply sets a non-zero count and ends this
                // at the last branch.
                responseLengthReceived == 0 -> {
                    _uiState.value = PickerStateProject.Loading
                    // The groups reply comes back through cacheModified, which sets
                    // responseLengthReceived to non-zero and calls this method again.
                    RequestUtility.sendGroupsRequest(this, null,"", Utility.isServerVersion13_1(BaseActivity.baseIntsance.get()))
                }
                else -> {
                    _uiState.value = PickerStateProject.ShowProject(selectedProject, availableProjects)
                }
            }
        }
    }
}
