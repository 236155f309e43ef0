/*
 * Implements a four-argument callback for the add/edit calendar screen that opens a picker dialog.
 * The caseId chooses a people picker for case 0 and a project picker for the default case. Both
 * cases read all four arguments as Strings but give them different meanings. Before showing the
 * picker, each case stores Project objects in MATeamsCache.master for ids not cached yet. The
 * project case also rebuilds Cache.selectedProjects and the activity's selected project list from
 * the ids passed in.
 */
package com.ms.engage.ui.calendar

import android.os.Bundle

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.ui.picker.SelectPeopleDialog
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.utils.Utility

class AddEditCalendarCallbackTwo(
    private val activity: AddEditCalendarActivity,
    private val caseId: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The four casts run before caseId is checked, so every argument must be a non-null String in
     * both cases. The default case reads them again under other names.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val selectedIds = p1 as String
        val projectId = p2 as String
        val projectName = p3 as String
        val typeCode = p4 as String
        return when (caseId) {
            0 -> {
                val dialog = SelectPeopleDialog()
                val args = Bundle()
                // An empty selectedIds means no prior selection, so any earlier picks are dropped.
                if (selectedIds.isEmpty()) {
                    activity.selectedList.clear()
                }
                args.putBoolean("removeGuestUser", true)
                args.putBoolean("removeSelfUser", true)
                // The picker is scoped to a project only when projectId is non-empty.
                if (projectId.length > 0) {
                    val project = MATeamsCache.getProject(projectId)
                    // If the project is not yet cached, one is built from projectId and projectName and
                    // stored in MATeamsCache.master under its id.
                    if (project == null) {
                        val newProject = Project(projectId, projectName)
                        // typeCode maps to teamType regardless of case, so "g" gives 2. Any code
                        // other than O, G, D or A gives 1, and the raw code is kept as
                        // convSubType.
                        val type = when {
                            typeCode.equals("O", ignoreCase = true) -> -1
                            typeCode.equals("G", ignoreCase = true) -> 2
                            typeCode.equals("D", ignoreCase = true) -> 3
                            typeCode.equals("A", ignoreCase = true) -> 4
                            else -> 1
                        }
                        newProject.teamType = type
                        newProject.convSubType = typeCode
                        val master = MATeamsCache.master
                        master[newProject.id] = newProject
                    }
                    // projectID goes to the picker whether the project was already cached or has
                    // just been built.
                    args.putString("projectID", projectId)
                }
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "SelectPeopleDialog")
                Unit
            }
            else -> {
                val s = p1 as String
                val eventId = p2 as String
                val originalTeamIds = p3 as String
                val teamNames = p4 as String
                var idx = 0
                // An empty id list clears only the activity's selectedProjectList;
                // Cache.selectedProjects keeps its earlier entries.
                if (s.isEmpty()) {
                    activity.selectedProjectList.clear()
                } else {
                    // Clearing first means the passed ids replace any earlier selection rather
                    // than adding to it.
                    Cache.selectedProjects.clear()
                    // ids and labels pair by position, so teamNames must hold at least as many
                    // #::#-separated names as s has comma-separated ids. For s "7,9" and teamNames
                    // "Alpha#::#Beta", Cache.selectedProjects becomes 7 to Alpha and 9 to Beta.
                    val ids = s.split(",")
                    val labels = teamNames.split("#::#")
                    val providers = ArrayList<Project>()
                    for (id in ids) {
                        Cache.selectedProjects[id] = labels[idx]
                        val cached = MATeamsCache.getProject(id)
                        if (cached != null) {
                            providers.add(cached)
                        } else {
                            // An uncached id gets a new Project marked hasDefaultPhoto and stored
                            // in MATeamsCache.master, so a later getProject for that id finds it.
                            val created = Project(id, labels[idx])
                            created.hasDefaultPhoto = true
                            providers.add(created)
                            val master = MATeamsCache.master
                            master[created.id] = created
                        }
                        idx++
                    }
                    if (providers.isNotEmpty()) {
                        activity.setSelectedProjectList(providers, false)
                    }
                }
                val dialog = SelectProjectDialog()
                val args = Bundle()
                val eventSettingItem = Utility.getEventSettingItem(eventId)
                val isServerVersion182 = Utility.isServerVersion18_2(AddEditCalendarActivity.getInstance().get())
                // The extended setup (action 100, up to 10 selections, server search, original
                // team ids) is used only when the server version check passes, the event setting
                // exists and its category is exactly "T". Every other path uses action 10.
                if (isServerVersion182 && eventSettingItem != null) {
                    val category = eventSettingItem.eventCategory ?: ""
                    if (category == "T") {
                        args.putInt("action", 100)
                        args.putString("whichTeam", "calendar")
                        args.putBoolean("CC_TEAM", true)
                        args.putInt("MaxSelectionCount", 10)
                        args.putString("originalTeamIds", originalTeamIds)
                        args.putBoolean("isServerSearchOn", true)
                    } else {
                        args.putInt("action", 10)
                        args.putString("whichTeam", "calendar")
                    }
                } else {
                    args.putInt("action", 10)
                    args.putString("whichTeam", "calendar")
                }
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "SelectPeopleDialog")
                Unit
            }
        }
    }
}
