package com.dorrefen.common.model.survey

/**
 * Whether this needs survey handling: true when a survey is present and
 * [SurveyUserDetail.isShowCode] is not 1.
 */
fun SurveyUserDetail?.isSupportSurvey() =
    this?.survey != null && this.isShowCode != 1
