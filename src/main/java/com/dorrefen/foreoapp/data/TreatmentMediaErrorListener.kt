/*
 * Converts a failed "treatment-media" request into an `ApiResult` and resumes the coroutine
 * suspended in `getTreatmentMedia`.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TreatmentMediaErrorListener(
    private val continuation: Continuation<ApiResult<List<MediaContent>>>,
    private val url: String,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>
) : Response.ErrorListener {
    /**
     * `processError` derives the failure from the `VolleyError`, URL and queries. A second resume
     * of this continuation would throw, so only Volley's single error callback calls it.
     */
    override fun onErrorResponse(error: VolleyError) {
        continuation.resume(
            manager.processError(error, url, queries)
        )
    }
}
