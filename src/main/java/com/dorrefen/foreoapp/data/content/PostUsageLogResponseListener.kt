/*
 * Resumes the stored continuation with the ApiResult from a successful Volley response, which
 * completes the suspended call that registered this listener.
 */
package com.dorrefen.foreoapp.data.content

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.PostUsageLogResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PostUsageLogResponseListener(private val continuation: Continuation<Any?>) :
  Response.Listener<ApiResult<PostUsageLogResult>> {
  override fun onResponse(result: ApiResult<PostUsageLogResult>) {
    continuation.resume(result)
  }
}
