/*
 * Room stores records of viewed product details in product_detail_history and reads them back.
 * Callers can fetch the whole table, or filter by productType, typeId, or product id and type
 * together. The variants with ORDER BY viewTime DESC put the latest view first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo

@Dao
interface ProductDetailHistoryInfoDao {
    /**
     * REPLACE means that inserting a record whose key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productDetailHistoryInfo: ProductDetailHistoryInfo)

    /**
     * There is no ORDER BY, so row order is whatever SQLite returns and callers must not rely on
     * it.
     */
    @Query("SELECT * FROM product_detail_history ")
    suspend fun getProductDetailHistoryInfoList(): List<ProductDetailHistoryInfo>

    @Query("SELECT * FROM product_detail_history WHERE productType = :productType ORDER BY viewTime DESC")
    suspend fun getProductDetailHistoryInfoListWithProductTypeOrderByViewTime(productType: String): List<ProductDetailHistoryInfo>

    @Query("SELECT * FROM product_detail_history ORDER BY viewTime DESC")
    suspend fun getProductDetailHistoryInfoListOrderByViewTime(): List<ProductDetailHistoryInfo>

    /**
     * This matches the query above but is unordered.
     */
    @Query("SELECT * FROM product_detail_history WHERE productType = :productType")
    suspend fun getProductDetailHistoryInfoListWithProductType(productType: String): List<ProductDetailHistoryInfo>

    @Query("SELECT * FROM product_detail_history WHERE typeId = :typeId ORDER BY viewTime DESC")
    suspend fun getProductDetailHistoryInfoListWithTypeIdOrderByViewTime(typeId: String): List<ProductDetailHistoryInfo>

    /**
     * Both conditions must match, so an empty list means there is no history row yet for that
     * product under that type.
     */
    @Query("SELECT * FROM product_detail_history WHERE itemProductId = :productId AND productType = :productType")
    suspend fun getProductDetailHistoryInfoListWithProductAndTypeId(productId: Long, productType: String): List<ProductDetailHistoryInfo>

    /**
     * REPLACE resolves a unique-key clash caused by the new values by deleting the other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProductDetailHistoryInfo(productDetailHistoryInfo: ProductDetailHistoryInfo): Unit

    /**
     * Each element is matched by its primary key. Elements with no matching row change nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProductDetailHistoryInfoList(productDetailHistoryInfoList: List<ProductDetailHistoryInfo>): Unit
}
