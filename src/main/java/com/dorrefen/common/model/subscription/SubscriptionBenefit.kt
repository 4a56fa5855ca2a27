/*
 * Describes one subscription benefit; implementing Serializable lets instances go through Java
 * object serialization, which all its Long, String and Int fields support.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

data class SubscriptionBenefit(
    val createTime: Long?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isDeleted: Int?,
    val isSpecial: Int?,
    val sort: Int?,
    val title: String?,
    val titleKey: String?,
    val type: String?
) : Serializable
