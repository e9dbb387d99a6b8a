/*
 * Adapts a platform SQLiteProgram to SupportSQLiteProgram by handing every bind, clear and close
 * call to the wrapped program with its arguments unchanged.
 */
package app.database

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * The overrides are final, so subclasses can add members but cannot change how calls reach the
 * delegate.
 */
open class SqliteProgramWrapper(private val delegate: SQLiteProgram) : SupportSQLiteProgram {

    final override fun close() {
        delegate.close()
    }

    final override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    final override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    final override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    final override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    final override fun clearBindings() {
        delegate.clearBindings()
    }
}
