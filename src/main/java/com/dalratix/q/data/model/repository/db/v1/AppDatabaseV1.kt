/*
 * Defines a Room database at version 5 that holds the read and make QR history tables. It is built
 * with one migration for each step from 1 to 5, so Room can open a file stored at any of those
 * versions. Only the step from 2 to 3 changes the schema, adding nullable display-content columns
 * to two tables.
 */
package com.dalratix.q.data.model.repository.db.v1

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalratix.q.data.entity.history.v1.MakeQrHistoryV1
import com.dalratix.q.data.entity.history.v1.ReadQrHistoryV1

@Database(
    entities = [ReadQrHistoryV1::class, MakeQrHistoryV1::class],
    version = 5,
    exportSchema = false
)
abstract class AppDatabaseV1 : RoomDatabase() {

    /**
     * History repository
     */
    abstract fun makeHistoryTableRepository(): MakeHistoryV1TableRepository
    abstract fun readHistoryTableRepository(): ReadHistoryV1TableRepository

    companion object {
        private const val DATABASE_NAME: String = "app.db"

        @JvmStatic
        fun getInstance(context: Context): AppDatabaseV1 {
            val builder = Room.databaseBuilder(
                context,
                AppDatabaseV1::class.java,
                DATABASE_NAME
            )

            // Room needs a chain of steps from the stored version up to 5 and fails to open the
            // file if one is missing, so steps with no schema change are registered too.
            builder.addMigrations(object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // No schema change
                }
            })
            builder.addMigrations(object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The two new columns are named in different styles, and each name must match
                    // what its entity maps, because Room checks the schema after migrating.
                    database.execSQL("ALTER TABLE history ADD COLUMN display_content TEXT")
                    database.execSQL("ALTER TABLE create_history ADD COLUMN displayContent TEXT")
                }
            })
            builder.addMigrations(object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // No schema change
                }
            })
            builder.addMigrations(object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // No schema change
                }
            })

            return builder.build()
        }
    }
}
