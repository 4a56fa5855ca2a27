/*
 * Loads the full recommended product list, checks that the response reports success and carries
 * data, then gathers every product id in the list's detail entries and asks GetProductsInfoCase
 * for their info in the app's current language. The result pairs the fetched list, passed back
 * unchanged, with the attributes from that info call. A repository failure or a bad response
 * becomes Result.Failure with InvalidDataError. A failed info call instead yields Result.Success
 * holding null.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.util.Log

import com.dorrefen.common.Result
import com.dorrefen.common.model.Attributes
import com.dorrefen.common.model.LocalRecommendedProduct
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.common.model.RecommendedProductJsonItem
import com.dorrefen.common.model.Variation
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

import javax.inject.Inject

class GetProductRecommendedListWithAllCase @Inject constructor(
    private val repository: GetDeviceSeriesListRepository,
    private val getProductsInfoCase: GetProductsInfoCase
) :
    SuspendUseCase<Unit, Result<Pair<List<ProductRecommendedListFunctionsResultData>, List<Attributes>>?>>() {


    override suspend fun doWork(parameters: Unit): Result<Pair<List<ProductRecommendedListFunctionsResultData>, List<Attributes>>?> {
        val productsResult = repository.getProductRecommendedListWithAll()
        return if (productsResult is Result.Success) {
            // The success flag may be null, and only an explicit true passes, so false and null
            // both end here as a failure.
            if (productsResult.data.success != true) {
                return Result.Failure(
                    com.dorrefen.common.Error.InvalidDataError(
                        "data is null."
                    )
                )
            }
            // A response with a true flag but a null payload is also rejected, before any product
            // id is collected.
            val data = productsResult.data.data
                ?: return Result.Failure(
                    com.dorrefen.common.Error.InvalidDataError(
                        " data is null."
                    )
                )
            //apply info from drupal
            return Result.Success(getProductsInfoCaseFromDrupal(data.productRecommendedAllListDtoList))
        } else {
            // Any non-Success repository result, whatever its error, is mapped to the same generic
            // failure.
            Log.d("DeviceSeries", "Failure")
            Result.Failure(com.dorrefen.common.Error.InvalidDataError("Invalid devices data."))
        }

    }

    private suspend fun getProductsInfoCaseFromDrupal(value: List<ProductRecommendedListFunctionsResultData>): Pair<List<ProductRecommendedListFunctionsResultData>, List<Attributes>>? {
        // A set, so an id that appears in several groups is requested only once; for example, ids
        // p1, p2 and p1 send two ids.
        val idList = HashSet<String>()
        val list = ArrayList<LocalRecommendedProduct>()
        // Groups whose recommendedDetailList is null add no ids; if no ids are found, the info
        // call still runs with an empty list.
        value.forEach { data ->
            data.recommendedDetailList?.forEach { detail ->
                idList.add(detail.productId)


                var productJsonList =
                    GsonUtil.jsonToList(detail.productJson, RecommendedProductJsonItem::class.java)

                val recommendedDetailListMap =
                    if (productJsonList.isNullOrEmpty()) {
                        mutableMapOf(
                            Pair(detail.productId, HashSet<Variation>())
                        )
                    } else { // Set current system object collection
                        val tempMap: MutableMap<String, HashSet<Variation>> = mutableMapOf()
                        productJsonList.forEach {
                            tempMap[it.osID] = HashSet()
                        }
                        tempMap
                    }

                val productJson =
                    if (productJsonList.isNullOrEmpty()) {
                        null
                    } else {
                        productJsonList
                    }



                list.add(
                    LocalRecommendedProduct(
                        data.id,
                        data.name,
                        data.recommendedKey,
                        data.productTypeId,
                        detail.productId,
                        productJson,
                        recommendedDetailListMap
                    )
                )

            }
        }

        // When no language is set, the lookup falls back to the en code.
        val drupalRsult = getProductsInfoCase(
            GetProductsInfoCase.Params(
                idList.toMutableList(),
                landCode = AppResourcePhilologyRepositoryFactory.getLanguage() ?: "en"
            )
        )
        // On a failed info call this returns null, which doWork wraps in Result.Success, so
        // callers must check for a null payload as well as for Failure.
        return if (drupalRsult is Result.Success) Pair(
            value,
            drupalRsult.data.data.attributes
        ) else null
    }

}
