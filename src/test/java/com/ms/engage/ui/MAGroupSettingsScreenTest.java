package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.chat.ChatWithCoworkerTest;
import com.ms.engage.ui.chat.MAChatListViewTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings of a group chat: its creator may delete it, the others may leave it. */
@RunWith(RobolectricTestRunner.class)
public class MAGroupSettingsScreenTest {

    /** Ann's chats load as her chat list asks for them; then the group's settings open for the group. */
    static MAGroupSettingsScreen open(SignedInRun run, String groupId) throws Exception {
        MAChatListViewTest.open(run);
        assertTrue("the group chat did not load", SignedInRun.waitFor(() -> MAConversationCache.master.get(groupId) instanceof Project));
        Intent intent = new Intent().putExtra("projectId", groupId).putExtra("canInvite", true);
        MAGroupSettingsScreen screen = Robolectric.buildActivity(MAGroupSettingsScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Ann, signed in, opens the settings of her group Weekend shift (with Bob), muted for the next hour. */
    static MAGroupSettingsScreen openMutedGroup(SignedInRun run) throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String group = acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test"));
        acme.muteChat(acme.user("ann@acme.test"), group, System.currentTimeMillis() + 3600000L);
        return open(run, group);
    }

    @After
    public void forgetTheChats() {
        ChatWithCoworkerTest.clearChats();
    }

    @Test
    public void theCreatorCanDeleteTheChatAfterConfirming() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            MAGroupSettingsScreen screen = open(run, acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test")));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_team_layout).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.leave_team_layout).getVisibility());

            screen.findViewById(R.id.delete_conv_btn).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull("deleting asked for no confirmation", confirm);
            assertTrue(confirm.isShowing());
            assertNotNull(confirm.findViewById(R.id.signout_yes_btn_id));

            // confirmed, the group is deleted: the settings close as after a delete, and the chat list has no chat left
            confirm.findViewById(R.id.signout_yes_btn_id).performClick();
            assertTrue("the group was not deleted", SignedInRun.waitFor(screen::isFinishing));
            assertEquals(1015, shadowOf(screen).getResultCode());
            assertNoChatsListed(run);
        }
    }

    /** Ann's chat list, loaded again, shows its empty state. */
    static void assertNoChatsListed(SignedInRun run) throws Exception {
        com.ms.engage.ui.chat.MANewChatListFragment list = MAChatListViewTest.open(run);
        assertTrue("the chat list still lists a chat", SignedInRun.waitFor(() -> list.binding.messengerListEmptyLayout.isShown()));
    }

