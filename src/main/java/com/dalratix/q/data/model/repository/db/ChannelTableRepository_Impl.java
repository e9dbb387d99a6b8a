/*
 * Maps Channel objects to rows of the CHANNEL table and back through the Room and androidx.sqlite
 * connection APIs. Writes use two adapters built once in the constructor (an insert that skips
 * conflicting rows and a full-row update keyed by id) plus hand-prepared UPDATE and DELETE
 * statements, and each write runs inside DBUtil.performBlocking with a transaction. The single-row
 * and id-list reads run read-only without a transaction and rebuild values column by column. Reads
 * turn 0/1 integers back into booleans and decode the three array columns with the same converter
 * instances the writers use to encode them. getAll instead returns a paging factory whose data
 * sources fetch sorted pages only when asked.
 */
package com.dalratix.q.data.model.repository.db;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import android.content.Context;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalratix.q.data.entity.channel.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The unchecked suppression covers casts of performBlocking results, such as the List<String>
 * casts below, whose element type cannot be checked at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelTableRepository_Impl implements ChannelTableRepository {
  // Database handle that every query runs against; performBlocking obtains its connection from it,
  // and the paging sources built in getAll watch it for CHANNEL changes.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; its column list and bind
  // positions define the 22-column row layout, which the readers match by column name rather than
  // by position.
  private final EntityInsertAdapter<Channel> __insertAdapterOfChannel;

  // Encodes the user_tags and link_text string arrays to one text value on write and decodes them
  // on read; the same instance serves both directions, so the stored form and the decoded form
  // stay consistent.
  private final AppDatabase.ArrayConverter __arrayConverter = new AppDatabase.ArrayConverter();

  // Separate converter used only for the link_url column, both when binding getLinkUrls() and when
  // rebuilding the link URL array from a row.
  private final Channel.LinkArrayConverter __linkArrayConverter = new Channel.LinkArrayConverter();

  // Full-row update adapter that rewrites all 22 columns of the row whose id equals the Channel's
  // id and reports how many rows changed.
  private final EntityDeleteOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  // Stores the database and builds the two statement adapters; nothing touches the database until
  // a repository method is called.
  public ChannelTableRepository_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE means a row that would break a constraint on CHANNEL is skipped instead of
    // raising an error, and any row already stored stays exactly as it was.
    this.__insertAdapterOfChannel = new EntityInsertAdapter<Channel>() {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions used in bind: position 1 is id, 4 is
        // registered_date, 13 is link_url and 22 is is_official. Adding a column means changing
        // this list, both bind methods, the update SQL and both row readers together.
        return "INSERT OR IGNORE INTO `CHANNEL` (`id`,`name`,`icon_url`,`registered_date`,`user_tags`,`background_image_url`,`description_short`,`description_long`,`latitude`,`longitude`,`address`,`description_route`,`link_url`,`link_text`,`expiration_time`,`last_open_time`,`is_notification_on`,`has_new_message`,`latest_message_id`,`latest_message_content`,`latest_message_timestamp`,`is_official`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, Channel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getIconUrl());
        }
        stmt.bindLong(4, value.getRegisteredDate());
        // Each array is first collapsed into one string by the converter; if the converter yields
        // null, the column stores NULL, and on read that null is passed back to fromString rather
        // than handled here.
        final String _tmp = __arrayConverter.toString(value.getUserTags());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, _tmp);
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getBackgroundImageUrl());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getDescriptionLong());
        }
        // Latitude and longitude are bound as doubles and read back with a cast to float; every
        // float converts exactly to double, so a value that started as a float returns unchanged.
        stmt.bindDouble(9, value.getLatitude());
        stmt.bindDouble(10, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getAddress());
        }
        if (value.getDescriptionRoute() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getDescriptionRoute());
        }
        // link_url goes through the link converter while link_text below uses the general array
        // converter; binding them with swapped converters would store text that the readers then
        // decode with the wrong one.
        final String _tmp_1 = __linkArrayConverter.toString(value.getLinkUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, _tmp_1);
        }
        final String _tmp_2 = __arrayConverter.toString(value.getLinkTexts());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, _tmp_2);
        }
        // expiration_time is the only nullable number in the row: a null Long stores NULL, and the
        // readers return null for it instead of 0.
        if (value.getExpirationTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getExpirationTime());
        }
        stmt.bindLong(16, value.getLastOpenTime());
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true, and
        // getNotificationIds filters on the literal 1.
        final int _tmp_3 = value.isNotificationOn() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.getHasNewMessage() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getLatestMessageId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindText(19, value.getLatestMessageId());
        }
        if (value.getLatestMessageContent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindText(20, value.getLatestMessageContent());
        }
        stmt.bindLong(21, value.getLatestMessageTimestamp());
        final int _tmp_5 = value.isOfficial() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
      }
    };
    // UPDATE OR ABORT makes a constraint conflict fail the statement with an exception, unlike the
    // insert adapter, which skips the row silently.
    this.__updateAdapterOfChannel = new EntityDeleteOrUpdateAdapter<Channel>() {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE with the same bound value, so the row keeps its id;
        // a Channel whose id matches no row changes nothing.
        return "UPDATE OR ABORT `CHANNEL` SET `id` = ?,`name` = ?,`icon_url` = ?,`registered_date` = ?,`user_tags` = ?,`background_image_url` = ?,`description_short` = ?,`description_long` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`description_route` = ?,`link_url` = ?,`link_text` = ?,`expiration_time` = ?,`last_open_time` = ?,`is_notification_on` = ?,`has_new_message` = ?,`latest_message_id` = ?,`latest_message_content` = ?,`latest_message_timestamp` = ?,`is_official` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, Channel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getIconUrl());
        }
        stmt.bindLong(4, value.getRegisteredDate());
        final String _tmp = __arrayConverter.toString(value.getUserTags());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, _tmp);
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getBackgroundImageUrl());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getDescriptionLong());
        }
        stmt.bindDouble(9, value.getLatitude());
        stmt.bindDouble(10, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getAddress());
        }
        if (value.getDescriptionRoute() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getDescriptionRoute());
        }
        final String _tmp_1 = __linkArrayConverter.toString(value.getLinkUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, _tmp_1);
        }
        final String _tmp_2 = __arrayConverter.toString(value.getLinkTexts());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, _tmp_2);
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getExpirationTime());
        }
        stmt.bindLong(16, value.getLastOpenTime());
        final int _tmp_3 = value.isNotificationOn() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.getHasNewMessage() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getLatestMessageId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindText(19, value.getLatestMessageId());
        }
        if (value.getLatestMessageContent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindText(20, value.getLatestMessageContent());
        }
        stmt.bindLong(21, value.getLatestMessageTimestamp());
        final int _tmp_5 = value.isOfficial() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        // Argument of the WHERE clause
        if (value.getId() == null) {
          // A null id binds NULL, and id = NULL is never true in SQL, so such an update touches no
          // row.
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, value.getId());
        }
      }
    };
  }

  // Blocks the calling thread while the insert runs in a write transaction and returns the id the
  // adapter reports; because of OR IGNORE, a conflicting Channel adds no row.
  @Override
  public long insert(final Channel channel) {
    return (Long) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _tmp = __insertAdapterOfChannel.insertAndReturnId(_connection, channel);
      return _tmp;
    });
  }

  @Override
  public void insertAll(final Context context, final Channel... channels) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ChannelTableRepository.super.insertAll(context,channels);
      // The block must return a value, so Unit.INSTANCE is returned and then discarded.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CHANNEL";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws; every method
        // below follows the same prepare, try, close pattern.
        _stmt.close();
      }
    });
  }

  @Override
  public void setChannelStatus(final String channelId, final boolean isEnable) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE CHANNEL SET is_notification_on = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isEnable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, channelId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateNewMessageIcon(final String id, final boolean hasNewMessage) {
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE CHANNEL SET has_new_message = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = hasNewMessage ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        // The count is read on the same connection right after step, before any other statement
        // runs on it, so it belongs to this UPDATE.
        final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int update(final Channel channel) {
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total +=__updateAdapterOfChannel.handle(_connection, channel);
      return _total;
    });
  }

  @Override
  public int updateOnlyServerInformation(final String id, final String name, final String iconUrl,
      final String userTags, final String backgroundImageUrl, final String descriptionShort,
      final String descriptionLong, final float latitude, final float longitude, final String address,
      final String descriptionRoute, final String linkUrl, final String linkText, final Long expirationTime,
      final String latestMessageId, final String latestMessageContent, final long latestMessageTimestamp,
      final int isOfficial) {
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // userTags, linkUrl and linkText are bound exactly as given, without going through the
      // converters, so the strings passed here are what fromString will decode the next time the
      // row is read.
      final String _sql = "UPDATE CHANNEL SET name = ?, icon_url = ?, user_tags = ?, background_image_url = ?, description_short = ?, description_long = ?, latitude = ?, longitude = ?, address = ?, description_route = ?, link_url = ?, link_text = ?, expiration_time = ?, latest_message_id = ?, latest_message_content = ?, latest_message_timestamp = ?, is_official = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (iconUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, iconUrl);
        }
        _argIndex = 3;
        if (userTags == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userTags);
        }
        _argIndex = 4;
        if (backgroundImageUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, backgroundImageUrl);
        }
        _argIndex = 5;
        if (descriptionShort == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, descriptionShort);
        }
        _argIndex = 6;
        if (descriptionLong == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, descriptionLong);
        }
        _argIndex = 7;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, longitude);
        _argIndex = 9;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, address);
        }
        _argIndex = 10;
        if (descriptionRoute == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, descriptionRoute);
        }
        _argIndex = 11;
        if (linkUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, linkUrl);
        }
        _argIndex = 12;
        if (linkText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, linkText);
        }
        _argIndex = 13;
        // A null expirationTime stores NULL, which the readers turn back into a null Long.
        if (expirationTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expirationTime);
        }
        _argIndex = 14;
        if (latestMessageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, latestMessageId);
        }
        _argIndex = 15;
        if (latestMessageContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, latestMessageContent);
        }
        _argIndex = 16;
        _stmt.bindLong(_argIndex, latestMessageTimestamp);
        _argIndex = 17;
        // isOfficial is an int bound directly; the readers map 0 to false and any other value to
        // true, so 2, for example, reads back as true.
        _stmt.bindLong(_argIndex, isOfficial);
        _argIndex = 18;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        // Returns the rows changed by this UPDATE, 0 when no row has the given id or when id is
        // null.
        final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Channel> getAll() {
    final String _sql = "SELECT * FROM CHANNEL ORDER BY last_open_time DESC";
    // One query object with zero bind arguments is acquired here and shared by every data source
    // the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Channel>() {
      @Override
      public DataSource<Integer, Channel> create() {
        // LimitOffsetDataSource pages through this query with LIMIT and OFFSET and watches the
        // CHANNEL table, so a write to CHANNEL invalidates the current source and the paging
        // library obtains a new one through create().
        return new LimitOffsetDataSource<Channel>(__db, _statement, false, true, "CHANNEL") {
          @Override
          public List<Channel> convertRows(final SQLiteStatement resultSet) {
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "id");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "name");
            final int _cursorIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "icon_url");
            final int _cursorIndexOfRegisteredDate = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "registered_date");
            final int _cursorIndexOfUserTags = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "user_tags");
            final int _cursorIndexOfBackgroundImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "background_image_url");
            final int _cursorIndexOfDescriptionShort = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "description_short");
            final int _cursorIndexOfDescriptionLong = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "description_long");
            final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "latitude");
            final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "longitude");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "address");
            final int _cursorIndexOfDescriptionRoute = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "description_route");
            final int _cursorIndexOfLinkUrls = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "link_url");
            final int _cursorIndexOfLinkTexts = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "link_text");
            final int _cursorIndexOfExpirationTime = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "expiration_time");
            final int _cursorIndexOfLastOpenTime = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "last_open_time");
            final int _cursorIndexOfIsNotificationOn = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "is_notification_on");
            final int _cursorIndexOfHasNewMessage = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "has_new_message");
            final int _cursorIndexOfLatestMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "latest_message_id");
            final int _cursorIndexOfLatestMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "latest_message_content");
            final int _cursorIndexOfLatestMessageTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "latest_message_timestamp");
            final int _cursorIndexOfIsOfficial = SQLiteStatementUtil.getColumnIndexOrThrow(resultSet, "is_official");
            final List<Channel> _result = new ArrayList<Channel>();
            // Each stepped row becomes one Channel, so the list length equals the page's row
            // count, and an empty page yields an empty list.
            while (resultSet.step()) {
              final Channel _item;
              final String _tmpId;
              if (resultSet.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = resultSet.getText(_cursorIndexOfId);
              }
              final String _tmpName;
              if (resultSet.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = resultSet.getText(_cursorIndexOfName);
              }
              final String _tmpIconUrl;
              if (resultSet.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = resultSet.getText(_cursorIndexOfIconUrl);
              }
              final int _tmpRegisteredDate;
              // The column is read as a long and narrowed to int, keeping only the low 32 bits; a
              // stored 4294967296, for instance, would read back as 0.
              _tmpRegisteredDate = (int) (resultSet.getLong(_cursorIndexOfRegisteredDate));
              final String[] _tmpUserTags;
              final String _tmp;
              if (resultSet.isNull(_cursorIndexOfUserTags)) {
                _tmp = null;
              } else {
                _tmp = resultSet.getText(_cursorIndexOfUserTags);
              }
              // The raw text, or null for a NULL column, goes to the same converter that encoded
              // it on write.
              _tmpUserTags = __arrayConverter.fromString(_tmp);
              final String _tmpBackgroundImageUrl;
              if (resultSet.isNull(_cursorIndexOfBackgroundImageUrl)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = resultSet.getText(_cursorIndexOfBackgroundImageUrl);
              }
              final String _tmpDescriptionShort;
              if (resultSet.isNull(_cursorIndexOfDescriptionShort)) {
                _tmpDescriptionShort = null;
              } else {
                _tmpDescriptionShort = resultSet.getText(_cursorIndexOfDescriptionShort);
              }
              final String _tmpDescriptionLong;
              if (resultSet.isNull(_cursorIndexOfDescriptionLong)) {
                _tmpDescriptionLong = null;
              } else {
                _tmpDescriptionLong = resultSet.getText(_cursorIndexOfDescriptionLong);
              }
              final float _tmpLatitude;
              // The double read from the column is narrowed to float to fit the Channel field.
              _tmpLatitude = (float) (resultSet.getDouble(_cursorIndexOfLatitude));
              final float _tmpLongitude;
              _tmpLongitude = (float) (resultSet.getDouble(_cursorIndexOfLongitude));
              final String _tmpAddress;
              if (resultSet.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = resultSet.getText(_cursorIndexOfAddress);
              }
              final String _tmpDescriptionRoute;
              if (resultSet.isNull(_cursorIndexOfDescriptionRoute)) {
                _tmpDescriptionRoute = null;
              } else {
                _tmpDescriptionRoute = resultSet.getText(_cursorIndexOfDescriptionRoute);
              }
              final String[] _tmpLinkUrls;
              final String _tmp_1;
              if (resultSet.isNull(_cursorIndexOfLinkUrls)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = resultSet.getText(_cursorIndexOfLinkUrls);
              }
              // Decoded with the link converter, matching the one used when binding link_url.
              _tmpLinkUrls = __linkArrayConverter.fromString(_tmp_1);
              final String[] _tmpLinkTexts;
              final String _tmp_2;
              if (resultSet.isNull(_cursorIndexOfLinkTexts)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = resultSet.getText(_cursorIndexOfLinkTexts);
              }
              _tmpLinkTexts = __arrayConverter.fromString(_tmp_2);
              final Long _tmpExpirationTime;
              if (resultSet.isNull(_cursorIndexOfExpirationTime)) {
                _tmpExpirationTime = null;
              } else {
                // NULL stays null here instead of becoming 0, keeping "no expiration" distinct
                // from a zero time.
                _tmpExpirationTime = resultSet.getLong(_cursorIndexOfExpirationTime);
              }
              final long _tmpLastOpenTime;
              _tmpLastOpenTime = resultSet.getLong(_cursorIndexOfLastOpenTime);
              final boolean _tmpIsNotificationOn;
              final int _tmp_3;
              _tmp_3 = (int) (resultSet.getLong(_cursorIndexOfIsNotificationOn));
              // Compared with 0 rather than with 1, so any nonzero stored value reads as true.
              _tmpIsNotificationOn = _tmp_3 != 0;
              final boolean _tmpHasNewMessage;
              final int _tmp_4;
              _tmp_4 = (int) (resultSet.getLong(_cursorIndexOfHasNewMessage));
              _tmpHasNewMessage = _tmp_4 != 0;
              final String _tmpLatestMessageId;
              if (resultSet.isNull(_cursorIndexOfLatestMessageId)) {
                _tmpLatestMessageId = null;
              } else {
                _tmpLatestMessageId = resultSet.getText(_cursorIndexOfLatestMessageId);
              }
              final String _tmpLatestMessageContent;
              if (resultSet.isNull(_cursorIndexOfLatestMessageContent)) {
                _tmpLatestMessageContent = null;
              } else {
                _tmpLatestMessageContent = resultSet.getText(_cursorIndexOfLatestMessageContent);
              }
              final long _tmpLatestMessageTimestamp;
              _tmpLatestMessageTimestamp = resultSet.getLong(_cursorIndexOfLatestMessageTimestamp);
              final boolean _tmpIsOfficial;
              final int _tmp_5;
              _tmp_5 = (int) (resultSet.getLong(_cursorIndexOfIsOfficial));
              _tmpIsOfficial = _tmp_5 != 0;
              // Arguments must follow the Channel constructor's parameter order; swapping two
              // neighbours of the same type, such as latitude and longitude, would still compile
              // but would put the values in the wrong fields.
              _item = new Channel(_tmpId,_tmpName,_tmpIconUrl,_tmpRegisteredDate,_tmpUserTags,_tmpBackgroundImageUrl,_tmpDescriptionShort,_tmpDescriptionLong,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpDescriptionRoute,_tmpLinkUrls,_tmpLinkTexts,_tmpExpirationTime,_tmpLastOpenTime,_tmpIsNotificationOn,_tmpHasNewMessage,_tmpLatestMessageId,_tmpLatestMessageContent,_tmpLatestMessageTimestamp,_tmpIsOfficial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Channel getChannel(final String channelId) {
    final String _sql = "SELECT * FROM CHANNEL WHERE id = ?";
    return (Channel) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, channelId);
        }
        // Same column-by-name lookup as in getAll, done once before the single step.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_url");
        final int _cursorIndexOfRegisteredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registered_date");
        final int _cursorIndexOfUserTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_tags");
        final int _cursorIndexOfBackgroundImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_image_url");
        final int _cursorIndexOfDescriptionShort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description_short");
        final int _cursorIndexOfDescriptionLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description_long");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _cursorIndexOfDescriptionRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description_route");
        final int _cursorIndexOfLinkUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_url");
        final int _cursorIndexOfLinkTexts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_text");
        final int _cursorIndexOfExpirationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_time");
        final int _cursorIndexOfLastOpenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_open_time");
        final int _cursorIndexOfIsNotificationOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_notification_on");
        final int _cursorIndexOfHasNewMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_new_message");
        final int _cursorIndexOfLatestMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latest_message_id");
        final int _cursorIndexOfLatestMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latest_message_content");
        final int _cursorIndexOfLatestMessageTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latest_message_timestamp");
        final int _cursorIndexOfIsOfficial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_official");
        final Channel _result;
        // Only one step is taken, so if several rows shared the id, only the first one returned
        // would be used.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_cursorIndexOfIconUrl);
          }
          final int _tmpRegisteredDate;
          _tmpRegisteredDate = (int) (_stmt.getLong(_cursorIndexOfRegisteredDate));
          final String[] _tmpUserTags;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfUserTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfUserTags);
          }
          _tmpUserTags = __arrayConverter.fromString(_tmp);
          final String _tmpBackgroundImageUrl;
          if (_stmt.isNull(_cursorIndexOfBackgroundImageUrl)) {
            _tmpBackgroundImageUrl = null;
          } else {
            _tmpBackgroundImageUrl = _stmt.getText(_cursorIndexOfBackgroundImageUrl);
          }
          final String _tmpDescriptionShort;
          if (_stmt.isNull(_cursorIndexOfDescriptionShort)) {
            _tmpDescriptionShort = null;
          } else {
            _tmpDescriptionShort = _stmt.getText(_cursorIndexOfDescriptionShort);
          }
          final String _tmpDescriptionLong;
          if (_stmt.isNull(_cursorIndexOfDescriptionLong)) {
            _tmpDescriptionLong = null;
          } else {
            _tmpDescriptionLong = _stmt.getText(_cursorIndexOfDescriptionLong);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_cursorIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_cursorIndexOfLongitude));
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
          }
          final String _tmpDescriptionRoute;
          if (_stmt.isNull(_cursorIndexOfDescriptionRoute)) {
            _tmpDescriptionRoute = null;
          } else {
            _tmpDescriptionRoute = _stmt.getText(_cursorIndexOfDescriptionRoute);
          }
          final String[] _tmpLinkUrls;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfLinkUrls)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfLinkUrls);
          }
          _tmpLinkUrls = __linkArrayConverter.fromString(_tmp_1);
          final String[] _tmpLinkTexts;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfLinkTexts)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfLinkTexts);
          }
          _tmpLinkTexts = __arrayConverter.fromString(_tmp_2);
          final Long _tmpExpirationTime;
          if (_stmt.isNull(_cursorIndexOfExpirationTime)) {
            _tmpExpirationTime = null;
          } else {
            _tmpExpirationTime = _stmt.getLong(_cursorIndexOfExpirationTime);
          }
          final long _tmpLastOpenTime;
          _tmpLastOpenTime = _stmt.getLong(_cursorIndexOfLastOpenTime);
          final boolean _tmpIsNotificationOn;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsNotificationOn));
          _tmpIsNotificationOn = _tmp_3 != 0;
          final boolean _tmpHasNewMessage;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfHasNewMessage));
          _tmpHasNewMessage = _tmp_4 != 0;
          final String _tmpLatestMessageId;
          if (_stmt.isNull(_cursorIndexOfLatestMessageId)) {
            _tmpLatestMessageId = null;
          } else {
            _tmpLatestMessageId = _stmt.getText(_cursorIndexOfLatestMessageId);
          }
          final String _tmpLatestMessageContent;
          if (_stmt.isNull(_cursorIndexOfLatestMessageContent)) {
            _tmpLatestMessageContent = null;
          } else {
            _tmpLatestMessageContent = _stmt.getText(_cursorIndexOfLatestMessageContent);
          }
          final long _tmpLatestMessageTimestamp;
          _tmpLatestMessageTimestamp = _stmt.getLong(_cursorIndexOfLatestMessageTimestamp);
          final boolean _tmpIsOfficial;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsOfficial));
          _tmpIsOfficial = _tmp_5 != 0;
          _result = new Channel(_tmpId,_tmpName,_tmpIconUrl,_tmpRegisteredDate,_tmpUserTags,_tmpBackgroundImageUrl,_tmpDescriptionShort,_tmpDescriptionLong,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpDescriptionRoute,_tmpLinkUrls,_tmpLinkTexts,_tmpExpirationTime,_tmpLastOpenTime,_tmpIsNotificationOn,_tmpHasNewMessage,_tmpLatestMessageId,_tmpLatestMessageContent,_tmpLatestMessageTimestamp,_tmpIsOfficial);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getNotificationIds() {
    final String _sql = "SELECT id FROM CHANNEL WHERE is_notification_on = 1";
    return (List<String>) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL id is added as a null entry rather than skipped, so callers may see nulls in
          // the list.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getAllId() {
    final String _sql = "SELECT id FROM CHANNEL";
    return (List<String>) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countUserChannel(final String userId) {
    final String _sql = "SELECT COUNT(*) FROM CHANNEL WHERE id != ?";
    return (Integer) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _result;
        // COUNT(*) returns exactly one row, so the 0 branch is reached only if no row comes back
        // at all.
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

  @Override
  public void deleteByIdList(final List<String> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [a, b, c] the statement becomes DELETE FROM CHANNEL WHERE id IN (?,?,?), and the
    // loop below binds a, b and c to positions 1 to 3.
    _stringBuilder.append("DELETE FROM CHANNEL WHERE id IN (");
    final int _inputSize = idList.size();
    // One placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // _argIndex starts at 1 and advances once per item, null items included, so every
        // placeholder receives exactly one list element in iteration order.
        for (String _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // An empty list produces id IN (), which SQLite accepts and which matches no row, so
        // nothing is deleted.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByNotIdList(final List<String> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CHANNEL WHERE id NOT IN (");
    final int _inputSize = idList.size();
    // One placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // If any item is null, id NOT IN (..., NULL) can never be true in SQL, so the statement
        // deletes no row at all.
        for (String _item : idList) {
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

  // Returns an empty list; the two converters this class uses are constructed in its own field
  // initializers instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
