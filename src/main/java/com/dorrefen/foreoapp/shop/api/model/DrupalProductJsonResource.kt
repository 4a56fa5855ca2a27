/*
 * Holds a product's variation id, product id and SKU as strings.
 */
package com.dorrefen.foreoapp.shop.api.model

data class DrupalProductJsonResource(
    val variation_id : String,
    val product_id: String,
    val sku: String
)
