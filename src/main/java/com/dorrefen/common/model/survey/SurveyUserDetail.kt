/*
 * Describes a user's survey state with the Int fields finishSurvey, hasSurvey and isShowCode, plus
 * the survey and its product types.
 */
package com.dorrefen.common.model.survey

data class SurveyUserDetail(
    val finishSurvey: Int?,
    val hasSurvey: Int?,
    val survey: Survey?,
    val isShowCode: Int?, // 判断是否展示codes
    val productList: List<ProductItem>?,
) {
    data class ProductItem(
        val productTypeId: String?,
        val productTypeName: String?,
    )
}
