/*
 * Backs the MARecentDatabase Room database over fourteen tables. It builds the SQLite open helper
 * around a RoomOpenHelper delegate and registers the same tables with an InvalidationTracker so
 * observers learn of changes. clearAllTables wipes every one of those tables in one transaction.
 * Each DAO accessor creates its implementation on first call and caches it in a volatile field, so
 * all callers share one DAO per database instance. The static helpers at the top let code in this
 * package reach the callback list, database handle and tracker setup that RoomDatabase keeps
 * protected. The converter and migration queries report one converter list per DAO and no
 * auto-migrations.
 */
package com.ms.engage.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ms.engage.widget.MegaMenuDao;
import com.ms.engage.widget.MegaMenuDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MARecentDatabase_Impl extends MARecentDatabase {
  // Each DAO field stays null until its accessor first runs. volatile lets the unlocked read in
  // the accessor see a fully built object.
  public volatile RecentModelDao_Impl _recentModelDao;

  public volatile MediaModelDao_Impl _mediaModelDao;

  public volatile TrackerModelDao_Impl _trackerModelDao;

  public volatile NoteModelDao_Impl _noteModelDao;

  public volatile DirectMessageModelDao_Impl _directMessageModelDao;

  public volatile FeedDao_Impl _feedModelDao;

  public volatile PostDao_Impl _postModelDao;

  public volatile LibraryDao_Impl _libraryModelDao;

  public volatile LearnSectionModelDao_Impl _learnSectionDao;

  public volatile CourseCategoryModelDao_Impl _courseCategoryModelDaoDao;

  public volatile EngageUserModelDao_Impl _engageUserModelDao;

  public volatile MConversationDao_Impl _mConversationDao;

  public volatile RecordingDao_Impl _myRecordingsDao;

  public volatile MegaMenuDao_Impl _megaMenuDao;

  // Exposes protected RoomDatabase state to helpers in this package.
  public static List getCallbacks(MARecentDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // This returns the live mCallbacks list itself, the same one getCallbacks gives, so changes made
  // through it affect the database's callbacks.
  public static List getCallbackList(MARecentDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // This overwrites the protected handle that other RoomDatabase methods read.
  public static void setDatabase(MARecentDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  // This forwards to the protected internalInitInvalidationTracker for the given opened database.
  public static void initInvalidationTracker(MARecentDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List getRegisteredCallbacks(MARecentDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // The delegate handles schema creation and opening. RoomOpenHelper compares the two hash
    // strings with the identity recorded in the database file when it opens it.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new MARecentDatabaseOpenHelperDelegate(this), "c1015685d7270056c3a4ee60b9453c39", "aeaf63f89be1e897342b3958ab4d325c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper)
            .build();
    // The factory from the configuration picks the SQLite implementation. Installing the
    // RoomOpenHelper as its callback routes create, upgrade and open events through the delegate.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked, only the fourteen base tables
    // listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names exactly, and they are the same fourteen tables
    // that clearAllTables empties.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentModel","MediaGalleryItem","TrackerModel","NoteModel","Feed","DirectMessage","Post","LibraryModel","LearnSectionModel","CourseCategoryModel","EngageUser","MConversation","RecordingMediaItem","MegaMenuDaoItem");
  }

  @Override
  public void clearAllTables() {
    // Calls from the main thread are rejected, since the deletes, checkpoint and VACUUM all do
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction undoes every earlier delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentModel`");
      _db.execSQL("DELETE FROM `MediaGalleryItem`");
      _db.execSQL("DELETE FROM `TrackerModel`");
      _db.execSQL("DELETE FROM `NoteModel`");
      _db.execSQL("DELETE FROM `Feed`");
      _db.execSQL("DELETE FROM `DirectMessage`");
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `LibraryModel`");
      _db.execSQL("DELETE FROM `LearnSectionModel`");
      _db.execSQL("DELETE FROM `CourseCategoryModel`");
      _db.execSQL("DELETE FROM `EngageUser`");
      _db.execSQL("DELETE FROM `MConversation`");
      _db.execSQL("DELETE FROM `RecordingMediaItem`");
      _db.execSQL("DELETE FROM `MegaMenuDaoItem`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after a failed delete as well, so the checkpoint and VACUUM are
      // attempted in both cases.
      super.endTransaction();
      // The full checkpoint moves write-ahead-log content into the main file before VACUUM
      // rebuilds it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, the database is still in one here and the step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // There is one entry per DAO interface, fourteen in all, each holding the list that its
    // implementation's getRequiredConverters returns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentModelDao.class, RecentModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaModelDao.class, MediaModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackerModelDao.class, TrackerModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteModelDao.class, NoteModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirectMessageModelDao.class, DirectMessageModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedDao.class, FeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryDao.class, LibraryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnSectionModelDao.class, LearnSectionModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseCategoryModelDao.class, CourseCategoryModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EngageUserModelDao.class, EngageUserModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MConversationDao.class, MConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordingDao.class, RecordingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MegaMenuDao.class, MegaMenuDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration spec classes need to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means Room applies no automatic migrations between schema versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecentModelDao recentDao() {
    if (_recentModelDao != null) {
      return _recentModelDao;
    } else {
      // Every accessor locks the same database instance, so first calls to different DAOs that
      // happen at once wait on each other briefly.
      synchronized(this) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if(_recentModelDao == null) {
          _recentModelDao = new RecentModelDao_Impl(this);
        }
        return _recentModelDao;
      }
    }
  }

  @Override
  public MediaModelDao mediaDao() {
    if (_mediaModelDao != null) {
      return _mediaModelDao;
    } else {
      synchronized(this) {
        if(_mediaModelDao == null) {
          _mediaModelDao = new MediaModelDao_Impl(this);
        }
        return _mediaModelDao;
      }
    }
  }

  @Override
  public TrackerModelDao trackerDao() {
    if (_trackerModelDao != null) {
      return _trackerModelDao;
    } else {
      synchronized(this) {
        if(_trackerModelDao == null) {
          _trackerModelDao = new TrackerModelDao_Impl(this);
        }
        return _trackerModelDao;
      }
    }
  }

  @Override
  public NoteModelDao noteDao() {
    if (_noteModelDao != null) {
      return _noteModelDao;
    } else {
      synchronized(this) {
        if(_noteModelDao == null) {
          _noteModelDao = new NoteModelDao_Impl(this);
        }
        return _noteModelDao;
      }
    }
  }

  @Override
  public DirectMessageModelDao directMessageModelDao() {
    if (_directMessageModelDao != null) {
      return _directMessageModelDao;
    } else {
      synchronized(this) {
        if(_directMessageModelDao == null) {
          _directMessageModelDao = new DirectMessageModelDao_Impl(this);
        }
        return _directMessageModelDao;
      }
    }
  }

  @Override
  public FeedDao feedModelDao() {
    if (_feedModelDao != null) {
      return _feedModelDao;
    } else {
      synchronized(this) {
        if(_feedModelDao == null) {
          _feedModelDao = new FeedDao_Impl(this);
        }
        return _feedModelDao;
      }
    }
  }

  @Override
  public PostDao postModelDao() {
    if (_postModelDao != null) {
      return _postModelDao;
    } else {
      synchronized(this) {
        if(_postModelDao == null) {
          _postModelDao = new PostDao_Impl(this);
        }
        return _postModelDao;
      }
    }
  }

  // This returns the LibraryDao_Impl, whose constructor builds its insert, delete and delete-all
  // helpers against this database.
  @Override
  public LibraryDao libraryModelDao() {
    if (_libraryModelDao != null) {
      return _libraryModelDao;
    } else {
      synchronized(this) {
        if(_libraryModelDao == null) {
          _libraryModelDao = new LibraryDao_Impl(this);
        }
        return _libraryModelDao;
      }
    }
  }

  @Override
  public LearnSectionModelDao learnSectionDao() {
    if (_learnSectionDao != null) {
      return _learnSectionDao;
    } else {
      synchronized(this) {
        if(_learnSectionDao == null) {
          _learnSectionDao = new LearnSectionModelDao_Impl(this);
        }
        return _learnSectionDao;
      }
    }
  }

  @Override
  public CourseCategoryModelDao courseCategoryModelDaoDao() {
    if (_courseCategoryModelDaoDao != null) {
      return _courseCategoryModelDaoDao;
    } else {
      synchronized(this) {
        if(_courseCategoryModelDaoDao == null) {
          _courseCategoryModelDaoDao = new CourseCategoryModelDao_Impl(this);
        }
        return _courseCategoryModelDaoDao;
      }
    }
  }

  @Override
  public EngageUserModelDao engageUserModelDao() {
    if (_engageUserModelDao != null) {
      return _engageUserModelDao;
    } else {
      synchronized(this) {
        if(_engageUserModelDao == null) {
          _engageUserModelDao = new EngageUserModelDao_Impl(this);
        }
        return _engageUserModelDao;
      }
    }
  }

  @Override
  public MConversationDao mConversationDao() {
    if (_mConversationDao != null) {
      return _mConversationDao;
    } else {
      synchronized(this) {
        if(_mConversationDao == null) {
          _mConversationDao = new MConversationDao_Impl(this);
        }
        return _mConversationDao;
      }
    }
  }

  @Override
  public RecordingDao myRecordingsDao() {
    if (_myRecordingsDao != null) {
      return _myRecordingsDao;
    } else {
      synchronized(this) {
        if(_myRecordingsDao == null) {
          _myRecordingsDao = new RecordingDao_Impl(this);
        }
        return _myRecordingsDao;
      }
    }
  }

  // The MegaMenuDao type comes from the widget package. Its table MegaMenuDaoItem is tracked,
  // cleared and given a converter entry like the tables of this package.
  @Override
  public MegaMenuDao megaMenuDao() {
    if (_megaMenuDao != null) {
      return _megaMenuDao;
    } else {
      synchronized(this) {
        if(_megaMenuDao == null) {
          _megaMenuDao = new MegaMenuDao_Impl(this);
        }
        return _megaMenuDao;
      }
    }
  }
}
