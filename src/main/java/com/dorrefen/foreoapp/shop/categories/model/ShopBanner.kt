/*
 * Serializable holder for a shop banner. Every field may be null.
 */
package com.dorrefen.foreoapp.shop.categories.model

import java.io.Serializable

data class ShopBanner(
    val id: Long?,
    val title: String?,
    val description: String?,
    val imageUrl: String?
) : Serializable
