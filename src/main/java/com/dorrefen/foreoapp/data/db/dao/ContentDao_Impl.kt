package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoapp.data.db.EntityConverters
import com.dorrefen.foreoapp.data.db.entities.Content
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class ContentDao_Impl(
  __db: RoomDatabase,
) : ContentDao {
  private val __db: RoomDatabase

  private val __entityConverters: EntityConverters = EntityConverters()

  private val __insertAdapterOfContent: EntityInsertAdapter<Content>

  private val __updateAdapterOfContent: EntityDeleteOrUpdateAdapter<Content>
  init {
    this.__db = __db
    this.__insertAdapterOfContent = object : EntityInsertAdapter<Content>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content` (`name`,`state`,`download_reference`,`filepath`,`created`,`updated`,`url`) VALUES (?,?,?,?,?,?,?)"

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
      }
    }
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
        statement.bindText(8, entity.name)
      }
    }
  }

  public override fun getAllContents(): List<Content> = _privateGetAllContents()

  public override suspend fun insertAll(vararg contents: Content): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfContent.insert(_connection, contents)
  }

  public override suspend fun updateContent(content: Content): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfContent.handle(_connection, content)
  }

  public override fun getContentFlowByName(name: String): Flow<Content> {
    val _sql: String = "SELECT * FROM content WHERE name = ?"
    return createFlow(__db, false, arrayOf("content")) { _connection ->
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
        val _result: Content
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
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.dorrefen.foreoapp.`data`.db.entities.Content'.")
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getContentByName(name: String): Content? {
    val _sql: String = "SELECT * FROM content WHERE name = ?"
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
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getContentByDownloadReference(downloadReference: Long): Content? {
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

  private fun _privateGetAllContents(): List<Content> {
    val _sql: String =
        "SELECT `Content`.`name` AS `name`, `Content`.`state` AS `state`, `Content`.`download_reference` AS `download_reference`, `Content`.`filepath` AS `filepath`, `Content`.`created` AS `created`, `Content`.`updated` AS `updated`, `Content`.`url` AS `url` FROM Content"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfName: Int = 0
        val _columnIndexOfState: Int = 1
        val _columnIndexOfDownloadReference: Int = 2
        val _columnIndexOfFilepath: Int = 3
        val _columnIndexOfCreated: Int = 4
        val _columnIndexOfUpdated: Int = 5
        val _columnIndexOfUrl: Int = 6
        val _result: MutableList<Content> = mutableListOf()
        while (_stmt.step()) {
          val _item: Content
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
          _item = Content(_tmpName,_tmpState,_tmpDownloadReference,_tmpFilepath,_tmpCreated,_tmpUpdated,_tmpUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateContentState(name: String, state: ContentState): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE content SET state = ? WHERE name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, __entityConverters.fromContentState(state).toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
