/*
 * Holds one pro-mode entry's text, image and type fields, all nullable; Serializable lets
 * instances pass through Java serialization.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

data class SubscriptionProModeItem(
    val content: String?,

    val description: String?,

    val id: String?,

    val image: String?,

    val isDeleted: Int?,

    val title: String?,

    val titleKey: String?,

    val type: String?,

    val subTitle: String?

) : Serializable
