/*
 * Resumes the suspended caller with the ApiResult the request delivers, unchanged and unchecked. A
 * second call would throw, since a continuation can resume only once.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DeviceDataResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnregisterDeviceSuccessListener(private val continuation: Continuation<ApiResult<out DeviceDataResource?>>) : Response.Listener<ApiResult<DeviceDataResource>> {
    override fun onResponse(result: ApiResult<DeviceDataResource>) {
        continuation.resume(result)
    }
}
