/*
 * Reads every create_history row into MakeQrHistoryV1 objects. getAll borrows a connection from
 * the database passed to the constructor and runs mapAllRows on it. queryAllRows lets a caller
 * that already holds a connection run the same mapping.
 */
package com.dalratix.q.data.model.repository.db.v1;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;



import com.dalratix.q.data.entity.history.v1.MakeQrHistoryV1;
import androidx.room.RoomDatabase;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class MakeHistoryV1TableRepository_Impl implements MakeHistoryV1TableRepository {
    private final RoomDatabase db;

    public MakeHistoryV1TableRepository_Impl(RoomDatabase _db) {
        this.db = _db;
    }

    /**
     * Runs on the caller's connection with no locking or transaction of its own.
     */
    public static List queryAllRows(SQLiteConnection _db) {
        return mapAllRows(_db);
    }

    /**
     * No type converters: every column maps straight to String, Integer or Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static List mapAllRows(SQLiteConnection _db) {
        final String _sql = "SELECT * FROM create_history";
        final SQLiteStatement _cursor = _db.prepare(_sql);
        try {
            // Indexes are looked up by name once, so the column order of SELECT * does not matter;
            // a missing column throws before any row is read.
            final int _cursorIndexOfDisplayContent = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "displayContent");
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<MakeQrHistoryV1> _result = new ArrayList<MakeQrHistoryV1>();
            // step() returns false after the last row, so an empty table yields an empty list.
            while (_cursor.step()) {
                final MakeQrHistoryV1 _item;
                final String _tmpDisplayContent;
                // Every column is nullable, so each one is tested with isNull first; otherwise
                // getLong would read a SQL NULL as 0 rather than null.
                if (_cursor.isNull(_cursorIndexOfDisplayContent)) {
                    _tmpDisplayContent = null;
                } else {
                    _tmpDisplayContent = _cursor.getText(_cursorIndexOfDisplayContent);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The 64-bit value is narrowed to int, keeping only its low 32 bits.
                    _tmpId = (int) _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getText(_cursorIndexOfContent);
                }
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = (int) _cursor.getLong(_cursorIndexOfType);
                }
                // The constructor takes id, content, displayContent, time, type, an order that
                // differs from the table's column order.
                _item = new MakeQrHistoryV1(_tmpId,_tmpContent,_tmpDisplayContent,_tmpTime,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when a column lookup or row read
            // throws.
            _cursor.close();
        }
    }

    @Override
    public List<MakeQrHistoryV1> getAll() {
        // Blocks the calling thread until the list is built; the flags ask for a read-only
        // connection without a transaction.
        return (List) DBUtil.performBlocking(db, true, false, _connection -> mapAllRows(_connection));
    }
}
