package app.database

import functions.CursorCreator
import sqlite.CursorListener

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery

/**
 * Factory that creates SQLiteCursor instances after handing each query to the provided
 * CursorListener.
 */
class QueryCursorFactory(val recorder: CursorListener) : CursorCreator {
    override fun createCursor(
        db: Any?,
        driver: Any?,
        editTable: Any?,
        query: Any?
    ): SQLiteCursor {
        // A query that is not an SQLiteQuery fails this cast before the recorder is bound or any
        // cursor exists.
        val wrapper = SqliteProgramWrapper(query as SQLiteQuery)
        recorder.bindTo(wrapper)
        return SQLiteCursor(
            driver as SQLiteCursorDriver?,
            editTable as String?,
            query
        )
    }
}
