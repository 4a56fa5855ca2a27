/*
 * Activity-scoped Dagger component that fills OrderListActivity's injected fields. It takes
 * shop-wide objects from ShopComponent and the order-list bindings from OrderListModule.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [ShopComponent::class],
    modules = [OrderListModule::class, AndroidInjectionModule::class]
)
interface OrderListComponent {

    fun inject(activity: OrderListActivity)
}
