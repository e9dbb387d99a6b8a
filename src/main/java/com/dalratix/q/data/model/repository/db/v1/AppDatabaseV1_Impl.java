/*
 * Room database for the version 1 history schema: it creates, drops and validates the tables
 * history and create_history, and hands out one repository per table. When Room opens the file it
 * uses the delegate from createOpenDelegate. It calls createAllTables on a fresh file and
 * onValidateSchema on an existing one, then onOpen starts the tracker built by
 * createInvalidationTracker. Each repository getter builds its object lazily on first use and then
 * returns that same object, which reads through this database.
 */
package com.dalratix.q.data.model.repository.db.v1;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;


import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;





public final class AppDatabaseV1_Impl extends AppDatabaseV1 {
  /**
   * Cached history repository; volatile so a thread that skips the lock in
   * readHistoryTableRepository still sees a fully built instance.
   */
  private volatile ReadHistoryV1TableRepository _readHistoryV1TableRepository;

  /**
   * Cached create_history repository, guarded the same way by makeHistoryTableRepository.
   */
  private volatile MakeHistoryV1TableRepository _makeHistoryV1TableRepository;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 5. The first hash is the identity that createAllTables writes into
    // room_master_table, so the two literals must change together whenever the schema changes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "061ecd099a709945b03769b86d9ffab2", "9f5af0a43acd774d90d2c333f7e4c570") {
      @Override
      public void createAllTables(SQLiteConnection _db) {
        // Both tables have the same five nullable columns except the display column, spelled
        // display_content here and displayContent in create_history. A single INTEGER primary key
        // is SQLite's rowid alias, so a row inserted with a null _id gets a fresh id.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `history` (`display_content` TEXT, `_id` INTEGER, `content` TEXT, `time` INTEGER, `type` INTEGER, PRIMARY KEY(`_id`))");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `create_history` (`displayContent` TEXT, `_id` INTEGER, `content` TEXT, `time` INTEGER, `type` INTEGER, PRIMARY KEY(`_id`))");
        // INSERT OR REPLACE on id 42 keeps a single identity row even if creation runs again.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '061ecd099a709945b03769b86d9ffab2')");
      }

      @Override
      public void dropAllTables(SQLiteConnection _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `history`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `create_history`");
      }

      @Override
      public void onCreate(SQLiteConnection _db) {
      }

      @Override
      public void onOpen(SQLiteConnection _db) {
        // Runs on every open so that writes to history and create_history reach observers.
        AppDatabaseV1_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection _db) {
        // Removes any FTS content-sync triggers before migrations run; onPostMigrate recreates
        // nothing, since no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection _db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
        // Expected shape of history: all columns nullable with no defaults, and only _id has
        // primary-key position 1, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsHistory.put("display_content", new TableInfo.Column("display_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHistory = new HashSet(0);
        final HashSet _indicesHistory = new HashSet(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.Companion.read(_db, "history");
        // Equality covers columns, foreign keys and indices, so a renamed column or changed type
        // on the device fails here with both shapes in the message. history is checked first, so a
        // create_history mismatch is only reported once history matches.
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "history(com.dalratix.q.data.entity.history.v1.ReadQrHistoryV1).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // The same check for create_history, whose display column must be displayContent, not
        // display_content.
        final HashMap<String, TableInfo.Column> _columnsCreateHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsCreateHistory.put("displayContent", new TableInfo.Column("displayContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateHistory.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateHistory.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateHistory.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCreateHistory = new HashSet(0);
        final HashSet _indicesCreateHistory = new HashSet(0);
        final TableInfo _infoCreateHistory = new TableInfo("create_history", _columnsCreateHistory, _foreignKeysCreateHistory, _indicesCreateHistory);
        final TableInfo _existingCreateHistory = TableInfo.Companion.read(_db, "create_history");
        if (!_infoCreateHistory.equals(_existingCreateHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "create_history(com.dalratix.q.data.entity.history.v1.MakeQrHistoryV1).\n"
                  + " Expected:\n" + _infoCreateHistory + "\n"
                  + " Found:\n" + _existingCreateHistory);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // false means no foreign-key handling, which holds because neither table declares a foreign
    // key.
    performClear(false, "history", "create_history");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches just the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history","create_history");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so getRequiredAutoMigrationSpecs has nothing to require
    // either.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both lists are empty because every column maps straight to String, Integer or Long.
    _typeConvertersMap.put(ReadHistoryV1TableRepository.class, ReadHistoryV1TableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(MakeHistoryV1TableRepository.class, MakeHistoryV1TableRepository_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ReadHistoryV1TableRepository readHistoryTableRepository() {
    // Double-checked locking: the unlocked read serves the common case. The second check inside
    // the lock stops two threads that both saw null from each building a repository. The monitor
    // is this database, the same one makeHistoryTableRepository uses.
    if (_readHistoryV1TableRepository != null) {
      return _readHistoryV1TableRepository;
    } else {
      synchronized(this) {
        if(_readHistoryV1TableRepository == null) {
          _readHistoryV1TableRepository = new ReadHistoryV1TableRepository_Impl(this);
        }
        return _readHistoryV1TableRepository;
      }
    }
  }

  @Override
  public MakeHistoryV1TableRepository makeHistoryTableRepository() {
    // Same once-only lazy creation as readHistoryTableRepository, under the same monitor.
    if (_makeHistoryV1TableRepository != null) {
      return _makeHistoryV1TableRepository;
    } else {
      synchronized(this) {
        if(_makeHistoryV1TableRepository == null) {
          _makeHistoryV1TableRepository = new MakeHistoryV1TableRepository_Impl(this);
        }
        return _makeHistoryV1TableRepository;
      }
    }
  }
}
