/*
 * Holds a product's listing fields, with price as a NodePrice; every field is nullable, so callers
 * must handle missing values.
 */
package com.dorrefen.foreoapp.shop.api.model

data class NodeProduct(
    val description: String?, val id: Int?, val price: NodePrice?,
    val productListImage: String?, val subtitle: String?, val title: String?,
    val type: String?, val url: String?,
)
