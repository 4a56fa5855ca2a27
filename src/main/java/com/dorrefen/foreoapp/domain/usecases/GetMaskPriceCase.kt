/*
 * Requests a product price for an id and a land code from the price repository and hands back its
 * Result without change.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.MaskPrice
import com.dorrefen.foreoapp.domain.repository.ProductPriceRepository
import javax.inject.Inject

/*用来获取产品价格*/
class GetMaskPriceCase @Inject constructor(private val repository: ProductPriceRepository) :
    SuspendUseCase<GetMaskPriceCase.Params, Result<MaskPrice>>() {

    override suspend fun doWork(params: Params): Result<MaskPrice> {
        return repository.getProductPrice(params.id,params.landCode)
    }

    /**
     * Both fields are required, and they are forwarded in this order: id first, then landCode.
     */
    data class Params(
        val id: Int,
        val landCode: String
    )
}
