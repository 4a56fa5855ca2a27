/*
 * Implements UserTreatmentDao with Room's connection helpers. Each method wraps its work in
 * performSuspending or performBlocking, passing a read-only flag and a transaction flag, then
 * prepares, binds, steps and closes a statement. Whole-entity writes go through three adapters
 * that are built once in init and shared across calls. The queries map each result row to a
 * UserTreatment by column name. Suspend methods run on the database's coroutine path, while the
 * two non-suspend methods hold the calling thread until their statement finishes.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoapp.data.db.entities.UserTreatment
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class UserTreatmentDao_Impl(
  __db: RoomDatabase,
) : UserTreatmentDao {
  /**
   * Database that every method runs against; each connection is obtained from it through
   * performSuspending or performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Each adapter holds the SQL and parameter binding for one kind of entity write, so a call only
   * has to supply a connection and an entity.
   */
  private val __insertAdapterOfUserTreatment: EntityInsertAdapter<UserTreatment>

  private val __deleteAdapterOfUserTreatment: EntityDeleteOrUpdateAdapter<UserTreatment>

  private val __updateAdapterOfUserTreatment: EntityDeleteOrUpdateAdapter<UserTreatment>
  init {
    this.__db = __db
    this.__insertAdapterOfUserTreatment = UserTreatmentInsertAdapter()
    this.__deleteAdapterOfUserTreatment = UserTreatmentDeleteAdapter()
    this.__updateAdapterOfUserTreatment = UserTreatmentUpdateAdapter()
  }

  /**
   * Runs as a write inside a transaction, so a failing insert-or-replace leaves no partial change
   * behind.
   */
  public override suspend fun insertAll(userTreatment: UserTreatment): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserTreatment.insert(_connection, userTreatment)
  }

  /**
   * Matches by the entity's id alone and ignores the other fields. An entity with a null id
   * matches no row, and the affected-row count from handle is not returned.
   */
  public override suspend fun deleteUserTreatment(userTreatment: UserTreatment): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserTreatment.handle(_connection, userTreatment)
  }

  /**
   * Finds the stored row by id and overwrites every column. If no row has that id, nothing changes
   * and no error is raised.
   */
  public override suspend fun updateUserTreatment(userTreatment: UserTreatment): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserTreatment.handle(_connection, userTreatment)
  }

  /**
   * Reads on the calling thread as a read-only operation outside a transaction, and returns a
   * single row or null.
   */
  public override fun getUserTreatmentFlowBykey(deviceName: String, key: String): UserTreatment? {
    val _sql: String = "SELECT * FROM userTreatment WHERE  deviceName = ? AND treatmentKey = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based and follow the order of the placeholders: 1 is deviceName
        // and 2 is treatmentKey.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceName)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        // Columns are found by name because SELECT * yields the table's own column order. A
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTreatmentKey: Int = getColumnIndexOrThrow(_stmt, "treatmentKey")
        val _columnIndexOfSortNum: Int = getColumnIndexOrThrow(_stmt, "sortNum")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _result: UserTreatment?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // toInt keeps only the low 32 bits, so a stored value beyond Int range wraps; for
            // example, 2147483648 becomes -2147483648.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpTreatmentKey: String
          // treatmentKey is read without a null check because the entity field is non-null. The
          // other three columns turn SQL NULL into Kotlin null.
          _tmpTreatmentKey = _stmt.getText(_columnIndexOfTreatmentKey)
          val _tmpSortNum: Int?
          if (_stmt.isNull(_columnIndexOfSortNum)) {
            _tmpSortNum = null
          } else {
            _tmpSortNum = _stmt.getLong(_columnIndexOfSortNum).toInt()
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          _result = UserTreatment(_tmpId,_tmpTreatmentKey,_tmpSortNum,_tmpDeviceName)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when binding, a column lookup or the
        // constructor throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as getUserTreatmentFlowBykey, but this suspends instead of blocking
   * the caller.
   */
  public override suspend fun getUserTreatmentByKey(deviceName: String, key: String): UserTreatment? {
    val _sql: String = "SELECT * FROM userTreatment WHERE deviceName = ? AND treatmentKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceName)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTreatmentKey: Int = getColumnIndexOrThrow(_stmt, "treatmentKey")
        val _columnIndexOfSortNum: Int = getColumnIndexOrThrow(_stmt, "sortNum")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _result: UserTreatment?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpTreatmentKey: String
          _tmpTreatmentKey = _stmt.getText(_columnIndexOfTreatmentKey)
          val _tmpSortNum: Int?
          if (_stmt.isNull(_columnIndexOfSortNum)) {
            _tmpSortNum = null
          } else {
            _tmpSortNum = _stmt.getLong(_columnIndexOfSortNum).toInt()
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          _result = UserTreatment(_tmpId,_tmpTreatmentKey,_tmpSortNum,_tmpDeviceName)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * sortNum is bound as a long. For deviceName A and sortNum 3, only rows matching both values
   * qualify, and only the first of them is returned.
   */
  public override suspend fun getUserTreatmentBySortNum(deviceName: String, sortNum: Int): UserTreatment? {
    val _sql: String = "SELECT * FROM userTreatment WHERE deviceName = ? AND sortNum = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, sortNum.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTreatmentKey: Int = getColumnIndexOrThrow(_stmt, "treatmentKey")
        val _columnIndexOfSortNum: Int = getColumnIndexOrThrow(_stmt, "sortNum")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _result: UserTreatment?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpTreatmentKey: String
          _tmpTreatmentKey = _stmt.getText(_columnIndexOfTreatmentKey)
          val _tmpSortNum: Int?
          if (_stmt.isNull(_columnIndexOfSortNum)) {
            _tmpSortNum = null
          } else {
            _tmpSortNum = _stmt.getLong(_columnIndexOfSortNum).toInt()
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          _result = UserTreatment(_tmpId,_tmpTreatmentKey,_tmpSortNum,_tmpDeviceName)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps until the result is exhausted, adding one entity per row. No match gives an empty list,
   * never null, and because the query has no ORDER BY the order is whatever SQLite returns.
   */
  public override suspend fun allUserTreatments(deviceName: String): List<UserTreatment> {
    val _sql: String = "SELECT * FROM userTreatment  WHERE deviceName = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTreatmentKey: Int = getColumnIndexOrThrow(_stmt, "treatmentKey")
        val _columnIndexOfSortNum: Int = getColumnIndexOrThrow(_stmt, "sortNum")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _result: MutableList<UserTreatment> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserTreatment
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpTreatmentKey: String
          _tmpTreatmentKey = _stmt.getText(_columnIndexOfTreatmentKey)
          val _tmpSortNum: Int?
          if (_stmt.isNull(_columnIndexOfSortNum)) {
            _tmpSortNum = null
          } else {
            _tmpSortNum = _stmt.getLong(_columnIndexOfSortNum).toInt()
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          _item = UserTreatment(_tmpId,_tmpTreatmentKey,_tmpSortNum,_tmpDeviceName)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the rows of every device, not just one deviceName. SQLite table names ignore case, so
   * UserTreatment names the same table as userTreatment. Runs as a blocking write inside a
   * transaction.
   */
  public override fun deleteAllUserTreatment() {
    val _sql: String = "DELETE FROM UserTreatment"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to Int or String without a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
