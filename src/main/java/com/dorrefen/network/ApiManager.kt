/*
 * Builds request URLs against a base address and sends JSON requests through one started Volley
 * queue, suspending each caller until Volley's success or error callback resumes it with an
 * ApiResult. Every request merges shared headers from the companion object (language, source,
 * version, and a bearer token for paths not on the no-auth list) beneath the caller's own headers.
 * Failures pass through processError, which maps the Volley error to an ApiError, notifies the
 * registered HTTP-error monitors and logs. Successes of single-object requests are logged only
 * once checkUpdatedDelayTasks drains the queued tasks, and buildRequestHostUrl separately moves a
 * base URL's path onto another host.
 */
package com.dorrefen.network

import android.content.Context
import com.android.volley.NetworkError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.dorrefen.common.ApiError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.HttpSuccess
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.response.DupalApiBase
import com.dorrefen.network.response.DupalApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 计算apiManager的host
 *
 * 主要作用：replace host的时候，有必要的话，还需要保留替换前的path，例如：
 * baseUrl = https://old-host.example/content_api/v1/
 * replacedHostUrl = https://new-host.example/
 * 在这种case下，期望得到的是：
 * apiManager() = https://new-host.example/content_api/v1/
 *
 * 实现逻辑，则是：
 * 1、拆分出协议、host、端口号
 * 2、拆分出原始path
 * 3、把以上结果合成为需要的url
 *
 */
internal fun buildRequestHostUrl(replacedHostUrl: String?, baseUrl: String): String {
    // A base URL that java.net.URL cannot parse is returned unchanged, without trying the
    // replacement.
    val url = try {
        URL(baseUrl)
    } catch (e: Throwable) {
        return baseUrl
    }
    // replacedHostUrl为空或非法的url时，沿用原始url
    val replaceUrl = when {
        replacedHostUrl == null -> {
            url
        }

        replacedHostUrl.isBlank() -> {
            url
        }

        else -> {
            try {
                URL(replacedHostUrl)
            } catch (e: Throwable) {
                url
            }
        }
    }

    // Protocol, host and port all come from the chosen URL, so the replacement's own path is
    // dropped. The port is -1 when the URL names none, and then no ':port' is written.
    val urlPrefix = StringBuilder()
        .append(replaceUrl.protocol)
        .append("://")
        .append(replaceUrl.host)
        .let {
            if (replaceUrl.port != -1)
                it.append(":")
                    .append(replaceUrl.port)
            else it
        }
        .toString()
    val selfPath = (url.path ?: "")
        .split("/")
        .filter { it.isNotBlank() }
        .joinToString("/")
    // The result always ends in a single slash, so a base with no path gives just the prefix plus
    // '/'.
    return if (selfPath.isNotBlank()) {
        "$urlPrefix/$selfPath/"
    } else {
        "$urlPrefix/"
    }
}

/**
 * Sends the app's JSON requests through one Volley queue. A request's answer is handed back as an
 * [ApiResult]; a failed request becomes an [ApiError] through [processError].
 */
class ApiManager(baseUrl: String, loggingLevel: LoggingLevel, context: Context) {

    val baseUrl: String = baseUrl
    val apiLogger = ApiLogger(loggingLevel)

    @PublishedApi
    internal val gson = Gson()
    /**
     * The queue caches to a 'volley' folder under the cache directory of the application context,
     * or of the given context when that is null. It is started at construction, so requests run as
     * soon as they are added.
     */
    private val requestQueue: RequestQueue = RequestQueue(
        DiskBasedCache(File((context.applicationContext ?: context).cacheDir, "volley")),
        BasicNetwork(HurlStack())
    ).apply { start() }
    /**
     * Deferred actions, filled by setDelayTask (the success logs queued by request) and run only
     * when checkUpdatedDelayTasks is called; the list is guarded by its own lock.
     */
    private val delayTasks = mutableListOf<() -> Unit>()
    /**
     * Callbacks called in the order they were added, on each HttpError that processError builds.
     */
    private val httpErrorMonitors = mutableListOf<(ApiError.HttpError) -> Unit>()

    fun <T> addToRequestQueue(request: Request<T>) {
        apiLogger.logRequest(request)
        requestQueue.add(request)
    }

    fun setDelayTask(task: () -> Unit) {
        synchronized(delayTasks) { delayTasks.add(task) }
    }

