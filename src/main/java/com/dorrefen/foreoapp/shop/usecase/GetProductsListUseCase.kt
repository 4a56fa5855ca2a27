/*
 * Loads shop products for a list of ids, either from a process-wide map shared by every instance
 * or from the network. doWork builds a key, decides whether to consult the map, and always writes
 * the outcome back. fetchFromNet turns one RxJava Single into a suspending call, maps the payload
 * to Product, and reports failures as null instead of throwing.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI
import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import com.dorrefen.network.ApiManager
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetProductsListUseCase @Inject constructor(
    private val vueAPI: ShopVUEAPI
) : SuspendUseCase<GetProductsListUseCase.Params, List<Product>?>() {
    companion object {
        /**
         * Shared by every instance for the whole process; entries may hold null or an empty list.
         */
        private val CACHE = LinkedHashMap<String, List<Product>?>()
    }

    data class Params(
        val ids: List<String>,
        val landCode: String? = null,
        val sortedById: Boolean = false,
        val logPath: String? = null,
        val useCache: Boolean = false
    )

    override suspend fun doWork(params: Params): List<Product>? {
        /**
         * Key keeps id order, so ["12","7"] and ["7","12"] are separate entries; the language
         * and sort flag are part of the key too.
         */
        val keyLang = params.landCode?.takeIf { it.isNotBlank() }
            ?: ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode)
        val cacheKey = "${params.ids.joinToString(",")}|$keyLang|${params.sortedById}"
        val products = if (params.useCache) {
            // A cached null or empty list counts as a miss, so a failed or empty earlier fetch is
            // retried instead of reused.
            CACHE[cacheKey].takeIf { !it.isNullOrEmpty() } ?: fetchFromNet(params)
        } else {
            fetchFromNet(params)
        }
        /**
         * This runs even when useCache is false or the fetch failed, so a later cached call sees
         * this result; a stored null only forces a refetch.
         */
        CACHE[cacheKey] = products
        return products
    }

    private suspend fun fetchFromNet(
        params: Params
    ): List<Product>? = suspendCancellableCoroutine { continuation ->
        val lang = ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode)
        vueAPI.getProducts(
            params.ids.joinToString(","),
            params.landCode?.takeIf { it.isNotBlank() } ?: lang,
            params.logPath
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleObserver<ShopAPIResponse.Success<List<ProductX>>> {
                override fun onSubscribe(d: Disposable) {
                    // If the caller's coroutine is cancelled, the pending request is disposed.
                    continuation.invokeOnCancellation { d.dispose() }
                }
                override fun onError(e: Throwable) {
                    // The error is dropped and the caller gets null, the same as a response
                    // without data.
                    continuation.resume(null)
                }

                override fun onSuccess(response: ShopAPIResponse.Success<List<ProductX>>) {
                    // Products are ordered by their id's position in params.ids, so ids ["12","7"]
                    // put product 12 before 7; an id absent from the list gets index -1 and sorts
                    // first.
                    val data = if (params.sortedById) {
                        response.data?.attributes?.let { ProductXMapper().fromResource(it) }
                            ?.sortedBy { params.ids.indexOf(it.id.toString()) }
                    } else {
                        response.data?.attributes?.let { ProductXMapper().fromResource(it) }
                    }
                    continuation.resume(data)
                }
            })
    }
}
