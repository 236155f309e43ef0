package com.ms.engage.ui.wikis;

import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wikis: opened from the menu, the screen opens on the All tab, which lists the company's wikis from the server. */
@RunWith(RobolectricTestRunner.class)
public class WikiListViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterPostList.remove(Constants.ALL_WIKIS_ID);
        Cache.isAllWikiParse = false;
        run.close();
    }

    @Test
    public void theAllTabListsTheWikis() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addWiki(acme.user("bob@acme.test"), "Safety handbook", "");
        acme.addWiki(acme.user("bob@acme.test"), "Store opening", "");
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();

        assertTrue("the wikis are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Store opening")));
    }
}
