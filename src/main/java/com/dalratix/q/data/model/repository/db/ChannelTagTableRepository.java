/*
 * Contract for the CHANNEL_TAG table, which keeps one click counter per text tag, keyed by tag_id.
 * Callers insert tags singly or in bulk, raise a tag's counter, update or look up a row, and clear
 * the table, while the schema string creates the table when it does not yet exist.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.channel.ChannelTag;

import java.util.List;

public interface ChannelTagTableRepository {
   String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `CHANNEL_TAG` (`tag_id` TEXT NOT NULL, `click_count` INTEGER NOT NULL, PRIMARY KEY(`tag_id`));";
   ChannelTagTableRepository.Companion COMPANION = ChannelTagTableRepository.Companion.INSTANCE;
   String TABLE_NAME = "CHANNEL_TAG";

   void deleteAll();

   /**
    * Returns a list although tag_id is the primary key, so it holds one row for a stored tag and
    * is empty otherwise.
    */
   List<ChannelTag> getTag(String tagId);

   long insert(ChannelTag channelTag);

   void insertAll(List<ChannelTag> tags);

   int update(ChannelTag channelTag);

   /**
    * Raises an existing row's counter; a tag that was never inserted gets no row from this call.
    */
   void updateClickCount(String tagId);

   /**
    * Holds the same table constants plus column names; COMPANION above points at the single
    * instance the static block creates.
    */
   final class Companion {
      private static final String CLICK_COUNT = "click_count";
      public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `CHANNEL_TAG` (`tag_id` TEXT NOT NULL, `click_count` INTEGER NOT NULL, PRIMARY KEY(`tag_id`));";
      private static final String TAG_ID = "tag_id";
      public static final String TABLE_NAME = "CHANNEL_TAG";
      static final ChannelTagTableRepository.Companion INSTANCE;

      static {
         ChannelTagTableRepository.Companion companion = new ChannelTagTableRepository.Companion();
         INSTANCE = companion;
      }

      private Companion() {
      }
   }
}
