/*
 * Registers one device for the current user with a POST request and returns the Device the server
 * sends back. RegisterDeviceWork checks the device's mac and serial number, builds a
 * DeviceRegistrationInfoResource body and picks a path by device model. It then suspends on a
 * Volley GsonRequest whose three listeners are the classes below. RegisterDeviceResponseListener
 * and RegisterDeviceErrorListener each resume the same continuation, the first with the parsed
 * result and the second with the error as processed by ApiManager, while
 * RegisterDeviceApiErrorListener only writes an error log. The final ApiResult is mapped to a
 * common Result holding the device.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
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

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume

class RegisterDeviceWork(
    private val device: Device,
    private val purchaseSource: String?,
    private val purchaseDate: Long?,
    private val purchaseEvidenceBase64: String?,
    private val devicesname: String?,
    private val firmware: String?,
    private val repository: DefaultDevicesRepository
) {
    suspend operator fun invoke(): com.dorrefen.common.Result<Device> {
        val uuid = ApiManager.getDorrefenUser()
        val mac = device.mac
        val serialNumber = device.serialNumber

        // The mac goes into the body and the serial number into the path, so a missing one fails
        // at once, before any request is sent.
        if (mac == null || serialNumber == null) {
            return com.dorrefen.common.Result.Failure(Error.UnauthorizedError("Invalid arguments: $mac, $serialNumber"))
        }

        val headers = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)

        // Only the two exact names shown get a product key; any other name, including one that
        // differs only in case, sends null.
        val productKey: String? = when (device.name) {
            "UFO 2" -> "ufo_2"
            "UFO mini 2" -> "ufo_mini_2"
            else -> null
        }
        // A null or blank purchase evidence string is sent as null rather than as an empty field.
        val deviceRegistrationInfoResource =
            DeviceRegistrationInfoResource.create(
                productKey,
                purchaseSource = purchaseSource,
                purchaseDate = purchaseDate,
                purchaseEvidence = if (purchaseEvidenceBase64.isNullOrBlank()) null else purchaseEvidenceBase64,
                devicesname = devicesname,
                firmware = firmware,
                mac = mac
            )

        // Peach 2 models are registered by serial number only
        val path = when {
            // For example, a Peach 2 Go gets the path built from uuid and serial number only,
            // while any other model uses uuid, mac and serial number.
            device.isPeach2() || device.isPeach2Go() || device.isPeach2ProMAX()
            -> {
                DefaultDevicesRepository.getRegisterNonBluetoothDevicePath(uuid, serialNumber)
            }
            else -> {
                DefaultDevicesRepository.getRegisterDevicePath(uuid, mac, serialNumber)
            }
        }
        val manager = repository.api3d2Manager
        val logOriginPath = "users/{uuid}/product_registration/{mac}/{sn}"

        val result = suspendCoroutine<ApiResult<DeviceDataResource>> { continuation ->
            val builder = UrlString.Builder()
            builder.baseUrl = manager.baseUrl
            builder.path = path
            builder.queries = null
            val url = builder.build().url
            // Method code 1 is Volley's POST, and the registration resource is the request body,
            // sent as application/json. The same path, headers, body, url and log path go to both
            // error listeners, so their logs describe this exact request.
            manager.addToRequestQueue(
                GsonRequest(
                    1, url, deviceRegistrationInfoResource, null, "application/json",
                    DeviceDataResource::class.java, headers,
                    RegisterDeviceResponseListener<DeviceDataResource>(continuation),
                    RegisterDeviceErrorListener(
                        continuation, manager, path, null, headers,
                        deviceRegistrationInfoResource, url, logOriginPath
                    ),
                    RegisterDeviceApiErrorListener<DupalApiError>(
                        manager, path, null, headers,
                        deviceRegistrationInfoResource, url, logOriginPath
                    ),
                    apiLogger = manager.apiLogger,
                    timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }
        // A success whose data is null, or whose toDevice conversion gives null, is reported as
        // InvalidDataError instead of success.
        return when (result) {
            is ApiResult.Success -> result.data?.toDevice()?.let {
                com.dorrefen.common.Result.Success(
                    it
                )
            } ?: com.dorrefen.common.Result.Failure(
                Error.InvalidDataError("Device data is null.")
            )
            is ApiResult.Failure -> result.toResultFailure()
        }
    }
}

/**
 * Resumes the suspended registration with the result Volley parsed. An instance serves one request
 * only, since a second resume of the same continuation throws.
 */
class RegisterDeviceResponseListener<T>(
    private val continuation: Continuation<ApiResult<DeviceDataResource>>) :
    Response.Listener<ApiResult<DeviceDataResource>> {

    override fun onResponse(result: ApiResult<DeviceDataResource>) {
        continuation.resume(result)
    }
}

class RegisterDeviceErrorListener(
    private val continuation: Continuation<ApiResult<DeviceDataResource>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String) :
    Response.ErrorListener {

    /**
     * Turns the Volley failure into an ApiResult through processError and resumes with it, so the
     * caller receives network errors as a Failure value rather than a thrown exception.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                1,
                e,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath))
    }
}

class RegisterDeviceApiErrorListener<T>(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String) :
    Response.Listener<DupalApiError> {

    /**
     * Only records the API error. It never resumes the continuation, so the suspended call still
     * completes only through the success or error listener.
     */
    override fun onResponse(e: DupalApiError) {
        manager.recordApiErrorLog(1, null, null, path, queries, headers, postBody, e, url, logOriginPath)
    }
}
