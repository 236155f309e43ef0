/*
 * Holds process-wide static caches of Project records: a master table keyed by id, plus many
 * Vector views split by teamType 1, 2 and 3 or by the opportunity flag, by pinned state and by
 * membership. Incoming records go through addProject, addTeam or addProject(conv, listType). These
 * merge the record into an entry already in master, or into a matching Project in
 * MAConversationCache so both caches share one object, and then file it into the views. Getters
 * filter those views by flags such as isArchived, isPrivate, isMyGroup, isSecret and the
 * per-module enabled flags, or sort them with the three inner comparators. Team rows are written
 * to SQLite by addTeamsToDB and dropped from memory by clearCacheData.
 */
package com.ms.engage.Cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MATeamsTable;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Pattern;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;

/**
 * All state lives in static fields, and the instance methods read and write those same statics.
 * The single lazily built instance is the enclosing object the inner comparator classes need, and
 * the receiver for the instance methods.
 */
public class MATeamsCache
{
    public static final String TAG = "MATeamsCache";

    /**
     * Created on the first getInstance call and never reset by this class, not even by
     * clearCacheData.
     */
    protected static MATeamsCache   _instance;

    //used for caching Team data
    public static Hashtable<String, Project> master = new Hashtable<>();

    public static Project tempProject = null;
    /**
     * Receives every record passed through addTeam, which is the server team list parsed by
     * addTeamsToCache. clearTeamsCacheServerData compares against it and addTeamsToDB writes it
     * out.
     */
    public static MModelVector<Project> teamsList = new MModelVector<>();
    /**
     * Filled by addProject and appendProject, and rebuilt from member records only by
     * addProjects(list, context). The getMy*, getAllPostCCTeams and getAllMentionProjects filters
     * read it, and getAllTeamsInCache falls back to it when the per-type all lists are empty.
     */
    public static MModelVector<Project> projects = new MModelVector<>();

    /**
     * Full per-type listings, filled by addProject(conv, listType) and the addAll* methods.
     * addProjectToPinned removes an entry from these when it is pinned, and
     * removeProjectFromPinned puts it back.
     */
    public static MModelVector<Project> allProjects = new MModelVector<>();
    public static MModelVector<Project> allGroup = new MModelVector<>();
    public static MModelVector<Project> allOpportunity = new MModelVector<>();
    public static MModelVector<Project> allDepartment = new MModelVector<>();

    /**
     * Pinned entries per type. The add*PinnedList methods replace them wholesale, and
     * clearCachePinnedType and clearCacheData clear them in place.
     */
    public static MModelVector<Project> pinnedProjects = new MModelVector<>();
    public static MModelVector<Project> pinnedGroup = new MModelVector<>();
    public static MModelVector<Project> pinnedOpportunity = new MModelVector<>();
    public static MModelVector<Project> pinnedDepartment = new MModelVector<>();

    /**
     * Pinned entries shown with the full per-type listings; the getAll*WithPinned methods put
     * these ahead of the matching all list.
     */
    public static MModelVector<Project> pinnedProjectsAll = new MModelVector<>();
    public static MModelVector<Project> pinnedGroupAll = new MModelVector<>();
    public static MModelVector<Project> pinnedOpportunityAll = new MModelVector<>();
    public static MModelVector<Project> pinnedDepartmentAll = new MModelVector<>();

    /**
     * Unpinned member entries per type; the getMySorted* methods return the pinned list first and
     * then these.
     */
    public static MModelVector<Project> myProjects = new MModelVector<>();
    public static MModelVector<Project> myGroup = new MModelVector<>();
    public static MModelVector<Project> myOpportunity = new MModelVector<>();
    public static MModelVector<Project> myDepartment = new MModelVector<>();
    /**
     * Results of the latest search. getProject consults this list when an id is missing from
     * master.
     */
    public static MModelVector<Project> searchProjectsList = new MModelVector<>();

    /**
     * Within this class these three lists are only reset, by clearCacheData.
     */
    public static MModelVector<Project> searchListForShare = new MModelVector<>();
    public static MModelVector<Project> allFilteredProjects = new MModelVector<>();
    public static MModelVector<Project> recentActiveTeam = new MModelVector<>();

    /**
     * Passes the id to remove on the member, pinned, all and pinned-all lists of types 1 to 3. The
     * opportunity lists, teamsList, projects and master are left unchanged here.
     */
    public static void removeFromAllLists(String project_id)
    {
        myDepartment.remove(project_id);
        myGroup.remove(project_id);
        myProjects.remove(project_id);
        pinnedGroup.remove(project_id);
        pinnedDepartment.remove(project_id);
        pinnedProjects.remove(project_id);
        allDepartment.remove(project_id);
        allProjects.remove(project_id);
        allGroup.remove(project_id);
        pinnedGroupAll.remove(project_id);
        pinnedProjectsAll.remove(project_id);
        pinnedDepartmentAll.remove(project_id);
    }

    /**
     * Registers the record through addProject, then files it into one pinned or member list by
     * type. The branches are tried in order, so a teamType 2 record with isOpportunity set skips
     * the group branch and lands in the opportunity lists. Archived records and non-members reach
     * no list. For example, teamType 3 with isPinned and isMyGroup both true goes into
     * pinnedDepartment only. The list receives the passed object, which can differ from the master
     * copy that addProject merged into.
     */
    public void addProjectNew(Project project) {
        addProject(project);
        if (project.teamType == 2 && !project.isOpportunity && !project.isArchived) {
            if (project.isPinned) {
                if (project.isMyGroup)
                    pinnedGroup.add(project);
            } else {
                if (project.isMyGroup)
                    myGroup.add(project);
            }
        } else if (project.teamType == 1 && !project.isArchived) {
            if (project.isPinned) {
                if (project.isMyGroup)
                    pinnedProjects.add(project);
            } else {
                if (project.isMyGroup)
                    myProjects.add(project);
            }
        } else if (project.teamType == 3 && !project.isArchived) {
            if (project.isPinned) {
                if (project.isMyGroup)
                    pinnedDepartment.add(project);
            } else {
                if (project.isMyGroup)
                    myDepartment.add(project);
            }
        } else if (project.isOpportunity && !project.isArchived) {
            if (project.isPinned) {
                if (project.isMyGroup)
                    pinnedOpportunity.add(project);
            } else {
                if (project.isMyGroup)
                    myOpportunity.add(project);
            }
        }
    }

