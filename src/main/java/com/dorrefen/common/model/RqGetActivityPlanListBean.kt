/*
 * Plan-list request for one activity, country and user; all three are required.
 */
package com.dorrefen.common.model

data class RqGetActivityPlanListBean(
    val activityId: String,
    val countryCode: String,
    val userId: String
)
