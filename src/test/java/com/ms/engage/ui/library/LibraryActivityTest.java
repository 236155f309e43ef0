package com.ms.engage.ui.library;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.model.LibraryCategoryModel;
import com.ms.engage.model.LibraryItemModel;
import com.ms.engage.model.LibraryModel;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Library: a link to a library's category opens that category's items straight away. */
@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    private static LibraryItemModel item(String id, String name) {
        return new LibraryItemModel(id, name, "", "", "", "L", "", "", "", "", false, 0, false, "", false, "");
    }

    private static Intent link(String libraryId, String categoryId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LibraryActivity.class);
        intent.putExtra("library_id", libraryId);
        intent.putExtra("category_id", categoryId);
        return intent;
    }

    @Test
    public void aLinkedCategoryShowsItsItems() {
        LibraryModel guides = new LibraryModel("L1", "Guides", "", false);
        LibraryCategoryModel safety = new LibraryCategoryModel("C1", "Safety", "", "", 2, false, "");
        safety.getItemList().add(item("I1", "Lifting boxes"));
        safety.getItemList().add(item("I2", "Ladder checks"));
        guides.getCategoryList().add(safety);
        Cache.libraryModelList.add(guides);

        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, link("L1", "C1")).setup().get();

        ScreenText.assertShows(library, "Safety");
        ScreenText.assertShows(library, "Lifting boxes");
        ScreenText.assertShows(library, "Ladder checks");
    }

    @Test
    public void anUnknownLibraryShowsTheListOfLibraries() {
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, link("gone", "")).setup().get();

        ScreenText.assertShows(library, ConfigurationCache.LibraryPluralName);
        assertTrue(library.getSupportFragmentManager().findFragmentByTag(
                com.ms.engage.ui.library.fragment.LibraryListFragment.TAG) != null);
    }
}
