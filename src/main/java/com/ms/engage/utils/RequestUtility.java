/*
 * Public members turn a screen's action into four things: a path, a params array that the encoder
 * lays out as the body, a request type, and an extra-info object. The path is relative, or an
 * absolute url for sign-in and a few others. The extra info comes back with the answer, so the
 * caller can tell which page or item the answer concerns. Apart from a push-socket send, each
 * request ends in send. Send resolves the url, adds the session cookie and puts the transaction on
 * TransactionQManager's queue. Paths that name the user read Engage.felixId at call time, so they
 * need a signed-in session.
 */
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
import com.ms.engage.communication.JsonEncoder;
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
    private static Transaction buildTransaction(String method, String path, int requestType, String[] params,
                                               IHttpTransactionListener httpListener, ICacheModifiedListener listener,
                                               Object extraInfo) {
        // A path that already begins with "http" (which includes "https") is taken as a full url,
        // as sign-in, forgot password and the provider check build it. Anything else is appended
        // to Constants.JSON_GET_URL, so "wikis/7.json" becomes that prefix followed by
        // "wikis/7.json". Utility.getCookie() is read while the transaction is built. A null
        // params array becomes an empty one, so the transaction always holds an array.
        String url = path.startsWith("http") ? path : Constants.JSON_GET_URL + path;
        return new Transaction(1, method, url, Utility.getCookie(), requestType,
                params == null ? new String[0] : params, httpListener, listener, extraInfo, 1);
    }

    /** Queues one request answered through {@link Cache#responseHandler}. */
    private static Transaction send(String method, String path, int requestType, String[] params,
                                   ICacheModifiedListener listener, Object extraInfo) {
        // Cache.responseHandler stands in as the http listener for every caller that does not
        // bring its own. That includes the calls that pass a null cache listener, such as logout,
        // the video analytics and the to-do toggle.
        return send(method, path, requestType, params, Cache.responseHandler, listener, extraInfo);
    }

    private static Transaction send(String method, String path, int requestType, String[] params,
                                   IHttpTransactionListener httpListener, ICacheModifiedListener listener,
                                   Object extraInfo) {
        Transaction transaction = buildTransaction(method, path, requestType, params, httpListener, listener, extraInfo);
        // Queuing is the only side effect. The transaction returned is the same object that was
        // placed on TransactionQManager's queue.
        TransactionQManager.getInstance().addRoRToQueue(transaction);
        return transaction;
    }

    /** Appends a query parameter, encoding its value. */
    private static String query(String path, String key, Object value) {
        // A null value is sent as an empty parameter ("key=") rather than dropped. The value is
        // form-encoded as UTF-8, so "a b&c" goes out as "a+b%26c". The key is added without
        // encoding.
        String v = value == null ? "" : String.valueOf(value);
        // UTF-8 is a charset that every Java runtime supports, so the catch branch is not reached
        // in practice. If it were, the value would go out unencoded.
        try {
            v = java.net.URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException ignored) {
        }
        // The separator follows whatever the path already holds. query("users/search.json", "q",
        // "x") gives "users/search.json?q=x", and a second call on that result adds
        // "&include_teams=true". A "?" anywhere in the path counts, including one inside an
        // absolute url.
        return path + (path.contains("?") ? "&" : "?") + key + "=" + v;
    }

    /** The id of a model object, or its text. */
    private static String idOf(Object o) {
        // Null becomes the empty string, so a missing cursor or model sends "last_id=" rather than
        // "null".
        if (o == null)
            return "";
        // The checks run in order, and the first matching type supplies the id. Other models and
        // plain values fall through to String.valueOf: a String passes unchanged, an Integer 5
        // gives "5" and Boolean.TRUE gives "true".
        if (o instanceof ms.imfusion.model.MModel)
            return ((ms.imfusion.model.MModel) o).id;
        if (o instanceof com.ms.engage.model.AnswersModel)
            return ((com.ms.engage.model.AnswersModel) o).getId();
        if (o instanceof com.ms.engage.model.ReviewsModel)
            return ((com.ms.engage.model.ReviewsModel) o).getId();
        if (o instanceof com.ms.engage.model.MediaGalleryItem)
            return ((com.ms.engage.model.MediaGalleryItem) o).id;
        return String.valueOf(o);
    }

    /** Comma separated ids of a collection, an array or a single value. */
    private static String ids(Object o) {
        // Null gives an empty string. getOfficeLocation relies on that to leave its filter out.
        if (o == null)
            return "";
        // Each element goes through idOf. A list of models with ids "7" and "9" gives "7,9", a
        // list of strings is joined as it stands, and an empty collection gives "".
        if (o instanceof java.util.Collection) {
            ArrayList<String> list = new ArrayList<>();
            for (Object x : (java.util.Collection<?>) o)
                list.add(idOf(x));
            return TextUtils.join(",", list);
        }
        // Only arrays of objects are walked element by element. Any other value, such as a single
        // model or a string, is treated as one id.
        if (o instanceof Object[]) {
            ArrayList<String> list = new ArrayList<>();
            for (Object x : (Object[]) o)
                list.add(idOf(x));
            return TextUtils.join(",", list);
        }
        return idOf(o);
    }

    private static String teamPath(String teamType) {
        // A null or empty team type falls back to "projects". Any other text is used unchanged as
        // the path segment, so callers pass "groups", "departments" and the like directly.
        if (teamType == null || teamType.isEmpty())
            return "projects";
        return teamType;
    }

    private static String teamPath(Project project) {
        // A null project reads the projects path.
        if (project == null)
            return "projects";
        // The conversation check comes first. So a project of team type 4, or one that
        // Utility.isAdhocGroup accepts, goes to "conversations" even if its type would otherwise
        // pick groups or departments. Type 2 then maps to "groups", 3 to "departments", and
        // anything else to "projects".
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
        // wikiId is trimmed for the filter, so it must not be null. A search adds the query as an
        // encoded q parameter. The extra info is the query for a search and the wiki id otherwise.
        String path = "wikis.json?filter=" + wikiId.trim() + "&offset=" + offset + "&limit=" + limit;
        if (isSearch)
            path = query(path, "q", query);
        send(MTransaction.GET, path, requestType, new String[]{wikiId, query}, listener, isSearch ? query : wikiId);
    }

    public static void getSubWikisById(ICacheModifiedListener listener, String wikiId, Context context, int page, int offset) {
        // Sub wikis always use request type 384 and send both page and offset. The wiki id comes
        // back as the extra info.
        String path = "wikis/" + wikiId + "/sub_wikis.json?page=" + page + "&offset=" + offset;
        send(MTransaction.GET, path, 384, new String[]{wikiId}, listener, wikiId);
    }

    public static void getProjectPostsOrWikis(ICacheModifiedListener listener, String projectId, Context context,
                                              int requestType, int offset, int limit) {
        // Request type 175 is the only one that reads wikis; any other type reads the team's
        // posts. The type itself is passed through, so the answer carries which one was asked for.
        String kind = requestType == 175 ? "wikis" : "posts";
        String path = "projects/" + projectId + "/" + kind + ".json?offset=" + offset + "&limit=" + limit;
        send(MTransaction.GET, path, requestType, new String[]{projectId}, listener, projectId);
    }

    // ---------------------------------------------------------------- tasks

    /** The order a task list's screen chose (TaskCache.SORT_BY_*), which a server of 18 or later applies; 0 elsewhere. */
    private static int taskSort(ICacheModifiedListener listener) {
        // Only a BaseTaskFragment can report the sort. Its parent activity may be null, and then
        // the sort is 0, as it is for any other listener.
        com.ms.engage.ui.TaskListNewScreen screen = listener instanceof com.ms.engage.ui.BaseTaskFragment
                ? ((com.ms.engage.ui.BaseTaskFragment) listener).getParentActivity() : null;
        return screen == null ? 0 : screen.sortOption;
    }

    public static void sendAdvancedTaskRequest(ICacheModifiedListener listener, int requestType, String bucket,
                                               int page, int limit) {
        // The sort is read from the listener's screen when the request is built, so the sortOption
        // set before this call is the order asked for. The bucket comes back as the extra info.
        String path = "tasks.json?bucket=" + bucket + "&page=" + page + "&limit=" + limit + "&sort=" + taskSort(listener);
        send(MTransaction.GET, path, requestType, new String[]{bucket, "" + page, "" + limit}, listener, bucket);
    }

    public static void sendAdvancedProjectTaskRequest(ICacheModifiedListener listener, int requestType, String bucket,
                                                      int page, String projectId, int limit) {
        // The team id goes into the path and is also the fourth param. It is the extra info here
        // as well, unlike the personal list, which returns the bucket.
        String path = "projects/" + projectId + "/tasks.json?bucket=" + bucket + "&page=" + page + "&limit=" + limit + "&sort=" + taskSort(listener);
        send(MTransaction.GET, path, requestType, new String[]{bucket, "" + page, "" + limit, projectId}, listener, projectId);
    }

    // ---------------------------------------------------------------- teams

    public static void sendAllGroupsRequestNew(ICacheModifiedListener listener, Context context, String teamType) {
        // This is the v2 list of all teams of one kind, answered as request type 253. It is
        // narrowed by the screen's category when the listener is a team list that has one. The
        // team type comes back as the extra info.
        send(MTransaction.GET, withCategory("v2/" + teamPath(teamType) + ".json?scope=all", listener), 253, new String[]{teamType}, listener, teamType);
    }

    public static void sendAllGroupsRequest(ICacheModifiedListener listener, Context context, String teamType) {
        // This is the same request without the v2 prefix, answered as request type 111.
        send(MTransaction.GET, withCategory(teamPath(teamType) + ".json?scope=all", listener), 111, new String[]{teamType}, listener, teamType);
    }

    /** The category a team list screen filters by (its getFilterCatID; "0" none) as category_id; a location's list sends none. */
    private static String withCategory(String path, ICacheModifiedListener listener) {
        String category = listener instanceof com.ms.engage.ui.TeamBaseView && !(listener instanceof com.ms.engage.ui.GroupLocationList)
                ? ((com.ms.engage.ui.TeamBaseView) listener).getFilterCatID() : null;
        // For example, category id "12" turns "groups.json?scope=all" into
        // "groups.json?scope=all&category_id=12". Null, empty and "0" leave the path unchanged.
        return category == null || category.isEmpty() || "0".equals(category) ? path : query(path, "category_id", category);
    }

    public static void sendGroupsRequest(ICacheModifiedListener listener, Context context, String teamType, boolean newServer) {
        // This reads only the user's own teams (scope=my), and newServer picks the v2 path. No
        // category filter is added, unlike the lists of all teams.
        String path = (newServer ? "v2/" : "") + teamPath(teamType) + ".json?scope=my";
        send(MTransaction.GET, path, 110, new String[]{teamType}, listener, teamType);
    }

    public static void sendTeamMembersRequest(ICacheModifiedListener listener, String limit, String offset,
                                              Project project, int requestType, Object extraInfo) {
        // The path segment comes from teamPath(Project), but project.id is read directly, so a
        // null project is not accepted here even though teamPath handles one. The caller's extra
        // info wins; without it, the project itself comes back with the answer.
        String path = teamPath(project) + "/" + project.id + "/members.json?limit=" + limit + "&offset=" + offset;
        send(MTransaction.GET, path, requestType, new String[]{project.id, limit, offset}, listener,
                extraInfo != null ? extraInfo : project);
    }

    public static void sendSearchProjectRequest(String teamType, String query, ICacheModifiedListener listener,
                                                Context context, boolean fromPicker) {
        // The query is encoded into the path. fromPicker decides whether the extra info is the
        // query or the team type.
        String path = query(teamPath(teamType) + "/search.json", "q", query);
        send(MTransaction.GET, path, 71, new String[]{teamType, query}, listener, fromPicker ? query : teamType);
    }

    // ---------------------------------------------------------------- profile and people

    /** One section of the full profile (JsonEncoder case 438: the section's object, or its list when isList). */
    public static void sendUpdateProfile(ICacheModifiedListener listener, String jsonData, String section, boolean isList,
                                         Object data, String key, Context context) {
        // A list section gets a third value, "list", so the encoder writes the data as a list
        // instead of a single object. The extra info array carries section, data and key back, in
        // that order.
        String[] params = isList ? new String[]{section, jsonData, "list"} : new String[]{section, jsonData};
        send(MTransaction.PUT, "users/" + Engage.felixId + "/full_profile.json", 438, params, listener,
                new Object[]{section, data, key});
    }

    public static void sendEveryoneRequest(ICacheModifiedListener listener, int requestType, String offset,
                                           ArrayList<String> locations) {
        // Locations are joined with commas and then encoded, so ["3","4"] goes out as
        // location_ids=3%2C4. A null or empty list sends no location filter. The offset, a string
        // here, is also the extra info.
        String path = "users.json?filter=everyone&offset=" + offset;
        if (locations != null && !locations.isEmpty())
            path = query(path, "location_ids", TextUtils.join(",", locations));
        send(MTransaction.GET, path, requestType, new String[]{offset}, listener, offset);
    }

    /** The colleagues request (14, as the screens and Cache.setResponseFailureFlags read it); 1 marks it in flight. */
    public static void sendColleaguesRequest(ICacheModifiedListener listener, Context context) {
        // The flag is set before the request is queued. So code that reads
        // Cache.colleaguesRequestResponse right after this call already sees 1.
        Cache.colleaguesRequestResponse = 1;
        send(MTransaction.GET, "users/colleagues.json", 14, new String[]{Engage.felixId}, listener, null);
    }

    public static void sendColleaguesPresenceRequest(ICacheModifiedListener listener, IHttpTransactionListener httpListener) {
        // The caller supplies its own http listener, and no extra info travels with the request.
        send(MTransaction.GET, "users/presence.json", 19, new String[]{Engage.felixId}, httpListener, listener, null);
    }

    public static void sendSearchColleagueRequest(String query, ICacheModifiedListener listener, Context context,
                                                  boolean teamMention, String teamId) {
        // Each option adds a parameter through query, so after q the others join with "&". A
        // team-mention search within team 42 reads
        // users/search.json?q=...&include_teams=true&team_id=42.
        String path = query("users/search.json", "q", query);
        if (teamMention)
            path = query(path, "include_teams", "true");
        if (teamId != null && !teamId.isEmpty())
            path = query(path, "team_id", teamId);
        // The search text comes back under "searchString" in a fresh map. The hashtag,
        // compose-team and chat-mention searches use the same key.
        java.util.HashMap<String, Object> info = new java.util.HashMap<>();
        info.put("searchString", query);
        send(MTransaction.GET, path, 290, new String[]{query}, listener, info);
    }

    public static void sendColleagueAwardsListRequest(ICacheModifiedListener listener, EngageUser user, Context context, int page) {
        // user.id is read directly, so user must not be null. The user object itself is the extra
        // info.
        String path = "v2/recognitions/user_awards.json?user_id=" + user.id + "&page=" + page;
        send(MTransaction.GET, path, 485, new String[]{user.id, "" + page}, listener, user);
    }

    // ---------------------------------------------------------------- notifications

    public static void sendAllNotificationsRequest(ICacheModifiedListener listener, int offset, Context context) {
        // The offset goes both into the path and into the page map that notificationPage builds
        // for the answer.
        send(MTransaction.GET, "notifications.json?offset=" + offset, 137, new String[]{"" + offset}, listener, notificationPage(offset));
    }

    public static void sendAllNotificationsRequest(ICacheModifiedListener listener, int offset, Context context, String projectId) {
        // a team's page of notifications is read as a page (see notificationPage) that names the team
        java.util.HashMap<String, Object> page = notificationPage(offset);
        // The team id is added to the same map after the offset. It appears unencoded in the path.
        page.put("team_id", projectId);
        send(MTransaction.GET, "notifications.json?offset=" + offset + "&team_id=" + projectId, 137,
                new String[]{"" + offset, projectId}, listener, page);
    }

    public static void sendSpecialNotificationsRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "notifications/special.json", 138, new String[0], listener, null);
    }

    public static void sendNotificationsRequest(ICacheModifiedListener listener, int offset, Context context) {
        // The unread list uses request type 410 but the same kind of page map as the full list.
        send(MTransaction.GET, "notifications/unread.json?offset=" + offset, 410, new String[]{"" + offset}, listener, notificationPage(offset));
    }

    public static void sendMarkNotificationAsReadRequest(ICacheModifiedListener listener, String ids, boolean markAll) {
        // With markAll, the path asks for all and leaves the ids out. The ids still go into the
        // params either way.
        String path = "notifications/mark_as_read.json" + (markAll ? "?all=true" : "?ids=" + ids);
        // no extra info: the notification screens read a 411's as a page's (see notificationPage)
        send(MTransaction.PUT, path, 411, new String[]{ids}, listener, null);
    }

    /**
     * The extra info of a page of notifications: a map with its offset, to which the answer's parser adds the page's
     * size (listCount), as the notification screens read it. The parser adds it on its worker thread while the request
     * queue's scan may print the map on the main thread, so the two take turns.
     */
    private static java.util.HashMap<String, Object> notificationPage(int offset) {
        // Only put and toString are overridden, and both are synchronized on the map itself. So a
        // put from the answer's parser and a toString from the queue scan exclude each other.
        java.util.HashMap<String, Object> page = new java.util.HashMap<String, Object>() {
            @Override
            public synchronized Object put(String key, Object value) {
                return super.put(key, value);
            }

            @Override
            public synchronized String toString() {
                return super.toString();
            }
        };
        // The offset goes in, boxed as an Integer, before the map is handed to the request.
        // listCount arrives only with the answer.
        page.put("offset", offset);
        return page;
    }

    public static void sendNotificationsFlagsRequest(ICacheModifiedListener listener, Context context) {
        send(MTransaction.GET, "notifications/flags.json", 413, new String[0], listener, null);
    }

    public static void acceptRejectTeamJoinRequest(ICacheModifiedListener listener, boolean accept, EngageNotification notification) {
        // accept picks both the path and the request type (414 to accept, 415 to reject), so the
        // answer tells which action it was. The notification itself is the extra info.
        String path = "notifications/" + notification.id + (accept ? "/accept_join_request.json" : "/reject_join_request.json");
        send(MTransaction.PUT, path, accept ? 414 : 415, new String[]{notification.id}, listener, notification);
    }

    // ---------------------------------------------------------------- feeds

    public static void sendDeleteFeedRequest(Feed feed, ICacheModifiedListener listener) {
        // feed.id is read directly, so feed must not be null. The Feed object travels as the extra
        // info, as it does for hiding a feed.
        send(MTransaction.DELETE, "feeds/" + feed.id + ".json", 63, new String[]{feed.id}, listener, feed);
    }

    public static void sendHideFeedReedRequest(Feed feed, ICacheModifiedListener listener) {
        send(MTransaction.PUT, "feeds/" + feed.id + "/hide.json", 84, new String[]{feed.id}, listener, feed);
    }

    public static void sendMarkFeedAsReadRequest(ICacheModifiedListener listener, Context context, String feedId, Object extraInfo) {
        // A single feed id goes into the path as given, without encoding. The caller's extra info
        // passes through untouched.
        send(MTransaction.PUT, "v2/feeds/mark_as_read.json?id=" + feedId, 46, new String[]{feedId}, listener, extraInfo);
    }

    public static void sendMarkFeedAsReadRequest(ICacheModifiedListener listener, Context context, List<String> feedIds, Object extraInfo) {
        // The list is joined with commas, so ["a","b"] marks two feeds in one request 46.
        String ids = TextUtils.join(",", feedIds);
        send(MTransaction.PUT, "v2/feeds/mark_as_read.json?id=" + ids, 46, new String[]{ids}, listener, extraInfo);
    }

    public static void sendRequestForWatchUnwatchFeed(String oldCategory, String newCategory, Feed feed, ICacheModifiedListener listener) {
        // newCategory goes into the path unencoded. The extra info array keeps the feed together
        // with both categories, old first and then new.
        String path = "feeds/" + feed.id + "/change_category.json?category=" + newCategory;
        send(MTransaction.PUT, path, 100, new String[]{feed.id, oldCategory, newCategory}, listener,
                new Object[]{feed, oldCategory, newCategory});
    }

    public static void sendDMWatchedFeedRequest(ICacheModifiedListener listener, Context context, int requestType) {
        // The request type does three jobs: it is the filter value in the path, the single param
        // and the extra info.
        send(MTransaction.GET, "v2/feeds/direct_messages.json?filter=" + requestType, requestType, new String[]{"" + requestType}, listener, requestType);
    }

    public static void sendFeedCommentRequest(String attachments, String message, String feedId, Comment comment,
                                              ICacheModifiedListener listener, String contentType, int maxLines) {
        // Two empty slots sit between the message and the content type, and a null content type is
        // sent empty. The extra info array is comment, feed id and maxLines, with maxLines boxed
        // as an Integer.
        String[] params = {attachments, message, "", "", contentType == null ? "" : contentType};
        send(MTransaction.POST, "feeds/" + feedId + "/comments.json", 8, params, listener,
                new Object[]{comment, feedId, maxLines});
    }

    /** A comment's new text (request 219, the body JsonEncoder lays out: the text, the comment's id, gif, content type). */
    public static void sendEditCommentRequest(String feedId, String commentId, String message, String contentType,
                                              ICacheModifiedListener listener) {
        send(MTransaction.PUT, "feeds/" + feedId + "/comments/" + commentId + ".json", 219,
                new String[]{message, commentId, "", contentType == null ? "" : contentType}, listener, commentId);
    }

    public static void sendOlderCommentsRequest(ICacheModifiedListener listener, String feedId, int requestType, int page) {
        // Older comments page by page number. The caller's request type is used as given, and the
        // feed id comes back as the extra info.
        send(MTransaction.GET, "feeds/" + feedId + "/comments.json?page=" + page, requestType,
                new String[]{feedId, "" + page}, listener, feedId);
    }

    public static void sendOlderTrackerEntryCommentsRequest(ICacheModifiedListener listener, String entryId, int requestType, int page) {
        // The tracker entry's older comments use the same paging on the v2 tracker path, and
        // return the entry id.
        send(MTransaction.GET, "v2/tracker/entries/" + entryId + "/comments.json?page=" + page, requestType,
                new String[]{entryId, "" + page}, listener, entryId);
    }

    public static void sendDeleteCommentRequest(Comment comment, ICacheModifiedListener listener, String feedId) {
        // Both delete overloads hit the same path with request type 65. They differ only in the
        // extra info: the Comment object here, and the caller's position string in the next
        // overload.
        send(MTransaction.DELETE, "feeds/" + feedId + "/comments/" + comment.id + ".json", 65,
                new String[]{feedId, comment.id}, listener, comment);
    }

    public static void sendDeleteCommentRequest(String commentId, String position, ICacheModifiedListener listener, String feedId) {
        send(MTransaction.DELETE, "feeds/" + feedId + "/comments/" + commentId + ".json", 65,
                new String[]{feedId, commentId}, listener, position);
    }

    // ---------------------------------------------------------------- documents

    public static void sendDeleteFolderFileRequest(ICacheModifiedListener listener, String id, boolean deleteAll) {
        // deleteAll adds delete_all_versions=true; without it, the query string is left off
        // altogether. The id comes back as the extra info.
        String path = "v2/documents/" + id + ".json" + (deleteAll ? "?delete_all_versions=true" : "");
        send(MTransaction.DELETE, path, 374, new String[]{id}, listener, id);
    }

    /** Deletes an attachment of a form answer; the tag (position:question) comes back with the answer. */
    public static void sendDeleteFolderFileRequest(ICacheModifiedListener listener, String id, boolean deleteAll, String tag) {
        String path = "v2/documents/" + id + ".json" + (deleteAll ? "?delete_all_versions=true" : "");
        // This is the same request as above. Only the extra info differs: it carries the caller's
        // tag instead of the id.
        send(MTransaction.DELETE, path, 374, new String[]{id}, listener, tag);
    }

    public static void getDocumentRelatedActionsRequest(ICacheModifiedListener listener, Context context, String docId, boolean isFolder) {
        // isFolder picks the folders path or the documents path. Request type 381 is the same for
        // both.
        String path = "v2/" + (isFolder ? "folders/" : "documents/") + docId + "/actions.json";
        send(MTransaction.GET, path, 381, new String[]{docId}, listener, docId);
    }

    public static void getDocumentRelatedActionsRequest(ICacheModifiedListener listener, Context context, Object document) {
        // Only an MFile marked isFolder counts as a folder. Any other object goes down the
        // documents path, with its id taken through idOf.
        boolean isFolder = document instanceof MFile && ((MFile) document).isFolder;
        getDocumentRelatedActionsRequest(listener, context, idOf(document), isFolder);
    }

    public static void getDocumentAccessHistory(ICacheModifiedListener listener, String docId, Context context, int offset, boolean isFolder) {
        String path = "v2/" + (isFolder ? "folders/" : "documents/") + docId + "/access_history.json?offset=" + offset;
        send(MTransaction.GET, path, 377, new String[]{docId, "" + offset}, listener, docId);
    }

    public static void sendDocDetailsRequest(String docId, String withVersions, ICacheModifiedListener listener) {
        // withVersions is a string put straight into include_versions, so the caller passes the
        // text to send, such as "true".
        send(MTransaction.GET, "v2/documents/" + docId + ".json?include_versions=" + withVersions, 124,
                new String[]{docId, withVersions}, listener, docId);
    }

    public static void sendLikeFileRequest(MFile file, ICacheModifiedListener listener) {
        // A like on a document is request 347 with the likeable type "Document". Wikis, feeds and
        // libraries use the same request type with their own type names.
        send(MTransaction.POST, "likes.json", 347, new String[]{file.id, "Document"}, listener, file);
    }

    // ---------------------------------------------------------------- hashtags

    public static void getHashTagCategories(ICacheModifiedListener listener, String category, int offset) {
        // The category is encoded through query, and a null one is sent empty. The offset comes
        // first, so the category joins with "&".
        String path = query("hashtags.json?offset=" + offset, "category", category);
        send(MTransaction.GET, path, 614, new String[]{category, "" + offset}, listener, category);
    }

    public static void sendSearchHashTagsRequest(String query, ICacheModifiedListener listener, Context context, boolean forMention) {
        // the screens read a search's answer as 611, with its query under "searchString"
        java.util.HashMap<String, Object> extra = new java.util.HashMap<>();
        extra.put("searchString", query);
        send(MTransaction.GET, query("hashtags/search.json", "q", query), 611, new String[]{query}, listener, extra);
    }

    public static void sendHashtagRequest(ICacheModifiedListener listener, boolean refreshing, int offset, String query) {
        // A search term is added only when it is non-empty, as search_by. The params array doubles
        // as the extra info, so the query (possibly null) sits at index 0 and the offset text at
        // index 1.
        String path = "hashtags.json?offset=" + offset;
        if (query != null && !query.isEmpty())
            path = query(path, "search_by", query);
        // the picker compares the search text at [0] with its box; the decoder reads both from the extra info
        String[] params = {query, "" + offset};
        send(MTransaction.GET, path, 85, params, listener, params);
    }

    // ---------------------------------------------------------------- chat

    public static void sendOCGetConversationsRequest(ICacheModifiedListener listener, int count, Context context, Object last,
                                                     IHttpTransactionListener httpListener) {
        // A null last item gives an empty last_id. The count is both the offset and, boxed, the
        // extra info.
        String lastId = idOf(last);
        String path = "conversations.json?offset=" + count + "&last_id=" + lastId;
        send(MTransaction.GET, path, 256, new String[]{"" + count, lastId}, httpListener, listener, count);
    }

    public static void sendOCGetUnreadConversationsRequest(ICacheModifiedListener listener, int count, Context context, Object last,
                                                           boolean onlyCount, IHttpTransactionListener httpListener) {
        String lastId = idOf(last);
        // This uses the same paging as the full list, with filter=unread, plus count_only carrying
        // onlyCount.
        String path = "conversations.json?filter=unread&offset=" + count + "&last_id=" + lastId + "&count_only=" + onlyCount;
        send(MTransaction.GET, path, 263, new String[]{"" + count, lastId}, httpListener, listener, count);
    }

    public static void getChatMentionsList(ICacheModifiedListener listener, String conversationId, int page) {
        send(MTransaction.GET, "conversations/" + conversationId + "/mentions.json?page=" + page, 729,
                new String[]{conversationId, "" + page}, listener, conversationId);
    }
    // ---------------------------------------------------------------- pages and posts

    public static void sendCompanyInfoRequest(String pageId, Object post, ICacheModifiedListener listener, Object parent,
                                              boolean isTemp, boolean isRefresh) {
        // Reading a draft adds draft=true.
        String path = "pages/" + pageId + ".json" + (isTemp ? "?draft=true" : "");
        // the page screens read the extra info as a map: the page asked for ("parent") and whether it is a refresh
        java.util.HashMap<String, Object> info = new java.util.HashMap<>();
        // pageId and post are stored in the map as well. Any of the values may be null, which
        // HashMap accepts.
        info.put("pageId", pageId);
        info.put("post", post);
        info.put("parent", parent);
        info.put("isRefresh", isRefresh);
        send(MTransaction.GET, path, 327, new String[]{pageId}, listener, info);
    }

    public static void searchCompanyPages(ICacheModifiedListener listener, int page, String query) {
        // The query is encoded after the page, so it joins with "&". The raw query is also the
        // extra info.
        String path = query("pages/search.json?page=" + page, "q", query);
        send(MTransaction.GET, path, 330, new String[]{query, "" + page}, listener, query);
    }

    public static void sendAllPostRequest(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "posts.json?offset=" + offset, 486, new String[]{"" + offset}, listener, offset);
    }

    public static void sendLikeWikiRequest(Object source, ICacheModifiedListener listener, String reaction) {
        // The reaction goes into the path unencoded. The extra info array is source then reaction,
        // and the undo call sends the same shape.
        send(MTransaction.POST, "likes.json?reaction=" + reaction, 347, new String[]{idOf(source), "Wiki"}, listener,
                new Object[]{source, reaction});
    }

    public static void sendUndoLikeWikiRequest(Object source, ICacheModifiedListener listener, String reaction) {
        // Undo puts no reaction in its path, but keeps the reaction in the extra info array beside
        // the source.
        send(MTransaction.DELETE, "likes.json?likeable_type=Wiki&likeable_id=" + idOf(source), 348,
                new String[]{idOf(source), "Wiki"}, listener, new Object[]{source, reaction});
    }

    // ---------------------------------------------------------------- recognition

    public static void sendRecognitionLeaderBoardRequest(ICacheModifiedListener listener, int tab, Context context,
                                                         int filter, String period) {
        // Each tab has its own request type, 481 plus the tab, so tab 2 is answered as 483. The
        // tab also comes back as the extra info.
        String path = "v2/recognitions/leaderboard.json?tab=" + tab + "&filter=" + filter + "&period=" + period;
        send(MTransaction.GET, path, 481 + tab, new String[]{"" + tab, "" + filter, period}, listener, tab);
    }

    // ---------------------------------------------------------------- trackers

    public static void getAllMySubmissionsList(ICacheModifiedListener listener, String linkId, int offset) {
        // The extra info is a Boolean that tells whether this is a later page: offset 0 gives
        // false, and offset 10 gives true.
        send(MTransaction.GET, "v2/tracker/" + linkId + "/my_submissions.json?offset=" + offset, 648,
                new String[]{linkId, "" + offset}, listener, offset > 0);
    }

    public static void fetchTaskRollUpSummary(ICacheModifiedListener listener, String siteId, String code, String startDate,
                                              String endDate, boolean isArea, int page, int limit) {
        // All values go into the path unencoded. Only the site and the code are params, and the
        // code comes back as the extra info.
        String path = "task_rollup/summary.json?site_id=" + siteId + "&code=" + code + "&start_date=" + startDate
                + "&end_date=" + endDate + "&is_area=" + isArea + "&page=" + page + "&limit=" + limit;
        send(MTransaction.GET, path, 766, new String[]{siteId, code}, listener, code);
    }

    // ---------------------------------------------------------------- ideas

    public static void sendIdeaLikeRequest(String ideaId, ICacheModifiedListener context, boolean yesVote) {
        // The listener parameter is named context here, but it is used as the cache listener.
        // yesVote picks "yes" or "no".
        String path = "ideas/" + ideaId + "/vote.json?vote=" + (yesVote ? "yes" : "no");
        send(MTransaction.POST, path, 364, new String[]{ideaId, "Idea"}, context, ideaId);
    }

    public static void sendGetIdeaCampaignRequestLite(ICacheModifiedListener listener, int page, int total, boolean refresh,
                                                      String projectId) {
        // The lite list pages by page number. A team id, when given, is appended unencoded, and
        // the refresh flag is the extra info.
        String path = "idea_campaigns.json?lite=true&page=" + page;
        if (projectId != null && !projectId.isEmpty())
            path += "&project_id=" + projectId;
        send(MTransaction.GET, path, 406, new String[]{"" + page, "" + total}, listener, refresh);
    }

    // ---------------------------------------------------------------- feeds

    public static void getAckList(ICacheModifiedListener listener, String postId, String filter, int offset) {
        // Only the filter "ack" is answered as 618. Every other filter, null included, is answered
        // as 619, and the filter comes back as the extra info.
        send(MTransaction.GET, "feeds/" + postId + "/acknowledgements.json?filter=" + filter + "&offset=" + offset,
                "ack".equals(filter) ? 618 : 619, new String[]{postId, filter}, listener, filter);
    }

    /** The feed filter settings (JsonEncoder case 439: team filter, then the custom feed settings when given). */
    public static void setFeedFilterChange(ICacheModifiedListener listener, boolean teamFilter) {
        // Both forms share the path and request type 439, and both return only teamFilter as the
        // extra info. The length of the params array is what tells them apart.
        send(MTransaction.PUT, "v2/set_user_settings.json", 439, new String[]{"" + teamFilter}, listener, teamFilter);
    }

    public static void setFeedFilterChange(ICacheModifiedListener listener, boolean teamFilter, boolean myPrimary,
                                           boolean mySecondary, boolean primaryOnly, boolean secondaryOnly,
                                           boolean mentions, boolean pinned) {
        send(MTransaction.PUT, "v2/set_user_settings.json", 439,
                new String[]{"" + teamFilter, "" + myPrimary, "" + mySecondary, "" + primaryOnly, "" + secondaryOnly, "" + mentions,
                        "" + pinned}, listener, teamFilter);
    }

    public static void sendPollFeedResponseRequest(String feedId, String answer, ICacheModifiedListener listener) {
        // The first param is left empty, and the chosen answer goes second.
        send(MTransaction.POST, "feeds/" + feedId + "/poll_response.json", 129, new String[]{"", answer}, listener, feedId);
    }

    public static void sendWhatsNewRequest(ICacheModifiedListener listener, Context context, boolean unreadOnly, boolean refresh) {
        String path = "v2/feeds/whats_new.json" + (unreadOnly ? "?filter=unread" : "");
        // unreadOnly picks both the filter and the request type (472 for unread, 467 for all). The
        // refresh flag, not the filter, is the extra info.
        send(MTransaction.GET, path, unreadOnly ? 472 : 467, new String[]{"" + unreadOnly}, listener, refresh);
    }

    public static void sendRecommendedFeedForTeamRequest(ICacheModifiedListener listener, boolean refresh, String filter,
                                                         String lastId, String projectId) {
        String path = "projects/" + projectId + "/recommended_feeds.json?filter=" + filter + "&last_id=" + lastId;
        // The extra info array holds the team id and a cursor: "0" on refresh, otherwise the
        // lastId that was sent.
        send(MTransaction.GET, path, 700, new String[]{projectId, filter, lastId}, listener, new String[]{projectId, refresh ? "0" : lastId});
    }

    public static void sendGetFeedDetailsRequest(ICacheModifiedListener listener, Context context, String feedId, boolean markRead) {
        // markRead is sent as text, "true" or "false".
        send(MTransaction.GET, "feeds/" + feedId + ".json?mark_as_read=" + markRead, 667, new String[]{feedId}, listener, feedId);
    }

    /** Archives or brings back a direct message: request type 467, the answer BaseDmFragment's handler waits for. */
    public static void sendArchiveUnarchiveDirectMessageRequest(ICacheModifiedListener listener, Feed feed, Context context) {
        send(MTransaction.PUT, "v2/feeds/" + feed.id + "/archive.json", 467, new String[]{feed.id}, listener, feed);
    }

    public static void sendReopenClosePollRequest(String feedId, int requestType, ICacheModifiedListener listener) {
        // Only 333 reopens; any other request type closes. The type passed in is the one the
        // answer carries.
        String action = requestType == 333 ? "reopen" : "close";
        send(MTransaction.PUT, "feeds/" + feedId + "/" + action + "_poll.json", requestType, new String[]{feedId}, listener, feedId);
    }

    public static void sendOlderPollCommentsRequest(ICacheModifiedListener listener, String feedId, int requestType, int page,
                                                    String option) {
        // The option goes into the path unencoded and comes back as the extra info.
        send(MTransaction.GET, "feeds/" + feedId + "/comments.json?page=" + page + "&option=" + option, requestType,
                new String[]{feedId, "" + page, option}, listener, option);
    }

    /** A reaction to a feed; its body (likeable_id, likeable_type) is the one JsonEncoder writes for 347. */
    public static void sendLikeFeedRequest(Feed feed, ICacheModifiedListener listener, String reaction) {
        send(MTransaction.POST, "likes.json?reaction=" + reaction, 347, new String[]{feed.id, "Feed"}, listener,
                new Object[]{feed, reaction});
    }

    public static void sendUndoLikeFeedRequest(Feed feed, ICacheModifiedListener listener, String reaction) {
        // Undo is a DELETE with the feed named in the query, request type 102. It carries the same
        // two-value extra info as the like.
        send(MTransaction.DELETE, "likes.json?likeable_type=Feed&likeable_id=" + feed.id, 102, new String[]{feed.id, "Feed"},
                listener, new Object[]{feed, reaction});
    }

    public static void sendReactionCommentRequest(Comment comment, ICacheModifiedListener listener, String reaction) {
        // A comment reaction is request 123, and it carries the comment and the reaction back.
        send(MTransaction.POST, "likes.json?reaction=" + reaction, 123, new String[]{comment.id, "Comment"}, listener,
                new Object[]{comment, reaction});
    }

    public static void sendUndoReactionCommentRequest(Comment comment, ICacheModifiedListener listener, String reaction) {
        // Its undo is request 574, with the comment named in the query.
        send(MTransaction.DELETE, "likes.json?likeable_type=Comment&likeable_id=" + comment.id, 574,
                new String[]{comment.id, "Comment"}, listener, new Object[]{comment, reaction});
    }

    // ---------------------------------------------------------------- learning

    public static void getStaffLearnCourseList(String courseState, String userId, ICacheModifiedListener listener, int page) {
        // The state is encoded after the page and comes back as the extra info.
        send(MTransaction.GET, query("learn/staff/" + userId + "/courses.json?page=" + page, "state", courseState), 751,
                new String[]{userId, courseState}, listener, courseState);
    }

    public static void getCourseRetakeHistoryList(String courseId, String userId, ICacheModifiedListener listener) {
        send(MTransaction.GET, "learn/courses/" + courseId + "/retake_history.json?user_id=" + userId, 753,
                new String[]{courseId, userId}, listener, courseId);
    }

    public static void getCourseMembers(ICacheModifiedListener listener, String courseId, int completed, int page) {
        // completed is an int flag in the path, and it is also the boxed extra info.
        send(MTransaction.GET, "learn/courses/" + courseId + "/members.json?completed=" + completed + "&page=" + page, 748,
                new String[]{courseId, "" + completed}, listener, completed);
    }

    public static void getMyStaffLearning(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "learn/my_staff.json?page=" + page, 750, new String[]{"" + page}, listener, page);
    }

    public static void enrollUnerollSession(ICacheModifiedListener listener, String courseId, String sessionId, boolean enroll) {
        // enroll picks the end of the path and the request type: 755 to enroll, 756 to unenroll.
        // The flag comes back as the extra info.
        String path = "learn/courses/" + courseId + "/sessions/" + sessionId + (enroll ? "/enroll.json" : "/unenroll.json");
        send(MTransaction.PUT, path, enroll ? 755 : 756, new String[]{courseId, sessionId}, listener, enroll);
    }

    public static void submitQuizAnswerRequest(ICacheModifiedListener listener, Object quiz, int position, String answer,
                                               boolean isLast, boolean retake) {
        // position, isLast and retake go into the path as well as into the body.
        String path = "quizzes/" + idOf(quiz) + "/answer.json?position=" + position + "&last=" + isLast + "&retake=" + retake;
        // 396 is the answer submit that QuizActivity and JsonEncoder read: question id, answer, end flag,
        // position and retake.
        String questionId = "";
        // The question id is looked up only for a QuizSurveyModel that has a question list and a
        // position inside it. Anything else, such as position 5 of a three-question list, sends an
        // empty question id.
        if (quiz instanceof com.ms.engage.model.QuizSurveyModel) {
            java.util.ArrayList<com.ms.engage.model.QuestionsModel> questions = ((com.ms.engage.model.QuizSurveyModel) quiz).questions;
            if (questions != null && position >= 0 && position < questions.size())
                questionId = questions.get(position).questionID;
        }
        // The extra info array is quiz, position (boxed) and isLast, in that order.
        send(MTransaction.POST, path, 396, new String[]{questionId, answer, String.valueOf(isLast), String.valueOf(position),
                String.valueOf(retake)}, listener, new Object[]{quiz, position, isLast});
    }

    public static void getQuizPlayer(ICacheModifiedListener listener, String feedId, int page, Context context, String category,
                                     boolean audienceQuiz) {
        // The category is both a path value and the extra info. audienceQuiz goes in as the
        // audience flag.
        String path = "quizzes/" + feedId + "/players.json?page=" + page + "&category=" + category + "&audience=" + audienceQuiz;
        send(MTransaction.GET, path, 394, new String[]{feedId, category}, listener, category);
    }

    // ---------------------------------------------------------------- profile

    public static void applyAvatarRequest(ICacheModifiedListener listener, String avatarUrl) {
        // The avatar url is the only body value, and it comes back as the extra info.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/avatar.json", 794, new String[]{avatarUrl}, listener, avatarUrl);
    }

    public static void sendSkillsRequest(ICacheModifiedListener listener, boolean refresh, int offset) {
        send(MTransaction.GET, "skills.json?offset=" + offset, 83, new String[]{"" + offset}, listener, refresh);
    }

    public static void sendTOSAccept(ICacheModifiedListener listener) {
        // Acceptance is sent as the literal "true", with no extra info.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/accept_tos.json", 443, new String[]{"true"}, listener, null);
    }

    public static void getAssociatedLocation(String locationId, ICacheModifiedListener listener, Context context, int page,
                                             String dimension) {
        // The dimension is encoded and comes back as the extra info.
        String path = query("locations/" + locationId + "/associated.json?page=" + page, "dimension", dimension);
        send(MTransaction.GET, path, 471, new String[]{locationId, dimension}, listener, dimension);
    }

    // ---------------------------------------------------------------- chat

    public static void sendOCColleaguesTeamsRequest(ICacheModifiedListener listener, Context context,
                                                    IHttpTransactionListener httpListener, int offset) {
        // The list of colleagues and teams is answered as 256 through the caller's http listener,
        // with the offset as the extra info.
        send(MTransaction.GET, "conversations/colleagues_teams.json?offset=" + offset, 256, new String[]{"" + offset},
                httpListener, listener, offset);
    }

    public static void sendMuteConversationRequest(String conversationId, String start, String end, String timeZone,
                                                   ICacheModifiedListener listener, IHttpTransactionListener httpListener) {
        // Start, end and time zone go into the body in that order. The conversation id appears
        // only in the path and the extra info.
        send(MTransaction.PUT, "conversations/" + conversationId + "/mute.json", 286,
                new String[]{start, end, timeZone}, httpListener, listener, conversationId);
    }

    public static void startOCNewConversationRequest(ICacheModifiedListener listener, Context context, String userIds,
                                                     String name, String description, String privacy, int type,
                                                     String emails, String invite, String upload,
                                                     IHttpTransactionListener httpListener) {
        // The body order is user ids, emails, name, description, privacy, the type as text, invite
        // and upload. The user ids also come back as the extra info.
        send(MTransaction.POST, "conversations.json", 261,
                new String[]{userIds, emails, name, description, privacy, "" + type, invite, upload}, httpListener, listener,
                userIds);
    }

    // ---------------------------------------------------------------- documents

    public static void sendDocMetaDataDetailsRequest(String docId, String withVersions, ICacheModifiedListener listener) {
        // Only the document id is a param; withVersions goes into the path.
        send(MTransaction.GET, "v2/documents/" + docId + "/metadata.json?include_versions=" + withVersions, 86,
                new String[]{docId}, listener, docId);
    }

    /**
     * The fourth value is the state to set, the opposite of document.isPinned, so a pinned
     * document sends "false". The folder id goes into both the path and the params, and the
     * document itself is the extra info.
     */
    public static void sendPinDocumentRequest(ICacheModifiedListener listener, com.ms.engage.Cache.AdvancedDocument document,
                                              Context context, String folderId) {
        // the encoder (385, as a feed's pin, 44) reads the pin from the fourth value
        send(MTransaction.PUT, "v2/documents/" + document.id + "/pin.json?folder_id=" + folderId, 385,
                new String[]{document.id, folderId, "", document.isPinned ? "false" : "true"}, listener, document);
    }

    public static void sendMoveFileRequest(ICacheModifiedListener listener, Object fileIds, String destination, String source) {
        // File ids may come as a collection, an array or a single value, and ids() joins them with
        // commas. Moves of files and of folders both return the destination as the extra info.
        send(MTransaction.PUT, "v2/documents/move.json?source_folder=" + source, 369,
                new String[]{ids(fileIds), destination}, listener, destination);
    }

    public static void sendMoveFolderRequest(ICacheModifiedListener listener, Object folderIds, String destination, String source) {
        send(MTransaction.PUT, "v2/folders/move.json?source_folder=" + source, 373,
                new String[]{ids(folderIds), destination}, listener, destination);
    }

    public static void getMediaGalleryItems(ICacheModifiedListener listener, String projectId, String filters, Object sortBy,
                                            int page, String query) {
        // sortBy goes through idOf, so it may be a model or a plain value. The filters go in
        // unencoded; only the query is encoded.
        String path = "media_gallery.json?page=" + page + "&sort_by=" + idOf(sortBy) + "&filters=" + filters;
        if (projectId != null && !projectId.isEmpty())
            path += "&project_id=" + projectId;
        if (query != null && !query.isEmpty())
            path = query(path, "q", query);
        // The page number is the extra info.
        send(MTransaction.GET, path, 562, new String[]{projectId, "" + page}, listener, page);
    }

    public static void sendGetVideoStreamingURLRequest(ICacheModifiedListener listener, String videoId, Object original) {
        // The caller's object passes through untouched as the extra info.
        send(MTransaction.GET, "v2/videos/" + videoId + "/streaming_url.json", 403, new String[]{videoId}, listener, original);
    }

    public static void sendFileAccessTracking(Context context, String docId) {
        // The context serves as the cache listener only when it implements ICacheModifiedListener;
        // otherwise no cache listener is told.
        send(MTransaction.POST, "v2/documents/" + docId + "/track_access.json", 368, new String[]{docId},
                context instanceof ICacheModifiedListener ? (ICacheModifiedListener) context : null, docId);
    }

    public static void sendUploadFilesRequest(String parentDocId, String attachmentId, Object attachmentIds, Object renditions,
                                              ICacheModifiedListener listener) {
        // Both attachment lists go through ids(), so each may be a collection, an array or a
        // single value.
        send(MTransaction.POST, "v2/documents/upload_files.json", 352,
                new String[]{parentDocId, attachmentId, ids(attachmentIds), ids(renditions)}, listener, parentDocId);
    }
    // ---------------------------------------------------------------- tasks (actions and search)

    public static void sendTaskActions(String action, String taskId, String comment, String bucket, String attachments,
                                       ICacheModifiedListener listener) {
        // the task screens read the answer's extra info as a map, by "action"
        java.util.HashMap<String, String> extra = new java.util.HashMap<>();
        extra.put("taskId", taskId);
        extra.put("action", action);
        extra.put("bucket", bucket);
        // The comment is JSON-escaped before it goes into the body. The attachments are passed as
        // given.
        send(MTransaction.PUT, "tasks/" + taskId + "/action.json?bucket=" + bucket, 106,
                new String[]{taskId, action, JsonEncoder.escapeJsonText(comment), attachments}, listener, extra);
    }

    public static void searchAdvancedTaskRequest(ICacheModifiedListener listener, int requestType, String bucket, int page,
                                                 String query, String projectId) {
        // The query is encoded right after the page. A team id, when given, is appended after it
        // without encoding.
        String path = query("tasks/search.json?bucket=" + bucket + "&page=" + page, "q", query);
        if (projectId != null && !projectId.isEmpty())
            path += "&project_id=" + projectId;
        // The caller's request type is used, and the query is the extra info.
        send(MTransaction.GET, path, requestType, new String[]{bucket, "" + page, query}, listener, query);
    }

    // ---------------------------------------------------------------- ideas

    public static void getIdeaCategories(ICacheModifiedListener listener) {
        send(MTransaction.GET, "idea_categories.json", 712, new String[0], listener, null);
    }

    public static void sendGetIdeaCampaignRequest(ICacheModifiedListener listener, int offset, int limit, boolean refresh,
                                                  String projectId) {
        // This list pages by offset and limit, whereas the lite list pages by page number. The
        // team id is optional.
        String path = "idea_campaigns.json?offset=" + offset + "&limit=" + limit;
        if (projectId != null && !projectId.isEmpty())
            path += "&project_id=" + projectId;
        send(MTransaction.GET, path, 363, new String[]{"" + offset, "" + limit}, listener, refresh);
    }

    // ---------------------------------------------------------------- chat

    public static void getMyChatNotifications(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "conversations/notifications.json?page=" + page, 690, new String[]{"" + page}, listener, page);
    }

    public static void getPinnedActiveConvRequest(ICacheModifiedListener listener, Context context,
                                                  IHttpTransactionListener httpListener, boolean refresh) {
        // refresh becomes an Integer, 1 or 0, for the extra info.
        send(MTransaction.GET, "conversations/pinned_active.json", 691, new String[0], httpListener, listener, refresh ? 1 : 0);
    }

    public static void sendUnmuteConversationRequest(String conversationId, ICacheModifiedListener listener,
                                                     IHttpTransactionListener httpListener) {
        send(MTransaction.PUT, "conversations/" + conversationId + "/unmute.json", 287, new String[]{conversationId},
                httpListener, listener, conversationId);
    }

    public static void sendDeleteConversationMultipleMessageRequest(String conversationId, String messageIds, boolean forAll,
                                                                    ICacheModifiedListener listener) {
        // forAll goes into the path, and also into the body as text, after the message ids.
        String path = "conversations/" + conversationId + "/delete_messages.json?for_all=" + forAll;
        send(MTransaction.PUT, path, 353, new String[]{messageIds, "" + forAll}, listener, messageIds);
    }

    /** The read acknowledgement of a conversation: its xml from RequestEncoder case 66, sent over http as JsonEncoder case 66. */
    public static void sendAckMsgOverHttp(String[] postData, ICacheModifiedListener listener, IHttpTransactionListener httpListener) {
        String xml = com.ms.engage.communication.RequestEncoder.getInstance().encode(66, postData);
        // The xml is built from the whole of postData. ackBased comes only from the eighth value,
        // when there is one; a shorter array sends "false".
        String ackBased = postData.length > 7 ? postData[7] : "false";
        // The xml is JSON-escaped into the third slot, after the user id and the session id. Two
        // empty slots come before ackBased, and the original postData comes back as the extra
        // info.
        send(MTransaction.POST, "push/http_message.json", 66,
                new String[]{Engage.felixId, Engage.sessionId, JsonEncoder.escapeJsonText(xml), "", "", ackBased}, httpListener,
                listener, postData);
    }

    // ---------------------------------------------------------------- locations

    public static void getOfficeLocation(ICacheModifiedListener listener, int page, Object filterLocations) {
        String path = "locations.json?page=" + page;
        // An empty join, as from a null or empty list, sends no filter. Otherwise the ids are
        // encoded, so "3,4" becomes filter=3%2C4.
        String filters = ids(filterLocations);
        if (!filters.isEmpty())
            path = query(path, "filter", filters);
        send(MTransaction.GET, path, 459, new String[]{"" + page, filters}, listener, page);
    }

    // ---------------------------------------------------------------- feeds

    public static void sendMarkEverythingAsReadRequest(ICacheModifiedListener listener, Context context) {
        send(MTransaction.PUT, "v2/feeds/mark_all_as_read.json", 47, new String[0], listener, null);
    }

    private static void feedList(String path, ICacheModifiedListener listener, int offset, int requestType, String lastId) {
        // Every feed list here starts from a path that already holds a filter. So for offset 20
        // and lastId "x", the primary list reads v2/feeds.json?filter=primary&offset=20&last_id=x.
        // lastId is not encoded.
        path = path + (path.contains("?") ? "&" : "?") + "offset=" + offset + "&last_id=" + lastId;
        // The offset is both a param and the boxed extra info.
        send(MTransaction.GET, path, requestType, new String[]{"" + offset, lastId}, listener, offset);
    }

    public static void sendPrimaryFeedRequest(ICacheModifiedListener listener, Context context, int offset, int requestType,
                                              String lastId) {
        feedList("v2/feeds.json?filter=primary", listener, offset, requestType, lastId);
    }

    public static void sendPrimaryUnreadFeedRequest(ICacheModifiedListener listener, Context context, int offset,
                                                    int requestType, String lastId) {
        feedList("v2/feeds.json?filter=primary&unread=true", listener, offset, requestType, lastId);
    }

    public static void sendMentionedFeedRequest(ICacheModifiedListener listener, int offset, int requestType,
                                                Context context, String lastId) {
        feedList("v2/feeds.json?filter=mentions", listener, offset, requestType, lastId);
    }

    public static void sendMentionsUnreadFeedRequest(ICacheModifiedListener listener, Context context, int offset,
                                                     int requestType, String lastId) {
        feedList("v2/feeds.json?filter=mentions&unread=true", listener, offset, requestType, lastId);
    }

    public static void sendFeedRequest(ICacheModifiedListener listener, Context context, boolean refresh) {
        // The refresh flag comes back as the extra info, and no paging values are sent.
        send(MTransaction.GET, "v2/feeds.json?filter=my", 2, new String[0], listener, refresh);
    }

    /** A status update (feed type FAV) whose attachments finished uploading; feedId is the local feed it replaces. */
    public static void sendFeedRequest(String attachments, String message, String feedId, String gifUrl, String hashtagIds,
                                       String quizId, ICacheModifiedListener listener) {
        // A quiz id, when given, becomes the query string. The empty last value completes the six
        // values of a status update.
        send(MTransaction.POST, "feeds.json" + (quizId == null || quizId.isEmpty() ? "" : "?quiz_id=" + quizId), 200,
                new String[]{attachments, "FAV", message, gifUrl, hashtagIds, ""}, listener, feedId);
    }

    private static void teamWall(String filter, String projectId, int teamType, ICacheModifiedListener listener, int offset,
                                 String lastId, int requestType) {
        // teamType 2 maps to groups and 3 to departments. Every other type, 4 included, reads the
        // projects path, unlike teamPath(Project). The name passes through teamPath(String), which
        // returns it unchanged.
        String path = teamPath(teamType == 2 ? "groups" : teamType == 3 ? "departments" : "projects") + "/" + projectId
                + "/feeds.json?filter=" + filter + "&offset=" + offset + "&last_id=" + lastId;
        // The extra info is a two-value array: the team id, and the offset as text.
        send(MTransaction.GET, path, requestType, new String[]{projectId, filter}, listener, new String[]{projectId, "" + offset});
    }

    public static void sendTeamWallPrimaryStatusTypeRequest(String projectId, int teamType, ICacheModifiedListener listener,
                                                            int offset, String lastId) {
        // The primary, secondary and pinned walls differ only in their filter and request type
        // (306, 307 and 310).
        teamWall("primary", projectId, teamType, listener, offset, lastId, 306);
    }

    public static void sendTeamWallSecondaryStatusTypeRequest(String projectId, int teamType, ICacheModifiedListener listener,
                                                              int offset, String lastId) {
        teamWall("secondary", projectId, teamType, listener, offset, lastId, 307);
    }

    public static void sendTeamWallPinnedStatusTypeRequest(String projectId, int teamType, ICacheModifiedListener listener,
                                                           int offset, String lastId) {
        teamWall("pinned", projectId, teamType, listener, offset, lastId, 310);
    }

    public static void sendPinnedPostRequest(ICacheModifiedListener listener, int offset) {
        // Pinned, must-read and scheduled posts share the posts path with different filters and
        // request types. Each returns the offset as the extra info.
        send(MTransaction.GET, "posts.json?filter=pinned&offset=" + offset, 489, new String[]{"" + offset}, listener, offset);
    }

    public static void sendMustReadRequest(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "posts.json?filter=must_read&offset=" + offset, 493, new String[]{"" + offset}, listener, offset);
    }

    public static void sendSchedulePostRequest(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "posts.json?filter=scheduled&offset=" + offset, 545, new String[]{"" + offset}, listener, offset);
    }

    public static void sendCompanyNewsServerRequest(ICacheModifiedListener listener, Context context, int offset, boolean refresh,
                                                    int limit, String category) {
        // The category is encoded last, and a null one is sent empty.
        String path = query("posts.json?filter=company_news&offset=" + offset + "&limit=" + limit, "category", category);
        send(MTransaction.GET, path, 324, new String[]{"" + offset, category}, listener, refresh);
    }

    public static void sendPostDiscardDraftRequest(ICacheModifiedListener listener, String postId) {
        send(MTransaction.DELETE, "posts/" + postId + "/discard_draft.json", 541, new String[]{postId}, listener, postId);
    }

    public static void sendAckForAlertPost(ICacheModifiedListener listener, String postId, boolean acknowledged) {
        // acknowledged goes into the path, and the post id is the extra info.
        send(MTransaction.PUT, "posts/" + postId + "/acknowledge.json?ack=" + acknowledged, 646, new String[]{postId}, listener, postId);
    }

    public static void sendDeletePost(ICacheModifiedListener listener, String postId, Context context, boolean isWiki,
                                      String feedId, String sourceId) {
        // isWiki picks only the path; request type 105 is shared. All three ids come back as an
        // array, in the same order as the params.
        String path = (isWiki ? "wikis/" : "posts/") + postId + ".json";
        send(MTransaction.DELETE, path, 105, new String[]{postId, feedId, sourceId}, listener, new String[]{postId, feedId, sourceId});
    }

    public static void getPostReviewHistory(ICacheModifiedListener listener, String postId) {
        send(MTransaction.GET, "posts/" + postId + "/review_history.json", 650, new String[]{postId}, listener, postId);
    }

    public static void sendPostCategoryRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "post_categories.json", 77, new String[0], listener, null);
    }

    public static void sendProjectCategoryRequest(ICacheModifiedListener listener, Context context, String teamType) {
        // the chooser's kinds (GRP, PRJ, DEP) are answered as 475, 476 and 477, the answers CategoryChooserView redraws on
        int kind = "GRP".equalsIgnoreCase(teamType) ? 0 : "DEP".equalsIgnoreCase(teamType) ? 2 : 1;
        // Case does not matter: "grp" and "GRP" both pick groups (475), "DEP" picks depts (477),
        // and any other value, null included, picks projects (476). One index chooses both the
        // path name and the request type, so the two stay paired.
        send(MTransaction.GET, new String[]{"groups", "projects", "depts"}[kind] + "/categories.json", 475 + kind, new String[]{teamType}, listener, teamType);
    }

    // ---------------------------------------------------------------- documents

    public static void sendNewDocsDetails(ICacheModifiedListener listener, String docId, Context context, int page) {
        send(MTransaction.GET, "v2/folders/" + docId + "/documents.json?page=" + page, 375, new String[]{docId, "" + page}, listener, docId);
    }

    public static void getAttachmentBoxUrlRequest(Object attachment, ICacheModifiedListener listener) {
        // The attachment's id comes through idOf, and the object itself comes back as the extra
        // info.
        send(MTransaction.GET, "attachments/" + idOf(attachment) + "/box_url.json", 87, new String[]{idOf(attachment)}, listener, attachment);
    }

    // ---------------------------------------------------------------- learning

    public static void getMyTranscripts(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "learn/transcripts.json?page=" + page, 752, new String[]{"" + page}, listener, page);
    }

    public static void getMyLearning(ICacheModifiedListener listener) {
        send(MTransaction.GET, "learn/my_learning.json", 749, new String[0], listener, null);
    }

    private static void vote(String kind, ICacheModifiedListener listener, Object model, int vote, boolean revert, int requestType) {
        // revert picks DELETE and revert_vote.json, with no vote value; otherwise it is a PUT to
        // vote.json?vote=N. Both send the vote in the body. For example, upvoting answer "5" with
        // 1 gives PUT learn/answers/5/vote.json?vote=1.
        String path = "learn/" + kind + "/" + idOf(model) + (revert ? "/revert_vote.json" : "/vote.json?vote=" + vote);
        send(revert ? MTransaction.DELETE : MTransaction.PUT, path, requestType, new String[]{idOf(model), "" + vote}, listener, model);
    }

    public static void upvoteDownvoteAnswer(ICacheModifiedListener listener, Object answer, int vote) {
        vote("answers", listener, answer, vote, false, 757);
    }

    public static void revertAnswerVote(ICacheModifiedListener listener, Object answer, int vote) {
        vote("answers", listener, answer, vote, true, 758);
    }

    public static void upvoteDownvoteReview(ICacheModifiedListener listener, Object review, int vote) {
        vote("reviews", listener, review, vote, false, 759);
    }

    public static void revertReviewVote(ICacheModifiedListener listener, Object review, int vote) {
        vote("reviews", listener, review, vote, true, 760);
    }

    public static void flagCourseReview(ICacheModifiedListener listener, String message, Object type, Object reviewId) {
        // The review and the flag type go through idOf, so either may be a model or a plain value.
        // The message is JSON-escaped. Flagging a review and flagging an answer share request type
        // 547.
        send(MTransaction.POST, "learn/reviews/" + idOf(reviewId) + "/flag.json", 547,
                new String[]{idOf(type), JsonEncoder.escapeJsonText(message)}, listener, reviewId);
    }

    public static void flagCourseAnswer(ICacheModifiedListener listener, String message, Object type, Object answerId) {
        send(MTransaction.POST, "learn/answers/" + idOf(answerId) + "/flag.json", 547,
                new String[]{idOf(type), JsonEncoder.escapeJsonText(message)}, listener, answerId);
    }

    // ---------------------------------------------------------------- trackers and notes

    public static void getTrackerDetails(ICacheModifiedListener listener, String trackerId) {
        send(MTransaction.GET, "v2/tracker/" + trackerId + ".json", 578, new String[]{trackerId}, listener, trackerId);
    }

    public static void getNoteDetail(ICacheModifiedListener listener, String noteId, boolean refresh) {
        // The note's answer comes back with only the refresh flag.
        send(MTransaction.GET, "notes/" + noteId + ".json", 532, new String[]{noteId}, listener, refresh);
    }

    public static void getPinnedNotes(ICacheModifiedListener listener, int offset, String filter) {
        // The filter is sent as sort and comes back as the extra info. Pinned notes and my notes
        // differ in their filter and request type (530 and 529).
        send(MTransaction.GET, "notes.json?filter=pinned&offset=" + offset + "&sort=" + filter, 530, new String[]{"" + offset}, listener, filter);
    }

    public static void getMyNotes(ICacheModifiedListener listener, int offset, String filter) {
        send(MTransaction.GET, "notes.json?filter=my&offset=" + offset + "&sort=" + filter, 529, new String[]{"" + offset}, listener, filter);
    }

    // ---------------------------------------------------------------- people and teams

    public static void getUserSiblingOrgChart(ICacheModifiedListener listener, String userId, int offset) {
        // the org chart reads the first page (a sibling's reportees) as 692, a later page of siblings as 693
        send(MTransaction.GET, "org_chart/" + userId + "/siblings.json?offset=" + offset, offset == 0 ? 692 : 693, new String[]{userId}, listener, userId);
    }

    public static void userFollowingUnfollow(String userId, ICacheModifiedListener listener, boolean follow) {
        // follow picks both the method and the request type: POST 26 follows and DELETE 27
        // unfollows, on the same path.
        send(follow ? MTransaction.POST : MTransaction.DELETE, "users/" + userId + "/follow.json", follow ? 26 : 27,
                new String[]{userId}, listener, userId);
    }

    public static void acknowledgeBirthdayAnniversaryAutomation(ICacheModifiedListener listener, String kind) {
        // The kind goes into the path unencoded and comes back as the extra info.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/acknowledge_automation.json?type=" + kind, 515,
                new String[]{kind}, listener, kind);
    }

    public static void sendEditProfileRequest(String[] values, Object extraInfo, ICacheModifiedListener listener) {
        // The caller's values array goes out as the body, unchanged.
        send(MTransaction.PUT, "users/" + Engage.felixId + ".json", 35, values, listener, extraInfo);
    }

    public static void clearCustomStatus(ICacheModifiedListener listener) {
        send(MTransaction.DELETE, "users/" + Engage.felixId + "/custom_status.json", 582, new String[0], listener, null);
    }

    public static void skipMoodFeedBackOption(ICacheModifiedListener listener, String moodId) {
        send(MTransaction.PUT, "moods/" + moodId + "/skip.json", 612, new String[]{moodId}, listener, moodId);
    }

    public static void sendSearchProjectRequestForCompose(String query, ICacheModifiedListener listener, Context context,
                                                          String filter, boolean forCCTeam, boolean forAssistant,
                                                          boolean fromPost) {
        // Every flag is written into the path as "true" or "false". Only the query is encoded, and
        // it is added last.
        String path = query("teams/search.json?for_compose=true&filter=" + filter + "&cc=" + forCCTeam + "&assistant="
                + forAssistant + "&post=" + fromPost, "q", query);
        java.util.HashMap<String, Object> info = new java.util.HashMap<>();
        info.put("searchString", query);
        // As with the colleague search, the text comes back under "searchString".
        send(MTransaction.GET, path, 291, new String[]{query}, listener, info);
    }

    public static void sendTeamModule(String teamType, ICacheModifiedListener listener, ArrayList<String> modules, String projectId) {
        // The module list becomes the body array in list order, so it must not be null.
        send(MTransaction.PUT, teamPath(teamType) + "/" + projectId + "/modules.json", 435,
                modules.toArray(new String[0]), listener, projectId);
    }

    public static void sendTeamModule(String teamType, ICacheModifiedListener listener, Project project) {
        // Reading the modules is a GET (434); writing them is the PUT above (435).
        send(MTransaction.GET, teamPath(teamType) + "/" + project.id + "/modules.json", 434, new String[]{project.id}, listener, project);
    }

    public static void setGroupNotificationSetting(ICacheModifiedListener listener, String option, String teamId) {
        send(MTransaction.PUT, "teams/" + teamId + "/notification_setting.json", 455, new String[]{option}, listener, teamId);
    }

    // ---------------------------------------------------------------- recognition

    public static void sendAwardCategoryListRequest(ICacheModifiedListener listener, boolean refresh) {
        // Award categories use request type 77, with the refresh flag as the extra info.
        send(MTransaction.GET, "v2/recognitions/award_categories.json", 77, new String[0], listener, refresh);
    }

    public static void sendAwardSubCategoryListRequest(ICacheModifiedListener listener, String categoryId, boolean refresh) {
        // The category id comes back as the extra info.
        send(MTransaction.GET, "v2/recognitions/award_categories/" + categoryId + "/awards.json", 78,
                new String[]{categoryId}, listener, categoryId);
    }

    public static void sendGreetingCategoryListRequest(ICacheModifiedListener listener, boolean refresh) {
        send(MTransaction.GET, "v2/greetings/categories.json", 512, new String[0], listener, refresh);
    }

    public static void sendGreetingSubCategoryListRequest(ICacheModifiedListener listener, String categoryId, boolean refresh) {
        send(MTransaction.GET, "v2/greetings/categories/" + categoryId + "/greetings.json", 513,
                new String[]{categoryId}, listener, categoryId);
    }

    // ---------------------------------------------------------------- sign-in

    public static void sendLogoutRequest(String[] params, Context context) {
        // Without caller params, the body holds only the current session id. No cache listener is
        // given, so only Cache.responseHandler handles the answer.
        String[] values = params != null ? params : new String[]{Engage.sessionId};
        send(MTransaction.POST, "logout.json", 6, values, null, null);
    }

    /**
     * Sign-in with e-mail and password: request type 1 (JsonEncoder case 1) to the company's
     * /api/login.json; reading the server address here also sets the api prefix later requests use.
     */
    public static void sendLoginRequest(ICacheModifiedListener listener, Context context, String email, String password) {
        // The url is absolute, so buildTransaction uses it as it is instead of joining it to the
        // api prefix.
        String url = "https://" + Utility.getServerUrl(context) + "/api/login.json";
        // The eleven values go in this order: app id, email, app version, password, device id,
        // Engage.deviceToken, device id again, app id again, an empty slot, "android" and the OS
        // release. The email comes back as the extra info.
        send(MTransaction.POST, url, 1, new String[]{Utility.getAppID(), email, Utility.getAppVersion(context), password,
                Utility.getDeviceId(context), Engage.deviceToken, Utility.getDeviceId(context), Utility.getAppID(), "",
                "android", android.os.Build.VERSION.RELEASE}, listener, email);
    }

    public static void sendForgotPasswordRequest(ICacheModifiedListener listener, Context context, String email, String domain) {
        // The caller gives the domain, so this request bypasses the api prefix. The email comes
        // back as the extra info.
        send(MTransaction.POST, "https://" + domain + "/api/users/forgot_password.json", 252, new String[]{email}, listener, email);
    }
    // ---------------------------------------------------------------- wikis and notes

    public static void sendWikiViewers(ICacheModifiedListener listener, String viewerMode, String wikiId, Context context, int page) {
        // The viewer mode goes into the path and comes back as the extra info.
        send(MTransaction.GET, "wikis/" + wikiId + "/viewers.json?mode=" + viewerMode + "&page=" + page, 388,
                new String[]{wikiId, viewerMode}, listener, viewerMode);
    }

    public static void getWikisById(ICacheModifiedListener listener, String wikiId, String parentId, Context context, int offset,
                                    int limit, boolean forChooser) {
        // The parent id is sent and also returned as the extra info, while forChooser only shapes
        // the path.
        String path = "wikis/" + wikiId + "/children.json?offset=" + offset + "&limit=" + limit + "&chooser=" + forChooser;
        send(MTransaction.GET, path, 389, new String[]{wikiId, parentId}, listener, parentId);
    }

    public static void sendNoteLinkSharing(ICacheModifiedListener listener, boolean linkSharingOn, String noteId, Object collab) {
        // The request asks for the opposite of the current state. With link sharing on, it sends
        // enabled=false, and the body holds the same negated value.
        send(MTransaction.PUT, "notes/" + noteId + "/link_sharing.json?enabled=" + !linkSharingOn + "&collaboration=" + idOf(collab),
                561, new String[]{"" + !linkSharingOn}, listener, noteId);
    }

    public static void getAllNotes(ICacheModifiedListener listener, int offset, String filter) {
        send(MTransaction.GET, "notes.json?offset=" + offset + "&sort=" + filter, 528, new String[]{"" + offset}, listener, filter);
    }

    // ---------------------------------------------------------------- people

    public static void sendOfficeCardRequest(ICacheModifiedListener listener, String userId, boolean fromLink, boolean refresh,
                                             IHttpTransactionListener httpListener, Context context) {
        // Map.of rejects null keys and values, so userId must not be null. The pair is copied into
        // a mutable HashMap for the extra info.
        send(MTransaction.GET, "users/" + userId + "/office_card.json?from_link=" + fromLink, 111, new String[]{userId},
                httpListener, listener, new java.util.HashMap<String, Object>(java.util.Map.of("userId", userId, "isFromLink", fromLink)));
    }

    public static void sendOfficeCardRequestNewV2(ICacheModifiedListener listener, String userId, boolean fromLink,
                                                  boolean refresh, IHttpTransactionListener httpListener, Context context) {
        // The v2 office card differs only in its path and in request type 474.
        send(MTransaction.GET, "v2/users/" + userId + "/office_card.json?from_link=" + fromLink, 474, new String[]{userId},
                httpListener, listener, new java.util.HashMap<String, Object>(java.util.Map.of("userId", userId, "isFromLink", fromLink)));
    }

    public static void sendDeleteProfilePic(ICacheModifiedListener listener) {
        send(MTransaction.DELETE, "users/" + Engage.felixId + "/photo.json", 300, new String[0], listener, null);
    }

    public static void sendPrivacyPolicyAccept(ICacheModifiedListener listener) {
        send(MTransaction.PUT, "users/" + Engage.felixId + "/accept_privacy_policy.json", 478, new String[]{"true"}, listener, null);
    }

    public static void sendOCSetPasswordRequest(ICacheModifiedListener listener, Context context, String password) {
        // The current session id goes first, then the new password.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/set_password.json", 253,
                new String[]{Engage.sessionId, password}, listener, null);
    }

    public static void getUserOrgChart(ICacheModifiedListener listener, String userId, int offset) {
        // the org chart reads the first page (the user, manager, siblings and reportees) as 685, a later page of reportees as 690
        send(MTransaction.GET, "org_chart/" + userId + ".json?offset=" + offset, offset == 0 ? 685 : 690, new String[]{userId}, listener, userId);
    }

    public static void sendMyFollowersRequest(ICacheModifiedListener listener, int requestType, int offset, boolean refresh) {
        // The refresh flag, not the offset, is the extra info here.
        send(MTransaction.GET, "users.json?filter=followers&offset=" + offset, requestType, new String[]{"" + offset}, listener, refresh);
    }

    public static void refreshColleaguesRequest(ICacheModifiedListener listener, int offset, int requestType) {
        // The following list pages by offset and returns the offset.
        send(MTransaction.GET, "users.json?filter=following&offset=" + offset, requestType, new String[]{"" + offset}, listener, offset);
    }

    public static void sendEveryoneFilterUserRequest(ICacheModifiedListener listener, int requestType, String offset,
                                                     ArrayList<String> users) {
        // The user ids are joined and encoded into user_ids. A null list still sends an empty
        // user_ids parameter.
        String path = query("users.json?filter=everyone&offset=" + offset, "user_ids", users == null ? "" : TextUtils.join(",", users));
        send(MTransaction.GET, path, requestType, new String[]{offset}, listener, offset);
    }

    public static void sendAuthGenerationReqIfNetworkFound(Context context, String type) {
        // Without a network nothing is queued, and no answer follows.
        if (!Utility.isNetworkAvailable(context))
            return;
        // The context becomes the listener only if it implements ICacheModifiedListener.
        sendAuthGenerationReq(context instanceof ICacheModifiedListener ? (ICacheModifiedListener) context : null, type);
    }

    // ---------------------------------------------------------------- recognition and values

    public static void sendCoreValuesRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "v2/recognitions/core_values.json", 100, new String[0], listener, null);
    }

    public static void sendRecognitionFeedRequest(ICacheModifiedListener listener, int offset, Context context, String lastId,
                                                  String filter) {
        // The page size is fixed at 20 in the path. lastId and filter go in unencoded, and the
        // offset comes back as the extra info.
        String path = "v2/recognitions/get_award_feeds.json?limit=20&offset=" + offset + "&last_id=" + lastId + "&filter=" + filter;
        send(MTransaction.GET, path, 480, new String[]{"" + offset}, listener, offset);
    }

    public static void sendAllGreetingRequest(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "v2/greetings/feeds.json?offset=" + offset, 499, new String[]{"" + offset}, listener, offset);
    }

    // ---------------------------------------------------------------- posts

    public static void sendDraftPostRequest(ICacheModifiedListener listener, int offset) {
        // The draft and announcement lists and the four v2 post lists that follow share one shape:
        // a filter in the path, the offset as both param and extra info, and one request type per
        // list (540, 491, 777, 773, 771, 779).
        send(MTransaction.GET, "posts.json?filter=draft&offset=" + offset, 540, new String[]{"" + offset}, listener, offset);
    }

    public static void sendAnnouncementPostRequest(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "posts.json?filter=announcement&offset=" + offset, 491, new String[]{"" + offset}, listener, offset);
    }

    public static void sendPinnedPostV2Request(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "v2/posts.json?filter=pinned&offset=" + offset, 777, new String[]{"" + offset}, listener, offset);
    }

    public static void sendAnnouncementPostV2Request(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "v2/posts.json?filter=announcement&offset=" + offset, 773, new String[]{"" + offset}, listener, offset);
    }

    public static void sendAllPostV2Request(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "v2/posts.json?offset=" + offset, 771, new String[]{"" + offset}, listener, offset);
    }

    public static void sendGetArchivedPosV2Request(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "v2/posts.json?filter=archived&offset=" + offset, 779, new String[]{"" + offset}, listener, offset);
    }

    public static void getProjectPostsV2(ICacheModifiedListener listener, String projectId, int requestType, int offset, int limit) {
        // The caller's request type is kept, and limit appears only in the path.
        send(MTransaction.GET, "v2/projects/" + projectId + "/posts.json?offset=" + offset + "&limit=" + limit, requestType,
                new String[]{projectId}, listener, projectId);
    }

    public static void getAllStoryRequest(ICacheModifiedListener listener, String feedId, int offset) {
        send(MTransaction.GET, "feeds/" + feedId + "/stories.json?offset=" + offset, 574, new String[]{feedId}, listener, feedId);
    }

    // ---------------------------------------------------------------- feeds

    public static void sendWatchedFeedRequest(ICacheModifiedListener listener, Object shown, Context context, String category,
                                              String lastUpdated) {
        // shown goes through idOf, so it may be a count or a model. Its text also picks the
        // request type: 47 when it is "0", and 43 otherwise.
        String path = "v2/feeds.json?filter=watched&offset=" + idOf(shown) + "&category=" + category + "&updated_from=" + lastUpdated;
        send(MTransaction.GET, path, "0".equals(idOf(shown)) ? 47 : 43, new String[]{category}, listener, category);
    }

    public static void sendOlderWhatsNewRequest(ICacheModifiedListener listener, Object shown, String updatedFrom, boolean unread) {
        // unread picks both the filter and the request type, 473 or 468. updatedFrom goes into the
        // path unencoded and comes back as the extra info.
        String path = "v2/feeds/whats_new.json?offset=" + idOf(shown) + "&updated_from=" + updatedFrom + (unread ? "&filter=unread" : "");
        send(MTransaction.GET, path, unread ? 473 : 468, new String[]{updatedFrom}, listener, updatedFrom);
    }

    public static void sendRecommendedFeedRequest(ICacheModifiedListener listener, boolean refresh, String filter) {
        send(MTransaction.GET, "v2/feeds/recommended.json?filter=" + filter, 699, new String[]{filter}, listener, refresh);
    }

    /**
     * A page of the questions (feeds/get_questions.json, under the filter), sent as the question tabs' own refresh sends
     * it (all 74, answered 76, unanswered 80, pinned 82); the extra info is the offset, the cursor the updated time of
     * the last question shown.
     */
    private static void questions(ICacheModifiedListener listener, Object shown, String lastId, String updatedFrom, String filter,
                                  int requestType) {
        // An empty filter leaves the filter parameter off, so the all-questions call starts its
        // query with offset. filter must not be null.
        String path = "feeds/get_questions.json" + (filter.isEmpty() ? "" : "?filter=" + filter);
        // offset and last_id are appended raw, and then query encodes updated_from. For filter
        // "PINNED_QUES", shown 0 and lastId "x", the path becomes
        // feeds/get_questions.json?filter=PINNED_QUES&offset=0&last_id=x&updated_from=...
        path = query(path + (path.contains("?") ? "&" : "?") + "offset=" + idOf(shown) + "&last_id=" + lastId, "updated_from", updatedFrom);
        send(MTransaction.GET, path, requestType, new String[]{filter}, listener, shown);
    }

    public static void sendAllQuestionRequest(ICacheModifiedListener listener, Object shown, Context context, String lastId, String updatedFrom) {
        questions(listener, shown, lastId, updatedFrom, "", 74);
    }

    public static void sendAnsweredQuestionFeedRequest(ICacheModifiedListener listener, Object shown, Context context, String lastId,
                                                       String updatedFrom) {
        questions(listener, shown, lastId, updatedFrom, "ANSWERED_QUES", 76);
    }

    public static void sendUnansweredQuestionFeedRequest(ICacheModifiedListener listener, Object shown, Context context,
                                                         String lastId, String updatedFrom) {
        questions(listener, shown, lastId, updatedFrom, "UNANSWERED_QUES", 80);
    }

    public static void sendPinnedQuestionsFeedRequest(ICacheModifiedListener listener, Object shown, Context context, String lastId,
                                                      String updatedFrom) {
        questions(listener, shown, lastId, updatedFrom, "PINNED_QUES", 82);
    }

    public static void getMultipleTeamList(ICacheModifiedListener listener, String feedId, String query, String filter, int page) {
        // A post's teams and users share this shape. The query is encoded last, and the filter
        // comes back as the extra info (762 for teams, 763 for users).
        String path = query("feeds/" + feedId + "/teams.json?filter=" + filter + "&page=" + page, "q", query);
        send(MTransaction.GET, path, 762, new String[]{feedId, filter}, listener, filter);
    }

    public static void getMultipleUserPostList(ICacheModifiedListener listener, String feedId, String query, String filter, int page) {
        String path = query("feeds/" + feedId + "/users.json?filter=" + filter + "&page=" + page, "q", query);
        send(MTransaction.GET, path, 763, new String[]{feedId, filter}, listener, filter);
    }

    public static void sendAddCoworkerRequest(Object attachments, String colleagueIds, String message, Feed feed, Comment comment,
                                              ICacheModifiedListener listener) {
        // feed.id is read directly. The body is "feed", the colleague ids, an empty slot and
        // "true". The extra info array is feed, comment, message and the joined attachment ids.
        send(MTransaction.PUT, "feeds/" + feed.id + "/add_coworkers.json", 29,
                new String[]{"feed", colleagueIds, "", "true"}, listener, new Object[]{feed, comment, message, ids(attachments)});
    }

    public static void sendReplyOnCommentRequest(String message, String feedId, Comment comment, Comment parent,
                                                 ICacheModifiedListener listener, String contentType, String attachments) {
        // A null attachment list is sent as "[]", and a null parent as an empty parent id. The
        // extra info is comment, feed id and content type.
        send(MTransaction.POST, "feeds/" + feedId + "/comments.json", 33,
                new String[]{attachments == null ? "[]" : attachments, message, parent == null ? "" : parent.id, ""}, listener,
                new Object[]{comment, feedId, contentType});
    }

    // ---------------------------------------------------------------- chat

    public static void sendOCGetTeamMembersRequest(ICacheModifiedListener listener, Context context, Object conversation,
                                                   IHttpTransactionListener httpListener) {
        // The conversation may be a model or a plain id, and the object itself comes back as the
        // extra info.
        send(MTransaction.GET, "conversations/" + idOf(conversation) + "/members.json", 268, new String[]{idOf(conversation)},
                httpListener, listener, conversation);
    }

    public static void getSearchedChatMentions(ICacheModifiedListener listener, String conversationId, String query) {
        java.util.HashMap<String, Object> info = new java.util.HashMap<>();
        info.put("searchString", query);
        // The query is encoded into the path and is also the second param.
        send(MTransaction.GET, query("conversations/" + conversationId + "/mention_search.json", "q", query), 292,
                new String[]{conversationId, query}, listener, info);
    }

    // ---------------------------------------------------------------- documents and media

    public static void getTempMediaGalleryItems(ICacheModifiedListener listener, String projectId, String filters,
                                                String encodedFilters, Object sortBy, int page) {
        // The encoded filters go into the path as given, and the raw filters into the params. The
        // page is the extra info.
        String path = "media_gallery.json?temp=true&page=" + page + "&sort_by=" + idOf(sortBy) + "&filters=" + encodedFilters;
        if (projectId != null && !projectId.isEmpty())
            path += "&project_id=" + projectId;
        send(MTransaction.GET, path, 563, new String[]{projectId, filters}, listener, page);
    }

    public static void sendFolderDocRequest(String folderId, ICacheModifiedListener listener, Context context, int page) {
        send(MTransaction.GET, "v2/folders/" + folderId + ".json?page=" + page, 370, new String[]{folderId}, listener, folderId);
    }

    public static void sendRenameFolderRequest(ICacheModifiedListener listener, String folderId, String name) {
        send(MTransaction.PUT, "v2/folders/" + folderId + ".json", 376, new String[]{name}, listener, folderId);
    }

    public static void sendVideoAnalyticsPauseOrEnd(String docId, Object watched) {
        // watched goes into the path through idOf, and no cache listener is given.
        send(MTransaction.POST, "v2/documents/" + docId + "/video_analytics.json?watched=" + idOf(watched), 404,
                new String[]{docId}, null, docId);
    }

    /** A vault folder's page: request 674, as VaultActivity reads a folder's contents (769 the top's folders, 675 a search). */
    public static void getVaultData(ICacheModifiedListener listener, String folderId, int page, boolean newServer) {
        send(MTransaction.GET, (newServer ? "v2/" : "") + "vault/folders/" + folderId + ".json?page=" + page, 674,
                new String[]{folderId}, listener, folderId);
    }

    public static void getVaultInitList(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "vault/folders.json?page=" + page, 769, new String[]{"" + page}, listener, page);
    }

    public static void getLibraryDetails(ICacheModifiedListener listener, String libraryId) {
        send(MTransaction.GET, "libraries/" + libraryId + ".json", 630, new String[]{libraryId}, listener, libraryId);
    }

    // ---------------------------------------------------------------- to-dos and tasks

    public static void getCompletedTodoListOther(ICacheModifiedListener listener, String userId) {
        // Another user's completed and pending to-dos differ only in status and request type (454
        // and 453).
        send(MTransaction.GET, "todos.json?status=completed&user_id=" + userId, 454, new String[]{userId}, listener, userId);
    }

    public static void getPendingToDoListOther(ICacheModifiedListener listener, String userId) {
        send(MTransaction.GET, "todos.json?status=pending&user_id=" + userId, 453, new String[]{userId}, listener, userId);
    }

    public static void sendCreateTaskRequestNew(Object task, ICacheModifiedListener listener, String attachments, String hashtagIds) {
        // This uses the v2 path with request type 103. sendCreateTaskRequest sends the same
        // nineteen values to tasks.json as request 104.
        send(MTransaction.POST, "v2/tasks.json", 103, taskParams(task, attachments, hashtagIds), listener, task);
    }

    /** The nineteen values of JsonEncoder case 103/104 from a task. */
    private static String[] taskParams(Object task, String attachments, String hashtagIds) {
        // Any object other than an AdvancedTask sends its id first, then sixteen empty values,
        // then the attachments and hashtag ids as given, null included.
        if (!(task instanceof com.ms.engage.Cache.AdvancedTask))
            return new String[]{idOf(task), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", attachments, hashtagIds};
        com.ms.engage.Cache.AdvancedTask t = (com.ms.engage.Cache.AdvancedTask) task;
        // Reviewers give their userId when they are Reviewer objects and go through idOf
        // otherwise. A null reviewer list sends an encoded empty list.
        ArrayList<String> reviewers = new ArrayList<>();
        if (t.reviewerList != null)
            for (Object r : t.reviewerList)
                reviewers.add(r instanceof com.ms.engage.Cache.Reviewer ? ((com.ms.engage.Cache.Reviewer) r).userId : idOf(r));
        ArrayList<String> assignees = new ArrayList<>();
        // At most one assignee is sent, and only when assigneeId is non-empty.
        if (t.assigneeId != null && !t.assigneeId.isEmpty())
            assignees.add(t.assigneeId);
        // Nulls become empty strings, the notes are JSON-escaped, and the best and worst case
        // numbers become text. isPrivate becomes "private" or "public", the fifteenth slot is
        // always empty, and a null attachment list becomes "[]".
        return new String[]{t.id, t.title == null ? "" : t.title, t.notes == null ? "" : JsonEncoder.escapeJsonText(t.notes),
                "" + t.bestCase, t.bestCaseUnit == null ? "" : t.bestCaseUnit, "" + t.worstCase,
                t.worstCaseUnit == null ? "" : t.worstCaseUnit, Utility.encodeData(assignees), t.taskDue == null ? "" : t.taskDue,
                t.date == null ? "" : t.date, t.type == null ? "" : t.type, t.isPrivate ? "private" : "public",
                Utility.encodeData(reviewers), t.projectId == null ? "" : t.projectId, "", t.priorityID == null ? "" : t.priorityID,
                t.mileStoneID == null ? "" : t.mileStoneID, attachments == null ? "[]" : attachments, hashtagIds == null ? "" : hashtagIds};
    }

    public static void getAdvancedTaskRequest(String taskId, ICacheModifiedListener listener) {
        send(MTransaction.GET, "tasks/" + taskId + ".json", 107, new String[]{taskId}, listener, taskId);
    }

    public static void updatedAssinger(String taskId, String userIds, String visibility, ICacheModifiedListener listener) {
        // visibility goes into the path unencoded. The assignee ids are the second param.
        send(MTransaction.PUT, "tasks/" + taskId + "/assignees.json?visibility=" + visibility, 732,
                new String[]{taskId, userIds}, listener, taskId);
    }

    public static void getTaskDerivedStartDateDueDate(String startKey, Object start, String dueKey, Object due, String referenceTaskId,
                                                      String userId, ICacheModifiedListener listener) {
        // The two key names come from the caller. The values go through idOf, and nothing in this
        // path is encoded.
        String path = "tasks/derived_dates.json?" + startKey + "=" + idOf(start) + "&" + dueKey + "=" + idOf(due)
                + "&reference_task_id=" + referenceTaskId + "&user_id=" + userId;
        send(MTransaction.GET, path, 745, new String[]{referenceTaskId, userId}, listener, referenceTaskId);
    }

    // ---------------------------------------------------------------- ideas

    public static void sendRequestToGetIdeas(ICacheModifiedListener listener, int offset, int limit, boolean refresh, String projectId,
                                             String categoryId, String stage, String filter, boolean newServer) {
        // newServer picks the v2 path. Category, stage and filter go in unencoded, and a team id
        // is added only when given.
        String path = (newServer ? "v2/" : "") + "ideas.json?offset=" + offset + "&limit=" + limit + "&category_id=" + categoryId
                + "&stage=" + stage + "&filter=" + filter;
        if (projectId != null && !projectId.isEmpty())
            path += "&project_id=" + projectId;
        send(MTransaction.GET, path, 357, new String[]{"" + offset, filter}, listener, refresh);
    }

    public static void sendRequestToGetIdeasUnderIdeaCampaign(ICacheModifiedListener listener, int offset, int limit, boolean refresh,
                                                              String campaignId) {
        send(MTransaction.GET, "idea_campaigns/" + campaignId + "/ideas.json?offset=" + offset + "&limit=" + limit, 365,
                new String[]{campaignId, "" + offset}, listener, refresh);
    }

    // ---------------------------------------------------------------- learning

    public static void getCurriculumContent(ICacheModifiedListener listener, String curriculumId, boolean refresh) {
        send(MTransaction.GET, "learn/curriculums/" + curriculumId + ".json", 761, new String[]{curriculumId}, listener, refresh);
    }

    public static void getAllQuestion(ICacheModifiedListener listener, String courseId, int page) {
        send(MTransaction.GET, "learn/courses/" + courseId + "/questions.json?page=" + page, 764, new String[]{courseId}, listener, page);
    }

    public static void getTeamLearning(ICacheModifiedListener listener, String projectId) {
        send(MTransaction.GET, "learn/team.json?project_id=" + projectId, 765, new String[]{projectId}, listener, projectId);
    }

    public static void getOtherLearning(ICacheModifiedListener listener, String userId) {
        send(MTransaction.GET, "learn/users/" + userId + "/learning.json", 767, new String[]{userId}, listener, userId);
    }

    public static void getAllReviews(ICacheModifiedListener listener, String courseId, int page) {
        send(MTransaction.GET, "learn/courses/" + courseId + "/reviews.json?page=" + page, 768, new String[]{courseId}, listener, page);
    }

    public static void getCourseCatalog(ICacheModifiedListener listener, String categoryId, int page) {
        send(MTransaction.GET, "learn/catalog.json?category_id=" + categoryId + "&page=" + page, 769, new String[]{categoryId}, listener, page);
    }

    public static void getAllCertificates(ICacheModifiedListener listener, String filter, boolean fromProfile, String userId) {
        String path = "learn/certificates.json?filter=" + filter + (fromProfile ? "&user_id=" + userId : "");
        // The user id is added to the path only from a profile, but it is always sent as a param.
        send(MTransaction.GET, path, 774, new String[]{filter, userId}, listener, filter);
    }

    public static void getCourseDetail(ICacheModifiedListener listener, String courseId, boolean refresh) {
        send(MTransaction.GET, "learn/courses/" + courseId + ".json", 747, new String[]{courseId}, listener, refresh);
    }

    // ---------------------------------------------------------------- trackers

    public static void pinUnpinTracker(ICacheModifiedListener listener, boolean pinned, String trackerId) {
        // pinned picks the method: PUT pins and DELETE unpins. Both are answered as 578.
        send(pinned ? MTransaction.PUT : MTransaction.DELETE, "v2/tracker/" + trackerId + "/pin.json", 578,
                new String[]{trackerId}, listener, trackerId);
    }

    public static void getPinnedTracker(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "v2/tracker.json?filter=pinned&page=" + page, 576, new String[]{"" + page}, listener, page);
    }

    public static void getTeamTracker(ICacheModifiedListener listener, int page, String projectId, int sort) {
        send(MTransaction.GET, "v2/tracker.json?project_id=" + projectId + "&page=" + page + "&sort=" + sort, 577,
                new String[]{projectId}, listener, page);
    }

    public static void getAllTracker(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "v2/tracker.json?page=" + page, 575, new String[]{"" + page}, listener, page);
    }

    // ---------------------------------------------------------------- search, locations, misc

    /** Type-ahead search at the federated search url. */
    public static void searchFederated(String url, ICacheModifiedListener listener, String query) {
        // The caller's url is used as given, so an absolute url is sent as it is and a relative
        // one joins the api prefix. The query is encoded.
        send(MTransaction.GET, query(url, "q", query), 719, new String[]{query}, listener, query);
    }

    public static void searchFederated(ICacheModifiedListener listener, String id, String key) {
        send(MTransaction.GET, "federated_search/" + id + ".json?key=" + key, 718, new String[]{id, key}, listener, id);
    }

    public static void getRecentSearch(ICacheModifiedListener listener) {
        send(MTransaction.GET, "search/recent.json", 702, new String[0], listener, null);
    }

    public static void getOfficeLocationLite(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "locations.json?lite=true&page=" + page, 469, new String[]{"" + page}, listener, page);
    }

    public static void getUACModuleListRequest(ICacheModifiedListener listener, boolean firstLoad) {
        send(MTransaction.GET, "action_center/modules.json", 789, new String[0], listener, firstLoad);
    }

    public static void getStockTickerDetailsRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "stock_ticker.json", 792, new String[0], listener, null);
    }
    // ---------------------------------------------------------------- chat over the socket and http

    /** Sends a socket request (its xml from RequestEncoder) when the push socket is open, else over http wrapped as json. */
    private static void sendOverPushOrHttp(int requestType, String[] params, Object extraInfo, IHttpTransactionListener httpListener) {
        // The push path sends a transaction built from the request type, the raw params and the
        // extra info, with no url or method.
        Transaction transaction = new Transaction(requestType, params, extraInfo);
        com.ms.engage.communication.PushListener pushListener = com.ms.engage.communication.PushListener.getInstance();
        // The socket is used only when there is a listener, its connection is on, and sendRequest
        // accepts the transaction. When sendRequest returns false, the request falls through to
        // http.
        if (pushListener != null && pushListener.isConnectionON() && pushListener.sendRequest(transaction))
            return;
        // Over http, RequestEncoder turns the same params into xml. The xml is then JSON-escaped
        // into the third value, after the user id and the session id.
        String xml = com.ms.engage.communication.RequestEncoder.getInstance().encode(requestType, params);
        // A missing http listener falls back to Cache.responseHandler, and no cache listener is
        // set, so only the extra info ties the answer to the message.
        send(MTransaction.POST, "push/http_message.json", requestType,
                new String[]{Engage.felixId, Engage.sessionId, JsonEncoder.escapeJsonText(xml)},
                httpListener != null ? httpListener : Cache.responseHandler, null, extraInfo);
    }

    /** Real-time text of the message box (RequestEncoder case 274: to, from, jid, type, rev, changeset, from, to, delete). */
    public static void sendTypingText(Object message, String[] attributes) {
        // The message object is the extra info, and the attributes are the xml values.
        sendOverPushOrHttp(274, attributes, message, null);
    }

    public static void sendTypingStatus(Object message, String[] attributes) {
        // Typing status is request 264, sent through the same socket-or-http path.
        sendOverPushOrHttp(264, attributes, message, null);
    }

    /** A chat message (RequestEncoder case 12) over the push connection, or over HTTP when it is down. */
    public static void sendChatMessage(String[] params, Object message, IHttpTransactionListener httpListener) {
        sendOverPushOrHttp(12, params, message, httpListener);
    }

    public static void sendChatMsgOverHttpInBackground(String[] postData, Object extraInfo, ICacheModifiedListener listener,
                                                       IHttpTransactionListener httpListener) {
        // Unlike sendChatMessage, this never tries the socket. It posts the xml over http with the
        // caller's listeners.
        String xml = com.ms.engage.communication.RequestEncoder.getInstance().encode(12, postData);
        send(MTransaction.POST, "push/http_message.json", 12,
                new String[]{Engage.felixId, Engage.sessionId, JsonEncoder.escapeJsonText(xml)}, httpListener, listener, extraInfo);
    }

    public static void sendOlderChatsRequest(ICacheModifiedListener listener, String conversationId, String lastMessageId, String limit,
                                             Context context, IHttpTransactionListener httpListener, boolean hasMore) {
        String path = "conversations/" + conversationId + "/messages.json?before=" + lastMessageId + "&limit=" + limit;
        // The conversation id comes back as the extra info. lastMessageId goes in unencoded as the
        // before cursor.
        send(MTransaction.GET, path, 257, new String[]{conversationId, lastMessageId, limit}, httpListener, listener, conversationId);
    }

    public static void sendGetAckMsgRequest(String conversationId, Object message, Object ackMessage, ICacheModifiedListener listener) {
        // The extra info array pairs the message with its ack message.
        send(MTransaction.GET, "conversations/" + conversationId + "/messages/" + idOf(message) + "/ack.json", 279,
                new String[]{idOf(message), conversationId}, listener, new Object[]{message, ackMessage});
    }

    public static void sendGetMsgAckMembersRequest(String conversationId, String messageId, ICacheModifiedListener listener) {
        send(MTransaction.GET, "conversations/" + conversationId + "/messages/" + messageId + "/ack_members.json", 280,
                new String[]{conversationId, messageId}, listener, messageId);
    }

    public static void sendMarkChatsAsUnreadRequest(ICacheModifiedListener listener, Object conversationIds) {
        // The conversation ids are joined by ids(), but the caller's object, not the joined text,
        // comes back as the extra info.
        send(MTransaction.PUT, "conversations/mark_as_unread.json", 285, new String[]{ids(conversationIds)}, listener, conversationIds);
    }

    /** The user leaves a group conversation (283: the settings screen closes as after a delete). */
    public static void sendLeaveConversationRequest(String conversationId, ICacheModifiedListener listener,
                                                    IHttpTransactionListener httpListener) {
        send(MTransaction.PUT, "conversations/" + conversationId + "/leave.json", 283, new String[]{conversationId}, httpListener,
                listener, conversationId);
    }

    public static void sendDeleteConversationRequest(String conversationId, ICacheModifiedListener listener,
                                                     IHttpTransactionListener httpListener) {
        // Leaving (283, PUT) and deleting (269, DELETE) both carry the conversation id back.
        send(MTransaction.DELETE, "conversations/" + conversationId + ".json", 269, new String[]{conversationId}, httpListener,
                listener, conversationId);
    }

    public static void sendPinProjectRequest(ICacheModifiedListener listener, Project project, Context context) {
        // project.id is read directly, so project must not be null. The pin is request 710 on the
        // conversations path, whatever the project's team type.
        send(MTransaction.PUT, "conversations/" + project.id + "/pin.json", 710, new String[]{project.id}, listener, project);
    }

    public static void getOCGroupInviteColleagueRequest(ICacheModifiedListener listener, Context context, Project project) {
        // Reading the invite settings is request 272. Writing them, below, is request 271, with
        // the new value as the only param.
        send(MTransaction.GET, "conversations/" + project.id + "/invite_settings.json", 272, new String[]{project.id}, listener, project);
    }

    public static void sendOCGroupInviteColleagueRequest(ICacheModifiedListener listener, IHttpTransactionListener httpListener,
                                                         String value, Project project) {
        send(MTransaction.PUT, "conversations/" + project.id + "/invite_settings.json", 271, new String[]{value}, httpListener,
                listener, project);
    }

    public static void getConvNotificationSounds(ICacheModifiedListener listener, String conversationId) {
        send(MTransaction.GET, "conversations/" + conversationId + "/notification_sounds.json", 430, new String[]{conversationId},
                listener, conversationId);
    }

    public static void sendOCMakeGroupAdmin(ICacheModifiedListener listener, Context context, String userId, Project project,
                                            IHttpTransactionListener httpListener) {
        // Making an admin (282) and removing one (289) both put the user id in the path and return
        // it as the extra info.
        send(MTransaction.PUT, "conversations/" + project.id + "/make_admin.json?user_id=" + userId, 282,
                new String[]{userId}, httpListener, listener, userId);
    }

    public static void sendOCRemoveGroupAdmin(ICacheModifiedListener listener, Context context, String userId, Project project,
                                              IHttpTransactionListener httpListener) {
        send(MTransaction.PUT, "conversations/" + project.id + "/remove_admin.json?user_id=" + userId, 289,
                new String[]{userId}, httpListener, listener, userId);
    }

    public static void sendOCRenameConversationRequest(ICacheModifiedListener listener, Context context, Object conversation,
                                                       String name, IHttpTransactionListener httpListener) {
        // The new name goes first, then the conversation id.
        send(MTransaction.PUT, "conversations/" + idOf(conversation) + ".json", 262,
                new String[]{name, idOf(conversation)}, httpListener, listener,
                conversation);
    }

    public static void startOCNewGroupConversationRequest(ICacheModifiedListener listener, Context context, String userIds,
                                                          String emailIds, String groupIds, String description, String imageUrl,
                                                          int size, String name, String attachmentId, String ackType,
                                                          IHttpTransactionListener httpListener) {
        // Group ids and size also go into the path. The body order is user ids, emails, group ids,
        // description, attachment id, name, image url and ack type.
        send(MTransaction.POST, "conversations.json?group_ids=" + groupIds + "&size=" + size, 335,
                new String[]{userIds, emailIds, groupIds, description, attachmentId, name, imageUrl, ackType}, httpListener, listener, userIds);
    }

    public static void sendOCColleaguesRequest(ICacheModifiedListener listener, Context context, IHttpTransactionListener httpListener) {
        send(MTransaction.GET, "conversations/colleagues.json", 16, new String[0], httpListener, listener, null);
    }

    // ---------------------------------------------------------------- documents and media

    /** The team picked for a post goes to the top of the user's recent teams (no answer is awaited). */
    public static void sendRecentTeamSelected(String projectId) {
        // No cache listener is given, so only Cache.responseHandler sees the answer.
        send(MTransaction.POST, "projects/" + projectId + "/recent.json", 382, new String[]{projectId}, null, projectId);
    }

    public static void sendRenamePostRequest(ICacheModifiedListener listener, String postId, String title) {
        // The title is JSON-escaped, and the post id comes back as the extra info.
        send(MTransaction.PUT, "posts/" + postId + "/rename.json", 379, new String[]{postId, JsonEncoder.escapeJsonText(title)},
                listener, postId);
    }

    public static void sendRenameFileRequest(ICacheModifiedListener listener, String docId, String name) {
        send(MTransaction.PUT, "v2/documents/" + docId + ".json", 371, new String[]{name}, listener, docId);
    }

    public static void sendCreateFolderRequest(ICacheModifiedListener listener, String name, String parentId) {
        // The parent id appears in both the path and the body, and comes back as the extra info.
        send(MTransaction.POST, "v2/folders.json?parent_id=" + parentId, 372, new String[]{name, parentId}, listener, parentId);
    }

    public static void sendSaveMetaDataRequest(String docId, ICacheModifiedListener listener, String description, String hashtags,
                                               String subfields) {
        // Metadata is written as request 87, with description, hashtags and subfields in that
        // order.
        send(MTransaction.PUT, "v2/documents/" + docId + "/metadata.json", 87, new String[]{description, hashtags, subfields},
                listener, docId);
    }

    public static void sendPinGalleryItemRequest(ICacheModifiedListener listener, Object item, Context context) {
        // the tile's menu redraws the row as it sends this: the item takes its new pin state at once (the answer's is kept)
        if (item instanceof com.ms.engage.model.MediaGalleryItem)
            ((com.ms.engage.model.MediaGalleryItem) item).isPinned = !((com.ms.engage.model.MediaGalleryItem) item).isPinned;
        // The id is read after the flip, and the item, already carrying its new pin state, comes
        // back as the extra info.
        send(MTransaction.PUT, "media_gallery/" + idOf(item) + "/pin.json", 564, new String[]{idOf(item)}, listener, item);
    }

    public static void getMediaGalleryFilters(ICacheModifiedListener listener, String projectId) {
        send(MTransaction.GET, "media_gallery/filters.json?project_id=" + projectId, 565, new String[]{projectId}, listener, projectId);
    }

    // ---------------------------------------------------------------- to-dos

    public static void toggleMarkAsCompleteFlag(String todoId) {
        // No cache listener is given.
        send(MTransaction.PUT, "todos/" + todoId + "/toggle_complete.json", 174, new String[]{todoId}, null, todoId);
    }

    private static String[] todoParams(Object todo, boolean pending) {
        if (todo instanceof com.ms.engage.Cache.ToDoItem) {
            com.ms.engage.Cache.ToDoItem item = (com.ms.engage.Cache.ToDoItem) todo;
            // The due date is held in milliseconds and sent in whole seconds, so 90500 becomes
            // "90". Zero or below sends null.
            String due = item.dueDate > 0 ? String.valueOf(item.dueDate / 1000) : null;
            // item.priority must not be null, because its priority number goes fourth.
            return new String[]{Engage.sessionId, item.id, item.title, "" + item.priority.priority, "" + pending, due};
        }
        // Other objects send their id with an empty title, priority "0" and no due date.
        return new String[]{Engage.sessionId, idOf(todo), "", "0", "" + pending, null};
    }

    public static void addToDo(Object todo, ICacheModifiedListener listener) {
        String[] values = todoParams(todo, true);
        // Only the title and priority of the built values are sent, after the session id.
        send(MTransaction.POST, "todos.json", 163, new String[]{Engage.sessionId, values[2], values[3]}, listener, todo);
    }

    public static void markAsCompleteTodo(Object todo, ICacheModifiedListener listener) {
        // Completing sends pending as false, and undoing (below) sends it as true. Both use all
        // six values.
        send(MTransaction.PUT, "todos/" + idOf(todo) + ".json", 164, todoParams(todo, false), listener, todo);
    }

    public static void unmarkAsCompleteTodo(Object todo, ICacheModifiedListener listener) {
        send(MTransaction.PUT, "todos/" + idOf(todo) + ".json", 165, todoParams(todo, true), listener, todo);
    }

    public static void addPriorityRequest(ICacheModifiedListener listener, String[] details) {
        send(MTransaction.POST, "todo_sections.json", 449, details, listener, details);
    }

    public static void updatePriorityRequest(ICacheModifiedListener listener, String[] details) {
        // The section id is the seventh value when the array has more than six, otherwise the
        // first. The whole array is both the body and the extra info.
        send(MTransaction.PUT, "todo_sections/" + details[details.length > 6 ? 6 : 0] + ".json", 450, details, listener, details);
    }

    public static void deletePriorityRequest(ICacheModifiedListener listener, Object priority) {
        // A Priority gives its own id; anything else goes through idOf.
        String id = priority instanceof com.ms.engage.Cache.ToDoItem.Priority ? ((com.ms.engage.Cache.ToDoItem.Priority) priority).id : idOf(priority);
        send(MTransaction.DELETE, "todo_sections/" + id + ".json", 448, new String[]{id}, listener, priority);
    }

    public static void reorderPriorityRequest(ICacheModifiedListener listener, String order) {
        send(MTransaction.PUT, "todo_sections/reorder.json", 451, new String[]{order}, listener, order);
    }

    // ---------------------------------------------------------------- learning

    public static void acceptCourseAnswer(ICacheModifiedListener listener, String courseId, String answerId) {
        send(MTransaction.PUT, "learn/courses/" + courseId + "/answers/" + answerId + "/accept.json", 770,
                new String[]{answerId}, listener, answerId);
    }

    public static void deleteCourseAnswer(ICacheModifiedListener listener, String questionId, String courseId, String answerId) {
        send(MTransaction.DELETE, "learn/courses/" + courseId + "/questions/" + questionId + "/answers/" + answerId + ".json", 772,
                new String[]{answerId}, listener, answerId);
    }

    public static void deleteCourseReview(ICacheModifiedListener listener, String courseId, String reviewId) {
        send(MTransaction.DELETE, "learn/courses/" + courseId + "/reviews/" + reviewId + ".json", 775,
                new String[]{reviewId}, listener, reviewId);
    }

    public static void sendCourseReminder(String userId, String courseId, String subject, String message, ICacheModifiedListener listener) {
        // Subject and message are JSON-escaped, and the user id goes into the path.
        send(MTransaction.POST, "learn/courses/" + courseId + "/reminders.json?user_id=" + userId, 728,
                new String[]{JsonEncoder.escapeJsonText(subject), JsonEncoder.escapeJsonText(message)}, listener, courseId);
    }

    // ---------------------------------------------------------------- quizzes

    public static void sendQuizDetailRequest(ICacheModifiedListener listener, String quizId, IHttpTransactionListener httpListener,
                                             String feedId, boolean retake, boolean newServer) {
        // newServer picks the v2 path. feedId and retake go into the path unencoded.
        String path = (newServer ? "v2/" : "") + "quizzes/" + quizId + ".json?feed_id=" + feedId + "&retake=" + retake;
        send(MTransaction.GET, path, 395, new String[]{quizId, feedId}, httpListener, listener, quizId);
    }

    public static void sendQuizResultRequest(ICacheModifiedListener listener, String quizId, IHttpTransactionListener httpListener) {
        send(MTransaction.GET, "quizzes/" + quizId + "/result.json", 397, new String[]{quizId}, httpListener, listener, quizId);
    }

    public static void getAllQuizFeed(ICacheModifiedListener listener, int page) {
        // Quizzes and surveys share the quizzes path with a type and a page, and both return the
        // page.
        send(MTransaction.GET, "quizzes.json?type=quiz&page=" + page, 575, new String[]{"quiz"}, listener, page);
    }

    /**
     * Sends survey answers (request 399): {@code key} is a question id, or a page id with the
     * page's answers as a JSON object; {@code jsonValue} is already JSON; isEnd marks the last one.
     */
    public static void submitSurveyAnswerRequest(ICacheModifiedListener listener, String surveyId, String key,
                                                 String jsonValue, boolean isEnd) {
        send(MTransaction.POST, "quizzes/" + surveyId + "/answer.json", 399,
                new String[]{key, jsonValue, String.valueOf(isEnd)}, listener, new Object[]{surveyId, key, isEnd});
    }

    public static void getAllSurveyFeed(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "quizzes.json?type=survey&page=" + page, 576, new String[]{"survey"}, listener, page);
    }

    // ---------------------------------------------------------------- feeds and posts

    public static void sendUnHideFeedReedRequest(String feedId, ICacheModifiedListener listener) {
        send(MTransaction.PUT, "feeds/" + feedId + "/unhide.json", 85, new String[]{feedId}, listener, feedId);
    }

    public static void markDMAsUnread(String feedId, ICacheModifiedListener listener, Context context) {
        // The path is the constant plus the feed id, resolved by buildTransaction like any other
        // path. This call and the general unread call below differ only in the extra info.
        send(MTransaction.PUT, Constants.JSON_UNREAD_FEEDS_URL + feedId, 48, new String[]{feedId}, listener, feedId);
    }

    public static void sendMarkFeedAsUnreadRequest(ICacheModifiedListener listener, Context context, String feedId, Object extraInfo) {
        send(MTransaction.PUT, Constants.JSON_UNREAD_FEEDS_URL + feedId, 48, new String[]{feedId}, listener, extraInfo);
    }

    public static void sendMuteUnMuteDirectMessageRequest(ICacheModifiedListener listener, Feed feed, Context context) {
        send(MTransaction.PUT, "v2/feeds/" + feed.id + "/mute.json", 470, new String[]{feed.id}, listener, feed);
    }

    public static void sendLikeCommentRequest(Comment comment, ICacheModifiedListener listener) {
        // Likes without a reaction go to comments as 123 and to feeds as 101, each with its
        // likeable type.
        send(MTransaction.POST, "likes.json", 123, new String[]{comment.id, "Comment"}, listener, comment);
    }

    public static void sendPostFeedLikeRequest(String feedId, ICacheModifiedListener listener) {
        send(MTransaction.POST, "likes.json", 101, new String[]{feedId, "Feed"}, listener, feedId);
    }

    public static void sendDownvoteRequest(ICacheModifiedListener listener, String commentId, Comment comment) {
        send(MTransaction.PUT, "comments/" + commentId + "/downvote.json", 575, new String[]{commentId}, listener, comment);
    }

    public static void sendAckPostRequest(ICacheModifiedListener listener, Context context, String feedId, String userId) {
        // The user id goes into the path.
        send(MTransaction.PUT, "feeds/" + feedId + "/acknowledge.json?user_id=" + userId, 646, new String[]{feedId}, listener, feedId);
    }

    public static void sendLikeMembersRequest(ICacheModifiedListener listener, String feedId, String commentId, int requestType,
                                              Object extraInfo, String reaction) {
        // A non-empty comment id lists that comment's likes; otherwise the feed's likes are
        // listed. The reaction goes in unencoded.
        String path = (commentId != null && !commentId.isEmpty() ? "comments/" + commentId : "feeds/" + feedId)
                + "/likes.json?reaction=" + reaction;
        send(MTransaction.GET, path, requestType, new String[]{feedId, commentId}, listener, extraInfo);
    }

    public static void sendGetArchivedPostListRequest(ICacheModifiedListener listener, int offset) {
        send(MTransaction.GET, "posts.json?filter=archived&offset=" + offset, 653, new String[]{"" + offset}, listener, offset);
    }

    public static void sendPinWikiRequest(ICacheModifiedListener listener, Object post, Context context) {
        send(MTransaction.PUT, "wikis/" + idOf(post) + "/pin.json", 383, new String[]{idOf(post)}, listener, post);
    }

    public static void sendDuplicateWiki(ICacheModifiedListener listener, String wikiId, Context context) {
        send(MTransaction.POST, "wikis/" + wikiId + "/duplicate.json", 391, new String[]{wikiId}, listener, wikiId);
    }

    public static void sendMoveWiki(ICacheModifiedListener listener, String wikiId, String parentId, String projectId, Context context) {
        // The wiki, its new parent and the team go into the body in that order.
        send(MTransaction.PUT, "wikis/" + wikiId + "/move.json", 392,
                new String[]{wikiId, parentId, projectId}, listener, wikiId);
    }

    public static void sendDeclineStoryRequest(ICacheModifiedListener listener, String feedId) {
        send(MTransaction.PUT, "feeds/" + feedId + "/decline_story.json", 516, new String[]{feedId}, listener, feedId);
    }

    public static void sendNoteCURD(String body, ICacheModifiedListener listener, String noteId, int requestType) {
        // Request 543 with a note id copies that note, and the body is what the copy gets.
        if (requestType == 543 && noteId != null && !noteId.isEmpty()) {
            // A copy of the note under the title given.
            send(MTransaction.POST, "notes/" + noteId + "/duplicate.json", requestType, new String[]{body}, listener, noteId);
            return;
        }
        // Otherwise 544 deletes, a missing id creates with POST, and an id updates with PUT. The
        // path carries the id when there is one, so 544 with id 12 sends DELETE notes/12.json.
        String method = requestType == 544 ? MTransaction.DELETE : noteId == null || noteId.isEmpty() ? MTransaction.POST : MTransaction.PUT;
        send(method, "notes" + (noteId == null || noteId.isEmpty() ? "" : "/" + noteId) + ".json", requestType,
                new String[]{body}, listener, noteId);
    }

    public static void pinUnpinNote(ICacheModifiedListener listener, boolean pin, String noteId) {
        // The pin flag goes into the path as true or false, and into the body as "pin" or "unpin".
        send(MTransaction.PUT, "notes/" + noteId + "/pin.json?pin=" + pin, 547, new String[]{pin ? "pin" : "unpin"}, listener, noteId);
    }

    // ---------------------------------------------------------------- recognition and rewards

    public static void sendAwardDeclinedRequest(ICacheModifiedListener listener, String feedId, String reason) {
        send(MTransaction.PUT, "v2/recognitions/" + feedId + "/decline.json", 527, new String[]{reason}, listener, feedId);
    }

    public static void sendAwardApprovedRequest(ICacheModifiedListener listener, Feed feed) {
        // Approval sends one empty param and returns the feed.
        send(MTransaction.PUT, "v2/recognitions/" + feed.id + "/approve.json", 526, new String[]{""}, listener, feed);
    }

    public static void sendApprovalRequestToManager(ICacheModifiedListener listener, boolean channelPost, String rewardId,
                                                    String channelId, String channelName, String message, Object toUserId,
                                                    Object deviceName, String locationTag, Object rewardPoints, Object contentType,
                                                    Object subject) {
        // The channel flag, the channel id and the values passed through str() go in unencoded,
        // and str() turns null into an empty value.
        String path = "rewards/" + rewardId + "/approval_request.json?channel=" + channelPost + "&channel_id=" + channelId
                + "&to_user_id=" + str(toUserId) + "&points=" + str(rewardPoints) + "&content_type=" + str(contentType);
        // The four nested query calls encode channel name, device name, location and subject, in
        // that order, each joining with "&".
        path = query(query(query(query(path, "channel_name", channelName), "device_name", str(deviceName)), "location", locationTag),
                "subject", str(subject));
        // Only the JSON-escaped message is in the body, and the reward id comes back as the extra
        // info.
        send(MTransaction.POST, path, 526, new String[]{JsonEncoder.escapeJsonText(message)}, listener, rewardId);
    }

    // ---------------------------------------------------------------- settings and profile

    public static void saveUnreadTabConfiguration(ICacheModifiedListener listener, String value) {
        // Each settings save here uses the same v2 settings path. The request type tells which
        // settings the body holds.
        send(MTransaction.PUT, "v2/set_user_settings.json", 587, new String[]{value}, listener, value);
    }

    public static void saveCommentOrderConfiguration(ICacheModifiedListener listener, String value) {
        send(MTransaction.PUT, "v2/set_user_settings.json", 586, new String[]{value}, listener, value);
    }

    public static void updateUserNotificationSettings(ICacheModifiedListener listener, String email, String mobile, String desktop) {
        // The three settings go into the path unencoded, and again into the body.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/notification_settings.json?email=" + email + "&mobile=" + mobile
                + "&desktop=" + desktop, 721, new String[]{email, mobile, desktop}, listener, null);
    }

    public static void sendUserNotificationSettingRequest(ICacheModifiedListener listener, String[] request) {
        // The caller's array is both the body and the extra info.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/notification_settings.json", 418, request, listener, request);
    }

    public static void setLanguageChange(ICacheModifiedListener listener, String locale) {
        send(MTransaction.PUT, "users/" + Engage.felixId + "/locale.json", 425, new String[]{locale}, listener, locale);
    }

    public static void fetchGettingStartedItems(ICacheModifiedListener listener, boolean fromSetupWizard) {
        send(MTransaction.GET, "getting_started.json?setup_wizard=" + fromSetupWizard, 770, new String[0], listener, fromSetupWizard);
    }

    public static void sendMAChangePasswordRequest(ICacheModifiedListener listener, Context context, String current, String newPassword) {
        // The body holds the session id, the current password and the new password, in that order.
        send(MTransaction.PUT, "users/" + Engage.felixId + "/change_password.json", 288,
                new String[]{Engage.sessionId, current, newPassword}, listener, null);
    }

    public static void sendMAForgotPasswordRequest(ICacheModifiedListener listener, Context context, String email, String domain) {
        // This delegates unchanged to sendForgotPasswordRequest.
        sendForgotPasswordRequest(listener, context, email, domain);
    }

    public static void sendPinAttemptsSurpassedRequest(ICacheModifiedListener listener, int count) {
        // The count goes into the path and the body, and also comes back boxed as the extra info.
        send(MTransaction.POST, "users/" + Engage.felixId + "/pin_attempts_surpassed.json?count=" + count, 441,
                new String[]{"" + count}, listener, count);
    }

    public static void inviteGuestUsers(ICacheModifiedListener listener, String teamId, String credentials, String guestType,
                                        String role) {
        // The credentials are the only body value. Team, type and role go into the path unencoded.
        send(MTransaction.POST, "guest_users/invite.json?team_id=" + teamId + "&type=" + guestType + "&role=" + role, 445,
                new String[]{credentials}, listener, teamId);
    }

    public static void updateSocialAdvocacySettings(ICacheModifiedListener listener, String postId, boolean enabled, String value,
                                                    String kind) {
        send(MTransaction.PUT, "posts/" + postId + "/social_advocacy.json?enabled=" + enabled + "&type=" + kind, 655,
                new String[]{value}, listener, postId);
    }

    // ---------------------------------------------------------------- teams

    public static void sendCreateTeam(String teamType, ArrayList<String> values, ICacheModifiedListener listener) {
        // The values list becomes the body in list order. Creating and updating a team share
        // request type 433 but differ in method, path and extra info.
        send(MTransaction.POST, teamPath(teamType) + ".json", 433, values.toArray(new String[0]), listener, teamType);
    }

    public static void sendUpdateTeam(String teamType, ArrayList<String> values, ICacheModifiedListener listener, Project project) {
        send(MTransaction.PUT, teamPath(teamType) + "/" + project.id + ".json", 433, values.toArray(new String[0]), listener, project);
    }

    public static void sendTeamDetailsRequest(ICacheModifiedListener listener, Project project, Context context, boolean fromLink) {
        // The path segment comes from the project's team type.
        send(MTransaction.GET, teamPath(project) + "/" + project.id + ".json?from_link=" + fromLink, 121, new String[]{project.id},
                listener, project);
    }

    public static void sendTeamAwardListRequest(ICacheModifiedListener listener, Project project, Context context, int page) {
        send(MTransaction.GET, "v2/recognitions/team_awards.json?team_id=" + project.id + "&page=" + page, 484,
                new String[]{project.id}, listener, project);
    }

    public static void sendTeamMembersSearchRequest(ICacheModifiedListener listener, Project project, String query) {
        // The query is encoded as the first query parameter.
        String path = query(teamPath(project) + "/" + project.id + "/members.json", "q", query);
        send(MTransaction.GET, path, 113, new String[]{project.id, query}, listener, project);
    }

    public static void sendTeamJoinRequest(ICacheModifiedListener listener, Project project, int requestType) {
        // The caller chooses the request type, and the project comes back as the extra info.
        send(MTransaction.POST, teamPath(project) + "/" + project.id + "/join.json", requestType, new String[]{project.id}, listener, project);
    }

    public static void sendSearchTeamForShareRequest(String query, ICacheModifiedListener listener) {
        send(MTransaction.GET, query("teams/search.json?for_share=true", "q", query), 71, new String[]{query}, listener, query);
    }

    public static void sendSearchColleagueRequestforToField(String query, ICacheModifiedListener listener, Context context,
                                                            boolean includeTeams, String teamId) {
        // This delegates with the same arguments.
        sendSearchColleagueRequest(query, listener, context, includeTeams, teamId);
    }

    // ---------------------------------------------------------------- direct messages

    public static void refreshDirectMessageRequest(ICacheModifiedListener listener) {
        // The refresh list (49) returns true as its extra info, and the plain list (41) returns
        // false.
        send(MTransaction.GET, "v2/feeds/direct_messages.json?refresh=true", 49, new String[0], listener, true);
    }

    public static void getDirectMessageRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "v2/feeds/direct_messages.json", 41, new String[0], listener, false);
    }

    // ---------------------------------------------------------------- moods

    public static void sendMoodFeedBackOption(ICacheModifiedListener listener, String moodId, int trackerId, int viewId, String data) {
        // The tracker and view ids go into the path, and the data string is the body.
        send(MTransaction.PUT, "moods/" + moodId + ".json?tracker_id=" + trackerId + "&view_id=" + viewId, 613,
                new String[]{data}, listener, moodId);
    }

    public static void addMoodFeedBackOption(ICacheModifiedListener listener, int trackerId, int viewId, String data, Object a,
                                             Object b, Object c, Object d) {
        send(MTransaction.POST, "moods.json?tracker_id=" + trackerId + "&view_id=" + viewId, 714,
                new String[]{data}, listener, data);
    }
    // ---------------------------------------------------------------- settings

    public static void getPostCategories(ICacheModifiedListener listener) {
        send(MTransaction.GET, "post_categories.json?filter=true", 713, new String[0], listener, null);
    }

    public static void setSMSSubscriptionForSMSNotification(ICacheModifiedListener listener, boolean subscribed) {
        send(MTransaction.PUT, "users/" + Engage.felixId + "/sms_subscription.json?subscribed=" + subscribed, 723,
                new String[]{"" + subscribed}, listener, subscribed);
    }

    public static void sendProviderUrl(ICacheModifiedListener listener, String providerUrl, String defaultDomain) {
        // A provider url without a scheme gets Constants.HTTPS_URL in front. The result is
        // absolute, so buildTransaction keeps it as it is.
        String url = providerUrl.startsWith("http") ? providerUrl : Constants.HTTPS_URL + providerUrl;
        send(MTransaction.GET, url + "/mangosso.json?default_domain=" + defaultDomain, 254, new String[]{providerUrl}, listener, providerUrl);
    }

    public static void updateUserSettings(ICacheModifiedListener listener, String dateFormat, String timeFormat, String timeZone,
                                          String locale) {
        send(MTransaction.PUT, "v2/set_user_settings.json", 724, new String[]{dateFormat, timeFormat, timeZone, locale}, listener, locale);
    }

    public static void saveSoundForNotification(ICacheModifiedListener listener, String chatSound, String feedSound,
                                                String importantSound, String conversationSound, boolean fromChat,
                                                String conversationId) {
        // fromChat picks the conversation's path or the user's.
        String path = fromChat ? "conversations/" + conversationId + "/notification_sounds.json" : "users/" + Engage.felixId
                + "/notification_sounds.json";
        // Each sound is encoded. The conversation sound is added last and only from chat, which
        // also makes the body four values instead of three.
        path = query(query(query(path, "chat", chatSound), "feed", feedSound), "important", importantSound);
        if (fromChat)
            path = query(path, "sound", conversationSound);
        send(MTransaction.PUT, path, 711, fromChat ? new String[]{chatSound, feedSound, importantSound, conversationSound}
                : new String[]{chatSound, feedSound, importantSound}, listener, conversationId);
    }

    public static void getNotificationSounds(ICacheModifiedListener listener) {
        send(MTransaction.GET, "users/" + Engage.felixId + "/notification_sounds.json", 429, new String[0], listener, null);
    }

    public static void getZalneMex(ICacheModifiedListener listener) {
        send(MTransaction.GET, "v2/get_user_settings.json", 589, new String[0], listener, null);
    }

    public static void saveFeedRenameTabsConfiguration(ICacheModifiedListener listener, String primary, String secondary,
                                                       String myFeed, Object singleTab) {
        // The single-tab value goes first, through idOf, followed by the my-feed, primary and
        // secondary names.
        send(MTransaction.PUT, "v2/set_user_settings.json", 585, new String[]{idOf(singleTab), myFeed, primary, secondary}, listener, null);
    }

    public static void saveZalneMex(ICacheModifiedListener listener, String myFeedVisible, String teamFilter, String secondaryVisible,
                                    String unreadOnly, String mentions, String pinnedVisible, String activitiesOnly, String tabOrder,
                                    String teamFilterEnabled) {
        // The nine settings are followed by a fixed "false" and an empty value.
        send(MTransaction.PUT, "v2/set_user_settings.json", 588,
                new String[]{myFeedVisible, teamFilter, secondaryVisible, unreadOnly, mentions, pinnedVisible, activitiesOnly, tabOrder,
                        teamFilterEnabled, "false", ""}, listener, null);
    }

    // ---------------------------------------------------------------- custom status

    /** Sets the user's status: the encoder's emoji, status_message, do_not_disturb, clear_after and auto_respond. */
    public static void setCustomStatusList(ICacheModifiedListener listener, com.ms.engage.model.CustomStatusModel status) {
        // The auto-response message must not be null. auto_respond is sent as true when the
        // message holds text.
        send(MTransaction.POST, "users/" + Engage.felixId + "/custom_status.json", 581,
                new String[]{status.getEmoji(), status.getName(), String.valueOf(status.isDND()), String.valueOf(status.getClearAfter()),
                        String.valueOf(!status.getAutoResponseMsg().isEmpty())}, listener, status);
    }

    public static void getRecentStatusList(ICacheModifiedListener listener) {
        send(MTransaction.GET, "users/" + Engage.felixId + "/custom_statuses.json", 580, new String[0], listener, null);
    }

    public static void deleteCustomStatusList(ICacheModifiedListener listener, Object status, int index) {
        // a status is no MModel: its id is its own
        String id = status instanceof com.ms.engage.model.CustomStatusModel ? ((com.ms.engage.model.CustomStatusModel) status).getId() : idOf(status);
        // The index in the list comes back, boxed, as the extra info.
        send(MTransaction.DELETE, "users/" + Engage.felixId + "/custom_statuses/" + id + ".json", 583,
                new String[]{id}, listener, index);
    }

    // ---------------------------------------------------------------- notifications

    public static void sendDeleteNotification(ICacheModifiedListener listener, EngageNotification notification, int position) {
        // The position in the list comes back as the extra info.
        send(MTransaction.DELETE, "notifications/" + notification.id + ".json", 457, new String[]{notification.id}, listener, position);
    }

    /**
     * onlyRead goes into the path and comes back as the extra info.
     */
    public static void sendDeleteAllNotifications(ICacheModifiedListener listener, boolean onlyRead) {
        // 592: the activities tab's answer handler (ActivitiesFragment) closes the progress and lists what is left
        send(MTransaction.DELETE, "notifications/delete_all.json?only_read=" + onlyRead, 592, new String[0], listener, onlyRead);
    }

    // ---------------------------------------------------------------- tasks and to-dos

    public static void getSearchTaskList(ICacheModifiedListener listener, String query, String projectId, boolean fromProject) {
        // The project id is appended only when fromProject is set. The query string always starts
        // with q, so the project id joins with "&".
        String path = query("tasks/search.json", "q", query) + (fromProject ? "&project_id=" + projectId : "");
        // the task list reads the query back from the extra info ("searchString")
        java.util.HashMap<String, Object> searched = new java.util.HashMap<>();
        searched.put("searchString", query);
        send(MTransaction.GET, path, 326, new String[]{query}, listener, searched);
    }

    public static void getPendingTodoList(boolean hardRefresh, ICacheModifiedListener listener) {
        // Pending (162) and completed (169) to-dos return the hard refresh flag as the extra info.
        send(MTransaction.GET, "todos.json?status=pending", 162, new String[0], listener, hardRefresh);
    }

    public static void getCompletedTodoList(boolean hardRefresh, ICacheModifiedListener listener) {
        send(MTransaction.GET, "todos.json?status=completed", 169, new String[0], listener, hardRefresh);
    }

    public static void getToDoShareUserRequest(ICacheModifiedListener listener) {
        send(MTransaction.GET, "todos/shared_users.json", 452, new String[0], listener, null);
    }

    public static void sendClearCompletedToDosRequest(ICacheModifiedListener listener, Context context) {
        send(MTransaction.DELETE, "todos/clear_completed.json", 171, new String[0], listener, null);
    }

    public static void deleteAdvanceTask(String taskId, ICacheModifiedListener listener, Object task) {
        // Deleting a task (105) and the feed's read of a task (108) both return the caller's
        // object.
        send(MTransaction.DELETE, "tasks/" + taskId + ".json", 105, new String[]{taskId}, listener, task);
    }

    public static void getFeedAdvanceTaskRequest(String taskId, ICacheModifiedListener listener, Object task) {
        send(MTransaction.GET, "tasks/" + taskId + ".json?from_feed=true", 108, new String[]{taskId}, listener, task);
    }

    public static void getMyTaskSummaryList(ICacheModifiedListener listener, int page, String code, String sortOrder, String startDate,
                                            String endDate, String subFilter, boolean mobileWidget, String widgetId) {
        // Every filter value goes in unencoded. Only the code is a param, and it comes back as the
        // extra info.
        String path = "task_rollup/my_summary.json?page=" + page + "&code=" + code + "&sort=" + sortOrder + "&start_date=" + startDate
                + "&end_date=" + endDate + "&sub_filter=" + subFilter + "&mobile_widget=" + mobileWidget + "&widget_id=" + widgetId;
        send(MTransaction.GET, path, 764, new String[]{code}, listener, code);
    }

    public static void getSiteRollupUsersList(ICacheModifiedListener listener, String siteId, String label) {
        send(MTransaction.GET, "task_rollup/site_users.json?site_id=" + siteId + "&label=" + label, 765, new String[]{siteId}, listener, label);
    }

    public static void sendAdvancedTaskFilterRequest(ICacheModifiedListener listener, int requestType, String teamId, String tab,
                                                     Object timePeriod, Object fromDate, Object toDate, Object teamState,
                                                     Object selectedTeam, Object sorting, Object sortOrder, int page, int pageSize) {
        // The object arguments go through idOf, so each may be a model or a plain value, and a
        // null one sends an empty value.
        String path = "tasks/filter.json?team_id=" + teamId + "&bucket=" + tab + "&time_period=" + idOf(timePeriod) + "&from="
                + idOf(fromDate) + "&to=" + idOf(toDate) + "&team_state=" + idOf(teamState) + "&team=" + idOf(selectedTeam)
                + "&sort_by=" + idOf(sorting) + "&order=" + idOf(sortOrder) + "&page=" + page + "&limit=" + pageSize;
        // The bucket is the extra info.
        send(MTransaction.GET, path, requestType, new String[]{tab, "" + page, "" + pageSize, teamId}, listener, tab);
    }

    public static void sendProjectTaskMileStoneRequest(ICacheModifiedListener listener, Object extraInfo, String projectId) {
        // Team and personal milestones share request type 157, and both return the caller's extra
        // info.
        send(MTransaction.GET, "projects/" + projectId + "/milestones.json", 157, new String[]{projectId}, listener, extraInfo);
    }

    public static void sendPersonalTaskMileStoneRequest(ICacheModifiedListener listener, Object extraInfo) {
        send(MTransaction.GET, "milestones.json", 157, new String[0], listener, extraInfo);
    }

    // ---------------------------------------------------------------- org chart, onboarding, staff

    public static void getNavigateTopOrgChart(ICacheModifiedListener listener) {
        send(MTransaction.GET, "org_chart/top.json", 686, new String[0], listener, null);
    }

    public static void fetchOnBoardingStages(ICacheModifiedListener listener, Context context, String widgetId, boolean fromPage) {
        // fromPage is the extra info, and the widget id goes into the path.
        send(MTransaction.GET, "onboarding/stages.json?widget_id=" + widgetId, 780, new String[]{widgetId}, listener, fromPage);
    }

    public static void fetchMyStaffList(ICacheModifiedListener listener, String stage, String filter, int offset, int limit) {
        send(MTransaction.GET, "onboarding/my_staff.json?stage=" + stage + "&filter=" + filter + "&offset=" + offset + "&limit=" + limit,
                781, new String[]{stage, filter}, listener, stage);
    }

    // ---------------------------------------------------------------- library, search, vault

    public static void getLibraries(ICacheModifiedListener listener, int page) {
        send(MTransaction.GET, "libraries.json?page=" + page, 629, new String[]{"" + page}, listener, page);
    }

    public static void sendLikeLibRequest(Object model, ICacheModifiedListener listener) {
        send(MTransaction.POST, "likes.json", 347, new String[]{idOf(model), "Library"}, listener, model);
    }

    public static void searchTypeAHead(String query, ICacheModifiedListener listener, String url) {
        // url: what narrows the search ("&module_name=feed", "&team_id=42", "&limit=50"), after the text
        send(MTransaction.GET, query("search/type_ahead.json", "q", query) + url, 703, new String[]{query}, listener, query);
    }

    public static void clearRecentSearch(ICacheModifiedListener listener) {
        send(MTransaction.DELETE, "search/recent.json", 704, new String[0], listener, null);
    }

    public static void searchVault(ICacheModifiedListener listener, String query, int page) {
        // extra info: the page, as VaultActivity hands it on with the results
        send(MTransaction.GET, query("vault/search.json?page=" + page, "q", query), 675, new String[]{query}, listener, page);
    }

    // The vault's second factor: JsonEncoder and VaultActivity number the code's sending 676 (vault_2fa_type)
    // and its check 677 (validationCode, vault_2fa_type).
    public static void sendAuthGenerationReq(ICacheModifiedListener listener, String type) {
        send(MTransaction.POST, "vault/two_factor_auth.json", 676, new String[]{type}, listener, type);
    }

    public static void sendVaultVerifyCodeReq(ICacheModifiedListener listener, String type, String code) {
        // The code comes before the type in the body.
        send(MTransaction.POST, "vault/verify_code.json", 677, new String[]{code, type}, listener, type);
    }

    public static void sendAuthVerifyReq(ICacheModifiedListener listener, String code, String type) {
        // This takes the code before the type and swaps the two when calling
        // sendVaultVerifyCodeReq.
        sendVaultVerifyCodeReq(listener, type, code);
    }

    public static void sendChatSearchRequest(String query, ICacheModifiedListener listener, Context context) {
        send(MTransaction.GET, query("conversations/search.json", "q", query), 275, new String[]{query}, listener, query);
    }

    // ---------------------------------------------------------------- chat

    public static void sendUnMuteConversationRequest(String conversationId, ICacheModifiedListener listener,
                                                     IHttpTransactionListener httpListener) {
        // This delegates to sendUnmuteConversationRequest.
        sendUnmuteConversationRequest(conversationId, listener, httpListener);
    }

    public static void pinUnpinChatConversation(ICacheModifiedListener listener, String conversationId) {
        send(MTransaction.PUT, "conversations/" + conversationId + "/pin.json", 689, new String[]{conversationId}, listener, conversationId);
    }

    public static void sendChatAckMsgRequest(String conversationId, String createdAt, String messageId, ICacheModifiedListener listener,
                                             String position) {
        // The message id is wrapped in brackets, so "m1" is sent as "[m1]". The position comes
        // back as the extra info.
        send(MTransaction.PUT, "conversations/" + conversationId + "/ack.json?created_at=" + createdAt + "&message_id=" + messageId,
                279, new String[]{"[" + messageId + "]", "", "true", conversationId}, listener, position);
    }

    /** Asks for the delivery state of the messages whose ids are given (comma separated); the answer goes to the push service. */
    public static void getChatMsgAckOverHttp(String messageIds, ICacheModifiedListener listener, Object messages, String to) {
        // The comma-separated ids are wrapped in brackets, so "a,b" goes out as "[a,b]". The
        // recipient appears in the path and as the fourth value.
        send(MTransaction.POST, "conversations/message_acks.json?to=" + to, 683,
                new String[]{"[" + messageIds + "]", "", "true", to}, listener, messages);
    }

    public static void sendSubscribeOverHttp(String domain, String reason) {
        // The user id, session id and domain form the body, and no cache listener is given.
        send(MTransaction.POST, "push/subscribe.json?reason=" + reason, 4,
                new String[]{Engage.felixId, Engage.sessionId, domain}, null, domain);
    }

    // ---------------------------------------------------------------- hashtags

    public static void sendFollowHashTag(ICacheModifiedListener listener, String tagId) {
        send(MTransaction.POST, "hashtags/" + tagId + "/follow.json", 612, new String[]{tagId}, listener, tagId);
    }

    public static void sendUnFollowHashTag(ICacheModifiedListener listener, String tagId) {
        send(MTransaction.DELETE, "hashtags/" + tagId + "/follow.json", 613, new String[]{tagId}, listener, tagId);
    }

    public static void sendHashTagFeedsRequest(ICacheModifiedListener listener, Object hashtag, int offset) {
        // The first page is 609 and later offsets are 610. The hashtag may be a model or a plain
        // id.
        send(MTransaction.GET, "hashtags/" + idOf(hashtag) + "/feeds.json?offset=" + offset, offset == 0 ? 609 : 610, new String[]{idOf(hashtag)}, listener, hashtag);
    }

    // ---------------------------------------------------------------- recognition, ideas, wikis

    public static void getRecognitionEntry(Object rows, String widgetId, Object mobileWidget, ICacheModifiedListener listener) {
        // The mobile flag goes through idOf, and the rows object comes back unchanged.
        send(MTransaction.GET, "v2/recognitions/widget_entries.json?widget_id=" + widgetId + "&mobile=" + idOf(mobileWidget), 796,
                new String[]{widgetId}, listener, rows);
    }

    public static void sendColleagueGivenAwardsListRequest(ICacheModifiedListener listener, EngageUser user, Context context, int page) {
        send(MTransaction.GET, "v2/recognitions/given_awards.json?user_id=" + user.id + "&page=" + page, 479,
                new String[]{user.id, "" + page}, listener, user);
    }

    public static void sendRequestToGetIdeaCampaignDetails(ICacheModifiedListener listener, String campaignId, boolean refresh) {
        send(MTransaction.GET, "idea_campaigns/" + campaignId + ".json", 364, new String[]{campaignId}, listener, refresh);
    }

    public static void sendRequestToGetIdeaDetails(ICacheModifiedListener listener, String ideaId, boolean refresh) {
        send(MTransaction.GET, "ideas/" + ideaId + ".json", 378, new String[]{ideaId}, listener, refresh);
    }

    public static void deleteCourseQuestion(ICacheModifiedListener listener, String questionId, String courseId) {
        send(MTransaction.DELETE, "learn/courses/" + courseId + "/questions/" + questionId + ".json", 808,
                new String[]{courseId, questionId}, listener, questionId);
    }

    /** The executives a post can be written on behalf of (request type 760, as its screen compares). */
    public static void getExecutiveList(ICacheModifiedListener listener) {
        send(MTransaction.GET, "v2/posts/executives.json", 760, new String[0], listener, null);
    }

    public static void sendWikiAction(ICacheModifiedListener listener, Object post, Context context) {
        send(MTransaction.GET, "wikis/" + idOf(post) + "/actions.json", 390, new String[]{idOf(post)}, listener, post);
    }

    public static void sendWikiPostRequest(ICacheModifiedListener listener, Context context, int requestType, String id) {
        // Request type 314 reads a post; any other request type reads a wiki.
        send(MTransaction.GET, (requestType == 314 ? "posts/" : "wikis/") + id + ".json", requestType, new String[]{id}, listener, id);
    }

    // ---------------------------------------------------------------- action center and approvals

    public static void getSSOAppsList(ICacheModifiedListener listener) {
        send(MTransaction.GET, "sso_apps.json", 793, new String[0], listener, null);
    }

    public static void getUACModuleRequest(ICacheModifiedListener listener, int page, String actionType) {
        send(MTransaction.GET, "action_center/items.json?page=" + page + "&type=" + actionType, 790, new String[]{actionType}, listener, actionType);
    }

    public static void removeUACApprovalFeed(ICacheModifiedListener listener, String reviewId, String objectType, String comment) {
        // Rejecting here, and requesting changes or publishing below, each send the comment as the
        // only param.
        send(MTransaction.PUT, "approvals/" + reviewId + "/reject.json?object_type=" + objectType, 805, new String[]{comment}, listener, reviewId);
    }

    public static void requestDocumentApprovalFeed(ICacheModifiedListener listener, String workflowId, String id, String objectType,
                                                   String comment) {
        send(MTransaction.PUT, "approvals/workflows/" + workflowId + "/request_changes.json?id=" + id + "&object_type=" + objectType,
                807, new String[]{comment}, listener, id);
    }

    public static void publishDocumentApprovalFeed(ICacheModifiedListener listener, String workflowId, String objectType, String comment,
                                                   String id) {
        send(MTransaction.PUT, "approvals/workflows/" + workflowId + "/publish.json?id=" + id + "&object_type=" + objectType,
                806, new String[]{comment}, listener, id);
    }

    public static void fetchTeamJoinRequest(ICacheModifiedListener listener, String projectId) {
        send(MTransaction.GET, "approvals/team_join_requests.json?project_id=" + projectId, 797, new String[]{projectId}, listener, projectId);
    }

    public static void fetchApprovalFeedDetails(ICacheModifiedListener listener, String reviewId, String objectType) {
        send(MTransaction.GET, "approvals/" + reviewId + ".json?object_type=" + objectType, 802, new String[]{reviewId}, listener, reviewId);
    }

    public static void getPostReviewSettingsRequest(ICacheModifiedListener listener, Context context, int requestType, String postId,
                                                    String reviewId, boolean refresh) {
        send(MTransaction.GET, "posts/" + postId + "/review_settings.json?review_id=" + reviewId, requestType,
                new String[]{postId, reviewId}, listener, refresh);
    }

    public static void editUACApprovalFeed(ICacheModifiedListener listener, String feedId, String objectType, String message) {
        send(MTransaction.PUT, "approvals/" + feedId + ".json?object_type=" + objectType, 804, new String[]{message}, listener, feedId);
    }

    public static void publishUACApprovalFeed(ICacheModifiedListener listener, String reviewId, String objectType) {
        send(MTransaction.PUT, "approvals/" + reviewId + "/publish.json?object_type=" + objectType, 803, new String[]{reviewId}, listener, reviewId);
    }

    public static void approveTeamRequest(ICacheModifiedListener listener, Object projectId, Object requestId, Object userId,
                                          boolean generateFeed) {
        // Each id goes through idOf, so models and plain ids both work. generateFeed is added as
        // true or false.
        send(MTransaction.PUT, "projects/" + idOf(projectId) + "/join_requests/" + idOf(requestId) + "/approve.json?user_id=" + idOf(userId)
                + "&generate_feed=" + generateFeed, 798, new String[]{idOf(requestId)}, listener, requestId);
    }

    public static void rejectTeamRequest(ICacheModifiedListener listener, Object projectId, Object requestId) {
        send(MTransaction.PUT, "projects/" + idOf(projectId) + "/join_requests/" + idOf(requestId) + "/reject.json", 799, new String[]{idOf(requestId)},
                listener, requestId);
    }

    public static void sendTrackerApproval(ICacheModifiedListener listener, boolean approve, String feedId, String message) {
        // approve picks the path and the request type (742 to approve, 743 to reject). The message
        // is JSON-escaped.
        send(MTransaction.PUT, "v2/tracker/entries/" + feedId + (approve ? "/approve.json" : "/reject.json"), approve ? 742 : 743,
                new String[]{JsonEncoder.escapeJsonText(message)}, listener, feedId);
    }

    // ---------------------------------------------------------------- feeds

    public static void sendOlderMyFeedsRequest(ICacheModifiedListener listener, Object shown, String updatedFrom) {
        // shown goes through idOf as the offset, and comes back unchanged as the extra info.
        send(MTransaction.GET, "v2/feeds.json?filter=my&offset=" + idOf(shown) + "&updated_from=" + updatedFrom, 2,
                new String[]{updatedFrom}, listener, shown);
    }

    public static void sendOlderRecommendedFeedsRequest(ICacheModifiedListener listener, String filter, String oldestUpdatedAt) {
        // Older recommended feeds always return false as the extra info.
        send(MTransaction.GET, "v2/feeds/recommended.json?filter=" + filter + "&updated_from=" + oldestUpdatedAt, 699,
                new String[]{filter}, listener, false);
    }

    public static void getMultipleTeamListFromUrl(ICacheModifiedListener listener, String url, int page, String query) {
        // The separator depends on whether the url already has a query. The search text is encoded
        // last.
        String path = query(url + (url.contains("?") ? "&" : "?") + "page=" + page, "q", query);
        send(MTransaction.GET, path, 785, new String[]{url}, listener, url);
    }

    public static void getPostHighLightsList(ICacheModifiedListener listener, int page, int limit) {
        send(MTransaction.GET, "posts/highlights.json?page=" + page + "&limit=" + limit, 754, new String[]{"" + page}, listener, page);
    }

    public static void sendFeedFlagRequest(String feedId, ICacheModifiedListener listener, String reason, String flagType) {
        // The feed id comes first, then the flag type, then the JSON-escaped reason.
        send(MTransaction.PUT, "feeds/" + feedId + "/flag.json", 367, new String[]{feedId, flagType, JsonEncoder.escapeJsonText(reason)},
                listener, feedId);
    }

    public static void sendFlagCommentReplyRequest(ICacheModifiedListener listener, Comment comment, String contentId, String reason,
                                                   String flagReason) {
        // The content id names what is flagged, while the comment object comes back as the extra
        // info.
        send(MTransaction.PUT, "comments/" + contentId + "/flag.json", 568,
                new String[]{contentId, flagReason, JsonEncoder.escapeJsonText(reason)}, listener, comment);
    }

    // ---------------------------------------------------------------- consent, governance, resources

    public static void getConsentConfiguration(ICacheModifiedListener listener) {
        send(MTransaction.GET, "consent/configuration.json", 795, new String[0], listener, null);
    }

    /** The user's consent, with where the user was (the listener reads whether it was the off-shift one). */
    public static void sendConsent(ICacheModifiedListener listener, Object lastLocation, boolean isShift) {
        String path = "consent.json?shift=" + isShift;
        // Latitude and longitude are added only for an android.location.Location. Anything else,
        // null included, sends the shift flag alone.
        if (lastLocation instanceof android.location.Location) {
            path += "&latitude=" + ((android.location.Location) lastLocation).getLatitude()
                    + "&longitude=" + ((android.location.Location) lastLocation).getLongitude();
        }
        send(MTransaction.POST, path, 793, new String[0], listener, isShift);
    }

    public static void fetchGovernanceItems(ICacheModifiedListener listener, String status, int page, int pageSize, String conversionId) {
        send(MTransaction.GET, "governance/items.json?status=" + status + "&page=" + page + "&limit=" + pageSize + "&conversion_id="
                + conversionId, 756, new String[]{status}, listener, status);
    }

    public static void verifyGovernanceItem(ICacheModifiedListener listener, String itemId) {
        send(MTransaction.PUT, "governance/items/" + itemId + "/verify.json", 758, new String[]{itemId}, listener, itemId);
    }

    public static void getResourceReservationList(ICacheModifiedListener listener) {
        send(MTransaction.GET, "calendar/resources.json?type=reservation", 698, new String[0], listener, null);
    }

    /** The domain's event types (the calendar's event settings), which planning an event needs (request type 830). */
    public static void getCustomEventSettings(ICacheModifiedListener listener) {
        send(MTransaction.GET, "calendar/event_settings.json", 830, new String[0], listener, null);
    }

    public static void fetchMegaMenuModulePreferences(ICacheModifiedListener listener, String id) {
        send(MTransaction.GET, "mega_menu/" + id + "/preferences.json", 788, new String[]{id}, listener, id);
    }

    // ---------------------------------------------------------------- documents

    /**
     * A page (from 1) of the documents under a folder whose names hold the query (request type 387 the first page, 379
     * the next); the extra info names the query and the folder (searchString, searchDocID), as the list reading the
     * answer (BaseDocsFragment.cacheSearchResult) takes them.
     */
    public static void searchAdvancedDocsRequestPage(ICacheModifiedListener listener, int requestType, String query, Context context,
                                                     String folderId, boolean shareFlow, int page) {
        // The query is encoded last, and shareFlow goes in as the share flag.
        String path = query("v2/documents/search.json?folder_id=" + folderId + "&share=" + shareFlow + "&page=" + page, "q", query);
        java.util.HashMap<String, Object> searched = new java.util.HashMap<>();
        searched.put("searchString", query);
        searched.put("searchDocID", folderId);
        send(MTransaction.GET, path, requestType, new String[]{query, folderId}, listener, searched);
    }

    public static void sendRootDocRequest(ICacheModifiedListener listener, Context context) {
        send(MTransaction.GET, "v2/folders/root.json", 370, new String[0], listener, "");
    }

    public static void sendUploadNewVersionOfFileNotifyRequest(ICacheModifiedListener listener, Context context, String attachmentId,
                                                               String oldVersionId) {
        // The new attachment and the old version both go into the body. The old version id also
        // names the path.
        send(MTransaction.PUT, "v2/documents/" + oldVersionId + "/new_version.json?attachment_id=" + attachmentId, 378,
                new String[]{attachmentId, oldVersionId}, listener, oldVersionId);
    }

    public static void sendVideoAnalyticsStart(String docId) {
        // This reports the start of a video; no cache listener is given.
        send(MTransaction.POST, "v2/documents/" + docId + "/video_analytics.json?event=start", 404, new String[]{docId}, null, docId);
    }

    public static void sendLogAccessReq(String deviceId, String felixId) {
        // The felixId argument, not Engage.felixId, names the path, and no listener is given.
        send(MTransaction.POST, "users/" + felixId + "/log_access.json?device_id=" + deviceId, 440,
                new String[]{deviceId, felixId}, null, null);
    }

    // ---------------------------------------------------------------- learning

    public static void deleteTranscript(ICacheModifiedListener listener, String transcriptId) {
        send(MTransaction.DELETE, "learn/transcripts/" + transcriptId + ".json", 664, new String[]{transcriptId}, listener, transcriptId);
    }

    /** Asks a question on a course (the course page's Q&A box); the body is the question text (604). */
    public static void askCourseQuestion(ICacheModifiedListener listener, String courseId, String question) {
        send(MTransaction.POST, "learn/courses/" + courseId + "/questions.json", 604, new String[]{question}, listener, courseId);
    }

    public static void giveRatingCourse(ICacheModifiedListener listener, String review, String rating, String courseId, boolean anonymous) {
        // The rating goes first, then the JSON-escaped review, then the anonymous flag as text.
        send(MTransaction.POST, "learn/courses/" + courseId + "/ratings.json", 606,
                new String[]{rating, JsonEncoder.escapeJsonText(review), "" + anonymous}, listener, courseId);
    }

    public static void pinUnpinCourse(ICacheModifiedListener listener, Object course) {
        send(MTransaction.PUT, "learn/courses/" + idOf(course) + "/pin.json", 607, new String[]{idOf(course)}, listener, course);
    }

    public static void generateTranscript(ICacheModifiedListener listener, Object template, String period, String fromDate, String toDate) {
        // The dates are sent only when both are non-empty. Neither may be null, since isEmpty is
        // called on both.
        String[] params = fromDate.isEmpty() || toDate.isEmpty() ? new String[]{idOf(template), period}
                : new String[]{idOf(template), period, fromDate, toDate};
        send(MTransaction.POST, "learn/transcripts.json", 665, params, listener, template);
    }

    public static void searchCourses(ICacheModifiedListener listener, String query, int startRow) {
        // startRow goes in as start, and the query is encoded after it.
        send(MTransaction.GET, query("learn/courses/search.json?start=" + startRow, "q", query), 608, new String[]{query}, listener, query);
    }

    public static void getCourseCategories(ICacheModifiedListener listener) {
        send(MTransaction.GET, "learn/categories.json", 616, new String[0], listener, null);
    }

    public static void getAnswerVoteList(ICacheModifiedListener listener, String answerId, int vote, int offset) {
        send(MTransaction.GET, "learn/answers/" + answerId + "/votes.json?vote=" + vote + "&offset=" + offset, 617,
                new String[]{answerId}, listener, answerId);
    }

    public static void getReviewVoteList(ICacheModifiedListener listener, String reviewId, int vote, int offset) {
        send(MTransaction.GET, "learn/reviews/" + reviewId + "/votes.json?vote=" + vote + "&offset=" + offset, 618,
                new String[]{reviewId}, listener, reviewId);
    }

    public static void getTranscriptTemplates(ICacheModifiedListener listener) {
        send(MTransaction.GET, "learn/transcript_templates.json", 663, new String[0], listener, null);
    }

    public static void getILTSessions(ICacheModifiedListener listener, String courseId, String location, String month) {
        // Location and month go into the path unencoded.
        send(MTransaction.GET, "learn/courses/" + courseId + "/sessions.json?location=" + location + "&month=" + month, 621,
                new String[]{courseId}, listener, courseId);
    }

    public static void getCourseRatings(ICacheModifiedListener listener, String courseId) {
        send(MTransaction.GET, "learn/courses/" + courseId + "/ratings.json", 622, new String[]{courseId}, listener, courseId);
    }

    public static void getRecommendedLearning(ICacheModifiedListener listener) {
        send(MTransaction.GET, "learn/recommended.json", 623, new String[0], listener, null);
    }

    public static void answerCourseQuestion(ICacheModifiedListener listener, String answer, String questionId, String courseId) {
        // The answer text is JSON-escaped, and the question id comes back as the extra info.
        send(MTransaction.POST, "learn/courses/" + courseId + "/questions/" + questionId + "/answers.json", 624,
                new String[]{JsonEncoder.escapeJsonText(answer)}, listener, questionId);
    }

    public static void editCourseQuestion(ICacheModifiedListener listener, String courseId, String questionId, String text) {
        send(MTransaction.PUT, "learn/courses/" + courseId + "/questions/" + questionId + ".json", 625,
                new String[]{JsonEncoder.escapeJsonText(text)}, listener, questionId);
    }

    public static void editCourseAnswer(ICacheModifiedListener listener, String courseId, String questionId, String answerId, String text) {
        send(MTransaction.PUT, "learn/courses/" + courseId + "/questions/" + questionId + "/answers/" + answerId + ".json", 626,
                new String[]{JsonEncoder.escapeJsonText(text)}, listener, answerId);
    }

    // ---------------------------------------------------------------- trackers and recordings

    public static void getTrackerEntryDetails(String trackerId, ICacheModifiedListener listener) {
        send(MTransaction.GET, "v2/tracker/entries/" + trackerId + ".json", 741, new String[]{trackerId}, listener, trackerId);
    }

    public static void getMyRecordingList(ICacheModifiedListener listener, String filter, int page, int limit, String query) {
        // The query is encoded after the limit, and the page comes back as the extra info.
        String path = query("recordings.json?filter=" + filter + "&page=" + page + "&limit=" + limit, "q", query);
        send(MTransaction.GET, path, 707, new String[]{filter}, listener, page);
    }
    // ---------------------------------------------------------------- feed and post creation (after attachment upload)

    private static String str(Object o) {
        // The object arguments of the creation calls pass through this, so a Boolean gives "true"
        // or "false" and null gives an empty value.
        return o == null ? "" : idOf(o);
    }

    public static void sendColleagueWallRequest(String attachments, String message, String toUserId, String feedId, String gifUrl,
                                                String hashtagIds, ICacheModifiedListener listener) {
        // The colleague's id goes into the path, and also as the last of six values, after the
        // "WAL" feed type.
        send(MTransaction.POST, "users/" + toUserId + "/feeds.json", 203,
                new String[]{attachments, "WAL", message, gifUrl, hashtagIds, toUserId}, listener, feedId);
    }

    public static void sendTeamRequest(String attachments, String message, Object teamType, Object projectIds, String feedId,
                                       Object visibility, String gifUrl, ICacheModifiedListener listener, Object isAck,
                                       String hashtagIds, String ccIds, String quizId) {
        // There are ten values: attachments, "GRP", the joined team ids, visibility, message, gif,
        // ack flag, hashtags, cc ids and an empty last value. The extra info array is the local
        // feed id and the team type as text.
        send(MTransaction.POST, "feeds.json" + (quizId == null || quizId.isEmpty() ? "" : "?quiz_id=" + quizId), 201,
                new String[]{attachments, "GRP", ids(projectIds), str(visibility), message, gifUrl, str(isAck), hashtagIds, ccIds, ""},
                listener, new Object[]{feedId, str(teamType)});
    }

    public static void sendQuestionFeedRequest(String attachments, String message, int tabToLoad, Object projectIds, Object visibility,
                                               String feedId, String gifUrl, String hashtagIds, ICacheModifiedListener listener,
                                               String ccIds) {
        // A question is a GRP feed with category=Q and no ack flag. Its extra info pairs the tab
        // to load with the feed id.
        send(MTransaction.POST, "feeds.json?category=Q", 202,
                new String[]{attachments, "GRP", ids(projectIds), str(visibility), message, gifUrl, "", hashtagIds, ccIds, ""},
                listener, new Object[]{feedId, tabToLoad});
    }

    public static void sendIdeaRequest(String attachments, String message, String title, String isDraft, String feedId,
                                       ICacheModifiedListener listener, String campaignId, String conversationId, Object hashtags,
                                       Object subCategory) {
        // Only the title is encoded. Campaign, conversation, draft flag and sub category go in as
        // given.
        String path = query("ideas.json?campaign_id=" + campaignId + "&conversation_id=" + conversationId + "&draft=" + isDraft
                + "&sub_category=" + str(subCategory), "title", title);
        // The conversation id takes the team slot, and ids() joins the hashtags. The extra info is
        // the feed id and the title.
        send(MTransaction.POST, path, 209,
                new String[]{attachments, "GRP", conversationId, "", message, "", "", ids(hashtags), "", ""}, listener,
                new Object[]{feedId, title});
    }

    public static void sendCreatePollFeedRequest(String message, Object projectIds, Object visibility, String multipleVotes,
                                                 Object closeTime, String ccIds, String customLabels, String commentsAllowed,
                                                 String attachments, int tabToLoad, String feedId, ICacheModifiedListener listener,
                                                 Object notifyVote, String hashtagIds, Object chartFormat) {
        // The poll settings go into the path unencoded, with the object-typed ones passed through
        // str().
        String path = "feeds.json?category=O&multiple_votes=" + multipleVotes + "&close_time=" + str(closeTime)
                + "&custom_labels=" + customLabels + "&comments_allowed=" + commentsAllowed + "&notify_vote=" + str(notifyVote)
                + "&chart_format=" + str(chartFormat);
        send(MTransaction.POST, path, 221,
                new String[]{attachments, "GRP", ids(projectIds), str(visibility), message, "", "", hashtagIds, ccIds, ""},
                listener, new Object[]{feedId, tabToLoad});
    }

    /** A post: the body laid out by JsonEncoder case 340; the rest of the post's settings go as query parameters. */
    public static void sendWritePostRequest(String attachments, String message, int tabToLoad, String conversationId, Object visibility,
                                            String feedId, String title, String commentsEnabled, String mustRead, Object mustReadAck,
                                            String announcement, Object expireOption, Object expireOn, ICacheModifiedListener listener,
                                            String ccIds, String contentType, String voiceEnabled, String status, Object eventStart,
                                            Object closeTime, Object isEdited, Object eventId, Object isMention, Object isArchived,
                                            Object iconUrl, Object categories, Object featuredImage, Object notify,
                                            Object fromMediaWithNoText, boolean extraFlag, Object extraValue, int extraCount,
                                            String extraText, boolean extraFlag2,
                                            Object rawTitle, Object campaignTitle, Object hashtags, Object extraProperties,
                                            Object expireAfterDays, boolean extraFlag3, Object quizIconProperties, Object customLabel,
                                            Object customLabelSet, String quizId) {
        // an edit goes to the post it changes
        boolean edited = "true".equalsIgnoreCase(str(isEdited));
        // An edit PUTs to posts/{feedId}.json, and a new post POSTs to posts.json. isEdited counts
        // as an edit when its text is "true" in any case, so Boolean.TRUE and "TRUE" both count.
        String path = (edited ? "posts/" + feedId + ".json" : "posts.json") + "?visibility=" + str(visibility) + "&edited=" + str(isEdited) + "&event_id=" + str(eventId)
                + "&mention=" + str(isMention) + "&archived=" + str(isArchived) + "&icon_url=" + str(iconUrl) + "&categories="
                + ids(categories) + "&featured_image=" + str(featuredImage) + "&notify=" + str(notify) + "&hashtags=" + ids(hashtags)
                + "&expire_after_days=" + str(expireAfterDays) + "&custom_label=" + str(customLabel) + "&custom_label_set="
                + str(customLabelSet) + (quizId == null || quizId.isEmpty() ? "" : "&quiz_id=" + quizId);
        String date = str(eventStart);
        // A start value with a space splits at its first space: the date is the part before, and
        // the time is the part after. Without a space, the whole value is the date and the time is
        // empty.
        String scheduleDate = date.contains(" ") ? date.substring(0, date.indexOf(' ')) : date;
        String scheduleTime = date.contains(" ") ? date.substring(date.indexOf(' ') + 1) : "";
        // The sixteen body values end with the date and the time. The fourteen-value extra info
        // array, led by the feed id and the tab, carries back values that are not in the body.
        send(edited ? MTransaction.PUT : MTransaction.POST, path, 340,
                new String[]{attachments, title, message, conversationId, commentsEnabled, mustRead, str(mustReadAck), announcement,
                        str(expireOption), str(expireOn), ccIds, contentType, voiceEnabled, status, scheduleDate, scheduleTime},
                listener, new Object[]{feedId, tabToLoad, rawTitle, campaignTitle, extraProperties, quizIconProperties, fromMediaWithNoText,
                        extraFlag, extraValue, extraCount, extraText, extraFlag2, extraFlag3, closeTime});
    }

    public static void sendCreateWikiRequest(String attachments, String title, String message, String conversationId,
                                             ICacheModifiedListener listener, Object isEdited, Object voiceUrl, Object isScheduled,
                                             Object iconProperties, Object colorCode) {
        // Only Boolean.TRUE marks a wiki as scheduled. Title and message are JSON-escaped, and the
        // title comes back as the extra info.
        send(MTransaction.POST, "wikis.json?edited=" + str(isEdited) + "&voice_url=" + str(voiceUrl), 537,
                new String[]{JsonEncoder.escapeJsonText(title), JsonEncoder.escapeJsonText(message), conversationId, attachments,
                        Boolean.TRUE.equals(isScheduled) ? "Scheduled" : "",
                        str(iconProperties), str(colorCode)}, listener, title);
    }

    /**
     * A wiki's new title and text (PUT wikis/{id}.json, the body of JsonEncoder case 537; status "published" publishes a
     * draft, "" keeps its state); JsonDecoder puts the answer in the wiki (the extra info).
     */
    public static void sendEditWikiRequest(com.ms.engage.Cache.Post wiki, String attachments, String title, String message, String status,
                                           ICacheModifiedListener listener) {
        send(MTransaction.PUT, "wikis/" + wiki.id + ".json?edited=true", 537,
                new String[]{JsonEncoder.escapeJsonText(title), JsonEncoder.escapeJsonText(message), "", attachments, status, "", ""},
                listener, wiki);
    }

    /** A wiki's properties (PUT wikis/{id}/properties.json, JsonEncoder case 386: its id, title and icon, when a color is given). */
    public static void sendEditWikiPropertiesRequest(com.ms.engage.Cache.Post wiki, String title, String colorCode, String iconClass,
                                                     ICacheModifiedListener listener) {
        send(MTransaction.PUT, "wikis/" + wiki.id + "/properties.json", 386,
                new String[]{wiki.id, JsonEncoder.escapeJsonText(title), colorCode, iconClass}, listener, wiki);
    }

    public static void sendIdeaCampaignRequest(String attachments, String title, String message, String conversationId,
                                               ICacheModifiedListener listener) {
        send(MTransaction.POST, "idea_campaigns.json", 536, new String[]{title, message, conversationId, attachments}, listener, title);
    }

    public static void sendUpdateStoryRequest(ICacheModifiedListener listener, String feedId, String message, String conversationName,
                                              String attachmentIds) {
        // The message fills the first of seven values, and the rest are empty. The attachment ids
        // and the conversation name go into the path unencoded.
        send(MTransaction.PUT, "feeds/" + feedId + "/story.json?attachment_ids=" + attachmentIds + "&conversation=" + conversationName,
                216, new String[]{message, "", "", "", "", "", ""}, listener, feedId);
    }

    public static void sendDirectMessageRequest(String attachments, String message, Object toUsers, String feedId, String gifUrl,
                                                String subject, Object isDraft, ICacheModifiedListener listener, String contentType,
                                                Object isAck, Object teamType) {
        // A draft is either Boolean.TRUE or any text equal to "true", ignoring case. A draft is
        // sent as "draft"; otherwise the slot is empty.
        boolean draft = Boolean.TRUE.equals(isDraft) || "true".equalsIgnoreCase(str(isDraft));
        // The recipients go through ids(), so a list of users or of ids becomes one
        // comma-separated value.
        send(MTransaction.POST, "v2/feeds/direct_messages.json?team_type=" + str(teamType), 42,
                new String[]{attachments, ids(toUsers), "DM", message, gifUrl, subject, draft ? "draft" : "", contentType, str(isAck)},
                listener, feedId);
    }

    public static void sendCreateTaskRequest(Object task, ICacheModifiedListener listener, String attachments, String hashtagIds) {
        send(MTransaction.POST, "tasks.json", 104, taskParams(task, attachments, hashtagIds), listener, task);
    }

    public static void getAlertPostTemplates(ICacheModifiedListener listener) {
        send(MTransaction.GET, "posts/alert_templates.json", 694, new String[0], listener, null);
    }
}
