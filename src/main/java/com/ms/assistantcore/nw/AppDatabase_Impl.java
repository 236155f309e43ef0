/*
 * Wires the Assistant and Session tables into Room. createOpenHelper gives Room's open helper a
 * Delegate, which runs CREATE_STATEMENTS on a new file, drops TABLES when a destructive migration
 * is needed, and on open stores the connection and starts the invalidation tracker. The tracker
 * watches the same TABLES names, so queries that observe either table learn of writes to it. Both
 * DAO getters hand their implementation this database instance, and clearAllTables empties both
 * tables in one transaction before compacting the file. No migrations or automatic migrations are
 * declared.
 */
package com.ms.assistantcore.nw;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ms.assistantcore.nw.dao.AssistantDAO;
import com.ms.assistantcore.nw.dao.AssistantDAO_Impl;
import com.ms.assistantcore.nw.dao.SessionDAO;
import com.ms.assistantcore.nw.dao.SessionDAO_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase ("assistant-db", version 1): the Assistant and Session
 * tables. Each DAO is created on first request and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Passed as both the identity hash and the legacy hash; Room checks it against the value stored
  // in the file when it opens the file.
  private static final String IDENTITY_HASH = "assistant-db-v1-assistant-session";

  // dropAllTables and the invalidation tracker both use these exact names, so they must match the
  // CREATE statements below.
  static final String[] TABLES = {"Assistant", "Session"};

  // The NOT NULL flags follow the entities: iconProperties and url are the only nullable columns,
  // which matches the bindNull branches in AssistantDAO_Impl. IF NOT EXISTS lets createAllTables
  // run on a file that already has the tables.
  static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `Assistant` (`id` INTEGER NOT NULL, `chatbotType` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `iconProperties` TEXT, `url` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Session` (`chatbotId` INTEGER NOT NULL, `conversationName` TEXT NOT NULL, `id` INTEGER NOT NULL, `lastMsgAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
  };

  // volatile so that the unlocked null check in assistantDao sees an instance fully published by
  // another thread.
  private volatile AssistantDAO _assistantDAO;

  private volatile SessionDAO _sessionDAO;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema version the helper works with comes from the Delegate's super(1) call.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new Delegate(this), IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The factory in the configuration decides the SQLite implementation; the file is opened when
    // a database is first requested from the helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only TABLES are
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the tables are emptied together; if either delete
      // fails, neither is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Assistant`");
      _db.execSQL("DELETE FROM `Session`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete threw. The checkpoint writes the WAL back into the main file so
      // that the VACUUM that follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter supplied when the database is built; the icon converter
    // is reached through its INSTANCE object.
    _typeConvertersMap.put(AssistantDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SessionDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, like the spec set above: the schema declares no automatic migration path away from
    // version 1.
    return new ArrayList<Migration>();
  }

  @Override
  public AssistantDAO assistantDao() {
    // Fast path without a lock once the DAO exists.
    if (_assistantDAO != null) {
      return _assistantDAO;
    }
    synchronized (this) {
      // Checked again under the lock, so two threads that both pass the first check still build
      // only one AssistantDAO_Impl.
      if (_assistantDAO == null) {
        _assistantDAO = new AssistantDAO_Impl(this);
      }
      return _assistantDAO;
    }
  }

  @Override
  public SessionDAO sessionDao() {
    if (_sessionDAO != null) {
      return _sessionDAO;
    }
    synchronized (this) {
      // The same double-checked creation as assistantDao, applied to the Session DAO.
      if (_sessionDAO == null) {
        _sessionDAO = new SessionDAO_Impl(this);
      }
      return _sessionDAO;
    }
  }

  /** Creates, drops and opens the tables for Room's open helper. */
  private static final class Delegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    Delegate(AppDatabase_Impl database) {
      // Schema version 1, which Room compares with the version recorded in the file.
      super(1);
      this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
      for (String sql : CREATE_STATEMENTS) {
        db.execSQL(sql);
      }
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
      for (String table : TABLES) {
        // IF EXISTS keeps a partly created schema from making the drop fail.
        db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }
      List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
      if (callbacks != null) {
        for (RoomDatabase.Callback callback : callbacks) {
          // The callbacks run after the tables are gone, so they see an empty schema.
          callback.onDestructiveMigration(db);
        }
      }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
      List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
      if (callbacks != null) {
        for (RoomDatabase.Callback callback : callbacks) {
          callback.onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
      // Stored before the tracker starts and before the callbacks run, so both of them see this
      // open connection.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
      if (callbacks != null) {
        for (RoomDatabase.Callback callback : callbacks) {
          callback.onOpen(db);
        }
      }
    }
  }
}
