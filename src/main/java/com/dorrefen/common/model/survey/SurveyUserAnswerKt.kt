/*
 * Yields the first error's message, or null if the result or its errors are null or empty.
 */
package com.dorrefen.common.model.survey

val SurveyUserAnswerResult?.errorMessage: String?
    get() {
        return this?.errors?.firstOrNull()?.message
    }
