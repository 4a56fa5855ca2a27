/*
 * Activity-scoped Dagger component that joins MyOrdersModule with the bindings of ShopComponent;
 * the activity builds it before it uses the injected presenter.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    modules = [
        MyOrdersModule::class,
        AndroidInjectionModule::class
    ],
    dependencies = [
        ShopComponent::class
    ]
)
interface MyOrdersComponent {
    fun inject(activity: MyOrdersActivity)
}