    /**
     * If master already holds the id, the incoming data is merged into the stored object, its name
     * is overwritten, isGroup is set, and the object is added to projects unless already there.
     * Otherwise, when MAConversationCache holds the id, the data is merged into that conversation.
     * If that entry is itself a Project it replaces the argument, so both caches point at one
     * object; a SingleUserConversation entry leaves the argument in use. A new entry is appended
     * to projects without a duplicate check and stored in master.
     */
    public static void addProject(Project project) {
        if (master.containsKey(project.id)) {
            Project temp = master.get(project.id);
            temp.merge(project);
            temp.name = project.name;
            temp.isGroup = true;
            if (!projects.contains(temp))
                projects.add(temp);
        } else {
            if (MAConversationCache.master.containsKey(project.id)) {
                MAConversationCache.master.get(project.id).merge(project);
                if (MAConversationCache.master.get(project.id) instanceof SingleUserConversation) {
                    SingleUserConversation conversation = (SingleUserConversation) MAConversationCache.master.get(project.id);
                    String temp = conversation.id;
                } else {
                    MConversation con = MAConversationCache.master.get(project.id);
                    if (con instanceof Project)
                        project = (Project) con;
                    String temp = project.id;
                }
            }
            projects.add(project);
            master.put(project.id, project);
        }
    }

    /**
     * Follows the master branch of addProject, with a null guard on the stored entry. A new id is
     * stored exactly as given, without consulting MAConversationCache.
     */
    public static void appendProject(Project project) {
        if (master.containsKey(project.id)) {
            Project temp = master.get(project.id);
            if (temp != null) {
                temp.merge(project);
                temp.name = project.name;
                temp.isGroup = true;
                if (!projects.contains(temp))
                    projects.add(temp);
            }
        } else {
            projects.add(project);
            master.put(project.id, project);
        }
    }

