/*
 * Contract for the CHANNEL_WELCOME_MESSAGE table, which holds at most one welcome message per
 * channel_id with its title, message, image URL, layout number and timestamp. Rows are created
 * with insert and then rewritten in place by updateOnlyServerInformation or updateTimestamp,
 * neither of which creates a missing row. Rows can be removed for one channel, for a list of
 * channels, for every channel outside a list, or all at once.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.channel.ChannelWelcomeMessage;

import java.util.List;

public interface ChannelWelcomeMessageTableRepository {
   /**
    * Only channel_id, layout and timestamp are NOT NULL; title, message and image_url may be
    * empty.
    */
   String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `CHANNEL_WELCOME_MESSAGE` (`channel_id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `image_url` TEXT, `layout` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`channel_id`));";
   ChannelWelcomeMessageTableRepository.Companion COMPANION = ChannelWelcomeMessageTableRepository.Companion.INSTANCE;
   String TABLE_NAME = "CHANNEL_WELCOME_MESSAGE";

   void deleteAll();

   void deleteByIdList(List<String> channelIdList);

   /**
    * Keeps only the listed channels and removes every other row.
    */
   void deleteByNotIdList(List<String> channelIdList);

   void deleteChannelWelcomeMessage(String channelId);

   /**
    * Returns null when the channel has no stored message.
    */
   ChannelWelcomeMessage getChannelWelcomeMessageByChannelId(String channelId);

   long insert(ChannelWelcomeMessage welcomeMessage);

   /**
    * Rewrites every column except channel_id, which only selects the row to change.
    */
   void updateOnlyServerInformation(String channelId, String title, String message, String imageUrl, int layout, long timestamp);

   void updateTimestamp(String channelId, long timestamp);

   final class Companion {
      private static final String COLUMN_CHANNEL_ID = "channel_id";
      public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `CHANNEL_WELCOME_MESSAGE` (`channel_id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `image_url` TEXT, `layout` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`channel_id`));";
      private static final String COLUMN_TIMESTAMP = "timestamp";
      public static final String TABLE_NAME = "CHANNEL_WELCOME_MESSAGE";
      static final ChannelWelcomeMessageTableRepository.Companion INSTANCE;

      static {
         ChannelWelcomeMessageTableRepository.Companion companion = new ChannelWelcomeMessageTableRepository.Companion();
         INSTANCE = companion;
      }

      private Companion() {
      }
   }
}
