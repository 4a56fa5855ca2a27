package com.salesforce.android.smi.remote.internal.api

import com.salesforce.android.smi.common.api.Result
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * An interceptor that acts only on the requests [shouldIntercept] picks; all others pass through.
 */
abstract class AbstractInterceptor : Interceptor {

    abstract fun shouldIntercept(request: Request): Boolean

    abstract fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response =
        if (shouldIntercept(chain.request())) interceptAllowedEndpoints(chain) else chain.proceed(chain.request())

    /**
     * A 400 answer made here, carrying the failed result's message, in place of the server's.
     */
    protected fun createSynthetic400Response(result: Result<*>, request: Request): Response {
        val message = (result as? Result.Error)?.message ?: "Request failed: $result"
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(400)
            .message(message)
            .body(message.toResponseBody("text/plain".toMediaType()))
            .build()
    }
}
