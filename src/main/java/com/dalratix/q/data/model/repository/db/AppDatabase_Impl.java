/*
 * Sets up a ten-table SQLite database: how the tables are created and dropped, how their layout is
 * checked when the file is opened, how they are cleared and watched for changes, and how each
 * table's repository is reached. createOpenDelegate returns a delegate holding the schema version
 * and identity hash. Its createAllTables, dropAllTables and onValidateSchema must describe the
 * same ten tables column for column, and createInvalidationTracker and clearAllTables repeat the
 * same names. The ten repository fields start null and are filled on the first call to their
 * getters, using double-checked locking on this instance, and are then reused.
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

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The foreign-key and index sets passed to TableInfo below are raw HashSet values, and this
 * suppression silences the unchecked-conversion warnings they cause. The class is final and
 * implements the abstract members of AppDatabase with fixed table lists and lazily created
 * repository objects.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each repository field is volatile so that the unlocked null check in its getter sees either
   * null or a fully built object. Without volatile, another thread could read a reference before
   * the object's constructor had finished. Each field stays null until its getter's first call,
   * and no shown code resets it.
   */
  private volatile NewsTableRepository _newsTableRepository;

  /**
   * Cache for readHistoryTableRepository, filled on that getter's first call and returned on later
   * calls.
   */
  private volatile ReadHistoryTableRepository _readHistoryTableRepository;

  /**
   * Cache for makeHistoryTableRepository, following the same lazy, lock-guarded pattern as the
   * other repository fields.
   */
  private volatile MakeHistoryTableRepository _makeHistoryTableRepository;

  /**
   * Cache for wifiHistoryTableRepository; null until first requested.
   */
  private volatile WifiHistoryTableRepository _wifiHistoryTableRepository;

  /**
   * Cache for schemeTableRepository; null until first requested.
   */
  private volatile SchemeTableRepository _schemeTableRepository;

  /**
   * Cache for channelTableRepository; null until first requested.
   */
  private volatile ChannelTableRepository _channelTableRepository;

  /**
   * Cache for channelMessageTableRepository; null until first requested.
   */
  private volatile ChannelMessageTableRepository _channelMessageTableRepository;

  /**
   * Cache for channelWelcomeMessageTableRepository; null until first requested.
   */
  private volatile ChannelWelcomeMessageTableRepository _channelWelcomeMessageTableRepository;

  /**
   * Cache for couponFavoriteTableRepository; null until first requested.
   */
  private volatile CouponFavoriteTableRepository _couponFavoriteTableRepository;

  /**
   * Cache for channelTagTableRepository; null until first requested.
   */
  private volatile ChannelTagTableRepository _channelTagTableRepository;

  /**
   * Builds a new open delegate on every call. The delegate holds the callbacks the library runs
   * when it creates, opens, migrates or validates the database file. The SQL in createAllTables,
   * the table lists in dropAllTables, createInvalidationTracker and clearAllTables, and the
   * expected columns in onValidateSchema must all change together when a table changes.
   */
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version and the two strings are the identity hash and the
    // legacy identity hash. The first string is the same text written into room_master_table in
    // createAllTables. The library compares the stored value with these on later opens, so the two
    // places must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "f66ebb704844a49c8ba8c4f801b24646", "486dbd075ad5bdddf781ce1364b159be") {
      // Creates every table with IF NOT EXISTS, so running it against a file that already holds
      // some of the tables does not fail on those. An existing table with a different layout is
      // left as it is; onValidateSchema is what detects that case.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // The NEWS primary key is a plain INTEGER without AUTOINCREMENT. Every row must therefore
        // carry an id given by the caller, and inserting an id that already exists collides with
        // the key.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `NEWS` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // HISTORY_READ ids use AUTOINCREMENT, so SQLite assigns a new, ever-increasing id to each
        // inserted row. date_section and type are stored as INTEGER, and every column is NOT NULL.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `HISTORY_READ` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_section` INTEGER NOT NULL, `display_content` TEXT NOT NULL, `qrcode_data` TEXT NOT NULL, `type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // HISTORY_MAKE has exactly the same six columns as HISTORY_READ but is a separate table
        // with its own id sequence. Rows in one table never affect ids in the other.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `HISTORY_MAKE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_section` INTEGER NOT NULL, `display_content` TEXT NOT NULL, `qrcode_data` TEXT NOT NULL, `type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // WIFI_HISTORY is keyed by the ssid text. Each network name can have at most one row, and
        // a second row for the same ssid conflicts with the key.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `WIFI_HISTORY` (`ssid` TEXT NOT NULL, `password` TEXT NOT NULL, `encryption` TEXT NOT NULL, `expiry_date` INTEGER NOT NULL, `expiry_duration` INTEGER NOT NULL, PRIMARY KEY(`ssid`))");
        // Every one of the thirteen SCHEME columns is NOT NULL. An insert must supply each text
        // field, even as an empty string, or SQLite rejects the row.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SCHEME` (`id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `app_name` TEXT NOT NULL, `callback_url` TEXT NOT NULL, `cancel_url` TEXT NOT NULL, `validation_type` INTEGER NOT NULL, `save_history` INTEGER NOT NULL, `read_mode` TEXT NOT NULL, `expiry_date` INTEGER NOT NULL, `expiry_message` TEXT NOT NULL, `image` TEXT NOT NULL, `q_platform_info` TEXT NOT NULL, `last_scan_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Most CHANNEL text columns allow NULL, while the coordinates are REAL and NOT NULL.
        // expiration_time is the one nullable INTEGER column here, so it can be absent while
        // last_open_time and latest_message_timestamp cannot.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CHANNEL` (`id` TEXT NOT NULL, `name` TEXT, `icon_url` TEXT, `registered_date` INTEGER NOT NULL, `user_tags` TEXT, `background_image_url` TEXT, `description_short` TEXT, `description_long` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `description_route` TEXT, `link_url` TEXT, `link_text` TEXT, `expiration_time` INTEGER, `last_open_time` INTEGER NOT NULL, `is_notification_on` INTEGER NOT NULL, `has_new_message` INTEGER NOT NULL, `latest_message_id` TEXT, `latest_message_content` TEXT, `latest_message_timestamp` INTEGER NOT NULL, `is_official` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // channel_id in CHANNEL_MESSAGE is a nullable text column with no foreign key, so SQLite
        // does not check it against CHANNEL and deleting a channel leaves its messages in place.
        // The coupon fields are stored inline in each message row.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CHANNEL_MESSAGE` (`id` TEXT NOT NULL, `channel_id` TEXT, `title` TEXT, `message` TEXT, `image_url` TEXT, `link_url` TEXT, `layout` INTEGER NOT NULL, `tags` TEXT, `is_favorite` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `date_section` TEXT, `coupon_id` TEXT, `coupon_image_url` TEXT, `coupon_title` TEXT, `coupon_text_summary` TEXT, `coupon_text_detail` TEXT, `coupon_date_from` INTEGER NOT NULL, `coupon_date_to` INTEGER NOT NULL, `coupon_available_count` INTEGER NOT NULL, `coupon_code_type` INTEGER NOT NULL, `coupon_code` TEXT, `coupon_status` INTEGER NOT NULL, `coupon_text_description` TEXT, PRIMARY KEY(`id`))");
        // CHANNEL_WELCOME_MESSAGE is keyed by channel_id, which allows at most one welcome message
        // per channel id.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CHANNEL_WELCOME_MESSAGE` (`channel_id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `image_url` TEXT, `layout` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))");
        // FAVORITE_COUPON is keyed by message_id and repeats the coupon columns of
        // CHANNEL_MESSAGE, plus detail_title and detail_text. Its column order here differs from
        // the order in onValidateSchema; this does not matter because the expected columns are
        // held in a map keyed by name.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `FAVORITE_COUPON` (`message_id` TEXT NOT NULL, `channel_id` TEXT, `coupon_id` TEXT, `coupon_image_url` TEXT, `coupon_title` TEXT, `coupon_text_summary` TEXT, `coupon_text_detail` TEXT, `coupon_text_description` TEXT, `coupon_date_from` INTEGER NOT NULL, `coupon_date_to` INTEGER NOT NULL, `coupon_available_count` INTEGER NOT NULL, `coupon_code` TEXT, `coupon_code_type` INTEGER NOT NULL, `coupon_status` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `tags` TEXT, `timestamp` INTEGER NOT NULL, `date_section` TEXT, `detail_title` TEXT, `detail_text` TEXT, PRIMARY KEY(`message_id`))");
        // CHANNEL_TAG keeps one click_count per tag_id. Both columns are NOT NULL.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CHANNEL_TAG` (`tag_id` TEXT NOT NULL, `click_count` INTEGER NOT NULL, PRIMARY KEY(`tag_id`))");
        // This bookkeeping table stores the identity hash of the schema that created the file. It
        // is not in dropAllTables, in the tracker list or in clearAllTables, so it survives those
        // operations.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id overwrites the same row each time this runs, so the
        // table keeps one hash row instead of gaining a new one per creation. The quoted hash must
        // equal the first hash passed to the delegate.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f66ebb704844a49c8ba8c4f801b24646')");
      }

      // Drops the ten data tables, using IF EXISTS so that a table already missing causes no
      // error. room_master_table is not dropped here, and running createAllTables again afterwards
      // overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `NEWS`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `HISTORY_READ`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `HISTORY_MAKE`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `WIFI_HISTORY`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `SCHEME`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `CHANNEL`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `CHANNEL_MESSAGE`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `CHANNEL_WELCOME_MESSAGE`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `FAVORITE_COUPON`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `CHANNEL_TAG`");
      }

      // Nothing extra runs after the tables are first created; all setup is in createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      // Runs each time a connection to the file is opened. It hooks that connection into the
      // invalidation tracker built by createInvalidationTracker, so that writes to the ten tables
      // can be reported to observers.
      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        internalInitInvalidationTracker(db);
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes the library's full-text-search
      // content-sync triggers if any exist, so that migration steps do not fire them. None of the
      // ten tables here is declared as a full-text table.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration finishes.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      // Checks the file's actual layout table by table, in the same order as createAllTables. For
      // each table it builds the expected TableInfo, reads the real one with TableInfo.read and
      // compares the two with equals. It returns a failure for the first mismatch and skips the
      // remaining tables. Only when all ten match does it return a valid result with a null
      // message.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection db) {
        // Each HashMap is sized to the table's column count, which is 5 for NEWS; the size is only
        // a starting capacity. The Column arguments are name, declared type, whether NOT NULL,
        // position in the primary key, default value and origin. Every default here is null
        // because no CREATE statement declares a DEFAULT.
        final HashMap<String, TableInfo.Column> _columnsNEWS = new HashMap<String, TableInfo.Column>(5);
        // A key position of 1 marks id as the first and only primary-key column. Every other NEWS
        // column passes 0, meaning it is not part of the key.
        _columnsNEWS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWS.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWS.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWS.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWS.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty because the CREATE statements declare neither.
        // Adding an index or foreign key to the SQL without adding it here would make the
        // comparison fail.
        final HashSet _foreignKeysNEWS = new HashSet(0);
        final HashSet _indicesNEWS = new HashSet(0);
        final TableInfo _infoNEWS = new TableInfo("NEWS", _columnsNEWS, _foreignKeysNEWS, _indicesNEWS);
        // Whatever TableInfo.read returns for NEWS is compared by equals with the expected
        // TableInfo, and its text is echoed in the failure message.
        final TableInfo _existingNEWS = TableInfo.Companion.read(db, "NEWS");
        // On a mismatch, the returned message names the table and its entity class and prints both
        // layouts. Tables later in this method are not examined in that call.
        if (!_infoNEWS.equals(_existingNEWS)) {
          return new RoomOpenDelegate.ValidationResult(false, "NEWS(com.dalratix.q.data.entity.News).\n"
                  + " Expected:\n" + _infoNEWS + "\n"
                  + " Found:\n" + _existingNEWS);
        }
        // HISTORY_READ expects six NOT NULL columns, with id as key position 1, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHISTORYREAD = new HashMap<String, TableInfo.Column>(6);
        _columnsHISTORYREAD.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYREAD.put("date_section", new TableInfo.Column("date_section", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYREAD.put("display_content", new TableInfo.Column("display_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYREAD.put("qrcode_data", new TableInfo.Column("qrcode_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYREAD.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYREAD.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHISTORYREAD = new HashSet(0);
        final HashSet _indicesHISTORYREAD = new HashSet(0);
        final TableInfo _infoHISTORYREAD = new TableInfo("HISTORY_READ", _columnsHISTORYREAD, _foreignKeysHISTORYREAD, _indicesHISTORYREAD);
        final TableInfo _existingHISTORYREAD = TableInfo.Companion.read(db, "HISTORY_READ");
        if (!_infoHISTORYREAD.equals(_existingHISTORYREAD)) {
          return new RoomOpenDelegate.ValidationResult(false, "HISTORY_READ(com.dalratix.q.data.entity.history.ReadQrHistory).\n"
                  + " Expected:\n" + _infoHISTORYREAD + "\n"
                  + " Found:\n" + _existingHISTORYREAD);
        }
        // HISTORY_MAKE is checked with the same six-column layout as HISTORY_READ, but it is
        // compared as its own table, so a change to one does not affect the other's result.
        final HashMap<String, TableInfo.Column> _columnsHISTORYMAKE = new HashMap<String, TableInfo.Column>(6);
        _columnsHISTORYMAKE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYMAKE.put("date_section", new TableInfo.Column("date_section", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYMAKE.put("display_content", new TableInfo.Column("display_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYMAKE.put("qrcode_data", new TableInfo.Column("qrcode_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYMAKE.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYMAKE.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHISTORYMAKE = new HashSet(0);
        final HashSet _indicesHISTORYMAKE = new HashSet(0);
        final TableInfo _infoHISTORYMAKE = new TableInfo("HISTORY_MAKE", _columnsHISTORYMAKE, _foreignKeysHISTORYMAKE, _indicesHISTORYMAKE);
        final TableInfo _existingHISTORYMAKE = TableInfo.Companion.read(db, "HISTORY_MAKE");
        if (!_infoHISTORYMAKE.equals(_existingHISTORYMAKE)) {
          return new RoomOpenDelegate.ValidationResult(false, "HISTORY_MAKE(com.dalratix.q.data.entity.history.MakeQrHistory).\n"
                  + " Expected:\n" + _infoHISTORYMAKE + "\n"
                  + " Found:\n" + _existingHISTORYMAKE);
        }
        // For WIFI_HISTORY, the text column ssid holds key position 1 instead of an integer id.
        final HashMap<String, TableInfo.Column> _columnsWIFIHISTORY = new HashMap<String, TableInfo.Column>(5);
        _columnsWIFIHISTORY.put("ssid", new TableInfo.Column("ssid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIFIHISTORY.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIFIHISTORY.put("encryption", new TableInfo.Column("encryption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIFIHISTORY.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIFIHISTORY.put("expiry_duration", new TableInfo.Column("expiry_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysWIFIHISTORY = new HashSet(0);
        final HashSet _indicesWIFIHISTORY = new HashSet(0);
        final TableInfo _infoWIFIHISTORY = new TableInfo("WIFI_HISTORY", _columnsWIFIHISTORY, _foreignKeysWIFIHISTORY, _indicesWIFIHISTORY);
        final TableInfo _existingWIFIHISTORY = TableInfo.Companion.read(db, "WIFI_HISTORY");
        if (!_infoWIFIHISTORY.equals(_existingWIFIHISTORY)) {
          return new RoomOpenDelegate.ValidationResult(false, "WIFI_HISTORY(com.dalratix.q.data.entity.wifi.WifiInfo).\n"
                  + " Expected:\n" + _infoWIFIHISTORY + "\n"
                  + " Found:\n" + _existingWIFIHISTORY);
        }
        // The SCHEME map is sized for thirteen columns, and every entry passes true for NOT NULL,
        // matching the thirteen NOT NULL columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSCHEME = new HashMap<String, TableInfo.Column>(13);
        _columnsSCHEME.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("callback_url", new TableInfo.Column("callback_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("cancel_url", new TableInfo.Column("cancel_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("validation_type", new TableInfo.Column("validation_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("save_history", new TableInfo.Column("save_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("read_mode", new TableInfo.Column("read_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("expiry_message", new TableInfo.Column("expiry_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("q_platform_info", new TableInfo.Column("q_platform_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCHEME.put("last_scan_time", new TableInfo.Column("last_scan_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysSCHEME = new HashSet(0);
        final HashSet _indicesSCHEME = new HashSet(0);
        final TableInfo _infoSCHEME = new TableInfo("SCHEME", _columnsSCHEME, _foreignKeysSCHEME, _indicesSCHEME);
        final TableInfo _existingSCHEME = TableInfo.Companion.read(db, "SCHEME");
        if (!_infoSCHEME.equals(_existingSCHEME)) {
          return new RoomOpenDelegate.ValidationResult(false, "SCHEME(com.dalratix.q.data.entity.SchemeInfo).\n"
                  + " Expected:\n" + _infoSCHEME + "\n"
                  + " Found:\n" + _existingSCHEME);
        }
        // The CHANNEL map holds twenty-two entries. The NOT NULL flag of each must match the SQL;
        // for example, name is created without NOT NULL, so its entry passes false. If the SQL
        // gained NOT NULL on name and this entry did not, equals would fail and the result would
        // name CHANNEL.
        final HashMap<String, TableInfo.Column> _columnsCHANNEL = new HashMap<String, TableInfo.Column>(22);
        _columnsCHANNEL.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("registered_date", new TableInfo.Column("registered_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("user_tags", new TableInfo.Column("user_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("background_image_url", new TableInfo.Column("background_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("description_short", new TableInfo.Column("description_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("description_long", new TableInfo.Column("description_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are declared REAL in both places. Changing the declared type on
        // one side only would make the comparison fail.
        _columnsCHANNEL.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("description_route", new TableInfo.Column("description_route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("link_text", new TableInfo.Column("link_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expiration_time is the nullable INTEGER column, so it passes false while last_open_time
        // below passes true.
        _columnsCHANNEL.put("expiration_time", new TableInfo.Column("expiration_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("last_open_time", new TableInfo.Column("last_open_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("is_notification_on", new TableInfo.Column("is_notification_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("has_new_message", new TableInfo.Column("has_new_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("latest_message_id", new TableInfo.Column("latest_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("latest_message_content", new TableInfo.Column("latest_message_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("latest_message_timestamp", new TableInfo.Column("latest_message_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNEL.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCHANNEL = new HashSet(0);
        final HashSet _indicesCHANNEL = new HashSet(0);
        final TableInfo _infoCHANNEL = new TableInfo("CHANNEL", _columnsCHANNEL, _foreignKeysCHANNEL, _indicesCHANNEL);
        final TableInfo _existingCHANNEL = TableInfo.Companion.read(db, "CHANNEL");
        if (!_infoCHANNEL.equals(_existingCHANNEL)) {
          return new RoomOpenDelegate.ValidationResult(false, "CHANNEL(com.dalratix.q.data.entity.channel.Channel).\n"
                  + " Expected:\n" + _infoCHANNEL + "\n"
                  + " Found:\n" + _existingCHANNEL);
        }
        // The CHANNEL_MESSAGE map is sized for twenty-three columns. Only id is in the key, and
        // channel_id is nullable with no foreign-key entry, matching the SQL.
        final HashMap<String, TableInfo.Column> _columnsCHANNELMESSAGE = new HashMap<String, TableInfo.Column>(23);
        _columnsCHANNELMESSAGE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("layout", new TableInfo.Column("layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("date_section", new TableInfo.Column("date_section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_image_url", new TableInfo.Column("coupon_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_title", new TableInfo.Column("coupon_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_text_summary", new TableInfo.Column("coupon_text_summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_text_detail", new TableInfo.Column("coupon_text_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_date_from", new TableInfo.Column("coupon_date_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_date_to", new TableInfo.Column("coupon_date_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_available_count", new TableInfo.Column("coupon_available_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_code_type", new TableInfo.Column("coupon_code_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_code", new TableInfo.Column("coupon_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_status", new TableInfo.Column("coupon_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMESSAGE.put("coupon_text_description", new TableInfo.Column("coupon_text_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCHANNELMESSAGE = new HashSet(0);
        final HashSet _indicesCHANNELMESSAGE = new HashSet(0);
        final TableInfo _infoCHANNELMESSAGE = new TableInfo("CHANNEL_MESSAGE", _columnsCHANNELMESSAGE, _foreignKeysCHANNELMESSAGE, _indicesCHANNELMESSAGE);
        final TableInfo _existingCHANNELMESSAGE = TableInfo.Companion.read(db, "CHANNEL_MESSAGE");
        if (!_infoCHANNELMESSAGE.equals(_existingCHANNELMESSAGE)) {
          return new RoomOpenDelegate.ValidationResult(false, "CHANNEL_MESSAGE(com.dalratix.q.data.entity.channel.ChannelMessage).\n"
                  + " Expected:\n" + _infoCHANNELMESSAGE + "\n"
                  + " Found:\n" + _existingCHANNELMESSAGE);
        }
        // CHANNEL_WELCOME_MESSAGE expects channel_id, not a separate id, as its only key column.
        final HashMap<String, TableInfo.Column> _columnsCHANNELWELCOMEMESSAGE = new HashMap<String, TableInfo.Column>(6);
        _columnsCHANNELWELCOMEMESSAGE.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELWELCOMEMESSAGE.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELWELCOMEMESSAGE.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELWELCOMEMESSAGE.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELWELCOMEMESSAGE.put("layout", new TableInfo.Column("layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELWELCOMEMESSAGE.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCHANNELWELCOMEMESSAGE = new HashSet(0);
        final HashSet _indicesCHANNELWELCOMEMESSAGE = new HashSet(0);
        final TableInfo _infoCHANNELWELCOMEMESSAGE = new TableInfo("CHANNEL_WELCOME_MESSAGE", _columnsCHANNELWELCOMEMESSAGE, _foreignKeysCHANNELWELCOMEMESSAGE, _indicesCHANNELWELCOMEMESSAGE);
        final TableInfo _existingCHANNELWELCOMEMESSAGE = TableInfo.Companion.read(db, "CHANNEL_WELCOME_MESSAGE");
        if (!_infoCHANNELWELCOMEMESSAGE.equals(_existingCHANNELWELCOMEMESSAGE)) {
          return new RoomOpenDelegate.ValidationResult(false, "CHANNEL_WELCOME_MESSAGE(com.dalratix.q.data.entity.channel.ChannelWelcomeMessage).\n"
                  + " Expected:\n" + _infoCHANNELWELCOMEMESSAGE + "\n"
                  + " Found:\n" + _existingCHANNELWELCOMEMESSAGE);
        }
        // The FAVORITE_COUPON entries are put in a different order from the CREATE statement, for
        // example coupon_text_description comes before coupon_date_from here. Map equality ignores
        // insertion order, so only the set of names and each entry's contents matter.
        final HashMap<String, TableInfo.Column> _columnsFAVORITECOUPON = new HashMap<String, TableInfo.Column>(20);
        _columnsFAVORITECOUPON.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_image_url", new TableInfo.Column("coupon_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_title", new TableInfo.Column("coupon_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_text_summary", new TableInfo.Column("coupon_text_summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_text_detail", new TableInfo.Column("coupon_text_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_text_description", new TableInfo.Column("coupon_text_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_date_from", new TableInfo.Column("coupon_date_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_date_to", new TableInfo.Column("coupon_date_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_available_count", new TableInfo.Column("coupon_available_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_code", new TableInfo.Column("coupon_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_code_type", new TableInfo.Column("coupon_code_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("coupon_status", new TableInfo.Column("coupon_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("date_section", new TableInfo.Column("date_section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("detail_title", new TableInfo.Column("detail_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITECOUPON.put("detail_text", new TableInfo.Column("detail_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysFAVORITECOUPON = new HashSet(0);
        final HashSet _indicesFAVORITECOUPON = new HashSet(0);
        final TableInfo _infoFAVORITECOUPON = new TableInfo("FAVORITE_COUPON", _columnsFAVORITECOUPON, _foreignKeysFAVORITECOUPON, _indicesFAVORITECOUPON);
        final TableInfo _existingFAVORITECOUPON = TableInfo.Companion.read(db, "FAVORITE_COUPON");
        if (!_infoFAVORITECOUPON.equals(_existingFAVORITECOUPON)) {
          return new RoomOpenDelegate.ValidationResult(false, "FAVORITE_COUPON(com.dalratix.q.data.entity.channel.CouponFavorite).\n"
                  + " Expected:\n" + _infoFAVORITECOUPON + "\n"
                  + " Found:\n" + _existingFAVORITECOUPON);
        }
        // CHANNEL_TAG is the smallest table, with two NOT NULL columns and tag_id as the key.
        final HashMap<String, TableInfo.Column> _columnsCHANNELTAG = new HashMap<String, TableInfo.Column>(2);
        _columnsCHANNELTAG.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELTAG.put("click_count", new TableInfo.Column("click_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCHANNELTAG = new HashSet(0);
        final HashSet _indicesCHANNELTAG = new HashSet(0);
        final TableInfo _infoCHANNELTAG = new TableInfo("CHANNEL_TAG", _columnsCHANNELTAG, _foreignKeysCHANNELTAG, _indicesCHANNELTAG);
        final TableInfo _existingCHANNELTAG = TableInfo.Companion.read(db, "CHANNEL_TAG");
        if (!_infoCHANNELTAG.equals(_existingCHANNELTAG)) {
          return new RoomOpenDelegate.ValidationResult(false, "CHANNEL_TAG(com.dalratix.q.data.entity.channel.ChannelTag).\n"
                  + " Expected:\n" + _infoCHANNELTAG + "\n"
                  + " Found:\n" + _existingCHANNELTAG);
        }
        // Reaching this line means all ten tables compared equal, so the result is valid and
        // carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  /**
   * The tracker is built over the same ten table names as createAllTables. No shadow tables and no
   * views are declared, so both maps are empty. A table left out of this list could not be watched
   * by observers of data changes.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The name arguments are the tables to track, in the creation order. A table added to the
    // schema must be added here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NEWS","HISTORY_READ","HISTORY_MAKE","WIFI_HISTORY","SCHEME","CHANNEL","CHANNEL_MESSAGE","CHANNEL_WELCOME_MESSAGE","FAVORITE_COUPON","CHANNEL_TAG");
  }

  /**
   * Empties all ten data tables and leaves their definitions and room_master_table in place. The
   * false flag tells performClear that no foreign keys need handling, which matches the empty
   * foreign-key set of every table in onValidateSchema.
   */
  @Override
  public void clearAllTables() {
    performClear(false, "NEWS", "HISTORY_READ", "HISTORY_MAKE", "WIFI_HISTORY", "SCHEME", "CHANNEL", "CHANNEL_MESSAGE", "CHANNEL_WELCOME_MESSAGE", "FAVORITE_COUPON", "CHANNEL_TAG");
  }

  /**
   * No automatic migrations are declared, so this returns a new empty list and ignores the spec
   * map it is given. Any move from an older schema version must come from migrations supplied
   * elsewhere, or the file is handled by the library's fallback rules.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Because no automatic migrations exist, no migration spec classes are required, and a new empty
   * set is returned on each call.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Maps each repository interface to the converter list reported by its implementation class. The
   * library can use this map to check that the needed converter instances were supplied. The map
   * is rebuilt on each call and has one entry per repository, ten in all.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsTableRepository.class, NewsTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadHistoryTableRepository.class, ReadHistoryTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(MakeHistoryTableRepository.class, MakeHistoryTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(WifiHistoryTableRepository.class, WifiHistoryTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchemeTableRepository.class, SchemeTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelTableRepository.class, ChannelTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelMessageTableRepository.class, ChannelMessageTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelWelcomeMessageTableRepository.class, ChannelWelcomeMessageTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponFavoriteTableRepository.class, CouponFavoriteTableRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelTagTableRepository.class, ChannelTagTableRepository_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the one NewsTableRepository for this database. The first check runs without locking,
   * so most calls after the first return at once. Only the first calls take the lock, and the
   * second null check inside it keeps two racing threads from each building an instance.
   */
  @Override
  public NewsTableRepository newsTableRepository() {
    // Fast path: after the first creation, the volatile read returns the cached object without
    // taking the lock.
    if (_newsTableRepository != null) {
      return _newsTableRepository;
    } else {
      // Example of why the check repeats: threads A and B both see null above. A enters the lock
      // first and builds the object. B then enters, finds the field set and returns A's instance,
      // so one object is shared.
      synchronized(this) {
        if(_newsTableRepository == null) {
          // The repository is given this database instance, so all repositories share it.
          _newsTableRepository = new NewsTableRepository_Impl(this);
        }
        // The return sits inside the lock so the caller gets the value as set within the locked
        // section.
        return _newsTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern as newsTableRepository, building one ReadHistoryTableRepository_Impl on
   * first use and returning it afterward.
   */
  @Override
  public ReadHistoryTableRepository readHistoryTableRepository() {
    if (_readHistoryTableRepository != null) {
      return _readHistoryTableRepository;
    } else {
      synchronized(this) {
        if(_readHistoryTableRepository == null) {
          _readHistoryTableRepository = new ReadHistoryTableRepository_Impl(this);
        }
        return _readHistoryTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern, building the make-history repository once and reusing it.
   */
  @Override
  public MakeHistoryTableRepository makeHistoryTableRepository() {
    if (_makeHistoryTableRepository != null) {
      return _makeHistoryTableRepository;
    } else {
      synchronized(this) {
        if(_makeHistoryTableRepository == null) {
          _makeHistoryTableRepository = new MakeHistoryTableRepository_Impl(this);
        }
        return _makeHistoryTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the Wi-Fi history repository; concurrent first calls still produce a
   * single instance.
   */
  @Override
  public WifiHistoryTableRepository wifiHistoryTableRepository() {
    if (_wifiHistoryTableRepository != null) {
      return _wifiHistoryTableRepository;
    } else {
      synchronized(this) {
        if(_wifiHistoryTableRepository == null) {
          _wifiHistoryTableRepository = new WifiHistoryTableRepository_Impl(this);
        }
        return _wifiHistoryTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the scheme repository.
   */
  @Override
  public SchemeTableRepository schemeTableRepository() {
    if (_schemeTableRepository != null) {
      return _schemeTableRepository;
    } else {
      synchronized(this) {
        if(_schemeTableRepository == null) {
          _schemeTableRepository = new SchemeTableRepository_Impl(this);
        }
        return _schemeTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the channel repository; the lock is this database object, shared by all
   * ten getters.
   */
  @Override
  public ChannelTableRepository channelTableRepository() {
    if (_channelTableRepository != null) {
      return _channelTableRepository;
    } else {
      synchronized(this) {
        if(_channelTableRepository == null) {
          _channelTableRepository = new ChannelTableRepository_Impl(this);
        }
        return _channelTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the channel message repository.
   */
  @Override
  public ChannelMessageTableRepository channelMessageTableRepository() {
    if (_channelMessageTableRepository != null) {
      return _channelMessageTableRepository;
    } else {
      synchronized(this) {
        if(_channelMessageTableRepository == null) {
          _channelMessageTableRepository = new ChannelMessageTableRepository_Impl(this);
        }
        return _channelMessageTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the welcome-message repository.
   */
  @Override
  public ChannelWelcomeMessageTableRepository channelWelcomeMessageTableRepository() {
    if (_channelWelcomeMessageTableRepository != null) {
      return _channelWelcomeMessageTableRepository;
    } else {
      synchronized(this) {
        if(_channelWelcomeMessageTableRepository == null) {
          _channelWelcomeMessageTableRepository = new ChannelWelcomeMessageTableRepository_Impl(this);
        }
        return _channelWelcomeMessageTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the favorite coupon repository.
   */
  @Override
  public CouponFavoriteTableRepository couponFavoriteTableRepository() {
    if (_couponFavoriteTableRepository != null) {
      return _couponFavoriteTableRepository;
    } else {
      synchronized(this) {
        if(_couponFavoriteTableRepository == null) {
          _couponFavoriteTableRepository = new CouponFavoriteTableRepository_Impl(this);
        }
        return _couponFavoriteTableRepository;
      }
    }
  }

  /**
   * Same lazy pattern for the channel tag repository, the last of the ten accessors. Because every
   * getter locks on this instance, a first call here briefly waits if another getter is building
   * its object at the same moment.
   */
  @Override
  public ChannelTagTableRepository channelTagTableRepository() {
    if (_channelTagTableRepository != null) {
      return _channelTagTableRepository;
    } else {
      synchronized(this) {
        if(_channelTagTableRepository == null) {
          _channelTagTableRepository = new ChannelTagTableRepository_Impl(this);
        }
        return _channelTagTableRepository;
      }
    }
  }
}
