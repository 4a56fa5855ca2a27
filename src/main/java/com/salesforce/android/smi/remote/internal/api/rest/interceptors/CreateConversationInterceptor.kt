/*
 * Recovers from a 403 on a POST to an attachment, file or message endpoint by creating the
 * conversation named in the URL and then sending the original request once more. The conversation
 * id comes from the path segment after "conversation", and RestService's session context for it is
 * sent with the creation call. If creation does not succeed, a synthetic 400 response built from
 * that result is returned instead of a retry. Any other status passes through unchanged.
 */
package com.salesforce.android.smi.remote.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.remote.internal.api.AbstractInterceptor
import com.salesforce.android.smi.remote.internal.api.rest.RestService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.logging.Level
import java.util.logging.Logger

/**
 * An interceptor which will automatically create a conversation if any of the provided endpoints return a status code of 403.
 */
internal class CreateConversationInterceptor(private val restService: RestService) : AbstractInterceptor() {

    private val logger = Logger.getLogger(TAG)


    companion object {
        private val TAG: String = CreateConversationInterceptor::class.java.name

        /**
         * @return an [CreateConversationInterceptor]
         */
        fun create(restService: RestService) =
            CreateConversationInterceptor(restService)

    }

    /**
     * Returns the segment right after the first "conversation" segment, so
     * /v1/conversation/abc/message gives "abc". It is null if there is no such segment or it comes
     * last.
     */
    private fun Request.conversationIdSegment(): String? {
        val urlPathSegments = url.pathSegments

        val conversationIndex = urlPathSegments.indexOf("conversation")

        return if (conversationIndex >= 0) {
            urlPathSegments.getOrNull(conversationIndex + 1)
        } else {
            null
        }
    }


    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()

        val response = chain.proceed(originalRequest)

        val statusCode = response.code

        if (statusCode == 403) {

            // Close the old response
            response.close()
            // Log
            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: $statusCode")

            // If the id is missing or is not a UUID, no conversation is created and the request is
            // simply sent again.
            val conversationId = response.request.conversationIdSegment()

            val conversationUuid =
                UUIDUtils.fromStringOrNull(conversationId)

            if (conversationUuid != null) {
                val sessionContextPayloadList = restService.getSessionContext(conversationUuid)
                // runBlocking is needed because intercept is not a suspend function, so it blocks
                // the OkHttp thread until creation finishes.
                val conversationCreateResponse = runBlocking {
                    restService.createConversation(conversationUuid, sessionContextList = sessionContextPayloadList)
                }
                if (conversationCreateResponse !is Result.Success) {
                    return createSynthetic400Response(conversationCreateResponse, originalRequest)
                }
            }

            // Retry the original request
            return chain.proceed(originalRequest)

        } else {
            return response
        }

    }

    /**
     * Only the final path segment is checked. OkHttp always gives at least one segment, possibly
     * empty, so last() does not throw.
     */
    override fun shouldIntercept(request: Request): Boolean {
        // POST /attachment
        // POST /file
        // POST /message
        return when (request.url.pathSegments.last()) {
            "attachment", "file", "message" -> request.method == "POST"
            else -> false
        }
    }
}
