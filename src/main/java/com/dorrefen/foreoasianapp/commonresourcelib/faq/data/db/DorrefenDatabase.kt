/*
 * Declares the Room database at schema version 4, holding the content state table and the common
 * firmware upgrade log table, and stores ContentState values through EntityConverters. The DAOs
 * come from the abstract getters. The companion's manual Migration objects upgrade older files one
 * version at a time starting from 1, and since autoMigrations is empty, these are the only upgrade
 * steps declared here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.dao.ContentDao
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.entities.Content
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry

@Database(
    entities = [
        Content::class,
        CommonFirmwareUpgradeLogEntry::class,
    ],
    version = 4,
    exportSchema = true,
    autoMigrations = [  ],
)
@TypeConverters(EntityConverters::class)
abstract class DorrefenDatabase : RoomDatabase() {
    abstract fun contentStateDao(): ContentDao

    abstract fun commonFirmwareUpgradeLogDao(): CommonFirmwareUpgradeLogDao

    companion object {
        const val DATABASE_NAME = "foreoasian-faq-db"

        val MIGRATION_V1_TO_V2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This statement must match the table Room expects for
                // CommonFirmwareUpgradeLogEntry, because the schema check on open compares column
                // names, types, nullability and primary key, and fails on any difference.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `common_firmware_upgrade_log_entry` (`mac` TEXT NOT NULL, `currentFirmwareVersion` TEXT NOT NULL, `targetOtaVersion` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadVerify` TEXT NOT NULL, `canUpgrade` INTEGER NOT NULL, `multiLanguageKey` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `rawFileId` TEXT NOT NULL, `releaseNotes` TEXT, `platform` TEXT, PRIMARY KEY(`mac`))"
                )
            }
        }

        val MIGRATION_V2_TO_V3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A plain DROP TABLE without IF EXISTS requires the old table to exist in the
                // version 2 file, or the migration throws.
                database.execSQL("DROP TABLE firmware_upgrade_log_entry")
            }
        }

        val MIGRATION_V3_TO_V4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both tables must exist, and they are dropped in this order within the one step.
                database.execSQL("DROP TABLE treatment")
                database.execSQL("DROP TABLE userTreatment")
            }
        }
    }
}
