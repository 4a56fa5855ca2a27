/*
 * Room database at version 2 holding only the article history table, with List<Int> columns
 * converted by BlogIntTypeConverter.
 */
package com.dorrefen.foreoapp.blog.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [BlogArticleHistoryDB::class],
    version = 2,
    autoMigrations = [],
    exportSchema = true
)
@TypeConverters(BlogIntTypeConverter::class)
abstract class BlogDatabase : RoomDatabase() {
    abstract fun blogArticleHistoryDao(): BlogArticleHistoryDao

    companion object {
        const val DATABASE_NAME = "blog-db"

        /**
         * Adds repliesCount as a nullable TEXT column to match the entity's String? field; Room
         * runs it only if it is registered on the database builder.
         */
        val MIGRATION_V1_TO_V2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE BlogArticleHistory ADD COLUMN repliesCount TEXT")
            }
        }
    }
}
