/*
 * Dagger component for one activity scope: it adds FiltersModule bindings on top of ShopComponent
 * and injects them into FiltersActivity.
 */
package com.dorrefen.foreoapp.shop.filters

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
        modules = [
            FiltersModule::class,
            AndroidInjectionModule::class],
        dependencies = [ShopComponent::class]
)
interface FiltersComponent {

    fun inject(activity: FiltersActivity)
}
