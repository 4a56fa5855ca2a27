/*
 * Declares one suspend call that fetches a mask list for a request time and a language code,
 * wrapped in the project's Result type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult

interface SheetMaskRepository {
    /**
     * Get the latest global mask list
     */
    suspend fun getLatestGlobalMask(
        reqDataTime: String, reqLanguageShortCode: String
    ): Result<UfoSheetMaskBeanResult>
}
