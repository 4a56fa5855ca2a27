/*
 * Bridges a Volley error callback into a suspended coroutine. On an error response, it resumes the
 * stored continuation with whatever apiManager.processError returns for that error and the saved
 * request details. A continuation can be resumed only once, so each instance serves one request.
 */
package com.dorrefen.foreoapp.data.content

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PostUsageLogErrorListener(
  private val continuation: Continuation<Any?>,
  private val apiManager: ApiManager,
  private val path: String?,
  private val queries: Map<String, String?>?,
  private val headers: Map<String, String?>?,
  private val postBody: Any?,
  private val url: String?,
  private val logOriginPath: String?
) : Response.ErrorListener {
  override fun onErrorResponse(e: VolleyError) {
    continuation.resume(
      apiManager.processError(
        1,
        e,
        path,
        queries,
        headers,
        postBody,
        url,
        logOriginPath
      )
    )
  }
}
