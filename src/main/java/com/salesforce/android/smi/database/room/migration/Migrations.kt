package com.salesforce.android.smi.database.room.migration

import android.content.Context
import androidx.room.migration.Migration

/**
 * The hand-written migrations of the chat database; the generated auto-migrations are listed by
 * CoreDatabase_Impl.
 */
internal class Migrations private constructor() {

    val allMigrations: Array<Migration> = emptyArray()

    companion object {
        @Volatile
        private var instance: Migrations? = null

        fun getInstance(context: Context): Migrations = instance ?: synchronized(this) {
            instance ?: Migrations().also { instance = it }
        }
    }
}
