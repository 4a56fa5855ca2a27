/*
 * Declares the Room database that hands out six DAOs and holds the migrations that move an
 * installed schema from version 1 up to 5. Room runs the registered Migration objects in version
 * order, so a file at version 2 passes through 2→3, 3→4 and 4→5 in turn. Each migrate method only
 * issues SQL, and the tables it leaves must match the entity definitions that Room checks after
 * migrating.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.ContentDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TestDeviceDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TreatmentDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.UsageLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.UserTreatmentDao

abstract class DorrefenCommonDatabase : RoomDatabase() {
    abstract fun commonFirmwareUpgradeLogDao(): CommonFirmwareUpgradeLogDao

    abstract fun contentStateDao(): ContentDao

    abstract fun testDeviceDao(): TestDeviceDao

    abstract fun treatmentDao(): TreatmentDao

    abstract fun usageLogDao(): UsageLogDao

    abstract fun userTreatmentDao(): UserTreatmentDao

    companion object {
        const val DATABASE_NAME = "foreoasian-global-db"

        /**
         *  数据库版本从1升级到2的迁移逻辑
         */
        val MIGRATION_V1_TO_V2: Migration = object : Migration(1, 2) {
            // Creates the firmware upgrade log table with mac as primary key, so there is one row
            // per mac value. IF NOT EXISTS lets this step run on a file that already has the
            // table.
            override fun migrate(database: SupportSQLiteDatabase) {
                //在 Migration(1,2) 的 migrate 方法中把新增加的实体表都加进去
                database.execSQL("CREATE TABLE IF NOT EXISTS `common_firmware_upgrade_log_entry` (`mac` TEXT NOT NULL, `currentFirmwareVersion` TEXT NOT NULL, `targetOtaVersion` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadVerify` TEXT NOT NULL, `canUpgrade` INTEGER NOT NULL, `multiLanguageKey` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `rawFileId` TEXT NOT NULL, `releaseNotes` TEXT, `platform` TEXT, PRIMARY KEY(`mac`))")
            }
        }

        val MIGRATION_V2_TO_V3: Migration = object : Migration(2, 3) {
            // Dropping the table discards any rows still stored in it.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 新版本不在使用
                database.execSQL("DROP TABLE firmware_upgrade_log_entry")
            }
        }

        val MIGRATION_V3_TO_V4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The DEFAULT is needed so that rows already in treatment get a maskId value that
                // satisfies NOT NULL.
                database.execSQL("ALTER TABLE treatment  ADD COLUMN maskId TEXT  NOT NULL DEFAULT ''")
            }
        }


        val MIGRATION_V4_TO_V5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both new columns start at 0 for existing treatment rows. ALTER TABLE in SQLite
                // adds one column per statement, so this takes two calls.
                database.execSQL("ALTER TABLE treatment ADD COLUMN isUsed INTEGER NOT NULL DEFAULT 0" )
                database.execSQL("ALTER TABLE treatment ADD COLUMN sort INTEGER NOT NULL DEFAULT 0" )
            }
        }
    }
}
