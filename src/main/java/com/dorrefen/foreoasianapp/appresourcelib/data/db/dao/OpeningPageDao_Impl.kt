/*
 * Maps OpeningPageDtoEntity objects to and from rows of the opening_page_dto_entity table through
 * Room's SQLiteStatement API. Inserts and single-row deletes go through prepared-statement
 * adapters, and the insert adapter binds its 27 values through bindRow. Reads prepare a SELECT,
 * turn rows into entities with readAll and close the statement in a finally block. Suspend methods
 * run through performSuspending. The lookup by id and the delete of all rows use performBlocking
 * and so hold the calling thread. Every method borrows its connection from the one RoomDatabase
 * passed in.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.OpeningPageDtoEntity
import kotlin.reflect.KClass

/**
 * Reads and writes the `opening_page_dto_entity` table that AppResourceDatabase_Impl creates.
 */
@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
public class OpeningPageDao_Impl(
  __db: RoomDatabase,
) : OpeningPageDao {
  /**
   * Every adapter and query uses this single database, which is set at construction.
   */
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE lists 27 columns with 27 placeholders. A row that conflicts on a unique or
   * primary key is removed and the new one stored, so a conflicting insert overwrites the row
   * instead of failing.
   */
  private val __insertAdapterOfOpeningPageDtoEntity: EntityInsertAdapter<OpeningPageDtoEntity> = object : EntityInsertAdapter<OpeningPageDtoEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `opening_page_dto_entity` (`assetsUrl`,`createTime`,`displayType`,`endTime`,`fontColor`,`groupVersionId`,`groupVersionName`,`id`,`metaData`,`redirectParameter`,`redirectType`,`startTime`,`countDown`,`showName`,`splashTemplate`,`promoLabelBgColor`,`promoLabelText`,`promoLabelTextColor`,`text1`,`text2`,`text3`,`buttonText`,`buttonTextColor`,`buttonBgImage`,`codeImg`,`appVersionStartFromIos`,`appVersionStartFromAndroid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OpeningPageDtoEntity) {
      // bindRow fills placeholders 1 to 27 in the order of the column list above.
      bindRow(statement, entity)
    }
  }

  /**
   * Deletes by id alone, so the other fields of the passed entity play no part in choosing the
   * row.
   */
  private val __deleteAdapterOfOpeningPageDtoEntity: EntityDeleteOrUpdateAdapter<OpeningPageDtoEntity> = object : EntityDeleteOrUpdateAdapter<OpeningPageDtoEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `opening_page_dto_entity` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OpeningPageDtoEntity) {
      // The id is the only placeholder in the DELETE, so it takes position 1.
      statement.bindText(1, entity.id)
    }
  }

  private val __updateAdapterOfOpeningPageDtoEntity: EntityDeleteOrUpdateAdapter<OpeningPageDtoEntity> = object : EntityDeleteOrUpdateAdapter<OpeningPageDtoEntity>() {
    protected override fun createQuery(): String = "`assetsUrl` = ?,`createTime` = ?,`displayType` = ?,`endTime` = ?,`fontColor` = ?,`groupVersionId` = ?,`groupVersionName` = ?,`id` = ?,`metaData` = ?,`redirectParameter` = ?,`redirectType` = ?,`startTime` = ?,`countDown` = ?,`showName` = ?,`splashTemplate` = ?,`promoLabelBgColor` = ?,`promoLabelText` = ?,`promoLabelTextColor` = ?,`text1` = ?,`text2` = ?,`text3` = ?,`buttonText` = ?,`buttonTextColor` = ?,`buttonBgImage` = ?,`codeImg` = ?,`appVersionStartFromIos` = ?,`appVersionStartFromAndroid` = ?ATE OR ABORT `opening_page_dto_entity` SET `assetsUrl` = ?,`createTime` = ?,`displayType` = ?,`endTime` = ?,`fontColor` = ?,`groupVersionId` = ?,`groupVersionName` = ?,`id` = ?,`metaData` = ?,`redirectParameter` = ?,`redirectType` = ?,`startTime` = ?,`countDown` = ?,`showName` = ?,`splashTemplate` = ?,`promoLabelBgColor` = ?,`promoLabelText` = ?,`promoLabelTextColor` = ?,`text1` = ?,`text2` = ?,`text3` = ?,`buttonText` = ?,`buttonTextColor` = ?,`buttonBgImage` = ?,`codeImg` = ?,`appVersionStartFromIos` = ?,`appVersionStartFromAndroid` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OpeningPageDtoEntity) {
      bindRow(statement, entity)
      statement.bindText(28, entity.id)
    }
  }

  /**
   * Positions 1 to 27 follow the insert column list exactly, so a new or moved column must change
   * that query, this method and readAll together. assetsUrl, createTime, endTime, id, startTime
   * and countDown are bound as they are, and every other field is bound as SQL NULL when it is
   * null.
   */
  private fun bindRow(statement: SQLiteStatement, entity: OpeningPageDtoEntity) {
    statement.bindText(1, entity.assetsUrl)
    statement.bindLong(2, entity.createTime)
    entity.displayType?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    statement.bindLong(4, entity.endTime)
    entity.fontColor?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.groupVersionId?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    entity.groupVersionName?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
    statement.bindText(8, entity.id)
    entity.metaData?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    entity.redirectParameter?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    entity.redirectType?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
    statement.bindLong(12, entity.startTime)
    // countDown is an Int widened to a 64-bit integer, and readAll narrows it back with toInt.
    statement.bindLong(13, entity.countDown.toLong())
    entity.showName?.let { statement.bindText(14, it) } ?: statement.bindNull(14)
    entity.splashTemplate?.let { statement.bindText(15, it) } ?: statement.bindNull(15)
    entity.promoLabelBgColor?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
    entity.promoLabelText?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
    entity.promoLabelTextColor?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
    entity.text1?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
    entity.text2?.let { statement.bindText(20, it) } ?: statement.bindNull(20)
    entity.text3?.let { statement.bindText(21, it) } ?: statement.bindNull(21)
    entity.buttonText?.let { statement.bindText(22, it) } ?: statement.bindNull(22)
    entity.buttonTextColor?.let { statement.bindText(23, it) } ?: statement.bindNull(23)
    entity.buttonBgImage?.let { statement.bindText(24, it) } ?: statement.bindNull(24)
    entity.codeImg?.let { statement.bindText(25, it) } ?: statement.bindNull(25)
    entity.appVersionStartFromIos?.let { statement.bindText(26, it) } ?: statement.bindNull(26)
    entity.appVersionStartFromAndroid?.let { statement.bindText(27, it) } ?: statement.bindNull(27)
  }

  /**
   * Writes the one entity inside a write transaction.
   */
  public override suspend fun insert(openingPageDtoEntity: OpeningPageDtoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOpeningPageDtoEntity.insert(_connection, openingPageDtoEntity)
  }

  /**
   * The whole list is written in one transaction, so either every entity is stored or, if one
   * fails, none is. An empty list writes nothing.
   */
  public override suspend fun insertAll(openingPageDtoEntityList: List<OpeningPageDtoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOpeningPageDtoEntity.insert(_connection, openingPageDtoEntityList)
  }

  /**
   * Removes the row with the entity's id, and when none matches, nothing changes and no error is
   * raised.
   */
  public override suspend fun deleteOpeningPageDtoEntity(openingPageDtoEntity: OpeningPageDtoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOpeningPageDtoEntity.handle(_connection, openingPageDtoEntity)
  }

  public override suspend fun updateOpeningPageDtoEntity(openingPageDtoEntity: OpeningPageDtoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOpeningPageDtoEntity.handle(_connection, openingPageDtoEntity)
  }

  /**
   * Reads every row read-only and without a transaction, and an empty table yields an empty list.
   */
  public override suspend fun getAllOpeningPageDtoEntity(): List<OpeningPageDtoEntity> {
    val _sql: String = "SELECT * FROM `opening_page_dto_entity`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Closing the statement in finally frees it even when readAll throws on a missing column.
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like the generated readers, this throws when no row matches, since the declared return type is
   * not nullable.
   */
  public override fun getOpeningPageDtoEntityById(id: String): OpeningPageDtoEntity {
    val _sql: String = "SELECT * FROM `opening_page_dto_entity` WHERE id = ?"
    // Because this method is not a suspend function, performBlocking runs the query and makes the
    // calling thread wait for the result.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // If several rows share the id, the first one SQLite returns is kept.
        readAll(_stmt).firstOrNull()
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <OpeningPageDtoEntity>.")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table inside a write transaction while blocking the caller.
   */
  public override fun deleteAllOpeningPageDtoEntity() {
    val _sql: String = "DELETE FROM `opening_page_dto_entity`"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() executes the DELETE, which produces no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves every column index by name once before the loop, so the mapping does not rely on the
   * column order of SELECT *. A missing column throws here, before any row is read, and the
   * indexes are then reused for each row.
   */
  private fun readAll(_stmt: SQLiteStatement): List<OpeningPageDtoEntity> {
    val _cAssetsUrl: Int = getColumnIndexOrThrow(_stmt, "assetsUrl")
    val _cCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
    val _cDisplayType: Int = getColumnIndexOrThrow(_stmt, "displayType")
    val _cEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
    val _cFontColor: Int = getColumnIndexOrThrow(_stmt, "fontColor")
    val _cGroupVersionId: Int = getColumnIndexOrThrow(_stmt, "groupVersionId")
    val _cGroupVersionName: Int = getColumnIndexOrThrow(_stmt, "groupVersionName")
    val _cId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _cMetaData: Int = getColumnIndexOrThrow(_stmt, "metaData")
    val _cRedirectParameter: Int = getColumnIndexOrThrow(_stmt, "redirectParameter")
    val _cRedirectType: Int = getColumnIndexOrThrow(_stmt, "redirectType")
    val _cStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
    val _cCountDown: Int = getColumnIndexOrThrow(_stmt, "countDown")
    val _cShowName: Int = getColumnIndexOrThrow(_stmt, "showName")
    val _cSplashTemplate: Int = getColumnIndexOrThrow(_stmt, "splashTemplate")
    val _cPromoLabelBgColor: Int = getColumnIndexOrThrow(_stmt, "promoLabelBgColor")
    val _cPromoLabelText: Int = getColumnIndexOrThrow(_stmt, "promoLabelText")
    val _cPromoLabelTextColor: Int = getColumnIndexOrThrow(_stmt, "promoLabelTextColor")
    val _cText1: Int = getColumnIndexOrThrow(_stmt, "text1")
    val _cText2: Int = getColumnIndexOrThrow(_stmt, "text2")
    val _cText3: Int = getColumnIndexOrThrow(_stmt, "text3")
    val _cButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
    val _cButtonTextColor: Int = getColumnIndexOrThrow(_stmt, "buttonTextColor")
    val _cButtonBgImage: Int = getColumnIndexOrThrow(_stmt, "buttonBgImage")
    val _cCodeImg: Int = getColumnIndexOrThrow(_stmt, "codeImg")
    val _cAppVersionStartFromIos: Int = getColumnIndexOrThrow(_stmt, "appVersionStartFromIos")
    val _cAppVersionStartFromAndroid: Int = getColumnIndexOrThrow(_stmt, "appVersionStartFromAndroid")
    val _result: MutableList<OpeningPageDtoEntity> = mutableListOf()
    // step() moves to the next row and returns false after the last one, which ends the loop. Each
    // entity is built from positional constructor arguments whose order must match
    // OpeningPageDtoEntity's constructor. The six non-null fields are read directly, the rest are
    // checked with isNull first, and countDown is read as a Long and cut to Int.
    while (_stmt.step()) {
      _result.add(
        OpeningPageDtoEntity(
          _stmt.getText(_cAssetsUrl),
          _stmt.getLong(_cCreateTime),
          if (_stmt.isNull(_cDisplayType)) null else _stmt.getText(_cDisplayType),
          _stmt.getLong(_cEndTime),
          if (_stmt.isNull(_cFontColor)) null else _stmt.getText(_cFontColor),
          if (_stmt.isNull(_cGroupVersionId)) null else _stmt.getText(_cGroupVersionId),
          if (_stmt.isNull(_cGroupVersionName)) null else _stmt.getText(_cGroupVersionName),
          _stmt.getText(_cId),
          if (_stmt.isNull(_cMetaData)) null else _stmt.getText(_cMetaData),
          if (_stmt.isNull(_cRedirectParameter)) null else _stmt.getText(_cRedirectParameter),
          if (_stmt.isNull(_cRedirectType)) null else _stmt.getText(_cRedirectType),
          _stmt.getLong(_cStartTime),
          _stmt.getLong(_cCountDown).toInt(),
          if (_stmt.isNull(_cShowName)) null else _stmt.getText(_cShowName),
          if (_stmt.isNull(_cSplashTemplate)) null else _stmt.getText(_cSplashTemplate),
          if (_stmt.isNull(_cPromoLabelBgColor)) null else _stmt.getText(_cPromoLabelBgColor),
          if (_stmt.isNull(_cPromoLabelText)) null else _stmt.getText(_cPromoLabelText),
          if (_stmt.isNull(_cPromoLabelTextColor)) null else _stmt.getText(_cPromoLabelTextColor),
          if (_stmt.isNull(_cText1)) null else _stmt.getText(_cText1),
          if (_stmt.isNull(_cText2)) null else _stmt.getText(_cText2),
          if (_stmt.isNull(_cText3)) null else _stmt.getText(_cText3),
          if (_stmt.isNull(_cButtonText)) null else _stmt.getText(_cButtonText),
          if (_stmt.isNull(_cButtonTextColor)) null else _stmt.getText(_cButtonTextColor),
          if (_stmt.isNull(_cButtonBgImage)) null else _stmt.getText(_cButtonBgImage),
          if (_stmt.isNull(_cCodeImg)) null else _stmt.getText(_cCodeImg),
          if (_stmt.isNull(_cAppVersionStartFromIos)) null else _stmt.getText(_cAppVersionStartFromIos),
          if (_stmt.isNull(_cAppVersionStartFromAndroid)) null else _stmt.getText(_cAppVersionStartFromAndroid)
        )
      )
    }
    // The list keeps the row order SQLite returned, and since the query has no ORDER BY, that
    // order is not fixed.
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because every column maps straight to String, Long or Int, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
