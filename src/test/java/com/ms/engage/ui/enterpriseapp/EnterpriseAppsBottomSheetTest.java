/*
 * Reaches the enterprise apps sheet on the landing feed by two routes: calling the header's click
 * listener directly, and tapping the entry in the header action menu sheet. In each test the
 * server holds apps for particular users, the sheet is found by its fragment tag once it appears,
 * and text is searched in its dialog window. Cleanup resets the static app list and request flag
 * in Cache, so a later test starts with an empty list and the flag unset.
 */
package com.ms.engage.ui.enterpriseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Enterprise apps: Ann taps the header's apps button and the sheet lists the apps assigned to her (not Bob's); tapping
 * one opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAppsBottomSheetTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.ssoAppList.clear();
        Cache.isSSOAppReqSend = false;
        run.close();
    }

    @Test
    public void theAppsAssignedToHerAreListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addSsoApp(acme.user("ann@acme.test"), "Payroll", "https://payroll.acme.test");
        // Bob's app is a control: only Ann's Payroll should appear in her sheet.
        acme.addSsoApp(acme.user("bob@acme.test"), "Fleet tracker", "https://fleet.acme.test");
        // setup() runs the activity up to resumed, so its fragment manager can show the sheet.
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();

        // the header's "My Enterprise Apps" button carries this listener (HeaderIconUtility)
        new HeaderActionClickListener(landing, 6).onClick(new View(landing));
        // The sheet shows up after the click, so the test waits for the tag. If it never appears,
        // the lookup returns null and the assertNotNull below fails.
        SignedInRun.waitFor(() -> landing.getSupportFragmentManager().findFragmentByTag("EnterpriseAppsBottomSheet") != null);
        EnterpriseAppsBottomSheet sheet = (EnterpriseAppsBottomSheet) landing.getSupportFragmentManager()
                .findFragmentByTag("EnterpriseAppsBottomSheet");
        assertNotNull("no apps sheet opened", sheet);
        // Dialog content sits in the dialog's own window and not in the activity's view tree, so
        // searches start from this decor view.
        View window = sheet.getDialog().getWindow().getDecorView();
        assertTrue("her app is not listed", SignedInRun.waitFor(() -> SheetText.shows(window, "Payroll")));
        // This is checked once, only after Payroll has appeared, so the list has loaded when the
        // absence is asserted.
        assertFalse("a coworker's app is listed", SheetText.shows(window, "Fleet tracker"));

        // tapping the app opens it and closes the sheet
        SheetText.click(window, "Payroll");
        // Robolectric records started activities instead of launching them. The next recorded one
        // must be a VIEW intent for the app's URL.
        Intent opened = org.robolectric.Shadows.shadowOf((android.app.Application) landing.getApplicationContext())
                .getNextStartedActivity();
        assertNotNull("the app was not opened", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://payroll.acme.test", opened.getDataString());
        // Dismissal can finish after the click, so removal is polled.
        assertTrue(SignedInRun.waitFor(() -> !sheet.isAdded()));
    }

    /** From the landing feed's action sheet: the apps sheet shows its title above her app. */
    @Test
    public void theSheetFromTheActionSheetShowsItsTitle() throws Exception {
        // The lambda adds a top-bar action with this label and icon, plus Ann's app, to the
        // company.
        run.signIn((acme, ann) -> {
            acme.addTopBarAction("My Enterprise Apps", "far fa-rocket");
            acme.addSsoApp(ann, "Payroll", "https://payroll.acme.test");
        });
        BaseFeedListActivity feed = run.landOnFeed();
        feed.binding.composeLayout.composeBtn.performClick();
        // Idling the main looper runs the pending work, so the action menu sheet can be found by
        // its tag right after the click.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View actions = ((androidx.fragment.app.DialogFragment) feed.getSupportFragmentManager()
                .findFragmentByTag("HeaderActionMenuBottomSheet")).getDialog().getWindow().getDecorView();
        ((View) SignedInRun.find(actions, "My Enterprise Apps").getParent()).performClick();
        assertTrue("no apps sheet opened", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("EnterpriseAppsBottomSheet") != null));
        View window = ((EnterpriseAppsBottomSheet) feed.getSupportFragmentManager().findFragmentByTag("EnterpriseAppsBottomSheet"))
                .getDialog().getWindow().getDecorView();
        assertTrue("her app is not listed", SignedInRun.waitFor(() -> SheetText.shows(window, "Payroll")));
        // Read after Payroll has shown; the expected title is the top-bar action's label seeded
        // above.
        assertTrue("the sheet has no title", SheetText.shows(window, "My Enterprise Apps"));
    }
}
