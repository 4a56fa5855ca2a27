/*
 * Holds what a product banner display case renders: the main product, an optional resource item,
 * theme and heading, and secondary products, which default to an empty list.
 */
package com.dorrefen.foreoapp.shop.gallery

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.model.Product

data class ProductBannerDisplayCasetViewData(
    val product: Product,
    val kvItem: ProductNodeResource?,
    val shopTheme: ThemeStyle? = null,
    val textTileHeadingText: String? = null,
    val secondaryProducts: List<Product> = emptyList()
)
