/*
 * Passes Volley's parsed treatments `ApiResult` directly to the coroutine waiting in
 * `getTreatment`.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TreatmentListResponseListener(
    private val continuation: Continuation<ApiResult<List<UfoTreatmentsItem>>>
) : Response.Listener<ApiResult<List<UfoTreatmentsItem>>> {
    override fun onResponse(response: ApiResult<List<UfoTreatmentsItem>>) {
        // The result is forwarded unchanged; the repository performs the null-data check.
        continuation.resume(response)
    }
}
