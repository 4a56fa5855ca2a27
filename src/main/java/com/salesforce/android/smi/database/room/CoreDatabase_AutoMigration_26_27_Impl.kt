package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL

/**
 * Room migration from schema 26 to 27. It rebuilds DatabaseRecordResult so a form response keeps
 * each of its record results, keyed by the entry and the record's id.
 */
@Suppress("ClassName", "unused")
internal class CoreDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`, `recordReferenceId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult`")
        connection.execSQL("DROP TABLE `DatabaseRecordResult`")
        connection.execSQL("ALTER TABLE `_new_DatabaseRecordResult` RENAME TO `DatabaseRecordResult`")
        foreignKeyCheck(connection, "DatabaseRecordResult")
    }
}
