/*
 * Stores and loads UsageLogEntity rows in the usage_log table. Reads and deletes run on the
 * calling thread through performBlocking, while inserts and the update are suspending calls
 * through performSuspending. Every insert and the update bind through bindRow, which uses the
 * bindText helper to turn nullable strings into SQL NULL, and both SELECTs share readAll to
 * rebuild entities. Inserts return row ids, and update and delete match rows by id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UsageLogEntity
import kotlin.reflect.KClass

/**
 * Reads and writes the `usage_log` table that DorrefenCommonDatabase_Impl creates.
 */
@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
public class UsageLogDao_Impl(
  __db: RoomDatabase,
) : UsageLogDao {
  private val __db: RoomDatabase = __db

  /**
   * Used by insertAllUsageLog. nullif(?, 0) stores NULL in place of an id of 0, so when id is an
   * INTEGER PRIMARY KEY, SQLite assigns a fresh id. Any other id is written as given, and OR
   * REPLACE overwrites a stored row with the same key.
   */
  private val __insertAdapterOfUsageLogEntity: EntityInsertAdapter<UsageLogEntity> = object : EntityInsertAdapter<UsageLogEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `usage_log` (`id`,`productName`,`serialNumber`,`userId`,`productId`,`softwareRevision`,`macAddress`,`userRecord`,`position`,`readTime`,`batteryPercent`,`batteryVoltage`,`settingMetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UsageLogEntity) {
      bindRow(statement, entity)
    }
  }

  /**
   * Used by insertUsageLog. It has the same id handling, but OR ABORT throws on a key clash
   * instead of replacing the stored row.
   */
  private val __insertAdapterOfUsageLogEntity_1: EntityInsertAdapter<UsageLogEntity> = object : EntityInsertAdapter<UsageLogEntity>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `usage_log` (`id`,`productName`,`serialNumber`,`userId`,`productId`,`softwareRevision`,`macAddress`,`userRecord`,`position`,`readTime`,`batteryPercent`,`batteryVoltage`,`settingMetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UsageLogEntity) {
      bindRow(statement, entity)
    }
  }

  /**
   * Binds fourteen values: thirteen SET values from bindRow, then the id again for the WHERE
   * clause. The id itself is therefore never changed, and an id matching no row updates nothing.
   */
  private val __updateAdapterOfUsageLogEntity: EntityDeleteOrUpdateAdapter<UsageLogEntity> = object : EntityDeleteOrUpdateAdapter<UsageLogEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `usage_log` SET `id` = ?,`productName` = ?,`serialNumber` = ?,`userId` = ?,`productId` = ?,`softwareRevision` = ?,`macAddress` = ?,`userRecord` = ?,`position` = ?,`readTime` = ?,`batteryPercent` = ?,`batteryVoltage` = ?,`settingMetadata` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UsageLogEntity) {
      bindRow(statement, entity)
      statement.bindLong(14, entity.id.toLong())
    }
  }

  /**
   * Positions 1 to 13 follow the column order of both INSERT statements and the UPDATE's SET
   * clause, so a column added or moved must change in all three. macAddress, position and readTime
   * are bound directly, while the rest go through bindText so a null becomes SQL NULL.
   */
  private fun bindRow(statement: SQLiteStatement, entity: UsageLogEntity) {
    statement.bindLong(1, entity.id.toLong())
    bindText(statement, 2, entity.productName)
    bindText(statement, 3, entity.serialNumber)
    bindText(statement, 4, entity.userId)
    bindText(statement, 5, entity.productId)
    bindText(statement, 6, entity.softwareRevision)
    statement.bindText(7, entity.macAddress)
    bindText(statement, 8, entity.userRecord)
    statement.bindText(9, entity.position)
    statement.bindText(10, entity.readTime)
    bindText(statement, 11, entity.batteryPercent)
    bindText(statement, 12, entity.batteryVoltage)
    bindText(statement, 13, entity.settingMetadata)
  }

  /**
   * Deletes by id only; the passed entity's other columns are ignored.
   */
  private val __deleteAdapterOfUsageLogEntity: EntityDeleteOrUpdateAdapter<UsageLogEntity> = object : EntityDeleteOrUpdateAdapter<UsageLogEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `usage_log` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UsageLogEntity) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * Binds SQL NULL for a null value and the text otherwise, since statement.bindText takes only
   * non-null strings.
   */
  private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  /**
   * Loads every row with no ordering clause; an empty table gives an empty list.
   */
  public override fun getAllUsageLog(): List<UsageLogEntity> {
    val _sql: String = "SELECT * FROM `usage_log`"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes each given entity by id in one write transaction and returns the total number of rows
   * removed. Ids with no stored row add 0, and a call with no entities returns 0.
   */
  public override fun deleteUsageLog(vararg usageLogEntity: UsageLogEntity): Int = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUsageLogEntity.handleMultiple(_connection, usageLogEntity)
  }

  /**
   * Exact text match on readTime, not a range or prefix search, so the argument must be in the
   * same form as the stored value.
   */
  public override fun getUsageLogByReadTime(readTime: String): List<UsageLogEntity> {
    val _sql: String = "SELECT * FROM `usage_log` WHERE readTime = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, readTime)
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One step() runs the DELETE and clears the table.
   */
  public override fun deleteAllUsageLog() {
    val _sql: String = "DELETE FROM `usage_log`"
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
   * Returns the row id SQLite reports for each entity in list order, all written in one
   * transaction.
   */
  public override suspend fun insertAllUsageLog(usageLogEntityList: List<UsageLogEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUsageLogEntity.insertAndReturnIdsList(_connection, usageLogEntityList)
  }

  /**
   * Inserts one entity with the aborting adapter and returns its row id; for an id of 0, this is
   * the id the database assigned.
   */
  public override suspend fun insertUsageLog(usageLogEntity: UsageLogEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUsageLogEntity_1.insertAndReturnId(_connection, usageLogEntity)
  }

  /**
   * Rewrites the stored row whose id equals the entity's id; if none does, nothing happens.
   */
  public override suspend fun updateUserTreatment(usageLogEntity: UsageLogEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUsageLogEntity.handle(_connection, usageLogEntity)
  }

  /**
   * Resolves column indexes by name once, then builds one entity per row, passing arguments by
   * position in the constructor order of UsageLogEntity. id is narrowed from Long with toInt.
   * macAddress, position and readTime are read without a NULL check, matching how bindRow writes
   * them, and every other text column maps NULL to null.
   */
  private fun readAll(_stmt: SQLiteStatement): List<UsageLogEntity> {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _productName: Int = getColumnIndexOrThrow(_stmt, "productName")
    val _serialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
    val _userId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _productId: Int = getColumnIndexOrThrow(_stmt, "productId")
    val _softwareRevision: Int = getColumnIndexOrThrow(_stmt, "softwareRevision")
    val _macAddress: Int = getColumnIndexOrThrow(_stmt, "macAddress")
    val _userRecord: Int = getColumnIndexOrThrow(_stmt, "userRecord")
    val _position: Int = getColumnIndexOrThrow(_stmt, "position")
    val _readTime: Int = getColumnIndexOrThrow(_stmt, "readTime")
    val _batteryPercent: Int = getColumnIndexOrThrow(_stmt, "batteryPercent")
    val _batteryVoltage: Int = getColumnIndexOrThrow(_stmt, "batteryVoltage")
    val _settingMetadata: Int = getColumnIndexOrThrow(_stmt, "settingMetadata")
    val _result: MutableList<UsageLogEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(
        UsageLogEntity(
          _stmt.getLong(_id).toInt(),
          if (_stmt.isNull(_productName)) null else _stmt.getText(_productName),
          if (_stmt.isNull(_serialNumber)) null else _stmt.getText(_serialNumber),
          if (_stmt.isNull(_userId)) null else _stmt.getText(_userId),
          if (_stmt.isNull(_productId)) null else _stmt.getText(_productId),
          if (_stmt.isNull(_softwareRevision)) null else _stmt.getText(_softwareRevision),
          _stmt.getText(_macAddress),
          if (_stmt.isNull(_userRecord)) null else _stmt.getText(_userRecord),
          _stmt.getText(_position),
          _stmt.getText(_readTime),
          if (_stmt.isNull(_batteryPercent)) null else _stmt.getText(_batteryPercent),
          if (_stmt.isNull(_batteryVoltage)) null else _stmt.getText(_batteryVoltage),
          if (_stmt.isNull(_settingMetadata)) null else _stmt.getText(_settingMetadata)
        )
      )
    }
    return _result
  }

  /**
   * No converter types are needed, since every column here is plain text or an integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
