/*
 * Stores and loads CommonFirmwareUpgradeLogEntry rows in the common_firmware_upgrade_log_entry
 * table. Coroutine calls go through performSuspending, and the two plain calls go through
 * performBlocking on the caller's thread; reads are flagged read-only and writes run in a
 * transaction. Every write binds through bindRow, so the eleven columns follow one fixed order
 * that each INSERT and the UPDATE list identically, and both SELECTs share readAll. Lists are
 * inserted with replace on conflict and single entries with abort on conflict, while update and
 * delete match by mac alone.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.ReleaseNotesConverters
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry
import kotlin.reflect.KClass

/**
 * Reads and writes the `common_firmware_upgrade_log_entry` table that the faq DorrefenDatabase_Impl
 * creates; CommonFirmwareUpgradeLogDao_DorrefenCommonDatabase_Impl does the same for the global one.
 */
@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
public open class CommonFirmwareUpgradeLogDao_DorrefenDatabase_Impl(
  __db: RoomDatabase,
) : CommonFirmwareUpgradeLogDao {
  private val __db: RoomDatabase = __db

  /**
   * One converter serves both directions: it flattens releaseNotes into a single text column in
   * bindRow and rebuilds the list in readAll.
   */
  private val __releaseNotesConverters: ReleaseNotesConverters = ReleaseNotesConverters()

  /**
   * Used by insertAll. OR REPLACE deletes a stored row that clashes on a unique or primary key and
   * writes the new one, so re-inserting a list refreshes entries instead of failing.
   */
  private val __insertAdapterOfCommonFirmwareUpgradeLogEntry: EntityInsertAdapter<CommonFirmwareUpgradeLogEntry> = object : EntityInsertAdapter<CommonFirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `common_firmware_upgrade_log_entry` (`mac`,`currentFirmwareVersion`,`targetOtaVersion`,`downloadUrl`,`downloadVerify`,`canUpgrade`,`multiLanguageKey`,`isLocal`,`rawFileId`,`releaseNotes`,`platform`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CommonFirmwareUpgradeLogEntry) {
      bindRow(statement, entity)
    }
  }

  /**
   * Used by insert. OR ABORT makes a key clash throw and leaves the stored row as it was; the _1
   * suffix only tells the two adapters apart.
   */
  private val __insertAdapterOfCommonFirmwareUpgradeLogEntry_1: EntityInsertAdapter<CommonFirmwareUpgradeLogEntry> = object : EntityInsertAdapter<CommonFirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `common_firmware_upgrade_log_entry` (`mac`,`currentFirmwareVersion`,`targetOtaVersion`,`downloadUrl`,`downloadVerify`,`canUpgrade`,`multiLanguageKey`,`isLocal`,`rawFileId`,`releaseNotes`,`platform`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CommonFirmwareUpgradeLogEntry) {
      bindRow(statement, entity)
    }
  }

  /**
   * Binds only the mac, so a row with that mac is removed whatever its other columns hold; an
   * unknown mac deletes nothing.
   */
  private val __deleteAdapterOfCommonFirmwareUpgradeLogEntry: EntityDeleteOrUpdateAdapter<CommonFirmwareUpgradeLogEntry> = object : EntityDeleteOrUpdateAdapter<CommonFirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "DELETE FROM `common_firmware_upgrade_log_entry` WHERE `mac` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CommonFirmwareUpgradeLogEntry) {
      statement.bindText(1, entity.mac)
    }
  }

  /**
   * bindRow fills the eleven SET placeholders, and the mac fills the WHERE at position 12. Since
   * the same mac feeds both, an update can never move an entry to another mac: an entity with mac
   * "A" rewrites only the row whose mac is "A", and none if no such row exists.
   */
  private val __updateAdapterOfCommonFirmwareUpgradeLogEntry: EntityDeleteOrUpdateAdapter<CommonFirmwareUpgradeLogEntry> = object : EntityDeleteOrUpdateAdapter<CommonFirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `common_firmware_upgrade_log_entry` SET `mac` = ?,`currentFirmwareVersion` = ?,`targetOtaVersion` = ?,`downloadUrl` = ?,`downloadVerify` = ?,`canUpgrade` = ?,`multiLanguageKey` = ?,`isLocal` = ?,`rawFileId` = ?,`releaseNotes` = ?,`platform` = ? WHERE `mac` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CommonFirmwareUpgradeLogEntry) {
      bindRow(statement, entity)
      statement.bindText(12, entity.mac)
    }
  }

  /**
   * Positions 1 to 11 match the column lists of both INSERTs and the UPDATE's SET clause. A column
   * added or moved here must change in all three, or values land in the wrong columns. isLocal is
   * stored as 1 or 0, and canUpgrade is widened to Long.
   */
  private fun bindRow(statement: SQLiteStatement, entity: CommonFirmwareUpgradeLogEntry) {
    statement.bindText(1, entity.mac)
    statement.bindText(2, entity.currentFirmwareVersion)
    statement.bindText(3, entity.targetOtaVersion)
    statement.bindText(4, entity.downloadUrl)
    statement.bindText(5, entity.downloadVerify)
    statement.bindLong(6, entity.canUpgrade.toLong())
    statement.bindText(7, entity.multiLanguageKey)
    statement.bindLong(8, if (entity.isLocal) 1L else 0L)
    statement.bindText(9, entity.rawFileId)
    // A null releaseNotes or platform binds SQL NULL. The elvis branch runs only for null, because
    // bindText inside let returns Unit, never null.
    entity.releaseNotes?.let { statement.bindText(10, __releaseNotesConverters.someObjectListToString(it)) } ?: statement.bindNull(10)
    entity.platform?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
  }

  /**
   * Reads the whole table with no ordering clause; an empty table gives an empty list.
   */
  public override suspend fun getAllFirmwareUpgradeLogEntry(): List<CommonFirmwareUpgradeLogEntry> {
    val _sql: String = "SELECT * FROM `common_firmware_upgrade_log_entry`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if readAll throws, for example from
      // getColumnIndexOrThrow on a missing column.
      try {
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the caller. LIMIT 1 with firstOrNull yields the entry, or null when no row has that
   * mac.
   */
  public override fun getFirmwareUpgradeLogEntryByMac(mac: String): CommonFirmwareUpgradeLogEntry? {
    val _sql: String = "SELECT * FROM `common_firmware_upgrade_log_entry` WHERE mac = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mac)
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is written in one transaction; an empty list writes nothing.
   */
  public override suspend fun insertAll(firmwareUpgradeLogEntryList: List<CommonFirmwareUpgradeLogEntry>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCommonFirmwareUpgradeLogEntry.insert(_connection, firmwareUpgradeLogEntryList)
  }

  /**
   * A stored row with a clashing key makes this throw instead of being overwritten.
   */
  public override suspend fun insert(firmwareUpgradeLogEntry: CommonFirmwareUpgradeLogEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCommonFirmwareUpgradeLogEntry_1.insert(_connection, firmwareUpgradeLogEntry)
  }

  /**
   * If no stored row has the entity's mac, nothing changes and no error is raised.
   */
  public override suspend fun updateFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: CommonFirmwareUpgradeLogEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCommonFirmwareUpgradeLogEntry.handle(_connection, firmwareUpgradeLogEntry)
  }

  public override suspend fun deleteFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: CommonFirmwareUpgradeLogEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCommonFirmwareUpgradeLogEntry.handle(_connection, firmwareUpgradeLogEntry)
  }

  /**
   * A single step() runs the DELETE, since it returns no rows to walk.
   */
  public override fun deleteAllFirmwareUpgradeLogEntry() {
    val _sql: String = "DELETE FROM `common_firmware_upgrade_log_entry`"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column indexes are looked up by name once, so the column order of SELECT * does not matter.
   * Constructor arguments are positional and must follow the parameter order of
   * CommonFirmwareUpgradeLogEntry. isLocal reads any non-zero value as true.
   */
  private fun readAll(_stmt: SQLiteStatement): List<CommonFirmwareUpgradeLogEntry> {
    val _mac: Int = getColumnIndexOrThrow(_stmt, "mac")
    val _currentFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "currentFirmwareVersion")
    val _targetOtaVersion: Int = getColumnIndexOrThrow(_stmt, "targetOtaVersion")
    val _downloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
    val _downloadVerify: Int = getColumnIndexOrThrow(_stmt, "downloadVerify")
    val _canUpgrade: Int = getColumnIndexOrThrow(_stmt, "canUpgrade")
    val _multiLanguageKey: Int = getColumnIndexOrThrow(_stmt, "multiLanguageKey")
    val _isLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
    val _rawFileId: Int = getColumnIndexOrThrow(_stmt, "rawFileId")
    val _releaseNotes: Int = getColumnIndexOrThrow(_stmt, "releaseNotes")
    val _platform: Int = getColumnIndexOrThrow(_stmt, "platform")
    val _result: MutableList<CommonFirmwareUpgradeLogEntry> = mutableListOf()
    // Each true step() adds one entry, and the first false ends the loop. A NULL releaseNotes
    // column reaches the converter as null, so the converter decides what an absent list becomes.
    while (_stmt.step()) {
      _result.add(
        CommonFirmwareUpgradeLogEntry(
          _stmt.getText(_mac),
          _stmt.getText(_currentFirmwareVersion),
          _stmt.getText(_targetOtaVersion),
          _stmt.getText(_downloadUrl),
          _stmt.getText(_downloadVerify),
          _stmt.getLong(_canUpgrade).toInt(),
          _stmt.getText(_multiLanguageKey),
          _stmt.getLong(_isLocal) != 0L,
          _stmt.getText(_rawFileId),
          __releaseNotesConverters.stringToSomeObjectList(if (_stmt.isNull(_releaseNotes)) null else _stmt.getText(_releaseNotes)),
          if (_stmt.isNull(_platform)) null else _stmt.getText(_platform)
        )
      )
    }
    return _result
  }

  /**
   * Lists no converter types; the one converter this class uses is created in its own field.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
