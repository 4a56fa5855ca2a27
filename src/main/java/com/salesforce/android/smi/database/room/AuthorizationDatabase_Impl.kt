package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AuthorizationDatabase_Impl : AuthorizationDatabase() {
  private val _authorizationTokenDao: Lazy<AuthorizationTokenDao> = lazy {
    AuthorizationTokenDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "8cc499f3235fa116327c450c9409621f", "6affab402ae6898bb28ca26c2d65a501") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, `channelIdentifier` TEXT NOT NULL DEFAULT 'com.salesforce.inapp.channel.default', PRIMARY KEY(`isAuthenticated`, `channelIdentifier`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8cc499f3235fa116327c450c9409621f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDatabaseAuthorizationToken: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseAuthorizationToken.put("jwt", TableInfo.Column("jwt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("refreshToken", TableInfo.Column("refreshToken",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("lastEventId", TableInfo.Column("lastEventId",
            "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("isAuthenticated", TableInfo.Column("isAuthenticated",
            "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("channelIdentifier", TableInfo.Column("channelIdentifier",
            "TEXT", true, 2, "'com.salesforce.inapp.channel.default'",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseAuthorizationToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseAuthorizationToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseAuthorizationToken: TableInfo = TableInfo("DatabaseAuthorizationToken",
            _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken,
            _indicesDatabaseAuthorizationToken)
        val _existingDatabaseAuthorizationToken: TableInfo =
            read(connection, "DatabaseAuthorizationToken")
        if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseAuthorizationToken(com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken).\n Expected:\n" +
              _infoDatabaseAuthorizationToken + "\n Found:\n" + _existingDatabaseAuthorizationToken)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseAuthorizationToken")
  }

  public override fun clearAllTables() {
    super.performClear(false, "DatabaseAuthorizationToken")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(AuthorizationTokenDao::class, AuthorizationTokenDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AuthorizationDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  public override fun authDao(): AuthorizationTokenDao = _authorizationTokenDao.value
}
