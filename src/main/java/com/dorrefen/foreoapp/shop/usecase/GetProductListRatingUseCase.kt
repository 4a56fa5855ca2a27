/*
 * Loads bulk rating statistics from the Bazaarvoice conversations client for a list of products
 * and writes each average rating and review count back into the matching Product objects. doWork
 * switches to the main dispatcher, returns false for a null or empty list, and otherwise suspends
 * in getProductListRating until the client callback resumes it. product2SkuId is used twice: once
 * to build the SKU list for the request, and again to match each returned result to products. It
 * resolves SKUs from bundle variations or from a product table parsed once from bundled JSON.
 */
package com.dorrefen.foreoapp.shop.usecase

import android.util.Log

import com.bazaarvoice.bvandroidsdk.BazaarException
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BulkRatingOptions
import com.bazaarvoice.bvandroidsdk.BulkRatingsRequest
import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse
import com.bazaarvoice.bvandroidsdk.ConversationsCallback
import com.bazaarvoice.bvandroidsdk.LoadCallDisplay
import com.bazaarvoice.bvandroidsdk.Statistics
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GetProductListRatingUseCase @Inject constructor(
    private val bvConversationsClient: BVConversationsClient
) : SuspendUseCase<GetProductListRatingUseCase.Params, Boolean>() {
    /**
     * Parsed once per use-case instance; the lookup table product2SkuId uses to turn mask
     * variation ids and ordinary product ids into SKUs.
     */
    private val list: ArrayList<DrupalProductJsonResource> =
        GsonUtil.jsonToList<DrupalProductJsonResource>(
            DrupalProductJson.allProductJson,
            DrupalProductJsonResource::class.java
        )
    data class Params (val list: List<Product>? = null)
    override suspend fun doWork(
        params: Params
    ): Boolean  {
        return withContext(Dispatchers.Main) {
            val list = params.list
            if (list.isNullOrEmpty()) return@withContext false
            getProductListRating(list)
        }
    }

   internal suspend fun getProductListRating(list: List<Product>): Boolean = suspendCancellableCoroutine { continuation ->
       val skuList = mutableListOf<String>()
       list.forEach {
           product2SkuId(it)?.let { s ->
               skuList.add(s)
           }
       }
       val call: LoadCallDisplay<BulkRatingsRequest, BulkRatingsResponse>? = bvConversationsClient.prepareCall(
           BulkRatingsRequest.Builder(skuList, BulkRatingOptions.StatsType.All).build()
       )
       call?.loadAsync(object : ConversationsCallback<BulkRatingsResponse?> {
           override fun onSuccess(bulkRatingResponse: BulkRatingsResponse?) {
               // Becomes true for any non-null response, even one with no results, and is the
               // value the caller receives.
               var isSubmitted = false;
               if (bulkRatingResponse != null) {
                   isSubmitted = true
                   for (bulkRatingsProductResult: Statistics in bulkRatingResponse.results) {
                       // Without productStatistics the id is the empty string, so it only matches
                       // a product whose SKU is also empty.
                       val productId =
                           if ((bulkRatingsProductResult.productStatistics == null)) "" else bulkRatingsProductResult.productStatistics.productId
                       // NaN marks a missing rating, and the review count falls back to 0 in the
                       // same cases.
                       val averageOverallRating =
                           if (bulkRatingsProductResult.productStatistics != null && bulkRatingsProductResult.productStatistics?.reviewStatistics != null) bulkRatingsProductResult.productStatistics?.reviewStatistics?.averageOverallRating else Float.NaN
                       val totalReviewCount =
                           if (bulkRatingsProductResult.productStatistics == null || bulkRatingsProductResult.productStatistics?.reviewStatistics == null) 0 else (bulkRatingsProductResult.productStatistics?.reviewStatistics?.totalReviewCount
                               ?: 0)
                       val log = String.format(
                           "productId: %s, avgRating: %f, totalReviewCount: %d",
                           productId,
                           averageOverallRating,
                           totalReviewCount
                       )
                       // Every product whose SKU equals the result's id is updated in place, so
                       // the caller sees the values through its own list, while products with no
                       // result keep whatever they held before.
                       for (product in list) {
                           product2SkuId(product)?. let {
                               s ->
                               if (s == productId) {
                                   product.averageOverallRating = averageOverallRating ?: Float.NaN
                                   product.totalReviewCount = totalReviewCount
                               }
                           }
                       }
                       Log.d("for.you", log)
                   }
               }
               // Checking isActive avoids resuming a continuation that has already been cancelled.
               if (continuation.isActive) {
                   continuation.resume(isSubmitted)
               }
           }

           // A failed request reports false and leaves all products untouched.
           override fun onFailure(exception: BazaarException) {
               if (continuation.isActive) {
                   continuation.resume(false)
               }
           }

       })
    }

    /**
     * Returns the first SKU of the first bundle variation for bundle masks, a table lookup by
     * maskReviewsVariationId of the first variation for masks, and a table lookup by product id
     * for everything else; null when nothing matches.
     */
    internal fun product2SkuId(product: Product?): String? {
        return if (product?.isProductBundleMaskType == true) {
            product.bundleVariations?.firstOrNull()?.firstOrNull()?.skuId
        } else if (product?.isProductMasksType == true) {
            val variationId = product.variations?.firstOrNull()?.maskReviewsVariationId
            list.firstOrNull { it.variation_id == variationId }?.sku
        } else {
            // The id is passed through Int so it is compared in plain integer text form, and a
            // null id becomes the text "null", which then only matches a table entry with that
            // product_id.
            val productId = product?.id?.toInt()?.toString()?:"null"
            list.firstOrNull { it.product_id == productId }?.sku
        }
    }
}
