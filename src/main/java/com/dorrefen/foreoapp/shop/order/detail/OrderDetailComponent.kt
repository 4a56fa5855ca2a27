/*
 * Dagger component for the order detail screen. It is activity-scoped, uses ShopComponent's
 * exposed bindings with OrderDetailModule, and injects OrderDetailActivity.
 */
package com.dorrefen.foreoapp.shop.order.detail

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent

import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(dependencies = [ShopComponent::class], modules = [OrderDetailModule::class,
    AndroidInjectionModule::class])
interface OrderDetailComponent {

    fun inject(activity: OrderDetailActivity)
}
