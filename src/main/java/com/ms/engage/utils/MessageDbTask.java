/*
 * Background thread that runs one SQLite write on the messages table or the recent-GIF table,
 * chosen by a mode fixed at construction. Modes 0, 1 and 2 check for a delete-type message, delete
 * a deleted-message record and delete a message record; any other value takes the GIF path. Every
 * branch holds Cache.lock, opens its own writable database through DBManager and closes it in
 * finally. Failures are only logged, so the caller never gets a result or an error back.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAMessagesTable;
import com.ms.engage.storage.MARecentGifTable;

public final class MessageDbTask extends Thread {
    public final int mode;
    public final String messageId;
    public final Context context;
    public final String otherId;

    /**
     * deliveryValue becomes the mode unchanged, so a value other than 0, 1 or 2 sends messageId
     * and otherId to MARecentGifTable.addRecord instead of a message-table call.
     */
    public MessageDbTask(Context context, int deliveryValue, String messageId, String otherId) {
        this.mode = deliveryValue;
        this.messageId = messageId;
        this.context = context;
        this.otherId = otherId;
    }

    /**
     * Mode 3 has no case label and lands in default, so in this form messageId and otherId are the
     * values stored in the recent-GIF table.
     */
    public MessageDbTask(Context context, String messageId, String otherId) {
        this.mode = 3;
        this.context = context;
        this.messageId = messageId;
        this.otherId = otherId;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                checkDeleteTypeMessage();
                break;
            case 1:
                deleteDeletedMessage();
                break;
            case 2:
                deleteMessageRecord();
                break;
            default:
                // stores a recently used GIF
                android.os.Process.setThreadPriority(10);
                // Holding Cache.lock keeps this write from interleaving with the other database
                // tasks in this package that lock the same object.
                synchronized (Cache.lock) {
                    SQLiteDatabase db = null;
                    try {
                        db = new DBManager(context).getWritableDatabase();
                        // This branch has no null check on messageId. The commit mark is set only
                        // if addRecord returns normally; if it throws, endTransaction in finally
                        // rolls the insert back.
                        db.beginTransaction();
                        MARecentGifTable.addRecord(db, messageId, otherId);
                        db.setTransactionSuccessful();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // db stays null when getWritableDatabase throws, and then there is no
                        // transaction to end or connection to close.
                        if (db != null) {
                            db.endTransaction();
                            db.close();
                        }
                    }
                }
                break;
        }
    }

    private void checkDeleteTypeMessage() {
        // A negative value raises this thread above default priority for the delete-check work.
        android.os.Process.setThreadPriority(-8);
        synchronized (Cache.lock) {
            // A null messageId turns the call into a no-op, although the lock is still taken
            // briefly.
            if (messageId != null) {
                SQLiteDatabase db = null;
                try {
                    DBManager manager = new DBManager(context);
                    db = manager.getWritableDatabase();
                    MAMessagesTable.checkforDeleteTypeMessage(db, messageId, otherId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (db != null) {
                        db.close();
                    }
                }
            }
        }
    }

    private void deleteDeletedMessage() {
        android.os.Process.setThreadPriority(-8);
        synchronized (Cache.lock) {
            if (messageId != null) {
                SQLiteDatabase db = null;
                try {
                    DBManager manager = new DBManager(context);
                    db = manager.getWritableDatabase();
                    MAMessagesTable.deleteDeletedMessageRecord(db, messageId, otherId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (db != null) {
                        db.close();
                    }
                }
            }
        }
    }

    private void deleteMessageRecord() {
        android.os.Process.setThreadPriority(-8);
        synchronized (Cache.lock) {
            if (messageId != null) {
                SQLiteDatabase db = null;
                try {
                    DBManager manager = new DBManager(context);
                    db = manager.getWritableDatabase();
                    MAMessagesTable.deleteRecord(db, messageId, otherId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (db != null) {
                        db.close();
                    }
                }
            }
        }
    }
}
