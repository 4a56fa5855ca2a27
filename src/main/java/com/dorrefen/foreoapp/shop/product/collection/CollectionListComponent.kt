/*
 * Dagger component, scoped to one activity, that takes shop dependencies from ShopComponent and
 * injects the collection list presenter into CollectionListActivity.
 */
package com.dorrefen.foreoapp.shop.product.collection

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [ShopComponent::class],
    modules = [CollectionListModule::class, AndroidInjectionModule::class]
)
interface CollectionListComponent {

    fun inject(activity: CollectionListActivity)
}
