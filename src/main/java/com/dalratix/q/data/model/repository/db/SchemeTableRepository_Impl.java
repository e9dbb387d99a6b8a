/*
 * Reads, inserts and updates rows of the SCHEME table, turning each SchemeInfo into thirteen
 * columns and back again. Inserts and updates go through two adapters built once in the
 * constructor, and each adapter pairs its SQL with a bind method. Lookups map rows by hand in
 * lambdaGetSpecificSchemeInfo. Two converters turn the read-mode string array and the
 * SchemeQPlatformInfo object into text for storage and parse that text again on read, so the write
 * and read paths depend on the same text format. Every call blocks on DBUtil.performBlocking until
 * it finishes.
 */
package com.dalratix.q.data.model.repository.db;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.dalratix.q.data.entity.SchemeInfo;
import com.dalratix.q.data.entity.SchemeQPlatformInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Access object for the SCHEME table, keyed by id for lookups and updates. Reads pass (true,
 * false) to DBUtil.performBlocking and writes pass (false, true).
 */
public final class SchemeTableRepository_Impl implements SchemeTableRepository {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SchemeInfo> __insertAdapterOfSchemeInfo;

  /**
   * Used by update; its SQL rewrites all thirteen columns of the row matched by id.
   */
  private final EntityDeleteOrUpdateAdapter<SchemeInfo> __updateAdapterOfSchemeInfo;

  /**
   * Turns the readMode String[] into the text stored in read_mode and back; a null result is
   * stored as NULL.
   */
  private final AppDatabase.ArrayConverter __arrayConverter = new AppDatabase.ArrayConverter();

  /**
   * Serializes SchemeQPlatformInfo into the text kept in q_platform_info and parses that text
   * again when rows are read.
   */
  private final AppDatabase.SchemeQPlatformInfoConverter __schemeQPlatformInfoConverter = new AppDatabase.SchemeQPlatformInfoConverter();

