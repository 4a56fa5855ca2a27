package com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo

import kotlin.reflect.KClass

/**
 * Room DAO implementation for the product_detail_history table. Every write runs in a transaction,
 * and every read runs on a read-only connection.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ProductDetailHistoryInfoDao_Impl(
  __db: RoomDatabase,
) : ProductDetailHistoryInfoDao {
  /**
   * All statements go through this database. performSuspending obtains the connection for each
   * call, so no connection is held between calls.
   */
  private val __db: RoomDatabase

  /**
   * The insert adapter writes all fourteen columns, including autoId, for every entity.
   */
  private val __insertAdapterOfProductDetailHistoryInfo:
      EntityInsertAdapter<ProductDetailHistoryInfo>

  private val __updateAdapterOfProductDetailHistoryInfo: EntityDeleteOrUpdateAdapter<ProductDetailHistoryInfo>

  init {
    this.__db = __db
    this.__insertAdapterOfProductDetailHistoryInfo = object :
        EntityInsertAdapter<ProductDetailHistoryInfo>() {
      // INSERT OR REPLACE means that when the new row collides with an existing one on a
      // primary-key or uniqueness constraint, SQLite deletes the old row and inserts this one. An
      // insert therefore overwrites on a duplicate key instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `product_detail_history` (`productId`,`productType`,`typeId`,`source`,`viewTime`,`languageCode`,`userId`,`title`,`desc`,`imageUrl`,`variationId`,`averageOverallRating`,`totalReviewCount`,`autoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery: productId is 1 and
      // autoId is 14. Adding or reordering a column means changing both that list and every index
      // below.
      protected override fun bind(statement: SQLiteStatement,
          entity: ProductDetailHistoryInfo) {
        statement.bindLong(1, entity.productId)
        statement.bindText(2, entity.productType)
        // Each nullable field is copied to a local first, so the null check and the bind see the
        // same value. A null is stored as SQL NULL, not as text.
        val _tmpTypeId: String? = entity.typeId
        if (_tmpTypeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTypeId)
        }
        statement.bindText(4, entity.source)
        statement.bindLong(5, entity.viewTime)
        statement.bindText(6, entity.languageCode)
        statement.bindText(7, entity.userId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpDesc: String? = entity.desc
        if (_tmpDesc == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDesc)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpVariationId: Long? = entity.variationId
        if (_tmpVariationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpVariationId)
        }
        val _tmpAverageOverallRating: String? = entity.averageOverallRating
        if (_tmpAverageOverallRating == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAverageOverallRating)
        }
        val _tmpTotalReviewCount: String? = entity.totalReviewCount
        if (_tmpTotalReviewCount == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTotalReviewCount)
        }
        // autoId is widened from Int to Long for binding. A null autoId is written as NULL.
        val _tmpAutoId: Int? = entity.autoId
        if (_tmpAutoId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpAutoId.toLong())
        }
      }
    }
    // The update adapter matches rows by autoId. handle and handleMultiple bind each entity
    // through this adapter.
    this.__updateAdapterOfProductDetailHistoryInfo = object :
        EntityDeleteOrUpdateAdapter<ProductDetailHistoryInfo>() {
      // UPDATE OR ABORT means a constraint violation stops this statement, undoes its changes and
      // raises an error; it never replaces other rows. The row is found by autoId, and autoId is
      // written back with the same value, so this path never moves a row to a new autoId.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `product_detail_history` SET `productId` = ?,`productType` = ?,`typeId` = ?,`source` = ?,`viewTime` = ?,`languageCode` = ?,`userId` = ?,`title` = ?,`desc` = ?,`imageUrl` = ?,`variationId` = ?,`averageOverallRating` = ?,`totalReviewCount` = ?,`autoId` = ? WHERE `autoId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ProductDetailHistoryInfo) {
        statement.bindLong(1, entity.productId)
        statement.bindText(2, entity.productType)
        val _tmpTypeId: String? = entity.typeId
        if (_tmpTypeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTypeId)
        }
        statement.bindText(4, entity.source)
        statement.bindLong(5, entity.viewTime)
        statement.bindText(6, entity.languageCode)
        statement.bindText(7, entity.userId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpDesc: String? = entity.desc
        if (_tmpDesc == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDesc)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpVariationId: Long? = entity.variationId
        if (_tmpVariationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpVariationId)
        }
        val _tmpAverageOverallRating: String? = entity.averageOverallRating
        if (_tmpAverageOverallRating == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAverageOverallRating)
        }
        val _tmpTotalReviewCount: String? = entity.totalReviewCount
        if (_tmpTotalReviewCount == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTotalReviewCount)
        }
        // autoId fills both the SET value at placeholder 14 and the WHERE value at 15. When it is
        // null, `autoId` = NULL is never true in SQL, so no row matches and nothing is updated,
        // with no error raised.
        val _tmpAutoId: Int? = entity.autoId
        if (_tmpAutoId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpAutoId.toLong())
        }
        // autoId is read a second time for the WHERE placeholder. The WHERE placeholder must stay
        // last, so adding a column to SET pushes this index from 15 to 16.
        val _tmpAutoId_1: Int? = entity.autoId
        if (_tmpAutoId_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpAutoId_1.toLong())
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (isReadOnly = false, inTransaction = true).
   * A replace triggered by a key collision happens within that same transaction.
   */
  public override suspend fun insert(productDetailHistoryInfo: ProductDetailHistoryInfo): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductDetailHistoryInfo.insert(_connection, productDetailHistoryInfo)
  }

  /**
   * Updates the single row whose autoId equals the entity's autoId, on a writable connection
   * inside a transaction. A missing row leaves the table unchanged and raises no error.
   */
  public override suspend
      fun updateProductDetailHistoryInfo(productDetailHistoryInfo: ProductDetailHistoryInfo): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductDetailHistoryInfo.handle(_connection, productDetailHistoryInfo)
  }

  /**
   * Updates each entity in the list by its own autoId, all inside one transaction. If one update
   * aborts, the exception leaves the block and the whole batch is rolled back. An entity with no
   * matching row is skipped without error.
   */
  public override suspend fun
      updateProductDetailHistoryInfoList(productDetailHistoryInfoList: MutableList<ProductDetailHistoryInfo>)
      {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProductDetailHistoryInfo.handleMultiple(_connection,
          productDetailHistoryInfoList)
    }
  }

  /**
   * Reads on a read-only connection with no transaction (isReadOnly = true, inTransaction =
   * false). It returns at most 30 rows whose productType is not GROUP. With no ORDER BY, SQLite
   * decides which 30 rows come back and in what order. SQLite treats "GROUP" in double quotes as a
   * column name first and falls back to a string literal only when no such column exists. A column
   * named GROUP would therefore change what this filter compares against.
   */
  public override suspend fun getProductDetailHistoryInfoList(): List<ProductDetailHistoryInfo> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT `product_detail_history`.`productId` AS `productId`, `product_detail_history`.`productType` AS `productType`, `product_detail_history`.`typeId` AS `typeId`, `product_detail_history`.`source` AS `source`, `product_detail_history`.`viewTime` AS `viewTime`, `product_detail_history`.`languageCode` AS `languageCode`, `product_detail_history`.`userId` AS `userId`, `product_detail_history`.`title` AS `title`, `product_detail_history`.`desc` AS `desc`, `product_detail_history`.`imageUrl` AS `imageUrl`, `product_detail_history`.`variationId` AS `variationId`, `product_detail_history`.`averageOverallRating` AS `averageOverallRating`, `product_detail_history`.`totalReviewCount` AS `totalReviewCount`, `product_detail_history`.`autoId` AS `autoId` FROM product_detail_history WHERE productType != \"GROUP\" LIMIT 30"
    // The statement is closed in the finally block, so it is released even when a read or the
    // entity constructor throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<ProductDetailHistoryInfo> = mutableListOf()
      // step() returns false after the last row. A query with no matching rows returns an empty
      // list, never null.
      while (_stmt.step()) {
        val _item: ProductDetailHistoryInfo
        val _tmpProductId: Long
        // Columns are read by fixed position, 0 to 13, in the order of the explicit SELECT list.
        // If that list is reordered without renumbering these reads, values land in the wrong
        // fields.
        _tmpProductId = _stmt.getLong(0)
        val _tmpProductType: String
        // productId, productType, source, viewTime, languageCode and userId are read without a
        // null check. The entity constructor takes them as non-null, so these columns are relied
        // on to hold values.
        _tmpProductType = _stmt.getText(1)
        val _tmpTypeId: String?
        if (_stmt.isNull(2)) {
          _tmpTypeId = null
        } else {
          _tmpTypeId = _stmt.getText(2)
        }
        val _tmpSource: String
        _tmpSource = _stmt.getText(3)
        val _tmpViewTime: Long
        _tmpViewTime = _stmt.getLong(4)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(5)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(6)
        val _tmpTitle: String?
        if (_stmt.isNull(7)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(7)
        }
        val _tmpDesc: String?
        if (_stmt.isNull(8)) {
          _tmpDesc = null
        } else {
          _tmpDesc = _stmt.getText(8)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(9)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(9)
        }
        val _tmpVariationId: Long?
        if (_stmt.isNull(10)) {
          _tmpVariationId = null
        } else {
          _tmpVariationId = _stmt.getLong(10)
        }
        val _tmpAverageOverallRating: String?
        if (_stmt.isNull(11)) {
          _tmpAverageOverallRating = null
        } else {
          _tmpAverageOverallRating = _stmt.getText(11)
        }
        val _tmpTotalReviewCount: String?
        if (_stmt.isNull(12)) {
          _tmpTotalReviewCount = null
        } else {
          _tmpTotalReviewCount = _stmt.getText(12)
        }
        val _tmpAutoId: Int?
        if (_stmt.isNull(13)) {
          _tmpAutoId = null
        } else {
          // autoId is stored as a 64-bit integer and narrowed with toInt(). A value outside the
          // Int range keeps only its low 32 bits, so 2147483648 would come back as -2147483648.
          _tmpAutoId = _stmt.getLong(13).toInt()
        }
        _item = ProductDetailHistoryInfo(
            productId = _tmpProductId,
            productType = _tmpProductType,
            typeId = _tmpTypeId,
            source = _tmpSource,
            viewTime = _tmpViewTime,
            languageCode = _tmpLanguageCode,
            userId = _tmpUserId,
            title = _tmpTitle,
            desc = _tmpDesc,
            imageUrl = _tmpImageUrl,
            variationId = _tmpVariationId,
            averageOverallRating = _tmpAverageOverallRating,
            totalReviewCount = _tmpTotalReviewCount,
            autoId = _tmpAutoId,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same filter and 30-row cap as getProductDetailHistoryInfoList, sorted by viewTime descending
   * so the largest values come first. Rows with equal viewTime have no fixed order among
   * themselves.
   */
  public override suspend fun getProductDetailHistoryInfoListOrderByViewTime():
      List<ProductDetailHistoryInfo> = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT `product_detail_history`.`productId` AS `productId`, `product_detail_history`.`productType` AS `productType`, `product_detail_history`.`typeId` AS `typeId`, `product_detail_history`.`source` AS `source`, `product_detail_history`.`viewTime` AS `viewTime`, `product_detail_history`.`languageCode` AS `languageCode`, `product_detail_history`.`userId` AS `userId`, `product_detail_history`.`title` AS `title`, `product_detail_history`.`desc` AS `desc`, `product_detail_history`.`imageUrl` AS `imageUrl`, `product_detail_history`.`variationId` AS `variationId`, `product_detail_history`.`averageOverallRating` AS `averageOverallRating`, `product_detail_history`.`totalReviewCount` AS `totalReviewCount`, `product_detail_history`.`autoId` AS `autoId` FROM product_detail_history WHERE productType != \"GROUP\" ORDER BY viewTime DESC LIMIT 30"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<ProductDetailHistoryInfo> = mutableListOf()
      while (_stmt.step()) {
        val _item: ProductDetailHistoryInfo
        val _tmpProductId: Long
        _tmpProductId = _stmt.getLong(0)
        val _tmpProductType: String
        _tmpProductType = _stmt.getText(1)
        val _tmpTypeId: String?
        if (_stmt.isNull(2)) {
          _tmpTypeId = null
        } else {
          _tmpTypeId = _stmt.getText(2)
        }
        val _tmpSource: String
        _tmpSource = _stmt.getText(3)
        val _tmpViewTime: Long
        _tmpViewTime = _stmt.getLong(4)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(5)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(6)
        val _tmpTitle: String?
        if (_stmt.isNull(7)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(7)
        }
        val _tmpDesc: String?
        if (_stmt.isNull(8)) {
          _tmpDesc = null
        } else {
          _tmpDesc = _stmt.getText(8)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(9)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(9)
        }
        val _tmpVariationId: Long?
        if (_stmt.isNull(10)) {
          _tmpVariationId = null
        } else {
          _tmpVariationId = _stmt.getLong(10)
        }
        val _tmpAverageOverallRating: String?
        if (_stmt.isNull(11)) {
          _tmpAverageOverallRating = null
        } else {
          _tmpAverageOverallRating = _stmt.getText(11)
        }
        val _tmpTotalReviewCount: String?
        if (_stmt.isNull(12)) {
          _tmpTotalReviewCount = null
        } else {
          _tmpTotalReviewCount = _stmt.getText(12)
        }
        val _tmpAutoId: Int?
        if (_stmt.isNull(13)) {
          _tmpAutoId = null
        } else {
          _tmpAutoId = _stmt.getLong(13).toInt()
        }
        _item = ProductDetailHistoryInfo(
            productId = _tmpProductId,
            productType = _tmpProductType,
            typeId = _tmpTypeId,
            source = _tmpSource,
            viewTime = _tmpViewTime,
            languageCode = _tmpLanguageCode,
            userId = _tmpUserId,
            title = _tmpTitle,
            desc = _tmpDesc,
            imageUrl = _tmpImageUrl,
            variationId = _tmpVariationId,
            averageOverallRating = _tmpAverageOverallRating,
            totalReviewCount = _tmpTotalReviewCount,
            autoId = _tmpAutoId,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns rows whose productType equals the argument exactly, at most 30, in no fixed order.
   */
  public override suspend
      fun getProductDetailHistoryInfoListWithProductType(productType: String): List<ProductDetailHistoryInfo> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM product_detail_history WHERE productType = ? LIMIT 30"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The single placeholder is index 1. productType is non-null here, so rows whose productType
      // is NULL can never be returned.
      _stmt.bindText(_argIndex, productType)
      // SELECT * fixes no column order, so each index is looked up by name once, before stepping.
      // getColumnIndexOrThrow throws if a column is absent from the result, for example after a
      // column is renamed in the table but not here.
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfViewTime: Int = getColumnIndexOrThrow(_stmt, "viewTime")
      val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfVariationId: Int = getColumnIndexOrThrow(_stmt, "variationId")
      val _columnIndexOfAverageOverallRating: Int = getColumnIndexOrThrow(_stmt,
          "averageOverallRating")
      val _columnIndexOfTotalReviewCount: Int = getColumnIndexOrThrow(_stmt, "totalReviewCount")
      val _columnIndexOfAutoId: Int = getColumnIndexOrThrow(_stmt, "autoId")
      val _result: MutableList<ProductDetailHistoryInfo> = mutableListOf()
      while (_stmt.step()) {
        val _item: ProductDetailHistoryInfo
        val _tmpProductId: Long
        _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
        val _tmpProductType: String
        _tmpProductType = _stmt.getText(_columnIndexOfProductType)
        val _tmpTypeId: String?
        if (_stmt.isNull(_columnIndexOfTypeId)) {
          _tmpTypeId = null
        } else {
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
        }
        val _tmpSource: String
        _tmpSource = _stmt.getText(_columnIndexOfSource)
        val _tmpViewTime: Long
        _tmpViewTime = _stmt.getLong(_columnIndexOfViewTime)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpDesc: String?
        if (_stmt.isNull(_columnIndexOfDesc)) {
          _tmpDesc = null
        } else {
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpVariationId: Long?
        if (_stmt.isNull(_columnIndexOfVariationId)) {
          _tmpVariationId = null
        } else {
          _tmpVariationId = _stmt.getLong(_columnIndexOfVariationId)
        }
        val _tmpAverageOverallRating: String?
        if (_stmt.isNull(_columnIndexOfAverageOverallRating)) {
          _tmpAverageOverallRating = null
        } else {
          _tmpAverageOverallRating = _stmt.getText(_columnIndexOfAverageOverallRating)
        }
        val _tmpTotalReviewCount: String?
        if (_stmt.isNull(_columnIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null
        } else {
          _tmpTotalReviewCount = _stmt.getText(_columnIndexOfTotalReviewCount)
        }
        val _tmpAutoId: Int?
        if (_stmt.isNull(_columnIndexOfAutoId)) {
          _tmpAutoId = null
        } else {
          _tmpAutoId = _stmt.getLong(_columnIndexOfAutoId).toInt()
        }
        _item = ProductDetailHistoryInfo(
            productId = _tmpProductId,
            productType = _tmpProductType,
            typeId = _tmpTypeId,
            source = _tmpSource,
            viewTime = _tmpViewTime,
            languageCode = _tmpLanguageCode,
            userId = _tmpUserId,
            title = _tmpTitle,
            desc = _tmpDesc,
            imageUrl = _tmpImageUrl,
            variationId = _tmpVariationId,
            averageOverallRating = _tmpAverageOverallRating,
            totalReviewCount = _tmpTotalReviewCount,
            autoId = _tmpAutoId,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same filter as getProductDetailHistoryInfoListWithProductType, sorted by viewTime descending
   * before the 30-row cap. The cap therefore keeps the 30 largest viewTime values.
   */
  public override suspend
      fun getProductDetailHistoryInfoListWithProductTypeOrderByViewTime(productType: String): List<ProductDetailHistoryInfo> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM product_detail_history WHERE productType = ? ORDER BY viewTime DESC LIMIT 30"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, productType)
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfViewTime: Int = getColumnIndexOrThrow(_stmt, "viewTime")
      val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfVariationId: Int = getColumnIndexOrThrow(_stmt, "variationId")
      val _columnIndexOfAverageOverallRating: Int = getColumnIndexOrThrow(_stmt,
          "averageOverallRating")
      val _columnIndexOfTotalReviewCount: Int = getColumnIndexOrThrow(_stmt, "totalReviewCount")
      val _columnIndexOfAutoId: Int = getColumnIndexOrThrow(_stmt, "autoId")
      val _result: MutableList<ProductDetailHistoryInfo> = mutableListOf()
      while (_stmt.step()) {
        val _item: ProductDetailHistoryInfo
        val _tmpProductId: Long
        _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
        val _tmpProductType: String
        _tmpProductType = _stmt.getText(_columnIndexOfProductType)
        val _tmpTypeId: String?
        if (_stmt.isNull(_columnIndexOfTypeId)) {
          _tmpTypeId = null
        } else {
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
        }
        val _tmpSource: String
        _tmpSource = _stmt.getText(_columnIndexOfSource)
        val _tmpViewTime: Long
        _tmpViewTime = _stmt.getLong(_columnIndexOfViewTime)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpDesc: String?
        if (_stmt.isNull(_columnIndexOfDesc)) {
          _tmpDesc = null
        } else {
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpVariationId: Long?
        if (_stmt.isNull(_columnIndexOfVariationId)) {
          _tmpVariationId = null
        } else {
          _tmpVariationId = _stmt.getLong(_columnIndexOfVariationId)
        }
        val _tmpAverageOverallRating: String?
        if (_stmt.isNull(_columnIndexOfAverageOverallRating)) {
          _tmpAverageOverallRating = null
        } else {
          _tmpAverageOverallRating = _stmt.getText(_columnIndexOfAverageOverallRating)
        }
        val _tmpTotalReviewCount: String?
        if (_stmt.isNull(_columnIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null
        } else {
          _tmpTotalReviewCount = _stmt.getText(_columnIndexOfTotalReviewCount)
        }
        val _tmpAutoId: Int?
        if (_stmt.isNull(_columnIndexOfAutoId)) {
          _tmpAutoId = null
        } else {
          _tmpAutoId = _stmt.getLong(_columnIndexOfAutoId).toInt()
        }
        _item = ProductDetailHistoryInfo(
            productId = _tmpProductId,
            productType = _tmpProductType,
            typeId = _tmpTypeId,
            source = _tmpSource,
            viewTime = _tmpViewTime,
            languageCode = _tmpLanguageCode,
            userId = _tmpUserId,
            title = _tmpTitle,
            desc = _tmpDesc,
            imageUrl = _tmpImageUrl,
            variationId = _tmpVariationId,
            averageOverallRating = _tmpAverageOverallRating,
            totalReviewCount = _tmpTotalReviewCount,
            autoId = _tmpAutoId,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns rows with the given typeId, largest viewTime first, at most 30. A row whose typeId is
   * NULL never matches, because typeId = ? is not true for NULL.
   */
  public override suspend
      fun getProductDetailHistoryInfoListWithTypeIdOrderByViewTime(typeId: String): List<ProductDetailHistoryInfo> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM product_detail_history WHERE typeId = ? ORDER BY viewTime DESC LIMIT 30"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, typeId)
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfViewTime: Int = getColumnIndexOrThrow(_stmt, "viewTime")
      val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfVariationId: Int = getColumnIndexOrThrow(_stmt, "variationId")
      val _columnIndexOfAverageOverallRating: Int = getColumnIndexOrThrow(_stmt,
          "averageOverallRating")
      val _columnIndexOfTotalReviewCount: Int = getColumnIndexOrThrow(_stmt, "totalReviewCount")
      val _columnIndexOfAutoId: Int = getColumnIndexOrThrow(_stmt, "autoId")
      val _result: MutableList<ProductDetailHistoryInfo> = mutableListOf()
      while (_stmt.step()) {
        val _item: ProductDetailHistoryInfo
        val _tmpProductId: Long
        _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
        val _tmpProductType: String
        _tmpProductType = _stmt.getText(_columnIndexOfProductType)
        val _tmpTypeId: String?
        if (_stmt.isNull(_columnIndexOfTypeId)) {
          _tmpTypeId = null
        } else {
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
        }
        val _tmpSource: String
        _tmpSource = _stmt.getText(_columnIndexOfSource)
        val _tmpViewTime: Long
        _tmpViewTime = _stmt.getLong(_columnIndexOfViewTime)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpDesc: String?
        if (_stmt.isNull(_columnIndexOfDesc)) {
          _tmpDesc = null
        } else {
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpVariationId: Long?
        if (_stmt.isNull(_columnIndexOfVariationId)) {
          _tmpVariationId = null
        } else {
          _tmpVariationId = _stmt.getLong(_columnIndexOfVariationId)
        }
        val _tmpAverageOverallRating: String?
        if (_stmt.isNull(_columnIndexOfAverageOverallRating)) {
          _tmpAverageOverallRating = null
        } else {
          _tmpAverageOverallRating = _stmt.getText(_columnIndexOfAverageOverallRating)
        }
        val _tmpTotalReviewCount: String?
        if (_stmt.isNull(_columnIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null
        } else {
          _tmpTotalReviewCount = _stmt.getText(_columnIndexOfTotalReviewCount)
        }
        val _tmpAutoId: Int?
        if (_stmt.isNull(_columnIndexOfAutoId)) {
          _tmpAutoId = null
        } else {
          _tmpAutoId = _stmt.getLong(_columnIndexOfAutoId).toInt()
        }
        _item = ProductDetailHistoryInfo(
            productId = _tmpProductId,
            productType = _tmpProductType,
            typeId = _tmpTypeId,
            source = _tmpSource,
            viewTime = _tmpViewTime,
            languageCode = _tmpLanguageCode,
            userId = _tmpUserId,
            title = _tmpTitle,
            desc = _tmpDesc,
            imageUrl = _tmpImageUrl,
            variationId = _tmpVariationId,
            averageOverallRating = _tmpAverageOverallRating,
            totalReviewCount = _tmpTotalReviewCount,
            autoId = _tmpAutoId,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches on both productId and productType, with no LIMIT, so every matching row is returned.
   * When nothing matches, the result is an empty list.
   */
  public override suspend
      fun getProductDetailHistoryInfoListWithProductAndTypeId(productId: Long,
      productType: String): List<ProductDetailHistoryInfo> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM product_detail_history WHERE productId = ? AND productType = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Placeholders follow their order in the WHERE clause: productId binds to 1 and productType
      // to 2.
      _stmt.bindLong(_argIndex, productId)
      _argIndex = 2
      _stmt.bindText(_argIndex, productType)
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfViewTime: Int = getColumnIndexOrThrow(_stmt, "viewTime")
      val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfVariationId: Int = getColumnIndexOrThrow(_stmt, "variationId")
      val _columnIndexOfAverageOverallRating: Int = getColumnIndexOrThrow(_stmt,
          "averageOverallRating")
      val _columnIndexOfTotalReviewCount: Int = getColumnIndexOrThrow(_stmt, "totalReviewCount")
      val _columnIndexOfAutoId: Int = getColumnIndexOrThrow(_stmt, "autoId")
      val _result: MutableList<ProductDetailHistoryInfo> = mutableListOf()
      while (_stmt.step()) {
        val _item: ProductDetailHistoryInfo
        val _tmpProductId: Long
        _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
        val _tmpProductType: String
        _tmpProductType = _stmt.getText(_columnIndexOfProductType)
        val _tmpTypeId: String?
        if (_stmt.isNull(_columnIndexOfTypeId)) {
          _tmpTypeId = null
        } else {
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
        }
        val _tmpSource: String
        _tmpSource = _stmt.getText(_columnIndexOfSource)
        val _tmpViewTime: Long
        _tmpViewTime = _stmt.getLong(_columnIndexOfViewTime)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpDesc: String?
        if (_stmt.isNull(_columnIndexOfDesc)) {
          _tmpDesc = null
        } else {
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpVariationId: Long?
        if (_stmt.isNull(_columnIndexOfVariationId)) {
          _tmpVariationId = null
        } else {
          _tmpVariationId = _stmt.getLong(_columnIndexOfVariationId)
        }
        val _tmpAverageOverallRating: String?
        if (_stmt.isNull(_columnIndexOfAverageOverallRating)) {
          _tmpAverageOverallRating = null
        } else {
          _tmpAverageOverallRating = _stmt.getText(_columnIndexOfAverageOverallRating)
        }
        val _tmpTotalReviewCount: String?
        if (_stmt.isNull(_columnIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null
        } else {
          _tmpTotalReviewCount = _stmt.getText(_columnIndexOfTotalReviewCount)
        }
        val _tmpAutoId: Int?
        if (_stmt.isNull(_columnIndexOfAutoId)) {
          _tmpAutoId = null
        } else {
          _tmpAutoId = _stmt.getLong(_columnIndexOfAutoId).toInt()
        }
        _item = ProductDetailHistoryInfo(
            productId = _tmpProductId,
            productType = _tmpProductType,
            typeId = _tmpTypeId,
            source = _tmpSource,
            viewTime = _tmpViewTime,
            languageCode = _tmpLanguageCode,
            userId = _tmpUserId,
            title = _tmpTitle,
            desc = _tmpDesc,
            imageUrl = _tmpImageUrl,
            variationId = _tmpVariationId,
            averageOverallRating = _tmpAverageOverallRating,
            totalReviewCount = _tmpTotalReviewCount,
            autoId = _tmpAutoId,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed: every field maps directly to a SQLite integer or text column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
