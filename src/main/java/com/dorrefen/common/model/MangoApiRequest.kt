/*
 * Holds one API call's domain key, method, statuses, name, URL parameter and JSON payload; every
 * field is nullable.
 */
package com.dorrefen.common.model

data class MangoApiRequest(
    val apiDomainKey: String?,
    val httpMethod: String?,
    val httpStatus: String?,
    val apiName: String?,
    val urlParameter: String?,
    val jsonPayload: String?,
    val apiStatus: String?
)
