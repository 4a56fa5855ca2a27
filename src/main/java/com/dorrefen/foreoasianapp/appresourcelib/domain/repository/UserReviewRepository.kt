/*
 * Declares a suspend submit of a UserReViewBody whose success payload is untyped.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result

interface UserReviewRepository {

    suspend fun submit(body: UserReViewBody): Result<Any?>
}
