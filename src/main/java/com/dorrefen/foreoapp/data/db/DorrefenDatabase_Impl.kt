/*
 * Connects eight SQLite tables to their DAOs through Room's open, validate and invalidation hooks.
 * createOpenDelegate supplies the schema: createAllTables builds the tables on a fresh file,
 * dropAllTables removes them, and onValidateSchema compares each live table with the expected
 * column layout and stops at the first mismatch. The same eight table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so they must be added, renamed or removed in all five places together. Each DAO is built lazily
 * from this database instance and is shared by every later call to its accessor.
 */
package com.dorrefen.foreoapp.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.dorrefen.foreoapp.data.db.dao.ArticleHistoryDao
import com.dorrefen.foreoapp.data.db.dao.ArticleHistoryDao_Impl
import com.dorrefen.foreoapp.data.db.dao.ContentDao
import com.dorrefen.foreoapp.data.db.dao.ContentDao_Impl
import com.dorrefen.foreoapp.data.db.dao.FirmwareUpgradeLogDao
import com.dorrefen.foreoapp.data.db.dao.FirmwareUpgradeLogDao_Impl
import com.dorrefen.foreoapp.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoapp.data.db.dao.LanguagesUIStringDao_Impl
import com.dorrefen.foreoapp.data.db.dao.TestDeviceDao
import com.dorrefen.foreoapp.data.db.dao.TestDeviceDao_Impl
import com.dorrefen.foreoapp.data.db.dao.TreatmentDao
import com.dorrefen.foreoapp.data.db.dao.TreatmentDao_Impl
import com.dorrefen.foreoapp.data.db.dao.UsageLogDao
import com.dorrefen.foreoapp.data.db.dao.UsageLogDao_Impl
import com.dorrefen.foreoapp.data.db.dao.UserTreatmentDao
import com.dorrefen.foreoapp.data.db.dao.UserTreatmentDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete DorrefenDatabase that Room instantiates. It holds one lazily built DAO per table,
 * describes the version 12 schema through an anonymous RoomOpenDelegate, and lists the table names
 * that invalidation tracking and clearing work on.
 */
@Suppress("ktlint")
class DorrefenDatabase_Impl : DorrefenDatabase() {

    /**
     * Kotlin's default lazy is synchronized, so at most one ContentDao_Impl exists per database
     * instance, even when several threads call the accessor at once. Passing this gives the DAO
     * the database it runs its queries through. Nothing is built until contentStateDao() is first
     * called.
     */
    private val _contentDao: Lazy<ContentDao> = lazy {
        ContentDao_Impl(this)
    }

    /**
     * Holds the single TreatmentDao_Impl that treatmentDao() hands out. It is created on first
     * use, with the same once-only guarantee as the other holders.
     */
    private val _treatmentDao: Lazy<TreatmentDao> = lazy {
        TreatmentDao_Impl(this)
    }

    /**
     * Holds the single UserTreatmentDao_Impl behind userTreatmentDao(). It is built on first
     * access and reused after that.
     */
    private val _userTreatmentDao: Lazy<UserTreatmentDao> = lazy {
        UserTreatmentDao_Impl(this)
    }

    /**
     * Holds the single LanguagesUIStringDao_Impl behind languagesUIStringDao(). It is created on
     * first call only.
     */
    private val _languagesUIStringDao: Lazy<LanguagesUIStringDao> = lazy {
        LanguagesUIStringDao_Impl(this)
    }

    /**
     * Holds the single TestDeviceDao_Impl behind testDeviceDao(). It is built lazily and bound to
     * this database.
     */
    private val _testDeviceDao: Lazy<TestDeviceDao> = lazy {
        TestDeviceDao_Impl(this)
    }

    /**
     * Holds the single UsageLogDao_Impl behind usageLogDao(). It is created on first access.
     */
    private val _usageLogDao: Lazy<UsageLogDao> = lazy {
        UsageLogDao_Impl(this)
    }

