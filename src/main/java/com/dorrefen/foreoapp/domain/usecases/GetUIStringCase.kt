/*
 * Fetches UI strings for one language from the language repository. The query map carries fixed
 * platform and client values, the language, and an etag read from preferences under a key made for
 * that language.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.util.Log

import com.dorrefen.common.Result
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.foreoapp.domain.repository.SupportedLanguageRepository

import javax.inject.Inject

import unnamed.PreferencesUtil

/*
* 拉取Connect languscode对应的 String
*
* */
open class GetUIStringCase @Inject constructor(
        private val repository: SupportedLanguageRepository
) : SuspendUseCase<GetUIStringCase.Params, Result<List<UiStringItem>>>() {

    companion object {
        val MOBILE_PLATFORM = "android"
        val CLIENTID = "ffy"
        val MAX_UPDATED = "new_max_updated"
    }

    data class Params(val langcode: String?)

    override suspend fun doWork(params: Params): Result<List<UiStringItem>> {
        /**
         * The key is MAX_UPDATED with the language appended: "de" gives "new_max_updatedde", and a
         * null language gives "new_max_updateden", the same key as "en".
         */
        val etag: Long = PreferencesUtil.getLong(MAX_UPDATED + (params.langcode ?: "en"))
                val map = mutableMapOf<String, String>()
                map["mobile_platform"] = MOBILE_PLATFORM
                map["etag"] = "$etag"
                map["langcode"] = params.langcode ?: "en"
                map["clientId"] = CLIENTID
                Log.d("etagaaa", "$etag")
                return repository.getUIStrings(map)
    }
}
