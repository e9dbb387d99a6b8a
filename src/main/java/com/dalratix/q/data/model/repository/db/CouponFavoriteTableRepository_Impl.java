/*
 * Stores, edits and reads CouponFavorite rows in the FAVORITE_COUPON table through a RoomDatabase.
 * Each public method builds its SQL text, then passes a lambda to DBUtil.performBlocking. That
 * lambda prepares a statement on the connection it is given, binds the arguments, steps the
 * statement and closes it in a finally block. Inserts share one EntityInsertAdapter, whose bind
 * order mirrors the column list in its INSERT text. Reads map each row back by column name, and
 * the tags array passes through one shared ArrayConverter in both directions. getFavoriteAll hands
 * rows to the paging library one page at a time instead of loading them all at once.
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

import com.dalratix.q.data.entity.channel.CouponFavorite;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



/**
 * Room-style DAO for the FAVORITE_COUPON table. Reads pass (true, false) to DBUtil.performBlocking and writes pass
 * (false, true), so a new method should copy the flags of the kind it belongs to.
 */
public final class CouponFavoriteTableRepository_Impl implements CouponFavoriteTableRepository {
  /**
   * Database that every statement runs against, either through DBUtil.performBlocking or through
   * the paged data source.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by insert and insertAll. Because its SQL is INSERT OR
   * IGNORE, a row that breaks a uniqueness constraint is skipped rather than replacing the stored
   * row, which keeps that row's old is_favorite and coupon_status.
   */
  private final EntityInsertAdapter<CouponFavorite> insertAdapter;

  /**
   * The one converter instance that bind uses to turn tags into text and that both read paths use
   * to turn the text back into a String[]. Tags only survive a round trip if its toString and
   * fromString undo each other.
   */
  private final AppDatabase.ArrayConverter arrayConverter = new AppDatabase.ArrayConverter();

