/*
 * Stores, edits, trims and pages the scan history kept in the HISTORY_READ table. Each public
 * write builds a lambda that receives an SQLiteConnection from DBUtil.performBlocking and runs
 * either one statement or the shared insert adapter on it. Each list read maps rows the same way:
 * it resolves columns by name and turns the stored type integer back into a History.Type through
 * the shared converter. getAll works differently: it returns a paging factory whose sources run
 * the newest-first query lazily, page by page. One History.Type converter instance serves both the
 * insert binding and every row mapping.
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

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalratix.q.data.entity.history.History;
import com.dalratix.q.data.entity.history.ReadQrHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Room-style access object for the HISTORY_READ table. Reads call DBUtil.performBlocking with (true, false) and
 * writes call it with (false, true); keep that pairing when adding a query.
 */
public final class ReadHistoryTableRepository_Impl implements ReadHistoryTableRepository {
  /**
   * Database passed in by the constructor; every blocking call and every paging source built by
   * getAll runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads, so single and bulk inserts
   * always share the same SQL and bind order.
   */
  private final EntityInsertAdapter<ReadQrHistory> __insertAdapterOfReadQrHistory;

  /**
   * Maps History.Type to the integer kept in the type column and back; the insert binding and all
   * three row mappers share this one instance.
   */
  private final AppDatabase.HistoryTypeConverter __historyTypeConverter = new AppDatabase.HistoryTypeConverter();

