/*
 * Forwards a list of product ids and a language code to ProductRepository.getProductsInfo and
 * returns its Result unchanged, without checking or altering either input.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductsInfoResult
import com.dorrefen.foreoapp.domain.repository.ProductRepository

import javax.inject.Inject

class GetProductsInfoCase @Inject constructor(
    private val repository: ProductRepository
) : SuspendUseCase<GetProductsInfoCase.Params, Result<ProductsInfoResult>>() {

    override suspend fun doWork(parameters: Params): Result<ProductsInfoResult> {
        return repository.getProductsInfo(parameters.ids, parameters.landCode)
    }

    /**
     * The ids are passed on in the order given, and the list may be empty.
     */
    data class Params(val ids: List<String>, val landCode: String)
}
