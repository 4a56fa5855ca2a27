/*
 * Requests the UI string list for a language from SupportedLanguageRepository. It passes along the
 * value saved in preferences for that language under a "MAX_UI_STRING_TIME" prefix, and returns
 * the repository's Result as is.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import android.util.Log
import com.dorrefen.common.Result
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import javax.inject.Inject

open class GetUIStringCase @Inject constructor(private val repository: SupportedLanguageRepository) :
    SuspendUseCase<GetUIStringCase.Params, Result<List<UiStringItem>>>() {
    data class Params(val langcode: String?)

    companion object {
        val MOBILE_PLATFORM = "android"
        val CLIENTID = "faq"
    }

    override suspend fun doWork(params: Params): Result<List<UiStringItem>>? {
        // The key joins the prefix with the language code, so a null code becomes the text "null"
        // in the key.
        var etags: String? = PreferencesUtil.getString("MAX_UI_STRING_TIME" + params.langcode, "0")
        // A null from preferences is replaced with "0", which matches the default.
        if (etags == null) {
            etags = "0"
        }
        val map = mutableMapOf<String, String>()
        map["mobile_platform"] = MOBILE_PLATFORM
        map["etag"] = etags.toString()
        map["langcode"] = params.langcode ?: "en"
        map["clientId"] = CLIENTID
        Log.d("etagaaa", etags.toString())
        return repository.getUIStrings(
            etags,
            params.langcode ?: "zh"
        )
    }
}
