/*
 * Resumes a coroutine waiting for a product list with the list given; a null list is passed on
 * unchanged rather than replaced.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.product.model.Product

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ProductsInfoSuccess(private val continuation: CancellableContinuation<List<Product>?>) : (List<Product>?) -> Unit {
    override fun invoke(list: List<Product>?) {
        continuation.resume(list)
    }
}
