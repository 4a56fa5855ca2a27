/*
 * Fetches one device record, keyed by MAC address and serial number, from the api3d2Manager
 * backend and turns it into a Result<Device>. It builds auth headers and a URL, then suspends on a
 * Volley GsonRequest until the success or error callback resumes the coroutine with an ApiResult.
 * A third callback and a delayed task write the cached error or the successful body to the API
 * error log. Missing or unconvertible data becomes InvalidDataError, and some device states
 * trigger checkUpdatedDelayTasks.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.resources.DeviceDataResource
import com.dorrefen.common.resources.toDevice
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun DefaultDevicesRepository.fetchDeviceInfo(
    macAddress: String,
    serialNumber: String,
): Result<Device> {
    // The same mutable map goes to the request and to every log call, so the logged headers,
    // including the getAuthToken value, are the ones sent.
    val headers = mutableMapOf(
        DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR,
        "Authorization" to getAuthToken(),
    )
    // The path is computed once and reused for the URL and all three log calls, so the log entries
    // name the exact path requested.
    val path = DefaultDevicesRepository.getDeviceInfoPath(macAddress, serialNumber)
    val url = UrlString.Builder().apply {
        baseUrl = api3d2Manager.baseUrl
        this.path = path
        queries = null
    }.build().url
    // suspendCoroutine parks the caller until a callback calls resume, and a continuation may be
    // resumed only once, so only the success and error callbacks resume it.
    val response = suspendCoroutine<ApiResult<DeviceDataResource>> { continuation ->
        api3d2Manager.addToRequestQueue(
            GsonRequest(
                Request.Method.GET,
                url,
                null,
                null,
                null,
                DeviceDataResource::class.java,
                headers,
                { response: ApiResult<DeviceDataResource> ->
                    // Queue a log entry carrying the successful response body
                    api3d2Manager.setDelayTask {
                        // The whole response is serialized with GsonUtil and passed as the third
                        // DupalApiError argument, alongside the path, URL and a fixed endpoint
                        // template string.
                        api3d2Manager.recordApiErrorLog(
                            Request.Method.GET,
                            null,
                            null,
                            path,
                            null,
                            headers,
                            null,
                            DupalApiError(null, null, GsonUtil.toJsonString(response)),
                            url,
                            "device/{mac}?cache={timestamp}",
                        )
                    }
                    continuation.resume(response)
                },
                { error: VolleyError ->
                    continuation.resume(
                        api3d2Manager.processError(
                            Request.Method.GET,
                            error,
                            path,
                            null,
                            headers,
                            null,
                            url,
                            "device/{mac}?cache={timestamp}",
                        ),
                    )
                },
                { cachedApiError: DupalApiError ->
                    api3d2Manager.recordApiErrorLog(
                        Request.Method.GET,
                        null,
                        null,
                        path,
                        null,
                        headers,
                        null,
                        cachedApiError,
                        url,
                        "device/{mac}?cache={timestamp}",
                    )
                },
                apiLogger = api3d2Manager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS,
            ),
        )
    }
    // The result is unwrapped in three steps: an ApiResult.Failure becomes a Result failure
    // through toResultFailure, a Success without data becomes InvalidDataError, and a Success with
    // data must still convert through toDevice.
    return when (response) {
        is ApiResult.Success -> {
            val resource = response.data

            if (resource != null) {
                // The return inside the elvis leaves fetchDeviceInfo itself, so when toDevice()
                // yields null the caller gets a failure and the Success is never built.
                Result.Success(
                    data = resource.toDevice() ?: return Result.Failure(
                        error = Error.InvalidDataError("Device data is null."),
                    ),
                ).also {
                    // checkUpdatedDelayTasks runs unless the device is registrable and
                    // unregistered: canRegister 0 calls it, canRegister 1 with isRegistered false
                    // skips it, and canRegister 1 with isRegistered true calls it.
                    if (it.data.canRegister != 1 || it.data.isRegistered) {
                        api3d2Manager.checkUpdatedDelayTasks()
                    }
                }
            } else {
                Result.Failure(Error.InvalidDataError("Device data is null."))
            }
        }
        is ApiResult.Failure -> response.toResultFailure()
    }
}
