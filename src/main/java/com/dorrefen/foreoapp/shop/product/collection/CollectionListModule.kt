/*
 * Builds the collection list presenter from the shop and cart in the graph, plus the category id
 * passed in when this module is created.
 */
package com.dorrefen.foreoapp.shop.product.collection

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import dagger.Module
import dagger.Provides

@Module
class CollectionListModule(private val categoryId: String) {

    @Provides
    fun providePresenter(
        shop: Shop,
        cart: ShoppingCart
    ): CollectionListContract.Presenter {
        return CollectionListPresenter(
            shop, categoryId,
            cart
        )
    }
}
