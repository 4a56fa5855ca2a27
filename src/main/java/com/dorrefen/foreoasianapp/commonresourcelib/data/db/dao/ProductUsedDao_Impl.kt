/*
 * Implements ProductUsedDao against product_used using SQL statements on a RoomDatabase. The
 * constructor builds an insert adapter and an update adapter once; each holds its SQL text and
 * copies ProductUsedInfo fields into the ? slots in column order. The write methods pass an
 * adapter a connection from performSuspending, and the read methods step through a SELECT and
 * build one ProductUsedInfo per row. Bind positions, SELECT column order and the ProductUsedInfo
 * constructor order must stay aligned, since all three are fixed by position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductUsedInfo
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION")
public class ProductUsedDao_Impl(
  __db: RoomDatabase,
) : ProductUsedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductUsedInfo: EntityInsertAdapter<ProductUsedInfo>

  private val __updateAdapterOfProductUsedInfo: EntityDeleteOrUpdateAdapter<ProductUsedInfo>
  init {
    this.__db = __db
    // INSERT OR REPLACE mirrors the interface's REPLACE strategy: a row that clashes on a key is
    // deleted and the new row is written.
    this.__insertAdapterOfProductUsedInfo = object : EntityInsertAdapter<ProductUsedInfo>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `product_used` (`osProductId`,`usedTime`,`languageCode`,`userId`,`autoId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductUsedInfo) {
        statement.bindText(1, entity.osProductId)
        statement.bindLong(2, entity.usedTime)
        statement.bindText(3, entity.languageCode)
        statement.bindText(4, entity.userId)
        // The value is copied to a local val so the null check smart-casts it to Int for toLong.
        val _tmpAutoId: Int? = entity.autoId
        // A null autoId is bound as SQL NULL. Slots 1 to 4 are bound without a null check.
        if (_tmpAutoId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAutoId.toLong())
        }
      }
    }
    this.__updateAdapterOfProductUsedInfo = object : EntityDeleteOrUpdateAdapter<ProductUsedInfo>() {
      // OR ABORT matches the interface's @Update, which has no conflict strategy, so a constraint
      // clash fails the statement and throws.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `product_used` SET `osProductId` = ?,`usedTime` = ?,`languageCode` = ?,`userId` = ?,`autoId` = ? WHERE `autoId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductUsedInfo) {
        statement.bindText(1, entity.osProductId)
        statement.bindLong(2, entity.usedTime)
        statement.bindText(3, entity.languageCode)
        statement.bindText(4, entity.userId)
        val _tmpAutoId: Int? = entity.autoId
        if (_tmpAutoId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAutoId.toLong())
        }
        // Second autoId binding is the WHERE key of the update
        val _tmpAutoId_1: Int? = entity.autoId
        // If autoId is null, the WHERE reads autoId = NULL, which matches no row in SQL, so such
        // an entity updates nothing.
        if (_tmpAutoId_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpAutoId_1.toLong())
        }
      }
    }
  }

  /**
   * The flags mean not read-only and inside a transaction, so a failed insert is rolled back.
   */
  public override suspend fun insert(productUsedInfo: ProductUsedInfo): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfProductUsedInfo.insert(_connection, productUsedInfo)
  }

  /**
   * handle returns the changed row count, which is dropped here, so updating zero rows is not an
   * error.
   */
  public override suspend fun updateProductUsedInfo(productUsedInfo: ProductUsedInfo): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfProductUsedInfo.handle(_connection, productUsedInfo)
  }

  public override suspend fun getProductUsedInfoList(): MutableList<ProductUsedInfo> {
    // Columns are named in a fixed order so the indexes below can be constants instead of being
    // looked up.
    val _sql: String = "SELECT `product_used`.`osProductId` AS `osProductId`, `product_used`.`usedTime` AS `usedTime`, `product_used`.`languageCode` AS `languageCode`, `product_used`.`userId` AS `userId`, `product_used`.`autoId` AS `autoId` FROM product_used"
    // The read runs read-only and outside a transaction. The block's value becomes the method's
    // result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOsProductId: Int = 0
        val _columnIndexOfUsedTime: Int = 1
        val _columnIndexOfLanguageCode: Int = 2
        val _columnIndexOfUserId: Int = 3
        val _columnIndexOfAutoId: Int = 4
        // An empty table yields an empty list, not null.
        val _result: MutableList<ProductUsedInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUsedInfo
          val _tmpOsProductId: String
          _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
          val _tmpUsedTime: Long
          _tmpUsedTime = _stmt.getLong(_columnIndexOfUsedTime)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpAutoId: Int?
          if (_stmt.isNull(_columnIndexOfAutoId)) {
            _tmpAutoId = null
          } else {
            // SQLite integers come back as Long. toInt keeps only the low 32 bits, so a value
            // round-trips only while it fits in Int.
            _tmpAutoId = _stmt.getLong(_columnIndexOfAutoId).toInt()
          }
          _item = ProductUsedInfo(_tmpOsProductId,_tmpUsedTime,_tmpLanguageCode,_tmpUserId,_tmpAutoId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getProductUsedInfoListOrderByUsedTime(): MutableList<ProductUsedInfo> {
    // The row mapping is the same as in getProductUsedInfoList; only the ORDER BY differs, putting
    // the largest usedTime first.
    val _sql: String = "SELECT `product_used`.`osProductId` AS `osProductId`, `product_used`.`usedTime` AS `usedTime`, `product_used`.`languageCode` AS `languageCode`, `product_used`.`userId` AS `userId`, `product_used`.`autoId` AS `autoId` FROM product_used ORDER BY usedTime DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOsProductId: Int = 0
        val _columnIndexOfUsedTime: Int = 1
        val _columnIndexOfLanguageCode: Int = 2
        val _columnIndexOfUserId: Int = 3
        val _columnIndexOfAutoId: Int = 4
        val _result: MutableList<ProductUsedInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUsedInfo
          val _tmpOsProductId: String
          _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
          val _tmpUsedTime: Long
          _tmpUsedTime = _stmt.getLong(_columnIndexOfUsedTime)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpAutoId: Int?
          if (_stmt.isNull(_columnIndexOfAutoId)) {
            _tmpAutoId = null
          } else {
            _tmpAutoId = _stmt.getLong(_columnIndexOfAutoId).toInt()
          }
          _item = ProductUsedInfo(_tmpOsProductId,_tmpUsedTime,_tmpLanguageCode,_tmpUserId,_tmpAutoId)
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
     * The list is empty because every column maps to String, Long or Int? without a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
