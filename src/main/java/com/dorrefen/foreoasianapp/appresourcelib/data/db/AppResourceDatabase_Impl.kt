/*
 * Implements the Room database that stores two tables, ui_string and opening_page_dto_entity, and
 * hands out one DAO for each. When Room opens the file it drives the anonymous open delegate:
 * createAllTables on a fresh database, onPreMigrate and any migrations when the stored version
 * differs, then onValidateSchema to compare the live tables with the expected columns, and onOpen
 * to start change tracking. Both DAOs are built with this instance, so they share its connection
 * and its invalidation tracker. The class declares no auto migrations and no auto migration specs.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.LanguagesUIStringDao_Impl
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.OpeningPageDao
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.OpeningPageDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class AppResourceDatabase_Impl : AppResourceDatabase() {
  /**
   * Built on the first call to languagesUIStringDao() and reused after that. Kotlin's default lazy
   * mode is synchronized, so concurrent first calls still produce a single instance.
   */
  private val _languagesUIStringDao: Lazy<LanguagesUIStringDao> = lazy {
    LanguagesUIStringDao_Impl(this)
  }

  /**
   * Built the same way as the string DAO: created on the first openingPageDao() call, then shared.
   */
  private val _openingPageDao: Lazy<OpeningPageDao> = lazy {
    OpeningPageDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 3 and the identity hash. Room compares the first hash with the one stored in
    // room_master_table when it opens the file, so any change to the CREATE statements below must
    // come with a new hash and version.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "5c7b18ac3f86545b4e639de1f1975300", "3578832449582ce7d2deea30ddcfcd1c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The text id is the primary key. languageCode and languageShortCode are the only nullable
        // columns. createTime and isDefault are stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ui_string` (`id` TEXT NOT NULL, `languageCode` TEXT, `languageShortCode` TEXT, `appKey` TEXT NOT NULL, `appValue` TEXT NOT NULL, `groupVersion` TEXT NOT NULL, `keyType` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Only assetsUrl, createTime, endTime, id, startTime and countDown are NOT NULL. id is the
        // primary key even though it sits in the middle of the column list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `opening_page_dto_entity` (`assetsUrl` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `displayType` TEXT, `endTime` INTEGER NOT NULL, `fontColor` TEXT, `groupVersionId` TEXT, `groupVersionName` TEXT, `id` TEXT NOT NULL, `metaData` TEXT, `redirectParameter` TEXT, `redirectType` TEXT, `startTime` INTEGER NOT NULL, `countDown` INTEGER NOT NULL, `showName` TEXT, `splashTemplate` TEXT, `promoLabelBgColor` TEXT, `promoLabelText` TEXT, `promoLabelTextColor` TEXT, `text1` TEXT, `text2` TEXT, `text3` TEXT, `buttonText` TEXT, `buttonTextColor` TEXT, `buttonBgImage` TEXT, `codeImg` TEXT, `appVersionStartFromIos` TEXT, `appVersionStartFromAndroid` TEXT, PRIMARY KEY(`id`))")
        // Holds a single row with a fixed id. INSERT OR REPLACE overwrites it, so running creation
        // again still leaves one hash, and that hash must equal the delegate's first hash string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c7b18ac3f86545b4e639de1f1975300')")
      }

      // Drops only the two entity tables and leaves room_master_table alone. createAllTables then
      // rebuilds them and rewrites the hash row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ui_string`")
        connection.execSQL("DROP TABLE IF EXISTS `opening_page_dto_entity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so the tracker sets up its bookkeeping on this connection before any
        // DAO query is observed.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears Room's full-text sync triggers before migrations run, so that altering tables
        // does not fire them. Neither table created here is a full-text table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() finds in
      // SQLite. It returns on the first mismatch, with a message showing both shapes, so the
      // second table is checked only if the first one passes.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUiString: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, notNull and primary key position. Position 1 makes id the
        // first, and only, key column, while 0 marks a column outside the key. These flags must
        // agree with the CREATE statement: if languageCode were made NOT NULL there but left false
        // here, validation would fail.
        _columnsUiString.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("languageCode", Column("languageCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("languageShortCode", Column("languageShortCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("appKey", Column("appKey", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("appValue", Column("appValue", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("groupVersion", Column("groupVersion", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("keyType", Column("keyType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("createTime", Column("createTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("isDefault", Column("isDefault", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the entity declares no foreign keys or indices.
        val _foreignKeysUiString: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUiString: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUiString: TableInfo = TableInfo("ui_string", _columnsUiString, _foreignKeysUiString,
            _indicesUiString)
        // Reads the actual columns, keys and indices of ui_string from the open connection.
        val _existingUiString: TableInfo = read(connection, "ui_string")
        // The columns are kept in a map keyed by name, so the order in which they were put does
        // not affect equality; only names, types, nullability and key positions do.
        if (!_infoUiString.equals(_existingUiString)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ui_string(com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.LanguagesUiStringItem).
              | Expected:
              |${_infoUiString}
              | Found:
              |${_existingUiString}
              """.trimMargin())
        }
        // Expected shape of the opening page table. Its id again has primary key position 1 even
        // though it is put into the map eighth.
        val _columnsOpeningPageDtoEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOpeningPageDtoEntity.put("assetsUrl", Column("assetsUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("createTime", Column("createTime", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("displayType", Column("displayType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("endTime", Column("endTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("fontColor", Column("fontColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("groupVersionId", Column("groupVersionId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("groupVersionName", Column("groupVersionName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("id", Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("metaData", Column("metaData", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("redirectParameter", Column("redirectParameter", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("redirectType", Column("redirectType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("startTime", Column("startTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("countDown", Column("countDown", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("showName", Column("showName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("splashTemplate", Column("splashTemplate", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("promoLabelBgColor", Column("promoLabelBgColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("promoLabelText", Column("promoLabelText", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("promoLabelTextColor", Column("promoLabelTextColor",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("text1", Column("text1", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("text2", Column("text2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("text3", Column("text3", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("buttonText", Column("buttonText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("buttonTextColor", Column("buttonTextColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("buttonBgImage", Column("buttonBgImage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("codeImg", Column("codeImg", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("appVersionStartFromIos", Column("appVersionStartFromIos",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpeningPageDtoEntity.put("appVersionStartFromAndroid",
            Column("appVersionStartFromAndroid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty, like ui_string's sets, because this entity declares no foreign keys or indices.
        val _foreignKeysOpeningPageDtoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOpeningPageDtoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOpeningPageDtoEntity: TableInfo = TableInfo("opening_page_dto_entity",
            _columnsOpeningPageDtoEntity, _foreignKeysOpeningPageDtoEntity,
            _indicesOpeningPageDtoEntity)
        // Reads the live opening_page_dto_entity table for comparison.
        val _existingOpeningPageDtoEntity: TableInfo = read(connection, "opening_page_dto_entity")
        // A failure here means ui_string already matched, so the message points at this table
        // alone.
        if (!_infoOpeningPageDtoEntity.equals(_existingOpeningPageDtoEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |opening_page_dto_entity(com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.OpeningPageDtoEntity).
              | Expected:
              |${_infoOpeningPageDtoEntity}
              | Found:
              |${_existingOpeningPageDtoEntity}
              """.trimMargin())
        }
        // Both tables matched, so the open can finish with a null message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // The empty maps mean there are no full-text shadow tables and no views. The tracker watches
    // only the two named tables, so DAO observers refresh when either of them changes.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ui_string",
        "opening_page_dto_entity")
  }

  public override fun clearAllTables() {
    // Clears both tables. false agrees with the empty foreign key sets checked during validation.
    super.performClear(false, "ui_string", "opening_page_dto_entity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Keyed by DAO interface. Each value is the list of converter classes that the matching DAO
    // implementation reports it needs.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LanguagesUIStringDao::class, LanguagesUIStringDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OpeningPageDao::class, OpeningPageDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty because no auto migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto migrations are produced, so a version change has to be handled by migrations outside
    // this list.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the shared lazily built instance on every call.
   */
  public override fun languagesUIStringDao(): LanguagesUIStringDao = _languagesUIStringDao.value

  /**
   * Same lazy sharing as the string DAO.
   */
  public override fun openingPageDao(): OpeningPageDao = _openingPageDao.value
}
