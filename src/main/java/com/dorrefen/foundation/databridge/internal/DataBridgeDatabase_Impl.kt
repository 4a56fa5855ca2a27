/*
 * Gives the bridge database its Room open hooks. It creates the single databridge_entries table
 * and its four indexes. On open, it checks that the table on disk matches the expected columns,
 * foreign keys and indexes. It hands out one lazily built DAO. The open delegate carries version 1
 * and the identity hash that createAllTables also writes into room_master_table. Invalidation
 * tracking, clearing and the converter map all name only databridge_entries. No auto-migrations or
 * migration specs are declared.
 */
package com.dorrefen.foundation.databridge.internal

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class DataBridgeDatabase_Impl : DataBridgeDatabase() {
  /**
   * Built on the first call to entries() and reused afterwards. Kotlin's default synchronized lazy
   * gives concurrent callers the same DAO.
   */
  private val _bridgeEntryDao: Lazy<BridgeEntryDao> = lazy {
    BridgeEntryDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must match the @Database version. When opening, Room compares the identity hash
    // stored in the file against these strings.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "799b6cbbecb8a17db57d865c7dcd67f8", "d0c5fc3fc00929c2fc8a746f2918cb08") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes this a no-op on an existing table. token is the primary key, so two
        // rows cannot share a token. Only the columns written without NOT NULL may hold null, and
        // onValidateSchema mirrors exactly that split.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `databridge_entries` (`token` TEXT NOT NULL, `type_id` TEXT NOT NULL, `schema_version` INTEGER NOT NULL, `payload_kind` TEXT NOT NULL, `storage_kind` TEXT NOT NULL, `storage_policy` TEXT NOT NULL, `process_access` TEXT NOT NULL, `publisher_process_name` TEXT NOT NULL, `state` TEXT NOT NULL, `delivery_mode` TEXT NOT NULL, `sensitivity` TEXT NOT NULL, `user_scope_hash` TEXT NOT NULL, `session_generation` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `last_access_at` INTEGER NOT NULL, `byte_size` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `crypto_key_version` INTEGER, `cipher_iv` BLOB, `inline_blob` BLOB, `file_relative_path` TEXT, `reference_blob` BLOB, `claim_consumer_id` TEXT, `claim_id` TEXT, `claim_until` INTEGER, `read_count` INTEGER NOT NULL, `max_reads` INTEGER NOT NULL, `cache_decoded_value` INTEGER NOT NULL, `source_tag_hash` TEXT, `failure_code` TEXT, PRIMARY KEY(`token`))")
        // Four non-unique, single-column indexes on expires_at, state, user_scope_hash and
        // last_access_at. Validation expects exactly these four names.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_databridge_entries_expires_at` ON `databridge_entries` (`expires_at`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_databridge_entries_state` ON `databridge_entries` (`state`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_databridge_entries_user_scope_hash` ON `databridge_entries` (`user_scope_hash`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_databridge_entries_last_access_at` ON `databridge_entries` (`last_access_at`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row; running it again
        // overwrites that row instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '799b6cbbecb8a17db57d865c7dcd67f8')")
      }

      // Drops only the entry table; room_master_table stays.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `databridge_entries`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on every open, so observers of databridge_entries hear
        // about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text-search sync triggers before migrating. The shadow-table map below
        // is empty, so this schema declares none of its own.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Describes the expected databridge_entries table and compares it with the live one. Any
      // difference in names, types, nullability, primary-key position or indexes returns false,
      // with a message listing both. A false result stops the database from opening.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDatabridgeEntries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null, primary-key position and default. token
        // alone has position 1, making it the sole primary key, and no column declares a default.
        _columnsDatabridgeEntries.put("token", TableInfo.Column("token", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("type_id", TableInfo.Column("type_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("schema_version", TableInfo.Column("schema_version",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("payload_kind", TableInfo.Column("payload_kind", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("storage_kind", TableInfo.Column("storage_kind", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("storage_policy", TableInfo.Column("storage_policy", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("process_access", TableInfo.Column("process_access", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("publisher_process_name",
            TableInfo.Column("publisher_process_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("delivery_mode", TableInfo.Column("delivery_mode", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("sensitivity", TableInfo.Column("sensitivity", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("user_scope_hash", TableInfo.Column("user_scope_hash", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("session_generation", TableInfo.Column("session_generation",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("created_at", TableInfo.Column("created_at", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("expires_at", TableInfo.Column("expires_at", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("last_access_at", TableInfo.Column("last_access_at",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("byte_size", TableInfo.Column("byte_size", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("sha256", TableInfo.Column("sha256", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // crypto_key_version is the first nullable column. Further down, read_count, max_reads and
        // cache_decoded_value are NOT NULL again, as in the CREATE statement.
        _columnsDatabridgeEntries.put("crypto_key_version", TableInfo.Column("crypto_key_version",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("cipher_iv", TableInfo.Column("cipher_iv", "BLOB", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("inline_blob", TableInfo.Column("inline_blob", "BLOB", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("file_relative_path", TableInfo.Column("file_relative_path",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("reference_blob", TableInfo.Column("reference_blob", "BLOB",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("claim_consumer_id", TableInfo.Column("claim_consumer_id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("claim_id", TableInfo.Column("claim_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("claim_until", TableInfo.Column("claim_until", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("read_count", TableInfo.Column("read_count", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("max_reads", TableInfo.Column("max_reads", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("cache_decoded_value", TableInfo.Column("cache_decoded_value",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("source_tag_hash", TableInfo.Column("source_tag_hash", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabridgeEntries.put("failure_code", TableInfo.Column("failure_code", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are expected, so the live table must have none either.
        val _foreignKeysDatabridgeEntries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabridgeEntries: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are name, unique flag, columns and sort orders. All four indexes are
        // non-unique and ascending, mirroring the CREATE INDEX statements.
        _indicesDatabridgeEntries.add(TableInfo.Index("index_databridge_entries_expires_at", false,
            listOf("expires_at"), listOf("ASC")))
        _indicesDatabridgeEntries.add(TableInfo.Index("index_databridge_entries_state", false,
            listOf("state"), listOf("ASC")))
        _indicesDatabridgeEntries.add(TableInfo.Index("index_databridge_entries_user_scope_hash",
            false, listOf("user_scope_hash"), listOf("ASC")))
        _indicesDatabridgeEntries.add(TableInfo.Index("index_databridge_entries_last_access_at",
            false, listOf("last_access_at"), listOf("ASC")))
        val _infoDatabridgeEntries: TableInfo = TableInfo("databridge_entries",
            _columnsDatabridgeEntries, _foreignKeysDatabridgeEntries, _indicesDatabridgeEntries)
        // Reads the live table's columns, foreign keys and indexes from the open connection.
        val _existingDatabridgeEntries: TableInfo = read(connection, "databridge_entries")
        // A single drifted column type or nullability is enough to make these unequal; the message
        // then prints Expected followed by Found.
        if (!_infoDatabridgeEntries.equals(_existingDatabridgeEntries)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |databridge_entries(com.dorrefen.foundation.databridge.internal.BridgeEntry).
              | Expected:
              |""".trimMargin() + _infoDatabridgeEntries + """
              |
              | Found:
              |""".trimMargin() + _existingDatabridgeEntries)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only
    // databridge_entries is tracked.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "databridge_entries")
  }

  public override fun clearAllTables() {
    // Passes false for the foreign-key flag, consistent with the table having no foreign keys, and
    // empties only databridge_entries.
    super.performClear(false, "databridge_entries")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Pairs the DAO with the converter classes its implementation declares, so Room can match them
    // against the converters supplied to the builder.
    _typeConvertersMap.put(BridgeEntryDao::class, BridgeEntryDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: the schema has no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations exist, so the returned list is always empty.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily created DAO instance.
   */
  public override fun entries(): BridgeEntryDao = _bridgeEntryDao.value
}
