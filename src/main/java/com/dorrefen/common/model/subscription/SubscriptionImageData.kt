/*
 * Holds an image URL with its alt text, both nullable and Java-serializable.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

data class SubscriptionImageData(
    val alt: String?,
    val url: String?
) : Serializable
