package com.dalratix.q.data.model.repository.db;

import androidx.room.I_2;
import androidx.room.d_2;

import app.account.CallbackDispatcher;

import com.dalratix.q.data.entity.wifi.WifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tasks.TextTask;

import y0.a_2;
import y0.c_2;

/**
 * Implements the repository by handing each operation to the database as a task object. The static
 * run* methods are the entry points those tasks call back into.
 */
@SuppressWarnings("unchecked")
public final class WifiHistoryTableRepository_Impl implements WifiHistoryTableRepository {
    private final I_2 database;

    private final d_2 insertAdapter;

    public WifiHistoryTableRepository_Impl(final I_2 database) {
        this.database = database;
        // Built once per repository, so every insert reuses the same query text and binding.
        this.insertAdapter = new d_2() {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that would break a table constraint is skipped without an
                // error, so a failed insert is not reported.
                return "INSERT OR IGNORE INTO `WIFI_HISTORY` (`ssid`,`password`,`encryption`,`expiry_date`,`expiry_duration`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final c_2 statement, final Object entity) {
                bind(statement, (WifiInfo) entity);
            }

            // Placeholders are 1-based and must follow the column list in the query: ssid,
            // password, encryption, expiry_date, expiry_duration. A null string takes a different
            // branch from a non-null one.
            public void bind(final c_2 statement, final WifiInfo entity) {
                if (entity.getSsid() == null) {
                    statement.e(1);
                } else {
                    statement.x(1, entity.getSsid());
                }
                if (entity.getPassword() == null) {
                    statement.e(2);
                } else {
                    statement.x(2, entity.getPassword());
                }
                if (entity.getEncryption() == null) {
                    statement.e(3);
                } else {
                    statement.x(3, entity.getEncryption());
                }
                // The expiry values are primitives, so they need no null branch.
                statement.c(4, entity.getExpiryDate());
                statement.c(5, entity.getExpiryDuration());
            }
        };
    }

    @Override
    public void insert(final WifiInfo wifiInfo) {
        android.support.v4.media.session.b_2.u(database, false, true, new CallbackDispatcher(this, wifiInfo, 17));
    }

    @Override
    public void deleteAll() {
        android.support.v4.media.session.b_2.u(database, false, true, new ConnectionTask(10));
    }

    @Override
    public List<WifiInfo> getAll() {
        return (List<WifiInfo>) android.support.v4.media.session.b_2.u(database, true, false, new ConnectionTask(9));
    }

    @Override
    public void delete(final String ssid) {
        android.support.v4.media.session.b_2.u(database, false, true, new TextTask(ssid, 9));
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * These forwarders let task objects outside this class reach the private bodies below.
     */
    public static Object runDeleteAll(final a_2 connection) {
        return deleteAllLambda(connection);
    }

    public static Object runInsert(final WifiHistoryTableRepository_Impl repository, final WifiInfo wifiInfo, final a_2 connection) {
        return repository.insertLambda(wifiInfo, connection);
    }

    public static List<WifiInfo> runGetAll(final a_2 connection) {
        return getAllLambda(connection);
    }

    public static Object runDelete(final String ssid, final a_2 connection) {
        return deleteLambda(ssid, connection);
    }

    private static Object deleteLambda(final String ssid, final a_2 connection) {
        try {
            // The statement is closed in finally, so it is released even when the step throws. Any
            // throwable is passed on unwrapped.
            final c_2 statement = connection.c0("DELETE FROM WIFI_HISTORY WHERE ssid == ?");
            try {
                if (ssid == null) {
                    statement.e(1);
                } else {
                    statement.x(1, ssid);
                }
                statement.V();
            } finally {
                statement.close();
            }
            // A delete has no result to return.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object deleteAllLambda(final a_2 connection) {
        try {
            final c_2 statement = connection.c0("DELETE FROM WIFI_HISTORY");
            try {
                statement.V();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static List<WifiInfo> getAllLambda(final a_2 connection) {
        try {
            // There is no ORDER BY, so the list follows whatever row order the database returns.
            final c_2 statement = connection.c0("SELECT * FROM WIFI_HISTORY");
            final List<WifiInfo> result;
            try {
                // Columns are looked up by name, so the reads below do not depend on the table's
                // column order.
                final int ssidIndex = h6.i.q(statement, "ssid");
                final int passwordIndex = h6.i.q(statement, "password");
                final int encryptionIndex = h6.i.q(statement, "encryption");
                final int expiryDateIndex = h6.i.q(statement, "expiry_date");
                final int expiryDurationIndex = h6.i.q(statement, "expiry_duration");
                // An empty table gives an empty list, never null.
                result = new ArrayList<>();
                while (statement.V()) {
                    final WifiInfo item = new WifiInfo();
                    item.setSsid(statement.isNull(ssidIndex) ? null : statement.K(ssidIndex));
                    item.setPassword(statement.isNull(passwordIndex) ? null : statement.K(passwordIndex));
                    item.setEncryption(statement.isNull(encryptionIndex) ? null : statement.K(encryptionIndex));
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

    private Object insertLambda(final WifiInfo wifiInfo, final a_2 connection) {
        insertAdapter.insert(connection, wifiInfo);
        return null;
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged, checked
        // or not, and the method never returns. The RuntimeException return type only lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
