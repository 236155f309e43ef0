package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Wikis: moving a wiki, the user picks its new parent among the team's other wikis, which the server lists; the move
 * screen shows the parent picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseWikiScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterPostList.clear();
        run.close();
    }

    @Test
    public void thePickedParentIsHandedBackAndTheMovedWikiIsNotOffered() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addWiki(acme.user("bob@acme.test"), "Onboarding", "7");
        String safety = (String) acme.addWiki(acme.user("bob@acme.test"), "Safety", "7").get("id");
        String moving = (String) acme.addWiki(acme.user("ann@acme.test"), "Moving me", "7").get("id");

        // the move screen, as a wiki's Move option opens it (NewReaderPostDetailActivity.openCreateOrDuplicateWiki; no
        // answer decodes can_move, so the option is not offered); the team picker answers with the team Ann picked, and
        // she taps the parent wiki's field
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MoveWiki.class).putExtra("wikiID", moving);
        MoveWiki move = Robolectric.buildActivity(MoveWiki.class, open).setup().get();
        move.setSelectedProjectList(new ArrayList<>(Collections.singletonList(new Project("7", "Store team"))), true);
        move.findViewById(R.id.select_folder_layout).performClick();
        Intent opened = SignedInRun.nextStarted(move);
        assertEquals(ChooseWikiScreen.class.getName(), opened.getComponent().getClassName());
        ChooseWikiScreen chooser = Robolectric.buildActivity(ChooseWikiScreen.class, opened).setup().get();

        assertTrue("the team's wikis are not listed", SignedInRun.waitFor(() -> ScreenText.shows(chooser, "Onboarding")));
        ScreenText.assertShows(chooser, chooser.getString(R.string.pick_parent_wiki));
        ScreenText.assertShows(chooser, "Safety");
        assertFalse(ScreenText.shows(chooser, "Moving me"));

        RecyclerView list = chooser.findViewById(R.id.wiki_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row instanceof WikiChooserViewHolder && "Safety".equals(((WikiChooserViewHolder) row).wikiName.getText().toString())) {
                ((WikiChooserViewHolder) row).radioButton.performClick();
            }
        }
        ScreenText.settle();
        chooser.findViewById(R.id.action_btn).performClick();

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(safety, shadowOf(chooser).getResultIntent().getStringExtra("data"));
        // handed back to the move screen, which shows the parent picked
        shadowOf(move).receiveResult(opened, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        ScreenText.assertShows(move, "Safety");
    }

    /** The list's load-more, past the team's first 20 wikis, lists the next one too. */
    @Test
    public void loadingMoreListsTheWikiPastTheFirstPage() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        for (int i = 1; i <= 21; i++) {
            acme.addWiki(acme.user("bob@acme.test"), "Wiki " + i, "7");
        }
        ChooseWikiScreen chooser = Robolectric.buildActivity(ChooseWikiScreen.class,
                new Intent(ApplicationProvider.getApplicationContext(), ChooseWikiScreen.class).putExtra("projectId", "7")).setup().get();
        assertTrue("the first page is not listed", SignedInRun.waitFor(() -> chooser.postList.size() == 20));

        chooser.onLoadMore();
        assertTrue("the wiki past the first page is not listed", SignedInRun.waitFor(() -> chooser.postList.size() == 21));
    }
}
