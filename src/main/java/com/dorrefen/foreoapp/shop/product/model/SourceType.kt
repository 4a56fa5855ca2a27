/*
 * Enumerates three source kinds as plain constants, with no data or behaviour attached.
 */
package com.dorrefen.foreoapp.shop.product.model

enum class SourceType {
    ShopProductsApi,
    VueCollectionApi,
    VueProductsApi
}
