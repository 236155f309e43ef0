package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.chat.ChatWithCoworkerTest;
import com.ms.engage.ui.chat.MAChatListViewTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Editing a group chat's name from its settings: an empty name is refused, a new one is taken and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class MAEditConvDetailsActivityTest {

    private PushService push;

    @After
    public void stopThePushService() {
        if (push != null) {
            push.onDestroy();
        }
        ChatWithCoworkerTest.clearChats();
    }

    @Test
    public void anEmptyNameIsRefusedAndANewOneClosesTheScreen() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            String group = acme.addGroup(acme.user("ann@acme.test"), "Store team", acme.user("bob@acme.test"));
            push = Robolectric.setupService(PushService.class);
            MAChatListViewTest.open(run);
            assertTrue("the group chat did not load", SignedInRun.waitFor(() -> MAConversationCache.master.get(group) != null));

            // As the group chat's settings open it (MAGroupSettingsScreen).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MAEditConvDetailsActivity.class)
                    .putExtra("convId", group);
            MAEditConvDetailsActivity screen = Robolectric.buildActivity(MAEditConvDetailsActivity.class, intent).setup().get();
            EditText name = screen.findViewById(R.id.edit_name_txt);
            assertEquals("Store team", name.getText().toString());

            name.setText("  ");
            screen.findViewById(R.id.ok_btn).performClick();
            assertEquals("Store team", name.getText().toString());
            assertFalse(screen.isFinishing());

            name.setText("Store 812 team");
            screen.findViewById(R.id.ok_btn).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
