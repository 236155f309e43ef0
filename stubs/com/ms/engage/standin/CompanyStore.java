// Stand-in for the company server's data (the real server cannot be reached here): the companies,
// their users and sessions and what the app posts, held in memory for one run.
package com.ms.engage.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
        int lastId;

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

        /** Stores a feed posted by a user and returns it as the feed requests will answer it. */
        synchronized Map<String, Object> addFeed(User from, Map<String, Object> posted, long now) {
            Map<String, Object> feed = new LinkedHashMap<>(posted);
            String id = nextId();
            feed.put("id", id);
            feed.put("feed_id", id);
            feed.put("from_user_id", from.id);
            feed.put("from_user_name", from.fullName());
            feed.put("created_at", String.valueOf(now));
            feed.put("updated_at", String.valueOf(now));
            feed.put("comment_count", "0");
            feed.put("like_count", "0");
            feeds.add(0, feed);
            return feed;
        }

        /** The feeds, newest first, from offset on; unreadFor leaves out that user's own posts. */
        synchronized List<Map<String, Object>> feeds(int offset, int limit, User unreadFor) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> feed : feeds) {
                if (unreadFor != null && unreadFor.id.equals(feed.get("from_user_id"))) {
                    continue;
                }
                list.add(feed);
            }
            int from = Math.min(Math.max(offset, 0), list.size());
            int to = Math.min(from + limit, list.size());
            return new ArrayList<>(list.subList(from, to));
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
