/*
 * Carries out the AuthorizationTokenDao operations on the DatabaseAuthorizationToken table. Four
 * statement adapters are built once in init and reused for every call. One is an INSERT OR IGNORE.
 * A delete and a full update both match rows on isAuthenticated plus channelIdentifier. A partial
 * update writes lastEventId from an AuthorizationLastEventIdUpdate. Writes run through
 * performSuspending as read-write transactions, while the two read queries run read-only, find
 * columns by name and map at most one row, returning null when none matches. Each bind stores
 * booleans as 1 or 0, and each hand-written query closes its statement in finally.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate

import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class AuthorizationTokenDao_Impl(
  __db: RoomDatabase,
) : AuthorizationTokenDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so when a new row hits a uniqueness conflict the existing row is kept
   * and no error is raised.
   */
  private val __insertAdapterOfDatabaseAuthorizationToken: EntityInsertAdapter<DatabaseAuthorizationToken>

  /**
   * Matches only on the entity's isAuthenticated and channelIdentifier, so the token fields of the
   * passed object play no part in which row is removed.
   */
  private val __deleteAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  /**
   * Writes all five columns but finds the row by the entity's own isAuthenticated and
   * channelIdentifier. Those two values are therefore written back unchanged, and an entity whose
   * pair matches no row updates nothing. For example, (true, "c") touches only the row stored as
   * (1, "c").
   */
  private val __updateAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  /**
   * Only lastEventId really changes, because isAuthenticated and channelIdentifier are set to the
   * same values that the WHERE clause matches on.
   */
  private val __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseAuthorizationToken = object : EntityInsertAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`,`channelIdentifier`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        // SQLite has no boolean type, so true is bound as 1 and false as 0. The reads below turn
        // any nonzero value back into true.
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.channelIdentifier)
      }
    }
    this.__deleteAdapterOfDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ? AND `channelIdentifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindText(2, entity.channelIdentifier)
      }
    }
    this.__updateAdapterOfDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ?,`channelIdentifier` = ? WHERE `isAuthenticated` = ? AND `channelIdentifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.channelIdentifier)
        // Positions 6 and 7 repeat the key for the WHERE clause. Bind positions are 1-based and
        // follow the order of the ? marks in createQuery.
        val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindText(7, entity.channelIdentifier)
      }
    }
    this.__updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`channelIdentifier` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ? AND `channelIdentifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizationLastEventIdUpdate) {
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindText(2, entity.channelIdentifier)
        statement.bindText(3, entity.lastEventId)
        val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.channelIdentifier)
      }
    }
  }

  /**
   * The arguments request a writable connection inside a transaction. The returned Long is the id
   * that insertAndReturnId reports for the row.
   */
  public override suspend fun insert(obj: DatabaseAuthorizationToken): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnId(_connection, obj)
  }

  /**
   * All rows are inserted in one transaction, and one id is returned per element in list order.
   */
  public override suspend fun insert(obj: List<DatabaseAuthorizationToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The count starts at 0 and adds the number of rows the adapter deleted, so it stays 0 when no
   * row has that key.
   */
  public override suspend fun delete(obj: DatabaseAuthorizationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of updated rows. A token whose key is not stored gives 0 and is not
   * inserted.
   */
  public override suspend fun update(obj: DatabaseAuthorizationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows whose lastEventId was set, which is 0 when no row has the given
   * key.
   */
  public override suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken.handle(_connection, update)
    _result
  }

  public override suspend fun read(isAuthenticated: Boolean, channelIdentifier: String): DatabaseAuthorizationToken? {
    // The SQL keeps the line breaks and indentation of the annotation text, and SQLite ignores
    // that whitespace.
    val _sql: String = "\n        SELECT * FROM DatabaseAuthorizationToken\n        WHERE isAuthenticated = ? AND channelIdentifier = ?\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments bind by 1-based index: the flag as 1 or 0 at index 1 and the channel at index
        // 2.
        var _argIndex: Int = 1
        val _tmp: Int = if (isAuthenticated) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, channelIdentifier)
        // Columns are located by name, so the column order of SELECT * does not matter. A missing
        // column throws instead of returning a partial token.
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfLastEventId: Int = getColumnIndexOrThrow(_stmt, "lastEventId")
        val _columnIndexOfIsAuthenticated: Int = getColumnIndexOrThrow(_stmt, "isAuthenticated")
        val _columnIndexOfChannelIdentifier: Int = getColumnIndexOrThrow(_stmt, "channelIdentifier")
        val _result: DatabaseAuthorizationToken?
        if (_stmt.step()) {
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpLastEventId: String
          _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId)
          val _tmpIsAuthenticated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAuthenticated).toInt()
          // Any nonzero stored value maps to true.
          _tmpIsAuthenticated = _tmp_1 != 0
          val _tmpChannelIdentifier: String
          _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
          _result = DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated,_tmpChannelIdentifier)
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
   * Ignores the channel, so when several channels share the flag, the row returned is whichever
   * one SQLite yields first, because no ORDER BY is given.
   */
  public override suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken? {
    val _sql: String = "\n        SELECT * FROM DatabaseAuthorizationToken\n        WHERE isAuthenticated = ?\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isAuthenticated) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfLastEventId: Int = getColumnIndexOrThrow(_stmt, "lastEventId")
        val _columnIndexOfIsAuthenticated: Int = getColumnIndexOrThrow(_stmt, "isAuthenticated")
        val _columnIndexOfChannelIdentifier: Int = getColumnIndexOrThrow(_stmt, "channelIdentifier")
        val _result: DatabaseAuthorizationToken?
        if (_stmt.step()) {
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpLastEventId: String
          _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId)
          val _tmpIsAuthenticated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAuthenticated).toInt()
          _tmpIsAuthenticated = _tmp_1 != 0
          val _tmpChannelIdentifier: String
          _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
          _result = DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated,_tmpChannelIdentifier)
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
   * Removes only the authenticated row for the channel and leaves a row with isAuthenticated = 0
   * in place. Nothing reports how many rows went.
   */
  public override suspend fun deleteUserVerificationToken(channelIdentifier: String) {
    val _sql: String = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated = 1 AND channelIdentifier = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelIdentifier)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes rows for the channel whatever their isAuthenticated value, for example both (0, "c")
   * and (1, "c").
   */
  public override suspend fun deleteByChannel(channelIdentifier: String): Int {
    val _sql: String = "DELETE FROM DatabaseAuthorizationToken WHERE channelIdentifier = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelIdentifier)
        _stmt.step()
        // Reads the change count of the DELETE that just ran on this same connection, so it has to
        // come after step() and before the connection runs anything else.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because no column here needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
