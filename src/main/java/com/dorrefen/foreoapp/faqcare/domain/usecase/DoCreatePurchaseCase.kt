/*
 * Passes a purchase-creation request through to NorverexRepository.doCreatePurchase and returns
 * its Result<CreatePurchaseEntity> as is, with no mapping or error translation here.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.CreatePurchaseEntity
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase

import javax.inject.Inject

class DoCreatePurchaseCase @Inject constructor(
    private val apiRepository: NorverexRepository,
) : SuspendUseCase<DoCreatePurchaseCase.Params, Result<CreatePurchaseEntity>>() {

    /**
     * Wraps the request bean so the use case fits the single Params type that SuspendUseCase
     * takes.
     */
    data class Params(
        val params: RqDoCreatePurchaseBean
    )

    override suspend fun doWork(params: Params): Result<CreatePurchaseEntity> {
        return apiRepository.doCreatePurchase(params.params)
    }
}
