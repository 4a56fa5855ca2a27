/*
 * Declares three suspend lookups for support-case data; each returns an untyped Result<Any?> that
 * callers must cast.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result

interface ZendeskRepository {
    suspend fun requestCheckHasUserCasesData(email: String): Result<Any?>
    suspend fun requestUserCasesData(userId: String): Result<Any?>
    suspend fun requestWaiterReplyData(tickerId: Long): Result<Any?>
}
