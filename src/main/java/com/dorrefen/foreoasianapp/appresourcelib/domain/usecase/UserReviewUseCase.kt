/*
 * Sends a user review and reports whether it succeeded. The scene is serialized to JSON with
 * GsonUtil and combined with the content and the current user's uuid, and the result is true only
 * for Result.Success.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReViewBody
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReviewRepository
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.Scene
import javax.inject.Inject

class UserReviewUseCase @Inject constructor(private val userReviewRepository: UserReviewRepository) :
    SuspendUseCase<UserReviewUseCase.Params, Boolean>() {

    override suspend fun doWork(params: Params): Boolean {
        // Without a user provider, the null uuid becomes the text "null" through toString.
        val uuid = AppResourceConfig.handle.appResourceUserProvider?.uuid().toString()
        val userReviewBody = UserReViewBody(GsonUtil.toJsonString(params.scene), params.content, uuid)

        val response = userReviewRepository.submit(userReviewBody)
        return if (response is Result.Success) {
            true
        } else {
            false
        }
    }

    data class Params(val scene: Scene?, val content: String?)
}
