/*
 * Describes one subscription treatment entry as nullable values with no behaviour, and can be
 * stored or passed through Java serialization.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

/**
 * No parameter has a default, so every argument must be passed, even when it is null.
 */
data class SubscriptionTreatment(
    val bgImage: String?,
    val createTime: Long?,
    val description: String?,
    val duration: Int?,
    val id: String?,
    val image: String?,
    val imageType: Int?,
    val isDeleted: Int?,
    val isReminder: Int?,
    val showTitle: String?,
    val sort: Int?,
    val title: String?,
    val titleKey: String?
): Serializable
