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
import com.ms.engage.Cache.Post;
import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wikis: moving a wiki, the user picks its new parent among the team's other wikis. */
@RunWith(RobolectricTestRunner.class)
public class ChooseWikiScreenTest {

    @Test
    public void thePickedParentIsHandedBackAndTheMovedWikiIsNotOffered() {
        Post root = new Post("R", "Team wikis");
        root.posts.add(new Post("w1", "Onboarding"));
        root.posts.add(new Post("w2", "Safety"));
        root.posts.add(new Post("w3", "Moving me"));
        Cache.masterPostList.put(root.id, root);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChooseWikiScreen.class);
        intent.putExtra("projectId", "R");
        intent.putExtra("currentWiki", "w3");
        ChooseWikiScreen chooser = Robolectric.buildActivity(ChooseWikiScreen.class, intent).setup().get();

        ScreenText.assertShows(chooser, chooser.getString(R.string.pick_parent_wiki));
        ScreenText.assertShows(chooser, "Onboarding");
        ScreenText.assertShows(chooser, "Safety");
        assertFalse(ScreenText.shows(chooser, "Moving me"));

        RecyclerView list = chooser.findViewById(R.id.wiki_list);
        WikiChooserViewHolder safety = (WikiChooserViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Safety", safety.wikiName.getText().toString());
        safety.radioButton.performClick();
        ScreenText.settle();
        chooser.findViewById(R.id.action_btn).performClick();

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("w2", shadowOf(chooser).getResultIntent().getStringExtra("data"));
    }
}
