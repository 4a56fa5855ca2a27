/*
 * Wraps a survey option with mutable selection state and any text the user typed.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.adapter

import com.dorrefen.common.model.survey.Survey

data class BeautyQuizOption(
    val option: Survey.SurveyQuestion.SurveyOption,
    var isSelected: Boolean = false,
    var inputText: String? = null,
)
