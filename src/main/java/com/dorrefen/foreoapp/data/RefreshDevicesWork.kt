/*
 * Fetches the signed-in user's registered devices from the API, pushes them into
 * DefaultDevicesRepository and returns a Result that says whether the refresh worked.
 * RefreshDevicesWork is called as a function: it reads the user id from ApiManager, bridges a
 * callback-based Volley GsonRequest into the coroutine with suspendCoroutine, then maps the
 * ApiResult. On success the list is cached as JSON in preferences and then handed to the
 * repository. On any failure the repository is told to fall back to its cached list.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceList
import com.dorrefen.common.model.DeviceListSource
import com.dorrefen.common.resources.DevicesResource
import com.dorrefen.common.resources.toDevices
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError

import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume

import unnamed.PreferencesUtil

class RefreshDevicesWork(
    private val repository: DefaultDevicesRepository
) {
    /**
     * Must run inside a coroutine, and it stays suspended until Volley calls one of the two
     * listeners that resume the continuation.
     */
    suspend operator fun invoke(): com.dorrefen.common.Result<Unit> {
        val uuid = ApiManager.getDorrefenUser()

        // Without a user id no request is sent: the repository's observed lists are reset so
        // screens show no devices, and an UnauthorizedError is returned.
        if (uuid.isNullOrBlank()) {
            repository.usersDevices.value = emptyList()
            repository.devicesList.value =
                DeviceList(DeviceListSource.Net)
            return com.dorrefen.common.Result.Failure(Error.UnauthorizedError("User uuid is null."))
        }

        val headers = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)
        val manager = repository.api3d2Manager
        val path = DefaultDevicesRepository.getDevicesPath(uuid)
        val logOriginPath = "users/{uuid}/product_registration"

        // GET request whose callbacks resume the coroutine with the API result
        val apiResult = suspendCoroutine<ApiResult<DevicesResource>> { continuation ->
            val builder = UrlString.Builder()
            builder.baseUrl = manager.baseUrl
            builder.path = path
            builder.queries = null
            val url = builder.build().url
            // The first argument 0 is Volley's GET method code, and the same 0 goes to
            // processError and recordApiErrorLog so the logs name the method. Only the success and
            // error listeners resume the continuation; the DupalApiError listener only records a
            // log. Volley must therefore deliver exactly one of the first two, because a second
            // resume would throw.
            manager.addToRequestQueue(
                GsonRequest(
                    0, url, null, null, null,
                    DevicesResource::class.java, headers,
                    Response.Listener<ApiResult<DevicesResource>> { response ->
                        continuation.resume(response)
                    },
                    Response.ErrorListener { error ->
                        continuation.resume(
                            manager.processError(0, error, path, null, headers, null, url, logOriginPath)
                        )
                    },
                    Response.Listener<DupalApiError> { apiError ->
                        manager.recordApiErrorLog(
                            0, null, null, path, null, headers, null, apiError, url, logOriginPath
                        )
                    },
                    apiLogger = manager.apiLogger,
                    timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }

        return when (val result = apiResult) {
            is ApiResult.Success -> {
                // A null payload, or a null from toDevices, falls to the run branch, which is
                // handled like a failed request and uses the cache. The cache key appends the uuid
                // from userRepository, so uuid "abc" gives USER_LIST_JSON_STRINGabc, and with no
                // user the key ends in null.
                result.data?.toDevices()?.let { deviceList: List<Device> ->
                    val userId = repository.userRepository.getUser()?.uuid
                    PreferencesUtil.saveValue(
                        "USER_LIST_JSON_STRING$userId",
                        GsonUtil.toJsonString(deviceList) ?: ""
                    )
                    repository.setUserDeviceList(deviceList)

                    com.dorrefen.common.Result.Success(Unit)
                } ?: run {
                    repository.getDeviceListFailedUseCache()

                    com.dorrefen.common.Result.Failure(Error.InvalidDataError("Invalid devices data."))
                }
            }
            is ApiResult.Failure -> {
                // The repository switches to its cached list first, then toResultFailure carries
                // the API failure over into the common Result type.
                repository.getDeviceListFailedUseCache()

                result.toResultFailure()
            }
        }
    }
}
