/*
 * Backs a people picker: it keeps the chosen users and the remaining candidates, and publishes
 * both as PickerStatePeople through a StateFlow. updatedProject stores the project and filter
 * flags, then calls updateState, which builds candidates from the cached team members or the
 * everyone list, or sends a request when that cache is empty. Replies come back through
 * cacheModified, since this view model is passed as listener to each request; it reads paging
 * counts, rebuilds the lists and republishes. Typing goes through searchUser, which filters
 * locally and, with fewer than three matches, pushes the key into a debounced flow for a server
 * search. sendInviteRemoveRequest separately queues a membership change for the project.
 */
package com.ms.engage.ui.picker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.Transaction
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SelectPeopleViewModel : ViewModel(), ICacheModifiedListener {
    /**
     * Either invite flag makes candidates come from everyone minus the project's members instead
     * of from the members, and makes fetchMoreUser page over everyone.
     */
    var isInviteFlow = false
    var isChatInviteFlow = false
    var project: Project? = null
    /**
     * Set only through updatedProject; when true, the current user and guest users are dropped
     * from each candidate list that is built.
     */
    private var removeSelfUser = false
    private var removeGuestUser = false
    /**
     * While true, search replies are ignored in cacheModified; searchUser sets it on an empty key
     * and clears it once a server search has been started.
     */
    @JvmField var searching = false
    /**
     * Paging hint passed into ShowPeople; a reply holding a full page (a multiple of 250 for
     * everyone, 500 for members) leaves it true.
     */
    var isMoreDataAvailable = false
    /**
     * Passed by reference into every published ShowPeople, as is availableUsers, so in-place
     * changes here also change what the last state holds.
     */
    var selectedUser: ArrayList<EngageUser> = ArrayList()
    private val availableUsers: ArrayList<EngageUser> = ArrayList()
    @JvmField val mutableUiState = MutableStateFlow<PickerStatePeople>(PickerStatePeople.EMPTY)
    val uiState: StateFlow<PickerStatePeople> = mutableUiState
    /**
     * Compared with the searchString carried in a search reply's extraInfo; searchUser never
     * writes it, so it must be set from outside.
     */
    @JvmField var searchText: String = ""

    /**
     * The branch is chosen by request type, and a null mResponse changes nothing; the
     * transaction's response is returned, or null when the transaction is null.
     */
    override fun cacheModified(transation: MTransaction?): MResponse? {
        transation?.mResponse?.let {
            // On an error reply the current lists are shown again, so the picker does not stay on
            // Loading.
            if (it.isError) {
                mutableUiState.value =
                    PickerStatePeople.ShowPeople(selectedUser, availableUsers)
            } else if (transation.requestType == 354 && it.response != null && it.response["data"] != null) {
                val data =
                    transation.mResponse.response["data"] as HashMap<*, *>?
                val users = data?.get("users") as ArrayList<*>?
                isMoreDataAvailable =
                    !(users == null || users.isEmpty() || users.size % 250 != 0)
                // updateState then rebuilds the candidates from the caches rather than from this
                // reply's data.
                updateState()
            } else if (transation.requestType == 355) {
                val data =
                    transation.mResponse.response["data"] as HashMap<*, *>?
                if (data != null) {
                    val users = data["users"] as ArrayList<*>?
                    isMoreDataAvailable =
                        !(users == null || users.isEmpty() || users.size % 250 != 0)
                    updateState()
                    return transation.mResponse
                }
                // With no data map the lists are still rebuilt from the caches, keeping the
                // previous paging flag.
                updateState()
            } else if ((transation.requestType == 290 ||
                        transation.requestType == 730) && it.response != null && it.response["data"] != null
            ) {
                val extraInfo = transation.extraInfo as HashMap<*, *>
                val searchString = ComposeModifierHelpers.toStringValue(extraInfo["searchString"])
                // Replies for an older key, or arriving after the query was cleared, are dropped:
                // a reply for "jo" while searchText is "joh" fails the equality test.
                if (!searching && searchText.isNotEmpty() && searchString == searchText) {

                    // The search results are copied, then filtered the same way as the main list,
                    // so selected users, self, guests and existing members are not offered when
                    // their rules apply.
                    val users = ArrayList(MAColleaguesCache.searchColleaguesList)
                    users.removeAll(selectedUser.toSet())
                    if (removeSelfUser) {
                        Engage.myUser?.let { users.remove(it) }
                    }
                    if (removeGuestUser) {
                        removeGuestUsers(users)
                    }
                    if (isInviteFlow || isChatInviteFlow) {
                        val members = Cache.getProjectMembers(project)
                        members?.let { member -> users.removeAll(member.toSet()) }
                    }
                    mutableUiState.value =
                        PickerStatePeople.ShowPeople(selectedUser, users)
                }
            } else if (transation.requestType == 112 && it.response != null && it.response["data"] != null) {
                val members = Cache.getProjectMembers(project)
                val data =
                    it.response["data"] as HashMap<*, *>
                if (data["members"] != null) {
                    val list = it.response["data"] as HashMap<*, *>
                    val memberList = list["members"] as ArrayList<*>
                    // Example: 500 members gives 500 % 500 = 0, so more are assumed; 499 ends
                    // paging. A missing members key keeps the old flag.
                    isMoreDataAvailable =
                        !(memberList.isEmpty() || memberList.size % "500".toInt() != 0)
                }

                // Selected entries are swapped for the cached member objects with the same id; a
                // selected user whose id is not among the members is dropped. Selecting ids 1 and
                // 9 with only id 1 cached leaves one entry.
                if (selectedUser.isNotEmpty()) {
                    val list = ArrayList<EngageUser>()
                    for (engageUser in selectedUser) {
                        for (eu in members) {
                            if (engageUser.id == eu.id) {
                                list.add(eu)
                            }
                        }
                    }
                    selectedUser.clear()
                    selectedUser.addAll(list)
                }
                availableUsers.clear()
                // Outside an invite flow, or in a chat invite, candidates are the members; a plain
                // invite offers everyone who is not already a member.
                if (!isInviteFlow || isChatInviteFlow) {
                    availableUsers.addAll(members)
                } else {
                    availableUsers.addAll(MAColleaguesCache.everyone)
                    availableUsers.removeAll(ArrayList(members).toSet())
                }
                if (removeSelfUser) {
                    Engage.myUser?.let { user ->
                        availableUsers.remove(user)
                    }
                }
                if (removeGuestUser) {
                    removeGuestUsers(availableUsers)
                }
                // Selected users are removed last so that no user appears in both lists.
                availableUsers.removeAll(selectedUser.toSet())
                mutableUiState.value =
                    PickerStatePeople.ShowPeople(selectedUser, availableUsers, isMoreDataAvailable)
            } else {
                mutableUiState.value =
                    PickerStatePeople.ShowPeople(selectedUser, availableUsers)
            }
        }
        return transation?.mResponse
    }

    fun fetchMoreUser() {
        // Without a project, or in an invite flow, the list pages over everyone, and the offset is
        // the number already cached. Otherwise it pages over team members, and the offset is the
        // number of members already cached.
        if (project == null || isChatInviteFlow || isInviteFlow) {
            RequestUtility.sendEveryoneRequest(
                this, 250,
                MAColleaguesCache.everyone.size.toString(), ArrayList()
            )
        } else {
            // Request type 112 sends the reply through the member branch of cacheModified.
            RequestUtility.sendTeamMembersRequest(
                this, "500", Cache.getProjectMembers(project).size.toString(),
                project!!, 112, null
            )
        }
    }

    /**
     * Runs on viewModelScope, which uses the main dispatcher, so moving the user out of the
     * candidates and publishing happen together there.
     */
    fun addUser(it: EngageUser): Job =
        viewModelScope.launch {
            selectedUser.add(it)
            availableUsers.remove(it)
            mutableUiState.value =
                PickerStatePeople.ShowPeople(selectedUser, availableUsers, isMoreDataAvailable)
        }

    fun removeUser(it: EngageUser): Job =
        viewModelScope.launch {
            selectedUser.remove(it)
            availableUsers.add(it)
            // Sorting by name puts the returned user back in alphabetical place; the whole
            // candidate list is reordered, not only the new entry.
            if (availableUsers.size > 1) {
                availableUsers.sortBy { user -> user.name }
            }
            mutableUiState.value =
                PickerStatePeople.ShowPeople(selectedUser, availableUsers, isMoreDataAvailable)
        }


    /**
     * Declared above init because property initializers and init blocks run in source order, so
     * the collector launched in init finds this flow already set.
     */
    @OptIn(FlowPreview::class)
    val searchList = MutableSharedFlow<String>()

    init {
        // Search keys are debounced before being handed to the search collector
        viewModelScope.launch {
            // A key is passed on only after 1500 ms without a newer one, so typing "j", "jo",
            // "joh" quickly yields a single search for "joh".
            searchList.debounce(1500L).collect(SearchQueryCollector(this@SelectPeopleViewModel))
        }
    }

    /**
     * Matches the key, case-insensitively, against each candidate's name or additionalInfo; it
     * never touches selectedUser.
     */
    fun searchUser(key: String): Job =
        viewModelScope.launch {
            if (key.isNotEmpty()) {
                val filteredUsers = availableUsers.asSequence()
                    .filter { it.name.lowercase().contains(key.lowercase()) ||
                            it.additionalInfo?.lowercase()?.contains(key.lowercase()) == true }
                    .toCollection(ArrayList())
                isMoreDataAvailable = false
                // Example: with candidates Ann, Anna and Dana, the key "an" matches three, so the
                // filtered list is shown locally; only two matches would queue a server search
                // instead.
                if (filteredUsers.size < 3) {
                    searchList.emit(key)
                    searching = false
                } else {
                    mutableUiState.value =
                        PickerStatePeople.ShowPeople(selectedUser, filteredUsers)
                }
            } else {
                // An empty key restores the full list: search replies are ignored from now on and
                // paging is re-enabled before updateState rebuilds.
                searching = true
                searchList.resetReplayCache()
                isMoreDataAvailable = true
                updateState()
            }
        }

    /**
     * Shows Loading first, then either fills the candidates from a cache and republishes, or, when
     * the needed cache is empty, sends a request and leaves Loading until cacheModified reacts.
     */
    fun updateState(): Job =
        viewModelScope.launch {
            mutableUiState.value = PickerStatePeople.Loading
            // Three cases: a project outside an invite flow uses its members, no project uses
            // everyone, and an invite flow with a project uses everyone minus the members.
            if (!(isInviteFlow || isChatInviteFlow) || project == null) {
                if (project != null) {
                    val members = Cache.getProjectMembers(project)
                    if (members.isEmpty()) {
                        RequestUtility.sendTeamMembersRequest(
                            this@SelectPeopleViewModel, "500", "0",
                            project!!, 112, null
                        )
                    } else {
                        availableUsers.clear()
                        availableUsers.addAll(members)
                        if (removeSelfUser) {
                            Engage.myUser?.let {
                                availableUsers.remove(it)
                            }
                        }
                        if (removeGuestUser) {
                            removeGuestUsers(availableUsers)
                        }
                        // This runs after self and guest removal, so a selected user matching
                        // neither the remaining candidates nor any id is dropped from the
                        // selection.
                        if (selectedUser.isNotEmpty()) {
                            val list = ArrayList<EngageUser>()
                            for (engageUser in selectedUser) {
                                for (eu in availableUsers) {
                                    if (engageUser.id == eu.id) {
                                        list.add(eu)
                                    }
                                }
                            }
                            selectedUser.clear()
                            selectedUser.addAll(list)
                        }
                        availableUsers.removeAll(selectedUser.toSet())
                        // Example: 3 selected plus 497 candidates is 500, so more pages are
                        // assumed; 499 in total is not.
                        isMoreDataAvailable = (selectedUser.size + availableUsers.size >=
                                "500".toInt())
                        mutableUiState.value =
                            PickerStatePeople.ShowPeople(
                                selectedUser,
                                availableUsers,
                                isMoreDataAvailable
                            )
                    }
                } else {
                    if (MAColleaguesCache.everyone.isEmpty()) {
                        RequestUtility.sendEveryoneRequest(
                            this@SelectPeopleViewModel, 250, "0", ArrayList()
                        )
                    } else {
                        availableUsers.clear()
                        availableUsers.addAll(MAColleaguesCache.everyone)
                        if (removeSelfUser) {
                            Engage.myUser?.let { user ->
                                availableUsers.remove(user)
                            }
                        }
                        if (removeGuestUser) {
                            removeGuestUsers(availableUsers)
                        }
                        availableUsers.removeAll(selectedUser.toSet())
                        mutableUiState.value =
                            PickerStatePeople.ShowPeople(
                                selectedUser,
                                availableUsers,
                                isMoreDataAvailable
                            )
                    }
                }
            } else {
                val members = Cache.getProjectMembers(project)
                // The everyone list is needed first; once it is cached, a missing member list is
                // requested, except in a chat invite, which goes on with whatever members are
                // cached.
                if (MAColleaguesCache.everyone.isEmpty()) {
                    RequestUtility.sendEveryoneRequest(
                        this@SelectPeopleViewModel,
                        250,
                        "0",
                        ArrayList()
                    )
                } else {
                    if (members.isEmpty() && !isChatInviteFlow) {
                        RequestUtility.sendTeamMembersRequest(
                            this@SelectPeopleViewModel, "500", "0",
                            project!!, 112, null
                        )
                    } else {
                        availableUsers.clear()
                        availableUsers.addAll(MAColleaguesCache.everyone)
                        availableUsers.removeAll(ArrayList(members).toSet())
                        if (removeSelfUser) {
                            Engage.myUser?.let { user ->
                                availableUsers.remove(user)
                            }
                        }
                        if (removeGuestUser) {
                            removeGuestUsers(availableUsers)
                        }
                        availableUsers.removeAll(selectedUser.toSet())
                        mutableUiState.value =
                            PickerStatePeople.ShowPeople(
                                selectedUser,
                                availableUsers,
                                isMoreDataAvailable
                            )
                    }
                }
            }
        }

    /**
     * Queues a membership update for the current project with the given colleague IDs; the
     * request's shape depends on the project's teamType, and teamType 4 and adhoc groups take the
     * conversation form.
     */
    fun sendInviteRemoveRequest(
        activity: BaseActivity,
        colleagueIds: ArrayList<String>?,
        shouldGenerateFeed: Boolean
    ) {
        // A null or empty ID list is sent only for teamType 4 or adhoc groups; for any other
        // project, or no project, nothing is queued.
        if (colleagueIds == null || colleagueIds.isEmpty()) {
            if (project == null || (project!!.teamType != 4) && !Utility.isAdhocGroup(
                    project
                )
            ) {
                return
            }
        }
        var eData: String? = Utility.encodeData(colleagueIds)
        // For those conversation types a null result from encodeData still goes out as an empty
        // string, while for other types it stops the request.
        if (project != null && (project!!.teamType == 4 || Utility.isAdhocGroup(project)) && eData == null) {
            eData = ""
        }
        if (eData != null) {
            val map = HashMap<String, Any?>()
            map["selectedColleagueList"] = colleagueIds
            map["project_id"] = project?.id

            // Slots hold a kind label, the encoded IDs, an empty value, then the feed flag as Y or
            // N.
            val data = arrayOf(
                if (project != null && project!!.teamType == 2) "group" else "project",
                eData,
                "",
                if (shouldGenerateFeed) "Y" else "N"
            )

            val urlMain: String
            if (project != null && project!!.teamType == 1) {
                urlMain = Constants.JSON_GET_URL + "projects/" + project!!.id +
                        "/members/manage.json?send_member_list=false"
            } else if (project != null && project!!.teamType == 2) {
                urlMain = (Constants.JSON_GET_URL + "groups/" + project!!.id +
                        "/members/manage.json?send_member_list=false")
            } else if (project != null && project!!.teamType == 3) {
                urlMain = (Constants.JSON_GET_URL + "departments/" + project!!.id +
                        "/members/manage.json?send_member_list=false")
            } else if (project?.teamType == 4 || Utility.isAdhocGroup(
                    project
                )
            ) {
                urlMain = (Constants.JSON_GET_URL + "conversations/" + project?.id +
                        "/manage.json?send_member_list=false")
                // Conversation requests move the encoded IDs into the first slot and clear the
                // second, so no kind label is sent.
                data[0] = eData
                data[1] = ""
            } else {
                urlMain = ""
            }

            // Conversations go as POST with request type 267 and the project as extra data; the
            // rest go as PUT with type 29 and the ID and project map. Both reply to
            // Cache.responseHandler, not to this view model.
            val memTransaction: Transaction
            if (project?.teamType == 4 || Utility.isAdhocGroup(
                    project
                )
            ) {
                memTransaction = Transaction(
                    1, "POST", urlMain, Utility.getCookie(),
                    267, data, Cache.responseHandler,
                    activity, project, 1
                )
            } else {
                memTransaction = Transaction(
                    1, "PUT", urlMain, Utility.getCookie(),
                    29, data, Cache.responseHandler, activity, map, 1
                )
            }
            TransactionQManager.getInstance().addRoRToQueue(memTransaction)
        }
    }


    /**
     * Looks up the project by ID, stores the filters and assumes more data before the first build;
     * if getProject returns null, updateState falls back to the everyone list.
     */
    fun updatedProject(projectID: String, removeSelfUser: Boolean, isRemoveGuestUser: Boolean) {
        project = MATeamsCache.getProject(projectID)
        this.removeSelfUser = removeSelfUser
        removeGuestUser = isRemoveGuestUser
        isMoreDataAvailable = true
        updateState()
    }

    /**
     * Removes users whose userType equals "G", ignoring case, but only those with a non-empty name
     * and email; such a user lacking either stays. A null list throws.
     */
    private fun removeGuestUsers(list: ArrayList<EngageUser>?) {
        val delUserList = ArrayList<EngageUser>()
        for (user in list!!) {
            if (user.name == null || user.name.isEmpty() || user.emailId == null ||
                user.emailId.isEmpty() || user.userType == null ||
                !user.userType.equals("G", ignoreCase = true)
            ) continue
            delUserList.add(user)
        }
        list.removeAll(delUserList.toSet())
    }
}