  public ReadHistoryTableRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReadQrHistory = new EntityInsertAdapter<ReadQrHistory>() {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the call.
        // nullif(?, 0) stores an id of 0 as NULL, so a new entity with id 0 lets SQLite choose the
        // key when id is an integer primary key; any other id is stored as given.
        return "INSERT OR IGNORE INTO `HISTORY_READ` (`id`,`date_section`,`display_content`,`qrcode_data`,`type`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, ReadQrHistory value) {
        // Indices 1 to 6 follow the column list in createQuery, so adding or reordering a column
        // means changing both together.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getDateSection());
        if (value.getDisplayContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getDisplayContent());
        }
        if (value.getQrCodeData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getQrCodeData());
        }
        // A type that the converter maps to null is stored as NULL, and getBackUpList's type != 2
        // filter then leaves that row out.
        final Integer _tmp = __historyTypeConverter.toInt(value.getType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        statement.bindLong(6, value.getTimestamp());
      }
    };
  }

  @Override
  public long insert(final ReadQrHistory history) {
    // Throws NullPointerException for a null argument before any database work is handed to DBUtil.performBlocking.
    history.getClass();
    // Runs as a write; the row id reported by the adapter for this insert is unboxed and returned
    // to the caller.
    return (Long) DBUtil.performBlocking(__db, false, true, _connection -> lambdaInsert(history, _connection));
  }

  @Override
  public void insert(final ReadQrHistory... history) {
    // Throws NullPointerException at once for a null array; null elements inside the array are not
    // checked here.
    history.getClass();
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaInsertAll(history, _connection));
  }

  private Long lambdaInsert(ReadQrHistory history, SQLiteConnection _connection) {
    Long _insertedId;
    _insertedId = __insertAdapterOfReadQrHistory.insertAndReturnId(_connection, history);
    return _insertedId;
  }

  private Object lambdaInsertAll(ReadQrHistory[] history, SQLiteConnection _connection) {
    // All entities go through one adapter call on the same connection, so a bulk insert is one
    // blocking unit of work rather than one per entity.
    __insertAdapterOfReadQrHistory.insert(_connection, history);
    return null;
  }

  @Override
  public void updateTitle(String displayContent, String qrCodeData) {
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaUpdateTitle(displayContent, qrCodeData, _connection));
  }

  private static Object lambdaUpdateTitle(final String displayContent,
      final String qrCodeData, SQLiteConnection _connection) {
    // Sets display_content on every row whose qrcode_data equals the argument, so every stored
    // scan of the same data gets the new title. A null qrCodeData binds NULL, and qrcode_data =
    // NULL is never true in SQL, so nothing is updated.
    final String _sql = "UPDATE HISTORY_READ SET display_content = ? WHERE qrcode_data = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (displayContent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, displayContent);
      }
      _argIndex = 2;
      if (qrCodeData == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, qrCodeData);
      }
      _stmt.step();
    } finally {
      // Closing in finally releases the prepared statement even when binding or stepping throws.
      _stmt.close();
    }
    return null;
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaDeleteAll(_connection));
  }

  private static Object lambdaDeleteAll(SQLiteConnection _connection) {
    // Clears every row of the table; no count of removed rows is returned to the caller.
    final String _sql = "DELETE FROM HISTORY_READ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  @Override
  public void deleteByIdList(List<Long> idList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM HISTORY_READ WHERE id IN (");
    // Writes one ? per id, comma separated: a list of 3 ids gives DELETE FROM HISTORY_READ WHERE
    // id IN (?,?,?). With an empty list the statement reads IN () and nothing is bound.
    StringUtil.appendPlaceholders(_stringBuilder, idList.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL is built on the calling thread and captured by the lambda, so the placeholder count
    // is fixed from idList.size() at this point.
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaDeleteByIdList(_sql, idList, _connection));
  }

  private static Object lambdaDeleteByIdList(String _sql, List<Long> idList, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Binds ids in list order from index 1, matching the placeholders one for one; a null entry
      // binds NULL, which matches no id.
      for (Long _item : idList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  @Override
  public void deleteConditional() {
    DBUtil.performBlocking(__db, false, true, _connection -> lambdaDeleteConditional(_connection));
  }

  // Removes every entry beyond the 1000 newest ones.
  private static Object lambdaDeleteConditional(SQLiteConnection _connection) {
    // LIMIT -1 means no upper limit in SQLite, so the subquery yields the timestamps of every row
    // ranked after the newest 1000; with 1005 rows those are the 5 oldest. Rows are then matched
    // by timestamp value, so any row that shares one of those timestamps is removed as well.
    final String _sql = "DELETE FROM HISTORY_READ WHERE timestamp IN (SELECT timestamp FROM HISTORY_READ ORDER BY timestamp DESC LIMIT -1 OFFSET 1000)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  @Override
  public DataSource.Factory<Integer, ReadQrHistory> getAll() {
    final String _sql = "SELECT * FROM HISTORY_READ ORDER BY timestamp DESC";
    // Acquired once with no bound arguments and shared by every DataSource this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ReadQrHistory>() {
      @Override
      public DataSource<Integer, ReadQrHistory> create() {
        // Each create() returns a fresh source that reads HISTORY_READ by limit and offset; the
        // table name tells it which table's changes invalidate it.
        return new LimitOffsetDataSource<ReadQrHistory>(__db,_statement,false,true,"HISTORY_READ") {
          @Override
          public List<ReadQrHistory> convertRows(SQLiteStatement cursor) {
            // Column positions are looked up by name once per page, before the loop, so the
            // mapping does not depend on the column order of SELECT *; a missing column throws.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDateSection = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "date_section");
            final int _cursorIndexOfDisplayContent = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "display_content");
            final int _cursorIndexOfQrCodeData = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "qrcode_data");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final List<ReadQrHistory> _result = new ArrayList<ReadQrHistory>();
            while (cursor.step()) {
              final ReadQrHistory _item;
              final long _tmpId;
              _tmpId = (long) cursor.getLong(_cursorIndexOfId);
              final long _tmpDateSection;
              _tmpDateSection = (long) cursor.getLong(_cursorIndexOfDateSection);
              final String _tmpDisplayContent;
              if (cursor.isNull(_cursorIndexOfDisplayContent)) {
                _tmpDisplayContent = null;
              } else {
                _tmpDisplayContent = cursor.getText(_cursorIndexOfDisplayContent);
              }
              final String _tmpQrCodeData;
              if (cursor.isNull(_cursorIndexOfQrCodeData)) {
                _tmpQrCodeData = null;
              } else {
                _tmpQrCodeData = cursor.getText(_cursorIndexOfQrCodeData);
              }
              final Integer _tmp;
              // A NULL type stays a null Integer and is passed to fromInt unchanged; the result
              // then depends on the converter.
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                // The type is read as a 64-bit integer and narrowed to int before conversion, the
                // reverse of the toInt used when binding.
                _tmp = (int) cursor.getLong(_cursorIndexOfType);
              }
              final History.Type _tmpType;
              _tmpType = __historyTypeConverter.fromInt(_tmp);
              final long _tmpTimestamp;
              _tmpTimestamp = (long) cursor.getLong(_cursorIndexOfTimestamp);
              _item = new ReadQrHistory(_tmpId,_tmpDateSection,_tmpDisplayContent,_tmpQrCodeData,_tmpType,_tmpTimestamp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<ReadQrHistory> getList(int size) {
    return (List) DBUtil.performBlocking(__db, true, false, _connection -> lambdaGetList(size, _connection));
  }

  private List lambdaGetList(int size, SQLiteConnection _connection) {
    // size is bound as the LIMIT: 0 yields an empty list, and in SQLite a negative value means no
    // limit, so the whole table comes back newest first.
    final String _sql = "SELECT * FROM HISTORY_READ ORDER BY timestamp DESC LIMIT ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, size);
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDateSection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_section");
      final int _cursorIndexOfDisplayContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_content");
      final int _cursorIndexOfQrCodeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrcode_data");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final List<ReadQrHistory> _result = new ArrayList<ReadQrHistory>();
      while (_stmt.step()) {
        final ReadQrHistory _item;
        final long _tmpId;
        _tmpId = (long) _stmt.getLong(_cursorIndexOfId);
        final long _tmpDateSection;
        _tmpDateSection = (long) _stmt.getLong(_cursorIndexOfDateSection);
        final String _tmpDisplayContent;
        if (_stmt.isNull(_cursorIndexOfDisplayContent)) {
          _tmpDisplayContent = null;
        } else {
          _tmpDisplayContent = _stmt.getText(_cursorIndexOfDisplayContent);
        }
        final String _tmpQrCodeData;
        if (_stmt.isNull(_cursorIndexOfQrCodeData)) {
          _tmpQrCodeData = null;
        } else {
          _tmpQrCodeData = _stmt.getText(_cursorIndexOfQrCodeData);
        }
        final Integer _tmp;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_cursorIndexOfType);
        }
        final History.Type _tmpType;
        _tmpType = __historyTypeConverter.fromInt(_tmp);
        final long _tmpTimestamp;
        _tmpTimestamp = (long) _stmt.getLong(_cursorIndexOfTimestamp);
        _item = new ReadQrHistory(_tmpId,_tmpDateSection,_tmpDisplayContent,_tmpQrCodeData,_tmpType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<ReadQrHistory> getBackUpList(int size) {
    return (List) DBUtil.performBlocking(__db, true, false, _connection -> lambdaGetBackUpList(size, _connection));
  }

  private List lambdaGetBackUpList(int size, SQLiteConnection _connection) {
    // Uses the same mapping as getList but skips rows whose type column holds 2. Rows with a NULL
    // type are skipped too, because NULL != 2 is not true in SQL.
    final String _sql = "SELECT * FROM HISTORY_READ WHERE type != 2 ORDER BY timestamp DESC LIMIT ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, size);
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDateSection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_section");
      final int _cursorIndexOfDisplayContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_content");
      final int _cursorIndexOfQrCodeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrcode_data");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final List<ReadQrHistory> _result = new ArrayList<ReadQrHistory>();
      while (_stmt.step()) {
        final ReadQrHistory _item;
        final long _tmpId;
        _tmpId = (long) _stmt.getLong(_cursorIndexOfId);
        final long _tmpDateSection;
        _tmpDateSection = (long) _stmt.getLong(_cursorIndexOfDateSection);
        final String _tmpDisplayContent;
        if (_stmt.isNull(_cursorIndexOfDisplayContent)) {
          _tmpDisplayContent = null;
        } else {
          _tmpDisplayContent = _stmt.getText(_cursorIndexOfDisplayContent);
        }
        final String _tmpQrCodeData;
        if (_stmt.isNull(_cursorIndexOfQrCodeData)) {
          _tmpQrCodeData = null;
        } else {
          _tmpQrCodeData = _stmt.getText(_cursorIndexOfQrCodeData);
        }
        final Integer _tmp;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_cursorIndexOfType);
        }
        final History.Type _tmpType;
        _tmpType = __historyTypeConverter.fromInt(_tmp);
        final long _tmpTimestamp;
        _tmpTimestamp = (long) _stmt.getLong(_cursorIndexOfTimestamp);
        _item = new ReadQrHistory(_tmpId,_tmpDateSection,_tmpDisplayContent,_tmpQrCodeData,_tmpType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<Long> getAllId() {
    return (List) DBUtil.performBlocking(__db, true, false, _connection -> lambdaGetAllId(_connection));
  }

  private static List lambdaGetAllId(SQLiteConnection _connection) {
    // Only id is selected, so it is read from column 0; ids come back in the same newest-first
    // order as getAll and getList.
    final String _sql = "SELECT id FROM HISTORY_READ ORDER BY timestamp DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<Long> _result = new ArrayList<Long>();
      while (_stmt.step()) {
        final Long _item;
        // A NULL id becomes a null element rather than being dropped, so the list length always
        // equals the row count.
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = (long) _stmt.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside; the converter used
   * here is created directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
