/*
 * Activity-scoped Dagger component that draws bindings from ShopComponent, CartModule and
 * AndroidInjectionModule and injects them into CartActivity through its single inject method.
 */
package com.dorrefen.foreoapp.shop.cart

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import com.dorrefen.foreoapp.shop.cart.dagger.CartModule
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [
        ShopComponent::class
    ],
    modules = [
        CartModule::class,
        AndroidInjectionModule::class
    ]
)
interface CartComponent {

    fun inject(activity: CartActivity)
}
