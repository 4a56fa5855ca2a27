/*
 * Wraps a SurveyUserDetail with a success flag, and both fields are nullable.
 */
package com.dorrefen.common.model.survey

data class SurveyUserDetailDto(val success: Boolean?, val data: SurveyUserDetail?)
