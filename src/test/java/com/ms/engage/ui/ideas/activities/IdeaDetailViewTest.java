package com.ms.engage.ui.ideas.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.model.Idea;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An idea's details: the idea opened from the list shows its title, author and campaign; a comment is added to it. */
@RunWith(RobolectricTestRunner.class)
public class IdeaDetailViewTest {

    @After
    public void emptyTheCache() {
        Cache.masterIdeaList.remove("41");
    }

    @Test
    public void anIdeaShowsItselfAndTakesAComment() {
        Idea idea = new Idea("41", "Solar carports");
        idea.creatorName = "Bob Ray";
        idea.ideaCampaignId = "c5";
        idea.parentCampaignName = "Greener stores";
        idea.commentCount = 2;
        Cache.masterIdeaList.put(idea.id, idea);

        // as the ideas list opens a tapped idea
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IdeaDetailView.class);
        intent.putExtra("id", "41");
        intent.putExtra("showHeaderBar", true);
        intent.putExtra("isFromCommentsFlow", false);
        IdeaDetailView details = Robolectric.buildActivity(IdeaDetailView.class, intent).setup().get();

        ScreenText.assertShows(details, "Solar carports");
        ScreenText.assertShows(details, "Bob Ray");
        ScreenText.assertShows(details, "Greener stores");

        details.binding.commentBottomLayout.composeMessageEditText.setText("Count me in");
        details.binding.commentBottomLayout.sendBtnLyt.performClick();

        assertEquals("3", details.binding.commentCountTxt.getText().toString());
        assertEquals("", details.binding.commentBottomLayout.composeMessageEditText.getText().toString());
        ScreenText.assertShows(details, "3"); // lays the comment list out
        // the row names the sender before the text
        assertTrue(SignedInRun.shows(details.binding.commentList, "Count me in"));
    }
}
