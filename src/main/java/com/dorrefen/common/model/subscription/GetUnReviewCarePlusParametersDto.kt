/*
 * Request input for the unreviewed-data lookup, carrying only an optional user id.
 */
package com.dorrefen.common.model.subscription

data class GetUnReviewCarePlusParametersDto(val userId: String? = null)
