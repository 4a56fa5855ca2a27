/*
 * Carries an error as strings: HTTP status, error code, title, detail and method name, plus a
 * nullable request body and URL parameters.
 */
package com.dorrefen.common.model

data class StripeErrorResponse(
    val httpStatusCode: String,
    val errorCodeStatus: String,
    val errorTitle: String,
    val errorDetail: String,
    val stripeMethodName: String,
    val requestBody: String?,
    val urlParams: String?
)
