/*
 * Supplies the order list's dependencies and holds the activity they need. The presenter interface
 * is bound to MyOrdersPresenter, which Dagger builds and fills itself, and orders are mapped by
 * OrderMapper. No provider method is scoped, so each request gets a new instance.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.order.mapper.OrderMapper
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import dagger.Module
import dagger.Provides

@Module
class MyOrdersModule(val activity: MyOrdersActivity) {
    @Provides
    fun providePresenter(myOrdersPresenter: MyOrdersPresenter): MyOrdersContract.Presenter {
        return myOrdersPresenter
    }

    @Provides
    fun provideSPManager(): SharedPreferencesManager {
        // Uses the held activity as the context for the preferences manager.
        return SharedPreferencesManager(activity)
    }

    @Provides
    fun provideOrderMapper(): Mapper<OrderResource, Order> {
        return OrderMapper()
    }
}
