package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * One database of a kind per process, opened on first use under databaseName.
 */
abstract class DatabaseSingleton<T : RoomDatabase>(
    private val databaseName: String = "core",
    private val databaseFactory: (context: Context, databaseName: String, supportFactory: SupportSQLiteOpenHelper.Factory?) -> T,
) {
    @Volatile
    private var instance: T? = null

    fun getInstance(context: Context): T = instance ?: synchronized(this) {
        instance ?: databaseFactory(context, databaseName, null).also { instance = it }
    }

    companion object {
        /**
         * Told of every database failure that the stores catch.
         */
        @Volatile
        var onError: (message: String, throwable: Exception) -> Unit = { _, _ -> }
    }
}
