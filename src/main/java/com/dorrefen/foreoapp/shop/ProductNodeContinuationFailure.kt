/*
 * Used as a failure callback, it resumes the coroutine waiting for a product-node list with the
 * error, so the error is rethrown where that coroutine is suspended.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class ProductNodeContinuationFailure(
    private val continuation: CancellableContinuation<ProductNodeResourceList>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        continuation.resumeWithException(error)
    }
}
