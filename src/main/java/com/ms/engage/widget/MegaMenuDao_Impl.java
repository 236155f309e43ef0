/*
 * Reads and writes MegaMenuDaoItem rows in a RoomDatabase. Inserts and deletes go through helper
 * objects that the constructor builds once, while getAll runs a SELECT and copies each cursor row
 * into a new item by column name. Every write opens a transaction and marks it successful only
 * after its work returns, so a thrown exception ends the transaction unmarked and its changes roll
 * back. Each method first calls assertNotSuspendingTransaction, and the pooled statement and query
 * objects are released in finally blocks after use.
 */
package com.ms.engage.widget;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.room.DeleteQueryStatement;
import com.ms.engage.room.EntityDeleteAdapter;
import com.ms.engage.room.MultiEntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MegaMenuDao_Impl implements  MegaMenuDao {

    /**
     * This is the single database that every method below checks, opens transactions on and
     * queries.
     */
    public final RoomDatabase database;

    /**
     * Both insert and insertAll use this one adapter, so the single-row and batch paths write rows
     * the same way.
     */
    public final MultiEntityInsertionAdapter insertionAdapter;

    public final EntityDeleteAdapter deletionAdapter;
    /**
     * This holds one reusable statement, which deleteAll must acquire before use and release
     * afterward.
     */
    public final DeleteQueryStatement deleteAllStatement;


    public MegaMenuDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;

        // Each helper is bound to the same database passed in, so all of these operations act on
        // that one database.
        insertionAdapter = new MultiEntityInsertionAdapter(database, 8);
        deletionAdapter = new EntityDeleteAdapter(database, 9);
        deleteAllStatement = new DeleteQueryStatement(database, 17);
    }

    /**
     * The list is empty because every column that getAll reads maps straight to a String, int or
     * boolean without a converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {

        return Collections.emptyList();
    }

    /**
     * The adapter's returned row id is the result, and it is only returned after the transaction
     * is marked successful; if the insert throws, the exception propagates and nothing is
     * returned.
     */
    @Override
    public long insert(MegaMenuDaoItem holdInsites) {

        this.database.assertNotSuspendingTransaction();
        long _result;
        this.database.beginTransaction();
        try {
            _result = insertionAdapter.insertAndReturnId(holdInsites);

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return _result;
    }

    /**
     * The adapter does the actual delete, and the transaction rolls it back if that call throws.
     */
    @Override
    public void delete(MegaMenuDaoItem selectedCardItem) {

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deletionAdapter.handle(selectedCardItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released in the outer finally, so it
     * goes back to the pool even when beginTransaction or the update throws.
     */
    @Override
    public void deleteAll() {

        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * The whole list is inserted in one transaction, so a failure part way through leaves none of
     * the rows from this call in place.
     */
    @Override
    public void insertAll(ArrayList<MegaMenuDaoItem> value) {

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(value);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Column indexes are resolved once, before the loop; a missing column makes
     * getColumnIndexOrThrow throw. An empty table gives an empty list.
     */
    @Override
    public List<MegaMenuDaoItem> getAll() {

        final String _sql = "SELECT * FROM MegaMenuDaoItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfModelID = CursorUtil.getColumnIndexOrThrow(_cursor, "modelID");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfShortcutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutUrl");
            final int _cursorIndexOfMenuIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "menuIcon");
            final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
            final int _cursorIndexOfModelParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "modelParentID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfNewTag = CursorUtil.getColumnIndexOrThrow(_cursor, "newTag");
            final int _cursorIndexOfIsBrandFont = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrandFont");
            // The initial capacity is set to the cursor's row count, so filling the list does not
            // need to resize it.
            final ArrayList<MegaMenuDaoItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MegaMenuDaoItem _item;
                _item = new MegaMenuDaoItem();
                final String _tmpModelID;
                // A NULL in a text column becomes a null field instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfModelID)) {
                    _tmpModelID = null;
                } else {
                    _tmpModelID = _cursor.getString(_cursorIndexOfModelID);
                }
                _item.setModelID(_tmpModelID);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.setKey(_tmpKey);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                _item.setDisplayName(_tmpDisplayName);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _item.setSequence(_tmpSequence);
                final String _tmpShortcutUrl;
                if (_cursor.isNull(_cursorIndexOfShortcutUrl)) {
                    _tmpShortcutUrl = null;
                } else {
                    _tmpShortcutUrl = _cursor.getString(_cursorIndexOfShortcutUrl);
                }
                _item.setShortcutUrl(_tmpShortcutUrl);
                final String _tmpMenuIcon;
                if (_cursor.isNull(_cursorIndexOfMenuIcon)) {
                    _tmpMenuIcon = null;
                } else {
                    _tmpMenuIcon = _cursor.getString(_cursorIndexOfMenuIcon);
                }
                _item.setMenuIcon(_tmpMenuIcon);
                final String _tmpHasChild;
                if (_cursor.isNull(_cursorIndexOfHasChild)) {
                    _tmpHasChild = null;
                } else {
                    _tmpHasChild = _cursor.getString(_cursorIndexOfHasChild);
                }
                _item.setHasChild(_tmpHasChild);
                final String _tmpModelParentID;
                if (_cursor.isNull(_cursorIndexOfModelParentID)) {
                    _tmpModelParentID = null;
                } else {
                    _tmpModelParentID = _cursor.getString(_cursorIndexOfModelParentID);
                }
                _item.setModelParentID(_tmpModelParentID);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final boolean _tmpNewTag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNewTag);
                // Booleans are stored as integers, and any nonzero value counts as true; for
                // example, 1 gives true and 0 gives false.
                _tmpNewTag = _tmp != 0;
                _item.setNewTag(_tmpNewTag);
                final boolean _tmpIsBrandFont;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBrandFont);
                _tmpIsBrandFont = _tmp_1 != 0;
                _item.setBrandFont(_tmpIsBrandFont);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, whether the mapping
            // finished or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
