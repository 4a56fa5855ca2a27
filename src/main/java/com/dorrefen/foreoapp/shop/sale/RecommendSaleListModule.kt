/*
 * Supplies the recommended-sale screen's bindings: the presenter interface is bound to the
 * injected RecommendSaleListPresenter, plus an order-detail mapper and a preferences manager. The
 * module keeps the activity so the preferences manager can be built from it.
 */
package com.dorrefen.foreoapp.shop.sale

import com.dorrefen.common.model.OrderDetail
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource
import com.dorrefen.foreoapp.shop.order.mapper.OrderDetailMapper
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import dagger.Module
import dagger.Provides

@Module
class RecommendSaleListModule(val activity : RecommendSaleListActivity){
    @Provides
    fun providePresenter(presenter : RecommendSaleListPresenter): RecommendSaleListContract.Presenter{
        return presenter
    }

    @Provides
    fun provideOrderMapper(): Mapper<OrderDetailResource, OrderDetail> {
        return OrderDetailMapper()
    }

    @Provides
    fun provideSharedPreferencesManager(): SharedPreferencesManager{
        return SharedPreferencesManager(activity)
    }

}
