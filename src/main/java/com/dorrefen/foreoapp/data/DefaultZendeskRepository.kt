package com.dorrefen.foreoapp.data

import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.ZendeskRepository
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

/**
 * Reads the user's support cases from the help-desk API that [apiManager] points at. Each answer
 * is handed on as the parsed JSON object; the view models read it into their own beans.
 */
class DefaultZendeskRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    @Named("ApiZendesk") private val apiManager: ApiManager
) : ZendeskRepository {

    /** The help-desk users that have the mail address: {"users":[{"id",…}]}. */
    override suspend fun requestCheckHasUserCasesData(email: String): Result<Any?> =
        get("users/search.json", mapOf("query" to email))

    /** The tickets that the help-desk user asked: {"tickets":[…]}. */
    override suspend fun requestUserCasesData(userId: String): Result<Any?> =
        get("users/$userId/tickets/requested.json")

    /** The comments of the ticket: {"comments":[…]}. */
    override suspend fun requestWaiterReplyData(tickerId: Long): Result<Any?> =
        get("tickets/$tickerId/comments.json")

    private suspend fun get(path: String, queries: Map<String, String?>? = null): Result<Any?> =
        withContext(dispatchers.io) {
            when (val result = apiManager.getSingle<Any>(path = path, queries = queries)) {
                is ApiResult.Success -> Result.Success(result.data)
                is ApiResult.Failure -> result.toResultFailure()
            }
        }
}
