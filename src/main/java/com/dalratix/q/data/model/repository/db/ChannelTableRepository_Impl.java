package com.dalratix.q.data.model.repository.db;

import android.content.Context;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalratix.q.data.entity.channel.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o5.n_2;

/**
 * This repository maps Channel objects to the 22-column CHANNEL table. Each read and write keeps
 * the same column set and the same converters on both sides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelTableRepository_Impl implements ChannelTableRepository {
  // All statements run through this database, which is given once at construction.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Channel> __insertAdapterOfChannel;

  // Each repository creates its own converter instances. Both adapters and both readers share
  // them.
  private final AppDatabase.ArrayConverter __arrayConverter = new AppDatabase.ArrayConverter();

  private final Channel.LinkArrayConverter __linkArrayConverter = new Channel.LinkArrayConverter();

  private final EntityDeleteOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  // Both adapters are built once here and reused for every call. They hold no per-call state
  // beyond the Channel passed to bind.
  public ChannelTableRepository_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChannel = new EntityInsertAdapter<Channel>() {
      @Override
      public String createQuery() {
        // With OR IGNORE a row that breaks a table constraint is skipped and the existing row is
        // kept unchanged. Callers cannot assume every insert wrote a row.
        return "INSERT OR IGNORE INTO `CHANNEL` (`id`,`name`,`icon_url`,`registered_date`,`user_tags`,`background_image_url`,`description_short`,`description_long`,`latitude`,`longitude`,`address`,`description_route`,`link_url`,`link_text`,`expiration_time`,`last_open_time`,`is_notification_on`,`has_new_message`,`latest_message_id`,`latest_message_content`,`latest_message_timestamp`,`is_official`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes 1 to 22 follow the order of the column list in createQuery. If a column is
      // reordered or added there, every index after it must move too.
      @Override
      public void bind(y0.c_2 stmt, Channel value) {
        if (value.getId() == null) {
          stmt.e(1);
        } else {
          stmt.x(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.e(2);
        } else {
          stmt.x(2, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.e(3);
        } else {
          stmt.x(3, value.getIconUrl());
        }
        stmt.c(4, value.getRegisteredDate());
        // Both directions must pair each column with the same converter: user_tags and link_text
        // use __arrayConverter and link_url uses __linkArrayConverter. If the pairing is swapped
        // on one side only, stored arrays stop round-tripping.
        final String _tmp = __arrayConverter.toString(value.getUserTags());
        if (_tmp == null) {
          stmt.e(5);
        } else {
          stmt.x(5, _tmp);
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.e(6);
        } else {
          stmt.x(6, value.getBackgroundImageUrl());
        }
        if (value.getDescriptionShort() == null) {
          stmt.e(7);
        } else {
          stmt.x(7, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.e(8);
        } else {
          stmt.x(8, value.getDescriptionLong());
        }
        stmt.a(9, value.getLatitude());
        stmt.a(10, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.e(11);
        } else {
          stmt.x(11, value.getAddress());
        }
        if (value.getDescriptionRoute() == null) {
          stmt.e(12);
        } else {
          stmt.x(12, value.getDescriptionRoute());
        }
        final String _tmp_1 = __linkArrayConverter.toString(value.getLinkUrls());
        if (_tmp_1 == null) {
          stmt.e(13);
        } else {
          stmt.x(13, _tmp_1);
        }
        final String _tmp_2 = __arrayConverter.toString(value.getLinkTexts());
        if (_tmp_2 == null) {
          stmt.e(14);
        } else {
          stmt.x(14, _tmp_2);
        }
        // expiration_time is the only nullable numeric column. A null expiration stays distinct
        // from 0, whereas the other timestamps are primitives and always hold a number.
        if (value.getExpirationTime() == null) {
          stmt.e(15);
        } else {
          stmt.c(15, value.getExpirationTime());
        }
        stmt.c(16, value.getLastOpenTime());
        // Booleans are stored as 1 or 0. On read, any non-zero value counts as true.
        final int _tmp_3 = value.isNotificationOn() ? 1 : 0;
        stmt.c(17, _tmp_3);
        final int _tmp_4 = value.getHasNewMessage() ? 1 : 0;
        stmt.c(18, _tmp_4);
        if (value.getLatestMessageId() == null) {
          stmt.e(19);
        } else {
          stmt.x(19, value.getLatestMessageId());
        }
        if (value.getLatestMessageContent() == null) {
          stmt.e(20);
        } else {
          stmt.x(20, value.getLatestMessageContent());
        }
        stmt.c(21, value.getLatestMessageTimestamp());
        final int _tmp_5 = value.isOfficial() ? 1 : 0;
        stmt.c(22, _tmp_5);
      }
    };
    this.__updateAdapterOfChannel = new EntityDeleteOrUpdateAdapter<Channel>() {
      @Override
      public String createQuery() {
        // Every column is overwritten from the passed object, including local state such as
        // last_open_time, is_notification_on and has_new_message, so a stale Channel undoes newer
        // changes to those columns. The new id and the WHERE id both come from the same getId(),
        // so this never moves a row to another id.
        return "UPDATE OR ABORT `CHANNEL` SET `id` = ?,`name` = ?,`icon_url` = ?,`registered_date` = ?,`user_tags` = ?,`background_image_url` = ?,`description_short` = ?,`description_long` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`description_route` = ?,`link_url` = ?,`link_text` = ?,`expiration_time` = ?,`last_open_time` = ?,`is_notification_on` = ?,`has_new_message` = ?,`latest_message_id` = ?,`latest_message_content` = ?,`latest_message_timestamp` = ?,`is_official` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(y0.c_2 stmt, Channel value) {
        if (value.getId() == null) {
          stmt.e(1);
        } else {
          stmt.x(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.e(2);
        } else {
          stmt.x(2, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.e(3);
        } else {
          stmt.x(3, value.getIconUrl());
        }
        stmt.c(4, value.getRegisteredDate());
        final String _tmp = __arrayConverter.toString(value.getUserTags());
        if (_tmp == null) {
          stmt.e(5);
        } else {
          stmt.x(5, _tmp);
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.e(6);
        } else {
          stmt.x(6, value.getBackgroundImageUrl());
        }
        if (value.getDescriptionShort() == null) {
          stmt.e(7);
        } else {
          stmt.x(7, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.e(8);
        } else {
          stmt.x(8, value.getDescriptionLong());
        }
        stmt.a(9, value.getLatitude());
        stmt.a(10, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.e(11);
        } else {
          stmt.x(11, value.getAddress());
        }
        if (value.getDescriptionRoute() == null) {
          stmt.e(12);
        } else {
          stmt.x(12, value.getDescriptionRoute());
        }
        final String _tmp_1 = __linkArrayConverter.toString(value.getLinkUrls());
        if (_tmp_1 == null) {
          stmt.e(13);
        } else {
          stmt.x(13, _tmp_1);
        }
        final String _tmp_2 = __arrayConverter.toString(value.getLinkTexts());
        if (_tmp_2 == null) {
          stmt.e(14);
        } else {
          stmt.x(14, _tmp_2);
        }
        if (value.getExpirationTime() == null) {
          stmt.e(15);
        } else {
          stmt.c(15, value.getExpirationTime());
        }
        stmt.c(16, value.getLastOpenTime());
        final int _tmp_3 = value.isNotificationOn() ? 1 : 0;
        stmt.c(17, _tmp_3);
        final int _tmp_4 = value.getHasNewMessage() ? 1 : 0;
        stmt.c(18, _tmp_4);
        if (value.getLatestMessageId() == null) {
          stmt.e(19);
        } else {
          stmt.x(19, value.getLatestMessageId());
        }
        if (value.getLatestMessageContent() == null) {
          stmt.e(20);
        } else {
          stmt.x(20, value.getLatestMessageContent());
        }
        stmt.c(21, value.getLatestMessageTimestamp());
        final int _tmp_5 = value.isOfficial() ? 1 : 0;
        stmt.c(22, _tmp_5);
        // Argument of the WHERE clause
        if (value.getId() == null) {
          stmt.e(23);
        } else {
          stmt.x(23, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Channel channel) {
    return (Long) android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      // The adapter's id is boxed and then unboxed by the cast on return.
      long _tmp = __insertAdapterOfChannel.insertAndReturnId(_connection, channel);
      return _tmp;
    });
  }

  @Override
  public void insertAll(final Context context, final Channel... channels) {
    android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      // The interface's default insertAll is reused as it stands. This override only runs it
      // inside the same wrapper call used by the other writes.
      ChannelTableRepository.super.insertAll(context,channels);
      return x5.k_2.a;
    });
  }

  @Override
  public void deleteAll() {
    android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every channel row is removed.
      final String _sql = "DELETE FROM CHANNEL";
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        _stmt.V();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void setChannelStatus(final String channelId, final boolean isEnable) {
    android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      // Nothing is returned, so callers cannot tell whether channelId matched a row.
      // updateNewMessageIcon, by contrast, returns an int.
      final String _sql = "UPDATE CHANNEL SET is_notification_on = ? WHERE id = ?";
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isEnable ? 1 : 0;
        _stmt.c(_argIndex, _tmp);
        _argIndex = 2;
        if (channelId == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, channelId);
        }
        _stmt.V();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateNewMessageIcon(final String id, final boolean hasNewMessage) {
    return (Integer) android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE CHANNEL SET has_new_message = ? WHERE id = ?";
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = hasNewMessage ? 1 : 0;
        _stmt.c(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, id);
        }
        _stmt.V();
        // The count is taken on the same connection right after the UPDATE runs, before the
        // statement is closed, and narrowed to int.
        final int _result = (int) (h3.d_2.o(_connection));
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int update(final Channel channel) {
    return (Integer) android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      int _total = 0;
      // The total starts at 0 and adds the single result of the update adapter for this one
      // channel.
      _total +=__updateAdapterOfChannel.handle(_connection, channel);
      return _total;
    });
  }

  // Only server-owned columns are written here; registered_date, last_open_time,
  // is_notification_on and has_new_message keep their stored values, unlike update(), which
  // rewrites all 22 columns. userTags, linkUrl and linkText arrive already encoded and are stored
  // as given, so they must use the same encoding the readers decode with: user_tags and link_text
  // through __arrayConverter, link_url through __linkArrayConverter.
  @Override
  public int updateOnlyServerInformation(final String id, final String name, final String iconUrl,
      final String userTags, final String backgroundImageUrl, final String descriptionShort,
      final String descriptionLong, final float latitude, final float longitude, final String address,
      final String descriptionRoute, final String linkUrl, final String linkText, final Long expirationTime,
      final String latestMessageId, final String latestMessageContent, final long latestMessageTimestamp,
      final int isOfficial) {
    return (Integer) android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE CHANNEL SET name = ?, icon_url = ?, user_tags = ?, background_image_url = ?, description_short = ?, description_long = ?, latitude = ?, longitude = ?, address = ?, description_route = ?, link_url = ?, link_text = ?, expiration_time = ?, latest_message_id = ?, latest_message_content = ?, latest_message_timestamp = ?, is_official = ? WHERE id = ?";
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, name);
        }
        _argIndex = 2;
        if (iconUrl == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, iconUrl);
        }
        _argIndex = 3;
        if (userTags == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, userTags);
        }
        _argIndex = 4;
        if (backgroundImageUrl == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, backgroundImageUrl);
        }
        _argIndex = 5;
        if (descriptionShort == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, descriptionShort);
        }
        _argIndex = 6;
        if (descriptionLong == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, descriptionLong);
        }
        _argIndex = 7;
        _stmt.a(_argIndex, latitude);
        _argIndex = 8;
        _stmt.a(_argIndex, longitude);
        _argIndex = 9;
        if (address == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, address);
        }
        _argIndex = 10;
        if (descriptionRoute == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, descriptionRoute);
        }
        _argIndex = 11;
        if (linkUrl == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, linkUrl);
        }
        _argIndex = 12;
        if (linkText == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, linkText);
        }
        _argIndex = 13;
        if (expirationTime == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.c(_argIndex, expirationTime);
        }
        _argIndex = 14;
        if (latestMessageId == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, latestMessageId);
        }
        _argIndex = 15;
        if (latestMessageContent == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, latestMessageContent);
        }
        _argIndex = 16;
        _stmt.c(_argIndex, latestMessageTimestamp);
        _argIndex = 17;
        // isOfficial is bound as the raw int given. Pass 1 or 0 so the value matches how insert
        // and update store the flag; readers treat any non-zero value as true.
        _stmt.c(_argIndex, isOfficial);
        // id is bound last because it fills the WHERE placeholder, the 18th, even though it is the
        // first parameter.
        _argIndex = 18;
        if (id == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, id);
        }
        _stmt.V();
        final int _result = (int) (h3.d_2.o(_connection));
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public l0.p_2 getAll() {
    // Rows come most recently opened first. Rows with equal last_open_time have no guaranteed
    // order among themselves.
    final String _sql = "SELECT * FROM CHANNEL ORDER BY last_open_time DESC";
    // The query object is built once and shared by every create() call on the returned value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, _sql);
    return new l0.p_2() {
      @Override
      public t0.c_2 create() {
        return new t0.c_2(__db, _statement, false, true, "CHANNEL") {
          @Override
          public List<Channel> convertRows(final y0.c_2 resultSet) {
            // Column positions are looked up by name once per result, before the loop. This keeps
            // `SELECT *` working whatever the physical column order.
            final int _cursorIndexOfId = h6.i.q(resultSet, "id");
            final int _cursorIndexOfName = h6.i.q(resultSet, "name");
            final int _cursorIndexOfIconUrl = h6.i.q(resultSet, "icon_url");
            final int _cursorIndexOfRegisteredDate = h6.i.q(resultSet, "registered_date");
            final int _cursorIndexOfUserTags = h6.i.q(resultSet, "user_tags");
            final int _cursorIndexOfBackgroundImageUrl = h6.i.q(resultSet, "background_image_url");
            final int _cursorIndexOfDescriptionShort = h6.i.q(resultSet, "description_short");
            final int _cursorIndexOfDescriptionLong = h6.i.q(resultSet, "description_long");
            final int _cursorIndexOfLatitude = h6.i.q(resultSet, "latitude");
            final int _cursorIndexOfLongitude = h6.i.q(resultSet, "longitude");
            final int _cursorIndexOfAddress = h6.i.q(resultSet, "address");
            final int _cursorIndexOfDescriptionRoute = h6.i.q(resultSet, "description_route");
            final int _cursorIndexOfLinkUrls = h6.i.q(resultSet, "link_url");
            final int _cursorIndexOfLinkTexts = h6.i.q(resultSet, "link_text");
            final int _cursorIndexOfExpirationTime = h6.i.q(resultSet, "expiration_time");
            final int _cursorIndexOfLastOpenTime = h6.i.q(resultSet, "last_open_time");
            final int _cursorIndexOfIsNotificationOn = h6.i.q(resultSet, "is_notification_on");
            final int _cursorIndexOfHasNewMessage = h6.i.q(resultSet, "has_new_message");
            final int _cursorIndexOfLatestMessageId = h6.i.q(resultSet, "latest_message_id");
            final int _cursorIndexOfLatestMessageContent = h6.i.q(resultSet, "latest_message_content");
            final int _cursorIndexOfLatestMessageTimestamp = h6.i.q(resultSet, "latest_message_timestamp");
            final int _cursorIndexOfIsOfficial = h6.i.q(resultSet, "is_official");
            final List<Channel> _result = new ArrayList<Channel>();
            while (resultSet.V()) {
              final Channel _item;
              final String _tmpId;
              if (resultSet.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = resultSet.K(_cursorIndexOfId);
              }
              final String _tmpName;
              if (resultSet.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = resultSet.K(_cursorIndexOfName);
              }
              final String _tmpIconUrl;
              if (resultSet.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = resultSet.K(_cursorIndexOfIconUrl);
              }
              final int _tmpRegisteredDate;
              // The stored value is narrowed with an (int) cast. A value outside int range wraps:
              // 3000000000 comes back as -1294967296.
              _tmpRegisteredDate = (int) (resultSet.getLong(_cursorIndexOfRegisteredDate));
              final String[] _tmpUserTags;
              final String _tmp;
              if (resultSet.isNull(_cursorIndexOfUserTags)) {
                _tmp = null;
              } else {
                _tmp = resultSet.K(_cursorIndexOfUserTags);
              }
              _tmpUserTags = __arrayConverter.fromString(_tmp);
              final String _tmpBackgroundImageUrl;
              if (resultSet.isNull(_cursorIndexOfBackgroundImageUrl)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = resultSet.K(_cursorIndexOfBackgroundImageUrl);
              }
              final String _tmpDescriptionShort;
              if (resultSet.isNull(_cursorIndexOfDescriptionShort)) {
                _tmpDescriptionShort = null;
              } else {
                _tmpDescriptionShort = resultSet.K(_cursorIndexOfDescriptionShort);
              }
              final String _tmpDescriptionLong;
              if (resultSet.isNull(_cursorIndexOfDescriptionLong)) {
                _tmpDescriptionLong = null;
              } else {
                _tmpDescriptionLong = resultSet.K(_cursorIndexOfDescriptionLong);
              }
              final float _tmpLatitude;
              // Coordinates are read as double and narrowed back to float. A float widened to
              // double and narrowed again is unchanged, so values written from Channel's floats
              // come back exactly.
              _tmpLatitude = (float) (resultSet.getDouble(_cursorIndexOfLatitude));
              final float _tmpLongitude;
              _tmpLongitude = (float) (resultSet.getDouble(_cursorIndexOfLongitude));
              final String _tmpAddress;
              if (resultSet.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = resultSet.K(_cursorIndexOfAddress);
              }
              final String _tmpDescriptionRoute;
              if (resultSet.isNull(_cursorIndexOfDescriptionRoute)) {
                _tmpDescriptionRoute = null;
              } else {
                _tmpDescriptionRoute = resultSet.K(_cursorIndexOfDescriptionRoute);
              }
              final String[] _tmpLinkUrls;
              final String _tmp_1;
              if (resultSet.isNull(_cursorIndexOfLinkUrls)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = resultSet.K(_cursorIndexOfLinkUrls);
              }
              _tmpLinkUrls = __linkArrayConverter.fromString(_tmp_1);
              final String[] _tmpLinkTexts;
              final String _tmp_2;
              if (resultSet.isNull(_cursorIndexOfLinkTexts)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = resultSet.K(_cursorIndexOfLinkTexts);
              }
              _tmpLinkTexts = __arrayConverter.fromString(_tmp_2);
              final Long _tmpExpirationTime;
              if (resultSet.isNull(_cursorIndexOfExpirationTime)) {
                _tmpExpirationTime = null;
              } else {
                _tmpExpirationTime = resultSet.getLong(_cursorIndexOfExpirationTime);
              }
              final long _tmpLastOpenTime;
              _tmpLastOpenTime = resultSet.getLong(_cursorIndexOfLastOpenTime);
              final boolean _tmpIsNotificationOn;
              final int _tmp_3;
              _tmp_3 = (int) (resultSet.getLong(_cursorIndexOfIsNotificationOn));
              _tmpIsNotificationOn = _tmp_3 != 0;
              final boolean _tmpHasNewMessage;
              final int _tmp_4;
              _tmp_4 = (int) (resultSet.getLong(_cursorIndexOfHasNewMessage));
              _tmpHasNewMessage = _tmp_4 != 0;
              final String _tmpLatestMessageId;
              if (resultSet.isNull(_cursorIndexOfLatestMessageId)) {
                _tmpLatestMessageId = null;
              } else {
                _tmpLatestMessageId = resultSet.K(_cursorIndexOfLatestMessageId);
              }
              final String _tmpLatestMessageContent;
              if (resultSet.isNull(_cursorIndexOfLatestMessageContent)) {
                _tmpLatestMessageContent = null;
              } else {
                _tmpLatestMessageContent = resultSet.K(_cursorIndexOfLatestMessageContent);
              }
              final long _tmpLatestMessageTimestamp;
              _tmpLatestMessageTimestamp = resultSet.getLong(_cursorIndexOfLatestMessageTimestamp);
              final boolean _tmpIsOfficial;
              final int _tmp_5;
              _tmp_5 = (int) (resultSet.getLong(_cursorIndexOfIsOfficial));
              _tmpIsOfficial = _tmp_5 != 0;
              // The arguments follow the parameter order of Channel's 22-argument constructor.
              // Several adjacent ones share a type, so a swap compiles silently.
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
    // Only the first matching row is read. When no row has this id the result is null, so callers
    // must handle a missing channel.
    return (Channel) android.support.v4.media.session.b_2.u(__db, true, false, (_connection) -> {
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        int _argIndex = 1;
        if (channelId == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, channelId);
        }
        final int _cursorIndexOfId = h6.i.q(_stmt, "id");
        final int _cursorIndexOfName = h6.i.q(_stmt, "name");
        final int _cursorIndexOfIconUrl = h6.i.q(_stmt, "icon_url");
        final int _cursorIndexOfRegisteredDate = h6.i.q(_stmt, "registered_date");
        final int _cursorIndexOfUserTags = h6.i.q(_stmt, "user_tags");
        final int _cursorIndexOfBackgroundImageUrl = h6.i.q(_stmt, "background_image_url");
        final int _cursorIndexOfDescriptionShort = h6.i.q(_stmt, "description_short");
        final int _cursorIndexOfDescriptionLong = h6.i.q(_stmt, "description_long");
        final int _cursorIndexOfLatitude = h6.i.q(_stmt, "latitude");
        final int _cursorIndexOfLongitude = h6.i.q(_stmt, "longitude");
        final int _cursorIndexOfAddress = h6.i.q(_stmt, "address");
        final int _cursorIndexOfDescriptionRoute = h6.i.q(_stmt, "description_route");
        final int _cursorIndexOfLinkUrls = h6.i.q(_stmt, "link_url");
        final int _cursorIndexOfLinkTexts = h6.i.q(_stmt, "link_text");
        final int _cursorIndexOfExpirationTime = h6.i.q(_stmt, "expiration_time");
        final int _cursorIndexOfLastOpenTime = h6.i.q(_stmt, "last_open_time");
        final int _cursorIndexOfIsNotificationOn = h6.i.q(_stmt, "is_notification_on");
        final int _cursorIndexOfHasNewMessage = h6.i.q(_stmt, "has_new_message");
        final int _cursorIndexOfLatestMessageId = h6.i.q(_stmt, "latest_message_id");
        final int _cursorIndexOfLatestMessageContent = h6.i.q(_stmt, "latest_message_content");
        final int _cursorIndexOfLatestMessageTimestamp = h6.i.q(_stmt, "latest_message_timestamp");
        final int _cursorIndexOfIsOfficial = h6.i.q(_stmt, "is_official");
        final Channel _result;
        if (_stmt.V()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.K(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.K(_cursorIndexOfName);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.K(_cursorIndexOfIconUrl);
          }
          final int _tmpRegisteredDate;
          _tmpRegisteredDate = (int) (_stmt.getLong(_cursorIndexOfRegisteredDate));
          final String[] _tmpUserTags;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfUserTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.K(_cursorIndexOfUserTags);
          }
          _tmpUserTags = __arrayConverter.fromString(_tmp);
          final String _tmpBackgroundImageUrl;
          if (_stmt.isNull(_cursorIndexOfBackgroundImageUrl)) {
            _tmpBackgroundImageUrl = null;
          } else {
            _tmpBackgroundImageUrl = _stmt.K(_cursorIndexOfBackgroundImageUrl);
          }
          final String _tmpDescriptionShort;
          if (_stmt.isNull(_cursorIndexOfDescriptionShort)) {
            _tmpDescriptionShort = null;
          } else {
            _tmpDescriptionShort = _stmt.K(_cursorIndexOfDescriptionShort);
          }
          final String _tmpDescriptionLong;
          if (_stmt.isNull(_cursorIndexOfDescriptionLong)) {
            _tmpDescriptionLong = null;
          } else {
            _tmpDescriptionLong = _stmt.K(_cursorIndexOfDescriptionLong);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_cursorIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_cursorIndexOfLongitude));
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.K(_cursorIndexOfAddress);
          }
          final String _tmpDescriptionRoute;
          if (_stmt.isNull(_cursorIndexOfDescriptionRoute)) {
            _tmpDescriptionRoute = null;
          } else {
            _tmpDescriptionRoute = _stmt.K(_cursorIndexOfDescriptionRoute);
          }
          final String[] _tmpLinkUrls;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfLinkUrls)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.K(_cursorIndexOfLinkUrls);
          }
          _tmpLinkUrls = __linkArrayConverter.fromString(_tmp_1);
          final String[] _tmpLinkTexts;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfLinkTexts)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.K(_cursorIndexOfLinkTexts);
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
            _tmpLatestMessageId = _stmt.K(_cursorIndexOfLatestMessageId);
          }
          final String _tmpLatestMessageContent;
          if (_stmt.isNull(_cursorIndexOfLatestMessageContent)) {
            _tmpLatestMessageContent = null;
          } else {
            _tmpLatestMessageContent = _stmt.K(_cursorIndexOfLatestMessageContent);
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
    // Only rows whose flag is exactly 1 are listed, while the readers treat any non-zero value as
    // on. A row holding 2 therefore counts as on in getAll and getChannel but is missing here.
    // Values written by this class are always 0 or 1.
    final String _sql = "SELECT id FROM CHANNEL WHERE is_notification_on = 1";
    return (List<String>) android.support.v4.media.session.b_2.u(__db, true, false, (_connection) -> {
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.V()) {
          final String _item;
          // Index 0 is the only selected column. A NULL id is kept as a null entry rather than
          // skipped, so the list size equals the row count.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.K(0);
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
    return (List<String>) android.support.v4.media.session.b_2.u(__db, true, false, (_connection) -> {
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.V()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.K(0);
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
    // This counts rows whose id differs from userId. For ids A, B and U with userId U the result
    // is 2. Rows whose id is NULL are not counted, because `NULL != x` is not true in SQL.
    final String _sql = "SELECT COUNT(*) FROM CHANNEL WHERE id != ?";
    return (Integer) android.support.v4.media.session.b_2.u(__db, true, false, (_connection) -> {
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.e(_argIndex);
        } else {
          _stmt.x(_argIndex, userId);
        }
        final int _result;
        // COUNT(*) always yields one row, so the 0 branch is a fallback.
        if (_stmt.V()) {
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
    // The SQL is built outside the lambda from the list size at this moment, and the loop below
    // binds whatever idList holds when it runs. The list must not change size in between, or the
    // number of placeholders and bound values will differ. A list longer than SQLite's
    // host-parameter limit makes statement preparation fail.
    final StringBuilder _stringBuilder = v.e_2.c("DELETE FROM CHANNEL WHERE id IN (");
    final int _inputSize = idList.size();
    // One placeholder per id
    n_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        // The index advances once per item, null items included, so each value stays lined up with
        // its placeholder.
        int _argIndex = 1;
        for (String _item : idList) {
          if (_item == null) {
            _stmt.e(_argIndex);
          } else {
            _stmt.x(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.V();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByNotIdList(final List<String> idList) {
    // If idList is empty and no placeholder is written, SQLite reads `id NOT IN ()` as true for
    // every row, so every channel is deleted. A null idList throws NullPointerException at size()
    // before anything runs.
    final StringBuilder _stringBuilder = v.e_2.c("DELETE FROM CHANNEL WHERE id NOT IN (");
    final int _inputSize = idList.size();
    // One placeholder per id
    n_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    android.support.v4.media.session.b_2.u(__db, false, true, (_connection) -> {
      final y0.c_2 _stmt = _connection.c0(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idList) {
          if (_item == null) {
            _stmt.e(_argIndex);
          } else {
            _stmt.x(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.V();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // This returns an immutable empty list. The converters used by this class are its own field
  // instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
