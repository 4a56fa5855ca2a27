/*
 * Holds one device intro entry as nullable fields, and implements Serializable so it can go
 * through Java serialization.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

data class SubscriptionDeviceIntro(
    val content: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isDeleted: Int?,
    val title: String?,
    val titleKey: String?,
    val type: String?
): Serializable
