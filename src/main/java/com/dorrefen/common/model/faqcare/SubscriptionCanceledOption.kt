/*
 * One subscription-cancellation option with an id, display texts and a nullable integer sort.
 */
package com.dorrefen.common.model.faqcare

data class SubscriptionCanceledOption(
    val id: String?,
    val optionTitle: String?,
    val showName: String?,
    val sort: Int?
)
