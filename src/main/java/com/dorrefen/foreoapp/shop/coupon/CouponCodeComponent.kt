/*
 * Activity-scoped Dagger component that combines ShopComponent's bindings with CouponCodeModule to
 * inject CouponCodeActivity.
 */
package com.dorrefen.foreoapp.shop.coupon

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [ShopComponent::class],
    modules = [CouponCodeModule::class, AndroidInjectionModule::class]
)
interface CouponCodeComponent {
    fun inject(activity: CouponCodeActivity)
}
