/*
 * Fetches the survey detail for an optional coupon id and product id list, and keeps the last seen
 * detail as JSON in survey preferences. When a successful response differs from that stored copy,
 * the survey preferences are cleared and the new detail is written. A failed request or an
 * unsuccessful response yields null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.survey.SurveyUserDetail
import com.dorrefen.common.model.survey.SurveyUserQueryDto
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.SurveySharedPreferencesUtils
import javax.inject.Inject

class GetSurveyUseCase @Inject constructor(private val surveyRepository: SurveyRepository) :
    SuspendUseCase<GetSurveyUseCase.Params, SurveyUserDetail>() {
    data class Params(val couponId: String? = null, val productIdList: List<String>? = null)

    override suspend fun doWork(params: Params): SurveyUserDetail? {
        val dto = SurveyUserQueryDto(params.couponId, params.productIdList)
        return when (val result = surveyRepository.querySurveyDetail(dto)) {
            is Result.Success -> {
                val detailDto = result.data
                // A success flag of false or null falls through to return null, even though the
                // request itself succeeded.
                if (detailDto.success == true) {
                    val detail = detailDto.data
                    val lastDetailString = SurveySharedPreferencesUtils.getValue(key = "key_survey_detail_last", default = "")
                    val lastDetail = GsonUtil.jsonToBean(
                        lastDetailString,
                        SurveyUserDetail::class.java
                    )
                    // 问卷详情变化时清空旧缓存并保存最新详情
                    if (lastDetail != detail) {
                        // Clearing runs before the write so that the newly saved detail is not
                        // wiped.
                        SurveySharedPreferencesUtils.clear()
                        SurveySharedPreferencesUtils.putValue(key = "key_survey_detail_last", value = GsonUtil.toJsonString(detail))
                    }
                    return detail
                }
                return null
            }

            is Result.Failure -> {
                // Repository failures are swallowed, so callers get the same null as for an
                // unsuccessful response.
                null
            }
        }
    }
}
