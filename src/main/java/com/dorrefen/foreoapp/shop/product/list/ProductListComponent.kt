/*
 * Dagger component that injects ProductListActivity at activity scope, taking shared bindings from
 * ShopComponent and the presenter from ProductListModule.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent

import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [ShopComponent::class],
    modules = [ProductListModule::class, AndroidInjectionModule::class])
interface ProductListComponent {
    fun inject(activity: ProductListActivity)
}
