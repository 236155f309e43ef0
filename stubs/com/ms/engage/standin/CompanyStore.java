// Stand-in for the company server's data (the real server cannot be reached here): the companies,
// their users and sessions and what the app posts, held in memory for one run.
package com.ms.engage.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
        public final String password;
        public final String firstName;
        public final String lastName;
        /** "S" for a company administrator, "U" for everyone else. */
        public final String userType;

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
            feed.put("SB", String.valueOf(now * 1000));
            feed.put("TE", "F");
            feed.put("LC", "0");
            feed.put("CNT", "0");
            feeds.add(0, feed);
            watchers.computeIfAbsent(id, k -> new HashSet<>()).add(from.id);
            return feed;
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

        /** The feed with this id as the feed requests send it to the user, or null when no feed has the id. */
        public synchronized Map<String, Object> feed(User user, String feedId) {
            for (Map<String, Object> feed : feeds(user, FeedFilter.ALL, false, 0, Integer.MAX_VALUE)) {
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
        synchronized Map<String, Object> addComment(User from, String feedId, String body, long now) {
            for (Map<String, Object> feed : feeds) {
                if (feed.get("HI").equals(feedId)) {
                    Map<String, Object> comment = new LinkedHashMap<>();
                    comment.put("HI", nextId());
                    comment.put("MX", body);
                    comment.put("FD", from.id);
                    comment.put("ME", from.fullName());
                    comment.put("PF", "Android");
                    comment.put("SB", String.valueOf(now * 1000));
                    comment.put("LC", "0");
                    List<Map<String, Object>> comments = (List<Map<String, Object>>) feed.computeIfAbsent("COMMENT_LIST",
                            k -> new ArrayList<>());
                    comments.add(comment);
                    feed.put("CNT", String.valueOf(comments.size()));
                    return comment;
                }
            }
            return null;
        }

        /** Which feeds to list for a user: all, unread only, watched only, mentioning the user. */
        public enum FeedFilter { ALL, WATCHED, MENTIONS }

        /**
         * The feeds for a user, newest first, from offset on: each with the user's own flags,
         * {@code is_watched} and {@code is_unread} (a feed someone else posted that the user has
         * not marked read).
         */
        synchronized List<Map<String, Object>> feeds(User user, FeedFilter filter, boolean unreadOnly, int offset, int limit) {
            List<Map<String, Object>> list = new ArrayList<>();
            Set<String> read = readBy.getOrDefault(user.id, Collections.emptySet());
            String mention = "@" + user.firstName.toLowerCase(Locale.US);
            for (Map<String, Object> feed : feeds) {
                String id = (String) feed.get("HI");
                boolean watched = watchers.getOrDefault(id, Collections.emptySet()).contains(user.id);
                boolean unread = !user.id.equals(feed.get("FD")) && !read.contains(id);
                String body = String.valueOf(feed.get("MX")).toLowerCase(Locale.US);
                if ((unreadOnly && !unread) || (filter == FeedFilter.WATCHED && !watched)
                        || (filter == FeedFilter.MENTIONS && !body.contains(mention))) {
                    continue;
                }
                Map<String, Object> entry = new LinkedHashMap<>(feed);
                entry.computeIfPresent("COMMENT_LIST", (k, v) -> new ArrayList<>((List<?>) v));
                entry.put("is_watched", String.valueOf(watched));
                entry.put("is_unread", String.valueOf(unread));
                list.add(entry);
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            int to = Math.min(from + limit, list.size());
            return new ArrayList<>(list.subList(from, to));
        }

        /** Marks feeds read for a user; returns how many feeds stay unread for the user. */
        synchronized int markRead(User user, List<String> feedIds) {
            readBy.computeIfAbsent(user.id, k -> new HashSet<>()).addAll(feedIds);
            return feeds(user, FeedFilter.ALL, true, 0, Integer.MAX_VALUE).size();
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
}
