/*
 * Declares a suspend fetch of the latest global mask for a request time and language code.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult

interface SheetMaskRepository {


    suspend fun getLatestGlobalMask(reqDataTime: String, reqLanguageShortCode: String): Result<UfoSheetMaskBeanResult>


}
