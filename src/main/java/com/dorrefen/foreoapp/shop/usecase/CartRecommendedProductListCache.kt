/*
 * Keeps one app-wide list of products recommended for the current cart. getOrFetch derives
 * recommended ids from the static purchase-recommendation table and drops ids already in the cart.
 * It calls the supplied fetcher only when that id list differs from the last one or the cached
 * list is null or empty, serializing calls with a mutex while a loading flag is raised. Results
 * are published through a StateFlow, peek returns copies marked with cart membership, and
 * getProductScores maps recommended ids to scores.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct
import com.dorrefen.foreoasianapp.appresourcelib.domain.ShopPurchaseRecommendedFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CartRecommendedProductListCache @Inject constructor() {

    /**
     * Ids behind the cached list, compared as an ordered list, so the same ids in another order
     * count as a change.
     */
    private var lastRecommendedProductIdStringList: List<String>? = null

    private val cacheMutex: Mutex = Mutex()

    private val _recommendedProductListFlow = MutableStateFlow<List<RecommendedProduct>?>(null)
    val recommendedProductListFlow: StateFlow<List<RecommendedProduct>?> = _recommendedProductListFlow.asStateFlow()

    // Loading indication when fetching recommended products
    private val _isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isLoadingFlow = _isLoadingFlow.asStateFlow()
    fun isLoadingFlow(): StateFlow<Boolean> = isLoadingFlow

    /**
     * Returns null both when nothing is cached and when no cart ids are given; otherwise each
     * entry and its product are copied, so setting isAddedToCart leaves the cached items
     * untouched.
     */
    fun peek(cartProductIdList: List<String>? = null): List<RecommendedProduct>? {
        _recommendedProductListFlow.value?.let { recommendedProductList ->
            // Without cart product ids there is nothing to mark
            if (cartProductIdList.isNullOrEmpty()) return null
            val clonedRecommendedProduct = recommendedProductList.map {
                it.copy(
                    product = it.product.copy(),
                    isAddedToCart = cartProductIdList.contains(it.product.id.toString())
                )
            }
            return clonedRecommendedProduct
        }
        return null
    }

    @Suppress("LongMethod")
    suspend fun getOrFetch(
        cartProductIdList: List<String>,
        fetcher: suspend (List<CartPurchaseRecommended>) -> List<RecommendedProduct>?
    ): List<RecommendedProduct>? {
        try {
            // The flag is raised before waiting on the lock, so it also covers time queued behind
            // another fetch, and finally lowers it even if the fetcher throws.
            _isLoadingFlow.value = true
            cacheMutex.withLock {
                return fetchAndCache(cartProductIdList, fetcher)
            }
        } finally {
            _isLoadingFlow.value = false
        }
    }

    /**
     * When several cart products recommend the same id, the first entry in table order supplies
     * its score; entries without a product id are dropped, and a score may itself be null.
     */
    fun getProductScores(cartProductIdList: List<String>): Map<String, Int?> {
        return purchaseRecommendations(cartProductIdList)
            .distinctBy { it.recommended.productId }
            .mapNotNull { allPurchaseRecommended ->
                allPurchaseRecommended.recommended.productId?.let { productId ->
                    productId to allPurchaseRecommended.recommended.productScore
                }
            }.toMap()
    }

    /**
     * Filter the full purchased recommendation list with the products from the cart showing only
     * the matched ones and also flattening the list to a data that will combine the purchased
     * product and each of the recommendation.
     */
    private fun purchaseRecommendations(cartProductIdList: List<String>): Sequence<CartPurchaseRecommended> {
        val cartProductIdSet = cartProductIdList.toHashSet()
        return ShopPurchaseRecommendedFactory.purchaseRecommendedList
            .asSequence()
            .filter {
                // Keeps table entries whose product is in the cart and that have at least one
                // recommendation, checking a null product id as an empty string.
                cartProductIdSet.contains(it.productId ?: "") &&
                    it.recommendedList?.isNotEmpty() == true
            }
            .flatMap {
                // A cart product "A" recommending X and Y becomes the two pairs (A, X) and (A, Y).
                it.recommendedList.orEmpty().map { recommended ->
                    CartPurchaseRecommended(
                        it.productId.orEmpty(), recommended
                    )
                }
            }
    }

    private suspend fun fetchAndCache(
        cartProductIdList: List<String>,
        fetcher: suspend (List<CartPurchaseRecommended>) -> List<RecommendedProduct>?
    ): List<RecommendedProduct>? {
        val distinctSuggestedRecommendedProductList = purchaseRecommendations(cartProductIdList)
            .filter {
                // distinct compares whole pairs including the cart product id, so one product
                // recommended by two cart items is not merged here.
                !cartProductIdList.contains(it.recommended.productId ?: "")
            }
            .distinct()
            .toList()
        val recommendedProductIdStringList = distinctSuggestedRecommendedProductList.mapNotNull {
            it.recommended.productId
        }
        // A hit needs an identical ordered id list and a non-empty cached list, so a previous null
        // or empty result is always fetched again.
        if (recommendedProductIdStringList == lastRecommendedProductIdStringList && !_recommendedProductListFlow.value.isNullOrEmpty()) {
            return _recommendedProductListFlow.value
        }
        // Clearing the remembered ids as well as the list means the next non-empty id list always
        // triggers a fetch.
        if (recommendedProductIdStringList.isEmpty()) {
            lastRecommendedProductIdStringList = null
            _recommendedProductListFlow.value = null
            return null
        }

        lastRecommendedProductIdStringList = recommendedProductIdStringList

        // The fetcher receives the pairs, not just the ids, and its result, null included, becomes
        // the published list.
        _recommendedProductListFlow.value = fetcher(distinctSuggestedRecommendedProductList)
        return _recommendedProductListFlow.value
    }
}
