/*
 * Implements SupportSQLiteOpenHelper over a single AppSqliteHelper. That helper is created lazily,
 * under a lock, on the first read of writableDatabase or readableDatabase. Until then, close does
 * nothing and setWriteAheadLoggingEnabled only stores the flag.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database2.RoomOpenDelegate

class DatabaseOpenHelper(
    val context: Context,
    override val databaseName: String?,
    val callback: RoomOpenDelegate,
    val useNoBackup: Boolean
) : SupportSQLiteOpenHelper {

    private val delegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppSqliteHelper(context, databaseName, callback, useNoBackup).also {
            // Applies any write-ahead logging choice made before the helper existed, so earlier
            // calls are not lost.
            it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        }
    }

    override val writableDatabase: SupportSQLiteDatabase
        get() = delegate.value.getSupportDatabase(true)

    override val readableDatabase: SupportSQLiteDatabase
        get() = delegate.value.getSupportDatabase(false)

    var writeAheadLoggingEnabled = false

    override fun close() {
        if (delegate.isInitialized())
            delegate.value.close()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (delegate.isInitialized())
            delegate.value.setWriteAheadLoggingEnabled(enabled)
        writeAheadLoggingEnabled = enabled
    }
}
