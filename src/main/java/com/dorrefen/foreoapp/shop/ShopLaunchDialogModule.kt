/*
 * Adds CouponDialogSource to the multibound set of LaunchDialogSource, so any injected
 * Set<LaunchDialogSource> includes it.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.coupon.CouponDialogSource
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ShopLaunchDialogModule {

  @Binds @IntoSet
  abstract fun bindCouponDialogSource(impl: CouponDialogSource): LaunchDialogSource

}
