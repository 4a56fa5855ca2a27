/*
 * Fetches product data from the admin API and wraps each answer in the app's Result type. Every
 * public call moves to the IO dispatcher and builds signed headers with signedHeaders and a URL
 * with url. It then suspends in suspendCoroutine while ApiManager queues a GsonRequest that parses
 * the body into the target class. Only the success and error listeners receive the continuation;
 * the response-error listener gets the request details but not the continuation. The ApiResult the
 * call resumes with goes through toResult, so a null answer or missing data becomes an
 * InvalidDataError instead of a Success.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import android.content.Context
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.AllTreatmentRegionListEntity
import com.dorrefen.common.model.GetTargetVersionByAppNewBean
import com.dorrefen.common.model.ProductFunctionsResult
import com.dorrefen.common.model.ProductGroupTypeResult
import com.dorrefen.common.model.ProductPropertiesResult
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.common.model.ufo.MaskInfoImageResponse
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ProductTreatmentResult
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.LogConstants.LogDeviceOriginPath
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * The product data of the admin API (type status, properties, group types, functions, treatments,
 * firmware versions, mask images, recommendations), each request signed with the group version.
 */
class GetDeviceSeriesRepository @Inject constructor(
    private val context: Context,
    private val executionDispatchers: ExecutionDispatchers,
    @Named("CommonApiAdmin") val apiManager: ApiManager,
) : GetDeviceSeriesListRepository {

    /**
     * The request time signed into the headers is the current clock in milliseconds, as a string
     * such as "1700000000000". The calls that take a reqDataTime sign with the caller's value
     * instead.
     */
    override suspend fun getProductTypeStatus(): Result<ProductTypeStatusResult> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.PRODUCT_TYPE_STATUS_PATH
        val queries = mapOf<String, String>()
        val headers = signedHeaders(System.currentTimeMillis().toString())
        val url = url(path, queries)
        // The call stays suspended until a listener that holds c resumes it. Each listener is
        // given the request's path, queries, headers and URL.
        suspendCoroutine<ApiResult<ProductTypeStatusResult>> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.GET,
                    url = url,
                    clazz = ProductTypeStatusResult::class.java,
                    headers = headers,
                    successListener = GetProductTypeStatusSuccessListener<ProductTypeStatusResult>(true, apiManager, c, path, queries, headers, url, path),
                    errorListener = GetProductTypeStatusErrorListener(c, apiManager, path, queries, headers, url, path),
                    responseErrorListener = GetProductTypeStatusApiErrorListener<ProductTypeStatusResult>(apiManager, path, queries, headers, url, path),
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("product type status")
    }

    /**
     * This is a POST with no request body. Its success listener gets only the continuation, and
     * its error listeners get null where the calls that send a body pass that body.
     */
    override suspend fun getTargetVersionByAppNew(): Result<GetTargetVersionByAppNewBean> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.GET_TARGET_VERSION_BY_APP_NEW
        val queries = mapOf<String, String>()
        val headers = signedHeaders(System.currentTimeMillis().toString())
        val url = url(path, queries)
        suspendCoroutine<ApiResult<GetTargetVersionByAppNewBean>> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.POST,
                    url = url,
                    clazz = GetTargetVersionByAppNewBean::class.java,
                    headers = headers,
                    successListener = GetTargetVersionByAppNewSuccessListener<GetTargetVersionByAppNewBean>(c),
                    errorListener = GetTargetVersionByAppNewErrorListener(c, apiManager, path, queries, headers, null, url, path),
                    responseErrorListener = GetTargetVersionByAppNewApiErrorListener<GetTargetVersionByAppNewBean>(apiManager, path, queries, headers, null, url, path),
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("target version")
    }

    /**
     * The array of product type ids is sent as the JSON request body, and the URL has no query
     * string. The empty queries map goes only to the listeners.
     */
    override suspend fun getAllReminderTreatment(productTypeIdArray: Array<String>): Result<ProductTreatmentResult> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.GLOBAL_PRODUCT_ALL_TREATMENT_PATH
        val queries = mapOf<String, Any>()
        val headers = signedHeaders(System.currentTimeMillis().toString())
        val url = url(path, null)
        // The result type allows both a null ApiResult and null data, and toResult turns either
        // into an InvalidDataError.
        suspendCoroutine<ApiResult<ProductTreatmentResult?>?> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.POST,
                    url = url,
                    requestBody = productTypeIdArray,
                    contentType = CONTENT_TYPE,
                    clazz = ProductTreatmentResult::class.java,
                    headers = headers,
                    successListener = ReminderTreatmentSuccessListener<ProductTreatmentResult>(c)::onResponse,
                    errorListener = ReminderTreatmentErrorListener(c, apiManager, path, queries, headers, productTypeIdArray, url, path),
                    responseErrorListener = ReminderTreatmentApiErrorListener<ProductTreatmentResult>(apiManager, path, queries, headers, productTypeIdArray, url, path),
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("reminder treatments")
    }

    /**
     * Signs with the caller's reqDataTime rather than the clock, so the time header and the hash
     * both carry that value.
     */
    override suspend fun getProductProperty(reqDataTime: String): Result<ProductPropertiesResult> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.CATEGORY_PRODUCTS_PROPERTYLIST_PATH
        val queries = mapOf<String, String?>()
        val headers = signedHeaders(reqDataTime)
        val url = url(path, queries)
        suspendCoroutine<ApiResult<ProductPropertiesResult?>?> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.GET,
                    url = url,
                    clazz = ProductPropertiesResult::class.java,
                    headers = headers,
                    successListener = ProductPropertySuccessListener(true, apiManager, c, path, queries, headers, url, path)::onResponse,
                    errorListener = ProductPropertyErrorListener(c, apiManager, path, queries, headers, url, path),
                    responseErrorListener = ProductPropertyApiErrorListener(apiManager, path, queries, headers, url, path)::onResponse,
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("product properties")
    }

    /**
     * The group version goes into the signature headers and also into the JSON body as
     * {"groupVersion": value}, read from CommonLibConfig separately for each. An unset value is
     * sent as an empty string.
     */
    override suspend fun getProductRecommendedListWithAll(): Result<ProductRecommendedListWithAllFunctionResult> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.GET_PRODUCT_RECOMMEND_LIST_PATH
        val groupVersion = CommonLibConfig.groupVersion.value ?: ""
        val headers = signedHeaders(System.currentTimeMillis().toString())
        val postBody = mapOf("groupVersion" to groupVersion)
        val url = url(path, null)
        suspendCoroutine<ApiResult<ProductRecommendedListWithAllFunctionResult?>?> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.POST,
                    url = url,
                    requestBody = postBody,
                    contentType = CONTENT_TYPE,
                    clazz = ProductRecommendedListWithAllFunctionResult::class.java,
                    headers = headers,
                    successListener = ProductRecommendedListSuccessListener(c)::onResponse,
                    errorListener = ProductRecommendedListErrorListener(c, apiManager, path, null, headers, postBody, url, path),
                    responseErrorListener = ProductRecommendedListApiErrorListener(apiManager, path, null, headers, postBody, url, path)::onResponse,
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("recommended products")
    }

    /**
     * The empty, mutable queries map goes only to the listeners; the URL itself is built with no
     * queries.
     */
    override suspend fun getGlobalProductGroupType(reqDataTime: String): Result<ProductGroupTypeResult> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.GLOBAL_PRODUCT_GROUPTYPE_PROPERT_PATH
        val queries = mutableMapOf<String, Any?>()
        val headers = signedHeaders(reqDataTime)
        val url = url(path, null)
        suspendCoroutine<ApiResult<ProductGroupTypeResult>?> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.GET,
                    url = url,
                    clazz = ProductGroupTypeResult::class.java,
                    headers = headers,
                    successListener = GlobalProductGroupTypeSuccessListener<ProductGroupTypeResult>(true, apiManager, c, path, queries, headers, url, path),
                    errorListener = GlobalProductGroupTypeErrorListener(c, apiManager, path, queries, headers, url, path),
                    responseErrorListener = GlobalProductGroupTypeApiErrorListener<ProductGroupTypeResult>(apiManager, path, queries, headers, url, path),
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("product group types")
    }

    /**
     * The path is this class's own constant rather than a LogDeviceOriginPath entry, and the clock
     * supplies the request time.
     */
    override suspend fun getAllTreatmentRegionList(): Result<AllTreatmentRegionListEntity> = withContext(executionDispatchers.io) {
        val path = TREATMENT_REGION_LIST_PATH
        val queries = mutableMapOf<String, Any?>()
        val headers = signedHeaders(System.currentTimeMillis().toString())
        val url = url(path, null)
        suspendCoroutine<ApiResult<AllTreatmentRegionListEntity>?> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.GET,
                    url = url,
                    clazz = AllTreatmentRegionListEntity::class.java,
                    headers = headers,
                    successListener = AllTreatmentRegionListSuccessListener<AllTreatmentRegionListEntity>(true, apiManager, c, path, queries, headers, url, path),
                    errorListener = AllTreatmentRegionListErrorListener(c, apiManager, path, queries, headers, url, path),
                    responseErrorListener = AllTreatmentRegionListApiErrorListener<AllTreatmentRegionListEntity>(apiManager, path, queries, headers, url, path),
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("treatment regions")
    }

    /**
     * Follows the same pattern as the group-type call: a GET signed with the caller's reqDataTime
     * and no query string.
     */
    override suspend fun getGlobalFunctionList(reqDataTime: String): Result<ProductFunctionsResult> = withContext(executionDispatchers.io) {
        val path = LogDeviceOriginPath.GLOBALPRODUCT_GETGLOBAL_FUNCTIONLIST_PATH
        val queries = mutableMapOf<String, Any?>()
        val headers = signedHeaders(reqDataTime)
        val url = url(path, null)
        suspendCoroutine<ApiResult<ProductFunctionsResult>?> { c ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    method = Request.Method.GET,
                    url = url,
                    clazz = ProductFunctionsResult::class.java,
                    headers = headers,
                    successListener = GlobalFunctionListSuccessListener<ProductFunctionsResult>(true, apiManager, c, path, queries, headers, url, path),
                    errorListener = GlobalFunctionListErrorListener(c, apiManager, path, queries, headers, url, path),
                    responseErrorListener = GlobalFunctionListApiErrorListener<ProductFunctionsResult>(apiManager, path, queries, headers, url, path),
                    apiLogger = apiManager.apiLogger,
                ),
            )
        }.toResult("product functions")
    }

    /**
     * Hands the repository itself to MaskInfoImageFetcher, whose fetch() produces the Result. The
     * dispatcher switch here covers that whole call.
     */
    override suspend fun getMaskInfoImage(reqDataTime: String): Result<MaskInfoImageResponse> = withContext(executionDispatchers.io) {
        MaskInfoImageFetcher(reqDataTime, this@GetDeviceSeriesRepository).fetch()
    }

    /**
     * The headers MaskInfoImageFetcher signs its request with: the group version, the request
     * time, and a SHA-256 of both.
     */
    private fun signedHeaders(reqDataTime: String): MutableMap<String, String> {
        // CommonLibConfig.groupVersion is read on every call, so a change takes effect for the
        // next signed request. When it holds null, an empty string is signed.
        val groupVersion = CommonLibConfig.groupVersion.value ?: ""
        // Header-CompanyId carries the group version, and Header-UserId carries the request time.
        // Header-UserName carries MessageDigetUtils.sha256 of the group version, a fixed string
        // and the request time joined in that order. For example, version "v2" and time
        // "1700000000000" hash "v2", then the fixed string, then "1700000000000". Changing any of
        // the three parts or their order changes the hash.
        return mutableMapOf(
            "Header-CompanyId" to groupVersion,
            "Header-UserId" to reqDataTime,
            "Header-UserName" to MessageDigetUtils.sha256(groupVersion + "SALT_PLACEHOLDER" + reqDataTime),
        )
    }

    /**
     * A null queries map is allowed and handed to UrlString.Builder as it is; callers pass either
     * null or an empty map.
     */
    private fun url(path: String, queries: Map<String, String?>?): String =
        UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            this.queries = queries
        }.build().url

    /** A success without data is an InvalidDataError, so callers never get a Success holding null. */
    private fun <T : Any> ApiResult<T?>?.toResult(what: String): Result<T> = when (this) {
        is ApiResult.Success -> data?.let { Result.Success(it) } ?: Result.Failure(Error.InvalidDataError("$what data is null"))
        is ApiResult.Failure -> toResultFailure()
        // This branch covers a continuation resumed with null, which the nullable ApiResult types
        // of several calls allow.
        null -> Result.Failure(Error.InvalidDataError("$what: no answer"))
    }

    private companion object {
        /**
         * Sent as the content type by the two POST calls that carry a JSON body.
         */
        const val CONTENT_TYPE = "application/json"
        const val TREATMENT_REGION_LIST_PATH = "treatmentRegion/getAllTreatmentRegionList"
    }
}
