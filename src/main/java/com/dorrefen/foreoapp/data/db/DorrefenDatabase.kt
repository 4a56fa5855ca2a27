/*
 * Defines the Room database's DAO accessors and its chain of schema migrations from version 1 to
 * 12. When opening an older file, Room runs each Migration whose start and end versions link the
 * installed version to the current one, in order. Each step therefore assumes the schema left by
 * the step before it. The SQL in every step must yield tables that match the entity definitions
 * exactly, or Room rejects the schema on open.
 */
package com.dorrefen.foreoapp.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorrefen.foreoapp.data.db.dao.ArticleHistoryDao
import com.dorrefen.foreoapp.data.db.dao.ContentDao
import com.dorrefen.foreoapp.data.db.dao.FirmwareUpgradeLogDao
import com.dorrefen.foreoapp.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoapp.data.db.dao.TestDeviceDao
import com.dorrefen.foreoapp.data.db.dao.TreatmentDao
import com.dorrefen.foreoapp.data.db.dao.UsageLogDao
import com.dorrefen.foreoapp.data.db.dao.UserTreatmentDao

abstract class DorrefenDatabase : RoomDatabase() {

    abstract fun contentStateDao(): ContentDao
    abstract fun treatmentDao(): TreatmentDao
    abstract fun languagesUIStringDao(): LanguagesUIStringDao
    abstract fun testDeviceDao(): TestDeviceDao
    abstract fun userTreatmentDao(): UserTreatmentDao
    abstract fun usageLogDao(): UsageLogDao
    abstract fun firmwareUpgradeLogDao(): FirmwareUpgradeLogDao
    abstract fun articleHistoryDao(): ArticleHistoryDao

    companion object {


        /**
         * Goes straight from version 1 to 3 by creating test_device keyed on the non-null
         * serialNumber; IF NOT EXISTS leaves any existing table of that name untouched.
         */
        val MIGRATION_V1_TO_V3: Migration = object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `test_device` (`nameList` TEXT, `isLocal` INTEGER NOT NULL, `name` TEXT, `valiant` TEXT, `sku` TEXT, `registrationDate` INTEGER, `purchaseDate` INTEGER, `warranty` TEXT, `status` INTEGER, `photo` TEXT, `mac` TEXT, `serialNumber` TEXT NOT NULL, `testing` INTEGER, `canRegister` INTEGER, `type` TEXT, `mail` TEXT, `purchaseSource` TEXT, `osProductId` TEXT, `purchaseEvidence` TEXT, `firmware` TEXT, `isFQCProblemDevice` INTEGER NOT NULL, `isScannerDevice` INTEGER NOT NULL, `isGetDeviceInfoFlag` INTEGER NOT NULL, `powerOnVideo` TEXT, `activeVideo` TEXT, `updateTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`serialNumber`))")
            }
        }


        /**
         * SQLite will not add a NOT NULL column without a default, so each new treatment column
         * gets one: existing rows hold 0 for isSheetMask and an empty string for both audio
         * columns.
         */
        val MIGRATION_V3_TO_V4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE treatment  ADD COLUMN isSheetMask INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE treatment  ADD COLUMN startAudio TEXT NOT NULL DEFAULT \"\"")
                database.execSQL("ALTER TABLE treatment  ADD COLUMN endAudio TEXT  NOT NULL DEFAULT  \"\"")
            }
        }

        /**
         * Creates ui_string and then drops ui_strings; no rows are copied, so the new table starts
         * empty.
         */
        val MIGRATION_V4_TO_V5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ui_string` (`id` TEXT NOT NULL, `languageCode` TEXT, `languageShortCode` TEXT, `appKey` TEXT NOT NULL, `appValue` TEXT NOT NULL, `groupVersion` TEXT NOT NULL, `keyType` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")

                database.execSQL("DROP TABLE ui_strings")
            }
        }

        /**
         * Same default rule as the 3-to-4 step: existing treatment rows get an empty installVideo.
         */
        val MIGRATION_V5_TO_V6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE treatment  ADD COLUMN installVideo TEXT NOT NULL DEFAULT \"\"")
            }
        }

        /**
         * usage_log gets an autoincrement id, so each insert adds a row;
         * firmware_upgrade_log_entry is keyed by mac, so it holds at most one entry per mac.
         */
        val MIGRATION_V6_TO_V7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `usage_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `serialNumber` TEXT, `userId` TEXT, `productId` TEXT, `softwareRevision` TEXT, `macAddress` TEXT NOT NULL, `userRecord` TEXT, `position` TEXT NOT NULL, `readTime` TEXT NOT NULL, `batteryPercent` TEXT, `batteryVoltage` TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `firmware_upgrade_log_entry` (`mac` TEXT NOT NULL, `currentFirmwareVersion` TEXT NOT NULL, `targetOtaVersion` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadVerify` TEXT NOT NULL, `canUpgrade` INTEGER NOT NULL, `multiLanguageKey` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `rawFileId` TEXT NOT NULL, PRIMARY KEY(`mac`))")
            }
        }

        /**
         * settingMetadata is nullable with no default, so existing usage_log rows read it as NULL.
         */
        val MIGRATION_V7_TO_V8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE usage_log ADD COLUMN settingMetadata TEXT")
            }
        }

        /**
         * Creates the opening page table keyed by a text id, with non-null start, end and create
         * times.
         */
        val MIGRATION_V8_TO_V9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `opening_page_dto_entity` (`assetsUrl` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `displayType` TEXT, `endTime` INTEGER NOT NULL, `fontColor` TEXT, `groupVersionId` TEXT, `groupVersionName` TEXT, `id` TEXT NOT NULL, `metaData` TEXT, `redirectParameter` TEXT, `redirectType` TEXT, `startTime` INTEGER NOT NULL, `countDown` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }
        /**
         * Adds ArticleHistory with an autoincrement articleId and non-null access dates and
         * counters; SQLite ignores the missing spaces before the last columns.
         */
        val MIGRATION_V9_TO_V10: Migration  = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ArticleHistory` (`articleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleFirstImage` TEXT, `articleTitle` TEXT, `articleExcerpt` TEXT, `articleDate` TEXT, `firstAccessDate` INTEGER NOT NULL, `lastAccessDate` INTEGER NOT NULL, `totalReadingTime` INTEGER NOT NULL, `totalAccessTimes` INTEGER NOT NULL, `openOriginPager` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `blogAuthorId` INTEGER, `blogAuthorIcon` TEXT,`authorName` TEXT,`blogAuthorDescription` TEXT,`blogCategoryIds` TEXT,`blogCategoryShowText` TEXT,`link` TEXT)")
            }
        }

        /**
         * Existing opening page rows read the new nullable showName as NULL.
         */
        val MIGRATION_V10_TO_V11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE opening_page_dto_entity ADD COLUMN showName TEXT")
            }
        }

        /**
         * Drops the opening page table with all its rows, including the showName column added one
         * step earlier; IF EXISTS lets this succeed when the table is absent.
         */
        val MIGRATION_V11_TO_V12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS opening_page_dto_entity")
            }
        }

        /**
         * Being const, it is inlined at compile time and usable where a constant expression is
         * required.
         */
        const val DATABASE_NAME = "dorrefen-db"

    }

}