    /**
     * Copies and clears the list under the lock, then runs the copy outside it, so tasks added
     * while it runs wait for the next call. A task that throws is caught by runCatching, and the
     * rest still run.
     */
    fun checkUpdatedDelayTasks() {
        val tasks = synchronized(delayTasks) { delayTasks.toList().also { delayTasks.clear() } }
        tasks.forEach { runCatching(it) }
    }

    fun addHttpErrorMonitor(monitor: (ApiError.HttpError) -> Unit) {
        httpErrorMonitors.add(monitor)
    }

    /**
     * T is reified so its Class can be passed to request; for a generic T, only the erased class
     * reaches Gson. Each reified helper here ends in request or requestList.
     */
    suspend inline fun <reified T> getSingle(
        needRecordSuccessLog: Boolean = true,
        path: String,
        queries: Map<String, String?>? = null,
        headers: Map<String, String> = emptyMap(),
        logOriginPath: String? = null
    ): ApiResult<T> = request(Request.Method.GET, path, queries, headers, null, T::class.java, logOriginPath, needRecordSuccessLog)

    suspend inline fun <reified T> getList(
        path: String,
        queries: Map<String, String?>? = null,
        headers: Map<String, String> = emptyMap()
    ): ApiResult<List<T>> = requestList(path, queries, headers, T::class.java)

    suspend inline fun <reified T> post(
        path: String,
        queries: Map<String, String?>? = null,
        postBody: Any? = null,
        headers: Map<String, String> = emptyMap(),
        logOriginPath: String? = null
    ): ApiResult<T> = request(Request.Method.POST, path, queries, headers, postBody, T::class.java, logOriginPath, true)

    suspend inline fun <reified T> post(path: String, body: Any?, headers: Map<String, String>): ApiResult<T> =
        request(Request.Method.POST, path, null, headers, body, T::class.java, null, true)

    suspend fun <T> post(path: String, headers: Map<String, String>, bodyEntity: Any?, entityClazz: Class<T>): ApiResult<T> =
        request(Request.Method.POST, path, null, headers, bodyEntity, entityClazz, null, true)

    suspend inline fun <reified T> put(
        path: String,
        queries: Map<String, String?>? = null,
        headers: Map<String, String> = emptyMap(),
        body: Any? = null
    ): ApiResult<T> = request(Request.Method.PUT, path, queries, headers, body, T::class.java, null, true)

    suspend inline fun <reified T> patch(path: String, body: Any?, headers: Map<String, String>): ApiResult<T> =
        request(Request.Method.PATCH, path, null, headers, body, T::class.java, null, true)

    suspend inline fun <reified T> delete(
        path: String,
        queries: Map<String, String?>? = null,
        headers: Map<String, String> = emptyMap(),
        logOriginPath: String? = null
    ): ApiResult<T> = request(Request.Method.DELETE, path, queries, headers, null, T::class.java, logOriginPath, true)

