/*
 * Lets callers register a callback that receives ApiError.HttpError values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.dorrefen.common.ApiError

interface NetErrorListenerRepository {

    fun addNetErrorListener(monitor: (ApiError.HttpError) -> Unit)

}
