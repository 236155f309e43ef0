package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick a team (a survey's team question): the user's teams are listed and the tapped one goes back. */
@RunWith(RobolectricTestRunner.class)
public class SelectProjectsTest {

    @After
    public void emptyTheCache() {
        MATeamsCache.teamsList.clear();
    }

    @Test
    public void theTappedTeamIsReturned() {
        // the teams an earlier test of this JVM cached are gone, as in a new process
        MATeamsCache.teamsList.clear();
        MATeamsCache.teamsList.add(new Project("p1", "Night shift"));
        MATeamsCache.teamsList.add(new Project("p2", "Store 14"));

        // as a survey's team question opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectProjects.class);
        intent.putExtra("singleChoice", true);
        SelectProjects picker = Robolectric.buildActivity(SelectProjects.class, intent).setup().get();
        ScreenText.assertShows(picker, "Night shift");
        ScreenText.assertShows(picker, "Store 14");

        RecyclerView.ViewHolder row = picker.teamList.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Collections.singletonList("p2"), result.getStringArrayListExtra("projectIds"));
        assertEquals(Collections.singletonList("Store 14"), result.getStringArrayListExtra("projectNames"));
    }
}
