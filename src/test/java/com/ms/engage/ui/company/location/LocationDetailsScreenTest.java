/*
 * Builds LocationDetailsScreen straight from an intent carrying the extras the locations list
 * would pass, with no sign-in or server. It checks that the name extra is drawn, clicks the
 * people-at-location view, and then reads the intent the activity tried to start. Robolectric
 * records that intent without launching it.
 */
package com.ms.engage.ui.company.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.people.ColleaguesListView;
import com.ms.engage.utils.Constants;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An office location: its details show its name, and "people at this location" opens the directory filtered to it. */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailsScreenTest {

    @Test
    public void aLocationShowsItsNameAndOpensItsPeople() {
        // as the locations list opens a tapped location
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LocationDetailsScreen.class);
        // This id must come back unchanged as the directory filter checked at the end.
        intent.putExtra("locationID", "L8");
        intent.putExtra("name", "Memphis DC");
        LocationDetailsScreen location = Robolectric.buildActivity(LocationDetailsScreen.class, intent).setup().get();
        ScreenText.assertShows(location, "Memphis DC");

        location.findViewById(com.ms.engage.R.id.pplAtLocation).performClick();

        // Nothing is launched here; the shadow only hands back the intent the click produced.
        Intent people = shadowOf(location).getNextStartedActivity();
        assertEquals(ColleaguesListView.class.getName(), people.getComponent().getClassName());
        // The filter is a list of location ids. List.equals compares elements, so an ArrayList
        // holding only "L8" equals this singleton.
        assertEquals(Collections.singletonList("L8"), people.getStringArrayListExtra(Constants.SELECTED_LOCATION));
    }
}
