/*
 * Registers a device that is known only by its serial number. It sends a POST to the current
 * user's non-Bluetooth registration path, with the purchase source, date and Base64 evidence as
 * the body, and suspends until Volley answers. The success and error listeners share the
 * coroutine's continuation, and whichever of them is called resumes it with an ApiResult. The
 * error-log listener gets the same request context but no continuation, so it never ends the wait.
 * The ApiResult is then mapped to the app's Result of Device.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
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

class RegisterNonBluetoothDevice(
    private val repository: DefaultDevicesRepository,
    private val device: Device,
    private val purchaseSource: String?,
    private val purchaseDate: Long?,
    private val purchaseEvidenceBase64: String?
) {
    /**
     * Returns a failure without any network call when the serial number is missing. Otherwise the
     * result depends on the server's reply, and a success whose body is null or does not convert
     * to a Device becomes InvalidDataError.
     */
    suspend operator fun invoke(): Result<Device> {

        val usrService = ApiManager.getDorrefenUser()
        val serialNumber = device.serialNumber

        if (serialNumber == null) {
            return Result.Failure(
                Error.InvalidDataError("Invalid arguments: $serialNumber")
            )
        }

        val headers: MutableMap<String, String> = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)
        val deviceRegistrationInfoResource = DeviceRegistrationInfoResource.create(
            purchaseSource = purchaseSource,
            purchaseDate = purchaseDate,
            purchaseEvidence = purchaseEvidenceBase64
        )
        val deviceResult: ApiResult<out DeviceDataResource?>
        val manager = repository.api3d2Manager
        val path = DefaultDevicesRepository.getRegisterNonBluetoothDevicePath(usrService, serialNumber)

        // suspendCoroutine is not cancellable and waits until the continuation is resumed, so a
        // listener must resume it exactly once. A second resume throws IllegalStateException.
        deviceResult = suspendCoroutine<ApiResult<DeviceDataResource>> { continuation ->

            val u = UrlString.Builder().apply {
                baseUrl = manager.baseUrl
                this.path = path
                queries = null
            }.build()
            val url = u.url

            val successListener = RegisterNonBluetoothDeviceResponseListener<DeviceDataResource>(continuation = continuation)
            // path holds the filled-in user id and serial number, while logOriginPath keeps the
            // template form with placeholders.
            val errorListener = RegisterNonBluetoothDeviceErrorListener(
                continuation = continuation,
                manager = manager,
                path = path,
                queries = null,
                headers = headers,
                postBody = deviceRegistrationInfoResource,
                url = url,
                logOriginPath = "users/{uuid}/product_registration/{sn}"
            )
            val errorLogListener = RegisterNonBluetoothDeviceApiErrorLogListener(
                manager = manager,
                path = path,
                queries = null,
                headers = headers,
                postBody = deviceRegistrationInfoResource,
                url = url,
                logOriginPath = "users/{uuid}/product_registration/{sn}"
            )

            val request = GsonRequest(
                Request.Method.POST,
                url,
                deviceRegistrationInfoResource,
                null,
                "application/json",
                DeviceDataResource::class.java,
                headers,
                successListener,
                errorListener,
                errorLogListener,
                apiLogger = manager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )

            manager.addToRequestQueue(request)
        }

        return when (deviceResult) {
            is ApiResult.Success -> {
                val deviceResource = deviceResult.data
                // This local shadows the device property. When the resource is null, toDevice is
                // not called, the value is null and the failure branch is taken.
                val device = deviceResource?.toDevice()
                if (device != null) {
                    Result.Success(device)
                } else {
                    Result.Failure(Error.InvalidDataError("Device data is null."))
                }
            }
            is ApiResult.Failure -> deviceResult.toResultFailure()
        }
    }
}
