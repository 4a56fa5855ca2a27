/*
 * Wraps a care plan list result: data items, a success flag and errors.
 */
package com.dorrefen.common.model

data class FaqCarePlanListBean(
    val data: List<FaqCarePlanListBeanData>,
    val success: Boolean,
    val errors: List<CreatePurchaseError>
)
