/*
 * Sends a PATCH with a device's product key, purchase details, firmware and MAC to its
 * registration path, and returns the updated device. After checking the user id, MAC and serial
 * number, it builds the JSON body. It picks the serial-only path when isPeach2, isPeach2Go or
 * isPeach2ProMAX is true, and the MAC-and-serial path otherwise. It then waits inside
 * suspendCoroutine on inline listeners that do what the NonBluetooth listener classes do. The
 * result and error listeners each resume the coroutine, while the Dupal error listener only logs.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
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

internal suspend fun DefaultDevicesRepository.updateDeviceRegistrationInfo(
    device: Device,
    purchaseSource: String?,
    purchaseDate: Long?,
    purchaseEvidenceBase64: String?
): Result<Device> {
    val dorrefenUser = ApiManager.dorrefenUser
    val macAddress = device.mac
    val serialNumber = device.serialNumber
    val firmwareVersion = device.firmware
    // Any one null rejects the call. For example, a device with mac null gives "Invalid arguments:
    // <user>,null, <sn>". A null firmware is allowed and passed on.
    if (dorrefenUser == null || macAddress == null || serialNumber == null) {
        return Result.Failure(
            Error.UnauthorizedError("Invalid arguments: $dorrefenUser,$macAddress, $serialNumber")
        )
    }
    val headers = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)
    // Only these exact names map to a product key. Any other name, including one that differs only
    // in case, passes null to create.
    val productKey = when (device.name) {
        "UFO 2" -> "ufo_2"
        "UFO mini 2" -> "ufo_mini_2"
        else -> null
    }
    // The purchase fields may each be null. The second argument is null here, whereas the
    // unregister call passes null then 1.
    val patchBody: String =
        DeviceRegistrationInfoResource.create(
            productKey,
            null,
            purchaseSource,
            purchaseDate,
            purchaseEvidenceBase64,
            firmware = firmwareVersion,
            mac = macAddress,
        )
    // These three models use the serial-only path. Their MAC is still required above and is sent
    // only in the body.
    val registerDevicePath = if (device.isPeach2() || device.isPeach2Go() || device.isPeach2ProMAX()) {
        DefaultDevicesRepository.getRegisterNonBluetoothDevicePath(
            uuid = dorrefenUser,
            serialNumber = serialNumber,
        )
    } else {
        // All other devices use the path that includes both MAC and serial number.
        DefaultDevicesRepository.getRegisterDevicePath(
            uuid = dorrefenUser,
            macAddress = macAddress,
            serialNumber = serialNumber,
        )
    }
    val manager = api3d2Manager
    // The lambda only queues the request. The function stays suspended until the result or error
    // listener calls resume on cont.
    val response: ApiResult<DeviceDataResource> = suspendCoroutine { cont ->
        val url = UrlString.Builder().apply {
            baseUrl = manager.baseUrl
            path = registerDevicePath
            queries = null
        }.build().url

        // Send a request to server on the API server.
        val listener: Response.Listener<ApiResult<DeviceDataResource>> =
            object : Response.Listener<ApiResult<DeviceDataResource>> {
                override fun onResponse(response: ApiResult<DeviceDataResource>) {
                    cont.resume(response)
                }
            }
        // Volley errors become an ApiResult through processError and are resumed. Network failures
        // therefore come back through the when below rather than as exceptions.
        val errorListener: Response.ErrorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                val apiResult = manager.processError(
                    Request.Method.PATCH,
                    error,
                    registerDevicePath,
                    null,
                    headers,
                    patchBody,
                    url,
                    "users/{uuid}/product_registration/{mac}/{sn}"
                )
                // A Continuation can be resumed only once, so only the first callback to reach
                // cont takes effect.
                cont.resume(apiResult as ApiResult<DeviceDataResource>)
            }
        }
        // This listener logs the Dupal error with the same request data but never resumes cont.
        val dupalErrorListener = object : Response.Listener<DupalApiError> {
            override fun onResponse(error: DupalApiError) {
                manager.recordApiErrorLog(
                    Request.Method.PATCH,
                    null,
                    null,
                    registerDevicePath,
                    null,
                    headers,
                    patchBody,
                    error,
                    url,
                    "users/{uuid}/product_registration/{mac}/{sn}"
                )
            }
        }

        // After queuing, control passes to Volley. The reply is parsed as DeviceDataResource with
        // the default timeout.
        manager.addToRequestQueue(
            GsonRequest(
                Request.Method.PATCH,
                url,
                patchBody,
                null,
                "application/json",
                DeviceDataResource::class.java,
                headers,
                listener,
                errorListener,
                dupalErrorListener,
                apiLogger = manager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )
        )
    }
    return when (response) {
        is ApiResult.Success<DeviceDataResource> -> {
            val resource = response.data?.toDevice()?.let { device ->
                Result.Success(device)
            }
            // A success with null data, or data that toDevice maps to null, becomes an
            // InvalidDataError failure.
            resource ?: Result.Failure(Error.InvalidDataError("Device data is null."))
        }
        is ApiResult.Failure -> {
            // toResultFailure converts the API failure into the Result type returned to callers.
            response.toResultFailure()
        }
    }
}
