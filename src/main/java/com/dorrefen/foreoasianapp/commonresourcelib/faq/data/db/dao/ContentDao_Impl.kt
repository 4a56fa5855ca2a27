/*
 * Implements the Room data-access contract for the `content` table, where each row is keyed in its
 * update statements by `name` and stores a state, an optional download reference, a file path,
 * timestamps and a URL. Two prepared-statement adapters, built once in `init`, bind a `Content` to
 * seven columns in a fixed order shared by insert and update. Writes run through
 * `performSuspending` as transactional, non-read-only work. Lookups run read-only without a
 * transaction, or as a `Flow` that re-queries when the table changes. One `EntityConverters`
 * instance turns `ContentState` to and from the integer stored in `state` for every read and write
 * path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.EntityConverters
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.entities.Content
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The class keeps no state beyond the database handle, the two adapters and the converter
 * instance, so every query opens, binds, steps and closes its own statement on the connection Room
 * supplies.
 */
class ContentDao_Impl(
  __db: RoomDatabase,
) : ContentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfContent: EntityInsertAdapter<Content>

  private val __updateAdapterOfContent: EntityDeleteOrUpdateAdapter<Content>

  /**
   * This converter is created here rather than supplied by the database, which is why
   * `getRequiredConverters` below returns an empty list; both adapters and all readers share it.
   */
  private val __entityConverters: EntityConverters = EntityConverters()

  init {
    this.__db = __db
    // `INSERT OR ABORT` means a constraint conflict, such as a duplicate key, throws instead of
    // replacing or skipping the existing row.
    this.__insertAdapterOfContent = object : EntityInsertAdapter<Content>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `content` (`name`,`state`,`download_reference`,`filepath`,`created`,`updated`,`url`) VALUES (?,?,?,?,?,?,?)"

      // The parameter indexes 1 to 7 must match the column order in `createQuery`; nullable fields
      // bind SQL NULL so that an absent value reads back as null instead of an empty string or
      // zero.
      protected override fun bind(statement: SQLiteStatement, entity: Content) {
        statement.bindText(1, entity.name)
        // The enum is stored as the converter's `Int` widened to `Long`, since SQLite binds
        // integers as 64-bit; readers narrow it back with `toInt()`.
        statement.bindLong(2, __entityConverters.fromContentState(entity.state).toLong())
        val _tmpDownloadReference: Long? = entity.downloadReference
        if (_tmpDownloadReference == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDownloadReference)
        }
        val _tmpFilepath: String? = entity.filepath
        if (_tmpFilepath == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFilepath)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCreated)
        }
        val _tmpUpdated: String? = entity.updated
        if (_tmpUpdated == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUpdated)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUrl)
        }
      }
    }
    // Every column, including `name`, is rewritten, but the `WHERE` clause matches on the entity's
    // own `name`, so a row's name cannot be changed through this adapter; an entity whose name
    // matches no row updates nothing.
    this.__updateAdapterOfContent = object : EntityDeleteOrUpdateAdapter<Content>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `content` SET `name` = ?,`state` = ?,`download_reference` = ?,`filepath` = ?,`created` = ?,`updated` = ?,`url` = ? WHERE `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Content) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, __entityConverters.fromContentState(entity.state).toLong())
        val _tmpDownloadReference: Long? = entity.downloadReference
        if (_tmpDownloadReference == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDownloadReference)
        }
        val _tmpFilepath: String? = entity.filepath
        if (_tmpFilepath == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFilepath)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCreated)
        }
        val _tmpUpdated: String? = entity.updated
        if (_tmpUpdated == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUpdated)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUrl)
        }
        // The ninth placeholder in the SQL is the `WHERE name = ?` key, which reuses the same
        // value bound at index 1.
        statement.bindText(8, entity.name)
      }
    }
  }

  /**
   * All entities are inserted on one connection inside a single transaction. If the second of two
   * entities aborts on a conflict, the exception leaves the transaction, so the first is not
   * committed either. An empty argument list inserts nothing.
   */
  public override suspend fun insertAll(vararg contents: Content): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfContent.insert(_connection, contents)
  }

  /**
   * The affected-row count from `handle` is dropped, so callers cannot tell whether a row with
   * this name existed.
   */
  public override suspend fun updateContent(content: Content): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfContent.handle(_connection, content)
  }

  /**
   * `createFlow` runs the block once on collection and again each time Room reports a write to the
   * `content` table. Every write path in this class touches that table, so each of them triggers a
   * re-query.
   */
  public override fun getContentFlowByName(name: String): Flow<Content> {
    val _sql: String = "SELECT * FROM content WHERE name = ?"
    // The `false` argument runs each re-query outside a transaction.
    return createFlow(__db, false, arrayOf("content")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // Column positions are resolved by name on the prepared statement, so `SELECT *` still
        // maps correctly whatever order the table's columns are in; a missing column throws here
        // before any row is read.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfDownloadReference: Int = getColumnIndexOrThrow(_stmt,
            "download_reference")
        val _columnIndexOfFilepath: Int = getColumnIndexOrThrow(_stmt, "filepath")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: Content
        // Only the first matching row is read; later rows with the same name are ignored.
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpState: ContentState
          val _tmp: Int
          // The stored integer is narrowed to `Int` before conversion; a value outside the
          // converter's known range is handled however `toContentState` handles it.
          _tmp = _stmt.getLong(_columnIndexOfState).toInt()
          _tmpState = __entityConverters.toContentState(_tmp)
          val _tmpDownloadReference: Long?
          if (_stmt.isNull(_columnIndexOfDownloadReference)) {
            _tmpDownloadReference = null
          } else {
            _tmpDownloadReference = _stmt.getLong(_columnIndexOfDownloadReference)
          }
          val _tmpFilepath: String?
          if (_stmt.isNull(_columnIndexOfFilepath)) {
            _tmpFilepath = null
          } else {
            _tmpFilepath = _stmt.getText(_columnIndexOfFilepath)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result = Content(
            name = _tmpName,
            state = _tmpState,
            downloadReference = _tmpDownloadReference,
            filepath = _tmpFilepath,
            created = _tmpCreated,
            updated = _tmpUpdated,
            url = _tmpUrl
          )
        } else {
          // Unlike `getContentByName`, this non-null flow has no empty case: if the named row is
          // absent or later deleted, `error` throws `IllegalStateException` inside the flow, which
          // ends collection with that exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.dorrefen.foreoasianapp.commonresourcelib.faq.`data`.db.entities.Content'.")
        }
        return@createFlow _result
      } finally {
        // Closing in `finally` releases the statement on both the success path and the
        // empty-result throw.
        _stmt.close()
      }
    }
  }

  public override suspend fun getContentByName(name: String): Content? {
    val _sql: String = "SELECT * FROM content WHERE name = ?"
    // The `true, false` arguments mark this as read-only work without a transaction, as opposed to
    // the `false, true` used by every write in this class.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfDownloadReference: Int = getColumnIndexOrThrow(_stmt,
            "download_reference")
        val _columnIndexOfFilepath: Int = getColumnIndexOrThrow(_stmt, "filepath")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: Content?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpState: ContentState
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfState).toInt()
          _tmpState = __entityConverters.toContentState(_tmp)
          val _tmpDownloadReference: Long?
          if (_stmt.isNull(_columnIndexOfDownloadReference)) {
            _tmpDownloadReference = null
          } else {
            _tmpDownloadReference = _stmt.getLong(_columnIndexOfDownloadReference)
          }
          val _tmpFilepath: String?
          if (_stmt.isNull(_columnIndexOfFilepath)) {
            _tmpFilepath = null
          } else {
            _tmpFilepath = _stmt.getText(_columnIndexOfFilepath)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result = Content(
            name = _tmpName,
            state = _tmpState,
            downloadReference = _tmpDownloadReference,
            filepath = _tmpFilepath,
            created = _tmpCreated,
            updated = _tmpUpdated,
            url = _tmpUrl
          )
        } else {
          // A missing row is reported as null here, not as an exception.
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getContentByDownloadReference(downloadReference: Long): Content? {
    // `download_reference` is nullable and not the update key, so several rows could share a
    // value; `LIMIT 1` with no `ORDER BY` returns one of them with no defined choice.
    val _sql: String = "SELECT * FROM content WHERE download_reference = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A `Long` argument can never match a row whose reference is NULL, because `= NULL` is
        // never true in SQL.
        _stmt.bindLong(_argIndex, downloadReference)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfDownloadReference: Int = getColumnIndexOrThrow(_stmt,
            "download_reference")
        val _columnIndexOfFilepath: Int = getColumnIndexOrThrow(_stmt, "filepath")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: Content?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpState: ContentState
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfState).toInt()
          _tmpState = __entityConverters.toContentState(_tmp)
          val _tmpDownloadReference: Long?
          if (_stmt.isNull(_columnIndexOfDownloadReference)) {
            _tmpDownloadReference = null
          } else {
            _tmpDownloadReference = _stmt.getLong(_columnIndexOfDownloadReference)
          }
          val _tmpFilepath: String?
          if (_stmt.isNull(_columnIndexOfFilepath)) {
            _tmpFilepath = null
          } else {
            _tmpFilepath = _stmt.getText(_columnIndexOfFilepath)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpUpdated: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result = Content(
            name = _tmpName,
            state = _tmpState,
            downloadReference = _tmpDownloadReference,
            filepath = _tmpFilepath,
            created = _tmpCreated,
            updated = _tmpUpdated,
            url = _tmpUrl
          )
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
   * Changes only the `state` column of the row with this name and leaves the other columns
   * untouched. Zero rows change if the name is absent, and no error is raised.
   */
  public override suspend fun updateContentState(name: String, state: ContentState): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE content SET state = ? WHERE name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The enum is converted the same way as in the adapters, so values written here read back
      // through `toContentState` like any other row.
      _stmt.bindLong(_argIndex, __entityConverters.fromContentState(state).toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      // A single `step` executes the update; there is no result row to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Rewrites only `download_reference` for the named row. The parameter is non-null, so this
   * method cannot clear the reference to NULL; only the full `updateContent` can.
   */
  public override suspend fun updateContentDownloadReference(name: String, downloadReference: Long):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE content SET download_reference = ? WHERE name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, downloadReference)
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Rewrites only `filepath` for the named row. Like the reference setter, it takes a non-null
   * string and so cannot set the column back to NULL.
   */
  public override suspend fun updateContentFilepath(name: String, filepath: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE content SET filepath = ? WHERE name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, filepath)
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns no classes because this DAO builds its own `EntityConverters` instead of asking the
     * database for a shared converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
