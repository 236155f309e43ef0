package com.ms.engage.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.dorbero.cache.ShareCache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SelfProfileView;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Redeem rewards: Ann opens the reward catalog (from her profile's points) and chooses a gift card; the server takes
 * her points for it. The history lists what she redeemed and the reward points she was given.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    private final SignedInRun run = new SignedInRun();
    private org.robolectric.android.controller.ActivityController<RewardActivity> screen;

    @After
    public void stop() throws Exception {
        if (screen != null) {
            // the catalog's loading animation stops with the screen; its last frame is let run, so Compose's shared
            // frame scheduling is left idle for the screens of the next test
            screen.pause().stop().destroy();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        ShareCache.INSTANCE.setAllCards(null);
        ConfigurationCache.RedeemCatalogType = "";
        com.ms.engage.Cache.Cache.giftCardHistoryList.clear();
        // the server version set for this test goes with it (the app keeps its preferences object between tests)
        com.ms.engage.utils.PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit()
                .remove("mangoapps_current_version").commit();
        run.close();
    }

    /** Ann lands on the feed (of an 18.0 server) and opens the rewards screen; returns it once its catalog shows the Coffee House card. */
    private RewardActivity openCatalog() throws Exception {
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        com.ms.engage.utils.PulsePreferencesUtility.INSTANCE.get(landing).edit()
                .putString("mangoapps_current_version", "18.0").commit();
        screen = Robolectric.buildActivity(RewardActivity.class, new Intent(landing, RewardActivity.class)).setup();
        RewardActivity rewards = screen.get();
        assertTrue("the catalog is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(rewards, "Coffee House")));
        return rewards;
    }

    @Test
    public void herProfileShowsHerPointsAndOpensTheCatalog() throws Exception {
        run.server.store.serverVersion = "19.0";
        run.signIn((acme, ann) -> {
            acme.addRewardCard("Coffee House", "25", "USD");
            acme.giveRewardPoints(ann, 100);
            // (her profile lists its cards once she has a section)
            acme.setProfileSection(ann, "overview", "Basic info", java.util.Map.of("mobile", "555-0101"));
        });
        BaseFeedListActivity landing = run.landOnFeed();
        // her own profile, as the menu's Show profile opens it
        Intent intent = new Intent(landing, SelfProfileView.class);
        intent.putExtra("felixId", com.ms.engage.Engage.felixId);
        SelfProfileView profile = run.open(Robolectric.buildActivity(SelfProfileView.class, intent).setup()).get();
        assertTrue("her points are not shown", SignedInRun.waitFor(() -> profile.findViewById(com.ms.engage.R.id.redeemNow) != null
                && profile.findViewById(com.ms.engage.R.id.redeemNow).isShown() && SignedInRun.shows(profile.getWindow().getDecorView(), "100 reward points")));

        profile.findViewById(com.ms.engage.R.id.redeemNow).performClick();
        Intent opened = SignedInRun.nextStarted(profile);
        assertEquals(RewardActivity.class.getName(), opened.getComponent().getClassName());
        screen = Robolectric.buildActivity(RewardActivity.class, opened).setup();
        assertTrue("the catalog is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen.get(), "Coffee House")));
    }

    @Test
    public void aGiftCardIsRedeemedForHerPoints() throws Exception {
        // a company with a catalog of its own redeems in the app (the sign-in answer's redeem_catalog_type)
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        acme.addRewardCard("Coffee House", "25", "USD");
        run.signIn();
        acme.giveRewardPoints(acme.user("ann@acme.test"), 100);
        RewardActivity rewards = openCatalog();

        ComposeScreen.click(rewards, "Coffee House");
        assertTrue("the reward's details are not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(rewards, "USD 25")));
        ComposeScreen.click(rewards, "Redeem");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server took no points", SignedInRun.waitFor(() -> acme.rewardPoints(ann) == 75));
        assertEquals("Coffee House", acme.redemptions(ann).get(0).get("brand_name"));
        assertTrue("the confirmation is not shown", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void theHistoryListsHerRedemption() throws Exception {
        // a server before 17.4, whose history opens on the redemptions
        run.server.store.serverVersion = "17.3";
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        java.util.Map<String, Object> card = acme.addRewardCard("Book Nook", "40", "USD");
        acme.giveRewardPoints(ann, 50);
        acme.redeemReward(ann, (String) ((java.util.Map<?, ?>) ((java.util.List<?>) card.get("items")).get(0)).get("utid"),
                "40", System.currentTimeMillis());
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();

        // the reward screen opened as the redemption history
        Intent intent = new Intent(landing, RewardActivity.class);
        intent.putExtra("type", "REDEEM_HISTORY");
        screen = Robolectric.buildActivity(RewardActivity.class, intent).setup();
        RewardActivity history = screen.get();
        assertTrue("her redemption is not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(history, "Book Nook")));
    }

    @Test
    public void theHistoryListsHerRewardPoints() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        acme.giveRewardPoints(ann, 50);
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        com.ms.engage.utils.PulsePreferencesUtility.INSTANCE.get(landing).edit()
                .putString("mangoapps_current_version", "18.0").commit();

        // on a 17.4+ server the history opens on the reward point tab, one row per grant with its points and date
        Intent intent = new Intent(landing, RewardActivity.class);
        intent.putExtra("type", "REDEEM_HISTORY");
        screen = Robolectric.buildActivity(RewardActivity.class, intent).setup();
        RewardActivity history = screen.get();
        String granted = com.ms.engage.utils.TimeUtility.formatTimeOfByUserDate(
                Long.parseLong((String) acme.rewardPointHistory(ann).get(0).get("created_at")));
        assertTrue("her points are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(history, granted)));
        assertTrue(ComposeScreen.shows(history, "50"));
    }

    @Test
    public void aRewardBeyondHerPointsIsRefused() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        acme.addRewardCard("Coffee House", "25", "USD");
        run.signIn();
        CompanyStore.User ann = acme.user("ann@acme.test");
        acme.giveRewardPoints(ann, 10);
        RewardActivity rewards = openCatalog();
        ComposeScreen.click(rewards, "Coffee House");
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(rewards, "USD 25")));
        ComposeScreen.click(rewards, "Redeem");

        assertTrue("the refusal is not shown", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(10, acme.rewardPoints(ann));
        assertTrue(acme.redemptions(ann).isEmpty());
        // the reward stays open for another choice
        assertTrue(ComposeScreen.shows(rewards, "Redeem"));
    }
}
