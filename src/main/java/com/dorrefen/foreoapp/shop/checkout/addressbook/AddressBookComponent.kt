/*
 * Dagger component, scoped to one activity, that injects AddressBookActivity from
 * AddressBookModule's bindings plus whatever ShopComponent exposes as a dependency.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(dependencies = [ShopComponent::class], modules = [AddressBookModule::class, AndroidInjectionModule::class])
interface AddressBookComponent {
    fun inject(activity: AddressBookActivity)
}
