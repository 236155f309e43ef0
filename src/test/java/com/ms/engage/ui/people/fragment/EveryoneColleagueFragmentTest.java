package com.ms.engage.ui.people.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.ui.ColleagueProfileView;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.people.ColleaguesListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse coworkers: the Everyone tab lists the company's people and opens a coworker's profile. */
@RunWith(RobolectricTestRunner.class)
public class EveryoneColleagueFragmentTest {

    @After
    public void emptyTheDirectory() {
        MAColleaguesCache.everyone.clear();
    }

    @Test
    public void theEveryoneTabListsThePeopleAndOpensTheTappedOnesProfile() {
        MAColleaguesCache.everyone.add(new EngageUser("11", "Bob Ray"));
        MAColleaguesCache.everyone.add(new EngageUser("12", "Cara Diaz"));

        ColleaguesListView directory = Robolectric.buildActivity(ColleaguesListView.class).setup().get();
        ScreenText.settle();

        EveryoneColleagueFragment everyone = (EveryoneColleagueFragment)
                directory.getSupportFragmentManager().findFragmentByTag("EveryoneColleagueFragment");
        assertNotNull("the Everyone tab is not shown", everyone);
        ScreenText.assertShows(directory, "Bob Ray");
        ScreenText.assertShows(directory, "Cara Diaz");

        RecyclerView list = everyone.requireView().findViewById(R.id.teamList);
        list.scrollToPosition(0);
        ScreenText.assertShows(directory, "Bob Ray");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.colleague_container).performClick();

        Intent opened = shadowOf(directory).getNextStartedActivity();
        assertNotNull("no profile opened", opened);
        assertEquals(ColleagueProfileView.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("felixId"));
    }
}
