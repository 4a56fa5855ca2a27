/*
 * Activity-scoped Dagger component that injects SearchActivity, using SearchModule together with
 * the dependencies exported by ShopComponent.
 */
package com.dorrefen.foreoapp.shop.search

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(modules = arrayOf(SearchModule::class, AndroidInjectionModule::class), dependencies = arrayOf(ShopComponent::class))
interface SearchComponent {

    fun inject(activity: SearchActivity)
}
