/*
 * Dagger module that builds the product list presenter for one category. It passes along an
 * optional preloaded product list, so the presenter can show it without fetching.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.product.model.Product

import dagger.Module
import dagger.Provides

@Module
class ProductListModule(
    private val categoryId: Long,
    private val productList: List<Product>? = null
) {

    @Provides
    fun providePresenter(shop: Shop, cart: ShoppingCart): ProductListContract.Presenter {
        return ProductListPresenter(shop, categoryId, cart, productList)
    }
}
