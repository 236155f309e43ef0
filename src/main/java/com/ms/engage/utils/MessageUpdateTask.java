/*
 * Background thread that applies one ContentValues update to a stored message. Mode 0 updates the
 * attachment preview URL, and any other mode updates the ack count or self-ack state. Both paths
 * raise thread priority, take Cache.lock, skip a null messageId, open and close their own writable
 * database, and only log failures.
 */
package com.ms.engage.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAMessagesTable;

public final class MessageUpdateTask extends Thread {
    public final int mode;
    public final String messageId;
    public final Context context;
    public final String otherId;
    public final ContentValues values;

    public MessageUpdateTask(String messageId, Context context, String otherId, ContentValues values, int mode) {
        this.mode = mode;
        this.messageId = messageId;
        this.context = context;
        this.otherId = otherId;
        this.values = values;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                updateAttachmentPreview();
                break;
            // Every nonzero mode takes this branch; values is handed to MAMessagesTable exactly as
            // the caller built it.
            default:
                android.os.Process.setThreadPriority(-8);
                synchronized (Cache.lock) {
                    if (messageId != null) {
                        SQLiteDatabase db = null;
                        try {
                            // No transaction is opened anywhere in this class, so any grouping of
                            // the writes is left to the table method.
                            db = new DBManager(context).getWritableDatabase();
                            MAMessagesTable.updateAckCountOrSelfAck(db, messageId, otherId, values);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            // db stays null when opening fails, so close is skipped.
                            if (db != null)
                                db.close();
                        }
                    }
                }
                break;
        }
    }

    private void updateAttachmentPreview() {
        android.os.Process.setThreadPriority(-8);
        synchronized (Cache.lock) {
            if (messageId != null) {
                SQLiteDatabase db = null;
                try {
                    db = new DBManager(context).getWritableDatabase();
                    // messageId and otherId locate the message, and values carries the new preview
                    // data passed through from the constructor.
                    MAMessagesTable.getAttachmentIDAndUpdateAttachmentPreviewURL(db, messageId, otherId, values);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (db != null)
                        db.close();
                }
            }
        }
    }
}
