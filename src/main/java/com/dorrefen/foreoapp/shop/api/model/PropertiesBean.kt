/*
 * A product property group with a title, quantity and switcher text, whose optional list of
 * variations holds the selectable options.
 */
package com.dorrefen.foreoapp.shop.api.model

data class PropertiesBean(
    val id: String,
    val identifier: String,
    val quantity: String,
    val title: String,
    val variation_switcher_text: String,
    val variations: List<PropertiesBeanVariation>?
)
