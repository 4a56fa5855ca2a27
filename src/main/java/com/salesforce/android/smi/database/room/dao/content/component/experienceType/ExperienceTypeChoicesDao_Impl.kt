/*
 * Maps DatabaseExperienceTypeChoices rows to and from SQLite through Room, covering insert,
 * delete, update, a full-table read and a lookup by parentEntryId. The init block builds three
 * statement adapters once, and the write methods reuse them. Each write runs as a suspending call
 * in a writable transaction. The two reads run as blocking, read-only calls without a transaction.
 * Each read resolves column indexes by name before stepping, then rebuilds entities field by
 * field, mapping SQL NULL to Kotlin null only for message, targetProperty, sourceProperty and
 * optionType.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
public class ExperienceTypeChoicesDao_Impl(
  private val __db: RoomDatabase,
) : ExperienceTypeChoicesDao() {
  /**
   * Shared by both insert overloads, so the single and list inserts use the same SQL and the same
   * binding order.
   */
  private val __insertAdapterOfDatabaseExperienceTypeChoices: EntityInsertAdapter<DatabaseExperienceTypeChoices>

  /**
   * Used only by delete; it binds just the id, so the other fields of the passed entity do not
   * affect which row is removed.
   */
  private val __deleteAdapterOfDatabaseExperienceTypeChoices: EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>

  /**
   * Used only by update, and binds all eight columns plus the id for the WHERE clause.
   */
  private val __updateAdapterOfDatabaseExperienceTypeChoices: EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>

  init {
    this.__insertAdapterOfDatabaseExperienceTypeChoices = object :
        EntityInsertAdapter<DatabaseExperienceTypeChoices>() {
      // OR IGNORE means a row that hits a constraint, such as an existing id, is skipped silently
      // instead of raising an error. In that case Room's insertAndReturnId reports -1 rather than
      // a row id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseExperienceTypeChoices` (`id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`sourceProperty`,`optionType`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in createQuery. id,
      // parentEntryId, targetType and sourceType are bound with bindText directly because they are
      // non-null. The four nullable fields need an explicit bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMessage)
        }
        statement.bindText(4, entity.targetType)
        val _tmpTargetProperty: String? = entity.targetProperty
        if (_tmpTargetProperty == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTargetProperty)
        }
        statement.bindText(6, entity.sourceType)
        val _tmpSourceProperty: String? = entity.sourceProperty
        if (_tmpSourceProperty == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSourceProperty)
        }
        val _tmpOptionType: String? = entity.optionType
        if (_tmpOptionType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpOptionType)
        }
      }
    }
    this.__deleteAdapterOfDatabaseExperienceTypeChoices = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>() {
      // Matching only on id means a stale entity with the same id still deletes the current row.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseExperienceTypeChoices` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseExperienceTypeChoices = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>() {
      // OR ABORT makes a constraint violation fail the statement, unlike the insert's silent skip.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseExperienceTypeChoices` SET `id` = ?,`parentEntryId` = ?,`message` = ?,`targetType` = ?,`targetProperty` = ?,`sourceType` = ?,`sourceProperty` = ?,`optionType` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMessage)
        }
        statement.bindText(4, entity.targetType)
        val _tmpTargetProperty: String? = entity.targetProperty
        if (_tmpTargetProperty == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTargetProperty)
        }
        statement.bindText(6, entity.sourceType)
        val _tmpSourceProperty: String? = entity.sourceProperty
        if (_tmpSourceProperty == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSourceProperty)
        }
        val _tmpOptionType: String? = entity.optionType
        if (_tmpOptionType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpOptionType)
        }
        // Placeholder 9 feeds the WHERE clause, so the row is located by the entity's own id.
        // Since placeholder 1 sets id to that same value, this update cannot change a row's id.
        statement.bindText(9, entity.id)
      }
    }
  }

  /**
   * The flags request a writable transaction. The returned Long is the new row id, or -1 when OR
   * IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseExperienceTypeChoices): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseExperienceTypeChoices.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * All rows go through one transaction. The result list is positional, so result[i] belongs to
   * obj[i], with -1 for each skipped row.
   */
  public override suspend fun insert(obj: List<DatabaseExperienceTypeChoices>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseExperienceTypeChoices.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has that id.
   */
  public override suspend fun delete(obj: DatabaseExperienceTypeChoices): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseExperienceTypeChoices.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id, so callers can
   * detect a missing row.
   */
  public override suspend fun update(obj: DatabaseExperienceTypeChoices): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseExperienceTypeChoices.handle(_connection, obj)
    _result
  }

  /**
   * This runs blocking on the calling thread as a read-only call with no transaction. An empty
   * table yields an empty list, not null.
   */
  public override fun readAll(): List<DatabaseExperienceTypeChoices> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseExperienceTypeChoices"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes are looked up once by name rather than assumed from SELECT *, so column order in
      // the table does not matter. A missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
      val _columnIndexOfTargetProperty: Int = getColumnIndexOrThrow(_stmt, "targetProperty")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
      val _columnIndexOfSourceProperty: Int = getColumnIndexOrThrow(_stmt, "sourceProperty")
      val _columnIndexOfOptionType: Int = getColumnIndexOrThrow(_stmt, "optionType")
      val _result: MutableList<DatabaseExperienceTypeChoices> = mutableListOf()
      // Each step() advances one row and returns false after the last one, so the loop collects
      // every row in the order SQLite returns them.
      while (_stmt.step()) {
        val _item: DatabaseExperienceTypeChoices
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpMessage: String?
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        }
        val _tmpTargetType: String
        _tmpTargetType = _stmt.getText(_columnIndexOfTargetType)
        val _tmpTargetProperty: String?
        if (_stmt.isNull(_columnIndexOfTargetProperty)) {
          _tmpTargetProperty = null
        } else {
          _tmpTargetProperty = _stmt.getText(_columnIndexOfTargetProperty)
        }
        val _tmpSourceType: String
        _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        val _tmpSourceProperty: String?
        if (_stmt.isNull(_columnIndexOfSourceProperty)) {
          _tmpSourceProperty = null
        } else {
          _tmpSourceProperty = _stmt.getText(_columnIndexOfSourceProperty)
        }
        val _tmpOptionType: String?
        if (_stmt.isNull(_columnIndexOfOptionType)) {
          _tmpOptionType = null
        } else {
          _tmpOptionType = _stmt.getText(_columnIndexOfOptionType)
        }
        // The constructor arguments are positional, so they must stay in the entity's parameter
        // order.
        _item = DatabaseExperienceTypeChoices(_tmpId, _tmpParentEntryId, _tmpMessage, _tmpTargetType, _tmpTargetProperty, _tmpSourceType, _tmpSourceProperty, _tmpOptionType)
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the prepared statement even when a column lookup or read
      // throws.
      _stmt.close()
    }
  }

  /**
   * Returns null when nothing matches. The query has no ORDER BY or LIMIT, so if several rows
   * share the parentEntryId, only the first one stepped is returned and which one that is remains
   * unspecified.
   */
  public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeChoices? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseExperienceTypeChoices WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The SQL has a single placeholder, so index 1 is the only binding.
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
      val _columnIndexOfTargetProperty: Int = getColumnIndexOrThrow(_stmt, "targetProperty")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
      val _columnIndexOfSourceProperty: Int = getColumnIndexOrThrow(_stmt, "sourceProperty")
      val _columnIndexOfOptionType: Int = getColumnIndexOrThrow(_stmt, "optionType")
      val _result: DatabaseExperienceTypeChoices?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpMessage: String?
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        }
        val _tmpTargetType: String
        _tmpTargetType = _stmt.getText(_columnIndexOfTargetType)
        val _tmpTargetProperty: String?
        if (_stmt.isNull(_columnIndexOfTargetProperty)) {
          _tmpTargetProperty = null
        } else {
          _tmpTargetProperty = _stmt.getText(_columnIndexOfTargetProperty)
        }
        val _tmpSourceType: String
        _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        val _tmpSourceProperty: String?
        if (_stmt.isNull(_columnIndexOfSourceProperty)) {
          _tmpSourceProperty = null
        } else {
          _tmpSourceProperty = _stmt.getText(_columnIndexOfSourceProperty)
        }
        val _tmpOptionType: String?
        if (_stmt.isNull(_columnIndexOfOptionType)) {
          _tmpOptionType = null
        } else {
          _tmpOptionType = _stmt.getText(_columnIndexOfOptionType)
        }
        _result = DatabaseExperienceTypeChoices(_tmpId, _tmpParentEntryId, _tmpMessage, _tmpTargetType, _tmpTargetProperty, _tmpSourceType, _tmpSourceProperty, _tmpOptionType)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every column is stored and read as plain text, so no type
     * converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
