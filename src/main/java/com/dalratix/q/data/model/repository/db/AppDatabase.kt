/*
 * Room database whose companion hands out one lazily built instance tied to the application
 * context, and upgrades older files through two migrations run in order. The abstract accessors
 * return the DAO for each table. The nested converters let Room store values it cannot keep
 * directly: a platform-info object as Gson JSON, a string array as one comma-joined string, and a
 * history type as its int value. Callers are expected to go through getInstance so that all of
 * them share one database object.
 */
package com.dalratix.q.data.model.repository.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalratix.q.data.entity.SchemeQPlatformInfo
import com.dalratix.q.data.entity.history.History
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * DAO(Data Access Object)のまとめ
 */
@TypeConverters(
    AppDatabase.SchemeQPlatformInfoConverter::class,
    AppDatabase.ArrayConverter::class,
    AppDatabase.HistoryTypeConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * This file name is what identifies the database on disk; changing it would open a new,
         * empty file instead of migrating the existing one.
         */
        private const val DATABASE_NAME = "app_for_v2.db"

        /**
         * One database per application, so that every screen shares one invalidation tracker and
         * a paged list sees the rows written through another caller.
         */
        private var instance: AppDatabase? = null
        /**
         * Kept next to the instance so that a call with a different application context builds a
         * new database instead of returning the cached one.
         */
        private var instanceContext: Context? = null

        /**
         * Synchronized on the companion, so two threads calling at once cannot both see a null
         * instance and build two databases.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            // Reducing the argument to the application context keeps an Activity from being held
            // by the cached database, and gives every screen of one process the same object for
            // the check below.
            val appContext = context.applicationContext
            // This is a reference comparison: the cached instance is reused only when it was built
            // from this very context object.
            instance?.let { if (instanceContext === appContext) return it }
            // Room runs this when it opens a version 1 file, and it only creates the channel,
            // message, welcome message, favorite coupon and tag tables. IF NOT EXISTS leaves any
            // table that is already present untouched. Column types and NOT NULL flags must match
            // what Room expects for the entities, or Room rejects the migrated schema when it
            // validates it.
            val migration12 = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // テーブル作成
                    database.execSQL("CREATE TABLE IF NOT EXISTS `CHANNEL` (`id` TEXT NOT NULL, `name` TEXT, `icon_url` TEXT, `registered_date` INTEGER NOT NULL,`user_tags` TEXT, `background_image_url` TEXT, `description_short` TEXT, `description_long` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `description_route` TEXT, `link_url` TEXT, `link_text` TEXT, `expiration_time` INTEGER, `last_open_time` INTEGER NOT NULL, `is_notification_on` INTEGER NOT NULL, `has_new_message` INTEGER NOT NULL, `latest_message_id` TEXT, `latest_message_content` TEXT, `latest_message_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `CHANNEL_MESSAGE` (`id` TEXT NOT NULL, `channel_id` TEXT, `title` TEXT, `message` TEXT, `image_url` TEXT, `link_url` TEXT, `layout` INTEGER NOT NULL, `tags` TEXT, `is_favorite` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date_section` TEXT, `coupon_id` TEXT, `coupon_image_url` TEXT, `coupon_title` TEXT, `coupon_text_summary` TEXT, `coupon_text_detail` TEXT, `coupon_date_from` INTEGER NOT NULL, `coupon_date_to` INTEGER NOT NULL, `coupon_available_count` INTEGER NOT NULL, `coupon_code_type` INTEGER NOT NULL, `coupon_code` TEXT, `coupon_status` INTEGER NOT NULL, `coupon_text_description` TEXT, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `CHANNEL_WELCOME_MESSAGE` (`channel_id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `image_url` TEXT, `layout` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`channel_id`));")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_COUPON` (`message_id` TEXT NOT NULL, `channel_id` TEXT, `coupon_id` TEXT, `coupon_image_url` TEXT, `coupon_title` TEXT, `coupon_text_summary` TEXT, `coupon_text_detail` TEXT, `coupon_text_description` TEXT, `coupon_date_from` INTEGER NOT NULL, `coupon_date_to` INTEGER NOT NULL, `coupon_available_count` INTEGER NOT NULL, `coupon_code` TEXT, `coupon_code_type` INTEGER NOT NULL, `coupon_status` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `tags` TEXT, `timestamp` INTEGER NOT NULL, `date_section` TEXT, `detail_title` TEXT, `detail_text` TEXT, PRIMARY KEY(`message_id`));")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `CHANNEL_TAG` (`tag_id` TEXT NOT NULL, `click_count` INTEGER NOT NULL, PRIMARY KEY(`tag_id`));")
                }
            }
            
            // SQLite requires a default when a NOT NULL column is added, so every row already in
            // CHANNEL reads as is_official 0 after the upgrade.
            val migration23 = object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE CHANNEL ADD COLUMN is_official INTEGER NOT NULL DEFAULT 0")
                }
            }
            
            // A version 1 file passes through migration12 and then migration23, while a version 2
            // file runs only migration23. Room opens the file lazily, so build() by itself does
            // not run any migration.
            return Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(migration12)
                .addMigrations(migration23)
                .build()
                .also {
                    // Both fields are written together while the lock is held, so the pair always
                    // describes the same build.
                    instance = it
                    instanceContext = appContext
                }
        }
    }
    
    /**
     * Room generates the body of each accessor below, and callers get each DAO from the shared
     * instance rather than constructing one.
     */
    abstract fun schemeTableRepository(): SchemeTableRepository
    
    abstract fun readHistoryTableRepository(): ReadHistoryTableRepository
    
    abstract fun makeHistoryTableRepository(): MakeHistoryTableRepository
    
    abstract fun wifiHistoryTableRepository(): WifiHistoryTableRepository
    
    abstract fun newsTableRepository(): NewsTableRepository
    
    abstract fun channelTableRepository(): ChannelTableRepository
    
    abstract fun channelMessageTableRepository(): ChannelMessageTableRepository
    
    abstract fun channelWelcomeMessageTableRepository(): ChannelWelcomeMessageTableRepository
    
    abstract fun couponFavoriteTableRepository(): CouponFavoriteTableRepository
    
    abstract fun channelTagTableRepository(): ChannelTagTableRepository
    
    class SchemeQPlatformInfoConverter {
        @TypeConverter
        fun fromString(value: String): SchemeQPlatformInfo {
            // TypeToken.get on a plain class yields that class as the Type, so Gson parses the
            // column text as a single SchemeQPlatformInfo object.
            val listType = TypeToken.get(SchemeQPlatformInfo::class.java).type
            return Gson().fromJson(value, listType)
        }
        
        @TypeConverter
        fun toString(schemeQPlatformInfo: SchemeQPlatformInfo): String {
            // A new Gson is created on every call, and fromString reads this same JSON back.
            return Gson().toJson(schemeQPlatformInfo)
        }
    }
    
    class ArrayConverter {
        @TypeConverter
        fun fromString(str: String?): Array<String> {
            return if (str != null) {
                // Splitting keeps empty parts. For example, "a,,b" reads as three elements and an
                // empty string reads as one empty element. An element that itself contained a
                // comma comes back as two.
                str.split(",").toTypedArray()
            } else emptyArray<String>()
        }
        
        @TypeConverter
        fun toString(array: Array<String?>?): String? {
            // A null array is stored as SQL NULL, which fromString turns back into an empty array
            // rather than null; a null element is joined as the text null.
            if (array != null) {
                return array.joinToString(",")
            }
            return null
        }
    }
    
    class HistoryTypeConverter {
        @TypeConverter
        fun fromInt(type: Int): History.Type {
            // The stored int must equal the value of some History.Type, since it is mapped back
            // through valueOf; an unknown value reads as TEXT, the type's initial value.
            return History.Type.valueOf(type) ?: History.Type.TEXT
        }
        
        @TypeConverter
        fun toInt(openType: History.Type?): Int? {
            // Stores the type's value field, which is the number that fromInt looks up again with
            // valueOf.
            return openType?.value
        }
    }
}
