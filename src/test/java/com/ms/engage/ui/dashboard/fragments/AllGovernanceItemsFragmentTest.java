package com.ms.engage.ui.dashboard.fragments;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity;
import com.ms.engage.ui.enterpriseapp.SheetText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ann's governance items, as a page's "my governance items" link opens them: the All tab lists the content she must
 * verify; she taps one, picks Verify and confirms, and the server has it verified by her, which the list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGovernanceItemsFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // the screens the run opened close with it
        run.close();
    }

    @Test
    public void anItemVerifiedFromTheListIsVerifiedAtTheServer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String hours = (String) acme.addGovernanceItem("Store hours policy", "Module::Page", "Operations", 90).get("id");
        acme.addGovernanceItem("Safety checklist", "Module::Wiki", "Operations", 30);
        run.landOn("D");

        // as the page's link (conversation_id, widget_id) opens it (MobileRedirectBridge)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MyGovernanceItemsListActivity.class)
                .putExtra("conversationId", "").putExtra("widget_id", "");
        MyGovernanceItemsListActivity list = run.open(Robolectric.buildActivity(MyGovernanceItemsListActivity.class, open).setup()).get();
        assertTrue("the items are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(list, "Store hours policy")
                && ComposeScreen.shows(list, "Safety checklist") && ComposeScreen.shows(list, "Unverified")));

        ComposeScreen.click(list, "Store hours policy");
        clickInDialog("Verify");
        clickInDialog("Ok");

        assertTrue("the server did not verify it", SignedInRun.waitFor(() ->
                "Verified".equals(acme.governanceItems(false).get(0).get("status"))));
        assertTrue(hours.equals(acme.governanceItems(false).get(0).get("id")));
        assertTrue("the list does not show it verified by Ann", SignedInRun.waitFor(() -> ComposeScreen.shows(list, "Ann Lee")
                && ComposeScreen.shows(list, "90 days")));
    }

    /** Taps the element showing exactly this text in the dialog on top (Compose dialogs have their own window). */
    private static void clickInDialog(String text) {
        ScreenText.settle();
        SheetText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