  public SchemeTableRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSchemeInfo = new EntityInsertAdapter<SchemeInfo>() {
      @Override
      public String createQuery() {
        // OR IGNORE skips a SchemeInfo whose row breaks a constraint, such as a repeated id when
        // id is a key, so the stored row stays as it was and is not replaced.
        return "INSERT OR IGNORE INTO `SCHEME` (`id`,`vendor_name`,`app_name`,`callback_url`,`cancel_url`,`validation_type`,`save_history`,`read_mode`,`expiry_date`,`expiry_message`,`image`,`q_platform_info`,`last_scan_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, SchemeInfo value) {
        // Bind positions 1 to 13 follow the column order in createQuery; text fields that are null
        // bind NULL instead of failing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getId());
        }
        if (value.getVendorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getVendorName());
        }
        if (value.getAppName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getAppName());
        }
        if (value.getCallbackUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getCallbackUrl());
        }
        if (value.getCancelUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getCancelUrl());
        }
        // validation_type and save_history are plain ints, stored as integers and narrowed back to
        // int on read.
        statement.bindLong(6, value.getValidationType());
        statement.bindLong(7, value.getSaveHistory());
        final String _tmp = __arrayConverter.toString(value.getReadMode());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        statement.bindLong(9, value.getExpiryDate());
        if (value.getExpiryMessage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, value.getExpiryMessage());
        }
        if (value.getImage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, value.getImage());
        }
        final String _tmp_1 = __schemeQPlatformInfoConverter.toString(value.getQPlatformInfo());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_1);
        }
        statement.bindLong(13, value.getLastScanTime());
      }
    };
    this.__updateAdapterOfSchemeInfo = new EntityDeleteOrUpdateAdapter<SchemeInfo>() {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw. The id is both set
        // and used as the key, so this update never changes a row's id.
        return "UPDATE OR ABORT `SCHEME` SET `id` = ?,`vendor_name` = ?,`app_name` = ?,`callback_url` = ?,`cancel_url` = ?,`validation_type` = ?,`save_history` = ?,`read_mode` = ?,`expiry_date` = ?,`expiry_message` = ?,`image` = ?,`q_platform_info` = ?,`last_scan_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement statement, SchemeInfo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getId());
        }
        if (value.getVendorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getVendorName());
        }
        if (value.getAppName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getAppName());
        }
        if (value.getCallbackUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getCallbackUrl());
        }
        if (value.getCancelUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getCancelUrl());
        }
        statement.bindLong(6, value.getValidationType());
        statement.bindLong(7, value.getSaveHistory());
        final String _tmp = __arrayConverter.toString(value.getReadMode());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        statement.bindLong(9, value.getExpiryDate());
        if (value.getExpiryMessage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, value.getExpiryMessage());
        }
        if (value.getImage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, value.getImage());
        }
        final String _tmp_1 = __schemeQPlatformInfoConverter.toString(value.getQPlatformInfo());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_1);
        }
        statement.bindLong(13, value.getLastScanTime());
        // Position 14 repeats the id for the WHERE clause. A null id binds NULL, and id = NULL
        // matches no row, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, value.getId());
        }
      }
    };
  }

  @Override
  public List<SchemeInfo> getSpecificSchemeInfo(String id) {
    return (List) DBUtil.performBlocking(__db, true, false, _connection -> lambdaGetSpecificSchemeInfo(id, _connection));
  }

  private List lambdaGetSpecificSchemeInfo(String id, SQLiteConnection _connection) {
    // In SQLite, == means the same as =. The result is a list that is empty when no row has this
    // id; a null id also gives an empty list, because the comparison with NULL is never true.
    final String _sql = "SELECT * FROM SCHEME WHERE id == ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      // Positions are looked up by name once before the loop, so the column order of SELECT * does
      // not matter; a missing column throws.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
      final int _cursorIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_name");
      final int _cursorIndexOfCallbackUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callback_url");
      final int _cursorIndexOfCancelUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel_url");
      final int _cursorIndexOfValidationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validation_type");
      final int _cursorIndexOfSaveHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "save_history");
      final int _cursorIndexOfReadMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_mode");
      final int _cursorIndexOfExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiry_date");
      final int _cursorIndexOfExpiryMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiry_message");
      final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
      final int _cursorIndexOfQPlatformInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "q_platform_info");
      final int _cursorIndexOfLastScanTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_scan_time");
      final List<SchemeInfo> _result = new ArrayList<SchemeInfo>();
      while (_stmt.step()) {
        final SchemeInfo _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpVendorName;
        if (_stmt.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _stmt.getText(_cursorIndexOfVendorName);
        }
        final String _tmpAppName;
        if (_stmt.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _stmt.getText(_cursorIndexOfAppName);
        }
        final String _tmpCallbackUrl;
        if (_stmt.isNull(_cursorIndexOfCallbackUrl)) {
          _tmpCallbackUrl = null;
        } else {
          _tmpCallbackUrl = _stmt.getText(_cursorIndexOfCallbackUrl);
        }
        final String _tmpCancelUrl;
        if (_stmt.isNull(_cursorIndexOfCancelUrl)) {
          _tmpCancelUrl = null;
        } else {
          _tmpCancelUrl = _stmt.getText(_cursorIndexOfCancelUrl);
        }
        final int _tmpValidationType;
        _tmpValidationType = (int) _stmt.getLong(_cursorIndexOfValidationType);
        final int _tmpSaveHistory;
        _tmpSaveHistory = (int) _stmt.getLong(_cursorIndexOfSaveHistory);
        final String _tmpReadMode;
        if (_stmt.isNull(_cursorIndexOfReadMode)) {
          _tmpReadMode = null;
        } else {
          _tmpReadMode = _stmt.getText(_cursorIndexOfReadMode);
        }
        final String[] _tmpReadMode_1;
        // A NULL read_mode reaches fromString as null, and the converter decides which array
        // results.
        _tmpReadMode_1 = __arrayConverter.fromString(_tmpReadMode);
        final long _tmpExpiryDate;
        _tmpExpiryDate = (long) _stmt.getLong(_cursorIndexOfExpiryDate);
        final String _tmpExpiryMessage;
        if (_stmt.isNull(_cursorIndexOfExpiryMessage)) {
          _tmpExpiryMessage = null;
        } else {
          _tmpExpiryMessage = _stmt.getText(_cursorIndexOfExpiryMessage);
        }
        final String _tmpImage;
        if (_stmt.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _stmt.getText(_cursorIndexOfImage);
        }
        final String _tmp;
        if (_stmt.isNull(_cursorIndexOfQPlatformInfo)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_cursorIndexOfQPlatformInfo);
        }
        final SchemeQPlatformInfo _tmpQPlatformInfo;
        // q_platform_info is read as text first and then parsed; as with read_mode, a NULL column
        // is passed to the converter as null.
        _tmpQPlatformInfo = __schemeQPlatformInfoConverter.fromString(_tmp);
        final long _tmpLastScanTime;
        _tmpLastScanTime = (long) _stmt.getLong(_cursorIndexOfLastScanTime);
        // Constructor arguments follow the same thirteen-column order as the insert and update
        // binds.
        _item = new SchemeInfo(_tmpId,_tmpVendorName,_tmpAppName,_tmpCallbackUrl,_tmpCancelUrl,_tmpValidationType,_tmpSaveHistory,_tmpReadMode_1,_tmpExpiryDate,_tmpExpiryMessage,_tmpImage,_tmpQPlatformInfo,_tmpLastScanTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void insert(final SchemeInfo info) {
    // Throws NullPointerException for a null info before anything is handed to DBUtil.performBlocking.
    info.getClass();
    // Runs as a write and returns nothing, so the caller gets no sign when OR IGNORE skips the
    // insert.
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaInsert(info, _connection));
  }

  private Object lambdaInsert(SchemeInfo info, SQLiteConnection _connection) {
    __insertAdapterOfSchemeInfo.insert(_connection, info);
    return null;
  }

  @Override
  public void update(final SchemeInfo info) {
    // Throws NullPointerException for a null info before the update is handed to DBUtil.performBlocking.
    info.getClass();
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaUpdate(info, _connection));
  }

  private Object lambdaUpdate(SchemeInfo info, SQLiteConnection _connection) {
    // Any result from handle is dropped and update returns void, so an update that matched no row
    // looks the same to the caller as one that changed a row.
    __updateAdapterOfSchemeInfo.handle(_connection, info);
    return null;
  }

  /**
   * Returns an empty list: both converters are created in this class, so none has to be supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
