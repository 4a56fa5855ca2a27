/*
 * Dagger module that holds the screen's launch arguments and combines them with the Shop and
 * ShoppingCart bindings to build the details presenter.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart

import dagger.Module
import dagger.Provides

@Module
class ProductDetailsModule constructor(
    private val productType: String,
    private val productId: Long,
    private val variationId: Long,
    private val productIdList: List<Int>?,
    private val source: String?,
    private val variationRefIdList: List<String>? = null
) {

    /**
     * The method has no scope annotation, so Dagger builds a new ProductDetailsPresenter each time
     * one is requested.
     */
    @Provides
    fun providePresenter(
        shop: Shop,
        cart: ShoppingCart
    ): ProductDetailsContract.Presenter = ProductDetailsPresenter(productType, productId, variationId, productIdList, shop, cart, source, variationRefIdList)

}
