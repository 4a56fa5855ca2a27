package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.dao.ContentDao
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.dao.ContentDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao_DorrefenDatabase_Impl

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DorrefenDatabase_Impl : DorrefenDatabase() {
  private val _contentDao: Lazy<ContentDao> = lazy {
    ContentDao_Impl(this)
  }

  private val _commonFirmwareUpgradeLogDao: Lazy<CommonFirmwareUpgradeLogDao> = lazy {
    CommonFirmwareUpgradeLogDao_DorrefenDatabase_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "a807e3af860050b0362321ab2b6d2769", "d45efb5943ed6b0587d53fafb170b002") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `content` (`name` TEXT NOT NULL, `state` INTEGER NOT NULL, `download_reference` INTEGER, `filepath` TEXT, `created` TEXT, `updated` TEXT, `url` TEXT, PRIMARY KEY(`name`))")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `common_firmware_upgrade_log_entry` (`mac` TEXT NOT NULL, `currentFirmwareVersion` TEXT NOT NULL, `targetOtaVersion` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadVerify` TEXT NOT NULL, `canUpgrade` INTEGER NOT NULL, `multiLanguageKey` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `rawFileId` TEXT NOT NULL, `releaseNotes` TEXT, `platform` TEXT, PRIMARY KEY(`mac`))")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a807e3af860050b0362321ab2b6d2769')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `content`")
        connection.execSQL("DROP TABLE IF EXISTS `common_firmware_upgrade_log_entry`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContent.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsContent.put("state", TableInfo.Column(
            name = "state",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsContent.put("download_reference", TableInfo.Column(
            name = "download_reference",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsContent.put("filepath", TableInfo.Column(
            name = "filepath",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsContent.put("created", TableInfo.Column(
            name = "created",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsContent.put("updated", TableInfo.Column(
            name = "updated",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsContent.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContent: TableInfo = TableInfo("content", _columnsContent, _foreignKeysContent,
            _indicesContent)
        val _existingContent: TableInfo = read(connection, "content")
        if (!_infoContent.equals(_existingContent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |content(com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.entities.Content).
              | Expected:
              |""".trimMargin() + _infoContent + """
              |
              | Found:
              |""".trimMargin() + _existingContent)
        }
        val _columnsCommonFirmwareUpgradeLogEntry: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsCommonFirmwareUpgradeLogEntry.put("mac", TableInfo.Column(
            name = "mac",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("currentFirmwareVersion", TableInfo.Column(
            name = "currentFirmwareVersion",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("targetOtaVersion", TableInfo.Column(
            name = "targetOtaVersion",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("downloadUrl", TableInfo.Column(
            name = "downloadUrl",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("downloadVerify", TableInfo.Column(
            name = "downloadVerify",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("canUpgrade", TableInfo.Column(
            name = "canUpgrade",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("multiLanguageKey", TableInfo.Column(
            name = "multiLanguageKey",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("isLocal", TableInfo.Column(
            name = "isLocal",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("rawFileId", TableInfo.Column(
            name = "rawFileId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("releaseNotes", TableInfo.Column(
            name = "releaseNotes",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCommonFirmwareUpgradeLogEntry.put("platform", TableInfo.Column(
            name = "platform",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysCommonFirmwareUpgradeLogEntry: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesCommonFirmwareUpgradeLogEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommonFirmwareUpgradeLogEntry: TableInfo = TableInfo("common_firmware_upgrade_log_entry",
            _columnsCommonFirmwareUpgradeLogEntry, _foreignKeysCommonFirmwareUpgradeLogEntry,
            _indicesCommonFirmwareUpgradeLogEntry)
        val _existingCommonFirmwareUpgradeLogEntry: TableInfo = read(connection,
            "common_firmware_upgrade_log_entry")
        if (!_infoCommonFirmwareUpgradeLogEntry.equals(_existingCommonFirmwareUpgradeLogEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |common_firmware_upgrade_log_entry(com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry).
              | Expected:
              |""".trimMargin() + _infoCommonFirmwareUpgradeLogEntry + """
              |
              | Found:
              |""".trimMargin() + _existingCommonFirmwareUpgradeLogEntry)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "content",
        "common_firmware_upgrade_log_entry")
  }

  public override fun clearAllTables() {
    super.performClear(false, "content", "common_firmware_upgrade_log_entry")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ContentDao::class, ContentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommonFirmwareUpgradeLogDao::class,
        CommonFirmwareUpgradeLogDao_DorrefenDatabase_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun contentStateDao(): ContentDao = _contentDao.value

  public override fun commonFirmwareUpgradeLogDao(): CommonFirmwareUpgradeLogDao =
      _commonFirmwareUpgradeLogDao.value
}
