/*
 * Declares local storage calls for shop content: products that were used, product, bundle, mask
 * and group detail entries that were viewed, and UI string items. The readers return lists, some
 * ordered by used time or view time. The writers insert a used product or a viewed detail entry,
 * or update an entry's rating fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.repository

import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.LanguagesUiStringItem
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductUsedInfo

interface ShopContentRepository {
    suspend fun getProductUsedInfoList(): List<ProductUsedInfo>
    suspend fun getProductUsedInfoListOrderByUsedTime(): List<ProductUsedInfo>
    suspend fun getProductMaskHistoryInfoListByProductTypeOrderByViewTime(): List<ProductDetailHistoryInfo>
    /**
     * This is the only history query that takes a productType, and that argument may be null.
     */
    suspend fun getProductDetailHistoryInfoListByProductTypeOrderByViewTime(productType: String?): List<ProductDetailHistoryInfo>
    suspend fun getBundleHistoryInfoListByProductTypeOrderByViewTime(): List<ProductDetailHistoryInfo>
    suspend fun getProductDetailHistoryInfoList(): List<ProductDetailHistoryInfo>
    suspend fun getGroupProductDetailHistoryInfoListOrderByViewTime(): List<ProductDetailHistoryInfo>

    /**
     * Only the osProductId is passed, so any used time that later orders the list must be set by
     * the implementation.
     */
    suspend fun insertProductUsedInfo(osProductId: String)
    /**
     * variationId and both rating fields default to null, so a caller without review data can
     * leave them out.
     */
    suspend fun insertProductDetailHistoryInfo(
        productId: Long,
        productType: String?,
        typeId: String?,
        source: String?,
        title: String?,
        desc: String?,
        imageUrl: String?,
        variationId: Long? = null,
        averageOverallRating: String? = null,
        totalReviewCount: String? = null
    )

    suspend fun getAllUiStringItem(): List<LanguagesUiStringItem>
    /**
     * Unlike insert, variationId has no default here and must be passed, though it may be null;
     * the rating fields still default to null.
     */
    suspend fun updateProductDetailHistoryInfoListWithRating(
        productId: Long,
        productType: String?,
        typeId: String?,
        imageUrl: String?,
        variationId: Long?,
        averageOverallRating: String? = null,
        totalReviewCount: String? = null
    )

    /**
     * Unlike getGroupProductDetailHistoryInfoListOrderByViewTime, this name promises no ordering.
     */
    suspend fun getGroupProductDetailHistoryInfoList(): List<ProductDetailHistoryInfo>

}
