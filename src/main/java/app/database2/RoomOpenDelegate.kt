/*
 * Defines the callbacks a database open helper needs: version queries, create, open, upgrade,
 * downgrade and an optional configure step. A static helper deletes a database file, but only for
 * real file paths.
 */
package app.database2

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import java.io.IOException

/**
 * The version given at construction is stored as a public JVM field, separate from the abstract
 * version getters.
 */
abstract class RoomOpenDelegate(@JvmField val version: Int) {
    abstract fun getIdentityHash(): Any
    abstract fun getCurrentVersion(): Int
    abstract fun getMinimumVersion(): Int
    abstract fun getUpgradeVersion(): Int
    abstract fun getTargetVersion(): Int
    abstract fun getDowngradeVersion(): Int

    @Throws(IOException::class)
    abstract fun onCreate(db: SupportSQLiteDatabase)

    @Throws(IOException::class)
    abstract fun onOpen(db: SupportSQLiteDatabase)

    @Throws(IOException::class)
    abstract fun onUpgrade(db: SupportSQLiteDatabase, oldDb: Int, newDb: Int)

    @Throws(IOException::class)
    abstract fun onDowngrade(db: SupportSQLiteDatabase, oldDb: Int, newDb: Int)

    /**
     * The default does nothing, so subclasses override this hook only when they need it.
     */
    open fun onConfigure(db: SupportSQLiteDatabase) {}

    companion object {
        @JvmStatic
        fun dropDatabase(path: String) {
            // An in-memory database has no file to remove, so that path is skipped, whatever its
            // letter case.
            if (":memory:".equals(path, ignoreCase = true)) {
                return
            }
            // Trimming every character up to space means a path made only of whitespace or control
            // characters is also skipped.
            if (path.trim { it <= ' ' }.isEmpty()) {
                return
            }
            // SQLiteDatabase.deleteDatabase also removes the journal, WAL and shared-memory files
            // that go with the main database file.
            try {
                val f = File(path)
                SQLiteDatabase.deleteDatabase(f)
            } catch (e: Exception) {
                // a failed deletion is ignored
            }
        }
    }
}
