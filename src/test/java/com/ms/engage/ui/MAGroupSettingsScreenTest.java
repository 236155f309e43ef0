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
import com.ms.engage.Engage;
import com.ms.engage.R;

import ms.imfusion.model.MConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings of a group chat: its creator may delete it, the others may leave it. */
@RunWith(RobolectricTestRunner.class)
public class MAGroupSettingsScreenTest {

    private static MAGroupSettingsScreen open(String creatorId) {
        Engage.felixId = "10";
        // A group chat lives in the conversation cache as a Project.
        Project group = new Project(new MConversation("88", "Weekend shift", 0));
        group.convSubType = "A";
        group.creatorID = creatorId;
        MAConversationCache.master.put("88", group);
        Intent intent = new Intent().putExtra("projectId", "88").putExtra("canInvite", true);
        MAGroupSettingsScreen screen = Robolectric.buildActivity(MAGroupSettingsScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @After
    public void signOut() {
        Engage.felixId = "";
    }

    @Test
    public void theCreatorCanDeleteTheChatAfterConfirming() {
        MAGroupSettingsScreen screen = open("10");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_team_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.leave_team_layout).getVisibility());

        screen.findViewById(R.id.delete_conv_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("deleting asked for no confirmation", confirm);
        assertTrue(confirm.isShowing());
        assertNotNull(confirm.findViewById(R.id.signout_yes_btn_id));
    }

    @Test
    public void anotherMemberCanOnlyLeaveTheChat() {
        MAGroupSettingsScreen screen = open("11");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leave_team_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.delete_team_layout).getVisibility());
    }
}
