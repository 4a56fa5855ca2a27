/*
 * Supplies the purchase-recommended list, optionally serving the file cache first and otherwise
 * fetching from PurchaseRecommendedRepository with the cache as fallback. Whatever is returned is
 * also stored through ShopPurchaseRecommendedFactory.setPurchaseRecommendedList, and successful
 * network data is written to the file for later reads.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.PurchaseRecommended
import com.dorrefen.foreoasianapp.appresourcelib.domain.ShopPurchaseRecommendedFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository

import javax.inject.Inject

class GetPurchaseRecommendedListUseCase @Inject constructor(private val purchaseRecommendedRepository: PurchaseRecommendedRepository) : SuspendUseCase<GetPurchaseRecommendedListUseCase.Params, List<PurchaseRecommended>?>() {
    override suspend fun doWork(params: Params): List<PurchaseRecommended>? {
        // With firstCache true, which is the default, a non-empty cached list skips the network
        // call entirely.
        if (params.firstCache) {
            val firstCacheData = ShopPurchaseRecommendedFactory.readFromFile()
            if (!firstCacheData.isNullOrEmpty()) {
                ShopPurchaseRecommendedFactory.setPurchaseRecommendedList(firstCacheData)
                return firstCacheData
            }
        }
        var netData = fetchNet()
        // Fall back to the cached list when the network returns nothing
        if (netData.isNullOrEmpty()) {
            netData = ShopPurchaseRecommendedFactory.readFromFile()
        }
        // When both network and cache give null, an empty list is stored, but the return value
        // stays null.
        ShopPurchaseRecommendedFactory.setPurchaseRecommendedList(netData ?: emptyList())
        return netData
    }

    private suspend fun fetchNet(): List<PurchaseRecommended>? {
        return when (val result = purchaseRecommendedRepository.getPurchaseRecommendedList()) {
            is Result.Success -> return if (result.data.success == true) {
                val purchaseRecommendedList = result.data.data
                // This runs before doWork checks the list for emptiness, so whatever the server
                // sent is what gets written to the file.
                ShopPurchaseRecommendedFactory.writeToFile(list = purchaseRecommendedList)
                purchaseRecommendedList
            } else {
                null
            }
            is Result.Failure -> null
        }
    }

    data class Params(val firstCache: Boolean = true)
}
