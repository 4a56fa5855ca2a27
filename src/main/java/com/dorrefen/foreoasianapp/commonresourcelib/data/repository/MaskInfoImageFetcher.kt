/*
 * Fetches the latest global mask info with one signed POST request and converts the outcome into
 * the app's Result type. fetch builds the body and headers, then suspends while Volley runs the
 * request. MaskInfoImageSuccessListener or MaskInfoImageErrorListener resumes it through the
 * shared continuation, while MaskInfoImageApiErrorListener only logs. A Success carrying data
 * becomes Result.Success. Null data, a null response or a Failure becomes Result.Failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.MaskInfoImageResponse
import com.dorrefen.common.resources.ProductsPropertyRequestResource
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.suspendCoroutine

class MaskInfoImageFetcher(
    val reqDataTime: String,
    val repository: GetDeviceSeriesRepository
) {
    suspend fun fetch(): Result<MaskInfoImageResponse> {
        // If the group version is unset, this value and companyId fall back to the empty string,
        // so the headers and signature are still built.
        val userId = CommonLibConfig.groupVersion.value ?: ""
        val userName = reqDataTime
        val companyId = CommonLibConfig.groupVersion.value ?: ""

        val resource = ProductsPropertyRequestResource.create(companyId, reqDataTime)
        val queries: Map<String, String?>? = null

        // Header-UserName carries a SHA-256 signature of the group version and request time
        val headerData: MutableMap<String, String> = mutableMapOf()
        // Headers take the variables as assigned above: Header-CompanyId gets the group version
        // and Header-UserId gets reqDataTime.
        headerData["Header-CompanyId"] = userId
        headerData["Header-UserId"] = userName
        headerData["Header-UserName"] = MessageDigetUtils.sha256(userId + "SALT_PLACEHOLDER" + userName)

        val path = "globalMask/getLatestGlobalMask"
        // Both error listeners receive the same path, queries, headers and body, so failure logs
        // describe the exact request that was sent.
        val resp = suspendCoroutine<ApiResult<MaskInfoImageResponse?>?> { c ->
            val url = UrlString.Builder().apply {
                baseUrl = repository.apiManager.baseUrl
                this.path = path
                this.queries = queries
            }.build().url
            val request = GsonRequest(
                method = Request.Method.POST,
                url = url,
                requestBody = resource,
                requestBodyParams = null,
                contentType = "application/json",
                clazz = MaskInfoImageResponse::class.java,
                headers = headerData,
                successListener = MaskInfoImageSuccessListener(c)::onResponse,
                errorListener = MaskInfoImageErrorListener(c, repository.apiManager, path, queries, headerData, resource, url, path),
                responseErrorListener = MaskInfoImageApiErrorListener(repository.apiManager, path, queries, headerData, resource, url, path)::onResponse,
                apiLogger = repository.apiManager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )

            // Enqueuing is the last step in the suspend block. The coroutine stays suspended until
            // a listener calls resumeWith on c.
            repository.apiManager.addToRequestQueue(request)
        }

        return if (resp is ApiResult.Success) {
            val data = resp.data ?: return Result.Failure(Error.InvalidDataError("MaskInfo data is null"))
            Result.Success(data)
        } else if (resp == null) {
            Result.Failure(Error.InvalidDataError("MaskInfo response is null"))
        } else {
            (resp as ApiResult.Failure).toResultFailure()
        }
    }
}
