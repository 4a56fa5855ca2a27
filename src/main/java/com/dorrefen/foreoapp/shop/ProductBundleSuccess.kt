/*
 * Resumes a coroutine waiting for a product with the product given; a null product is passed
 * through as the result.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.product.model.Product

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ProductBundleSuccess(private val continuation: CancellableContinuation<Product?>) : (Product?) -> Unit {
    override fun invoke(product: Product?) {
        continuation.resume(product)
    }
}
