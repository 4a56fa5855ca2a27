/*
 * An activity-scoped Dagger component that takes shop-wide bindings from ShopComponent and the
 * bindings for one address type from AddressFormModule, then injects AddressFormActivity.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [ShopComponent::class],
    modules = [AddressFormModule::class, AndroidInjectionModule::class]
)
interface AddressFormComponent {
    fun inject(activity: AddressFormActivity)
}
