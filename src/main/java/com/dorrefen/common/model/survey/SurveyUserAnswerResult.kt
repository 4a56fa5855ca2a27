/*
 * Survey-answer submission response with a success flag, a boolean data value and API errors.
 */
package com.dorrefen.common.model.survey

import com.dorrefen.common.model.ApiError

data class SurveyUserAnswerResult(
    val success: Boolean?,
    val data: Boolean?,
    val errors: List<ApiError>?,
)
