/*
 * Each test signs in through a fresh SignedInRun and builds CompanyInfoActivity from an intent the
 * app itself produced. The first test uses the launcher's landing intent and the second uses the
 * intent from the Company menu entry. The first checks that the launcher chose this activity, that
 * it survives setup, and that its header shows the configured company label. The second seeds two
 * pages through the menu callback and polls until both titles are drawn. Closing the run after
 * every test keeps one test's sign-in and screens out of the next.
 */
package com.ms.engage.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A domain whose landing page is the company pages: the launcher opens them under their label. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own run.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // This runs after failed tests too, so a failing assertion still closes the run.
        run.close();
    }

    @Test
    public void theLauncherOpensTheCompanyPagesAsTheLandingPage() throws Exception {
        run.signIn();
        Intent landing = run.landOn("I");
        // A null intent here would otherwise fail later as a NullPointerException on
        // getComponent() instead of a readable message.
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(CompanyInfoActivity.class.getName(), landing.getComponent().getClassName());

        CompanyInfoActivity pages = Robolectric.buildActivity(CompanyInfoActivity.class, landing).setup().get();
        // setup() drives the activity through create, start and resume, so a false isFinishing
        // means it accepted the landing intent instead of closing itself.
        assertFalse(pages.isFinishing());
        assertEquals(ConfigurationCache.CompanyInfoLabelName, pages.getHeaderBar().getTitleView().getText().toString());
    }

    /** With two top-level pages the menu's Company lists both, each row under its page's title. */
    @Test
    public void theMenusCompanyListsTwoPagesUnderTheirTitles() throws Exception {
        Intent next = run.fromMenu("Company", CompanyInfoActivity.class, (acme, ann) -> {
            // The two pages are stamped 60 seconds apart (1_700_000_060 − 1_700_000_000), so they
            // carry distinct times.
            acme.addPage(ann, "-1", "Holidays", "<p>Days the offices close.</p>", Map.of(), 1_700_000_000L);
            acme.addPage(ann, "-1", "Dress code", "<p>Wear the uniform.</p>", Map.of(), 1_700_000_060L);
        });
        CompanyInfoActivity pages = run.open(Robolectric.buildActivity(CompanyInfoActivity.class, next).setup()).get();
        // The rows arrive after setup returns, so waitFor retries the whole condition and fails
        // only if it never holds.
        assertTrue("the page rows show no titles", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(pages), "Holidays")
                && SignedInRun.shows(pages.getWindow().getDecorView(), "Dress code")));
    }
}
