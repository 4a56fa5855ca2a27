/*
 * Holds one remote script's address and optional SHA-256, rejecting invalid values on
 * construction.
 */
package com.dorrefen.foreoapp.shop.product.details.webresource

data class ProductDetailRemoteScript(
    val url: String,
    val sha256: String? = null,
) {
    internal val resourceUrl = normalizeProductDetailUrl(url)

    init {
        validateProductDetailHash(sha256)
    }
}
