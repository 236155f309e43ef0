package com.ms.engage.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.ms.engage.communication.JsonDecoder;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ms.imfusion.comm.MTransaction;
import ms.imfusion.communication.MHttpManager;
import ms.imfusion.listener.ITaskRunnableStateListener;
import ms.imfusion.protocol.MJsonEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The company server stand-in, reached the way the app reaches its server: the app's transport
 * (MHttpManager over MHttpsConnection, the run's default trust) and its JSON decoder, at
 * https://<domain>.<server address>/api/. The bodies are the ones the app's encoder writes for
 * sign-in (request type 1) and a wall post (request type 200).
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyServerTest {

    CompanyServer server;
    MHttpManager transport;
    String api;

    /** The request bodies of sign-in and a wall post, laid out as the app's encoder lays them out; others have none. */
    static final class Bodies extends MJsonEncoder {
        @Override
        public String encode(int requestType, String[] p, Object extraInfo) {
            if (requestType == 1) {
                return "{\"ms_request\":{\"user\":{\"api_key\":\"" + p[0] + "\",\"username\":\"" + p[1]
                        + "\",\"current_version\":\"" + p[2] + "\",\"password\":\"" + p[3] + "\",\"device_id\":\"" + p[4]
                        + "\",\"device_token\":\"" + p[5] + "\",\"client_id\":\"" + p[6] + "\",\"app_id\":\"" + p[7] + "\"}}}";
            }
            if (requestType != 200) {
                return "";
            }
            return "{\"ms_request\":{\"feed\":{\"attachments\":" + p[0] + ",\"feed_type\":\"" + p[1] + "\",\"body\":\""
                    + p[2] + "\",\"gif_url\":\"" + p[3] + "\"}}}";
        }
    }

    static final class States implements ITaskRunnableStateListener {
        @Override public void handleThreadState(Object dataStored, int stateFromThread) { }
        @Override public void setThread(Thread thread) { }
        @Override public URL getImageURL() { return null; }
        @Override public int getTargetWidth() { return 0; }
        @Override public int getTargetHeight() { return 0; }
        @Override public byte[] getByteBuffer() { return null; }
        @Override public void setByteBuffer(byte[] buffer) { }
        @Override public void setImage(Bitmap image) { }
    }

    @Before
    public void start() throws Exception {
        server = new CompanyServer().start();
        server.store.addCompany("acme", "Acme");
        server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
        server.store.addUser("acme", "bob@acme.test", "b0b", "Bob", "Ray", true);
        server.trustForThisRun();
        transport = new MHttpManager(JsonDecoder.getInstance(), new Bodies(), null, null);
        api = "https://" + server.companyHost("acme") + "/api/";
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    HashMap<String, Object> send(String method, String url, String cookie, int requestType, String... params) {
        MTransaction transaction = new MTransaction(1, method, url, cookie, requestType, params, null, null);
        transport.sendRequest(transaction, new States());
        return transaction.mResponse.response;
    }

    HashMap<String, Object> signIn(String domainHost, String password) {
        return signIn(domainHost, "ann@acme.test", password);
    }

    HashMap<String, Object> signIn(String domainHost, String email, String password) {
        return send(MTransaction.POST, "https://" + domainHost + "/api/login.json", null, 1,
                "key", email, "1.0", password, "device", "", "client", "app");
    }

    @SuppressWarnings("unchecked")
    String sessionCookie(String email, String password) {
        Map<String, Object> user = (Map<String, Object>) signIn(server.companyHost("acme"), email, password).get("ms_response");
        return "_felix_session_id=" + user.get("session_id");
    }

    @SuppressWarnings("unchecked")
    List<Object> feeds(String url, String cookie, int requestType) {
        return (List<Object>) ((Map<String, Object>) send(MTransaction.GET, url, cookie, requestType).get("ms_response"))
                .get("feeds");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signsInAndReturnsWhatWasPosted() {
        HashMap<String, Object> answer = signIn(server.companyHost("acme"), "s3cret");
        assertEquals("200", answer.get("error_code"));
        Map<String, Object> user = (Map<String, Object>) answer.get("ms_response");
        assertEquals("Ann Lee", user.get("name"));
        String cookie = "_felix_session_id=" + user.get("session_id");

        Map<String, Object> empty = (Map<String, Object>) send(MTransaction.GET, api + "v2/feeds.json?filter=my", cookie, 41)
                .get("ms_response");
        assertTrue(((List<Object>) empty.get("feeds")).isEmpty());

        HashMap<String, Object> posted = send(MTransaction.POST, api + "feeds.json", cookie, 200, "[]", "FAV", "Hello all", "");
        assertEquals("200", posted.get("error_code"));

        List<Object> feeds = (List<Object>) ((Map<String, Object>) send(MTransaction.GET, api + "v2/feeds.json?filter=my",
                cookie, 41).get("ms_response")).get("feeds");
        assertEquals(1, feeds.size());
        Map<String, Object> feed = (Map<String, Object>) feeds.get(0);
        assertEquals("Hello all", feed.get("body"));
        assertEquals("Ann Lee", feed.get("from_user_name"));

        // a connection opened as URL.openConnection opens it (the app's RawHttpConnection, image loads)
        try {
            java.net.HttpURLConnection plain = (java.net.HttpURLConnection) new URL(api + "v2/feeds.json").openConnection();
            plain.setRequestProperty("Cookie", cookie);
            assertEquals(200, plain.getResponseCode());
            plain.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }

        List<Object> colleagues = (List<Object>) ((Map<String, Object>) send(MTransaction.GET, api + "users/colleagues.json",
                cookie, 18).get("ms_response")).get("users");
        assertEquals(1, colleagues.size());
        assertEquals("Bob Ray", ((Map<String, Object>) colleagues.get(0)).get("name"));
        assertEquals("offline", ((Map<String, Object>) colleagues.get(0)).get("presence"));
    }

    @Test
    public void pointsTheAppsServerAddressSettingAtItself() {
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        server.pointApp(app);
        String url = app.getSharedPreferences("pulse_pref", android.content.Context.MODE_PRIVATE).getString("url", "");
        assertEquals("localhost:" + server.port(), url);
        assertEquals("acme." + url, server.companyHost("acme"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refusesAWrongPasswordAnUnknownDomainAndNoSession() {
        HashMap<String, Object> wrong = signIn(server.companyHost("acme"), "guess");
        assertFalse(wrong.containsKey("ms_response"));
        assertEquals("Invalid email or password.", ((Map<String, Object>) wrong.get("error")).get("message"));

        HashMap<String, Object> unknown = signIn(server.companyHost("nowhere"), "s3cret");
        assertNotNull(unknown.get("error"));

        HashMap<String, Object> noSession = send(MTransaction.GET, api + "v2/feeds.json?filter=my", null, 41);
        assertEquals("INVALID_SESSION", noSession.get("CO"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aColleaguesPostIsUnreadAndMentionsUntilMarkedRead() {
        String ann = sessionCookie("ann@acme.test", "s3cret");
        String bob = sessionCookie("bob@acme.test", "b0b");
        Map<String, Object> posted = (Map<String, Object>) ((Map<String, Object>) send(MTransaction.POST, api + "feeds.json",
                bob, 200, "[]", "FAV", "Thanks @Ann for the plan", "").get("ms_response")).get("feed");
        String id = (String) posted.get("id");

        assertEquals(1, feeds(api + "v2/feeds/whats_new.json?filter=unread", ann, 472).size());
        assertEquals(1, feeds(api + "v2/feeds.json?filter=mentions&offset=0&last_id=", ann, 50).size());
        assertTrue(feeds(api + "v2/feeds.json?filter=watched&offset=0&category=&updated_from=", ann, 47).isEmpty());
        assertEquals(1, feeds(api + "v2/feeds.json?filter=watched&offset=0&category=&updated_from=", bob, 47).size());
        assertTrue(feeds(api + "v2/feeds/whats_new.json?filter=unread", bob, 472).isEmpty());

        HashMap<String, Object> read = send(MTransaction.PUT, api + "v2/feeds/mark_as_read.json?id=" + id, ann, 46, id);
        assertEquals("0", ((Map<String, Object>) read.get("ms_response")).get("unread_count"));
        assertTrue(feeds(api + "v2/feeds/whats_new.json?filter=unread", ann, 472).isEmpty());
        assertEquals("false", ((Map<String, Object>) feeds(api + "v2/feeds.json?filter=my", ann, 41).get(0)).get("is_unread"));
    }
}
