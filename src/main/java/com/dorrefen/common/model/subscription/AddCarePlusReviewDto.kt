/*
 * Counts a response as successful only when it and its data flag are non-null and data is true.
 */
package com.dorrefen.common.model.subscription

fun AddCarePlusReviewResponseDto?.isSuccess(): Boolean {
    return this?.data ?: false
}
