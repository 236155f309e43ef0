// Stand-in for the company server's request handling (the real server cannot be reached here): it
// answers the requests the app sends, in the JSON form the app's transport and handlers read.
package com.ms.engage.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Answers one request of the app. The company is the part of the host the request names before
 * ".localhost" (the app's host is its domain, a dot, and the server address setting); the user is the one
 * whose session the {@code _felix_session_id} cookie carries.
 * <ul>
 * <li>Answers are JSON: data under {@code ms_response}; a refused request is a 200 whose
 * {@code error} object has {@code code} and {@code message}, the form the app's response handler
 * turns into the error text it shows. A request without a live session gets 401, which the
 * app's transport reads as an expired session.</li>
 * <li>A CONNECT (the run routes the server's names through it) is accepted and the connection
 * becomes TLS.</li>
 * </ul>
 */
public final class CompanyDispatcher extends Dispatcher {

    static final String SESSION_COOKIE = "_felix_session_id";
    static final int PAGE = 20;

    private final CompanyStore store;
    private final String serverHost;
    private final Gson gson = new Gson();

    /** serverHost is the name the server is reached under ("localhost"); companies are below it. */
    public CompanyDispatcher(CompanyStore store, String serverHost) {
        this.store = store;
        this.serverHost = serverHost.toLowerCase(Locale.US);
    }

    /** Every connection starts with the CONNECT of the run's routing, then turns to TLS. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String method = request.getMethod();
        if ("CONNECT".equals(method)) {
            return new MockResponse().setStatus("HTTP/1.1 200 Connection established");
        }
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = parseQuery(q < 0 ? "" : target.substring(q + 1));

        // HTTP/1.1 names the host in Host, HTTP/2 in :authority
        String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        if ("gifs".equals(companyDomain(host))) return gifService(path, query);
        if (path.startsWith("/m8/feeds/contacts/")) return googleContacts(request.getHeader("Authorization"), query);
        CompanyStore.Company company = store.company(companyDomain(host));
        if (company == null) {
            return error(404, "No company uses the domain " + companyDomain(host) + ".");
        }
        if ("POST".equals(method) && "/api/login.json".equals(path)) {
            return signIn(company, body(request));
        }
        if ("POST".equals(method) && "/api/users/forgot_password.json".equals(path)) {
            return forgotPassword(company, body(request)); // asked before sign-in, with no session
        }
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return pushSocket(company);
        }
        if ("GET".equals(method) && path.matches("/api/documents/[^/]+/content")) {
            return fileContent(company, path.substring(15, path.length() - 8), request, query);
        }
        if ("GET".equals(method) && path.matches("/api/attachments/[0-9a-f]{1,15}")) return fileContent(company, String.valueOf(Long.parseLong(path.substring(17), 16)), request, query);
        if ("GET".equals(method) && path.matches("/api/vault/files/[^/]+/content")) return vaultContent(company, path.substring(17, path.length() - 8), request, query);
        CompanyStore.User user = company.sessionUser(cookie(request.getHeader("Cookie"), SESSION_COOKIE));
        if (user == null) {
            return new MockResponse().setResponseCode(401);
        }
        String session = cookie(request.getHeader("Cookie"), SESSION_COOKIE);
        if ("POST".equals(method) && "/api/logout.json".equals(path)) {
            company.closeSession(session);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", "signed_out");
            return ok(out);
        }
        if ("GET".equals(method) && "/api/v2/feeds.json".equals(path)) {
            // filter my / primary / none: every feed of the company; watched; mentions
            String filter = query.getOrDefault("filter", "");
            CompanyStore.Company.FeedFilter which = "watched".equals(filter) ? CompanyStore.Company.FeedFilter.WATCHED
                    : "mentions".equals(filter) ? CompanyStore.Company.FeedFilter.MENTIONS : CompanyStore.Company.FeedFilter.ALL;
            return ok(feedPage(company.feeds(user, which, "true".equals(query.get("unread")), intOf(query.get("offset")), PAGE)));
        }
        if ("GET".equals(method) && "/api/v2/feeds/direct_messages.json".equals(path)) {
            // the user's direct messages, for the tab the filter names (see CompanyStore.Company#directMessages)
            return ok(feedPage(company.directMessages(user, query.getOrDefault("filter", ""))));
        }
        if ("POST".equals(method) && "/api/v2/feeds/direct_messages.json".equals(path)) {
            return postDirectMessage(company, user, body(request));
        }
        Matcher archiveDm = Pattern.compile("/api/v2/feeds/([^/]+)/archive\\.json").matcher(path);
        if ("PUT".equals(method) && archiveDm.matches()) {
            // a direct message archived or brought back (request type 467, which the list's handler waits for)
            if (!company.archiveDirectMessage(user, archiveDm.group(1))) {
                return error(404, "No direct message has the id " + archiveDm.group(1) + ".");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", archiveDm.group(1));
            out.put("is_archived", String.valueOf(company.directMessageArchived(user, archiveDm.group(1))));
            return ok(out);
        }
        Matcher muteDm = Pattern.compile("/api/v2/feeds/([^/]+)/mute\\.json").matcher(path);
        if ("PUT".equals(method) && muteDm.matches()) {
            // a direct message muted or unmuted for the user (request type 470): ms_response.id and is_muted
            Boolean muted = company.muteDirectMessage(user, muteDm.group(1));
            if (muted == null) {
                return error(404, "No direct message has the id " + muteDm.group(1) + ".");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", muteDm.group(1));
            out.put("is_muted", String.valueOf(muted));
            return ok(out);
        }
        if ("GET".equals(method) && "/api/v2/feeds/whats_new.json".equals(path)) {
            // what's new for the user: the feeds the user has not read (the app keeps them as its unread list)
            return ok(feedPage(company.feeds(user, CompanyStore.Company.FeedFilter.ALL, true, intOf(query.get("offset")), PAGE)));
        }
        if ("PUT".equals(method) && "/api/v2/feeds/mark_as_read.json".equals(path)) {
            List<String> ids = new ArrayList<>();
            for (String id : query.getOrDefault("id", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    if (!company.hasFeed(id.trim())) {
                        return error(404, "No feed has the id " + id.trim() + ".");
                    }
                    ids.add(id.trim());
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ids", ids);
            out.put("unread_count", String.valueOf(company.markRead(user, ids)));
            return ok(out);
        }
        if ("PUT".equals(method) && "/api/v2/feeds/mark_as_unread.json".equals(path)) {
            // a feed or direct message marked unread again (request type 48, ?id): ms_response.ids and unread_count
            String id = query.getOrDefault("id", "").trim();
            if (!company.hasFeed(id)) {
                return error(404, "No feed has the id " + id + ".");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ids", List.of(id));
            out.put("unread_count", String.valueOf(company.markUnread(user, List.of(id))));
            return ok(out);
        }
        if ("PUT".equals(method) && "/api/v2/feeds/mark_all_as_read.json".equals(path)) {
            // every feed read for the user (request type 47, from the feed's "Mark everything as read")
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("unread_count", String.valueOf(company.markAllRead(user)));
            return ok(out);
        }
        if ("GET".equals(method) && "/api/v2/get_user_settings.json".equals(path)) {
            // the user's feed settings (the feed settings screen's fetch): ms_response.feed
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("feed", company.feedSettings(user));
            return ok(out);
        }
        JsonObject feedSettings = "PUT".equals(method) && "/api/v2/set_user_settings.json".equals(path)
                ? child(child(body(request), "ms_request"), "feed") : null;
        if (feedSettings != null) {
            // feed settings saved (the body's ms_request.feed: comments order, unread look, tabs, their labels ...)
            company.saveFeedSettings(user, gson.fromJson(feedSettings, new TypeToken<Map<String, Object>>() { }.getType()));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("feed", company.feedSettings(user));
            return ok(out);
        }
        JsonObject userSettings = ("PUT".equals(method) || "POST".equals(method)) && "/api/v2/set_user_settings.json".equals(path)
                ? child(body(request), "ms_request") : null;
        if (userSettings != null) {
            return userSettings(company, user, userSettings);
        }
        if ("POST".equals(method) && "/api/feeds.json".equals(path)) {
            return postFeed(company, user, body(request), query);
        }
        Matcher hashtagFeeds = Pattern.compile("/api/hashtags/([^/]+)/feeds\\.json").matcher(path);
        if ("GET".equals(method) && hashtagFeeds.matches()) {
            // a hashtag's feeds (request types 609 first page, 610 older; see CompanyStore.Company#hashtagFeeds), with the
            // hashtag's details (ms_response.hashtag; see CompanyStore.Company#hashtagDetails)
            List<Map<String, Object>> feeds = company.hashtagFeeds(user, hashtagFeeds.group(1), intOf(query.get("offset")), PAGE);
            if (feeds == null) {
                return error(404, "No hashtag has the id " + hashtagFeeds.group(1) + ".");
            }
            Map<String, Object> out = feedPage(feeds);
            out.put("hashtag", company.hashtagDetails(user, hashtagFeeds.group(1)));
            return ok(out);
        }
        Matcher orgChart = Pattern.compile("/api/org_chart/([^/]+?)(/siblings)?\\.json").matcher(path);
        if ("GET".equals(method) && orgChart.matches()) {
            return orgChartAnswer(company, orgChart.group(1), query);
        }
        Matcher viewers = Pattern.compile("/api/wikis/([^/]+)/viewers\\.json").matcher(path);
        if ("GET".equals(method) && viewers.matches()) {
            return itemViewers(company, viewers.group(1), query);
        }
        if ("GET".equals(method) && "/api/hashtags.json".equals(path)) {
            // a category's hashtags (request type 614; see CompanyStore.Company#hashtagsOf), without one all the company's
            // (85), or with search_by those whose name holds it (85; see CompanyStore.Company#searchHashtags): a page from
            // offset, under ms_response.hashtags
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hashtags", company.hashtagsOf(user, query.getOrDefault("category", ""), intOf(query.get("offset")), PAGE));
            if (query.containsKey("search_by")) {
                List<Map<String, Object>> found = company.searchHashtags(query.get("search_by"));
                int from = Math.min(intOf(query.get("offset")), found.size());
                out.put("hashtags", new ArrayList<>(found.subList(from, Math.min(from + PAGE, found.size()))));
            }
            return ok(out);
        }
        if ("GET".equals(method) && "/api/hashtags/search.json".equals(path)) {
            // the hashtags whose name holds q (request type 611; see CompanyStore.Company#searchHashtags): ms_response.hashtags
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hashtags", company.searchHashtags(query.getOrDefault("q", "")));
            return ok(out);
        }
        if ("GET".equals(method) && "/api/users/search.json".equals(path)) {
            // the coworkers whose name or e-mail holds q (request type 290; see CompanyStore.Company#searchPeople): data.users
            List<Map<String, Object>> users = new ArrayList<>();
            for (CompanyStore.User found : company.searchPeople(user, query.getOrDefault("q", ""))) {
                users.add(profile(found));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("users", users);
            return data(out);
        }
        if ("GET".equals(method) && "/api/search/type_ahead.json".equals(path)) {
            company.searched(user, query.getOrDefault("q", ""));
            return typeAhead(company, user, query.getOrDefault("q", ""), host);
        }
        if (("GET".equals(method) || "DELETE".equals(method)) && "/api/search/recent.json".equals(path)) {
            // the user's recent searches (GET, request type 702; cleared first by DELETE, 704; see
            // CompanyStore.Company#searched): data.recent, newest first, each title and query (the text searched)
            if ("DELETE".equals(method)) {
                company.clearRecentSearches(user);
            }
            List<Map<String, Object>> recent = new ArrayList<>();
            for (String text : company.recentSearches(user)) {
                recent.add(Map.of("title", text, "query", text));
            }
            return data(Map.of("recent", recent));
        }
        Matcher hashtagFollow = Pattern.compile("/api/hashtags/([^/]+)/follow\\.json").matcher(path);
        if (("POST".equals(method) || "DELETE".equals(method)) && hashtagFollow.matches()) {
            // a hashtag followed (POST, request type 612) or no longer followed (DELETE, 613): success and message
            if (!company.followHashtag(user, hashtagFollow.group(1), "POST".equals(method))) {
                return error(404, "No hashtag has the id " + hashtagFollow.group(1) + ".");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("success", true);
            out.put("message", "POST".equals(method) ? "You follow this hashtag now." : "You no longer follow this hashtag.");
            return json(out);
        }
        Matcher mood = Pattern.compile("/api/moods/([^/]+?)(/skip)?\\.json").matcher(path);
        if ("PUT".equals(method) && mood.matches()) {
            return moodAnswer(company, user, mood.group(1), mood.group(2) != null, query, request);
        }
        if ("PUT".equals(method) && path.equals("/api/users/" + user.id + "/acknowledge_automation.json")) {
            return acknowledgeStory(company, user, query);
        }
        if ("GET".equals(method) && "/api/tasks.json".equals(path)) {
            return userTasks(company, user, query);
        }
        if ("POST".equals(method) && "/api/v2/tasks.json".equals(path)) {
            return newTask(company, user, body(request));
        }
        if ("GET".equals(method) && "/api/task_rollup/summary.json".equals(path)) {
            return taskRollupSummary(company, query);
        }
        if ("GET".equals(method) && "/api/task_rollup/site_users.json".equals(path)) {
            return taskRollupSiteUsers(company, query);
        }
        if ("GET".equals(method) && "/api/tasks/search.json".equals(path)) {
            // the user's tasks whose title holds q (request type 326; see CompanyStore.Company#searchTasks): data.task
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("task", company.searchTasks(user, query.getOrDefault("q", "")));
            return data(out);
        }
        if ("GET".equals(method) && path.startsWith("/api/idea_campaigns")) {
            MockResponse answer = ideaCampaigns(company, user, path, query);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && path.startsWith("/api/v2/recognitions/")) {
            MockResponse answer = awardFeeds(company, user, path, query);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && "/api/v2/greetings/feeds.json".equals(path)) {
            // the greetings sent (CompanyStore.Company#sendGreeting), newest first, a page from offset (request type 499):
            // data, the greeting feeds; an empty page ends the list
            return data(company.greetingFeeds(user, intOf(query.get("offset")), PAGE));
        }
        if ("GET".equals(method) && "/api/feeds/get_questions.json".equals(path)) {
            // the questions (request types 74 all, 76 answered, 80 unanswered, 82 pinned; see CompanyStore.Company#questions):
            // data, the feeds, a page from offset; an empty page ends the list
            return data(company.questions(user, query.getOrDefault("filter", ""), intOf(query.get("offset")), PAGE));
        }
        if ("/api/likes.json".equals(path) || path.matches("/api/(feeds|comments)/[^/]+/likes\\.json")) {
            MockResponse answer = reactions(company, user, method, path, query, request);
            if (answer != null) {
                return answer;
            }
        }
        Matcher acceptAnswer = Pattern.compile("/api/feeds/([^/]+)/comments/([^/]+)/(undo_)?accept_answer\\.json").matcher(path);
        if ("PUT".equals(method) && acceptAnswer.matches()) {
            // an answer accepted by the question's asker, or the acceptance taken back (undo_, request type 671; see
            // CompanyStore.Company#acceptAnswer): ms_response.comment, the answer with is_accepted_answer, and feed, the question
            Map<String, Object> answer = company.acceptAnswer(user, acceptAnswer.group(1), acceptAnswer.group(2), acceptAnswer.group(3) == null);
            if (answer == null) {
                return error(404, "No question of yours has the answer " + acceptAnswer.group(2) + ".");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("comment", answer);
            out.put("feed", company.feed(user, acceptAnswer.group(1)));
            return ok(out);
        }
        Matcher feedDelete = Pattern.compile("/api/feeds/([^/]+)\\.json").matcher(path);
        if ("DELETE".equals(method) && feedDelete.matches()) {
            // a post deleted by its poster (request type 63, a post page's Delete; see CompanyStore.Company#deleteFeed): ms_response.id
            if (!company.deleteFeed(user, feedDelete.group(1))) {
                return error(404, "No post of yours has the id " + feedDelete.group(1) + ".");
            }
            return ok(new LinkedHashMap<>(Map.of("id", feedDelete.group(1))));
        }
        Matcher feedHide = Pattern.compile("/api/feeds/([^/]+)/hide\\.json").matcher(path);
        if ("PUT".equals(method) && feedHide.matches()) {
            // a post hidden by a user (request type 84, a post page's Hide post; see CompanyStore.Company#hideFeed): the
            // user's feed lists leave it out; ms_response.id
            if (!company.hideFeed(user, feedHide.group(1))) {
                return error(404, "No feed has the id " + feedHide.group(1) + ".");
            }
            return ok(new LinkedHashMap<>(Map.of("id", feedHide.group(1))));
        }
        Matcher feedFlag = Pattern.compile("/api/feeds/([^/]+)/flag\\.json").matcher(path);
        if ("PUT".equals(method) && feedFlag.matches()) {
            // a post flagged by a user (request type 367, a post page's Flag this post, by the feed that announced it:
            // ms_request.feed type and message; see CompanyStore.Company#flagFeed): data.success.message
            JsonObject flagged = child(child(body(request), "ms_request"), "feed");
            if (!company.flagFeed(user, feedFlag.group(1), java.util.Objects.toString(text(flagged, "type"), ""),
                    java.util.Objects.toString(text(flagged, "message"), ""))) {
                return error(404, "No feed has the id " + feedFlag.group(1) + ".");
            }
            return data(Map.of("success", Map.of("message", "The post is flagged.")));
        }
        Matcher feedAck = Pattern.compile("/api/feeds/([^/]+)/acknowledge\\.json").matcher(path);
        if ("PUT".equals(method) && feedAck.matches()) {
            // a post acknowledged by a user (request type 646, a post page's acknowledgement box or a Posts row's, by the
            // feed that announced it; see CompanyStore.Company#acknowledgePost): ms_response.id
            if (!company.acknowledgePost(user, feedAck.group(1))) {
                return error(404, "No post asks you to acknowledge the feed " + feedAck.group(1) + ".");
            }
            return ok(new LinkedHashMap<>(Map.of("id", feedAck.group(1))));
        }
        Matcher downvote = Pattern.compile("/api/comments/([^/]+)/downvote\\.json").matcher(path);
        if ("PUT".equals(method) && downvote.matches()) {
            // an answer downvoted from its options on a question's page (request type 575; see
            // CompanyStore.Company#downvoteComment): ms_response.comment
            Map<String, Object> comment = company.downvoteComment(user, downvote.group(1));
            if (comment == null) {
                return error(404, "No feed has the comment " + downvote.group(1) + ".");
            }
            return ok(new LinkedHashMap<>(Map.of("comment", comment)));
        }
        Matcher editComment = Pattern.compile("/api/feeds/([^/]+)/comments/([^/]+)\\.json").matcher(path);
        if ("PUT".equals(method) && editComment.matches()) {
            return editComment(company, user, editComment.group(1), editComment.group(2), request);
        }
        if ("DELETE".equals(method) && editComment.matches()) {
            // a comment or reply deleted by its writer (request type 65, the comments screen's Delete comment; see
            // CompanyStore.Company#deleteComment): data.success.message, which the screen shows
            if (!company.deleteComment(user, editComment.group(1), editComment.group(2))) {
                return error(404, "You wrote no comment " + editComment.group(2) + " on the feed " + editComment.group(1) + ".");
            }
            return data(Map.of("success", Map.of("message", "The comment is deleted.")));
        }
        if (path.startsWith("/api/feeds/") && path.endsWith(".json")) {
            MockResponse answer = feedDetails(company, user, method, path.substring(11, path.length() - 5), query, request);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && path.startsWith("/api/feeds/") && path.endsWith("/stories.json")) {
            return stories(company, user, path.substring(11, path.length() - 13), query);
        }
        if ("POST".equals(method) && "/api/push/subscribe.json".equals(path)) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("subscribed", "true");
            out.put("reason", query.get("reason"));
            out.put("announcements", company.announcements(user));
            out.put("schedule_tabs", company.scheduleTabs());
            out.put("reactions", company.reactions()); // the reactions it offers, the first a like's
            out.put("redeem_catalog_type", company.rewardCards.isEmpty() ? "" : "M"); // its own catalog, redeemed in the app
            out.put("alert_enabled", company.alertsEnabled());
            return ok(out);
        }
        if ("POST".equals(method) && "/api/push/http_message.json".equals(path)) {
            return chatMessage(company, user, body(request));
        }
        if ("POST".equals(method) && "/api/httpsMessaging".equals(path)) {
            return httpsMessaging(company, user, request.getBody().clone().readUtf8());
        }
        if ("GET".equals(method) && "/api/v2/reminders.json".equals(path)) {
            return widgetReminders(company, user, query);
        }
        if ("GET".equals(method) && path.matches("/api/conversations/[^/]+/mentions\\.json")) {
            return chatMentions(company, user, path.substring(19, path.length() - 14), query);
        }
        if ("GET".equals(method) && "/api/conversations/notifications.json".equals(path)) {
            // the chat notifications (request type 690, ?page from 1, 50 a page): ms_response.notifications, the messages
            // others asked the user to acknowledge, newest first (see CompanyStore.Company#chatNotifications)
            List<Map<String, Object>> all = company.chatNotifications(user);
            int from = Math.min((Math.max(1, intOf(query.get("page"))) - 1) * 50, all.size());
            return ok(Map.of("notifications", new ArrayList<>(all.subList(from, Math.min(from + 50, all.size())))));
        }
        Matcher chatAck = Pattern.compile("/api/conversations/([^/]+)/ack\\.json").matcher(path);
        if ("PUT".equals(method) && chatAck.matches()) {
            // a message acknowledged (request type 279, ?created_at&message_id; the chat notifications' Mark as read gives
            // no message id, only its created_at): ms_response with conversation_id, created_at and the message's id
            String acked = company.acknowledgeMessage(user, chatAck.group(1), query.getOrDefault("message_id", ""),
                    query.getOrDefault("created_at", ""), System.currentTimeMillis());
            if (acked == null) {
                return error(404, "No message of yours was sent at " + query.get("created_at") + ".");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("conversation_id", chatAck.group(1));
            out.put("created_at", query.getOrDefault("created_at", ""));
            out.put("message_id", acked);
            return ok(out);
        }
        if ("GET".equals(method) && path.startsWith("/api/conversations/") && path.endsWith("/messages.json")) {
            String conversation = path.substring("/api/conversations/".length(), path.length() - "/messages.json".length());
            int limit = intOf(query.get("limit"));
            List<Map<String, Object>> messages = company.messages(user, conversation, query.get("before"), limit > 0 ? limit : PAGE);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("messages", messages);
            out.put("count", String.valueOf(messages.size()));
            return ok(out);
        }
        if ("GET".equals(method) && ("/api/conversations/pinned_active.json".equals(path) || "/api/conversations.json".equals(path))) {
            return conversations(company, user, path.endsWith("pinned_active.json"), query);
        }
        if ("POST".equals(method) && "/api/conversations.json".equals(path)) {
            return newGroup(company, user, body(request));
        }
        if ("GET".equals(method) && "/api/conversations/search.json".equals(path)) {
            // a chat search (request type 275): the user's conversations whose name holds q, in any case, as conversations lists them
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> conversation : company.conversations(user)) {
                if (String.valueOf(conversation.get("name")).toLowerCase(Locale.US).contains(query.getOrDefault("q", "").toLowerCase(Locale.US))) {
                    found.add(conversation);
                }
            }
            return ok(Map.of("conversations", found));
        }
        Matcher officeCard = Pattern.compile("/api/(?:v2/)?users/([^/]+)/office_card\\.json").matcher(path);
        if ("GET".equals(method) && officeCard.matches()) {
            return officeCard(company, user, officeCard.group(1));
        }
        Matcher follow = Pattern.compile("/api/users/([^/]+)/follow\\.json").matcher(path);
        if (("POST".equals(method) || "DELETE".equals(method)) && follow.matches()) {
            // a coworker followed (POST, request type 26) or no longer followed (DELETE, 27): the coworker's office card
            if (!company.follow(user, follow.group(1), "POST".equals(method))) {
                return error(404, "No coworker has the id " + follow.group(1) + ".");
            }
            return officeCard(company, user, follow.group(1));
        }
        if ("PUT".equals(method) && ("/api/users/" + user.id + "/full_profile.json").equals(path)) {
            return saveFullProfile(company, user, body(request));
        }
        if ("PUT".equals(method) && ("/api/users/" + user.id + ".json").equals(path)) {
            return saveContact(company, user, body(request));
        }
        if ("PUT".equals(method) && ("/api/users/" + user.id + "/change_password.json").equals(path)) {
            // the user's password changed (request type 288, ms_request.user old_password and new_password): data.success.message
            JsonObject sent = child(child(body(request), "ms_request"), "user");
            if (!company.changePassword(user, text(sent, "old_password"), text(sent, "new_password"))) {
                return error(422, "The current password is not correct.");
            }
            return data(Map.of("success", Map.of("message", "Your password has been changed.")));
        }
        if ("PUT".equals(method) && ("/api/users/" + user.id + "/notification_settings.json").equals(path)) {
            // the user's notification settings saved (request type 418, ms_request.notification.settings): data.settings, all kept
            JsonObject settings = child(child(child(body(request), "ms_request"), "notification"), "settings");
            Map<String, String> sent = new LinkedHashMap<>();
            for (String name : settings == null ? java.util.Set.<String>of() : settings.keySet()) {
                sent.put(name, text(settings, name));
            }
            if (sent.containsKey("reminder_notify_on_mobile")) {
                // the same reminder setting the widget sets (416), which the widget's reminders answer (409) gives back
                company.saveUserSettings(user, "reminder_setting", Map.of("is_notification_on_mobile", Boolean.parseBoolean(sent.get("reminder_notify_on_mobile"))));
            }
            return data(Map.of("settings", company.saveNotificationSettings(user, sent)));
        }
        if ("PUT".equals(method) && ("/api/users/" + user.id + "/sms_subscription.json").equals(path)) {
            // the text message notifications switched (request type 723; subscribed: the switch's new state), kept with the
            // user's notification settings: data.settings
            String on = String.valueOf(Boolean.parseBoolean(query.get("subscribed")));
            return data(Map.of("settings", company.saveNotificationSettings(user, Map.of("sms_subscription", on))));
        }
        if ("GET".equals(method) && ("/api/users/colleagues.json".equals(path) || "/api/users/presence.json".equals(path))) {
            List<Map<String, Object>> users = new ArrayList<>();
            // the colleagues are the coworkers the user follows (the app keeps them as its following list); presence, everyone's
            for (CompanyStore.User colleague : path.endsWith("/colleagues.json") ? company.followList(user, false) : company.users()) {
                if (!colleague.id.equals(user.id)) {
                    Map<String, Object> entry = profile(colleague);
                    entry.put("presence", company.isSignedIn(colleague) ? "online" : "offline");
                    entry.put("conversation_id", colleague.id); // the chat with a coworker has the coworker's id
                    users.add(entry);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("users", users);
            return ok(out);
        }
        if ("GET".equals(method) && path.endsWith("/access_history.json")) {
            MockResponse answer = accessHistory(company, path, query);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/v2/folders") || path.startsWith("/api/documents/") || path.startsWith("/api/v2/documents/")) {
            MockResponse answer = documents(company, user, method, path, query, request);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/todos")) {
            MockResponse answer = todos(company, user, method, path, query, request);
            if (answer != null) {
                return answer;
            }
        }
        if ("POST".equals(method) && "/api/todo_sections.json".equals(path) || "PUT".equals(method) && path.matches("/api/todo_sections/[^/]+\\.json")) {
            // a to-do section added (449) or edited (450): ms_request.todo_section with priority_name, description and
            // color; ms_response.todo_section
            JsonObject asked = child(child(body(request), "ms_request"), "todo_section");
            String name = text(asked, "priority_name");
            if (name == null || name.trim().isEmpty()) {
                return error(422, "A section needs a name.");
            }
            Map<String, Object> section = "POST".equals(method)
                    ? company.addTodoSection(user, name.trim(), text(asked, "color"), String.valueOf(text(asked, "description")))
                    : company.editTodoSection(user, path.substring(19, path.length() - 5), name.trim(), text(asked, "color"), String.valueOf(text(asked, "description")));
            return section == null ? error(404, "You have no section with the id " + path.substring(19, path.length() - 5) + ".")
                    : ok(Map.of("todo_section", section));
        }
        if ("DELETE".equals(method) && path.matches("/api/todo_sections/[^/]+\\.json")) {
            // the user deletes one of the user's to-do sections (request type 448; see CompanyStore.Company#deleteTodoSection)
            String sectionId = path.substring(19, path.length() - 5);
            return company.deleteTodoSection(user, sectionId) ? data(Map.of("id", sectionId))
                    : error(404, "You have no section with the id " + sectionId + " to delete.");
        }
        if (path.startsWith("/api/calendar/")) {
            MockResponse answer = calendar(company, user, method, path, query, request);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/notifications")) {
            MockResponse answer = notifications(company, user, method, path, query, host);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && path.startsWith("/api/v2/recognitions/")) {
            MockResponse answer = recognitions(company, path);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/quizzes") || path.startsWith("/api/v2/quizzes")) {
            MockResponse answer = quizzes(company, user, method, path, query, request);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/wikis/")) {
            MockResponse answer = wikis(company, method, path, request);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/conversations/") && path.contains("/messages/")) {
            MockResponse answer = messageAcks(company, user, method, path);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/rewards/")) {
            MockResponse answer = rewards(company, user, method, path, query, request);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && "/api/sso_apps.json".equals(path)) {
            return data(company.ssoApps(user));
        }
        if ("GET".equals(method) && "/api/stock_ticker.json".equals(path)) {
            return stockTicker(company);
        }
        if ("GET".equals(method) && "/api/recordings.json".equals(path)) {
            return recordings(company, user, query);
        }
        Matcher vault = Pattern.compile("/api/(?:vault/folders|(?:v2/)?vault/folders/([^/]+)|vault/search)\\.json").matcher(path);
        if ("GET".equals(method) && vault.matches()) {
            return vault(company, vault.group(1), path.endsWith("/search.json") ? query.getOrDefault("q", "") : null, query, host);
        }
        if ("GET".equals(method) && "/api/onboarding/my_staff.json".equals(path)) {
            return staffOnboardingTasks(company, user, query, host);
        }
        if ("GET".equals(method) && "/api/onboarding/stages.json".equals(path)) {
            return onboardingStages(company, user, host);
        }
        if ("GET".equals(method) && path.startsWith("/api/learn/staff/") && path.endsWith("/courses.json")) {
            return staffCourses(company, path.substring(17, path.length() - 13), query);
        }
        if ("GET".equals(method) && "/api/learn/transcripts.json".equals(path)) {
            return transcriptList(company, user, query);
        }
        if (path.startsWith("/api/learn/transcript")) {
            MockResponse answer = transcripts(company, user, method, path, request);
            if (answer != null) {
                return answer;
            }
        }
        if (path.startsWith("/api/feeds/") && path.endsWith("/comments.json")) {
            MockResponse answer = pollComments(company, method, path, query);
            if (answer != null) {
                return answer;
            }
        }
        if ("/api/media_gallery.json".equals(path)) {
            MockResponse answer = mediaGallery(company, method, path, query, session);
            if (answer != null) {
                return answer;
            }
        }
        if ("PUT".equals(method) && path.matches("/api/media_gallery/[^/]+/pin\\.json")) {
            // a gallery item pinned, or unpinned when pinned (request type 564): ms_response the item with is_pinned
            Map<String, Object> item = company.pinMedia(path.substring(19, path.length() - 9));
            return item == null ? error(404, "No gallery item has the id " + path.substring(19, path.length() - 9) + ".") : ok(item);
        }
        if ("GET".equals(method) && "/api/media_gallery/filters.json".equals(path)) {
            // the gallery's filters (request type 565): data, each filter's id, name and options (id, name); the one
            // filter, media_types, offers the types of the gallery's items (a team's, project_id, or "null" the company's)
            String team = query.get("project_id") == null || "null".equals(query.get("project_id")) ? "" : query.get("project_id");
            List<Map<String, Object>> types = new ArrayList<>();
            for (String type : company.mediaTypes(team)) {
                types.add(Map.of("id", type, "name", type));
            }
            return data(List.of(Map.of("id", "media_types", "name", "Media type", "options", types)));
        }
        if ("GET".equals(method) && ("/api/ideas.json".equals(path) || "/api/v2/ideas.json".equals(path))) {
            return companyIdeas(company, user, query);
        }
        if ("GET".equals(method) && "/api/idea_categories.json".equals(path)) {
            // the idea categories (request type 712): ms_response.categories, each id, name and ideas_count (see
            // CompanyStore.Company#ideaCategories)
            return ok(Map.of("categories", company.ideaCategories()));
        }
        if ("POST".equals(method) && "/api/ideas.json".equals(path)) {
            return postIdea(company, user, body(request), query);
        }
        Matcher idea = Pattern.compile("/api/ideas/([^/]+?)(/vote)?\\.json").matcher(path);
        if (idea.matches() && ("GET".equals(method) && idea.group(2) == null || "POST".equals(method) && idea.group(2) != null)) {
            return idea(company, user, idea.group(1), idea.group(2) != null, query);
        }
        if ("GET".equals(method) && "/api/users.json".equals(path) && "everyone".equals(query.get("filter"))) {
            return everyone(company, user, query);
        }
        if ("GET".equals(method) && "/api/users.json".equals(path) && ("following".equals(query.get("filter"))
                || "followers".equals(query.get("filter")))) {
            return follows(company, user, "followers".equals(query.get("filter")), query);
        }
        if ("GET".equals(method) && path.matches("/api/wikis/[^/]+\\.json")) {
            return wikiPost(company, user, path.substring(11, path.length() - 5));
        }
        if ("GET".equals(method) && "/api/wikis.json".equals(path)) {
            return wikiList(company, user, query);
        }
        if ("POST".equals(method) && "/api/wikis.json".equals(path)) {
            return writeWiki(company, user, body(request));
        }
        if ("PUT".equals(method) && path.matches("/api/wikis/[^/]+(/properties)?\\.json")) {
            return editWiki(company, path.split("/")[3].replace(".json", ""), body(request));
        }
        if ("POST".equals(method) && path.matches("/api/learn/courses/[^/]+/questions\\.json")) {
            return courseQuestion(company, user, path.substring(19, path.length() - 15), request);
        }
        if ("POST".equals(method) && path.matches("/api/learn/courses/[^/]+/ratings\\.json")) {
            return courseRating(company, user, path.substring(19, path.length() - 13), request);
        }
        if ("GET".equals(method) && path.matches("/api/learn/courses/[^/]+/(reviews|questions)\\.json")) {
            return coursePage(company, user, path.substring(19, path.lastIndexOf('/')), path.endsWith("/reviews.json"), query);
        }
        Matcher courseTalk = Pattern.compile("/api/learn/(?:courses/([^/]+)/)?(questions|answers|reviews)/([^/]+?)(?:/(answers(?:/([^/]+))?|accept|vote|revert_vote|flag))?\\.json").matcher(path);
        if (!"GET".equals(method) && courseTalk.matches()) {
            return courseTalk(company, user, method, courseTalk, query, request);
        }
        Matcher voters = Pattern.compile("/api/learn/answers/([^/]+)/votes\\.json").matcher(path);
        if ("GET".equals(method) && voters.matches()) {
            // who gave an answer a vote (request type 617; vote 1 up, 0 down), from offset: ms_response.users, each id, name, photo
            List<CompanyStore.User> who = company.courseAnswerVoters(voters.group(1), "0".equals(query.get("vote")) ? "downvote" : "upvote");
            if (who == null) {
                return error(404, "No answer has the id " + voters.group(1) + ".");
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (CompanyStore.User one : who.subList(Math.min(intOf(query.get("offset")), who.size()), who.size())) {
                users.add(new LinkedHashMap<>(Map.of("id", one.id, "name", one.fullName(), "photo", "")));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("users", users);
            return ok(out);
        }
        if ("GET".equals(method) && "/api/learn/courses/search.json".equals(path)) {
            // the course search (request type 608): ms_response.courses, the catalog's courses whose name holds q (in any
            // case), a page (start, from 1) of 500
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> course : company.catalog(null, 1, Integer.MAX_VALUE)) {
                if (String.valueOf(course.get("name")).toLowerCase(Locale.ROOT).contains(query.getOrDefault("q", "").toLowerCase(Locale.ROOT))) {
                    found.add(course);
                }
            }
            int from = Math.min(found.size(), (Math.max(intOf(query.get("start")), 1) - 1) * 500);
            return ok(Map.of("courses", found.subList(from, Math.min(found.size(), from + 500))));
        }
        if (path.startsWith("/api/learn/")) {
            MockResponse answer = learning(company, user, method, path, host);
            if (answer != null) {
                return answer;
            }
        }
        Matcher trackerPin = Pattern.compile("/api/v2/tracker/([^/]+)/pin\\.json").matcher(path);
        if (("PUT".equals(method) || "DELETE".equals(method)) && trackerPin.matches()) {
            // a tracker watched (PUT) or no longer watched (DELETE) by the user (request type 578)
            company.watchTracker(user, trackerPin.group(1), "PUT".equals(method));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pinned", "PUT".equals(method));
            return ok(out);
        }
        Matcher mySubmissions = Pattern.compile("/api/v2/tracker/([^/]+)/my_submissions\\.json").matcher(path);
        if ("GET".equals(method) && mySubmissions.matches()) {
            return mySubmissions(company, user, mySubmissions.group(1), query, host);
        }
        if (path.startsWith("/api/governance/items")) {
            MockResponse answer = governance(company, user, method, path, query);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && "/api/locations.json".equals(path) && !query.containsKey("lite")) {
            return officeLocations(company, query);
        }
        if (path.startsWith("/api/action_center/") || path.startsWith("/api/approvals/")) {
            MockResponse answer = actionCenter(company, user, method, path, query);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && "/api/user/shifts.json".equals(path)) {
            return myShifts(company, user, query);
        }
        Matcher documentActions = Pattern.compile("/api/v2/(?:documents|folders)/([^/]+)/actions\\.json").matcher(path);
        if ("GET".equals(method) && documentActions.matches()) {
            return documentActions(company, user, documentActions.group(1));
        }
        Matcher chatPin = Pattern.compile("/api/conversations/([^/]+)/pin\\.json").matcher(path);
        if ("PUT".equals(method) && chatPin.matches()) {
            return chatPin(company, user, chatPin.group(1));
        }
        Matcher chatMute = Pattern.compile("/api/conversations/([^/]+)/(mute|unmute)\\.json").matcher(path);
        if ("PUT".equals(method) && chatMute.matches()) {
            return chatMute(company, user, chatMute.group(1), "mute".equals(chatMute.group(2)) ? body(request) : null);
        }
        Matcher chatSound = Pattern.compile("/api/conversations/([^/]+)/notification_sounds\\.json").matcher(path);
        if ("PUT".equals(method) && chatSound.matches()) {
            // a conversation's notification sound saved (request type 711: ms_request.notify_sounds.chat): ms_response.notify_sounds
            String sound = text(child(child(body(request), "ms_request"), "notify_sounds"), "chat");
            if (sound == null || !company.setChatSound(user, chatSound.group(1), sound)) {
                return error(404, "No conversation of yours has the id " + chatSound.group(1) + ".");
            }
            return ok(Map.of("notify_sounds", Map.of("chat", sound)));
        }
        Matcher chatInvite = Pattern.compile("/api/conversations/([^/]+)/invite_settings\\.json").matcher(path);
        if (("GET".equals(method) || "PUT".equals(method)) && chatInvite.matches()) {
            return chatInvite(company, user, chatInvite.group(1), "PUT".equals(method) ? body(request) : null);
        }
        Matcher chatMembers = Pattern.compile("/api/conversations/([^/]+)/manage\\.json").matcher(path);
        if ("POST".equals(method) && chatMembers.matches()) {
            return chatMembers(company, user, chatMembers.group(1), body(request));
        }
        Matcher chatMemberList = Pattern.compile("/api/conversations/([^/]+)/members\\.json").matcher(path);
        if ("GET".equals(method) && chatMemberList.matches()) {
            return chatMemberList(company, user, chatMemberList.group(1), query);
        }
        Matcher teamMemberList = Pattern.compile("/api/(?:projects|groups|departments)/([^/]+)/members\\.json").matcher(path);
        if ("GET".equals(method) && teamMemberList.matches() && query.get("q") == null) {
            return teamMemberList(company, teamMemberList.group(1), query);
        }
        Matcher teamWall = Pattern.compile("/api/(?:projects|groups|departments)/([^/]+)/feeds\\.json").matcher(path);
        if ("GET".equals(method) && teamWall.matches()) {
            // a team wall's tab (request types 306 primary, 307 secondary, 310 pinned; see CompanyStore.Company#teamFeeds)
            List<Map<String, Object>> feeds = company.teamFeeds(user, teamWall.group(1), query.getOrDefault("filter", ""), intOf(query.get("offset")), PAGE);
            return feeds == null ? error(404, "No team has the id " + teamWall.group(1) + ".") : ok(feedPage(feeds));
        }
        Matcher teamRecommended = Pattern.compile("/api/projects/([^/]+)/recommended_feeds\\.json").matcher(path);
        if ("GET".equals(method) && (teamRecommended.matches() || "/api/v2/feeds/recommended.json".equals(path))) {
            // the recommended feeds, the company's (request type 699, older ones updated_from) or a team wall's (700,
            // older ones last_id; see CompanyStore.Company#recommendedFeeds)
            List<Map<String, Object>> feeds = company.recommendedFeeds(user, teamRecommended.matches() ? teamRecommended.group(1) : null,
                    query.getOrDefault("filter", ""), query.getOrDefault(teamRecommended.matches() ? "last_id" : "updated_from", ""));
            return feeds == null ? error(404, "No team has the id " + teamRecommended.group(1) + ".") : ok(feedPage(feeds));
        }
        Matcher chatLeave = Pattern.compile("/api/conversations/([^/]+)/leave\\.json").matcher(path);
        if ("PUT".equals(method) && chatLeave.matches()) {
            return chatGone(company.leaveGroup(user, chatLeave.group(1)), chatLeave.group(1), "leave");
        }
        Matcher chatRename = Pattern.compile("/api/conversations/([^/]+)\\.json").matcher(path);
        if ("PUT".equals(method) && chatRename.matches()) {
            return chatRename(company, user, chatRename.group(1), body(request));
        }
        if ("DELETE".equals(method) && chatRename.matches()) {
            return chatGone(company.deleteGroup(user, chatRename.group(1)), chatRename.group(1), "delete");
        }
        Matcher feedCategory = Pattern.compile("/api/feeds/([^/]+)/change_category\\.json").matcher(path);
        if ("PUT".equals(method) && feedCategory.matches()) {
            return feedCategory(company, user, feedCategory.group(1), query);
        }
        if (path.startsWith("/api/v2/ai/")) {
            MockResponse answer = assistantApi(company, user, method, path, request, host);
            if (answer != null) {
                return answer;
            }
        }
        if ("GET".equals(method) && "/api/consent/configuration.json".equals(path)) {
            return data(company.consentConfiguration);
        }
        if ("POST".equals(method) && "/api/consent.json".equals(path)) {
            return data(company.consent(user, query));
        }
        if ("GET".equals(method) && path.matches("/api/v2/tracker/[^/]+\\.json")) return trackerDetails(company, user, path.substring(16, path.length() - 5), host);
        if ("GET".equals(method) && path.matches("/api/v2/tracker/entries/[^/]+\\.json")) return trackerEntry(company, user, path.substring(24, path.length() - 5));
        if ("GET".equals(method) && path.matches("/api/v2/documents/[^/]+/metadata\\.json")) return documentMetadata(company, user, path.substring(18, path.length() - 14));
        if ("PUT".equals(method) && path.matches("/api/v2/documents/[^/]+/metadata\\.json")) return saveDocumentMetadata(company, user, path.substring(18, path.length() - 14), request);
        if ("GET".equals(method) && path.matches("/api/notes/[^/]+\\.json")) return noteDetails(company, user, path.substring(11, path.length() - 5), host);
        if ("GET".equals(method) && "/api/posts/alert_templates.json".equals(path)) return postTemplates(company);
        if ("GET".equals(method) && path.matches("/api/posts/[^/]+\\.json")) return post(company, user, path.substring(11, path.length() - 5), host);
        if ("GET".equals(method) && path.matches("/api/posts/[^/]+/review_settings\\.json")) {
            // a post's review settings (request type 681; its id is its review's, see CompanyStore.Company#addApproval):
            // data with post_id, review_id, status (pending, published or removed) and requested_by
            Map<String, Object> review = company.approval(path.substring(11, path.length() - 21));
            return review == null ? error(404, "No post waits for review under the id " + path.substring(11, path.length() - 21) + ".")
                    : data(Map.of("post_id", review.get("review_id"), "review_id", review.get("review_id"), "status", review.get("status"),
                    "requested_by", review.get("author_name")));
        }
        if ("GET".equals(method) && path.matches("/api/tasks/[^/]+\\.json") && "true".equals(query.get("from_feed"))) return taskFeed(company, path.substring(11, path.length() - 5));
        if ("GET".equals(method) && path.matches("/api/tasks/[^/]+\\.json")) return taskDetails(company, user, path.substring(11, path.length() - 5));
        if ("PUT".equals(method) && path.matches("/api/tasks/[^/]+/action\\.json")) return taskAction(company, user, path.substring(11, path.length() - 12), request);
        if ("DELETE".equals(method) && path.matches("/api/tasks/[^/]+\\.json")) {
            // the user deletes a task the user gave (request type 105; see CompanyStore.Company#deleteTask)
            String taskId = path.substring(11, path.length() - 5);
            return company.deleteTask(user, taskId) ? data(Map.of("id", taskId)) : error(403, "You may not delete the task " + taskId + ".");
        }
        if ("GET".equals(method) && (path.matches("/api/libraries(/[^/]+)?\\.json"))) return libraries(company, path, query, host);
        if ("GET".equals(method) && path.matches("/api/wikis/[^/]+/children\\.json")) return wikiChildren(company, path.substring(11, path.length() - 14), query);
        Matcher wikiActions = Pattern.compile("/api/wikis/([^/]+)/actions\\.json").matcher(path);
        if ("GET".equals(method) && wikiActions.matches()) {
            // what the user may do with a wiki (request type 390; see CompanyStore.Company#wikiActions): under data
            Map<String, Object> actions = company.wikiActions(user, wikiActions.group(1));
            return actions == null ? error(404, "No wiki has the id " + wikiActions.group(1) + ".") : data(actions);
        }
        if ("GET".equals(method) && path.matches("/api/projects/[^/]+/wikis\\.json")) company.openWiki(user, path.split("/")[3]); // a wiki's pages: it is opened
        if ("GET".equals(method) && path.matches("/api/(wikis/[^/]+/sub_wikis|projects/[^/]+/wikis)\\.json")) return wikiChildren(company, path.split("/")[3], query);
        Matcher wikiPin = Pattern.compile("/api/wikis/([^/]+)/pin\\.json").matcher(path);
        if ("PUT".equals(method) && wikiPin.matches()) {
            // the user pins a wiki from its sheet, or unpins it when pinned (request type 383; see
            // CompanyStore.Company#toggleWikiPin): data.id and is_pinned
            Boolean pinned = company.toggleWikiPin(user, wikiPin.group(1));
            return pinned == null ? error(404, "No wiki has the id " + wikiPin.group(1) + ".") : data(Map.of("id", wikiPin.group(1), "is_pinned", pinned));
        }
        Matcher wikiDuplicate = Pattern.compile("/api/wikis/([^/]+)/duplicate\\.json").matcher(path);
        if ("POST".equals(method) && wikiDuplicate.matches()) return duplicateWiki(company, user, wikiDuplicate.group(1));
        Matcher wikiRename = Pattern.compile("/api/posts/([^/]+)/rename\\.json").matcher(path);
        if ("PUT".equals(method) && wikiRename.matches()) return renameWiki(company, user, wikiRename.group(1), body(request));
        Matcher wikiDelete = Pattern.compile("/api/wikis/([^/]+)\\.json").matcher(path);
        if ("DELETE".equals(method) && wikiDelete.matches()) return deleteWiki(company, user, wikiDelete.group(1));
        if ("GET".equals(method) && "/api/conversations/colleagues_teams.json".equals(path)) return colleaguesTeams(company, user, query);
        Matcher joinRequest = Pattern.compile("/api/projects/([^/]+)/join_requests/([^/]+)/(approve|reject)\\.json").matcher(path);
        if ("PUT".equals(method) && joinRequest.matches()) {
            // the team's maker approves a request to join it (request type 798; the asker joins the team) or declines it
            // (799; see CompanyStore.Company#decideJoinRequest): success and message
            boolean approve = "approve".equals(joinRequest.group(3));
            if (!company.decideJoinRequest(user, joinRequest.group(1), joinRequest.group(2), approve)) {
                return error(404, "No request to join waits under the id " + joinRequest.group(2) + ".");
            }
            return json(new LinkedHashMap<>(Map.of("success", true, "message", approve ? "The request is approved." : "The request is declined.")));
        }
        Matcher teamCategories = Pattern.compile("/api/(projects|groups|depts)/categories\\.json").matcher(path);
        if ("GET".equals(method) && teamCategories.matches()) {
            // the categories of a kind's teams (request types 475 groups, 476 projects, 477 departments; see
            // CompanyStore.Company#teamCategories): ms_response.categories, each id and name
            return ok(Map.of("categories", company.teamCategories(teamCategories.group(1))));
        }
        Matcher teamList = Pattern.compile("/api/(?:v2/)?(projects|groups|depts)\\.json").matcher(path);
        if ("GET".equals(method) && teamList.matches()) return teamList(company, user, teamList.group(1), query);

        if ("GET".equals(method) && ("/api/todos/shared_users.json".equals(path) || "/api/todos.json".equals(path))) return sharedTodos(company, user, path, query);
        if ("GET".equals(method) && path.matches("/api/learn/(catalog|categories|certificates)\\.json")) return catalogAndCertificates(company, user, path, query);
        if ("GET".equals(method) && ("/api/users/" + user.id + "/custom_statuses.json").equals(path)) {
            return customStatuses(company, user);
        }
        if ("GET".equals(method) && path.matches("/api/pages/[^/]+\\.json")) return companyPage(company, user, path.substring(11, path.length() - 5), host);
        if ("GET".equals(method) && "/api/notifications.json".equals(path) && query.get("team_id") != null) return teamNotifications(company, user, query);
        if ("GET".equals(method) && "/api/v2/tracker.json".equals(path) && query.get("project_id") == null) return trackerList(company, user, query, host);
        if ("GET".equals(method) && "/api/v2/tracker.json".equals(path) && query.get("project_id") != null) return teamTrackerList(company, user, query, host);
        if ("GET".equals(method) && "/api/notes.json".equals(path)) return noteList(company, user, query, host);
        if ("PUT".equals(method) && path.matches("/api/notes/[^/]+/pin\\.json")) return notePin(company, user, path.substring(11, path.length() - 9), query);
        if ("POST".equals(method) && "/api/notes.json".equals(path)) return writeNote(company, user, body(request), host);
        if ("POST".equals(method) && path.matches("/api/notes/[^/]+/duplicate\\.json")) return duplicateNote(company, user, path.substring(11, path.length() - 15), body(request), host);
        if ("PUT".equals(method) && path.matches("/api/notes/[^/]+\\.json")) return renameNote(company, user, path.substring(11, path.length() - 5), body(request), host);
        if ("DELETE".equals(method) && path.matches("/api/notes/[^/]+\\.json")) {
            // the user deletes a note the user wrote (request type 544; see CompanyStore.Company#deleteNote)
            String noteId = path.substring(11, path.length() - 5);
            return company.deleteNote(user, noteId) ? data(Map.of("id", noteId)) : error(403, "You may not delete the note " + noteId + ".");
        }
        if ("POST".equals(method) && ("/api/users/" + user.id + "/custom_status.json").equals(path)) return setCustomStatus(company, user, body(request));
        if ("DELETE".equals(method) && ("/api/users/" + user.id + "/custom_status.json").equals(path)) {
            // the user clears their custom status (request type 582): the profile answers no longer carry it
            company.clearStatus(user);
            return ok(new LinkedHashMap<>());
        }
        if ("DELETE".equals(method) && path.startsWith("/api/users/" + user.id + "/custom_statuses/") && path.endsWith(".json")) {
            // the user deletes one of their recent statuses (request type 583): the next list of them (580) lacks it
            String id = path.substring(("/api/users/" + user.id + "/custom_statuses/").length(), path.length() - 5);
            return company.deleteRecentStatus(user, id) ? ok(Map.of("id", id)) : error(404, "No status of yours has the id " + id + ".");
        }
        if ("DELETE".equals(method) && ("/api/users/" + user.id + "/photo.json").equals(path)) {
            // the user removes their photo (request type 300, the own profile's photo > Remove): their answers carry none again
            user.photo = "";
            return ok(new LinkedHashMap<>(Map.of("id", user.id)));
        }
        if ("PUT".equals(method) && ("/api/users/" + user.id + "/accept_tos.json").equals(path)) {
            // the user accepts the terms of service (request type 443, sent by the first-run steps): kept as the user's
            JsonObject accepted = child(child(body(request), "ms_request"), "user");
            user.tosAccepted = accepted != null && accepted.has("tos_accepted") && accepted.get("tos_accepted").getAsBoolean();
            return ok(new LinkedHashMap<>(Map.of("id", user.id, "tos_accepted", user.tosAccepted)));
        }
        if ("GET".equals(method) && "/api/availability/employees.json".equals(path)) return employeesAvailability(company, query);
        if ("GET".equals(method) && "/user/store_schedules.json".equals(path)) return storeSchedule(company, query);
        if ("POST".equals(method) && "/dfu".equals(path) && "FA".equals(query.get("attachment_type"))) return attachmentUpload(company, user, request, host);
        if ("POST".equals(method) && "/api/v2/upload_photo/fileupload".equals(path)) return photoUpload(company, user, request, query, host);
        if ("GET".equals(method) && path.matches("/api/v2/videos/[^/]+/streaming_url\\.json")) return streamingUrl(company, path.substring(15, path.length() - 19), session);
        if ("GET".equals(method) && path.matches("/api/feeds/[^/]+/acknowledgements\\.json")) return alertAcknowledgements(company, path.substring(11, path.length() - 22), query);
        if ("PUT".equals(method) && path.matches("/api/posts/[^/]+/acknowledge\\.json")) return acknowledgeAlert(company, user, path.substring(11, path.length() - 17), query);
        if ("GET".equals(method) && "/mobile/pages/dashboard".equals(path) && company.dashboard() != null) return dashboardBody(company);
        if ("GET".equals(method) && path.matches("/mobile/pages/[^/]+")) return pageBody(company, path.substring(14));
        if ("GET".equals(method) && path.matches("/posts/[^/]+")) return postBody(company, user, path.substring(7));
        if ("GET".equals(method) && path.matches("/notes/[^/]+")) return noteBody(company, path.substring(7));
        if ("GET".equals(method) && path.matches("/mlink/tracker/[^/]+")) return trackerPage(company, path.substring(15), host);
        if ("GET".equals(method) && "/api/posts.json".equals(path) && (query.get("filter") == null || "company_news".equals(query.get("filter")))) return posts(company, user, query, host);
        if ("POST".equals(method) && "/api/posts.json".equals(path)) return writePost(company, user, body(request));
        if ("PUT".equals(method) && path.matches("/api/posts/[^/]+\\.json")) return editPost(company, user, path.substring(11, path.length() - 5), body(request));
        if ("PUT".equals(method) && path.matches("/api/posts/[^/]+/social_advocacy\\.json")) return socialAdvocacy(company, user, path.split("/")[3], query, host);
        if ("GET".equals(method) && path.matches("/api/posts/[^/]+/review_history\\.json")) return postHistory(company, user, path.split("/")[3]);
        if ("GET".equals(method) && "/api/posts.json".equals(path) && ("draft".equals(query.get("filter")) || "scheduled".equals(query.get("filter")))) return modulePosts(company, user, query, host);
        if ("DELETE".equals(method) && path.matches("/api/posts/[^/]+(/discard_draft)?\\.json")) return deletePost(company, user, path.split("/")[3].replace(".json", ""), path.endsWith("/discard_draft.json"));
        if ("GET".equals(method) && "/api/v2/posts.json".equals(path)) return modulePosts(company, user, query, host);
        return error(404, "Not Found");
    }

    /**
     * A pending mood check-in answered (PUT moods/{id}.json?tracker_id&view_id, request type 613: the body's
     * ms_request.data, question id to answer) or skipped (PUT moods/{id}/skip.json, 612); see
     * CompanyStore.Company#answerMood. Answers ms_response with mood_id and status (answered or skipped).
     */
    MockResponse moodAnswer(CompanyStore.Company company, CompanyStore.User user, String moodId, boolean skip,
                            Map<String, String> query, RecordedRequest request) {
        Map<String, Object> answers = null;
        if (!skip) {
            JsonObject data = child(child(body(request), "ms_request"), "data");
            if (data == null) {
                return error(422, "A mood answer needs its data.");
            }
            answers = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> answer : data.entrySet()) {
                answers.put(answer.getKey(), answer.getValue().isJsonPrimitive() ? answer.getValue().getAsString()
                        : answer.getValue().toString());
            }
        }
        company.answerMood(user, moodId, query.get("tracker_id"), query.get("view_id"), answers);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("mood_id", moodId);
        out.put("status", skip ? "skipped" : "answered");
        return ok(out);
    }

    /**
     * The user's entries to a tracker (see CompanyStore.Company#addTrackerSubmission), newest first, 20 from offset
     * (GET v2/tracker/{link id}/my_submissions.json?offset, request type 648): data.submissions, each id, created_at
     * (ms) and link, the entry's page on the company's site (user/v2/tracker/data/{id}).
     */
    MockResponse mySubmissions(CompanyStore.Company company, CompanyStore.User user, String trackerLinkId, Map<String, String> query,
                               String host) {
        List<Map<String, Object>> all = company.trackerSubmissions(user, trackerLinkId);
        int offset = intOf(query.get("offset"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> entry : all.subList(Math.min(all.size(), offset), Math.min(all.size(), offset + PAGE))) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", entry.get("id"));
            out.put("created_at", entry.get("created_at"));
            out.put("link", "https://" + host + "/user/v2/tracker/data/" + entry.get("id"));
            page.add(out);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("submissions", page);
        return data(data);
    }

    /**
     * The content the user governs (see CompanyStore.Company#addGovernanceItem): a page of it (GET
     * governance/items.json?status=all|unverified&page&limit, request type 756: data.governance_list, each id, header,
     * item_type, team, status, days_remaining, last_verified_by, last_verified_on) and one item verified (PUT
     * governance/items/{id}/verify.json, 758: success and message). Null for other paths.
     */
    MockResponse governance(CompanyStore.Company company, CompanyStore.User user, String method, String path, Map<String, String> query) {
        Matcher verify = Pattern.compile("/api/governance/items/([^/]+)/verify\\.json").matcher(path);
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/governance/items.json".equals(path)) {
            List<Map<String, Object>> all = company.governanceItems("unverified".equals(query.get("status")));
            int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
            int page = Math.max(1, intOf(query.get("page")));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))) {
                boolean verified = "Verified".equals(item.get("status"));
                item.put("days_remaining", verified ? item.get("review_days") + " days" : "-");
                item.remove("review_days");
                items.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("governance_list", items);
            return data(data);
        }
        if ("PUT".equals(method) && verify.matches()) {
            boolean done = company.verifyGovernanceItem(verify.group(1), user,
                    new java.text.SimpleDateFormat("MMM d, yyyy", Locale.US).format(new java.util.Date()));
            out.put("success", done);
            out.put("message", done ? "The item is verified." : "No such item.");
            return json(out);
        }
        return null;
    }

    /**
     * The company's office locations (see CompanyStore.Company#addLocation), a page of 20 (GET locations.json?page,
     * optionally &filter=id,id to only those; request type 459): data.locations, each id and name, and data.filter.
     */
    MockResponse officeLocations(CompanyStore.Company company, Map<String, String> query) {
        String filter = query.getOrDefault("filter", "");
        List<String> ids = new ArrayList<>();
        for (String id : filter.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        List<Map<String, Object>> all = company.locations(ids);
        int page = Math.max(1, intOf(query.get("page")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("locations", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE))));
        out.put("filter", filter);
        return data(out);
    }

    /**
     * The action center's approvals (see CompanyStore.Company#addApproval): the content waiting for approval, a page of
     * 20 (GET action_center/items.json?type=approval&page, request type 790: data, each id (the review's), title,
     * sub_title (who asked), description, object_type and requested_on, with title, count, info_details and
     * icon_properties); one review's content (GET approvals/{id}.json, 802: data with review_id, feed_id, comment,
     * created_at, review_user); publishing it (PUT approvals/{id}/publish.json, 803) or removing it (PUT
     * approvals/{id}/reject.json, 805): success and message. A document waiting for approval is listed by the
     * document's id with its workflow_id and requested_on in ms; its workflow publishes it (PUT
     * approvals/workflows/{w}/publish.json?id&object_type, 806) or sends it back (request_changes.json, 807; see
     * CompanyStore.Company#decideDocumentApproval): success and message. The quizzes and surveys the user has not finished are
     * modules too (quiz and survey, see #openQuizzes). Null for other paths.
     */
    MockResponse actionCenter(CompanyStore.Company company, CompanyStore.User asker, String method, String path, Map<String, String> query) {
        Matcher one = Pattern.compile("/api/approvals/([^/]+?)(/publish|/reject)?\\.json").matcher(path);
        if ("GET".equals(method) && "/api/action_center/modules.json".equals(path)) {
            // the action center's modules (request type 789): data, each id, name, type, count, color, icon, icon_bg_color
            // and info_details (Approvals, with the content waiting, when some waits), and display_type
            List<Map<String, Object>> modules = new ArrayList<>();
            int waiting = company.pendingApprovals().size() + company.joinRequestApprovals(asker).size();
            if (waiting > 0) {
                modules.add(Map.of("id", "approval", "name", "Approvals", "type", "approval", "count", waiting,
                        "color", "#1E88E5", "icon", "far fa-hourglass", "icon_bg_color", "#E3F2FD", "info_details", ""));
            }
            for (String type : new String[]{"quiz", "survey"}) {
                int open = openQuizzes(company, asker, type).size();
                if (open > 0) {
                    modules.add(Map.of("id", type, "name", "quiz".equals(type) ? "Quizzes" : "Surveys", "type", type, "count", open,
                            "color", "#43A047", "icon", "far fa-clipboard-list", "icon_bg_color", "#E8F5E9", "info_details", ""));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", modules);
            out.put("display_type", "list");
            return json(out);
        }
        if ("GET".equals(method) && "/api/action_center/items.json".equals(path)
                && ("quiz".equals(query.get("type")) || "survey".equals(query.get("type")))) {
            List<Map<String, Object>> open = openQuizzes(company, asker, query.get("type"));
            int page = Math.max(1, intOf(query.get("page")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", new ArrayList<>(open.subList(Math.min(open.size(), (page - 1) * PAGE), Math.min(open.size(), page * PAGE))));
            out.put("title", "quiz".equals(query.get("type")) ? "Quizzes" : "Surveys");
            out.put("count", open.size());
            out.put("info_details", "");
            out.put("icon_properties", "");
            return json(out);
        }
        if ("GET".equals(method) && "/api/action_center/items.json".equals(path)) {
            if (!"approval".equals(query.get("type"))) {
                return null;
            }
            List<Map<String, Object>> pending = company.pendingApprovals();
            pending.addAll(company.joinRequestApprovals(asker));
            int page = Math.max(1, intOf(query.get("page")));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> review : pending.subList(Math.min(pending.size(), (page - 1) * PAGE), Math.min(pending.size(), page * PAGE))) {
                Map<String, Object> item = new LinkedHashMap<>();
                boolean document = review.containsKey("document");
                item.put("id", document ? review.get("document") : review.get("review_id"));
                item.put("title", review.get("title"));
                item.put("sub_title", review.get("author_name"));
                item.put("description", review.get("text"));
                item.put("object_type", review.get("object_type"));
                item.put("workflow_id", review.getOrDefault("workflow", ""));
                // a document's page reads the time in ms
                item.put("requested_on", document ? String.valueOf(review.get("requested_on"))
                        : new java.text.SimpleDateFormat("MMM d, yyyy", Locale.US).format(new java.util.Date((Long) review.get("requested_on"))));
                items.add(item);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", items);
            out.put("title", "Approvals");
            out.put("count", pending.size());
            out.put("info_details", "");
            out.put("icon_properties", "");
            return json(out);
        }
        if ("GET".equals(method) && "/api/approvals/team_join_requests.json".equals(path)) {
            // the requests to join a team the user made (request type 797; see CompanyStore.Company#askToJoin): data, each
            // id, title, created_at (ms), project_id and user (id, name)
            List<Map<String, Object>> requests = new ArrayList<>();
            for (Map<String, Object> asked : company.joinRequests(asker, query.getOrDefault("project_id", ""))) {
                requests.add(Map.of("id", asked.get("id"), "title", "Asks to join " + asked.get("team_name"), "created_at", String.valueOf(asked.get("requested_at")),
                        "project_id", asked.get("team"), "user", Map.of("id", asked.get("user"), "name", asked.get("user_name"))));
            }
            return data(requests);
        }
        Matcher workflow = Pattern.compile("/api/approvals/workflows/([^/]+)/(publish|request_changes)\\.json").matcher(path);
        if ("PUT".equals(method) && workflow.matches()) {
            boolean publish = "publish".equals(workflow.group(2));
            boolean done = company.decideDocumentApproval(workflow.group(1), query.getOrDefault("id", ""), publish);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("success", done);
            out.put("message", !done ? "This document is no longer waiting for approval." : publish ? "The document is approved." : "The changes are requested.");
            return json(out);
        }
        if (!one.matches() || company.approval(one.group(1)) == null) {
            return null;
        }
        Map<String, Object> review = company.approval(one.group(1));
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && one.group(2) == null) {
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("review_id", review.get("review_id"));
            details.put("feed_id", review.get("review_id"));
            details.put("post_id", review.get("review_id"));
            details.put("comment", review.get("text"));
            details.put("created_at", new java.text.SimpleDateFormat("MMM d, yyyy", Locale.US).format(new java.util.Date((Long) review.get("requested_on"))));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", review.get("author"));
            user.put("name", review.get("author_name"));
            details.put("review_user", user);
            out.put("data", details);
            return json(out);
        }
        if ("PUT".equals(method) && one.group(2) != null) {
            boolean approve = "/publish".equals(one.group(2));
            boolean done = company.decideApproval(one.group(1), approve);
            out.put("success", done);
            out.put("message", !done ? "This content is no longer waiting for approval." : approve ? "The content is published." : "The content is removed.");
            return json(out);
        }
        return null;
    }

    /**
     * The quizzes (or surveys) the user has not finished, as the action center lists them: id, title, sub_title (who
     * wrote it), description, object_type and feed_id.
     */
    List<Map<String, Object>> openQuizzes(CompanyStore.Company company, CompanyStore.User user, String type) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> row : company.quizList(user, type)) {
            if ("0".equals(row.get("lastSubmissionDate"))) {
                Map<String, Object> quiz = company.quizFor(user, (String) row.get("id"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", quiz.get("id"));
                item.put("title", quiz.get("quizTitle"));
                item.put("sub_title", quiz.getOrDefault("author_name", ""));
                item.put("description", quiz.get("quizDesc"));
                item.put("object_type", type);
                item.put("feed_id", quiz.get("feedId"));
                items.add(item);
            }
        }
        return items;
    }

    /**
     * What an award is given from (see CompanyStore.Company#addAwardCategory, #addAward, #addCoreValue): the award
     * categories (GET v2/recognitions/award_categories.json, request type 77: ms_response.award_categories, each id,
     * name, recipient_permission), one category's awards (GET v2/recognitions/award_categories/{id}/awards.json, 78:
     * ms_response.awards, each id, name, description, points, reward_points) and the core values (GET
     * v2/recognitions/core_values.json, 100: ms_response.core_values, each id, name, color). Null for other paths.
     */
    MockResponse recognitions(CompanyStore.Company company, String path) {
        Matcher awards = Pattern.compile("/api/v2/recognitions/award_categories/([^/]+)/awards\\.json").matcher(path);
        Map<String, Object> out = new LinkedHashMap<>();
        if ("/api/v2/recognitions/award_categories.json".equals(path)) {
            out.put("award_categories", company.awardCategories());
        } else if (awards.matches()) {
            List<Map<String, Object>> list = company.awards(awards.group(1));
            if (list == null) {
                return error(404, "No award category has the id " + awards.group(1) + ".");
            }
            out.put("awards", list);
        } else if ("/api/v2/recognitions/core_values.json".equals(path)) {
            out.put("core_values", company.coreValues());
        } else {
            return null;
        }
        return ok(out);
    }

    /**
     * Quizzes and surveys (see CompanyStore.Company#addQuiz), under ms_response: the list (GET quizzes.json?type=quiz
     * or survey, request types 575 and 576: quizzes), one as the user sees it (GET [v2/]quizzes/{id}.json, 395: quiz),
     * an answer (POST quizzes/{id}/answer.json, 396, a survey's 399, body ms_request.data {question id: choice or
     * choices} and isEnd, the last one finishing the quiz: answer), the user's result (GET quizzes/{id}/result.json,
     * 397: quiz, with the score) and who took it (GET quizzes/{id or feed id}/players.json, 394: players, has_more).
     * Null for other paths.
     */
    MockResponse quizzes(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                         Map<String, String> query, RecordedRequest request) {
        Matcher one = Pattern.compile("/api/(?:v2/)?quizzes/([^/]+)(/answer|/result|/players)?\\.json").matcher(path);
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/quizzes.json".equals(path)) {
            out.put("quizzes", company.quizList(user, query.getOrDefault("type", "quiz")));
            return ok(out);
        }
        if (!one.matches()) {
            return null;
        }
        String id = one.group(1);
        String action = one.group(2) == null ? "" : one.group(2);
        if ("GET".equals(method) && "/players".equals(action)) {
            List<Map<String, Object>> players = company.quizPlayers(id);
            if (players == null) {
                return error(404, "No quiz has the id " + id + ".");
            }
            out.put("players", players);
            out.put("has_more", false);
            return ok(out);
        }
        if ("POST".equals(method) && "/answer".equals(action)) {
            JsonObject sent = child(body(request), "ms_request");
            JsonObject data = child(sent, "data");
            if (data == null || data.size() != 1) {
                return error(422, "An answer needs one question and its answer.");
            }
            String questionId = data.keySet().iterator().next();
            List<String> answer = new ArrayList<>();
            if (data.get(questionId).isJsonArray()) {
                data.get(questionId).getAsJsonArray().forEach(choice -> answer.add(choice.getAsString()));
            } else {
                answer.add(data.get(questionId).getAsString());
            }
            boolean end = "true".equals(text(sent, "isEnd"));
            if (!company.answerQuiz(user, id, questionId, answer, end, System.currentTimeMillis())) {
                return error(404, "The quiz " + id + " has no question " + questionId + ".");
            }
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("question_id", questionId);
            saved.put("answer", answer);
            saved.put("is_end", end);
            out.put("answer", saved);
            return ok(out);
        }
        if ("GET".equals(method) && ("".equals(action) || "/result".equals(action))) {
            Map<String, Object> quiz = company.quizFor(user, id);
            if (quiz == null) {
                return error(404, "No quiz has the id " + id + ".");
            }
            out.put("quiz", quiz);
            return ok(out);
        }
        return null;
    }

    /**
     * Moving a wiki (PUT wikis/{id}/move.json, request type 392, body ms_request.wiki_id, parent_id and project_id;
     * see CompanyStore.Company#moveWiki): answered under data with the moved wiki and a message, as the move screen
     * reads it; a refused move is a 422. Null for other paths.
     */
    MockResponse wikis(CompanyStore.Company company, String method, String path, RecordedRequest request) {
        Matcher move = Pattern.compile("/api/wikis/([^/]+)/move\\.json").matcher(path);
        if (!"PUT".equals(method) || !move.matches()) {
            return null;
        }
        JsonObject sent = child(body(request), "ms_request");
        String parent = text(sent, "parent_id");
        String team = text(sent, "project_id");
        Map<String, Object> moved = company.moveWiki(move.group(1), parent == null ? "" : parent, team == null ? "" : team);
        if (moved == null) {
            return error(422, "The wiki " + move.group(1) + " can't move there.");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wiki", moved);
        out.put("message", "Wiki moved.");
        return data(out);
    }

    /**
     * Who acknowledged a chat message (GET conversations/{id}/messages/{message}/ack_members.json, request type 280:
     * data.acknowledge_users and data.not_acknowledge_users; see CompanyStore.Company#acknowledgedBy). Null for
     * other paths.
     */
    MockResponse messageAcks(CompanyStore.Company company, CompanyStore.User user, String method, String path) {
        Matcher ack = Pattern.compile("/api/conversations/([^/]+)/messages/([^/]+)/ack_members\\.json").matcher(path);
        if (!ack.matches()) {
            return null;
        }
        if ("GET".equals(method)) {
            Map<String, List<Map<String, Object>>> members = company.acknowledgedBy(user, ack.group(1), ack.group(2));
            return members == null ? error(404, "No message of yours has the id " + ack.group(2) + ".") : data(members);
        }
        return null;
    }

    /**
     * The comments left with the votes for one option of a poll (GET feeds/{id}/comments.json?page=&option=, request
     * type 131; see CompanyStore.Company#pollComments): under data, comments (20 a page) and feed_id. Null for other
     * paths.
     */
    MockResponse pollComments(CompanyStore.Company company, String method, String path, Map<String, String> query) {
        Matcher comments = Pattern.compile("/api/feeds/([^/]+)/comments\\.json").matcher(path);
        if (!"GET".equals(method) || !comments.matches() || query.get("option") == null) {
            return null;
        }
        List<Map<String, Object>> page = company.pollComments(comments.group(1), intOf(query.get("option")),
                Math.max(1, intOf(query.get("page"))), 20);
        if (page == null) {
            return error(404, "No poll has the id " + comments.group(1) + " and the option " + query.get("option") + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("comments", page);
        out.put("feed_id", comments.group(1));
        return data(out);
    }

    /**
     * The media gallery (GET media_gallery.json?page=&sort_by=&filters=[&project_id=][&q=], request type 562; see
     * CompanyStore.Company#mediaPage): ms_response.media, 20 a page (each id, name, type, project_id, creator_id,
     * created_at, view_count, aspect_ratio and is_pinned; one kept with its bytes also attachment_id, content_type, size,
     * download_url and preview_url / large_preview_url, the address of its bytes with the session), with the project_id
     * asked. Null for other paths.
     */
    MockResponse mediaGallery(CompanyStore.Company company, String method, String path, Map<String, String> query, String session) {
        if (!"GET".equals(method) || !"/api/media_gallery.json".equals(path)) {
            return null;
        }
        String team = query.getOrDefault("project_id", "");
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> media = company.mediaPage(team, query.getOrDefault("q", ""), Math.max(1, intOf(query.get("page"))), 20);
        for (Map<String, Object> item : media) {
            if (item.get("download_url") != null) {
                // the image pipeline sends no cookie: its addresses carry the session
                String bytes = item.get("download_url") + "?" + SESSION_COOKIE + "=" + session;
                item.put("preview_url", bytes);
                item.put("large_preview_url", bytes);
            }
        }
        out.put("media", media);
        out.put("project_id", team);
        return ok(out);
    }

    /**
     * The user's learning, under ms_response as the app's learning parser reads it (the field names of its course
     * models): my learning (GET learn/my_learning.json, request type 749: sections, here the one of the courses
     * assigned to the user, with keyName, name, count and its courses without description and chapters, with their
     * classroom sessions; and the header's counts of them, assignedCourseCount (not started), ongoingCourseCount and
     * completedCourseCount, by stage 0, 1 and 2) and one of those courses (GET learn/courses/{id}.json, 747: course, all of it, with its
     * start link startCourseUrl, its classroom sessions iltSessionModelList (isSessionEnrolled: the user's enrollment,
     * which PUT learn/courses/{id}/sessions/{id}/enroll.json and unenroll.json, 755 and 756, change, answered as 747) and their offices sessionLocations, its
     * questions and answers, questions and totalQuestions, see CompanyStore.Company#courseQuestions, and its ratings,
     * reviews, reviewsCount, totalUserRatings, myRating and myAnonymousRating, see CompanyStore.Company#courseReviews; a
     * curriculum with its curriculumStepsList as 761 gives it), and a curriculum's content (GET learn/curriculums/{id}.json, 761: course, with its steps and their courses,
     * curriculumStepsList, see CompanyStore.Company#addCurriculum). Null for other paths.
     */
    MockResponse learning(CompanyStore.Company company, CompanyStore.User user, String method, String path, String host) {
        Matcher course = Pattern.compile("/api/learn/courses/([^/]+)\\.json").matcher(path);
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/learn/my_learning.json".equals(path)) {
            List<Map<String, Object>> courses = company.courses(user);
            int[] stages = new int[3]; // not started, ongoing, completed
            for (Map<String, Object> one : courses) {
                stages[(Integer) one.get("stage")]++;
                one.remove("description");
                one.remove("chapters");
                one.put("iltSessionModelList", company.courseSessions(user, (String) one.get("id")));
            }
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("keyName", "assigned_courses");
            section.put("name", "Assigned");
            section.put("count", courses.size());
            section.put("courses", courses);
            out.put("sections", java.util.Collections.singletonList(section));
            out.put("assignedCourseCount", stages[0]);
            out.put("ongoingCourseCount", stages[1]);
            out.put("completedCourseCount", stages[2]);
            return ok(out);
        }
        Matcher enroll = Pattern.compile("/api/learn/courses/([^/]+)/sessions/([^/]+)/(enroll|unenroll)\\.json").matcher(path);
        if ("PUT".equals(method) && enroll.matches()) {
            // a classroom session's enroll (755) or unenroll (756): the course, as its own answer (747) gives it
            if (!company.enrollInSession(user, enroll.group(1), enroll.group(2), "enroll".equals(enroll.group(3)))) {
                return error(404, "The course has no session with the id " + enroll.group(2) + ".");
            }
            return learning(company, user, "GET", "/api/learn/courses/" + enroll.group(1) + ".json", host);
        }
        if ("GET".equals(method) && course.matches()) {
            for (Map<String, Object> one : company.courses(user)) {
                if (course.group(1).equals(one.get("id"))) {
                    one.put("startCourseUrl", "https://" + host + "/learn/courses/" + course.group(1) + "/start");
                    one.put("iltSessionModelList", company.courseSessions(user, course.group(1)));
                    one.put("sessionLocations", company.courseSessionOffices(course.group(1)));
                    one.put("questions", company.courseQuestions(user, course.group(1)));
                    one.put("totalQuestions", ((List<?>) one.get("questions")).size());
                    one.putAll(company.courseReviews(user, course.group(1)));
                    if (company.curriculumSteps(course.group(1)) != null) {
                        one.put("curriculumStepsList", company.curriculumSteps(course.group(1)));
                    }
                    out.put("course", one);
                    return ok(out);
                }
            }
            return error(404, "No course of yours has the id " + course.group(1) + ".");
        }
        Matcher curriculum = Pattern.compile("/api/learn/curriculums/([^/]+)\\.json").matcher(path);
        if ("GET".equals(method) && curriculum.matches()) {
            for (Map<String, Object> one : company.courses(user)) {
                if (curriculum.group(1).equals(one.get("id")) && company.curriculumSteps(curriculum.group(1)) != null) {
                    one.put("curriculumStepsList", company.curriculumSteps(curriculum.group(1)));
                    out.put("course", one);
                    return ok(out);
                }
            }
            return error(404, "No curriculum of yours has the id " + curriculum.group(1) + ".");
        }
        return null;
    }

    /**
     * The user's notifications (see CompanyStore.Company#notifyAbout), newest first: all of them (GET
     * notifications.json?offset, request type 137) or the unread ones (GET notifications/unread.json?offset, 410), a
     * page from offset: ms_response.notifications (each with mlink, the link of its post) and unread_count; some marked read (PUT
     * notifications/mark_as_read.json?ids=a,b, or all=true for every one, 411): ms_response.ids (those marked) and
     * unread_count; deleted (DELETE notifications/{id}.json, 457, or delete_all.json?only_read, 592): ms_response.ids.
     * A team's (team_id) are teamNotifications'. Null for other paths.
     */
    MockResponse notifications(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                               Map<String, String> query, String host) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && query.get("team_id") == null
                && ("/api/notifications.json".equals(path) || "/api/notifications/unread.json".equals(path))) {
            List<Map<String, Object>> page = company.notifications(user, path.endsWith("/unread.json"), intOf(query.get("offset")), PAGE);
            for (Map<String, Object> notification : page) {
                // the post it is about (a mention's, a comment's), at its /mlink/post/ address, its id in Base64
                notification.put("mlink", "https://" + host + "/mlink/post/"
                        + java.util.Base64.getEncoder().encodeToString(String.valueOf(notification.get("feed_id")).getBytes(StandardCharsets.UTF_8)));
            }
            out.put("notifications", page);
        } else if ("PUT".equals(method) && "/api/notifications/mark_as_read.json".equals(path)) {
            List<String> ids = new ArrayList<>();
            for (String id : query.getOrDefault("ids", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
            List<String> marked = company.markNotificationsRead(user, "true".equals(query.get("all")) ? null : ids);
            if (marked == null) {
                return error(404, "No notification of yours has one of the ids " + String.join(",", ids) + ".");
            }
            out.put("ids", marked);
        } else if ("DELETE".equals(method) && path.matches("/api/notifications/[^/]+\\.json")) {
            // one deleted (DELETE notifications/{id}.json, 457) or all of them (delete_all.json?only_read: the read ones,
            // 592): ms_response.ids, those deleted
            String id = path.substring(19, path.length() - 5);
            List<String> gone = company.deleteNotifications(user, "delete_all".equals(id) ? null : List.of(id), "true".equals(query.get("only_read")));
            if (gone == null) {
                return error(404, "No notification of yours has the id " + id + ".");
            }
            out.put("ids", gone);
        } else {
            return null;
        }
        out.put("unread_count", String.valueOf(company.unreadNotifications(user)));
        return ok(out);
    }

    static final int DOCS_PAGE = 50;

    /**
     * The documents, answered under "data" as the app's document screens read them: a folder's page (GET
     * v2/folders/{id}.json, "root" the top folder "0", ?page from 1; request type 370: data.folders, data.files,
     * data.page), a new folder (POST v2/folders.json?parent_id, request type 372: ms_request.folder.name; data the
     * folder), a file's comments (GET documents/{id}/comments.json: data the comments) and a comment written on it
     * (POST the same path, request type 8: ms_request.comment.body; data the comment), a file's details (GET
     * v2/documents/{id}.json, request type 124: data the file, UB its owner's name; renamed, PUT, 371: the same), a document pinned or unpinned by the
     * user (PUT v2/documents/{id}/pin.json, request type 385: ms_request.feed.pin; see CompanyStore.Company#pinDocument) and
     * the user's pinned documents (GET v2/folders/PINNED/documents.json, request type 375, as a folder's page; RECENT those
     * the user opened lately), a document deleted (DELETE v2/documents/{id}.json, 374), a search (GET
     * v2/documents/search.json?q&folder_id&page, request types 387 and 379: see CompanyStore.Company#searchDocuments), a folder renamed
     * (PUT v2/folders/{id}.json, 376) and documents moved (PUT v2/documents|folders/move.json, 369 and 373); each document with is_pinned,
     * whether the user pinned it. Null for other paths.
     */
    MockResponse documents(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                           Map<String, String> query, RecordedRequest request) {
        Matcher folder = Pattern.compile("/api/v2/folders/([^/]+)\\.json").matcher(path);
        Matcher comments = Pattern.compile("/api/documents/([^/]+)/comments\\.json").matcher(path);
        Map<String, Object> out = new LinkedHashMap<>();
        Matcher move = Pattern.compile("/api/v2/(documents|folders)/move\\.json").matcher(path);
        if ("PUT".equals(method) && move.matches()) {
            // files (request type 369: ms_request.files) or folders (373: ms_request.folders) moved, each source id into
            // destination: data.moved, the documents with their new parent
            JsonObject sources = child(child(body(request), "ms_request"), "folders".equals(move.group(1)) ? "folders" : "files");
            List<String> ids = new ArrayList<>();
            if (sources != null && sources.has("source") && sources.get("source").isJsonArray()) {
                sources.getAsJsonArray("source").forEach(id -> ids.add(id.getAsString()));
            }
            List<Map<String, Object>> moved = company.moveDocuments(ids, String.valueOf(text(sources, "destination")));
            if (ids.isEmpty() || moved == null) {
                return error(422, "The documents can't be moved there.");
            }
            out.put("moved", company.withPins(user, moved));
            return data(out);
        }
        if ("PUT".equals(method) && folder.matches()) {
            // a folder renamed (request type 376: ms_request.folder.name): data the folder
            String name = text(child(child(body(request), "ms_request"), "folder"), "name");
            if (name == null || name.trim().isEmpty()) {
                return error(422, "A folder needs a name.");
            }
            if (!company.renameDocument(folder.group(1), name.trim(), true)) {
                return error(404, "No folder has the id " + folder.group(1) + ".");
            }
            return data(company.withPins(user, List.of(new LinkedHashMap<>(company.document(folder.group(1))))).get(0));
        }
        if ("GET".equals(method) && folder.matches()) {
            String id = "root".equals(folder.group(1)) ? "0" : folder.group(1);
            if (!"0".equals(id) && !"Y".equals(company.document(id).get("IF"))) {
                return error(404, "No folder has the id " + id + ".");
            }
            int page = Math.max(1, intOf(query.get("page")));
            out.put("folders", company.withPins(user, company.folderPage(id, true, page, DOCS_PAGE)));
            out.put("files", withContentUrls(company, company.withPins(user, company.folderPage(id, false, page, DOCS_PAGE)), request));
            out.put("page", String.valueOf(page));
            return data(out);
        }
        if ("GET".equals(method) && "/api/v2/folders/PINNED/documents.json".equals(path)) {
            out.put("folders", company.withPins(user, company.pinnedDocuments(user, true)));
            out.put("files", withContentUrls(company, company.withPins(user, company.pinnedDocuments(user, false)), request));
            out.put("page", "1");
            return data(out);
        }
        if ("GET".equals(method) && "/api/v2/folders/RECENT/documents.json".equals(path)) {
            // the documents the user opened lately (request type 375, "RECENT"), the last opened first, as a folder's page
            out.put("folders", company.withPins(user, company.recentDocuments(user, true)));
            out.put("files", withContentUrls(company, company.withPins(user, company.recentDocuments(user, false)), request));
            out.put("page", "1");
            return data(out);
        }
        Matcher pin = Pattern.compile("/api/v2/documents/([^/]+)/pin\\.json").matcher(path);
        if ("PUT".equals(method) && pin.matches()) {
            boolean pinned = "true".equals(text(child(child(body(request), "ms_request"), "feed"), "pin"));
            return company.pinDocument(user, pin.group(1), pinned)
                    ? data(company.withPins(user, List.of(new LinkedHashMap<>(company.document(pin.group(1))))).get(0))
                    : error(404, "No document has the id " + pin.group(1) + ".");
        }
        if ("POST".equals(method) && "/api/v2/folders.json".equals(path)) {
            String name = text(child(child(body(request), "ms_request"), "folder"), "name");
            if (name == null || name.trim().isEmpty()) {
                return error(422, "A folder needs a name.");
            }
            Map<String, Object> made = company.addDocument(user, query.getOrDefault("parent_id", "0"), name.trim(), true,
                    System.currentTimeMillis() / 1000);
            return made == null ? error(404, "No folder has the id " + query.get("parent_id") + ".") : data(made);
        }
        if ("GET".equals(method) && "/api/v2/documents/search.json".equals(path)) {
            // a search (request type 387, its next pages 379): a page (from 1) of the documents under folder_id ("0": all)
            // whose names hold q, as a folder's page gives them; a search needs its words
            String words = query.getOrDefault("q", "").trim();
            if (words.isEmpty()) {
                return error(422, "A search needs its words.");
            }
            int page = Math.max(1, intOf(query.get("page")));
            List<Map<String, Object>> found = company.withPins(user, company.searchDocuments(query.getOrDefault("folder_id", "0"), words, page, DOCS_PAGE));
            out.put("folders", found.stream().filter(doc -> "Y".equals(doc.get("IF"))).collect(java.util.stream.Collectors.toList()));
            out.put("files", withContentUrls(company, found.stream().filter(doc -> !"Y".equals(doc.get("IF"))).collect(java.util.stream.Collectors.toList()), request));
            out.put("page", String.valueOf(page));
            return data(out);
        }
        Matcher details = Pattern.compile("/api/v2/documents/([^/]+)\\.json").matcher(path);
        if ("PUT".equals(method) && details.matches()) {
            // a file renamed (request type 371: ms_request.file.name): data the file, as its details send it
            String name = text(child(child(body(request), "ms_request"), "file"), "name");
            if (name == null || name.trim().isEmpty()) {
                return error(422, "A file needs a name.");
            }
            if (!company.renameDocument(details.group(1), name.trim(), false)) {
                return error(404, "No file has the id " + details.group(1) + ".");
            }
            Map<String, Object> file = new LinkedHashMap<>(company.document(details.group(1)));
            file.put("UB", file.get("LUB"));
            withContentUrls(company, company.withPins(user, List.of(file)), request);
            return data(file);
        }
        if ("DELETE".equals(method) && details.matches()) {
            // a document deleted (request type 374; ?delete_all_versions for a folder): a folder with all under it; data its id
            return company.deleteDocument(details.group(1)) ? data(Map.of("id", details.group(1)))
                    : error(404, "No document has the id " + details.group(1) + ".");
        }
        if ("GET".equals(method) && details.matches()) {
            Map<String, Object> file = new LinkedHashMap<>(company.document(details.group(1)));
            if (!"N".equals(file.get("IF"))) {
                return error(404, "No file has the id " + details.group(1) + ".");
            }
            file.put("UB", file.get("LUB"));
            withContentUrls(company, company.withPins(user, List.of(file)), request);
            company.recordDocumentAccess(details.group(1), user, "Viewed", System.currentTimeMillis());
            return data(file);
        }
        if (comments.matches()) {
            String id = comments.group(1);
            if (!"N".equals(company.document(id).get("IF"))) {
                return error(404, "No file has the id " + id + ".");
            }
            if ("GET".equals(method)) {
                return data(company.documentComments(id));
            }
            String text = text(child(child(body(request), "ms_request"), "comment"), "body");
            if (!"POST".equals(method) || text == null || text.trim().isEmpty()) {
                return error(422, "A comment needs a body.");
            }
            return data(company.addDocumentComment(user, id, text, System.currentTimeMillis() / 1000));
        }
        return null;
    }

    /**
     * Who accessed a document or folder (GET v2/documents/{id}/access_history.json?offset, or v2/folders/..., request
     * type 377; offset counts from 1): data.access_history, a page of 20, newest first, each access_type, access_time
     * (ms) and access_str (who). Opening a file's details counts as viewing it, its bytes asked for from the start
     * (fileContent) as downloading it. Null for other paths.
     */
    MockResponse accessHistory(CompanyStore.Company company, String path, Map<String, String> query) {
        Matcher item = Pattern.compile("/api/v2/(?:documents|folders)/([^/]+)/access_history\\.json").matcher(path);
        if (!item.matches()) {
            return null;
        }
        List<Map<String, Object>> page = company.documentAccessHistory(item.group(1), intOf(query.get("offset")), PAGE);
        if (page == null) {
            return error(404, "No document has the id " + item.group(1) + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_history", page);
        return data(out);
    }

    /**
     * Reactions to a feed (see CompanyStore.Company#react): one given (POST likes.json?reaction=Like, body
     * ms_request.likeable_id and likeable_type Feed, request type 101; a comment's, likeable_type Comment, 123, counts
     * as its like, see CompanyStore.Company#likeComment), one taken back (DELETE
     * likes.json?likeable_type=Feed&likeable_id=..., 102; a comment's, likeable_type=Comment, 574) and who gave a feed one reaction (GET
     * feeds/{id}/likes.json?reaction=Like, 122; a comment's likes, comments/{id}/likes.json): data.reaction and data.users (each id and name). Null for others.
     */
    MockResponse reactions(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                           Map<String, String> query, RecordedRequest request) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && (path.startsWith("/api/feeds/") || path.startsWith("/api/comments/"))) {
            String feedId = path.substring(path.indexOf('/', "/api/".length()) + 1, path.length() - "/likes.json".length());
            String reaction = query.getOrDefault("reaction", "Like");
            List<CompanyStore.User> reactors = company.reactors(feedId, reaction);
            if (reactors == null) {
                return error(404, "No feed has the id " + feedId + ".");
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (CompanyStore.User reactor : reactors) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", reactor.id);
                entry.put("name", reactor.fullName());
                users.add(entry);
            }
            out.put("reaction", reaction);
            out.put("users", users);
            return data(out);
        }
        if ("POST".equals(method) && "/api/likes.json".equals(path)) {
            JsonObject sent = child(body(request), "ms_request");
            String feedId = text(sent, "likeable_id");
            if ("Comment".equals(text(sent, "likeable_type")) && company.likeComment(user, null, feedId)) {
                out.put("likeable_id", feedId);
                return data(out);
            }
            if ("Wiki".equals(text(sent, "likeable_type")) && feedId != null && company.likePage(user, feedId, true)) {
                // a company page liked from its bar (347, likeable_type Wiki, the page's id; see CompanyStore.Company#likePage)
                out.put("likeable_id", feedId);
                out.put("reaction", query.getOrDefault("reaction", "Like"));
                return data(out);
            }
            if (!"Feed".equals(text(sent, "likeable_type")) || feedId == null || !company.react(feedId, user, query.getOrDefault("reaction", "Like"))) {
                return error(404, "No feed has the id " + feedId + ".");
            }
            out.put("likeable_id", feedId);
            out.put("reaction", query.getOrDefault("reaction", "Like"));
            return data(out);
        }
        if ("DELETE".equals(method) && "/api/likes.json".equals(path) && "Wiki".equals(query.get("likeable_type"))
                && query.get("likeable_id") != null && company.likePage(user, query.get("likeable_id"), false)) {
            // a company page's like taken back (348)
            out.put("likeable_id", query.get("likeable_id"));
            return data(out);
        }
        if ("DELETE".equals(method) && "/api/likes.json".equals(path) && "Comment".equals(query.get("likeable_type"))) {
            // a comment's like taken back (574; see CompanyStore.Company#unlikeComment)
            if (!company.unlikeComment(user, query.getOrDefault("likeable_id", ""))) {
                return error(404, "You have no reaction to the comment " + query.get("likeable_id") + ".");
            }
            out.put("likeable_id", query.get("likeable_id"));
            return data(out);
        }
        if ("DELETE".equals(method) && "/api/likes.json".equals(path) && "Feed".equals(query.get("likeable_type"))) {
            if (!company.unreact(query.get("likeable_id"), user)) {
                return error(404, "You have no reaction to the feed " + query.get("likeable_id") + ".");
            }
            out.put("likeable_id", query.get("likeable_id"));
            return data(out);
        }
        return null;
    }

    /**
     * The search's suggestions for the text typed (GET search/type_ahead.json?q, request type 703): data.searchData,
     * groups as the federated search's answer has them (_groupLabelName, _groupValue, _resultValue), People (the
     * coworkers whose name or e-mail holds q) and Posts (the posts whose text holds it, each with its /mlink/post/
     * address, its id in Base64); each item id, title, mlink, image_url, icon_properties (its module's icon) and module_name.
     */
    MockResponse typeAhead(CompanyStore.Company company, CompanyStore.User user, String text, String host) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (CompanyStore.User found : company.searchPeople(user, text)) {
            people.add(Map.of("id", found.id, "title", found.fullName(), "mlink", "", "image_url", "", "icon_properties", "far fa-user", "module_name", "people"));
        }
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> feed : company.searchPosts(text)) {
            String id = String.valueOf(feed.get("HI"));
            posts.add(Map.of("id", id, "title", feed.get("MX"), "mlink", "https://" + host + "/mlink/post/"
                    + java.util.Base64.getEncoder().encodeToString(id.getBytes(StandardCharsets.UTF_8)), "image_url", "", "icon_properties", "far fa-quote-left", "module_name", "post"));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(Map.of("id", 1, "_groupLabelName", "People", "_groupValue", "people", "_resultValue", people));
        groups.add(Map.of("id", 2, "_groupLabelName", "Posts", "_groupValue", "post", "_resultValue", posts));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("searchData", groups);
        return data(out);
    }

    /** An answer with its data under "data". */
    MockResponse data(Object value) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", value);
        return json(out);
    }

    /**
     * A reset of a user's password asked for on the sign-in's forgot-password screen (request type 252,
     * ms_request.user.email; see CompanyStore.Company#requestPasswordReset): data.success.message, which the screen
     * shows; an e-mail no user of the company has is refused.
     */
    MockResponse forgotPassword(CompanyStore.Company company, JsonObject body) {
        String email = text(child(child(body, "ms_request"), "user"), "email");
        CompanyStore.User user = company.requestPasswordReset(email, System.currentTimeMillis());
        if (user == null) {
            return error(404, "No user of " + company.name + " has the e-mail " + email + ".");
        }
        Map<String, Object> success = new LinkedHashMap<>();
        success.put("message", "We sent the instructions to reset your password to " + user.email + ".");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        return data(out);
    }

    /** Sign-in with e-mail and password (request type 1, ms_request.user of the app's encoder). */
    MockResponse signIn(CompanyStore.Company company, JsonObject body) {
        JsonObject user = child(child(body, "ms_request"), "user");
        String email = text(user, "username");
        String password = text(user, "password");
        CompanyStore.User found = company.user(email);
        if (found == null || password == null || !found.password.equals(password)) {
            return error(401, "Invalid email or password.");
        }
        String session = company.openSession(found);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("session_id", session);
        out.put("felix_id", found.id);
        out.put("socket_uri", "wss://" + company.domain + "." + serverHost + ":" + System.getProperty(CompanyServer.CURRENT_PORT));
        out.putAll(profile(found));
        String mobile = company.profileField(found, "mobile");
        if (mobile != null) {
            // the user's work mobile from the profile, as the sign-in's user reads its phones
            out.put("phone_numbers", Map.of("phone_number", List.of(Map.of("landline_number", "", "mobile_number", mobile, "location", "WORK",
                    "fax", ""))));
        }
        out.put("domain", company.domain);
        out.put("company_name", company.name);
        out.put("domain_landing_page", "D");
        out.put("announcements", company.announcements(found));
        out.put("module_preferences", company.modulePreferences());
        out.put("is_resticted_enable_for_user", company.restrictedUsers.contains(found.email));
        out.put("schedule_tabs", company.scheduleTabs());
        out.put("reactions", company.reactions()); // the reactions it offers, the first a like's
        out.put("redeem_catalog_type", company.rewardCards.isEmpty() ? "" : "M"); // its own catalog, redeemed in the app
        out.put("alert_enabled", company.alertsEnabled());
        out.put("solr_based_search", company.searchOn);
        // the company's password rules, as the change-password answer names them
        out.put("password_complexity", company.passwordComplexity);
        out.put("min_password_length", String.valueOf(company.minPasswordLength));
        if (store.serverVersion != null) out.put("mangoapps_current_version", store.serverVersion);
        return ok(out).addHeader("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; Secure; HttpOnly");
    }

    /** A feed posted to the wall (request types 200/203: ms_request.feed) is kept and sent back. */
    MockResponse postFeed(CompanyStore.Company company, CompanyStore.User user, JsonObject body, Map<String, String> query) {
        JsonObject feed = child(child(body, "ms_request"), "feed");
        if (feed == null || text(feed, "body") == null) {
            return error(422, "A feed needs a body.");
        }
        Map<String, Object> posted = gson.fromJson(feed, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        Map<String, Object> out = new LinkedHashMap<>();
        // a question (category=Q, request type 202) is kept as one
        out.put("feed", "Q".equals(query.get("category")) ? company.askQuestion(user, posted, System.currentTimeMillis() / 1000)
                : company.addFeed(user, posted, System.currentTimeMillis() / 1000));
        return ok(out);
    }

    /**
     * A direct message sent (POST v2/feeds/direct_messages.json, request type 42: ms_request.feed users, the
     * recipients' ids, body, dm_subject, dm_status "draft" for a draft, is_ack, attachments), kept and sent back as
     * ms_response.feed; it needs a body and known recipients.
     */
    MockResponse postDirectMessage(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject feed = child(child(body, "ms_request"), "feed");
        if (feed == null || text(feed, "body") == null) {
            return error(422, "A direct message needs a body.");
        }
        List<CompanyStore.User> to = new ArrayList<>();
        for (String id : String.valueOf(text(feed, "users")).split("[^0-9]+")) {
            if (!id.isEmpty() && company.userWithId(id) == null) {
                return error(422, "No user has the id " + id + ".");
            }
            if (!id.isEmpty()) {
                to.add(company.userWithId(id));
            }
        }
        if (to.isEmpty()) {
            return error(422, "A direct message needs a recipient.");
        }
        Map<String, Object> posted = gson.fromJson(feed, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feed", company.addDirectMessage(user, to, posted, System.currentTimeMillis() / 1000));
        return ok(out);
    }

    /**
     * Who viewed an item (GET wikis/{id}/viewers.json?mode&page, request type 388; mode the kind: wiki, page, news,
     * course, idea, campaign_idea; see CompanyStore.Company#viewed): data.viewers, a page of 20 from page 1, with
     * unique_count, total_count (views by all) and page.
     */
    MockResponse itemViewers(CompanyStore.Company company, String itemId, Map<String, String> query) {
        List<Map<String, Object>> all = company.viewers(query.getOrDefault("mode", ""), itemId);
        int page = Math.max(1, intOf(query.get("page")));
        int from = Math.min((page - 1) * PAGE, all.size());
        int total = 0;
        for (Map<String, Object> view : all) {
            total += (Integer) view.get("view_count");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("viewers", new ArrayList<>(all.subList(from, Math.min(from + PAGE, all.size()))));
        out.put("unique_count", all.size());
        out.put("total_count", total);
        out.put("page", page);
        return data(out);
    }

    /**
     * A page of the user's tasks in a bucket (GET tasks.json?bucket&page&limit: Pending_Tasks, request types 142/148,
     * Tasks_as_creator 152/153, Completed_Tasks 141/147; see CompanyStore.Company#taskPage), as the task lists read
     * them: data.task, in the order sort asks (0 as kept, 1 by priority, 2 by due date).
     */
    MockResponse userTasks(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("task", company.taskPage(user, query.getOrDefault("bucket", ""), intOf(query.get("page")), limit, intOf(query.get("sort"))));
        return data(out);
    }

    /**
     * The idea campaigns (see CompanyStore.Company#addIdeaCampaign, #addIdea), under ms_response: a page of them (GET
     * idea_campaigns.json?offset&limit, request type 363; offset is the page, from 1, 0 the first: idea_campaigns and
     * total_count), one campaign (GET idea_campaigns/{id}.json, 364: idea_campaign) and a page of its ideas (GET
     * idea_campaigns/{id}/ideas.json?offset&limit, 365; offset counts ideas: ideas, each with its counts, see
     * CompanyStore.Company#withIdeaCounts). The campaign chooser's short list
     * (idea_campaigns.json?lite=true&page, 406; page from 1, 0 the first; with project_id only that team's campaigns,
     * the team named back as project_id): idea_campaigns. Null for other paths.
     */
    MockResponse ideaCampaigns(CompanyStore.Company company, CompanyStore.User user, String path, Map<String, String> query) {
        Matcher one = Pattern.compile("/api/idea_campaigns/([^/]+?)(/ideas)?\\.json").matcher(path);
        int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
        Map<String, Object> out = new LinkedHashMap<>();
        if ("/api/idea_campaigns.json".equals(path) && "true".equals(query.get("lite"))) {
            String team = query.get("project_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> campaign : company.ideaCampaigns(0, Integer.MAX_VALUE)) {
                if (team == null || team.equals(campaign.get("team_id"))) {
                    list.add(campaign);
                }
            }
            int from = Math.min(Math.max(intOf(query.get("page")) - 1, 0) * PAGE, list.size());
            out.put("idea_campaigns", new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size()))));
            if (team != null) {
                out.put("project_id", team);
            }
            return ok(out);
        }
        if ("/api/idea_campaigns.json".equals(path)) {
            out.put("idea_campaigns", company.ideaCampaigns(Math.max(intOf(query.get("offset")) - 1, 0) * limit, limit));
            out.put("total_count", String.valueOf(company.ideaCampaigns(0, Integer.MAX_VALUE).size()));
            return ok(out);
        }
        if (!one.matches()) {
            return null;
        }
        Map<String, Object> campaign = company.ideaCampaign(one.group(1));
        if (campaign == null) {
            return error(404, "No idea campaign has the id " + one.group(1) + ".");
        }
        if (one.group(2) == null) {
            out.put("idea_campaign", new LinkedHashMap<>(campaign));
        } else {
            out.put("ideas", company.withIdeaCounts(user, company.campaignIdeas(one.group(1), intOf(query.get("offset")), limit)));
        }
        return ok(out);
    }

    /**
     * The awards given (see CompanyStore.Company#giveAward): the recognition feeds, newest first, a page from offset
     * (GET v2/recognitions/get_award_feeds.json?offset, request type 480: data, the feeds; an empty page ends the
     * list), those given a user (user_awards.json?user_id&page, 485; see CompanyStore.Company#awardsGivenTo), and the leaderboard (GET v2/recognitions/leaderboard.json?tab&filter, 481 both boards, 482 colleagues,
     * 483 teams; filter 0 this week, 1 this month, 2 all time, UTC, the week from Monday: data.user_info, the users
     * given awards in that time, and data.team_info, none: awards go to people here). Null for other paths.
     */
    MockResponse awardFeeds(CompanyStore.Company company, CompanyStore.User user, String path, Map<String, String> query) {
        if ("/api/v2/recognitions/get_award_feeds.json".equals(path)) {
            return data(company.awardFeeds(user, intOf(query.get("offset")), PAGE));
        }
        if ("/api/v2/recognitions/user_awards.json".equals(path)) {
            // the awards a user was given (a profile's Awards, request type 485), 10 a page from page 1: data, the feeds
            return data(company.awardsGivenTo(user, query.getOrDefault("user_id", ""), (Math.max(intOf(query.get("page")), 1) - 1) * 10, 10));
        }
        if (!"/api/v2/recognitions/leaderboard.json".equals(path)) {
            return null;
        }
        java.time.ZonedDateTime today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC);
        int filter = intOf(query.get("filter"));
        long since = filter == 0 ? today.with(java.time.DayOfWeek.MONDAY).toInstant().toEpochMilli()
                : filter == 1 ? today.withDayOfMonth(1).toInstant().toEpochMilli() : 0L;
        String tab = query.getOrDefault("tab", "0");
        Map<String, Object> out = new LinkedHashMap<>();
        if (!"2".equals(tab)) {
            out.put("user_info", company.awardLeaders(since));
        }
        if (!"1".equals(tab)) {
            out.put("team_info", new ArrayList<>());
        }
        return data(out);
    }

    static final Pattern ATTRIBUTE = Pattern.compile("([\\w:]+)=\"([^\"]*)\"");

    /**
     * A chat message sent over http while the push socket is down (request type 12: ms_request.xml holds the
     * socket's {@code <message to from type id><mstag userName/><body>} stanza): kept in its conversation and
     * sent back, under the keys a pushed chat message has (to, from, type, msgID, userName, body).
     */
    @SuppressWarnings("unchecked")
    MockResponse chatMessage(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        String xml = text(child(body, "ms_request"), "xml");
        Matcher message = xml == null ? null : Pattern.compile("<message\\s([^>]*)>").matcher(xml);
        Matcher text = xml == null ? null : Pattern.compile("<body>(.*?)</body>", Pattern.DOTALL).matcher(xml);
        if (message == null || !message.find() || !text.find()) {
            return error(422, "A chat message needs a message stanza with a body.");
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        Matcher attribute = ATTRIBUTE.matcher(message.group(1));
        while (attribute.find()) {
            attributes.put(attribute.group(1), unescapeXml(attribute.group(2)));
        }
        if (attributes.get("to") == null || attributes.get("to").isEmpty()) {
            return error(422, "A chat message needs a conversation.");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("message", company.addMessage(user, attributes.get("to"), attributes.getOrDefault("type", "chat"),
                attributes.getOrDefault("id", ""), unescapeXml(text.group(1)), System.currentTimeMillis()));
        company.attachToMessage((Map<String, Object>) out.get("message"), attributes.get("attachment_id"));
        pushChat(company, user, (Map<String, Object>) out.get("message"));
        return ok(out);
    }

    /**
     * The user's conversations: all of them (GET conversations/pinned_active.json, request type 691), or a page from
     * offset (GET conversations.json, 256; with filter=unread, 263, those with unread messages only; count_only=true
     * just the count): ms_response.conversations (see CompanyStore.Company#conversations) and count.
     */
    MockResponse conversations(CompanyStore.Company company, CompanyStore.User user, boolean all, Map<String, String> query) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> conversation : company.conversations(user)) {
            if (!"unread".equals(query.get("filter")) || !"0".equals(conversation.get("unread_count"))) {
                list.add(conversation);
            }
        }
        int from = all ? 0 : Math.min(Math.max(intOf(query.get("offset")), 0), list.size());
        List<Map<String, Object>> page = all ? list : new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size())));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("conversations", "true".equals(query.get("count_only")) ? new ArrayList<>() : page);
        out.put("count", String.valueOf(list.size()));
        return ok(out);
    }

    /**
     * A group chat the user makes with coworkers (POST conversations.json, request type 335: ms_request.conversation's
     * add_member_ids and name; see CompanyStore.Company#addGroup): ms_response.conversation, the group as the chat lists
     * send it. Refused without a name or a coworker.
     */
    MockResponse newGroup(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject asked = child(child(body, "ms_request"), "conversation");
        String name = text(asked, "name");
        List<CompanyStore.User> members = new ArrayList<>();
        for (CompanyStore.User each : company.users()) {
            if (asked != null && asked.has("add_member_ids") && asked.get("add_member_ids").isJsonArray()
                    && asked.getAsJsonArray("add_member_ids").contains(new com.google.gson.JsonPrimitive(each.id)) && each != user) {
                members.add(each);
            }
        }
        if (name == null || name.trim().isEmpty() || members.isEmpty()) {
            return error(422, "A group needs a name and a coworker.");
        }
        String id = company.addGroup(user, name.trim(), members.toArray(new CompanyStore.User[0]));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> conversation : company.conversations(user)) {
            if (id.equals(conversation.get("id"))) {
                out.put("conversation", conversation);
            }
        }
        return ok(out);
    }

    static String unescapeXml(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&amp;", "&");
    }

    /**
     * A feed with its comments (GET feeds/{id}.json, request type 667: ms_response.feed, with mark_as_read=true
     * the feed is read for the user) and a comment written on it (POST feeds/{id}/comments.json, request type 8:
     * ms_request.comment.body, kept and sent back as ms_response.comment); for a feed or a company page's feed also its
     * comments a page at a time (GET feeds/{id}/comments.json?page=, request type 131: ms_response.comments, 20 a page,
     * a feed's in the user's saved order (see CompanyStore.Company#commentsInOrder), a page's oldest first, each with its
     * replies, and comment_count). Null for other feed paths.
     */
    MockResponse feedDetails(CompanyStore.Company company, CompanyStore.User user, String method, String rest,
                             Map<String, String> query, RecordedRequest request) {
        boolean details = "GET".equals(method) && !rest.contains("/");
        boolean comment = "POST".equals(method) && rest.endsWith("/comments") && rest.indexOf('/') == rest.length() - 9;
        boolean comments = "GET".equals(method) && rest.endsWith("/comments") && rest.indexOf('/') == rest.length() - 9;
        String pageId = rest.endsWith("/comments") ? rest.substring(0, rest.length() - 9) : rest;
        if ((details || comments) && !company.hasFeed(pageId) && company.pageFeed(user, pageId) != null
                || comments && query.get("option") == null && company.feed(user, pageId) != null) {
            // a company page's feed (see CompanyStore.Company#pageFeedDetails): its details, or a page of its comments;
            // a feed's comments (with their replies, REPLY_LIST; a poll option's are pollComments') a page at a time too
            Map<String, Object> feed = company.hasFeed(pageId) ? company.feed(user, pageId) : company.pageFeedDetails(user, pageId);
            Map<String, Object> out = new LinkedHashMap<>();
            if (details) {
                out.put("feed", feed);
                return ok(out);
            }
            List<?> all = (List<?>) feed.getOrDefault("COMMENT_LIST", List.of());
            int from = Math.min(all.size(), (Math.max(1, intOf(query.get("page"))) - 1) * 20);
            out.put("comments", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 20))));
            out.put("comment_count", String.valueOf(all.size()));
            return ok(out);
        }
        if (!details && !comment) {
            return null;
        }
        String feedId = details ? rest : rest.substring(0, rest.length() - 9);
        if (comment && !company.hasFeed(feedId) && company.pageFeed(user, feedId) != null) {
            // a company page's comments are sent to its feed (see CompanyStore.Company#pageFeed); they go with the page
            String text = text(child(child(body(request), "ms_request"), "comment"), "body");
            if (text == null || text.trim().isEmpty()) {
                return error(422, "A comment needs a body.");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("comment", company.commentPage(user, feedId, text, System.currentTimeMillis() / 1000));
            return ok(out);
        }
        if (comment && !company.hasFeed(feedId) && company.keptIdea(feedId) != null) {
            // an idea's comments are sent to its id as a feed's are; they go with the idea (its details carry them)
            String text = text(child(child(body(request), "ms_request"), "comment"), "body");
            if (text == null || text.trim().isEmpty()) {
                return error(422, "A comment needs a body.");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("comment", company.commentIdea(user, feedId, text, System.currentTimeMillis() / 1000));
            return ok(out);
        }
        if (!company.hasFeed(feedId)) {
            return error(404, "No feed has the id " + feedId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (details) {
            if ("true".equals(query.get("mark_as_read"))) {
                company.markRead(user, List.of(feedId));
            }
            out.put("feed", company.feed(user, feedId));
            return ok(out);
        }
        String text = text(child(child(body(request), "ms_request"), "comment"), "body");
        if (text == null || text.trim().isEmpty()) {
            return error(422, "A comment needs a body.");
        }
        String parent = text(child(body(request), "ms_request"), "parent_id");
        if (parent != null && !parent.isEmpty()) {
            // a reply (request type 33: ms_request.parent_id, the comment it answers)
            Map<String, Object> reply = company.addReply(user, feedId, parent, text, System.currentTimeMillis() / 1000);
            if (reply == null) {
                return error(404, "The feed " + feedId + " has no comment " + parent + ".");
            }
            out.put("comment", reply);
            return ok(out);
        }
        out.put("comment", company.addComment(user, feedId, text, System.currentTimeMillis() / 1000));
        return ok(out);
    }

    /**
     * A comment's (or a reply's) new text from its writer (PUT feeds/{id}/comments/{comment id}.json, request type 219:
     * ms_request.comment.comment), kept and sent back as ms_response.comment.
     */
    MockResponse editComment(CompanyStore.Company company, CompanyStore.User user, String feedId, String commentId,
                             RecordedRequest request) {
        String text = text(child(child(body(request), "ms_request"), "comment"), "comment");
        if (text == null || text.trim().isEmpty()) {
            return error(422, "A comment needs a body.");
        }
        Map<String, Object> edited = company.editComment(user, feedId, commentId, text);
        if (edited == null) {
            return error(404, "You wrote no comment " + commentId + " on the feed " + feedId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("comment", edited);
        return ok(out);
    }

    /**
     * Rewards (see CompanyStore.Company#addRewardCard, #giveRewardPoints), under ms_response: a page of the catalog (GET
     * rewards/catalog.json?page, from 1, 50 a page: cards, with the user's available_points), the user's redemptions
     * (GET rewards/redemption_history.json?limit&offset, newest first: redemption_history, each id, card_name,
     * created_at in ms, amount, points_used, order_type, message) and a gift card redeemed
     * (POST rewards/redemptions.json, body utid, amount, brand_key...: the user's points go; ms_response message,
     * available_reward_points and success; more than the points left is refused under ms_errors) and the user's reward
     * point grants (GET rewards/point_history.json?limit&offset&sort_by, newest first unless sort_by=asc: data, each
     * created_at in ms, reward_points, status, redeemed_points, remaining_reward_points, removed_points). Null for other
     * paths.
     */
    MockResponse rewards(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                         Map<String, String> query, RecordedRequest request) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/rewards/catalog.json".equals(path)) {
            out.put("cards", company.rewardCatalog(Math.max(intOf(query.get("page")), 1), 50));
            out.put("available_points", String.valueOf(company.rewardPoints(user)));
            return ok(out);
        }
        if ("GET".equals(method) && "/api/rewards/redemption_history.json".equals(path)) {
            List<Map<String, Object>> history = new ArrayList<>();
            for (Map<String, Object> redemption : company.redemptions(user)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", Integer.parseInt((String) redemption.get("id")));
                entry.put("card_name", redemption.get("brand_name"));
                entry.put("created_at", redemption.get("created_at"));
                entry.put("amount", redemption.get("amount"));
                entry.put("points_used", redemption.get("amount"));
                entry.put("order_type", "gift card");
                entry.put("message", redemption.get("status"));
                history.add(entry);
            }
            int offset = Math.min(Math.max(intOf(query.get("offset")), 0), history.size());
            int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
            out.put("redemption_history", new ArrayList<>(history.subList(offset, Math.min(offset + limit, history.size()))));
            return ok(out);
        }
        if ("GET".equals(method) && "/api/rewards/point_history.json".equals(path)) {
            List<Map<String, Object>> history = company.rewardPointHistory(user);
            if (!"asc".equals(query.get("sort_by"))) {
                java.util.Collections.reverse(history);
            }
            int offset = Math.min(Math.max(intOf(query.get("offset")), 0), history.size());
            int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
            out.put("data", new ArrayList<>(history.subList(offset, Math.min(offset + limit, history.size()))));
            out.put("success", true);
            return ok(out);
        }
        if ("POST".equals(method) && "/api/rewards/redemptions.json".equals(path)) {
            JsonObject sent = body(request);
            Map<String, Object> redemption = company.redeemReward(user, String.valueOf(text(sent, "utid")),
                    String.valueOf(text(sent, "amount")), System.currentTimeMillis());
            if (redemption == null) {
                Map<String, Object> refused = new LinkedHashMap<>();
                refused.put("message", "You do not have enough points for this reward.");
                Map<String, Object> errors = new LinkedHashMap<>();
                errors.put("error", refused);
                errors.put("success", false);
                out.put("ms_errors", errors);
                return json(out);
            }
            out.put("message", "Your " + redemption.get("brand_name") + " gift card is on its way.");
            out.put("available_reward_points", String.valueOf(company.rewardPoints(user)));
            out.put("success", true);
            return ok(out);
        }
        return null;
    }

    /**
     * The company's stock quote (GET stock_ticker.json, request type 792; see CompanyStore.Company#setStockQuote): its
     * fields at the top of the answer; without a quote an empty answer (no stock_exchange_name). The user's enterprise
     * apps (GET sso_apps.json, 793) are answered under data.
     */
    MockResponse stockTicker(CompanyStore.Company company) {
        Map<String, Object> quote = company.stockQuote();
        return json(quote == null ? new LinkedHashMap<>() : quote);
    }

    /**
     * The user's own recordings (see CompanyStore.Company#addRecording; GET recordings.json?filter=4,6&page&limit, request
     * type 707; filter: the doc types to list): data.recordings, a page of them, newest first, and data.canLoadMore
     * when a full page came.
     */
    MockResponse recordings(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        List<String> docTypes = new ArrayList<>();
        for (String type : query.getOrDefault("filter", "").split(",")) {
            if (!type.trim().isEmpty()) {
                docTypes.add(type.trim());
            }
        }
        int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
        List<Map<String, Object>> page = company.recordings(user, docTypes, Math.max(intOf(query.get("page")), 1), limit);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recordings", page);
        out.put("canLoadMore", page.size() == limit);
        return data(out);
    }

    /**
     * The vault (see CompanyStore.Company#addVaultItem), 50 a page from page 1, under data: the top's folders (GET
     * vault/folders.json?page, request type 769), a folder's files and folders (GET [v2/]vault/folders/{id}.json?page,
     * 674) or those whose name holds q (GET vault/search.json?q&page, 675): data.vaults, each id, name, is_folder,
     * ext_name, uploaded_by, uploaded_at (ms), download_url (a file with its bytes kept: vault/files/{id}/content),
     * preview_url, original_url, icon, color; and data.page.
     */
    MockResponse vault(CompanyStore.Company company, String folderId, String query, Map<String, String> params, String host) {
        int page = Math.max(intOf(params.get("page")), 1);
        List<Map<String, Object>> items = company.vaultPage(folderId == null ? "" : folderId, query, page, 50);
        if (items == null) {
            return error(404, "No vault folder has the id " + folderId + ".");
        }
        for (Map<String, Object> item : items) {
            if (company.vaultContent((String) item.get("id")) != null) {
                item.put("download_url", "https://" + host + "/api/vault/files/" + item.get("id") + "/content");
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vaults", items);
        out.put("page", page);
        return data(out);
    }

    /**
     * Settings saved other than the feed's (PUT or POST v2/set_user_settings.json; see CompanyStore.Company#saveUserSettings):
     * ms_request.user_setting (request type 724: date_format, time_format, time_zone, locale) or ms_request.reminder_setting
     * (416, the reminders widget's is_notification_on_mobile, "true" or "false"): ms_response with the kind's settings kept
     * and a message. Refused without either.
     */
    MockResponse userSettings(CompanyStore.Company company, CompanyStore.User user, JsonObject sent) {
        String kind = child(sent, "user_setting") != null ? "user_setting" : child(sent, "reminder_setting") != null ? "reminder_setting" : null;
        if (kind == null) {
            return error(422, "Settings need user_setting or reminder_setting.");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> value : child(sent, kind).entrySet()) {
            String text = value.getValue().isJsonPrimitive() ? value.getValue().getAsString() : value.getValue().toString();
            values.put(value.getKey(), "reminder_setting".equals(kind) ? (Object) Boolean.parseBoolean(text) : text);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(kind, company.saveUserSettings(user, kind, values));
        out.put("message", "Settings saved.");
        return ok(out);
    }

    /**
     * The user's reminders for the home-screen widget (GET v2/reminders.json?except=approval,flagged, request type 409; see
     * CompanyStore.Company#setReminder), those of the sources in except left out: data.reminders, each under the names of
     * the app's Reminder: reminder_id, reminder_color, reminder_source, reminder_link, source_text (the event's title),
     * short_note (the reminder's), source_id, reminder_icon, reminder_date ("yyyy-MM-dd'T'HH:mm", as set), start_time,
     * dayOfMonth, source_feed_id and reminder_actual_source; and data.is_notification_on_mobile, as the user last set it
     * from the widget or the notification settings (reminder_setting; true until then).
     */
    MockResponse widgetReminders(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        List<String> except = java.util.Arrays.asList(query.getOrDefault("except", "").split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> reminder : company.reminders(user)) {
            String[] day = String.valueOf(reminder.get("reminder_date")).split("/");
            if (except.contains(String.valueOf(reminder.get("source"))) || day.length != 3) {
                continue;
            }
            Map<String, Object> event = company.reminderEvent(user, reminder);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("reminder_id", String.valueOf(reminder.get("id")));
            entry.put("reminder_color", reminder.get("color"));
            entry.put("reminder_source", reminder.get("source"));
            entry.put("reminder_link", "");
            entry.put("source_text", event == null ? "" : event.get("title"));
            entry.put("short_note", reminder.get("title"));
            entry.put("source_id", reminder.get("original_id"));
            entry.put("reminder_icon", "");
            entry.put("reminder_date", day[2] + "-" + day[0] + "-" + day[1] + "T" + reminder.get("reminder_time"));
            entry.put("start_time", reminder.get("reminder_time"));
            entry.put("dayOfMonth", day[1]);
            entry.put("source_feed_id", "");
            entry.put("reminder_actual_source", reminder.get("source"));
            list.add(entry);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("reminders", list);
        out.put("is_notification_on_mobile", company.userSettings(user, "reminder_setting").getOrDefault("is_notification_on_mobile", true));
        return data(out);
    }

    /**
     * What a chat notification's actions send over https (POST httpsMessaging, body {"ms_request": {"userid", "sessionid",
     * "xml"[, "ackbasedrequest"]}} with the xml written into the JSON unescaped, as the callers send it): a reply, the
     * socket's {@code <message>} stanza with a body, is kept as a chat message sent over http is (see chatMessage); the
     * conversation marked read, an {@code <ackMessage conversation_id>} stanza, answers ms_response with conversation_id
     * and unread_count, the messages others sent after the user's last one.
     */
    MockResponse httpsMessaging(CompanyStore.Company company, CompanyStore.User user, String text) {
        String xml = text(child(body(text), "ms_request"), "xml");
        Matcher raw = Pattern.compile("\"xml\"\\s*:\\s*\"(.*?)\"\\s*(?:,\\s*\"ackbasedrequest\"[^}]*)?}\\s*}\\s*$", Pattern.DOTALL).matcher(text);
        xml = xml == null && raw.find() ? raw.group(1) : xml;
        Matcher ack = Pattern.compile("<ackMessage\\s[^>]*conversation_id=\"([^\"]*)\"").matcher(xml == null ? "" : xml);
        if (xml != null && ack.find()) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("conversation_id", ack.group(1));
            out.put("unread_count", "0");
            for (Map<String, Object> conversation : company.conversations(user)) {
                if (ack.group(1).equals(conversation.get("id"))) {
                    out.put("unread_count", conversation.get("unread_count"));
                }
            }
            return ok(out);
        }
        JsonObject sent = new JsonObject();
        JsonObject message = new JsonObject();
        message.addProperty("xml", xml);
        sent.add("ms_request", message);
        return chatMessage(company, user, sent);
    }

    /**
     * A staff member's courses as the manager sees them (GET learn/staff/{user id}/courses.json?state&page, request type
     * 751): data.courses, those assigned to the member in the state asked (Any Status all; Not Started and Assigned the
     * ones not begun; In Progress, Completed, Overdue: none, as the stand-in's courses are not taken), each course_id,
     * name, training_time, progress, assigned_on, due_date, completion_date. A page holds all.
     */
    MockResponse staffCourses(CompanyStore.Company company, String userId, Map<String, String> query) {
        CompanyStore.User member = null;
        for (CompanyStore.User one : company.users()) {
            member = one.id.equals(userId) ? one : member;
        }
        if (member == null) {
            return error(404, "No user has the id " + userId + ".");
        }
        String state = query.getOrDefault("state", "Any Status");
        List<Map<String, Object>> courses = new ArrayList<>();
        boolean notBegun = "Any Status".equals(state) || "Not Started".equals(state) || "Assigned".equals(state);
        if (intOf(query.get("page")) <= 1 && notBegun) {
            for (Map<String, Object> course : company.courses(member)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("course_id", course.get("id"));
                entry.put("name", course.get("name"));
                entry.put("training_time", "");
                entry.put("progress", "0");
                entry.put("assigned_on", "");
                entry.put("due_date", "");
                entry.put("completion_date", "");
                courses.add(entry);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("courses", courses);
        return data(out);
    }

    /**
     * Transcripts (see CompanyStore.Company#addTranscriptTemplate), under ms_response: the templates (GET
     * learn/transcript_templates.json, request type 663: transcript_templates) and one generated for the user (POST
     * learn/transcripts.json, 665, body ms_request template_id, period and for a custom period custom_start_date and
     * custom_end_date: transcript; an unknown template is a 404). Null for other paths.
     */
    MockResponse transcripts(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                             RecordedRequest request) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/learn/transcript_templates.json".equals(path)) {
            out.put("transcript_templates", company.transcriptTemplates());
            return ok(out);
        }
        if ("POST".equals(method) && "/api/learn/transcripts.json".equals(path)) {
            JsonObject sent = child(body(request), "ms_request");
            String templateId = text(sent, "template_id");
            String from = text(sent, "custom_start_date");
            String to = text(sent, "custom_end_date");
            Map<String, Object> transcript = company.generateTranscript(user, templateId == null ? "" : templateId,
                    String.valueOf(text(sent, "period")), from == null ? "" : from, to == null ? "" : to, System.currentTimeMillis());
            if (transcript == null) {
                return error(404, "No transcript template has the id " + templateId + ".");
            }
            out.put("transcript", transcript);
            return ok(out);
        }
        return null;
    }

    /**
     * The user's transcripts (GET learn/transcripts.json?page, request type 752; see CompanyStore.Company#generateTranscript),
     * newest first, all on page 1: ms_response.transcripts, each id, name, start_date, end_date and generated_date (ms; the
     * period's range: a custom one from its dates, this_year and this_month from their first day, all time from 0, each up
     * to when it was generated), learner and creator (id, name: the user) and attachment (id; no file is made, so
     * short_url and streaming_url are empty).
     */
    MockResponse transcriptList(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (intOf(query.get("page")) <= 1) {
            for (Map<String, Object> kept : company.transcripts(user)) {
                long generated = Long.parseLong(String.valueOf(kept.get("generated_at")));
                java.util.Calendar from = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
                from.setTimeInMillis(generated);
                from.set(java.util.Calendar.HOUR_OF_DAY, 0);
                from.set(java.util.Calendar.MINUTE, 0);
                from.set(java.util.Calendar.SECOND, 0);
                from.set(java.util.Calendar.MILLISECOND, 0);
                from.set(java.util.Calendar.DAY_OF_MONTH, 1);
                long start = 0;
                long end = generated;
                if ("this_month".equals(kept.get("period"))) {
                    start = from.getTimeInMillis();
                } else if ("this_year".equals(kept.get("period"))) {
                    from.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
                    start = from.getTimeInMillis();
                } else if ("custom".equals(kept.get("period"))) {
                    java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy/MM/dd", Locale.US);
                    day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    try {
                        start = day.parse(String.valueOf(kept.get("from"))).getTime();
                        end = day.parse(String.valueOf(kept.get("to"))).getTime();
                    } catch (java.text.ParseException e) {
                        return error(422, "The transcript " + kept.get("id") + " has no readable period.");
                    }
                }
                Map<String, Object> person = new LinkedHashMap<>();
                person.put("id", user.id);
                person.put("name", user.fullName());
                Map<String, Object> attachment = new LinkedHashMap<>();
                attachment.put("id", kept.get("id"));
                attachment.put("short_url", "");
                attachment.put("streaming_url", "");
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", kept.get("id"));
                entry.put("name", kept.get("name"));
                entry.put("start_date", String.valueOf(start));
                entry.put("end_date", String.valueOf(end));
                entry.put("generated_date", String.valueOf(generated));
                entry.put("learner", person);
                entry.put("creator", person);
                entry.put("attachment", attachment);
                list.add(0, entry);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("transcripts", list);
        return ok(out);
    }

    /**
     * The user's own to-dos: the pending or completed list (GET todos.json?status=pending|completed, request types
     * 162/169: ms_response.todos, with the user's sections as todo_sections), a to-do added (POST todos.json, 163:
     * ms_request.todo description and priority; sent back as ms_response.todo), one marked complete, pending again
     * or edited (PUT todos/{id}.json, 164/165/172: ms_request.todo is_pending, description, priority; sent back
     * as ms_response.todo) and the completed ones cleared (DELETE todos/clear_completed.json, 171). Null for other
     * to-do paths.
     */
    MockResponse todos(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                       Map<String, String> query, RecordedRequest request) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/todos.json".equals(path) && query.get("user_id") == null) {
            out.put("todos", company.todos(user, !"completed".equals(query.get("status"))));
            out.put("todo_sections", company.todoSections(user));
            return ok(out);
        }
        if ("POST".equals(method) && "/api/todos.json".equals(path)) {
            JsonObject todo = child(child(body(request), "ms_request"), "todo");
            String description = text(todo, "description");
            if (description == null || description.trim().isEmpty()) {
                return error(422, "A to-do needs a description.");
            }
            String priority = text(todo, "priority");
            out.put("todo", company.addTodo(user, description, priority == null ? "0" : priority, System.currentTimeMillis()));
            return ok(out);
        }
        if ("DELETE".equals(method) && "/api/todos/clear_completed.json".equals(path)) {
            out.put("cleared", String.valueOf(company.clearCompletedTodos(user)));
            return ok(out);
        }
        if ("PUT".equals(method) && path.startsWith("/api/todos/") && path.endsWith(".json") && path.indexOf('/', 11) < 0) {
            String todoId = path.substring(11, path.length() - 5);
            JsonObject todo = child(child(body(request), "ms_request"), "todo");
            Map<String, String> fields = new LinkedHashMap<>();
            for (String key : new String[]{"description", "priority", "is_pending"}) {
                fields.put(key, text(todo, key));
            }
            Map<String, Object> changed = company.updateTodo(user, todoId, fields, System.currentTimeMillis());
            if (changed == null) {
                return error(404, "No to-do has the id " + todoId + ".");
            }
            out.put("todo", changed);
            return ok(out);
        }
        return null;
    }

    /**
     * The stories shared on a post (GET feeds/{id}/stories.json?offset=, request type 574): the wishes written on it, as
     * its comments, in the user's saved order (see CompanyStore.Company#commentsInOrder), a page of them from offset on
     * under ms_response.stories (each with the keys of a comment, see CompanyStore.Company#addComment), and has_more when
     * more follow.
     */
    MockResponse stories(CompanyStore.Company company, CompanyStore.User user, String feedId, Map<String, String> query) {
        Map<String, Object> feed = company.feed(user, feedId);
        if (feed == null) {
            return error(404, "No feed has the id " + feedId + ".");
        }
        List<?> wishes = feed.get("COMMENT_LIST") instanceof List ? (List<?>) feed.get("COMMENT_LIST") : new ArrayList<>();
        int from = Math.min(Math.max(intOf(query.get("offset")), 0), wishes.size());
        int to = Math.min(from + PAGE, wishes.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("stories", new ArrayList<>(wishes.subList(from, to)));
        out.put("has_more", to < wishes.size());
        return ok(out);
    }

    /**
     * The calendar, as the calendar module's repository (CalendarRepo) reads it; errors under ms_errors.error.message.
     * The user's events starting in a range (GET calendar/events.json?start&end, ms since 1970, page from 1:
     * ms_response.events, next_page), an event planned (POST calendar/events.json, ms_request.event: name,
     * description, event_location, all_day, start_date, end_date, time_zone, conversation_id; ms_response.event with
     * success_msg), one event (GET calendar/events/{id}.json: ms_response.event) and one edited (PUT the same path:
     * ms_response.success_msg). The company's bookable resources of a type (GET calendar/resources.json?type:
     * resources) and its location groups (GET calendar/location_groups.json: ms_response.location_groups) are none
     * here. The company's event types (GET calendar/event_settings.json: ms_response.event_settings; see
     * CompanyStore.Company#addEventSetting). Null for other calendar paths.
     */
    MockResponse calendar(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                          Map<String, String> query, RecordedRequest request) {
        Matcher one = Pattern.compile("/api/calendar/events/([^/]+)\\.json").matcher(path);
        Map<String, Object> out = new LinkedHashMap<>();
        if ("GET".equals(method) && "/api/calendar/resources.json".equals(path)) {
            out.put("resources", new ArrayList<>());
            return json(out);
        }
        if ("GET".equals(method) && "/api/calendar/location_groups.json".equals(path)) {
            out.put("location_groups", new ArrayList<>());
            return ok(out);
        }
        if ("GET".equals(method) && "/api/calendar/event_settings.json".equals(path)) {
            out.put("event_settings", company.eventSettings());
            return ok(out);
        }
        if ("GET".equals(method) && "/api/calendar/events.json".equals(path)) {
            long from;
            long to;
            try {
                from = Long.parseLong(query.getOrDefault("start", ""));
                to = Long.parseLong(query.getOrDefault("end", ""));
            } catch (NumberFormatException e) {
                return calendarError(422, "The events need a start and an end.");
            }
            List<Map<String, Object>> events = company.events(user, from, to);
            int page = Math.max(1, intOf(query.get("page")));
            int start = Math.min((page - 1) * PAGE, events.size());
            out.put("events", new ArrayList<>(events.subList(start, Math.min(start + PAGE, events.size()))));
            out.put("next_page", start + PAGE < events.size() ? page + 1 : null);
            return ok(out);
        }
        if (("POST".equals(method) && "/api/calendar/events.json".equals(path)) || ("PUT".equals(method) && one.matches())) {
            JsonObject event = child(child(body(request), "ms_request"), "event");
            Map<String, String> fields = new LinkedHashMap<>();
            for (String key : new String[]{"name", "description", "event_location", "all_day", "start_date", "end_date",
                    "time_zone", "conversation_id"}) {
                fields.put(key, text(event, key));
            }
            if (fields.get("name") == null || fields.get("name").trim().isEmpty()) {
                return calendarError(422, "An event needs a title.");
            }
            if ("PUT".equals(method)) {
                if (company.event(user, one.group(1)) == null) {
                    return calendarError(404, "No event has the id " + one.group(1) + ".");
                }
                if (company.updateEvent(user, one.group(1), fields) == null) {
                    return calendarError(422, "The event's dates can't be read, or it ends before it starts.");
                }
                out.put("success_msg", "Event updated.");
                return ok(out);
            }
            Map<String, Object> made = company.addEvent(user, fields);
            if (made == null) {
                return calendarError(422, "The event's dates can't be read, or it ends before it starts.");
            }
            made.put("name", made.get("title"));
            made.put("success_msg", "Event created.");
            out.put("event", made);
            return ok(out);
        }
        Matcher reminder = Pattern.compile("/api/calendar/reminders(?:/([^/]+?))?(/delete)?\\.json").matcher(path);
        if (reminder.matches()) {
            return reminder(company, user, method, reminder.group(1), reminder.group(2) != null, request);
        }
        if (path.matches("/api/calendar/events/[^/]+/rsvp_on_behalf_users\\.json")) return rsvpOnBehalfUsers(company, user, path, query);
        if (path.matches("/api/calendar/events/[^/]+/(rsvp|attending_users)\\.json")) return eventRsvp(company, user, method, path, request);
        if ("GET".equals(method) && one.matches()) {
            Map<String, Object> event = company.eventDetails(user, one.group(1), System.currentTimeMillis());
            if (event == null) {
                return calendarError(404, "No event has the id " + one.group(1) + ".");
            }
            out.put("event", event);
            return ok(out);
        }
        return null;
    }

    /**
     * A reminder: set (POST calendar/reminders.json, or calendar/reminders/{id}.json to change it; ms_request.reminder
     * as SetReminderRequestData sends it), read (GET calendar/reminders/{id}.json) or deleted (POST
     * calendar/reminders/{id}/delete.json: message). The reminder comes back as ms_response.reminder with its
     * success_message, as the reminder screens read it.
     */
    MockResponse reminder(CompanyStore.Company company, CompanyStore.User user, String method, String id, boolean delete,
                          RecordedRequest request) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (id != null && company.reminder(user, id) == null || id == null && (delete || !"POST".equals(method))) {
            return calendarError(404, id == null ? "Not Found" : "No reminder has the id " + id + ".");
        }
        if (delete) {
            company.deleteReminder(user, id);
            out.put("message", "Reminder deleted.");
            return json(out);
        }
        Map<String, Object> kept;
        if ("GET".equals(method)) {
            kept = new LinkedHashMap<>(company.reminder(user, id));
        } else {
            JsonObject sent = child(child(body(request), "ms_request"), "reminder");
            Map<String, String> fields = new LinkedHashMap<>();
            for (String key : new String[]{"title", "reminder_date", "reminder_time", "color", "source", "source_id",
                    "is_recurrence", "relative_task_time", "relative_task_unit"}) {
                fields.put(key, text(sent, key));
            }
            if (fields.get("title") == null || fields.get("title").trim().isEmpty()) {
                return calendarError(422, "A reminder needs a note.");
            }
            kept = company.setReminder(user, id == null ? "" : id, fields);
        }
        kept.put("success_message", id == null ? "Reminder set." : "GET".equals(method) ? "Reminder found." : "Reminder updated.");
        out.put("reminder", kept);
        return ok(out);
    }

    /** A refused calendar request, as the calendar module reads it: ms_errors.error with message and code. */
    MockResponse calendarError(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("code", code);
        Map<String, Object> errors = new LinkedHashMap<>();
        errors.put("error", error);
        errors.put("success", false);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ms_errors", errors);
        return json(out);
    }

    /** A user as the answers name one. */
    /**
     * A user's office card (GET [v2/]users/{id}/office_card.json, request types 111 and 474): ms_response.user, the user
     * as the colleagues answer sends one, with full_profile, the sections of the user's profile (see
     * CompanyStore.Company#setProfileSection), and the custom status the user set last (custom_status, user_status); the
     * viewer's own card with their reward points left (available_reward_points, see CompanyStore.Company#giveRewardPoints).
     */
    MockResponse officeCard(CompanyStore.Company company, CompanyStore.User viewer, String userId) {
        for (CompanyStore.User each : company.users()) {
            if (each.id.equals(userId)) {
                Map<String, Object> card = profile(each);
                card.put("full_profile", company.profileSections(each));
                // whether the viewer follows the user and the user the viewer (CompanyStore.Company#follow), as text
                card.put("is_following", String.valueOf(company.follows(viewer, each)));
                card.put("following_me", String.valueOf(company.follows(each, viewer)));
                if (each.id.equals(viewer.id)) {
                    card.put("available_reward_points", company.rewardPoints(each));
                }
                Map<String, Object> status = company.currentStatus(each);
                if (status != null) {
                    // the user's custom status: its text, and the status as the profile reads it (user_status)
                    card.put("custom_status", status.get("status_message"));
                    card.put("user_status", Map.of("status_message", status.get("status_message"), "emoji", status.get("emoji"),
                            "auto_respond", false, "do_not_disturb", status.get("do_not_disturb"), "clear_after", status.get("clear_after")));
                }
                return ok(Map.of("user", card));
            }
        }
        return error(404, "No user has the id " + userId + ".");
    }

    static Map<String, Object> profile(CompanyStore.User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", Integer.parseInt(user.id));
        out.put("name", user.fullName());
        out.put("first_name", user.firstName);
        out.put("last_name", user.lastName);
        out.put("email", user.email);
        out.put("user_type", user.userType);
        // the address of the user's photo (see CompanyStore.Company#addUserPhoto; "" for none): a coworker's is read
        // from photo, the signed-in user's own from image_url
        out.put("photo", user.photo);
        out.put("image_url", user.photo);
        return out;
    }

    Map<String, Object> feedPage(List<Map<String, Object>> feeds) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feeds", feeds);
        out.put("count", String.valueOf(feeds.size()));
        return out;
    }

    /** The company domain a Host header names: the label(s) before ".<server host>". */
    String companyDomain(String hostHeader) {
        if (hostHeader == null) {
            return "";
        }
        String host = hostHeader.toLowerCase(Locale.US);
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(']') < colon) {
            host = host.substring(0, colon);
        }
        String suffix = "." + serverHost;
        return host.endsWith(suffix) ? host.substring(0, host.length() - suffix.length()) : "";
    }

    /**
     * The org chart around a user (org_chart/<id>.json and its siblings.json: request types 685 and 692) or at the
     * top (org_chart/top.json, 686; see CompanyStore.Company#orgChart): ms_response with user, manager, siblings and
     * reportees, paged by offset.
     */
    MockResponse orgChartAnswer(CompanyStore.Company company, String userId, Map<String, String> query) {
        Map<String, Object> chart = company.orgChart("top".equals(userId) ? null : userId, intOf(query.get("offset")), 50);
        return chart == null ? error(404, "No user has the id " + userId + ".") : ok(chart);
    }

    /**
     * The task roll-up of a site (GET task_rollup/summary.json?site_id&start_date&end_date, yyyy/MM/dd, empty for no
     * bound; request type 766; see CompanyStore.Company#siteTaskCounts): ms_response with the status colours, parent
     * (the site), parents (the sites above it, nearest first) and childrens (the sites under it). Each site: id, name,
     * site_type, admins, childrens (how many sites are under it), has_child, status (DELAYED when it or a site under
     * it has overdue tasks, else ON TRACK), delayed_count and on_track_count (of the sites under it, or of itself for
     * a site with none) and store_details (pending, complete and overdue task counts, total_tasks and
     * execution_percentage, the share completed).
     */
    MockResponse taskRollupSummary(CompanyStore.Company company, Map<String, String> query) {
        String siteId = query.getOrDefault("site_id", "");
        Map<String, Object> site = company.site(siteId);
        if (site == null) {
            return error(404, "No site has the id " + siteId + ".");
        }
        long from = rollupDay(query.get("start_date"), false);
        long to = rollupDay(query.get("end_date"), true);
        long now = System.currentTimeMillis();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pending_color", "F5A623");
        out.put("overdueColor", "D0021B");
        out.put("completedColor", "298C29");
        out.put("delayedColor", "D0021B");
        out.put("onTrackColor", "298C29");
        out.put("parent", rollupSite(company, site, from, to, now));
        List<Map<String, Object>> parents = new ArrayList<>();
        for (Map<String, Object> up = company.site((String) site.get("parent_id")); up != null; up = company.site((String) up.get("parent_id"))) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", up.get("id"));
            entry.put("title", up.get("name"));
            entry.put("site_type", up.get("site_type"));
            parents.add(entry);
        }
        out.put("parents", parents);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> child : company.childSites(siteId)) {
            children.add(rollupSite(company, child, from, to, now));
        }
        out.put("childrens", children);
        return ok(out);
    }

    /**
     * The users of a site and of the sites under it (GET task_rollup/site_users.json?site_id&label, request type 765;
     * see CompanyStore.Company#siteUserIds): ms_response with the label named back and users (as profile names them).
     */
    MockResponse taskRollupSiteUsers(CompanyStore.Company company, Map<String, String> query) {
        String siteId = query.getOrDefault("site_id", "");
        if (company.site(siteId) == null) {
            return error(404, "No site has the id " + siteId + ".");
        }
        List<String> ids = company.siteUserIds(siteId);
        List<Map<String, Object>> users = new ArrayList<>();
        for (CompanyStore.User user : company.users()) {
            if (ids.contains(user.id)) {
                users.add(profile(user));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("label", query.getOrDefault("label", ""));
        out.put("users", users);
        return ok(out);
    }

    /** One site of a roll-up answer (see taskRollupSummary). */
    Map<String, Object> rollupSite(CompanyStore.Company company, Map<String, Object> site, long from, long to, long now) {
        String id = (String) site.get("id");
        int[] counts = company.siteTaskCounts(id, from, to, now);
        List<Map<String, Object>> children = company.childSites(id);
        int delayed = 0;
        for (Map<String, Object> child : children) {
            if (company.siteTaskCounts((String) child.get("id"), from, to, now)[1] > 0) {
                delayed++;
            }
        }
        int onTrack = children.size() - delayed;
        if (children.isEmpty()) {
            delayed = counts[1] > 0 ? 1 : 0;
            onTrack = 1 - delayed;
        }
        int total = counts[0] + counts[1] + counts[2];
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("pending_task_count", String.valueOf(counts[0]));
        details.put("complete_task_count", String.valueOf(counts[2]));
        details.put("over_due_task_count", String.valueOf(counts[1]));
        details.put("total_tasks", String.valueOf(total));
        details.put("execution_percentage", String.valueOf(total == 0 ? 0 : counts[2] * 100 / total));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("name", site.get("name"));
        out.put("site_type", site.get("site_type"));
        out.put("admins", "");
        out.put("childrens", String.valueOf(children.size()));
        out.put("has_child", String.valueOf(!children.isEmpty()));
        out.put("status", counts[1] > 0 ? "DELAYED" : "ON TRACK");
        out.put("delayed_count", String.valueOf(delayed));
        out.put("on_track_count", String.valueOf(onTrack));
        out.put("store_details", details);
        return out;
    }

    /** A roll-up day (yyyy/MM/dd) in ms, at its start or (end) its last millisecond; 0 when empty or unreadable. */
    static long rollupDay(String day, boolean end) {
        try {
            java.util.Date date = new java.text.SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(day);
            return end ? date.getTime() + 24L * 60 * 60 * 1000 - 1 : date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The user has seen a birthday or work anniversary story (PUT users/{id}/acknowledge_automation.json?type=birthday
     * or anniversary, request type 515; see CompanyStore.Company#acknowledgeStory): it is no longer announced. Answers
     * ms_response.type; 404 when no such story waited.
     */
    MockResponse acknowledgeStory(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        if (!company.acknowledgeStory(user, query.getOrDefault("type", ""))) {
            return error(404, "No " + query.get("type") + " story waits for you.");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", query.get("type"));
        return ok(out);
    }

    MockResponse ok(Map<String, Object> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ms_response", data);
        return json(out);
    }

    MockResponse error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", String.valueOf(code));
        error.put("message", message);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error", error);
        return json(out);
    }

    MockResponse json(Object out) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(out));
    }

    static JsonObject body(RecordedRequest request) {
        return body(request.getBody().clone().readUtf8()); // a copy: routes tried in turn read it again
    }

    static JsonObject body(String text) {
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseReader(new JsonReader(new StringReader(text)));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonObject child(JsonObject parent, String name) {
        if (parent == null || !parent.has(name) || !parent.get(name).isJsonObject()) {
            return null;
        }
        return parent.getAsJsonObject(name);
    }

    static String text(JsonObject parent, String name) {
        if (parent == null || !parent.has(name) || parent.get(name).isJsonNull()) {
            return null;
        }
        JsonElement value = parent.get(name);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static String cookie(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                String value = p.substring(name.length() + 1);
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * The ideas of all campaigns, newest first (GET [v2/]ideas.json?offset&limit&category_id&stage&filter, request type
     * 357; offset counts ideas; category_id narrows them to an idea category's, "0" none; the store keeps no stages,
     * so stage and filter narrow nothing): ms_response.ideas, each as a campaign's ideas are (see
     * CompanyStore.Company#addIdea, #withIdeaCounts).
     */
    MockResponse companyIdeas(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ideas", company.withIdeaCounts(user, company.ideas(query.get("category_id"), intOf(query.get("offset")), limit)));
        return ok(out);
    }

    /**
     * A task of the user's (GET tasks/{id}.json, request type 107): data.task, a list of the one task, as the tasks
     * pages carry them (with the user's actions, see CompanyStore.Company#taskFor); 404 when the user has no such task.
     */
    MockResponse taskDetails(CompanyStore.Company company, CompanyStore.User user, String taskId) {
        Map<String, Object> task = company.task(user, taskId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("task", task == null ? null : List.of(task));
        return task == null ? error(404, "No task of yours has the id " + taskId + ".") : data(out);
    }

    /**
     * A task the user gives (POST v2/tasks.json, request type 103: ms_request.task's name, notes, assigned_to (user ids
     * with commas; none: the user), due (yyyy-MM-dd, {} for none) and task_property_priority_id; see CompanyStore.Company#addTask):
     * data.task, a list of the one task as the user reads it; refused (422) without a name.
     */
    MockResponse newTask(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject task = child(child(body, "ms_request"), "task");
        String name = text(task, "name");
        if (name == null || name.trim().isEmpty()) {
            return error(422, "A task needs a name.");
        }
        String assignee = text(task, "assigned_to") == null ? "" : text(task, "assigned_to").split(",")[0].trim();
        CompanyStore.User to = company.userWithId(assignee) == null ? user : company.userWithId(assignee);
        long due = 0;
        try {
            // no due date comes as {}
            due = !task.has("due") || !task.get("due").isJsonPrimitive() ? 0
                    : new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text(task, "due")).getTime();
        } catch (java.text.ParseException e) {
            return error(422, "A task's due date is a day (yyyy-MM-dd).");
        }
        String priority = text(task, "task_property_priority_id");
        Map<String, Object> made = company.addTask(user, to, name.trim(), text(task, "notes") == null ? "" : text(task, "notes"), priority == null || !priority.matches("\\d+") ? 0
                : Integer.parseInt(priority), due, System.currentTimeMillis());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("task", List.of(company.task(user, (String) made.get("id"))));
        return data(out);
    }

    /**
     * An action the user takes on a task (PUT tasks/{id}/action.json?bucket, request type 106: ms_request.task id,
     * action, comment; see CompanyStore.Company#taskAction): data.task, the task as the user then reads it; refused
     * (422) when the task offers the user no such action.
     */
    MockResponse taskAction(CompanyStore.Company company, CompanyStore.User user, String taskId, RecordedRequest request) {
        String action = text(child(child(body(request), "ms_request"), "task"), "action");
        Map<String, Object> task = company.taskAction(user, taskId, String.valueOf(action), System.currentTimeMillis());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("task", task);
        return task == null ? error(422, "You can't " + String.valueOf(action).toLowerCase(Locale.US) + " this task.") : data(out);
    }

    /**
     * An idea (GET ideas/{id}.json, request type 378: ms_response.idea, see CompanyStore.Company#readIdea, the user's
     * view counted) or the user's vote on it (POST ideas/{id}/vote.json?vote=yes|no, 364: ms_response idea_id,
     * upvote_count); 404 when no idea has the id.
     */
    MockResponse idea(CompanyStore.Company company, CompanyStore.User user, String ideaId, boolean vote, Map<String, String> query) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (vote) {
            int count = company.voteIdea(user, ideaId, !"no".equals(query.get("vote")));
            out.put("idea_id", ideaId);
            out.put("upvote_count", count);
            return count < 0 ? error(404, "No idea has the id " + ideaId + ".") : ok(out);
        }
        out.put("idea", company.readIdea(user, ideaId, System.currentTimeMillis()));
        return out.get("idea") == null ? error(404, "No idea has the id " + ideaId + ".") : ok(out);
    }

    /**
     * The company's people but the user, in the order they joined, from offset (GET users.json?filter=everyone&offset,
     * request type 250; 250 a page): data.users, each as a profile (id, name, first_name, last_name, email, user_type,
     * photo, image_url).
     */
    MockResponse everyone(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (CompanyStore.User other : company.users()) {
            if (!other.id.equals(user.id)) {
                users.add(profile(other));
            }
        }
        int from = Math.min(Math.max(intOf(query.get("offset")), 0), users.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("users", new ArrayList<>(users.subList(from, Math.min(from + 250, users.size()))));
        return data(out);
    }

    /**
     * The people the user follows, or (followers) who follow the user, in the order they joined, from offset (GET
     * users.json?filter=following|followers&offset, request type 250; 250 a page; see CompanyStore.Company#followList):
     * data.users, each as a profile.
     */
    MockResponse follows(CompanyStore.Company company, CompanyStore.User user, boolean followers, Map<String, String> query) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (CompanyStore.User other : company.followList(user, followers)) {
            users.add(profile(other));
        }
        int from = Math.min(Math.max(intOf(query.get("offset")), 0), users.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("users", new ArrayList<>(users.subList(from, Math.min(from + 250, users.size()))));
        return data(out);
    }

    /**
     * The user's own profile sections saved (PUT users/{id}/full_profile.json, request type 438: ms_request.full_profile,
     * each section's fields as text or as {value, private}; lists are not kept; see CompanyStore.Company#updateProfileSection):
     * the user's office card.
     */
    MockResponse saveFullProfile(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject sections = child(child(body, "ms_request"), "full_profile");
        for (String key : sections == null ? java.util.Set.<String>of() : sections.keySet()) {
            JsonObject section = child(sections, key);
            Map<String, String> fields = new LinkedHashMap<>();
            for (String field : section == null ? java.util.Set.<String>of() : section.keySet()) {
                JsonElement value = section.get(field);
                if (value.isJsonPrimitive()) {
                    fields.put(field, value.getAsString());
                } else if (child(section, field) != null && text(child(section, field), "value") != null) {
                    fields.put(field, text(child(section, field), "value"));
                }
            }
            company.updateProfileSection(user, key, fields);
        }
        return officeCard(company, user, user.id);
    }

    /**
     * The user's work phone and mobile saved from the first-run profile step (PUT users/{id}.json, request type 35:
     * ms_request.user.work phone and mobile; those given are kept in the overview section as phone and mobile): the
     * user's office card.
     */
    MockResponse saveContact(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject work = child(child(child(body, "ms_request"), "user"), "work");
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : new String[] {"phone", "mobile"}) {
            if (text(work, field) != null && !text(work, field).trim().isEmpty()) {
                fields.put(field, text(work, field).trim());
            }
        }
        company.updateProfileSection(user, "overview", fields);
        return officeCard(company, user, user.id);
    }

    /**
     * A wiki the user wrote (POST wikis.json, request type 537, from the share screen's review page: ms_request.wiki
     * title, description, conversation_id, its team): kept with its text (see CompanyStore.Company#addWiki); one with
     * no title is refused. Answers ms_response.wiki.
     */
    MockResponse writeWiki(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject wiki = child(child(body, "ms_request"), "wiki");
        String title = text(wiki, "title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "A wiki needs a title.");
        }
        String team = text(wiki, "conversation_id");
        String description = text(wiki, "description");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wiki", company.addWiki(user, title.trim(), team == null ? "" : team, description == null ? "" : description));
        return ok(out);
    }

    /**
     * A wiki edited (PUT wikis/{id}.json, request type 537: ms_request.wiki title, description and status, "published"
     * publishing a draft; PUT wikis/{id}/properties.json, 386: ms_request id and title): kept (see
     * CompanyStore.Company#editWiki); an empty title is refused, an unknown wiki is a 404. Answers ms_response.wiki.
     */
    MockResponse editWiki(CompanyStore.Company company, String id, JsonObject body) {
        JsonObject wiki = child(child(body, "ms_request"), "wiki");
        String title = text(wiki == null ? child(body, "ms_request") : wiki, "title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "A wiki needs a title.");
        }
        Map<String, Object> edited = company.editWiki(id, title.trim(), text(wiki, "description"), text(wiki, "status"));
        if (edited == null) {
            return error(404, "No wiki has the id " + id + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wiki", edited);
        return ok(out);
    }

    /**
     * An idea the user gave a campaign (POST ideas.json?campaign_id&conversation_id&draft&title, request type 209:
     * ms_request.feed body), kept in the campaign (see CompanyStore.Company#addIdea); one with no title is refused, an
     * unknown campaign is a 404. Answers ms_response.idea.
     */
    MockResponse postIdea(CompanyStore.Company company, CompanyStore.User user, JsonObject body, Map<String, String> query) {
        JsonObject feed = child(child(body, "ms_request"), "feed");
        String title = query.get("title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "An idea needs a title.");
        }
        String text = feed == null ? null : text(feed, "body");
        Map<String, Object> idea = company.addIdea(user, query.getOrDefault("campaign_id", ""), title.trim(),
                text == null ? "" : text, System.currentTimeMillis());
        if (idea == null) {
            return error(404, "No campaign has the id " + query.get("campaign_id") + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("idea", idea);
        return ok(out);
    }

    /**
     * A wiki renamed from its sheet (PUT posts/{id}/rename.json, request type 379, body ms_request.post.title; see
     * CompanyStore.Company#renameWiki): data.post, the wiki with its new title; no title is a 422, an unknown id a 404,
     * a wiki the user may not rename a 403.
     */
    MockResponse renameWiki(CompanyStore.Company company, CompanyStore.User user, String wikiId, JsonObject body) {
        String title = text(child(child(body, "ms_request"), "post"), "title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "A wiki needs a title.");
        }
        if (company.wiki(wikiId) == null) {
            return error(404, "No wiki has the id " + wikiId + ".");
        }
        Map<String, Object> renamed = company.renameWiki(user, wikiId, title.trim());
        if (renamed == null) {
            return error(403, "You may not rename the wiki " + wikiId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("post", renamed);
        out.put("message", "Wiki renamed.");
        return data(out);
    }

    /**
     * A wiki deleted from its sheet or its page (DELETE wikis/{id}.json, request type 105; see
     * CompanyStore.Company#deleteWiki): data.deleted, its id and those of the wikis under it, which went with it; an
     * unknown id is a 404, a wiki the user may not delete a 403.
     */
    MockResponse deleteWiki(CompanyStore.Company company, CompanyStore.User user, String wikiId) {
        if (company.wiki(wikiId) == null) {
            return error(404, "No wiki has the id " + wikiId + ".");
        }
        List<String> deleted = company.deleteWiki(user, wikiId);
        if (deleted == null) {
            return error(403, "You may not delete the wiki " + wikiId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("deleted", deleted);
        out.put("message", "Wiki deleted.");
        return data(out);
    }

    /**
     * One wiki (GET wikis/{id}.json, request type 315), as the wiki list gives it with what the user may do with it
     * (can_edit, can_rename, can_move, can_duplicate, can_delete, as its actions, 390, give them): data.post, and the
     * user has opened it (CompanyStore.Company#openWiki); an unknown id is a 404.
     */
    MockResponse wikiPost(CompanyStore.Company company, CompanyStore.User user, String wikiId) {
        for (Map<String, Object> wiki : company.wikiPage(null, 0, Integer.MAX_VALUE)) {
            if (wikiId.equals(wiki.get("id"))) {
                company.openWiki(user, wikiId);
                wiki.putAll(company.wikiActions(user, wikiId));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("post", wiki);
                return data(out);
            }
        }
        return error(404, "No wiki has the id " + wikiId + ".");
    }

    /**
     * A wiki copied from its sheet (POST wikis/{id}/duplicate.json, request type 391; see CompanyStore.Company#duplicateWiki):
     * data.wiki, the copy as the wiki list gives it, and a message; a wiki the user may not copy is a 403.
     */
    MockResponse duplicateWiki(CompanyStore.Company company, CompanyStore.User user, String wikiId) {
        Map<String, Object> copy = company.duplicateWiki(user, wikiId);
        if (copy == null) {
            return error(403, "You may not copy the wiki " + wikiId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> wiki : company.wikiPage(null, 0, Integer.MAX_VALUE)) {
            if (copy.get("id").equals(wiki.get("id"))) {
                out.put("wiki", wiki);
            }
        }
        out.put("message", "Wiki copied.");
        return data(out);
    }

    /**
     * A page of the company's wikis (GET wikis.json?filter&offset&limit, request type 384; with q those whose title
     * holds it; see CompanyStore.Company#wikiPage), newest first: data.wikis. With filter=pinned_wikis (183) the ones
     * the user pinned (CompanyStore.Company#pinnedWikis); with my_wikis (177), recent_wikis (184) or draft_wikis (185)
     * a page of the user's own (CompanyStore.Company#usersWikis).
     */
    MockResponse wikiList(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
        int offset = Math.max(intOf(query.get("offset")), 0);
        List<Map<String, Object>> own = company.usersWikis(user, query.get("filter"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wikis", "pinned_wikis".equals(query.get("filter")) ? company.pinnedWikis(user)
                : own != null ? own.subList(Math.min(offset, own.size()), Math.min(offset + limit, own.size()))
                : company.wikiPage(query.get("q"), offset, limit));
        return data(out);
    }

    /**
     * A user's rating of a course assigned to them (POST learn/courses/{id}/ratings.json, request type 606, body
     * ms_request selected_rating, comment and anonymous_review; see CompanyStore.Company#rateCourse): the rating back
     * under ms_response.rating; a course not the user's is a 404.
     */
    MockResponse courseRating(CompanyStore.Company company, CompanyStore.User user, String courseId, RecordedRequest request) {
        JsonObject sent = child(body(request), "ms_request");
        double stars;
        try {
            stars = Double.parseDouble(String.valueOf(text(sent, "selected_rating")));
        } catch (NumberFormatException e) {
            return error(422, "A rating is a number of stars.");
        }
        String comment = text(sent, "comment");
        if (!company.rateCourse(user, courseId, stars, comment == null ? "" : comment, "true".equals(text(sent, "anonymous_review")))) {
            return error(404, "No course of yours has the id " + courseId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rating", stars);
        return ok(out);
    }

    /**
     * A question the user asks on a course assigned to them (POST learn/courses/{id}/questions.json, request type 604:
     * ms_request.message_comment; see CompanyStore.Company#askCourseQuestion): ms_response.question, as the course's
     * details carry its questions, and totalQuestions; 404 for a course not the user's, 422 for no text.
     */
    MockResponse courseQuestion(CompanyStore.Company company, CompanyStore.User user, String courseId, RecordedRequest request) {
        String text = text(child(body(request), "ms_request"), "message_comment");
        if (company.courses(user).stream().noneMatch(course -> courseId.equals(course.get("id")))) {
            return error(404, "No course of yours has the id " + courseId + ".");
        }
        if (text == null || text.trim().isEmpty()) {
            return error(422, "A question needs its text.");
        }
        company.askCourseQuestion(user, courseId, text.trim(), System.currentTimeMillis());
        List<Map<String, Object>> questions = company.courseQuestions(user, courseId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("question", questions.get(0));
        out.put("totalQuestions", questions.size());
        return ok(out);
    }

    /**
     * A course's questions, answers and reviews changed by the user (see CompanyStore.Company#changeCourseQuestion,
     * changeCourseAnswer and changeCourseReview): an answer (POST learn/courses/{c}/questions/{q}/answers.json, 624), a
     * question's edit (PUT .../questions/{q}.json, 625) and an answer's (PUT .../questions/{q}/answers/{a}.json, 626),
     * each with ms_request.message_comment; a question's delete (DELETE .../questions/{q}.json, 808) and an answer's
     * (DELETE .../answers/{a}.json, 772); an answer accepted (PUT learn/courses/{c}/answers/{a}/accept.json, 770); an
     * answer's or review's vote (PUT learn/{answers,reviews}/{id}/vote.json?vote, 1 up and 0 down, 757 and 759) and its
     * revert (DELETE .../revert_vote.json, 758 and 760); a flag (POST .../flag.json, 547, ms_request.note.flag the
     * reason); a review's delete (DELETE learn/courses/{c}/reviews/{r}.json, 775). The answer: ms_response.question, the
     * question as the course's details carry it (for a question deleted, question_id), or for a review review_id; 404
     * for what the user may not change, 422 for no text.
     */
    MockResponse courseTalk(CompanyStore.Company company, CompanyStore.User user, String method, Matcher talk,
                            Map<String, String> query, RecordedRequest request) {
        String kind = talk.group(2), id = talk.group(3), action = talk.group(4) == null ? "" : talk.group(4);
        String text = null;
        if ("POST".equals(method) || "PUT".equals(method) && !"accept".equals(action) && !"vote".equals(action)) {
            JsonObject sent = child(body(request), "ms_request");
            text = "flag".equals(action) ? text(child(sent, "note"), "flag") : text(sent, "message_comment");
            if (text == null || text.trim().isEmpty() && !"flag".equals(action)) {
                return error(422, "An answer or question needs its text.");
            }
            text = text.trim();
        }
        String vote = "vote".equals(action) ? ("0".equals(query.get("vote")) ? "downvote" : "upvote") : null;
        String question = null;
        Map<String, Object> out = new LinkedHashMap<>();
        if ("reviews".equals(kind)) {
            String change = "DELETE".equals(method) && action.isEmpty() ? "delete" : "flag".equals(action) ? "flag" : "vote";
            if (!company.changeCourseReview(user, id, change, vote == null ? text : vote)) {
                return error(404, "No review you may change has the id " + id + ".");
            }
            out.put("review_id", id);
            return ok(out);
        } else if ("questions".equals(kind) && action.isEmpty()) {
            question = company.changeCourseQuestion(user, id, "DELETE".equals(method) ? null : text);
            if ("DELETE".equals(method) && question != null) {
                out.put("question_id", question);
                return ok(out);
            }
        } else if ("questions".equals(kind) && "answers".equals(action) && "POST".equals(method)) {
            question = company.answerCourseQuestion(user, id, text, System.currentTimeMillis()) == null ? null : id;
        } else {
            String answer = "questions".equals(kind) ? talk.group(5) : id;
            question = answer == null ? null : company.changeCourseAnswer(user, answer, "DELETE".equals(method) && !"revert_vote".equals(action)
                    ? "delete" : "PUT".equals(method) && "answers".equals(kind) ? action : "flag".equals(action) ? "flag" : "PUT".equals(method) ? "edit" : "vote",
                    vote == null ? text : vote);
        }
        if (question == null) {
            return error(404, "No question or answer you may change has the id " + id + ".");
        }
        for (Map<String, Object> one : company.courses(user)) {
            for (Map<String, Object> asked : company.courseQuestions(user, (String) one.get("id"))) {
                if (question.equals(asked.get("id"))) {
                    out.put("question", asked);
                }
            }
        }
        return ok(out);
    }

    /**
     * A page of a course's reviews (GET learn/courses/{id}/reviews.json?page, request type 768: ms_response.reviews, as
     * the course's details carry them, see CompanyStore.Company#courseReviews) or questions (questions.json?page, 764:
     * ms_response.questions, see CompanyStore.Company#courseQuestions), 200 a page from page 1, as the app asks for
     * them; 404 for a course not the user's.
     */
    MockResponse coursePage(CompanyStore.Company company, CompanyStore.User user, String courseId, boolean reviews,
                            Map<String, String> query) {
        if (company.courses(user).stream().noneMatch(course -> courseId.equals(course.get("id")))) {
            return error(404, "No course of yours has the id " + courseId + ".");
        }
        List<?> all = reviews ? (List<?>) company.courseReviews(user, courseId).get("reviews") : company.courseQuestions(user, courseId);
        int from = Math.min((Math.max(intOf(query.get("page")), 1) - 1) * 200, all.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(reviews ? "reviews" : "questions", new ArrayList<>(all.subList(from, Math.min(from + 200, all.size()))));
        return ok(out);
    }

    static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The days of a query's start_date and end_date (year-month-day), or null when either can't be read. */
    static java.time.LocalDate[] dayRange(Map<String, String> query) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("y-M-d", Locale.US);
        try {
            return new java.time.LocalDate[]{java.time.LocalDate.parse(query.getOrDefault("start_date", ""), day),
                    java.time.LocalDate.parse(query.getOrDefault("end_date", ""), day)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The user's shifts of a week, as the schedule's repository (ScheduleRepo) reads them (GET
     * user/shifts.json?start_date&end_date, year-month-day, both days included; see CompanyStore.Company#addShift):
     * ms_response.shifts, each role, shift_type, shift_date (seconds since 1970 at its start, UTC), shift_start_time,
     * shift_end_time, shift_break_time and shift_total_time (minutes worked), shift_location and shift_ids, the minutes
     * worked in the range (week_wroking_hours, as the app spells it), calendar_summary, the shifts per day (date, count),
     * and last_updated_time (now, seconds). Dates that can't be read are refused under ms_errors.
     */
    MockResponse myShifts(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        java.time.LocalDate[] days = dayRange(query);
        if (days == null) {
            return calendarError(422, "The shifts need a start and an end date.");
        }
        List<Map<String, Object>> shifts = new ArrayList<>();
        Map<String, Integer> perDay = new LinkedHashMap<>();
        long minutes = 0;
        for (Map<String, Object> kept : company.shifts(user, days[0], days[1])) {
            java.time.LocalDate date = java.time.LocalDate.parse((String) kept.get("date"));
            java.time.LocalTime start = java.time.LocalTime.parse((String) kept.get("start"));
            java.time.LocalTime end = java.time.LocalTime.parse((String) kept.get("end"));
            int breakMinutes = (Integer) kept.get("break");
            Map<String, Object> shift = new LinkedHashMap<>();
            shift.put("role", kept.get("role"));
            shift.put("shift_type", "Regular");
            shift.put("shift_date", date.atTime(start).toEpochSecond(java.time.ZoneOffset.UTC));
            shift.put("shift_start_time", kept.get("start"));
            shift.put("shift_end_time", kept.get("end"));
            shift.put("shift_break_time", breakMinutes);
            shift.put("shift_total_time", java.time.Duration.between(start, end).toMinutes() - breakMinutes);
            shift.put("shift_location", kept.get("location"));
            shift.put("shift_ids", kept.get("id"));
            shifts.add(shift);
            minutes += (Long) shift.get("shift_total_time");
            perDay.merge(date.toString(), 1, Integer::sum);
        }
        List<Map<String, Object>> summary = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : perDay.entrySet()) {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("date", entry.getKey());
            count.put("count", entry.getValue());
            summary.add(count);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("shifts", shifts);
        out.put("week_wroking_hours", minutes);
        out.put("calendar_summary", summary);
        out.put("last_updated_time", System.currentTimeMillis() / 1000);
        return ok(out);
    }

    /**
     * An event's RSVP, as the calendar module's repository sends and reads it: the signed-in user answers (POST
     * calendar/events/{id}/rsvp.json, ms_request.event: rsvp "Y", "N" or "M" and note; ms_response.success.message),
     * refused with the server's message when the event is over; and who answered (GET
     * calendar/events/{id}/attending_users.json: users with id, name and rsvp).
     */
    MockResponse eventRsvp(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                           RecordedRequest request) {
        String eventId = path.split("/")[4];
        Map<String, Object> out = new LinkedHashMap<>();
        if (path.endsWith("/attending_users.json") && "GET".equals(method)) {
            out.put("users", company.rsvpUsers(eventId));
            return json(out);
        }
        if (!"POST".equals(method)) {
            return null;
        }
        JsonObject sent = child(child(body(request), "ms_request"), "event");
        String refused = !user.id.equals(text(sent, "user_id")) ? "An RSVP is answered by the signed-in user."
                : company.answerRsvp(user, eventId, text(sent, "rsvp"), text(sent, "note"), System.currentTimeMillis());
        if (refused != null) {
            return calendarError(422, refused);
        }
        company.answerRsvpOnBehalf(user, eventId, text(sent, "rsvp_behalf_members_ids"));
        Map<String, Object> success = new LinkedHashMap<>();
        success.put("message", "Your RSVP is saved.");
        out.put("success", success);
        return ok(out);
    }

    /**
     * Gives each file that the server holds the bytes of its address to fetch them from (AU, the document url the
     * app downloads and streams from: https://{host}/api/documents/{id}/content) and each its link (mlink,
     * https://{host}/mlink/file/{id in Base64}); returns the list.
     */
    static List<Map<String, Object>> withContentUrls(CompanyStore.Company company, List<Map<String, Object>> files,
                                                     RecordedRequest request) {
        String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        for (Map<String, Object> file : files) {
            file.put("mlink", "https://" + host + "/mlink/file/" + java.util.Base64.getEncoder().encodeToString(((String) file.get("IN")).getBytes(StandardCharsets.UTF_8)));
            if (company.fileContent((String) file.get("IN")) != null) {
                file.put("AU", "https://" + host + "/api/documents/" + file.get("IN") + "/content");
            }
        }
        return files;
    }

    /**
     * A file's bytes (GET documents/{id}/content), for a signed-in user: the session comes in the cookie, or as
     * _felix_session_id in the query, as a player that sends no cookie is given it. The content type is the
     * file's; a Range of bytes (bytes=from-[to], as a media player asks) is answered 206 with that part. A user's or
     * group chat's photo (Company#isPhoto) is served without a session too, as the app's pictures ask for it with none.
     */
    MockResponse fileContent(CompanyStore.Company company, String id, RecordedRequest request, Map<String, String> query) {
        String session = cookie(request.getHeader("Cookie"), SESSION_COOKIE);
        CompanyStore.User reader = company.sessionUser(session != null ? session : query.get(SESSION_COOKIE));
        if (reader == null && !company.isPhoto(id)) {
            return new MockResponse().setResponseCode(401);
        }
        byte[] content = company.fileContent(id);
        if (content == null) {
            return error(404, "No file has the id " + id + ".");
        }
        MockResponse answer = new MockResponse()
                .setHeader("Content-Type", String.valueOf(company.document(id).get("CT")))
                .setHeader("Accept-Ranges", "bytes");
        Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(request.getHeader("Range")).trim());
        if (reader != null && (!range.matches() || "0".equals(range.group(1)))) {
            // the file opened (its bytes asked for from the start; a player's later ranges are the same opening)
            company.recordDocumentAccess(id, reader, "Downloaded",
                    System.currentTimeMillis());
        }
        if (!range.matches() || (range.group(1).isEmpty() && range.group(2).isEmpty())) {
            return answer.setBody(new okio.Buffer().write(content));
        }
        long from;
        long to;
        if (range.group(1).isEmpty()) {
            // the last n bytes
            from = Math.max(0, content.length - Long.parseLong(range.group(2)));
            to = content.length - 1;
        } else {
            from = Long.parseLong(range.group(1));
            to = range.group(2).isEmpty() ? content.length - 1 : Math.min(Long.parseLong(range.group(2)), content.length - 1);
        }
        if (from >= content.length || from > to) {
            return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + content.length);
        }
        return answer.setResponseCode(206)
                .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + content.length)
                .setBody(new okio.Buffer().write(content, (int) from, (int) (to - from + 1)));
    }

    /** A vault file's bytes (GET vault/files/{id}/content), for a signed-in user (the session in the cookie or the query), typed by its name. */
    MockResponse vaultContent(CompanyStore.Company company, String id, RecordedRequest request, Map<String, String> query) {
        String session = cookie(request.getHeader("Cookie"), SESSION_COOKIE);
        if (company.sessionUser(session != null ? session : query.get(SESSION_COOKIE)) == null) {
            return new MockResponse().setResponseCode(401);
        }
        byte[] content = company.vaultContent(id);
        if (content == null) {
            return error(404, "No vault file has the id " + id + ".");
        }
        return new MockResponse().setHeader("Content-Type", java.util.Objects.requireNonNullElse(
                java.net.URLConnection.guessContentTypeFromName(company.vaultName(id)), "application/octet-stream")).setBody(new okio.Buffer().write(content));
    }

    /**
     * What the user may do with a document or folder (GET v2/documents|folders/{id}/actions.json, request type 381):
     * role_name, the user's role on it ("owner" for the one who added it, else "viewer"; see
     * CompanyStore.Company#documentRole), as the document screens read it.
     */
    MockResponse documentActions(CompanyStore.Company company, CompanyStore.User user, String id) {
        String role = company.documentRole(user, id);
        if (role == null) {
            return error(404, "No document has the id " + id + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("role_name", role);
        return json(out);
    }

    /**
     * The AI assistant's calls (under v2/ai/, answered under ms_response as the assistant's models read them; see
     * CompanyStore.Company#addAssistant): the company's assistants (GET assistants.json: ai_assistant), the module's
     * configuration (GET configuration.json), the user's profile (GET user_details.json: user_profile.minimal_profile), an
     * assistant's prompts and greeting (GET assistants/{id}/prompts.json), a session opened or taken up again (POST
     * assistants/{id}/sessions.json, ms_request.session_id, empty for a new one: session_id, session_name, success),
     * a question asked in it (POST assistants/{id}/sessions/{sid}/questions.json, ms_request.text: message_id and
     * stream_url, where the answer is read from: GET messages/{mid}/stream.json, lines "data: {message, status,
     * session_id, transaction_id}", the answer growing word by word until its status is completed), the user's
     * sessions (GET sessions.json: sessions) and a session's messages (GET assistants/{id}/sessions/{sid}/
     * messages.json: messages). Null for other paths.
     */
    MockResponse assistantApi(CompanyStore.Company company, CompanyStore.User user, String method, String path,
                              RecordedRequest request, String host) {
        Map<String, Object> out = new LinkedHashMap<>();
        Matcher prompts = Pattern.compile("/api/v2/ai/assistants/([^/]+)/prompts\\.json").matcher(path);
        Matcher sessions = Pattern.compile("/api/v2/ai/assistants/([^/]+)/sessions\\.json").matcher(path);
        Matcher questions = Pattern.compile("/api/v2/ai/assistants/([^/]+)/sessions/([^/]+)/questions\\.json").matcher(path);
        Matcher messages = Pattern.compile("/api/v2/ai/assistants/([^/]+)/sessions/([^/]+)/messages\\.json").matcher(path);
        Matcher stream = Pattern.compile("/api/v2/ai/messages/([^/]+)/stream\\.json").matcher(path);
        if ("GET".equals(method) && "/api/v2/ai/assistants.json".equals(path)) {
            out.put("ai_assistant", company.assistants());
            return ok(out);
        }
        if ("GET".equals(method) && "/api/v2/ai/configuration.json".equals(path)) {
            // the module is on while the company has assistants; its answers are read from each question's stream
            out.put("enabled_share_in_message", false);
            out.put("enabled_share_in_update", false);
            out.put("module_enabled", !company.assistants().isEmpty());
            out.put("module_label", "AI Assistant");
            out.put("stream_url", "");
            out.put("folder_id", "0");
            return ok(out);
        }
        if ("GET".equals(method) && "/api/v2/ai/user_details.json".equals(path)) {
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("id", Integer.valueOf(user.id));
            profile.put("name", user.fullName());
            profile.put("image_url", user.photo);
            profile.put("email", user.email);
            profile.put("has_default_photo", user.photo.isEmpty());
            Map<String, Object> userProfile = new LinkedHashMap<>();
            userProfile.put("minimal_profile", profile);
            out.put("user_profile", userProfile);
            return ok(out);
        }
        if ("GET".equals(method) && prompts.matches()) {
            Map<String, Object> assistant = company.assistant(prompts.group(1));
            if (assistant == null) {
                return error(404, "No assistant has the id " + prompts.group(1) + ".");
            }
            out.put("prompts", new ArrayList<>());
            out.put("acknowledgement_message", null);
            out.put("greeting_message", "Hi " + user.firstName + ", I am " + assistant.get("name") + ". " + assistant.get("description"));
            out.put("allow_uploads", false);
            out.put("is_user_acknowledge", true);
            out.put("is_image_generator", false);
            out.put("folder_id", 0);
            return ok(out);
        }
        if ("POST".equals(method) && sessions.matches()) {
            String sessionId = text(child(body(request), "ms_request"), "session_id");
            Map<String, Object> session = company.openAssistantSession(user, sessions.group(1), sessionId == null ? "" : sessionId,
                    System.currentTimeMillis());
            if (session == null) {
                return error(404, "No assistant has the id " + sessions.group(1) + ".");
            }
            out.put("session_name", session.get("name"));
            out.put("success", true);
            out.put("session_id", session.get("id"));
            return ok(out);
        }
        if ("POST".equals(method) && questions.matches()) {
            String text = text(child(body(request), "ms_request"), "text");
            if (text == null || text.trim().isEmpty()) {
                return error(422, "A question needs a text.");
            }
            Map<String, Object> message = company.askAssistant(user, questions.group(1), questions.group(2), text.trim(),
                    System.currentTimeMillis());
            if (message == null) {
                return error(404, "No session has the id " + questions.group(2) + ".");
            }
            out.put("message_id", String.valueOf(message.get("id")));
            out.put("stream_url", "https://" + host + "/api/v2/ai/messages/" + message.get("id") + "/stream.json");
            return ok(out);
        }
        if ("GET".equals(method) && "/api/v2/ai/sessions.json".equals(path)) {
            out.put("sessions", company.assistantSessions(user));
            return ok(out);
        }
        if ("GET".equals(method) && messages.matches()) {
            List<Map<String, Object>> list = company.assistantMessages(user, messages.group(1), messages.group(2));
            if (list == null) {
                return error(404, "No session has the id " + messages.group(2) + ".");
            }
            out.put("messages", list);
            return ok(out);
        }
        if ("GET".equals(method) && stream.matches()) {
            Map<String, Object> message = company.assistantMessage(user, stream.group(1));
            if (message == null) {
                return error(404, "No message has the id " + stream.group(1) + ".");
            }
            @SuppressWarnings("unchecked")
            String answer = (String) ((Map<String, Object>) ((Map<String, Object>) message.get("bot_msg")).get("data")).get("text");
            StringBuilder lines = new StringBuilder();
            String[] words = answer.split(" ");
            for (int i = 1; i <= words.length; i++) {
                Map<String, Object> update = new LinkedHashMap<>();
                update.put("message", String.join(" ", java.util.Arrays.copyOf(words, i)));
                update.put("session_id", String.valueOf(message.get("conversation_id")));
                update.put("status", i == words.length ? "completed" : "processing");
                update.put("transaction_id", String.valueOf(message.get("id")));
                lines.append("data: ").append(gson.toJson(update)).append("\n\n");
            }
            return new MockResponse().setHeader("Content-Type", "text/event-stream").setBody(lines.toString());
        }
        return null;
    }

    /**
     * A conversation pinned for the user, or unpinned when it is (PUT conversations/{id}/pin.json, request type 689;
     * see CompanyStore.Company#togglePin): id and is_pinned, at the top, where the chat list reads it; the chat list
     * answers carry it too.
     */
    MockResponse chatPin(CompanyStore.Company company, CompanyStore.User user, String conversationId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", conversationId);
        out.put("is_pinned", company.togglePin(user, conversationId));
        return json(out);
    }

    /**
     * A conversation muted by the user (PUT conversations/{id}/mute.json, request type 286: ms_request.conversation's
     * mute_end_time, as the app writes a time ("EEE MMM dd, yyyy h:mm a"), in time_zone_offset; none: until unmuted) or
     * unmuted (PUT conversations/{id}/unmute.json, 287; see CompanyStore.Company#muteChat): ms_response.conversation
     * with id, is_mute and mute_end_time (ms, "0" until unmuted), as the chat lists send them from then on.
     */
    MockResponse chatMute(CompanyStore.Company company, CompanyStore.User user, String conversationId, JsonObject body) {
        boolean known = false;
        for (Map<String, Object> conversation : company.conversations(user)) {
            known |= conversationId.equals(conversation.get("id"));
        }
        if (!known) {
            return error(404, "No conversation of yours has the id " + conversationId + ".");
        }
        Long until = null;
        if (body != null) {
            JsonObject asked = child(child(body, "ms_request"), "conversation");
            String end = text(asked, "mute_end_time");
            until = 0L;
            if (end != null && !end.trim().isEmpty()) {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE MMM dd, yyyy h:mm a", Locale.US);
                String offset = text(asked, "time_zone_offset");
                format.setTimeZone(java.util.TimeZone.getTimeZone("GMT" + (offset == null ? "" : offset.trim())));
                try {
                    until = format.parse(end.trim()).getTime();
                } catch (java.text.ParseException e) {
                    return error(422, "A mute's end time is not a time: " + end + ".");
                }
            }
        }
        company.muteChat(user, conversationId, until);
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("id", conversationId);
        conversation.put("is_mute", until != null);
        conversation.put("mute_end_time", until == null ? "" : String.valueOf(until));
        return ok(Map.of("conversation", conversation));
    }

    /**
     * Whether a group chat's other members may add members (GET conversations/{id}/invite_settings.json, request type
     * 272; its creator sets it with PUT, 271: ms_request.conversation.other_member_invite, "Y" or "N"; see
     * CompanyStore.Company#memberInvite): ms_response.conversation with id and other_member_invite.
     */
    MockResponse chatInvite(CompanyStore.Company company, CompanyStore.User user, String conversationId, JsonObject body) {
        String value = body == null ? null : text(child(child(body, "ms_request"), "conversation"), "other_member_invite");
        if (body != null && value == null) {
            return error(422, "Say whether the members may add members.");
        }
        String kept = company.memberInvite(user, conversationId, value);
        if (kept == null) {
            return error(403, "You may not change this conversation's settings.");
        }
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("id", conversationId);
        conversation.put("other_member_invite", kept);
        return ok(Map.of("conversation", conversation));
    }

    /**
     * Coworkers added to a group chat (POST conversations/{id}/manage.json, request type 267:
     * ms_request.conversation.add_member_ids) or taken off it (273: remove_member_ids; see
     * CompanyStore.Company#changeMembers): data.conversation with id and members (their ids).
     */
    MockResponse chatMembers(CompanyStore.Company company, CompanyStore.User user, String conversationId, JsonObject body) {
        JsonObject asked = child(child(body, "ms_request"), "conversation");
        List<List<String>> ids = new ArrayList<>();
        for (String key : new String[]{"add_member_ids", "remove_member_ids"}) {
            List<String> list = new ArrayList<>();
            if (asked != null && asked.has(key) && asked.get(key).isJsonArray()) {
                asked.getAsJsonArray(key).forEach(each -> list.add(each.getAsString()));
            }
            ids.add(list);
        }
        List<String> members = company.changeMembers(user, conversationId, ids.get(0), ids.get(1));
        if (members == null) {
            return error(403, "You may not change the members of this conversation.");
        }
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("id", conversationId);
        conversation.put("members", members);
        return data(Map.of("conversation", conversation));
    }

    /**
     * A group chat's members (GET conversations/{id}/members.json, request types 112 with limit and offset, and 268;
     * see CompanyStore.Company#groupMembers): data.members, their ids.
     */
    MockResponse chatMemberList(CompanyStore.Company company, CompanyStore.User user, String conversationId, Map<String, String> query) {
        List<String> members = company.groupMembers(user, conversationId);
        if (members == null) {
            return error(404, "No conversation of yours has the id " + conversationId + ".");
        }
        int from = Math.min(Math.max(intOf(query.get("offset")), 0), members.size());
        int limit = query.containsKey("limit") ? Math.max(intOf(query.get("limit")), 0) : members.size();
        return data(Map.of("members", new ArrayList<>(members.subList(from, Math.min(from + limit, members.size())))));
    }

    /**
     * A team's members (GET projects|groups|departments/{id}/members.json?limit&offset, request type 112; see
     * CompanyStore.Company#addTeam, #addTeamMember): data.members, their ids, the creator first, limit of them from offset.
     */
    MockResponse teamMemberList(CompanyStore.Company company, String teamId, Map<String, String> query) {
        List<String> members = company.teamMembers(teamId);
        if (members == null) {
            return error(404, "No team has the id " + teamId + ".");
        }
        int from = Math.min(Math.max(intOf(query.get("offset")), 0), members.size());
        int limit = query.containsKey("limit") ? Math.max(intOf(query.get("limit")), 0) : members.size();
        return data(Map.of("members", new ArrayList<>(members.subList(from, Math.min(from + limit, members.size())))));
    }

    /**
     * A group chat a member left (PUT conversations/{id}/leave.json, request type 283; see CompanyStore.Company#leaveGroup)
     * or its creator deleted (DELETE conversations/{id}.json, 269; #deleteGroup), done when done is true:
     * ms_response.conversation with its id; refused (error.message, which the group's settings show) otherwise.
     */
    MockResponse chatGone(boolean done, String conversationId, String action) {
        if (!done) {
            return error(403, "You may not " + action + " this conversation.");
        }
        return ok(Map.of("conversation", Map.of("id", conversationId)));
    }

    /**
     * A group chat renamed by a member (PUT conversations/{id}.json, request type 262: ms_request.group.name; see
     * CompanyStore.Company#renameGroup): data.success.message, and data.conversation with id and the new name.
     */
    MockResponse chatRename(CompanyStore.Company company, CompanyStore.User user, String conversationId, JsonObject body) {
        String name = text(child(child(body, "ms_request"), "group"), "name");
        if (name == null || name.trim().isEmpty()) {
            return error(422, "A conversation needs a name.");
        }
        if (!company.renameGroup(user, conversationId, unescapeXml(name.trim()))) {
            return error(404, "No conversation of yours has the id " + conversationId + ".");
        }
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("id", conversationId);
        conversation.put("name", unescapeXml(name.trim()));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", Map.of("message", "Conversation renamed."));
        out.put("conversation", conversation);
        return data(out);
    }

    /**
     * A tracker (GET v2/tracker/{id}.json, request type 578; see CompanyStore.Company#addTracker): data.tracker with id,
     * name, is_pinned (watched by the user), can_share and link (the tracker's /mlink/tracker/ address, its id in Base64).
     */
    MockResponse trackerDetails(CompanyStore.Company company, CompanyStore.User user, String trackerId, String host) {
        Map<String, Object> tracker = company.tracker(trackerId);
        if (tracker == null) {
            return error(404, "No tracker has the id " + trackerId + ".");
        }
        tracker.put("is_pinned", company.watchesTracker(user, trackerId));
        tracker.put("can_share", true);
        tracker.put("link", "https://" + host + "/mlink/tracker/"
                + java.util.Base64.getEncoder().withoutPadding().encodeToString(trackerId.getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tracker", tracker);
        return data(out);
    }

    /**
     * A tracker's entry (GET v2/tracker/entries/{id}.json, request type 741; see CompanyStore.Company#addTrackerEntry):
     * data with tracker_id, tracker_view_id, tracker_datarow_id (the entry), can_edit (for the one who made it) and
     * columns, each field's name and value.
     */
    MockResponse trackerEntry(CompanyStore.Company company, CompanyStore.User user, String entryId) {
        Map<String, Object> entry = company.trackerEntry(entryId);
        if (entry == null) {
            return error(404, "No tracker entry has the id " + entryId + ".");
        }
        List<Map<String, Object>> columns = new ArrayList<>();
        @SuppressWarnings("unchecked")
        Map<String, String> fields = (Map<String, String>) entry.getOrDefault("fields", new LinkedHashMap<>());
        fields.forEach((name, value) -> {
            Map<String, Object> column = new LinkedHashMap<>();
            column.put("name", name);
            column.put("value", value);
            columns.add(column);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tracker_id", entry.get("tracker"));
        out.put("tracker_view_id", "");
        out.put("tracker_datarow_id", entryId);
        out.put("can_edit", String.valueOf(user.id.equals(entry.get("user"))));
        out.put("columns", columns);
        return data(out);
    }

    /**
     * A file's metadata (GET v2/documents/{id}/metadata.json, request type 86; see CompanyStore.Company#describeDocument):
     * data with description, can_edit (for the one who added it) and subfields (id, name, value, type).
     */
    MockResponse documentMetadata(CompanyStore.Company company, CompanyStore.User user, String docId) {
        Map<String, Object> doc = company.document(docId);
        if (!"N".equals(doc.get("IF"))) {
            return error(404, "No file has the id " + docId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("description", doc.getOrDefault("description", ""));
        out.put("can_edit", user.id.equals(doc.get("FD")));
        out.put("subfields", doc.getOrDefault("subfields", List.of()));
        return data(out);
    }

    /**
     * A file's metadata saved by the one who added it (PUT v2/documents/{id}/metadata.json, request type 87:
     * ms_request.attachment.description, tags and dimensions, one object of the fields' values by id; see
     * CompanyStore.Company#saveDocumentMetadata): success_msg, which the metadata screen shows, and data its id.
     */
    MockResponse saveDocumentMetadata(CompanyStore.Company company, CompanyStore.User user, String docId, RecordedRequest request) {
        if (!user.id.equals(company.document(docId).get("FD"))) {
            return error(403, "Only the one who added the file may change its metadata.");
        }
        JsonObject sent = child(child(body(request), "ms_request"), "attachment");
        Map<String, String> values = new LinkedHashMap<>();
        if (sent != null && sent.has("dimensions") && sent.get("dimensions").isJsonArray()) {
            sent.getAsJsonArray("dimensions").forEach(each -> each.getAsJsonObject().entrySet()
                    .forEach(field -> values.put(field.getKey(), field.getValue().getAsString())));
        }
        String description = text(sent, "description");
        if (!company.saveDocumentMetadata(docId, description == null ? "" : description, values)) {
            return error(404, "No file has the id " + docId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success_msg", "The metadata is saved.");
        out.put("data", Map.of("id", docId));
        return json(out);
    }

    /**
     * A note (GET notes/{id}.json, request type 532; see CompanyStore.Company#addNote): data.notes with id, title, pinned
     * (by the user), link (its page, https://{host}/notes/{id}), updated_at, last_updated_by_user_id and _name, and
     * user_role (owner for the one who wrote it, else viewer).
     */
    MockResponse noteDetails(CompanyStore.Company company, CompanyStore.User user, String noteId, String host) {
        Map<String, Object> note = company.note(noteId);
        if (note == null) {
            return error(404, "No note has the id " + noteId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", noteId);
        out.put("title", note.get("title"));
        out.put("pinned", company.pinnedNotes.getOrDefault(user.id, java.util.Set.of()).contains(noteId));
        out.put("link", "https://" + host + "/notes/" + noteId);
        out.put("updated_at", note.get("updated_at"));
        out.put("last_updated_by_user_id", note.get("owner"));
        out.put("last_updated_by_user_name", note.get("owner_name"));
        out.put("user_role", user.id.equals(note.get("owner")) ? "owner" : "viewer");
        return data(Map.of("notes", out));
    }

    /**
     * The company's post templates (GET posts/alert_templates.json, request type 694; see
     * CompanyStore.Company#addPostTemplate): data.templates for posts and data.alert_templates for alerts, each name,
     * info and description.
     */
    MockResponse postTemplates(CompanyStore.Company company) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("templates", company.postTemplates(false));
        out.put("alert_templates", company.postTemplates(true));
        return data(out);
    }

    /**
     * A task's feed (GET tasks/{id}.json?from_feed=true, request type 108; see CompanyStore.Company#taskFeed): the
     * feed's id, at the top, where the task screen reads it.
     */
    MockResponse taskFeed(CompanyStore.Company company, String taskId) {
        String feedId = company.taskFeed(taskId);
        return feedId == null ? error(404, "No task has the id " + taskId + ".") : json(Map.of("id", feedId));
    }

    /**
     * The company's libraries (see CompanyStore.Company#addLibraryItem) with their categories and items: all of them
     * (GET libraries.json?page, request type 629, from page 0: data.libraries, on the first page only) or one (GET
     * libraries/{id}.json, 630: data.library). A category carries items_count; an item linking to a page its link, the
     * page's link in the app (/mlink/wiki/ and the page's id in Base64).
     */
    @SuppressWarnings("unchecked")
    MockResponse libraries(CompanyStore.Company company, String path, Map<String, String> query, String host) {
        List<Map<String, Object>> all = company.libraries();
        for (Map<String, Object> library : all) {
            for (Map<String, Object> category : (List<Map<String, Object>>) library.get("categories")) {
                category.put("items_count", ((List<?>) category.get("items")).size());
                for (Map<String, Object> item : (List<Map<String, Object>>) category.get("items")) {
                    if (item.get("page_id") != null) {
                        item.put("link", "https://" + host + "/mlink/wiki/" + java.util.Base64.getEncoder().encodeToString(
                                String.valueOf(item.get("page_id")).getBytes(StandardCharsets.UTF_8)));
                    }
                }
            }
        }
        if ("/api/libraries.json".equals(path)) {
            return data(Map.of("libraries", intOf(query.get("page")) <= 1 ? all : List.of()));
        }
        String id = path.substring(15, path.length() - 5);
        Map<String, Object> library = all.stream().filter(l -> id.equals(l.get("id"))).findFirst().orElse(null);
        return library == null ? error(404, "No library has the id " + id + ".") : data(Map.of("library", library));
    }

    /**
     * The wikis under a wiki, or at the top of a team (GET wikis/{id}/children.json?offset&limit&chooser, request
     * type 389; a wiki's sub-wikis, GET wikis/{id}/sub_wikis.json?page&offset, 384; a team's wikis, GET
     * projects/{id}/wikis.json?offset&limit, 175; see CompanyStore.Company#addWiki, #moveWiki), newest first: data.wikis,
     * a page from offset, and data.parent_id, the id asked for.
     */
    MockResponse wikiChildren(CompanyStore.Company company, String id, Map<String, String> query) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> wiki : company.wikiPage(null, 0, Integer.MAX_VALUE)) {
            if (id.equals(wiki.get("parent_id")) || "".equals(wiki.get("parent_id")) && id.equals(wiki.get("project_id"))) {
                children.add(wiki);
            }
        }
        int from = Math.min(intOf(query.get("offset")), children.size());
        int limit = intOf(query.get("limit")) > 0 ? intOf(query.get("limit")) : PAGE;
        return data(Map.of("wikis", children.subList(from, Math.min(from + limit, children.size())), "parent_id", id));
    }

    /**
     * The people an event's planner may answer its RSVP for (GET calendar/events/{id}/rsvp_on_behalf_users.json?search,
     * see CompanyStore.Company#rsvpOnBehalfUsers): ms_response.users with id, name and email_id.
     */
    MockResponse rsvpOnBehalfUsers(CompanyStore.Company company, CompanyStore.User user, String path, Map<String, String> query) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("users", company.rsvpOnBehalfUsers(user, path.split("/")[4], query.getOrDefault("search", "")));
        return ok(out);
    }

    /** Per company domain and user id, the user's open push socket. */
    final Map<String, WebSocket> pushSockets = new ConcurrentHashMap<>();

    /**
     * The push socket (a web socket at the sign-in answer's socket_uri, this server): the app subscribes on it with its
     * session ({@code <iq><pubsub><subscribe jid="session"/>}, request type 4) and is pushed from then on each chat
     * message others send to its conversations (see #pushChat); a chat message sent on it (request type 12) is kept,
     * acknowledged ({@code <ackMessage id atozhs/>}, atozhs the id kept) and pushed on; a heartbeat (64) is answered.
     * Each stanza ends with a NUL, as the app reads them.
     */
    MockResponse pushSocket(CompanyStore.Company company) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            CompanyStore.User user;

            @Override
            public void onMessage(WebSocket socket, String text) {
                Matcher subscribe = Pattern.compile("<subscribe\\s[^>]*jid=\"([^\"]*)\"").matcher(text);
                Matcher message = Pattern.compile("<message\\s([^>]*)>").matcher(text);
                Matcher body = Pattern.compile("<body>(.*?)</body>", Pattern.DOTALL).matcher(text);
                if (subscribe.find()) {
                    user = company.sessionUser(subscribe.group(1));
                    if (user != null) {
                        pushSockets.put(company.domain + "/" + user.id, socket);
                    }
                } else if (text.contains("<unsubscribe")) {
                    socket.close(1000, "unsubscribed");
                } else if (text.startsWith("<heartbeat-message")) {
                    socket.send("<heartbeat-message type=\"response\"/>\0");
                } else if (user != null && message.find() && body.find()) {
                    Map<String, String> attributes = new LinkedHashMap<>();
                    Matcher attribute = ATTRIBUTE.matcher(message.group(1));
                    while (attribute.find()) {
                        attributes.put(attribute.group(1), unescapeXml(attribute.group(2)));
                    }
                    Map<String, Object> kept = company.addMessage(user, attributes.getOrDefault("to", ""),
                            attributes.getOrDefault("type", "chat"), attributes.getOrDefault("id", ""),
                            unescapeXml(body.group(1)), System.currentTimeMillis());
                    socket.send("<ackMessage id=\"" + escapeXml(attributes.getOrDefault("id", "")) + "\" atozhs=\""
                            + kept.get("msgID") + "\"/>\0");
                    pushChat(company, user, kept);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (user != null) {
                    pushSockets.remove(company.domain + "/" + user.id, socket);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, okhttp3.Response response) {
                onClosed(socket, 1006, String.valueOf(t));
            }
        });
    }

    /**
     * Pushes a chat message a user sent (as CompanyStore.Company#addMessage keeps it) to the open push sockets of those
     * it reaches (CompanyStore.Company#recipients), to each under the conversation's id for them:
     * {@code <message to from type msgID><mstag userName/><body>}, the form PushParser reads as a chat push.
     */
    void pushChat(CompanyStore.Company company, CompanyStore.User from, Map<String, Object> message) {
        for (Map.Entry<CompanyStore.User, String> each : company.recipients(from, (String) message.get("to")).entrySet()) {
            WebSocket socket = pushSockets.get(company.domain + "/" + each.getKey().id);
            if (socket != null) {
                socket.send("<message to=\"" + escapeXml(each.getValue()) + "\" from=\"" + from.id + "\" type=\""
                        + escapeXml(String.valueOf(message.get("type"))) + "\" msgID=\"" + escapeXml(String.valueOf(message.get("msgID")))
                        + "\"><mstag userName=\"" + escapeXml(from.fullName()) + "\"" + fileAttributes(from, message) + "/><body>"
                        + escapeXml(String.valueOf(message.get("body"))) + "</body></message>\0");
            }
        }
    }

    static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The user's mentions in a conversation (GET conversations/{id}/mentions.json?page, request type 729; see
     * CompanyStore.Company#mentions): a page of 20 from page 1 as ms_response.mentions, with page.
     */
    MockResponse chatMentions(CompanyStore.Company company, CompanyStore.User user, String conversationId, Map<String, String> query) {
        List<Map<String, Object>> all = company.mentions(user, conversationId);
        int page = Math.max(1, intOf(query.get("page")));
        int from = Math.min((page - 1) * PAGE, all.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("mentions", new ArrayList<>(all.subList(from, Math.min(from + PAGE, all.size()))));
        out.put("page", String.valueOf(page));
        return ok(out);
    }

    /**
     * The outside GIF service the GIF picker reads (gifs.localhost here; see CompanyStore#addGif): GET v1/trending (the
     * GIFs, newest first) and v1/search?tag (those whose tags hold a word of the tag), both from pos, at most limit:
     * results, and next, the pos of the page after.
     */
    MockResponse gifService(String path, Map<String, String> query) {
        if (!"/v1/trending".equals(path) && !"/v1/search".equals(path)) {
            return new MockResponse().setResponseCode(404);
        }
        int from = intOf(query.get("pos"));
        List<Map<String, Object>> results = store.gifs("/v1/search".equals(path) ? query.getOrDefault("tag", "") : null, from,
                query.containsKey("limit") ? intOf(query.get("limit")) : PAGE);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("results", results);
        out.put("next", String.valueOf(from + results.size()));
        return json(out);
    }

    /**
     * To-do lists shared with the user (see CompanyStore.Company#shareTodoSection): who shares sections with the user
     * (GET todos/shared_users.json, request type 452: ms_response.users, each id, name, email, image_url) and one of
     * them's pending or completed to-dos in those sections (GET todos.json?status&user_id, 453/454: todos, with the
     * sections as todo_sections), refused when that user shares none with the user.
     */
    MockResponse sharedTodos(CompanyStore.Company company, CompanyStore.User user, String path, Map<String, String> query) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("/api/todos/shared_users.json".equals(path)) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (CompanyStore.User sharer : company.todoSharers(user)) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", sharer.id);
                one.put("name", sharer.fullName());
                one.put("email", sharer.email);
                one.put("image_url", "");
                users.add(one);
            }
            out.put("users", users);
            return ok(out);
        }
        CompanyStore.User owner = company.userWithId(query.get("user_id"));
        List<Map<String, Object>> todos = owner == null ? null : company.sharedTodos(user, owner, !"completed".equals(query.get("status")));
        if (todos == null) {
            return error(403, "This user's to-dos are not shared with you.");
        }
        out.put("todos", todos);
        out.put("todo_sections", company.todoSectionsSharedWith(user, owner));
        return ok(out);
    }

    /**
     * The teams the user is a member of (GET conversations/colleagues_teams.json?offset, request type 256; see
     * CompanyStore.Company#addTeam, #addTeamMember): ms_response.teams, each id (a number), name, creator_id and
     * has_default_photo, all on the first page.
     */
    MockResponse colleaguesTeams(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        return ok(Map.of("teams", intOf(query.get("offset")) > 0 ? List.of() : company.teamsOf(user)));
    }

    /**
     * The team module's lists (GET [v2/]projects|groups|depts.json?scope=my|all, request types 110, 111 and 253; see
     * CompanyStore.Company#teamsOfKind): ms_response.teams, the user's teams of that kind (scope=my) or all of them; with
     * category_id, those filed under that category, and category_id with them.
     */
    MockResponse teamList(CompanyStore.Company company, CompanyStore.User user, String kind, Map<String, String> query) {
        List<Map<String, Object>> teams = company.teamsOfKind(user, kind, !"all".equals(query.get("scope")));
        if (query.get("category_id") == null) {
            return ok(Map.of("teams", teams));
        }
        teams.removeIf(team -> !query.get("category_id").equals(company.teamCategoryOf(String.valueOf(team.get("id")))));
        return ok(Map.of("teams", teams, "category_id", query.get("category_id")));
    }

    /**
     * A feed filed under one of the user's watch categories, or no longer watched with category N (PUT
     * feeds/{id}/change_category.json?category=, request type 100; see CompanyStore.Company#watch): the feed as the
     * user sees it now, is_watched with it; the category itself is not kept.
     */
    MockResponse feedCategory(CompanyStore.Company company, CompanyStore.User user, String feedId, Map<String, String> query) {
        if (!company.hasFeed(feedId)) {
            return error(404, "No feed has the id " + feedId + ".");
        }
        company.watch(user, feedId, !"N".equals(query.get("category")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feed", company.feed(user, feedId));
        return ok(out);
    }

    /**
     * The course catalog and certificates (see CompanyStore.Company#addCourseCategory, #awardCertificate), under
     * ms_response in the field names of the app's models: the catalog's categories (GET learn/categories.json, request
     * type 616: all_categories), a category's courses (GET learn/catalog.json?category_id&page, 769: courses, 500 a
     * page, with category_id; every course of the company when category_id names no category) and a user's
     * certificates (GET learn/certificates.json?filter&user_id, 774: certificates, newest first, with user_id; the
     * signed-in user's when no user is named).
     */
    MockResponse catalogAndCertificates(CompanyStore.Company company, CompanyStore.User user, String path, Map<String, String> query) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (path.endsWith("/categories.json")) {
            out.put("all_categories", company.courseCategories());
        } else if (path.endsWith("/catalog.json")) {
            out.put("category_id", query.getOrDefault("category_id", ""));
            out.put("courses", company.catalog(query.get("category_id"), intOf(query.get("page")), 500));
        } else {
            CompanyStore.User learner = query.get("user_id") == null ? user : company.userWithId(query.get("user_id"));
            if (learner == null) {
                return error(404, "No user has the id " + query.get("user_id") + ".");
            }
            out.put("user_id", learner.id);
            out.put("certificates", company.certificates(learner, System.currentTimeMillis()));
        }
        return ok(out);
    }

    /**
     * The user's custom statuses (GET users/{id}/custom_statuses.json, request type 580): ms_response.recent, the
     * statuses the user set, newest first (id, status_message, emoji, do_not_disturb, clear_after), and suggestions,
     * the company's suggested statuses (status_message, emoji, visible); see CompanyStore.Company#setStatus and
     * #addStatusSuggestion.
     */
    MockResponse customStatuses(CompanyStore.Company company, CompanyStore.User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recent", company.recentStatuses(user));
        out.put("suggestions", company.statusSuggestions());
        return ok(out);
    }

    /**
     * A company page (GET pages/{id}.json, "-1" the top, request type 327; see CompanyStore.Company#addPage):
     * ms_response.page, its attachments with the address of their bytes (AU, documents/{id}/content) and mobile_url, the
     * address of its body (mobile/pages/{id}, see #pageBody), which the page screen's web view loads.
     */
    @SuppressWarnings("unchecked")
    MockResponse companyPage(CompanyStore.Company company, CompanyStore.User user, String id, String host) {
        Map<String, Object> page = company.page(id);
        if (page == null) {
            return error(404, "No page has the id " + id + ".");
        }
        Map<String, Object> feed = company.pageFeed(user, id);
        if (feed != null) {
            page.putAll(feed); // its likes and comments, for the user
        }
        for (Map<String, Object> file : (List<Map<String, Object>>) page.get("attachments")) {
            file.put("AU", "https://" + host + "/api/documents/" + file.get("IN") + "/content");
        }
        page.put("mobile_url", "https://" + host + "/mobile/pages/" + id);
        return ok(Map.of("page", page));
    }

    /**
     * A team's activity for one of its members (GET notifications.json?team_id&offset, request type 137; see
     * CompanyStore.Company#addTeamMember): ms_response.notifications, a page from offset, newest first.
     */
    MockResponse teamNotifications(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query) {
        List<Map<String, Object>> page = company.teamActivity(user, query.get("team_id"), intOf(query.get("offset")), PAGE);
        if (page == null) {
            return error(404, "You are not a member of the team " + query.get("team_id") + ".");
        }
        return ok(Map.of("notifications", page));
    }

    /**
     * The trackers (GET v2/tracker.json?page, request type 575; filter=pinned, 576: those the user watches; see
     * CompanyStore.Company#addTracker), 200 a page: data.trackers, each id, name, is_pinned, last_submission_date (ms)
     * and link (the tracker's /mlink/tracker/ address, its id in Base64).
     */
    MockResponse trackerList(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query, String host) {
        List<Map<String, Object>> list = company.trackers(user, "pinned".equals(query.get("filter")), intOf(query.get("page")), 200);
        for (Map<String, Object> tracker : list) {
            tracker.put("link", "https://" + host + "/mlink/tracker/" + java.util.Base64.getEncoder().withoutPadding()
                    .encodeToString(((String) tracker.get("id")).getBytes(StandardCharsets.UTF_8)));
        }
        return data(Map.of("trackers", list));
    }

    /**
     * A team's trackers (GET v2/tracker.json?project_id&page&sort, request type 577; sort 0 oldest first, 1 newest first;
     * see CompanyStore.Company#addTracker(String, String)), 200 a page, for the team's members: data.trackers as
     * trackerList gives them.
     */
    MockResponse teamTrackerList(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query, String host) {
        List<Map<String, Object>> list = company.teamTrackers(user, query.get("project_id"), "1".equals(query.get("sort")),
                intOf(query.get("page")), 200);
        for (Map<String, Object> tracker : list) {
            tracker.put("link", "https://" + host + "/mlink/tracker/" + java.util.Base64.getEncoder().withoutPadding()
                    .encodeToString(((String) tracker.get("id")).getBytes(StandardCharsets.UTF_8)));
        }
        return data(Map.of("trackers", list));
    }

    /**
     * The notes (GET notes.json?offset&sort, request type 528; filter=my, 529: the user's own; filter=pinned, 530: those
     * the user pinned; see CompanyStore.Company#addNote), newest first, 200 from offset: data.notes, each id, title, link
     * (https://{host}/notes/{id}), pinned, updated_at (ms), last_updated_by_user_id and _name, user_role.
     */
    MockResponse noteList(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query, String host) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> note : company.notes(user, query.getOrDefault("filter", ""), intOf(query.get("offset")), 200)) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", note.get("id"));
            out.put("title", note.get("title"));
            out.put("link", "https://" + host + "/notes/" + note.get("id"));
            out.put("pinned", note.get("pinned"));
            out.put("updated_at", String.valueOf(Long.parseLong((String) note.get("updated_at")) * 1000));
            out.put("last_updated_by_user_id", note.get("owner"));
            out.put("last_updated_by_user_name", note.get("owner_name"));
            out.put("user_role", user.id.equals(note.get("owner")) ? "owner" : "viewer");
            list.add(out);
        }
        return data(Map.of("notes", list));
    }

    /**
     * A note the user creates (POST notes.json, request type 538: ms_request.note.title; see
     * CompanyStore.Company#addNote), answered as its details are; 422 for no title.
     */
    MockResponse writeNote(CompanyStore.Company company, CompanyStore.User user, JsonObject body, String host) {
        String title = text(child(child(body, "ms_request"), "note"), "title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "A note needs a title.");
        }
        Map<String, Object> note = company.addNote(user, title.trim(), System.currentTimeMillis() / 1000);
        return noteDetails(company, user, (String) note.get("id"), host);
    }

    /**
     * A note renamed by the one who wrote it (PUT notes/{id}.json, request type 542: ms_request.note.title; see
     * CompanyStore.Company#renameNote), answered as its details are; 422 for no title, 403 for another's note.
     */
    MockResponse renameNote(CompanyStore.Company company, CompanyStore.User user, String noteId, JsonObject body, String host) {
        String title = text(child(child(body, "ms_request"), "note"), "title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "A note needs a title.");
        }
        if (!company.renameNote(user, noteId, title.trim(), System.currentTimeMillis() / 1000)) {
            return error(403, "You may not rename the note " + noteId + ".");
        }
        return noteDetails(company, user, noteId, host);
    }

    /**
     * The user's copy of a note under the title given (POST notes/{id}/duplicate.json, request type 543:
     * ms_request.note.title; see CompanyStore.Company#duplicateNote), answered as the copy's details are.
     */
    MockResponse duplicateNote(CompanyStore.Company company, CompanyStore.User user, String noteId, JsonObject body, String host) {
        String title = text(child(child(body, "ms_request"), "note"), "title");
        if (title == null || title.trim().isEmpty()) {
            return error(422, "A note needs a title.");
        }
        Map<String, Object> copy = company.duplicateNote(user, noteId, title.trim(), System.currentTimeMillis() / 1000);
        return copy == null ? error(404, "No note has the id " + noteId + ".") : noteDetails(company, user, (String) copy.get("id"), host);
    }

    /** A note pinned or unpinned by the user (PUT notes/{id}/pin.json?pin=true|false, request type 547). */
    MockResponse notePin(CompanyStore.Company company, CompanyStore.User user, String noteId, Map<String, String> query) {
        if (company.note(noteId) == null) {
            return error(404, "No note has the id " + noteId + ".");
        }
        company.pinNote(user, noteId, "true".equals(query.get("pin")));
        return data(Map.of("id", noteId, "pinned", "true".equals(query.get("pin"))));
    }

    /**
     * The user sets a custom status (POST users/{id}/custom_status.json, request type 581: ms_request.status_message and
     * emoji; see CompanyStore.Company#setStatus): it heads the user's recent statuses; ms_response.custom_status.
     */
    MockResponse setCustomStatus(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject sent = child(body, "ms_request");
        String message = text(sent, "status_message");
        if (message == null || message.trim().isEmpty()) {
            return error(422, "A status needs a message.");
        }
        company.setStatus(user, message.trim(), text(sent, "emoji") == null ? "" : text(sent, "emoji"));
        return ok(Map.of("custom_status", company.recentStatuses(user).get(0)));
    }

    /**
     * The company's people's availability in a range (GET availability/employees.json?start_date&end_date&scope&
     * sort_by_availability, year-month-day, both days included; see CompanyStore.Company#addAvailability):
     * ms_response.availability_details.Employees, each availabilityDate, start_time, end_time, title, user_id,
     * user_name and note, by name (scope asc or desc), or with sort_by_availability by day and hours first.
     */
    MockResponse employeesAvailability(CompanyStore.Company company, Map<String, String> query) {
        java.time.LocalDate[] days = dayRange(query);
        if (days == null) {
            return calendarError(422, "The availability needs a start and an end date.");
        }
        List<Map<String, Object>> employees = new ArrayList<>();
        for (Map<String, Object> kept : company.availability(days[0], days[1])) {
            CompanyStore.User who = (CompanyStore.User) kept.get("user");
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("availabilityDate", kept.get("date"));
            entry.put("start_time", kept.get("start"));
            entry.put("end_time", kept.get("end"));
            entry.put("title", kept.get("title"));
            entry.put("user_id", who.id);
            entry.put("user_name", who.fullName());
            entry.put("note", kept.get("note"));
            employees.add(entry);
        }
        java.util.Comparator<Map<String, Object>> byName = java.util.Comparator.comparing(entry -> ((String) entry.get("user_name")).toLowerCase(Locale.US));
        if ("desc".equals(query.get("scope"))) {
            byName = byName.reversed();
        }
        java.util.Comparator<Map<String, Object>> byDay = java.util.Comparator.comparing(entry -> entry.get("availabilityDate") + " " + entry.get("start_time"));
        employees.sort("true".equals(query.get("sort_by_availability")) ? byDay.thenComparing(byName) : byName.thenComparing(byDay));
        return ok(Map.of("availability_details", Map.of("Employees", employees)));
    }

    /**
     * The shifts of the company's people in a week (GET user/store_schedules.json?week, outside /api as the custom
     * schedule's repository asks; see CompanyStore.Company#addShift): ms_response.StoreSchedule with weeks, each week
     * of a shift and this week ([first day, last day, ISO week number], Monday to Sunday, earliest first), and
     * week_data.employees for the week asked (this week when none): each user_id, user_name, shift_date (yyyyMMdd),
     * shift_start_time, shift_end_time, shift_break_time, shift_total_time (minutes worked), role and shift_location.
     */
    MockResponse storeSchedule(CompanyStore.Company company, Map<String, String> query) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.TreeSet<java.time.LocalDate> mondays = new java.util.TreeSet<>();
        mondays.add(today.with(java.time.DayOfWeek.MONDAY));
        java.time.LocalDate far = java.time.LocalDate.of(1970, 1, 1);
        for (CompanyStore.User each : company.users()) {
            for (Map<String, Object> shift : company.shifts(each, far, far.plusYears(1000))) {
                mondays.add(java.time.LocalDate.parse((String) shift.get("date")).with(java.time.DayOfWeek.MONDAY));
            }
        }
        java.time.LocalDate monday = today.with(java.time.DayOfWeek.MONDAY);
        List<List<String>> weeks = new ArrayList<>();
        for (java.time.LocalDate first : mondays) {
            String number = String.valueOf(first.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            weeks.add(List.of(first.toString(), first.plusDays(6).toString(), number));
            if (number.equals(query.get("week"))) {
                monday = first;
            }
        }
        List<Map<String, Object>> employees = new ArrayList<>();
        for (CompanyStore.User each : company.users()) {
            for (Map<String, Object> kept : company.shifts(each, monday, monday.plusDays(6))) {
                java.time.LocalTime start = java.time.LocalTime.parse((String) kept.get("start"));
                java.time.LocalTime end = java.time.LocalTime.parse((String) kept.get("end"));
                int breakMinutes = (Integer) kept.get("break");
                Map<String, Object> shift = new LinkedHashMap<>();
                shift.put("user_id", Integer.parseInt(each.id));
                shift.put("user_name", each.fullName());
                shift.put("shift_date", Integer.parseInt(((String) kept.get("date")).replace("-", "")));
                shift.put("shift_start_time", kept.get("start"));
                shift.put("shift_end_time", kept.get("end"));
                shift.put("shift_break_time", breakMinutes);
                shift.put("shift_total_time", java.time.Duration.between(start, end).toMinutes() - breakMinutes);
                shift.put("role", kept.get("role"));
                shift.put("shift_location", kept.get("location"));
                employees.add(shift);
            }
        }
        Map<String, Object> schedule = new LinkedHashMap<>();
        schedule.put("weeks", weeks);
        schedule.put("week_data", Map.of("employees", employees));
        return ok(Map.of("StoreSchedule", schedule));
    }

    /**
     * The contacts service (an outside service, which can't be had here), at the host of the "contacts_url" setting
     * (CompanyServer#pointApp): GET m8/feeds/contacts/default/full?alt=json&max-results with "Authorization: Bearer"
     * a token of CompanyStore#googleToken; feed.author (the account's email, $t) and feed.entry, the account's
     * contacts (CompanyStore#addGoogleContact), each title, id and gd$email (address), at most max-results. An unknown
     * token is refused (401).
     */
    MockResponse googleContacts(String authorization, Map<String, String> query) {
        String account = authorization == null || !authorization.startsWith("Bearer ") ? null
                : store.googleAccount(authorization.substring(7).trim());
        if (account == null) {
            return new MockResponse().setResponseCode(401).setBody("");
        }
        List<Map<String, String>> contacts = store.googleContacts(account);
        int max = query.get("max-results") == null ? contacts.size() : Math.min(intOf(query.get("max-results")), contacts.size());
        List<Map<String, Object>> entries = new ArrayList<>();
        for (int i = 0; i < max; i++) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("title", Map.of("$t", contacts.get(i).get("name")));
            entry.put("id", Map.of("$t", "https://" + serverHost + "/m8/feeds/contacts/" + account + "/base/" + (i + 1)));
            entry.put("gd$email", List.of(Map.of("address", contacts.get(i).get("email"))));
            entries.add(entry);
        }
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("author", List.of(Map.of("email", Map.of("$t", account))));
        feed.put("entry", entries);
        return json(Map.of("feed", feed));
    }

    /**
     * A file uploaded as an attachment (POST /dfu?attachment_type=FA&file_size, request body multipart/form-data with
     * the file in the part "userfile", as the app's upload tasks send it), kept with its bytes (see
     * CompanyStore.Company#addAttachment). Answers, as the upload tasks and the screens that sent it read the answer:
     * status "200", the file's id, fileName, contentType, size, the address of its bytes (shortURL, IMG_URL) and its
     * link (mlink); CONTENT_ID and info for a chat message's file.
     */
    MockResponse attachmentUpload(CompanyStore.Company company, CompanyStore.User user, RecordedRequest request, String host) {
        Map.Entry<String, byte[]> uploaded;
        try {
            uploaded = userFile(request);
        } catch (java.io.IOException e) {
            return error(422, "The upload's body is not multipart: " + e.getMessage());
        }
        if (uploaded == null) {
            return error(422, "An upload needs the file in its userfile part.");
        }
        Map<String, Object> file = company.addAttachment(user, uploaded.getKey(), uploaded.getValue(), host,
                System.currentTimeMillis() / 1000);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "200");
        out.put("id", file.get("IN"));
        out.put("CONTENT_ID", file.get("IN"));
        out.put("fileName", file.get("FQ"));
        out.put("contentType", file.get("CT"));
        out.put("size", file.get("SZ"));
        out.put("shortURL", file.get("AU"));
        out.put("IMG_URL", file.get("AU"));
        out.put("mlink", "https://" + host + "/mlink/file/" + java.util.Base64.getEncoder().encodeToString(((String) file.get("IN")).getBytes(StandardCharsets.UTF_8)));
        out.put("info", List.of(Map.of("fileName", file.get("FQ"), "contentType", file.get("CT"), "mlink", out.get("mlink"))));
        return json(out);
    }

    /**
     * The file an upload sends (request body multipart/form-data with the file in the part "userfile", as the app's
     * upload tasks send it): its name and bytes; null when no part is "userfile". IOException for a body that is not
     * multipart.
     */
    static Map.Entry<String, byte[]> userFile(RecordedRequest request) throws java.io.IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.getHeader("Content-Type")));
        if (!boundary.find()) {
            throw new java.io.IOException("its Content-Type names no boundary");
        }
        try (okhttp3.MultipartReader parts = new okhttp3.MultipartReader(request.getBody(), boundary.group(1))) {
            for (okhttp3.MultipartReader.Part part = parts.nextPart(); part != null; part = parts.nextPart()) {
                Matcher name = Pattern.compile("name=\"userfile\"; filename=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                if (name.find()) {
                    return Map.entry(name.group(1), part.body().readByteArray());
                }
            }
        }
        return null;
    }

    /**
     * A photo uploaded for the user's profile (POST v2/upload_photo/fileupload?felix_id&user_name&get_response=true&
     * upload_type=UUP, request type 32, from the first-run step, the own profile and the getting-started flow) or for a
     * group chat the user is a member of (upload_type=UTP&conversation_id, from the group's details; another id is
     * refused), the photo in the part "userfile" (see userFile). Kept with its bytes as the user's or the group's photo (see
     * CompanyStore.Company#addUserPhoto, #addGroupPhoto), whose address the user's answers (photo, image_url) and the
     * conversation's (photo) carry from then on. Answers as the screens that sent it read the answer: a JSON object
     * whose "Profile image url" (the app's string profile_image_url, read only as this key) is the address of the
     * photo's bytes; a refusal's is "Error" (the app's error_txt, which the screens take as a failed upload), with
     * errorMsg.
     */
    MockResponse photoUpload(CompanyStore.Company company, CompanyStore.User user, RecordedRequest request,
                             Map<String, String> query, String host) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Profile image url", "Error");
        String type = query.getOrDefault("upload_type", "");
        Map.Entry<String, byte[]> uploaded;
        try {
            uploaded = userFile(request);
        } catch (java.io.IOException e) {
            out.put("errorMsg", "The upload's body is not multipart: " + e.getMessage());
            return json(out);
        }
        String address = null;
        if (uploaded == null) {
            out.put("errorMsg", "A photo upload needs the photo in its userfile part.");
        } else if ("UUP".equals(type)) {
            address = company.addUserPhoto(user, uploaded.getKey(), uploaded.getValue(), host, System.currentTimeMillis() / 1000);
        } else if ("UTP".equals(type)) {
            address = company.addGroupPhoto(user, query.getOrDefault("conversation_id", ""), uploaded.getKey(), uploaded.getValue(),
                    host, System.currentTimeMillis() / 1000);
            if (address == null) {
                out.put("errorMsg", "You are in no group chat with the id " + query.getOrDefault("conversation_id", "") + ".");
            }
        } else {
            out.put("errorMsg", "No photo is uploaded as " + type + ".");
        }
        if (address != null) {
            out.put("Profile image url", address);
        }
        return json(out);
    }

    /**
     * The address a kept file is played from (GET v2/videos/{id}/streaming_url.json, request type 403): the stand-in
     * converts nothing, so data.mobile_streaming_url and streaming_url are the address of the file's bytes (ranges
     * served), with the session in the query for a player that sends no cookie, and convertion_status "C" (done).
     */
    MockResponse streamingUrl(CompanyStore.Company company, String id, String session) {
        Object address = company.document(id).get("AU");
        if (company.fileContent(id) == null || address == null) {
            return error(404, "No video has the id " + id + ".");
        }
        String url = address + "?" + SESSION_COOKIE + "=" + session;
        return data(Map.of("mobile_streaming_url", url, "streaming_url", url, "convertion_status", "C"));
    }

    /**
     * A chat message's file, as a pushed message carries it in its mstag (see CompanyStore.Company#attachToMessage):
     * msgSubType "UFO" (an uploaded file), userId (the sender), attachmentId, attachmentName, contentType, size and
     * download_url (the address of its bytes); nothing for a message without a file.
     */
    static String fileAttributes(CompanyStore.User from, Map<String, Object> message) {
        if (message.get("attachmentId") == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(" msgSubType=\"UFO\" userId=\"" + from.id + "\"");
        for (String key : new String[]{"attachmentId", "attachmentName", "contentType", "size", "download_url"}) {
            out.append(' ').append(key).append("=\"").append(escapeXml(String.valueOf(message.get(key)))).append('"');
        }
        return out.toString();
    }

    /**
     * Who acknowledged an alert post or has not yet (GET feeds/{id}/acknowledgements.json?filter=ack|non_acked&offset,
     * request types 618 and 619; see CompanyStore.Company#acknowledgeAlert): data.users, 50 from offset, each id, name
     * and photo, and data.users_count, all of them.
     */
    MockResponse alertAcknowledgements(CompanyStore.Company company, String postId, Map<String, String> query) {
        List<CompanyStore.User> all = company.alertAcknowledgements(postId, "ack".equals(query.get("filter")));
        if (all == null) {
            return error(404, "No alert post has the id " + postId + ".");
        }
        int offset = Math.min(intOf(query.get("offset")), all.size());
        List<Map<String, Object>> users = new ArrayList<>();
        for (CompanyStore.User each : all.subList(offset, Math.min(offset + 50, all.size()))) {
            users.add(profile(each));
        }
        return data(Map.of("users", users, "users_count", all.size()));
    }

    /**
     * The user acknowledges an alert post (PUT posts/{id}/acknowledge.json?ack=true, request type 646, from the landing
     * page's alert; ack=false, left by a link in it, is not kept): ms_response.post_id and acknowledged.
     */
    MockResponse acknowledgeAlert(CompanyStore.Company company, CompanyStore.User user, String postId, Map<String, String> query) {
        boolean acknowledged = "true".equals(query.get("ack"));
        if (acknowledged ? !company.acknowledgeAlert(user, postId) : company.alertAcknowledgements(postId, true) == null) {
            return error(404, "No alert post has the id " + postId + ".");
        }
        return ok(Map.of("post_id", postId, "acknowledged", acknowledged));
    }

    /**
     * A company page's body as its web view loads it (GET mobile/pages/{id}?lang=, the page's mobile_url, with the
     * session cookie the page screen sets for the company's address): an HTML page of its name and its description
     * (the body kept with CompanyStore.Company#addPage, HTML already).
     */
    MockResponse pageBody(CompanyStore.Company company, String id) {
        Map<String, Object> page = company.page(id);
        if (page == null) {
            return new MockResponse().setResponseCode(404);
        }
        String name = escapeXml(String.valueOf(page.get("name")));
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + name + "</title></head>\n<body><h1>" + name + "</h1>\n" + page.get("description") + "\n</body></html>\n");
    }

    /**
     * A post of the company (GET posts/{id}.json, request type 314, from a post's page; see CompanyStore.Company#modulePosts,
     * the posts the user sees): data.post, with its url; a post not among them is a 404.
     */
    MockResponse post(CompanyStore.Company company, CompanyStore.User user, String postId, String host) {
        List<Map<String, Object>> posts = company.modulePosts(user, null);
        posts.add(company.modulePost(user, postId)); // a draft or scheduled post of the user's
        for (Map<String, Object> post : posts) {
            if (post != null && postId.equals(String.valueOf(post.get("id")))) {
                post.put("url", "https://" + host + "/posts/" + postId);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("post", post);
                return data(out);
            }
        }
        return error(404, "No post has the id " + postId + ".");
    }

    /**
     * A post's social advocacy set by its writer from its page's options (PUT posts/{id}/social_advocacy.json?enabled&type,
     * request type 655, type post or custom_url; see CompanyStore.Company#setSocialAdvocacy): data.twitter_share_link and
     * linkedin_share_link, sharing the post's page, empty when turned off; another's post or none is a 404.
     */
    MockResponse socialAdvocacy(CompanyStore.Company company, CompanyStore.User user, String postId, Map<String, String> query, String host) {
        boolean enabled = "true".equals(query.get("enabled"));
        if (!company.setSocialAdvocacy(user, postId, enabled, query.getOrDefault("type", "post"))) {
            return error(404, "You wrote no post " + postId + ".");
        }
        String page = java.net.URLEncoder.encode("https://" + host + "/posts/" + postId, StandardCharsets.UTF_8);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("twitter_share_link", enabled ? "https://twitter.com/intent/tweet?url=" + page : "");
        out.put("linkedin_share_link", enabled ? "https://www.linkedin.com/sharing/share-offsite/?url=" + page : "");
        return data(out);
    }

    /**
     * A post's review history as its writer reads it from the page's Review history (GET posts/{id}/review_history.json,
     * request type 650; see CompanyStore.Company#postHistory): data.history, the latest first, each text and created_at
     * (ms); another's post or none is a 404.
     */
    MockResponse postHistory(CompanyStore.Company company, CompanyStore.User user, String postId) {
        List<Map<String, Object>> history = company.postHistory(user, postId);
        return history == null ? error(404, "You wrote no post " + postId + ".") : data(Map.of("history", history));
    }

    /**
     * A post deleted by its writer from its page (DELETE posts/{id}.json, request type 105), or a draft discarded
     * (DELETE posts/{id}/discard_draft.json, 541; see CompanyStore.Company#deletePost): data.deleted, its id, as a
     * wiki's delete answers; another's post or none is a 404.
     */
    MockResponse deletePost(CompanyStore.Company company, CompanyStore.User user, String postId, boolean draft) {
        if (!company.deletePost(user, postId, draft)) {
            return error(404, "You wrote no " + (draft ? "draft " : "post ") + postId + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("deleted", List.of(postId));
        out.put("message", draft ? "Draft discarded." : "Post deleted.");
        return data(out);
    }

    /** A post as its page's web view loads it (GET posts/{id}, its url): an HTML page of its title and text. */
    MockResponse postBody(CompanyStore.Company company, CompanyStore.User user, String postId) {
        List<Map<String, Object>> posts = company.modulePosts(user, null);
        posts.add(company.modulePost(user, postId));
        for (Map<String, Object> post : posts) {
            if (post != null && postId.equals(String.valueOf(post.get("id")))) {
                String title = escapeXml(String.valueOf(post.get("title")));
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                                + "<title>" + title + "</title></head>\n<body><h1>" + title + "</h1>\n<p>"
                                + escapeXml(String.valueOf(post.get("description"))) + "</p>\n</body></html>\n");
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The company's dashboard page as the dashboard's web view loads it (GET mobile/pages/dashboard): its HTML body. */
    MockResponse dashboardBody(CompanyStore.Company company) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "</head>\n<body>" + company.dashboard() + "</body></html>\n");
    }

    /**
     * The onboarding tasks of the user's staff (GET onboarding/my_staff.json?stage&filter&offset&limit, request type 781;
     * see CompanyStore.Company#addOnboardingTask): data.tasks, of the stage and status (filter) asked, a page of limit
     * (offset: the page, from 1, as the staff journey counts it).
     */
    MockResponse staffOnboardingTasks(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query, String host) {
        List<Map<String, Object>> all = onboardingLinks(company.onboardingTasks(user, query.getOrDefault("stage", "all"),
                query.getOrDefault("filter", "all")), host);
        int limit = query.get("limit") == null ? PAGE : Math.max(intOf(query.get("limit")), 1);
        int from = Math.min((Math.max(intOf(query.get("offset")), 1) - 1) * limit, all.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tasks", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
        return data(out);
    }

    /**
     * The onboarding stages of the user's staff (GET onboarding/stages.json?widget_id, request type 780; see
     * CompanyStore.Company#onboardingStages): data.stages, each id, label, percent, task_count and tasks (as
     * staffOnboardingTasks sends them).
     */
    @SuppressWarnings("unchecked")
    MockResponse onboardingStages(CompanyStore.Company company, CompanyStore.User user, String host) {
        List<Map<String, Object>> stages = company.onboardingStages(user);
        for (Map<String, Object> stage : stages) {
            stage.put("tasks", onboardingLinks((List<Map<String, Object>>) stage.get("tasks"), host));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("stages", stages);
        return data(out);
    }

    /**
     * Onboarding tasks as the server sends them: a task done in a tracker has its link (mlink) in the form the app's
     * tracker links take (https://{host}/mlink/tracker/{tracker id in Base64, unpadded}), in place of the tracker id.
     */
    List<Map<String, Object>> onboardingLinks(List<Map<String, Object>> tasks, String host) {
        List<Map<String, Object>> sent = new ArrayList<>();
        for (Map<String, Object> task : tasks) {
            Map<String, Object> out = new LinkedHashMap<>(task);
            // the dates as the task rows show them ("Dec 23, 2026"): the rows print what the server sends
            for (String date : new String[] {"start_date", "end_date"}) {
                if (out.get(date) != null) {
                    out.put(date, java.time.LocalDate.parse(String.valueOf(out.get(date)))
                            .format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US)));
                }
            }
            Object trackerId = out.remove("tracker_id");
            if (trackerId != null) {
                out.put("mlink", "https://" + host + "/mlink/tracker/" + java.util.Base64.getEncoder().withoutPadding()
                        .encodeToString(String.valueOf(trackerId).getBytes(StandardCharsets.UTF_8)));
            }
            sent.add(out);
        }
        return sent;
    }

    /**
     * A note's page (GET /notes/{id}, the link of the note's details, see noteDetails): an HTML page of its title and
     * body (CompanyStore.Company#addNote); 404 for no such note.
     */
    MockResponse noteBody(CompanyStore.Company company, String id) {
        Map<String, Object> note = company.note(id);
        if (note == null) {
            return new MockResponse().setResponseCode(404);
        }
        String title = escapeXml(String.valueOf(note.get("title")));
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + title + "</title></head>\n<body><h1>" + title + "</h1>\n" + note.getOrDefault("body", "") + "\n</body></html>\n");
    }

    /**
     * A tracker's page (GET /mlink/tracker/{id in Base64}, the link of the tracker's details, see trackerDetails): an
     * HTML page of its name and its entries, oldest first, each row its fields' values linked to the entry
     * (https://{host}/user/v2/trackers/{tracker id}?row_id={entry id}, which the tracker's web view opens as the
     * entry); 404 for no such tracker.
     */
    MockResponse trackerPage(CompanyStore.Company company, String encodedId, String host) {
        String id;
        try {
            id = new String(java.util.Base64.getDecoder().decode(encodedId), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, Object> tracker = company.tracker(id);
        if (tracker == null) {
            return new MockResponse().setResponseCode(404);
        }
        String name = escapeXml(String.valueOf(tracker.get("name")));
        StringBuilder rows = new StringBuilder();
        for (Map<String, Object> entry : company.trackerEntries(id)) {
            @SuppressWarnings("unchecked")
            Map<String, String> fields = (Map<String, String>) entry.getOrDefault("fields", Map.of());
            rows.append("<tr><td><a href=\"https://").append(host).append("/user/v2/trackers/").append(id).append("?row_id=")
                    .append(entry.get("id")).append("\">").append(escapeXml(String.join(", ", fields.values()))).append("</a></td></tr>\n");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + name + "</title></head>\n<body><h1>" + name + "</h1>\n<table>\n" + rows + "</table>\n</body></html>\n");
    }

    /**
     * The company's posts (GET posts.json?offset, request type 486; filter=company_news&offset&limit, 324, the company
     * news; see CompanyStore.Company#posts): data, a page from offset (limit, 20 when not given), each with its url
     * (https://{host}/posts/{id}), and total_entries.
     */
    MockResponse posts(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query, String host) {
        List<Map<String, Object>> all = company.posts(user);
        int from = Math.min(intOf(query.get("offset")), all.size());
        int limit = query.get("limit") == null ? PAGE : intOf(query.get("limit"));
        List<Map<String, Object>> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
        page.forEach(post -> post.put("url", "https://" + host + "/posts/" + post.get("id")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", page);
        out.put("total_entries", all.size());
        return json(out);
    }

    /**
     * A tab of the Posts module (v2/posts.json?filter&offset: all 771, announcement 773, pinned 777, archived 779; the user's
     * drafts and scheduled posts, posts.json?filter=draft, 540, and scheduled, 545; see
     * CompanyStore.Company#modulePosts): data, a page of its posts, each with its url, and total_entries.
     */
    MockResponse modulePosts(CompanyStore.Company company, CompanyStore.User user, Map<String, String> query, String host) {
        List<Map<String, Object>> all = company.modulePosts(user, query.get("filter"));
        int from = Math.min(intOf(query.get("offset")), all.size());
        List<Map<String, Object>> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        page.forEach(post -> post.put("url", "https://" + host + "/posts/" + post.get("id")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", page);
        out.put("total_entries", all.size());
        return json(out);
    }

    /**
     * A post the user wrote (POST posts.json, request type 340, from the share screen's review page; the body's
     * ms_request.post: title, description, attachments ids, conversation_id ...): kept on the company wall as a feed
     * whose text is the description; one with neither text nor attachments is refused. Answers ms_response.post.
     */
    /**
     * A post edited by its writer (PUT posts/{id}.json?edited=true, request type 340, the body a new post's): its text
     * and attachments kept in the feed's place; ms_response.post, the feed. A post of the Posts module (its page's
     * Edit) keeps its new title and text; ms_response.post, that post.
     */
    MockResponse editPost(CompanyStore.Company company, CompanyStore.User user, String id, JsonObject body) {
        JsonObject post = child(child(body, "ms_request"), "post");
        String description = text(post, "description");
        String attachments = text(post, "attachments");
        if (description == null || (description.trim().isEmpty() && company.attachments(attachments).isEmpty())) {
            return error(422, "A post needs a description or an attachment.");
        }
        Map<String, Object> edited = company.editFeed(user, id, description, attachments);
        if (edited == null) {
            edited = company.editPost(user, id, text(post, "title"), description);
        }
        if (edited == null) {
            return error(404, "You wrote no post " + id + ".");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("post", edited);
        return ok(out);
    }

    MockResponse writePost(CompanyStore.Company company, CompanyStore.User user, JsonObject body) {
        JsonObject post = child(child(body, "ms_request"), "post");
        String description = text(post, "description");
        String attachments = text(post, "attachments");
        if (description == null || (description.trim().isEmpty() && company.attachments(attachments).isEmpty())) {
            return error(422, "A post needs a description or an attachment.");
        }
        Map<String, Object> posted = new LinkedHashMap<>();
        posted.put("body", description);
        posted.put("attachments", attachments);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("post", company.addFeed(user, posted, System.currentTimeMillis() / 1000));
        return ok(out);
    }
}
