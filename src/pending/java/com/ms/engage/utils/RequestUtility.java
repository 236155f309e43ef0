package com.ms.engage.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MTransaction;

/**
 * Sends the app's requests. Each member builds one {@link Transaction}: the https url under
 * {@link Constants#JSON_GET_URL}, the method, the request type the screens' handlers compare, the
 * parameters {@link com.ms.engage.communication.JsonEncoder} lays out as the body for that type, the
 * session cookie, the response handler and the cache listener the caller gives; then queues it.
 */
public class RequestUtility {

    /** Builds the transaction of one request; its answer goes to the http listener, then to the cache listener. */
    public static Transaction buildTransaction(String method, String path, int requestType, String[] params,
                                               IHttpTransactionListener httpListener, ICacheModifiedListener listener,
                                               Object extraInfo) {
        String url = path.startsWith("http") ? path : Constants.JSON_GET_URL + path;
        return new Transaction(1, method, url, Utility.getCookie(), requestType,
                params == null ? new String[0] : params, httpListener, listener, extraInfo, 1);
    }

    /** Queues one request answered through {@link Cache#responseHandler}. */
    public static Transaction send(String method, String path, int requestType, String[] params,
                                   ICacheModifiedListener listener, Object extraInfo) {
        return send(method, path, requestType, params, Cache.responseHandler, listener, extraInfo);
    }

    public static Transaction send(String method, String path, int requestType, String[] params,
                                   IHttpTransactionListener httpListener, ICacheModifiedListener listener,
                                   Object extraInfo) {
        Transaction transaction = buildTransaction(method, path, requestType, params, httpListener, listener, extraInfo);
        TransactionQManager.getInstance().addRoRToQueue(transaction);
        return transaction;
    }

    /** Appends a query parameter, encoding its value. */
    public static String query(String path, String key, Object value) {
        String v = value == null ? "" : String.valueOf(value);
        try {
            v = java.net.URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException ignored) {
        }
        return path + (path.contains("?") ? "&" : "?") + key + "=" + v;
    }

    private static String teamPath(String teamType) {
        if (teamType == null || teamType.isEmpty())
            return "projects";
        return teamType;
    }

    private static String teamPath(Project project) {
        if (project == null)
            return "projects";
        if (project.teamType == 4 || Utility.isAdhocGroup(project))
            return "conversations";
        if (project.teamType == 2)
            return "groups";
        if (project.teamType == 3)
            return "departments";
        return "projects";
    }

    // ---------------------------------------------------------------- wikis

    public static void getWikisByIdType(ICacheModifiedListener listener, String wikiId, String query, Context context,
                                        int requestType, int offset, int limit, boolean isSearch) {
        String path = "wikis.json?filter=" + wikiId.trim() + "&offset=" + offset + "&limit=" + limit;
        if (isSearch)
            path = query(path, "q", query);
        send(MTransaction.GET, path, requestType, new String[]{wikiId, query}, listener, isSearch ? query : wikiId);
    }

    public static void getSubWikisById(ICacheModifiedListener listener, String wikiId, Context context, int page, int offset) {
        String path = "wikis/" + wikiId + "/sub_wikis.json?page=" + page + "&offset=" + offset;
        send(MTransaction.GET, path, 186, new String[]{wikiId}, listener, wikiId);
    }

    public static void getProjectPostsOrWikis(ICacheModifiedListener listener, String projectId, Context context,
                                              int requestType, int offset, int limit) {
        String kind = requestType == 175 ? "wikis" : "posts";
        String path = "projects/" + projectId + "/" + kind + ".json?offset=" + offset + "&limit=" + limit;
        send(MTransaction.GET, path, requestType, new String[]{projectId}, listener, projectId);
    }

    // ---------------------------------------------------------------- tasks

    public static void sendAdvancedTaskRequest(ICacheModifiedListener listener, int requestType, String bucket,
                                               int page, int limit) {
        String path = "tasks.json?bucket=" + bucket + "&page=" + page + "&limit=" + limit;
        send(MTransaction.GET, path, requestType, new String[]{bucket, "" + page, "" + limit}, listener, bucket);
    }

    public static void sendAdvancedProjectTaskRequest(ICacheModifiedListener listener, int requestType, String bucket,
                                                      int page, String projectId, int limit) {
        String path = "projects/" + projectId + "/tasks.json?bucket=" + bucket + "&page=" + page + "&limit=" + limit;
        send(MTransaction.GET, path, requestType, new String[]{bucket, "" + page, "" + limit, projectId}, listener, projectId);
    }

