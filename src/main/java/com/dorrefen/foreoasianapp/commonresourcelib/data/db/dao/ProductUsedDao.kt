/*
 * Room records product use in product_used. Rows are inserted or updated, then read back either
 * unordered or with the newest usedTime first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductUsedInfo

@Dao
interface ProductUsedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productUsedInfo: ProductUsedInfo)

    /**
     * No conflict strategy is given, so an update that breaks a constraint aborts and throws.
     */
    @Update
    suspend fun updateProductUsedInfo(productUsedInfo: ProductUsedInfo): Unit

    @Query("SELECT * FROM product_used ")
    suspend fun getProductUsedInfoList(): MutableList<ProductUsedInfo>

    @Query("SELECT * FROM product_used ORDER BY usedTime DESC ")
    suspend fun getProductUsedInfoListOrderByUsedTime(): MutableList<ProductUsedInfo>
}
