/*
 * Runs one of three background jobs chosen by mode, and casts activity to the screen that mode
 * expects. Mode 0 rewrites the custom status table from Cache.customStatusOptions and mode 1 fills
 * DocsCache from the database, both while holding Cache.lock. Any other mode only posts a delayed
 * message to the upload screen's handler.
 */
package com.ms.engage.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.storage.AdvancedDocumentsTable;
import com.ms.engage.storage.CustomStatusTable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.SavedDocsTables;

public final class CacheLoaderThread extends Thread
{
	public final int mode;
	public final EngageBaseActivity activity;
	
	public CacheLoaderThread(EngageBaseActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run()
	{
		switch (mode) {
		case 0:
			// Only mode 0 lowers this thread to background priority.
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

			synchronized(Cache.lock)
			{
				SQLiteDatabase db = null;
				try
				{
					db = new DBManager(((CustomStatusListScreen) activity)._instance.get()).getWritableDatabase();
					// Delete and re-insert share one transaction, so if any step throws before
					// setTransactionSuccessful, endTransaction rolls back and the old rows remain.
					db.beginTransaction();
					
					CustomStatusTable.deleteAllStatusEntries(db);
					
					for (int i = 0, length = Cache.customStatusOptions.size(); i < length; i++)
					{
						CustomStatusTable.addRecord(db, Cache.customStatusOptions.get(i));
					}
					db.setTransactionSuccessful();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					if (db != null)
					{
						if (db.inTransaction())
							db.endTransaction();
						db.close();
					}
				}
			}
			break;
		case 1:
			synchronized(Cache.lock)
			{
				SQLiteDatabase db = null;
				try {
					db = new DBManager(((DocsBaseActivity)activity)._instance.get()).getReadableDatabase();
					
					// Advanced documents load only when the master list is empty, while saved
					// documents reload on every run.
					if(DocsCache.masterDocsList.isEmpty()) {
						DocsCache.getInstance().init();
						AdvancedDocumentsTable.loadToCache(db);
					}
					SavedDocsTables.loadToCache(db);
					
					// Sent only after both loads succeed; an exception skips it.
					Message msg=((DocsBaseActivity)activity).mHandler.obtainMessage(2,-187, -187);
					((DocsBaseActivity)activity).mHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if(db != null) {
						db.close();
					}
				}
			}
			break;
		default:
			{
				// Delayed by 1000 ms, and no database work happens in this mode.
				Message msg1 = ((UploadImportedDocument)activity).mHandler.obtainMessage(2,-189, -189);
				((UploadImportedDocument)activity).mHandler.sendMessageDelayed(msg1,1000);
			}
			break;
		}
	}
}
