/*
 * Declares suspend fetches of supported languages and UI strings. Both take raw query maps and
 * wrap their lists in Result.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.MultiLanguageItem
import com.dorrefen.common.model.UiStringItem

interface SupportedLanguageRepository {

     suspend fun getSupportedLanguage(queries: Map<String, String>): Result<List<MultiLanguageItem>>

     suspend fun getUIStrings(queries: Map<String, String>): Result<List<UiStringItem>>


}
