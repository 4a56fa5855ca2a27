/*
 * A callback contract for reporting token API failures. It passes one data holder with the request
 * details and one with the error details.
 */
package com.norverex.androidsdk.utils

interface NorverexHelperHandler{

    /**
     * Every field of both holders is a nullable String, so implementations must handle missing
     * values.
     */
    fun handlerNorverexTokenApiErrorRecorder(request: NorverexMangoApiRequest, error: NorverexMangoApiResponseError)

    data class NorverexMangoApiRequest(
        val apiDomainKey : String?,
        val httpMethod: String?,
        val httpStatus: String?,
        val apiName: String?,
        val urlParameter: String?,
        val jsonPayload: String?,
        val apiStatus: String?
    )

    data class NorverexMangoApiResponseError(
        val errorCodeStatus: String?,
        val errorTitle: String?,
        val errorDetail: String?,
    )
}
