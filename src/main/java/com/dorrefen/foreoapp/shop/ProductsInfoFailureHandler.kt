/*
 * Adapts a product-list continuation to an error callback; invoking it makes the suspended caller
 * throw the given error.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.product.model.Product
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

private class ProductsInfoFailureHandler(
    val continuation: CancellableContinuation<List<Product>>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = continuation.resumeWithException(error)
}
