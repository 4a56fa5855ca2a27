/*
 * Sends survey requests to the server through the ApiManager named AppResourceApiAdmin, on the io
 * dispatcher of the AppResource ExecutionDispatchers. Both calls POST the caller's request object
 * unchanged and map the resulting ApiResult the same way.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.survey.SurveyAnswerDto
import com.dorrefen.common.model.survey.SurveyUserAnswerResult
import com.dorrefen.common.model.survey.SurveyUserDetailDto
import com.dorrefen.common.model.survey.SurveyUserQueryDto
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultSurveyRepository @Inject constructor(
    private val application: Application,
    @Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager
) : SurveyRepository {

    companion object {
        const val QUERY_SURVEY_DETAIL_PATH = "survey/querySurveyDetail"
        const val SURVEY_ANSWER_PATH = "survey/surveyAnswer"
    }

    override suspend fun querySurveyDetail(request: SurveyUserQueryDto): Result<SurveyUserDetailDto> =
        withContext(executionDispatchers.io) {
            // A success with data becomes Success, a success with null data becomes an
            // InvalidDataError failure, and an API failure is converted by toResultFailure.
            when (val result = apiManager.post<SurveyUserDetailDto>(path = QUERY_SURVEY_DETAIL_PATH, postBody = request)) {
                is ApiResult.Success -> result.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> result.toResultFailure()
            }
        }

    /**
     * Posts the answers and maps the reply as querySurveyDetail does, so a missing body reaches
     * the caller as a Failure, not as a null value.
     */
    override suspend fun surveyAnswer(request: SurveyAnswerDto): Result<SurveyUserAnswerResult> =
        withContext(executionDispatchers.io) {
            when (val result = apiManager.post<SurveyUserAnswerResult>(path = SURVEY_ANSWER_PATH, postBody = request)) {
                is ApiResult.Success -> result.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> result.toResultFailure()
            }
        }
}
