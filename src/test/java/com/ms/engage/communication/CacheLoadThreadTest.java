package com.ms.engage.communication;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.storage.DBManager;
import com.ms.engage.ui.SignedInRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app started again with a stored session (as after a consent given): the push service's start restores the stored coworkers. */
@RunWith(RobolectricTestRunner.class)
public class CacheLoadThreadTest {

    @Test
    public void aRestartReloadsTheStoredCoworkers() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            // the coworkers the sign-in brought are stored, as the colleagues cache stores them
            SQLiteDatabase db = new DBManager(ApplicationProvider.getApplicationContext()).getWritableDatabase();
            for (EngageUser coworker : new java.util.ArrayList<>(MAColleaguesCache.allColleagues)) {
                MAColleaguesCache.storeColleague(db, coworker);
            }
            db.close();
            // the app starts again: its caches are empty, and the push service's start restores them
            PushService.getPushService().onDestroy();
            MAColleaguesCache.clearColleaguesCacheData();
            FeedsCache.getInstance().clear();
            run.startPushRestored();
            // read at one go (toArray holds the list's lock): the colleagues fetch the restore starts changes it meanwhile
            assertTrue("the stored coworkers were not reloaded", java.util.Arrays.stream(MAColleaguesCache.allColleagues.toArray())
                    .anyMatch(user -> "Cy Dunn".equals(((EngageUser) user).name)));
        }
    }
}
