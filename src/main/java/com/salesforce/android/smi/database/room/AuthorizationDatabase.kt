/*
 * Room database holding authorization tokens in a single table, reached through one DAO. The wipe
 * and per-channel delete helpers switch to the IO dispatcher, so callers may invoke them from any
 * coroutine. The companion hands DatabaseSingleton the name "auth" plus a factory that builds the
 * database.
 */
package com.salesforce.android.smi.database.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Manages & creates an instance of the database
 */
@Database(
    entities = [
        DatabaseAuthorizationToken::class
    ],
    version = AuthorizationDatabase.DATABASE_VERSION,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        )
    ],
    exportSchema = true
)
abstract class AuthorizationDatabase : RoomDatabase() {
    abstract fun authDao(): AuthorizationTokenDao

    suspend fun clear(): AuthorizationDatabase =
        withContext(Dispatchers.IO) {
            clearAllTables()
            this@AuthorizationDatabase
        }

    suspend fun deleteChannel(channelIdentifier: String): Int =
        withContext(Dispatchers.IO) {
            authDao().deleteByChannel(channelIdentifier)
        }

    /**
     * The factory uses the application context and the supplied open-helper factory; on a schema
     * downgrade Room drops and recreates the tables instead of failing.
     */
    companion object : DatabaseSingleton<AuthorizationDatabase>(
        "auth",
        { context, databaseName, supportFactory ->
            Room.databaseBuilder(
                context.applicationContext,
                AuthorizationDatabase::class.java,
                databaseName
            ).openHelperFactory(supportFactory)
                .fallbackToDestructiveMigrationOnDowngrade(true)
                .build()
        }
    ) {
        // Must stay a compile-time constant because the @Database annotation reads it; raising it
        // requires a matching migration.
        const val DATABASE_VERSION = 2
    }
}
