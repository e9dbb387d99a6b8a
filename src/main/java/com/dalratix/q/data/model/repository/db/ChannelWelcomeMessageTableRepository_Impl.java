/*
 * Room-backed implementation of ChannelWelcomeMessageTableRepository in which each repository
 * method runs a private helper through DBUtil.performBlocking, read-only without a transaction for
 * the lookup and inside a transaction for every write. The insert goes through an adapter built
 * once in the constructor, while the deletes, the lookup and the two updates prepare their own
 * SQL, bind arguments by position, step once and close the statement in a finally block. The two
 * list-based deletes build their SQL in the public method, with one placeholder per list element,
 * and hand it to a helper that binds the elements in the same order.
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

import com.dalratix.q.data.entity.channel.ChannelWelcomeMessage;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;





public final class ChannelWelcomeMessageTableRepository_Impl implements ChannelWelcomeMessageTableRepository {
   private final RoomDatabase __db;
   private final EntityInsertAdapter<ChannelWelcomeMessage> insertAdapter;

   public ChannelWelcomeMessageTableRepository_Impl(RoomDatabase __db) {
      this.__db = __db;
      // INSERT OR IGNORE leaves an existing row for the same channel_id untouched, so changing a
      // stored message goes through updateOnlyServerInformation instead.
      this.insertAdapter = new EntityInsertAdapter<ChannelWelcomeMessage>() {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `CHANNEL_WELCOME_MESSAGE` (`channel_id`,`title`,`message`,`image_url`,`layout`,`timestamp`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, ChannelWelcomeMessage entity) {
            // One local is reused for the four nullable text columns, each bound as NULL or text
            // at positions 1 to 4 in the column order of the query.
            String value = entity.getChannelId();
            if(value == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value);
            }

            value = entity.getTitle();
            if(value == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, value);
            }

            value = entity.getMessage();
            if(value == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, value);
            }

            value = entity.getImageUrl();
            if(value == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, value);
            }

            // layout is widened from int to the long that integer binding takes; timestamp is
            // already a long.
            statement.bindLong(5, (long)entity.getLayout());
            statement.bindLong(6, entity.getTimestamp());
         }
      };
   }

   /**
    * Every column maps to SQLite text or integer, so no type converters are listed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   /**
    * Removes every row with one statement; the null return only fills the callback's result type.
    */
   private static Object deleteAllRows(SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("DELETE FROM CHANNEL_WELCOME_MESSAGE");
         try {
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Binds list element i at placeholder i+1 in iteration order, so the list must be the one whose
    * size built the placeholders. Example: ids a and b give IN (?,?), with a bound at 1 and b at
    * 2. An empty list binds nothing.
    */
   private static Object deleteIdsIn(String sql, List<String> channelIdList, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare(sql);
         try {
            Iterator<String> iterator = channelIdList.iterator();
            int _argIndex = 1;
            while(iterator.hasNext()) {
               String channelId = iterator.next();
               if(channelId == null) {
                  statement.bindNull(_argIndex);
               } else {
                  statement.bindText(_argIndex, channelId);
               }
               // Placeholders are numbered from 1, so the index starts at 1 and moves once per
               // element.
               _argIndex++;
            }
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same binding as deleteIdsIn, applied to the NOT IN statement; a null element makes NOT IN
    * unknown for every row, so nothing is deleted.
    */
   private static Object deleteIdsNotIn(String sql, List<String> channelIdList, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare(sql);
         try {
            Iterator<String> iterator = channelIdList.iterator();
            int _argIndex = 1;
            while(iterator.hasNext()) {
               String channelId = iterator.next();
               if(channelId == null) {
                  statement.bindNull(_argIndex);
               } else {
                  statement.bindText(_argIndex, channelId);
               }
               _argIndex++;
            }
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Deletes the single row keyed by channelId; an unknown id deletes nothing.
    */
   private static Object deleteByChannelId(String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("DELETE FROM CHANNEL_WELCOME_MESSAGE WHERE channel_id = ?");
         try {
            if(channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, channelId);
            }
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads only the first result row; channel_id is the primary key, so there is at most one row
    * and the ORDER BY cannot change which row comes back.
    */
   private static ChannelWelcomeMessage queryByChannelId(String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("SELECT * FROM CHANNEL_WELCOME_MESSAGE WHERE channel_id = ? ORDER BY timestamp DESC");
         ChannelWelcomeMessage result;
         try {
            if(channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, channelId);
            }

            // Column positions are looked up by name so SELECT * may return the columns in any
            // order; a missing column throws.
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
            int _columnIndexOfLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "layout");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            // step reports whether a row exists; without one the result stays null.
            boolean hasRow = statement.step();
            String noValue = null;
            result = null;
            if(hasRow) {
               String rowChannelId = statement.isNull(_columnIndexOfChannelId) ? null : statement.getText(_columnIndexOfChannelId);
               String title = statement.isNull(_columnIndexOfTitle) ? null : statement.getText(_columnIndexOfTitle);
               String message = statement.isNull(_columnIndexOfMessage) ? null : statement.getText(_columnIndexOfMessage);
               // image_url follows the same NULL-to-null mapping as the other nullable text
               // columns.
               String imageUrl = !statement.isNull(_columnIndexOfImageUrl) ? statement.getText(_columnIndexOfImageUrl) : noValue;
               // layout is read as a long and narrowed back to the int it was written from.
               int layout = (int)statement.getLong(_columnIndexOfLayout);
               long timestamp = statement.getLong(_columnIndexOfTimestamp);
               result = new ChannelWelcomeMessage(rowChannelId, title, message, imageUrl, layout, timestamp);
            }
         } finally {
            statement.close();
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns the row id Room's adapter reports for the insert.
    */
   private Long insertMessage(ChannelWelcomeMessage welcomeMessage, SQLiteConnection connection) {
      return this.insertAdapter.insertAndReturnId(connection, welcomeMessage);
   }

   /**
    * Parameters follow the placeholder order, with channelId last for the WHERE clause, unlike the
    * public method, which takes it first.
    */
   private static Object updateServerInformation(String title, String message, String imageUrl, int layout, long timestamp,
         String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("UPDATE CHANNEL_WELCOME_MESSAGE SET title = ?, message = ?, image_url = ?, layout = ?, timestamp = ? WHERE channel_id = ?");
         try {
            if(title == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, title);
            }

            if(message == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, message);
            }

            if(imageUrl == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, imageUrl);
            }

            // layout and timestamp fill the two NOT NULL integer columns at positions 4 and 5.
            statement.bindLong(4, layout);
            statement.bindLong(5, timestamp);
            if(channelId == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, channelId);
            }
            // Matches at most one row by primary key; an unknown channel changes nothing and no
            // row is created.
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Sets only the timestamp of the row keyed by channelId; the value is bound first because it
    * comes first in the SQL.
    */
   private static Object updateTimestampOf(long timestamp, String channelId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("UPDATE CHANNEL_WELCOME_MESSAGE SET timestamp = ? WHERE channel_id = ?");
         try {
            statement.bindLong(1, timestamp);
            if(channelId == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, channelId);
            }
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Clears the table inside a write transaction.
    */
   @Override
   public void deleteAll() {
      DBUtil.performBlocking(this.__db, false, true, connection -> deleteAllRows(connection));
   }

   @Override
   public void deleteByIdList(List<String> channelIdList) {
      // The SQL is built before the callback so the placeholder count equals channelIdList.size(),
      // which is exactly how many arguments deleteIdsIn binds.
      StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("DELETE FROM CHANNEL_WELCOME_MESSAGE WHERE channel_id IN (");
      StringUtil.appendPlaceholders(builder, channelIdList.size());
      String sql = builder.append(")").toString();
      DBUtil.performBlocking(this.__db, false, true, connection -> deleteIdsIn(sql, channelIdList, connection));
   }

   @Override
   public void deleteByNotIdList(List<String> channelIdList) {
      // Built the same way as deleteByIdList, but with NOT IN, so the rows kept are those whose
      // channel_id is listed.
      StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("DELETE FROM CHANNEL_WELCOME_MESSAGE WHERE channel_id NOT IN (");
      StringUtil.appendPlaceholders(builder, channelIdList.size());
      String sql = builder.append(")").toString();
      DBUtil.performBlocking(this.__db, false, true, connection -> deleteIdsNotIn(sql, channelIdList, connection));
   }

   @Override
   public void deleteChannelWelcomeMessage(String channelId) {
      // Removes one channel's row inside a write transaction.
      DBUtil.performBlocking(this.__db, false, true, connection -> deleteByChannelId(channelId, connection));
   }

   @Override
   public ChannelWelcomeMessage getChannelWelcomeMessageByChannelId(String channelId) {
      // Lookup flags: read-only and without a transaction; yields null when the channel has no
      // row.
      return (ChannelWelcomeMessage) DBUtil.performBlocking(this.__db, true, false, connection -> queryByChannelId(channelId, connection));
   }

   @Override
   public long insert(ChannelWelcomeMessage welcomeMessage) {
      // The boxed Long from the helper is unboxed into the primitive return value.
      return (Long) DBUtil.performBlocking(this.__db, false, true, connection -> insertMessage(welcomeMessage, connection));
   }

   @Override
   public void updateOnlyServerInformation(String channelId, String title, String message, String imageUrl, int layout, long timestamp) {
      // Reorders the arguments for the helper, which expects channelId last to match its SQL.
      DBUtil.performBlocking(this.__db, false, true,
            connection -> updateServerInformation(title, message, imageUrl, layout, timestamp, channelId, connection));
   }

   @Override
   public void updateTimestamp(String channelId, long timestamp) {
      // Delegates to updateTimestampOf, passing the timestamp first to match its placeholder
      // order.
      DBUtil.performBlocking(this.__db, false, true, connection -> updateTimestampOf(timestamp, channelId, connection));
   }

   // Rethrows any throwable without declaring it, so checked exceptions pass through the callbacks.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
