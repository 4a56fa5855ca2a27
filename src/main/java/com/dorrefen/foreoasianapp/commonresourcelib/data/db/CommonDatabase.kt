/*
 * Declares the Room database over three tables at schema version 6, with one DAO accessor per
 * table and the manual step that upgrades a version-5 file. Room implements the accessors in
 * CommonDatabase_Impl. The version, the table set and the migration SQL must agree with what that
 * class creates and validates, or an upgraded file fails to open.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductDetailHistoryInfoDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductUsedDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.LanguagesUiStringItem
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductUsedInfo

/**
 * Raising version without a Migration that starts from the old number leaves Room unable to open
 * an existing file, unless the builder allows destructive fallback.
 */
@Database(
    entities = [LanguagesUiStringItem::class, ProductUsedInfo::class, ProductDetailHistoryInfo::class],
    version = 6
)
abstract class CommonDatabase: RoomDatabase() {
    abstract fun languagesUIStringDao(): LanguagesUIStringDao
    abstract fun productUsedInfoDao(): ProductUsedDao
    abstract fun productDetailHistoryDao(): ProductDetailHistoryInfoDao

    companion object {
        /**
         *** 如果 修改了Version码，在这里记得新增Migration操作
         **/

        val MIGRATION_V5_TO_V6 = object : Migration(5, 6) {
            // Creates only the two product tables and leaves ui_string untouched, so that table
            // must already exist at version 5. IF NOT EXISTS lets this step run on a file that
            // already has them.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Column names, types, NOT NULL flags and the nullable AUTOINCREMENT key must
                // match the product_used check in CommonDatabase_Impl.onValidateSchema exactly, or
                // Room rejects the file after migrating.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `product_used` (`osProductId` TEXT NOT NULL, `usedTime` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `userId` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT)")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `product_detail_history` (" +
                            "`productId` INTEGER NOT NULL, " +
                            "`productType` TEXT NOT NULL, " +
                            "`typeId` TEXT, " +
                            "`source` TEXT NOT NULL, " +
                            "`viewTime` INTEGER NOT NULL, " +
                            "`languageCode` TEXT NOT NULL, " +
                            "`userId` TEXT NOT NULL, " +
                            "`title` TEXT, " +
                            "`desc` TEXT, " +
                            "`imageUrl` TEXT, " +
                            "`variationId` INTEGER, " +
                            "`averageOverallRating` TEXT, " +
                            "`totalReviewCount` TEXT, " +
                            "`autoId` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ")"
                )
            }
        }

        const val DATABASE_NAME = "common-db"
    }
}
