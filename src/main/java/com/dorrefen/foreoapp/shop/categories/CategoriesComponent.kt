/*
 * Activity-scoped Dagger component that takes shop-level bindings from ShopComponent and injects
 * CategoriesActivity using CategoriesModule.
 */
package com.dorrefen.foreoapp.shop.categories

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(dependencies = [ShopComponent::class], modules = [CategoriesModule::class, AndroidInjectionModule::class])
interface CategoriesComponent {

    fun inject(activity: CategoriesActivity)
}
