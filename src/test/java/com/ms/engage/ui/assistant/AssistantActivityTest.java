package com.ms.engage.ui.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ms.assistantcore.nw.model.Assistant;
import com.ms.assistantcore.nw.model.AssistantModel;
import com.ms.assistantcore.nw.model.DataAssistant;
import com.ms.assistantcore.nw.repository.AssistantRepository;
import com.ms.engage.R;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The header's AI assistant action opens the assistant screen: the user's assistants are listed, the
 * history lists the recent sessions, and an assistant tapped opens its chat.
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
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        new HeaderActionClickListener(feed, 3).onClick(feed.getWindow().getDecorView());
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(AssistantActivity.class.getName(), open.getComponent().getClassName());
        // The server listed Ann's HR Helper assistant earlier in this session.
        Assistant hr = new Assistant(7, "chat", "Answers HR questions", "HR Helper", "", null, null);
        AssistantRepository.INSTANCE.setAssistantModel(new AssistantModel(new DataAssistant(Collections.singletonList(hr))));
        DeviceKeyStore.install();
        // The list's loading shimmer and the chat's progress run without end; frames come from the
        // clock advanced below, not from each posted frame moving the clock on while idling.
        ShadowChoreographer.setPaused(true);
        screen = Robolectric.buildActivity(AssistantActivity.class, open).setup();
        AssistantActivity assistant = screen.get();
        frames();
        assertTrue(ComposeScreen.shows(assistant, "HR Helper"));

        ComposeScreen.click(assistant, assistant.getString(R.string.far_fa_history));
        frames();
        assertTrue(ComposeScreen.shows(assistant, assistant.getString(R.string.str_recent_tab)));
        assertTrue(ComposeScreen.shows(assistant, "No recent session"));

        ComposeScreen.click(assistant, assistant.getString(R.string.far_fa_chevron_left));
        frames();
        ComposeScreen.click(assistant, "HR Helper");
        frames();
        assertTrue("the chat's send button is not shown", ComposeScreen.shows(assistant, "paper-plane"));
    }

    private static void frames() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
