/*
 * Background thread that writes chat messages to the local database or, in its third form, runs
 * one JUnit test for an ActiveTestSuite. The three constructors pack different objects into the
 * untyped message, context and extra fields, and run casts them back according to mode. Each
 * field's meaning therefore depends on which constructor built the task. Both database paths take
 * Cache.lock, open and close their own DBManager connection inside a transaction, and set the
 * message's isDataStoredInDB flag to 1 after a successful write.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.storage.Crypto;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.MAMessagesTable;

import junit.extensions.ActiveTestSuite;
import junit.framework.Test;
import junit.framework.TestResult;

import ms.imfusion.model.MConversation;

public final class MessageStoreTask extends Thread {
    // 0: add or update a message, 1: add a message and update its conversation, 2: run a test of a suite
    public final int mode;
    /**
     * The EngageMMessage in modes 0 and 1, the TestResult in mode 2.
     */
    public final Object message;
    /**
     * A Context in modes 0 and 1, the Test to run in mode 2.
     */
    public final Object context;
    /**
     * The conversation ID string in mode 0, the MConversation in mode 1, the owning
     * ActiveTestSuite in mode 2.
     */
    public final Object extra;

    public MessageStoreTask(EngageMMessage msg, String conversationID, Context context) {
        this.mode = 0;
        this.context = context;
        this.message = msg;
        this.extra = conversationID;
    }

    public MessageStoreTask(EngageMMessage msg, Context context, MConversation conv) {
        this.mode = 1;
        this.message = msg;
        this.context = context;
        this.extra = conv;
    }

    /**
     * In this form the test runs on this thread and the suite is told when it ends.
     */
    public MessageStoreTask(ActiveTestSuite suite, Test test, TestResult result) {
        this.mode = 2;
        this.extra = suite;
        this.context = test;
        this.message = result;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                android.os.Process.setThreadPriority(10);
                synchronized (Cache.lock) {
                    SQLiteDatabase db = null;
                    try {
                        DBManager manager = new DBManager((Context) context);
                        db = manager.getWritableDatabase();
                        db.beginTransaction();
                        EngageMMessage msg = (EngageMMessage) message;
                        // Deleted messages, messages with ackStatus 1 and messages with subType 10
                        // get no write at all, but the empty transaction is still committed.
                        if (!msg.isDeleted && msg.ackStatus != 1 && msg.subType != 10) {
                            // isDataStoredInDB selects the action: 0 leads to an insert and 2 to
                            // an update of the existing row. Any other value, such as the 1 set
                            // after a successful write, leads to no write.
                            if (msg.isDataStoredInDB == 0) {
                                // The two empty strings fill the slots where saveMessage passes an
                                // integration message's external user name and URL. A return of -1
                                // leaves the flag unchanged.
                                if (MAMessagesTable.addRecord(db, (String) extra, msg.data, msg.id,
                                        msg.sender, "" + msg.type, "" + msg.platform,
                                        msg.dateTime, msg.fromUserName, msg.mfile,
                                        msg.ackStatus, msg.messageAckType, msg.haveIAcked,
                                        new Crypto((Context) context), "", "",
                                        String.valueOf(msg.subType), msg.messageAckCount) != -1) {
                                    msg.isDataStoredInDB = 1;
                                }
                            } else if (msg.isDataStoredInDB == 2) {
                                // Same arguments as the insert, but it rewrites the row for msg.id
                                // in the conversation given by extra.
                                if (MAMessagesTable.updateRecord(db, (String) extra, msg.data, msg.id,
                                        msg.sender, "" + msg.type, "" + msg.platform,
                                        msg.dateTime, msg.fromUserName, msg.mfile,
                                        msg.ackStatus, msg.messageAckType, msg.haveIAcked,
                                        new Crypto((Context) context), "", "",
                                        String.valueOf(msg.subType), msg.messageAckCount) != -1) {
                                    msg.isDataStoredInDB = 1;
                                }
                            }
                        }
                        // Reached even when the add or update returned -1, because that is a
                        // return code and not an exception, so the transaction commits either way.
                        db.setTransactionSuccessful();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        if (db != null) {
                            db.endTransaction();
                            db.close();
                        }
                    }
                }
                break;
            case 1:
                saveMessage();
                break;
            default:
                // runFinished sits in finally so the suite waiting on its running tests is
                // notified even if the test throws.
                ActiveTestSuite suite = (ActiveTestSuite) extra;
                try {
                    ((Test) context).run((TestResult) message);
                } finally {
                    suite.runFinished();
                }
                break;
        }
    }

    private void saveMessage() {
        // Uses the same background priority as mode 0.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        synchronized (Cache.lock) {
            // A null message skips the whole save, including the conversation update.
            if (message != null) {
                SQLiteDatabase db = null;
                try {
                    DBManager manager = new DBManager((Context) context);
                    db = manager.getWritableDatabase();
                    db.beginTransaction();
                    EngageMMessage msg = (EngageMMessage) message;

                    long rowId;
                    // Integration messages carry an external user name and URL into the row; other
                    // messages store empty strings in those columns.
                    if (msg.integrationMessage != null) {
                        // The conversation ID comes from the message's own conv, not from extra,
                        // which is used only for the last-message update below.
                        rowId = MAMessagesTable.addRecord(db, msg.conv.id, msg.data, msg.id, msg.sender,
                                "" + msg.type, "" + msg.platform, msg.dateTime, msg.fromUserName,
                                msg.mfile, msg.ackStatus, msg.messageAckType, msg.haveIAcked,
                                new Crypto((Context) context), msg.integrationMessage.externalUserName,
                                msg.integrationMessage.integrationUrl, String.valueOf(msg.subType), msg.messageAckCount);
                    } else {
                        rowId = MAMessagesTable.addRecord(db, msg.conv.id, msg.data, msg.id, msg.sender,
                                "" + msg.type, "" + msg.platform, msg.dateTime, msg.fromUserName,
                                msg.mfile, msg.ackStatus, msg.messageAckType, msg.haveIAcked,
                                new Crypto((Context) context), "", "", String.valueOf(msg.subType), msg.messageAckCount);
                    }
                    if (rowId != -1) {
                        msg.isDataStoredInDB = 1;
                    }
                    // Runs even when the insert returned -1, inside the same transaction, so the
                    // message row and the conversation's last message commit or roll back
                    // together.
                    MAConversationTable.updateLastMessage(db, (MConversation) extra);
                    db.setTransactionSuccessful();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (db != null) {
                        db.endTransaction();
                        db.close();
                    }
                }
            }
        }
    }
}
