/*
 * Dagger component for the checkout Activity scope that draws bindings from ShopComponent and
 * CheckoutModule and injects into a CheckoutActivity.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent

import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
	dependencies = [ShopComponent::class],
	modules = [CheckoutModule::class, AndroidInjectionModule::class]
)
internal interface CheckoutComponent {
	fun inject(activity: CheckoutActivity)
}
