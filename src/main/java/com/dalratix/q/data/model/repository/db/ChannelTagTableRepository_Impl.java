/*
 * Room-backed implementation of ChannelTagTableRepository in which each repository method runs a
 * private helper synchronously through DBUtil.performBlocking. The lookup runs read-only without a
 * transaction, while every write runs inside a transaction. Inserts and updates go through two
 * entity adapters built once in the constructor; the delete, select and increment helpers prepare
 * their own statements and close them in finally blocks. Any throwable from a helper is passed on
 * unchanged by rethrow.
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

import com.dalratix.q.data.entity.channel.ChannelTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



public final class ChannelTagTableRepository_Impl implements ChannelTagTableRepository {
   private final RoomDatabase __db;
   private final EntityInsertAdapter<ChannelTag> insertAdapter;
   private final EntityDeleteOrUpdateAdapter<ChannelTag> updateAdapter;

   public ChannelTagTableRepository_Impl(RoomDatabase __db) {
      this.__db = __db;
      // INSERT OR IGNORE means inserting a tag_id that is already stored leaves that row,
      // including its click_count, unchanged instead of failing.
      this.insertAdapter = new EntityInsertAdapter<ChannelTag>() {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `CHANNEL_TAG` (`tag_id`,`click_count`) VALUES (?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, ChannelTag entity) {
            String tagId = entity.getTagId();
            // A null id is bound as SQL NULL rather than text; positions follow the column list in
            // the query, tag_id first and click_count second.
            if(tagId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, tagId);
            }

            statement.bindLong(2, entity.getClickCount());
         }
      };
      // tag_id is bound both as the new value and as the WHERE key from the same getter, so the
      // key never changes and click_count is the only value that can differ; handle reports how
      // many rows changed, 0 for an unknown tag.
      this.updateAdapter = new EntityDeleteOrUpdateAdapter<ChannelTag>() {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `CHANNEL_TAG` SET `tag_id` = ?,`click_count` = ? WHERE `tag_id` = ?";
         }

         @Override
         public void bind(SQLiteStatement statement, ChannelTag entity) {
            String tagId = entity.getTagId();
            if(tagId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, tagId);
            }

            statement.bindLong(2, entity.getClickCount());
            String keyTagId = entity.getTagId();
            if(keyTagId == null) {
               statement.bindNull(3);
               return;
            }
            statement.bindText(3, keyTagId);
         }
      };
   }

   /**
    * Both columns map directly to SQLite text and integer, so no type converters are listed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   /**
    * Clears the whole table in one statement; the null return only fills the callback's result
    * type.
    */
   private static Object deleteAllRows(SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("DELETE FROM CHANNEL_TAG");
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
    * Binds the id, finds the column positions by name, then builds a ChannelTag from each result
    * row; an unknown id yields an empty list.
    */
   private static List<ChannelTag> queryTag(String tagId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("SELECT * FROM CHANNEL_TAG WHERE tag_id = ?");
         List<ChannelTag> result;
         try {
            if(tagId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, tagId);
            }

            // Looking the columns up by name keeps the mapping correct whatever order SELECT *
            // returns them in; a missing column throws.
            int _columnIndexOfTagId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag_id");
            int _columnIndexOfClickCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "click_count");
            result = new ArrayList<>();
            while(statement.step()) {
               String rowTagId = statement.isNull(_columnIndexOfTagId) ? null : statement.getText(_columnIndexOfTagId);
               long clickCount = statement.getLong(_columnIndexOfClickCount);
               result.add(new ChannelTag(rowTagId, clickCount));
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
    * Hands back the row id that Room's insert adapter reports for this single insert.
    */
   Long insertTag(ChannelTag channelTag, SQLiteConnection connection) {
      return this.insertAdapter.insertAndReturnId(connection, channelTag);
   }

   /**
    * Runs the same INSERT OR IGNORE statement for each tag in turn, so a tag already stored, or
    * repeated in the list, keeps the first row written.
    */
   private Object insertTags(List<ChannelTag> tags, SQLiteConnection connection) {
      this.insertAdapter.insert(connection, tags);
      return null;
   }

   Integer updateTag(ChannelTag channelTag, SQLiteConnection connection) {
      return this.updateAdapter.handle(connection, channelTag);
   }

   /**
    * Increments inside SQL so reading and writing the counter is one statement; with no matching
    * row nothing changes, so the tag must be inserted first. Example: click_count 4 becomes 5.
    */
   private static Object incrementClickCount(String tagId, SQLiteConnection connection) {
      try {
         SQLiteStatement statement = connection.prepare("UPDATE CHANNEL_TAG SET click_count = (click_count + 1) WHERE tag_id = ?");
         try {
            if(tagId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, tagId);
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
    * Write flags: not read-only and inside a transaction, the same pair every writing method here
    * passes.
    */
   @Override
   public void deleteAll() {
      DBUtil.performBlocking(this.__db, false, true, connection -> deleteAllRows(connection));
   }

   /**
    * Read flags: read-only and without a transaction, as this only selects.
    */
   @Override
   public List<ChannelTag> getTag(String tagId) {
      return (List<ChannelTag>) DBUtil.performBlocking(this.__db, true, false, connection -> queryTag(tagId, connection));
   }

   @Override
   public long insert(ChannelTag channelTag) {
      // The boxed Long from the helper is unboxed into the primitive return value.
      return (Long) DBUtil.performBlocking(this.__db, false, true, connection -> insertTag(channelTag, connection));
   }

   @Override
   public void insertAll(List<ChannelTag> tags) {
      DBUtil.performBlocking(this.__db, false, true, connection -> insertTags(tags, connection));
   }

   @Override
   public int update(ChannelTag channelTag) {
      // The changed-row count from the update adapter, 0 when no row has the entity's tag_id.
      return (Integer) DBUtil.performBlocking(this.__db, false, true, connection -> updateTag(channelTag, connection));
   }

   @Override
   public void updateClickCount(String tagId) {
      // Delegates to incrementClickCount inside a write transaction.
      DBUtil.performBlocking(this.__db, false, true, connection -> incrementClickCount(tagId, connection));
   }

   // Rethrows any throwable without declaring it, so checked exceptions pass through the callbacks.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