    @PublishedApi
    internal suspend fun <T> request(
        method: Int,
        path: String,
        queries: Map<String, String?>?,
        headers: Map<String, String>,
        body: Any?,
        clazz: Class<T>,
        logOriginPath: String?,
        needRecordSuccessLog: Boolean
    ): ApiResult<T> = suspendCoroutine { continuation ->
        val url = UrlString.Builder().apply {
            this.baseUrl = this@ApiManager.baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        // Caller headers are added after the common ones, so a caller key such as Authorization
        // overrides the shared value.
        val requestHeaders = commonHeaders(url).apply { putAll(headers) }
        // The content type is set to application/json only when a body is present. The success
        // callback resumes with the parsed result, and the error callback resumes with
        // processError's Failure. The third callback only logs, passing its value as the parsed
        // server error with no Volley error.
        addToRequestQueue(
            GsonRequest(
                method, url, body, null, if (body != null) "application/json" else null, clazz, requestHeaders,
                { result ->
                    if (needRecordSuccessLog) {
                        // The success log is not written now but queued; it appears only after
                        // checkUpdatedDelayTasks runs.
                        setDelayTask { recordApiSuccessLog(method, result, path, queries, requestHeaders, body, url, logOriginPath) }
                    }
                    continuation.resume(result)
                },
                { error -> continuation.resume(processError(method, error, path, queries, requestHeaders, body, url, logOriginPath)) },
                { apiError -> recordApiErrorLog(method, null, null, path, queries, requestHeaders, body, apiError, url, logOriginPath) },
                gson, apiLogger
            )
        )
    }

    /**
     * List variant of request: always a GET with no body, and no success log is queued.
     */
    @PublishedApi
    internal suspend fun <T> requestList(
        path: String,
        queries: Map<String, String?>?,
        headers: Map<String, String>,
        clazz: Class<T>
    ): ApiResult<List<T>> = suspendCoroutine { continuation ->
        val url = UrlString.Builder().apply {
            this.baseUrl = this@ApiManager.baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        val requestHeaders = commonHeaders(url).apply { putAll(headers) }
        addToRequestQueue(
            GsonListRequest(
                Request.Method.GET, url, clazz, requestHeaders, null,
                { result -> continuation.resume(result) },
                { error -> continuation.resume(processError(Request.Method.GET, error, path, queries, requestHeaders, null, url, null)) },
                { apiError -> recordApiErrorLog(Request.Method.GET, null, null, path, queries, requestHeaders, null, apiError, url, null) },
                gson, apiLogger
            )
        )
    }

    /**
     * Built fresh for each request from the companion's current values, so a change to the
     * language or token applies to the next request.
     */
    private fun commonHeaders(url: String): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        language?.let { headers["Accept-Language"] = convertDurpalLanguageCode(it) }
        dorrefenSource?.let { headers["X-Dorrefen-Source"] = it }
        dorrefenVersion?.let { headers["X-Dorrefen-Version"] = it }
        val token = authorizationToken
        // The token is added only when it is non-blank and the URL's path is not matched by
        // isNeedAuthHeader. A URL that cannot be parsed gives a null path, which isNeedAuthHeader
        // treats as needing the header.
        if (!token.isNullOrBlank() && isNeedAuthHeader(runCatching { URL(url).path }.getOrNull())) {
            headers["Authorization"] = "Bearer $token"
        }
        return headers
    }

    /**
     * Turns a Volley error into the failure handed to the caller, and records it.
     */
    fun processError(
        method: Int,
        error: VolleyError,
        path: String?,
        queries: Map<String, *>?,
        headers: Map<String, *>?,
        postBody: Any?,
        url: String?,
        logOriginPath: String?
    ): ApiResult.Failure {
        val response = error.networkResponse
        // Order decides the type. A timeout or parse error stays that type even when a response is
        // attached, and any other error with a response becomes HttpError before NetworkError is
        // checked; e.g. a 404 with a body gives HttpError(404, body bytes).
        val apiError = when {
            error is TimeoutError -> ApiError.TimeOutError(error.message)
            error is ParseError -> ApiError.ParseError(error.message)
            response != null -> ApiError.HttpError(response.statusCode, response.data)
            error is NetworkError -> ApiError.ConnectionError(error.message)
            else -> ApiError.GenericError(error)
        }
        apiLogger.logError(apiError, url.orEmpty())
        if (apiError is ApiError.HttpError) {
            httpErrorMonitors.forEach { it(apiError) }
        }
        // The raw body is decoded as UTF-8 and read as the server's error for the log only; the
        // returned Failure carries just apiError.
        val dupalApiError = response?.data?.let {
            parseApiResponseError(gson, response.statusCode.toString(), String(it, Charsets.UTF_8))
        }
        recordApiErrorLog(method, error, apiError, path, queries, headers, postBody, dupalApiError, url, logOriginPath)
        return ApiResult.Failure(apiError)
    }

    /**
     * Shortcut for callers that have only a URL and queries: logged as a GET with no path,
     * headers, body or origin path.
     */
    fun processError(error: VolleyError, url: String?, queries: Map<String, *>?): ApiResult.Failure =
        processError(Request.Method.GET, error, null, queries, null, null, url, null)

    fun recordApiErrorLog(
        method: Int,
        volleyError: VolleyError?,
        error: ApiError?,
        path: String?,
        queries: Map<String, *>?,
        headers: Map<String, *>?,
        postBody: Any?,
        dupalApiError: DupalApiError?,
        url: String?,
        logOriginPath: String?
    ) {
        // Writes one line per failure: method number, path, URL params, queries, body as JSON, the
        // ApiError, the Volley message and the server error as JSON.
        apiLogger.log(
            "API error $method $path ${recordParams(url, logOriginPath)} queries=$queries " +
                "body=${postBody?.let { GsonUtil.toJsonString(it) }} error=$error ${volleyError?.message.orEmpty()} " +
                "response=${dupalApiError?.let { GsonUtil.toJsonString(it) }}"
        )
    }

    fun recordApiSuccessLog(
        method: Int,
        result: ApiResult<*>?,
        path: String?,
        queries: Map<String, *>?,
        headers: Map<String, *>?,
        postBody: Any?,
        url: String?,
        logOriginPath: String?
    ) {
        // The result text is taken only when the result is an HttpSuccess; any other result logs
        // as null.
        apiLogger.log(
            "API success $method $path ${recordParams(url, logOriginPath)} queries=$queries " +
                "body=${postBody?.let { GsonUtil.toJsonString(it) }} result=${(result as? HttpSuccess<*>)?.stringData}"
        )
    }

    /**
     * Empty for a null URL. Otherwise the origin path, when given, is turned into a parameter map
     * by ApiLogUtils and formatted together with the URL.
     */
    private fun recordParams(url: String?, logOriginPath: String?): String {
        if (url == null) return ""
        val params = logOriginPath?.let { ApiLogUtils.formatLogOriginPathToParamsMap(url, it) } ?: emptyMap()
        return ApiLogUtils.formatUrlParameterForRecord(url, params)
    }

    /**
     * Process-wide settings shared by every ApiManager instance and read by commonHeaders on each
     * request.
     */
    companion object {
        val TEST_AUTHORIZATION_TYPE_HEADER_PAIR = "Authorization-Type" to "test"

        /**
         * The JVM names move the generated accessors off getX/setX, so they do not clash with the
         * explicit setLanguage, getDorrefenUser, setDorrefenUser and getAppSource functions below.
         */
        @set:JvmName("assignLanguage")
        var language: String? = null

        var dorrefenSource: String? = null
        var dorrefenVersion: String? = null

        @get:JvmName("dorrefenUser")
        @set:JvmName("assignDorrefenUser")
        var dorrefenUser: String? = null

        @get:JvmName("appSource")
        var appSource: String? = null

        /**
         * Private, so it can be set only through setAuthorizationToken; a null or blank value
         * means no Authorization header is sent.
         */
        private var authorizationToken: String? = null

        fun setLanguage(language: String?) {
            this.language = language
        }

        fun getDorrefenUser(): String? = dorrefenUser

        fun setDorrefenUser(user: String?) {
            dorrefenUser = user
        }

        fun getAppSource(): String? = appSource

        fun setAuthorizationToken(token: String?) {
            authorizationToken = token
        }

        /**
         * The app's Chinese language codes are sent under the site's names; every other code is
         * sent as it is, and no code as "en".
         */
        fun convertDurpalLanguageCode(languageCode: String?): String = when (languageCode) {
            null, "" -> "en"
            "tc" -> "zh-hant"
            "sc", "zh" -> "zh-hans"
            else -> languageCode
        }

        /**
         * Reads the first API error of a response body: the first entry of its errors list, or the
         * body itself as one error. A body that is neither gives an error carrying the status code
         * and the raw body; a body without errors gives null.
         */
        fun parseApiResponseError(gson: Gson, statusCode: String?, bodyString: String): DupalApiError? {
            // A body that is not JSON of the base shape, or that has no errors field, gives null
            // before any list parsing.
            val base = runCatching { gson.fromJson(bodyString, DupalApiBase::class.java) }.getOrNull() ?: return null
            val errors = base.errors ?: return null
            return runCatching {
                // errors is written back to JSON and read again as a list of DupalApiError. When
                // it is not a list, this throws and the fallback below reads the whole body as one
                // error; an empty list gives null.
                val list: List<DupalApiError> = gson.fromJson(
                    gson.toJson(errors),
                    TypeToken.getParameterized(MutableList::class.java, DupalApiError::class.java).type
                )
                list.firstOrNull()
            }.getOrElse {
                runCatching { gson.fromJson(bodyString, DupalApiError::class.java) }.getOrNull()
                    ?: DupalApiError(statusCode, null, bodyString)
            }
        }
    }
}
