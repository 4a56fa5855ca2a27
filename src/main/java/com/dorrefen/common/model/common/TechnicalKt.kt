/*
 * Returns the first image URL whose product id matches, ignoring case, or null.
 */
@file:JvmName("TechnicalKt")

package com.dorrefen.common.model.common

fun Technical?.fingImageUrl(productId: String?): String? {
    // A null productId matches an image whose product_id is also null.
    return this?.image?.firstOrNull { it.product_id.equals(productId, ignoreCase = true) }?.image_url
}
