/*
 * Tests renaming a group chat in MAEditConvDetailsActivity. Each test seeds a group, starts
 * PushService and waits until the chat list's load puts the group in MAConversationCache.master,
 * and only then opens the editor with the group as "convId". The push field is set during a test
 * and read by the @After method, which destroys the service and clears the chats. The second test
 * also writes the group into the app's conversation table, so the rename has a stored row whose
 * name storedName can read back.
 */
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

    /**
     * JUnit makes a new instance for each test, so this field is null unless the running test
     * started the service.
     */
    private PushService push;

    @After
    public void stopThePushService() {
        // A test that failed before starting the service leaves push null, and there is nothing to
        // destroy.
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
            // setupService creates the service and runs its onCreate.
            push = Robolectric.setupService(PushService.class);
            MAChatListViewTest.open(run);
            // The editor is opened only once the group is cached.
            assertTrue("the group chat did not load", SignedInRun.waitFor(() -> MAConversationCache.master.get(group) != null));

            // As the group chat's settings open it (MAGroupSettingsScreen).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MAEditConvDetailsActivity.class)
                    .putExtra("convId", group);
            MAEditConvDetailsActivity screen = Robolectric.buildActivity(MAEditConvDetailsActivity.class, intent).setup().get();
            EditText name = screen.findViewById(R.id.edit_name_txt);
            assertEquals("Store team", name.getText().toString());

            // Spaces only count as an empty name: the field goes back to the old name and the
            // screen stays open.
            name.setText("  ");
            screen.findViewById(R.id.ok_btn).performClick();
            assertEquals("Store team", name.getText().toString());
            assertFalse(screen.isFinishing());

            name.setText("Store 812 team");
            screen.findViewById(R.id.ok_btn).performClick();
            // A real new name is accepted and the screen starts finishing.
            assertTrue(screen.isFinishing());
        }
    }

    /** A group chat renamed: the conversation the app stored takes the new name (the team table's update before it takes the id). */
    @Test
    public void aRenamedGroupChatIsRenamedWhereTheAppStoredIt() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            String group = acme.addGroup(acme.user("ann@acme.test"), "Store team", acme.user("bob@acme.test"));
            push = Robolectric.setupService(PushService.class);
            MAChatListViewTest.open(run);
            assertTrue("the group chat did not load", SignedInRun.waitFor(() -> MAConversationCache.master.get(group) != null));
            android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(ApplicationProvider.getApplicationContext()).getWritableDatabase();
            // The cached group is written to the table so there is a stored row for the rename to
            // update.
            com.ms.engage.storage.MAConversationTable.addRecord(db, MAConversationCache.master.get(group));
            db.close();

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MAEditConvDetailsActivity.class)
                    .putExtra("convId", group);
            MAEditConvDetailsActivity screen = Robolectric.buildActivity(MAEditConvDetailsActivity.class, intent).setup().get();
            ((EditText) screen.findViewById(R.id.edit_name_txt)).setText("Store 812 team");
            screen.findViewById(R.id.ok_btn).performClick();

            // The stored name is polled, since the table may be updated after the click returns.
            assertTrue("the stored conversation keeps its old name", SignedInRun.waitFor(() -> "Store 812 team".equals(storedName(group))));
        }
    }

    /** The name of the conversation with this id as the app's conversation table holds it. */
    private static String storedName(String id) {
        android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(ApplicationProvider.getApplicationContext()).getReadableDatabase();
        // The cursor closes with the try; column 0 is read as the name, and no row gives null, so
        // the wait keeps checking.
        try (android.database.Cursor row = com.ms.engage.storage.MAConversationTable.getRecord(db, id)) {
            return row.moveToFirst() ? row.getString(0) : null;
        } finally {
            // The database is closed in finally, even if the query throws.
            db.close();
        }
    }
}
