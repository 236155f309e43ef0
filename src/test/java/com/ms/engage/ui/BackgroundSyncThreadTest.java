package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Project;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.ProjectsTable;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored copy cleared while the caches are loaded (the app back in front with its push service running): its teams go too. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncThreadTest {

    @Test
    public void clearingTheStoredCopyDeletesTheStoredTeams() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            BaseFeedListActivity feed = run.landOnFeed();
            SQLiteDatabase db = new DBManager(ApplicationProvider.getApplicationContext()).getWritableDatabase();
            ProjectsTable.addRecord(db, new Project("41", "Store team", "N", "", 1, "1", "Y"));
            db.close();

            feed.cleanDB();
            assertTrue("the stored team was kept", SignedInRun.waitFor(() -> storedTeams() == 0));
        }
    }

    /** How many teams the app's team table holds. */
    private static int storedTeams() {
        SQLiteDatabase db = new DBManager(ApplicationProvider.getApplicationContext()).getReadableDatabase();
        try (Cursor rows = ProjectsTable.getAllRecords(db)) {
            return rows.getCount();
        } finally {
            db.close();
        }
    }
}
