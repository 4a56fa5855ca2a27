/*
 * Declares suspend calls for the supported language list and for UI strings chosen by a request
 * time string and a language short code.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.SupportLanguageDataResponse
import com.dorrefen.common.model.UiStringItem

interface SupportedLanguageRepository {

    suspend fun getSupportedLanguage(): Result<SupportLanguageDataResponse>

    suspend fun getUIStrings(reqDataTime: String, reqLanguageShortCode: String): Result<List<UiStringItem>>

}
