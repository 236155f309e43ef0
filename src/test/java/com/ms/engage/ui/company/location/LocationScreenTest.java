package com.ms.engage.ui.company.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ann opens the company's locations page: it lists the offices the server has, and a search narrows the list by name. */
@RunWith(RobolectricTestRunner.class)
public class LocationScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The list is static, so without clearing it one test's offices would still be listed in
        // the next test.
        Cache.officeLocationLists.clear();
        run.close();
    }

    @Test
    public void theLocationsAreListedAndASearchNarrowsThem() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The locations are added after signIn but before the screen opens, so the screen's
        // request sees all three.
        acme.addLocation("Memphis DC");
        acme.addLocation("Boston Store");
        acme.addLocation("Memphis Airport");
        // The landing intent is not used; landing only completes sign-in before the screen is
        // built by hand.
        run.landOn("D");

        // as a company page that is a locations page opens it (ClickDispatcher: its id and name)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LocationScreen.class)
                .putExtra("id", "P3").putExtra("name", "Our offices");
        LocationScreen screen = Robolectric.buildActivity(LocationScreen.class, open).setup().get();
        assertTrue("the locations are not listed", SignedInRun.waitFor(() -> listed(screen, "Memphis DC")
                && listed(screen, "Boston Store") && listed(screen, "Memphis Airport")));
        // The title comes from the "name" extra and not from the server.
        assertTrue(SignedInRun.shows(screen.getWindow().getDecorView(), "Our offices"));

        // Clicking the search bar reveals the query field. Setting its text is enough to filter,
        // with no search key needed.
        screen.getBinding().searchBoxLayout.getRoot().performClick();
        ((EditText) screen.findViewById(R.id.editQuery)).setText("memphis");
        // The lower-case "memphis" still keeps "Memphis DC" and "Memphis Airport", so the match
        // ignores case.
        assertTrue("the search did not narrow the list", SignedInRun.waitFor(() -> listed(screen, "Memphis DC")
                && listed(screen, "Memphis Airport") && !listed(screen, "Boston Store")));
    }

    /** A search lists each matching office once. */
    @Test
    public void aSearchListsEachOfficeOnce() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addLocation("Memphis DC");
        acme.addLocation("Boston Store");
        run.landOn("D");

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LocationScreen.class)
                .putExtra("id", "P3").putExtra("name", "Our offices");
        LocationScreen screen = Robolectric.buildActivity(LocationScreen.class, open).setup().get();
        assertTrue("the locations are not listed", SignedInRun.waitFor(() -> listed(screen, "Memphis DC")
                && listed(screen, "Boston Store")));

        screen.getBinding().searchBoxLayout.getRoot().performClick();
        ((EditText) screen.findViewById(R.id.editQuery)).setText("boston");
        assertTrue("the search did not narrow the list", SignedInRun.waitFor(() -> listed(screen, "Boston Store")
                && !listed(screen, "Memphis DC")));
        // Only "Boston Store" matches "boston", so any count other than 1 means a row was
        // repeated.
        assertEquals("the office is listed more than once", 1,
                ((RecyclerView) screen.findViewById(R.id.locationList)).getAdapter().getItemCount());
    }

    private static boolean listed(LocationScreen screen, String name) {
        // The search is limited to the list view, so the header's "Our offices" or the typed query
        // can't count as a listed office.
        return SignedInRun.shows(screen.findViewById(R.id.locationList), name);
    }
}