  /**
   * Only stores the database and prepares the insert adapter; nothing touches SQLite until a
   * method is called.
   */
  public CouponFavoriteTableRepository_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertAdapter<CouponFavorite>() {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders, and placeholder n is filled by the bind call
        // with index n. Adding a column therefore means changing the column list, the VALUES count
        // and bind together.
        return "INSERT OR IGNORE INTO `FAVORITE_COUPON` (`message_id`,`channel_id`,`coupon_id`,`coupon_image_url`,`coupon_title`,`coupon_text_summary`,`coupon_text_detail`,`coupon_text_description`,`coupon_date_from`,`coupon_date_to`,`coupon_available_count`,`coupon_code`,`coupon_code_type`,`coupon_status`,`is_favorite`,`tags`,`timestamp`,`date_section`,`detail_title`,`detail_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, CouponFavorite value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getMessageId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getChannelId());
        }
        if (value.getCouponId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getCouponId());
        }
        if (value.getCouponImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getCouponImageUrl());
        }
        if (value.getCouponTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getCouponTitle());
        }
        if (value.getCouponTextSummary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getCouponTextSummary());
        }
        if (value.getCouponTextDetail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getCouponTextDetail());
        }
        if (value.getCouponTextDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getCouponTextDescription());
        }
        // The date range, count, code type and status are widened to long here; the read paths
        // narrow the int ones back with a cast.
        stmt.bindLong(9, value.getCouponDateFrom());
        stmt.bindLong(10, value.getCouponDateTo());
        stmt.bindLong(11, value.getCouponAvailableCount());
        if (value.getCouponCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getCouponCode());
        }
        stmt.bindLong(13, value.getCouponCodeType());
        stmt.bindLong(14, value.getCouponStatus());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the read paths treat
        // any nonzero value as true.
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // The tags array is flattened into one text value, and a null result from the converter is
        // stored as NULL.
        final String _tmp_1 = arrayConverter.toString(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, _tmp_1);
        }
        // This is the column that getAll and getFavoriteAll sort on, newest first.
        stmt.bindLong(17, value.getTimestamp());
        if (value.getDateSection() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindText(18, value.getDateSection());
        }
        if (value.getDetailTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindText(19, value.getDetailTitle());
        }
        if (value.getDetailText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindText(20, value.getDetailText());
        }
      }
    };
  }

  /**
   * Reports that this class needs no extra converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CouponFavorite couponFavorite) {
    return (Long) DBUtil.performBlocking(database, false, true, (db) -> {
      final Long _result = insertAdapter.insertAndReturnId(db, couponFavorite);
      return _result;
    });
  }

  @Override
  public void insertAll(final List<CouponFavorite> couponFavoriteList) {
    DBUtil.performBlocking(database, false, true, (db) -> {
      insertAdapter.insert(db, couponFavoriteList);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM FAVORITE_COUPON";
    DBUtil.performBlocking(database, false, true, (db) -> {
      // Prepared on the connection handed to the lambda, so it runs on the connection and in the
      // transaction that performBlocking opened.
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws; every method
        // below follows the same pattern.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByIdList(final List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FAVORITE_COUPON WHERE channel_id IN (");
    final int _inputSize = id.size();
    // The placeholder count must equal the list size, because the loop below binds exactly one
    // argument per element, starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(database, false, true, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : id) {
          // A null element is bound as NULL, and NULL never matches a row under IN.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByNotIdList(final List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FAVORITE_COUPON WHERE channel_id NOT IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(database, false, true, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : id) {
          // If any element is null, NOT IN yields NULL rather than true for rows that do not
          // match. Under SQL null rules, no row is then deleted at all.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCouponFavorite(final String couponId) {
    final String _sql = "DELETE FROM FAVORITE_COUPON WHERE coupon_id = ?";
    DBUtil.performBlocking(database, false, true, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        if (couponId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, couponId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void changeStatus(final String couponId, final int status) {
    final String _sql = "UPDATE FAVORITE_COUPON SET coupon_status = ? WHERE coupon_id = ?";
    DBUtil.performBlocking(database, false, true, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        _stmt.bindLong(1, status);
        if (couponId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, couponId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateIsFavorite(final String couponId, final boolean isFavorite) {
    final String _sql = "UPDATE FAVORITE_COUPON SET is_favorite = ? WHERE coupon_id = ?";
    DBUtil.performBlocking(database, false, true, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (couponId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, couponId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<CouponFavorite> getAll() {
    final String _sql = "SELECT * FROM FAVORITE_COUPON ORDER BY timestamp DESC";
    return (List<CouponFavorite>) DBUtil.performBlocking(database, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter. A missing column throws before any row is read.
        final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel_id");
        final int _cursorIndexOfCouponId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_id");
        final int _cursorIndexOfCouponImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_image_url");
        final int _cursorIndexOfCouponTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_title");
        final int _cursorIndexOfCouponTextSummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_summary");
        final int _cursorIndexOfCouponTextDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_detail");
        final int _cursorIndexOfCouponTextDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_description");
        final int _cursorIndexOfCouponDateFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_date_from");
        final int _cursorIndexOfCouponDateTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_date_to");
        final int _cursorIndexOfCouponAvailableCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_available_count");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_code");
        final int _cursorIndexOfCouponCodeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_code_type");
        final int _cursorIndexOfCouponStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_status");
        final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favorite");
        final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _cursorIndexOfDateSection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_section");
        final int _cursorIndexOfDetailTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_title");
        final int _cursorIndexOfDetailText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_text");
        final List<CouponFavorite> _result = new ArrayList<CouponFavorite>();
        // Each step() moves to the next row and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          final String _tmpMessageId;
          if (_stmt.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId);
          }
          final String _tmpChannelId;
          if (_stmt.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _stmt.getText(_cursorIndexOfChannelId);
          }
          final String _tmpCouponId;
          if (_stmt.isNull(_cursorIndexOfCouponId)) {
            _tmpCouponId = null;
          } else {
            _tmpCouponId = _stmt.getText(_cursorIndexOfCouponId);
          }
          final String _tmpCouponImageUrl;
          if (_stmt.isNull(_cursorIndexOfCouponImageUrl)) {
            _tmpCouponImageUrl = null;
          } else {
            _tmpCouponImageUrl = _stmt.getText(_cursorIndexOfCouponImageUrl);
          }
          final String _tmpCouponTitle;
          if (_stmt.isNull(_cursorIndexOfCouponTitle)) {
            _tmpCouponTitle = null;
          } else {
            _tmpCouponTitle = _stmt.getText(_cursorIndexOfCouponTitle);
          }
          final String _tmpCouponTextSummary;
          if (_stmt.isNull(_cursorIndexOfCouponTextSummary)) {
            _tmpCouponTextSummary = null;
          } else {
            _tmpCouponTextSummary = _stmt.getText(_cursorIndexOfCouponTextSummary);
          }
          final String _tmpCouponTextDetail;
          if (_stmt.isNull(_cursorIndexOfCouponTextDetail)) {
            _tmpCouponTextDetail = null;
          } else {
            _tmpCouponTextDetail = _stmt.getText(_cursorIndexOfCouponTextDetail);
          }
          final String _tmpCouponTextDescription;
          if (_stmt.isNull(_cursorIndexOfCouponTextDescription)) {
            _tmpCouponTextDescription = null;
          } else {
            _tmpCouponTextDescription = _stmt.getText(_cursorIndexOfCouponTextDescription);
          }
          final long _tmpCouponDateFrom;
          _tmpCouponDateFrom = _stmt.getLong(_cursorIndexOfCouponDateFrom);
          final long _tmpCouponDateTo;
          _tmpCouponDateTo = _stmt.getLong(_cursorIndexOfCouponDateTo);
          final int _tmpCouponAvailableCount;
          // The stored value is read as long and cast to int, so a value outside the int range
          // would wrap around.
          _tmpCouponAvailableCount = (int) (_stmt.getLong(_cursorIndexOfCouponAvailableCount));
          final String _tmpCouponCode;
          if (_stmt.isNull(_cursorIndexOfCouponCode)) {
            _tmpCouponCode = null;
          } else {
            _tmpCouponCode = _stmt.getText(_cursorIndexOfCouponCode);
          }
          final int _tmpCouponCodeType;
          _tmpCouponCodeType = (int) (_stmt.getLong(_cursorIndexOfCouponCodeType));
          final int _tmpCouponStatus;
          _tmpCouponStatus = (int) (_stmt.getLong(_cursorIndexOfCouponStatus));
          final boolean _tmpIsFavorite;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
          // Any nonzero stored value counts as a favorite, which fits the 1 or 0 written by bind
          // and updateIsFavorite.
          _tmpIsFavorite = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfTags);
          }
          final String[] _tmpTags;
          // The converter receives null when the column is NULL. What it returns in that case
          // decides whether the entity's tags are null or an array.
          _tmpTags = arrayConverter.fromString(_tmp_1);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
          final String _tmpDateSection;
          if (_stmt.isNull(_cursorIndexOfDateSection)) {
            _tmpDateSection = null;
          } else {
            _tmpDateSection = _stmt.getText(_cursorIndexOfDateSection);
          }
          final String _tmpDetailTitle;
          if (_stmt.isNull(_cursorIndexOfDetailTitle)) {
            _tmpDetailTitle = null;
          } else {
            _tmpDetailTitle = _stmt.getText(_cursorIndexOfDetailTitle);
          }
          final String _tmpDetailText;
          if (_stmt.isNull(_cursorIndexOfDetailText)) {
            _tmpDetailText = null;
          } else {
            _tmpDetailText = _stmt.getText(_cursorIndexOfDetailText);
          }
          // The arguments follow the order of the CouponFavorite constructor's parameters, so this
          // sequence of twenty values has to match that order.
          final CouponFavorite _item = new CouponFavorite(_tmpMessageId,_tmpChannelId,_tmpCouponId,_tmpCouponImageUrl,_tmpCouponTitle,_tmpCouponTextSummary,_tmpCouponTextDetail,_tmpCouponTextDescription,_tmpCouponDateFrom,_tmpCouponDateTo,_tmpCouponAvailableCount,_tmpCouponCode,_tmpCouponCodeType,_tmpCouponStatus,_tmpIsFavorite,_tmpTags,_tmpTimestamp,_tmpDateSection,_tmpDetailTitle,_tmpDetailText);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, CouponFavorite> getFavoriteAll() {
    final String _sql = "SELECT * FROM FAVORITE_COUPON ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CouponFavorite>() {
      @Override
      public DataSource<Integer, CouponFavorite> create() {
            // The data source pages by row offset and observes FAVORITE_COUPON; the true flag
            // registers that observer at once. When the table changes, the current source is
            // invalidated and the paging library calls create again. The false flag keeps page
            // loads out of a transaction.
            return new LimitOffsetDataSource<CouponFavorite>(database, _statement, false, true, "FAVORITE_COUPON") {
              @Override
              public List<CouponFavorite> convertRows(final SQLiteStatement cursor) {
                final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "message_id");
                final int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "channel_id");
                final int _cursorIndexOfCouponId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_id");
                final int _cursorIndexOfCouponImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_image_url");
                final int _cursorIndexOfCouponTitle = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_title");
                final int _cursorIndexOfCouponTextSummary = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_text_summary");
                final int _cursorIndexOfCouponTextDetail = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_text_detail");
                final int _cursorIndexOfCouponTextDescription = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_text_description");
                final int _cursorIndexOfCouponDateFrom = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_date_from");
                final int _cursorIndexOfCouponDateTo = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_date_to");
                final int _cursorIndexOfCouponAvailableCount = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_available_count");
                final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_code");
                final int _cursorIndexOfCouponCodeType = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_code_type");
                final int _cursorIndexOfCouponStatus = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "coupon_status");
                final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_favorite");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "tags");
                final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
                final int _cursorIndexOfDateSection = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "date_section");
                final int _cursorIndexOfDetailTitle = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "detail_title");
                final int _cursorIndexOfDetailText = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "detail_text");
                final List<CouponFavorite> _result = new ArrayList<CouponFavorite>();
                while (cursor.step()) {
                  final String _tmpMessageId;
                  if (cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                  } else {
                    _tmpMessageId = cursor.getText(_cursorIndexOfMessageId);
                  }
                  final String _tmpChannelId;
                  if (cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                  } else {
                    _tmpChannelId = cursor.getText(_cursorIndexOfChannelId);
                  }
                  final String _tmpCouponId;
                  if (cursor.isNull(_cursorIndexOfCouponId)) {
                    _tmpCouponId = null;
                  } else {
                    _tmpCouponId = cursor.getText(_cursorIndexOfCouponId);
                  }
                  final String _tmpCouponImageUrl;
                  if (cursor.isNull(_cursorIndexOfCouponImageUrl)) {
                    _tmpCouponImageUrl = null;
                  } else {
                    _tmpCouponImageUrl = cursor.getText(_cursorIndexOfCouponImageUrl);
                  }
                  final String _tmpCouponTitle;
                  if (cursor.isNull(_cursorIndexOfCouponTitle)) {
                    _tmpCouponTitle = null;
                  } else {
                    _tmpCouponTitle = cursor.getText(_cursorIndexOfCouponTitle);
                  }
                  final String _tmpCouponTextSummary;
                  if (cursor.isNull(_cursorIndexOfCouponTextSummary)) {
                    _tmpCouponTextSummary = null;
                  } else {
                    _tmpCouponTextSummary = cursor.getText(_cursorIndexOfCouponTextSummary);
                  }
                  final String _tmpCouponTextDetail;
                  if (cursor.isNull(_cursorIndexOfCouponTextDetail)) {
                    _tmpCouponTextDetail = null;
                  } else {
                    _tmpCouponTextDetail = cursor.getText(_cursorIndexOfCouponTextDetail);
                  }
                  final String _tmpCouponTextDescription;
                  if (cursor.isNull(_cursorIndexOfCouponTextDescription)) {
                    _tmpCouponTextDescription = null;
                  } else {
                    _tmpCouponTextDescription = cursor.getText(_cursorIndexOfCouponTextDescription);
                  }
                  final long _tmpCouponDateFrom;
                  _tmpCouponDateFrom = cursor.getLong(_cursorIndexOfCouponDateFrom);
                  final long _tmpCouponDateTo;
                  _tmpCouponDateTo = cursor.getLong(_cursorIndexOfCouponDateTo);
                  final int _tmpCouponAvailableCount;
                  _tmpCouponAvailableCount = (int) (cursor.getLong(_cursorIndexOfCouponAvailableCount));
                  final String _tmpCouponCode;
                  if (cursor.isNull(_cursorIndexOfCouponCode)) {
                    _tmpCouponCode = null;
                  } else {
                    _tmpCouponCode = cursor.getText(_cursorIndexOfCouponCode);
                  }
                  final int _tmpCouponCodeType;
                  _tmpCouponCodeType = (int) (cursor.getLong(_cursorIndexOfCouponCodeType));
                  final int _tmpCouponStatus;
                  _tmpCouponStatus = (int) (cursor.getLong(_cursorIndexOfCouponStatus));
                  final boolean _tmpIsFavorite;
                  final int _tmp;
                  _tmp = (int) (cursor.getLong(_cursorIndexOfIsFavorite));
                  _tmpIsFavorite = _tmp != 0;
                  final String _tmp_1;
                  if (cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = cursor.getText(_cursorIndexOfTags);
                  }
                  final String[] _tmpTags;
                  _tmpTags = arrayConverter.fromString(_tmp_1);
                  final long _tmpTimestamp;
                  _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
                  final String _tmpDateSection;
                  if (cursor.isNull(_cursorIndexOfDateSection)) {
                    _tmpDateSection = null;
                  } else {
                    _tmpDateSection = cursor.getText(_cursorIndexOfDateSection);
                  }
                  final String _tmpDetailTitle;
                  if (cursor.isNull(_cursorIndexOfDetailTitle)) {
                    _tmpDetailTitle = null;
                  } else {
                    _tmpDetailTitle = cursor.getText(_cursorIndexOfDetailTitle);
                  }
                  final String _tmpDetailText;
                  if (cursor.isNull(_cursorIndexOfDetailText)) {
                    _tmpDetailText = null;
                  } else {
                    _tmpDetailText = cursor.getText(_cursorIndexOfDetailText);
                  }
                  final CouponFavorite _item = new CouponFavorite(_tmpMessageId,_tmpChannelId,_tmpCouponId,_tmpCouponImageUrl,_tmpCouponTitle,_tmpCouponTextSummary,_tmpCouponTextDetail,_tmpCouponTextDescription,_tmpCouponDateFrom,_tmpCouponDateTo,_tmpCouponAvailableCount,_tmpCouponCode,_tmpCouponCodeType,_tmpCouponStatus,_tmpIsFavorite,_tmpTags,_tmpTimestamp,_tmpDateSection,_tmpDetailTitle,_tmpDetailText);
                  _result.add(_item);
                }
                return _result;
              }
            };
      }
    };
  }
}
