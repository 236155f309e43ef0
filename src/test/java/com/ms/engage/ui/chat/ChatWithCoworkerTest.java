package com.ms.engage.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import android.content.Intent;
import android.os.Environment;
import android.widget.ExpandableListView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.MAComposeScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.feed.FeedAttachmentsTest;
import com.ms.engage.utils.EncryptDecryptUtility;
import com.ms.engage.utils.HeaderActionClickListener;
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableListView;

import java.nio.file.Files;
import java.nio.file.Paths;

import ms.imfusion.model.MConversation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A chat Bob starts with Ann from his device: Ann's chat list lists it, opening it shows his message and file, the file
 * downloads and opens on her taps, and what he writes while it is open reaches it over the push socket; a chat she pins
 * stays pinned.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithCoworkerTest {

    /** Bob signs in from another device and sends Ann a chat message, as the app sends one over http. */
    static void bobSendsChat(SignedInRun run, String toId, String text) throws Exception {
        bobSendsChat(run, toId, text, null);
    }

    /** As above, with the file of this id (an attachment Bob uploaded) sent in the message. */
    static void bobSendsChat(SignedInRun run, String toId, String text, String attachmentId) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String base = "https://" + run.server.companyHost("acme");
        Response login = client.newCall(new Request.Builder().url(base + "/api/login.json").post(RequestBody.create(
                "{\"ms_request\":{\"user\":{\"username\":\"bob@acme.test\",\"password\":\"b0b\"}}}", json)).build()).execute();
        String session = login.headers("Set-Cookie").get(0).split(";")[0];
        login.close();
        String xml = "<message to=\\\"" + toId + "\\\" type=\\\"chat\\\" " + (attachmentId == null ? "" : "attachment_id=\\\"" + attachmentId + "\\\" ") + "id=\\\"" + Math.abs(text.hashCode()) + "\\\"><body>" + text + "</body></message>";
        client.newCall(new Request.Builder().url(base + "/api/push/http_message.json").header("Cookie", session)
                .post(RequestBody.create("{\"ms_request\":{\"xml\":\"" + xml + "\"}}", json)).build()).execute().close();
    }

    /** A fresh start has no chats cached (other tests of this process leave theirs). */
    public static void clearChats() {
        MAConversationCache.master.clear();
        MAConversationCache.pinnedConvList.clear();
        MAConversationCache.activeConvList.clear();
    }

    @Test
    public void bobsChatIsListedAndOpensWithHisMessage() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            bobSendsChat(run, acme.user("ann@acme.test").id, "Can you cover Saturday?");
            // with a file (uploaded first, as the app uploads one)
            byte[] rota = "Sat: Ann, Sun: Bob".getBytes();
            bobSendsChat(run, acme.user("ann@acme.test").id, "Rota.docx",
                    FeedAttachmentsTest.upload(run, FeedAttachmentsTest.bobSignsIn(run), "Rota.docx", rota));
            Cache.inboxRequestResponse = -1;
            Cache.isPinnedChatListDirty = false;
            clearChats();

            // Ann opens the chat screen from the landing page's chat icon; her app runs the push service its launcher
            // starts, which subscribes on the push socket the sign-in answer names
            Cache.isPushSubscribedSuccessfully = false;
            BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
            ServiceController<PushService> push = Robolectric.buildService(PushService.class,
                    shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService()).create().startCommand(0, 1);
            new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
            MAChatListView chats = Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup().get();
            assertTrue("Bob's chat is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Bob Ray")));

            ExpandableListView list = ((MANewChatListFragment) chats.getCurrentFragment()).binding.expandableMessegesList;
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            Intent open = SignedInRun.nextStarted(chats);
            assertNotNull("the chat did not open", open);
            MAComposeScreen chat = Robolectric.buildActivity(MAComposeScreen.class, open).setup().get();
            assertTrue("Bob's message is not in the chat",
                    SignedInRun.waitFor(() -> SignedInRun.shows(chat.messageRecyclerView, "Can you cover Saturday?")));
            // beside it his picture: his initials until a photo loads
            android.view.View bobsRow = chat.messageRecyclerView.findContainingItemView(SignedInRun.find(chat.messageRecyclerView, "Can you cover Saturday?"));
            com.facebook.drawee.view.SimpleDraweeView picture = bobsRow.findViewById(com.ms.engage.R.id.left_profile_image);
            assertTrue("Bob's message shows no picture", picture.getHierarchy().hasPlaceholderImage());

            // and his file, with the chat's earlier messages: Ann taps it, the app downloads its bytes from the server and a
            // second tap opens the downloaded copy
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            FeedAttachmentsTest.tap(chat.messageRecyclerView, "Rota.docx");
            EngageMMessage sent = (EngageMMessage) SignedInRun.find(chat.messageRecyclerView, "Rota.docx").getTag();
            assertTrue("the chat's file was not downloaded", SignedInRun.waitFor(() -> sent.mfile.isDownloaded));
            // the app keeps the copy encrypted and reads it back through its own decryption
            assertArrayEquals(rota, Files.readAllBytes(Paths.get(EncryptDecryptUtility.getDecryptedFilePath(chat,
                    sent.mfile.localStorageDownloadedPath, chat.getCacheDir() + "/"))));
            FeedAttachmentsTest.tap(chat.messageRecyclerView, "Rota.docx");
            Intent view = SignedInRun.nextStarted(chat);
            assertNotNull("the downloaded file did not open", view);
            assertEquals(Intent.ACTION_VIEW, view.getAction());

            // while the chat is open, Bob writes again: the server pushes it to Ann's socket and the chat shows it
            assertTrue("Ann's app did not subscribe on the push socket", SignedInRun.waitFor(() -> Cache.isPushSubscribedSuccessfully));
            // the app counts itself subscribed as it sends its subscription: the server pushes once it has read it
            java.lang.reflect.Field mock = com.ms.engage.standin.CompanyServer.class.getDeclaredField("server");
            mock.setAccessible(true);
            Object dispatcher = ((okhttp3.mockwebserver.MockWebServer) mock.get(run.server)).getDispatcher();
            java.lang.reflect.Field sockets = dispatcher.getClass().getDeclaredField("pushSockets");
            sockets.setAccessible(true);
            java.util.Map<?, ?> subscribed = (java.util.Map<?, ?>) sockets.get(dispatcher);
            String annId = acme.user("ann@acme.test").id;
            assertTrue("the server did not read the subscription", SignedInRun.waitFor(() -> subscribed.keySet().stream()
                    .anyMatch(key -> String.valueOf(key).endsWith("/" + annId))));
            bobSendsChat(run, acme.user("ann@acme.test").id, "I can take the morning.");
            assertTrue("Bob's new message did not reach the open chat",
                    SignedInRun.waitFor(() -> SignedInRun.shows(chat.messageRecyclerView, "I can take the morning.")));

            // Bob sends another file: it reaches the open chat with the address of its bytes
            String fileId = FeedAttachmentsTest.upload(run, FeedAttachmentsTest.bobSignsIn(run), "Sunday.docx", "Sun: Ann".getBytes());
            bobSendsChat(run, acme.user("ann@acme.test").id, "Sunday.docx", fileId);
            // read under the list's lock: the push thread adds to it meanwhile
            assertTrue("Bob's file did not reach the open chat", SignedInRun.waitFor(() -> {
                synchronized (chat.conv.convers) {
                    return chat.conv.convers.stream().anyMatch(m ->
                            ((EngageMMessage) m).mfile != null && "Sunday.docx".equals(((EngageMMessage) m).mfile.name));
                }
            }));

            push.destroy();
            clearChats();
        }
    }

    @Test
    public void aChatPinnedOnAnotherDeviceIsListedAsPinnedAndUnpinnedFromItsSwipeMenu() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            bobSendsChat(run, ann.id, "Can you cover Saturday?");
            acme.togglePin(ann, acme.user("bob@acme.test").id); // Ann pinned Bob's chat on her other device
            Cache.inboxRequestResponse = -1;
            Cache.isPinnedChatListDirty = false;
            clearChats();
            BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
            new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
            MAChatListView chats = Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup().get();
            MANewChatListFragment fragment = (MANewChatListFragment) chats.getCurrentFragment();
            assertTrue("Bob's chat is not listed as pinned", SignedInRun.waitFor(() -> fragment.getAdapter().getGroupCount() > 0
                    && "PINNED".equals(fragment.getAdapter().getGroup(0))
                    && "Bob Ray".equals(((MConversation) fragment.getAdapter().getChild(0, 0)).name)));

            // Ann swipes Bob's chat open and taps Unpin (the swipe menu's item 1002): the server keeps it
            SwipeMenuExpandableListView list = (SwipeMenuExpandableListView) fragment.binding.expandableMessegesList;
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            list.smoothOpenMenu(row);
            list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(1002).performClick();
            assertTrue("the server did not unpin the chat",
                    SignedInRun.waitFor(() -> Boolean.FALSE.equals(acme.conversations(ann).get(0).get("is_pinned"))));
            clearChats();
        }
    }

    /** A tap on another chat while a chat's swipe menu is open only closes that menu: the tapped chat does not open. */
    @Test
    public void aTapOnAnotherChatWhileASwipeMenuIsOpenOnlyClosesTheMenu() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
            String annId = acme.user("ann@acme.test").id;
            acme.addMessage(acme.user("bob@acme.test"), annId, "chat", "", "Lunch?", System.currentTimeMillis());
            acme.addMessage(dana, annId, "chat", "", "Coffee?", System.currentTimeMillis() - 60000);
            MANewChatListFragment fragment = MAChatListViewTest.open(run);
            assertTrue("the two chats are not listed", SignedInRun.waitFor(() -> fragment.getAdapter() != null
                    && fragment.getAdapter().getGroupCount() > 0 && fragment.getAdapter().getChildrenCount(0) == 2));
            MAChatListView chats = (MAChatListView) fragment.requireActivity();
            SignedInRun.laidOut(chats);
            SwipeMenuExpandableListView list = (SwipeMenuExpandableListView) fragment.binding.expandableMessegesList;
            list.smoothOpenMenu(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)));
            android.view.View other = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)) - list.getFirstVisiblePosition());
            float x = other.getLeft() + other.getWidth() / 2f;
            float y = other.getTop() + other.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertNull("the tapped chat opened", shadowOf(chats).getNextStartedActivity());
            clearChats();
        }
    }

    /** On a device with no SUN provider, as Android is, a file the app keeps encrypted reads back through its own decryption. */
    @Test
    public void aStoredFileReadsBackWhereThereIsNoSunProvider() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        java.io.File plain = new java.io.File(app.getCacheDir(), "Rota.docx");
        java.io.File stored = new java.io.File(app.getFilesDir(), "stored/Rota.docx");
        Files.write(plain.toPath(), "Sat: Ann".getBytes());
        java.security.Provider sun = java.security.Security.getProvider("SUN");
        int position = java.util.Arrays.asList(java.security.Security.getProviders()).indexOf(sun) + 1;
        java.security.Security.removeProvider("SUN");
        try {
            com.ms.engage.utils.FileUtility.storeEncryptedFile(plain, stored, app);
            assertArrayEquals("Sat: Ann".getBytes(), Files.readAllBytes(Paths.get(EncryptDecryptUtility.getDecryptedFilePath(app,
                    stored.getPath(), app.getCacheDir() + "/"))));
        } finally {
            java.security.Security.insertProviderAt(sun, position);
        }
    }
}
