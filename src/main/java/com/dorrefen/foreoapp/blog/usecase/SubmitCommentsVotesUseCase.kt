/*
 * Submits a vote on a comment through BlogRepository.submitCommentsVotes and passes back the
 * outcome as a Result. A successful Result keeps the repository's APiSubmitResponse unchanged. Any
 * failure is replaced by a fixed Error.InvalidDataError, which discards the repository's own
 * error.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class SubmitCommentsVotesUseCase @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<SubmitCommentsVotesUseCase.Params, Result<APiSubmitResponse>>() {

    override suspend fun doWork(params: Params): Result<APiSubmitResponse> {

        val apiResult = repository.submitCommentsVotes(
            params.articleIds, params.comment_id, params.like, params.dislike, params.uuid
        )

        return when (apiResult) {

            is Result.Success -> {
                Result.Success(apiResult.data)
            }

            is Result.Failure -> {
                Result.Failure(
                    Error.InvalidDataError(
                        "There has been an error fetching massages content."
                    )
                )
            }
        }
    }

    /**
     * comment_id, like and dislike are all carried as Strings. Every field is forwarded to the
     * repository unchanged, in declaration order.
     */
    data class Params(
        val articleIds: Int,
        val comment_id: String,
        val like: String,
        val dislike: String,
        val uuid: String
    )

}
