/*
 * Fetches the latest global multi-mask data from SheetMaskRepository for a request time and
 * language code, and builds the per-language relative JSON path for that data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.SheetMaskRepository
import javax.inject.Inject

class LatestGlobalMultiMaskFieldDataCase @Inject constructor(
    private val repository: SheetMaskRepository
) : SuspendUseCase<LatestGlobalMultiMaskFieldDataCase.Params, Result<UfoSheetMaskBeanResult?>>() {


    companion object {
        val LATESTGLOBALMULTIMASKFIELD_MAX_UPDATED = "latest_multimask_max_updated_20240423"

        /**
         * A blank code gives an empty path; for example, "en" gives
         * treatments/multimaskfield_en.json.
         */
        fun getLatestGlobalMultiMaskFieldFilePath(languageCode: String) =
            if (languageCode.isNotBlank())
                "treatments/multimaskfield_$languageCode.json" else ""
    }

    data class Params(val reqDataTime: String, val reqLanguageShortCode: String)

    /**
     * Passes both parameters through unchanged; the Result wrapping comes from the repository.
     */
    override suspend fun doWork(params: Params): Result<UfoSheetMaskBeanResult?> {
        return repository.getLatestGlobalMask(params.reqDataTime, params.reqLanguageShortCode)
    }
}
