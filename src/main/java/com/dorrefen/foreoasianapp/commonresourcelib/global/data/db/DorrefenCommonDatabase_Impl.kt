/*
 * Backs a Room database of six tables with a concrete schema, DAO accessors and schema checks.
 * Room calls createOpenDelegate when it opens the file: createAllTables builds the tables on a
 * fresh file, and onValidateSchema compares each live table with the expected layout. The CREATE
 * statements and the TableInfo.Column entries describe the same columns, so a change to one must
 * be matched in the other, or validation fails on open. The six table names are also listed in
 * createInvalidationTracker and clearAllTables. DAO instances are built lazily and shared for the
 * life of the database object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao_DorrefenCommonDatabase_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.ContentDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.ContentDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TestDeviceDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TestDeviceDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TreatmentDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TreatmentDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.UsageLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.UsageLogDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.UserTreatmentDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.UserTreatmentDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete subclass of DorrefenCommonDatabase that supplies the open delegate, invalidation
 * tracker, table clearing, converter and migration lists, and the abstract DAO getters the base
 * class declares.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DorrefenCommonDatabase_Impl : DorrefenCommonDatabase() {
  /**
   * Each DAO field is a Kotlin lazy with the default synchronized mode, so the DAO is built on
   * first use and every later call, from any thread, gets the same instance. Each DAO receives
   * this database so it runs its queries through it.
   */
  private val _contentDao = lazy {
    ContentDao_Impl(this)
  }

  /**
   * Backs treatmentDao(); built on first call, like the other DAO fields.
   */
  private val _treatmentDao = lazy {
    TreatmentDao_Impl(this)
  }

  private val _userTreatmentDao = lazy {
    UserTreatmentDao_Impl(this)
  }

  private val _testDeviceDao = lazy {
    TestDeviceDao_Impl(this)
  }

  /**
   * Backs usageLogDao(); like the others, it is created only if that getter is called.
   */
  private val _usageLogDao = lazy {
    UsageLogDao_Impl(this)
  }

  /**
   * This DAO class name carries the database class name as a suffix, unlike the other five, so a
   * rename must change the name here and in getRequiredTypeConverterClasses.
   */
  private val _commonFirmwareUpgradeLogDao = lazy {
    CommonFirmwareUpgradeLogDao_DorrefenCommonDatabase_Impl(this)
  }

  /**
   * Builds the delegate Room uses to create, open, migrate and validate the file; Room calls these
   * callbacks itself, in its own order, around opening a connection.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The first hash string is also the value written
    // into room_master_table by createAllTables below, so the two literals must stay identical.
    val _delegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "34f82b5958a4ef806c3ba9b2a6ea1147", "aaccdeb9845c6606d8f3785630841b1a") {
      // Runs only on a file with no schema yet. IF NOT EXISTS means a table that already exists is
      // left as it is, even if its columns differ from these.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The content table is keyed by name, so a second row with the same name is a primary-key
        // conflict; download_reference, filepath and the dates may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content` (`name` TEXT NOT NULL, `state` INTEGER NOT NULL, `download_reference` INTEGER, `filepath` TEXT, `created` TEXT, `updated` TEXT, `url` TEXT, PRIMARY KEY(`name`))")
        // The treatment table is keyed by a text id. All columns before video_woman_file_name are
        // nullable, and that column and every column after it are NOT NULL, matching the notNull
        // flags in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `treatment` (`id` TEXT NOT NULL, `barcode` TEXT, `bg_music_file_name` TEXT, `color` TEXT, `compatible_devices` TEXT, `created` TEXT, `description` TEXT, `short_description` TEXT, `header` TEXT, `icon_checkbox_file_name` TEXT, `icon_mask_family_file_name` TEXT, `icon_selected_file_name` TEXT, `icon_unselected_file_name` TEXT, `image_mask_backgound_file_name` TEXT, `key` TEXT, `key_ingredients` TEXT, `langcode` TEXT, `mask_features` TEXT, `mask_image_1_file_name` TEXT, `mask_image_2_file_name` TEXT, `mask_image_3_file_name` TEXT, `product_id` TEXT, `sku` TEXT, `steps` TEXT, `store_link` TEXT, `subtitle` TEXT, `title` TEXT, `treatment_phases` TEXT, `updated` TEXT, `video_man_file_name` TEXT, `video_woman_file_name` TEXT NOT NULL, `startAudio` TEXT NOT NULL, `endAudio` TEXT NOT NULL, `installVideo` TEXT NOT NULL, `isSheetMask` INTEGER NOT NULL, `maskId` TEXT NOT NULL, `isUsed` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // In userTreatment the id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is
        // why its validation entry has notNull false; inserting a null id makes SQLite assign a
        // new increasing id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `userTreatment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `treatmentKey` TEXT NOT NULL, `sortNum` INTEGER, `deviceName` TEXT)")
        // The test_device table is keyed by serialNumber, which is declared tenth but is the only
        // primary-key column; the four flag and timestamp columns are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `test_device` (`name` TEXT, `valiant` TEXT, `sku` TEXT, `registrationDate` INTEGER, `purchaseDate` INTEGER, `warranty` TEXT, `status` INTEGER, `photo` TEXT, `mac` TEXT, `serialNumber` TEXT NOT NULL, `testing` INTEGER, `canRegister` INTEGER, `type` TEXT, `mail` TEXT, `purchaseSource` TEXT, `osProductId` TEXT, `purchaseEvidence` TEXT, `firmware` TEXT, `isFQCProblemDevice` INTEGER NOT NULL, `isScannerDevice` INTEGER NOT NULL, `isGetDeviceInfoFlag` INTEGER NOT NULL, `powerOnVideo` TEXT, `activeVideo` TEXT, `updateTimeMillis` INTEGER NOT NULL, `nameList` TEXT, `isLocal` INTEGER NOT NULL, PRIMARY KEY(`serialNumber`))")
        // Unlike userTreatment, the usage_log id is declared NOT NULL, and its validation entry
        // has notNull true; macAddress, position and readTime are also required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `usage_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `serialNumber` TEXT, `userId` TEXT, `productId` TEXT, `softwareRevision` TEXT, `macAddress` TEXT NOT NULL, `userRecord` TEXT, `position` TEXT NOT NULL, `readTime` TEXT NOT NULL, `batteryPercent` TEXT, `batteryVoltage` TEXT, `settingMetadata` TEXT)")
        // This firmware table is keyed by mac, so it can hold at most one row per mac value; only
        // releaseNotes and platform may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `common_firmware_upgrade_log_entry` (`mac` TEXT NOT NULL, `currentFirmwareVersion` TEXT NOT NULL, `targetOtaVersion` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadVerify` TEXT NOT NULL, `canUpgrade` INTEGER NOT NULL, `multiLanguageKey` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `rawFileId` TEXT NOT NULL, `releaseNotes` TEXT, `platform` TEXT, PRIMARY KEY(`mac`))")
        // Holds the single identity row that Room reads back to compare with the hash given to the
        // delegate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id overwrites the row instead of adding a second one, so
        // running this again still leaves exactly one identity row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34f82b5958a4ef806c3ba9b2a6ea1147')")
      }

      // Drops the six data tables but not room_master_table; IF EXISTS keeps the call from failing
      // when a table is already gone.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `content`")
        connection.execSQL("DROP TABLE IF EXISTS `treatment`")
        connection.execSQL("DROP TABLE IF EXISTS `userTreatment`")
        connection.execSQL("DROP TABLE IF EXISTS `test_device`")
        connection.execSQL("DROP TABLE IF EXISTS `usage_log`")
        connection.execSQL("DROP TABLE IF EXISTS `common_firmware_upgrade_log_entry`")
      }

      // Nothing extra runs after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up the invalidation tracker on each opened connection, which lets the tracker from
      // createInvalidationTracker notice writes to the six tables.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and removes the FTS sync triggers Room keeps on the
      // connection, so migrations run without those triggers.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migration; the schema is checked afterwards by onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the six tables in the same order as createAllTables. For each one it builds the
      // expected TableInfo, reads the live table with read(connection, name) and compares them
      // with equals. It returns a failed result on the first mismatch, so later tables are not
      // checked. It returns a success result only if all six match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type affinity, notNull, primary-key position and default
        // value. For example, name is TEXT, required and at position 1, the first key column,
        // while every other content column has position 0, so it is not part of the key.
        _columnsContent.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("download_reference", TableInfo.Column("download_reference", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("filepath", TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("updated", TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key and index sets mean the live table must also have no foreign keys and
        // no indices, or equals fails.
        val _foreignKeysContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContent: TableInfo = TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent)
        // Reads the table as it exists on this connection; a column added, removed or changed in
        // type or nullability makes it differ from the expected info.
        val _existingContent: TableInfo = read(connection, "content")
        // The message names the table, the entity class, and the expected and found descriptions,
        // so a failure shows both layouts side by side.
        if (!_infoContent.equals(_existingContent)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |content(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content).
              | Expected:
              |""".trimMargin() + _infoContent + """
              |
              | Found:
              |""".trimMargin() + _existingContent)
        }
        // Expected layout of treatment, with id as the single key column at position 1.
        val _columnsTreatment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTreatment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("barcode", TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("bg_music_file_name", TableInfo.Column("bg_music_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("compatible_devices", TableInfo.Column("compatible_devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("short_description", TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("header", TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("icon_checkbox_file_name", TableInfo.Column("icon_checkbox_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("icon_mask_family_file_name", TableInfo.Column("icon_mask_family_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("icon_selected_file_name", TableInfo.Column("icon_selected_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("icon_unselected_file_name", TableInfo.Column("icon_unselected_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("image_mask_backgound_file_name", TableInfo.Column("image_mask_backgound_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("key_ingredients", TableInfo.Column("key_ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("langcode", TableInfo.Column("langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("mask_features", TableInfo.Column("mask_features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("mask_image_1_file_name", TableInfo.Column("mask_image_1_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("mask_image_2_file_name", TableInfo.Column("mask_image_2_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("mask_image_3_file_name", TableInfo.Column("mask_image_3_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("product_id", TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("sku", TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("steps", TableInfo.Column("steps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("store_link", TableInfo.Column("store_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("treatment_phases", TableInfo.Column("treatment_phases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("updated", TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("video_man_file_name", TableInfo.Column("video_man_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // From here on notNull is true, matching the NOT NULL columns from video_woman_file_name
        // to sort in the CREATE statement; changing one side alone fails validation.
        _columnsTreatment.put("video_woman_file_name", TableInfo.Column("video_woman_file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("startAudio", TableInfo.Column("startAudio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("endAudio", TableInfo.Column("endAudio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("installVideo", TableInfo.Column("installVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("isSheetMask", TableInfo.Column("isSheetMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("maskId", TableInfo.Column("maskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("isUsed", TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTreatment.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTreatment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTreatment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTreatment: TableInfo = TableInfo("treatment", _columnsTreatment, _foreignKeysTreatment, _indicesTreatment)
        val _existingTreatment: TableInfo = read(connection, "treatment")
        if (!_infoTreatment.equals(_existingTreatment)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |treatment(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Treatment).
              | Expected:
              |""".trimMargin() + _infoTreatment + """
              |
              | Found:
              |""".trimMargin() + _existingTreatment)
        }
        // Expected layout of userTreatment: id is key position 1 but notNull false, matching its
        // CREATE statement, which has no NOT NULL on the id.
        val _columnsUserTreatment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserTreatment.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserTreatment.put("treatmentKey", TableInfo.Column("treatmentKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserTreatment.put("sortNum", TableInfo.Column("sortNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserTreatment.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserTreatment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserTreatment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserTreatment: TableInfo = TableInfo("userTreatment", _columnsUserTreatment, _foreignKeysUserTreatment, _indicesUserTreatment)
        val _existingUserTreatment: TableInfo = read(connection, "userTreatment")
        if (!_infoUserTreatment.equals(_existingUserTreatment)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |userTreatment(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UserTreatment).
              | Expected:
              |""".trimMargin() + _infoUserTreatment + """
              |
              | Found:
              |""".trimMargin() + _existingUserTreatment)
        }
        // Expected layout of test_device: every column has position 0 except serialNumber, so the
        // key is that one column wherever it sits in the list.
        val _columnsTestDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTestDevice.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("valiant", TableInfo.Column("valiant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("sku", TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("registrationDate", TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("purchaseDate", TableInfo.Column("purchaseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("warranty", TableInfo.Column("warranty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("photo", TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull true and position 1 here match NOT NULL and PRIMARY KEY(`serialNumber`) in the
        // CREATE statement.
        _columnsTestDevice.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("testing", TableInfo.Column("testing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("canRegister", TableInfo.Column("canRegister", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("mail", TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("purchaseSource", TableInfo.Column("purchaseSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("osProductId", TableInfo.Column("osProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("purchaseEvidence", TableInfo.Column("purchaseEvidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("firmware", TableInfo.Column("firmware", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("isFQCProblemDevice", TableInfo.Column("isFQCProblemDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("isScannerDevice", TableInfo.Column("isScannerDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("isGetDeviceInfoFlag", TableInfo.Column("isGetDeviceInfoFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("powerOnVideo", TableInfo.Column("powerOnVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("activeVideo", TableInfo.Column("activeVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("updateTimeMillis", TableInfo.Column("updateTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("nameList", TableInfo.Column("nameList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestDevice.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTestDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTestDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTestDevice: TableInfo = TableInfo("test_device", _columnsTestDevice, _foreignKeysTestDevice, _indicesTestDevice)
        val _existingTestDevice: TableInfo = read(connection, "test_device")
        if (!_infoTestDevice.equals(_existingTestDevice)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |test_device(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice).
              | Expected:
              |""".trimMargin() + _infoTestDevice + """
              |
              | Found:
              |""".trimMargin() + _existingTestDevice)
        }
        // Expected layout of usage_log: id is notNull true with position 1, unlike userTreatment,
        // because its CREATE statement declares NOT NULL.
        val _columnsUsageLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsageLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("productName", TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("productId", TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("softwareRevision", TableInfo.Column("softwareRevision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("macAddress", TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("userRecord", TableInfo.Column("userRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("position", TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("readTime", TableInfo.Column("readTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("batteryPercent", TableInfo.Column("batteryPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("batteryVoltage", TableInfo.Column("batteryVoltage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageLog.put("settingMetadata", TableInfo.Column("settingMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsageLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsageLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsageLog: TableInfo = TableInfo("usage_log", _columnsUsageLog, _foreignKeysUsageLog, _indicesUsageLog)
        val _existingUsageLog: TableInfo = read(connection, "usage_log")
        if (!_infoUsageLog.equals(_existingUsageLog)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |usage_log(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UsageLogEntity).
              | Expected:
              |""".trimMargin() + _infoUsageLog + """
              |
              | Found:
              |""".trimMargin() + _existingUsageLog)
        }
        // Expected layout of the firmware table: mac is the key, and all columns but releaseNotes
        // and platform are required.
        val _columnsCommonFirmwareUpgradeLogEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommonFirmwareUpgradeLogEntry.put("mac", TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("currentFirmwareVersion", TableInfo.Column("currentFirmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("targetOtaVersion", TableInfo.Column("targetOtaVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("downloadUrl", TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("downloadVerify", TableInfo.Column("downloadVerify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("canUpgrade", TableInfo.Column("canUpgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("multiLanguageKey", TableInfo.Column("multiLanguageKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("rawFileId", TableInfo.Column("rawFileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("releaseNotes", TableInfo.Column("releaseNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonFirmwareUpgradeLogEntry.put("platform", TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommonFirmwareUpgradeLogEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCommonFirmwareUpgradeLogEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommonFirmwareUpgradeLogEntry: TableInfo = TableInfo("common_firmware_upgrade_log_entry", _columnsCommonFirmwareUpgradeLogEntry, _foreignKeysCommonFirmwareUpgradeLogEntry, _indicesCommonFirmwareUpgradeLogEntry)
        val _existingCommonFirmwareUpgradeLogEntry: TableInfo = read(connection, "common_firmware_upgrade_log_entry")
        if (!_infoCommonFirmwareUpgradeLogEntry.equals(_existingCommonFirmwareUpgradeLogEntry)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |common_firmware_upgrade_log_entry(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry).
              | Expected:
              |""".trimMargin() + _infoCommonFirmwareUpgradeLogEntry + """
              |
              | Found:
              |""".trimMargin() + _existingCommonFirmwareUpgradeLogEntry)
        }
        // Reached only when all six tables matched, so the open can go on.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _delegate
  }

  /**
   * Registers the six tables for change tracking. Both maps are empty because this schema declares
   * no FTS shadow tables and no views.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Table names here must match the CREATE statements exactly, including case, as in
    // userTreatment, or changes to that table go unnoticed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "content", "treatment", "userTreatment", "test_device", "usage_log", "common_firmware_upgrade_log_entry")
  }

  /**
   * Deletes the rows of all six tables and keeps the tables themselves. The first argument is
   * false, consistent with the empty foreign-key sets that onValidateSchema expects.
   */
  public override fun clearAllTables() {
    super.performClear(false, "content", "treatment", "userTreatment", "test_device", "usage_log", "common_firmware_upgrade_log_entry")
  }

  /**
   * Maps each DAO interface to the converter classes its DAO class reports. The map holds six
   * entries, one per DAO getter below.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ContentDao::class, ContentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TreatmentDao::class, TreatmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserTreatmentDao::class, UserTreatmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TestDeviceDao::class, TestDeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UsageLogDao::class, UsageLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommonFirmwareUpgradeLogDao::class, CommonFirmwareUpgradeLogDao_DorrefenCommonDatabase_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * This database declares no auto-migration specs, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Ignores its argument and always returns an empty list, so this class adds no automatic
   * migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Getter name differs from the DAO type, but it returns the lazily built ContentDao from
   * _contentDao.
   */
  public override fun contentStateDao(): ContentDao = _contentDao.value

  /**
   * Each getter below reads its lazy field's value, building the DAO on the first call and reusing
   * it afterwards.
   */
  public override fun treatmentDao(): TreatmentDao = _treatmentDao.value

  public override fun userTreatmentDao(): UserTreatmentDao = _userTreatmentDao.value

  public override fun testDeviceDao(): TestDeviceDao = _testDeviceDao.value

  public override fun usageLogDao(): UsageLogDao = _usageLogDao.value

  /**
   * Returns the shared firmware upgrade log DAO from _commonFirmwareUpgradeLogDao.
   */
  public override fun commonFirmwareUpgradeLogDao(): CommonFirmwareUpgradeLogDao = _commonFirmwareUpgradeLogDao.value
}
