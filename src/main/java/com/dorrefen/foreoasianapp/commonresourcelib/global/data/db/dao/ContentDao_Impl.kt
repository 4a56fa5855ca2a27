/*
 * Implements ContentDao on Room's connection API, mapping each Content to the seven columns of the
 * content table and back. Whole-row writes go through two adapters built once in init. Each query
 * and single-column update prepares its own statement inside a block run by performSuspending,
 * performBlocking or createFlow. Every path binds parameters, steps the statement, converts state
 * through the shared EntityConverters instance, and closes the statement in a finally block.
 * Writes run in a write transaction, and reads run read-only without one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.EntityConverters
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class ContentDao_Impl(
  __db: RoomDatabase,
) : ContentDao {
  /**
   * Database that every method passes to Room's perform and flow helpers; it supplies the
   * connections that statements are prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Single converter instance shared by both adapters and all readers, so state is encoded and
   * decoded the same way on every path.
   */
  private val __entityConverters: EntityConverters = EntityConverters()

  /**
   * Built once in init and reused for every bulk insert; it binds one row per Content into the
   * INSERT OR REPLACE statement below.
   */
  private val __insertAdapterOfContent: EntityInsertAdapter<Content>

  /**
   * Built once in init and used by updateContent; it rewrites every column of the row whose name
   * equals the entity's name.
   */
  private val __updateAdapterOfContent: EntityDeleteOrUpdateAdapter<Content>
  init {
    this.__db = __db
    this.__insertAdapterOfContent = object : EntityInsertAdapter<Content>() {
      // OR REPLACE means a row that collides on a key or unique constraint is deleted and the new
      // one is written, matching the REPLACE strategy declared on the interface.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `content` (`name`,`state`,`download_reference`,`filepath`,`created`,`updated`,`url`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order in the query: name, state,
      // download_reference, filepath, created, updated, url. Reordering either side breaks the
      // mapping.
      protected override fun bind(statement: SQLiteStatement, entity: Content) {
        statement.bindText(1, entity.name)
        // state is stored as an integer. The converter's number is widened to Long because SQLite
        // binds integers as 64-bit, so a value of 3 is bound as 3L.
        statement.bindLong(2, __entityConverters.fromContentState(entity.state).toLong())
        val _tmpDownloadReference: Long? = entity.downloadReference
        // Each nullable field binds SQL NULL when null and its value otherwise; the same pattern
        // follows for filepath, created, updated and url.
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
    this.__updateAdapterOfContent = object : EntityDeleteOrUpdateAdapter<Content>() {
      // OR ABORT makes a constraint violation abort the statement and throw. A Content whose name
      // matches no row updates nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `content` SET `name` = ?,`state` = ?,`download_reference` = ?,`filepath` = ?,`created` = ?,`updated` = ?,`url` = ? WHERE `name` = ?"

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
        // Slot 8 is the WHERE key. Because it also receives entity.name, name is both the match
        // key and its own unchanged value, so this path cannot rename a row.
        statement.bindText(8, entity.name)
      }
    }
  }

  /**
   * Non-suspending, so the read blocks the calling thread; the work is done in
   * _privateGetAllContents.
   */
  public override fun getAllContents(): List<Content> = _privateGetAllContents()

  public override suspend fun insertAll(vararg contents: Content) {
    // Flags are read-only false and in-transaction true, so all entries of the vararg array are
    // written in one transaction: if one insert throws, none of them remain.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfContent.insert(_connection, contents)
    }
  }

  public override suspend fun insertAllList(contents: List<Content>) {
    // Same as insertAll but for a List; an empty list runs the transaction with no rows written.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfContent.insert(_connection, contents)
    }
  }

  public override suspend fun updateContent(content: Content) {
    // handle binds the entity and steps the update once inside a write transaction; the count of
    // changed rows it returns is dropped here.
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfContent.handle(_connection, content)
    }
  }

  public override fun getContentFlowByName(name: String): Flow<Content> {
    val _sql: String = "SELECT * FROM content WHERE name = ?"
    // With no transaction and the table list set to content, Room re-runs this block each time the
    // content table is invalidated. Collectors therefore receive a fresh Content after any write
    // to the table, including writes to other names.
    return createFlow(__db, false, arrayOf("content")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // Columns are looked up by name because SELECT * returns them in table order; a missing
        // column throws here instead of reading the wrong slot.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfDownloadReference: Int = getColumnIndexOrThrow(_stmt,
            "download_reference")
        val _columnIndexOfFilepath: Int = getColumnIndexOrThrow(_stmt, "filepath")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: Content
        // At most the first row is read; step returns false when no row matches.
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpState: ContentState
          val _tmp: Int
          // Reverses the encoding used when binding: the stored Long is narrowed to Int and passed
          // to toContentState, so 3L becomes 3 before decoding.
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
          _result = Content(_tmpName,_tmpState,_tmpDownloadReference,_tmpFilepath,_tmpCreated,_tmpUpdated,_tmpUrl)
        } else {
          // Flow<Content> is non-null, so an absent name makes this emission throw, and the
          // exception reaches the collector and ends collection. getContentByName returns null for
          // the same case.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.dorrefen.foreoasianapp.commonresourcelib.global.`data`.db.entities.Content'.")
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, column lookup or mapping
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getContentByName(name: String): Content? {
    val _sql: String = "SELECT * FROM content WHERE name = ?"
    // Read-only true and transaction false: a single select needs no transaction.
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
          _result = Content(_tmpName,_tmpState,_tmpDownloadReference,_tmpFilepath,_tmpCreated,_tmpUpdated,_tmpUrl)
        } else {
          // A name with no matching row yields null rather than an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getContentByDownloadReference(downloadReference: Long): Content? {
    // LIMIT 1 stops after the first match. With no ORDER BY, which row is returned when several
    // share a reference is left to SQLite.
    val _sql: String = "SELECT * FROM content WHERE download_reference = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
          _result = Content(_tmpName,_tmpState,_tmpDownloadReference,_tmpFilepath,_tmpCreated,_tmpUpdated,_tmpUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateContentState(name: String, state: ContentState) {
    val _sql: String = "UPDATE content SET state = ? WHERE name = ?"
    // Single-column patch in a write transaction; a name with no row changes nothing and raises no
    // error.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is state and 2 is name, matching their order in the SQL rather than the
        // order of the method's parameters.
        _stmt.bindLong(_argIndex, __entityConverters.fromContentState(state).toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        // One step executes the UPDATE; its result is not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateContentFilepath(name: String, filepath: String) {
    val _sql: String = "UPDATE content SET filepath = ? WHERE name = ?"
    // Same pattern as updateContentState, with filepath bound as text. filepath is non-null here,
    // so this method cannot set the column to NULL.
    return performSuspending(__db, false, true) { _connection ->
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
  }

  public override suspend fun updateContentDownloadReference(name: String, downloadReference: Long) {
    val _sql: String = "UPDATE content SET download_reference = ? WHERE name = ?"
    // Binds the reference as an integer; like the other patches, only the row with this exact name
    // is touched.
    return performSuspending(__db, false, true) { _connection ->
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
  }

  private fun _privateGetAllContents(): List<Content> {
    // Columns are listed and aliased explicitly, which fixes their positions at 0 to 6 and lets
    // the loop below read by index without name lookups.
    val _sql: String = "SELECT `Content`.`name` AS `name`, `Content`.`state` AS `state`, `Content`.`download_reference` AS `download_reference`, `Content`.`filepath` AS `filepath`, `Content`.`created` AS `created`, `Content`.`updated` AS `updated`, `Content`.`url` AS `url` FROM Content"
    // Runs on the calling thread in read-only mode without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Content> = mutableListOf()
        // Each step advances one row until none remain, so an empty table returns an empty list,
        // never null.
        while (_stmt.step()) {
          val _item: Content
          val _tmpName: String
          // Indexes follow the SELECT list: 0 name, 1 state, 2 download_reference, 3 filepath, 4
          // created, 5 updated, 6 url. Editing that list requires shifting these reads.
          _tmpName = _stmt.getText(0)
          val _tmpState: ContentState
          val _tmp: Int
          _tmp = _stmt.getLong(1).toInt()
          _tmpState = __entityConverters.toContentState(_tmp)
          val _tmpDownloadReference: Long?
          if (_stmt.isNull(2)) {
            _tmpDownloadReference = null
          } else {
            _tmpDownloadReference = _stmt.getLong(2)
          }
          val _tmpFilepath: String?
          if (_stmt.isNull(3)) {
            _tmpFilepath = null
          } else {
            _tmpFilepath = _stmt.getText(3)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(4)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(4)
          }
          val _tmpUpdated: String?
          if (_stmt.isNull(5)) {
            _tmpUpdated = null
          } else {
            _tmpUpdated = _stmt.getText(5)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(6)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(6)
          }
          _item = Content(_tmpName,_tmpState,_tmpDownloadReference,_tmpFilepath,_tmpCreated,_tmpUpdated,_tmpUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no classes because this DAO builds its own EntityConverters in a field instead of
     * receiving converter instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