    /**
     * For each search hit, merges the hit into its master entry when one exists, then picks the
     * object to list. That is the cached copy when getElement finds the id in projects, otherwise
     * the hit itself. With postOnly set, a hit whose canPost is not 2 is dropped in both cases.
     * The chosen object always takes isIdeaEnabled from the hit. It is kept if its lower-cased
     * toString contains the lower-cased filter; Pattern.quote makes the filter literal, so "a+b"
     * matches only that text, and an empty filter keeps everything.
     */
    public static void addProjectsToSearchList(ArrayList<Project> array, Vector searchProjectsList, boolean postOnly, String filterText) {
        String key;
        for (int i = 0; i < array.size(); i++) {
            Project searchProject = array.get(i);
            key = searchProject.id;
            Project temp = master.get(key);
            if (temp != null)
                temp.merge(searchProject);
            int canpost = searchProject.canPost;
            if (canpost == 0)
                canpost = 0;
            Project project = (Project) projects.getElement(key);
            if (project == null) {
                if (!(postOnly && canpost != 2))
                    project = searchProject;                    //Team data not available in cache
            } else if (postOnly && canpost != 2)
                project = null;                            //Team available but write permission not available
            if (project != null) {
                project.isIdeaEnabled = searchProject.isIdeaEnabled;
                if (project.toString().toLowerCase().matches("(.*)" + Pattern.quote(filterText.toLowerCase()) + "(.*)"))
                    searchProjectsList.add(project);
            }
        }
        // When the server version check passes, pinned entries are moved to the front (see
        // TeamPinnedComparer); otherwise the results are sorted by name. A sort failure is printed
        // and the reverse step is skipped.
        if (Utility.isServerVersion13_1(BaseActivity.getBaseInstance().get())) {
            try {
                Collections.sort(searchProjectsList, getInstance().new TeamPinnedComparer());
                Collections.reverse(searchProjectsList);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else
            sortSearchTeamsByName(searchProjectsList);
    }

    /**
     * Moves a project into the pinned list of its type and out of that type's all and member
     * lists. It goes to the front of the pinned-all list only when that list is non-empty, so an
     * empty pinned-all list stays empty. Any teamType other than 1, 2 or 3 is handled as an
     * opportunity.
     */
    public static void addProjectToPinned(Project project) {
        if (project.teamType == 3) {
            pinnedDepartment.add(project);
            if (!pinnedDepartmentAll.isEmpty())
                pinnedDepartmentAll.add(0, project);
            allDepartment.removeElement(project);
            myDepartment.removeElement(project);

        } else if (project.teamType == 2) {
            pinnedGroup.add(project);
            if (!pinnedGroupAll.isEmpty())
                pinnedGroupAll.add(0, project);
            allGroup.removeElement(project);
            myGroup.removeElement(project);
        } else if (project.teamType == 1) {
            pinnedProjects.add(project);
            if (!pinnedProjectsAll.isEmpty())
                pinnedProjectsAll.add(0, project);
            allProjects.removeElement(project);
            myProjects.removeElement(project);
        } else {
            pinnedOpportunity.add(project);
            if (!pinnedOpportunityAll.isEmpty())
                pinnedOpportunityAll.add(0, project);
            allOpportunity.removeElement(project);
            myOpportunity.removeElement(project);
        }
    }

    /**
     * Stores or replaces the master entry without merging and without touching any list.
     */
    public static void addTeamToMaster(Project project) {

        master.put(project.id, project);
    }

    /**
     * Counterpart of addProject for teamsList. An existing master entry gets the merge plus name,
     * profileImageUrl and isGroup, and is added to teamsList if absent. For a new id, a Project
     * that MAConversationCache holds under that id takes the merged data and is used in place of
     * the argument. The result is appended to teamsList only if it is not already there, and
     * stored in master.
     */
    public static void addTeam(Project project) {
        if (master.containsKey(project.id)) {
            Project temp = master.get(project.id);
            temp.merge(project);
            temp.name = project.name;
            temp.profileImageUrl = project.profileImageUrl;
            temp.isGroup = true;
            if (!teamsList.contains(temp))
                teamsList.add(temp);
        } else {
            if (MAConversationCache.getInstance().master.containsKey(project.id)) {
                MAConversationCache.getInstance().master.get(project.id).merge(project);
                if (MAConversationCache.getInstance().master.get(project.id) instanceof Project) {
                    project = (Project) MAConversationCache.getInstance().master.get(project.id);
                }
            }

            if (!teamsList.contains(project)) {
                teamsList.add(project);
            }
            master.put(project.id, project);
        }
    }

    /**
     * A null id returns null rather than reaching Hashtable.get, which rejects null keys.
     */
    public static Project getTeam(String teamId) {
        if (teamId != null) {
            return master.get(teamId);
        } else
            return null;
    }

    /**
     * Sorts teamsList in place by case-insensitive name; any exception from the sort is printed
     * and swallowed.
     */
    public static void sortTeamsByName() {
        try {
            Collections.sort(teamsList, getInstance().new TeamNameComparer());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Same name sort and error handling as sortTeamsByName, applied to the caller's vector.
     */
    public static void sortSearchTeamsByName(Vector<Project> teamsList) {
        try {
            Collections.sort(teamsList, getInstance().new TeamNameComparer());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Orders the given vector by TimeComparator, latest activity first, in place; errors are
     * printed and swallowed.
     */
    public static void sortTeamsByUpdateAt(Vector<Project> teamsList) {
        try {
            Collections.sort(teamsList, getInstance().new TimeComparator());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Registers each entry in master and projects through addProject, then replaces pinnedProjects
     * with the list as given. The pinned list therefore holds the caller's objects, which may
     * differ from the merged master copies. The methods below, through addMyOpportunity, follow
     * the same pattern for their own lists.
     */
    public void addProjectPinnedList(ArrayList<Project> projects) {
        for (Project project : projects) {
            addProject(project);
        }
        pinnedProjects.clear();
        pinnedProjects.addAll(projects);
    }

    public void addGroupPinnedList(ArrayList<Project> groups) {
        for (Project project : groups) {
            addProject(project);
        }
        pinnedGroup.clear();
        pinnedGroup.addAll(groups);
    }

    public void addOpportunityPinnedList(ArrayList<Project> projects) {
        for (Project project : projects) {
            addProject(project);
        }
        pinnedOpportunity.clear();
        pinnedOpportunity.addAll(projects);
    }

    public void addDepartmentPinnedList(ArrayList<Project> groups) {
        for (Project project : groups) {
            addProject(project);
        }
        pinnedDepartment.clear();
        pinnedDepartment.addAll(groups);
    }

    public void addMyGroup(ArrayList<Project> groups) {
        for (Project project : groups) {
            addProject(project);
        }
        myGroup.clear();
        myGroup.addAll(groups);
    }

    public void addMyDepartment(ArrayList<Project> departments) {
        for (Project project : departments) {
            addProject(project);
        }
        myDepartment.clear();
        myDepartment.addAll(departments);
    }

    public void addMyProject(ArrayList<Project> projects) {
        for (Project project : projects) {
            addProject(project);
        }
        myProjects.clear();
        myProjects.addAll(projects);
    }

    public void addMyOpportunity(ArrayList<Project> projects) {
        for (Project project : projects) {
            addProject(project);
        }
        myOpportunity.clear();
        myOpportunity.addAll(projects);
    }

    /**
     * Passes the id to teamsList.remove only; master and the other lists are unchanged.
     */
    public static void removeTeam(String teamID) {
        teamsList.remove(teamID);
    }

    /**
     * Reconciles local teams with the server list of HashMaps. Each team in teamsList whose id
     * does not appear as an "id" value in projectList has its conversation deleted through
     * Utility.deleteConv. An empty server list matches nothing, so every team in teamsList is
     * deleted that way. Each team is checked against the whole server list, so 50 local teams
     * against 200 server maps cost up to 10,000 comparisons.
     */
    public static void clearTeamsCacheServerData(ArrayList projectList) {
        if (projectList.size() == 0) {
            for (int i = 0; i < teamsList.size(); i++) {
                Project team = teamsList.get(i);
                Utility.deleteConv(PushService.getPushService().getApplicationContext(), team.id);
            }
            return;
        }
        for (int i = 0; i < teamsList.size(); i++) {
            Project team = teamsList.get(i);
            boolean found = false;
            for (int j = 0; j < projectList.size(); j++) {
                String id = ComposeModifierHelpers.getValueFromHashMap((HashMap) projectList.get(j), "id", new StringBuilder());

                if (team.id.equals(id)) {
                    found = true;
                    break;
                }
            }
            if (!found && team != null) {
                Utility.deleteConv(PushService.getPushService().getApplicationContext(), team.id);
            }
        }
    }

    /**
     * Opens a writable database through DBManager, adds one row for the team, and closes the
     * database in finally even when the write fails. Errors are printed, not thrown.
     */
    public static void addTeamToDB(Project team) {
        DBManager dbmanager;
        SQLiteDatabase database = null;
        try {
            dbmanager = new DBManager(BaseActivity.baseIntsance.get());
            database = dbmanager.getWritableDatabase();
            MATeamsTable.addRecord(database, team);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Replaces the stored team table with the current teamsList: deleteRecord runs first, then one
     * addRecord per team. If an add throws, the rows written before it remain and the later teams
     * are not written.
     */
    public static void addTeamsToDB() {
        DBManager dbmanager;
        SQLiteDatabase database = null;
        try {
            dbmanager = new DBManager(BaseActivity.baseIntsance.get());
            database = dbmanager.getWritableDatabase();
            MATeamsTable.deleteRecord(database);
            int size = teamsList.size();
            for (int i = 0; i < size; i++) {
                Project team = teamsList.get(i);
                MATeamsTable.addRecord(database, team);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Removes the first element whose id equals the project's id. Matching is by id, not by
     * object, so a different instance with the same id is still found. The loop stops at the first
     * hit, so no later index shift matters.
     */
    public static void removeProjectById(Project project, MModelVector vector) {

        for (int i = 0; i < vector.size(); i++) {
            if (((Project) vector.get(i)).id.equals(project.id)) {
                vector.remove(i);
                break;
            }
        }
    }

    /**
     * Reverses addProjectToPinned. The project leaves the pinned list by id and the pinned-all
     * list through removeElement. It returns to the all list only if that list is non-empty, and
     * to the member list when isMyGroup is set. Types other than 1, 2 and 3 use the opportunity
     * lists.
     */
    public static void removeProjectFromPinned(Project project) {
        if (project.teamType == 3) {
            removeProjectById(project, pinnedDepartment);
            pinnedDepartmentAll.removeElement(project);
            if (!allDepartment.isEmpty())
                allDepartment.add(project);
            if (project.isMyGroup)
                myDepartment.add(project);
        } else if (project.teamType == 2) {
            removeProjectById(project, pinnedGroup);
            pinnedGroupAll.removeElement(project);
            if (!allGroup.isEmpty())
                allGroup.add(project);
            if (project.isMyGroup)
                myGroup.add(project);
        } else if (project.teamType == 1) {
            removeProjectById(project, pinnedProjects);
            pinnedProjectsAll.removeElement(project);
            if (!allProjects.isEmpty())
                allProjects.add(project);
            if (project.isMyGroup)
                myProjects.add(project);
        } else {
            removeProjectById(project, pinnedOpportunity);
            pinnedOpportunityAll.removeElement(project);
            if (!allOpportunity.isEmpty())
                allOpportunity.add(project);
            if (project.isMyGroup)
                myOpportunity.add(project);
        }
    }


    /**
     * Rebuilds teams from server maps. It first prunes conversations for teams missing from the
     * new list, then builds one Project per map and hands it to addTeam, which merges it into any
     * existing entry. The id is read as an Integer; a missing id becomes the text "null" through
     * string concatenation, and that entry is skipped further down.
     */
    public static void addTeamsToCache(ArrayList teamsList) {
        clearTeamsCacheServerData(teamsList);
        for (int i = 0; i < teamsList.size(); i++) {
            String id = "" + (Integer) ((HashMap) teamsList.get(i)).get("id");

            String picture = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "photo", new StringBuilder());
            String name = ComposeModifierHelpers.getTextFromHashMap((HashMap) teamsList.get(i), "name", new StringBuilder());
            String creatorID = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "creator_id", new StringBuilder());
            boolean hasDefaultPhoto = ComposeModifierHelpers.matchesValueInHashMap((HashMap) teamsList.get(i), "has_default_photo", new StringBuilder(), "true");
            // The conv_sub_type value is stored as text in convSubType, not turned into a flag
            // here.
            String isArchived = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "conv_sub_type",   new StringBuilder());
            String isMute = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "is_muted",   new StringBuilder());
            // mute_end_time, is_default and allow_members_to_invite are optional keys; when
            // absent, the defaults "0", "false" and "false" stand.
            String mutetime = "0";
            if(((HashMap) teamsList.get(i)).containsKey("mute_end_time"))
            {
                mutetime = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "mute_end_time",   new StringBuilder());
            }
            // Seconds timestamp -> milliseconds
            if(mutetime.trim().length()!=0 && mutetime.trim().length()==10)
            {
                // For example, "1111111111" has 10 characters and becomes "1111111111000"; a
                // 13-character value or the default "0" is left unchanged.
                mutetime+="000";
            }

            String isdefault = "false";
            if(((HashMap) teamsList.get(i)).containsKey("is_default"))
            {
                isdefault = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "is_default",   new StringBuilder());
            }

            String canInviteuser = "false";
            if(((HashMap) teamsList.get(i)).containsKey("allow_members_to_invite"))
            {
                canInviteuser = ComposeModifierHelpers.getValueFromHashMap((HashMap) teamsList.get(i), "allow_members_to_invite",   new StringBuilder());
            }

            // The skip comes after all fields were read, so no Project is built for a blank or
            // "null" id.
            if (id.length() == 0 || id.equalsIgnoreCase("null"))
                continue;

            Project team = new Project(id, name);
            team.isGroup = true;
            team.profileImageUrl = Utility.convertToHDImage(picture);
            team.creatorID = creatorID;
            team.hasDefaultPhoto = hasDefaultPhoto;
            team.convSubType=isArchived;
            // A colour is drawn for every record, but an id already in master keeps its stored
            // bgColor further down.
            team.bgColor = UiUtility.getNextColor();
            team.isMute=isMute.equalsIgnoreCase("true")?true:false;
            team.muteEndTime=mutetime;
            // A non-empty photo URL overrides the server's has_default_photo value with the result
            // of Utility.isDefaultPhoto.
            if (picture != null && picture.length() > 0)
                team.hasDefaultPhoto = Utility.isDefaultPhoto(picture);
            team.isDefaultTeam = isdefault.equalsIgnoreCase("true")?true:false;
            team.canInviteMembers = canInviteuser.equalsIgnoreCase("true")?true:false;
            // These three values are not read from the map, so they are carried over from the
            // cached entry to survive the refresh. addTeam then merges the new record into that
            // cached entry.
            if (master.containsKey(id)) {
                team.isUnread = master.get(id).isUnread;
                team.bgColor = master.get(id).bgColor;
                team.memberTotalCount = master.get(id).memberTotalCount ;

            }
            addTeam(team);
        }
    }

    /**
     * Looks the id up in the latest search results through getElement; an empty list returns null
     * without a lookup.
     */
    public static Project getProjectFromSearchList(String projectId) {
        if (searchProjectsList != null && searchProjectsList.size() > 0)
            return (Project) searchProjectsList.getElement(projectId);

        return null;
    }


    /**
     * Creates the instance on first use; sorting code needs it because the comparators are inner
     * classes.
     */
    public static MATeamsCache getInstance()
    {
        if(_instance==null)
        {
            _instance = new MATeamsCache();
        }

        return _instance;
    }

    /**
     * Scans every master value and returns the first team with an equal folderID. Hashtable
     * iteration order is unspecified, so when two teams share a folder id, either one may be
     * returned. A null or empty id returns null at once.
     */
    public static Project getProjectByFolderId(String folderID)
    {
        if(folderID == null || folderID.length() == 0)
            return null;
        for(Project team:master.values())
        {
            if(team != null)
            {
                if(team.folderID != null && team.folderID.equals(folderID))
                    return team;
            }
        }
        return null;
    }

    /**
     * Builds a new vector from projects keeping teamType 1, non-archived member entries.
     * getMyOpportunities, getMyGroups and getMyDepartments differ only in the type test.
     */
    public static Vector<Project> getMyProjects()
    {
        Vector<Project> teams = new Vector<>();
        for (int i = 0; i < projects.size(); i++) {
            Project temp = projects.get(i);
            if (temp.teamType == 1 && !temp.isArchived && temp.isMyGroup) {
                teams.add(temp);
            }
        }
        return teams;
    }

    public static  Vector<Project> getMyOpportunities()
    {
        Vector<Project> teams = new Vector<>();
        for (int i = 0; i < projects.size(); i++) {
            Project temp = projects.get(i);
            if (temp.isOpportunity && !temp.isArchived && temp.isMyGroup) {
                teams.add(temp);
            }
        }
        return teams;
    }

    /**
     * Concatenates the four member lists, then drops teamType 4, archived and isOpportunity
     * entries. The result therefore holds no entries with isOpportunity set, including those that
     * came from getMyOpportunities.
     */
    public static Vector<Project> getMyTeams()
    {
        Vector<Project> teamList = new Vector<>();
        teamList.addAll(getMyDepartments());
        teamList.addAll(getMyGroups());
        teamList.addAll(getMyOpportunities());
        teamList.addAll(getMyProjects());

        Vector<Project> teams = new Vector<>();
        for (int i = 0; i < teamList.size(); i++) {
            Project temp = teamList.get(i);
            if (temp.teamType != 4 && !temp.isArchived && !temp.isOpportunity) {
                teams.add(temp);
            }
        }
        return teams;
    }

    /**
     * Sorts pinnedProjects itself by name and returns that same list. A caller that changes it
     * changes the cache, and the name order stays for other readers.
     */
    public static Vector<Project> getPinnedProjects() {
        MModelVector teams = pinnedProjects;
        Collections.sort(teams, getInstance().new TeamNameComparer());
        return teams;
    }

    /**
     * Sorts pinnedProjects and myProjects in place by latest activity, then returns a new list
     * with every pinned entry before the unpinned ones. For example, pinned [P1, P2] and unpinned
     * [M1] give [P1, P2, M1].
     */
    public static Vector<Project> getMySortedProject() {
        Vector teams = new MModelVector<Project>();
        sortTeamsByUpdateAt(pinnedProjects);
        sortTeamsByUpdateAt(myProjects);
        teams.addAll(0, pinnedProjects);
        teams.addAll(myProjects);
        return teams;
    }

    /**
     * Returns the live cache list, not a copy.
     */
    public static Vector<Project> getAllProjects() {
        return allProjects;
    }

    /**
     * Same layout as getMySortedProject, built from pinnedProjectsAll followed by allProjects;
     * both source lists are re-sorted in place.
     */
    public static Vector<Project> getAllProjectsWithPinned() {
        Vector teams = new MModelVector<Project>();
        sortTeamsByUpdateAt(pinnedProjectsAll);
        sortTeamsByUpdateAt(allProjects);
        teams.addAll(0, pinnedProjectsAll);
        teams.addAll(allProjects);
        return teams;
    }

    public static  Vector<Project> getMyGroups()
    {
        Vector<Project> teams = new Vector<>();
        for (int i = 0; i < projects.size(); i++) {
            Project temp = projects.get(i);
            if (temp.teamType == 2 && !temp.isOpportunity && !temp.isArchived && temp.isMyGroup) {
                teams.add(temp);
            }
        }
        return teams;
    }

    public static Vector<Project> getPinnedGroups() {
        MModelVector teams = pinnedGroup;
        Collections.sort(teams, getInstance().new TeamNameComparer());
        return teams;
    }

    public static Vector<Project> getMySortedGroup() {
        Vector teams = new MModelVector<Project>();
        sortTeamsByUpdateAt(pinnedGroup);
        sortTeamsByUpdateAt(myGroup);
        teams.addAll(0, pinnedGroup);
        teams.addAll(myGroup);
        return teams;
    }

    /**
     * Accepts "groups", "depts", "projects" or "opportunities" in any letter case; null, empty or
     * any other text gives 0.
     */
    public int getPinnedSizeByType(String type) {
        int size = 0;
        if (type != null && !type.isEmpty()) {
            if (type.equalsIgnoreCase("groups"))
                size = pinnedGroup.size();
            else if (type.equalsIgnoreCase("depts"))
                size = pinnedDepartment.size();
            else if (type.equalsIgnoreCase("projects"))
                size = pinnedProjects.size();
            else if (type.equalsIgnoreCase("opportunities"))
                size = pinnedOpportunity.size();
        }
        return size;
    }

    /**
     * Uses the same type keys as getPinnedSizeByType, but counts the all lists.
     */
    public int getSizeByType(String type) {
        int size = 0;
        if (type != null && !type.isEmpty()) {
            if (type.equalsIgnoreCase("groups"))
                size = allGroup.size();
            else if (type.equalsIgnoreCase("depts"))
                size = allDepartment.size();
            else if (type.equalsIgnoreCase("projects"))
                size = allProjects.size();
            else if (type.equalsIgnoreCase("opportunities"))
                size = allOpportunity.size();
        }
        return size;
    }

    public static Vector<Project> getAllGroups() {
        return allGroup;
    }

    /**
     * Sorts the caller's list in place by name before adding, so entries new to the all list
     * arrive in alphabetical order. The context argument is not used.
     */
    public void addProjects(ArrayList<Project> projectList, Context context, String listType) {
        Collections.sort(projectList, getInstance().new TeamNameComparer());
        int size = projectList.size();
        for (int i = 0; i < size; i++) {
            Project project = projectList.get(i);
            addProject(project, listType);
        }
    }

    /**
     * Registers a record in master and in one all list, never in projects. The record is merged
     * into the master entry or a matching MAConversationCache Project, and that shared object is
     * stored in master. It is then appended to the all list named by listType, if not already
     * there. An unknown, null or empty listType only updates master.
     */
    public static void addProject(Project conv, String listType) {
        if (master.containsKey(conv.id)) {
            Project temp = master.get(conv.id);
            temp.merge(conv);
            temp.name = conv.name;
            temp.isGroup = true;
            conv = temp;
        } else {
            if (MAConversationCache.getInstance().master.containsKey(conv.id)) {
                MAConversationCache.getInstance().master.get(conv.id).merge(conv);
                if (MAConversationCache.getInstance().master.get(conv.id) instanceof SingleUserConversation) {
                    SingleUserConversation tempConv = (SingleUserConversation) MAConversationCache.getInstance().master.get(conv.id);
                    String temp = tempConv.id;
                } else {
                    conv = (Project) MAConversationCache.getInstance().master.get(conv.id);
                    String temp = conv.id;
                }

            }
            master.put(conv.id, conv);
        }

        if (listType != null && !listType.isEmpty()) {
            if (listType.equalsIgnoreCase("groups") && !allGroup.contains(conv))
                allGroup.add(conv);
            else if (listType.equalsIgnoreCase("depts") && !allDepartment.contains(conv))
                allDepartment.add(conv);
            else if (listType.equalsIgnoreCase("projects") && !allProjects.contains(conv))
                allProjects.add(conv);
            else if (listType.equalsIgnoreCase("opportunities") && !allOpportunity.contains(conv))
                allOpportunity.add(conv);
        }
    }

    /**
     * Rebuilds projects from scratch. Only entries with isMyGroup go through addProject, so
     * non-members are neither listed nor added to master. The rebuilt list is sorted by name, then
     * a CacheLoadThread is started with the context and 0.
     */
    public void addProjects(ArrayList<Project> projectList, Context context) {
        Collections.sort(projectList, getInstance().new TeamNameComparer());
        projects.clear();
        int size = projectList.size();
        for (int i = 0; i < size; i++) {
            Project project = projectList.get(i);
            if (project.isMyGroup)
                addProject(project);
        }
        Collections.sort(projects, getInstance().new TeamNameComparer());
        new CacheLoadThread(context, 0).start();
    }

    /**
     * isAttached true replaces pinnedDepartmentAll; false appends to what is already there, so two
     * calls with false keep both batches, repeats included. The other addAll* and
     * add*AllPinnedList methods use the same rule.
     */
    public void addDepartmentAllPinnedList(ArrayList<Project> pinnedDepartment, boolean isAttached) {
        for (Project project : pinnedDepartment) {
            addProject(project);
        }
        if (isAttached)
            pinnedDepartmentAll.clear();
        pinnedDepartmentAll.addAll(pinnedDepartment);
    }

    public static Vector<Project> getAllDepartments() {
        return allDepartment;
    }

    public static  Vector<Project> getMyDepartments()
    {
        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<projects.size();i++)
        {
            Project temp = projects.get(i);
            if (temp.teamType == 3 && !temp.isArchived && temp.isMyGroup)
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * Sorts in place and returns the shared pinnedDepartment list, like getPinnedProjects.
     */
    public static Vector<Project> getPinnedDepartments() {
        MModelVector teams = pinnedDepartment;
        Collections.sort(teams, getInstance().new TeamNameComparer());
        return teams;
    }

    public static Vector<Project> getMySortedDepartment() {
        Vector teams = new MModelVector<Project>();
        sortTeamsByUpdateAt(pinnedDepartment);
        sortTeamsByUpdateAt(myDepartment);
        teams.addAll(0, pinnedDepartment);
        teams.addAll(myDepartment);
        return teams;
    }

    /**
     * Pinned-all departments first, then allDepartment, each re-sorted in place by latest
     * activity.
     */
    public static Vector<Project> getAllDeptWithPinned() {
        Vector teams = new MModelVector<Project>();
        sortTeamsByUpdateAt(pinnedDepartmentAll);
        sortTeamsByUpdateAt(allDepartment);
        teams.addAll(0, pinnedDepartmentAll);
        teams.addAll(allDepartment);
        return teams;
    }

    /**
     * Pinned-all groups first, then allGroup, each re-sorted in place by latest activity.
     */
    public static Vector<Project> getAllGroupsWithPinned() {
        Vector teams = new MModelVector<Project>();
        sortTeamsByUpdateAt(pinnedGroupAll);
        sortTeamsByUpdateAt(allGroup);
        teams.addAll(0, pinnedGroupAll);
        teams.addAll(allGroup);
        return teams;
    }

    /**
     * Registers each department in master and projects before the isAttached replace-or-append
     * step on allDepartment.
     */
    public void addAllDepartment(ArrayList<Project> allProject, boolean isAttached) {
        for (Project project : allProject) {
            addProject(project);
        }
        if (isAttached)
            allDepartment.clear();
        allDepartment.addAll(allProject);
    }

    public void addAllGroups(ArrayList<Project> allGroups, boolean isAttached) {
        for (Project project : allGroups) {
            addProject(project);
        }
        if (isAttached)
            allGroup.clear();
        allGroup.addAll(allGroups);
    }

    public void addProjectAllPinnedList(ArrayList<Project> pinnedProjects, boolean isAttached) {
        for (Project project : pinnedProjects) {
            addProject(project);
        }
        if (isAttached)
            pinnedProjectsAll.clear();
        pinnedProjectsAll.addAll(pinnedProjects);
    }

    /**
     * The parameter shadows the static allProjects, so the class-qualified name is needed to reach
     * the cache list.
     */
    public void addAllProject(ArrayList<Project> allProjects, boolean isAttached) {
        for (Project project : allProjects) {
            addProject(project);
        }
        if (isAttached)
            MATeamsCache.allProjects.clear();
        MATeamsCache.allProjects.addAll(allProjects);
    }

    public void addGroupAllPinnedList(ArrayList<Project> pinnedGroup, boolean isAttached) {
        for (Project project : pinnedGroup) {
            addProject(project);
        }
        if (isAttached)
            pinnedGroupAll.clear();
        pinnedGroupAll.addAll(pinnedGroup);
    }

    public void addOpportunityAllPinnedList(ArrayList<Project> pinnedOpportunities, boolean isAttached) {
        for (Project project : pinnedOpportunities) {
            addProject(project);
        }
        if (isAttached)
            pinnedOpportunityAll.clear();
        pinnedOpportunityAll.addAll(pinnedOpportunities);
    }

    /**
     * Sorts in place and returns the shared pinnedOpportunity list, like getPinnedProjects.
     */
    public static Vector<Project> getPinnedOpportunities() {
        MModelVector teams = pinnedOpportunity;
        Collections.sort(teams, getInstance().new TeamNameComparer());
        return teams;
    }

    /**
     * Linear search by id that skips null entries and null ids; a null teamId never matches.
     */
    public static Project getTeamFromList(Vector<Project> arrayList, String teamId) {
        for (int i = 0; i < arrayList.size(); i++) {
            Project team = arrayList.get(i);
            if (team != null && team.id != null && team.id.equals(teamId))
                return team;
        }
        return null;
    }

    /**
     * Looks in master first, then in the search results. A null id skips master and is passed on
     * to getProjectFromSearchList.
     */
    public static Project getProject(String projectId) {
        Project project = null;
        if (projectId != null)
            project = master.get(projectId);
        if (project == null)
            project = getProjectFromSearchList(projectId);
        return project;
    }

    /**
     * Joins the caller's list with getAllTeamsInCache, caller entries first, and keeps
     * idea-enabled, non-archived entries. Repeats are dropped through contains, which uses Project
     * equality, so the first occurrence wins. The other getAll*(teamList) methods below use the
     * same join and differ only in their filter.
     */
    public static Vector<Project> getAllIdeaProjects(ArrayList<Project> teamList)
    {
        ArrayList<Project> teamUpdatedList = new ArrayList<Project>(teamList);
        teamUpdatedList.addAll(getAllTeamsInCache());

        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<teamUpdatedList.size();i++)
        {
            Project temp = teamUpdatedList.get(i);
            if (temp.isIdeaEnabled && !temp.isArchived && !teams.contains(temp))
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * includeAll lets teamType 4 through; chat must still be enabled and the team not archived.
     */
    public static MModelVector<Project> getAllChatProjects(MModelVector<Project> list, boolean includeAll) {
        MModelVector<Project> teams = new MModelVector<Project>();
        for (int i = 0; i < list.size(); i++) {
            Project temp = list.get(i);
            if ((includeAll || temp.teamType != 4) && temp.isChatEnabled && !temp.isArchived) {
                teams.add(temp);
            }
        }
        return teams;
    }

    /**
     * A private team qualifies only when the user is a member. For example, a private non-member
     * team is excluded, while a public non-member team with tasks enabled is kept.
     */
    public static Vector<Project> getAllTaskProjects(ArrayList<Project> teamList)
    {
        ArrayList<Project> teamUpdatedList = new ArrayList<Project>(teamList);
        teamUpdatedList.addAll(getAllTeamsInCache());

        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<teamUpdatedList.size();i++)
        {
            Project temp = teamUpdatedList.get(i);
            if (temp.isTaskEnabled && !temp.isArchived && (!temp.isPrivate || temp.isMyGroup) && !teams.contains(temp))
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * Post-enabled teams visible to the user, excluding teamType 4, archived and isOpportunity
     * entries.
     */
    public static Vector<Project> getAllPostTeams(ArrayList<Project> teamList)
    {
        ArrayList<Project> teamUpdatedList = new ArrayList<Project>(teamList);
        teamUpdatedList.addAll(getAllTeamsInCache());

        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<teamUpdatedList.size();i++)
        {
            Project temp = teamUpdatedList.get(i);
            if (temp.isPostEnabled && (!temp.isPrivate || temp.isMyGroup) && temp.teamType != 4 && !temp.isArchived && !temp.isOpportunity && !teams.contains(temp))
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * Reads projects only, and adds the mention-enabled and non-secret conditions to the post
     * filter of getAllPostTeams.
     */
    public static Vector<Project> getAllPostCCTeams()
    {
        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<projects.size();i++)
        {
            Project temp = projects.get(i);
            if (temp.isPostEnabled && (!temp.isPrivate || temp.isMyGroup) && temp.teamType != 4 && !temp.isArchived && !temp.isOpportunity && temp.isMentionEnabled && !temp.isSecret)
            {
                teams.add(temp);
            }
        }
        return teams;
    }

    /**
     * Calendar-enabled, non-archived teams the user may see: public ones or those the user belongs
     * to.
     */
    public static Vector<Project> getAllCalendarTeams(ArrayList<Project> teamList)
    {
        ArrayList<Project> teamUpdatedList = new ArrayList<Project>(teamList);
        teamUpdatedList.addAll(getAllTeamsInCache());

        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<teamUpdatedList.size();i++)
        {
            Project temp = teamUpdatedList.get(i);
            if (temp.isCalendarEnabled && (!temp.isPrivate || temp.isMyGroup) && !temp.isArchived && !teams.contains(temp))
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * Applies only the visibility, teamType 4, archive and opportunity checks, with no module
     * flag.
     */
    public static Vector<Project> getAllTeams(ArrayList<Project> teamList)
    {
        ArrayList<Project> teamUpdatedList = new ArrayList<Project>(teamList);
        teamUpdatedList.addAll(getAllTeamsInCache());

        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<teamUpdatedList.size();i++)
        {
            Project temp = teamUpdatedList.get(i);
            if ((!temp.isPrivate || temp.isMyGroup) && temp.teamType != 4 && !temp.isArchived && !temp.isOpportunity && !teams.contains(temp))
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * Combines the department, group and project all lists but not opportunities, and falls back
     * to projects only when all three are empty. Secret teams are removed in either case. Repeats
     * across lists are not removed here.
     */
    public static Vector<Project> getAllTeamsInCache()
    {
        Vector<Project> teamList = new Vector<>();
        teamList.addAll(getAllDepartments());
        teamList.addAll(getAllGroups());
        teamList.addAll(getAllProjects());
        if(teamList.size() == 0)
            teamList.addAll(projects);

        Vector<Project> filterTeamList=new Vector<>();
        //Skipping secret teams
        for(Project team:teamList) {
            if (!(team.isSecret)) {
                filterTeamList.add(team);
            }
        }
        return filterTeamList;
    }

    /**
     * Wiki-enabled teams visible to the user, excluding teamType 4, archived and isOpportunity
     * entries.
     */
    public static Vector<Project> getAllWikiTeams(ArrayList<Project> teamList)
    {
        ArrayList<Project> teamUpdatedList = new ArrayList<Project>(teamList);
        teamUpdatedList.addAll(getAllTeamsInCache());

        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<teamUpdatedList.size();i++)
        {
            Project temp = teamUpdatedList.get(i);
            if (temp.isWikiEnabled && (!temp.isPrivate || temp.isMyGroup) && temp.teamType != 4 && !temp.isArchived && !temp.isOpportunity && !teams.contains(temp))
            {
                teams.add((Project)temp);
            }
        }
        return teams;
    }

    /**
     * Filters the latest search results to teamType 1 or 2 with tasks enabled and not archived.
     */
    public static Vector<Project> getAllSearchedTaskProjects()
    {
        Vector<Project> teams=new Vector<Project>();
        for(int i=0;i<searchProjectsList.size();i++)
        {
            Project temp = searchProjectsList.get(i);
            if ((temp.teamType == 1 || temp.teamType == 2 ) && temp.isTaskEnabled && !temp.isArchived)
            {
                teams.add(temp);
            }
        }
        return teams;
    }

    public static  Vector<Project> getAllOpportunities()
    {
        return allOpportunity;
    }

    /**
     * Reads projects: mention enabled, not archived, not secret, and either a member team or a
     * public one.
     */
    public static Vector<Project> getAllMentionProjects() {

        Vector<Project> teams = new Vector<Project>();
        for (int i = 0; i < projects.size(); i++) {
            Project temp = projects.get(i);
            if (temp.isMentionEnabled && !temp.isArchived && !temp.isSecret && (temp.isMyGroup || !temp.isPrivate)) {
                teams.add(temp);
            }
        }
        return teams;

    }

    /**
     * For teamType 1 to 3, only that type's all, pinned and member lists lose the id. Any other
     * type clears the opportunity lists and also every type's lists through removeFromAllLists.
     * Master always loses the id, teamsList and projects are left as they are, and a null id does
     * nothing.
     */
    public static void removeProjectFromAllList(String projectId, int teamType)
    {
        if (projectId != null) {
            if (teamType == 1)
            {
                allProjects.remove(projectId);
                pinnedProjects.remove(projectId);
                myProjects.remove(projectId);
                pinnedProjects.remove(projectId);

            } else if (teamType == 2)
            {
                allGroup.remove(projectId);
                pinnedGroup.remove(projectId);
                myGroup.remove(projectId);
                pinnedGroup.remove(projectId);

            } else if (teamType == 3)
            {
                allDepartment.remove(projectId);
                pinnedDepartment.remove(projectId);
                myDepartment.remove(projectId);
                pinnedDepartment.remove(projectId);

            } else
            {
                allProjects.remove(projectId);
                pinnedProjects.remove(projectId);
                allGroup.remove(projectId);
                pinnedGroup.remove(projectId);
                allDepartment.remove(projectId);
                pinnedDepartment.remove(projectId);
                allOpportunity.remove(projectId);
                myOpportunity.remove(projectId);
                pinnedOpportunity.remove(projectId);
                pinnedOpportunityAll.remove(projectId);
                removeFromAllLists(projectId);
            }
            master.remove(projectId);
        }
    }

    /**
     * Drops the id from teamsList, projects and the lists in removeFromAllLists, but keeps it in
     * master, so getTeam still finds it.
     */
    public static void removeProjectFromList(String projectId)
    {
        if (projectId != null)
        {
            teamsList.remove(projectId);
            projects.remove(projectId);
            removeFromAllLists(projectId);
        }
    }

    /**
     * Touches master only; any lists still holding the project keep it.
     */
    public static void removeProjectFromMaster(String projectId)
    {
        master.remove(projectId);
    }

    //adds the projects usable for the given module to the given list
    public static void filterProjectByModule(final ArrayList<Project> projectList, MModelVector<Project> projects, final String moduleName, boolean hideSecret) {
        // A null or empty module name copies the whole input without any check, null and secret
        // entries included.
        if (moduleName==null || moduleName.isEmpty()) {
            projects.addAll(projectList);
        } else {
            // For a named module, null and ad hoc entries are skipped. A domain admin bypasses the
            // membership, privacy and secret test, but not the per-module flags. With hideSecret
            // false, a non-admin may also pick secret teams that are public or that they belong
            // to.
            Context context = BaseActivity.getBaseInstance().get();
            boolean isAdmin = Utility.isDomainAdmin(context);
            for (Project project : projectList) {
                if (project == null)
                    continue;
                if (!Utility.isAdhocGroup(project)) {
                    if (isAdmin || ((project.isMyGroup || !project.isPrivate) && (!project.isSecret || !hideSecret))) {
                        // moduleName is compared with localized resource strings, so it must be
                        // the same text the caller took from those resources. A name matching none
                        // of them admits every entry that passed the visibility test.
                        if (moduleName.equals(context.getString(R.string.str_write_a_post))) {
                            if (project.isPostEnabled)
                                projects.add(project);
                        } else if (moduleName.equals(context.getString(R.string.share_an_update)) || moduleName.equals(context.getString(R.string.str_create_a_poll)) || moduleName.equals(context.getString(R.string.str_ask_a_question))) {
                            if (project.isWallEnabled)
                                projects.add(project);
                        } else if (moduleName.equals(context.getString(R.string.post_an_idea)) || moduleName.equals(context.getString(R.string.start_an_idea_compaign))) {
                            // Repeats the member-or-public test, so even a domain admin cannot
                            // pick a private team they do not belong to for ideas.
                            if (project.isIdeaEnabled && (project.isMyGroup || !project.isPrivate))
                                projects.add(project);
                        } else if (moduleName.equals(context.getString(R.string.create_a_wiki))) {
                            // Wikis need membership, for admins too.
                            if (project.isWikiEnabled && project.isMyGroup)
                                projects.add(project);
                        } else if (moduleName.equals(context.getString(R.string.str_give_an_award))) {
                            // Awards need a non-secret team the user belongs to, for admins too.
                            if (!project.isSecret && project.isMyGroup)
                                projects.add(project);
                        } else
                            projects.add(project);
                    }
                }
            }
        }
    }

    /**
     * Keeps the master entry but clears its isMyGroup, then drops the id from teamsList, projects
     * and the pinned and member lists of every type. The all lists and pinned-all lists keep the
     * entry.
     */
    public static void removeProject(String projectId) {
        if (projects != null) {
            if (master.get(projectId) != null)
                master.get(projectId).isMyGroup = false;
            teamsList.remove(projectId);
            projects.remove(projectId);
            myDepartment.remove(projectId);
            myGroup.remove(projectId);
            myProjects.remove(projectId);
            pinnedGroup.remove(projectId);
            pinnedDepartment.remove(projectId);
            pinnedProjects.remove(projectId);
            myOpportunity.remove(projectId);
            pinnedOpportunity.remove(projectId);
        }
    }

    /**
     * Uses the same type keys as getPinnedSizeByType; any other value leaves every list unchanged.
     */
    public void clearCachePinnedType(String type) {
        if (type != null && !type.isEmpty()) {
            if (type.equalsIgnoreCase("groups"))
                pinnedGroup.clear();
            else if (type.equalsIgnoreCase("depts"))
                pinnedDepartment.clear();
            else if (type.equalsIgnoreCase("projects"))
                pinnedProjects.clear();
            else if (type.equalsIgnoreCase("opportunities"))
                pinnedOpportunity.clear();
        }
    }

    /**
     * Uses the same type keys, but clears the all lists.
     */
    public void clearCacheType(String type) {
        if (type != null && !type.isEmpty()) {
            if (type.equalsIgnoreCase("groups"))
                allGroup.clear();
            else if (type.equalsIgnoreCase("depts"))
                allDepartment.clear();
            else if (type.equalsIgnoreCase("projects"))
                allProjects.clear();
            else if (type.equalsIgnoreCase("opportunities"))
                allOpportunity.clear();
        }
    }

    /**
     * Most collections, master included, are replaced with new empty objects. pinnedOpportunity,
     * pinnedDepartment, pinnedProjects, pinnedGroup and allFilteredProjects are cleared in place
     * instead. Code holding a reference to a replaced list keeps seeing its old contents, while
     * references to the cleared ones see them empty. The getInstance calls only ensure the
     * instance exists, and database rows are not touched.
     */
    public static void clearCacheData() {

        getInstance();
        master = new Hashtable<>();
        getInstance();
        teamsList = new MModelVector<>();
        getInstance();
        projects = new MModelVector<>();
        getInstance();
        allProjects = new MModelVector<>();
        getInstance();
        allGroup = new MModelVector<>();
        getInstance();
        allOpportunity = new MModelVector<>();
        getInstance();
        allDepartment = new MModelVector<>();
        getInstance();
        searchListForShare = new MModelVector<>();
        pinnedOpportunity.clear();
        pinnedDepartment.clear();
        pinnedProjects.clear();
        pinnedGroup.clear();
        recentActiveTeam = new MModelVector<>();
        allFilteredProjects.clear();

        pinnedProjectsAll = new MModelVector<>();
        pinnedGroupAll = new MModelVector<>();
        pinnedOpportunityAll = new MModelVector<>();
        pinnedDepartmentAll = new MModelVector<>();
        myProjects = new MModelVector<>();
        myGroup = new MModelVector<>();
        myOpportunity = new MModelVector<>();
        myDepartment = new MModelVector<>();
        searchProjectsList = new MModelVector<>();
    }


    /**
     * Orders by lower-cased name, so "alpha" comes before "Beta", although plain String order
     * would put "Beta" first.
     */
    public class TeamNameComparer implements Comparator<Project> {
        @Override
        public int compare(Project o1, Project o2) {
            String name1 = o1.name;
            String name2 = o2.name;

            return (name1.toLowerCase().compareTo(name2.toLowerCase()));
        }
    }


    /**
     * Only pinned state counts: an unpinned entry compares below a pinned one, and equal flags
     * compare as 0. An ascending stable sort therefore puts unpinned entries first, and
     * addProjectsToSearchList reverses the result, which also reverses the order within each
     * group. For example, [A unpinned, B pinned, C unpinned] sorts to [A, C, B] and reverses to
     * [B, C, A].
     */
    public class TeamPinnedComparer implements Comparator<Project> {
        @Override
        public int compare(Project o1, Project o2) {
            boolean pinned1 = o1.isPinned;
            boolean pinned2 = o2.isPinned;
            if (pinned2 != pinned1) {
                return pinned2 ? -1 : 1;
            } else if (pinned2 == pinned1) {
                return 0;
            }
            return 0;
        }

    }

    /**
     * Compares the decimal text of getTimeOfLastActivity with the operands swapped, so the larger
     * text sorts first. For values with the same number of digits this is newest first, e.g. "200"
     * before "150".
     */
    public class TimeComparator implements Comparator<Project> {
        @Override
        public int compare(Project o1, Project o2) {
            String time1 = "" + o1.getTimeOfLastActivity();
            String time2 = "" + o2.getTimeOfLastActivity();
            return time2.toLowerCase().compareTo(time1.toLowerCase());
        }
    }

    /**
     * Returns the first entry whose id equals teamID, scanning in list order, or null when none
     * matches.
     */
    public static Project getProject(Vector<Project> projects, String teamID) {
        for (int i = 0; i < projects.size(); i++) {
            if (projects.get(i).id.equals(teamID)) {
                return projects.get(i);
            }
        }
        return null;
    }

    /**
     * ArrayList form of sortTeamsByUpdateAt, with the same latest-first order and swallowed
     * errors.
     */
    public static void sortTeamsByUpdateAt(ArrayList<Project> teamsList) {
        try {
            Collections.sort(teamsList, getInstance().new TimeComparator());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }
}
