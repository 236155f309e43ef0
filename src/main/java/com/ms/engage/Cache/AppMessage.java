/*
 * Extends Feed with the recipients of a message. Recipients arrive in one of four ways: as
 * comma-separated names in the long constructor, as comma-separated ids under "to_users_list" in
 * the map constructor, as a ready list under "TU", or through setUserIDList. Each id is looked up
 * in MAColleaguesCache, and only colleagues found there are added to toUsers. As a result, toUsers
 * can be shorter than toUserIDList.
 */
package com.ms.engage.Cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class AppMessage extends Feed {
    /**
     * Holds resolved colleague objects; it stays parallel to toUserIDList only for ids the
     * colleague cache knows.
     */
    public ArrayList<EngageUser> toUsers = new ArrayList<>();

    public ArrayList<String> toUserIDList = new ArrayList<>();
    public ArrayList<String> toUserNameList = new ArrayList<>();

    public ArrayList<EngageUser> storyUsersList = new ArrayList<>();

    public AppMessage(String company,
                      String id,
                      String fromId,
                      String fromName,
                      String message,
                      String creationTime,
                      String modificationTime,
                      String feedType,
                      String story,
                      String storyMessage,
                      String link,
                      String likeCount,
                      String commentCount,
                      String shareCount,
                      String customAttachmentPath,
                      String topicName,
                      String subtopicName,
                      boolean isHotnessImportant,
                      String subTopicTask,
                      String topicID,
                      String subtopicId,
                      String previewUrl,
                      String videoUrl,
                      String videoContentType,
                      String toUserlist,
                      int type,
                      String otherExtInfo) {
        super(company, id, fromId, fromName, message, creationTime, modificationTime, feedType, story,
                storyMessage, link, likeCount, commentCount, shareCount, customAttachmentPath, topicName,
                subtopicName, isHotnessImportant, subTopicTask, topicID, subtopicId, previewUrl, videoUrl,
                videoContentType, type, otherExtInfo);

        // Only names are filled here, not ids or users. StringTokenizer drops empty tokens and
        // does not trim, so "a,,b" gives two names and "a, b" gives "a" and " b".
        if(toUserlist!=null) {
            StringTokenizer to_token = new StringTokenizer(toUserlist, ",");
            while (to_token.hasMoreTokens()) {
                String toUserName = to_token.nextToken();
                toUserNameList.add(toUserName);
            }
        }
    }

    public AppMessage(HashMap hash) {
        super(hash);

        // "to_users_list" takes precedence; "TU" is read only when that key is absent. If neither
        // key is present, the recipient lists stay empty.
        if(hash.containsKey("to_users_list")) {
            StringTokenizer to_token = new StringTokenizer((String) hash.get("to_users_list"), ",");

            while (to_token.hasMoreTokens()) {
                String toUserId = to_token.nextToken();
                toUserIDList.add(toUserId);
                EngageUser meeting_user = MAColleaguesCache.getInstance().getColleague(toUserId);
                if (meeting_user != null) {
                    toUsers.add(meeting_user);
                }
            }

        }
        else if(hash.containsKey("TU")){
            // The map's list object replaces the empty default list rather than being copied, so
            // later appends through setUserIDList also change that list.
            this.toUserIDList = (ArrayList<String>) hash.get("TU");
            for(int i=0;i<this.toUserIDList.size();i++){
                EngageUser meeting_user = MAColleaguesCache.getInstance().getColleague(toUserIDList.get(i));
                if (meeting_user != null) {
                    toUsers.add(meeting_user);
                }
            }

        }

    }

    /**
     * Appends to the existing lists instead of replacing them, so calling it twice with the same
     * ids records each id twice. A null argument changes nothing.
     */
    public void setUserIDList(String userIdList){
        if(userIdList != null){
            StringTokenizer tokenizer = new StringTokenizer(userIdList, ",");
            while (tokenizer.hasMoreTokens()) {
                String userId = tokenizer.nextToken();
                toUserIDList.add(userId);
                EngageUser engageUser = MAColleaguesCache.getInstance().getColleague(userId);
                if(engageUser != null){
                    toUsers.add(engageUser);
                }
            }
        }
    }

}
