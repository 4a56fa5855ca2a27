/*
 * Selectable option with an id and label, plus a nullable ISO code and a nullable parent id.
 */
package com.dorrefen.foreoapp.shop.checkout.model

data class Choice(
    val id: String,
    val label: String,
    val isoCode: String?,
    val parentId: String?
)
