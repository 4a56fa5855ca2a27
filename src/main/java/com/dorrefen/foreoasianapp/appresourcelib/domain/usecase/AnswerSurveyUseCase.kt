/*
 * Submits survey answers through SurveyRepository and reduces the reply to a Boolean Result. A
 * rejected answer and a failed call both become InvalidDataError, but with different messages.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.survey.SurveyAnswerDto
import com.dorrefen.common.model.survey.errorMessage
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository
import javax.inject.Inject

/**
 *  问卷回答
 */
class AnswerSurveyUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository) : SuspendUseCase<AnswerSurveyUseCase.Params, Result<Boolean>>() {

    data class Params(val answer: SurveyAnswerDto)

    override suspend fun doWork(params: Params): Result<Boolean> {
        /**
         * The when has no else branch, so Success and Failure must cover every Result; that lets
         * the whole expression be returned directly.
         */
        return when (val result = surveyRepository.surveyAnswer(params.answer)) {
            is Result.Success -> {
                val value = result.data
                // Only an explicit true counts as success; a false or null success flag goes to
                // the failure branch, carrying the reply's errorMessage.
                if(value.success == true) {
                    Result.Success(true)
                } else {
                    Result.Failure(com.dorrefen.common.Error.InvalidDataError(value.errorMessage))
                }
            }
            is Result.Failure -> {
                // The repository's own error is dropped and replaced by a fixed message, so every
                // failed call looks the same to the caller.
                Result.Failure(com.dorrefen.common.Error.InvalidDataError("network error"))
            }
        }
    }
}
