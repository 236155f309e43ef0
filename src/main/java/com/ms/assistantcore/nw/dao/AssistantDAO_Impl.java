/*
 * Maps Assistant objects to and from the Assistant table through three suspend-style operations.
 * Each hands its work to CoroutinesRoom.execute, which runs it on Room's executors and resumes the
 * caller through the Continuation. insert writes an array of rows with INSERT OR REPLACE inside
 * one transaction, deleteAll reuses one shared DELETE statement, and getAll reads every row into a
 * new list. The icon properties column passes through IconPropertyConverter in both directions.
 * rank is written as a column but set on the object after construction when rows are read.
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

import com.ms.assistantcore.nw.model.Assistant;
import com.ms.assistantcore.nw.model.IconProperty;
import com.ms.assistantcore.nw.model.IconPropertyConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of AssistantDAO over the Assistant table; the icon properties are kept as
 * JSON text through IconPropertyConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantDAO_Impl implements AssistantDAO {
  private final RoomDatabase __db;

  // Holds the compiled INSERT; its bind method fills placeholders 1 to 8 in the column order of
  // the query.
  private final EntityInsertionAdapter<Assistant> __insertionAdapterOfAssistant;

  // One DELETE statement shared across calls; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssistantDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistant = new EntityInsertionAdapter<Assistant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row whose id already exists is overwritten, so inserting the same ids
        // again refreshes those rows in place instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `Assistant` (`id`,`chatbotType`,`description`,`name`,`icon`,`iconProperties`,`url`,`rank`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Assistant entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getChatbotType());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getIcon());
        // A null result is stored as SQL NULL in the nullable iconProperties column; the other
        // text columns are NOT NULL and are bound without a check.
        final String _iconProperties = IconPropertyConverter.INSTANCE.toIconProperty(entity.getIconProperties());
        if (_iconProperties == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _iconProperties);
        }
        // url is nullable in both the entity and the table, so a null value is bound explicitly as
        // NULL.
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        statement.bindLong(8, entity.getRank());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM Assistant";
      }
    };
  }

  @Override
  public Object insert(final Assistant[] assistant, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transaction on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // One transaction covers the whole array, so if any row fails, none of the array is kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssistant.insert(assistant);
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
        // Acquired outside the transaction and released in the outer finally, even when the delete
        // throws.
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
  public Object getAll(final Continuation<? super List<Assistant>> $completion) {
    // Takes no bound arguments; the query object goes back to Room's pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Assistant", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Assistant>>() {
      @Override
      @NonNull
      public List<Assistant> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _chatbotType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotType");
          final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _iconProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperties");
          final int _url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _rank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Assistant> _result = new ArrayList<Assistant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // SQL NULL stays null; any other text is parsed by the converter into an IconProperty.
            final IconProperty _properties = _cursor.isNull(_iconProperties) ? null
                : IconPropertyConverter.INSTANCE.toStrings(_cursor.getString(_iconProperties));
            final Assistant _item = new Assistant(
                _cursor.getInt(_id),
                _cursor.getString(_chatbotType),
                _cursor.getString(_description),
                _cursor.getString(_name),
                _cursor.getString(_icon),
                _properties,
                _cursor.isNull(_url) ? null : _cursor.getString(_url));
            // rank is not a constructor argument, so it is set on the built object; without this
            // line the stored rank would not reach it.
            _item.setRank(_cursor.getInt(_rank));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