    // ---------------------------------------------------------------- teams

    public static void sendAllGroupsRequestNew(ICacheModifiedListener listener, Context context, String teamType) {
        send(MTransaction.GET, "v2/" + teamPath(teamType) + ".json?scope=all", 253, new String[]{teamType}, listener, teamType);
    }

    public static void sendAllGroupsRequest(ICacheModifiedListener listener, Context context, String teamType) {
        send(MTransaction.GET, teamPath(teamType) + ".json?scope=all", 111, new String[]{teamType}, listener, teamType);
    }

    public static void sendGroupsRequest(ICacheModifiedListener listener, Context context, String teamType, boolean newServer) {
        String path = (newServer ? "v2/" : "") + teamPath(teamType) + ".json?scope=my";
        send(MTransaction.GET, path, 110, new String[]{teamType}, listener, teamType);
    }

    public static void sendTeamMembersRequest(ICacheModifiedListener listener, String limit, String offset,
                                              Project project, int requestType, Object extraInfo) {
        String path = teamPath(project) + "/" + project.id + "/members.json?limit=" + limit + "&offset=" + offset;
        send(MTransaction.GET, path, requestType, new String[]{project.id, limit, offset}, listener,
                extraInfo != null ? extraInfo : project);
    }

    public static void sendSearchProjectRequest(String teamType, String query, ICacheModifiedListener listener,
                                                Context context, boolean fromPicker) {
        String path = query(teamPath(teamType) + "/search.json", "q", query);
        send(MTransaction.GET, path, 71, new String[]{teamType, query}, listener, fromPicker ? query : teamType);
    }

    // ---------------------------------------------------------------- profile and people

    public static void sendUpdateProfile(ICacheModifiedListener listener, String jsonData, String section, boolean isPhoto,
                                         Object data, String key, Context context) {
        send(MTransaction.PUT, "users/" + Engage.felixId + "/update_profile.json", 35,
                new String[]{jsonData, section, key}, listener, new Object[]{section, data, key, isPhoto});
    }

    public static void sendEveryoneRequest(ICacheModifiedListener listener, int requestType, String offset,
                                           ArrayList<String> locations) {
        String path = "users.json?filter=everyone&offset=" + offset;
        if (locations != null && !locations.isEmpty())
            path = query(path, "location_ids", TextUtils.join(",", locations));
        send(MTransaction.GET, path, requestType, new String[]{offset}, listener, offset);
    }

    public static void sendColleaguesRequest(ICacheModifiedListener listener, Context context) {
        send(MTransaction.GET, "users/colleagues.json", 18, new String[]{Engage.felixId}, listener, null);
    }

    public static void sendColleaguesPresenceRequest(ICacheModifiedListener listener, IHttpTransactionListener httpListener) {
        send(MTransaction.GET, "users/presence.json", 19, new String[]{Engage.felixId}, httpListener, listener, null);
    }

    public static void sendSearchColleagueRequest(String query, ICacheModifiedListener listener, Context context,
                                                  boolean teamMention, String teamId) {
        String path = query("users/search.json", "q", query);
        if (teamMention)
            path = query(path, "include_teams", "true");
        if (teamId != null && !teamId.isEmpty())
            path = query(path, "team_id", teamId);
        java.util.HashMap<String, Object> info = new java.util.HashMap<>();
        info.put("searchString", query);
        send(MTransaction.GET, path, 290, new String[]{query}, listener, info);
    }

    public static void sendColleagueAwardsListRequest(ICacheModifiedListener listener, EngageUser user, Context context, int page) {
        String path = "v2/recognitions/user_awards.json?user_id=" + user.id + "&page=" + page;
        send(MTransaction.GET, path, 485, new String[]{user.id, "" + page}, listener, user);
    }

    // ---------------------------------------------------------------- notifications

    public static void sendAllNotificationsRequest(ICacheModifiedListener listener, int offset, Context context) {
        send(MTransaction.GET, "notifications.json?offset=" + offset, 137, new String[]{"" + offset}, listener, offset);
    }

