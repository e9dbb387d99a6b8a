package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * CursorFactory that hands each query to a SupportSQLiteQuery, directly for type 0 and through a
 * QueryCursorFactory otherwise.
 */
class CursorFactoryAdapter(val delegate: Any, val type: Int) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery
    ): Cursor {
        // Type 0 needs a SupportSQLiteQuery delegate and any other type a QueryCursorFactory; a
        // mismatch throws ClassCastException.
        return if (type == 0) {
            val listener = delegate as SupportSQLiteQuery
            // The listener gets the query before the cursor is built.
            listener.bindTo(SqliteProgramWrapper(query))
            SQLiteCursor(driver, editTable, query)
        } else {
            (delegate as QueryCursorFactory).createCursor(db, driver, editTable, query)
        }
    }
}
