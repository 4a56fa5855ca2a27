package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.product.model.Product

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A `SingleObserver` wrapper for the `Shop.productsGroups` API.
 * Sends a success or failure result to the result block respectively.
 * @param shop A `Shop` instance containing a composite disposables object and product mapper.
 * @param failure A block that should run in case of failure (e.g. `onError`).
 * @param success A block that should run in case of success (e.g. `onSuccess`).
 */
class ProductsGroupsObserver(
    private val shop: Shop,
    private val failure: (Throwable) -> Unit,
    private val success: (List<Product>?) -> Unit
) : SingleObserver<ShopAPIResponse.Success<List<ProductResource>>> {

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onSuccess(response: ShopAPIResponse.Success<List<ProductResource>>) {
        // If data or attributes is null, mapping is skipped and success gets null, not an empty
        // list. An empty attributes list is still mapped.
        val products = response.data?.attributes?.let {
            shop.productMapper.fromResource(it)
        }
        success(products)
    }

    override fun onError(e: Throwable) {
        // Errors pass through unchanged, without the shop's handleOnError.
        failure(e)
    }
}
