/*
 * Maps LanguagesUiStringItem objects to rows of the ui_string table through Room's SQLite
 * connection API. Insert and update both write through the shared bindRow, so the nine columns sit
 * at the same positions in both statements; delete binds only the id. Each write runs on a
 * writable connection inside a transaction, and each lookup runs read-only. One lookup returns a
 * Flow that Room runs again whenever ui_string changes. Every query selects all columns and turns
 * rows into items through readAll, and readOne serves the lookups that return a single non-null
 * item.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.LanguagesUiStringItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the `ui_string` table that CommonDatabase_Impl creates.
 */
@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
public class LanguagesUIStringDao_Impl(
  __db: RoomDatabase,
) : LanguagesUIStringDao {
  private val __db: RoomDatabase = __db

  /**
   * With OR REPLACE, a row that breaks a uniqueness constraint of the table replaces the old row
   * instead of failing, so inserting an item twice leaves one row holding the newer values.
   */
  private val __insertAdapterOfLanguagesUiStringItem: EntityInsertAdapter<LanguagesUiStringItem> = object : EntityInsertAdapter<LanguagesUiStringItem>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ui_string` (`id`,`languageCode`,`languageShortCode`,`appKey`,`appValue`,`groupVersion`,`keyType`,`createTime`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LanguagesUiStringItem) {
      bindRow(statement, entity)
    }
  }

  private val __deleteAdapterOfLanguagesUiStringItem: EntityDeleteOrUpdateAdapter<LanguagesUiStringItem> = object : EntityDeleteOrUpdateAdapter<LanguagesUiStringItem>() {
    protected override fun createQuery(): String = "DELETE FROM `ui_string` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LanguagesUiStringItem) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * The tenth parameter, the WHERE id, also comes from the entity, so an update rewrites the row
   * that has the same id and can never change an item's id. If no row has that id, nothing is
   * written. OR ABORT makes a constraint violation fail the statement.
   */
  private val __updateAdapterOfLanguagesUiStringItem: EntityDeleteOrUpdateAdapter<LanguagesUiStringItem> = object : EntityDeleteOrUpdateAdapter<LanguagesUiStringItem>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `ui_string` SET `id` = ?,`languageCode` = ?,`languageShortCode` = ?,`appKey` = ?,`appValue` = ?,`groupVersion` = ?,`keyType` = ?,`createTime` = ?,`isDefault` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LanguagesUiStringItem) {
      bindRow(statement, entity)
      statement.bindText(10, entity.id)
    }
  }

  /**
   * Parameters are 1-based and follow the column list of the insert and update statements. A null
   * languageCode or languageShortCode becomes SQL NULL. The Int isDefault is stored as an integer,
   * so 1 binds as 1L.
   */
  private fun bindRow(statement: SQLiteStatement, entity: LanguagesUiStringItem) {
    statement.bindText(1, entity.id)
    entity.languageCode?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
    entity.languageShortCode?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    statement.bindText(4, entity.appKey)
    statement.bindText(5, entity.appValue)
    statement.bindText(6, entity.groupVersion)
    statement.bindText(7, entity.keyType)
    statement.bindLong(8, entity.createTime)
    statement.bindLong(9, entity.isDefault.toLong())
  }

  /**
   * The flags ask for a writable connection and a transaction, so the one-row insert either
   * commits whole or rolls back.
   */
  public override suspend fun insertAll(languagesUiString: LanguagesUiStringItem): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLanguagesUiStringItem.insert(_connection, languagesUiString)
  }

  public override suspend fun deleteLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLanguagesUiStringItem.handle(_connection, languagesUiString)
  }

  public override suspend fun updateLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLanguagesUiStringItem.handle(_connection, languagesUiString)
  }

  /**
   * Runs on the calling thread and blocks it until every row is read; an empty table gives an
   * empty list.
   */
  public override fun getLanguagesUiString(): MutableList<LanguagesUiStringItem> {
    val _sql: String = "SELECT * FROM `ui_string`"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        // Closing in finally releases the prepared statement even when binding or reading a row
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose languageCode equals langcode, or an empty list. A row whose
   * languageCode is NULL never matches, because NULL = ? is not true in SQL.
   */
  public override suspend fun getLanguageUIString(langcode: String): MutableList<LanguagesUiStringItem> {
    val _sql: String = "SELECT * FROM `ui_string` WHERE languageCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, langcode)
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both id and languageCode must match. With no match readOne throws; with several matches it
   * returns the first row read.
   */
  public override suspend fun getLanguageUIStringById(id: String, langcode: String): LanguagesUiStringItem {
    val _sql: String = "SELECT * FROM `ui_string` WHERE id = ? AND languageCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, langcode)
        readOne(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on the appKey column instead of id, and has the same rule: an empty result throws.
   */
  public override suspend fun getLanguageUIStringByAndroidKey(androidKey: String, langcode: String): LanguagesUiStringItem {
    val _sql: String = "SELECT * FROM `ui_string` WHERE appKey = ? AND languageCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, androidKey)
        _stmt.bindText(2, langcode)
        readOne(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query runs again each time ui_string is written through Room, and each result is emitted.
   * If a run finds no row, readOne throws into the collector and the flow ends. The false flag
   * runs each query without a transaction.
   */
  public override fun getLanguagesFlowById(id: String): Flow<LanguagesUiStringItem> {
    val _sql: String = "SELECT * FROM `ui_string` WHERE id = ?"
    return createFlow(__db, false, arrayOf("ui_string")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        readOne(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step() of the statement deletes every row, on the calling thread and inside a
   * transaction; no row count is returned.
   */
  public override fun deleteAllLanguagesUiString() {
    val _sql: String = "DELETE FROM `ui_string`"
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
   * Like the generated readers, a query for one row throws when no row matches, since the
   * declared return type is not nullable.
   */
  private fun readOne(_stmt: SQLiteStatement): LanguagesUiStringItem =
    readAll(_stmt).firstOrNull() ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <LanguagesUiStringItem>.")

  /**
   * Column positions are looked up by name once, before stepping, and a missing column throws.
   * Each step() that returns true adds one item, in the order SQLite yields the rows.
   */
  private fun readAll(_stmt: SQLiteStatement): MutableList<LanguagesUiStringItem> {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _languageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
    val _languageShortCode: Int = getColumnIndexOrThrow(_stmt, "languageShortCode")
    val _appKey: Int = getColumnIndexOrThrow(_stmt, "appKey")
    val _appValue: Int = getColumnIndexOrThrow(_stmt, "appValue")
    val _groupVersion: Int = getColumnIndexOrThrow(_stmt, "groupVersion")
    val _keyType: Int = getColumnIndexOrThrow(_stmt, "keyType")
    val _createTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
    val _isDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
    val _result: MutableList<LanguagesUiStringItem> = mutableListOf()
    while (_stmt.step()) {
      _result.add(
        LanguagesUiStringItem(
          _stmt.getText(_id),
          if (_stmt.isNull(_languageCode)) null else _stmt.getText(_languageCode),
          if (_stmt.isNull(_languageShortCode)) null else _stmt.getText(_languageShortCode),
          _stmt.getText(_appKey),
          _stmt.getText(_appValue),
          _stmt.getText(_groupVersion),
          _stmt.getText(_keyType),
          _stmt.getLong(_createTime),
          _stmt.getLong(_isDefault).toInt()
        )
      )
    }
    return _result
  }

  public companion object {
    /**
     * Empty because every column maps to text, nullable text or an integer, and none of these
     * needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
