/*
 * Binds the recorder's query arguments into each SQLiteQuery before wrapping that query in a
 * SQLiteCursor, so the arguments are in place before the cursor runs it.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteQuery

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery

/**
 * Factory that creates SQLiteCursor instances after handing each query to the provided
 * SupportSQLiteQuery.
 */
class QueryCursorFactory(val recorder: SupportSQLiteQuery) {
    /**
     * The untyped parameters are cast here: query must be a SQLiteQuery, driver a
     * SQLiteCursorDriver or null, and editTable a String or null.
     */
    fun createCursor(
        db: Any?,
        driver: Any?,
        editTable: Any?,
        query: Any?
    ): SQLiteCursor {
        val wrapper = SqliteProgramWrapper(query as SQLiteQuery)
        recorder.bindTo(wrapper)
        return SQLiteCursor(
            driver as SQLiteCursorDriver?,
            editTable as String?,
            query
        )
    }
}
