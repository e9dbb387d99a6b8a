/*
 * Contract for the FAVORITE_COUPON table, holding one row per message_id with a coupon's channel,
 * texts, validity dates, available count, code, status, favorite flag, tags and timestamp. Callers
 * add rows singly or in bulk, change a row's status or favorite flag by id, delete one id, a list
 * of ids, every row outside a list or the whole table, and read either a plain list or a paging
 * source. The paged form lets a list screen load rows a page at a time instead of all together.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.channel.CouponFavorite;

import java.util.List;

import androidx.paging.DataSource;

public interface CouponFavoriteTableRepository {
   /**
    * Twenty columns with message_id as primary key; the two dates, the available count, code type,
    * status, favorite flag and timestamp are NOT NULL integers, so the boolean favorite flag is
    * held as an integer.
    */
   String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `FAVORITE_COUPON` (`message_id` TEXT NOT NULL, `channel_id` TEXT, `coupon_id` TEXT, `coupon_image_url` TEXT, `coupon_title` TEXT, `coupon_text_summary` TEXT, `coupon_text_detail` TEXT, `coupon_text_description` TEXT, `coupon_date_from` INTEGER NOT NULL, `coupon_date_to` INTEGER NOT NULL, `coupon_available_count` INTEGER NOT NULL, `coupon_code` TEXT, `coupon_code_type` INTEGER NOT NULL, `coupon_status` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `tags` TEXT, `timestamp` INTEGER NOT NULL, `date_section` TEXT, `detail_title` TEXT, `detail_text` TEXT, PRIMARY KEY(`message_id`));";
   CouponFavoriteTableRepository.Companion COMPANION = CouponFavoriteTableRepository.Companion.INSTANCE;
   String TABLE_NAME = "FAVORITE_COUPON";

   void changeStatus(String id, int status);

   void deleteAll();

   /**
    * Removes the rows for the listed ids in one call.
    */
   void deleteByIdList(List<String> idList);

   /**
    * Keeps only the listed ids and removes every other row.
    */
   void deleteByNotIdList(List<String> idList);

   void deleteCouponFavorite(String id);

   List<CouponFavorite> getAll();

   /**
    * Unlike getAll, returns a factory whose data sources load rows page by page, keyed by Integer
    * positions.
    */
   DataSource.Factory<Integer, CouponFavorite> getFavoriteAll();

   long insert(CouponFavorite couponFavorite);

   void insertAll(List<CouponFavorite> couponFavorites);

   void updateIsFavorite(String id, boolean isFavorite);

   /**
    * Repeats the table constants and adds column names; COMPANION above points at the single
    * instance the static block creates, as the private constructor allows no other.
    */
   final class Companion {
      private static final String COLUMN_CHANNEL_ID = "channel_id";
      private static final String COLUMN_TIMESTAMP = "timestamp";
      public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `FAVORITE_COUPON` (`message_id` TEXT NOT NULL, `channel_id` TEXT, `coupon_id` TEXT, `coupon_image_url` TEXT, `coupon_title` TEXT, `coupon_text_summary` TEXT, `coupon_text_detail` TEXT, `coupon_text_description` TEXT, `coupon_date_from` INTEGER NOT NULL, `coupon_date_to` INTEGER NOT NULL, `coupon_available_count` INTEGER NOT NULL, `coupon_code` TEXT, `coupon_code_type` INTEGER NOT NULL, `coupon_status` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `tags` TEXT, `timestamp` INTEGER NOT NULL, `date_section` TEXT, `detail_title` TEXT, `detail_text` TEXT, PRIMARY KEY(`message_id`));";
      public static final String TABLE_NAME = "FAVORITE_COUPON";
      static final CouponFavoriteTableRepository.Companion INSTANCE;

      static {
         CouponFavoriteTableRepository.Companion companion = new CouponFavoriteTableRepository.Companion();
         INSTANCE = companion;
      }

      private Companion() {
      }
   }
}
