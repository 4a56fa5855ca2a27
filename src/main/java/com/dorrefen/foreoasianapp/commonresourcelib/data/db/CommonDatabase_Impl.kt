/*
 * Supplies the concrete Room database behind CommonDatabase: it builds the three tables on a fresh
 * file, checks an existing file's schema against the expected columns, wires change tracking and
 * hands out one DAO per accessor. Room first obtains the delegate from createOpenDelegate. The
 * delegate either creates the tables and stores the identity hash, or runs onValidateSchema after
 * migrations. Then onOpen starts the tracker that createInvalidationTracker built. The names
 * ui_string, product_used and product_detail_history recur in creation, dropping, validation,
 * tracking and clearing, so a table change has to be made in each of those places.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.LanguagesUIStringDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductDetailHistoryInfoDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductDetailHistoryInfoDao_Impl
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductUsedDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductUsedDao_Impl
import kotlin.reflect.KClass

class CommonDatabase_Impl : CommonDatabase() {
  /**
   * Each DAO is built on first use by Kotlin's default synchronized lazy, so concurrent callers
   * share one instance per database object.
   */
  private val _languagesUIStringDao: Lazy<LanguagesUIStringDao> = lazy {
    LanguagesUIStringDao_Impl(this)
  }

  private val _productUsedDao: Lazy<ProductUsedDao> = lazy {
    ProductUsedDao_Impl(this)
  }

  private val _productDetailHistoryInfoDao: Lazy<ProductDetailHistoryInfoDao> = lazy {
    ProductDetailHistoryInfoDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version, which must equal the @Database version 6, the identity
    // hash and a legacy hash. The identity hash must be the same string that createAllTables
    // writes into room_master_table, because Room compares the stored value on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "7715a1b46e8aec83b9417b91bc37c777", "c0b7f118d34aec6a188cdc34bf694e60") {
      // Runs only for a new file. An existing older file goes through migrations instead, so a
      // column added here also needs a matching Migration.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ui_string` (`id` TEXT NOT NULL, `languageCode` TEXT, `languageShortCode` TEXT, `appKey` TEXT NOT NULL, `appValue` TEXT NOT NULL, `groupVersion` TEXT NOT NULL, `keyType` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_used` (`osProductId` TEXT NOT NULL, `usedTime` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `userId` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_detail_history` (`productId` INTEGER NOT NULL, `productType` TEXT NOT NULL, `typeId` TEXT, `source` TEXT NOT NULL, `viewTime` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT, `desc` TEXT, `imageUrl` TEXT, `variationId` INTEGER, `averageOverallRating` TEXT, `totalReviewCount` TEXT, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row,
        // so re-creating the tables after dropAllTables refreshes the stored hash instead of
        // failing on a duplicate key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7715a1b46e8aec83b9417b91bc37c777')")
      }

      // Drops the three data tables but keeps room_master_table, whose row is replaced when
      // createAllTables runs afterwards.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ui_string`")
        connection.execSQL("DROP TABLE IF EXISTS `product_used`")
        connection.execSQL("DROP TABLE IF EXISTS `product_detail_history`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so that observers of the three tables learn of
        // writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS content-sync triggers before migrations alter tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks ui_string, product_used and product_detail_history in that order and returns at the
      // first mismatch, so a file with two broken tables reports only the first. When the result
      // is invalid, Room fails the open with the Expected/Found message.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUiString: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The Column arguments are name, SQL type, not-null, primary-key position (0 when outside
        // the key) and default value. Here id is the sole key column, at position 1.
        _columnsUiString.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("languageCode", TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("languageShortCode", TableInfo.Column("languageShortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("appKey", TableInfo.Column("appKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("appValue", TableInfo.Column("appValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("groupVersion", TableInfo.Column("groupVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("keyType", TableInfo.Column("keyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUiString.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUiString: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUiString: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUiString: TableInfo = TableInfo("ui_string", _columnsUiString, _foreignKeysUiString, _indicesUiString)
        // read inspects the actual table on this connection, and equals compares it with the
        // description built above. Any difference in a column's type, nullability or key position
        // fails the check.
        val _existingUiString: TableInfo = read(connection, "ui_string")
        if (!_infoUiString.equals(_existingUiString)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ui_string(com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.LanguagesUiStringItem).
              | Expected:
              |""".trimMargin() + _infoUiString + """
              |
              | Found:
              |""".trimMargin() + _existingUiString)
        }
        val _columnsProductUsed: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProductUsed.put("osProductId", TableInfo.Column("osProductId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductUsed.put("usedTime", TableInfo.Column("usedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductUsed.put("languageCode", TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductUsed.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // autoId is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so SQLite reports
        // it as nullable with key position 1, which is what false and 1 encode. Adding NOT NULL to
        // the SQL alone would make this check fail.
        _columnsProductUsed.put("autoId", TableInfo.Column("autoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductUsed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductUsed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductUsed: TableInfo = TableInfo("product_used", _columnsProductUsed, _foreignKeysProductUsed, _indicesProductUsed)
        val _existingProductUsed: TableInfo = read(connection, "product_used")
        if (!_infoProductUsed.equals(_existingProductUsed)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |product_used(com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductUsedInfo).
              | Expected:
              |""".trimMargin() + _infoProductUsed + """
              |
              | Found:
              |""".trimMargin() + _existingProductUsed)
        }
        val _columnsProductDetailHistory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProductDetailHistory.put("productId", TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("productType", TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // typeId, title, desc, imageUrl, variationId, averageOverallRating and totalReviewCount
        // are the nullable columns here. They match the columns that lack NOT NULL in the CREATE
        // statement.
        _columnsProductDetailHistory.put("typeId", TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("viewTime", TableInfo.Column("viewTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("languageCode", TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("desc", TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("variationId", TableInfo.Column("variationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("averageOverallRating", TableInfo.Column("averageOverallRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("totalReviewCount", TableInfo.Column("totalReviewCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDetailHistory.put("autoId", TableInfo.Column("autoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductDetailHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductDetailHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductDetailHistory: TableInfo = TableInfo("product_detail_history", _columnsProductDetailHistory, _foreignKeysProductDetailHistory, _indicesProductDetailHistory)
        val _existingProductDetailHistory: TableInfo = read(connection, "product_detail_history")
        if (!_infoProductDetailHistory.equals(_existingProductDetailHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |product_detail_history(com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo).
              | Expected:
              |""".trimMargin() + _infoProductDetailHistory + """
              |
              | Found:
              |""".trimMargin() + _existingProductDetailHistory)
        }
        // Reached only when all three tables match their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No FTS shadow tables and no views are mapped, so the tracker watches the three named tables
    // directly.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ui_string", "product_used", "product_detail_history")
  }

  public override fun clearAllTables() {
    // The false flag tells Room that no table uses foreign keys, which matches the empty
    // foreign-key sets in onValidateSchema. Rows are removed, but the tables themselves stay.
    super.performClear(false, "ui_string", "product_used", "product_detail_history")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. Room checks this
   * map against the converters given to the builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LanguagesUIStringDao::class, LanguagesUIStringDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductUsedDao::class, ProductUsedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductDetailHistoryInfoDao::class, ProductDetailHistoryInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or automatic migrations are declared, so every version change depends
   * on manual Migration objects such as CommonDatabase.MIGRATION_V5_TO_V6.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily created instance, which is the same object on every call.
   */
  public override fun languagesUIStringDao(): LanguagesUIStringDao = _languagesUIStringDao.value

  public override fun productUsedInfoDao(): ProductUsedDao = _productUsedDao.value

  public override fun productDetailHistoryDao(): ProductDetailHistoryInfoDao = _productDetailHistoryInfoDao.value
}
