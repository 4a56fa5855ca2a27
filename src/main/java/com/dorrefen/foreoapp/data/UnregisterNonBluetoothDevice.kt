/*
 * Unregisters a non-Bluetooth device by sending a PATCH to the user's product registration path,
 * with a body built from DeviceRegistrationInfoResource.create(null, 1). It waits for Volley
 * inside suspendCoroutine. Three listeners share the path, headers and body: the result listener
 * resumes with the server's ApiResult, the error listener resumes with processError's result, and
 * the Dupal error listener only logs. The ApiResult is then mapped to Result<Device>.
 */
package com.dorrefen.foreoapp.data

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
import kotlin.coroutines.suspendCoroutine

internal suspend fun DefaultDevicesRepository.unregisterNonBluetoothDevice(
    device: Device
): Result<Device> {
    val dorrefenUser = ApiManager.dorrefenUser
    val serialNumber = device.serialNumber
    // Only the serial number is checked, so in this branch the message always reads "Invalid
    // arguments: null".
    if (serialNumber == null) {
        return Result.Failure(
            Error.InvalidDataError("Invalid arguments: $serialNumber")
        )
    }

    // The same mutable header map goes into the request and into both error listeners, so the logs
    // record the headers that were sent.
    val headers = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)
    val patchBody: String = DeviceRegistrationInfoResource.create(null, 1)

    val manager = api3d2Manager
    // This path helper is the same one updateDeviceRegistrationInfo uses for Peach 2 models, so
    // the two operations differ only in the body sent.
    val unregisterDevicePath = DefaultDevicesRepository.getRegisterNonBluetoothDevicePath(dorrefenUser, serialNumber)
    // The lambda only queues the request and returns. The function stays suspended until a
    // listener calls resume on cont.
    val response: ApiResult<DeviceDataResource> = suspendCoroutine { cont ->
        val url = UrlString.Builder().apply {
            baseUrl = manager.baseUrl
            path = unregisterDevicePath
            queries = null
        }.build().url

        // Send a request to server on the API server.
        val listener: Response.Listener<ApiResult<DeviceDataResource>> = NonBluetoothResultListener(cont)
        val errorListener = NonBluetoothErrorListener(
            cont,
            manager,
            unregisterDevicePath,
            null,
            headers,
            patchBody,
            url,
            "users/{uuid}/product_registration/{sn}"
        )
        // This listener never resumes cont, so a Dupal error by itself does not end the wait.
        val dupalErrorListener = NonBluetoothDupalErrorListener(
            manager,
            unregisterDevicePath,
            null,
            headers,
            patchBody,
            url,
            "users/{uuid}/product_registration/{sn}"
        )

        // Queuing hands control to Volley. The request is a PATCH with a JSON body, and the reply
        // is parsed as DeviceDataResource.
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
            // A success with null data, or with data whose toDevice gives null, becomes an
            // InvalidDataError failure.
            resource ?: Result.Failure(Error.InvalidDataError("Device data is null."))
        }
        is ApiResult.Failure -> {
            // An API failure is converted by toResultFailure instead of being thrown.
            response.toResultFailure()
        }
    }
}
