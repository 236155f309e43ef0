package com.ms.engage.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.AttachmentDownloadView;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.widget.exoplyer2.StreamingView;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A post's attachments: Bob uploads files and posts them (as the app's upload task and post request send them); Ann
 * taps them in her feed: a document opens in the download screen, which downloads its bytes from the server, a video
 * plays full screen from the streaming address the server gives and a recording plays from the server's copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class FeedAttachmentsTest {

    private final SignedInRun run = new SignedInRun();
    private PushService push;
    private ActivityController<StreamingView> player;

    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        if (player != null) {
            player.pause().stop().destroy();
        }
        FeedsCache.getInstance().clear();
        DocsCache.getInstance().clearAll();
        // the app's file requests set a cookie manager for the process, which would send this run's session to the next
        java.net.CookieHandler.setDefault(null);
        run.close();
    }

    /** Bob signs in from another device; returns his session cookie. */
    public static String bobSignsIn(SignedInRun run) throws Exception {
        try (Response login = new OkHttpClient().newCall(new Request.Builder().url("https://" + run.server.companyHost("acme") + "/api/login.json")
                .post(RequestBody.create("{\"ms_request\":{\"user\":{\"username\":\"bob@acme.test\",\"password\":\"b0b\"}}}",
                        MediaType.get("application/json"))).build()).execute()) {
            return login.headers("Set-Cookie").get(0).split(";")[0];
        }
    }

    /** The user of this session uploads a file as an attachment, as the app's upload task sends it (multipart, part "userfile"); returns its id. */
    public static String upload(SignedInRun run, String session, String name, byte[] content) throws Exception {
        MultipartBody body = new MultipartBody.Builder("DEADBEEF").setType(MultipartBody.FORM)
                .addFormDataPart("userfile", name, RequestBody.create(content, MediaType.get("application/octet-stream"))).build();
        try (Response upload = new OkHttpClient().newCall(new Request.Builder().url("https://" + run.server.companyHost("acme")
                + "/dfu?attachment_type=FA&file_size=" + content.length).header("Cookie", session).post(body).build()).execute()) {
            return JsonParser.parseString(upload.body().string()).getAsJsonObject().get("id").getAsString();
        }
    }

    /** Bob posts a status update with the attachments of these ids, as the app's post request (200) names them. */
    void bobPosts(String session, String text, String... attachmentIds) throws Exception {
        String request = "{\"ms_request\":{\"feed\":{\"attachments\":[\"" + String.join("\",\"", attachmentIds)
                + "\"],\"feed_type\":\"FAV\",\"body\":\"" + text + "\",\"gif_url\":\"\"}}}";
        new OkHttpClient().newCall(new Request.Builder().url("https://" + run.server.companyHost("acme") + "/api/feeds.json").header("Cookie", session)
                .post(RequestBody.create(request, MediaType.get("application/json"))).build()).execute().close();
    }

    /** Signs Ann in, has Bob post his files and opens Ann's feed on the My Feeds tab, once the post shows. */
    BaseFeedListActivity feedWith(String name, byte[] content) throws Exception {
        run.signIn();
        String bob = bobSignsIn(run);
        bobPosts(bob, "Files for this week", upload(run, bob, name, content));
        BaseFeedListActivity list = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        push = Robolectric.setupService(PushService.class);
        ((ViewGroup) list.tabLayout.getChildAt(0)).getChildAt(list.tabList.indexOf("MY_FEEDS")).performClick();
        assertTrue("the post is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Files for this week")));
        return list;
    }

    /** Taps the row of the file under root whose name it shows. */
    public static void tap(View root, String name) throws InterruptedException {
        assertTrue("the file is not listed", SignedInRun.waitFor(() -> SignedInRun.find(root, name) != null));
        View row = SignedInRun.find(root, name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void aPostedDocumentOpensInTheDownloadScreenWithItsBytes() throws Exception {
        byte[] rota = "Mon: Ann, Tue: Bob".getBytes(StandardCharsets.UTF_8);
        BaseFeedListActivity list = feedWith("Shift rota.docx", rota);
        tap(list.getWindow().getDecorView(), "Shift rota.docx");
        Intent opened = SignedInRun.nextStarted(list);
        assertNotNull("tapping the file opened nothing", opened);
        assertEquals(AttachmentDownloadView.class.getName(), opened.getComponent().getClassName());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AttachmentDownloadView screen = Robolectric.buildActivity(AttachmentDownloadView.class, opened).setup().get();
        assertTrue(SignedInRun.shows(screen.getWindow().getDecorView(), "Shift rota.docx"));
        assertEquals("DOCX", ((android.widget.TextView) screen.findViewById(com.ms.engage.R.id.doc_type_txt)).getText().toString());
        assertTrue("the file was not downloaded", SignedInRun.waitFor(() -> screen.currentFile.isDownloaded));
        assertEquals(rota.length, Integer.parseInt(screen.currentFile.size));
        // the download is handed to an app that shows its type, which reads its bytes
        Intent view = SignedInRun.nextStarted(screen);
        assertNotNull("the file was handed to no app", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.getType());
        // (left open: Robolectric closes a content stream's descriptor through java.io internals the JVM does not open to it)
        assertEquals("Mon: Ann, Tue: Bob", new String(screen.getContentResolver().openInputStream(view.getData()).readAllBytes(),
                StandardCharsets.UTF_8));
    }

    /** The address the player shows plays, or "" while it has none. */
    static String playing(Player player) {
        return player == null || player.getCurrentMediaItem() == null ? "" : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void aPostedVideoPlaysInPlaceAndFullScreenFromTheAddressTheServerGives() throws Exception {
        BaseFeedListActivity list = feedWith("Safety.mp4", new byte[8192]);
        // the video shows in the post's gallery, whose player asks the server for the video's streaming address (by the
        // id its address ends in) and plays that
        assertTrue(SignedInRun.waitFor(() -> list.getWindow().getDecorView().findViewById(R.id.exo_full_screen) != null));
        View fullScreen = list.getWindow().getDecorView().findViewById(R.id.exo_full_screen);
        View inPlace = fullScreen;
        while (!(inPlace instanceof PlayerView)) {
            inPlace = (View) inPlace.getParent();
        }
        Player inPost = ((PlayerView) inPlace).getPlayer();
        assertTrue("the video in the post has no streaming address", SignedInRun.waitFor(() -> playing(inPost).contains("?_felix_session_id=")));
        // its full-screen button opens the player, which plays the address the server gave
        fullScreen.performClick();
        Intent opened = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("the full-screen button opened nothing", opened);
        assertTrue(playing(inPost).startsWith(opened.getStringExtra("url") + "?_felix_session_id="));
        player = Robolectric.buildActivity(StreamingView.class, opened).setup();
        assertTrue("the video does not play from its streaming address", SignedInRun.waitFor(() -> {
            Player playing = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
            return playing != null && playing.getCurrentMediaItem() != null
                    && playing.getCurrentMediaItem().localConfiguration.uri.toString().startsWith(opened.getStringExtra("url") + "?_felix_session_id=");
        }));
    }

    @Test
    public void aPostedRecordingPlaysFromTheServersCopy() throws Exception {
        BaseFeedListActivity list = feedWith("Briefing.mp3", new byte[4096]);
        tap(list.getWindow().getDecorView(), "Briefing.mp3");
        Intent opened = SignedInRun.nextStarted(list);
        assertNotNull("tapping the recording opened nothing", opened);
        player = Robolectric.buildActivity(StreamingView.class, opened).setup();
        // the player asks the server where the file plays from (the address with the session, as the player sends no cookie)
        assertTrue("the recording does not play", SignedInRun.waitFor(() -> {
            Player playing = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
            return playing != null && playing.getCurrentMediaItem() != null
                    && playing.getCurrentMediaItem().localConfiguration.uri.toString().startsWith(opened.getStringExtra("url") + "?_felix_session_id=");
        }));
    }
}
