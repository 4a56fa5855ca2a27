/*
 * Supplies the order list presenter and the order mapper it uses. The casts expose both as their
 * interfaces, which is how injection points ask for them. The bindings are unscoped, so each
 * injection builds a new presenter.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.order.mapper.OrderMapper
import com.dorrefen.foreoapp.shop.order.model.Order
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import dagger.Module
import dagger.Provides

@Module
class OrderListModule {

    @Provides
    fun providePresenter(shopAPI: ShopAPI, orderMapper: Mapper<OrderResource, Order>) =
        OrderListPresenter(shopAPI, orderMapper) as OrderListContract.Presenter

    @Provides
    fun provideOrderMapper() = OrderMapper() as Mapper<OrderResource, Order>
}
