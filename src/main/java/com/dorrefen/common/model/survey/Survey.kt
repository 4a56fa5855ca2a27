/*
 * Survey content as immutable nested data: a survey holds its display fields, coupon and a list of
 * questions, and each question holds its list of options, with every field nullable.
 */
package com.dorrefen.common.model.survey

/**
 * questionCount is stored apart from questionList, and nothing here keeps the two in step, so a
 * count and the list's size can differ.
 */
data class Survey(
    /** ID */
    val id: String?,

    /** 名称 */
    val showName: String?,

    /** title */
    val title: String?,

    /** 副标题 */
    val subtitle: String?,

    /** 背景图 */
    val bgImg: String?,

    /** 主题 */
    val theme: String?,

    /** 优惠码 */
    val couponCode: String?,

    /** 优惠码描述 */
    val couponDesc: String?,

    /** 问题总数 */
    val questionCount: Int?,

    val questionList: List<SurveyQuestion>?
) {

    /**
     * Unlike Survey and SurveyOption, every property here defaults to null, so a question can be
     * built with no arguments at all; options point back to it only through their surveyQuestionId
     * value.
     */
    data class SurveyQuestion(
        /** ID */
        val id: String? = null,

        /** 名称 */
        val surveyQuestionShowName: String? = null,

        /** title */
        val surveyQuestionTitle: String? = null,

        /** 表单 */
        val surveyQuestionForm: String? = null,

        /** 问题类型 */
        val surveyQuestionType: String? = null,

        /** 问题序列 */
        val surveyQuestionNo: Int? = null,

        /** 一个问题的最多选择个数 */
        val surveyQuestionSelectTotal: Int? = null,

        val optionList: List<SurveyOption>? = null
    ) {

        /** 问题的选项 */
        data class SurveyOption(
            /** ID */
            val id: String?,

            /** 问题ID */
            val surveyQuestionId: String?,

            /** 选项名称 */
            val surveyQuestionOptionShowName: String?,

            /** 选项短标题 */
            val surveyQuestionOptionTitle: String?,

            /** 是否填空 */
            val isText: Int?,

            /** 选项序号 */
            val surveyQuestionOptionNo: Int?
        )
    }
}
