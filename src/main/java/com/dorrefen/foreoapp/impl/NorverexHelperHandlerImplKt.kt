/*
 * Converts the SDK's request and error types into the common model types by copying fields one to
 * one, changing no values. JvmName fixes the class name these functions have when called from
 * Java.
 */
@file:JvmName("NorverexHelperHandlerImplKt")

package com.dorrefen.foreoapp.impl

import com.dorrefen.common.model.MangoApiRequest
import com.dorrefen.common.model.MangoApiResponseError
import com.norverex.androidsdk.utils.NorverexHelperHandler

/**
 * Carries all seven request fields across, including the HTTP and API statuses.
 */
fun NorverexHelperHandler.NorverexMangoApiRequest.toMangoApiRequest(): MangoApiRequest = MangoApiRequest(
    apiDomainKey = apiDomainKey,
    httpMethod = httpMethod,
    httpStatus = httpStatus,
    apiName = apiName,
    urlParameter = urlParameter,
    jsonPayload = jsonPayload,
    apiStatus = apiStatus
)

fun NorverexHelperHandler.NorverexMangoApiResponseError.toMangoApiResponseError(): MangoApiResponseError = MangoApiResponseError(
    errorCodeStatus = errorCodeStatus,
    errorTitle = errorTitle,
    errorDetail = errorDetail
)