    /** The chat list's row of a conversation (its name's row), or null while none shows it. */
    static View chatRow(com.ms.engage.ui.chat.MANewChatListFragment list, String name) {
        View row = SignedInRun.find(list.binding.expandableMessegesList, name);
        while (row != null && row.findViewById(com.ms.engage.AppResources.ViewIds.mute_img) == null) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /** Ann mutes her group from its settings (the mute switch, For 1 hour): her chat list, loaded again, shows it muted. */
    @Test
    public void aGroupMutedFromItsSettingsIsListedMuted() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            MAGroupSettingsScreen screen = open(run, acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test")));
            screen.findViewById(R.id.mute_conv_checkview).performClick();
            SignedInRun.laidOut(screen);
            SignedInRun.tapRow((android.widget.ListView) ((android.view.ViewGroup) screen.muteOptionsDialog.findViewById(R.id.delete_txt_layout)).getChildAt(2), 1);
            assertTrue("the group was not muted", SignedInRun.waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("Notifications muted")));

            com.ms.engage.ui.chat.MANewChatListFragment list = MAChatListViewTest.open(run);
            assertTrue("the group is not listed muted", SignedInRun.waitFor(() -> chatRow(list, "Weekend shift") != null
                    && chatRow(list, "Weekend shift").findViewById(com.ms.engage.AppResources.ViewIds.mute_img).getVisibility() == View.VISIBLE));
        }
    }

    /** Ann's group is deleted on the server (from her other device) while its settings are open: the mute it refuses leaves the group unmuted. */
    @Test
    public void aMuteTheServerRefusesLeavesTheGroupUnmuted() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            String group = acme.addGroup(ann, "Weekend shift", acme.user("bob@acme.test"));
            MAGroupSettingsScreen screen = open(run, group);
            acme.deleteGroup(ann, group);

            screen.findViewById(R.id.mute_conv_checkview).performClick();
            SignedInRun.laidOut(screen);
            SignedInRun.tapRow((android.widget.ListView) ((android.view.ViewGroup) screen.muteOptionsDialog.findViewById(R.id.delete_txt_layout)).getChildAt(2), 1);
            assertTrue("the refused mute still shows", SignedInRun.waitFor(() -> !screen.muteSwitch.isChecked()));
        }
    }

    /** The notification sound's row opens the sound list; Knock-knock picked (it plays) and saved there closes it and is kept for Ann's group. */
    @Test
    public void aNotificationSoundSavedShowsInTheSettings() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            String group = acme.addGroup(ann, "Weekend shift", acme.user("bob@acme.test"));
            MAGroupSettingsScreen screen = open(run, group);
            screen.findViewById(R.id.notifSoundlayout).performClick();
            ActivityController<com.ms.engage.ui.hashtag.ChooseHashTagsActivity> sounds = run.open(Robolectric.buildActivity(
                    com.ms.engage.ui.hashtag.ChooseHashTagsActivity.class, SignedInRun.nextStarted(screen)).setup());
            View list = SignedInRun.laidOut(sounds.get());
            SignedInRun.find(list, "Knock-knock").performClick();
            SignedInRun.find(list, screen.getString(R.string.save_txt)).performClick();
            assertTrue("the sound was not saved", SignedInRun.waitFor(() -> sounds.get().isFinishing()
                    && "Knock-knock".equals(acme.chatSounds.getOrDefault(ann.id, java.util.Map.of()).get(group))));
        }
    }

    /** Ann's muted group shows muted in its settings; its mute switch, then Unmute, unmutes it: her chat list, loaded again, shows it unmuted. */
    @Test
    public void aMutedGroupUnmutedFromItsSettingsIsListedUnmuted() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            MAGroupSettingsScreen screen = openMutedGroup(run);
            assertTrue("the group does not show muted", screen.muteSwitch.isChecked());
            screen.findViewById(R.id.mute_conv_checkview).performClick();
            SignedInRun.laidOut(screen);
            screen.muteOptionsDialog.findViewById(R.id.signout_yes_btn_id).performClick();
            assertTrue("the group was not unmuted", SignedInRun.waitFor(() -> "Notifications are on again".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));

            com.ms.engage.ui.chat.MANewChatListFragment list = MAChatListViewTest.open(run);
            assertTrue("the group is not listed", SignedInRun.waitFor(() -> chatRow(list, "Weekend shift") != null));
            assertEquals(View.GONE, chatRow(list, "Weekend shift").findViewById(com.ms.engage.AppResources.ViewIds.mute_img).getVisibility());
        }
    }

    /** An unmuted group's mute row has its words beside its switch. */
    @Test
    public void anUnmutedGroupsMuteRowReadsMute() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            MAGroupSettingsScreen screen = open(run, acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test")));
            assertTrue(!screen.muteSwitch.isChecked());
            ScreenText.assertShows(screen, "Mute");
        }
    }

    /** Cancel in a muted group's unmute dialog closes it and sets the switch back on, with no dialog opening again. */
    @Test
    public void cancellingTheUnmuteKeepsTheGroupMuted() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            MAGroupSettingsScreen screen = openMutedGroup(run);
            screen.findViewById(R.id.mute_conv_checkview).performClick();
            Dialog unmute = screen.muteOptionsDialog;
            unmute.findViewById(R.id.signout_no_btn_id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the switch is not back on", screen.muteSwitch.isChecked());
            assertTrue("the unmute dialog opened again", screen.muteOptionsDialog == unmute && !unmute.isShowing());
        }
    }

    /** Offline, the mute switch of Ann's muted group turned off goes back on: nothing could be sent, the group stays muted. */
    @Test
    public void aMutedGroupSwitchedOffOfflineShowsMutedStill() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            MAGroupSettingsScreen screen = openMutedGroup(run);
            shadowOf((android.net.ConnectivityManager) screen.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            screen.findViewById(R.id.mute_conv_checkview).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the switch shows the group unmuted", screen.muteSwitch.isChecked());
        }
    }

    /** A group Ann makes, renamed from its settings (its chat's header opens them): back in its chat, the header reads the new name. */
    @Test
    public void aGroupRenamedFromItsSettingsShowsItsNewName() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            // a new chat with Bob and Cy, named Night crew
            MAConversationScreen picker = run.open(Robolectric.buildActivity(MAConversationScreen.class).setup()).get();
            SignedInRun.row(picker.binding.recycler, 0).performClick();
            SignedInRun.row(picker.binding.recycler, 0).performClick();
            picker.getWindow().getDecorView().findViewWithTag(R.string.str_next).performClick();
            NameConvScreen naming = run.open(Robolectric.buildActivity(NameConvScreen.class, SignedInRun.nextStarted(picker)).setup()).get();
            ((android.widget.EditText) naming.findViewById(R.id.edit_name_txt)).setText("Night crew");
            naming.toolBar.getActionButton().performClick();
            ActivityController<MAComposeScreen> chat = run.open(Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(naming)).setup());
            assertTrue(SignedInRun.waitFor(() -> "Night crew".equals(chat.get().getTitle().toString())));

            // its header opens the settings, whose Edit name and photo opens the name's editor
            chat.get().headerBar.getTitleView().performClick();
            MAGroupSettingsScreen settings = run.open(Robolectric.buildActivity(MAGroupSettingsScreen.class, SignedInRun.nextStarted(chat.get())).setup()).get();
            chat.pause().stop();
            ScreenText.assertShows(settings, "Edit name and photo");
            settings.findViewById(R.id.edit_team_layout).performClick();
            MAEditConvDetailsActivity editor = run.open(Robolectric.buildActivity(MAEditConvDetailsActivity.class, SignedInRun.nextStarted(settings)).setup()).get();
            ((android.widget.EditText) editor.findViewById(R.id.edit_name_txt)).setText("Day crew");
            editor.findViewById(R.id.ok_btn).performClick();

            assertTrue("the group was not renamed", SignedInRun.waitFor(() -> "Day crew".equals(MAConversationCache.master.get(chat.get().convId).name)));
            chat.restart().resume();
            assertEquals("Day crew", chat.get().getTitle().toString());
            assertEquals("the chat's header keeps the old name", "Day crew", chat.get().headerBar.getTitleView().getText().toString());
        }
    }

    @Test
    public void anotherMemberCanOnlyLeaveTheChat() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            MAGroupSettingsScreen screen = open(run, acme.addGroup(acme.user("bob@acme.test"), "Weekend shift", acme.user("ann@acme.test")));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.leave_team_layout).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.delete_team_layout).getVisibility());

            // Leave conversation, confirmed: the settings close as after a leave, and the chat list has no chat left
            screen.findViewById(R.id.leave_conv_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.signout_yes_btn_id).performClick();
            assertTrue("the group was not left", SignedInRun.waitFor(screen::isFinishing));
            assertEquals(1015, shadowOf(screen).getResultCode());
            assertNoChatsListed(run);
        }
    }
}
