/*
 * Declares the survey contract: query a user's survey detail, then submit that user's answers.
 * Both calls return a Result, and AnswerSurveyUseCase unwraps the answer reply.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.survey.SurveyAnswerDto
import com.dorrefen.common.model.survey.SurveyUserAnswerResult
import com.dorrefen.common.model.survey.SurveyUserDetailDto
import com.dorrefen.common.model.survey.SurveyUserQueryDto

interface SurveyRepository {

    suspend fun querySurveyDetail(request: SurveyUserQueryDto): Result<SurveyUserDetailDto>

    suspend fun surveyAnswer(request: SurveyAnswerDto): Result<SurveyUserAnswerResult>

}
