/*
 * Receives the filters response, maps it to categories, caches them in the shared Shop.categories
 * and passes that same list to success, while errors go to failure unchanged.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.FiltersResource
import com.dorrefen.foreoapp.shop.categories.CategoriesMapper
import com.dorrefen.foreoapp.shop.categories.model.Category

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetFiltersObserver(
    private val shop: Shop,
    private val failure: (Throwable) -> Unit,
    private val success: (List<Category>) -> Unit
) : SingleObserver<ShopAPIResponse.Success<FiltersResource>> {
    override fun onSubscribe(disposable: Disposable) {
        shop.disposables.add(disposable)
    }

    override fun onSuccess(response: ShopAPIResponse.Success<FiltersResource>) {
        // A null mapping becomes an empty list, so neither Shop.categories nor success ever gets
        // null; the shared cache is overwritten on each success, even with an empty list.
        Shop.categories = CategoriesMapper.map(response) ?: emptyList()
        success(Shop.categories)
    }

    override fun onError(e: Throwable) {
        failure(e)
    }
}
