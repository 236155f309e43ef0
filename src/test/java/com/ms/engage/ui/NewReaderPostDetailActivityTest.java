package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wiki opened by its link: the wiki is loaded from the server and shown under its title with its author. */
@RunWith(RobolectricTestRunner.class)
public class NewReaderPostDetailActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterPostList.clear();
        run.close();
    }

    @Test
    public void aWikiShowsItsTitleAndAuthor() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String wikiId = (String) acme.addWiki(acme.user("bob@acme.test"), "Opening checklist", "").get("id");
        Intent landing = run.landOn("D");

        // as a wiki's link opens it (BaseWikiListFragment.onItemClick gives the same extras)
        Intent intent = new Intent(Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class, landing).setup().get(),
                NewReaderPostDetailActivity.class)
                .putExtra("id", wikiId).putExtra("type", 3).putExtra("post_type", "W").putExtra("isFromLink", true)
                .putExtra("headertitle", "Opening checklist").putExtra("showHeaderBar", true);
        NewReaderPostDetailActivity screen = Robolectric.buildActivity(NewReaderPostDetailActivity.class, intent).setup().get();

        assertTrue("the wiki is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Bob Ray")));
        assertFalse(screen.isFinishing());
        ScreenText.assertShows(screen, "Opening checklist");
        // the time it was written, as a date and time (not raw milliseconds)
        ScreenText.assertShows(screen, com.ms.engage.utils.TimeUtility.formatTimeOfByUserDate((String) acme.wiki(wikiId).get("created_at")));
        // an author with no photo: their initials in the picture beside the name, as elsewhere in the app
        com.facebook.drawee.view.SimpleDraweeView picture = screen.findViewById(com.ms.engage.R.id.profile_img);
        assertTrue("the author's picture shows nothing", picture.isShown() && picture.getHierarchy().hasPlaceholderImage());
    }
}
