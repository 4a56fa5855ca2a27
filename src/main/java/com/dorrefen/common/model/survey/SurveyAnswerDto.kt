/*
 * Holds a user's survey answer as a nested tree: the answer id holds questions, each question
 * holds its chosen options, and every field is nullable. The create factory builds it from a
 * coupon id and a question list.
 */
package com.dorrefen.common.model.survey

data class SurveyAnswerDto(
    val userId: String? = null,
    val couponId: String? = null,
    val answer: SurveyAnswer? = null,
) {
    companion object {
        /**
         * Wraps id and questionList in a new SurveyAnswer; userId stays null unless it is later
         * set with copy.
         */
        fun create(
            couponId: String? = null,
            id: String? = null,
            questionList: List<SurveyAnswer.Question>? = null,
        ): SurveyAnswerDto {
            return SurveyAnswerDto(
                couponId = couponId,
                answer = SurveyAnswer(id = id, questionList = questionList),
            )
        }
    }

    data class SurveyAnswer(
        val id: String? = null,
        val questionList: List<Question>? = null,
    ) {
        data class Question(
            val id: String? = null,
            val optionList: List<Option>? = null,
        ) {
            data class Option(
                val id: String? = null,
                val surveyQuestionId: String? = null,
                val surveyQuestionOptionDesc: String? = null,
            )
        }
    }
}
