package com.ms.engage.Cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MATeamsTable;

/**
 * Saves the teams cache to the database off the UI thread once the teams list has been rebuilt
 * (mode 0): the teams table is emptied and every team of the cache written again, under
 * Cache.lock so readers never see it half written.
 */
public class CacheLoadThread extends Thread {

    public static final int MODE_SAVE_TEAMS = 0;

    private final Context context;
    private final int mode;

    public CacheLoadThread(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != MODE_SAVE_TEAMS || context == null) {
            return;
        }
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        synchronized (Cache.lock) {
            SQLiteDatabase db = null;
            try {
                db = new DBManager(context).getWritableDatabase();
                db.beginTransaction();
                MATeamsTable.deleteRecord(db);
                for (int i = 0; i < MATeamsCache.teamsList.size(); i++) {
                    MATeamsTable.addRecord(db, MATeamsCache.teamsList.get(i));
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
        }
    }
}
