/*
 * Carries a nullable numeric code and an untyped nullable error value.
 */
package com.dorrefen.common.model

data class ChatSurveyResponse(val code: Int? = null, val error: Any? = null)
