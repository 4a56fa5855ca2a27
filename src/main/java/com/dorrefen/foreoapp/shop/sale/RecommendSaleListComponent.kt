/*
 * Dagger component for the recommended-sale screen: activity-scoped, it combines
 * RecommendSaleListModule with ShopComponent's bindings to inject RecommendSaleListActivity.
 */
package com.dorrefen.foreoapp.shop.sale

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    modules = [RecommendSaleListModule::class, AndroidInjectionModule::class],
    dependencies = [ShopComponent::class]
)
interface RecommendSaleListComponent{
    fun inject(activity: RecommendSaleListActivity)
}
