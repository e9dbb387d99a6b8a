/*
 * Implements the made-QR history repository against the HISTORY_MAKE table. Each public method
 * wraps a private worker in DBUtil.performBlocking, which supplies a connection. The worker
 * prepares a statement, binds parameters, steps it and closes it in a finally block. Writes run
 * with read-only off and a transaction on, and reads the other way round. The instance's state is
 * the database, the insert adapter built in the constructor and the type converter. Rows read back
 * become MakeQrHistory objects through the same column-by-name mapping in three places, and the
 * static call methods forward to the private workers so other code can run them on a given
 * connection.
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
import androidx.room.RoomSQLiteQuery;

import com.dalratix.q.data.entity.history.History;
import com.dalratix.q.data.entity.history.MakeQrHistory;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;




public final class MakeHistoryTableRepository_Impl implements MakeHistoryTableRepository {
    /**
     * Maps History.Type to the Integer stored in the type column and back. One instance serves
     * both the insert binding and every row reader, so changing its mapping changes how existing
     * rows decode.
     */
    private final AppDatabase.HistoryTypeConverter __historyTypeConverter = new AppDatabase.HistoryTypeConverter();
    private final RoomDatabase __db;
    private final EntityInsertAdapter<MakeQrHistory> __insertAdapterOfMakeQrHistory;

    @Override
    public void insert(MakeQrHistory history) {
        // Runs the single insert on a writable connection inside a transaction and discards the
        // adapter's result, so a row skipped by INSERT OR IGNORE is not reported to the caller.
        DBUtil.performBlocking(__db, false, true, _connection -> executeInsert(history, _connection));
    }

    @Override
    public void insert(MakeQrHistory... historys) {
        // All entities in the array are inserted within the one transaction opened by
        // performBlocking, so they commit together.
        DBUtil.performBlocking(__db, false, true, _connection -> executeInsertArray(historys, _connection));
    }

    public MakeHistoryTableRepository_Impl(RoomDatabase database) {
        __db = database;
        // Builds the adapter once per repository; its statement text comes from createQuery and
        // each entity is bound through bind.
        __insertAdapterOfMakeQrHistory = new EntityInsertAdapter<MakeQrHistory>() {
            @Override
            public void bind(SQLiteStatement statement, MakeQrHistory history) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 date_section,
                // 3 display_content, 4 qrcode_data, 5 type, 6 timestamp. Reordering either side
                // without the other writes values into the wrong columns.
                statement.bindLong(1, history.getId());
                statement.bindLong(2, history.getDateSection());
                if (history.getDisplayContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, history.getDisplayContent());
                }
                if (history.getQrCodeData() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, history.getQrCodeData());
                }
                // A null Integer from the converter is stored as SQL NULL instead of being
                // unboxed, which would throw.
                Integer typeValue = MakeHistoryTableRepository_Impl.getHistoryTypeConverter(MakeHistoryTableRepository_Impl.this)
                        .toInt(history.getType());
                if (typeValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, typeValue.intValue());
                }
                statement.bindLong(6, history.getTimestamp());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 inserts a NULL
                // id while any other id is written as given. OR IGNORE skips a row that hits a
                // constraint instead of failing the call.
                return "INSERT OR IGNORE INTO `HISTORY_MAKE` (`id`,`date_section`,`display_content`,`qrcode_data`,`type`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
    }

    // Entry points used by the shared callback classes.
    public static Object callDeleteAll(SQLiteConnection connection) {
        return executeDeleteAll(connection);
    }

    public static List callGetAllId(SQLiteConnection connection) {
        return queryAllId(connection);
    }

    public static Object callInsert(MakeQrHistory history, MakeHistoryTableRepository_Impl impl, SQLiteConnection connection) {
        return impl.executeInsert(history, connection);
    }

    public static Object insertHistories(MakeHistoryTableRepository_Impl impl, MakeQrHistory[] historys, SQLiteConnection connection) {
        return impl.executeInsertArray(historys, connection);
    }

    public static List callGetBackUpList(MakeHistoryTableRepository_Impl impl, int limit, SQLiteConnection connection) {
        return impl.queryBackUpList(limit, connection);
    }

    public static Object callDeleteConditional(SQLiteConnection connection) {
        return executeDeleteConditional(connection);
    }

    public static List callGetList(MakeHistoryTableRepository_Impl impl, int limit, SQLiteConnection connection) {
        return impl.queryList(limit, connection);
    }

    /**
     * Returns the immutable shared empty list, so callers cannot add to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    public static Object callDeleteByIdList(String sql, List list, SQLiteConnection connection) {
        return executeDeleteByIdList(sql, list, connection);
    }

    public static RoomDatabase getDatabase(MakeHistoryTableRepository_Impl impl) {
        return impl.__db;
    }

    /**
     * Gives the anonymous adapter and paging source access to the converter through the outer
     * instance.
     */
    public static AppDatabase.HistoryTypeConverter getHistoryTypeConverter(MakeHistoryTableRepository_Impl impl) {
        return impl.__historyTypeConverter;
    }

    private static Object executeDeleteAll(SQLiteConnection connection) {
        try {
            // With no WHERE clause every row in the table is removed; the statement is closed in
            // finally even if step throws.
            SQLiteStatement statement = connection.prepare("DELETE FROM HISTORY_MAKE");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The sql must hold exactly list.size() placeholders, as deleteByIdList builds it. Ids are
     * bound from index 1 in list order, and a null element is bound as NULL, which never matches
     * under IN.
     */
    private static Object executeDeleteByIdList(String sql, List list, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                Iterator iterator = list.iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    Long id = (Long) iterator.next();
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id);
                    }
                    index++;
                }
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Removes every row beyond the newest 1000.
    private static Object executeDeleteConditional(SQLiteConnection connection) {
        try {
            // The subquery sorts timestamps newest first and, since LIMIT -1 means no limit in
            // SQLite, skips the first 1000. For 1005 rows it yields the 5 oldest timestamps, and
            // every row carrying one of those timestamps is deleted. With 1000 rows or fewer
            // nothing is removed.
            SQLiteStatement statement = connection.prepare("DELETE FROM HISTORY_MAKE WHERE timestamp IN (SELECT timestamp FROM HISTORY_MAKE ORDER BY timestamp DESC LIMIT -1 OFFSET 1000)");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static List queryAllId(SQLiteConnection connection) {
        try {
            // Ids come back newest first; a NULL id is added as a null element rather than
            // skipped.
            SQLiteStatement statement = connection.prepare("SELECT id FROM HISTORY_MAKE ORDER BY timestamp DESC");
            ArrayList list;
            try {
                list = new ArrayList<>();
                while (statement.step()) {
                    list.add(statement.isNull(0) ? null : Long.valueOf(statement.getLong(0)));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private List queryBackUpList(int limit, SQLiteConnection connection) {
        try {
            // Rows whose type is 2 are left out, and so are rows with a NULL type, because NULL !=
            // 2 is not true in SQL. At most limit rows are returned, newest first, and a negative
            // limit means no limit in SQLite.
            SQLiteStatement statement = connection.prepare("SELECT * FROM HISTORY_MAKE WHERE type != 2 ORDER BY timestamp DESC LIMIT ?");
            ArrayList list;
            try {
                statement.bindLong(1, limit);
                // Column positions are looked up by name once before the loop, so the column order
                // of SELECT * does not matter, and a missing column throws before any row is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int dateSectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_section");
                int displayContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display_content");
                int qrCodeDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qrcode_data");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    long dateSection = statement.getLong(dateSectionIndex);
                    boolean displayContentNull = statement.isNull(displayContentIndex);
                    Integer typeValue = null;
                    String displayContent = displayContentNull ? null : statement.getText(displayContentIndex);
                    String qrCodeData = statement.isNull(qrCodeDataIndex) ? null : statement.getText(qrCodeDataIndex);
                    // A NULL type reaches the converter as a null Integer instead of being read as
                    // 0.
                    if (!statement.isNull(typeIndex)) {
                        typeValue = (int) statement.getLong(typeIndex);
                    }
                    History.Type type = __historyTypeConverter.fromInt(typeValue);
                    long timestamp = statement.getLong(timestampIndex);
                    list.add(new MakeQrHistory(id, dateSection, displayContent, qrCodeData, type, timestamp));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private List queryList(int limit, SQLiteConnection connection) {
        try {
            // Uses the same row mapping as queryBackUpList but without the type filter, so every
            // type is included.
            SQLiteStatement statement = connection.prepare("SELECT * FROM HISTORY_MAKE ORDER BY timestamp DESC LIMIT ?");
            ArrayList list;
            try {
                statement.bindLong(1, limit);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int dateSectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_section");
                int displayContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display_content");
                int qrCodeDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qrcode_data");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    long dateSection = statement.getLong(dateSectionIndex);
                    boolean displayContentNull = statement.isNull(displayContentIndex);
                    Integer typeValue = null;
                    String displayContent = displayContentNull ? null : statement.getText(displayContentIndex);
                    String qrCodeData = statement.isNull(qrCodeDataIndex) ? null : statement.getText(qrCodeDataIndex);
                    if (!statement.isNull(typeIndex)) {
                        typeValue = (int) statement.getLong(typeIndex);
                    }
                    History.Type type = __historyTypeConverter.fromInt(typeValue);
                    long timestamp = statement.getLong(timestampIndex);
                    list.add(new MakeQrHistory(id, dateSection, displayContent, qrCodeData, type, timestamp));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The adapter prepares its own statement on the given connection; null is returned to
     * performBlocking.
     */
    private Object executeInsert(MakeQrHistory history, SQLiteConnection connection) {
        __insertAdapterOfMakeQrHistory.insert(connection, history);
        return null;
    }

    private Object executeInsertArray(MakeQrHistory[] historys, SQLiteConnection connection) {
        __insertAdapterOfMakeQrHistory.insert(connection, historys);
        return null;
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(__db, false, true, _connection -> executeDeleteAll(_connection));
    }

    @Override
    public void deleteByIdList(List<Long> list) {
        // Builds one placeholder per id, so three ids give DELETE FROM HISTORY_MAKE WHERE id IN
        // (?,?,?). The SQL is built outside the lambda, which leaves executeDeleteByIdList only to
        // bind and step.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM HISTORY_MAKE WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, _connection -> executeDeleteByIdList(sql, list, _connection));
    }

    @Override
    public void deleteConditional() {
        DBUtil.performBlocking(__db, false, true, _connection -> executeDeleteConditional(_connection));
    }

    @Override
    public DataSource.Factory<Integer, MakeQrHistory> getAll() {
        // The query is acquired once, takes no bound arguments and is shared by every DataSource
        // the factory creates.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HISTORY_MAKE ORDER BY timestamp DESC", 0);
        return new DataSource.Factory<Integer, MakeQrHistory>() {
            @Override
            public DataSource<Integer, MakeQrHistory> create() {
                // LimitOffsetDataSource pages the query with LIMIT and OFFSET and is tied to the
                // HISTORY_MAKE table. Writes to that table invalidate the source, and the pager
                // then asks this factory for a new one.
                return new LimitOffsetDataSource<MakeQrHistory>(MakeHistoryTableRepository_Impl.getDatabase(MakeHistoryTableRepository_Impl.this), _statement,
                        false, true, "HISTORY_MAKE") {
                    @Override
                    public List<MakeQrHistory> convertRows(SQLiteStatement statement) {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int dateSectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_section");
                        int displayContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display_content");
                        int qrCodeDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qrcode_data");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        ArrayList<MakeQrHistory> list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long dateSection = statement.getLong(dateSectionIndex);
                            boolean displayContentNull = statement.isNull(displayContentIndex);
                            Integer typeValue = null;
                            String displayContent = displayContentNull ? null : statement.getText(displayContentIndex);
                            String qrCodeData = statement.isNull(qrCodeDataIndex) ? null : statement.getText(qrCodeDataIndex);
                            if (!statement.isNull(typeIndex)) {
                                typeValue = (int) statement.getLong(typeIndex);
                            }
                            History.Type type1 = MakeHistoryTableRepository_Impl.getHistoryTypeConverter(MakeHistoryTableRepository_Impl.this)
                                    .fromInt(typeValue);
                            long timestamp = statement.getLong(timestampIndex);
                            list.add(new MakeQrHistory(id, dateSection, displayContent, qrCodeData, type1, timestamp));
                        }
                        return list;
                    }
                };
            }
        };
    }

    @Override
    public List<Long> getAllId() {
        // Reads use read-only on and transaction off; the raw List cast matches queryAllId's
        // untyped return.
        return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryAllId(_connection));
    }

    @Override
    public List<MakeQrHistory> getBackUpList(int limit) {
        return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryBackUpList(limit, _connection));
    }

    @Override
    public List<MakeQrHistory> getList(int limit) {
        return (List) DBUtil.performBlocking(__db, true, false, _connection -> queryList(limit, _connection));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...), so the
        // compiler treats the catch block as ending the method.
        throw (T) thrown;
    }
}
