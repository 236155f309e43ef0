package com.ms.engage.ui.uac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ann moderates: the action center's approvals list what waits for her approval; one she opens and approves is
 * published at the server and leaves the list, the other stays.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedActionCenterActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // the screens the run opened close with it
        run.close();
    }

    @Test
    public void anApprovedPostIsPublishedAndLeavesTheList() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String quarterly = (String) acme.addApproval(bob, "feed", "Quarterly numbers", "The numbers are in", System.currentTimeMillis()).get("review_id");
        acme.addApproval(bob, "feed", "Lunch at noon", "Pizza in the break room", System.currentTimeMillis());
        run.landOn("D");

        // as the action center sheet opens a module (BottomSheetItemClick)
        Context app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, UnifiedActionCenterActivity.class).putExtra("actionName", "Approvals")
                .putExtra("actionType", "approval").putExtra("actionCount", 2).putExtra("actionInfo", "");
        UnifiedActionCenterActivity center = run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, open).setup()).get();
        assertTrue("the approvals are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Quarterly numbers")
                && ComposeScreen.shows(center, "Lunch at noon") && ComposeScreen.shows(center, "Bob Ray")));

        ComposeScreen.click(center, "Quarterly numbers");
        ShadowActivity.IntentForResult opened = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(UACApprovalActionActivity.class.getName(), opened.intent.getComponent().getClassName());
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, opened.intent).setup()).get();
        assertTrue("the content to approve is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "Bob Ray")
                && SignedInRun.shows(approval.getWindow().getDecorView(), "The numbers are in")));

        ComposeScreen.click(approval, "Approve");
        assertTrue("the server did not publish it", SignedInRun.waitFor(() -> "published".equals(acme.approval(quarterly).get("status"))));
        assertTrue("the approval screen stayed open", SignedInRun.waitFor(approval::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(approval).getResultCode());

        shadowOf(center).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue("the approved post is still listed", SignedInRun.waitFor(() -> !ComposeScreen.shows(center, "Quarterly numbers")
                && ComposeScreen.shows(center, "Lunch at noon")));
    }
}
