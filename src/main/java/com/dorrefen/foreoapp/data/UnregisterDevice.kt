/*
 * Sends the unregister request for a device: a PATCH whose body carries activationStatus 1 and a
 * device string, sent to the user's product registration path, after which the call suspends until
 * Volley answers. The path uses the MAC address and serial number for most devices, and the serial
 * number alone for the Peach variants. UnregisterDeviceSuccessListener and
 * UnregisterDeviceErrorListener share the continuation, and whichever is called resumes it.
 * UnregisterDeviceApiErrorLogListener only passes error details to the manager. The ApiResult is
 * mapped to Result of Device.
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

class UnregisterDevice(
    private val repository: DefaultDevicesRepository,
    private val device: Device
) {
    /**
     * Both mac and serial number must be non-null, even for Peach devices whose path leaves out
     * the MAC. Otherwise an UnauthorizedError failure is returned and no request is made.
     */
    suspend operator fun invoke(): Result<Device> {

        val uuid = ApiManager.getDorrefenUser()
        val mac = device.mac
        val sn = device.serialNumber

        if (mac == null || sn == null) {
            return Result.Failure(
                Error.UnauthorizedError("Invalid arguments: $mac, $sn")
            )
        }

        val headers: MutableMap<String, String> = mutableMapOf(DefaultDevicesRepository.CONTENT_TYPE_HEADER_PAIR)
        // Only the exact names "UFO 2" and "UFO mini 2" map to a device string; for example, "UFO
        // mini 2" becomes "ufo_mini_2". Any other name, including a different letter case, gives
        // null.
        val deviceName = when (device.name) {
            "UFO 2" -> "ufo_2"
            "UFO mini 2" -> "ufo_mini_2"
            else -> null
        }
        val deviceRegistrationInfoResource = DeviceRegistrationInfoResource.create(
            deviceString = deviceName, activationStatus = 1
        )

        val deviceResult: ApiResult<out DeviceDataResource?>
        // Peach devices have no Bluetooth, so they are addressed by serial number only
        val path = if (!device.isPeach2() && !device.isPeach2Go() && !device.isPeach2ProMAX()) {
            DefaultDevicesRepository.getRegisterDevicePath(uuid, mac, sn)
        } else {
            DefaultDevicesRepository.getRegisterNonBluetoothDevicePath(uuid, sn)
        }
        val manager = repository.api3d2Manager
        // The continuation type is inferred from deviceResult, which is why these listeners take
        // ApiResult<out DeviceDataResource?>. The call stays suspended until a listener resumes
        // it.
        deviceResult = suspendCoroutine { continuation ->

            val u = UrlString.Builder().apply {
                baseUrl = manager.baseUrl
                this.path = path
                queries = null
            }.build()
            val url = u.url

            val successListener = UnregisterDeviceSuccessListener(continuation = continuation)
            val errorListener = UnregisterDeviceErrorListener(
                continuation = continuation,
                manager = manager,
                path = path,
                queries = null,
                headers = headers,
                patchBody = deviceRegistrationInfoResource,
                url = url,
                logOriginPath = "users/{uuid}/product_registration/{mac}/{sn}"
            )
            val errorLogListener = UnregisterDeviceApiErrorLogListener(
                manager = manager,
                path = path,
                queries = null,
                headers = headers,
                patchBody = deviceRegistrationInfoResource,
                url = url,
                logOriginPath = "users/{uuid}/product_registration/{mac}/{sn}"
            )

            val request = GsonRequest(
                Request.Method.PATCH,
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
                // A success with a null body, or one that toDevice turns into null, becomes
                // InvalidDataError rather than Success.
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
