/*
 * Stores and reads Session rows: insert writes an array under INSERT OR REPLACE in one
 * transaction, deleteAll empties the table through one shared statement, and getAll maps every row
 * into a new list. Each call is handed to CoroutinesRoom.execute with the database given to the
 * constructor, and it resumes the caller through the Continuation. All four columns are NOT NULL,
 * so binding needs no null checks.
 */
package com.ms.assistantcore.nw.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.assistantcore.nw.model.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of SessionDAO over the Session table. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDAO_Impl implements SessionDAO {
  private final RoomDatabase __db;

  // Binds the four placeholders in column order: chatbotId, conversationName, id, lastMsgAt.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SessionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is the primary key, so a session already stored under the same id is replaced, with
        // its chatbotId, name and lastMsgAt overwritten.
        return "INSERT OR REPLACE INTO `Session` (`chatbotId`,`conversationName`,`id`,`lastMsgAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Session entity) {
        statement.bindLong(1, entity.getChatbotId());
        statement.bindString(2, entity.getConversationName());
        statement.bindLong(3, entity.getId());
        // lastMsgAt is stored as a 64-bit integer and read back with getLong, so its full range is
        // kept.
        statement.bindLong(4, entity.getLastMsgAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM Session";
      }
    };
  }

  @Override
  public Object insert(final Session[] assistant, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The whole array commits together; a failure on any element rolls back all of them.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSession.insert(assistant);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement is freed even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<Session>> $completion) {
    // Returned to Room's query pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Session", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Session>>() {
      @Override
      @NonNull
      public List<Session> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved by name once per query; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _chatbotId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotId");
          final int _conversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _lastMsgAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAt");
          // An empty table gives an empty list.
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Session(
                _cursor.getInt(_chatbotId),
                _cursor.getString(_conversationName),
                _cursor.getInt(_id),
                _cursor.getLong(_lastMsgAt)));
          }
          return _result;
        } finally {
          // Closes the cursor and releases the query whether or not mapping succeeds.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
