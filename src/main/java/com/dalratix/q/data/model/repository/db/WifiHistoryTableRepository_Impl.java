/*
 * Stores and reads saved Wi-Fi entries in the WIFI_HISTORY table through Room's connection API.
 * Each public method hands a lambda to DBUtil.performBlocking, which supplies a SQLiteConnection.
 * Writes run on a writable connection inside a transaction; getAll uses a read-only one without a
 * transaction. The static run methods expose the same statements to code that already holds a
 * connection. Errors pass through rethrow so checked exceptions escape unchanged.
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


import com.dalratix.q.data.entity.wifi.WifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



@SuppressWarnings("unchecked")
public final class WifiHistoryTableRepository_Impl implements WifiHistoryTableRepository {
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert.
     */
    private final EntityInsertAdapter<WifiInfo> insertAdapter;

    public WifiHistoryTableRepository_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<WifiInfo>() {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a UNIQUE, PRIMARY KEY, NOT NULL or
                // CHECK constraint instead of failing. A conflicting entry therefore leaves the
                // stored row unchanged and raises no error.
                return "INSERT OR IGNORE INTO `WIFI_HISTORY` (`ssid`,`password`,`encryption`,`expiry_date`,`expiry_duration`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SQLiteStatement statement, final WifiInfo entity) {
                // Placeholders are 1-based and follow the column list above. Null strings are
                // bound as SQL NULL because bindText takes a non-null value.
                if (entity.getSsid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSsid());
                }
                if (entity.getPassword() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPassword());
                }
                if (entity.getEncryption() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getEncryption());
                }
                statement.bindLong(4, entity.getExpiryDate());
                statement.bindLong(5, entity.getExpiryDuration());
            }
        };
    }

    @Override
    public void insert(final WifiInfo wifiInfo) {
        // false and true request a writable connection and a transaction, so the insert commits or
        // rolls back as a unit.
        DBUtil.performBlocking(database, false, true, connection -> insertLambda(wifiInfo, connection));
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(database, false, true, connection -> deleteAllLambda(connection));
    }

    @Override
    public List<WifiInfo> getAll() {
        // Read-only connection and no transaction, as nothing is written.
        return (List<WifiInfo>) DBUtil.performBlocking(database, true, false, connection -> getAllLambda(connection));
    }

    @Override
    public void delete(final String ssid) {
        DBUtil.performBlocking(database, false, true, connection -> deleteLambda(ssid, connection));
    }

    /**
     * Every column maps to a string or a long, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Lets a caller that already holds a connection run the same statement without another
     * performBlocking call.
     */
    public static Object runDeleteAll(final SQLiteConnection connection) {
        return deleteAllLambda(connection);
    }

    public static Object runInsert(final WifiHistoryTableRepository_Impl repository, final WifiInfo wifiInfo, final SQLiteConnection connection) {
        return repository.insertLambda(wifiInfo, connection);
    }

    public static List<WifiInfo> runGetAll(final SQLiteConnection connection) {
        return getAllLambda(connection);
    }

    public static Object runDelete(final String ssid, final SQLiteConnection connection) {
        return deleteLambda(ssid, connection);
    }

    private static Object deleteLambda(final String ssid, final SQLiteConnection connection) {
        try {
            // A null ssid is bound as NULL, and ssid == NULL is never true in SQL, so delete(null)
            // removes no rows.
            final SQLiteStatement statement = connection.prepare("DELETE FROM WIFI_HISTORY WHERE ssid == ?");
            try {
                if (ssid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, ssid);
                }
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                statement.close();
            }
            // null fills the Object return the lambda needs; the void callers discard it.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object deleteAllLambda(final SQLiteConnection connection) {
        try {
            // No WHERE clause, so every row is removed; on an empty table this does nothing.
            final SQLiteStatement statement = connection.prepare("DELETE FROM WIFI_HISTORY");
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

    private static List<WifiInfo> getAllLambda(final SQLiteConnection connection) {
        try {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM WIFI_HISTORY");
            final List<WifiInfo> result;
            try {
                // Column positions are looked up by name once, before iterating, and the lookup
                // throws if a column is missing.
                final int ssidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ssid");
                final int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
                final int encryptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encryption");
                final int expiryDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expiry_date");
                final int expiryDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expiry_duration");
                result = new ArrayList<>();
                // Each step advances one row and returns false after the last, so an empty table
                // yields an empty list, not null.
                while (statement.step()) {
                    final WifiInfo item = new WifiInfo();
                    item.setSsid(statement.isNull(ssidIndex) ? null : statement.getText(ssidIndex));
                    item.setPassword(statement.isNull(passwordIndex) ? null : statement.getText(passwordIndex));
                    item.setEncryption(statement.isNull(encryptionIndex) ? null : statement.getText(encryptionIndex));
                    item.setExpiryDate(statement.getLong(expiryDateIndex));
                    item.setExpiryDuration(statement.getLong(expiryDurationIndex));
                    result.add(item);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private Object insertLambda(final WifiInfo wifiInfo, final SQLiteConnection connection) {
        // Goes through the adapter so the OR IGNORE statement and its bindings are applied.
        insertAdapter.insert(connection, wifiInfo);
        return null;
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as-is. The declared RuntimeException return only lets callers write throw
        // rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
