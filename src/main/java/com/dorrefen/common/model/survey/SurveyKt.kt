/*
 * Null-tolerant checks of a survey question's type and an option's text flag.
 */
package com.dorrefen.common.model.survey

val Survey.SurveyQuestion?.isSingleSelect: Boolean
    get() {
        // A null question yields false, and case is ignored.
        return this?.surveyQuestionType.equals(ignoreCase = true, other = "single")
    }

val Survey.SurveyQuestion?.isMultipleSelect: Boolean
    get() {
        return this?.surveyQuestionType.equals(ignoreCase = true, other = "multiple")
    }

val Survey.SurveyQuestion.SurveyOption?.isInputText: Boolean
    get() = this?.isText == 1
