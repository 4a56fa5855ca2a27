/*
 * Completes a suspended call by resuming its continuation with the ApiResult that Volley delivers
 * on success; because a continuation resumes only once, each instance serves one request.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DeviceDataResource

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegisterNonBluetoothDeviceResponseListener<T>(
    private val continuation: Continuation<ApiResult<DeviceDataResource>>) :
    Response.Listener<ApiResult<DeviceDataResource>> {

    override fun onResponse(result: ApiResult<DeviceDataResource>) {
        continuation.resume(result)
    }
}
