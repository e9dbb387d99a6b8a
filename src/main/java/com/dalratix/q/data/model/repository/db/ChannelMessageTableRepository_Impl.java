/*
 * Stores, reads and pages ChannelMessage rows in the CHANNEL_MESSAGE table through Room's SQLite
 * driver API. Write methods run their SQL through DBUtil.performBlocking with a writable
 * connection inside a transaction. Read methods use a read-only connection without one. Two
 * adapters built once in the constructor hold the 23-column insert and update statements and their
 * bind logic. Every read path rebuilds each row through the same shared arrayConverter, so tags
 * are encoded and decoded the same way in both directions. One query is exposed as a
 * DataSource.Factory, which the paging library calls again whenever the table changes.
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
import androidx.room.RoomSQLiteQuery;

import com.dalratix.q.data.entity.channel.ChannelMessage;
import com.dalratix.q.data.entity.channel.CouponFavorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Implements ChannelMessageTableRepository on top of one RoomDatabase. Each public method prepares
 * a statement, binds its arguments, steps it and closes it in a finally block, so a statement is
 * released even when binding or stepping throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelMessageTableRepository_Impl implements ChannelMessageTableRepository {
  // The database every method borrows a connection from; it is also passed to the paging source so
  // that source can watch the table.
  private final RoomDatabase db;

  // Built once and reused by insert and insertAll; it pairs the INSERT OR IGNORE text with the
  // binding of all 23 columns.
  private final EntityInsertAdapter<ChannelMessage> insertAdapterOfChannelMessage;

  // One converter instance is shared by both adapters and all readers, so the string written for
  // tags is the same format fromString later parses.
  private final AppDatabase.ArrayConverter arrayConverter = new AppDatabase.ArrayConverter();

  // Built once and reused by update; it binds the same 23 columns as the insert adapter plus the
  // key for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<ChannelMessage> updateAdapterOfChannelMessage;

  public ChannelMessageTableRepository_Impl(RoomDatabase __db) {
    this.db = __db;
    // The bind order below must follow the column list in createQuery exactly: placeholder n
    // receives column n, and a mismatch would silently store values in the wrong columns.
    this.insertAdapterOfChannelMessage = new EntityInsertAdapter<ChannelMessage>() {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would violate a uniqueness or primary key
        // constraint instead of failing, so re-inserting an existing message leaves the stored row
        // unchanged.
        return "INSERT OR IGNORE INTO `CHANNEL_MESSAGE` (`id`,`channel_id`,`title`,`message`,`image_url`,`link_url`,`layout`,`tags`,`is_favorite`,`timestamp`,`date_section`,`coupon_id`,`coupon_image_url`,`coupon_title`,`coupon_text_summary`,`coupon_text_detail`,`coupon_date_from`,`coupon_date_to`,`coupon_available_count`,`coupon_code_type`,`coupon_code`,`coupon_status`,`coupon_text_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, ChannelMessage entity) {
        // Nullable text fields bind SQL NULL when absent; calling bindText with null instead would
        // not store NULL.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getId());
        }
        if (entity.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getChannelId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getMessage());
        }
        if (entity.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getImageUrl());
        }
        if (entity.getLinkUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getLinkUrl());
        }
        // Primitive fields such as layout are bound without a null check because they always carry
        // a value; a missing value is stored as whatever number the entity holds, often 0.
        stmt.bindLong(7, entity.getLayout());
        final String _tmp;
        // The String[] tags are flattened to one text value by arrayConverter; if the converter
        // returns null, the column gets NULL.
        _tmp = arrayConverter.toString(entity.getTags());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getFavoriteAll and updateIsFavorite bind the same encoding.
        _tmp_1 = entity.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, entity.getTimestamp());
        if (entity.getDateSection() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, entity.getDateSection());
        }
        if (entity.getCouponId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, entity.getCouponId());
        }
        if (entity.getCouponImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, entity.getCouponImageUrl());
        }
        if (entity.getCouponTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, entity.getCouponTitle());
        }
        if (entity.getCouponTextSummary() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, entity.getCouponTextSummary());
        }
        if (entity.getCouponTextDetail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, entity.getCouponTextDetail());
        }
        // Coupon dates are stored as plain 64-bit integers, exactly as the entity holds them.
        stmt.bindLong(17, entity.getCouponDateFrom());
        stmt.bindLong(18, entity.getCouponDateTo());
        stmt.bindLong(19, entity.getCouponAvailableCount());
        stmt.bindLong(20, entity.getCouponCodeType());
        if (entity.getCouponCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, entity.getCouponCode());
        }
        stmt.bindLong(22, entity.getCouponStatus());
        if (entity.getCouponTextDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, entity.getCouponTextDescription());
        }
      }
    };
    // Used only by update; it rewrites every column of the row whose id equals the entity's id.
    this.updateAdapterOfChannelMessage = new EntityDeleteOrUpdateAdapter<ChannelMessage>() {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET, where it is rewritten with its own value, and again
        // in WHERE, which selects the row. OR ABORT rolls back this statement if the new values
        // break a constraint, and the error reaches the caller.
        return "UPDATE OR ABORT `CHANNEL_MESSAGE` SET `id` = ?,`channel_id` = ?,`title` = ?,`message` = ?,`image_url` = ?,`link_url` = ?,`layout` = ?,`tags` = ?,`is_favorite` = ?,`timestamp` = ?,`date_section` = ?,`coupon_id` = ?,`coupon_image_url` = ?,`coupon_title` = ?,`coupon_text_summary` = ?,`coupon_text_detail` = ?,`coupon_date_from` = ?,`coupon_date_to` = ?,`coupon_available_count` = ?,`coupon_code_type` = ?,`coupon_code` = ?,`coupon_status` = ?,`coupon_text_description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, ChannelMessage entity) {
        // Placeholders 1 to 23 mirror the insert adapter's binding one for one, so a column added
        // to one adapter must be added to the other in the same position.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getId());
        }
        if (entity.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getChannelId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getMessage());
        }
        if (entity.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getImageUrl());
        }
        if (entity.getLinkUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getLinkUrl());
        }
        stmt.bindLong(7, entity.getLayout());
        final String _tmp;
        _tmp = arrayConverter.toString(entity.getTags());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, entity.getTimestamp());
        if (entity.getDateSection() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, entity.getDateSection());
        }
        if (entity.getCouponId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, entity.getCouponId());
        }
        if (entity.getCouponImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, entity.getCouponImageUrl());
        }
        if (entity.getCouponTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, entity.getCouponTitle());
        }
        if (entity.getCouponTextSummary() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, entity.getCouponTextSummary());
        }
        if (entity.getCouponTextDetail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, entity.getCouponTextDetail());
        }
        stmt.bindLong(17, entity.getCouponDateFrom());
        stmt.bindLong(18, entity.getCouponDateTo());
        stmt.bindLong(19, entity.getCouponAvailableCount());
        stmt.bindLong(20, entity.getCouponCodeType());
        if (entity.getCouponCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, entity.getCouponCode());
        }
        stmt.bindLong(22, entity.getCouponStatus());
        if (entity.getCouponTextDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, entity.getCouponTextDescription());
        }
        // Placeholder 24 is the WHERE key. A null id binds NULL, and `id = NULL` is never true in
        // SQL, so such an update changes no row.
        if (entity.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindText(24, entity.getId());
        }
      }
    };
  }

  // Returns SQLite's rowid of the new row, not the text id column. When OR IGNORE skips a
  // duplicate, nothing changes and the adapter reports -1.
  @Override
  public long insert(final ChannelMessage message) {
    // The flags ask for a writable connection, false for read-only, and for a transaction, true.
    return (Long) DBUtil.performBlocking(db, false, true, (_connection) -> {
      return insertAdapterOfChannelMessage.insertAndReturnId(_connection, message);
    });
  }

  // Each message is bound and stepped in turn within one transaction. Duplicates are skipped one
  // by one, while any other failure undoes the whole batch. An empty list inserts nothing.
  @Override
  public void insertAll(final List<ChannelMessage> messages) {
    // The null return satisfies the block's return type; the caller gets nothing back.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      insertAdapterOfChannelMessage.insert(_connection, messages);
      return null;
    });
  }

  // Returns how many rows the UPDATE changed, which is 0 or 1 when id is unique. For example,
  // updating an entity with id "m1" that is not stored returns 0 and does not insert it.
  @Override
  public int update(final ChannelMessage message) {
    return (Integer) DBUtil.performBlocking(db, false, true, (_connection) -> {
      // handle binds the entity through the update adapter, steps the statement and reports the
      // changed-row count, which the cast back to Integer relies on.
      return updateAdapterOfChannelMessage.handle(_connection, message);
    });
  }

  // Empties the whole table in one statement with no filter and returns no count.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM CHANNEL_MESSAGE";
    // Runs as a write inside a transaction, like every other mutating method here.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes all messages whose channel_id equals the given id, not whose message id does.
  @Override
  public void deleteAllChannelMessage(final String id) {
    final String _sql = "DELETE FROM CHANNEL_MESSAGE WHERE channel_id = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id binds NULL, and `channel_id = NULL` never matches, so the call deletes
        // nothing.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Besides the transaction, the returned Unit.INSTANCE is what the block must yield for this
  // Kotlin-declared interface method; the four arguments are passed through unchanged.
  @Override
  public void deleteAndInsertAll(final List<CouponFavorite> favorites, final List<ChannelMessage> messages,
      final boolean option, final String id) {
    // Runs the interface's default implementation inside a single write transaction.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      ChannelMessageTableRepository.super.deleteAndInsertAll(favorites, messages, option, id);
      return Unit.INSTANCE;
    });
  }

  // The IN list is built with one placeholder per element, so its length changes with the list and
  // it is formed outside the database block. A null listId throws at size() before any connection
  // is used.
  @Override
  public void deleteByIdList(final List<String> listId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CHANNEL_MESSAGE WHERE channel_id IN (");
    // For listId ["a","b","c"] this appends "?,?,?", giving `... IN (?,?,?)`, and the loop below
    // binds indexes 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, listId.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null element binds NULL, which matches no row in an IN test, so it removes nothing.
        // The other elements still apply.
        for (String _item : listId) {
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

  // Keeps the messages of the listed channels and deletes every other one, built the same way as
  // deleteByIdList.
  @Override
  public void deleteByNotIdList(final List<String> listId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows whose channel_id is NULL are never deleted, since `NULL NOT IN (...)` is not true. A
    // null element in the list makes the test yield NULL for every unlisted channel, so such a
    // call deletes nothing.
    _stringBuilder.append("DELETE FROM CHANNEL_MESSAGE WHERE channel_id NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, listId.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound from 1 in list order; _argIndex advances past null elements too,
        // so positions stay aligned with the list.
        for (String _item : listId) {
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

  // Returns every message whose stored flag matches the argument. There is no ORDER BY, so row
  // order is whatever SQLite yields. No match gives an empty list, never null.
  @Override
  public List<ChannelMessage> getFavoriteAll(final boolean isFavorite) {
    final String _sql = "SELECT * FROM CHANNEL_MESSAGE WHERE is_favorite = ?";
    // Reads ask for a read-only connection and no transaction: true, then false.
    return (List<ChannelMessage>) DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The boolean is encoded as 1 or 0 to match how the adapters store is_favorite.
        final int _tmpArg = isFavorite ? 1 : 0;
        _stmt.bindLong(1, _tmpArg);
        // Columns are looked up by name rather than by position, so SELECT * works whatever the
        // table's column order. A column missing from the table throws here before any row is
        // read.
        final int __cursorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int __cursorIndex_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel_id");
        final int __cursorIndex_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int __cursorIndex_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int __cursorIndex_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int __cursorIndex_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_url");
        final int __cursorIndex_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layout");
        final int __cursorIndex_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int __cursorIndex_8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favorite");
        final int __cursorIndex_9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int __cursorIndex_10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_section");
        final int __cursorIndex_11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_id");
        final int __cursorIndex_12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_image_url");
        final int __cursorIndex_13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_title");
        final int __cursorIndex_14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_summary");
        final int __cursorIndex_15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_detail");
        final int __cursorIndex_16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_date_from");
        final int __cursorIndex_17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_date_to");
        final int __cursorIndex_18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_available_count");
        final int __cursorIndex_19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_code_type");
        final int __cursorIndex_20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_code");
        final int __cursorIndex_21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_status");
        final int __cursorIndex_22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_description");
        final List<ChannelMessage> _result = new ArrayList<ChannelMessage>();
        // Each step moves to the next row until it returns false. Text columns check isNull first
        // because reading NULL as text would not yield a Java null.
        while (_stmt.step()) {
          final String _tmpId = _stmt.isNull(__cursorIndex) ? null : _stmt.getText(__cursorIndex);
          final String _tmpChannelId = _stmt.isNull(__cursorIndex_1) ? null : _stmt.getText(__cursorIndex_1);
          final String _tmpTitle = _stmt.isNull(__cursorIndex_2) ? null : _stmt.getText(__cursorIndex_2);
          final String _tmpMessage = _stmt.isNull(__cursorIndex_3) ? null : _stmt.getText(__cursorIndex_3);
          final String _tmpImageUrl = _stmt.isNull(__cursorIndex_4) ? null : _stmt.getText(__cursorIndex_4);
          final String _tmpLinkUrl = _stmt.isNull(__cursorIndex_5) ? null : _stmt.getText(__cursorIndex_5);
          // Integer columns are read as long and narrowed to int where the entity field is an int.
          // A NULL in such a column reads as 0.
          final int _tmpLayout = (int) (_stmt.getLong(__cursorIndex_6));
          final String _tmp = _stmt.isNull(__cursorIndex_7) ? null : _stmt.getText(__cursorIndex_7);
          // fromString turns the stored text back into String[]; a NULL column hands null to the
          // converter.
          final String[] _tmpTags = arrayConverter.fromString(_tmp);
          // Any nonzero stored value counts as true, so the flag decodes as 1 becomes true and 0
          // becomes false.
          final boolean _tmpIsFavorite = (int) (_stmt.getLong(__cursorIndex_8)) != 0;
          final long _tmpTimestamp = _stmt.getLong(__cursorIndex_9);
          final String _tmpDateSection = _stmt.isNull(__cursorIndex_10) ? null : _stmt.getText(__cursorIndex_10);
          final String _tmpCouponId = _stmt.isNull(__cursorIndex_11) ? null : _stmt.getText(__cursorIndex_11);
          final String _tmpCouponImageUrl = _stmt.isNull(__cursorIndex_12) ? null : _stmt.getText(__cursorIndex_12);
          final String _tmpCouponTitle = _stmt.isNull(__cursorIndex_13) ? null : _stmt.getText(__cursorIndex_13);
          final String _tmpCouponTextSummary = _stmt.isNull(__cursorIndex_14) ? null : _stmt.getText(__cursorIndex_14);
          final String _tmpCouponTextDetail = _stmt.isNull(__cursorIndex_15) ? null : _stmt.getText(__cursorIndex_15);
          final long _tmpCouponDateFrom = _stmt.getLong(__cursorIndex_16);
          final long _tmpCouponDateTo = _stmt.getLong(__cursorIndex_17);
          final int _tmpCouponAvailableCount = (int) (_stmt.getLong(__cursorIndex_18));
          final int _tmpCouponCodeType = (int) (_stmt.getLong(__cursorIndex_19));
          final String _tmpCouponCode = _stmt.isNull(__cursorIndex_20) ? null : _stmt.getText(__cursorIndex_20);
          final int _tmpCouponStatus = (int) (_stmt.getLong(__cursorIndex_21));
          final String _tmpCouponTextDescription = _stmt.isNull(__cursorIndex_22) ? null : _stmt.getText(__cursorIndex_22);
          _result.add(new ChannelMessage(_tmpId,_tmpChannelId,_tmpTitle,_tmpMessage,_tmpImageUrl,_tmpLinkUrl,_tmpLayout,_tmpTags,_tmpIsFavorite,_tmpTimestamp,_tmpDateSection,_tmpCouponId,_tmpCouponImageUrl,_tmpCouponTitle,_tmpCouponTextSummary,_tmpCouponTextDetail,_tmpCouponDateFrom,_tmpCouponDateTo,_tmpCouponAvailableCount,_tmpCouponCodeType,_tmpCouponCode,_tmpCouponStatus,_tmpCouponTextDescription));
        }
        // The list holds one entity per matched row in step order.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows whose id column equals the argument. A null id binds NULL and matches nothing,
  // giving 0.
  @Override
  public int getMessageIdCount(final String id) {
    final String _sql = "SELECT COUNT(*) from CHANNEL_MESSAGE WHERE id = ?";
    return (Integer) DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        final int _result;
        // COUNT(*) always yields one row, so the else branch only guards against step returning
        // false. The count is narrowed from long to int.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks a message up by coupon_id, not by message id. Only the first row stepped is returned,
  // and without ORDER BY which of several matching rows comes first is not fixed. It returns null
  // when none match or when id is null.
  @Override
  public ChannelMessage getMessageCoupon(final String id) {
    final String _sql = "SELECT * FROM CHANNEL_MESSAGE WHERE coupon_id = ?";
    return (ChannelMessage) DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        final int __cursorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int __cursorIndex_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel_id");
        final int __cursorIndex_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int __cursorIndex_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int __cursorIndex_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int __cursorIndex_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_url");
        final int __cursorIndex_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layout");
        final int __cursorIndex_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int __cursorIndex_8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favorite");
        final int __cursorIndex_9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int __cursorIndex_10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_section");
        final int __cursorIndex_11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_id");
        final int __cursorIndex_12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_image_url");
        final int __cursorIndex_13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_title");
        final int __cursorIndex_14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_summary");
        final int __cursorIndex_15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_detail");
        final int __cursorIndex_16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_date_from");
        final int __cursorIndex_17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_date_to");
        final int __cursorIndex_18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_available_count");
        final int __cursorIndex_19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_code_type");
        final int __cursorIndex_20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_code");
        final int __cursorIndex_21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_status");
        final int __cursorIndex_22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coupon_text_description");
        final ChannelMessage _result;
        // A single step reads at most one row; any further matches are left unread when the
        // statement closes.
        if (_stmt.step()) {
          final String _tmpId = _stmt.isNull(__cursorIndex) ? null : _stmt.getText(__cursorIndex);
          final String _tmpChannelId = _stmt.isNull(__cursorIndex_1) ? null : _stmt.getText(__cursorIndex_1);
          final String _tmpTitle = _stmt.isNull(__cursorIndex_2) ? null : _stmt.getText(__cursorIndex_2);
          final String _tmpMessage = _stmt.isNull(__cursorIndex_3) ? null : _stmt.getText(__cursorIndex_3);
          final String _tmpImageUrl = _stmt.isNull(__cursorIndex_4) ? null : _stmt.getText(__cursorIndex_4);
          final String _tmpLinkUrl = _stmt.isNull(__cursorIndex_5) ? null : _stmt.getText(__cursorIndex_5);
          final int _tmpLayout = (int) (_stmt.getLong(__cursorIndex_6));
          final String _tmp = _stmt.isNull(__cursorIndex_7) ? null : _stmt.getText(__cursorIndex_7);
          final String[] _tmpTags = arrayConverter.fromString(_tmp);
          final boolean _tmpIsFavorite = (int) (_stmt.getLong(__cursorIndex_8)) != 0;
          final long _tmpTimestamp = _stmt.getLong(__cursorIndex_9);
          final String _tmpDateSection = _stmt.isNull(__cursorIndex_10) ? null : _stmt.getText(__cursorIndex_10);
          final String _tmpCouponId = _stmt.isNull(__cursorIndex_11) ? null : _stmt.getText(__cursorIndex_11);
          final String _tmpCouponImageUrl = _stmt.isNull(__cursorIndex_12) ? null : _stmt.getText(__cursorIndex_12);
          final String _tmpCouponTitle = _stmt.isNull(__cursorIndex_13) ? null : _stmt.getText(__cursorIndex_13);
          final String _tmpCouponTextSummary = _stmt.isNull(__cursorIndex_14) ? null : _stmt.getText(__cursorIndex_14);
          final String _tmpCouponTextDetail = _stmt.isNull(__cursorIndex_15) ? null : _stmt.getText(__cursorIndex_15);
          final long _tmpCouponDateFrom = _stmt.getLong(__cursorIndex_16);
          final long _tmpCouponDateTo = _stmt.getLong(__cursorIndex_17);
          final int _tmpCouponAvailableCount = (int) (_stmt.getLong(__cursorIndex_18));
          final int _tmpCouponCodeType = (int) (_stmt.getLong(__cursorIndex_19));
          final String _tmpCouponCode = _stmt.isNull(__cursorIndex_20) ? null : _stmt.getText(__cursorIndex_20);
          final int _tmpCouponStatus = (int) (_stmt.getLong(__cursorIndex_21));
          final String _tmpCouponTextDescription = _stmt.isNull(__cursorIndex_22) ? null : _stmt.getText(__cursorIndex_22);
          _result = new ChannelMessage(_tmpId,_tmpChannelId,_tmpTitle,_tmpMessage,_tmpImageUrl,_tmpLinkUrl,_tmpLayout,_tmpTags,_tmpIsFavorite,_tmpTimestamp,_tmpDateSection,_tmpCouponId,_tmpCouponImageUrl,_tmpCouponTitle,_tmpCouponTextSummary,_tmpCouponTextDetail,_tmpCouponDateFrom,_tmpCouponDateTo,_tmpCouponAvailableCount,_tmpCouponCodeType,_tmpCouponCode,_tmpCouponStatus,_tmpCouponTextDescription);
        } else {
          // No matching row yields null, so callers must handle a missing coupon.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the favorite flag on every message sharing this coupon_id. It can change several rows, or
  // none when couponId is null or unknown, and reports no count.
  @Override
  public void updateIsFavorite(final String couponId, final boolean isFavorite) {
    final String _sql = "UPDATE CHANNEL_MESSAGE SET is_favorite = ? WHERE coupon_id = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The flag goes to placeholder 1 and the coupon id to placeholder 2, following their order
        // in the SQL text.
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

  // Builds a factory of pageable sources over one channel's messages, largest timestamp first. No
  // query runs here; rows are loaded only when a created source is asked for a page.
  @Override
  public DataSource.Factory<Integer, ChannelMessage> getChannelMessageByChannelId(final String channelId) {
    final String _sql = "SELECT * FROM CHANNEL_MESSAGE WHERE channel_id = ? ORDER BY timestamp DESC";
    // The query object is acquired and bound once, with one argument, and every source the factory
    // creates reuses it. The channel id is therefore fixed for this factory, and a different
    // channel needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    // The paging library calls create() again for a fresh source after the previous one is
    // invalidated, so each source starts from a new load.
    return new DataSource.Factory<Integer, ChannelMessage>() {
      @Override
      public DataSource<Integer, ChannelMessage> create() {
        // The source pages the query with LIMIT and OFFSET. The false is the in-transaction flag
        // and the true registers the table observer right away. Naming CHANNEL_MESSAGE makes any
        // write to that table invalidate this source, so inserts, updates and deletes from the
        // methods above trigger a reload.
        return new LimitOffsetDataSource<ChannelMessage>(db, _statement, false, true, "CHANNEL_MESSAGE") {
          @Override
          public List<ChannelMessage> convertRows(SQLiteStatement stmt) {
            final int __cursorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            final int __cursorIndex_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "channel_id");
            final int __cursorIndex_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            final int __cursorIndex_3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "message");
            final int __cursorIndex_4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "image_url");
            final int __cursorIndex_5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "link_url");
            final int __cursorIndex_6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "layout");
            final int __cursorIndex_7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tags");
            final int __cursorIndex_8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_favorite");
            final int __cursorIndex_9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            final int __cursorIndex_10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_section");
            final int __cursorIndex_11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_id");
            final int __cursorIndex_12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_image_url");
            final int __cursorIndex_13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_title");
            final int __cursorIndex_14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_text_summary");
            final int __cursorIndex_15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_text_detail");
            final int __cursorIndex_16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_date_from");
            final int __cursorIndex_17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_date_to");
            final int __cursorIndex_18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_available_count");
            final int __cursorIndex_19 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_code_type");
            final int __cursorIndex_20 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_code");
            final int __cursorIndex_21 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_status");
            final int __cursorIndex_22 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coupon_text_description");
            final List<ChannelMessage> _result = new ArrayList<ChannelMessage>();
            // convertRows receives the statement positioned before a page's rows and turns each
            // one into an entity. Column indexes are resolved again on every page.
            while (stmt.step()) {
              final ChannelMessage _item;
              final String _tmpId;
              if (stmt.isNull(__cursorIndex)) {
                _tmpId = null;
              } else {
                _tmpId = stmt.getText(__cursorIndex);
              }
              final String _tmpChannelId;
              if (stmt.isNull(__cursorIndex_1)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = stmt.getText(__cursorIndex_1);
              }
              final String _tmpTitle;
              if (stmt.isNull(__cursorIndex_2)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(__cursorIndex_2);
              }
              final String _tmpMessage;
              if (stmt.isNull(__cursorIndex_3)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = stmt.getText(__cursorIndex_3);
              }
              final String _tmpImageUrl;
              if (stmt.isNull(__cursorIndex_4)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = stmt.getText(__cursorIndex_4);
              }
              final String _tmpLinkUrl;
              if (stmt.isNull(__cursorIndex_5)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = stmt.getText(__cursorIndex_5);
              }
              final int _tmpLayout;
              _tmpLayout = (int) (stmt.getLong(__cursorIndex_6));
              final String[] _tmpTags;
              final String _tmp;
              if (stmt.isNull(__cursorIndex_7)) {
                _tmp = null;
              } else {
                _tmp = stmt.getText(__cursorIndex_7);
              }
              // Tags use the same shared converter as the other readers, so pages decode tags
              // exactly as getFavoriteAll and getMessageCoupon do.
              _tmpTags = arrayConverter.fromString(_tmp);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = (int) (stmt.getLong(__cursorIndex_8));
              // Nonzero means favorite, matching the 1/0 encoding used when binding.
              _tmpIsFavorite = _tmp_1 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = stmt.getLong(__cursorIndex_9);
              final String _tmpDateSection;
              if (stmt.isNull(__cursorIndex_10)) {
                _tmpDateSection = null;
              } else {
                _tmpDateSection = stmt.getText(__cursorIndex_10);
              }
              final String _tmpCouponId;
              if (stmt.isNull(__cursorIndex_11)) {
                _tmpCouponId = null;
              } else {
                _tmpCouponId = stmt.getText(__cursorIndex_11);
              }
              final String _tmpCouponImageUrl;
              if (stmt.isNull(__cursorIndex_12)) {
                _tmpCouponImageUrl = null;
              } else {
                _tmpCouponImageUrl = stmt.getText(__cursorIndex_12);
              }
              final String _tmpCouponTitle;
              if (stmt.isNull(__cursorIndex_13)) {
                _tmpCouponTitle = null;
              } else {
                _tmpCouponTitle = stmt.getText(__cursorIndex_13);
              }
              final String _tmpCouponTextSummary;
              if (stmt.isNull(__cursorIndex_14)) {
                _tmpCouponTextSummary = null;
              } else {
                _tmpCouponTextSummary = stmt.getText(__cursorIndex_14);
              }
              final String _tmpCouponTextDetail;
              if (stmt.isNull(__cursorIndex_15)) {
                _tmpCouponTextDetail = null;
              } else {
                _tmpCouponTextDetail = stmt.getText(__cursorIndex_15);
              }
              final long _tmpCouponDateFrom;
              _tmpCouponDateFrom = stmt.getLong(__cursorIndex_16);
              final long _tmpCouponDateTo;
              _tmpCouponDateTo = stmt.getLong(__cursorIndex_17);
              final int _tmpCouponAvailableCount;
              _tmpCouponAvailableCount = (int) (stmt.getLong(__cursorIndex_18));
              final int _tmpCouponCodeType;
              _tmpCouponCodeType = (int) (stmt.getLong(__cursorIndex_19));
              final String _tmpCouponCode;
              if (stmt.isNull(__cursorIndex_20)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = stmt.getText(__cursorIndex_20);
              }
              final int _tmpCouponStatus;
              _tmpCouponStatus = (int) (stmt.getLong(__cursorIndex_21));
              final String _tmpCouponTextDescription;
              if (stmt.isNull(__cursorIndex_22)) {
                _tmpCouponTextDescription = null;
              } else {
                _tmpCouponTextDescription = stmt.getText(__cursorIndex_22);
              }
              // Constructor arguments follow the entity's parameter order, which differs from
              // nothing in the table only by coincidence of naming. Keep this list in step with
              // the other two readers when a field is added.
              _item = new ChannelMessage(_tmpId,_tmpChannelId,_tmpTitle,_tmpMessage,_tmpImageUrl,_tmpLinkUrl,_tmpLayout,_tmpTags,_tmpIsFavorite,_tmpTimestamp,_tmpDateSection,_tmpCouponId,_tmpCouponImageUrl,_tmpCouponTitle,_tmpCouponTextSummary,_tmpCouponTextDetail,_tmpCouponDateFrom,_tmpCouponDateTo,_tmpCouponAvailableCount,_tmpCouponCodeType,_tmpCouponCode,_tmpCouponStatus,_tmpCouponTextDescription);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns an empty list, so nothing has to supply a converter from outside. The only converter
  // used, arrayConverter, is constructed by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
