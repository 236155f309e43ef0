package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Moving a wiki: pick the destination team in the team picker, tap Move; the server files the wiki there and the screen closes with it. */
@RunWith(RobolectricTestRunner.class)
public class MoveWikiTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        MATeamsCache.projects.clear();
        MATeamsCache.master.clear();
        run.close();
    }

    @Test
    public void movesTheWikiToTheChosenTeam() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        Map<String, Object> wiki = acme.addWiki(ann, "Forklift checklist", "7");
        String team = (String) acme.addTeam(ann, "Safety Committee").get("id");

        // As the wiki's sheet opens it from its Move option (BaseWikiListFragment's menu).
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MoveWiki.class);
        open.putExtra("wikiID", (String) wiki.get("id"));
        MoveWiki screen = Robolectric.buildActivity(MoveWiki.class, open).setup().get();

        // The team row opens the team picker, which lists the teams a wiki can be filed in; Ann taps hers.
        screen.findViewById(R.id.selectTeam).performClick();
        ScreenText.settle();
        android.view.View picker = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("SelectPeopleDialog")).getDialog().getWindow().getDecorView();
        assertTrue("the picker lists no team", SignedInRun.waitFor(() -> ComposeScreen.showsNow(picker, "Safety Committee")));
        ComposeScreen.click(picker, "Safety Committee");
        ScreenText.assertShows(screen, "Safety Committee");
        screen.findViewById(R.id.action_btn).performClick();

        assertTrue("the server did not move it", SignedInRun.waitFor(() -> team.equals(acme.wiki((String) wiki.get("id")).get("project_id"))));
        assertTrue(SignedInRun.waitFor(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(team, Shadows.shadowOf(screen).getResultIntent().getStringExtra("wikiID"));
    }

    /** Move without a destination team: the screen asks for one and stays; the wiki stays where it was. */
    @Test
    public void moveNeedsATeam() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        Map<String, Object> wiki = acme.addWiki(acme.user("ann@acme.test"), "Forklift checklist", "7");

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MoveWiki.class);
        open.putExtra("wikiID", (String) wiki.get("id"));
        MoveWiki screen = Robolectric.buildActivity(MoveWiki.class, open).setup().get();
        screen.findViewById(R.id.action_btn).performClick();
        ScreenText.settle();

        assertEquals(screen.getString(R.string.select_destination_team), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        assertEquals("7", acme.wiki((String) wiki.get("id")).get("project_id"));
    }
}