    public static void sendAllNotificationsRequest(ICacheModifiedListener listener, int offset, Context context, String projectId) {
        send(MTransaction.GET, "notifications.json?offset=" + offset + "&team_id=" + projectId, 137,
                new String[]{"" + offset, projectId}, listener, projectId);
    }

    public static void sendSpecialNotificationsRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "notifications/special.json", 138, new String[0], listener, null);
    }

    public static void sendNotificationsRequest(ICacheModifiedListener listener, int offset, Context context) {
        send(MTransaction.GET, "notifications/unread.json?offset=" + offset, 410, new String[]{"" + offset}, listener, offset);
    }

    public static void sendMarkNotificationAsReadRequest(ICacheModifiedListener listener, String ids, boolean markAll) {
        String path = "notifications/mark_as_read.json" + (markAll ? "?all=true" : "?ids=" + ids);
        send(MTransaction.PUT, path, 411, new String[]{ids}, listener, markAll);
    }

    public static void sendNotificationsFlagsRequest(ICacheModifiedListener listener, Context context) {
        send(MTransaction.GET, "notifications/flags.json", 413, new String[0], listener, null);
    }

    public static void acceptRejectTeamJoinRequest(ICacheModifiedListener listener, boolean accept, EngageNotification notification) {
        String path = "notifications/" + notification.id + (accept ? "/accept_join_request.json" : "/reject_join_request.json");
        send(MTransaction.PUT, path, accept ? 414 : 415, new String[]{notification.id}, listener, notification);
    }

    // ---------------------------------------------------------------- feeds

    public static void sendDeleteFeedRequest(Feed feed, ICacheModifiedListener listener) {
        send(MTransaction.DELETE, "feeds/" + feed.id + ".json", 63, new String[]{feed.id}, listener, feed);
    }

    public static void sendHideFeedReedRequest(Feed feed, ICacheModifiedListener listener) {
        send(MTransaction.PUT, "feeds/" + feed.id + "/hide.json", 84, new String[]{feed.id}, listener, feed);
    }

    public static void sendMarkFeedAsReadRequest(ICacheModifiedListener listener, Context context, String feedId, Object extraInfo) {
        send(MTransaction.PUT, "v2/feeds/mark_as_read.json?id=" + feedId, 44, new String[]{feedId}, listener, extraInfo);
    }

    public static void sendMarkFeedAsReadRequest(ICacheModifiedListener listener, Context context, List<String> feedIds, Object extraInfo) {
        String ids = TextUtils.join(",", feedIds);
        send(MTransaction.PUT, "v2/feeds/mark_as_read.json?id=" + ids, 44, new String[]{ids}, listener, extraInfo);
    }

    public static void sendRequestForWatchUnwatchFeed(String oldCategory, String newCategory, Feed feed, ICacheModifiedListener listener) {
        String path = "feeds/" + feed.id + "/change_category.json?category=" + newCategory;
        send(MTransaction.PUT, path, 100, new String[]{feed.id, oldCategory, newCategory}, listener,
                new Object[]{feed, oldCategory, newCategory});
    }

    public static void sendDMWatchedFeedRequest(ICacheModifiedListener listener, Context context, int requestType) {
        send(MTransaction.GET, "v2/feeds/direct_messages.json?filter=" + requestType, requestType, new String[]{"" + requestType}, listener, requestType);
    }

    public static void sendFeedCommentRequest(String attachments, String message, String feedId, Comment comment,
                                              ICacheModifiedListener listener, String contentType, int maxLines) {
        String[] params = {attachments, message, "", "", contentType == null ? "" : contentType};
        send(MTransaction.POST, "feeds/" + feedId + "/comments.json", 8, params, listener,
                new Object[]{comment, feedId, maxLines});
    }

    public static void sendOlderCommentsRequest(ICacheModifiedListener listener, String feedId, int requestType, int page) {
        send(MTransaction.GET, "feeds/" + feedId + "/comments.json?page=" + page, requestType,
                new String[]{feedId, "" + page}, listener, feedId);
    }

    public static void sendOlderTrackerEntryCommentsRequest(ICacheModifiedListener listener, String entryId, int requestType, int page) {
        send(MTransaction.GET, "v2/tracker/entries/" + entryId + "/comments.json?page=" + page, requestType,
                new String[]{entryId, "" + page}, listener, entryId);
    }

    public static void sendDeleteCommentRequest(Comment comment, ICacheModifiedListener listener, String feedId) {
        send(MTransaction.DELETE, "feeds/" + feedId + "/comments/" + comment.id + ".json", 65,
                new String[]{feedId, comment.id}, listener, comment);
    }

    public static void sendDeleteCommentRequest(String commentId, String position, ICacheModifiedListener listener, String feedId) {
        send(MTransaction.DELETE, "feeds/" + feedId + "/comments/" + commentId + ".json", 65,
                new String[]{feedId, commentId}, listener, position);
    }

    // ---------------------------------------------------------------- documents

    public static void sendDeleteFolderFileRequest(ICacheModifiedListener listener, String id, boolean deleteAll) {
        String path = "v2/documents/" + id + ".json" + (deleteAll ? "?delete_all_versions=true" : "");
        send(MTransaction.DELETE, path, 374, new String[]{id}, listener, id);
    }

    public static void sendDeleteFolderFileRequest(ICacheModifiedListener listener, String id, boolean deleteAll, boolean isFolder) {
        String kind = isFolder ? "folders" : "documents";
        String path = "v2/" + kind + "/" + id + ".json" + (deleteAll ? "?delete_all_versions=true" : "");
        send(MTransaction.DELETE, path, 374, new String[]{id}, listener, id);
    }

    public static void getDocumentRelatedActionsRequest(ICacheModifiedListener listener, Context context, String docId, boolean isFolder) {
        String path = "v2/" + (isFolder ? "folders/" : "documents/") + docId + "/actions.json";
        send(MTransaction.GET, path, 381, new String[]{docId}, listener, docId);
    }

    public static void getDocumentAccessHistory(ICacheModifiedListener listener, String docId, Context context, int offset, boolean isFolder) {
        String path = "v2/" + (isFolder ? "folders/" : "documents/") + docId + "/access_history.json?offset=" + offset;
        send(MTransaction.GET, path, 377, new String[]{docId, "" + offset}, listener, docId);
    }

    public static void sendDocDetailsRequest(String docId, String withVersions, ICacheModifiedListener listener) {
        send(MTransaction.GET, "v2/documents/" + docId + ".json?include_versions=" + withVersions, 124,
                new String[]{docId, withVersions}, listener, docId);
    }

    public static void sendLikeFileRequest(MFile file, ICacheModifiedListener listener) {
        send(MTransaction.POST, "likes.json", 347, new String[]{file.id, "Document"}, listener, file);
    }

    // ---------------------------------------------------------------- hashtags

    public static void getHashTagCategories(ICacheModifiedListener listener, String category, int offset) {
        String path = query("hashtags.json?offset=" + offset, "category", category);
        send(MTransaction.GET, path, 611, new String[]{category, "" + offset}, listener, category);
    }

    public static void sendSearchHashTagsRequest(String query, ICacheModifiedListener listener, Context context, boolean forMention) {
        send(MTransaction.GET, query("hashtags/search.json", "q", query), 614, new String[]{query}, listener, forMention);
    }

    public static void sendHashtagRequest(ICacheModifiedListener listener, boolean refreshing, int offset, String query) {
        String path = "hashtags.json?offset=" + offset;
        if (query != null && !query.isEmpty())
            path = query(path, "q", query);
        send(MTransaction.GET, path, 85, new String[]{"" + offset, query}, listener, refreshing);
    }

    // ---------------------------------------------------------------- chat

    public static void sendOCGetConversationsRequest(ICacheModifiedListener listener, int count, Context context, String lastId,
                                                     IHttpTransactionListener httpListener) {
        String path = "conversations.json?offset=" + count + "&last_id=" + lastId;
        send(MTransaction.GET, path, 256, new String[]{"" + count, lastId}, httpListener, listener, count);
    }

    public static void sendOCGetUnreadConversationsRequest(ICacheModifiedListener listener, int count, Context context, String lastId,
                                                           boolean onlyCount, IHttpTransactionListener httpListener) {
        String path = "conversations.json?filter=unread&offset=" + count + "&last_id=" + lastId + "&count_only=" + onlyCount;
        send(MTransaction.GET, path, 263, new String[]{"" + count, lastId}, httpListener, listener, onlyCount);
    }

    public static void getChatMentionsList(ICacheModifiedListener listener, String conversationId, int page) {
        send(MTransaction.GET, "conversations/" + conversationId + "/mentions.json?page=" + page, 729,
                new String[]{conversationId, "" + page}, listener, conversationId);
    }
}