    /**
     * Holds the single FirmwareUpgradeLogDao_Impl behind firmwareUpgradeLogDao(). It is built
     * once, on first use.
     */
    private val _firmwareUpgradeLogDao: Lazy<FirmwareUpgradeLogDao> = lazy {
        FirmwareUpgradeLogDao_Impl(this)
    }

    /**
     * Holds the single ArticleHistoryDao_Impl behind articleHistoryDao(). It is the last of the
     * eight lazy DAO holders.
     */
    private val _articleHistoryDao: Lazy<ArticleHistoryDao> = lazy {
        ArticleHistoryDao_Impl(this)
    }

    /**
     * The first argument is the schema version, 12. The first string is the identity hash that
     * createAllTables also writes into room_master_table, so the two literals must stay identical.
     * Changing any table here without also changing the version and the hash leaves existing files
     * with a stored hash that no longer describes their tables.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(
        12,
        "dd393dc4f5fad63355436a8703225755",
        "8a9e0d289767129bba9f56f9c51ae1d8"
    ) {

        // Builds the full schema on a new database. Every statement uses IF NOT EXISTS, so a table
        // that is already present is left exactly as it is. Any difference in such a table only
        // shows up later, in onValidateSchema.
        override fun createAllTables(connection: SQLiteConnection) {
            // The content table is keyed by the text column name. Only name and state are NOT
            // NULL, and onValidateSchema expects exactly that nullability.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `content` (`name` TEXT NOT NULL, `state` INTEGER NOT NULL, `download_reference` INTEGER, `filepath` TEXT, `created` TEXT, `updated` TEXT, `url` TEXT, PRIMARY KEY(`name`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `treatment` (`id` TEXT NOT NULL, `barcode` TEXT, `bg_music_file_name` TEXT, `color` TEXT, `compatible_devices` TEXT, `created` TEXT, `description` TEXT, `short_description` TEXT, `header` TEXT, `icon_checkbox_file_name` TEXT, `icon_mask_family_file_name` TEXT, `icon_selected_file_name` TEXT, `icon_unselected_file_name` TEXT, `image_mask_backgound_file_name` TEXT, `key` TEXT, `key_ingredients` TEXT, `langcode` TEXT, `mask_features` TEXT, `mask_image_1_file_name` TEXT, `mask_image_2_file_name` TEXT, `mask_image_3_file_name` TEXT, `product_id` TEXT, `sku` TEXT, `steps` TEXT, `store_link` TEXT, `subtitle` TEXT, `title` TEXT, `treatment_phases` TEXT, `updated` TEXT, `video_man_file_name` TEXT, `video_woman_file_name` TEXT NOT NULL, `startAudio` TEXT NOT NULL, `endAudio` TEXT NOT NULL, `installVideo` TEXT NOT NULL, `isSheetMask` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `userTreatment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `treatmentKey` TEXT NOT NULL, `sortNum` INTEGER, `deviceName` TEXT)")
            // The ui_string table is keyed by the text id. The two language code columns are
            // nullable, and every other column is NOT NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ui_string` (`id` TEXT NOT NULL, `languageCode` TEXT, `languageShortCode` TEXT, `appKey` TEXT NOT NULL, `appValue` TEXT NOT NULL, `groupVersion` TEXT NOT NULL, `keyType` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // The test_device table uses serialNumber as its primary key, even though serialNumber
            // is not the first column. Four INTEGER flags and updateTimeMillis are the only other
            // NOT NULL columns.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `test_device` (`name` TEXT, `valiant` TEXT, `sku` TEXT, `registrationDate` INTEGER, `purchaseDate` INTEGER, `warranty` TEXT, `status` INTEGER, `photo` TEXT, `mac` TEXT, `serialNumber` TEXT NOT NULL, `testing` INTEGER, `canRegister` INTEGER, `type` TEXT, `mail` TEXT, `purchaseSource` TEXT, `osProductId` TEXT, `purchaseEvidence` TEXT, `firmware` TEXT, `isFQCProblemDevice` INTEGER NOT NULL, `isScannerDevice` INTEGER NOT NULL, `isGetDeviceInfoFlag` INTEGER NOT NULL, `powerOnVideo` TEXT, `activeVideo` TEXT, `updateTimeMillis` INTEGER NOT NULL, `nameList` TEXT, `isLocal` INTEGER NOT NULL, PRIMARY KEY(`serialNumber`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `usage_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `serialNumber` TEXT, `userId` TEXT, `productId` TEXT, `softwareRevision` TEXT, `macAddress` TEXT NOT NULL, `userRecord` TEXT, `position` TEXT NOT NULL, `readTime` TEXT NOT NULL, `batteryPercent` TEXT, `batteryVoltage` TEXT, `settingMetadata` TEXT)")
            // The firmware_upgrade_log_entry table has one row per mac, because mac is the primary
            // key. Every column in the table is NOT NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `firmware_upgrade_log_entry` (`mac` TEXT NOT NULL, `currentFirmwareVersion` TEXT NOT NULL, `targetOtaVersion` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadVerify` TEXT NOT NULL, `canUpgrade` INTEGER NOT NULL, `multiLanguageKey` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `rawFileId` TEXT NOT NULL, PRIMARY KEY(`mac`))")
            // The ArticleHistory table is keyed by the integer articleId. The access dates,
            // reading time, access count, openOriginPager and languageCode are required, and the
            // author and category fields may be null.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ArticleHistory` (`articleId` INTEGER NOT NULL, `articleFirstImage` TEXT, `articleTitle` TEXT, `articleExcerpt` TEXT, `articleDate` TEXT, `firstAccessDate` INTEGER NOT NULL, `lastAccessDate` INTEGER NOT NULL, `totalReadingTime` INTEGER NOT NULL, `totalAccessTimes` INTEGER NOT NULL, `openOriginPager` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `blogAuthorId` INTEGER, `blogAuthorIcon` TEXT, `authorName` TEXT, `blogAuthorDescription` TEXT, `blogCategoryIds` TEXT, `blogCategoryShowText` TEXT, `link` TEXT, PRIMARY KEY(`articleId`))")
            // Creates Room's bookkeeping table. It holds the identity hash that later opens
            // compare against the hash passed to RoomOpenDelegate.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The fixed id, together with INSERT OR REPLACE on a primary-key table, keeps exactly
            // one row. Re-running this statement overwrites the stored hash instead of adding a
            // second row.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd393dc4f5fad63355436a8703225755')")
        }

        // Drops the same eight tables that createAllTables builds. IF EXISTS keeps the call from
        // failing when a table was never created. room_master_table is not dropped here.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `content`")
            connection.execSQL("DROP TABLE IF EXISTS `treatment`")
            connection.execSQL("DROP TABLE IF EXISTS `userTreatment`")
            connection.execSQL("DROP TABLE IF EXISTS `ui_string`")
            connection.execSQL("DROP TABLE IF EXISTS `test_device`")
            connection.execSQL("DROP TABLE IF EXISTS `usage_log`")
            connection.execSQL("DROP TABLE IF EXISTS `firmware_upgrade_log_entry`")
            connection.execSQL("DROP TABLE IF EXISTS `ArticleHistory`")
        }

        // Sets up the invalidation tracker on every opened connection. Writes to the tables named
        // in createInvalidationTracker then reach that tracker's observers.
        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        // Removes Room's FTS content-sync triggers before any migration runs, so that migration
        // steps do not fire them while they rewrite tables.
        override fun onPreMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        // No extra work is done after the tables are first created.
        override fun onCreate(connection: SQLiteConnection) {
        }

        // No extra work is done after migrations finish.
        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        // Checks the eight tables in a fixed order: content, treatment, userTreatment, ui_string,
        // test_device, usage_log, firmware_upgrade_log_entry, then ArticleHistory. It returns at
        // the first table whose live structure differs from the expectation, so a single run
        // reports at most one broken table. It returns a success result only when all eight match.
        override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            // Maps each column name to its expected definition. The Column arguments are the name,
            // declared type, notNull, primary-key position (0 means the column is not part of the
            // key), default value (none here) and origin.
            val columnsContent = mutableMapOf<String, TableInfo.Column>()
            // For example, name is TEXT, NOT NULL and the first key column, which matches "name
            // TEXT NOT NULL" and "PRIMARY KEY(name)" in the CREATE statement.
            columnsContent.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsContent.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsContent.put("download_reference", TableInfo.Column("download_reference", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsContent.put("filepath", TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsContent.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsContent.put("updated", TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsContent.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // The content table has no foreign keys or indices, so empty sets are expected. A live
            // table that carries extra indices created elsewhere would then fail the comparison.
            val foreignKeysContent = mutableSetOf<TableInfo.ForeignKey>()
            val indicesContent = mutableSetOf<TableInfo.Index>()
            // This is the expected shape of content, assembled from the column map and the two
            // empty sets.
            val infoContent = TableInfo("content", columnsContent, foreignKeysContent, indicesContent)
            // Reads the table's actual columns, foreign keys and indices from the open connection
            // so they can be compared.
            val existingContent = read(connection, "content")
            // If a migration left state nullable, the found column has notNull false, equality
            // fails, and the method returns at once. The message names the table and the Content
            // entity, and includes both the expected and the found layouts.
            if (!infoContent.equals(existingContent)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "content(com.dorrefen.foreoapp.data.db.entities.Content).\n Expected:\n" + infoContent +
                        "\n Found:\n" + existingContent
                )
            }
            val columnsTreatment = mutableMapOf<String, TableInfo.Column>()
            columnsTreatment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("barcode", TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("bg_music_file_name", TableInfo.Column("bg_music_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("compatible_devices", TableInfo.Column("compatible_devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("short_description", TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("header", TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("icon_checkbox_file_name", TableInfo.Column("icon_checkbox_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("icon_mask_family_file_name", TableInfo.Column("icon_mask_family_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("icon_selected_file_name", TableInfo.Column("icon_selected_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("icon_unselected_file_name", TableInfo.Column("icon_unselected_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("image_mask_backgound_file_name", TableInfo.Column("image_mask_backgound_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("key_ingredients", TableInfo.Column("key_ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("langcode", TableInfo.Column("langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("mask_features", TableInfo.Column("mask_features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("mask_image_1_file_name", TableInfo.Column("mask_image_1_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("mask_image_2_file_name", TableInfo.Column("mask_image_2_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("mask_image_3_file_name", TableInfo.Column("mask_image_3_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("product_id", TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("sku", TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("steps", TableInfo.Column("steps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("store_link", TableInfo.Column("store_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("treatment_phases", TableInfo.Column("treatment_phases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("updated", TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("video_man_file_name", TableInfo.Column("video_man_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // From here down, the five columns marked true correspond to the NOT NULL columns at
            // the end of the treatment CREATE statement.
            columnsTreatment.put("video_woman_file_name", TableInfo.Column("video_woman_file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("startAudio", TableInfo.Column("startAudio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("endAudio", TableInfo.Column("endAudio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("installVideo", TableInfo.Column("installVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTreatment.put("isSheetMask", TableInfo.Column("isSheetMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysTreatment = mutableSetOf<TableInfo.ForeignKey>()
            val indicesTreatment = mutableSetOf<TableInfo.Index>()
            val infoTreatment = TableInfo("treatment", columnsTreatment, foreignKeysTreatment, indicesTreatment)
            val existingTreatment = read(connection, "treatment")
            if (!infoTreatment.equals(existingTreatment)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "treatment(com.dorrefen.foreoapp.data.db.entities.Treatment).\n Expected:\n" + infoTreatment +
                        "\n Found:\n" + existingTreatment
                )
            }
            // This is the expected layout of userTreatment. The table has four columns, and id is
            // its sole key column.
            val columnsUserTreatment = mutableMapOf<String, TableInfo.Column>()
            columnsUserTreatment.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUserTreatment.put("treatmentKey", TableInfo.Column("treatmentKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUserTreatment.put("sortNum", TableInfo.Column("sortNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUserTreatment.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysUserTreatment = mutableSetOf<TableInfo.ForeignKey>()
            val indicesUserTreatment = mutableSetOf<TableInfo.Index>()
            val infoUserTreatment = TableInfo("userTreatment", columnsUserTreatment, foreignKeysUserTreatment, indicesUserTreatment)
            val existingUserTreatment = read(connection, "userTreatment")
            if (!infoUserTreatment.equals(existingUserTreatment)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "userTreatment(com.dorrefen.foreoapp.data.db.entities.UserTreatment).\n Expected:\n" + infoUserTreatment +
                        "\n Found:\n" + existingUserTreatment
                )
            }
            // This is the expected layout of ui_string. The entity named in its failure message is
            // LanguagesUiStringItem, not a class named after the table.
            val columnsUiString = mutableMapOf<String, TableInfo.Column>()
            columnsUiString.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("languageCode", TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("languageShortCode", TableInfo.Column("languageShortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("appKey", TableInfo.Column("appKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("appValue", TableInfo.Column("appValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("groupVersion", TableInfo.Column("groupVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("keyType", TableInfo.Column("keyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUiString.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysUiString = mutableSetOf<TableInfo.ForeignKey>()
            val indicesUiString = mutableSetOf<TableInfo.Index>()
            val infoUiString = TableInfo("ui_string", columnsUiString, foreignKeysUiString, indicesUiString)
            val existingUiString = read(connection, "ui_string")
            if (!infoUiString.equals(existingUiString)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "ui_string(com.dorrefen.foreoapp.data.db.entities.LanguagesUiStringItem).\n Expected:\n" + infoUiString +
                        "\n Found:\n" + existingUiString
                )
            }
            // This is the expected layout of test_device. Key position 1 sits on serialNumber, not
            // on the first column, so where a column appears in the map does not matter; only the
            // position value does.
            val columnsTestDevice = mutableMapOf<String, TableInfo.Column>()
            columnsTestDevice.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("valiant", TableInfo.Column("valiant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("sku", TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("registrationDate", TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("purchaseDate", TableInfo.Column("purchaseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("warranty", TableInfo.Column("warranty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("photo", TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("testing", TableInfo.Column("testing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("canRegister", TableInfo.Column("canRegister", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("mail", TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("purchaseSource", TableInfo.Column("purchaseSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("osProductId", TableInfo.Column("osProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("purchaseEvidence", TableInfo.Column("purchaseEvidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("firmware", TableInfo.Column("firmware", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("isFQCProblemDevice", TableInfo.Column("isFQCProblemDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("isScannerDevice", TableInfo.Column("isScannerDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("isGetDeviceInfoFlag", TableInfo.Column("isGetDeviceInfoFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("powerOnVideo", TableInfo.Column("powerOnVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("activeVideo", TableInfo.Column("activeVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("updateTimeMillis", TableInfo.Column("updateTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("nameList", TableInfo.Column("nameList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsTestDevice.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysTestDevice = mutableSetOf<TableInfo.ForeignKey>()
            val indicesTestDevice = mutableSetOf<TableInfo.Index>()
            val infoTestDevice = TableInfo("test_device", columnsTestDevice, foreignKeysTestDevice, indicesTestDevice)
            val existingTestDevice = read(connection, "test_device")
            if (!infoTestDevice.equals(existingTestDevice)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "test_device(com.dorrefen.foreoapp.data.db.entities.TestDevice).\n Expected:\n" + infoTestDevice +
                        "\n Found:\n" + existingTestDevice
                )
            }
            // This is the expected layout of usage_log, the only table besides userTreatment with
            // an autoincrement integer key.
            val columnsUsageLog = mutableMapOf<String, TableInfo.Column>()
            columnsUsageLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("productName", TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("productId", TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("softwareRevision", TableInfo.Column("softwareRevision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("macAddress", TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("userRecord", TableInfo.Column("userRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("position", TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("readTime", TableInfo.Column("readTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("batteryPercent", TableInfo.Column("batteryPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("batteryVoltage", TableInfo.Column("batteryVoltage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsUsageLog.put("settingMetadata", TableInfo.Column("settingMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysUsageLog = mutableSetOf<TableInfo.ForeignKey>()
            val indicesUsageLog = mutableSetOf<TableInfo.Index>()
            val infoUsageLog = TableInfo("usage_log", columnsUsageLog, foreignKeysUsageLog, indicesUsageLog)
            val existingUsageLog = read(connection, "usage_log")
            if (!infoUsageLog.equals(existingUsageLog)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "usage_log(com.dorrefen.foreoapp.data.db.entities.UsageLogEntity).\n Expected:\n" + infoUsageLog +
                        "\n Found:\n" + existingUsageLog
                )
            }
            val columnsFirmwareUpgradeLog = mutableMapOf<String, TableInfo.Column>()
            // mac is the single key column, so the table keeps at most one entry per mac value.
            columnsFirmwareUpgradeLog.put("mac", TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("currentFirmwareVersion", TableInfo.Column("currentFirmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("targetOtaVersion", TableInfo.Column("targetOtaVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("downloadUrl", TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("downloadVerify", TableInfo.Column("downloadVerify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("canUpgrade", TableInfo.Column("canUpgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("multiLanguageKey", TableInfo.Column("multiLanguageKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsFirmwareUpgradeLog.put("rawFileId", TableInfo.Column("rawFileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysFirmwareUpgradeLog = mutableSetOf<TableInfo.ForeignKey>()
            val indicesFirmwareUpgradeLog = mutableSetOf<TableInfo.Index>()
            val infoFirmwareUpgradeLog = TableInfo("firmware_upgrade_log_entry", columnsFirmwareUpgradeLog, foreignKeysFirmwareUpgradeLog, indicesFirmwareUpgradeLog)
            val existingFirmwareUpgradeLog = read(connection, "firmware_upgrade_log_entry")
            if (!infoFirmwareUpgradeLog.equals(existingFirmwareUpgradeLog)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "firmware_upgrade_log_entry(com.dorrefen.foreoapp.data.db.entities.FirmwareUpgradeLogEntry).\n Expected:\n" + infoFirmwareUpgradeLog +
                        "\n Found:\n" + existingFirmwareUpgradeLog
                )
            }
            // This is the expected layout of ArticleHistory, the last table checked. Its failure
            // message names the ArticleHistoryDB entity.
            val columnsArticleHistory = mutableMapOf<String, TableInfo.Column>()
            columnsArticleHistory.put("articleId", TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("articleFirstImage", TableInfo.Column("articleFirstImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("articleTitle", TableInfo.Column("articleTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("articleExcerpt", TableInfo.Column("articleExcerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("articleDate", TableInfo.Column("articleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("firstAccessDate", TableInfo.Column("firstAccessDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("lastAccessDate", TableInfo.Column("lastAccessDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("totalReadingTime", TableInfo.Column("totalReadingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("totalAccessTimes", TableInfo.Column("totalAccessTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("openOriginPager", TableInfo.Column("openOriginPager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("languageCode", TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("blogAuthorId", TableInfo.Column("blogAuthorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("blogAuthorIcon", TableInfo.Column("blogAuthorIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("blogAuthorDescription", TableInfo.Column("blogAuthorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("blogCategoryIds", TableInfo.Column("blogCategoryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("blogCategoryShowText", TableInfo.Column("blogCategoryShowText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            columnsArticleHistory.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val foreignKeysArticleHistory = mutableSetOf<TableInfo.ForeignKey>()
            val indicesArticleHistory = mutableSetOf<TableInfo.Index>()
            val infoArticleHistory = TableInfo("ArticleHistory", columnsArticleHistory, foreignKeysArticleHistory, indicesArticleHistory)
            val existingArticleHistory = read(connection, "ArticleHistory")
            if (!infoArticleHistory.equals(existingArticleHistory)) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "ArticleHistory(com.dorrefen.foreoapp.data.db.entities.ArticleHistoryDB).\n Expected:\n" + infoArticleHistory +
                        "\n Found:\n" + existingArticleHistory
                )
            }
            // This point is reached only when all eight comparisons passed, so the result is valid
            // and carries no message.
            return RoomOpenDelegate.ValidationResult(true, null)
        }
    }

    /**
     * The tracker watches the same eight tables that the schema creates. Writes to any of them
     * notify observers that registered for that table name.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // The map is empty, so none of the tracked tables is treated as an FTS shadow table.
        val shadowTablesMap = mutableMapOf<String, String>()
        // The map is empty because no database views depend on these tables.
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "content",
            "treatment",
            "userTreatment",
            "ui_string",
            "test_device",
            "usage_log",
            "firmware_upgrade_log_entry",
            "ArticleHistory"
        )
    }

    /**
     * Deletes the rows of all eight tables while keeping the tables themselves. The false flag
     * tells performClear there are no foreign keys to handle, which matches the empty foreign-key
     * sets in onValidateSchema. room_master_table is not listed, so the stored identity hash
     * survives.
     */
    override fun clearAllTables() {
        super.performClear(false, "content", "treatment", "userTreatment", "ui_string", "test_device", "usage_log", "firmware_upgrade_log_entry", "ArticleHistory")
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation reports needing.
     * Room uses this to check that those converters are available before the DAOs run.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = buildMap {
        put(ContentDao::class, ContentDao_Impl.getRequiredConverters())
        put(TreatmentDao::class, TreatmentDao_Impl.getRequiredConverters())
        put(UserTreatmentDao::class, UserTreatmentDao_Impl.getRequiredConverters())
        put(LanguagesUIStringDao::class, LanguagesUIStringDao_Impl.getRequiredConverters())
        put(TestDeviceDao::class, TestDeviceDao_Impl.getRequiredConverters())
        put(UsageLogDao::class, UsageLogDao_Impl.getRequiredConverters())
        put(FirmwareUpgradeLogDao::class, FirmwareUpgradeLogDao_Impl.getRequiredConverters())
        put(ArticleHistoryDao::class, ArticleHistoryDao_Impl.getRequiredConverters())
    }

    /**
     * No auto-migration specs are declared, so the set is empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * No auto-migrations are produced, so moving an older file to version 12 relies only on the
     * Migration objects registered with Room.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Returns the shared ContentDao, creating it on the first call. The accessor is named
     * contentStateDao, but the object it returns is a ContentDao.
     */
    override fun contentStateDao(): ContentDao = _contentDao.value

    override fun treatmentDao(): TreatmentDao = _treatmentDao.value

    override fun userTreatmentDao(): UserTreatmentDao = _userTreatmentDao.value

    override fun languagesUIStringDao(): LanguagesUIStringDao = _languagesUIStringDao.value

    override fun testDeviceDao(): TestDeviceDao = _testDeviceDao.value

    override fun usageLogDao(): UsageLogDao = _usageLogDao.value

    override fun firmwareUpgradeLogDao(): FirmwareUpgradeLogDao = _firmwareUpgradeLogDao.value

    /**
     * Returns the shared ArticleHistoryDao. Like every accessor above, repeated calls on one
     * database instance return the same object.
     */
    override fun articleHistoryDao(): ArticleHistoryDao = _articleHistoryDao.value
}
