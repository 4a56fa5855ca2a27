/*
 * Forwards a request time and a short language code to the sheet mask repository and returns its
 * sheet mask result wrapped in a Result. It adds no checks or transformation of its own.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult
import com.dorrefen.foreoapp.domain.repository.SheetMaskRepository

import javax.inject.Inject

/**
 * Fetches the latest global multi-mask data.
 ***/
class LatestGlobalMultiMaskFieldDataCase @Inject constructor(private val repository: SheetMaskRepository) : SuspendUseCase<LatestGlobalMultiMaskFieldDataCase.Params, Result<UfoSheetMaskBeanResult>>() {
    companion object {
        val LATESTGLOBALMULTIMASKFIELD_MAX_UPDATED = "latest_multimask_max_updated_20210526"
    }

    /**
     * Both values go to getLatestGlobalMask in this order, with the time first.
     */
    data class Params(val reqDataTime: String, val reqLanguageShortCode: String)

    override suspend fun doWork(params: Params): Result<UfoSheetMaskBeanResult> {
        return repository.getLatestGlobalMask(params.reqDataTime, params.reqLanguageShortCode)
    }


}
