/*
 * Builds the Room database that holds the single bridge entry table and places its file in a
 * databridge/database folder under the app's no-backup directory. In persistent multi-process
 * mode, it also turns on cross-process invalidation.
 */
package com.dorrefen.foundation.databridge.internal

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorrefen.foundation.databridge.RuntimeProcessMode
import java.io.File

@Database(
    entities = [BridgeEntry::class],
    version = 1,
    exportSchema = true,
)
internal abstract class DataBridgeDatabase : RoomDatabase() {
    abstract fun entries(): BridgeEntryDao

    public companion object {
        fun create(
            context: Context,
            databaseName: String,
            processMode: RuntimeProcessMode,
        ): DataBridgeDatabase {
            // Creates the folder before the builder runs, so it already exists when the wrapping
            // context is handed this directory.
            val noBackup = File(context.noBackupFilesDir, "databridge/database").apply { mkdirs() }
            return Room.databaseBuilder(
                NoBackupDatabaseContext(context, noBackup),
                DataBridgeDatabase::class.java,
                databaseName,
            ).apply {
                // Without this, writes made by one process do not notify observers in another
                // process.
                if (processMode == RuntimeProcessMode.PERSISTENT_MULTI_PROCESS) {
                    enableMultiInstanceInvalidation()
                }
            }.build()
        }
    }
}
