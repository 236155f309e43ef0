package com.ms.engage.ui.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ms.assistantcore.nw.repository.AssistantRepository;
import com.ms.engage.R;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The header's AI assistant action opens the assistant screen: the user's assistants are listed, the
 * history lists the recent sessions, and an assistant tapped opens its chat, where a question gets the
 * assistant's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantActivityTest {

    private final SignedInRun run = new SignedInRun();
    private org.robolectric.android.controller.ActivityController<AssistantActivity> screen;

    @After
    public void stop() throws Exception {
        // The screen ends and its last frames run, so no frame of its endless animations stays due
        // for the tests after it (Compose's frame clock is shared by the sandbox).
        if (screen != null) {
            screen.pause().stop().destroy();
            frames();
        }
        ShadowChoreographer.setPaused(false);
        AssistantRepository.INSTANCE.setAssistantModel(null);
        java.security.Security.removeProvider("AndroidKeyStore");
        run.close();
    }

    @Test
    public void theHistoryListsTheRecentSessionsAndAnAssistantTappedOpensItsChat() throws Exception {
        run.signIn();
        // the company's HR Helper assistant, which the server lists for Ann
        run.server.store.company("acme").addAssistant("HR Helper", "Answers HR questions");
        // the device's network is a connected phone's: cellular, with internet
        ConnectivityManager network = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        new HeaderActionClickListener(feed, 3).onClick(feed.getWindow().getDecorView());
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(AssistantActivity.class.getName(), open.getComponent().getClassName());
        DeviceKeyStore.install();
        // The list's loading shimmer and the chat's progress run without end; frames come from the
        // clock advanced below, not from each posted frame moving the clock on while idling.
        ShadowChoreographer.setPaused(true);
        screen = Robolectric.buildActivity(AssistantActivity.class, open).setup();
        AssistantActivity assistant = screen.get();
        // waited for as the list loads, without scrolling its loading shimmer (which would move the top bar away)
        assertTrue("the server's assistant is not listed", waitFor(() -> ComposeScreen.showsNow(assistant, "HR Helper")));

        ComposeScreen.click(assistant, assistant.getString(R.string.far_fa_history));
        frames();
        assertTrue(ComposeScreen.shows(assistant, assistant.getString(R.string.str_recent_tab)));
        assertTrue(ComposeScreen.shows(assistant, "No recent session"));

        ComposeScreen.click(assistant, assistant.getString(R.string.far_fa_chevron_left));
        frames();
        ComposeScreen.click(assistant, "HR Helper");
        frames();
        assertTrue("the chat's send button is not shown", ComposeScreen.shows(assistant, assistant.getString(R.string.fas_fa_paper_plane)));
        // opened from the header, the chat hides the bottom bar: none of its cells shows under the chat
        android.view.View cells = assistant.findViewById(R.id.bottomListView);
        android.graphics.Rect chat = new android.graphics.Rect();
        android.graphics.Rect bar = new android.graphics.Rect();
        assertTrue(assistant.binding.composeView.getGlobalVisibleRect(chat));
        assertTrue("the chat is drawn over the bottom bar",
                !cells.isShown() || !cells.getGlobalVisibleRect(bar) || !android.graphics.Rect.intersects(chat, bar));

        // the question field is the chat's only text field (it has no label)
        ComposeScreen.type(assistant, "", "What is the leave policy?");
        ComposeScreen.click(assistant, assistant.getString(R.string.fas_fa_paper_plane));
        // the question in its bubble, the answer drawn as Markdown (in a text view of its own)
        assertTrue("the assistant's answer is not shown", waitFor(() -> ComposeScreen.shows(assistant, "What is the leave policy?")
                && SignedInRun.shows(assistant.getWindow().getDecorView(),
                "HR Helper found these topics in your question: what, leave, policy.")));
        // the reply is complete: the chat list's loading dots (its row keyed progress) go
        assertTrue("the loading dots stay after the answer came", waitFor(() -> !chatListHolds(assistant, "progress")));
    }

    /** Whether the chat's message list holds a row with this key. */
    private static boolean chatListHolds(AssistantActivity assistant, String key) {
        java.util.ArrayDeque<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayDeque<>();
        nodes.add(((androidx.compose.ui.node.RootForTest) assistant.binding.composeView.getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!nodes.isEmpty()) {
            androidx.compose.ui.semantics.SemanticsNode node = nodes.poll();
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIndexForKey())
                    && node.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIndexForKey()).invoke(key) >= 0) {
                return true;
            }
            nodes.addAll(node.getChildren());
        }
        return false;
    }

    /** Runs frames until the condition holds (the assistant's requests run on their own threads; 30 s at most). */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            for (int frame = 0; frame < 5; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static void frames() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
