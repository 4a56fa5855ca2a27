/*
 * Passes Volley's parsed treatment-media `ApiResult` directly to the coroutine waiting in
 * `getTreatmentMedia`.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.luna3.MediaContent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TreatmentMediaResponseListener(
    private val continuation: Continuation<ApiResult<List<MediaContent>>>
) : Response.Listener<ApiResult<List<MediaContent>>> {
    override fun onResponse(response: ApiResult<List<MediaContent>>) {
        // The result is forwarded as is; null data is rejected later in the repository.
        continuation.resume(response)
    }
}
