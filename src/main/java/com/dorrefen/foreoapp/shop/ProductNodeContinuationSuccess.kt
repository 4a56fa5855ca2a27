/*
 * Used as a success callback, it resumes the coroutine waiting for a product-node list with that
 * list; the continuation takes a non-null list, so no null case arises.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ProductNodeContinuationSuccess(
    private val continuation: CancellableContinuation<ProductNodeResourceList>
) : (ProductNodeResourceList) -> Unit {
    override fun invoke(productNodes: ProductNodeResourceList) {
        continuation.resume(productNodes)
    }
}
