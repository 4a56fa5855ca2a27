/*
 * Resumes a coroutine suspended while waiting for a product by throwing the given error at its
 * suspension point.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.product.model.Product

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class ProductBundleFailure(private val continuation: CancellableContinuation<Product>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        continuation.resumeWithException(error)
    }
}
