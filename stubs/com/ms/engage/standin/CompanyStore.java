// Stand-in for the company server's data (the real server cannot be reached here): the companies,
// their users and sessions and what the app posts, held in memory for one run.
package com.ms.engage.standin;

import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the stand-in server holds: each company by its domain (the first label of the host the app
 * builds from the domain it was given), its users by e-mail, the sessions it handed out at sign-in
 * and the feeds its users posted, newest first.
 */
public final class CompanyStore {

    /** One user of a company: the e-mail and password sign-in checks, and the profile sent back. */
    public static final class User {
        public final String id;
        public final String email;
        /** Changed by Company#changePassword. */
        public volatile String password;
        public final String firstName;
        public final String lastName;
        /** "S" for a company administrator, "U" for everyone else. */
        public final String userType;
        /** The address of the user's photo's bytes, "" for none (see Company#addUserPhoto). */
        public volatile String photo = "";
        /** Whether the user accepted the terms of service (request type 443). */
        public volatile boolean tosAccepted;

        User(String id, String email, String password, String firstName, String lastName, String userType) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.userType = userType;
        }

        public String fullName() {
            return lastName.isEmpty() ? firstName : firstName + " " + lastName;
        }
    }

    /** One company: its users, its open sessions and what its users posted. */
    public static final class Company {
        public final String domain;
        public final String name;
        final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
        final Map<String, User> sessions = new ConcurrentHashMap<>();
        /** Posted feeds, newest first, each as the map the feed requests answer with. */
        final List<Map<String, Object>> feeds = new ArrayList<>();
        /** Per feed id, the ids of the users who watch it (the poster does). */
        final Map<String, Set<String>> watchers = new HashMap<>();
        /** Per user id, the ids of the feeds the user marked read. */
        final Map<String, Set<String>> readBy = new HashMap<>();
        int lastId;
        /** Chat messages, oldest first, per conversation: a group's id, or "a-b" for the chat of users a and b. */
        final Map<String, List<Map<String, Object>>> chats = new HashMap<>();

        Company(String domain, String name) {
            this.domain = domain;
            this.name = name;
        }

        synchronized String nextId() {
            return String.valueOf(++lastId);
        }

        /** The user with this e-mail, or null. */
        public User user(String email) {
            return email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.US));
        }

        /** The company's users, in the order they were added. */
        public List<User> users() {
            List<User> list = new ArrayList<>(usersByEmail.values());
            list.sort((a, b) -> Integer.compare(Integer.parseInt(a.id), Integer.parseInt(b.id)));
            return list;
        }

        /** The user's password becomes newPassword when current is the one they sign in with; false (nothing kept) when not. */
        public synchronized boolean changePassword(User user, String current, String newPassword) {
            if (current == null || newPassword == null || newPassword.isEmpty() || !user.password.equals(current)) {
                return false;
            }
            user.password = newPassword;
            return true;
        }

        /**
         * The company's password rules, sent at sign-in: the complexity (AC any characters, AN a letter and a number, ANC
         * and a special character, ULANC an upper and a lower case letter, a number and a special character) and the
         * least length.
         */
        String passwordComplexity = "AC";
        int minPasswordLength = 4;

        /** The company sets its password rules (see passwordComplexity). */
        public synchronized void setPasswordRules(String complexity, int minLength) {
            passwordComplexity = complexity;
            minPasswordLength = minLength;
        }

        /** Per user id, the notification settings the user saved last (setting name to its text; see #saveNotificationSettings). */
        final Map<String, Map<String, String>> notificationSettings = new HashMap<>();

        /** Keeps the user's notification settings (these settings replace the same ones kept before); all now kept. */
        public synchronized Map<String, String> saveNotificationSettings(User user, Map<String, String> settings) {
            Map<String, String> kept = notificationSettings.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
            kept.putAll(settings);
            return new LinkedHashMap<>(kept);
        }

        /** Per user id, the ids of the coworkers the user follows, in the order followed (see #follow). */
        final Map<String, Set<String>> follows = new HashMap<>();

        /** The user follows (on) or no longer follows the coworker with this id; false when no other user has the id. */
        public synchronized boolean follow(User user, String otherId, boolean on) {
            if (userWithId(otherId) == null || user.id.equals(otherId)) {
                return false;
            }
            Set<String> followed = follows.computeIfAbsent(user.id, k -> new java.util.LinkedHashSet<>());
            if (on) followed.add(otherId); else followed.remove(otherId);
            return true;
        }

        /** Whether user follows other. */
        public synchronized boolean follows(User user, User other) {
            return follows.getOrDefault(user.id, Collections.emptySet()).contains(other.id);
        }

        /** The users whom user follows, or (followers) who follow user, in the order they joined. */
        public synchronized List<User> followList(User user, boolean followers) {
            List<User> list = new ArrayList<>();
            for (User each : users()) {
                if (!each.id.equals(user.id) && (followers ? follows(each, user) : follows(user, each))) {
                    list.add(each);
                }
            }
            return list;
        }

        /** Per user id, when a reset of the user's password was asked for (ms), oldest first (see requestPasswordReset). */
        final Map<String, List<Long>> passwordResets = new HashMap<>();

        /** Keeps that a reset of the password of the user with this e-mail was asked for at now (ms); the user, or null for none. */
        public synchronized User requestPasswordReset(String email, long now) {
            User user = user(email);
            if (user != null) {
                passwordResets.computeIfAbsent(user.id, k -> new ArrayList<>()).add(now);
            }
            return user;
        }

        /** When resets of the user's password were asked for (ms), oldest first. */
        public synchronized List<Long> passwordResets(User user) {
            return new ArrayList<>(passwordResets.getOrDefault(user.id, Collections.emptyList()));
        }

        /** The org chart: per user id, the id of the user's manager (a user without one is at the top). */
        final Map<String, String> managers = new HashMap<>();

        /** Makes manager the user's manager in the org chart. */
        public synchronized void setManager(User user, User manager) {
            managers.put(user.id, manager.id);
        }

        /** The users whose manager is managerId (null: the users at the top), in the order they were added. */
        synchronized List<User> reportsOf(String managerId) {
            List<User> list = new ArrayList<>();
            for (User each : users()) {
                if (java.util.Objects.equals(managers.get(each.id), managerId)) {
                    list.add(each);
                }
            }
            return list;
        }

        /** One person as the org chart answers: id, name, email, photo, title, reportees_count, has_default_pic, is_following. */
        synchronized Map<String, Object> orgEntry(User each) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", each.id);
            entry.put("name", each.fullName());
            entry.put("email", each.email);
            entry.put("photo", each.photo);
            entry.put("title", "");
            entry.put("reportees_count", String.valueOf(reportsOf(each.id).size()));
            entry.put("has_default_pic", each.photo.isEmpty());
            entry.put("is_following", false);
            return entry;
        }

        /**
         * The org chart around user userId (null: the top): the user, its manager (none at the top), the other
         * reports of that manager (siblings) and the user's own reports (reportees), each list from offset, at most
         * limit; null for an unknown user.
         */
        public synchronized Map<String, Object> orgChart(String userId, int offset, int limit) {
            User user = null;
            for (User each : users()) {
                if (each.id.equals(userId)) {
                    user = each;
                }
            }
            if (userId != null && user == null) {
                return null;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> manager = new ArrayList<>();
            List<Map<String, Object>> siblings = new ArrayList<>();
            if (user != null) {
                out.put("user", orgEntry(user));
                String managerId = managers.get(user.id);
                for (User each : users()) {
                    if (each.id.equals(managerId)) {
                        manager.add(orgEntry(each));
                    }
                }
                for (User each : reportsOf(managerId)) {
                    if (!each.id.equals(user.id)) {
                        siblings.add(orgEntry(each));
                    }
                }
            }
            List<Map<String, Object>> reportees = new ArrayList<>();
            for (User each : reportsOf(userId)) {
                reportees.add(orgEntry(each));
            }
            out.put("manager", manager);
            out.put("siblings", new ArrayList<>(siblings.subList(Math.min(offset, siblings.size()), Math.min(offset + limit, siblings.size()))));
            out.put("reportees", new ArrayList<>(reportees.subList(Math.min(offset, reportees.size()), Math.min(offset + limit, reportees.size()))));
            return out;
        }

        /** Whether the user has a live session. */
        public boolean isSignedIn(User user) {
            return sessions.containsValue(user);
        }

        /** The user a session id belongs to, or null for an unknown or ended session. */
        public User sessionUser(String sessionId) {
            return sessionId == null ? null : sessions.get(sessionId);
        }

        /** A new session for a user who signed in. */
        String openSession(User user) {
            byte[] bytes = new byte[16];
            RANDOM.nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) {
                id.append(String.format(Locale.US, "%02x", b));
            }
            sessions.put(id.toString(), user);
            return id.toString();
        }

        void closeSession(String sessionId) {
            if (sessionId != null) {
                sessions.remove(sessionId);
            }
        }

        /**
         * Stores a feed posted by a user and returns it as the feed requests will answer it, under the keys the
         * app's feed parser reads: HI id, HT feed type (ALL: the company wall), ME poster's name, MX text,
         * FD poster's id, SB time posted (ms), TE category (F: a plain post), LC likes, CNT comments.
         */
        public synchronized Map<String, Object> addFeed(User from, Map<String, Object> posted, long now) {
            Map<String, Object> feed = new LinkedHashMap<>(posted);
            String id = nextId();
            feed.put("HI", id);
            feed.put("HT", "ALL");
            feed.put("ME", from.fullName());
            feed.put("MX", String.valueOf(posted.get("body")));
            feed.put("FD", from.id);
            feed.put("FTG", from.fullName()); // the row's sender line
            feed.put("SB", String.valueOf(now * 1000));
            feed.put("TE", "F");
            feed.put("LC", "0");
            feed.put("CNT", "0");
            if (posted.get("attachments") != null) feed.put("ATTACHMENT_LIST", attachments(posted.get("attachments")));
            feeds.add(0, feed);
            watchers.computeIfAbsent(id, k -> new HashSet<>()).add(from.id);
            notifyAbout(from, feed, "mention", String.valueOf(posted.get("body")), now);
            return feed;
        }

        /**
         * Keeps a direct message a user sends to chosen coworkers (as the app posts it: body, dm_subject, dm_status
         * "draft" for a draft, which only its sender sees, is_ack "Y" when the recipients are asked to acknowledge it,
         * attachments) with the feeds, under the feed parser's keys as addFeed keeps them but with HT "DM" (no wall lists
         * it), and with to_users (each id and name); a sent one switches the company's Direct Messages on. Returns it.
         */
        public synchronized Map<String, Object> addDirectMessage(User from, List<User> to, Map<String, Object> posted, long now) {
            Map<String, Object> feed = new LinkedHashMap<>();
            String id = nextId();
            feed.put("HI", id);
            feed.put("HT", "DM");
            feed.put("ME", from.fullName());
            feed.put("MX", String.valueOf(posted.get("body")));
            feed.put("FD", from.id);
            feed.put("FTG", from.fullName());
            feed.put("SB", String.valueOf(now * 1000));
            feed.put("TE", "F");
            feed.put("LC", "0");
            feed.put("CNT", "0");
            feed.put("dm_subject", posted.get("dm_subject") == null ? "" : String.valueOf(posted.get("dm_subject")));
            List<Map<String, Object>> users = new ArrayList<>();
            for (User each : to) {
                Map<String, Object> named = new LinkedHashMap<>();
                named.put("id", each.id);
                named.put("name", each.fullName());
                users.add(named);
            }
            feed.put("to_users", users);
            feed.put("dm_status", "draft".equals(posted.get("dm_status")) ? "draft" : "sent");
            feed.put("is_ack", "Y".equalsIgnoreCase(String.valueOf(posted.get("is_ack"))) ? "Y" : "N");
            if (posted.get("attachments") != null) feed.put("ATTACHMENT_LIST", attachments(posted.get("attachments")));
            feeds.add(0, feed);
            watchers.computeIfAbsent(id, k -> new HashSet<>()).add(from.id);
            if (!"draft".equals(feed.get("dm_status"))) {
                modules.putIfAbsent("DirectMessage", "Direct Messages");
            }
            return new LinkedHashMap<>(feed);
        }

        /** Whether a direct message was sent to the user (its to_users names the user). */
        @SuppressWarnings("unchecked")
        static boolean sentTo(Map<String, Object> dm, User user) {
            for (Map<String, Object> to : (List<Map<String, Object>>) dm.get("to_users")) {
                if (user.id.equals(to.get("id"))) {
                    return true;
                }
            }
            return false;
        }

        /** Per user id, the ids of the direct messages the user archived (see archiveDirectMessage). */
        final Map<String, Set<String>> archivedBy = new HashMap<>();

        /** A user archives a direct message, or brings an archived one back; false when the user has none with the id. */
        public synchronized boolean archiveDirectMessage(User user, String id) {
            return toggleDirectMessageMark(archivedBy, user, id) != null;
        }

        /** Whether a user has archived the direct message with this id (see archiveDirectMessage). */
        public synchronized boolean directMessageArchived(User user, String id) {
            return archivedBy.getOrDefault(user.id, Collections.emptySet()).contains(id);
        }

        /** Per user id, the ids of the direct messages the user muted (see muteDirectMessage). */
        final Map<String, Set<String>> mutedBy = new HashMap<>();

        /**
         * A user mutes a direct message, or unmutes a muted one (the user's own mark, as archiving is); returns whether
         * it is muted now, or null when the user has none with the id.
         */
        public synchronized Boolean muteDirectMessage(User user, String id) {
            return toggleDirectMessageMark(mutedBy, user, id);
        }

        /** Sets or clears a user's own mark (archived, muted) on a direct message; whether it is set now, or null when
         * the user has none with the id. */
        private Boolean toggleDirectMessageMark(Map<String, Set<String>> marks, User user, String id) {
            for (Map<String, Object> dm : feeds(user, FeedFilter.DIRECT, false, 0, Integer.MAX_VALUE)) {
                if (dm.get("HI").equals(id)) {
                    Set<String> marked = marks.computeIfAbsent(user.id, k -> new HashSet<>());
                    return marked.remove(id) ? false : marked.add(id);
                }
            }
            return null;
        }

        /**
         * The direct messages a user sent or was sent, newest first, as the feeds answer them (with is_archived), for a
         * tab of the app's (the filter it sends, its request type): none the inbox, without drafts and archived ones;
         * 337/338 pinned (those the user watches); 462/464 the user's drafts; 463/465 the archived ones; 521/522 those
         * the user is asked to acknowledge.
         */
        public synchronized List<Map<String, Object>> directMessages(User user, String filter) {
            List<Map<String, Object>> list = new ArrayList<>();
            Set<String> archived = archivedBy.getOrDefault(user.id, Collections.emptySet());
            for (Map<String, Object> dm : feeds(user, FeedFilter.DIRECT, false, 0, Integer.MAX_VALUE)) {
                boolean draft = "draft".equals(dm.get("dm_status"));
                boolean gone = archived.contains(dm.get("HI"));
                dm.put("is_archived", String.valueOf(gone));
                dm.put("is_muted", String.valueOf(mutedBy.getOrDefault(user.id, Collections.emptySet()).contains(dm.get("HI"))));
                boolean listed = "337".equals(filter) || "338".equals(filter) ? !draft && "true".equals(dm.get("is_watched"))
                        : "462".equals(filter) || "464".equals(filter) ? draft
                        : "463".equals(filter) || "465".equals(filter) ? !draft && gone
                        : "521".equals(filter) || "522".equals(filter) ? !draft && "Y".equals(dm.get("is_ack")) && !user.id.equals(dm.get("FD"))
                        : !draft && !gone;
                if (listed) {
                    list.add(dm);
                }
            }
            return list;
        }

        /**
         * The conversation a user names by id: a coworker's id is the chat between the two of them, any other id
         * a group conversation.
         */
        String conversationKey(User user, String conversationId) {
            for (User other : usersByEmail.values()) {
                if (other.id.equals(conversationId)) {
                    int a = Integer.parseInt(user.id);
                    int b = Integer.parseInt(other.id);
                    return Math.min(a, b) + "-" + Math.max(a, b);
                }
            }
            return conversationId;
        }

        /**
         * Keeps a chat message a user sent to a conversation (type "chat": to a coworker's id) and returns it under
         * the keys a pushed chat message has: to, from, type, msgID (the sender's id for it, else a new one),
         * userName, body and sent (ms).
         */
        public synchronized Map<String, Object> addMessage(User from, String to, String type, String messageId, String body,
                                                           long now) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("to", to);
            message.put("from", from.id);
            message.put("type", type);
            message.put("msgID", messageId.isEmpty() ? nextId() : messageId);
            message.put("userName", from.fullName());
            message.put("body", body);
            message.put("sent", String.valueOf(now));
            chats.computeIfAbsent(conversationKey(from, to), k -> new ArrayList<>()).add(message);
            return message;
        }

        /** Up to limit messages of a user's conversation, oldest first: the latest, or those before the message before. */
        public synchronized List<Map<String, Object>> messages(User user, String conversationId, String before, int limit) {
            List<Map<String, Object>> list = chats.getOrDefault(conversationKey(user, conversationId), Collections.emptyList());
            int end = list.size();
            for (int i = 0; before != null && i < list.size(); i++) {
                if (before.equals(list.get(i).get("msgID"))) {
                    end = i;
                }
            }
            return new ArrayList<>(list.subList(Math.max(0, end - limit), end));
        }

        /**
         * The conversations a user takes part in, most recently active first: each chat with a coworker (id and name
         * the coworker's, other_user_id) and each group the user is a member of (or, one not kept as a group, wrote to), with
         * is_group, is_pinned (see togglePin), is_mute and mute_end_time (ms, "0" until unmuted; see muteChat), updated_at (ms), unread_count (the messages others sent after the
         * user's last one), last_message (under the keys of a pushed chat message) and photo (the address of the group's photo,
         * see addGroupPhoto, or of the coworker's; "" for none).
         */
        public synchronized List<Map<String, Object>> conversations(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> chat : chats.entrySet()) {
                String[] pair = chat.getKey().split("-");
                List<Map<String, Object>> messages = chat.getValue();
                int unread = 0;
                for (int i = messages.size() - 1; i >= 0 && !user.id.equals(messages.get(i).get("from")); i--) {
                    unread++;
                }
                boolean group = pair.length != 2;
                String id = group ? chat.getKey() : pair[0].equals(user.id) ? pair[1] : pair[0];
                if (group ? groups.containsKey(id) ? !isMember(user, id) : unread == messages.size() : !pair[0].equals(user.id) && !pair[1].equals(user.id)) {
                    continue;
                }
                String name = group && groups.containsKey(id) ? String.valueOf(groups.get(id).get("name")) : id;
                for (User other : usersByEmail.values()) {
                    name = !group && other.id.equals(id) ? other.fullName() : name;
                }
                Map<String, Object> last = messages.get(messages.size() - 1);
                Map<String, Object> conversation = new LinkedHashMap<>();
                conversation.put("id", id);
                conversation.put("name", name);
                conversation.put("is_group", group);
                conversation.put("is_pinned", isPinned(user, id));
                conversation.put("is_mute", muteEnd(user, id) != null);
                conversation.put("mute_end_time", String.valueOf(muteEnd(user, id) == null ? "" : muteEnd(user, id)));
                conversation.put("other_user_id", group ? "" : id);
                conversation.put("updated_at", last.get("sent"));
                conversation.put("unread_count", String.valueOf(unread));
                conversation.put("last_message", new LinkedHashMap<>(last));
                conversation.put("created_by", group && groups.containsKey(id) ? groups.get(id).get("created_by") : "");
                // the address of the group's photo (addGroupPhoto) or of the coworker's (User#photo); "" for none
                conversation.put("photo", group ? groups.getOrDefault(id, Map.of()).getOrDefault("photo", "")
                        : userWithId(id) == null ? "" : userWithId(id).photo);
                list.add(conversation);
            }
            list.addAll(newGroups(user));
            list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("updated_at")), Long.parseLong((String) a.get("updated_at"))));
            return list;
        }

        /** The feed with this id as the feed requests send it to the user, or null when no feed has the id. */
        public synchronized Map<String, Object> feed(User user, String feedId) {
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                if (feed.get("HI").equals(feedId)) {
                    return feed;
                }
            }
            for (Map<String, Object> feed : feeds(user, FeedFilter.DIRECT, false, 0, Integer.MAX_VALUE)) {
                if (feed.get("HI").equals(feedId)) {
                    return feed;
                }
            }
            return null;
        }

        /**
         * Keeps a comment a user wrote on a feed, in the feed's COMMENT_LIST (oldest first; CNT counts them), and
         * returns it under the keys the app's comment parser reads: HI id, MX text, FD writer's id, ME writer's
         * name, PF platform, SB time written (ms), LC likes. Null when no feed has the id.
         */
        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> addComment(User from, String feedId, String body, long now) {
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId)) {
                    Map<String, Object> comment = comment(nextId(), from, body, String.valueOf(now * 1000));
                    if ("Q".equals(feed.get("TE"))) {
                        // a question's comment is an answer (comment_type A), not accepted until its asker accepts it
                        comment.put("comment_type", "A");
                        comment.put("is_accepted_answer", "false");
                    }
                    List<Map<String, Object>> comments = (List<Map<String, Object>>) feed.computeIfAbsent("COMMENT_LIST",
                            k -> new ArrayList<>());
                    comments.add(comment);
                    feed.put("CNT", String.valueOf(comments.size()));
                    notifyAbout(from, feed, "comment", body, now);
                    return comment;
                }
            }
            return null;
        }

        /**
         * Keeps a user's reply to a comment on a feed in the comment's REPLY_LIST (oldest first) and returns it with
         * the comment's id as parent_id. Null when the feed has no such comment.
         */
        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> addReply(User from, String feedId, String commentId, String body, long now) {
            Map<String, Object> comment = feedComment(feedId, commentId);
            if (comment == null) {
                return null;
            }
            Map<String, Object> reply = comment(nextId(), from, body, String.valueOf(now * 1000));
            reply.put("parent_id", commentId);
            ((List<Map<String, Object>>) comment.computeIfAbsent("REPLY_LIST", k -> new ArrayList<>())).add(reply);
            return reply;
        }

        /** A comment's or reply's writer changes its text (MX); returns it, or null when the user wrote no such comment on the feed. */
        public synchronized Map<String, Object> editComment(User from, String feedId, String commentId, String body) {
            Map<String, Object> comment = feedComment(feedId, commentId);
            if (comment == null || !from.id.equals(comment.get("FD"))) {
                return null;
            }
            comment.put("MX", body);
            comment.put("is_edited", "true");
            return comment;
        }

        /** A comment's or reply's writer deletes it (a comment with its replies; CNT counts the comments left); false when the user wrote no such comment on the feed. */
        @SuppressWarnings("unchecked")
        public synchronized boolean deleteComment(User from, String feedId, String commentId) {
            Map<String, Object> comment = feedComment(feedId, commentId);
            if (comment == null || !from.id.equals(comment.get("FD"))) {
                return false;
            }
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId)) {
                    List<Map<String, Object>> comments = (List<Map<String, Object>>) feed.get("COMMENT_LIST");
                    comments.remove(comment);
                    comments.forEach(kept -> ((List<Map<String, Object>>) kept.getOrDefault("REPLY_LIST", new ArrayList<>())).remove(comment));
                    feed.put("CNT", String.valueOf(comments.size()));
                }
            }
            return true;
        }

        /** The comment, or reply, with this id on the feed; null when there is none. */
        @SuppressWarnings("unchecked")
        synchronized Map<String, Object> feedComment(String feedId, String commentId) {
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId) && feed.get("COMMENT_LIST") != null) {
                    for (Map<String, Object> comment : (List<Map<String, Object>>) feed.get("COMMENT_LIST")) {
                        if (commentId.equals(comment.get("HI"))) {
                            return comment;
                        }
                        for (Map<String, Object> reply : (List<Map<String, Object>>) comment.getOrDefault("REPLY_LIST", List.of())) {
                            if (commentId.equals(reply.get("HI"))) {
                                return reply;
                            }
                        }
                    }
                }
            }
            return null;
        }

        /** The writer of a feed edits it: its text (MX, body) and the attachments it names; returns it, or null when the user wrote no such feed. */
        public synchronized Map<String, Object> editFeed(User from, String feedId, String body, Object attachments) {
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId) && from.id.equals(feed.get("FD"))) {
                    feed.put("MX", body);
                    feed.put("body", body);
                    List<Map<String, Object>> files = attachments(attachments);
                    if (!files.isEmpty()) {
                        feed.put("ATTACHMENT_LIST", files);
                    }
                    return feed;
                }
            }
            return null;
        }

        /** A comment under the keys the app's comment parser reads: HI id, MX text, FD writer's id, ME writer's name, PF, SB time (ms), LC likes. */
        static Map<String, Object> comment(String id, User from, String body, String at) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("HI", id);
            comment.put("MX", body);
            comment.put("FD", from.id);
            comment.put("ME", from.fullName());
            comment.put("PF", "Android");
            comment.put("SB", at);
            comment.put("LC", "0");
            return comment;
        }

        /**
         * A user likes a comment, or reply, on a feed (null: on any feed): its like count (LC) goes up by one. False when
         * the feed has no comment with the id.
         */
        public synchronized boolean likeComment(User from, String feedId, String commentId) {
            for (Map<String, Object> feed : feeds) {
                Map<String, Object> comment = feedId == null || feed.get("HI").equals(feedId) ? feedComment((String) feed.get("HI"), commentId) : null;
                if (comment != null) {
                    if (feedReactions.computeIfAbsent(commentId, k -> new LinkedHashMap<>()).put(from.id, "Like") == null) {
                        comment.put("LC", String.valueOf(Integer.parseInt((String) comment.get("LC")) + 1));
                    }
                    return true;
                }
            }
            return false;
        }

        /** A user takes back the like of a comment or reply (see likeComment): its like count (LC) goes down by one. False when the user gave none. */
        public synchronized boolean unlikeComment(User from, String commentId) {
            if (feedReactions.getOrDefault(commentId, new HashMap<>()).remove(from.id) == null) {
                return false;
            }
            for (Map<String, Object> feed : feeds) {
                Map<String, Object> comment = feedComment((String) feed.get("HI"), commentId);
                if (comment != null) {
                    comment.put("LC", String.valueOf(Integer.parseInt((String) comment.get("LC")) - 1));
                }
            }
            return true;
        }

        /** Per comment id, the ids of the users who downvoted it (see downvoteComment). */
        final Map<String, Set<String>> commentDownvotes = new HashMap<>();

        /** A user downvotes a comment (an answer of a question) on any feed; returns the comment, or null when no feed has it. */
        public synchronized Map<String, Object> downvoteComment(User from, String commentId) {
            for (Map<String, Object> feed : feeds) {
                Map<String, Object> comment = feedComment((String) feed.get("HI"), commentId);
                if (comment != null) {
                    commentDownvotes.computeIfAbsent(commentId, k -> new HashSet<>()).add(from.id);
                    return comment;
                }
            }
            return null;
        }

        /** Who downvoted a comment (see downvoteComment). */
        public synchronized Set<String> commentDownvoters(String commentId) {
            return new HashSet<>(commentDownvotes.getOrDefault(commentId, Collections.emptySet()));
        }

        /** Per user id, the ids of the feeds the user hid (see hideFeed); the user's feed lists leave them out. */
        final Map<String, Set<String>> hiddenBy = new HashMap<>();

        /** A user hides a feed from the user's own lists; false when no feed has the id. */
        public synchronized boolean hideFeed(User user, String feedId) {
            if (!hasFeed(feedId)) {
                return false;
            }
            hiddenBy.computeIfAbsent(user.id, k -> new HashSet<>()).add(feedId);
            return true;
        }

        /** Which feeds to list for a user: all, unread only, watched only, mentioning the user; the user's direct messages. */
        public enum FeedFilter { ALL, WATCHED, MENTIONS, DIRECT }

        /**
         * The feeds for a user, newest first, from offset on: each with the user's own flags,
         * {@code is_watched} and {@code is_unread} (a feed someone else posted that the user has
         * not marked read).
         */
        public synchronized List<Map<String, Object>> feeds(User user, FeedFilter filter, boolean unreadOnly, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            Set<String> read = readBy.getOrDefault(user.id, Collections.emptySet());
            Set<String> hidden = hiddenBy.getOrDefault(user.id, Collections.emptySet());
            String mention = "@" + user.firstName.toLowerCase(Locale.US);
            for (Map<String, Object> feed : feeds) {
                String id = (String) feed.get("HI");
                if (hidden.contains(id)) {
                    continue;
                }
                boolean watched = watchers.getOrDefault(id, Collections.emptySet()).contains(user.id);
                boolean unread = !user.id.equals(feed.get("FD")) && !read.contains(id);
                String body = String.valueOf(feed.get("MX")).toLowerCase(Locale.US);
                // direct messages (HT "DM") only for DIRECT, to their sender and, once sent, their recipients
                boolean direct = "DM".equals(feed.get("HT"));
                if (direct != (filter == FeedFilter.DIRECT) || direct && !user.id.equals(feed.get("FD"))
                        && ("draft".equals(feed.get("dm_status")) || !sentTo(feed, user))) {
                    continue;
                }
                if ((unreadOnly && !unread) || (filter == FeedFilter.WATCHED && !watched)
                        || (filter == FeedFilter.MENTIONS && !body.contains(mention))) {
                    continue;
                }
                Map<String, Object> entry = new LinkedHashMap<>(feed);
                // its comments in the user's saved order (comments_order: NTO newest first, the default; OTN as kept, oldest first)
                entry.computeIfPresent("COMMENT_LIST", (k, v) -> commentsInOrder(user, (List<?>) v));
                entry.put("is_watched", String.valueOf(watched));
                entry.put("is_unread", String.valueOf(unread));
                list.add(entry);
            }
            // newest first, by the time posted (feeds are kept in the order they were added, not their times)
            list.sort((a, b) -> Long.compare(Long.parseLong(String.valueOf(b.getOrDefault("SB", "0"))),
                    Long.parseLong(String.valueOf(a.getOrDefault("SB", "0")))));
            int from = Math.min(Math.max(offset, 0), list.size());
            int to = Math.min(from + limit, list.size());
            return new ArrayList<>(list.subList(from, to));
        }

        /** A copy of a feed's comments (kept oldest first) in the order the user saved (see feedSettings), newest first unless OTN, each with the user's ILC. */
        @SuppressWarnings("unchecked")
        synchronized List<Object> commentsInOrder(User user, List<?> kept) {
            List<Object> comments = new ArrayList<>(kept);
            for (Object each : kept) {
                // ILC, Y when the reading user likes it (see likeComment), as the app's comment parser reads it
                Map<String, Object> comment = (Map<String, Object>) each;
                comment.put("ILC", feedReactions.getOrDefault(comment.get("HI"), Map.of()).containsKey(user.id) ? "Y" : "N");
            }
            if (!"OTN".equals(feedSettings(user).get("comments_order"))) {
                Collections.reverse(comments);
            }
            return comments;
        }

        /** Marks feeds read for a user; returns how many feeds stay unread for the user. */
        synchronized int markRead(User user, List<String> feedIds) {
            readBy.computeIfAbsent(user.id, k -> new HashSet<>()).addAll(feedIds);
            return feeds(user, FeedFilter.ALL, true, 0, Integer.MAX_VALUE).size();
        }

        /** Marks feeds (a direct message too) unread for a user again; returns how many are unread for the user. */
        synchronized int markUnread(User user, List<String> feedIds) {
            readBy.computeIfAbsent(user.id, k -> new HashSet<>()).removeAll(feedIds);
            return feeds(user, FeedFilter.ALL, true, 0, Integer.MAX_VALUE).size();
        }

        /** Marks every feed of the company (not the direct messages) read for a user (mark all as read); returns how many stay unread for the user. */
        synchronized int markAllRead(User user) {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> feed : feeds) {
                if (!"DM".equals(feed.get("HT"))) { // a direct message is read in its own list
                    ids.add((String) feed.get("HI"));
                }
            }
            return markRead(user, ids);
        }

        /** Per user id, the feed settings the user saved (set_user_settings.json's ms_request.feed keys; see feedSettings). */
        final Map<String, Map<String, Object>> feedSettings = new HashMap<>();

        /**
         * A user's feed settings: comments_order (NTO newest first, OTN oldest first), unread_feed_appearence,
         * feeds_tab_order (the tabs' keys, comma separated), feed_tab_config (per tab whether it shows),
         * enable_news_feed_filter, and the tabs' labels (tab_type, my_feeds_label, primary_news_feed_label,
         * secondary_news_feed_label), those the user saved (the app keeps its own for the others).
         */
        public synchronized Map<String, Object> feedSettings(User user) {
            return new LinkedHashMap<>(feedSettings.getOrDefault(user.id, Collections.emptyMap()));
        }

        /** A user saves feed settings (keys as feedSettings answers them); the others stay as they were. */
        public synchronized void saveFeedSettings(User user, Map<String, Object> changed) {
            feedSettings.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).putAll(changed);
        }

        /** Per viewed item ("mode:id": wiki, page, news, course, idea...), per user id, that user's views (see viewed). */
        final Map<String, Map<String, Map<String, Object>>> views = new HashMap<>();

        /**
         * Records that a user viewed an item of a kind (the viewer modes: wiki, page, news, course, idea,
         * campaign_idea) from a platform (A Android, I iPhone, W web...) at now (ms).
         */
        public synchronized void viewed(User user, String kind, String itemId, String platform, long now) {
            Map<String, Object> view = views.computeIfAbsent(kind + ":" + itemId, k -> new LinkedHashMap<>())
                    .computeIfAbsent(user.id, k -> new LinkedHashMap<>());
            view.put("user_id", user.id);
            view.put("name", user.fullName());
            view.put("image_url", "");
            view.put("updated_at", String.valueOf(now));
            view.put("view_count", (Integer) view.getOrDefault("view_count", 0) + 1);
            @SuppressWarnings("unchecked")
            List<String> platforms = (List<String>) view.computeIfAbsent("platforms", k -> new ArrayList<String>());
            if (!platforms.contains(platform)) {
                platforms.add(platform);
            }
        }

        /** Who viewed an item of a kind, the latest viewer first; each user_id, name, image_url, updated_at, view_count, platforms. */
        public synchronized List<Map<String, Object>> viewers(String kind, String itemId) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> view : views.getOrDefault(kind + ":" + itemId, Collections.emptyMap()).values()) {
                Map<String, Object> copy = new LinkedHashMap<>(view);
                copy.put("platforms", new ArrayList<>((List<?>) view.get("platforms")));
                list.add(copy);
            }
            list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("updated_at")), Long.parseLong((String) a.get("updated_at"))));
            return list;
        }

        /** Hashtags, in the order added (see addHashtag). */
        final List<Map<String, Object>> hashtags = new ArrayList<>();

        /** Keeps a hashtag of the company: id, name (without "#") and color (hex without "#"; grey when new). */
        public synchronized Map<String, Object> addHashtag(String name) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("id", nextId());
            tag.put("name", name);
            tag.put("color", "607D8B");
            hashtags.add(tag);
            modules.putIfAbsent("HashTag", "Hashtags");
            return new LinkedHashMap<>(tag);
        }

        /** The posts of the company's Posts module, newest first (see addPost). */
        final List<Map<String, Object>> modulePosts = new ArrayList<>();

        /**
         * A user publishes a post in the Posts module at now (seconds), as one of a kind: "" a post, "announcement",
         * "pinned" (a post pinned to the top), "archived" or "acknowledge" (an announcement its readers are asked to
         * acknowledge), or keeps it unpublished, "draft" or "scheduled" (seen by its writer alone); a published one is
         * announced by a feed of its writer's with its title; the company's menu lists Posts. Returns it: id, title,
         * description, created_by, created_name, created_at and updated_at (ms), is_announcement, is_pinned, is_archived,
         * is_draft, is_scheduled, is_post_ack_required and, published, associated_feed_id (the feed that announced it).
         */
        public synchronized Map<String, Object> addPost(User from, String title, String description, String kind, long now) {
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("id", nextId());
            post.put("title", title);
            post.put("description", description);
            post.put("created_by", from.id);
            post.put("created_name", from.fullName());
            post.put("created_at", String.valueOf(now * 1000));
            post.put("updated_at", String.valueOf(now * 1000));
            post.put("is_announcement", String.valueOf("announcement".equals(kind) || "acknowledge".equals(kind)));
            post.put("is_pinned", String.valueOf("pinned".equals(kind)));
            post.put("is_archived", String.valueOf("archived".equals(kind)));
            post.put("is_draft", String.valueOf("draft".equals(kind)));
            post.put("is_scheduled", String.valueOf("scheduled".equals(kind)));
            post.put("is_post_ack_required", String.valueOf("acknowledge".equals(kind)));
            if (!"draft".equals(kind) && !"scheduled".equals(kind)) {
                post.put("associated_feed_id", addFeed(from, Map.of("body", title), now).get("HI"));
            }
            modulePosts.add(0, post);
            addPostHistory(post, from.fullName() + " saved it as a " + ("draft".equals(kind) ? "draft." : "post."), now * 1000);
            modules.putIfAbsent("Posts", "Posts");
            return new LinkedHashMap<>(post);
        }

        /**
         * The Posts module's tab of a user (filter: announcement, pinned, archived, and the user's own draft and
         * scheduled; none: every published post not archived, the company's alert posts with them), newest first.
         */
        public synchronized List<Map<String, Object>> modulePosts(User user, String filter) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> post : modulePosts) {
                boolean archived = "true".equals(post.get("is_archived"));
                boolean unpublished = "true".equals(post.get("is_draft")) || "true".equals(post.get("is_scheduled"));
                if (unpublished && !user.id.equals(post.get("created_by"))) {
                    continue;
                }
                if (filter == null || filter.isEmpty() ? !archived && !unpublished : "true".equals(post.get("is_" + filter))) {
                    list.add(modulePostFor(user, post));
                }
            }
            if (filter == null || filter.isEmpty()) {
                list.addAll(posts(user));
                list.sort((a, b) -> Long.compare(Long.parseLong(String.valueOf(b.get("created_at"))),
                        Long.parseLong(String.valueOf(a.get("created_at")))));
            }
            return list;
        }

        /**
         * A post of the Posts module as a user gets it: can_edit and can_delete for its writer, created_from_mobile
         * when its text holds no markup (plain text, as the app writes it, which the app's form edits), and is_post_acked
         * when the user acknowledged it (see acknowledgePost).
         */
        Map<String, Object> modulePostFor(User user, Map<String, Object> post) {
            Map<String, Object> copy = new LinkedHashMap<>(post);
            copy.put("is_post_acked", String.valueOf(postAcks.getOrDefault(post.get("associated_feed_id"), Set.of()).contains(user.id)));
            copy.put("can_edit", String.valueOf(user.id.equals(post.get("created_by"))));
            copy.put("can_delete", String.valueOf(user.id.equals(post.get("created_by"))));
            copy.put("created_from_mobile", String.valueOf(!String.valueOf(post.get("description")).contains("<")));
            return copy;
        }

        /** Per feed id that announced a post asking to be acknowledged, the ids of the users who acknowledged it. */
        final Map<String, Set<String>> postAcks = new HashMap<>();

        /** A user acknowledges a post of the Posts module that asks for it, by the feed that announced it; false for none. */
        public synchronized boolean acknowledgePost(User user, String feedId) {
            for (Map<String, Object> post : modulePosts) {
                if (feedId.equals(post.get("associated_feed_id")) && "true".equals(post.get("is_post_ack_required"))) {
                    postAcks.computeIfAbsent(feedId, k -> new HashSet<>()).add(user.id);
                    return true;
                }
            }
            return false;
        }

        /** Per feed id, the flags users gave it, in turn: each user_id, type (1 inappropriate, 2 against the policy) and message. */
        final Map<String, List<Map<String, Object>>> feedFlags = new HashMap<>();

        /** A user flags a feed (a post's, by the feed that announced it too); false when no feed has the id. */
        public synchronized boolean flagFeed(User user, String feedId, String type, String message) {
            if (!hasFeed(feedId)) {
                return false;
            }
            feedFlags.computeIfAbsent(feedId, k -> new ArrayList<>()).add(new LinkedHashMap<>(Map.of("user_id", user.id, "type", type, "message", message)));
            return true;
        }

        /** The flags given a feed (see flagFeed), in turn. */
        public synchronized List<Map<String, Object>> feedFlags(String feedId) {
            return new ArrayList<>(feedFlags.getOrDefault(feedId, Collections.emptyList()));
        }

        /** Per post id of the Posts module, what was done to it, the earliest first: each text and created_at (ms). */
        final Map<String, List<Map<String, Object>>> postHistory = new HashMap<>();

        void addPostHistory(Map<String, Object> post, String text, long at) {
            postHistory.computeIfAbsent(String.valueOf(post.get("id")), k -> new ArrayList<>()).add(new LinkedHashMap<>(Map.of("text", text, "created_at", at)));
        }

        /** A post's history (see postHistory), the latest first, for its writer; null for none. */
        public synchronized List<Map<String, Object>> postHistory(User user, String id) {
            Map<String, Object> post = modulePost(user, id);
            if (post == null || !user.id.equals(post.get("created_by"))) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>(postHistory.getOrDefault(id, Collections.emptyList()));
            Collections.reverse(list);
            return list;
        }

        /** A post of the Posts module the user sees (published, or a draft or scheduled post of theirs) as modulePostFor; null for none. */
        public synchronized Map<String, Object> modulePost(User user, String id) {
            for (Map<String, Object> post : modulePosts) {
                if (post.get("id").equals(id) && ("false".equals(post.get("is_draft")) && "false".equals(post.get("is_scheduled"))
                        || user.id.equals(post.get("created_by")))) {
                    return modulePostFor(user, post);
                }
            }
            return null;
        }

        /** Its writer deletes a post of the Posts module (draftOnly: only a draft, discarded); false for none. */
        public synchronized boolean deletePost(User from, String id, boolean draftOnly) {
            return modulePosts.removeIf(post -> post.get("id").equals(id) && from.id.equals(post.get("created_by"))
                    && (!draftOnly || "true".equals(post.get("is_draft"))));
        }

        /** Its writer edits a post of the Posts module: its title and text. Returns it as modulePostFor; null for none. */
        public synchronized Map<String, Object> editPost(User from, String id, String title, String description) {
            for (Map<String, Object> post : modulePosts) {
                if (post.get("id").equals(id) && from.id.equals(post.get("created_by"))) {
                    post.put("title", title);
                    post.put("description", description);
                    post.put("updated_at", String.valueOf(System.currentTimeMillis()));
                    addPostHistory(post, from.fullName() + " edited it.", System.currentTimeMillis());
                    return modulePostFor(from, post);
                }
            }
            return null;
        }

        /** Per post id of the Posts module, its social advocacy's type (post or custom_url) while its writer has it on. */
        final Map<String, String> socialAdvocacy = new HashMap<>();

        /** Its writer turns a post's social advocacy on (of a type: post or custom_url) or off; false for none. */
        public synchronized boolean setSocialAdvocacy(User from, String id, boolean enabled, String type) {
            for (Map<String, Object> post : modulePosts) {
                if (post.get("id").equals(id) && from.id.equals(post.get("created_by"))) {
                    if (enabled) {
                        socialAdvocacy.put(id, type);
                    } else {
                        socialAdvocacy.remove(id);
                    }
                    return true;
                }
            }
            return false;
        }

        /** A post's social advocacy type while it is on (see setSocialAdvocacy), else null. */
        public synchronized String socialAdvocacy(String id) {
            return socialAdvocacy.get(id);
        }

        /** Per user id, the ids of the hashtags the user follows (see followHashtag). */
        final Map<String, Set<String>> followedHashtags = new HashMap<>();

        /** A user follows a hashtag (follow) or stops following it; false when no hashtag has the id. */
        public synchronized boolean followHashtag(User user, String tagId, boolean follow) {
            for (Map<String, Object> tag : hashtags) {
                if (tag.get("id").equals(tagId)) {
                    Set<String> followed = followedHashtags.computeIfAbsent(user.id, k -> new HashSet<>());
                    if (follow) {
                        followed.add(tagId);
                    } else {
                        followed.remove(tagId);
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * The feeds the user sees whose text names the hashtag ("#name", in any case), newest first, a page from
         * offset; null when no hashtag has the id.
         */
        public synchronized List<Map<String, Object>> hashtagFeeds(User user, String tagId, int offset, int limit) {
            String name = null;
            for (Map<String, Object> tag : hashtags) {
                if (tag.get("id").equals(tagId)) {
                    name = "#" + String.valueOf(tag.get("name")).toLowerCase(Locale.US);
                }
            }
            if (name == null) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                if (java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(name) + "(?![\\w])")
                        .matcher(String.valueOf(feed.get("MX")).toLowerCase(Locale.US)).find()) {
                    list.add(feed);
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * A hashtag's details for a user: id, name, color, description (""), is_followed (whether the user follows it),
         * followers (how many users follow it), items (how many of the user's feeds name it), can_edit and can_delete
         * (false); null when no hashtag has the id.
         */
        public synchronized Map<String, Object> hashtagDetails(User user, String tagId) {
            for (Map<String, Object> tag : hashtags) {
                if (tag.get("id").equals(tagId)) {
                    Map<String, Object> details = new LinkedHashMap<>(tag);
                    details.put("description", "");
                    details.put("is_followed", String.valueOf(followedHashtags.getOrDefault(user.id, Collections.emptySet()).contains(tagId)));
                    details.put("followers", String.valueOf(followedHashtags.values().stream().filter(ids -> ids.contains(tagId)).count()));
                    details.put("items", String.valueOf(hashtagFeeds(user, tagId, 0, Integer.MAX_VALUE).size()));
                    details.put("can_edit", "false");
                    details.put("can_delete", "false");
                    return details;
                }
            }
            return null;
        }

        /**
         * A page of the hashtags of a category, from offset: POPULAR, the ones the user's feeds name most first (then
         * in the order added); FOLLOW, the ones the user follows; any other category, all of them in the order added (the
         * store keeps no categories); each with is_followed, whether the user follows it.
         */
        public synchronized List<Map<String, Object>> hashtagsOf(User user, String category, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<Object, Integer> uses = new HashMap<>();
            for (Map<String, Object> tag : hashtags) {
                Map<String, Object> entry = new LinkedHashMap<>(tag);
                entry.put("is_followed", String.valueOf(followedHashtags.getOrDefault(user.id, Collections.emptySet()).contains(tag.get("id"))));
                if ("FOLLOW".equalsIgnoreCase(category) && !"true".equals(entry.get("is_followed"))) {
                    continue;
                }
                list.add(entry);
                uses.put(tag.get("id"), hashtagFeeds(user, (String) tag.get("id"), 0, Integer.MAX_VALUE).size());
            }
            if ("POPULAR".equalsIgnoreCase(category)) {
                list.sort((a, b) -> uses.get(b.get("id")) - uses.get(a.get("id")));
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** Tasks, newest first (see addTask). */
        final List<Map<String, Object>> tasks = new ArrayList<>();

        /**
         * Keeps a task one user gave another (or themself), pending: id, title, notes, status "Not Yet Started" (the
         * state words of the app's AdvancedTask; done is "Finished", see taskAction), priority,
         * assigner_id, assigner_name, assignee_id, assignee_name, due_date (ms, "" for none), created_at and
         * updated_at (ms), and task_identifier, the ID its details show (T- and the company's count of tasks with it).
         */
        public synchronized Map<String, Object> addTask(User from, User to, String title, int priority, long dueMillis, long now) {
            return addTask(from, to, title, "", priority, dueMillis, now);
        }

        /** A task as addTask keeps it, with its notes (its description). */
        public synchronized Map<String, Object> addTask(User from, User to, String title, String notes, int priority, long dueMillis, long now) {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("id", nextId());
            task.put("task_identifier", "T-" + (tasks.size() + 1));
            task.put("title", title);
            task.put("notes", notes);
            task.put("status", "Not Yet Started");
            task.put("priority", String.valueOf(priority));
            task.put("assigner_id", from.id);
            task.put("assigner_name", from.fullName());
            task.put("assignee_id", to.id);
            task.put("assignee_name", to.fullName());
            task.put("due_date", dueMillis > 0 ? String.valueOf(dueMillis) : "");
            task.put("created_at", String.valueOf(now));
            task.put("updated_at", String.valueOf(now));
            tasks.add(0, task);
            return new LinkedHashMap<>(task);
        }

        /** The user's tasks (given to or by the user, done or not) whose title holds the text, in any case; newest first. */
        public synchronized List<Map<String, Object>> searchTasks(User user, String text) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> task : tasks) {
                if ((user.id.equals(task.get("assignee_id")) || user.id.equals(task.get("assigner_id")))
                        && String.valueOf(task.get("title")).toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US))) {
                    list.add(taskFor(user, task));
                }
            }
            return list;
        }

        /**
         * A task as a user reads it: its keys (see addTask), the bucket of the user's tasks it is in (see taskPage) and
         * the actions the user may take on it, as the task's details offer them: Complete while it is pending and Reopen
         * once done, for the one it is given to; none for others.
         */
        synchronized Map<String, Object> taskFor(User user, Map<String, Object> task) {
            Map<String, Object> copy = new LinkedHashMap<>(task);
            boolean mine = user.id.equals(task.get("assignee_id"));
            boolean done = "Finished".equals(task.get("status"));
            copy.put("actions", !mine ? List.of() : List.of(done ? "Reopen" : "Complete"));
            copy.put("bucket", !mine ? "Tasks_as_creator" : done ? "Completed_Tasks" : "Pending_Tasks"); // the tasks page it is in
            return copy;
        }

        /** The task with this id as the user reads it (see taskFor), when it is given to or by the user; else null. */
        public synchronized Map<String, Object> task(User user, String taskId) {
            for (Map<String, Object> task : tasks) {
                if (task.get("id").equals(taskId) && (user.id.equals(task.get("assignee_id")) || user.id.equals(task.get("assigner_id")))) {
                    return taskFor(user, task);
                }
            }
            return null;
        }

        /**
         * The user takes one of the actions the task offers them (see taskFor) at now (ms): Complete marks it done
         * ("Finished"), Reopen pending again ("Reopened"). Returns the task as the user then reads it, or null when it offers them no such action.
         */
        public synchronized Map<String, Object> taskAction(User user, String taskId, String action, long now) {
            Map<String, Object> read = task(user, taskId);
            if (read == null || !((List<?>) read.get("actions")).contains(action)) {
                return null;
            }
            for (Map<String, Object> task : tasks) {
                if (task.get("id").equals(taskId)) {
                    task.put("status", "Complete".equals(action) ? "Finished" : "Reopened");
                    task.put("updated_at", String.valueOf(now));
                }
            }
            return task(user, taskId);
        }

        /** A user deletes a task the user gave: no list has it from then on. False when the user gave no task with the id. */
        public synchronized boolean deleteTask(User user, String taskId) {
            return tasks.removeIf(task -> task.get("id").equals(taskId) && user.id.equals(task.get("assigner_id")));
        }

        /** Marks a task done (status "Finished") at now (ms); false when no task has the id. */
        public synchronized boolean completeTask(String taskId, long now) {
            for (Map<String, Object> task : tasks) {
                if (task.get("id").equals(taskId)) {
                    task.put("status", "Finished");
                    task.put("updated_at", String.valueOf(now));
                    return true;
                }
            }
            return false;
        }

        /**
         * A page (from 1) of a user's tasks in a bucket, newest first: Pending_Tasks (given to the user, not done),
         * Tasks_as_creator (given by the user to others, not done) or Completed_Tasks (given to the user, done); sorted
         * by the app's sort choice: 0 by sequence (as kept), 1 by priority (highest first), 2 by due date (soonest first,
         * undated last).
         */
        public synchronized List<Map<String, Object>> taskPage(User user, String bucket, int page, int limit, int sort) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> task : tasks) {
                boolean mine = user.id.equals(task.get("assignee_id"));
                boolean done = "Finished".equals(task.get("status"));
                boolean given = user.id.equals(task.get("assigner_id")) && !mine;
                if ("Pending_Tasks".equals(bucket) && mine && !done || "Completed_Tasks".equals(bucket) && mine && done
                        || "Tasks_as_creator".equals(bucket) && given && !done) {
                    list.add(taskFor(user, task));
                }
            }
            if (sort == 1) {
                list.sort((a, b) -> Integer.parseInt((String) b.get("priority")) - Integer.parseInt((String) a.get("priority")));
            } else if (sort == 2) {
                list.sort(java.util.Comparator.comparingLong(task -> "".equals(task.get("due_date")) ? Long.MAX_VALUE : Long.parseLong((String) task.get("due_date"))));
            }
            int from = Math.min((Math.max(page, 1) - 1) * limit, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** Idea campaigns, newest first, and per campaign id its ideas, newest first (see addIdeaCampaign, addIdea). */
        final List<Map<String, Object>> ideaCampaigns = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> campaignIdeas = new HashMap<>();

        /**
         * Keeps an idea campaign a user started (now in ms), open for ideas: id, title, description, status "Open",
         * creator_id, creator_name, created_at and start_date (ms) and ideas_count.
         */
        public synchronized Map<String, Object> addIdeaCampaign(User creator, String title, String description, long now) {
            Map<String, Object> campaign = new LinkedHashMap<>();
            campaign.put("id", nextId());
            campaign.put("title", title);
            campaign.put("description", description);
            campaign.put("status", "Open");
            campaign.put("creator_id", creator.id);
            campaign.put("creator_name", creator.fullName());
            campaign.put("created_at", String.valueOf(now));
            campaign.put("start_date", String.valueOf(now));
            campaign.put("ideas_count", 0);
            ideaCampaigns.add(0, campaign);
            campaignIdeas.put((String) campaign.get("id"), new ArrayList<>());
            return new LinkedHashMap<>(campaign);
        }

        /**
         * Keeps an idea a user gave to a campaign (now in ms): id, title, description, status "New", creator_id,
         * creator_name, created_at, idea_campaign_id and parent_campaign_name; null when no campaign has the id.
         */
        public synchronized Map<String, Object> addIdea(User creator, String campaignId, String title, String description, long now) {
            Map<String, Object> campaign = ideaCampaign(campaignId);
            if (campaign == null) {
                return null;
            }
            Map<String, Object> idea = new LinkedHashMap<>();
            idea.put("id", nextId());
            idea.put("title", title);
            idea.put("description", description);
            idea.put("status", "New");
            idea.put("creator_id", creator.id);
            idea.put("creator_name", creator.fullName());
            idea.put("created_at", String.valueOf(now));
            idea.put("idea_campaign_id", campaignId);
            idea.put("parent_campaign_name", campaign.get("title"));
            campaignIdeas.get(campaignId).add(0, idea);
            campaign.put("ideas_count", campaignIdeas.get(campaignId).size());
            return new LinkedHashMap<>(idea);
        }

        /** The idea campaign with this id, or null. */
        public synchronized Map<String, Object> ideaCampaign(String id) {
            for (Map<String, Object> campaign : ideaCampaigns) {
                if (campaign.get("id").equals(id)) {
                    return campaign;
                }
            }
            return null;
        }

        /** A page of the idea campaigns, newest first. */
        public synchronized List<Map<String, Object>> ideaCampaigns(int from, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = Math.max(from, 0); i < Math.min(from + limit, ideaCampaigns.size()); i++) {
                list.add(new LinkedHashMap<>(ideaCampaigns.get(i)));
            }
            return list;
        }

        /** A page of a campaign's ideas, newest first; null when no campaign has the id. */
        public synchronized List<Map<String, Object>> campaignIdeas(String campaignId, int from, int limit) {
            List<Map<String, Object>> ideas = campaignIdeas.get(campaignId);
            if (ideas == null) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = Math.max(from, 0); i < Math.min(from + limit, ideas.size()); i++) {
                list.add(new LinkedHashMap<>(ideas.get(i)));
            }
            return list;
        }

        /** The idea categories in the order made: id and name; an idea filed under one carries its category_id. */
        final List<Map<String, Object>> ideaCategories = new ArrayList<>();

        /** Makes an idea category and files the ideas with these ids under it; returns its id. */
        public synchronized String addIdeaCategory(String name, String... ideaIds) {
            String id = nextId();
            ideaCategories.add(new LinkedHashMap<>(Map.of("id", id, "name", name)));
            for (String ideaId : ideaIds) {
                keptIdea(ideaId).put("category_id", id);
            }
            return id;
        }

        /** The idea categories, each with ideas_count, how many ideas are filed under it. */
        public synchronized List<Map<String, Object>> ideaCategories() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : ideaCategories) {
                Map<String, Object> entry = new LinkedHashMap<>(category);
                entry.put("ideas_count", ideas((String) category.get("id"), 0, Integer.MAX_VALUE).size());
                list.add(entry);
            }
            return list;
        }

        /** Per idea id, per user id, that user's vote (true yes, false no), and its comments, oldest first (see voteIdea, commentIdea). */
        final Map<String, Map<String, Boolean>> ideaVotes = new HashMap<>();
        final Map<String, List<Map<String, Object>>> ideaComments = new HashMap<>();

        /** The idea with this id as kept (see addIdea), or null. */
        synchronized Map<String, Object> keptIdea(String ideaId) {
            for (List<Map<String, Object>> ideas : campaignIdeas.values()) {
                for (Map<String, Object> idea : ideas) {
                    if (idea.get("id").equals(ideaId)) {
                        return idea;
                    }
                }
            }
            return null;
        }

        /**
         * An idea as a user reads it, the user's view counted (see viewed, kind "idea"): the keys of addIdea, with
         * upvote_count, downvote_count, i_upvoted, i_downvoted (the user's vote), unique_view_count, comment_count and its comments (in the user's saved order, see commentsInOrder; the keys of the app's
         * comment parser, see comment). Null when no idea has the id.
         */
        public synchronized Map<String, Object> readIdea(User user, String ideaId, long now) {
            Map<String, Object> kept = keptIdea(ideaId);
            if (kept == null) {
                return null;
            }
            viewed(user, "idea", ideaId, "A", now);
            Map<String, Object> idea = new LinkedHashMap<>(kept);
            Map<String, Boolean> votes = ideaVotes.getOrDefault(ideaId, Collections.emptyMap());
            List<Map<String, Object>> comments = ideaComments.getOrDefault(ideaId, Collections.emptyList());
            idea.put("upvote_count", Collections.frequency(votes.values(), true));
            idea.put("downvote_count", Collections.frequency(votes.values(), false));
            idea.put("i_upvoted", Boolean.TRUE.equals(votes.get(user.id)));
            idea.put("i_downvoted", Boolean.FALSE.equals(votes.get(user.id)));
            idea.put("unique_view_count", views.get("idea:" + ideaId).size());
            idea.put("comment_count", comments.size());
            idea.put("comments", commentsInOrder(user, comments));
            return idea;
        }

        /**
         * Marks each idea with its counts as the user reads them in a list (see readIdea, no view counted): upvote_count,
         * downvote_count, i_upvoted, i_downvoted, unique_view_count and comment_count; returns the list.
         */
        public synchronized List<Map<String, Object>> withIdeaCounts(User user, List<Map<String, Object>> ideas) {
            for (Map<String, Object> idea : ideas == null ? List.<Map<String, Object>>of() : ideas) {
                Map<String, Boolean> votes = ideaVotes.getOrDefault(idea.get("id"), Collections.emptyMap());
                idea.put("upvote_count", Collections.frequency(votes.values(), true));
                idea.put("downvote_count", Collections.frequency(votes.values(), false));
                idea.put("i_upvoted", Boolean.TRUE.equals(votes.get(user.id)));
                idea.put("i_downvoted", Boolean.FALSE.equals(votes.get(user.id)));
                idea.put("unique_view_count", views.getOrDefault("idea:" + idea.get("id"), Collections.emptyMap()).size());
                idea.put("comment_count", ideaComments.getOrDefault(idea.get("id"), Collections.emptyList()).size());
            }
            return ideas;
        }

        /** A user votes yes or no on an idea (a later vote replaces theirs); returns its yes votes, or -1 when no idea has the id. */
        public synchronized int voteIdea(User user, String ideaId, boolean yes) {
            if (keptIdea(ideaId) == null) {
                return -1;
            }
            Map<String, Boolean> votes = ideaVotes.computeIfAbsent(ideaId, k -> new LinkedHashMap<>());
            votes.put(user.id, yes);
            return Collections.frequency(votes.values(), true);
        }

        /** Keeps a comment a user wrote on an idea (now in seconds) and returns it as comment does; null when no idea has the id. */
        public synchronized Map<String, Object> commentIdea(User from, String ideaId, String body, long now) {
            if (keptIdea(ideaId) == null) {
                return null;
            }
            Map<String, Object> comment = comment(nextId(), from, body, String.valueOf(now * 1000));
            ideaComments.computeIfAbsent(ideaId, k -> new ArrayList<>()).add(comment);
            return comment;
        }

        /** Per award feed id (see giveAward), the ids of the users the award went to. */
        final Map<String, List<String>> awardRecipients = new HashMap<>();

        /** Per award feed id (see giveAward), the award's name. */
        final Map<String, String> awardNames = new HashMap<>();

        /**
         * The awards a user was given (a profile's Awards), newest first, a page from offset: the recognition feeds the
         * viewer sees that went to the user, each with label1 the award's name and points those of the award of that name
         * (see #addAward; "0" for none).
         */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> awardsGivenTo(User viewer, String userId, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : awardFeeds(viewer, 0, Integer.MAX_VALUE)) {
                if (awardRecipients.getOrDefault((String) feed.get("HI"), Collections.emptyList()).contains(userId)) {
                    String name = awardNames.get((String) feed.get("HI"));
                    feed.put("label1", name);
                    feed.put("SL", ""); // the award's picture: none
                    feed.put("points", awardCategories.stream().flatMap(c -> ((List<Map<String, Object>>) c.get("awards")).stream())
                            .filter(award -> award.get("name").equals(name)).map(award -> award.get("points")).findFirst().orElse("0"));
                    list.add(feed);
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * Keeps an award a user gave coworkers: a recognition feed (TE "RC") on the company wall whose text names the
         * giver, the recipients, the award and the giver's message (now in seconds); the recipients count on the
         * leaderboard, and the menu lists Recognition, from then on.
         */
        public synchronized Map<String, Object> giveAward(User from, List<User> to, String award, String message, long now) {
            List<String> names = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (User user : to) {
                names.add(user.fullName());
                ids.add(user.id);
            }
            Map<String, Object> posted = new LinkedHashMap<>();
            posted.put("body", from.fullName() + " gave " + String.join(", ", names) + " the " + award + " award: " + message);
            Map<String, Object> feed = addFeed(from, posted, now);
            feed.put("TE", "RC");
            awardRecipients.put((String) feed.get("HI"), ids);
            awardNames.put((String) feed.get("HI"), award);
            modules.putIfAbsent("Recognition", "Recognition");
            return feed;
        }

        /** The recognition feeds (awards given) the user sees, newest first, a page from offset. */
        public synchronized List<Map<String, Object>> awardFeeds(User user, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                if ("RC".equals(feed.get("TE"))) {
                    list.add(feed);
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * Keeps a greeting a user sent a coworker (the greeting's kind, as "birthday" or "work anniversary", and the
         * sender's message, now in seconds): a greeting feed (TE "GR") on the company wall, with the coworker as its
         * target (HO), whose text names the sender, the coworker, the greeting and the message; the menu lists Greetings
         * from then on.
         */
        public synchronized Map<String, Object> sendGreeting(User from, User to, String greeting, String message, long now) {
            Map<String, Object> posted = new LinkedHashMap<>();
            posted.put("body", from.fullName() + " sent " + to.fullName() + " a " + greeting + " greeting: " + message);
            Map<String, Object> feed = addFeed(from, posted, now);
            feed.put("TE", "GR");
            feed.put("HO", to.id);
            modules.putIfAbsent("Greetings", "Greetings");
            return feed;
        }

        /** The greeting feeds (greetings sent) the user sees, newest first, a page from offset. */
        public synchronized List<Map<String, Object>> greetingFeeds(User user, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                if ("GR".equals(feed.get("TE"))) {
                    list.add(feed);
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * Keeps a question a user asked (POST feeds.json?category=Q, or posted as addFeed takes it; now in seconds): a
         * feed of category Q (TE) on the company wall, whose comments are its answers; the menu lists Questions from then on.
         */
        public synchronized Map<String, Object> askQuestion(User from, Map<String, Object> posted, long now) {
            Map<String, Object> feed = addFeed(from, posted, now);
            feed.put("TE", "Q");
            modules.putIfAbsent("Questions", "Questions");
            return feed;
        }

        /**
         * The questions (feeds of category Q) the user sees, newest first, a page from offset: all of them (no filter),
         * ANSWERED_QUES those with an answer (a comment), UNANSWERED_QUES those without; PINNED_QUES those the user
         * pinned (watches: a feed's pin is its watch, see #watch).
         */
        public synchronized List<Map<String, Object>> questions(User user, String filter, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                boolean answered = feed.get("COMMENT_LIST") != null && !((List<?>) feed.get("COMMENT_LIST")).isEmpty();
                if ("Q".equals(feed.get("TE")) && !("PINNED_QUES".equals(filter) && !"true".equals(feed.get("is_watched")))
                        && !("ANSWERED_QUES".equals(filter) && !answered) && !("UNANSWERED_QUES".equals(filter) && answered)) {
                    list.add(feed);
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * The asker of a question accepts one of its answers (its other answers are then not accepted), or takes the
         * acceptance back: the answer's is_accepted_answer. Returns the answer; null when the feed is no question the user
         * asked or has no answer with the id.
         */
        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> acceptAnswer(User user, String feedId, String commentId, boolean accepted) {
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId) && "Q".equals(feed.get("TE")) && user.id.equals(feed.get("FD"))
                        && feed.get("COMMENT_LIST") != null) {
                    List<Map<String, Object>> answers = (List<Map<String, Object>>) feed.get("COMMENT_LIST");
                    Map<String, Object> answer = null;
                    for (Map<String, Object> comment : answers) {
                        answer = comment.get("HI").equals(commentId) ? comment : answer;
                    }
                    for (Map<String, Object> comment : answers) {
                        if (answer != null && (accepted || comment == answer)) {
                            comment.put("is_accepted_answer", String.valueOf(accepted && comment == answer));
                        }
                    }
                    return answer;
                }
            }
            return null;
        }

        /**
         * The colleague leaderboard: the users given awards since a time (ms), most awards first (then by name), each
         * as id, name, rank (1, 2, ...), type "user", image and award_count.
         */
        public synchronized List<Map<String, Object>> awardLeaders(long sinceMillis) {
            Map<String, Integer> counts = new HashMap<>();
            for (Map<String, Object> feed : feeds) {
                List<String> to = awardRecipients.get((String) feed.get("HI"));
                if (to != null && Long.parseLong((String) feed.get("SB")) >= sinceMillis) {
                    for (String id : to) {
                        counts.merge(id, 1, Integer::sum);
                    }
                }
            }
            List<User> leaders = new ArrayList<>();
            for (User user : users()) {
                if (counts.containsKey(user.id)) {
                    leaders.add(user);
                }
            }
            leaders.sort((a, b) -> counts.get(a.id).equals(counts.get(b.id)) ? a.fullName().compareTo(b.fullName())
                    : counts.get(b.id) - counts.get(a.id));
            List<Map<String, Object>> list = new ArrayList<>();
            for (User user : leaders) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", user.id);
                entry.put("name", user.fullName());
                entry.put("rank", String.valueOf(list.size() + 1));
                entry.put("type", "user");
                entry.put("image", "");
                entry.put("award_count", String.valueOf(counts.get(user.id)));
                list.add(entry);
            }
            return list;
        }

        /** Per user id, the user's to-dos, oldest first, each as the map the to-do requests answer with. */
        final Map<String, List<Map<String, Object>>> todos = new HashMap<>();
        /** Per user id, the user's to-do sections (the app's to-do priorities), in the order the pending list shows them. */
        final Map<String, List<Map<String, Object>>> todoSections = new HashMap<>();

        /**
         * A user's to-do sections under the keys the app's to-do parser reads: id, priority, priority_name,
         * description, color, share_with ("0": the user only) and is_enable. Every user has the default section,
         * priority 0, which the to-dos of a deleted section move to.
         */
        public synchronized List<Map<String, Object>> todoSections(User user) {
            List<Map<String, Object>> sections = todoSections.computeIfAbsent(user.id, k -> {
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("id", nextId());
                section.put("priority", "0");
                section.put("priority_name", "General");
                section.put("description", "");
                section.put("color", "#607D8B");
                section.put("share_with", "0");
                section.put("is_enable", "true");
                return new ArrayList<>(List.of(section));
            });
            List<Map<String, Object>> copy = new ArrayList<>();
            for (Map<String, Object> section : sections) {
                copy.add(new LinkedHashMap<>(section));
            }
            return copy;
        }

        /**
         * Keeps a to-do a user added, pending and last in its section, and returns it under the keys the app's
         * to-do parser reads: id, description, priority (its section), position (from 1 within the section),
         * is_pending and updated_at (ms).
         */
        public synchronized Map<String, Object> addTodo(User user, String description, String priority, long now) {
            List<Map<String, Object>> list = todos.computeIfAbsent(user.id, k -> new ArrayList<>());
            int position = 1;
            for (Map<String, Object> todo : list) {
                if (priority.equals(todo.get("priority")) && "true".equals(todo.get("is_pending"))) {
                    position++;
                }
            }
            Map<String, Object> todo = new LinkedHashMap<>();
            todo.put("id", nextId());
            todo.put("description", description);
            todo.put("priority", priority);
            todo.put("position", String.valueOf(position));
            todo.put("is_pending", "true");
            todo.put("updated_at", String.valueOf(now));
            list.add(todo);
            return new LinkedHashMap<>(todo);
        }

        /** A user's pending or completed to-dos, oldest first. */
        public synchronized List<Map<String, Object>> todos(User user, boolean pending) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> todo : todos.getOrDefault(user.id, Collections.emptyList())) {
                if (String.valueOf(pending).equals(todo.get("is_pending"))) {
                    list.add(new LinkedHashMap<>(todo));
                }
            }
            return list;
        }

        /**
         * Changes a user's to-do with the fields the app sent that have a value (description, priority,
         * is_pending: "false" once completed) and returns it; null when the user has no to-do with the id.
         */
        public synchronized Map<String, Object> updateTodo(User user, String todoId, Map<String, String> fields, long now) {
            for (Map<String, Object> todo : todos.getOrDefault(user.id, Collections.emptyList())) {
                if (todo.get("id").equals(todoId)) {
                    fields.forEach((key, value) -> {
                        if (value != null) {
                            todo.put(key, value);
                        }
                    });
                    todo.put("updated_at", String.valueOf(now));
                    return new LinkedHashMap<>(todo);
                }
            }
            return null;
        }

        /** Drops a user's completed to-dos; returns how many were dropped. */
        public synchronized int clearCompletedTodos(User user) {
            List<Map<String, Object>> list = todos.getOrDefault(user.id, new ArrayList<>());
            int before = list.size();
            list.removeIf(todo -> "false".equals(todo.get("is_pending")));
            return before - list.size();
        }

        /**
         * A user deletes one of the user's to-do sections: its to-dos move to the default section (priority 0), which
         * can't be deleted. False when the user has no other section with the id.
         */
        public synchronized boolean deleteTodoSection(User user, String sectionId) {
            todoSections(user);
            for (Map<String, Object> section : todoSections.get(user.id)) {
                if (section.get("id").equals(sectionId) && !"0".equals(section.get("priority"))) {
                    todoSections.get(user.id).remove(section);
                    todos.getOrDefault(user.id, new ArrayList<>()).forEach(todo -> {
                        if (section.get("priority").equals(todo.get("priority"))) {
                            todo.put("priority", "0");
                        }
                    });
                    return true;
                }
            }
            return false;
        }

        /** Adds a to-do section for a user after the ones the user has (priority: the next number), as the app lists them. */
        public synchronized Map<String, Object> addTodoSection(User user, String name, String color, String description) {
            todoSections(user);
            List<Map<String, Object>> sections = todoSections.get(user.id);
            Map<String, Object> section = new LinkedHashMap<>(sections.get(0));
            section.put("id", nextId());
            section.put("priority", String.valueOf(sections.size()));
            section.put("priority_name", name);
            section.put("description", description);
            section.put("color", color);
            sections.add(section);
            return new LinkedHashMap<>(section);
        }

        /** A user edits one of the user's to-do sections; the section as kept, null when the user has none with the id. */
        public synchronized Map<String, Object> editTodoSection(User user, String sectionId, String name, String color, String description) {
            todoSections(user);
            for (Map<String, Object> section : todoSections.get(user.id)) {
                if (section.get("id").equals(sectionId)) {
                    section.put("priority_name", name);
                    section.put("description", description);
                    section.put("color", color);
                    return new LinkedHashMap<>(section);
                }
            }
            return null;
        }

        /** A user deletes a feed the user posted: no list has it from then on. False when the user posted no feed with the id. */
        public synchronized boolean deleteFeed(User user, String feedId) {
            return feeds.removeIf(feed -> feed.get("HI").equals(feedId) && user.id.equals(feed.get("FD")));
        }

        /** Whether a feed with this id was posted. */
        synchronized boolean hasFeed(String feedId) {
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId)) {
                    return true;
                }
            }
            return false;
        }

        /** Documents (folders and files) by id, in the order they were added; "0" is the top folder. */
        final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
        /** Per document id, its comments, oldest first. */
        final Map<String, List<Map<String, Object>>> documentComments = new HashMap<>();

        /**
         * Keeps a folder (folder true) or a file a user put in a folder ("0": the top) and returns it under the keys
         * the app's document parsers read: IN id, FQ name, IF "Y" for a folder, AID parent folder, SB time (ms),
         * SZ size, FD owner's id, LUB owner's name, IC favourite, CE comments enabled, FC/FOC a folder's file and
         * folder counts, CT a file's content type (the MIME type of its name), VN its version. Null when the parent
         * is not a folder.
         */
        public synchronized Map<String, Object> addDocument(User from, String parentId, String name, boolean folder, long now) {
            if (!"0".equals(parentId) && !"Y".equals(document(parentId).get("IF"))) {
                return null;
            }
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("IN", nextId());
            doc.put("FQ", name);
            doc.put("IF", folder ? "Y" : "N");
            doc.put("AID", parentId);
            doc.put("SB", String.valueOf(now * 1000));
            doc.put("SZ", "0");
            doc.put("FD", from.id);
            doc.put("LUB", from.fullName());
            doc.put("IC", "N");
            doc.put("CE", "Y");
            doc.put("MX", "");
            doc.put("DK", "");
            doc.put("FOT", folder ? "" : name.substring(name.lastIndexOf('.') + 1));
            // a file's content type is the MIME type of its name, as the app's viewers pick by it
            doc.put(folder ? "FC" : "CT", folder ? "0"
                    : Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"));
            doc.put(folder ? "FOC" : "VN", folder ? "0" : "1");
            documents.put((String) doc.get("IN"), doc);
            return new LinkedHashMap<>(doc);
        }

        /** The document with this id, or an empty map. */
        synchronized Map<String, Object> document(String id) {
            return documents.getOrDefault(id, Collections.emptyMap());
        }

        /** One page (from 1) of a folder's folders or files, in the order they were added. */
        public synchronized List<Map<String, Object>> folderPage(String folderId, boolean folders, int page, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> doc : documents.values()) {
                if (folderId.equals(doc.get("AID")) && folders == "Y".equals(doc.get("IF"))) {
                    list.add(new LinkedHashMap<>(doc));
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * limit, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * One page (from 1) of the documents under a folder, at any depth ("0": all), whose names hold the words (in any
         * case): the folders, then the files, each in the order they were added.
         */
        public synchronized List<Map<String, Object>> searchDocuments(String folderId, String words, int page, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (boolean folders : new boolean[] {true, false}) {
                for (Map<String, Object> doc : documents.values()) {
                    boolean under = "0".equals(folderId);
                    for (Object parent = doc.get("AID"); !under && parent != null; parent = document(String.valueOf(parent)).get("AID")) {
                        under = folderId.equals(parent);
                    }
                    if (under && folders == "Y".equals(doc.get("IF"))
                            && String.valueOf(doc.get("FQ")).toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT))) {
                        list.add(new LinkedHashMap<>(doc));
                    }
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * limit, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** A document's comments, oldest first, under the keys the app's comment parser reads. */
        /** Per user id, the ids of the documents the user pinned, in the order pinned. */
        final Map<String, Set<String>> pinnedDocuments = new HashMap<>();

        /** A user pins a document (or unpins it); false for no such document. */
        public synchronized boolean pinDocument(User user, String docId, boolean pin) {
            if (!documents.containsKey(docId)) {
                return false;
            }
            Set<String> pinned = pinnedDocuments.computeIfAbsent(user.id, id -> new java.util.LinkedHashSet<>());
            if (pin) {
                pinned.add(docId);
            } else {
                pinned.remove(docId);
            }
            return true;
        }

        /** Gives a file (or a folder, folder true) a new name; false for no such file or folder. */
        public synchronized boolean renameDocument(String docId, String name, boolean folder) {
            if (!(folder ? "Y" : "N").equals(document(docId).get("IF"))) {
                return false;
            }
            documents.get(docId).put("FQ", name);
            return true;
        }

        /**
         * Moves documents into a folder ("0": the top) and returns them as moved; null when the destination is no folder,
         * an id is no document, or a folder would go into itself or a folder under it.
         */
        public synchronized List<Map<String, Object>> moveDocuments(List<String> ids, String destination) {
            if (!"0".equals(destination) && !"Y".equals(document(destination).get("IF"))) {
                return null;
            }
            for (String id : ids) {
                for (Object at = destination; at != null; at = document(String.valueOf(at)).get("AID")) {
                    if (!documents.containsKey(id) || id.equals(at)) {
                        return null;
                    }
                }
            }
            List<Map<String, Object>> moved = new ArrayList<>();
            for (String id : ids) {
                documents.get(id).put("AID", destination);
                moved.add(new LinkedHashMap<>(documents.get(id)));
            }
            return moved;
        }

        /** Deletes a document, a folder with all under it, and their comments, pins and accesses; false for no such document. */
        public synchronized boolean deleteDocument(String docId) {
            if (!documents.containsKey(docId)) {
                return false;
            }
            List<String> gone = new ArrayList<>(List.of(docId));
            for (int i = 0; i < gone.size(); i++) {
                for (Map<String, Object> doc : documents.values()) {
                    if (gone.get(i).equals(doc.get("AID"))) {
                        gone.add((String) doc.get("IN"));
                    }
                }
            }
            documents.keySet().removeAll(gone);
            documentComments.keySet().removeAll(gone);
            documentAccesses.keySet().removeAll(gone);
            pinnedDocuments.values().forEach(pins -> pins.removeAll(gone));
            return true;
        }

        /** Marks each document with whether the user pinned it (is_pinned); returns the list. */
        public synchronized List<Map<String, Object>> withPins(User user, List<Map<String, Object>> docs) {
            for (Map<String, Object> doc : docs) {
                doc.put("is_pinned", pinnedDocuments.getOrDefault(user.id, Set.of()).contains(doc.get("IN")));
            }
            return docs;
        }

        /** The folders (folders true) or files a user pinned, in the order pinned. */
        public synchronized List<Map<String, Object>> pinnedDocuments(User user, boolean folders) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : pinnedDocuments.getOrDefault(user.id, Set.of())) {
                if (folders == "Y".equals(documents.get(id).get("IF"))) {
                    list.add(new LinkedHashMap<>(documents.get(id)));
                }
            }
            return list;
        }

        public synchronized List<Map<String, Object>> documentComments(String docId) {
            return new ArrayList<>(documentComments.getOrDefault(docId, Collections.emptyList()));
        }

        /** Keeps a comment a user wrote on a file: HI id, MX text, FD writer's id, ME writer's name, PF, SB (ms), LC. */
        public synchronized Map<String, Object> addDocumentComment(User from, String docId, String body, long now) {
            Map<String, Object> comment = comment(nextId(), from, body, String.valueOf(now * 1000));
            documentComments.computeIfAbsent(docId, k -> new ArrayList<>()).add(comment);
            return comment;
        }

        /** The company's event types (its calendar's event settings), in the order added. */
        final List<Map<String, Object>> eventSettings = new ArrayList<>();

        /**
         * Adds an event type users may plan events of (category: "M" a meeting, "A" an announcement, "C" a company
         * event, "U" a custom one ...; privacy "O" open or "P" private; its default colour, "#rrggbb"), under the names
         * the app's event setting model reads: id, name, eventCategory, privacy, dayBasedFlag, additionalInfo,
         * eventDetailHash and eventDefaultColor. Returns it.
         */
        public synchronized Map<String, Object> addEventSetting(String name, String category, String privacy, String color) {
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("id", nextId());
            setting.put("name", name);
            setting.put("eventCategory", category);
            setting.put("privacy", privacy);
            setting.put("dayBasedFlag", false);
            setting.put("additionalInfo", "");
            setting.put("eventDetailHash", "");
            setting.put("eventDefaultColor", color);
            eventSettings.add(setting);
            return new LinkedHashMap<>(setting);
        }

        /** The company's event types (copies), in the order added. */
        public synchronized List<Map<String, Object>> eventSettings() {
            List<Map<String, Object>> list = new ArrayList<>();
            eventSettings.forEach(setting -> list.add(new LinkedHashMap<>(setting)));
            return list;
        }

        /** Per user id, the calendar events the user planned, in the order planned. */
        final Map<String, List<Map<String, Object>>> events = new HashMap<>();

        /**
         * Keeps an event a user planned (fields as the app sends them: name, description, event_location, all_day,
         * time_zone, conversation_id, start_date and end_date as "MM/dd/yyyy HH:mm", or "MM/dd/yyyy" all day) and
         * returns it under the keys the app's calendar parser reads: id, title, title_for_device, type ("event"),
         * description, event_location, allDay, start and end (ISO dates with the offset of the event's time zone),
         * time_zone, conversation_id, is_event_admin, userid_for_device and username_for_device. Null when a date
         * or the time zone can't be read or the event ends before it starts.
         */
        public synchronized Map<String, Object> addEvent(User from, Map<String, String> fields) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", nextId());
            event.put("type", "event");
            event.put("is_event_admin", true);
            event.put("userid_for_device", Integer.parseInt(from.id));
            event.put("username_for_device", from.fullName());
            if (!setEventFields(event, fields)) {
                return null;
            }
            events.computeIfAbsent(from.id, k -> new ArrayList<>()).add(event);
            return new LinkedHashMap<>(event);
        }

        /** Changes a user's event with the fields sent (as addEvent reads them); null when the user has no such event
         * or a date can't be read. */
        public synchronized Map<String, Object> updateEvent(User user, String eventId, Map<String, String> fields) {
            Map<String, Object> event = event(user, eventId);
            Map<String, Object> changed = event == null ? null : new LinkedHashMap<>(event);
            if (changed == null || !setEventFields(changed, fields)) {
                return null;
            }
            event.putAll(changed);
            return changed;
        }

        boolean setEventFields(Map<String, Object> event, Map<String, String> fields) {
            try {
                java.time.ZoneId zone = java.time.ZoneId.of(fields.get("time_zone") == null ? "UTC" : fields.get("time_zone"));
                String start = eventDate(fields.get("start_date"), zone);
                String end = eventDate(fields.get("end_date"), zone);
                if (java.time.OffsetDateTime.parse(end).isBefore(java.time.OffsetDateTime.parse(start))) {
                    return false;
                }
                event.put("title", fields.get("name"));
                event.put("title_for_device", fields.get("name"));
                event.put("description", fields.getOrDefault("description", ""));
                event.put("event_location", fields.getOrDefault("event_location", ""));
                event.put("allDay", Boolean.parseBoolean(fields.get("all_day")));
                event.put("start", start);
                event.put("end", end);
                event.put("time_zone", zone.getId());
                event.put("conversation_id", fields.get("conversation_id"));
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        static String eventDate(String date, java.time.ZoneId zone) {
            java.time.temporal.TemporalAccessor read = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy[ H:mm]", Locale.US)
                    .parse(date.trim());
            java.time.LocalTime time = read.isSupported(java.time.temporal.ChronoField.HOUR_OF_DAY)
                    ? java.time.LocalTime.from(read) : java.time.LocalTime.MIDNIGHT;
            return java.time.LocalDate.from(read).atTime(time).atZone(zone)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US));
        }

        /** A user's event by id, or null. */
        synchronized Map<String, Object> event(User user, String eventId) {
            for (Map<String, Object> event : events.getOrDefault(user.id, Collections.emptyList())) {
                if (event.get("id").equals(eventId)) {
                    return event;
                }
            }
            return null;
        }

        /** A user's events that start from from (ms) and before to (ms), earliest first. */
        public synchronized List<Map<String, Object>> events(User user, long from, long to) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> event : events.getOrDefault(user.id, Collections.emptyList())) {
                long start = java.time.OffsetDateTime.parse((String) event.get("start")).toInstant().toEpochMilli();
                if (start >= from && start < to) {
                    list.add(new LinkedHashMap<>(event));
                }
            }
            list.sort((a, b) -> java.time.OffsetDateTime.parse((String) a.get("start"))
                    .compareTo(java.time.OffsetDateTime.parse((String) b.get("start"))));
            return list;
        }

        /** All of a user's events, earliest first. */
        public List<Map<String, Object>> events(User user) {
            return events(user, Long.MIN_VALUE, Long.MAX_VALUE);
        }

        /** Per user id, the user's reminders, in the order set. */
        final Map<String, List<Map<String, Object>>> reminders = new HashMap<>();

        /**
         * Keeps a reminder a user set: a new one when reminderId is empty, else the user's reminder with that id
         * changed. The fields are those the app sends (title, reminder_date "MM/dd/yyyy", reminder_time "HH:mm",
         * color, source, source_id: the event it reminds of, or empty; is_recurrence, relative_task_time and
         * relative_task_unit: how long before the event's start). Returns it under the keys the app's reminder parser
         * reads: id (a number), title, reminder_date, reminder_time, color, source, original_id (the event's id),
         * is_recurrence, relative_task_time, relative_task_unit. A reminder of one of the user's events marks the
         * event is_reminder, with its title as reminder_text. Null when the user has no reminder with the id.
         */
        public synchronized Map<String, Object> setReminder(User user, String reminderId, Map<String, String> fields) {
            Map<String, Object> reminder = reminderId.isEmpty() ? new LinkedHashMap<>() : reminder(user, reminderId);
            if (reminder == null) {
                return null;
            }
            if (reminderId.isEmpty()) {
                reminder.put("id", Integer.parseInt(nextId()));
                reminders.computeIfAbsent(user.id, k -> new ArrayList<>()).add(reminder);
            }
            for (String key : new String[]{"title", "reminder_date", "reminder_time", "color", "source", "is_recurrence",
                    "relative_task_time", "relative_task_unit"}) {
                reminder.put(key, fields.get(key) == null ? "" : fields.get(key));
            }
            String eventId = fields.get("source_id") == null ? "" : fields.get("source_id");
            reminder.put("original_id", eventId);
            Map<String, Object> event = event(user, eventId);
            if (event != null) {
                event.put("is_reminder", true);
                event.put("reminder_text", reminder.get("title"));
            }
            return new LinkedHashMap<>(reminder);
        }

        /** A user's reminders, in the order set. */
        public synchronized List<Map<String, Object>> reminders(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> reminder : reminders.getOrDefault(user.id, Collections.emptyList())) {
                list.add(new LinkedHashMap<>(reminder));
            }
            return list;
        }

        /** Per user id, the settings the user saved other than the feed's, by kind (user_setting, reminder_setting). */
        final Map<String, Map<String, Map<String, Object>>> userSettings = new HashMap<>();

        /**
         * Keeps settings a user saved of a kind: user_setting (date_format, time_format, time_zone, locale, from the getting
         * started steps) or reminder_setting (is_notification_on_mobile, from the reminders widget); the values sent
         * replace those kept under the same names. Returns all the user keeps of that kind.
         */
        public synchronized Map<String, Object> saveUserSettings(User user, String kind, Map<String, Object> values) {
            Map<String, Object> kept = userSettings.computeIfAbsent(user.id, k -> new HashMap<>()).computeIfAbsent(kind, k -> new LinkedHashMap<>());
            kept.putAll(values);
            return new LinkedHashMap<>(kept);
        }

        /** The settings of a kind a user saved (see saveUserSettings); empty when none. */
        public synchronized Map<String, Object> userSettings(User user, String kind) {
            return new LinkedHashMap<>(userSettings.getOrDefault(user.id, Collections.emptyMap()).getOrDefault(kind, Collections.emptyMap()));
        }

        /** The event a user's reminder reminds of (its original_id), or null. */
        public synchronized Map<String, Object> reminderEvent(User user, Map<String, Object> reminder) {
            Map<String, Object> event = event(user, String.valueOf(reminder.get("original_id")));
            return event == null ? null : new LinkedHashMap<>(event);
        }

        /** A user's reminder by id, or null. */
        public synchronized Map<String, Object> reminder(User user, String reminderId) {
            for (Map<String, Object> reminder : reminders.getOrDefault(user.id, Collections.emptyList())) {
                if (String.valueOf(reminder.get("id")).equals(reminderId)) {
                    return reminder;
                }
            }
            return null;
        }

        /** Drops a user's reminder (and the mark on its event); false when the user has no reminder with the id. */
        public synchronized boolean deleteReminder(User user, String reminderId) {
            Map<String, Object> reminder = reminder(user, reminderId);
            if (reminder == null) {
                return false;
            }
            reminders.get(user.id).remove(reminder);
            Map<String, Object> event = event(user, (String) reminder.get("original_id"));
            if (event != null) {
                event.put("is_reminder", false);
                event.remove("reminder_text");
            }
            return true;
        }

        /** Courses by id, in the order they were added, and per course id the ids of the users it is assigned to. */
        final Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
        final Map<String, Set<String>> learners = new HashMap<>();

        /**
         * Keeps a self-paced course assigned to a user and returns it under the field names of the app's course model
         * (LearnModel, read by Gson): id, name, description, deliveryMode, stage (0 not started) and chapters (id,
         * title, progress, chapterType, iconProperty), one a title given.
         */
        public synchronized Map<String, Object> addCourse(User learner, String name, String description, String... chapters) {
            Map<String, Object> course = new LinkedHashMap<>();
            course.put("id", nextId());
            course.put("name", name);
            course.put("description", description);
            course.put("deliveryMode", "lms_online_learning");
            course.put("stage", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String title : chapters) {
                Map<String, Object> chapter = new LinkedHashMap<>();
                chapter.put("id", nextId());
                chapter.put("title", title);
                chapter.put("progress", "0");
                chapter.put("chapterType", "page");
                chapter.put("iconProperty", "");
                list.add(chapter);
            }
            course.put("chapters", list);
            courses.put((String) course.get("id"), course);
            learners.computeIfAbsent((String) course.get("id"), k -> new HashSet<>()).add(learner.id);
            return new LinkedHashMap<>(course);
        }

        /** Per curriculum id, its steps (see addCurriculum), each with its courses' ids (courseIds). */
        final Map<String, List<Map<String, Object>>> curriculumSteps = new HashMap<>();

        /**
         * Keeps a curriculum assigned to a user, listed with the user's courses (a course with isCurriculum) and returns
         * it: one step, under the names of the app's CurriculumStepsModel (stepId, stepName, stepDesc, takeCourseCount,
         * isSequential, isStepDisable, isStepComplete), holding the courses with these ids.
         */
        public synchronized Map<String, Object> addCurriculum(User learner, String name, String description, String step, String... courseIds) {
            String id = (String) addCourse(learner, name, description).get("id");
            courses.get(id).put("isCurriculum", true);
            Map<String, Object> kept = new LinkedHashMap<>(Map.of("stepId", nextId(), "stepName", step, "stepDesc", "",
                    "takeCourseCount", courseIds.length, "isSequential", false, "isStepDisable", false, "isStepComplete", false));
            kept.put("courseIds", List.of(courseIds));
            curriculumSteps.put(id, List.of(kept));
            return new LinkedHashMap<>(courses.get(id));
        }

        /** A curriculum's steps, each with its courses (without description and chapters, with courseActionId and courseActionName); null for no curriculum with the id. */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> curriculumSteps(String id) {
            if (!curriculumSteps.containsKey(id)) {
                return null;
            }
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Map<String, Object> kept : curriculumSteps.get(id)) {
                Map<String, Object> step = new LinkedHashMap<>(kept);
                List<Map<String, Object>> list = new ArrayList<>();
                for (String courseId : (List<String>) step.remove("courseIds")) {
                    Map<String, Object> course = new LinkedHashMap<>(courses.get(courseId));
                    course.remove("description");
                    course.remove("chapters");
                    // what its row offers: not started, so Start (the row's resume button is for a course begun)
                    course.put("courseActionId", "start_course");
                    course.put("courseActionName", "Start");
                    list.add(course);
                }
                step.put("courses", list);
                steps.add(step);
            }
            return steps;
        }

        /** Assigns a course to one more user. */
        public synchronized void assignCourse(User learner, String courseId) {
            learners.computeIfAbsent(courseId, k -> new HashSet<>()).add(learner.id);
        }

        /** The courses assigned to a user, in the order they were added. */
        public synchronized List<Map<String, Object>> courses(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> course : courses.values()) {
                if (learners.get((String) course.get("id")).contains(user.id)) {
                    list.add(new LinkedHashMap<>(course));
                }
            }
            return list;
        }

        /** The transcript templates by id, in the order they were added; per user id the transcripts the user generated. */
        final Map<String, Map<String, Object>> transcriptTemplates = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> transcripts = new HashMap<>();

        /** Keeps a template learners generate their transcript from: id, name, description, featured_image_url. */
        public synchronized Map<String, Object> addTranscriptTemplate(String name, String description) {
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("id", nextId());
            template.put("name", name);
            template.put("description", description);
            template.put("featured_image_url", "");
            transcriptTemplates.put((String) template.get("id"), template);
            return new LinkedHashMap<>(template);
        }

        /** The transcript templates, in the order they were added. */
        public synchronized List<Map<String, Object>> transcriptTemplates() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> template : transcriptTemplates.values()) {
                list.add(new LinkedHashMap<>(template));
            }
            return list;
        }

        /**
         * Generates a user's transcript from a template over a period (a preset such as domain_all_time, or custom with
         * the from and to dates, yyyy/MM/dd) and keeps it: id, name (the template's), template_id, period, from, to,
         * generated_at (ms). Null when no template has the id.
         */
        public synchronized Map<String, Object> generateTranscript(User user, String templateId, String period, String from,
                                                                   String to, long nowMs) {
            Map<String, Object> template = transcriptTemplates.get(templateId);
            if (template == null) {
                return null;
            }
            Map<String, Object> transcript = new LinkedHashMap<>();
            transcript.put("id", nextId());
            transcript.put("name", template.get("name"));
            transcript.put("template_id", templateId);
            transcript.put("period", period);
            transcript.put("from", from);
            transcript.put("to", to);
            transcript.put("generated_at", String.valueOf(nowMs));
            transcripts.computeIfAbsent(user.id, k -> new ArrayList<>()).add(transcript);
            return new LinkedHashMap<>(transcript);
        }

        /** The transcripts a user generated, oldest first. */
        public synchronized List<Map<String, Object>> transcripts(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> transcript : transcripts.getOrDefault(user.id, Collections.emptyList())) {
                list.add(new LinkedHashMap<>(transcript));
            }
            return list;
        }

        /** Per user id, the recordings the user made, newest first. */
        final Map<String, List<Map<String, Object>>> recordings = new HashMap<>();

        /**
         * Keeps a recording a user made (docType 4 a screenshot, 6 a video, as the app's recording filter names
         * them) and returns it: id, file_name, doc_type, size (bytes), updated_at (ms), preview_url, video_url_mobile,
         * version_no.
         */
        public synchronized Map<String, Object> addRecording(User owner, String fileName, int docType, long size, long nowMs) {
            Map<String, Object> recording = new LinkedHashMap<>();
            recording.put("id", nextId());
            recording.put("file_name", fileName);
            recording.put("doc_type", String.valueOf(docType));
            recording.put("size", String.valueOf(size));
            recording.put("updated_at", String.valueOf(nowMs));
            recording.put("preview_url", "");
            recording.put("video_url_mobile", "");
            recording.put("version_no", "1");
            recordings.computeIfAbsent(owner.id, k -> new ArrayList<>()).add(0, recording);
            modules.putIfAbsent("MyRecordings", "My Recordings");
            return new LinkedHashMap<>(recording);
        }

        /**
         * addRecording, with the recording's bytes kept as an attachment (see addAttachment): its id is the file's and
         * short_url the address of its bytes on the server at host, as the app's player reads it.
         */
        public synchronized Map<String, Object> addRecording(User owner, String fileName, int docType, byte[] content, String host, long nowMs) {
            Map<String, Object> file = addAttachment(owner, fileName, content, host, nowMs / 1000);
            addRecording(owner, fileName, docType, content.length, nowMs);
            Map<String, Object> recording = recordings.get(owner.id).get(0);
            recording.put("id", file.get("IN"));
            recording.put("short_url", file.get("AU"));
            return new LinkedHashMap<>(recording);
        }

        /** The user's own recordings of the given doc types, newest first, a page (from 1) of limit of them. */
        public synchronized List<Map<String, Object>> recordings(User user, List<String> docTypes, int page, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> recording : recordings.getOrDefault(user.id, Collections.emptyList())) {
                if (docTypes.isEmpty() || docTypes.contains(recording.get("doc_type"))) {
                    list.add(new LinkedHashMap<>(recording));
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * limit, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** The vault's items (its folders and files), in the order they were kept; each with parent_id ("" the top). */
        final List<Map<String, Object>> vault = new ArrayList<>();

        /**
         * Keeps a vault folder (from null: a top folder, otherwise the user who put it in) or file in the folder parentId
         * ("" the top, where only folders go) and returns it as the vault lists send it: id, name, is_folder, ext_name,
         * uploaded_by (the uploader's name), uploaded_at (ms), download_url, preview_url, original_url, icon, color. The
         * menu lists the vault (module Libraries) from then on.
         */
        public synchronized Map<String, Object> addVaultItem(User from, String parentId, String name, boolean folder, long nowMs) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", nextId());
            item.put("name", name);
            item.put("is_folder", folder);
            item.put("ext_name", folder || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1));
            item.put("uploaded_by", from == null ? "" : from.fullName());
            item.put("uploaded_at", nowMs);
            item.put("download_url", "");
            item.put("preview_url", "");
            item.put("original_url", "");
            item.put("icon", "");
            item.put("color", "");
            item.put("parent_id", parentId);
            vault.add(item);
            modules.putIfAbsent("Libraries", "Vault");
            return new LinkedHashMap<>(item);
        }

        /** Per vault file id, its bytes (addVaultFile). */
        final Map<String, byte[]> vaultContents = new HashMap<>();

        /** Keeps a vault file with its bytes (see addVaultItem): the vault lists send where to download them. */
        public synchronized Map<String, Object> addVaultFile(User from, String parentId, String name, byte[] content, long nowMs) {
            Map<String, Object> item = addVaultItem(from, parentId, name, false, nowMs);
            vaultContents.put((String) item.get("id"), content.clone());
            return item;
        }

        /** The name of the vault item with the id, or "". */
        public synchronized String vaultName(String id) {
            for (Map<String, Object> item : vault) {
                if (item.get("id").equals(id)) {
                    return (String) item.get("name");
                }
            }
            return "";
        }

        /** The bytes of a vault file, or null when none are kept for the id. */
        public synchronized byte[] vaultContent(String id) {
            byte[] content = vaultContents.get(id);
            return content == null ? null : content.clone();
        }

        /**
         * A page (from 1) of limit of the items in a vault folder ("" the top's folders), or of the files and folders whose
         * name holds query (query not null; any folder); null when no folder has that id.
         */
        public synchronized List<Map<String, Object>> vaultPage(String folderId, String query, int page, int limit) {
            boolean known = folderId.isEmpty() || query != null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : vault) {
                known |= item.get("id").equals(folderId) && Boolean.TRUE.equals(item.get("is_folder"));
                if (query == null ? folderId.equals(item.get("parent_id"))
                        : String.valueOf(item.get("name")).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    Map<String, Object> sent = new LinkedHashMap<>(item);
                    sent.remove("parent_id");
                    list.add(sent);
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * limit, list.size());
            return known ? new ArrayList<>(list.subList(from, Math.min(from + limit, list.size()))) : null;
        }

        /** Per user id, the enterprise apps assigned to the user; the company's stock quote (null: none set). */
        final Map<String, List<Map<String, Object>>> ssoApps = new HashMap<>();
        Map<String, Object> stockQuote;

        /** Assigns an enterprise app (a web app signed into with the company account) to a user: id, name, image_url, url. */
        public synchronized Map<String, Object> addSsoApp(User user, String name, String url) {
            Map<String, Object> app = new LinkedHashMap<>();
            app.put("id", nextId());
            app.put("name", name);
            app.put("image_url", "");
            app.put("url", url);
            ssoApps.computeIfAbsent(user.id, k -> new ArrayList<>()).add(app);
            return new LinkedHashMap<>(app);
        }

        /** The enterprise apps assigned to a user, in the order they were assigned. */
        public synchronized List<Map<String, Object>> ssoApps(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> app : ssoApps.getOrDefault(user.id, Collections.emptyList())) {
                list.add(new LinkedHashMap<>(app));
            }
            return list;
        }

        /**
         * Sets the company's stock quote: the exchange, the company's listed name, the price with its currency and the
         * change in percent, as the stock ticker shows them (stock_exchange_name, company_name, amount, currency_code,
         * currency_symbol, price_change_percentage, text_color, stock_gain_text, stock_loss_text).
         */
        public synchronized void setStockQuote(String exchange, String listedName, double amount, String currencyCode,
                                               String currencySymbol, double changePercent) {
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("stock_exchange_name", exchange);
            quote.put("company_name", listedName);
            quote.put("amount", amount);
            quote.put("currency_code", currencyCode);
            quote.put("currency_symbol", currencySymbol);
            quote.put("price_change_percentage", changePercent);
            quote.put("text_color", "#000000");
            quote.put("stock_gain_text", "#2E7D32");
            quote.put("stock_loss_text", "#C62828");
            stockQuote = quote;
        }

        /** The company's stock quote, or null when none is set. */
        public synchronized Map<String, Object> stockQuote() {
            return stockQuote == null ? null : new LinkedHashMap<>(stockQuote);
        }

        /** The reward catalog (gift cards by brand, in the order added), per user id the reward points and redemptions. */
        final List<Map<String, Object>> rewardCards = new ArrayList<>();
        final Map<String, Integer> rewardPoints = new HashMap<>();
        final Map<String, List<Map<String, Object>>> redemptions = new HashMap<>();

        /**
         * Adds a gift card brand to the reward catalog with one denomination (amount in points, its item id utid), under
         * the field names of the app's catalog model: id, via, brand_key, brand_name, terms, items (utid, amount,
         * currency, reward_type, countries).
         */
        public synchronized Map<String, Object> addRewardCard(String brandName, String amount, String currency) {
            Map<String, Object> card = new LinkedHashMap<>();
            String id = nextId();
            card.put("id", id);
            card.put("via", "tango");
            card.put("brand_key", "B" + id);
            card.put("brand_name", brandName);
            card.put("terms", "");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("utid", "U" + id);
            item.put("amount", amount);
            item.put("currency", currency);
            item.put("reward_type", "gift card");
            item.put("countries", List.of("US"));
            card.put("items", List.of(item));
            rewardCards.add(card);
            return new LinkedHashMap<>(card);
        }

        /**
         * Per user id, the reward point grants, oldest first, under the field names of the app's point history model:
         * created_at (ms), reward_points, status, redeemed_points, remaining_reward_points, removed_points; redemptions
         * spend the oldest grant's points left first.
         */
        final Map<String, List<Map<String, Object>>> rewardPointGrants = new HashMap<>();

        /** Gives a user reward points to redeem; the grant is kept with its time for the point history. */
        public synchronized void giveRewardPoints(User user, int points) {
            rewardPoints.merge(user.id, points, Integer::sum);
            Map<String, Object> grant = new LinkedHashMap<>();
            grant.put("created_at", String.valueOf(System.currentTimeMillis()));
            grant.put("reward_points", points);
            grant.put("status", "active");
            grant.put("redeemed_points", 0);
            grant.put("remaining_reward_points", points);
            grant.put("removed_points", 0);
            rewardPointGrants.computeIfAbsent(user.id, k -> new ArrayList<>()).add(grant);
        }

        /** A user's reward point grants, oldest first (copies). */
        public synchronized List<Map<String, Object>> rewardPointHistory(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> grant : rewardPointGrants.getOrDefault(user.id, Collections.emptyList())) {
                list.add(new LinkedHashMap<>(grant));
            }
            return list;
        }

        /** Spends points from the user's grants, oldest first; a grant with none left is "redeemed". */
        void spendRewardPoints(User user, int points) {
            for (Map<String, Object> grant : rewardPointGrants.getOrDefault(user.id, Collections.emptyList())) {
                int left = (Integer) grant.get("remaining_reward_points");
                int spent = Math.min(left, points);
                if (spent > 0) {
                    grant.put("redeemed_points", (Integer) grant.get("redeemed_points") + spent);
                    grant.put("remaining_reward_points", left - spent);
                    if (left == spent) {
                        grant.put("status", "redeemed");
                    }
                    points -= spent;
                }
            }
        }

        /** A user's reward points left. */
        public synchronized int rewardPoints(User user) {
            return rewardPoints.getOrDefault(user.id, 0);
        }

        /** A page (from 1) of the reward catalog. */
        public synchronized List<Map<String, Object>> rewardCatalog(int page, int limit) {
            int from = Math.min(Math.max(page - 1, 0) * limit, rewardCards.size());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : rewardCards.subList(from, Math.min(from + limit, rewardCards.size()))) {
                list.add(new LinkedHashMap<>(card));
            }
            return list;
        }

        /**
         * A user redeems a catalog item (by its utid) for the amount asked: the points go, the redemption is kept (id,
         * brand_name, amount, utid, status, created_at ms) and returned. Null when no item has the utid or the amount
         * is more than the user's points.
         */
        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> redeemReward(User user, String utid, String amount, long nowMs) {
            for (Map<String, Object> card : rewardCards) {
                for (Map<String, Object> item : (List<Map<String, Object>>) card.get("items")) {
                    int points = (int) Double.parseDouble(amount);
                    if (item.get("utid").equals(utid) && points <= rewardPoints(user)) {
                        rewardPoints.merge(user.id, -points, Integer::sum);
                        spendRewardPoints(user, points);
                        Map<String, Object> redemption = new LinkedHashMap<>();
                        redemption.put("id", nextId());
                        redemption.put("brand_name", card.get("brand_name"));
                        redemption.put("amount", amount);
                        redemption.put("utid", utid);
                        redemption.put("status", "Success");
                        redemption.put("created_at", String.valueOf(nowMs));
                        redemptions.computeIfAbsent(user.id, k -> new ArrayList<>()).add(0, redemption);
                        return new LinkedHashMap<>(redemption);
                    }
                }
            }
            return null;
        }

        /** A user's redemptions, newest first. */
        public synchronized List<Map<String, Object>> redemptions(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> redemption : redemptions.getOrDefault(user.id, Collections.emptyList())) {
                list.add(new LinkedHashMap<>(redemption));
            }
            return list;
        }

        /** Per user id, the user's notifications, newest first: what coworkers did that concerns the user. */
        final Map<String, List<Map<String, Object>>> notifications = new HashMap<>();

        /**
         * Notifies the users a feed concerns of what a coworker did on it: a post ("mention") the users it names ("@"
         * and the first name, as the mentions filter reads it), a comment ("comment", said: its text) the feed's
         * poster. Each is kept unread under the keys the app's notification parser reads: id, text, type, sender_id,
         * sender_name, sender_image, feed_id, updated_at (ms) and is_read.
         */
        synchronized void notifyAbout(User from, Map<String, Object> feed, String kind, String said, long now) {
            String body = String.valueOf(feed.get("MX")).toLowerCase(Locale.US);
            for (User to : usersByEmail.values()) {
                boolean concerned = "comment".equals(kind) ? to.id.equals(feed.get("FD"))
                        : body.contains("@" + to.firstName.toLowerCase(Locale.US));
                if (concerned && !to.id.equals(from.id)) {
                    Map<String, Object> notification = new LinkedHashMap<>();
                    notification.put("id", nextId());
                    notification.put("text", from.fullName() + ("comment".equals(kind) ? " commented on your post: "
                            : " mentioned you in a post: ") + said);
                    notification.put("type", kind);
                    notification.put("sender_id", from.id);
                    notification.put("sender_name", from.fullName());
                    notification.put("sender_image", "");
                    notification.put("feed_id", feed.get("HI"));
                    notification.put("updated_at", String.valueOf(now * 1000));
                    notification.put("is_read", "false");
                    notifications.computeIfAbsent(to.id, k -> new ArrayList<>()).add(0, notification);
                }
            }
        }

        /** A user's notifications from offset on, newest first; with unreadOnly those not marked read. */
        public synchronized List<Map<String, Object>> notifications(User user, boolean unreadOnly, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> notification : notifications.getOrDefault(user.id, Collections.emptyList())) {
                if (!unreadOnly || "false".equals(notification.get("is_read"))) {
                    list.add(new LinkedHashMap<>(notification));
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** How many of a user's notifications are unread. */
        public synchronized int unreadNotifications(User user) {
            return notifications(user, true, 0, Integer.MAX_VALUE).size();
        }

        /**
         * Marks a user's notifications with these ids read, or all of them when ids is null; returns the ids marked,
         * or null (nothing marked) when the user has no notification with one of the ids.
         */
        public synchronized List<String> markNotificationsRead(User user, List<String> ids) {
            List<Map<String, Object>> own = notifications.getOrDefault(user.id, Collections.emptyList());
            List<String> marked = new ArrayList<>();
            for (Map<String, Object> notification : own) {
                if (ids == null || ids.contains(notification.get("id"))) {
                    marked.add((String) notification.get("id"));
                }
            }
            if (ids != null && !marked.containsAll(ids)) {
                return null;
            }
            for (Map<String, Object> notification : own) {
                if (marked.contains(notification.get("id"))) {
                    notification.put("is_read", "true");
                }
            }
            return marked;
        }

        /**
         * Deletes a user's notifications with these ids, or all of them when ids is null (with readOnly, those marked
         * read); returns the ids deleted, or null (nothing deleted) when the user has no notification with one of the ids.
         */
        public synchronized List<String> deleteNotifications(User user, List<String> ids, boolean readOnly) {
            List<String> gone = new ArrayList<>();
            for (Map<String, Object> notification : notifications.getOrDefault(user.id, Collections.emptyList())) {
                if (ids == null ? !readOnly || "true".equals(notification.get("is_read")) : ids.contains(notification.get("id"))) {
                    gone.add((String) notification.get("id"));
                }
            }
            if (ids != null && !gone.containsAll(ids)) {
                return null;
            }
            notifications.getOrDefault(user.id, new ArrayList<>()).removeIf(notification -> gone.contains(notification.get("id")));
            return gone;
        }

        /** The company's award categories, in the order added, each with its awards (see addAwardCategory, addAward). */
        final List<Map<String, Object>> awardCategories = new ArrayList<>();
        /** The company's core values, in the order added. */
        final List<Map<String, Object>> coreValues = new ArrayList<>();

        /**
         * Keeps an award category: id, name and recipient_permission (who its awards may go to: "ALL", "PEOPLE" or
         * "TEAM"); its awards are listed apart (awards).
         */
        public synchronized Map<String, Object> addAwardCategory(String name, String recipientPermission) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", nextId());
            category.put("name", name);
            category.put("recipient_permission", recipientPermission);
            category.put("awards", new ArrayList<Map<String, Object>>());
            awardCategories.add(category);
            Map<String, Object> copy = new LinkedHashMap<>(category);
            copy.remove("awards");
            return copy;
        }

        /** Adds an award to a category (id, name, description, points, reward_points); null when no category has the id. */
        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> addAward(String categoryId, String name, String description, String points,
                                                         String rewardPoints) {
            for (Map<String, Object> category : awardCategories) {
                if (category.get("id").equals(categoryId)) {
                    Map<String, Object> award = new LinkedHashMap<>();
                    award.put("id", nextId());
                    award.put("name", name);
                    award.put("description", description);
                    award.put("points", points);
                    award.put("reward_points", rewardPoints);
                    ((List<Map<String, Object>>) category.get("awards")).add(award);
                    return new LinkedHashMap<>(award);
                }
            }
            return null;
        }

        /** The award categories without their awards. */
        public synchronized List<Map<String, Object>> awardCategories() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : awardCategories) {
                Map<String, Object> copy = new LinkedHashMap<>(category);
                copy.remove("awards");
                list.add(copy);
            }
            return list;
        }

        /** A category's awards, or null when no category has the id. */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> awards(String categoryId) {
            for (Map<String, Object> category : awardCategories) {
                if (category.get("id").equals(categoryId)) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> award : (List<Map<String, Object>>) category.get("awards")) {
                        list.add(new LinkedHashMap<>(award));
                    }
                    return list;
                }
            }
            return null;
        }

        /** Keeps a core value: a whole-number id, its name and its colour (hex, without '#'). */
        public synchronized Map<String, Object> addCoreValue(String name, String color) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("id", coreValues.size() + 1);
            value.put("name", name);
            value.put("color", color);
            coreValues.add(value);
            return new LinkedHashMap<>(value);
        }

        public synchronized List<Map<String, Object>> coreValues() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> value : coreValues) {
                list.add(new LinkedHashMap<>(value));
            }
            return list;
        }

        /** Quizzes and surveys by id, in the order they were added; per quiz id and user id the user's answers. */
        final Map<String, Map<String, Object>> quizzes = new LinkedHashMap<>();
        final Map<String, Map<String, Map<String, List<String>>>> quizAnswers = new HashMap<>();
        final Map<String, Map<String, Long>> quizTakenOn = new HashMap<>();

        /**
         * Keeps a quiz ("quiz") or survey ("survey") posted to the feed, under the field names of the app's quiz model
         * (QuizSurveyModel, read by Gson): id, feedId, quizTitle, quizDesc, totalQuestions, passingCriteria and
         * passingPercentage (50), successMsg, failureMsg, showResult, titleColor and its questions, one per text given as
         * "question|choice|choice..." with the right choice starting with "*" (single choice, questionType 0:
         * questionID, questinName, isMandatory, answerList of {content}, correctAnswer).
         */
        public synchronized Map<String, Object> addQuiz(String type, String title, String... questions) {
            Map<String, Object> quiz = new LinkedHashMap<>();
            quiz.put("id", nextId());
            quiz.put("feedId", nextId());
            quiz.put("type", type);
            quiz.put("quizTitle", title);
            quiz.put("quizDesc", "");
            quiz.put("totalQuestions", questions.length);
            quiz.put("passingCriteria", "quiz".equals(type)); // a survey is answered, not scored
            quiz.put("passingPercentage", 50);
            quiz.put("successMsg", "quiz".equals(type) ? "Well done!" : "Thank you for your answers.");
            quiz.put("failureMsg", "Better luck next time.");
            quiz.put("showResult", "quiz".equals(type)); // a survey shows no result
            quiz.put("titleColor", "#FFFFFF"); // the title's colour on the quiz's banner
            List<Map<String, Object>> list = new ArrayList<>();
            for (String text : questions) {
                String[] parts = text.split("\\|");
                Map<String, Object> question = new LinkedHashMap<>();
                question.put("questionID", nextId());
                question.put("questionType", 0);
                question.put("questinName", parts[0]);
                question.put("isMandatory", false);
                List<Map<String, String>> choices = new ArrayList<>();
                List<String> correct = new ArrayList<>();
                for (int i = 1; i < parts.length; i++) {
                    String choice = parts[i].startsWith("*") ? parts[i].substring(1) : parts[i];
                    if (parts[i].startsWith("*")) {
                        correct.add(choice);
                    }
                    Map<String, String> answer = new LinkedHashMap<>();
                    answer.put("content", choice);
                    choices.add(answer);
                }
                question.put("answerList", choices);
                question.put("correctAnswer", correct);
                list.add(question);
            }
            quiz.put("questions", list);
            quizzes.put((String) quiz.get("id"), quiz);
            return new LinkedHashMap<>(quiz);
        }

        /** Keeps a quiz or survey as #addQuiz does, with its author (author_name) and its description (quizDesc). */
        public synchronized Map<String, Object> addQuiz(User author, String type, String title, String description, String... questions) {
            Map<String, Object> quiz = quizzes.get((String) addQuiz(type, title, questions).get("id"));
            quiz.put("quizDesc", description);
            quiz.put("author_name", author.fullName());
            return new LinkedHashMap<>(quiz);
        }

        /** The quiz with this id or feed id, or null. */
        synchronized Map<String, Object> quiz(String id) {
            for (Map<String, Object> quiz : quizzes.values()) {
                if (id.equals(quiz.get("id")) || id.equals(quiz.get("feedId"))) {
                    return quiz;
                }
            }
            return null;
        }

        /**
         * The quizzes (or surveys) as the list screens read them (the field names of the app's TrackerModel): id, name,
         * lastSubmissionDate (when the user finished it, "0" never), isPinned, colorCode, iconUrl, mLink,
         * conversationId, conversationName.
         */
        public synchronized List<Map<String, Object>> quizList(User user, String type) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> quiz : quizzes.values()) {
                if (type.equals(quiz.get("type"))) {
                    Long taken = quizTakenOn.getOrDefault((String) quiz.get("id"), Collections.emptyMap()).get(user.id);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", quiz.get("id"));
                    row.put("name", quiz.get("quizTitle"));
                    row.put("lastSubmissionDate", taken == null ? "0" : String.valueOf(taken));
                    row.put("isPinned", false);
                    row.put("colorCode", "");
                    row.put("iconUrl", "");
                    row.put("mLink", "");
                    row.put("conversationId", "");
                    row.put("conversationName", "");
                    list.add(row);
                }
            }
            return list;
        }

        /**
         * The quiz as the user sees it: with how many questions the user answered (totalQuestionAnswered), each
         * question with the user's answer (yourAnswerList) and, once the user finished (isCompleted), whether it was
         * right (isCorrect) and the score (totalCorrectCount, myPercentage); the right choices only then. Null for an
         * unknown id.
         */
        public synchronized Map<String, Object> quizFor(User user, String id) {
            Map<String, Object> quiz = quiz(id);
            if (quiz == null) {
                return null;
            }
            Map<String, List<String>> answers = quizAnswers.getOrDefault((String) quiz.get("id"), Collections.emptyMap())
                    .getOrDefault(user.id, Collections.emptyMap());
            boolean completed = quizTakenOn.getOrDefault((String) quiz.get("id"), Collections.emptyMap()).containsKey(user.id);
            Map<String, Object> out = new LinkedHashMap<>(quiz);
            List<Map<String, Object>> questions = new ArrayList<>();
            int right = 0;
            for (Object entry : (List<?>) quiz.get("questions")) {
                Map<String, Object> question = new LinkedHashMap<>((Map<String, Object>) entry);
                List<String> answer = answers.get((String) question.get("questionID"));
                if (answer != null) {
                    question.put("yourAnswerList", answer);
                }
                boolean correct = answer != null && answer.equals(question.get("correctAnswer"));
                right += correct ? 1 : 0;
                if (completed) {
                    question.put("isCorrect", correct);
                } else {
                    question.remove("correctAnswer");
                }
                questions.add(question);
            }
            out.put("questions", questions);
            out.put("totalQuestionAnswered", answers.size());
            out.put("isCompleted", completed);
            if (completed) {
                out.put("totalCorrectCount", right);
                out.put("myPercentage", questions.isEmpty() ? 0 : right * 100 / questions.size());
            }
            return out;
        }

        /**
         * Keeps the user's answer (one choice, or several) to a question of the quiz; the last one (end) finishes the
         * quiz for the user. False when the quiz has no such question.
         */
        public synchronized boolean answerQuiz(User user, String id, String questionId, List<String> answer, boolean end, long now) {
            Map<String, Object> quiz = quiz(id);
            boolean known = false;
            for (Object entry : quiz == null ? Collections.emptyList() : (List<?>) quiz.get("questions")) {
                known |= questionId.equals(((Map<?, ?>) entry).get("questionID"));
            }
            if (!known) {
                return false;
            }
            quizAnswers.computeIfAbsent((String) quiz.get("id"), k -> new HashMap<>())
                    .computeIfAbsent(user.id, k -> new LinkedHashMap<>()).put(questionId, answer);
            if (end) {
                quizTakenOn.computeIfAbsent((String) quiz.get("id"), k -> new LinkedHashMap<>()).put(user.id, now);
            }
            return true;
        }

        /** Who finished the quiz (id or feed id), in the order they did: id and name. Null for an unknown quiz. */
        public synchronized List<Map<String, Object>> quizPlayers(String id) {
            Map<String, Object> quiz = quiz(id);
            if (quiz == null) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String userId : quizTakenOn.getOrDefault((String) quiz.get("id"), Collections.emptyMap()).keySet()) {
                for (User user : usersByEmail.values()) {
                    if (user.id.equals(userId)) {
                        Map<String, Object> player = new LinkedHashMap<>();
                        player.put("id", user.id);
                        player.put("name", user.fullName());
                        list.add(player);
                    }
                }
            }
            return list;
        }

        /** Per document or folder id, who accessed it and how, newest first. */
        final Map<String, List<Map<String, Object>>> documentAccesses = new HashMap<>();

        /**
         * Notes that a user accessed a document or folder ("Viewed", "Downloaded", ...), under the keys the app's
         * access history reads: access_type, access_time (ms) and access_str (who: the user's name). False when no
         * document has the id.
         */
        public synchronized boolean recordDocumentAccess(String docId, User user, String type, long nowMs) {
            if (document(docId).isEmpty()) {
                return false;
            }
            Map<String, Object> access = new LinkedHashMap<>();
            access.put("access_type", type);
            access.put("access_time", String.valueOf(nowMs));
            access.put("access_str", user.fullName());
            documentAccesses.computeIfAbsent(docId, k -> new ArrayList<>()).add(0, access);
            return true;
        }

        /** The folders (folders true) or files a user accessed, the last accessed first. */
        public synchronized List<Map<String, Object>> recentDocuments(User user, boolean folders) {
            Map<String, Long> last = new HashMap<>();
            documentAccesses.forEach((id, accesses) -> accesses.stream().filter(access -> user.fullName().equals(access.get("access_str")))
                    .findFirst().ifPresent(access -> last.put(id, Long.parseLong((String) access.get("access_time")))));
            List<Map<String, Object>> list = new ArrayList<>();
            last.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(entry -> {
                if (folders == "Y".equals(documents.get(entry.getKey()).get("IF"))) {
                    list.add(new LinkedHashMap<>(documents.get(entry.getKey())));
                }
            });
            return list;
        }

        /** A document's accesses, newest first, from offset (the first is 1) on; null when no document has the id. */
        public synchronized List<Map<String, Object>> documentAccessHistory(String docId, int offset, int limit) {
            if (document(docId).isEmpty()) {
                return null;
            }
            List<Map<String, Object>> all = documentAccesses.getOrDefault(docId, Collections.emptyList());
            int from = Math.min(Math.max(offset, 1) - 1, all.size());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> access : all.subList(from, Math.min(from + limit, all.size()))) {
                list.add(new LinkedHashMap<>(access));
            }
            return list;
        }

        /**
         * Wikis by id, in the order they were written: id, title, project_id (its team), parent_id ("" at the top) and
         * created_at and updated_at (ms, when written).
         */
        final Map<String, Map<String, Object>> wikis = new LinkedHashMap<>();

        /** Keeps a wiki a user wrote in a team (its id), at the team's top level (the menu lists Wikis from then on); returns it. */
        public synchronized Map<String, Object> addWiki(User author, String title, String teamId) {
            modules.putIfAbsent("Wikis", "Wikis");
            Map<String, Object> wiki = new LinkedHashMap<>();
            wiki.put("id", nextId());
            wiki.put("title", title);
            wiki.put("author_id", author.id);
            wiki.put("project_id", teamId);
            wiki.put("parent_id", "");
            wiki.put("created_at", String.valueOf(System.currentTimeMillis()));
            wiki.put("updated_at", wiki.get("created_at"));
            wikis.put((String) wiki.get("id"), wiki);
            return new LinkedHashMap<>(wiki);
        }

        /** Keeps a wiki a user wrote in a team (its id, or "" for none) with its text (description), as addWiki does; returns it. */
        public synchronized Map<String, Object> addWiki(User author, String title, String teamId, String description) {
            Map<String, Object> wiki = addWiki(author, title, teamId);
            wikis.get((String) wiki.get("id")).put("description", description);
            wiki.put("description", description);
            return wiki;
        }

        /** Keeps a draft of a wiki a user wrote in a team (status "draft"), as addWiki does: only the Drafts tab lists it; returns it. */
        public synchronized Map<String, Object> addDraftWiki(User author, String title, String teamId) {
            Map<String, Object> wiki = addWiki(author, title, teamId);
            wikis.get((String) wiki.get("id")).put("status", "draft");
            return wiki;
        }

        /** A draft wiki (see addDraftWiki) with its text (description); returns it. */
        public synchronized Map<String, Object> addDraftWiki(User author, String title, String teamId, String description) {
            Map<String, Object> wiki = addDraftWiki(author, title, teamId);
            wikis.get((String) wiki.get("id")).put("description", description);
            wiki.put("description", description);
            return wiki;
        }

        /**
         * Gives a wiki a new title, and its text (description) and status when given ("published" takes a draft out of
         * Drafts into the lists); null when no wiki has the id, else the wiki.
         */
        public synchronized Map<String, Object> editWiki(String id, String title, String description, String status) {
            Map<String, Object> wiki = wikis.get(id);
            if (wiki == null) {
                return null;
            }
            wiki.put("title", title);
            if (description != null) {
                wiki.put("description", description);
            }
            if (status != null && !status.isEmpty()) {
                wiki.put("status", status);
            }
            wiki.put("updated_at", String.valueOf(System.currentTimeMillis()));
            return new LinkedHashMap<>(wiki);
        }

        /** Per user id, when the user last opened each wiki (ms; see openWiki). */
        final Map<String, Map<String, Long>> wikiOpens = new HashMap<>();

        /** A user opens a wiki (its reader page or its pages): the time is kept for the user's Recent tab; an unknown id is not. */
        public synchronized void openWiki(User user, String id) {
            if (wikis.containsKey(id)) {
                wikiOpens.computeIfAbsent(user.id, key -> new HashMap<>()).put(id, System.currentTimeMillis());
            }
        }

        /**
         * The wikis of a user's own tab of the wikis screen (its filter), as wikiPage lists them: my_wikis those the user
         * wrote, recent_wikis those the user opened (see openWiki), the last opened first, draft_wikis the user's drafts;
         * null for another filter.
         */
        public synchronized List<Map<String, Object>> usersWikis(User user, String filter) {
            Map<String, Long> opens = wikiOpens.getOrDefault(user.id, Map.of());
            List<Map<String, Object>> list = wikiPage(null, 0, Integer.MAX_VALUE, "draft_wikis".equals(filter));
            if ("recent_wikis".equals(filter)) {
                list.removeIf(wiki -> !opens.containsKey(wiki.get("id")));
                list.sort((a, b) -> Long.compare(opens.get(b.get("id")), opens.get(a.get("id"))));
            } else if ("my_wikis".equals(filter) || "draft_wikis".equals(filter)) {
                list.removeIf(wiki -> !user.id.equals(wiki.get("created_by")));
            } else {
                return null;
            }
            return list;
        }

        /** The wiki with this id (a copy), or null. */
        public synchronized Map<String, Object> wiki(String id) {
            Map<String, Object> wiki = wikis.get(id);
            return wiki == null ? null : new LinkedHashMap<>(wiki);
        }

        /**
         * Moves a wiki into a team, under one of that team's wikis (parentId) or at its top level (""); null when the
         * move is refused (no such wiki, no team, an unknown parent or one in another team, the wiki itself), else
         * the moved wiki.
         */
        public synchronized Map<String, Object> moveWiki(String id, String parentId, String teamId) {
            Map<String, Object> wiki = wikis.get(id);
            Map<String, Object> parent = parentId.isEmpty() ? null : wikis.get(parentId);
            if (wiki == null || teamId.isEmpty() || id.equals(parentId)
                    || (!parentId.isEmpty() && (parent == null || !teamId.equals(parent.get("project_id"))))) {
                return null;
            }
            wiki.put("project_id", teamId);
            wiki.put("parent_id", parentId);
            return new LinkedHashMap<>(wiki);
        }

        /** Gives a wiki a new title, when the user may rename it (see wikiActions): the renamed wiki; null when not. */
        public synchronized Map<String, Object> renameWiki(User user, String id, String title) {
            Map<String, Object> actions = wikiActions(user, id);
            if (actions == null || !Boolean.TRUE.equals(actions.get("can_rename"))) {
                return null;
            }
            wikis.get(id).put("title", title);
            wikis.get(id).put("updated_at", String.valueOf(System.currentTimeMillis()));
            return new LinkedHashMap<>(wikis.get(id));
        }

        /**
         * Deletes a wiki, when the user may delete it (see wikiActions), with the wikis under it (no longer pinned or
         * opened by anyone): their ids, the wiki's first; null when not.
         */
        public synchronized List<String> deleteWiki(User user, String id) {
            Map<String, Object> actions = wikiActions(user, id);
            if (actions == null || !Boolean.TRUE.equals(actions.get("can_delete"))) {
                return null;
            }
            List<String> gone = new ArrayList<>(List.of(id));
            for (int i = 0; i < gone.size(); i++) {
                String parent = gone.get(i);
                wikis.values().stream().filter(wiki -> parent.equals(wiki.get("parent_id"))).forEach(wiki -> gone.add((String) wiki.get("id")));
            }
            wikis.keySet().removeAll(gone);
            wikiPins.values().forEach(pins -> pins.removeAll(gone));
            wikiOpens.values().forEach(opens -> opens.keySet().removeAll(gone));
            return gone;
        }

        /**
         * A user copies a wiki, when the user may (see wikiActions): "Copy of" its title, with its text, beside it (its
         * team and parent), written by the user now; null when not, else the copy.
         */
        public synchronized Map<String, Object> duplicateWiki(User user, String id) {
            Map<String, Object> actions = wikiActions(user, id);
            if (actions == null || !Boolean.TRUE.equals(actions.get("can_duplicate"))) {
                return null;
            }
            Map<String, Object> wiki = wikis.get(id);
            Map<String, Object> copy = addWiki(user, "Copy of " + wiki.get("title"), (String) wiki.get("project_id"));
            Map<String, Object> kept = wikis.get((String) copy.get("id"));
            kept.put("parent_id", wiki.get("parent_id"));
            if (wiki.get("description") != null) {
                kept.put("description", wiki.get("description"));
            }
            return new LinkedHashMap<>(kept);
        }

        /**
         * What a user may do with a wiki (can_edit, can_rename, can_move, can_duplicate, can_delete): its author and the
         * creator of its team all, the team's other members edit it; null when no wiki has the id.
         */
        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> wikiActions(User user, String id) {
            Map<String, Object> wiki = wikis.get(id);
            if (wiki == null) {
                return null;
            }
            Map<String, Object> team = teams.stream().filter(t -> t.get("id").equals(wiki.get("project_id"))).findFirst().orElse(null);
            boolean manage = user.id.equals(wiki.get("author_id")) || team != null && user.id.equals(team.get("creator_id"));
            boolean member = team != null && ((List<String>) team.get("members")).contains(user.id);
            Map<String, Object> actions = new LinkedHashMap<>();
            actions.put("can_edit", manage || member);
            actions.put("can_rename", manage);
            actions.put("can_move", manage);
            actions.put("can_duplicate", manage);
            actions.put("can_delete", manage);
            return actions;
        }

        /** Per feed id (or liked comment's id, see likeComment), each user's reaction to it ("Like", "Haha", ...; one a user), in the order given. */
        final Map<String, Map<String, String>> feedReactions = new HashMap<>();

        /** A user reacts to a feed, replacing the user's earlier reaction; false when no feed has the id. */
        public synchronized boolean react(String feedId, User user, String reaction) {
            if (!hasFeed(feedId)) {
                return false;
            }
            Map<String, String> reactions = feedReactions.computeIfAbsent(feedId, k -> new LinkedHashMap<>());
            reactions.remove(user.id);
            reactions.put(user.id, reaction);
            return true;
        }

        /** A user takes back the reaction to a feed; false when the user had none. */
        public synchronized boolean unreact(String feedId, User user) {
            return feedReactions.getOrDefault(feedId, new HashMap<>()).remove(user.id) != null;
        }

        /** The users who gave a feed (or a comment) this reaction, in the order they gave it; null when no feed has the id. */
        public synchronized List<User> reactors(String feedId, String reaction) {
            if (!hasFeed(feedId) && !feedReactions.containsKey(feedId)) {
                return null;
            }
            List<User> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : feedReactions.getOrDefault(feedId, new HashMap<>()).entrySet()) {
                if (entry.getValue().equalsIgnoreCase(reaction)) {
                    for (User user : usersByEmail.values()) {
                        if (user.id.equals(entry.getKey())) {
                            list.add(user);
                        }
                    }
                }
            }
            return list;
        }

        /** Per user id, the ids of the trackers the user watches (pins). */
        final Map<String, Set<String>> watchedTrackers = new HashMap<>();

        /** A user starts or stops watching (pinning) a tracker. */
        public synchronized void watchTracker(User user, String trackerId, boolean watch) {
            Set<String> watched = watchedTrackers.computeIfAbsent(user.id, k -> new HashSet<>());
            if (watch) {
                watched.add(trackerId);
            } else {
                watched.remove(trackerId);
            }
        }

        /** Whether a user watches (pinned) a tracker. */
        public synchronized boolean watchesTracker(User user, String trackerId) {
            return watchedTrackers.getOrDefault(user.id, Collections.emptySet()).contains(trackerId);
        }

        /** Entries users submitted to trackers, oldest first: id, tracker (the tracker's link id), user (id), created_at (ms). */
        final List<Map<String, Object>> trackerSubmissions = new ArrayList<>();

        /** Keeps an entry a user submitted to the tracker with this link id; returns it. */
        public synchronized Map<String, Object> addTrackerSubmission(User user, String trackerLinkId, long now) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", nextId());
            entry.put("tracker", trackerLinkId);
            entry.put("user", user.id);
            entry.put("created_at", now);
            trackerSubmissions.add(entry);
            return new LinkedHashMap<>(entry);
        }

        /** The hashtags whose name holds the text, in any case, in the order added. */
        public synchronized List<Map<String, Object>> searchHashtags(String text) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> tag : hashtags) {
                if (String.valueOf(tag.get("name")).toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US))) {
                    list.add(new LinkedHashMap<>(tag));
                }
            }
            return list;
        }

        /** Mood check-in answers, in the order given: mood (its id), user (id), tracker_id, view_id, and answers (question id to answer) or skipped. */
        final List<Map<String, Object>> moodAnswers = new ArrayList<>();

        /** Keeps a user's answer to a pending mood check-in (answers null: the user skipped it); returns it. */
        public synchronized Map<String, Object> answerMood(User user, String moodId, String trackerId, String viewId,
                                                           Map<String, Object> answers) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("mood", moodId);
            entry.put("user", user.id);
            entry.put("tracker_id", trackerId);
            entry.put("view_id", viewId);
            if (answers == null) {
                entry.put("skipped", true);
            } else {
                entry.put("answers", new LinkedHashMap<>(answers));
            }
            moodAnswers.add(entry);
            if (pendingMoods.containsKey(user.id) && moodId.equals(pendingMoods.get(user.id).get("id"))) {
                pendingMoods.remove(user.id);
            }
            return new LinkedHashMap<>(entry);
        }

        /** A user's mood check-in answers (copies), oldest first. */
        public synchronized List<Map<String, Object>> moodAnswers(User user) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> entry : moodAnswers) {
                if (entry.get("user").equals(user.id)) {
                    out.add(new LinkedHashMap<>(entry));
                }
            }
            return out;
        }

        /** A user's entries to a tracker (copies), newest first. */
        public synchronized List<Map<String, Object>> trackerSubmissions(User user, String trackerLinkId) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> entry : trackerSubmissions) {
                if (entry.get("tracker").equals(trackerLinkId) && entry.get("user").equals(user.id)) {
                    out.add(0, new LinkedHashMap<>(entry));
                }
            }
            return out;
        }

        /**
         * Content its owners must verify now and then (governance), in the order added: id, header, item_type (e.g.
         * Module::Page), team, status (Unverified, Verified), review_days (how often), last_verified_by,
         * last_verified_on and link (its page).
         */
        final List<Map<String, Object>> governanceItems = new ArrayList<>();

        /** Adds content to be verified every reviewDays days, not verified yet; returns it. */
        public synchronized Map<String, Object> addGovernanceItem(String header, String itemType, String team, int reviewDays) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", nextId());
            item.put("header", header);
            item.put("item_type", itemType);
            item.put("team", team);
            item.put("status", "Unverified");
            item.put("review_days", reviewDays);
            item.put("last_verified_by", "");
            item.put("last_verified_on", "");
            item.put("link", "/content/" + item.get("id"));
            governanceItems.add(item);
            return new LinkedHashMap<>(item);
        }

        /** The governance items (copies): all, or only the unverified ones. */
        public synchronized List<Map<String, Object>> governanceItems(boolean unverifiedOnly) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> item : governanceItems) {
                if (!unverifiedOnly || "Unverified".equals(item.get("status"))) {
                    out.add(new LinkedHashMap<>(item));
                }
            }
            return out;
        }

        /** A user verifies an item (on the day given as text); false when there is no such item. */
        public synchronized boolean verifyGovernanceItem(String id, User user, String day) {
            for (Map<String, Object> item : governanceItems) {
                if (item.get("id").equals(id)) {
                    item.put("status", "Verified");
                    item.put("last_verified_by", user.fullName());
                    item.put("last_verified_on", day);
                    return true;
                }
            }
            return false;
        }

        /** The company's office locations, in the order they were added: id and name. */
        final List<Map<String, Object>> locations = new ArrayList<>();

        /** Adds an office location; returns it. */
        public synchronized Map<String, Object> addLocation(String name) {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("id", nextId());
            location.put("name", name);
            locations.add(location);
            return new LinkedHashMap<>(location);
        }

        /** The office locations (copies), or only those whose ids are listed when ids is not empty. */
        public synchronized List<Map<String, Object>> locations(List<String> ids) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> location : locations) {
                if (ids.isEmpty() || ids.contains(location.get("id"))) {
                    out.add(new LinkedHashMap<>(location));
                }
            }
            return out;
        }

        /** The company's sites (stores and the areas/regions/divisions above them), in the order added (see addSite). */
        final List<Map<String, Object>> sites = new ArrayList<>();

        /**
         * Adds a site of a type (store, area, region, division...) under a parent site ("" for none), with the users
         * who work there: id, name, site_type, parent_id and user_ids; returns it.
         */
        public synchronized Map<String, Object> addSite(String name, String siteType, String parentId, User... members) {
            Map<String, Object> site = new LinkedHashMap<>();
            site.put("id", nextId());
            site.put("name", name);
            site.put("site_type", siteType);
            site.put("parent_id", parentId == null ? "" : parentId);
            List<String> userIds = new ArrayList<>();
            for (User member : members) {
                userIds.add(member.id);
            }
            site.put("user_ids", userIds);
            sites.add(site);
            return new LinkedHashMap<>(site);
        }

        /** A site (copy), or null when no site has the id. */
        public synchronized Map<String, Object> site(String id) {
            for (Map<String, Object> site : sites) {
                if (site.get("id").equals(id)) {
                    return new LinkedHashMap<>(site);
                }
            }
            return null;
        }

        /** The sites directly under a site (copies), in the order added. */
        public synchronized List<Map<String, Object>> childSites(String parentId) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> site : sites) {
                if (site.get("parent_id").equals(parentId)) {
                    out.add(new LinkedHashMap<>(site));
                }
            }
            return out;
        }

        /** The ids of the users of a site and of every site under it. */
        @SuppressWarnings("unchecked")
        public synchronized List<String> siteUserIds(String siteId) {
            List<String> ids = new ArrayList<>();
            Map<String, Object> site = site(siteId);
            if (site != null) {
                ids.addAll((List<String>) site.get("user_ids"));
                for (Map<String, Object> child : childSites(siteId)) {
                    ids.addAll(siteUserIds((String) child.get("id")));
                }
            }
            return ids;
        }

        /**
         * The tasks given to a site's users (its own and its sub-sites'), counted {pending, overdue, completed}: a task
         * counts when its due date (or, with none, its creation) falls in [from, to] (ms; 0 for no bound); a pending
         * task past its due date at now is overdue, not pending.
         */
        public synchronized int[] siteTaskCounts(String siteId, long from, long to, long now) {
            List<String> userIds = siteUserIds(siteId);
            int[] counts = new int[3];
            for (Map<String, Object> task : tasks) {
                if (!userIds.contains(task.get("assignee_id"))) {
                    continue;
                }
                String due = (String) task.get("due_date");
                long when = due.isEmpty() ? Long.parseLong((String) task.get("created_at")) : Long.parseLong(due);
                if (from > 0 && when < from || to > 0 && when > to) {
                    continue;
                }
                if ("Finished".equals(task.get("status"))) {
                    counts[2]++;
                } else if (!due.isEmpty() && Long.parseLong(due) < now) {
                    counts[1]++;
                } else {
                    counts[0]++;
                }
            }
            return counts;
        }

        /**
         * Content waiting for a moderator's approval, by review id, oldest first: review_id, object_type (feed, post,
         * feedcomment...), title, text, author (the user's id), author_name, requested_on (ms) and status (pending,
         * published, removed or changes_requested).
         */
        final Map<String, Map<String, Object>> approvals = new LinkedHashMap<>();

        /** A user's content of this type that waits for approval; returns it. */
        public synchronized Map<String, Object> addApproval(User author, String objectType, String title, String text, long now) {
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("review_id", nextId());
            review.put("object_type", objectType);
            review.put("title", title);
            review.put("text", text);
            review.put("author", author.id);
            review.put("author_name", author.fullName());
            review.put("requested_on", now);
            review.put("status", "pending");
            approvals.put((String) review.get("review_id"), review);
            return new LinkedHashMap<>(review);
        }

        /**
         * A user's request that a document be approved: content of type documentrequest titled with the document's
         * name, which also keeps the document's id (document) and the approval workflow it waits in (workflow).
         */
        public synchronized Map<String, Object> askDocumentApproval(User author, String documentId, long now) {
            Map<String, Object> review = approvals.get((String) addApproval(author, "documentrequest",
                    (String) document(documentId).get("FQ"), "", now).get("review_id"));
            review.put("document", documentId);
            review.put("workflow", nextId());
            return new LinkedHashMap<>(review);
        }

        /**
         * Publishes (publish) a document waiting in this workflow, or sends it back with changes requested (status
         * changes_requested); false when the document does not wait there.
         */
        public synchronized boolean decideDocumentApproval(String workflowId, String documentId, boolean publish) {
            for (Map<String, Object> review : approvals.values()) {
                if (workflowId.equals(review.get("workflow")) && documentId.equals(review.get("document"))
                        && "pending".equals(review.get("status"))) {
                    review.put("status", publish ? "published" : "changes_requested");
                    return true;
                }
            }
            return false;
        }

        /** The content still waiting for approval (copies), oldest first. */
        public synchronized List<Map<String, Object>> pendingApprovals() {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> review : approvals.values()) {
                if ("pending".equals(review.get("status"))) {
                    out.add(new LinkedHashMap<>(review));
                }
            }
            return out;
        }

        /** The review with this id (a copy), or null. */
        public synchronized Map<String, Object> approval(String reviewId) {
            Map<String, Object> review = approvals.get(reviewId);
            return review == null ? null : new LinkedHashMap<>(review);
        }

        /** Publishes (approve) or removes a pending review; false when no such review waits. */
        public synchronized boolean decideApproval(String reviewId, boolean approve) {
            Map<String, Object> review = approvals.get(reviewId);
            if (review == null || !"pending".equals(review.get("status"))) {
                return false;
            }
            review.put("status", approve ? "published" : "removed");
            return true;
        }

        /** Per chat message id, who acknowledged it (user id to when, ms), in the order they did. */
        final Map<String, Map<String, Long>> acknowledgements = new HashMap<>();

        /** The message of a user's conversation with this id, or null. */
        synchronized Map<String, Object> chatMessage(User user, String conversationId, String messageId) {
            for (Map<String, Object> message : chats.getOrDefault(conversationKey(user, conversationId), Collections.emptyList())) {
                if (messageId.equals(message.get("msgID"))) {
                    return message;
                }
            }
            return null;
        }

        /** A member acknowledges a message of a conversation (a coworker's id, or a group's); false when there is no such message. */
        public synchronized boolean acknowledgeMessage(User user, String conversationId, String messageId, long now) {
            if (chatMessage(user, conversationId, messageId) == null) {
                return false;
            }
            acknowledgements.computeIfAbsent(messageId, k -> new LinkedHashMap<>()).putIfAbsent(user.id, now);
            return true;
        }

        /**
         * A member acknowledges the message of a conversation with this id or, with none (the chat notifications' Mark as
         * read), the one sent at this time (ms); returns its id, null when there is no such message.
         */
        public synchronized String acknowledgeMessage(User user, String conversationId, String messageId, String sent, long now) {
            for (Map<String, Object> message : chats.getOrDefault(conversationKey(user, conversationId), Collections.emptyList())) {
                if (messageId.isEmpty() ? sent.equals(message.get("sent")) : messageId.equals(message.get("msgID"))) {
                    acknowledgeMessage(user, conversationId, (String) message.get("msgID"), now);
                    return (String) message.get("msgID");
                }
            }
            return null;
        }

        /** The sender of a message of a conversation (a coworker's id, or a group's) asks its readers to acknowledge it. */
        public synchronized void askToAcknowledge(User sender, String conversationId, String messageId) {
            chatMessage(sender, conversationId, messageId).put("ack_type", "T");
        }

        /**
         * The messages of a user's conversations that others asked the user to acknowledge, newest first, under the keys
         * the chat notifications read: created_at (ms), message, is_team_chat, team_id, team_name, user_id, user_name,
         * profile_image, ack_type ("T") and is_acked.
         */
        public synchronized List<Map<String, Object>> chatNotifications(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> chat : chats.entrySet()) {
                String[] pair = chat.getKey().split("-");
                boolean group = pair.length != 2;
                if (group ? !isMember(user, chat.getKey()) : !user.id.equals(pair[0]) && !user.id.equals(pair[1])) {
                    continue;
                }
                for (Map<String, Object> message : chat.getValue()) {
                    if ("T".equals(message.get("ack_type")) && !user.id.equals(message.get("from"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("created_at", message.get("sent"));
                        row.put("message", message.get("body"));
                        row.put("is_team_chat", group ? "Y" : "N");
                        row.put("team_id", group ? chat.getKey() : message.get("from")); // a chat with a coworker has the coworker's id
                        row.put("team_name", group ? groups.get(chat.getKey()).get("name") : "");
                        row.put("user_id", message.get("from"));
                        row.put("user_name", message.get("userName"));
                        row.put("profile_image", "");
                        row.put("ack_type", "T");
                        row.put("is_acked", acknowledgements.getOrDefault((String) message.get("msgID"), Map.of()).containsKey(user.id));
                        list.add(row);
                    }
                }
            }
            list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("created_at")), Long.parseLong((String) a.get("created_at"))));
            return list;
        }

        /**
         * Who of a message's conversation acknowledged it and who did not (the sender left out): the members are the
         * two of a chat, or those who wrote to a group. Each as id, name, image_url and read_at (ms, 0 not yet);
         * null when the user's conversation has no such message.
         */
        public synchronized Map<String, List<Map<String, Object>>> acknowledgedBy(User user, String conversationId, String messageId) {
            Map<String, Object> message = chatMessage(user, conversationId, messageId);
            if (message == null) {
                return null;
            }
            String key = conversationKey(user, conversationId);
            Set<String> members = new java.util.LinkedHashSet<>();
            if (key.matches("\\d+-\\d+")) {
                members.addAll(java.util.Arrays.asList(key.split("-")));
            } else {
                for (Map<String, Object> one : chats.get(key)) {
                    members.add((String) one.get("from"));
                }
            }
            members.remove(message.get("from"));
            Map<String, Long> acked = acknowledgements.getOrDefault(messageId, Collections.emptyMap());
            Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
            out.put("acknowledge_users", new ArrayList<>());
            out.put("not_acknowledge_users", new ArrayList<>());
            for (User member : usersByEmail.values()) {
                if (members.contains(member.id)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", member.id);
                    row.put("name", member.fullName());
                    row.put("image_url", "");
                    row.put("read_at", acked.getOrDefault(member.id, 0L));
                    out.get(acked.containsKey(member.id) ? "acknowledge_users" : "not_acknowledge_users").add(row);
                }
            }
            return out;
        }

        /** Per poll feed id, its options; per poll feed id, the votes, in the order cast (user id, option, comment, when). */
        final Map<String, List<String>> polls = new HashMap<>();
        final Map<String, List<Map<String, Object>>> pollVotes = new HashMap<>();

        /** A user posts a poll (a feed with the question as its text) with these options; returns the feed. */
        public synchronized Map<String, Object> addPoll(User from, String question, List<String> options, long now) {
            Map<String, Object> posted = new LinkedHashMap<>();
            posted.put("body", question);
            Map<String, Object> feed = addFeed(from, posted, now);
            polls.put((String) feed.get("HI"), new ArrayList<>(options));
            return feed;
        }

        /** A user votes for an option (its index) of a poll, with a comment ("" none); a later vote replaces the user's earlier one. False for no such poll or option. */
        public synchronized boolean vote(User user, String feedId, int option, String comment, long now) {
            List<String> options = polls.get(feedId);
            if (options == null || option < 0 || option >= options.size()) {
                return false;
            }
            List<Map<String, Object>> votes = pollVotes.computeIfAbsent(feedId, k -> new ArrayList<>());
            votes.removeIf(vote -> user.id.equals(vote.get("user_id")));
            Map<String, Object> vote = new LinkedHashMap<>();
            vote.put("user_id", user.id);
            vote.put("option", option);
            vote.put("comment", comment);
            vote.put("at", now);
            votes.add(vote);
            return true;
        }

        /**
         * A page (from 1) of the comments left with the votes for an option of a poll, oldest first, under the keys
         * the app's comment parser reads (HI, MX, FD, ME, PF, SB in ms, LC); null for no such poll or option.
         */
        public synchronized List<Map<String, Object>> pollComments(String feedId, int option, int page, int limit) {
            List<String> options = polls.get(feedId);
            if (options == null || option < 0 || option >= options.size()) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> vote : pollVotes.getOrDefault(feedId, Collections.emptyList())) {
                String comment = (String) vote.get("comment");
                if (!Integer.valueOf(option).equals(vote.get("option")) || comment.isEmpty()) {
                    continue;
                }
                for (User voter : usersByEmail.values()) {
                    if (voter.id.equals(vote.get("user_id"))) {
                        list.add(comment(feedId + "-" + voter.id, voter, comment, String.valueOf(vote.get("at"))));
                    }
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * limit, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * The media gallery's items, newest first: id, name, type (Image, Video, PDF, Presentation), project_id ("" the
         * company's), is_pinned.
         */
        final List<Map<String, Object>> media = new ArrayList<>();

        /** A user adds a file to the media gallery (a team's when teamId is not ""); returns it. */
        public synchronized Map<String, Object> addMedia(User from, String name, String type, String teamId, long now) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", nextId());
            item.put("name", name);
            item.put("type", type);
            item.put("project_id", teamId);
            item.put("creator_id", from.id);
            item.put("created_at", String.valueOf(now));
            item.put("view_count", "0");
            item.put("aspect_ratio", "1.0");
            item.put("is_pinned", false);
            media.add(0, item);
            return new LinkedHashMap<>(item);
        }

        /** Pins a gallery item, or unpins a pinned one; returns it, or null for no such item. */
        public synchronized Map<String, Object> pinMedia(String id) {
            for (Map<String, Object> item : media) {
                if (item.get("id").equals(id)) {
                    item.put("is_pinned", !Boolean.TRUE.equals(item.get("is_pinned")));
                    return new LinkedHashMap<>(item);
                }
            }
            return null;
        }

        /**
         * A user adds a file to the media gallery as addMedia does, with its bytes, kept as an attachment (see
         * addAttachment): the item also has attachment_id, content_type, size and download_url, the address of its bytes.
         */
        public synchronized Map<String, Object> addMedia(User from, String name, String type, String teamId, byte[] content,
                                                         String host, long now) {
            Map<String, Object> file = addAttachment(from, name, content, host, now);
            Map<String, Object> item = addMedia(from, name, type, teamId, now);
            Map<String, Object> bytes = Map.of("attachment_id", file.get("IN"), "content_type", file.get("CT"), "size", file.get("SZ"),
                    "download_url", file.get("AU"));
            media.get(0).putAll(bytes);
            item.putAll(bytes);
            return item;
        }

        /** The types of the gallery's items of a team ("" the company's), in the order first added. */
        public synchronized List<String> mediaTypes(String teamId) {
            Set<String> types = new java.util.LinkedHashSet<>();
            for (int i = media.size() - 1; i >= 0; i--) {
                if (teamId.equals(media.get(i).get("project_id"))) {
                    types.add((String) media.get(i).get("type"));
                }
            }
            return new ArrayList<>(types);
        }

        /** A page (from 1) of the gallery's items, of a team ("" the company's), whose name holds query ("" all). */
        public synchronized List<Map<String, Object>> mediaPage(String teamId, String query, int page, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : media) {
                if (teamId.equals(item.get("project_id"))
                        && ((String) item.get("name")).toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
                    list.add(new LinkedHashMap<>(item));
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * limit, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** Per user id, the user's work shifts: id, date (yyyy-MM-dd), start and end (HH:mm), break (minutes), role, location. */
        final Map<String, List<Map<String, Object>>> shifts = new HashMap<>();

        /** A user is given a shift on date (yyyy-MM-dd) from start to end (HH:mm, same day) with a break of minutes; returns it. */
        public synchronized Map<String, Object> addShift(User user, String date, String start, String end, int breakMinutes,
                                                         String role, String location) {
            Map<String, Object> shift = new LinkedHashMap<>();
            shift.put("id", nextId());
            shift.put("date", java.time.LocalDate.parse(date).toString());
            shift.put("start", java.time.LocalTime.parse(start).toString());
            shift.put("end", java.time.LocalTime.parse(end).toString());
            shift.put("break", breakMinutes);
            shift.put("role", role);
            shift.put("location", location);
            shifts.computeIfAbsent(user.id, k -> new ArrayList<>()).add(shift);
            modules.putIfAbsent("WorkSchedules", "Schedule");
            return new LinkedHashMap<>(shift);
        }

        /** A user's shifts from the day from to the day to, both included, earliest first. */
        public synchronized List<Map<String, Object>> shifts(User user, java.time.LocalDate from, java.time.LocalDate to) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> shift : shifts.getOrDefault(user.id, Collections.emptyList())) {
                java.time.LocalDate day = java.time.LocalDate.parse((String) shift.get("date"));
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    list.add(new LinkedHashMap<>(shift));
                }
            }
            list.sort((a, b) -> (a.get("date") + " " + a.get("start")).compareTo(b.get("date") + " " + b.get("start")));
            return list;
        }

        /** Per user id, the days the user is available: date (yyyy-MM-dd), start and end (HH:mm), title and note. */
        final Map<String, List<Map<String, Object>>> availability = new HashMap<>();

        /** A user gives the hours they are available on date (yyyy-MM-dd), from start to end (HH:mm), with a title and a note. */
        public synchronized void addAvailability(User user, String date, String start, String end, String title, String note) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", java.time.LocalDate.parse(date).toString());
            day.put("start", java.time.LocalTime.parse(start).toString());
            day.put("end", java.time.LocalTime.parse(end).toString());
            day.put("title", title);
            day.put("note", note);
            availability.computeIfAbsent(user.id, k -> new ArrayList<>()).add(day);
        }

        /** The company's users' availability from the day from to the day to, both included, each with its user. */
        synchronized List<Map<String, Object>> availability(java.time.LocalDate from, java.time.LocalDate to) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User each : users()) {
                for (Map<String, Object> day : availability.getOrDefault(each.id, Collections.emptyList())) {
                    java.time.LocalDate date = java.time.LocalDate.parse((String) day.get("date"));
                    if (!date.isBefore(from) && !date.isAfter(to)) {
                        Map<String, Object> entry = new LinkedHashMap<>(day);
                        entry.put("user", each);
                        list.add(entry);
                    }
                }
            }
            return list;
        }

        /** Each user's pending mood check-in (by user id): id and form; see addMood. */
        final Map<String, Map<String, Object>> pendingMoods = new LinkedHashMap<>();
        /** Each user's birthday and work anniversary stories (by user id, then "birthday" or "anniversary"). */
        final Map<String, Map<String, Map<String, Object>>> stories = new LinkedHashMap<>();

        /**
         * Gives a user a mood check-in to answer, in place of a pending one: its form holds tracker_id, view_id, title,
         * description, can_skip and questions (each id, label, column_type, mandatory and, for a choice, choices: each
         * id, name, bg_color, font_color, icon: the string name of its glyph). Returns the mood's id.
         */
        public synchronized String addMood(User user, Map<String, Object> form) {
            Map<String, Object> mood = new LinkedHashMap<>();
            mood.put("id", nextId());
            mood.put("form", form);
            pendingMoods.put(user.id, mood);
            return (String) mood.get("id");
        }

        /** Keeps a user's birthday or work anniversary story (type "birthday" or "anniversary") until the user has seen it. */
        public synchronized void addStory(User user, String type, String title, String description, String imageUrl) {
            Map<String, Object> story = new LinkedHashMap<>();
            story.put("id", nextId());
            story.put("title", title);
            story.put("description", description);
            story.put("image_url", imageUrl);
            stories.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).put(type, story);
        }

        /** The user has seen a story of this type; false when none waited. */
        public synchronized boolean acknowledgeStory(User user, String type) {
            Map<String, Map<String, Object>> own = stories.get(user.id);
            return own != null && own.remove(type) != null;
        }

        /** What waits for the user: mood (the pending check-in) and birthday / anniversary (the stories not yet seen). */
        public synchronized Map<String, Object> announcements(User user) {
            Map<String, Object> out = new LinkedHashMap<>();
            if (pendingMoods.containsKey(user.id)) {
                out.put("mood", new LinkedHashMap<>(pendingMoods.get(user.id)));
            }
            out.putAll(stories.getOrDefault(user.id, Collections.emptyMap()));
            if (pendingAlert(user) != null) {
                out.put("alert", pendingAlert(user));
            }
            return out;
        }

        /** Per event id, per user id, the user's answer to the event's RSVP: the answer ("Y", "N" or "M") and its note. */
        final Map<String, Map<String, String[]>> rsvps = new HashMap<>();

        /**
         * A user answers the RSVP of one of their events ("Y" attending, "N" not attending, "M" maybe) with a note; a
         * later answer replaces the earlier. Returns why it is refused (no such event, the event is over at now (ms),
         * another answer), or null when kept.
         */
        public synchronized String answerRsvp(User user, String eventId, String rsvp, String note, long now) {
            Map<String, Object> event = event(user, eventId);
            if (event == null) {
                return "No event has the id " + eventId + ".";
            }
            if (java.time.OffsetDateTime.parse((String) event.get("end")).toInstant().toEpochMilli() < now) {
                return "This event is over: its RSVP is closed.";
            }
            if (!java.util.Arrays.asList("Y", "N", "M").contains(rsvp)) {
                return "An RSVP is Y, N or M.";
            }
            rsvps.computeIfAbsent(eventId, k -> new HashMap<>()).put(user.id, new String[]{rsvp, note == null ? "" : note});
            return null;
        }

        /** The user's answer to an event's RSVP and its note, or null when not answered. */
        public synchronized String[] rsvp(User user, String eventId) {
            return rsvps.getOrDefault(eventId, Collections.emptyMap()).get(user.id);
        }

        /**
         * A user's event as its details return it (null when the user has none with the id): its fields with the
         * user's RSVP ("" before an answer: every event asks its users for one), the note and whether it is over at now (ms).
         */
        public synchronized Map<String, Object> eventDetails(User user, String eventId, long now) {
            Map<String, Object> event = event(user, eventId);
            if (event == null) {
                return null;
            }
            Map<String, Object> details = new LinkedHashMap<>(event);
            String[] answer = rsvp(user, eventId);
            details.put("rsvp", answer == null ? "" : answer[0]);
            details.put("rsvp_note", answer == null ? "" : answer[1]);
            details.put("is_past", java.time.OffsetDateTime.parse((String) event.get("end")).toInstant().toEpochMilli() < now);
            details.put("is_rsvp_on_behalf_of_enabled", Boolean.TRUE.equals(event.get("is_event_admin")));
            return details;
        }

        /** The users who answered an event's RSVP, in no order: id, name and their answer (rsvp). */
        public synchronized List<Map<String, Object>> rsvpUsers(String eventId) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User each : usersByEmail.values()) {
                String[] answer = rsvps.getOrDefault(eventId, Collections.emptyMap()).get(each.id);
                if (answer != null) {
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("id", each.id);
                    one.put("name", each.fullName());
                    one.put("rsvp", answer[0]);
                    list.add(one);
                }
            }
            return list;
        }

        /** Per file id, the bytes of the file as it was given. */
        final Map<String, byte[]> fileContents = new HashMap<>();

        /**
         * Keeps a file a user put in a folder, with its bytes (see addDocument; SZ is their count). Null when the
         * parent is not a folder.
         */
        public synchronized Map<String, Object> addFile(User from, String parentId, String name, byte[] content, long now) {
            Map<String, Object> doc = addDocument(from, parentId, name, false, now);
            if (doc == null) {
                return null;
            }
            String id = (String) doc.get("IN");
            fileContents.put(id, content.clone());
            documents.get(id).put("SZ", String.valueOf(content.length));
            doc.put("SZ", String.valueOf(content.length));
            return doc;
        }

        /** The bytes of a file, or null when no file with content has the id. */
        public synchronized byte[] fileContent(String id) {
            byte[] content = fileContents.get(id);
            return content == null ? null : content.clone();
        }

        /**
         * The role a user has on a document or folder: "owner" for the one who added it, "viewer" for the others
         * (they may open and download it); null when no document has the id.
         */
        synchronized String documentRole(User user, String id) {
            Map<String, Object> doc = document(id);
            return doc.isEmpty() ? null : user.id.equals(doc.get("FD")) ? "owner" : "viewer";
        }

        /** The company's AI assistants by id, in the order added: id, name, description, chatbot_type, icon. */
        final Map<String, Map<String, Object>> assistants = new LinkedHashMap<>();
        /** Assistant sessions by id: id, assistant_id, user, name, last_msg_at (ms), messages (oldest first). */
        final Map<String, Map<String, Object>> assistantSessions = new LinkedHashMap<>();
        /** Assistant messages by id, each in its session's list too. */
        final Map<String, Map<String, Object>> assistantMessages = new HashMap<>();

        /** Adds an AI assistant that every user of the company may ask; returns it. */
        public synchronized Map<String, Object> addAssistant(String name, String description) {
            Map<String, Object> assistant = new LinkedHashMap<>();
            assistant.put("id", Integer.valueOf(nextId()));
            assistant.put("name", name);
            assistant.put("description", description);
            assistant.put("chatbot_type", "chat");
            assistant.put("icon", "");
            assistants.put(String.valueOf(assistant.get("id")), assistant);
            return new LinkedHashMap<>(assistant);
        }

        public synchronized List<Map<String, Object>> assistants() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> assistant : assistants.values()) {
                list.add(new LinkedHashMap<>(assistant));
            }
            return list;
        }

        /** The assistant with this id, or null. */
        synchronized Map<String, Object> assistant(String id) {
            return assistants.get(id);
        }

        /**
         * The user's session with an assistant: the one of this id when the user has it, else a new one (named
         * "New session" until its first question). Null when no assistant has the id.
         */
        synchronized Map<String, Object> openAssistantSession(User user, String assistantId, String sessionId, long nowMs) {
            if (assistant(assistantId) == null) {
                return null;
            }
            Map<String, Object> session = assistantSessions.get(sessionId);
            if (session != null && session.get("user") == user && assistantId.equals(String.valueOf(session.get("assistant_id")))) {
                return session;
            }
            session = new LinkedHashMap<>();
            session.put("id", Integer.valueOf(nextId()));
            session.put("assistant_id", Integer.valueOf(assistantId));
            session.put("user", user);
            session.put("name", "New session");
            session.put("last_msg_at", nowMs);
            session.put("messages", new ArrayList<Map<String, Object>>());
            assistantSessions.put(String.valueOf(session.get("id")), session);
            return session;
        }

        /** The user's assistant sessions, the latest message first: assistant_id, name, id, last_msg_at. */
        public synchronized List<Map<String, Object>> assistantSessions(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> session : assistantSessions.values()) {
                if (session.get("user") == user && !((List<?>) session.get("messages")).isEmpty()) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("assistant_id", session.get("assistant_id"));
                    entry.put("name", session.get("name"));
                    entry.put("id", session.get("id"));
                    entry.put("last_msg_at", session.get("last_msg_at"));
                    list.add(entry);
                }
            }
            list.sort((a, b) -> Long.compare((Long) b.get("last_msg_at"), (Long) a.get("last_msg_at")));
            return list;
        }

        /** The messages of the user's session with an assistant, oldest first; null when the user has no such session. */
        public synchronized List<Map<String, Object>> assistantMessages(User user, String assistantId, String sessionId) {
            Map<String, Object> session = assistantSessions.get(sessionId);
            if (session == null || session.get("user") != user || !assistantId.equals(String.valueOf(session.get("assistant_id")))) {
                return null;
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> messages = (List<Map<String, Object>>) session.get("messages");
            return new ArrayList<>(messages);
        }

        /**
         * A question the user asks in a session (see openAssistantSession): kept with the assistant's answer (see
         * answerOf) as one message, under the keys the assistant's message list reads: id, conversation_id,
         * user_msg and bot_msg (data.text, data_type), upvote, downvote, updated_at. A new session is named after its
         * first question. Null when the user has no such session.
         */
        synchronized Map<String, Object> askAssistant(User user, String assistantId, String sessionId, String text, long nowMs) {
            Map<String, Object> session = assistantSessions.get(sessionId);
            if (session == null || session.get("user") != user || !assistantId.equals(String.valueOf(session.get("assistant_id")))) {
                return null;
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> messages = (List<Map<String, Object>>) session.get("messages");
            if (messages.isEmpty()) {
                session.put("name", text.length() > 40 ? text.substring(0, 40) : text);
            }
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("id", Integer.valueOf(nextId()));
            message.put("conversation_id", session.get("id"));
            message.put("user_msg", assistantText(text, "text"));
            message.put("bot_msg", assistantText(answerOf((String) assistant(assistantId).get("name"), text), "text"));
            message.put("upvote", false);
            message.put("downvote", false);
            message.put("updated_at", String.valueOf(nowMs / 1000));
            messages.add(message);
            session.put("last_msg_at", nowMs);
            assistantMessages.put(String.valueOf(message.get("id")), message);
            return message;
        }

        /** An assistant message of the user's, or null. */
        synchronized Map<String, Object> assistantMessage(User user, String messageId) {
            Map<String, Object> message = assistantMessages.get(messageId);
            return message == null || assistantSessions.get(String.valueOf(message.get("conversation_id"))).get("user") != user
                    ? null : message;
        }

        static Map<String, Object> assistantText(String text, String type) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("text", text);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("data", data);
            model.put("data_type", type);
            return model;
        }

        /**
         * The plain stand-in for the AI model (none can be had here): the assistant names the topics of the question,
         * its words of four letters or more, each once, in the order asked; a question without one is said back.
         */
        static String answerOf(String assistantName, String question) {
            java.util.LinkedHashSet<String> topics = new java.util.LinkedHashSet<>();
            for (String word : question.toLowerCase(Locale.US).split("[^\\p{L}\\p{N}]+")) {
                if (word.length() >= 4) {
                    topics.add(word);
                }
            }
            return topics.isEmpty() ? assistantName + " heard: " + question.trim()
                    : assistantName + " found these topics in your question: " + String.join(", ", topics) + ".";
        }

        /** Per user id, the conversations the user pinned. */
        final Map<String, Set<String>> pinnedChats = new HashMap<>();

        /** The user watches the feed (it is in the user's watched feeds), or stops watching it. */
        public synchronized void watch(User user, String feedId, boolean watching) {
            Set<String> users = watchers.computeIfAbsent(feedId, k -> new HashSet<>());
            if (watching) {
                users.add(user.id);
            } else {
                users.remove(user.id);
            }
        }

        /** Pins a conversation for the user, or unpins it when it is pinned; returns whether it is pinned now. */
        public synchronized boolean togglePin(User user, String conversationId) {
            Set<String> pinned = pinnedChats.computeIfAbsent(user.id, k -> new HashSet<>());
            if (!pinned.remove(conversationId)) {
                pinned.add(conversationId);
                return true;
            }
            return false;
        }

        synchronized boolean isPinned(User user, String conversationId) {
            return pinnedChats.getOrDefault(user.id, Collections.emptySet()).contains(conversationId);
        }

        /** Per user id, the conversations the user muted, each with when its mute ends (ms; 0: until unmuted). */
        final Map<String, Map<String, Long>> mutedChats = new HashMap<>();

        /** The user mutes a conversation until then (ms; 0 until unmuted), or unmutes it (until null). */
        public synchronized void muteChat(User user, String conversationId, Long until) {
            Map<String, Long> muted = mutedChats.computeIfAbsent(user.id, k -> new HashMap<>());
            if (until == null) {
                muted.remove(conversationId);
            } else {
                muted.put(conversationId, until);
            }
        }

        /** Per user id, the notification sound the user chose for each conversation. */
        public final Map<String, Map<String, String>> chatSounds = new HashMap<>();

        /** The user picks a conversation's notification sound; false when the user takes no part in it. */
        public synchronized boolean setChatSound(User user, String conversationId, String sound) {
            for (Map<String, Object> conversation : conversations(user)) {
                if (conversationId.equals(conversation.get("id"))) {
                    chatSounds.computeIfAbsent(user.id, k -> new HashMap<>()).put(conversationId, sound);
                    return true;
                }
            }
            return false;
        }

        /** When the user's mute of a conversation ends (ms; 0 until unmuted), null when it is not muted or the mute is over. */
        synchronized Long muteEnd(User user, String conversationId) {
            Long until = mutedChats.getOrDefault(user.id, Collections.emptyMap()).get(conversationId);
            return until == null || until != 0 && until <= System.currentTimeMillis() ? null : until;
        }

        /** Per course id, per user id, the user's rating of it: id, rating (stars), comment, anonymous, created_at (ms). */
        final Map<String, Map<String, Map<String, Object>>> courseRatings = new HashMap<>();

        /** Keeps a user's rating of a course assigned to them (a later one replaces it); false for a course not theirs. */
        public synchronized boolean rateCourse(User user, String courseId, double rating, String comment, boolean anonymous) {
            if (!learners.getOrDefault(courseId, Collections.emptySet()).contains(user.id)) {
                return false;
            }
            Map<String, Object> given = new LinkedHashMap<>();
            given.put("rating", rating);
            given.put("comment", comment);
            given.put("anonymous", anonymous);
            given.put("id", nextId());
            given.put("created_at", System.currentTimeMillis());
            courseRatings.computeIfAbsent(courseId, k -> new LinkedHashMap<>()).put(user.id, given);
            return true;
        }

        /**
         * A page of the wikis whose title holds text (any case; null: all) from offset, the newest first, under the
         * keys the app's wiki parser reads: id, title, created_by and created_name (the author), project_id, parent_id.
         * Drafts (see addDraftWiki) are left out.
         */
        public synchronized List<Map<String, Object>> wikiPage(String text, int offset, int limit) {
            return wikiPage(text, offset, limit, false);
        }

        /** As wikiPage, of the drafts alone when drafts. */
        public synchronized List<Map<String, Object>> wikiPage(String text, int offset, int limit, boolean drafts) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> kept : wikis.values()) {
                if ("draft".equals(kept.get("status")) != drafts
                        || text != null && !((String) kept.get("title")).toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US))) {
                    continue;
                }
                Map<String, Object> wiki = new LinkedHashMap<>(kept);
                wiki.put("created_by", wiki.remove("author_id"));
                for (User author : usersByEmail.values()) {
                    wiki.put("created_name", author.id.equals(wiki.get("created_by")) ? author.fullName() : wiki.get("created_name"));
                }
                list.add(0, wiki);
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /** Per user id, the ids of the wikis the user pinned (see toggleWikiPin). */
        final Map<String, Set<String>> wikiPins = new HashMap<>();

        /** Pins a wiki for a user, or unpins it when the user has pinned it: whether it is pinned now; null when no wiki has the id. */
        public synchronized Boolean toggleWikiPin(User user, String id) {
            if (!wikis.containsKey(id)) {
                return null;
            }
            Set<String> pins = wikiPins.computeIfAbsent(user.id, key -> new HashSet<>());
            return pins.remove(id) ? false : pins.add(id);
        }

        /** The wikis a user pinned, newest first, as wikiPage lists them. */
        public synchronized List<Map<String, Object>> pinnedWikis(User user) {
            List<Map<String, Object>> list = wikiPage(null, 0, Integer.MAX_VALUE);
            list.removeIf(wiki -> !wikiPins.getOrDefault(user.id, Set.of()).contains(wiki.get("id")));
            return list;
        }

        /** A page of the ideas of all campaigns from offset, the newest first. */
        public synchronized List<Map<String, Object>> ideas(int from, int limit) {
            return ideas(null, from, limit);
        }

        /** A page of the ideas filed under an idea category (null or "0": of all campaigns) from offset, the newest first. */
        public synchronized List<Map<String, Object>> ideas(String categoryId, int from, int limit) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (List<Map<String, Object>> ideas : campaignIdeas.values()) {
                for (Map<String, Object> idea : ideas) {
                    if (categoryId == null || "0".equals(categoryId) || categoryId.equals(idea.get("category_id"))) {
                        all.add(new LinkedHashMap<>(idea));
                    }
                }
            }
            all.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("created_at")), Long.parseLong((String) a.get("created_at"))));
            int start = Math.min(Math.max(from, 0), all.size());
            return new ArrayList<>(all.subList(start, Math.min(start + limit, all.size())));
        }

        /**
         * A course review changed by a user: its writer deletes it ("delete"), anyone votes ("vote", "upvote" or
         * "downvote"; null takes the vote back) or flags it ("flag", the reason). False when the user may not or no
         * review has the id.
         */
        @SuppressWarnings("unchecked")
        public synchronized boolean changeCourseReview(User user, String reviewId, String kind, String value) {
            for (Map<String, Map<String, Object>> ratings : courseRatings.values()) {
                for (Map.Entry<String, Map<String, Object>> each : ratings.entrySet()) {
                    Map<String, Object> given = each.getValue();
                    if (!reviewId.equals(given.get("id"))) {
                        continue;
                    }
                    if ("delete".equals(kind)) {
                        return user.id.equals(each.getKey()) && ratings.remove(each.getKey()) != null;
                    } else if ("vote".equals(kind)) {
                        votes(given).remove(user.id);
                        if (value != null) votes(given).put(user.id, value);
                    } else {
                        ((List<String>) given.computeIfAbsent("flags", k -> new ArrayList<String>())).add(user.id + ": " + value);
                    }
                    return true;
                }
            }
            return false;
        }

        /** The ratings a course was given, by user id. */
        public synchronized Map<String, Map<String, Object>> courseRatings(String courseId) {
            return new LinkedHashMap<>(courseRatings.getOrDefault(courseId, Collections.emptyMap()));
        }

        /**
         * A course's ratings as its details carry them, under the app's course model's names: reviews, newest first (id,
         * rating, comment, createdAt, users: id ("-1" for an anonymous one), name, profileImg, designation; canEditReview
         * and canDeleteReview for its writer; the votes, see putVotes), reviewsCount and totalUserRatings, and the user's own myRating
         * (0 for none) and myAnonymousRating.
         */
        public synchronized Map<String, Object> courseReviews(User user, String courseId) {
            List<Map<String, Object>> reviews = new ArrayList<>();
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Map<String, Object>> each : courseRatings.getOrDefault(courseId, Collections.emptyMap()).entrySet()) {
                Map<String, Object> given = each.getValue();
                boolean anonymous = (Boolean) given.get("anonymous");
                User by = userWithId(each.getKey());
                Map<String, Object> writer = new LinkedHashMap<>();
                writer.put("id", anonymous ? "-1" : by.id);
                writer.put("name", anonymous ? "" : by.fullName());
                writer.put("profileImg", "");
                writer.put("designation", "");
                Map<String, Object> review = new LinkedHashMap<>();
                review.put("id", given.get("id"));
                review.put("rating", given.get("rating"));
                review.put("comment", given.get("comment"));
                review.put("createdAt", String.valueOf(given.get("created_at")));
                review.put("users", writer);
                review.put("canEditReview", by.id.equals(user.id));
                review.put("canDeleteReview", by.id.equals(user.id));
                putVotes(review, given, user);
                reviews.add(0, review);
                if (by.id.equals(user.id)) {
                    out.put("myRating", given.get("rating"));
                    out.put("myAnonymousRating", anonymous);
                }
            }
            out.put("reviews", reviews);
            out.put("reviewsCount", reviews.size());
            out.put("totalUserRatings", reviews.size());
            return out;
        }

        /** The modules the company switched on, in its menu's order: the module's key and the name it shows. */
        final Map<String, String> modules = new LinkedHashMap<>();
        {
            String[] on = {"Messages", "Feeds", "Chat", "Chats", "Docs", "Documents", "To-Dos", "To-Dos", "MangoTasks",
                    "Tasks", "Calendar", "Calendar", "Learns", "Courses", "Ideas", "Ideas", "Media Gallery", "Media Gallery",
                    "Colleagues", "People"};
            for (int i = 0; i < on.length; i += 2) {
                modules.put(on[i], on[i + 1]);
            }
        }

        /** The company switches a module off (by its key): its users' menus no longer list it. */
        public synchronized void switchOff(String key) {
            modules.remove(key);
        }

        /** Per module key, the group (a module key of its own, with no screen) the menu lists it under. */
        final Map<String, String> moduleGroups = new HashMap<>();

        /** The company lists a module under a group of modules (the group comes last in the menu when it is new). */
        public synchronized void addToGroup(String key, String group) {
            modules.putIfAbsent(group, group);
            moduleGroups.put(key, group);
        }

        /**
         * The module preferences of the sign-in answer: {"modules": [{"key", "name", "parent"}, ...]}, in the menu's
         * order, a group before its modules.
         */
        synchronized Map<String, Object> modulePreferences() {
            List<Map<String, String>> list = new ArrayList<>();
            modules.forEach((key, name) -> list.add(moduleGroups.containsKey(key)
                    ? Map.of("key", key, "name", name, "parent", moduleGroups.get(key)) : Map.of("key", key, "name", name)));
            list.sort(java.util.Comparator.comparing(module -> module.containsKey("parent") ? 1 : 0));
            List<Map<String, String>> bar = new ArrayList<>();
            for (String[] action : topBar) {
                String sequence = String.valueOf(bar.size() + 1);
                bar.add(Map.of("id", sequence, "key", action[0], "moduleIcon", action[1], "navKey", action[0], "sequence", sequence));
            }
            return Map.of("modules", list, "topBarNavigation", bar);
        }

        /** The header's actions (top bar navigation), in order: each key and its Font Awesome icon. */
        final List<String[]> topBar = new ArrayList<>();

        /**
         * The company adds an action to its users' header (a top bar navigation key: UAC the action center, AI
         * Assistant, My Enterprise Apps, Stock Ticker, Messages, Chat), shown with this icon ("far fa-rocket").
         */
        public synchronized void addTopBarAction(String key, String icon) {
            topBar.add(new String[] {key, icon});
        }

        /** Whether the company's search is on (the domain's solr_based_search setting). */
        boolean searchOn;

        /** The company turns its search on: its users' headers search the company. */
        public synchronized void turnSearchOn() {
            searchOn = true;
        }

        /** The coworkers of user whose name or e-mail holds the text, in any case, in the order added. */
        public synchronized List<User> searchPeople(User user, String text) {
            List<User> list = new ArrayList<>();
            for (User other : users()) {
                if (!other.id.equals(user.id) && (other.fullName() + " " + other.email).toLowerCase(Locale.US)
                        .contains(text.toLowerCase(Locale.US))) {
                    list.add(other);
                }
            }
            return list;
        }

        /** Per user id, the texts the user searched for, newest first (see searched). */
        final Map<String, List<String>> recentSearches = new HashMap<>();

        /**
         * A user searches for the text: it heads the user's recent searches, ten at most, once; a text that carries on
         * the newest one (typed further) takes its place.
         */
        public synchronized void searched(User user, String text) {
            List<String> list = recentSearches.computeIfAbsent(user.id, k -> new ArrayList<>());
            String typed = text.trim();
            if (typed.isEmpty()) {
                return;
            }
            if (!list.isEmpty() && typed.toLowerCase(Locale.US).startsWith(list.get(0).toLowerCase(Locale.US))) {
                list.remove(0);
            }
            list.remove(typed);
            list.add(0, typed);
            list.subList(Math.min(10, list.size()), list.size()).clear();
        }

        /** The texts the user searched for, newest first. */
        public synchronized List<String> recentSearches(User user) {
            return new ArrayList<>(recentSearches.getOrDefault(user.id, Collections.emptyList()));
        }

        /** The user clears the user's recent searches. */
        public synchronized void clearRecentSearches(User user) {
            recentSearches.remove(user.id);
        }

        /** The posts (not the direct messages) whose text holds the text, in any case, newest first. */
        public synchronized List<Map<String, Object>> searchPosts(String text) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds) {
                if (!"DM".equals(feed.get("HT")) // a direct message is for its sender and recipients only
                        && String.valueOf(feed.get("MX")).toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US))) {
                    list.add(new LinkedHashMap<>(feed));
                }
            }
            return list;
        }

        /** The consent configuration (GET consent/configuration.json, 795), empty until the company sets one. */
        Map<String, Object> consentConfiguration = new LinkedHashMap<>();
        /** E-mails of the users whose navigation is restricted away from the office, and the consents given (793). */
        final Set<String> restrictedUsers = new HashSet<>();
        final List<Map<String, Object>> consents = new ArrayList<>();

        /**
         * The company restricts the user's navigation away from its office (latitude, longitude, radius in feet): the
         * user is asked for consent there (title and message), then the menu lists only the modules offModules (keys).
         */
        public synchronized void restrictAwayFromOffice(User user, double latitude, double longitude, int radiusFeet,
                                                        String title, String message, String... offModules) {
            List<Map<String, String>> list = new ArrayList<>();
            for (String key : offModules) {
                list.add(Map.of("key", key, "name", modules.getOrDefault(key, key)));
            }
            Map<String, Object> offLocation = new LinkedHashMap<>();
            offLocation.put("domain", Map.of("landingPage", "D", "landingPageUrl", "", "megaMenuPosition", "FIRST_ITEM",
                    "mobileBottomSetting", "FIRST_LEVEL"));
            offLocation.put("consentMessage", Map.of("title", title, "content", message, "buttonLabel", "I agree"));
            offLocation.put("modulePreferences", Map.of("modules", list, "topBarNavigation", List.of()));
            offLocation.put("officeLatitude", String.valueOf(latitude));
            offLocation.put("officeLongitude", String.valueOf(longitude));
            offLocation.put("radius", String.valueOf(radiusFeet));
            consentConfiguration = Map.of("offLocationConfigs", offLocation);
            restrictedUsers.add(user.email);
        }

        /** A user consents to the restricted navigation (off shift or away from the office, where the user was). */
        synchronized Map<String, Object> consent(User user, Map<String, String> query) {
            Map<String, Object> given = new LinkedHashMap<>(query);
            given.put("user_id", user.id);
            consents.add(given);
            return new LinkedHashMap<>(given);
        }

        /** The consents given, oldest first: user_id, shift, latitude, longitude. */
        public synchronized List<Map<String, Object>> consents() {
            return new ArrayList<>(consents);
        }

        /** The company's trackers, by id: id and name. */
        final Map<String, Map<String, Object>> trackers = new LinkedHashMap<>();

        /** Adds a tracker of this name; returns it (id, name). */
        public synchronized Map<String, Object> addTracker(String name) {
            Map<String, Object> tracker = new LinkedHashMap<>();
            tracker.put("id", nextId());
            tracker.put("name", name);
            trackers.put((String) tracker.get("id"), tracker);
            modules.putIfAbsent("Trackers", "Trackers");
            return new LinkedHashMap<>(tracker);
        }

        /** Adds a tracker of this name to a team (its id, kept as project_id); returns it. */
        public synchronized Map<String, Object> addTracker(String name, String teamId) {
            Map<String, Object> tracker = addTracker(name);
            trackers.get((String) tracker.get("id")).put("project_id", teamId);
            tracker.put("project_id", teamId);
            return tracker;
        }

        /** A tracker (a copy), or null. */
        public synchronized Map<String, Object> tracker(String id) {
            return trackers.containsKey(id) ? new LinkedHashMap<>(trackers.get(id)) : null;
        }

        /** Keeps an entry a user made in a tracker with its fields' values (name to value, in the form's order); returns it. */
        public synchronized Map<String, Object> addTrackerEntry(User user, String trackerId, Map<String, String> fields, long now) {
            addTrackerSubmission(user, trackerId, now);
            Map<String, Object> entry = trackerSubmissions.get(trackerSubmissions.size() - 1);
            entry.put("fields", new LinkedHashMap<>(fields));
            return new LinkedHashMap<>(entry);
        }

        /**
         * Gives a document its metadata: a description and its fields' values (name to value, text fields); the
         * document's answers carry the fields as subfields (id, name, value, type).
         */
        public synchronized void describeDocument(String docId, String description, Map<String, String> fields) {
            List<Map<String, Object>> subfields = new ArrayList<>();
            fields.forEach((name, value) -> subfields.add(new LinkedHashMap<>(Map.of("id", name, "name", name, "value", value, "type", "text"))));
            documents.get(docId).put("description", description);
            documents.get(docId).put("subfields", subfields);
        }

        /** A document's metadata saved: its description and the values of the fields it has (by id); false for no such file. */
        public synchronized boolean saveDocumentMetadata(String docId, String description, Map<String, String> values) {
            if (!"N".equals(document(docId).get("IF"))) {
                return false;
            }
            documents.get(docId).put("description", description);
            for (Object field : (List<?>) documents.get(docId).getOrDefault("subfields", List.of())) {
                ((Map<String, Object>) field).computeIfPresent("value", (key, old) -> values.getOrDefault(((Map<?, ?>) field).get("id"), (String) old));
            }
            return true;
        }

        /** The company's notes, by id: id, title, owner (user id), owner_name and updated_at (seconds). */
        final Map<String, Map<String, Object>> notes = new LinkedHashMap<>();

        /** A user writes a note of this title; returns it. */
        public synchronized Map<String, Object> addNote(User owner, String title, long now) {
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("id", nextId());
            note.put("title", title);
            note.put("owner", owner.id);
            note.put("owner_name", owner.fullName());
            note.put("updated_at", String.valueOf(now));
            notes.put((String) note.get("id"), note);
            modules.putIfAbsent("Notes", "Notes");
            return new LinkedHashMap<>(note);
        }

        /** Adds a note as addNote does, with its body (html), which its page shows; returns it. */
        public synchronized Map<String, Object> addNote(User owner, String title, String body, long now) {
            Map<String, Object> note = addNote(owner, title, now);
            notes.get((String) note.get("id")).put("body", body);
            note.put("body", body);
            return note;
        }

        /** A note (a copy), or null. */
        public synchronized Map<String, Object> note(String id) {
            return notes.containsKey(id) ? new LinkedHashMap<>(notes.get(id)) : null;
        }

        /** A user renames a note the user wrote (now in seconds); false when the user wrote no note with the id. */
        public synchronized boolean renameNote(User user, String id, String title, long now) {
            Map<String, Object> note = notes.get(id);
            if (note == null || !user.id.equals(note.get("owner"))) {
                return false;
            }
            note.put("title", title);
            note.put("updated_at", String.valueOf(now));
            return true;
        }

        /** A user's copy of a note (with its body) under the title given (now in seconds); null when no note has the id. */
        public synchronized Map<String, Object> duplicateNote(User user, String id, String title, long now) {
            Map<String, Object> note = notes.get(id);
            return note == null ? null : addNote(user, title, note.get("body") == null ? "" : (String) note.get("body"), now);
        }

        /** A user deletes a note the user wrote: no list has it from then on. False when the user wrote no note with the id. */
        public synchronized boolean deleteNote(User user, String id) {
            return notes.values().removeIf(note -> note.get("id").equals(id) && user.id.equals(note.get("owner")));
        }

        /** The company's post templates, in the order added: name, info, description and alert (an alert's template). */
        final List<Map<String, Object>> postTemplates = new ArrayList<>();

        /** Adds a template for posts (or, alert, for alerts): its name, what it is for and the text it starts with. */
        public synchronized void addPostTemplate(boolean alert, String name, String info, String description) {
            postTemplates.add(new LinkedHashMap<>(Map.of("name", name, "info", info, "description", description, "alert", alert)));
        }

        /** The post templates (copies) of one kind, in the order added. */
        public synchronized List<Map<String, Object>> postTemplates(boolean alert) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> template : postTemplates) {
                if (template.get("alert").equals(alert)) {
                    list.add(new LinkedHashMap<>(template));
                }
            }
            return list;
        }

        /**
         * Whom a chat message a user sends to a conversation reaches, each with the conversation's id for them: the
         * coworker of a chat (for whom its id is the sender's), or the others who wrote to a group (its id).
         */
        public synchronized Map<User, String> recipients(User from, String to) {
            String key = conversationKey(from, to);
            Map<User, String> out = new LinkedHashMap<>();
            for (User each : users()) {
                boolean wrote = false;
                for (Map<String, Object> message : chats.getOrDefault(key, Collections.emptyList())) {
                    wrote |= each.id.equals(message.get("from"));
                }
                if (!each.id.equals(from.id) && (key.equals(to) ? wrote || isMember(each, to) : each.id.equals(to))) {
                    out.put(each, key.equals(to) ? to : from.id);
                }
            }
            return out;
        }

        /** Group chats by id, in the order made: id, name, created_by (the creator's id) and members (their ids). */
        final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();

        /** A user makes a group chat with a name and coworkers (the creator is one of its members); returns its id. */
        public synchronized String addGroup(User creator, String name, User... coworkers) {
            Map<String, Object> group = new LinkedHashMap<>();
            List<String> members = new ArrayList<>(List.of(creator.id));
            for (User each : coworkers) {
                members.add(each.id);
            }
            // a number, as the app's tables take a conversation id, but none of a coworker's (whose id names the chat with them)
            String id = nextId();
            while (userWithId(id) != null) id = nextId();
            group.put("id", id);
            group.put("name", name);
            group.put("created_by", creator.id);
            group.put("members", members);
            group.put("created_at", String.valueOf(System.currentTimeMillis()));
            groups.put((String) group.get("id"), group);
            return (String) group.get("id");
        }

        synchronized boolean isMember(User user, String groupId) {
            return groups.containsKey(groupId) && ((List<?>) groups.get(groupId).get("members")).contains(user.id);
        }

        /** A member renames a group chat (its conversations then list the new name); false when the user is not one. */
        public synchronized boolean renameGroup(User user, String groupId, String name) {
            if (!isMember(user, groupId)) {
                return false;
            }
            groups.get(groupId).put("name", name);
            return true;
        }

        /**
         * A member adds coworkers to a group chat and takes others off it (by id; ids of no user of the company are left
         * out), when its creator or its other members may add members; returns its members' ids, null when the user may not.
         */
        public synchronized List<String> changeMembers(User user, String groupId, List<String> added, List<String> removed) {
            if (!isMember(user, groupId) || !added.isEmpty() && !user.id.equals(groups.get(groupId).get("created_by"))
                    && "N".equals(groups.get(groupId).get("other_member_invite"))) {
                return null;
            }
            @SuppressWarnings("unchecked")
            List<String> members = (List<String>) groups.get(groupId).get("members");
            for (User each : users()) {
                if (added.contains(each.id) && !members.contains(each.id)) {
                    members.add(each.id);
                }
            }
            members.removeAll(removed);
            return new ArrayList<>(members);
        }

        /** A member leaves a group chat (it is no longer among the user's conversations); false when the user is not one. */
        public synchronized boolean leaveGroup(User user, String groupId) {
            return isMember(user, groupId) && ((List<?>) groups.get(groupId).get("members")).remove(user.id);
        }

        /** Its creator deletes a group chat with its messages; false when the user did not make it. */
        public synchronized boolean deleteGroup(User user, String groupId) {
            if (!isMember(user, groupId) || !user.id.equals(groups.get(groupId).get("created_by"))) {
                return false;
            }
            groups.remove(groupId);
            chats.remove(groupId);
            return true;
        }

        /** A group chat's members' ids, the user among them; null when the user is not one. */
        @SuppressWarnings("unchecked")
        public synchronized List<String> groupMembers(User user, String groupId) {
            return isMember(user, groupId) ? new ArrayList<>((List<String>) groups.get(groupId).get("members")) : null;
        }

        /**
         * Whether a group chat's other members may add members, "Y" (as made) or "N"; its creator sets it when value is
         * not null. Null when the user is not a member, or not the creator and sets it.
         */
        public synchronized String memberInvite(User user, String groupId, String value) {
            if (!isMember(user, groupId) || value != null && !user.id.equals(groups.get(groupId).get("created_by"))) {
                return null;
            }
            if (value != null) {
                groups.get(groupId).put("other_member_invite", value.equalsIgnoreCase("Y") ? "Y" : "N");
            }
            return (String) groups.get(groupId).getOrDefault("other_member_invite", "Y");
        }

        /** The user's group chats with no message yet, as #conversations lists a conversation. */
        synchronized List<Map<String, Object>> newGroups(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> group : groups.values()) {
                if (isMember(user, (String) group.get("id")) && !chats.containsKey(group.get("id"))) {
                    Map<String, Object> conversation = new LinkedHashMap<>();
                    conversation.put("id", group.get("id"));
                    conversation.put("name", group.get("name"));
                    conversation.put("is_group", true);
                    conversation.put("is_pinned", isPinned(user, (String) group.get("id")));
                    conversation.put("is_mute", muteEnd(user, (String) group.get("id")) != null);
                    conversation.put("mute_end_time", String.valueOf(muteEnd(user, (String) group.get("id")) == null ? "" : muteEnd(user, (String) group.get("id"))));
                    conversation.put("other_user_id", "");
                    conversation.put("updated_at", group.get("created_at"));
                    conversation.put("unread_count", "0");
                    conversation.put("created_by", group.get("created_by"));
                    conversation.put("photo", group.getOrDefault("photo", ""));
                    list.add(conversation);
                }
            }
            return list;
        }

        /**
         * The people the planner of an event may answer its RSVP for: the company's other users whose name or e-mail
         * holds search (any case), with id, name and email_id; none for another user's event.
         */
        public synchronized List<Map<String, Object>> rsvpOnBehalfUsers(User user, String eventId, String search) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User each : usersByEmail.values()) {
                String seen = (each.fullName() + " " + each.email).toLowerCase(Locale.ROOT);
                if (event(user, eventId) != null && each != user && seen.contains(search.toLowerCase(Locale.ROOT))) {
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("id", Integer.parseInt(each.id));
                    one.put("name", each.fullName());
                    one.put("email_id", each.email);
                    list.add(one);
                }
            }
            return list;
        }

        /**
         * The messages of a user's conversation in which others mention the user ("@" and the first name, any case),
         * newest first: user_id and user_name (the writer's), message, created_at (ms), is_team_chat (Y for a group),
         * team_id and team_name (the group's id).
         */
        public synchronized List<Map<String, Object>> mentions(User user, String conversationId) {
            String key = conversationKey(user, conversationId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> message : chats.getOrDefault(key, Collections.emptyList())) {
                String body = String.valueOf(message.get("body")).toLowerCase(Locale.US);
                if (!user.id.equals(message.get("from")) && body.contains("@" + user.firstName.toLowerCase(Locale.US))) {
                    Map<String, Object> mention = new LinkedHashMap<>();
                    mention.put("user_id", message.get("from"));
                    mention.put("user_name", message.get("userName"));
                    mention.put("message", message.get("body"));
                    mention.put("created_at", message.get("sent"));
                    mention.put("is_team_chat", key.equals(conversationId) ? "Y" : "N");
                    mention.put("team_id", key.equals(conversationId) ? conversationId : "");
                    mention.put("team_name", key.equals(conversationId) ? conversationId : "");
                    list.add(0, mention);
                }
            }
            return list;
        }

        /**
         * A task's feed, which its comments go to: its id (the feed is posted by the task's assigner with the task's
         * title the first time it is asked for), or null when no task has the id.
         */
        public synchronized String taskFeed(String taskId) {
            for (Map<String, Object> task : tasks) {
                if (task.get("id").equals(taskId)) {
                    for (User assigner : usersByEmail.values()) {
                        if (!task.containsKey("feed_id") && assigner.id.equals(task.get("assigner_id"))) {
                            task.put("feed_id", addFeed(assigner, Map.of("body", task.get("title")), System.currentTimeMillis() / 1000).get("HI"));
                        }
                    }
                    return (String) task.get("feed_id");
                }
            }
            return null;
        }

        /** The company's libraries, in the order added: id, name and categories (id, name and items, each id, name and the page_id it links to, if any). */
        final List<Map<String, Object>> libraries = new ArrayList<>();

        /**
         * Puts an item in a library's category (each made when first named); the menu lists the libraries (Library) from
         * then on. Returns the ids of the library, category and item.
         */
        public synchronized List<String> addLibraryItem(String library, String category, String item) {
            return addLibraryItem(library, category, item, null);
        }

        /** As addLibraryItem, the item linking to the company's page with this id (page_id; null: none). */
        @SuppressWarnings("unchecked")
        public synchronized List<String> addLibraryItem(String library, String category, String item, String pageId) {
            Map<String, Object> lib = libraries.stream().filter(l -> l.get("name").equals(library)).findFirst().orElse(null);
            if (lib == null) {
                libraries.add(lib = new LinkedHashMap<>(Map.of("id", nextId(), "name", library, "categories", new ArrayList<>())));
            }
            List<Map<String, Object>> categories = (List<Map<String, Object>>) lib.get("categories");
            Map<String, Object> cat = categories.stream().filter(c -> c.get("name").equals(category)).findFirst().orElse(null);
            if (cat == null) {
                categories.add(cat = new LinkedHashMap<>(Map.of("id", nextId(), "name", category, "items", new ArrayList<>())));
            }
            Map<String, Object> made = new LinkedHashMap<>(Map.of("id", nextId(), "name", item));
            if (pageId != null) {
                made.put("page_id", pageId);
            }
            ((List<Map<String, Object>>) cat.get("items")).add(made);
            modules.putIfAbsent("Library", "Libraries");
            return List.of((String) lib.get("id"), (String) cat.get("id"), (String) made.get("id"));
        }

        /** The libraries (deep copies), in the order added. */
        public synchronized List<Map<String, Object>> libraries() {
            return new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(libraries),
                    new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        }

        /**
         * Per course id, its classroom sessions, under the names the app's session model reads: iltSessionId,
         * iltSessionTitle, iltSessionLocation (the office), iltStartDate and iltEndDate (ms), and the rest empty.
         */
        final Map<String, List<Map<String, Object>>> courseSessions = new HashMap<>();

        /** The offices sessions are held at, by name: their ids. */
        final Map<String, String> sessionOffices = new LinkedHashMap<>();

        /** A classroom session of a course, at an office, from start (ms) for an hour; returns it. The course's learners enroll themselves (isSelfEnroll). */
        public synchronized Map<String, Object> addCourseSession(String courseId, String title, String office, long start) {
            Map<String, Object> session = new LinkedHashMap<>(Map.of("iltSessionId", nextId(), "iltSessionTitle", title,
                    "iltSessionLocation", office, "iltStartDate", String.valueOf(start), "iltEndDate", String.valueOf(start + 3_600_000L),
                    "iltSessionType", "", "iltSessionUrl", "", "iltSessionAddress", "", "iltSessionDesc", "", "iltSessionByUserModel", List.of()));
            sessionOffices.computeIfAbsent(office, k -> nextId());
            courseSessions.computeIfAbsent(courseId, k -> new ArrayList<>()).add(session);
            courses.get(courseId).put("isSelfEnroll", true); // its learners enroll in a session themselves
            return new LinkedHashMap<>(session);
        }

        /** A course's sessions (copies), in the order added. */
        public synchronized List<Map<String, Object>> courseSessions(String courseId) {
            List<Map<String, Object>> list = new ArrayList<>();
            courseSessions.getOrDefault(courseId, List.of()).forEach(session -> list.add(new LinkedHashMap<>(session)));
            return list;
        }

        /** Per session id, the ids of the users enrolled in it. */
        final Map<String, Set<String>> sessionLearners = new HashMap<>();

        /** A course's sessions as a user sees them: isSessionEnrolled, whether the user is enrolled in each. */
        public synchronized List<Map<String, Object>> courseSessions(User user, String courseId) {
            List<Map<String, Object>> list = courseSessions(courseId);
            list.forEach(session -> session.put("isSessionEnrolled", sessionLearners.getOrDefault((String) session.get("iltSessionId"), Set.of()).contains(user.id)));
            return list;
        }

        /** Enrolls a user in a course's session, or takes the enrollment back; false when the course has no such session. */
        public synchronized boolean enrollInSession(User user, String courseId, String sessionId, boolean enroll) {
            if (courseSessions.getOrDefault(courseId, List.of()).stream().noneMatch(session -> sessionId.equals(session.get("iltSessionId")))) {
                return false;
            }
            Set<String> enrolled = sessionLearners.computeIfAbsent(sessionId, k -> new HashSet<>());
            if (enroll) enrolled.add(user.id); else enrolled.remove(user.id);
            return true;
        }

        /** The offices a course's sessions are held at, each locationId and locationName, in the order first used. */
        public synchronized List<Map<String, Object>> courseSessionOffices(String courseId) {
            List<Map<String, Object>> list = new ArrayList<>();
            sessionOffices.forEach((name, id) -> {
                if (courseSessions.getOrDefault(courseId, List.of()).stream().anyMatch(s -> name.equals(s.get("iltSessionLocation")))) {
                    list.add(new LinkedHashMap<>(Map.of("locationId", id, "locationName", name)));
                }
            });
            return list;
        }

        /** A tracker's entries (copies, as trackerEntry gives them), oldest first. */
        public synchronized List<Map<String, Object>> trackerEntries(String trackerId) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> entry : trackerSubmissions) {
                if (trackerId.equals(entry.get("tracker"))) {
                    list.add(new LinkedHashMap<>(entry));
                }
            }
            return list;
        }

        /** A tracker's entry (a copy: id, tracker, user, created_at and fields, when kept), or null. */
        public synchronized Map<String, Object> trackerEntry(String id) {
            for (Map<String, Object> entry : trackerSubmissions) {
                if (entry.get("id").equals(id)) {
                    return new LinkedHashMap<>(entry);
                }
            }
            return null;
        }

        /** The planner's answer to an event's RSVP is given for the users of ids (comma-separated) too. */
        public synchronized void answerRsvpOnBehalf(User user, String eventId, String ids) {
            String[] answer = rsvp(user, eventId);
            for (String id : ids == null || answer == null ? new String[0] : ids.split(",")) {
                for (User each : usersByEmail.values()) {
                    if (each.id.equals(id.trim()) && each != user) {
                        rsvps.get(eventId).put(each.id, answer.clone());
                    }
                }
            }
        }

        /** Teams in the order made: id, name, creator_id, and members (the ids of the users in it, the creator first). */
        final List<Map<String, Object>> teams = new ArrayList<>();

        /** A user makes a team (and is its first member); returns it. */
        public synchronized Map<String, Object> addTeam(User creator, String name) {
            Map<String, Object> team = new LinkedHashMap<>(Map.of("id", nextId(), "name", name, "creator_id", creator.id));
            team.put("members", new ArrayList<>(List.of(creator.id)));
            teams.add(team);
            return new LinkedHashMap<>(team);
        }

        /** A user joins a team (by its id); false when no team has it. */
        @SuppressWarnings("unchecked")
        public synchronized boolean addTeamMember(String teamId, User member) {
            for (Map<String, Object> team : teams) {
                List<String> members = (List<String>) team.get("members");
                if (team.get("id").equals(teamId)) {
                    return members.contains(member.id) || members.add(member.id) && joined(team, member);
                }
            }
            return false;
        }

        /** Per team id, the requests to join it that wait for its maker, oldest first: id, user (id), user_name, asker, requested_at (ms). */
        final Map<String, List<Map<String, Object>>> joinRequests = new HashMap<>();

        /** A user asks to join a team (by its id) at now (ms); returns the request, or null when no team has the id. */
        public synchronized Map<String, Object> askToJoin(User user, String teamId, long now) {
            if (teamMembers(teamId) == null) {
                return null;
            }
            Map<String, Object> asked = new LinkedHashMap<>(Map.of("id", nextId(), "user", user.id, "user_name", user.fullName(),
                    "asker", user, "requested_at", now));
            joinRequests.computeIfAbsent(teamId, k -> new ArrayList<>()).add(asked);
            return new LinkedHashMap<>(asked);
        }

        /** The requests to join a team the admin made, oldest first (copies, with team and team_name); none for another's team. */
        public synchronized List<Map<String, Object>> joinRequests(User admin, String teamId) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> team : teams) {
                if (team.get("id").equals(teamId) && admin.id.equals(team.get("creator_id"))) {
                    for (Map<String, Object> asked : joinRequests.getOrDefault(teamId, Collections.emptyList())) {
                        Map<String, Object> copy = new LinkedHashMap<>(asked);
                        copy.put("team", teamId);
                        copy.put("team_name", team.get("name"));
                        list.add(copy);
                    }
                }
            }
            return list;
        }

        /**
         * The teams the admin made that someone asks to join, as content waiting for approval (see addApproval):
         * review_id (the team's id), object_type joinrequest, title (the team's name), text (how many ask), author_name
         * and requested_on (ms) of the latest request.
         */
        public synchronized List<Map<String, Object>> joinRequestApprovals(User admin) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> team : teams) {
                List<Map<String, Object>> asked = joinRequests(admin, (String) team.get("id"));
                if (!asked.isEmpty()) {
                    Map<String, Object> latest = asked.get(asked.size() - 1);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("review_id", team.get("id"));
                    item.put("object_type", "joinrequest");
                    item.put("title", team.get("name"));
                    item.put("text", asked.size() == 1 ? "1 request to join" : asked.size() + " requests to join");
                    item.put("author_name", latest.get("user_name"));
                    item.put("requested_on", latest.get("requested_at"));
                    list.add(item);
                }
            }
            return list;
        }

        /** The admin approves a request to join the admin's team (the asker joins it) or declines it; false when no such request waits. */
        public synchronized boolean decideJoinRequest(User admin, String teamId, String requestId, boolean approve) {
            for (Map<String, Object> asked : joinRequests(admin, teamId)) {
                if (asked.get("id").equals(requestId)) {
                    joinRequests.get(teamId).removeIf(each -> each.get("id").equals(requestId));
                    return !approve || addTeamMember(teamId, (User) asked.get("asker"));
                }
            }
            return false;
        }

        /** The ids of a team's members (the creator first), or null when no team has this id. */
        @SuppressWarnings("unchecked")
        public synchronized List<String> teamMembers(String teamId) {
            for (Map<String, Object> team : teams) {
                if (team.get("id").equals(teamId)) {
                    return new ArrayList<>((List<String>) team.get("members"));
                }
            }
            return null;
        }

        /**
         * A feed kept (addFeed, askQuestion ...) is one written in a team: HT "GRP", OI the team's id, ON its name; false
         * when no feed or no team has the id.
         */
        public synchronized boolean postInTeam(String feedId, String teamId) {
            Map<String, Object> team = teams.stream().filter(t -> t.get("id").equals(teamId)).findFirst().orElse(null);
            for (Map<String, Object> feed : feeds) {
                if (team != null && feed.get("HI").equals(feedId)) {
                    feed.put("HT", "GRP");
                    feed.put("OI", teamId);
                    feed.put("ON", team.get("name"));
                    return true;
                }
            }
            return false;
        }

        /**
         * A team's wall for a user, newest first, a page from offset: primary the posts people wrote in it (TE F),
         * secondary its other feeds (questions, recognitions ...), pinned those of both the user watches; null when no
         * team has the id.
         */
        public synchronized List<Map<String, Object>> teamFeeds(User user, String teamId, String filter, int offset, int limit) {
            if (teamMembers(teamId) == null) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                boolean post = "F".equals(feed.get("TE"));
                if (teamId.equals(feed.get("OI")) && ("pinned".equals(filter) ? "true".equals(feed.get("is_watched"))
                        : "secondary".equals(filter) != post)) {
                    list.add(feed);
                }
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
        }

        /**
         * The recommended feeds for a user, newest first, 20 from those posted before the time before (ms; "" none): the
         * company's (teamId null) or a team's (see #postInTeam), by the filter: PINNED those the user watches, MENTIONED
         * those naming the user, MY_POSTED the user's own, UNREAD those the user has not read, ARCHIVED_FEEDS_ONLY none
         * (nothing is archived), else all; null when no team has the id.
         */
        public synchronized List<Map<String, Object>> recommendedFeeds(User user, String teamId, String filter, String before) {
            if (teamId != null && teamMembers(teamId) == null) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            String mention = "@" + user.firstName.toLowerCase(Locale.US);
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
                boolean kept = "PINNED".equals(filter) ? "true".equals(feed.get("is_watched"))
                        : "MENTIONED".equals(filter) ? String.valueOf(feed.get("MX")).toLowerCase(Locale.US).contains(mention)
                        : "MY_POSTED".equals(filter) ? user.id.equals(feed.get("FD"))
                        : "UNREAD".equals(filter) ? "true".equals(feed.get("is_unread")) : !"ARCHIVED_FEEDS_ONLY".equals(filter);
                if (kept && (teamId == null || teamId.equals(feed.get("OI")))
                        && (before == null || before.isEmpty() || Long.parseLong(String.valueOf(feed.get("SB"))) < Long.parseLong(before))
                        && list.size() < 20) {
                    list.add(feed);
                }
            }
            return list;
        }

        /** Per to-do section id, the ids of the users it is shared with (share_with "2"). */
        final Map<String, Set<String>> todoSectionShares = new HashMap<>();

        /**
         * Shares a user's to-do section (by its priority) with these coworkers (share_with "2"), or with the user's
         * manager when none is given (share_with "1"); false when the user has no such section.
         */
        public synchronized boolean shareTodoSection(User owner, String priority, User... with) {
            todoSections(owner);
            for (Map<String, Object> section : todoSections.get(owner.id)) {
                if (priority.equals(section.get("priority"))) {
                    section.put("share_with", with.length == 0 ? "1" : "2");
                    Set<String> ids = new HashSet<>();
                    for (User each : with) {
                        ids.add(each.id);
                    }
                    todoSectionShares.put((String) section.get("id"), ids);
                    return true;
                }
            }
            return false;
        }

        /** Per user id, the sections of the user's profile in the order set: key, label and the fields (field key to text). */
        final Map<String, List<Map<String, Object>>> profiles = new HashMap<>();

        /**
         * Sets a section of a user's profile (key: overview, contact_details, about_me, personal_details ...; its label as
         * shown) to these fields, under the keys the app's profile reads (mobile, work_email, expertise ...); a section
         * set again is replaced.
         */
        public synchronized void setProfileSection(User user, String key, String label, Map<String, String> fields) {
            List<Map<String, Object>> sections = profiles.computeIfAbsent(user.id, k -> new ArrayList<>());
            sections.removeIf(section -> key.equals(section.get("key")));
            Map<String, Object> section = new LinkedHashMap<>(Map.of("key", key, "label", label));
            section.putAll(fields);
            sections.add(section);
        }

        /**
         * The fields of a section of the user's profile set to these texts (the others kept; a section not set before is
         * added, labelled by its key), as the user's own profile editor saves them.
         */
        public synchronized void updateProfileSection(User user, String key, Map<String, String> fields) {
            for (Map<String, Object> section : profiles.computeIfAbsent(user.id, k -> new ArrayList<>())) {
                if (key.equals(section.get("key"))) {
                    section.putAll(fields);
                    return;
                }
            }
            setProfileSection(user, key, key, fields);
        }

        /**
         * The sections of a user's profile (copies), in the order set (see #setProfileSection); a profile with no overview
         * set starts with one holding the user's e-mail (email_id), as every profile has.
         */
        public synchronized List<Map<String, Object>> profileSections(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> section : profiles.getOrDefault(user.id, Collections.emptyList())) {
                list.add(new LinkedHashMap<>(section));
            }
            if (list.stream().noneMatch(section -> "overview".equals(section.get("key")))) {
                list.add(0, new LinkedHashMap<>(Map.of("key", "overview", "label", "Basic info", "email_id", user.email)));
            }
            return list;
        }

        /** A field of a user's profile (the first section that has it), or null. */
        public synchronized String profileField(User user, String key) {
            for (Map<String, Object> section : profiles.getOrDefault(user.id, Collections.emptyList())) {
                if (section.get(key) != null) {
                    return String.valueOf(section.get(key));
                }
            }
            return null;
        }

        /** The kind of each team, by its id: "projects", "groups" or "depts" (a team added without one is a project). */
        final Map<String, String> teamKinds = new HashMap<>();

        /**
         * A user makes a team of a kind, "projects", "groups" or "depts" (a department), and is its first member; the
         * menu lists that kind's module (Projects, Groups, Departments) from then on. Returns it.
         */
        public synchronized Map<String, Object> addTeam(User creator, String name, String kind) {
            Map<String, Object> team = addTeam(creator, name);
            teamKinds.put((String) team.get("id"), kind);
            String module = "groups".equals(kind) ? "Groups" : "depts".equals(kind) ? "Departments" : "Projects";
            modules.putIfAbsent(module, module);
            return team;
        }

        /** The team categories in the order made: id, name and kind (its teams' kind, see addTeamCategory). */
        final List<Map<String, Object>> teamCategories = new ArrayList<>();

        /** Makes a category of teams and files the teams with these ids (of one kind) under it (category_id); returns its id. */
        public synchronized String addTeamCategory(String name, String... teamIds) {
            String id = nextId();
            teamCategories.add(new LinkedHashMap<>(Map.of("id", id, "name", name, "kind", teamKinds.getOrDefault(teamIds[0], "projects"))));
            for (Map<String, Object> team : teams) {
                if (List.of(teamIds).contains(team.get("id"))) {
                    team.put("category_id", id);
                }
            }
            return id;
        }

        /** The id of the category a team is filed under (see addTeamCategory), null for none. */
        public synchronized String teamCategoryOf(String teamId) {
            for (Map<String, Object> team : teams) {
                if (teamId.equals(team.get("id"))) {
                    return (String) team.get("category_id");
                }
            }
            return null;
        }

        /** The categories of a kind's teams ("projects", "groups" or "depts"), each id and name. */
        public synchronized List<Map<String, Object>> teamCategories(String kind) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : teamCategories) {
                if (kind.equals(category.get("kind"))) {
                    list.add(new LinkedHashMap<>(Map.of("id", category.get("id"), "name", category.get("name"))));
                }
            }
            return list;
        }

        /**
         * The teams of a kind (see #addTeam(User, String, String)) in the order made: those the user is a member of
         * (mine), or all of them, each with id (a number), name, creator_id, has_default_photo, is_member and
         * is_wiki_enabled (each team holds wikis).
         */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> teamsOfKind(User user, String kind, boolean mine) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> team : teams) {
                boolean member = ((List<String>) team.get("members")).contains(user.id);
                if (kind.equals(teamKinds.getOrDefault((String) team.get("id"), "projects")) && (member || !mine)) {
                    Map<String, Object> entry = new LinkedHashMap<>(Map.of("id", Integer.valueOf((String) team.get("id")), "name",
                            team.get("name"), "creator_id", team.get("creator_id"), "has_default_photo", true));
                    entry.put("is_member", member);
                    entry.put("is_wiki_enabled", true);
                    list.add(entry);
                }
            }
            return list;
        }

        /** The teams a user is a member of, in the order made: id (a number), name, creator_id, has_default_photo. */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> teamsOf(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> team : teams) {
                if (((List<String>) team.get("members")).contains(user.id)) {
                    list.add(new LinkedHashMap<>(Map.of("id", Integer.valueOf((String) team.get("id")), "name", team.get("name"),
                            "creator_id", team.get("creator_id"), "has_default_photo", true)));
                }
            }
            return list;
        }

        /** The owner's to-do sections shared with the viewer: with the viewer by name, or with the owner's manager who is the viewer. */
        synchronized List<Map<String, Object>> todoSectionsSharedWith(User viewer, User owner) {
            List<Map<String, Object>> shared = new ArrayList<>();
            for (Map<String, Object> section : todoSections(owner)) {
                boolean toManager = "1".equals(section.get("share_with")) && viewer.id.equals(managers.get(owner.id));
                boolean toViewer = "2".equals(section.get("share_with"))
                        && todoSectionShares.getOrDefault((String) section.get("id"), Collections.emptySet()).contains(viewer.id);
                if (toManager || toViewer) {
                    shared.add(section);
                }
            }
            return shared;
        }

        /** The coworkers who share a to-do section with the viewer, in the order they were added. */
        synchronized List<User> todoSharers(User viewer) {
            List<User> list = new ArrayList<>();
            for (User each : users()) {
                if (!each.id.equals(viewer.id) && !todoSectionsSharedWith(viewer, each).isEmpty()) {
                    list.add(each);
                }
            }
            return list;
        }

        /** The owner's pending or completed to-dos in the sections shared with the viewer; null when none is shared. */
        synchronized List<Map<String, Object>> sharedTodos(User viewer, User owner, boolean pending) {
            Set<Object> priorities = new HashSet<>();
            for (Map<String, Object> section : todoSectionsSharedWith(viewer, owner)) {
                priorities.add(section.get("priority"));
            }
            if (priorities.isEmpty()) {
                return null;
            }
            List<Map<String, Object>> list = todos(owner, pending);
            list.removeIf(todo -> !priorities.contains(todo.get("priority")));
            return list;
        }

        /** Per course category id, the category (id, name, img, iconProperty) and the ids of its courses, in the order added. */
        final Map<String, Map<String, Object>> courseCategories = new LinkedHashMap<>();
        final Map<String, List<String>> categoryCourses = new HashMap<>();
        /** Per user id, the certificates the user obtained, oldest first. */
        final Map<String, List<Map<String, Object>>> certificates = new HashMap<>();

        /** A course category of the catalog holding these courses (by id); returns it under the category model's field names. */
        public synchronized Map<String, Object> addCourseCategory(String name, String... courseIds) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", nextId());
            category.put("name", name);
            category.put("img", "");
            category.put("iconProperty", "");
            courseCategories.put((String) category.get("id"), category);
            categoryCourses.put((String) category.get("id"), new ArrayList<>(java.util.Arrays.asList(courseIds)));
            return new LinkedHashMap<>(category);
        }

        /** The catalog's categories, each with its course count (courses_count), in the order they were added. */
        synchronized List<Map<String, Object>> courseCategories() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : courseCategories.values()) {
                Map<String, Object> copy = new LinkedHashMap<>(category);
                copy.put("courses_count", categoryCourses.get((String) category.get("id")).size());
                list.add(copy);
            }
            return list;
        }

        /**
         * The catalog: the company's courses of a category (all of them when categoryId names none), in the order they
         * were added, without chapters; a page (from 1) of pageSize.
         */
        synchronized List<Map<String, Object>> catalog(String categoryId, int page, int pageSize) {
            List<String> ids = categoryCourses.containsKey(categoryId) ? categoryCourses.get(categoryId) : new ArrayList<>(courses.keySet());
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : ids) {
                if (courses.containsKey(id)) {
                    Map<String, Object> course = new LinkedHashMap<>(courses.get(id));
                    course.remove("chapters");
                    list.add(course);
                }
            }
            int from = Math.min(list.size(), (Math.max(page, 1) - 1) * pageSize);
            return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
        }

        /**
         * A certificate a learner obtained for a course (obtained and valid until in ms; 0: no expiry), kept under the
         * certificate model's field names; null when the company has no such course.
         */
        public synchronized Map<String, Object> awardCertificate(User learner, String courseId, String name, long obtainedAt, long validUntil) {
            Map<String, Object> course = courses.get(courseId);
            if (course == null) {
                return null;
            }
            Map<String, Object> certificate = new LinkedHashMap<>();
            certificate.put("certificateId", nextId());
            certificate.put("certificateName", name);
            certificate.put("attachmentId", "");
            certificate.put("fileName", name + ".pdf");
            certificate.put("previewUrl", "");
            certificate.put("downloadUrl", "");
            certificate.put("courseId", courseId);
            certificate.put("courseName", course.get("name"));
            certificate.put("obtainedAt", String.valueOf(obtainedAt / 1000));
            certificate.put("validUntil", validUntil);
            certificate.put("certificateDesc", "");
            certificate.put("contentType", "application/pdf");
            certificates.computeIfAbsent(learner.id, k -> new ArrayList<>()).add(certificate);
            return new LinkedHashMap<>(certificate);
        }

        /**
         * A user's certificates, newest first, as of now: validity (the date it is valid until, or "No Expiry") and
         * certificateStatus 2 once expired, 1 with expiringText within 30 days of it, else 0.
         */
        synchronized List<Map<String, Object>> certificates(User user, long now) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> kept : certificates.getOrDefault(user.id, Collections.emptyList())) {
                Map<String, Object> certificate = new LinkedHashMap<>(kept);
                long validUntil = (Long) certificate.remove("validUntil");
                long days = (validUntil - now) / 86_400_000L;
                certificate.put("validity", validUntil == 0 ? "No Expiry"
                        : new java.text.SimpleDateFormat("MMM d, yyyy", Locale.US).format(new java.util.Date(validUntil)));
                certificate.put("certificateStatus", validUntil == 0 ? 0 : validUntil < now ? 2 : days <= 30 ? 1 : 0);
                certificate.put("expiringText", validUntil != 0 && validUntil >= now && days <= 30 ? "Expires in " + days + " days" : "");
                list.add(0, certificate);
            }
            return list;
        }

        /** The user with this id, or null. */
        synchronized User userWithId(String id) {
            for (User each : users()) {
                if (each.id.equals(id)) {
                    return each;
                }
            }
            return null;
        }

        /** Per team id, what happened in the team, newest first, under the keys the app's notification parser reads. */
        final Map<String, List<Map<String, Object>>> teamActivities = new HashMap<>();

        /** A member joined a team: the team's activity says so. */
        private boolean joined(Map<String, Object> team, User member) {
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("id", nextId());
            activity.put("text", member.fullName() + " joined " + team.get("name"));
            activity.put("type", "team_join");
            activity.put("sender_id", member.id);
            activity.put("sender_name", member.fullName());
            activity.put("sender_image", "");
            activity.put("feed_id", "");
            activity.put("updated_at", String.valueOf(System.currentTimeMillis()));
            activity.put("is_read", "true");
            teamActivities.computeIfAbsent((String) team.get("id"), k -> new ArrayList<>()).add(0, activity);
            return true;
        }

        /** A team's activity from offset on, newest first, for one of its members; null when the user is not one. */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> teamActivity(User user, String teamId, int offset, int limit) {
            for (Map<String, Object> team : teams) {
                if (team.get("id").equals(teamId) && ((List<String>) team.get("members")).contains(user.id)) {
                    List<Map<String, Object>> all = teamActivities.getOrDefault(teamId, Collections.emptyList());
                    int from = Math.min(Math.max(offset, 0), all.size());
                    List<Map<String, Object>> list = new ArrayList<>();
                    all.subList(from, Math.min(from + limit, all.size())).forEach(each -> list.add(new LinkedHashMap<>(each)));
                    return list;
                }
            }
            return null;
        }

        /**
         * The reactions the company offers on feeds, pages and comments, in order (each id and label; the first is the
         * one a tap on a like gives): by default the six the app draws.
         */
        final List<Map<String, Object>> reactions = new ArrayList<>(List.of(Map.of("id", "Like", "label", "Like"),
                Map.of("id", "SuperLike", "label", "Super\nLike"), Map.of("id", "Haha", "label", "HaHa"),
                Map.of("id", "Yay", "label", "Yay"), Map.of("id", "Wow", "label", "Wow"), Map.of("id", "Sad", "label", "Sad")));

        /** The company's reactions, in order: id, label. */
        synchronized List<Map<String, Object>> reactions() {
            return new ArrayList<>(reactions);
        }

        final List<Map<String, Object>> scheduleTabs = new ArrayList<>();

        /** The company's work schedules show a tab with this label for this source (my_shift, my_attendance, ...), after the others. */
        public synchronized void addScheduleTab(String label, String source) {
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("id", scheduleTabs.size() + 1);
            tab.put("label", label);
            tab.put("sequence", String.valueOf(scheduleTabs.size() + 1));
            tab.put("source", source);
            scheduleTabs.add(tab);
        }

        /** The schedule tabs, in their order: id, label, sequence, source. */
        synchronized List<Map<String, Object>> scheduleTabs() {
            return new ArrayList<>(scheduleTabs);
        }

        /** A document removed from the company (its owner deleted it elsewhere): later requests no longer find it. */
        public synchronized void removeDocument(String id) {
            documents.remove(id);
        }

        final List<Map<String, Object>> statusSuggestions = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> recentStatuses = new HashMap<>();

        /** The company suggests this status (a hidden one is kept but not offered). */
        public synchronized void addStatusSuggestion(String message, String emoji, boolean visible) {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status_message", message);
            status.put("emoji", emoji);
            status.put("visible", visible);
            statusSuggestions.add(status);
        }

        synchronized List<Map<String, Object>> statusSuggestions() {
            return new ArrayList<>(statusSuggestions);
        }

        /** Per user id, the custom status the user set last (as the recent statuses keep it). */
        final Map<String, Map<String, Object>> currentStatuses = new HashMap<>();

        /** The custom status the user set last, or null. */
        public synchronized Map<String, Object> currentStatus(User user) {
            return currentStatuses.get(user.id);
        }

        /** A user sets a custom status (from any device): it heads the user's recent statuses, once per message, and is the user's status. */
        public synchronized void setStatus(User user, String message, String emoji) {
            List<Map<String, Object>> recent = recentStatuses.computeIfAbsent(user.id, k -> new ArrayList<>());
            recent.removeIf(status -> message.equalsIgnoreCase((String) status.get("status_message")));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("id", nextId());
            status.put("status_message", message);
            status.put("emoji", emoji);
            status.put("do_not_disturb", false);
            status.put("clear_after", 0);
            recent.add(0, status);
            currentStatuses.put(user.id, status);
        }

        /** A user clears their custom status: they have none (it stays among their recent statuses). */
        public synchronized void clearStatus(User user) {
            currentStatuses.remove(user.id);
        }

        /** A user deletes one of their recent statuses; false when they have none with the id. */
        public synchronized boolean deleteRecentStatus(User user, String id) {
            return recentStatuses.getOrDefault(user.id, new ArrayList<>()).removeIf(status -> id.equals(status.get("id")));
        }

        public synchronized List<Map<String, Object>> recentStatuses(User user) {
            return new ArrayList<>(recentStatuses.getOrDefault(user.id, Collections.emptyList()));
        }

        /** The company's pages by id, in the order added: id, name, body, parent ("-1" the top) and attachments (file ids). */
        final Map<String, Map<String, Object>> pages = new LinkedHashMap<>();

        /**
         * A user adds a page under parent ("-1" the top) with its title, body and attachments (by file name, their bytes,
         * kept as files in no folder); the menu lists Company from then on. Returns it.
         */
        public synchronized Map<String, Object> addPage(User from, String parentId, String title, String body,
                                                        Map<String, byte[]> attachments, long now) {
            Map<String, Object> page = new LinkedHashMap<>(Map.of("id", nextId(), "name", title, "body", body, "parent", parentId));
            List<String> files = new ArrayList<>();
            attachments.forEach((name, content) -> {
                String id = (String) addFile(from, "0", name, content, now).get("IN");
                documents.get(id).put("AID", "");
                files.add(id);
            });
            page.put("attachments", files);
            pages.put((String) page.get("id"), page);
            modules.putIfAbsent("Company", "Company");
            return new LinkedHashMap<>(page);
        }

        /** Per page id, the ids of the users who like the page (see likePage). */
        final Map<String, Set<String>> pageLikes = new HashMap<>();
        /** Per page id, the comments on the page, oldest first (see commentPage). */
        final Map<String, List<Map<String, Object>>> pageComments = new HashMap<>();

        /**
         * A page's feed, its likes and comments, as the page's answer carries it for a user: associated_feed_id (the
         * page's own id: its comments are sent there as a feed's are), can_comment, comment_count, like_count and liked
         * (whether the user likes it); null when no page has the id.
         */
        public synchronized Map<String, Object> pageFeed(User user, String pageId) {
            if (pageId == null || !pages.containsKey(pageId)) {
                return null;
            }
            Set<String> likes = pageLikes.getOrDefault(pageId, Collections.emptySet());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("associated_feed_id", pageId);
            out.put("can_comment", "true");
            out.put("comment_count", String.valueOf(pageComments.getOrDefault(pageId, Collections.emptyList()).size()));
            out.put("like_count", String.valueOf(likes.size()));
            out.put("liked", String.valueOf(likes.contains(user.id)));
            return out;
        }

        /**
         * A page's feed as a feed's details answer it for a user, under the keys the app's feed parser reads (as addFeed
         * keeps a feed's): HI the page's id, HT ALL, MX the page's name, TE F, LC its likes, ILC Y when the user likes
         * it, CNT and COMMENT_LIST its comments (oldest first); null when no page has the id.
         */
        public synchronized Map<String, Object> pageFeedDetails(User user, String pageId) {
            if (pageId == null || !pages.containsKey(pageId)) {
                return null;
            }
            Set<String> likes = pageLikes.getOrDefault(pageId, Collections.emptySet());
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> comment : pageComments.getOrDefault(pageId, Collections.emptyList())) {
                comments.add(new LinkedHashMap<>(comment));
            }
            Map<String, Object> feed = new LinkedHashMap<>();
            feed.put("HI", pageId);
            feed.put("HT", "ALL");
            feed.put("ME", "");
            feed.put("MX", String.valueOf(pages.get(pageId).get("name")));
            feed.put("FD", "");
            feed.put("FTG", "");
            feed.put("SB", "0");
            feed.put("TE", "F");
            feed.put("LC", String.valueOf(likes.size()));
            feed.put("ILC", likes.contains(user.id) ? "Y" : "N");
            feed.put("CNT", String.valueOf(comments.size()));
            feed.put("COMMENT_LIST", comments);
            return feed;
        }

        /** A user likes a page (on) or no longer likes it; false when no page has the id. */
        public synchronized boolean likePage(User user, String pageId, boolean on) {
            if (!pages.containsKey(pageId)) {
                return false;
            }
            Set<String> likes = pageLikes.computeIfAbsent(pageId, k -> new HashSet<>());
            if (on) likes.add(user.id); else likes.remove(user.id);
            return true;
        }

        /** Keeps a user's comment on a page (under the keys addComment keeps a feed's with) and returns it; null when no page has the id. */
        public synchronized Map<String, Object> commentPage(User from, String pageId, String body, long now) {
            if (!pages.containsKey(pageId)) {
                return null;
            }
            Map<String, Object> comment = comment(nextId(), from, body, String.valueOf(now * 1000));
            pageComments.computeIfAbsent(pageId, k -> new ArrayList<>()).add(comment);
            return new LinkedHashMap<>(comment);
        }

        /**
         * A page ("-1" the top) as the app reads it: id, name, short_name, description (its body), is_news_page, subpages
         * (each id, name, short_name, has_subpage, is_news_page) and attachments (the files: IN, FQ, SZ); null when no
         * page has the id.
         */
        public synchronized Map<String, Object> page(String id) {
            Map<String, Object> page = "-1".equals(id) ? Map.of("id", "-1", "name", "", "body", "", "attachments", List.of()) : pages.get(id);
            if (page == null) {
                return null;
            }
            Map<String, Object> out = new LinkedHashMap<>(Map.of("id", id, "name", page.get("name"), "short_name", page.get("name"),
                    "description", page.get("body"), "is_news_page", newsPages.contains(id)));
            List<Map<String, Object>> subpages = new ArrayList<>();
            for (Map<String, Object> sub : pages.values()) {
                if (id.equals(sub.get("parent"))) {
                    boolean hasSub = pages.values().stream().anyMatch(p -> sub.get("id").equals(p.get("parent")));
                    subpages.add(new LinkedHashMap<>(Map.of("id", sub.get("id"), "name", sub.get("name"),
                            "short_name", sub.get("name"), "has_subpage", String.valueOf(hasSub), "is_news_page", newsPages.contains(sub.get("id")))));
                }
            }
            out.put("subpages", subpages);
            List<Map<String, Object>> files = new ArrayList<>();
            for (Object file : (List<?>) page.get("attachments")) {
                Map<String, Object> doc = document((String) file);
                files.add(new LinkedHashMap<>(Map.of("IN", doc.get("IN"), "FQ", doc.get("FQ"), "SZ", doc.get("SZ"))));
            }
            out.put("attachments", files);
            return out;
        }

        /**
         * The trackers as the tracker list reads them, in the order added, a page (1 the first) of pageSize; only those the
         * user watches when pinnedOnly: id, name, is_pinned (watched by the user) and last_submission_date (ms of its
         * newest entry, "0" with none).
         */
        public synchronized List<Map<String, Object>> trackers(User user, boolean pinnedOnly, int page, int pageSize) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> tracker : trackers.values()) {
                String id = (String) tracker.get("id");
                if (!pinnedOnly || watchesTracker(user, id)) {
                    Map<String, Object> out = new LinkedHashMap<>(tracker);
                    out.put("is_pinned", watchesTracker(user, id));
                    long last = 0;
                    for (Map<String, Object> entry : trackerSubmissions) {
                        last = id.equals(entry.get("tracker")) ? Math.max(last, (Long) entry.get("created_at")) : last;
                    }
                    out.put("last_submission_date", String.valueOf(last));
                    list.add(out);
                }
            }
            int from = Math.min((Math.max(page, 1) - 1) * pageSize, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + pageSize, list.size())));
        }

        /**
         * A team's trackers (see #addTracker(String, String)) as #trackers lists them, oldest first or newest first, a page
         * (1 the first) of pageSize; none for a user who is not a member of the team.
         */
        public synchronized List<Map<String, Object>> teamTrackers(User user, String teamId, boolean newestFirst, int page, int pageSize) {
            List<String> members = teamMembers(teamId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> tracker : trackers(user, false, 1, trackers.size())) {
                if (members != null && members.contains(user.id) && teamId.equals(tracker.get("project_id"))) {
                    list.add(newestFirst ? 0 : list.size(), tracker);
                }
            }
            int from = Math.min((Math.max(page, 1) - 1) * pageSize, list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + pageSize, list.size())));
        }

        /** Per user id, the ids of the notes the user pinned. */
        final Map<String, Set<String>> pinnedNotes = new HashMap<>();

        /** A user pins a note, or unpins it. */
        public synchronized void pinNote(User user, String noteId, boolean pin) {
            Set<String> pinned = pinnedNotes.computeIfAbsent(user.id, k -> new HashSet<>());
            if (pin) {
                pinned.add(noteId);
            } else {
                pinned.remove(noteId);
            }
        }

        /**
         * The notes as the notes list reads them, newest first, limit from offset: the company's (filter ""), the user's
         * own ("my") or those the user pinned ("pinned"): copies with pinned (by the user).
         */
        public synchronized List<Map<String, Object>> notes(User user, String filter, int offset, int limit) {
            Set<String> pinned = pinnedNotes.getOrDefault(user.id, Collections.emptySet());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> note : notes.values()) {
                if ("my".equals(filter) ? user.id.equals(note.get("owner")) : !"pinned".equals(filter) || pinned.contains(note.get("id"))) {
                    Map<String, Object> out = new LinkedHashMap<>(note);
                    out.put("pinned", pinned.contains(note.get("id")));
                    list.add(out);
                }
            }
            list.sort(java.util.Comparator.comparing((Map<String, Object> note) -> Long.parseLong((String) note.get("updated_at"))).reversed());
            return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
        }

        /**
         * Keeps a file a user uploads to attach to a post or a chat message, with its bytes, in no folder (see addFile);
         * AU, the address of its bytes on the server at host, ends in its id in hex, as the app's players read it.
         */
        public synchronized Map<String, Object> addAttachment(User from, String name, byte[] content, String host, long now) {
            Map<String, Object> file = addFile(from, "0", name, content, now);
            String id = (String) file.get("IN");
            file.put("AU", "https://" + host + "/api/attachments/" + Long.toHexString(Long.parseLong(id)));
            documents.get(id).putAll(Map.of("AID", "", "AU", file.get("AU")));
            return file;
        }

        /**
         * Keeps a photo a user uploads as the user's own, with its bytes, as addAttachment keeps a file; the user's photo
         * (User#photo) is from then on the address of its bytes, which this returns.
         */
        public synchronized String addUserPhoto(User user, String name, byte[] content, String host, long now) {
            user.photo = (String) addAttachment(user, name, content, host, now).get("AU");
            return user.photo;
        }

        /** Whether the kept file with this id is a user's or a group chat's photo now (addUserPhoto, addGroupPhoto). */
        public synchronized boolean isPhoto(String id) {
            String address = (String) document(id).get("AU");
            if (address == null) {
                return false;
            }
            for (User user : usersByEmail.values()) {
                if (address.equals(user.photo)) {
                    return true;
                }
            }
            for (Map<String, Object> group : groups.values()) {
                if (address.equals(group.get("photo"))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Keeps a photo a member uploads as a group chat's, with its bytes, as addAttachment keeps a file; the group's
         * conversation carries the address of its bytes from then on (photo; see conversations), which this returns.
         * Null when the user is no member of a group with this id.
         */
        public synchronized String addGroupPhoto(User user, String groupId, String name, byte[] content, String host, long now) {
            if (!isMember(user, groupId)) {
                return null;
            }
            String address = (String) addAttachment(user, name, content, host, now).get("AU");
            groups.get(groupId).put("photo", address);
            return address;
        }

        /**
         * The kept attachments among the ids given (as a post or message names them: a list, or ids with commas), as the
         * app reads a post's ATTACHMENT_LIST: IN, FQ, SZ, CT and AU.
         */
        public synchronized List<Map<String, Object>> attachments(Object ids) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : String.valueOf(ids).split("[^0-9.]+")) {
                id = id.replaceAll("\\.0*$", "");
                if (fileContents.containsKey(id) && document(id).get("AU") != null) {
                    Map<String, Object> doc = document(id);
                    list.add(new LinkedHashMap<>(Map.of("IN", id, "FQ", doc.get("FQ"), "SZ", doc.get("SZ"), "CT", doc.get("CT"),
                            "AU", doc.get("AU"))));
                }
            }
            return list;
        }

        /** Per course id, its questions in the order they were asked: id, text, author, time and answers (each id, text, author, time). */
        final Map<String, List<Map<String, Object>>> courseQuestions = new HashMap<>();

        /** A user asks a question on a course's questions and answers section; returns the question's id. */
        public synchronized String askCourseQuestion(User from, String courseId, String text, long now) {
            Map<String, Object> question = new LinkedHashMap<>(Map.of("id", nextId(), "text", text, "author", from, "time", now,
                    "answers", new ArrayList<Map<String, Object>>()));
            courseQuestions.computeIfAbsent(courseId, k -> new ArrayList<>()).add(question);
            return (String) question.get("id");
        }

        /** A user answers a course's question; returns the answer's id (null for no such question). */
        @SuppressWarnings("unchecked")
        public synchronized String answerCourseQuestion(User from, String questionId, String text, long now) {
            for (List<Map<String, Object>> questions : courseQuestions.values()) {
                for (Map<String, Object> question : questions) {
                    if (questionId.equals(question.get("id"))) {
                        Map<String, Object> answer = new LinkedHashMap<>(Map.of("id", nextId(), "text", text, "author", from, "time", now));
                        ((List<Map<String, Object>>) question.get("answers")).add(answer);
                        return (String) answer.get("id");
                    }
                }
            }
            return null;
        }

        /** A course's question by id and the course's list holding it, or null. */
        Object[] courseQuestion(String questionId) {
            for (List<Map<String, Object>> questions : courseQuestions.values()) {
                for (Map<String, Object> question : questions) {
                    if (questionId.equals(question.get("id"))) {
                        return new Object[]{question, questions};
                    }
                }
            }
            return null;
        }

        /** A course question's answer by id and its question, or null. */
        @SuppressWarnings("unchecked")
        Map<String, Object>[] courseAnswer(String answerId) {
            for (List<Map<String, Object>> questions : courseQuestions.values()) {
                for (Map<String, Object> question : questions) {
                    for (Map<String, Object> answer : (List<Map<String, Object>>) question.get("answers")) {
                        if (answerId.equals(answer.get("id"))) {
                            return new Map[]{answer, question};
                        }
                    }
                }
            }
            return null;
        }

        /**
         * The asker edits (text) or deletes (null) a course question: its id, or null when no question of theirs has the id.
         */
        @SuppressWarnings("unchecked")
        public synchronized String changeCourseQuestion(User user, String questionId, String text) {
            Object[] found = courseQuestion(questionId);
            if (found == null || !user.id.equals(((User) ((Map<String, Object>) found[0]).get("author")).id)) {
                return null;
            }
            if (text == null) {
                ((List<Map<String, Object>>) found[1]).remove(found[0]);
            } else {
                ((Map<String, Object>) found[0]).put("text", text);
            }
            return questionId;
        }

        /**
         * A course question's answer changed by a user: its writer edits (kind "edit", the text) or deletes it ("delete"),
         * the question's asker accepts it ("accept": the question's other answers are then not accepted), anyone votes
         * ("vote", "upvote" or "downvote"; a later vote replaces one) or takes the vote back ("vote", null), or flags it
         * ("flag", the reason). Returns the answer's question id, null when the user may not or no answer has the id.
         */
        @SuppressWarnings("unchecked")
        public synchronized String changeCourseAnswer(User user, String answerId, String kind, String value) {
            Map<String, Object>[] found = courseAnswer(answerId);
            if (found == null) {
                return null;
            }
            Map<String, Object> answer = found[0];
            Map<String, Object> question = found[1];
            boolean writer = user.id.equals(((User) answer.get("author")).id);
            switch (kind) {
                case "edit": if (!writer) return null; answer.put("text", value); break;
                case "delete": if (!writer) return null; ((List<Map<String, Object>>) question.get("answers")).remove(answer); break;
                case "accept":
                    if (!user.id.equals(((User) question.get("author")).id)) return null;
                    ((List<Map<String, Object>>) question.get("answers")).forEach(each -> each.put("accepted", each == answer));
                    break;
                case "vote": votes(answer).remove(user.id); if (value != null) votes(answer).put(user.id, value); break;
                default: ((List<String>) answer.computeIfAbsent("flags", k -> new ArrayList<String>())).add(user.id + ": " + value);
            }
            return (String) question.get("id");
        }

        /** Who gave a course question's answer this vote ("upvote" or "downvote"), in voting order; null for no such answer. */
        public synchronized List<User> courseAnswerVoters(String answerId, String vote) {
            Map<String, Object>[] found = courseAnswer(answerId);
            if (found == null) {
                return null;
            }
            List<User> voters = new ArrayList<>();
            votes(found[0]).forEach((id, given) -> {
                if (given.equals(vote)) voters.add(userWithId(id));
            });
            return voters;
        }

        /** An answer's or a review's votes: per user id, "upvote" or "downvote". */
        @SuppressWarnings("unchecked")
        Map<String, String> votes(Map<String, Object> kept) {
            return (Map<String, String>) kept.computeIfAbsent("votes", k -> new LinkedHashMap<String, String>());
        }

        /** The votes of an answer or review as the app's models read them: isVoted, selfVote, upvoteCount, downvoteCount. */
        void putVotes(Map<String, Object> out, Map<String, Object> kept, User user) {
            Map<String, String> votes = votes(kept);
            out.put("isVoted", votes.containsKey(user.id));
            out.put("selfVote", votes.getOrDefault(user.id, ""));
            out.put("upvoteCount", (int) votes.values().stream().filter("upvote"::equals).count());
            out.put("downvoteCount", (int) votes.values().stream().filter("downvote"::equals).count());
        }

        /**
         * A course's questions, newest first, as the course models read them for the user (CourseQuestionsModel): id,
         * msgComment, createdAt (ms), quesAuthorID, quesAuthor, ansCount, questionNo (its number in the course) and
         * answers, oldest first (AnswersModel: id, msgComment, createdAt, ansAuthorID, ansAuthor, canEditAns and
         * canDeleteAns for its author, canAcceptAns for the question's, the votes (see putVotes) and isAcceptedAns).
         */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> courseQuestions(User user, String courseId) {
            List<Map<String, Object>> asked = courseQuestions.getOrDefault(courseId, Collections.emptyList());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = asked.size() - 1; i >= 0; i--) {
                Map<String, Object> kept = asked.get(i);
                User author = (User) kept.get("author");
                List<Map<String, Object>> answers = new ArrayList<>();
                for (Map<String, Object> given : (List<Map<String, Object>>) kept.get("answers")) {
                    User by = (User) given.get("author");
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("id", given.get("id"));
                    answer.put("msgComment", given.get("text"));
                    answer.put("createdAt", String.valueOf(given.get("time")));
                    answer.put("ansAuthorID", by.id);
                    answer.put("ansAuthor", by.fullName());
                    answer.put("canEditAns", by.id.equals(user.id));
                    answer.put("canDeleteAns", by.id.equals(user.id));
                    putVotes(answer, given, user);
                    answer.put("canAcceptAns", author.id.equals(user.id));
                    answer.put("isAcceptedAns", Boolean.TRUE.equals(given.get("accepted")));
                    answers.add(answer);
                }
                Map<String, Object> question = new LinkedHashMap<>();
                question.put("id", kept.get("id"));
                question.put("msgComment", kept.get("text"));
                question.put("createdAt", String.valueOf(kept.get("time")));
                question.put("quesAuthorID", author.id);
                question.put("quesAuthor", author.fullName());
                question.put("ansCount", answers.size());
                question.put("questionNo", String.valueOf(i + 1));
                question.put("answers", answers);
                list.add(question);
            }
            return list;
        }

        /**
         * A chat message sent with the file of this id (an attachment a user uploaded; see addAttachment) keeps the
         * file: attachmentId, attachmentName, contentType, size and download_url (AU). Nothing when no file has the id.
         */
        public synchronized void attachToMessage(Map<String, Object> message, String attachmentId) {
            for (Map<String, Object> file : attachments(attachmentId == null ? "" : attachmentId)) {
                message.putAll(Map.of("attachmentId", file.get("IN"), "attachmentName", file.get("FQ"), "contentType", file.get("CT"),
                        "size", file.get("SZ"), "download_url", file.get("AU")));
            }
        }

        /** Per alert post id, its author, title, text and time (ms), and the ids of the users who acknowledged it, in that order. */
        final Map<String, User> alertAuthors = new LinkedHashMap<>();
        final Map<String, String[]> alertTexts = new HashMap<>();
        final Map<String, Set<String>> alertAcknowledged = new HashMap<>();

        /** A user posts an alert to the company at now (ms), which each coworker is to acknowledge; returns its id. */
        public synchronized String addAlertPost(User from, String title, String description, long now) {
            String id = nextId();
            alertAuthors.put(id, from);
            alertTexts.put(id, new String[]{title, description, String.valueOf(now / 1000)});
            alertAcknowledged.put(id, new java.util.LinkedHashSet<>());
            return id;
        }

        /**
         * The newest alert post a user is to acknowledge (not theirs, not yet acknowledged), as the landing page's
         * announcement: id, title, description and created_at (s); null when none waits.
         */
        synchronized Map<String, Object> pendingAlert(User user) {
            String newest = null;
            for (Map.Entry<String, User> alert : alertAuthors.entrySet()) {
                if (!alert.getValue().id.equals(user.id) && !alertAcknowledged.get(alert.getKey()).contains(user.id)) {
                    newest = alert.getKey();
                }
            }
            if (newest == null) {
                return null;
            }
            String[] texts = alertTexts.get(newest);
            return new LinkedHashMap<>(Map.of("id", newest, "title", texts[0], "description", texts[1], "created_at", texts[2]));
        }

        /** A user acknowledges an alert post; false for no such post. */
        public synchronized boolean acknowledgeAlert(User user, String postId) {
            if (!alertAcknowledged.containsKey(postId)) {
                return false;
            }
            alertAcknowledged.get(postId).add(user.id);
            return true;
        }

        /**
         * Who acknowledged an alert post (in the order they did) or who has not yet (the coworkers other than its author,
         * in the order they joined); null for no such post.
         */
        public synchronized List<User> alertAcknowledgements(String postId, boolean acknowledged) {
            Set<String> acked = alertAcknowledged.get(postId);
            if (acked == null) {
                return null;
            }
            List<User> list = new ArrayList<>();
            if (acknowledged) {
                acked.forEach(id -> users().stream().filter(u -> u.id.equals(id)).forEach(list::add));
            } else {
                users().stream().filter(u -> !acked.contains(u.id) && !u.id.equals(alertAuthors.get(postId).id)).forEach(list::add);
            }
            return list;
        }

        /** The ids of the company's news pages (see addNewsPage). */
        final Set<String> newsPages = new java.util.HashSet<>();

        /** A user adds a news page at the top of the company's pages, which opens the company's news; returns its id. */
        public synchronized String addNewsPage(User from, String title, long now) {
            String id = (String) addPage(from, "-1", title, "", Map.of(), now).get("id");
            newsPages.add(id);
            return id;
        }

        /**
         * Per news post id (a post to the company that no one is asked to acknowledge), its author; its title, text, time (s)
         * and the feed that announced it.
         */
        final Map<String, User> newsAuthors = new LinkedHashMap<>();
        final Map<String, String[]> newsTexts = new HashMap<>();

        /**
         * A user posts news to the company at now (ms), which the company news lists (the menu lists Company News) and a feed
         * of the user's with its title announces; returns its id.
         */
        public synchronized String addNewsPost(User from, String title, String description, long now) {
            String id = nextId();
            newsAuthors.put(id, from);
            newsTexts.put(id, new String[]{title, description, String.valueOf(now / 1000), (String) addFeed(from, Map.of("body", title), now / 1000).get("HI")});
            modules.putIfAbsent("CompanyNews", "Company News");
            return id;
        }

        /** The company's dashboard page (its HTML body; null: none), which the dashboard's web view loads. */
        String dashboard;

        /** The company sets its dashboard page's body (HTML) (the menu lists Dashboard). */
        public synchronized void setDashboard(String html) {
            dashboard = html;
            modules.putIfAbsent("DashBoard", "Dashboard");
        }

        public synchronized String dashboard() {
            return dashboard;
        }

        /** Per manager id, the onboarding tasks of the staff they onboard, in the order given. */
        final Map<String, List<Map<String, Object>>> onboardingTasks = new HashMap<>();

        /**
         * A manager's staff member has an onboarding task (stage and status as the staff journey names them, the start
         * and end dates yyyy-MM-dd) (the menu lists Onboarding); returns it: title, status, stage, start_date, end_date,
         * reportee (the staff member's name), is_overdue (not Finished and ended before today).
         */
        public synchronized Map<String, Object> addOnboardingTask(User manager, User staff, String title, String stage, String status,
                                                                  String startDate, String endDate) {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("title", title);
            task.put("status", status);
            task.put("stage", stage);
            task.put("start_date", java.time.LocalDate.parse(startDate).toString());
            task.put("end_date", java.time.LocalDate.parse(endDate).toString());
            task.put("reportee", staff.fullName());
            onboardingTasks.computeIfAbsent(manager.id, k -> new ArrayList<>()).add(task);
            modules.putIfAbsent("OnBoarding", "Onboarding");
            return new LinkedHashMap<>(task);
        }

        /** A manager's staff onboarding tasks of a stage and a status ("all": any, else by name, any case), in the order given. */
        public synchronized List<Map<String, Object>> onboardingTasks(User manager, String stage, String status) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> task : onboardingTasks.getOrDefault(manager.id, Collections.emptyList())) {
                if (("all".equalsIgnoreCase(stage) || String.valueOf(task.get("stage")).equalsIgnoreCase(stage))
                        && ("all".equalsIgnoreCase(status) || String.valueOf(task.get("status")).equalsIgnoreCase(status))) {
                    Map<String, Object> shown = new LinkedHashMap<>(task);
                    shown.put("is_overdue", !"Finished".equalsIgnoreCase(String.valueOf(task.get("status")))
                            && java.time.LocalDate.parse((String) task.get("end_date")).isBefore(java.time.LocalDate.now()));
                    list.add(shown);
                }
            }
            return list;
        }

        /**
         * addOnboardingTask, for a task done in one of the company's trackers (trackerId): its link (mlink) opens the
         * tracker, as CompanyDispatcher sends it.
         */
        public synchronized Map<String, Object> addOnboardingTrackerTask(User manager, User staff, String title, String stage,
                                                                         String status, String startDate, String endDate, String trackerId) {
            Map<String, Object> task = addOnboardingTask(manager, staff, title, stage, status, startDate, endDate);
            List<Map<String, Object>> kept = onboardingTasks.get(manager.id);
            kept.get(kept.size() - 1).put("tracker_id", trackerId);
            task.put("tracker_id", trackerId);
            return task;
        }

        /**
         * The stages of a manager's staff onboarding, in the order their first task was given: id (its place, from 1),
         * label (the stage's name), its tasks (as onboardingTasks shows them), task_count and percent (the share of its
         * tasks Finished, 0 to 100).
         */
        @SuppressWarnings("unchecked")
        public synchronized List<Map<String, Object>> onboardingStages(User manager) {
            Map<String, Map<String, Object>> stages = new LinkedHashMap<>();
            for (Map<String, Object> task : onboardingTasks(manager, "all", "all")) {
                Map<String, Object> stage = stages.computeIfAbsent(String.valueOf(task.get("stage")), label -> {
                    Map<String, Object> made = new LinkedHashMap<>();
                    made.put("id", stages.size() + 1);
                    made.put("label", label);
                    made.put("tasks", new ArrayList<Map<String, Object>>());
                    return made;
                });
                ((List<Map<String, Object>>) stage.get("tasks")).add(task);
            }
            for (Map<String, Object> stage : stages.values()) {
                List<Map<String, Object>> tasks = (List<Map<String, Object>>) stage.get("tasks");
                long finished = tasks.stream().filter(t -> "Finished".equalsIgnoreCase(String.valueOf(t.get("status")))).count();
                stage.put("task_count", tasks.size());
                stage.put("percent", (int) (finished * 100 / tasks.size()));
            }
            return new ArrayList<>(stages.values());
        }

        /** Whether the company has alert posts on: it has alert templates or alert posts. */
        public synchronized boolean alertsEnabled() {
            return !alertAuthors.isEmpty() || !postTemplates(true).isEmpty();
        }

        /**
         * The company's posts, its alert posts, as the post lists read them for a user, newest first: id, title,
         * description, created_by, created_name, created_at and updated_at (ms), is_alert_post, is_post_ack_required,
         * is_post_acked (by the user) and ack_count; a news post associated_feed_id too (the feed that announced it).
         */
        public synchronized List<Map<String, Object>> posts(User user) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, User> alert : alertAuthors.entrySet()) {
                String[] texts = alertTexts.get(alert.getKey());
                Set<String> acked = alertAcknowledged.get(alert.getKey());
                Map<String, Object> post = new LinkedHashMap<>(Map.of("id", alert.getKey(), "title", texts[0], "description", texts[1],
                        "created_by", alert.getValue().id, "created_name", alert.getValue().fullName(),
                        "created_at", String.valueOf(Long.parseLong(texts[2]) * 1000), "updated_at", String.valueOf(Long.parseLong(texts[2]) * 1000),
                        "is_alert_post", true, "is_post_ack_required", true, "is_post_acked", acked.contains(user.id)));
                post.put("ack_count", acked.size());
                list.add(0, post);
            }
            for (Map.Entry<String, User> news : newsAuthors.entrySet()) {
                String[] texts = newsTexts.get(news.getKey());
                Map<String, Object> post = new LinkedHashMap<>(Map.of("id", news.getKey(), "title", texts[0], "description", texts[1],
                        "created_by", news.getValue().id, "created_name", news.getValue().fullName(),
                        "created_at", String.valueOf(Long.parseLong(texts[2]) * 1000), "updated_at", String.valueOf(Long.parseLong(texts[2]) * 1000),
                        "is_alert_post", false, "is_post_ack_required", false, "is_post_acked", false));
                post.put("ack_count", 0);
                post.put("associated_feed_id", texts[3]);
                list.add(post);
            }
            list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("created_at")), Long.parseLong((String) a.get("created_at"))));
            return list;
        }
    }

    static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Company> companies = new ConcurrentHashMap<>();
    private int lastUserId;

    /** Registers a company under its domain (e.g. "acme"); an existing one is returned as it is. */
    public Company addCompany(String domain, String name) {
        return companies.computeIfAbsent(domain.trim().toLowerCase(Locale.US), d -> new Company(d, name));
    }

    /** The company of a domain, or null when no company has it. */
    public Company company(String domain) {
        return domain == null ? null : companies.get(domain.trim().toLowerCase(Locale.US));
    }

    /** Adds a user who signs in with this e-mail and password to the company of the domain. */
    public synchronized User addUser(String domain, String email, String password, String firstName, String lastName,
                                     boolean admin) {
        Company company = company(domain);
        if (company == null) {
            throw new IllegalArgumentException("no company has the domain " + domain);
        }
        User user = new User(String.valueOf(++lastUserId), email.trim().toLowerCase(Locale.US), password, firstName,
                lastName == null ? "" : lastName, admin ? "S" : "U");
        company.usersByEmail.put(user.email, user);
        return user;
    }

    /** The GIF service's GIFs (the outside service the GIF picker reads, gifs.localhost here), oldest first. */
    private final List<Map<String, Object>> gifs = new ArrayList<>();

    /**
     * Keeps a GIF with its tags, in the form the picker decodes (GifModel): id, title, tags, url and media, whose first
     * entry holds the full GIF (gif) and the small one (nanogif, the grid's).
     */
    public synchronized Map<String, Object> addGif(String title, String url, String smallUrl, String... tags) {
        Map<String, Object> gif = new LinkedHashMap<>();
        gif.put("id", String.valueOf(gifs.size() + 1));
        gif.put("title", title);
        gif.put("tags", java.util.Arrays.asList(tags));
        gif.put("url", url);
        gif.put("itemurl", url);
        gif.put("created", (double) System.currentTimeMillis() / 1000);
        gif.put("hasaudio", false);
        gif.put("shares", 0);
        gif.put("media", List.of(Map.of("gif", Map.of("url", url), "nanogif", Map.of("url", smallUrl))));
        gifs.add(gif);
        return gif;
    }

    /**
     * The GIFs newest first from the offset, at most limit; with a search text, only those one of whose tags (or the
     * title) holds one of its words, in any case.
     */
    synchronized List<Map<String, Object>> gifs(String search, int from, int limit) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = gifs.size() - 1; i >= 0; i--) {
            Map<String, Object> gif = gifs.get(i);
            String words = (gif.get("tags") + " " + gif.get("title")).toLowerCase(Locale.US);
            boolean matches = search == null;
            for (String word : search == null ? new String[0] : search.toLowerCase(Locale.US).split("\\s+")) {
                matches |= !word.isEmpty() && words.contains(word);
            }
            if (matches) {
                found.add(gif);
            }
        }
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size())));
    }

    /** The contacts of Google accounts (by account e-mail), each name and email, for the contacts service stand-in. */
    final Map<String, List<Map<String, String>>> googleContacts = new HashMap<>();
    /** The tokens given out for Google accounts: token to account. */
    final Map<String, String> googleTokens = new HashMap<>();

    /** A Google account (by e-mail) has a contact with this name and e-mail. */
    public synchronized void addGoogleContact(String account, String name, String email) {
        googleContacts.computeIfAbsent(account, k -> new ArrayList<>()).add(Map.of("name", name, "email", email));
    }

    /** A new token for a Google account, as Google's sign-in gives the device's account manager. */
    public synchronized String googleToken(String account) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        googleTokens.put(token, account);
        return token;
    }

    /** The account a token was given for, or null. */
    synchronized String googleAccount(String token) {
        return token == null ? null : googleTokens.get(token);
    }

    synchronized List<Map<String, String>> googleContacts(String account) {
        return new ArrayList<>(googleContacts.getOrDefault(account, Collections.emptyList()));
    }

    /**
     * The server's version, which the sign-in answer carries (mangoapps_current_version) when it is set: a current server's,
     * the highest the app compares against (19.0), unless a test sets an older one; unset (null), the app takes the server
     * as 0.0.
     */
    public volatile String serverVersion = "19.0";
}
