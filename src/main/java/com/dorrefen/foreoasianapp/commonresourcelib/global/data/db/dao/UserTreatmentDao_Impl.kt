/*
 * Stores and reads UserTreatment rows in the userTreatment table of a Room database. The
 * constructor builds three statement adapters once: insert, delete by id and update by id. The
 * suspend write methods pass each entity to one of these adapters inside a write transaction. Each
 * read prepares its own statement, binds deviceName plus either treatmentKey or sortNum, maps
 * columns by name into a UserTreatment, and closes the statement in a finally block. Key lookups
 * return the first matching row or null, and the list query returns every row for one device. Two
 * methods, getUserTreatmentFlowBykey and deleteAllUserTreatment, block the calling thread instead
 * of suspending.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UserTreatment

import kotlin.reflect.KClass

/**
 * Binds entity fields to SQL parameters by hand, so each bind position must match its placeholder
 * in the adapter's query string.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class UserTreatmentDao_Impl(
  __db: RoomDatabase,
) : UserTreatmentDao {
  public companion object {
    /**
     * The list is empty because every column is bound and read as a plain Int or String, so no
     * type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  private val __db: RoomDatabase

  /**
   * The adapters are created once in init and reused on every call; each write prepares its
   * statement on the connection it is handed.
   */
  private val __insertAdapterOfUserTreatment: EntityInsertAdapter<UserTreatment>

  private val __deleteAdapterOfUserTreatment: EntityDeleteOrUpdateAdapter<UserTreatment>

  private val __updateAdapterOfUserTreatment: EntityDeleteOrUpdateAdapter<UserTreatment>

  init {
    this.__db = __db
    this.__insertAdapterOfUserTreatment = object : EntityInsertAdapter<UserTreatment>() {
      // The default strategy: a row whose key matches an existing one makes the insert fail
      // rather than replacing it.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `userTreatment` (`id`,`treatmentKey`,`sortNum`,`deviceName`) VALUES (?,?,?,?)"

      // Positions 1 to 4 follow the column list (id, treatmentKey, sortNum, deviceName). A null id
      // is bound as SQL NULL rather than skipped, so all four placeholders stay filled.
      protected override fun bind(statement: SQLiteStatement, entity: UserTreatment) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        // treatmentKey is non-null on the entity, so it is bound without a null branch.
        statement.bindText(2, entity.treatmentKey)
        val _tmpSortNum: Int? = entity.sortNum
        if (_tmpSortNum == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSortNum.toLong())
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDeviceName)
        }
      }
    }
    // Rows are matched on id alone. An entity whose id is null binds NULL, and in SQL "id = NULL"
    // is never true, so that delete removes nothing.
    this.__deleteAdapterOfUserTreatment = object : EntityDeleteOrUpdateAdapter<UserTreatment>() {
      protected override fun createQuery(): String = "DELETE FROM `userTreatment` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserTreatment) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
    this.__updateAdapterOfUserTreatment = object :
        EntityDeleteOrUpdateAdapter<UserTreatment>() {
      // The statement has five placeholders: four SET values, then the WHERE id. Because the same
      // entity.id fills both the first and the fifth, the row's id never changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `userTreatment` SET `id` = ?,`treatmentKey` = ?,`sortNum` = ?,`deviceName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserTreatment) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        statement.bindText(2, entity.treatmentKey)
        val _tmpSortNum: Int? = entity.sortNum
        if (_tmpSortNum == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSortNum.toLong())
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDeviceName)
        }
        // entity.id is read a second time for the WHERE clause at position 5. A null id matches no
        // row, so the update touches nothing.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId_1.toLong())
        }
      }
    }
  }

  /**
   * The flags mark this as a write run inside a transaction. Because the insert uses ABORT, a key
   * clash surfaces as an exception from this call, and nothing is replaced.
   */
  public override suspend fun insertAll(userTreatment: UserTreatment): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserTreatment.insert(_connection, userTreatment)
  }

  /**
   * handle returns the number of rows affected, which is dropped here, so a delete that matches no
   * row passes silently.
   */
  public override suspend fun deleteUserTreatment(userTreatment: UserTreatment): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserTreatment.handle(_connection, userTreatment)
  }

  public override suspend fun updateUserTreatment(userTreatment: UserTreatment): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserTreatment.handle(_connection, userTreatment)
  }

  /**
   * This is not a suspend function: performBlocking runs a read-only query without a transaction
   * on the caller's thread and returns a single value, not a stream.
   */
  public override fun getUserTreatmentFlowBykey(deviceName: String, key: String): UserTreatment? {
    val _sql: String = "SELECT * FROM userTreatment WHERE  deviceName = ? AND treatmentKey = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceName)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        // The query uses SELECT *, so columns are found by name; a missing column throws before
        // any row is read.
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
            // The column is read as a 64-bit long and narrowed with toInt, so a stored value
            // outside the Int range would wrap.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpTreatmentKey: String
          // This read has no null check, which matches the non-null treatmentKey field of the
          // entity.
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
          // The constructor arguments are positional, in the order id, treatmentKey, sortNum,
          // deviceName.
          _result = UserTreatment(_tmpId,_tmpTreatmentKey,_tmpSortNum,_tmpDeviceName)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing the statement in finally frees it even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * This runs the same query and mapping as getUserTreatmentFlowBykey, but suspends through
   * performSuspending instead of blocking.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * sortNum is bound as a long. Rows whose sortNum is NULL never satisfy "sortNum = ?", so they
   * cannot be found by this method.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows come back in ascending sortNum order. A device with no rows
   * yields an empty list, not null.
   */
  public override suspend fun allUserTreatments(deviceName: String): List<UserTreatment> {
    // In SQLite an ascending ORDER BY puts NULL sortNum values before every number.
    val _sql: String = "SELECT * FROM userTreatment  WHERE deviceName = ? ORDER BY sortNum ASC"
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
        // The loop steps until no rows remain and adds each mapped row. With no matches it skips
        // straight to returning the empty list.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This method blocks the caller inside a write transaction. It has no WHERE clause, so it clears
   * the rows of every device, not only one deviceName.
   */
  public override fun deleteAllUserTreatment() {
    // SQLite table names are case-insensitive, so "UserTreatment" here names the same table as
    // "userTreatment" in the other queries.
    val _sql: String = "DELETE FROM UserTreatment"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE. The deleted-row count is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
