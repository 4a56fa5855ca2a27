/*
 * Updates the purchase details (source, date and evidence image) of a device registered without
 * Bluetooth, through a PATCH to the user's product registration endpoint. The extension on
 * DefaultDevicesRepository uses that repository's api3d2Manager, path helper and content-type
 * header. It rejects a device with no serial number before sending, and otherwise suspends until
 * Volley's success or error listener resumes it. The returned device is rebuilt from the response
 * body, not taken from the argument.
 */
package com.dorrefen.foreoapp.data

import com.google.gson.Gson
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.resources.DeviceDataResource
import com.dorrefen.common.resources.DeviceRegistrationInfoResource
import com.dorrefen.common.resources.toDevice
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * There is no withContext here, so the code before the request runs on the caller's dispatcher.
 */
internal suspend fun DefaultDevicesRepository.updateNonBluetoothDeviceRegistrationInfo(
    device: Device,
    purchaseSource: String?,
    purchaseDate: Long?,
    purchaseEvidenceBase64: String?
): Result<Device> {
    // The current user's id comes from ApiManager and becomes part of the request path.
    val uuid = ApiManager.getDorrefenUser()
    val serialNumber = device.serialNumber
    // The check is needed because the serial number fills the path, and a null serial fails before
    // any network call is made.
    if (serialNumber == null) {
        // Because the value is always null here, the message reads "Invalid arguments: null".
        return Result.Failure(Error.InvalidDataError("Invalid arguments: $serialNumber"))
    }
    // The header map starts with the repository's content-type pair and is shared with the request
    // and both logging calls.
    val headerMap = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)
    // The body is built as a String, with the first two fields passed as null and only the three
    // purchase values given.
    val dataResource: String = DeviceRegistrationInfoResource.create(
        null,
        null,
        purchaseSource,
        purchaseDate,
        purchaseEvidenceBase64
    )
    val manager = api3d2Manager
    // The path holds the real uuid and serial number.
    val path = DefaultDevicesRepository.getRegisterNonBluetoothDevicePath(uuid, serialNumber)
    // The template is passed to the logs as the origin path, so logged entries use placeholders
    // instead of per-user values.
    val logOriginPath = "users/{uuid}/product_registration/{sn}"
    // Only the success and error listeners resume the coroutine, and the DupalApiError listener
    // only records the error.
    val apiResult: ApiResult<DeviceDataResource> = suspendCoroutine { continuation ->
        val builder = UrlString.Builder()
        builder.baseUrl = manager.baseUrl
        builder.path = path
        builder.queries = null
        val url = builder.build().url
        manager.addToRequestQueue(
            GsonRequest(
                Request.Method.PATCH,
                url,
                dataResource,
                null,
                "application/json",
                DeviceDataResource::class.java,
                headerMap,
                Response.Listener<ApiResult<DeviceDataResource>> { response ->
                    continuation.resume(response)
                },
                Response.ErrorListener { error ->
                    continuation.resume(
                        manager.processError(
                            Request.Method.PATCH,
                            error!!,
                            path,
                            null,
                            headerMap,
                            dataResource,
                            url,
                            logOriginPath
                        )
                    )
                },
                // Logs API errors reported in the response body
                Response.Listener<DupalApiError> { apiError ->
                    manager.recordApiErrorLog(
                        Request.Method.PATCH,
                        null,
                        null,
                        path,
                        null,
                        headerMap,
                        dataResource,
                        apiError,
                        url,
                        logOriginPath
                    )
                },
                Gson(),
                manager.apiLogger,
                RequestConstants.DEFAULT_TIME_OUT_MS
            )
        )
    }
    return when (apiResult) {
        is ApiResult.Success -> {
            // The result is null when the body has no data or when toDevice returns null.
            val device = apiResult.data?.toDevice()
            if (device != null) {
                Result.Success(data = device)
            } else {
                // A successful HTTP reply with no usable device data is still reported as a
                // failure.
                Result.Failure(Error.InvalidDataError("Device data is null."))
            }
        }
        is ApiResult.Failure -> apiResult.toResultFailure()
    }
}
