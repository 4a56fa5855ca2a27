/*
 * Submits a score for one article on behalf of a uuid and passes the repository's response through
 * on success. Any failure is replaced by a generic InvalidDataError.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class SubmitCommentsScoreUseCase @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<SubmitCommentsScoreUseCase.Params, Result<APiSubmitResponse>>() {
    override suspend fun doWork(params: Params): Result<APiSubmitResponse> {
        val result = repository.submitCommentsScore(
            params.articleIds,
            params.uuid,
            params.score
        )

        // The repository's own failure detail is dropped here, so callers only ever see this fixed
        // message.
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Failure -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }
    }
    /**
     * articleIds is a single Int, so each call scores exactly one article.
     */
    data class Params(
        val articleIds: Int,
        val uuid: String,
        val score: Int
    )
}
