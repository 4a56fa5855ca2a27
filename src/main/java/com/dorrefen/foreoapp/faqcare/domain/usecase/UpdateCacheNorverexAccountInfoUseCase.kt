/*
 * Keeps one NorverexAccountInfo in a companion field, so every instance of this use case shares
 * it; each call may replace it and then returns the current value.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Use case se need save account info in memory
 */

class UpdateCacheNorverexAccountInfoUseCase @Inject constructor(val norverexRepository: NorverexRepository) :
    UseCase<UpdateCacheNorverexAccountInfoUseCase.Params, NorverexAccountInfo?>() {

    override fun doWork(params: Params): NorverexAccountInfo? {
        if (params.isUpdate) {
            // With the default isUpdate = true, passing no info clears the cache; pass isUpdate =
            // false to only read.
            norverexAccountInfo = params.norverexAccountInfo
        }
        return norverexAccountInfo
    }

    companion object {
        private var norverexAccountInfo: NorverexAccountInfo? = null
    }

    data class Params(
        val isUpdate: Boolean = true,
        val norverexAccountInfo: NorverexAccountInfo? = null
    )
}
