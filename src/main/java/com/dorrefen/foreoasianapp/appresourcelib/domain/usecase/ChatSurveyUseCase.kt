/*
 * Submits a chat survey through AIChatConfigRepository and reduces the outcome to a plain Boolean,
 * which is true only when the reply's code is 200.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.ChatSurvey
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository
import javax.inject.Inject

class ChatSurveyUseCase @Inject constructor(
    private val chatConfigRepository: AIChatConfigRepository
) : SuspendUseCase<ChatSurveyUseCase.Params, Boolean>() {
    data class Params(val chatSurvey: ChatSurvey)

    override suspend fun doWork(params: Params): Boolean {
        return when (val result = chatConfigRepository.submitChatSurvey(params.chatSurvey)) {
            is Result.Success -> {
                val value = result.data
                // A null reply or any code other than 200, such as 500, yields false.
                value?.code == 200
            }
            is Result.Failure -> {
                // The failure is not passed on, so the caller gets the same false as for a
                // rejected survey.
                false
            }
        }
    }
}
