/*
 * Volley error listener that has ApiManager.processError turn a VolleyError into a result, tagged
 * as PATCH with the stored request details, and resumes the waiting coroutine with it.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserProfileSaveErrorListener(
    private val continuation: Continuation<Any?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val result = apiManager.processError(
            Request.Method.PATCH,
            error,
            path,
            queries,
            headers,
            patchBody,
            url,
            logOriginPath
        )
        // A continuation from suspendCoroutine throws IllegalStateException if it is resumed
        // twice, so this must not run after a success listener has resumed the same continuation.
        continuation.resume(result)
    }
}
