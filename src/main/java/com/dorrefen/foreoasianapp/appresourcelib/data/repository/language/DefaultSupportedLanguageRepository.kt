/*
 * Fetches, from an admin API, the list of supported languages and the UI strings for one language,
 * and maps the transport result into the domain Result type. Both public calls switch to the io
 * dispatcher and build signed headers from AppResourceConfig.groupVersion, a request timestamp and
 * a SHA-256 digest of both. They then delegate to getSingle, which turns Volley's callback-style
 * request into a suspending call. The group version is read fresh on every call, and an unset
 * value becomes an empty string.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository.language

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.SupportLanguageDataResponse
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.common.model.UiStringResponseData
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.google.gson.Gson
import com.dorrefen.network.response.DupalApiError
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultSupportedLanguageRepository @Inject constructor(private val context: Context,
                                                             @Named("AppResource")private val executionDispatchers: ExecutionDispatchers,
                                                             @Named("AppResourceApiAdmin")private val adminApiManager: ApiManager
):SupportedLanguageRepository{
    val ETAG = "etag"

    override suspend fun getSupportedLanguage(): Result<SupportLanguageDataResponse> {
        return withContext(executionDispatchers.io){
                val groupVersion =AppResourceConfig.groupVersion.value?: ""
                val reqDataTime =System.currentTimeMillis().toString()
                // The digest input is groupVersion, then the salt, then reqDataTime, in that
                // order. The same reqDataTime string is also sent in Header-ReqDataTime, so it is
                // read from the clock only once.
                val appReqName = MessageDigetUtils.sha256("$groupVersion$SIGN_SALT$reqDataTime")
                val path= LANGUAGES_PATH
                val headers =  mutableMapOf<String,String>(HEADER_APP to groupVersion,
                    HEADER_APP_VERSION to ApiConstans.VERSION_NAME,
                    HEADER_PLATFORM to "android",
                    HEADER_REQ_DATA_TIME to reqDataTime,
                    HEADER_APP_REQ_NAME to appReqName)

                // The path doubles as the log origin path, because this request has no parameters
                // to template out.
                val result = getSingle(SupportLanguageDataResponse::class.java, path, headers, path)
                when (result) {
                    is ApiResult.Success ->{
                        // A successful response whose body is null becomes an InvalidDataError, so
                        // callers never receive a null payload inside Result.Success.
                        result.data?.let {
                            Result.Success(it)
                        }?: Result.Failure(Error.InvalidDataError("langcode data is null"))
                    }
                    is ApiResult.Failure -> {
                        result.toResultFailure()
                    }
                }
        }
    }


    /**
     * Unlike getSupportedLanguage, the caller supplies the timestamp, so the signature and
     * Header-ReqDataTime follow the caller's value.
     */
    override suspend fun getUIStrings(
        reqDataTime: String,
        reqLanguageShortCode: String
    ): Result<List<UiStringItem>> {

        return withContext(executionDispatchers.io){
            val groupVersion =AppResourceConfig.groupVersion.value?: ""
            val appReqName = MessageDigetUtils.sha256("$groupVersion$SIGN_SALT$reqDataTime")
           // For example, language code "en" gives
           // globalMultiLanguageFieldData/getAllLatestFieldData/en.
           val path =getUiStringPath(reqLanguageShortCode)
            val headers =  mutableMapOf<String,String>(
                "needDefaultHeaders" to "false",
                HEADER_APP to groupVersion,
                HEADER_APP_VERSION to AppUtils.getVersionName(context),
                HEADER_PLATFORM to "android",
                HEADER_REQ_DATA_TIME to reqDataTime,
                HEADER_APP_REQ_NAME to appReqName
            )

            // Logs use the unexpanded template, so every language code is reported under one
            // origin path while the real URL carries the code.
            val result = getSingle(UiStringResponseData::class.java, path, headers,
                "globalMultiLanguageFieldData/getAllLatestFieldData/{languageCode}"
            )
            when(result){
                is ApiResult.Success->{
                    result.data?.let { uiStringResponseData->
                        if(uiStringResponseData.success){
                            Result.Success(uiStringResponseData.data)
                        }else{
                            Result.Failure(Error.InvalidDataError("langcode data is null"))
                        }
                    }?: Result.Failure(Error.InvalidDataError("langcode data is null"))
                }
                is ApiResult.Failure->result.toResultFailure()
            }

        }

    }

    // Queues a GET request on the admin API and suspends until the response or error arrives.
    private suspend fun <T> getSingle(
        clazz: Class<T>,
        path: String,
        headers: Map<String, String>,
        logOriginPath: String,
        needRecordSuccessLog: Boolean = false
    ): ApiResult<T> {
        val manager = adminApiManager
        // The continuation is resumed from either the success listener or the error listener. The
        // separate error-log listener only records and never resumes.
        return suspendCoroutine { continuation ->
            val url = UrlString.Builder().apply {
                setBaseUrl(manager.baseUrl)
                setPath(path)
                // No query string is added. Everything the server needs travels in the path and
                // the headers.
                setQueries(null)
            }.build().url
            val listener = Response.Listener<ApiResult<T>> { result ->
                if (needRecordSuccessLog) {
                    manager.setDelayTask {
                        val error = DupalApiError(null, null, GsonUtil.toJsonString(result))
                        manager.recordApiErrorLog(0, null, null, path, null, headers, null, error, url, logOriginPath)
                    }
                }
                continuation.resume(result)
            }
            // Failures come back as the ApiResult returned by processError, not as an exception,
            // so the callers' when branches handle both outcomes.
            val errorListener = Response.ErrorListener { error ->
                continuation.resume(manager.processError(0, error, path, null, headers, null, url, logOriginPath))
            }
            val errorLogListener = Response.Listener<DupalApiError> { error ->
                manager.recordApiErrorLog(0, null, null, path, null, headers, null, error, url, logOriginPath)
            }
            // The headers are copied with toMutableMap before they are passed to the request. The
            // request uses Volley's GET method, Gson parsing into clazz, and the default timeout
            // from RequestConstants.
            manager.addToRequestQueue(
                GsonRequest(Request.Method.GET, url, null, null, null, clazz, headers.toMutableMap(), listener,
                    errorListener, errorLogListener, Gson(), manager.apiLogger, RequestConstants.DEFAULT_TIME_OUT_MS)
            )
        }
    }

    companion object{
        private const val LANGUAGES_PATH ="globalMultiLanguage/getOpenGlobalMultiLanguageList"
        private const val HEADER_APP = "Header-App"
        private const val HEADER_APP_VERSION = "Header-AppVersion"
        private const val HEADER_PLATFORM = "Header-Platform"
        private const val HEADER_REQ_DATA_TIME = "Header-ReqDataTime"
        private const val HEADER_APP_REQ_NAME = "Header-AppReqName"
        // Salt mixed into the Header-AppReqName signature
        private const val SIGN_SALT = "YOUR_SIGN_SALT"
        /**
         * Builds the UI-strings path by appending the language code unchanged, with no encoding.
         */
        private fun getUiStringPath(languageCode:String):String{
            return "globalMultiLanguageFieldData/getAllLatestFieldData/$languageCode"
        }
    }
}
