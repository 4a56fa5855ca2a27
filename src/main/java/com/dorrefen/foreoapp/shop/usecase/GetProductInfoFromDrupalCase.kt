/*
 * Fetches product details for every product referenced by a list of recommendation records and
 * returns them paired with that same input list. Each record's recommendedDetailList entries feed
 * a deduplicated set of product ids, and a LocalRecommendedProduct is built per entry from the
 * record fields and its parsed productJson. The ids are joined into one request to
 * vueAPI.getProducts with the shop's converted language code. The Rx Single is bridged to the
 * suspending call by suspendCancellableCoroutine, so the caller resumes when the observer gets a
 * response or an error.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.common.model.LocalRecommendedProduct
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.common.model.RecommendedProductJsonItem
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI
import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.network.ApiManager

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class GetProductInfoFromDrupalCase @Inject constructor(private val vueAPI: ShopVUEAPI) :
    SuspendUseCase<GetProductInfoFromDrupalCase.Params, Pair<List<ProductRecommendedListFunctionsResultData>?, List<Product>?>?>() {
    data class Params(val value: List<ProductRecommendedListFunctionsResultData>)

    override suspend fun doWork(params: Params): Pair<List<ProductRecommendedListFunctionsResultData>, List<Product>>? {
        return getProductsInfoCaseFromDrupal(params.value)
    }

    /**
     * Suspends until singleObserver resumes the continuation; every observer path resumes it with
     * either null or a Pair, so a failure and an empty answer look the same to the caller.
     */
    private suspend fun getProductsInfoCaseFromDrupal(value:List<ProductRecommendedListFunctionsResultData>): Pair<List<ProductRecommendedListFunctionsResultData>, List<Product>>? = suspendCancellableCoroutine { continuation ->
        val singleObserver = object : SingleObserver<ShopAPIResponse.Success<List<ProductX>>> {
            override fun onSuccess(t: ShopAPIResponse.Success<List<ProductX>>) {
                val productxList = t.data?.attributes;
                // A missing data object and missing attributes both end in null, before any
                // mapping is attempted.
                if(t.data == null || productxList == null){
                    continuation.resume(null)
                }else{
                    val productList = ProductXMapper().fromResource(productxList)
                    // A mapping that yields a null or empty list is treated like a failed request,
                    // so a non-null result always carries at least one product.
                    if(productList.isNullOrEmpty()){
                        continuation.resume(null)
                    }else{
                        // The input records are returned unchanged next to the fetched products,
                        // leaving the caller to match them by id.
                        continuation.resume(Pair(value, productList) )
                    }
                }
            }
            override fun onSubscribe(d: Disposable) { }
            override fun onError(e: Throwable) {
                continuation.resume(null)
            }

        }
        // mutableSetOf keeps insertion order while dropping repeats, so detail ids "12", "7", "12"
        // across records become the request string "12,7".
        val set = mutableSetOf<String>()

        val localRecommendedProductList = mutableListOf<LocalRecommendedProduct>()
        value.forEach {
            it.recommendedDetailList?.forEach{
                recommendedDetailList ->
                set.add(recommendedDetailList.productId)
                // productJson is parsed into RecommendedProductJsonItem objects; its result
                // decides both the map keys and whether productJson is stored.
                val recommendedProductJsonItemList = GsonUtil.jsonToList(recommendedDetailList.productJson, RecommendedProductJsonItem::class.java)
                // Keys are each parsed item's osID with an empty set as value, so repeated osIDs
                // collapse to one key in first-seen order; with nothing parsed, the entry's own
                // productId becomes the single key.
                val osIdAndProductIconIdsMap =
                    if( recommendedProductJsonItemList.isNullOrEmpty()){
                        mutableMapOf(
                            Pair<Any,HashSet<Any>>(
                                recommendedDetailList.productId,
                                hashSetOf()
                            )
                        )
                    }else{
                        LinkedHashMap<Any,HashSet<Any>>().apply {
                            recommendedProductJsonItemList.forEach { recommendedProductJsonItem ->
                                this[recommendedProductJsonItem.osID] = hashSetOf()
                            }
                        }
                    }
                val localRecommendedProduct = LocalRecommendedProduct(
                    id = it.id,
                    name = it.name,
                    recommendedKey = it.recommendedKey,
                    productTypeId = it.productTypeId,
                    productId = recommendedDetailList.productId,
                    productJson = if(recommendedProductJsonItemList.isNullOrEmpty()) null else recommendedProductJsonItemList,
                    recommendedDetailListMap = osIdAndProductIconIdsMap as Map<String, HashSet<com.dorrefen.common.model.Variation>?>
                )
                localRecommendedProductList.add(localRecommendedProduct)
            }
        }
        val idList = set.joinToString(",")
        // The language code comes from the shop configuration and is converted before being sent
        // with the request.
        val languageCode = ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode)
        vueAPI.getProducts(
            idList = idList,
            languageCode,
            "products/{idList}"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(singleObserver)
    }




}
