/*
 * Bridges Volley's success callback to a suspend caller by resuming the given continuation with
 * the ApiResult it receives.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DeviceDataResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NonBluetoothResultListener constructor(
    private val continuation: Continuation<ApiResult<DeviceDataResource>>
): Response.Listener<ApiResult<DeviceDataResource>> {
    override fun onResponse(response: ApiResult<DeviceDataResource>) {
        // This shares cont with the error listener; whichever fires first ends the wait.
        continuation.resume(response)
    }
}
