/*
 * Groups a coupon id, product ids and a user id for a survey lookup, and each defaults to null.
 */
package com.dorrefen.common.model.survey

data class SurveyUserQueryDto(
    val couponId: String? = null,
    val productIdList: List<String>? = null,
    val userId: String? = null,
)
