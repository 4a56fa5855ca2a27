/*
 * Dagger component at activity scope that injects both product details activities, using
 * ProductDetailsModule and bindings exported by ShopComponent.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent

import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    modules = [ProductDetailsModule::class, AndroidInjectionModule::class],
    dependencies = [ShopComponent::class])
interface ProductDetailsComponent {
    fun inject(activity: ProductDetailsActivity)

    fun inject(activity: ProductDetailsActivityV3)
}
