/*
 * Takes groups of recommended products and collects the product ids from every group's detail
 * list. It fetches product info for those ids in the current app language through
 * GetProductsInfoCase. On success it returns the input list unchanged, paired with the attributes
 * from the response; any failure yields null instead.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Attributes
import com.dorrefen.common.model.LocalRecommendedProduct
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.common.model.RecommendedProductJsonItem
import com.dorrefen.common.model.Variation
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import javax.inject.Inject

class GetProductInfoFromDrupalCase @Inject constructor(
    private val getProductsInfoCase: GetProductsInfoCase
) : SuspendUseCase<GetProductInfoFromDrupalCase.Params, Pair<List<ProductRecommendedListFunctionsResultData>, List<Attributes>>?>() {

    override suspend fun doWork(params: Params): Pair<List<ProductRecommendedListFunctionsResultData>, List<Attributes>>? {
        return getProductsInfoCaseFromDrupal(params.value)
    }

    private suspend fun getProductsInfoCaseFromDrupal(value: List<ProductRecommendedListFunctionsResultData>): Pair<List<ProductRecommendedListFunctionsResultData>, List<Attributes>>? {
        val productRecommendedListFunctionsResultDataList = value
        // Keeps ids in first-seen order and drops repeats. For example, details with ids A, B, A
        // across groups produce a request for [A, B].
        val skuIdList = LinkedHashSet<String>()
        val localRecommendedProductList = ArrayList<LocalRecommendedProduct>()
        value.forEach {
            val recommendedDetailList = it.recommendedDetailList
            // A group whose detail list is null adds no ids and is skipped.
            recommendedDetailList?.forEach { recommendedDetailItem ->
                skuIdList.add(recommendedDetailItem.productId)
                val list: List<RecommendedProductJsonItem>? =
                    GsonUtil.jsonToList(
                        recommendedDetailItem.productJson,
                        RecommendedProductJsonItem::class.java
                    )
                val productItemMap = if (list.isNullOrEmpty()) {
                    mutableMapOf(Pair(recommendedDetailItem.productId, HashSet<Variation>()))
                } else {
                    list.associate {
                        Pair(it.osID, HashSet<Variation>())
                    }
                }
                val localRecommendedProduct = LocalRecommendedProduct(
                    id = it.id,
                    name = it.name,
                    recommendedKey = it.recommendedKey,
                    productTypeId = it.productTypeId,
                    productId = recommendedDetailItem.productId,
                    productJson = if (list.isNullOrEmpty()) null else list,
                    recommendedDetailListMap = productItemMap
                )
                localRecommendedProductList.add(localRecommendedProduct)
            }
        }

        // Falls back to "en" when no language is set, so the request always carries a language
        // value.
        val language = AppResourcePhilologyRepositoryFactory.getLanguage() ?: "en"
        val productsInfoResult = getProductsInfoCase(
            GetProductsInfoCase.Params(
                skuIdList.toMutableList(),
                language
            )
        )
        return when (productsInfoResult) {
            is Result.Success -> {
                // The first element is the caller's own list, returned as given. The attributes
                // come from the nested data.data of the success payload.
                Pair(productRecommendedListFunctionsResultDataList, productsInfoResult.data.data.attributes)
            }
            is Result.Failure -> {
                // The failure's cause is dropped, so callers can only tell that the lookup failed.
                null
            }
        }
    }

    data class Params(
        val value: List<ProductRecommendedListFunctionsResultData>
    )
}
