/*
 * Dagger module created with the screen's activity. It binds the presenter interface to
 * OrderDetailPresenter, supplies OrderDetailMapper as the resource-to-model Mapper, and builds
 * SharedPreferencesManager on that activity. None of the providers is scoped, so each injection
 * point gets a fresh object.
 */
package com.dorrefen.foreoapp.shop.order.detail

import com.dorrefen.common.model.OrderDetail
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource
import com.dorrefen.foreoapp.shop.order.mapper.OrderDetailMapper
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager

import dagger.Module
import dagger.Provides

@Module
class OrderDetailModule(val activity: OrderDetailActivity) {

    @Provides
    fun providePresenter(orderDetailPresenter: OrderDetailPresenter): OrderDetailContract.Presenter = orderDetailPresenter

    @Provides
    fun provideOrderMapper(): Mapper<OrderDetailResource, OrderDetail> = OrderDetailMapper()

    @Provides
    fun provideSharedPreferencesManager(): SharedPreferencesManager = SharedPreferencesManager(activity)
}
