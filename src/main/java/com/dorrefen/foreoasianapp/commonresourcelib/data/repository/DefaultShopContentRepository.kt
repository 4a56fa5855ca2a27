/*
 * Stores and reads product usage records, product-detail view history and UI string items, using
 * three DAOs taken once from a single CommonDatabase at construction. Inserts stamp each row with
 * the current time and the user id from CommonEventDisposeUtils. History reads split rows by
 * product type and by typeId "masks", merge the lists where needed and re-sort them newest first
 * by viewTime. Rating updates load the matching rows, change them in memory and write them back in
 * one DAO call. Every data method is suspend and must be called from a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import android.util.Log
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.CommonDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.LanguagesUIStringDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductDetailHistoryInfoDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao.ProductUsedDao
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.LanguagesUiStringItem
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductUsedInfo
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import javax.inject.Inject

/**
 * The injected commonEventDisposeUtils supplies the user id, while the language code comes from
 * CommonEventDisposeUtils itself, not from this instance.
 */
class DefaultShopContentRepository @Inject constructor(commonDatabase: CommonDatabase,val commonEventDisposeUtils: CommonEventDisposeUtils): ShopContentRepository {

    private val productUsedInfoDao = commonDatabase.productUsedInfoDao()
    private val productDetailHistoryInfoDao = commonDatabase.productDetailHistoryDao()
    private val languagesUIStringDao = commonDatabase.languagesUIStringDao()

    private fun logDebug(message: String) {
        Log.d(this::class.qualifiedName, message)
    }

    override suspend fun insertProductUsedInfo(osProductId: String) {
        // With no language interface the row's language falls back to "en", and with no user
        // interface the user id is "", so usage is still recorded when no user is signed in.
        productUsedInfoDao.insert(ProductUsedInfo(osProductId,System.currentTimeMillis(), CommonEventDisposeUtils.languageInterface?.languageCode ?: "en", commonEventDisposeUtils.commonUserInterface?.userid ?: ""))
    }

    override suspend fun getProductUsedInfoList(): List<ProductUsedInfo> {
        return productUsedInfoDao.getProductUsedInfoList()
    }

    override suspend fun getProductUsedInfoListOrderByUsedTime(): List<ProductUsedInfo> {
        return productUsedInfoDao.getProductUsedInfoListOrderByUsedTime()
    }

    override suspend fun insertProductDetailHistoryInfo(productId: Long, productType: String?, typeId: String?, source: String?, title: String?, desc: String?, imageUrl: String?,variationId: Long?, averageOverallRating: String?,totalReviewCount: String?) {
        // isNullOrEmpty treats null and "" alike, so an entry with no product type or no
        // source is dropped without an error.
        if (productType.isNullOrEmpty() || source.isNullOrEmpty()){
            return
        }

        // Unlike usage records, the language is always stored as "en" here, and the row is stamped
        // with the current time.
        val productDetailHistoryInfo = ProductDetailHistoryInfo(productId,productType,typeId,source,System.currentTimeMillis(),"en",commonEventDisposeUtils.commonUserInterface?.userid ?: "",title,desc,imageUrl,variationId,averageOverallRating,totalReviewCount)

        productDetailHistoryInfoDao.insert(productDetailHistoryInfo)
    }

    override suspend fun getProductDetailHistoryInfoList(): List<ProductDetailHistoryInfo> {
        return productDetailHistoryInfoDao.getProductDetailHistoryInfoList()
    }

