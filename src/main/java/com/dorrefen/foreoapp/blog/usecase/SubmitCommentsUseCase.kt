/*
 * Submits a comment through BlogRepository.submitComments and returns the outcome as a Result. On
 * success the repository's APiSubmitResponse is rewrapped in a new Result.Success. On any failure
 * the repository's own error is dropped and replaced with a fixed Error.InvalidDataError, so
 * callers cannot see the underlying cause.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class SubmitCommentsUseCase @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<SubmitCommentsUseCase.Params, Result<APiSubmitResponse>>() {

    override suspend fun doWork(params: Params): Result<APiSubmitResponse> {

        val apiResult = repository.submitComments(
            params.content, params.articleId, params.parentId, params.name, params.email, params.userImage
        )

        return when (apiResult) {

            is Result.Success -> {
                Result.Success(
                    apiResult.data
                )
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
     * Each field is forwarded to the repository unchanged, in declaration order. If the caller
     * omits them, parentId defaults to 0 and content defaults to null.
     */
    data class Params(
        val content: String? = null,
        val articleId: Int,
        val parentId: Int = 0,
        val name: String,
        val email: String,
        val userImage: String
    )


}
