/*
 * Home-page product card data: texts, image, url and nested price, all nullable.
 */
package com.dorrefen.common.resources

data class HomePageProduct(
    val description: String?,
    val id: Int?,
    val price: HomePagePrice?,
    val productListImage: String?,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val url: String?,
    val contains: String?,
)
