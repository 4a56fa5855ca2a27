/*
 * Handles the filters step of shop loading: success stores mapped categories and marks the shop
 * loaded; both outcomes then request promotions.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.FiltersResource
import com.dorrefen.foreoapp.shop.categories.CategoriesMapper
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FiltersLoadObserver(
    private val shop: Shop,
    private val listener: Shop.ApiListener
) : SingleObserver<ShopAPIResponse.Success<FiltersResource>> {
    override fun onSubscribe(disposable: Disposable) {
        shop.disposables.add(disposable)
    }

    override fun onError(error: Throwable) {
        // Failure is not passed to the listener here; loading goes on with promotions.
        shop.getPromotions(listener)
    }

    override fun onSuccess(response: ShopAPIResponse.Success<FiltersResource>) {
        // A null mapping becomes an empty list.
        Shop.categories = CategoriesMapper.map(response) ?: listOf()
        shop.loaded = true
        shop.getPromotions(listener)
    }
}
