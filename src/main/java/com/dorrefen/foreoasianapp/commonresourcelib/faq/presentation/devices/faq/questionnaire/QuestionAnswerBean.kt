/*
 * Carries one questionnaire row: its text, checked and prompt flags, and an itemType (0 question,
 * 1 answer) that selects the row layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire

import com.chad.library.adapter.base.entity.MultiItemEntity

data class QuestionAnswerBean(
    var prompt:Boolean=false,
    var checked:Boolean=false,
    val content: String = "",
    override val itemType: Int = QUESTIONNAIRE_QUESTION
) : MultiItemEntity{
    companion object {
        const val QUESTIONNAIRE_QUESTION = 0
        const val QUESTIONNAIRE_ANSWER = 1
    }
}
