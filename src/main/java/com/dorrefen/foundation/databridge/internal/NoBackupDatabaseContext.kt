/*
 * Wraps a Context so that database files resolve inside the given directory. Deleting a database
 * also removes its -shm, -wal and -journal files and reports true only if every one of these files
 * is gone.
 */
package com.dorrefen.foundation.databridge.internal

import android.content.Context
import android.content.ContextWrapper
import java.io.File

internal class NoBackupDatabaseContext(
    base: Context,
    private val databaseDirectory: File
) : ContextWrapper(base) {
    override fun getDatabasePath(name: String): File = File(databaseDirectory, name)

    override fun deleteDatabase(name: String): Boolean {
        val database = getDatabasePath(name)
        return listOf(
            database,
            File("${database.path}-shm"),
            File("${database.path}-wal"),
            File("${database.path}-journal")
        ).all { !it.exists() || it.delete() }
    }
}
