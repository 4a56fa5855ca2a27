/*
 * Returns product recommendation data, preferring a copy stored locally through the Context and
 * fetching from the repository otherwise. A successful fetch is written back to local storage.
 * Without a Context nothing is read or stored locally, so every call fetches.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase

import android.content.Context
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResultData
import com.dorrefen.common.model.isNullOrEmpty
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductRecommendedListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductRecommendedListToLocal
import javax.inject.Inject

class GetProductRecommendedListUseCase @Inject constructor(
	private val getDeviceSeriesListRepository: GetDeviceSeriesListRepository
) : SuspendUseCase<GetProductRecommendedListUseCase.Params, ProductRecommendedListWithAllFunctionResultData?>() {

	override suspend fun doWork(params: Params): ProductRecommendedListWithAllFunctionResultData? {
		var localData = params.context?.readProductRecommendedListFromLocal()
		// Fetch remotely when nothing is cached or a refresh is requested
		if (localData.isNullOrEmpty() || params.forceFetch) {
			// A failed fetch replaces localData with null, even when a cached copy existed and
			// forceFetch was set.
			localData = getProductRecommendedList(context = params.context)
		}
		return localData
	}

	private suspend fun getProductRecommendedList(context: Context? = null): ProductRecommendedListWithAllFunctionResultData? {
		val result = getDeviceSeriesListRepository.getProductRecommendedListWithAll()
		var recommendedListResultData: ProductRecommendedListWithAllFunctionResultData? = null
		// Data counts only when the result is Success, its success flag is true and its data is
		// non-null. In every other case null is returned and storage is left untouched.
		if (result is Result.Success) {
			if (result.data.success == true) {
				result.data.data?.apply {
					context?.writeProductRecommendedListToLocal(this)
					recommendedListResultData = this
				}
			}
		}
		return recommendedListResultData
	}

	/**
	 * The forceFetch flag skips the cache check but still writes the fresh data back.
	 */
	data class Params(
		val context: Context? = null,
		val forceFetch: Boolean = false
	)
}
