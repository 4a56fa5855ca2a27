/*
 * Dagger component scoped to the activity and depending on ShopComponent, which injects
 * ProductReviewActivity using ProductReviewModule's presenter binding.
 */
package com.dorrefen.foreoapp.shop.review

import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.ShopComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@ActivityScope
@Component(
    dependencies = [ShopComponent::class],
    modules = [ProductReviewModule::class, AndroidInjectionModule::class])
internal interface ProductReviewComponent {
    fun inject(activity: ProductReviewActivity)
}
