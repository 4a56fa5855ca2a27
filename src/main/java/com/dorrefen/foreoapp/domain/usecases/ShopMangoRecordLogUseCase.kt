/*
 * Builds an API error log record from a failed OkHttp response, a Stripe error, or both, and
 * uploads it through GlobalApiRepository. doWork first reads the status, the bodies and the URL
 * parts from the response and parses the error body. Unless the URL belongs to one of the two
 * excluded hosts, it then derives a domain and an endpoint path, either from the explicit
 * logHost/logPath or from the URL itself. When Stripe data is given, it overwrites the
 * HTTP-derived fields. The assembled RequestRecordLogMangoModel is sent on a GlobalScope
 * coroutine, so doWork returns before the upload runs.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.os.Build
import android.util.Log
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.MangoApiRequest
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.StripeErrorResponse
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import com.dorrefen.network.ApiLogUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError
import com.google.gson.Gson
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource

class ShopMangoRecordLogUseCase @Inject constructor(
    val repository: GlobalApiRepository
) : UseCase<ShopMangoRecordLogUseCase.Params, Unit>() {

    /**
     * Every field is optional. With a null response, only stripeErrorResponse and the host/path
     * fill the record, and the URL-based values stay empty.
     */
    data class Params(
        val response: Response?,
        val stripeErrorResponse: StripeErrorResponse? = null,
        val logHost: String? = null,
        val logPath: String? = null
    )

    override fun doWork(params: Params) {
        val logTime = System.currentTimeMillis().toString()

        /**
         * These keep their empty defaults whenever params.response is null.
         */
        var logCode = ""
        var errorTitle: String = ""
        var errorDetail: String? = ""
        var errorCodeStatus: String = ""

        var logHost = params.logHost
        var logPath = params.logPath

        var urlResult: String = ""
        var responseResult: String? = null
        var host: String = ""
        var resourcePath: String = ""
        var method: String = ""
        var requestBody: String = ""

        params.response?.let { response ->
            val networkCode = "${response.networkResponse?.code}"
            logCode = "${response.code}"

            //获取error
            val responseBody = response.body
            responseBody?.let {reponceBodyNotNull ->
                val bufferedSource: BufferedSource? = reponceBodyNotNull.source()
                // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer.
                // Reading a clone leaves that buffer intact, so the body can still be consumed
                // elsewhere.
                bufferedSource?.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer : Buffer? = bufferedSource?.buffer
                val cloneBuffer: Buffer? = buffer?.clone()
                responseResult = cloneBuffer?.readString(Charset.forName(Charsets.UTF_8.toString()))
            }

            val request = response.request
            urlResult = request.url.toString()
            host = request.url.host
            resourcePath = request.url.encodedPath
            method = request.method
            val tempRequestBody = request.body
            tempRequestBody?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                // Writing the request body into a fresh Buffer copies it for logging. It is
                // decoded with the platform default charset, while the response body is read as
                // UTF-8.
                requestBody = buffer.readString(Charset.defaultCharset())
            }

            val queryParameter: String? = request.url.encodedQuery

            val errorResult: DupalApiError? = responseResult?.let {
                ApiManager.parseApiResponseError(Gson(), networkCode, it)
            }
            errorCodeStatus = errorResult?.status.orEmpty()
            // The title falls back to the HTTP reason phrase when the body gave no parsed title,
            // and to "HttpError" if that is empty too.
            errorTitle = errorResult?.title ?: response.message

            if (errorTitle.isEmpty()) {
                errorTitle = "HttpError"
            }

            val failDetail = errorResult?.detail
            // Prefers the parsed detail; otherwise uses the raw response text, or "" when there
            // was no body.
            errorDetail = if (errorResult != null && failDetail != null) {
                failDetail
            } else responseResult ?: ""
        }


        /**
         * Nothing is logged or uploaded for URLs on the two excluded hosts. An empty URL (no
         * response) passes this check, so Stripe-only errors are still reported.
         */
        if (
            (!urlResult.contains("api.bazaarvoice.com")
                    && !urlResult.contains("network.bazaarvoice.com"))
        ) {

            //TODO 后期再看看bazaarvoice 的URL 看看下面的两个数据要怎么办
            if (urlResult.contains("data/reviews.json")) {
                // Replaces any caller-supplied host and path with a fixed template for this
                // endpoint; the same happens in the branch below.
                logPath =
                    "data/reviews.json?apiversion={apiversion}&passkey={passkey}&_appId={_appId}&_appVersion={_appVersion}&_buildNumber={_buildNumber}&_bvAndroidSdkVersion={_bvAndroidSdkVersion}&Filter={productId}&Filter={filterRating}&Sort={Sort}&Limit={Limit}&Offset={Offset}&Include={Include}&Sort={SecondSort}&Stats={Stats}"
                logHost = "https://api.bazaarvoice.com/"
            } else if (urlResult.contains("data/statistics.json")) {
                logPath =
                    "data/statistics.json?apiversion={apiversion}&passkey={passkey}&_appId={_appId}&_appVersion={_appVersion}&_buildNumber={_buildNumber}&_bvAndroidSdkVersion={_bvAndroidSdkVersion}&Filter={productId}&Stats={Stats}"
                logHost = "https://api.bazaarvoice.com/"
            }

            var paramsMap: MutableMap<String, String> = mutableMapOf<String, String>()

            // Parameters are extracted only when the real URL and a full host/path template are
            // both known. Both have their query strings cut first, so only the parts before '?'
            // are compared. The result is cast to a mutable map because Stripe data may add an
            // entry below.
            if (urlResult.isNotEmpty()
                && !logPath.isNullOrEmpty()
                && !logHost.isNullOrEmpty()
            ) {
                paramsMap = ApiLogUtils.formatLogOriginPathToParamsMap(
                    removeQueryParamsWithRegex(urlResult),
                    removeQueryParamsWithRegex("${logHost}${logPath}")//去掉参数path
                ) as MutableMap<String, String>
            }


            // Stripe error fields take priority over anything read from the HTTP response, and a
            // non-empty urlParams value is added to the parameter map.
            params.stripeErrorResponse?.let {
                logCode = it.httpStatusCode
                errorTitle = it.errorTitle
                errorDetail = it.errorDetail
                resourcePath = it.stripeMethodName
                errorCodeStatus = it.errorCodeStatus
                requestBody = it.requestBody.orEmpty()
                it.urlParams?.let { urlParamsString ->
                    if (urlParamsString.isNotEmpty()) {
                        paramsMap["paymentIntentClientSecret"] = urlParamsString
                    }
                }
            }

            var mangoDomain: String
            var mangoPath: String = resourcePath

            // The endpoint starts as the request path (or the Stripe method name) and is replaced
            // by logPath whenever one is given.
            logPath?.let {
                mangoPath = it//可能在URL 中 也可能在这个参数中，没有的话，End-point 就不存在
            }

            if (logHost.isNullOrEmpty() || logPath.isNullOrEmpty()) {
                mangoDomain = ApiLogUtils.regexDomain(url = urlResult)
                if (urlResult.indexOf(mangoDomain) >= 0 && urlResult.length > mangoDomain.length) {
                    mangoPath = urlResult.substring(
                        urlResult.indexOf(mangoDomain)
                                + mangoDomain.length
                    )
                }
            } else {
                mangoDomain = ApiLogUtils.regexDomain(url = logHost)//domain就这里了
                mangoPath = logPath//端点就这里了
                if (logHost.indexOf(mangoDomain) >= 0
                    && logHost.length > mangoDomain.length
                ) {
                    val domainTempExtPath = logHost.substring(
                        logHost.indexOf(mangoDomain)
                                + mangoDomain.length
                    )
                    mangoPath = "$domainTempExtPath$mangoPath"
                }
            }

            // 499 is not reported as an HTTP code
            if ("499" == logCode) {
                logCode = ""
            }

            // This string, built without the client-secret key, is used only in the debug log line
            // below.
            val paramsString = GsonUtil.toJsonString(paramsMap - "paymentIntentClientSecret")


            Log.d(
                "ApiLogUtils", "recordApiErrorLog: $urlResult" +
                        "   $mangoDomain" +
                        "    $mangoPath" +
                        "  $paramsString" +
                        "  httpCode:$logCode" +
                        " apiCode:$errorCodeStatus" +
                        " errorTitle:$errorTitle" +
                        " errorDetail:$errorDetail"
            )

            // Falls back to "" when no user id is set.
            val dorrefenUser: String = ApiManager.dorrefenUser ?: ""
            val user = MangoUser(
                userOperateTime = logTime,
                userUuid = dorrefenUser
            )
            val parameterString =
                ApiLogUtils.formatUrlParameterForRecord(urlResult, paramsMap)
            // The request body is encoded as a JSON string value, and is sent as null when blank.
            val mangoBody = if (requestBody.isNotBlank()) GsonUtil.toJsonString(requestBody) else null
            val request = MangoApiRequest(
                apiDomainKey = mangoDomain,
                httpMethod = method,
                apiName = mangoPath,
                httpStatus = logCode,
                urlParameter = parameterString,
                jsonPayload = mangoBody,
                apiStatus = errorCodeStatus
            )
            // The detail is capped at its first 500 characters. A null detail counts as length 0
            // and stays null.
            val slicedErrorDetail =
                if (errorDetail?.length ?: 0 > 500){
                    errorDetail?.substring(0, 500)
                } else {
                    errorDetail
                }
            val response = MangoApiResponseError(
                errorCodeStatus = errorCodeStatus,
                errorTitle = errorTitle,
                errorDetail = slicedErrorDetail
            )
            val operate = MangoOperate(null, "api")//type 默认值
            val app = MangoApp(
                appSource = ApiManager.appSource.orEmpty(),
                appVersion = ApiConstans.VERSION_NAME,
            )
            val mangoModel = RequestRecordLogMangoModel.apiCreate(
                user = user,
                request = request,
                responseError = response,
                app = app,
                createTime = "",
                operate = operate,
                mobile = MangoMobile(
                    mobileType = Build.BRAND + Build.MODEL,
                    systemVersion = Build.VERSION.RELEASE,
                    platform = "android"
                )
            )

            // The upload runs detached from any caller scope, so doWork does not wait for it and
            // its failures do not reach the caller.
            GlobalScope.launch {
                repository.globalMangoRecordLog(mangoModel)
            }
        }
    }

    /**
     * 正则表达式：\?.*$
     * 描述：匹配第一个问号（?）及其之后的所有字符，直到字符串的结束。
     */
    fun removeQueryParamsWithRegex(url: String): String {
        // Drops everything from the first '?' to the end, so "a/b?x=1" becomes "a/b". A string
        // without '?' is returned unchanged.
        val pattern = "\\?.*$"
        val regex = pattern.toRegex()
        return url.replace(regex, "")
    }
}
