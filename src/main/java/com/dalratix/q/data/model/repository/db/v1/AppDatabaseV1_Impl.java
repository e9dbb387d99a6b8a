package com.dalratix.q.data.model.repository.db.v1;

import android.support.v4.media.session.b_2;

import androidx.room.J_2;
import androidx.room.K;
import androidx.room.l_2;

import sqlutil.SqlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import schema.ColumnSchema;
import schema.TableSchema;

import sqlite.SqlDbHandle;

import tableinfo.FragmentInjector;

/**
 * Database for the two v1 history tables. Per the validation messages, history maps to
 * ReadQrHistoryV1 and create_history maps to MakeQrHistoryV1.
 */
public final class AppDatabaseV1_Impl extends AppDatabaseV1 {
  /**
   * Volatile so the unlocked null check in the accessor sees a fully built repository published by
   * another thread.
   */
  private volatile ReadHistoryV1TableRepository _readHistoryV1TableRepository;

  private volatile MakeHistoryV1TableRepository _makeHistoryV1TableRepository;

  @Override
  public K createOpenDelegate() {
    final K _openDelegate = new K(5, "061ecd099a709945b03769b86d9ffab2", "9f22d6d1bb87118d2effb9a73d095efb") {
      @Override
      public void createAllTables(SqlDbHandle _db) {
        // Both tables have the same shape but spell the display column differently:
        // display_content here, displayContent in create_history. The repository cursors look up
        // these exact names.
        SqlUtils.execSql("CREATE TABLE IF NOT EXISTS `history` (`display_content` TEXT, `_id` INTEGER, `content` TEXT, `time` INTEGER, `type` INTEGER, PRIMARY KEY(`_id`))", _db);
        SqlUtils.execSql("CREATE TABLE IF NOT EXISTS `create_history` (`displayContent` TEXT, `_id` INTEGER, `content` TEXT, `time` INTEGER, `type` INTEGER, PRIMARY KEY(`_id`))", _db);
        SqlUtils.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _db);
        // This identity hash is the same string as the first hash passed to the delegate
        // constructor above.
        SqlUtils.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '061ecd099a709945b03769b86d9ffab2')", _db);
      }

      @Override
      public void dropAllTables(SqlDbHandle _db) {
        // Only the two data tables are dropped. room_master_table is left in place.
        SqlUtils.execSql("DROP TABLE IF EXISTS `history`", _db);
        SqlUtils.execSql("DROP TABLE IF EXISTS `create_history`", _db);
      }

      @Override
      public void onCreate(SqlDbHandle _db) {
      }

      @Override
      public void onOpen(SqlDbHandle _db) {
        AppDatabaseV1_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SqlDbHandle _db) {
        b_2.n(_db);
      }

      @Override
      public void onPostMigrate(SqlDbHandle _db) {
      }

      // history is checked first and the method returns on its first mismatch, so create_history
      // is not compared once history differs. The failure text carries both the expected and the
      // found table.
      @Override
      public J_2 onValidateSchema(SqlDbHandle _db) {
        final HashMap _columnsHistory = new HashMap(5);
        _columnsHistory.put("display_content", new ColumnSchema(0, 1, "display_content", "TEXT", null, false));
        // _id is the only column given 1 as its first argument, in line with PRIMARY KEY(`_id`) in
        // the CREATE statement.
        _columnsHistory.put("_id", new ColumnSchema(1, 1, "_id", "INTEGER", null, false));
        _columnsHistory.put("content", new ColumnSchema(0, 1, "content", "TEXT", null, false));
        _columnsHistory.put("time", new ColumnSchema(0, 1, "time", "INTEGER", null, false));
        _columnsHistory.put("type", new ColumnSchema(0, 1, "type", "INTEGER", null, false));
        final HashSet _foreignKeysHistory = new HashSet(0);
        final HashSet _indicesHistory = new HashSet(0);
        final TableSchema _infoHistory = new TableSchema("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableSchema _existingHistory = FragmentInjector.readTable("history", _db);
        if (!_infoHistory.equals(_existingHistory)) {
          return new J_2(false, "history(com.dalratix.q.data.entity.history.v1.ReadQrHistoryV1).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap _columnsCreateHistory = new HashMap(5);
        _columnsCreateHistory.put("displayContent", new ColumnSchema(0, 1, "displayContent", "TEXT", null, false));
        _columnsCreateHistory.put("_id", new ColumnSchema(1, 1, "_id", "INTEGER", null, false));
        _columnsCreateHistory.put("content", new ColumnSchema(0, 1, "content", "TEXT", null, false));
        _columnsCreateHistory.put("time", new ColumnSchema(0, 1, "time", "INTEGER", null, false));
        _columnsCreateHistory.put("type", new ColumnSchema(0, 1, "type", "INTEGER", null, false));
        final HashSet _foreignKeysCreateHistory = new HashSet(0);
        final HashSet _indicesCreateHistory = new HashSet(0);
        final TableSchema _infoCreateHistory = new TableSchema("create_history", _columnsCreateHistory, _foreignKeysCreateHistory, _indicesCreateHistory);
        final TableSchema _existingCreateHistory = FragmentInjector.readTable("create_history", _db);
        if (!_infoCreateHistory.equals(_existingCreateHistory)) {
          return new J_2(false, "create_history(com.dalratix.q.data.entity.history.v1.MakeQrHistoryV1).\n"
                  + " Expected:\n" + _infoCreateHistory + "\n"
                  + " Found:\n" + _existingCreateHistory);
        }
        return new J_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // This list must name the same tables created above. A table added there but left out here is
    // not cleared.
    performClear(false, "history", "create_history");
  }

  @Override
  public l_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. The tracked tables are exactly the two data tables.
    return new l_2(this, _shadowTablesMap, _viewTables, "history","create_history");
  }

  @Override
  public List<SchemaMigration> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // There are no auto migrations. A new empty list is returned on each call.
    return new ArrayList<SchemaMigration>();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both repositories report empty converter lists.
    _typeConvertersMap.put(ReadHistoryV1TableRepository.class, ReadHistoryV1TableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(MakeHistoryV1TableRepository.class, MakeHistoryV1TableRepository_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ReadHistoryV1TableRepository readHistoryTableRepository() {
    if (_readHistoryV1TableRepository != null) {
      return _readHistoryV1TableRepository;
    } else {
      // Double-checked: the lock on this is taken only while the field is still null. The second
      // check stops two threads from building two repositories.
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