    override suspend fun getProductDetailHistoryInfoListByProductTypeOrderByViewTime(productType: String?): List<ProductDetailHistoryInfo> {
        val productDetailHistoryInfoArrayList = ArrayList<ProductDetailHistoryInfo>()
        // A null productType is queried as "" through orEmpty().
        val productDetailHistoryInfoList =
            productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithProductTypeOrderByViewTime(productType.orEmpty())
        // The DAO result may be null. It is copied into a mutable list so mask rows can be removed
        // or appended below.
        productDetailHistoryInfoList?.let { productDetailHistoryInfoArrayList.addAll(it) }
        // Mask items belong to the bundle history only
        if ("product_bundle" != productType) {
            productDetailHistoryInfoArrayList.removeAll { productDetailHistoryInfo: ProductDetailHistoryInfo ->
                "masks" == productDetailHistoryInfo.typeId
            }
        } else {
            // For the bundle type, every row with typeId "masks" is appended, whatever product
            // type it was stored under.
            val maskHistoryInfoList =
                productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithTypeIdOrderByViewTime("masks")
            maskHistoryInfoList?.let { productDetailHistoryInfoArrayList.addAll(it) }
        }

        // After appending, the two DAO lists are no longer in one order, so they are re-sorted
        // newest first. Lists of zero or one item skip the sort.
        if (productDetailHistoryInfoArrayList.size > 1) {
            productDetailHistoryInfoArrayList.sortByDescending { it.viewTime }
        }
        return productDetailHistoryInfoArrayList
    }

    /**
     * Merges rows of product type "product" with all "masks" rows, treating a null DAO result as
     * empty. For example, product rows viewed at 300 and 100 and a mask row at 200 come back as
     * 300, 200, 100.
     */
    override suspend fun getProductMaskHistoryInfoListByProductTypeOrderByViewTime(): List<ProductDetailHistoryInfo> {
        val productDetailHistoryInfoListWithProductTypeOrderByViewTime =
            productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithProductTypeOrderByViewTime("product") ?: emptyList()
        val productDetailHistoryInfoListWithTypeIdOrderByViewTime =
            productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithTypeIdOrderByViewTime("masks") ?: emptyList()

        return productDetailHistoryInfoListWithProductTypeOrderByViewTime.plus(productDetailHistoryInfoListWithTypeIdOrderByViewTime).sortedByDescending { it.viewTime }
    }

    override suspend fun getBundleHistoryInfoListByProductTypeOrderByViewTime(): List<ProductDetailHistoryInfo> {
        // Drops mask rows from the bundle history and returns an empty list when the DAO gives
        // null.
        return productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithProductTypeOrderByViewTime("product_bundle")?.filter { it.typeId != "masks" }?.sortedByDescending { it.viewTime } ?: emptyList()
    }

    override suspend fun getGroupProductDetailHistoryInfoList(): List<ProductDetailHistoryInfo> {
        // Returns the "GROUP" rows in whatever order the DAO gives, while the next method asks the
        // DAO for view-time order.
        return productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithProductType("GROUP")
    }

    override suspend fun getGroupProductDetailHistoryInfoListOrderByViewTime(): List<ProductDetailHistoryInfo> {
        return productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithProductTypeOrderByViewTime("GROUP")
    }

    override suspend fun updateProductDetailHistoryInfoListWithRating(
        productId: Long,
        productType: String?,
        typeId: String?,
        imageUrl: String?,
        variationId: Long?,
        averageOverallRating: String?,
        totalReviewCount: String?
    ) {
        // Finds rows by productId and product type, with a null type queried as "".
        val productDetailHistoryInfoList = productDetailHistoryInfoDao.getProductDetailHistoryInfoListWithProductAndTypeId(productId,productType.orEmpty())

        // When the DAO returns null, nothing is updated.
        if (productDetailHistoryInfoList != null){
            for (productDetailHistoryInfo in productDetailHistoryInfoList){
                productDetailHistoryInfo.typeId = typeId
                productDetailHistoryInfo.imageUrl = imageUrl
                productDetailHistoryInfo.variationId = variationId
                productDetailHistoryInfo.averageOverallRating = averageOverallRating
                productDetailHistoryInfo.totalReviewCount = totalReviewCount
            }

            // All matched rows are changed in memory first and then written in a single update
            // call. Their view time and other fields are left as stored.
            productDetailHistoryInfoDao.updateProductDetailHistoryInfoList(productDetailHistoryInfoList)
        }
    }

    /**
     * Returns the UI string items unfiltered, exactly as the DAO provides them.
     */
    override suspend fun getAllUiStringItem(): List<LanguagesUiStringItem> {
        return languagesUIStringDao.getLanguagesUiString()
    }

}
