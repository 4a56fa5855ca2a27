/*
 * Defines the Room database that exposes the language UI string and opening page DAOs, along with
 * its file name and the schema migrations between versions. Room generates the concrete class and
 * the DAO implementations. The migrations take effect only when they are passed to the database
 * builder, and they run in order. A version 1 install upgrading to version 3 therefore first
 * creates the opening page table and then adds the version 3 columns to it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.OpeningPageDao

abstract class AppResourceDatabase : RoomDatabase() {
    abstract fun languagesUIStringDao(): LanguagesUIStringDao
    abstract fun openingPageDao(): OpeningPageDao

    companion object {
        /**
         * Name of the database file; changing it makes Room open a separate, empty file.
         */
        const val DATABASE_NAME = "app-resource-db"

        val MIGRATION_V1_TO_V2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column names, types and NOT NULL flags must match what Room expects for the
                // version 2 entity, or its schema check fails when the database opens.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `opening_page_dto_entity` " +
                            "(`assetsUrl` TEXT NOT NULL," +
                            " `createTime` INTEGER NOT NULL," +
                            " `displayType` TEXT," +
                            " `endTime` INTEGER NOT NULL," +
                            " `fontColor` TEXT," +
                            " `groupVersionId` TEXT," +
                            " `groupVersionName` TEXT," +
                            " `id` TEXT NOT NULL," +
                            " `metaData` TEXT," +
                            " `redirectParameter` TEXT," +
                            " `redirectType` TEXT," +
                            " `startTime` INTEGER NOT NULL," +
                            " `countDown` INTEGER NOT NULL," +
                            " `showName` TEXT," +
                            " PRIMARY KEY(`id`))"
                )
            }
        }

        val MIGRATION_V2_TO_V3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 为现有的 opening_page_dto_entity 表添加新的可空字段
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `splashTemplate` TEXT")
                // Each statement adds one column, because SQLite's ALTER TABLE adds a single
                // column at a time. None of the columns is NOT NULL, so existing rows get NULL and
                // no default value is needed.
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `promoLabelBgColor` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `promoLabelText` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `promoLabelTextColor` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `text1` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `text2` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `text3` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `buttonText` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `buttonTextColor` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `buttonBgImage` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `codeImg` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `appVersionStartFromIos` TEXT")
                database.execSQL("ALTER TABLE `opening_page_dto_entity` ADD COLUMN `appVersionStartFromAndroid` TEXT")
            }
        }
    }
}
