package com.ms.engage.Cache;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.callback.IGotConversationDetailsListener;
import com.ms.engage.callback.IGotConversationsListener;
import com.ms.engage.callback.IGotProjectsList;
import com.ms.engage.storage.DocumentsTable;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.schedule.ScheduleTabModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;
import ms.imfusion.model.MModel;

public class Cache {

    public static Vector<MConversation> chatList;
    public static HashMap<String, EngageMMessage> pushMsgIdTable;
    public static HashMap<String, Document> docHashMap;
    public static ArrayList<Document> docs;
    public static ArrayList<EngageNotification> dirMsgNotificationsList;
    public static ArrayList<EngageMMessage> whatsnewChatMessages;

    public static Vector<Integer> tempprojectActionsList;
    public static ArrayList<String> tempProjectActionsNameList;

    public static void sortColleaguesByName(Vector<EngageUser> colleaguesList) {
        try {
            getInstance();
            Collections.sort(colleaguesList, new SortComparators.FieldComparator(12));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void sortColleaguesByPresence(Vector<EngageUser> colleaguesList) {
        try {
            getInstance();
            Collections.sort(colleaguesList, new SortComparators.FieldComparator(11));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void sortFeedComments(MModelVector<Comment> colleaguesList) {
        try {

            Collections.sort(colleaguesList, getInstance().new CommentTimeComparer());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void sortScheduleTabsBySequence(ArrayList<ScheduleTabModel> scheduleTabs) {
        try {
            getInstance();
            Collections.sort(scheduleTabs, new SortComparators.FieldComparator(13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sortAdvancedDocumentsByName(Vector<MFolder> advDocs)
    {

        try{
            Collections.sort(advDocs, getInstance().new AdvancedDocNameComparator());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AdvancedDocNameComparator implements Comparator<AdvancedDocument> {
        @Override
        public int compare(AdvancedDocument lhs, AdvancedDocument rhs) {
            return lhs.name.toLowerCase().compareTo(rhs.name.toLowerCase());
        }
    }

    /**
     * Orders comments by their updatedAt value; equal times compare as 0, so the sort keeps their
     * existing relative order.
     */
    public class CommentTimeComparer implements Comparator<Comment> {
        @Override
        public int compare(Comment c1, Comment c2) {
            // updatedAt must be a numeric string for both comments; a null or non-numeric value
            // throws here, and sortFeedComments catches it, leaving the list partly or wholly
            // unsorted.
            long projectStartTime1 = Long.parseLong(c1.updatedAt);
            long projectStartTime2 = Long.parseLong(c2.updatedAt);

            if(projectStartTime1 == projectStartTime2) {
                return 0;
            } else if ((projectStartTime1 > projectStartTime2) == Engage.commentsOrder.equalsIgnoreCase("OTN"))
                return 1;
            else {
                return -1;
            }
        }
    }

    /**
     * Builds the member list from raw maps keyed "FD" (user id), "BN" (name) and "BI" (member id).
     * A null list leaves p.members unchanged; an empty one sets it to an empty vector.
     */
    public static void storeMembers(ArrayList members, Project p) {
        Vector<MMember> memberPlist = new Vector<>(1, 100);
        if (members != null) {
            String memberID = null, userID = null, username = null, memberType = null;
            for (int i = 0; i < members.size(); i++) {
                userID = (String) ((HashMap) members.get(i)).get("FD");
                if (((HashMap) members.get(i)).get("BN") != null) {
                    username = ((String) ((HashMap) members.get(i)).get("BN")).trim();
                } else {
                    username = "";
                }
                memberID = (String) ((HashMap) members.get(i)).get("BI");
                String zv = (String) ((HashMap) members.get(i)).get("ZV");
                memberType = (String) ((HashMap) members.get(i)).get("ZT");
                if (zv != null && zv.trim().length() > 0) {
                    // the parsed value is not kept; a non-numeric value throws here
                    Integer.parseInt(zv);
                }
                // Known colleagues are reused; unknown ones are created with IAmFollowing "N" and
                // added to the colleagues cache so later lookups find them.
                EngageUser user = MAColleaguesCache.getInstance().getColleague(userID);
                if (user != null) {
                    memberPlist.add(new MMember(memberID, user, 0, 0, "", (byte) 0, false, (byte) 0));

                } else {
                    EngageUser u = new EngageUser(userID, username);
                    u.IAmFollowing = "N";
                    memberPlist.add(new MMember(memberID, u, 0, 0, "", (byte) 0, false, (byte) 0));
                    MAColleaguesCache.getInstance().addColleague(u);
                }
            }
            p.members = memberPlist;
        }
    }

    public static void unRegisterGotColleaguesListener() {
        listener = null;
    }

    public static void unRegisterGotProjectListener() {
        projectListener = null;
    }

    public static void unregisterGotConversationDetailsListener(){
        gotConvDetailsListener = null;
    }

    public static void unregisterGotConversationsListener(){
        conversationsListener = null;
    }

    public static void updateSelfPresenceStatus(String userId, int presence, String newStatus, Context context) {
        String myPresenceStr;
        // Only updates state when the id is the current user's and myUser exists; otherwise
        // nothing is stored.
        if (Engage.felixId.equalsIgnoreCase(userId) && Engage.myUser != null) {

            Engage.myUser.presence = (byte) presence;
            myPresenceStr = Utility.getMyPresenceStringFromValue(Engage.myUser.presence);
            Engage.myUser.presenceStr = myPresenceStr;

            byte sp_presence = Engage.myUser.presence;
            String sp_status = Engage.myUser.presenceStr;

            SharedPreferences.Editor edt = PulsePreferencesUtility.INSTANCE.get(context).edit();
            edt.putString("self_presence", Engage.myUser.presenceStr);
            // Both the presence string and the last known presence go into one editor, and commit
            // writes them together.
            getInstance().storeMyLastKnownPresence(edt, Engage.myUser.presenceStr);
            edt.commit();

        }
    }

    /**
     * The new chat is marked stale so its details get fetched again; null from addChatMembers
     * means nothing is added.
     */
    public MConversation addChat(String convID, String[] userIds) {
        MConversation conv = null;
        conv = addChatMembers(new MConversation(convID, "chat", 0), userIds);
        if ((conv != null)) {
            conv.isDataStale = true;
            addChat(conv);
        }
        return conv;
    }

    public void addConversation(MConversation conv) {
        // New conversations go to the front of chatList.
        chatList.insertElementAt(conv, 0);
    }


    /**
     * Rebuilds docs in the order given, adds each document to docHashMap and writes a database row
     * for it. A null list leaves docs and the map unchanged; an empty list clears docs.
     */
    public void addDocs(ArrayList<HashMap<String, String>> docsList, SQLiteDatabase db) {
        Vector<Document> previousDocs = new Vector<>();
        if (docsList != null) {
            for (int i = 0; i < docsList.size(); i++) {
                HashMap<String, String> docsMap = docsList.get(i);
                Document doc = new Document(docsMap);
                previousDocs.add(doc);
                docHashMap.put(doc.id, doc);
                DocumentsTable.addRecord(db, doc.name, doc.imgUrl, doc.documentUrl, doc.fromUserId, "" + doc.size, "" + doc.followerCount, doc.toUserId, doc.updatedAt, doc.convId, doc.id, doc.mLink);
            }
            // docs is replaced only after every row has been written, so a failure partway through
            // leaves the earlier docs list in place.
            docs.clear();
            docs.addAll(previousDocs);
            previousDocs.clear();
        }
    }



    public void addEngageDirectMsgNotification(EngageNotification notif, int uptype) {

        // contains relies on EngageNotification equality; new notifications go to the front, so
        // the list runs newest first.
        if (!dirMsgNotificationsList.contains(notif)) {
            dirMsgNotificationsList.add(0, notif);
        }


    }

    /**
     * Same rule as above, but for a list that the caller supplies.
     */
    public void addEngageNotification(EngageNotification notif, ArrayList<EngageNotification> dirMsgNotificationsList) {

        if (!dirMsgNotificationsList.contains(notif)) {
            dirMsgNotificationsList.add(0, notif);
        }
    }




    public EngageMMessage addPushedMessageToConversation(HashMap receivedMsg, Context context) {
        EngageMMessage msg = null;
        String convID = (String) receivedMsg.get("to");
        String senderID = (String) receivedMsg.get("from");
        // Only "UFO" and "COF" subtypes build a message in this branch; other subtypes, including
        // "USC", "UUP", "VEG" and huddle types, return null without touching any cache.
        if (receivedMsg.containsKey("msgSubType")) {
            // msgSubType is cast and compared without a null check, so the key must map to a
            // string whenever it is present.
            if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("UFO")
                    || ((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("COF")) {
                senderID = (String) receivedMsg.get("userId");
                msg = new EngageMMessage(senderID, (String) receivedMsg.get("msgID"), ((String) receivedMsg.get("body")).getBytes(),
                        (byte) 1, Byte.parseByte("-1"), System.currentTimeMillis(), (String) receivedMsg.get("userName"));
                if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("UFO")) {
                    msg.type = 16;
                    msg.mLink = (String) receivedMsg.get("mlink");
                    String doc_id, doc_name, doc_type, doc_path, doc_url, doc_download_url;
                    doc_id = (String) receivedMsg.get("attachmentId");
                    doc_url = (String) receivedMsg.get("preview_medium");
                    doc_path = (String) receivedMsg.get("size");
                    doc_type = (String) receivedMsg.get("contentType");
                    doc_download_url = (String) receivedMsg.get("download_url");
                    doc_name = (String) receivedMsg.get("attachmentName");

                    // Reuses a cached file for this attachment id when one exists, so the message
                    // shares one MFile with other holders; a new one is only built and stored on a
                    // cache miss.
                    MFile dclaMFile = (MFile) DocsCache.masterDocsList.get(doc_id);
                    if (dclaMFile == null) {
                        dclaMFile = new MFile(doc_id, "" + doc_name, "", doc_download_url, doc_url, "" + msg.dateTime, doc_path, "", "" + msg.sender, "", "", doc_type, msg.fromUserName, "", "", "", "", "N", "N", "N", "", "");
                        if (receivedMsg.containsKey("videoURLMobile")) {
                            String videoUrlMobile = ComposeModifierHelpers.readString(receivedMsg, "videoURLMobile", new StringBuilder(""));
                            // An empty value or the literal text "null" leaves videoMobileURL
                            // unset.
                            if (videoUrlMobile.length() == 0 || videoUrlMobile.equalsIgnoreCase("null")) {

                            } else {
                                dclaMFile.videoMobileURL = videoUrlMobile;
                            }
                        }
                        DocsCache.masterDocsList.put(dclaMFile.id, dclaMFile);
                    }
                    msg.mfile = dclaMFile;
                    msg.data = dclaMFile.name.getBytes();

                    // images and videos use their own bubble type
                    if (msg.mfile.contentType.startsWith("image") || msg.mfile.contentType.startsWith("video"))
                        msg.bubbleUIFileType = 1;
                    else
                        msg.bubbleUIFileType = 2;
                }

            }
            else if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("USC")
                    || ((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("UUP")
                    || ((String) receivedMsg.get("type")).equalsIgnoreCase("huddle")|| ((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("VEG")) {
                // "USC" triggers logout on the base activity when one is still held; any failure
                // there is caught so the push handling still returns null.
                if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("USC")) {
                    if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {
                        try {
                            BaseActivity.baseIntsance.get().logoutOnDeviceDisabled();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }
        }

        else {

            // When a platform value is present it must parse as a byte, otherwise Byte.parseByte
            // throws; without one, -1 is used.
            if (receivedMsg.get("platform") != null) {
                msg = new EngageMMessage(senderID, (String) receivedMsg.get("msgID"), ((String) receivedMsg.get("body")).getBytes(),
                        (byte) 0, Byte.parseByte((String) receivedMsg.get("platform")), System.currentTimeMillis(), (String) receivedMsg.get("userName"));
            } else {
                msg = new EngageMMessage(senderID, (String) receivedMsg.get("msgID"), ((String) receivedMsg.get("body")).getBytes(),
                        (byte) 0, Byte.parseByte("-1"), System.currentTimeMillis(), (String) receivedMsg.get("userName"));
            }
        }

        MConversation conv = getConversation(convID);
        if (msg != null) {
            // pushMsgIdTable keys on message id, so the first push for an id is stored and
            // attached to a conversation, and every later push with the same id is merged into
            // that first stored instance.
            if (!pushMsgIdTable.containsKey(msg.id)) {
                pushMsgIdTable.put(msg.id, msg);
                // The conversation is looked up in three places in turn: the chat list, then the
                // team cache, then a new placeholder built from the push fields.
                if (conv == null) {
                    conv = MATeamsCache.getInstance().getProject(convID);
                    if (conv != null) {
                        addChat(conv);

                    } else {
                        // A "groupchat" push with no known team becomes a group conversation named
                        // "Unknown", and a team details request is sent to fill it in.
                        if (((String) receivedMsg.get("type")).equalsIgnoreCase("groupchat")) {
                            conv = new MConversation(convID, "Unknown", 0);
                            ((MConversation) conv).isGroup = true;
                            addChat((MConversation) conv);
                            Utility.sendTeamDetailsRequest(conv, context);
                        } else {
                            MModel usr = getUserFromConvID(convID);

                            if (usr != null) {
                                conv = addChat(convID, new String[]{Engage.felixId, usr.id});
                            } else {

                                // With no known user for this conversation, a colleague is built
                                // from the sender fields and put straight into
                                // MAColleaguesCache.master before the chat is created, so addChat
                                // can resolve both member ids.
                                EngageUser user_info = new EngageUser(senderID, ((String) receivedMsg.get("userName")).trim());
                                user_info.conversationId = convID;
                                user_info.presence = 1;
                                user_info.presenceStr = "";
                                MAColleaguesCache.getInstance();
                                MAColleaguesCache.master.put(user_info.id, user_info);
                                Utility.sendColleagueDetailsRequest(user_info);
                                getInstance().addChat(convID, new String[]{Engage.felixId, user_info.id});
                                // The conversation is looked up again because the value that
                                // addChat returns is not kept on this path.
                                conv = getConversation(convID);

                            }
                        }
                    }
                }
                if (conv != null) {
                    conv.addMessage(msg);

                    // A conversation is queued for push notification only when it is not open and
                    // is not already marked as pushed-unread, so repeat pushes do not queue it
                    // twice.
                    if (!conv.isOpen && !(isMsgPushedUnread(conv.id))) {
                        addConvToPushNotif(conv.id);
                    }

                    // Keeps one "what's new" entry per conversation: an existing entry is replaced
                    // with this message, otherwise the message is appended.
                    if ((getWhatsnewChatMessages(msg.conv.id)) != null) {
                        setWhatsnewChatMessage(msg);
                    } else {
                        whatsnewChatMessages.add(msg);
                    }
                }
            } else {
                EngageMMessage tempMsg = null;

                // This branch returns the earlier stored instance after merging, not the newly
                // built msg, so callers always get the single shared object for that id.
                tempMsg = pushMsgIdTable.get(msg.id);
                tempMsg.merge(msg);
                if ((getWhatsnewChatMessages(tempMsg.conv.id)) != null) {
                    setWhatsnewChatMessage(tempMsg);
                } else {
                    whatsnewChatMessages.add(tempMsg);
                }
                return tempMsg;
            }
        }
        return msg;
    }

    public void buildColleaguesActionList(Context baseactivity) {
        // For app type 1 the grid list is left as it was; otherwise it is reset to an empty
        // vector.
        if (EngageApp.getAppType() == 1) {
        } else {
            colleaguesActionsGridItemlist = new Vector<BaseGridModel>();
        }
    }

    public static Vector<Integer> projectActionsList;

    public void buildProjectActionList(Context baseactivity, Project projectSelected_in_project_screen) {
        int projectActionsArray[] = Constants.PROJECT_DEFAULT_MODULE_LIST;
        projectActionsList = new Vector<Integer>();

        // An empty modulePrefs list drops every default action, so projectActionsList stays empty
        // and the ordering step below is skipped.
        if (0 == projectSelected_in_project_screen.modulePrefs.size()) {
            projectActionsArray = null;
        }

        if ((projectActionsArray != null) && (projectActionsArray.length > 0)) {
            // Each default action is kept only when its module is enabled both for this project
            // and in AppManager where checked; an empty branch means that action is left out.
            for (int action : projectActionsArray) {

                if ((action == Constants.PROJECT_ACTIONS_GET_FILES)
                        && ((!projectSelected_in_project_screen.isFileEnabled) || (!AppManager.isMangoDocs))) {
                } else if ((action == Constants.PROJECT_ACTIONS_GET_TASKS)
                        && (!projectSelected_in_project_screen.isTaskEnabled)) {
                } else if ((projectSelected_in_project_screen.isArchived) &&
                        ((action == Constants.PROJECT_ACTIONS_INVITE_MEMBER)
                                || (action == Constants.PROJECT_ACTIONS_REMOVE_MEMBER))
                ) {

                } else if ((action == Constants.PROJECT_ACTIONS_GET_PAGES)
                        && (!projectSelected_in_project_screen.isPageEnabled)) {
                } else if ((action == Constants.PROJECT_ACTIONS_GET_WIKIS)
                        && (!projectSelected_in_project_screen.isWikiEnabled)) {
                } else if ((action == Constants.PROJECT_ACTIONS_GET_POSTS)
                        && ((!AppManager.isPostEnable) || (!projectSelected_in_project_screen.isPostEnabled))) {
                } else if ((action == Constants.PROJECT_ACTIONS_MEMBERS)
                        && ((Engage.isGuestUser &&
                        !projectSelected_in_project_screen.canGuestViewMembers) ||
                        (!projectSelected_in_project_screen.isMemberEnabled)
                )) {
                } else if (((action == Constants.PROJECT_ACTIONS_WALL) || (action == Constants.PROJECT_ACTIONS_WRITE_ON_WALL))
                        && (!projectSelected_in_project_screen.isWallEnabled)) {
                } else {
                    // Summary is always kept once it passes the outer checks, whatever the inner
                    // feature flags say.
                    if (action == Constants.PROJECT_ACTIONS_SUMMARY) {
                        projectActionsList.add(action);
                    } else if ((action == Constants.PROJECT_ACTIONS_GET_IDEAS)
                            && ((!projectSelected_in_project_screen.isIdeaEnabled) && (!AppManager.isMangoIdeas))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_CHAT)
                            && ((!(AppManager.isMangoChat)) || (!projectSelected_in_project_screen.isChatEnabled))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_CALENDAR)
                            && ((!(AppManager.isMangoCalendar)) || (!projectSelected_in_project_screen.isCalendarEnabled))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_MEDIA_GALLERY) && ((!(AppManager.isMangoMediaGallery)))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_TRACKERS) && (!AppManager.isMangoTrackers)) {
                    } else if ((action == Constants.PROJECT_ACTIONS_LEARNS)
                            && ((!Utility.isServerVersion14_3(baseactivity)) &&
                            (!AppManager.isMangoLearns))
                            && ((!projectSelected_in_project_screen.isLearnEnabled)
                            && (!Constants.isLMSEnable))) {
                    } else {
                        projectActionsList.add(action);
                    }
                }
            }
        }

        if (projectSelected_in_project_screen.modulePrefs != null && !projectSelected_in_project_screen.modulePrefs.isEmpty()) {
            // The temp lists are static and shared, so they are cleared before being rebuilt for
            // this project; when modulePrefs is empty they keep whatever an earlier call left in
            // them.
            tempprojectActionsList.clear();
            tempProjectActionsNameList.clear();

            // Reorders actions to follow modulePrefs: each pref takes the first action whose
            // localized name matches, and that action is removed so it cannot match twice. Actions
            // whose names match no pref are dropped from the temp lists.
            for (int i = 0; i < projectSelected_in_project_screen.modulePrefs.size(); i++) {
                for (int j = 0; j < projectActionsList.size(); j++) {
                    String actionName = Utility.getStringByLocal(baseactivity,projectActionsList.get(j));
                    if (projectSelected_in_project_screen.modulePrefs.get(i).equals(actionName)) {
                        tempprojectActionsList.add(projectActionsList.get(j));
                        tempProjectActionsNameList.add(projectSelected_in_project_screen.modulePrefs.get(i));
                        // Removing at j is safe only because the loop breaks straight after it.
                        projectActionsList.remove(j);
                        break;
                    }
                }
            }
            // When no pref matched any allowed action, the landing page key alone decides a single
            // entry; an unknown key leaves the temp lists empty.
            if (tempprojectActionsList.isEmpty() && (projectSelected_in_project_screen.landingPageKey != null && !projectSelected_in_project_screen.landingPageKey.isEmpty())) {
                int tempahead = -1;
                if(projectSelected_in_project_screen.landingPageKey.equals("MEMBER")){
                    tempahead = Constants.PROJECT_ACTIONS_MEMBERS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("WALL")){
                    tempahead = Constants.PROJECT_ACTIONS_WALL;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("TASK")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_TASKS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("FILE")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_FILES;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("POST")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_POSTS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("WIKI")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_WIKIS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("PAGES")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_PAGES;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("IDEA")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_IDEAS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("CHAT")){
                    tempahead = Constants.PROJECT_ACTIONS_CHAT;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("CALENDAR")){
                    tempahead = Constants.PROJECT_ACTIONS_CALENDAR;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("MEDIA")){
                    tempahead = Constants.PROJECT_ACTIONS_MEDIA_GALLERY;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("TRACKER")){
                    tempahead = Constants.PROJECT_ACTIONS_TRACKERS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("LEARN")){
                    tempahead = Constants.PROJECT_ACTIONS_LEARNS;
                }
                if((tempahead) != -1) {
                    tempprojectActionsList.add(tempahead);
                    tempProjectActionsNameList.add(projectSelected_in_project_screen.landingPageKey);
                }
            }
        }

        String landingPageName="";
        if(projectSelected_in_project_screen.landingPage!=null){
            if(projectSelected_in_project_screen.landingPage.equals(Constants.PROJECT_LANDING_PAGE_PAGES)){
                landingPageName = Utility.getStringByLocal(baseactivity, Constants.PROJECT_ACTIONS_GET_PAGES);
            }
            else if(projectSelected_in_project_screen.landingPage.equals(Constants.PROJECT_LANDING_PAGE_WALL)){
                landingPageName = Utility.getStringByLocal(baseactivity,Constants.PROJECT_ACTIONS_WALL);
            }
        }

        // landingPageIndex is the position in the reordered temp list whose localized name equals
        // the landing page name; for example, if the wall is third, it becomes 2.
        if (landingPageName != null && !landingPageName.isEmpty()) {
            for (int j = 0; j < tempprojectActionsList.size(); j++) {
                String actionName = Utility.getStringByLocal(baseactivity, tempprojectActionsList.get(j));
                if (actionName.equals(landingPageName)) {
                    projectSelected_in_project_screen.landingPageIndex = j;
                    break;
                }
            }
            // A project whose landing page was not found falls back to index 0; this relies on
            // landingPageIndex being -1 before the call.
            if (projectSelected_in_project_screen.landingPageIndex == -1) {
                projectSelected_in_project_screen.landingPageIndex = 0;
            }

        } else {
            projectSelected_in_project_screen.landingPageIndex = 0; // Set the default index
        }

        // For team type 4 the ordered actions are cleared after the landing index has been set, so
        // that index may point past an empty list.
        if(projectSelected_in_project_screen.teamType == 4){
            tempprojectActionsList.clear();
        }
        // The application locale is set again at the end, after the name lookups above.
        Utility.setApplicationLocale(baseactivity);
    }



    public static Hashtable<String, Post> masterPostList, masterPostListProject;

    /**
     * An existing post with the same id is merged in place and returned, so callers always hold
     * the cached instance rather than the one passed in.
     */
    public Post addWikis(Post wiki) {
        Post addedPost = null;
        if (masterPostList.containsKey(wiki.id)) {
            Post tempPost = masterPostList.get(wiki.id);
            tempPost.merge(wiki);
            addedPost = masterPostList.get(wiki.id);
        } else {
            masterPostList.put(wiki.id, wiki);
            addedPost = wiki;
        }
        return addedPost;

    }

    /**
     * The post is merged into the project map first, and the resulting cached instance is then
     * merged into or stored in the main map, so both maps end up holding the latest fields.
     */
    public void addWikisProject(Post wiki) {
        if (masterPostListProject.containsKey(wiki.id)) {
            Post tempPost = masterPostListProject.get(wiki.id);
            tempPost.merge(wiki);
            wiki = masterPostListProject.get(wiki.id);
        } else {
            masterPostListProject.put(wiki.id, wiki);
        }

        if (masterPostList.containsKey(wiki.id)) {
            Post tempPost = masterPostList.get(wiki.id);
            tempPost.merge(wiki);
            wiki = masterPostList.get(wiki.id);
        } else {
            masterPostList.put(wiki.id, wiki);
        }
    }


    public static Vector<BaseGridModel> colleaguesActionsGridItemlist;
    public static IGotColleaguesListener listener;
    public static IGotProjectsList projectListener;
    public static IGotConversationDetailsListener gotConvDetailsListener;
    public static IGotConversationsListener conversationsListener;



}
