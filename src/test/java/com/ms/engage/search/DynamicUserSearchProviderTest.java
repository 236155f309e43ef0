package com.ms.engage.search;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Type-ahead of coworkers: the coworker list's system search box (searchable_people, authority "dynamicuser") asks the
 * provider for the name typed so far; it answers from the coworkers the cache holds (no server answer fills that cache
 * yet, so they are put there as the cache restore puts them).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicUserSearchProviderTest {

    @Before
    @After
    public void forget() {
        MAColleaguesCache.master.clear();
        MAColleaguesCache.colleaguesList.clear();
        SearchCache.clear();
    }

    /** The suggestions query the search box sends for the typed text. */
    static Cursor suggest(String authority, String typed) {
        Uri uri = new Uri.Builder().scheme("content").authority(authority)
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).appendPath(typed).build();
        return ApplicationProvider.getApplicationContext().getContentResolver().query(uri, null, null, null, null);
    }

    @Test
    public void typingTheStartOfANameSuggestsTheCoworker() {
        MAColleaguesCache.addColleague(new EngageUser("11", "Bob Ray"));
        MAColleaguesCache.addColleague(new EngageUser("12", "Cara Diaz"));

        try (Cursor rows = suggest("dynamicuser", "Bo")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Bob Ray", rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            assertEquals("11", rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
        }
        try (Cursor rows = suggest("dynamicuser", "diaz")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Cara Diaz", rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
        try (Cursor rows = suggest("dynamicuser", "zed")) {
            assertEquals(0, rows.getCount());
        }
    }
}
