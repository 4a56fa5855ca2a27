/*
 * Auto-migration hook for schema 23 to 24; both post-migrate overrides only call the interface
 * defaults, adding no extra work.
 */
package com.salesforce.android.smi.database.room.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration23to24 : AutoMigrationSpec {
    override fun onPostMigrate(connection: SQLiteConnection) {
        super.onPostMigrate(connection)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
    }
}
